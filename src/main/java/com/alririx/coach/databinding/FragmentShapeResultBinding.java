package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;

import com.alririx.coach.R;

/**
 * Typed access to fragment_shape_result: the toolbar and two stubs, one for the result and
 * one for the waiting view. A stub's views exist only after it is inflated.
 */
public abstract class FragmentShapeResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ViewStubProxy shapeResult;

  @NonNull
  public final ViewStubProxy shapeWait;

  protected FragmentShapeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, ViewStubProxy shapeResult, ViewStubProxy shapeWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.shapeResult = shapeResult;
    this.shapeWait = shapeWait;
  }

  @NonNull
  public static FragmentShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentShapeResultBinding>inflateInternal(inflater, R.layout.fragment_shape_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentShapeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentShapeResultBinding>inflateInternal(inflater, R.layout.fragment_shape_result, null, false, component);
  }

  public static FragmentShapeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentShapeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_shape_result for the cast to hold.
    return (FragmentShapeResultBinding)bind(component, view, R.layout.fragment_shape_result);
  }
}
