/*
 * Typed access to the posture result layout: an included toolbar binding plus two ViewStubProxy
 * fields whose layouts are only inflated on demand. Every inflate overload ends in inflateInternal
 * with R.layout.fragment_posture_result, and DataBindingUtil's default component fills in when
 * none is given. bind wraps a view that is already inflated. The concrete subclass collects the
 * views and passes them through the protected constructor.
 */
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

public abstract class FragmentPostureResultBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final ViewStubProxy postureResult;

  @NonNull
  public final ViewStubProxy postureWait;

  protected FragmentPostureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, ViewStubProxy postureResult,
      ViewStubProxy postureWait) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registering the toolbar as a contained binding makes rebind requests from it go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.includeToolbar);
    this.postureResult = postureResult;
    this.postureWait = postureWait;
  }

  @NonNull
  public static FragmentPostureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app-wide default component. With attachToRoot false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPostureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPostureResultBinding>inflateInternal(inflater, R.layout.fragment_posture_result, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPostureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree with no parent layout params, so
    // the caller must add it to a container.
    return ViewDataBinding.<FragmentPostureResultBinding>inflateInternal(inflater, R.layout.fragment_posture_result, null, false, component);
  }

  /**
   * Use this only on a view inflated from fragment_posture_result, because the lookup in the next
   * overload is keyed by that layout id.
   */
  public static FragmentPostureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPostureResultBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPostureResultBinding)bind(component, view, R.layout.fragment_posture_result);
  }
}
