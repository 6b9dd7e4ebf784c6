/*
 * Declares the typed view fields and the bindable view model for the fragment_manual_control_full
 * layout, with static factories that inflate or bind that layout. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in the library bind call;
 * overloads without a component supply DataBindingUtil's default one. The view model setter is
 * abstract, so the concrete binding decides how a new value schedules rebinding.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel;
import com.alririx.coach.ui.widget.CustomControlView;

public abstract class FragmentManualControlFullBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final CustomControlView tvTouch;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final ConstraintLayout viewMain;

  /**
   * Holds the last value given to setViewModel; getViewModel returns it as is, including null.
   */
  @Bindable
  protected BaseFreeControlViewModel mViewModel;

  /**
   * The local field count tells the base class how many observable fields the subclass will
   * register listeners on.
   */
  protected FragmentManualControlFullBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageClose, TextView tvTime, CustomControlView tvTouch, TextView txtEnd,
      ConstraintLayout viewMain) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageClose = imageClose;
    this.tvTime = tvTime;
    this.tvTouch = tvTouch;
    this.txtEnd = txtEnd;
    this.viewMain = viewMain;
  }

  public abstract void setViewModel(@Nullable BaseFreeControlViewModel viewModel);

  @Nullable
  public BaseFreeControlViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManualControlFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with a null root no parent
    // layout parameters are applied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentManualControlFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualControlFullBinding>inflateInternal(inflater, R.layout.fragment_manual_control_full, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualControlFullBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentManualControlFullBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a container itself.
    return ViewDataBinding.<FragmentManualControlFullBinding>inflateInternal(inflater, R.layout.fragment_manual_control_full, null, false, component);
  }

  public static FragmentManualControlFullBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentManualControlFullBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (FragmentManualControlFullBinding)bind(component, view, R.layout.fragment_manual_control_full);
  }
}
