/*
 * Declares the typed view references for the fragment_take_sure layout, including a nested toolbar
 * binding, along with the static inflate and bind entry points. Each entry point hands the layout
 * id to ViewDataBinding and casts the binding it returns.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.CustomTextView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentTakeSureBinding extends ViewDataBinding {
  @NonNull
  public final CustomTextView btnRetry;

  @NonNull
  public final CustomTextView btnSure;

  @NonNull
  public final SimpleDraweeView imageView;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView tv1;

  /**
   * setContainedBinding marks includeToolbar as nested inside this binding, linking the two.
   */
  protected FragmentTakeSureBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CustomTextView btnRetry, CustomTextView btnSure, SimpleDraweeView imageView,
      IncludeToolbarBinding includeToolbar, TextView tv1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRetry = btnRetry;
    this.btnSure = btnSure;
    this.imageView = imageView;
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.tv1 = tv1;
  }

  /**
   * Uses the default binding component. With attachToRoot false, root only supplies layout
   * parameters and the new view is not added to it.
   */
  @NonNull
  public static FragmentTakeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTakeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeSureBinding>inflateInternal(inflater, R.layout.fragment_take_sure, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTakeSureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, so the root view keeps no parent layout
   * parameters.
   */
  @NonNull
  @Deprecated
  public static FragmentTakeSureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTakeSureBinding>inflateInternal(inflater, R.layout.fragment_take_sure, null, false, component);
  }

  /**
   * The view must come from fragment_take_sure; otherwise the returned binding does not match this
   * type.
   */
  public static FragmentTakeSureBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTakeSureBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for fragment_take_sure.
    return (FragmentTakeSureBinding)bind(component, view, R.layout.fragment_take_sure);
  }
}
