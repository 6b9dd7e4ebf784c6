/*
 * Holds typed references to the three views of view_rest_group: a RestView, a CustomTextView and a
 * TextView. Static inflate and bind overloads create or attach the binding, and the ones without a
 * component argument forward to the ones that take it, using DataBindingUtil's default component.
 * The layout has no data variables, so callers drive these views directly through the public final
 * fields set once in the protected constructor.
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
import com.alririx.coach.ui.widget.RestView;

public abstract class ViewRestGroupBinding extends ViewDataBinding {
  /**
   * The app's own RestView widget; the binding only holds the reference and sets nothing on it.
   */
  @NonNull
  public final RestView restView;

  @NonNull
  public final CustomTextView tvAdd;

  @NonNull
  public final TextView tvTime;

  /**
   * Receives views in the order restView, tvAdd, tvTime; ViewRestGroupBindingImpl casts slots 1, 3
   * and 2 into these positions.
   */
  protected ViewRestGroupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RestView restView, CustomTextView tvAdd, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.restView = restView;
    this.tvAdd = tvAdd;
    this.tvTime = tvTime;
  }

  @NonNull
  public static ViewRestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The parent and attach flag go through unchanged; only the default component is added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ViewRestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.view_rest_group as the layout to inflate.
    return ViewDataBinding.<ViewRestGroupBinding>inflateInternal(inflater, R.layout.view_rest_group, root, attachToRoot, component);
  }

  @NonNull
  public static ViewRestGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds the returned root to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ViewRestGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewRestGroupBinding>inflateInternal(inflater, R.layout.view_rest_group, null, false, component);
  }

  public static ViewRestGroupBinding bind(@NonNull View view) {
    // The view must come from view_rest_group, because the overload below casts the base result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ViewRestGroupBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, so the result is cast to this class.
    return (ViewRestGroupBinding)bind(component, view, R.layout.view_rest_group);
  }
}
