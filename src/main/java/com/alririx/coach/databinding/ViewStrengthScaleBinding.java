package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.StrengthWeight;
import com.alririx.coach.ui.widget.strength.horizontalWheelView.HorizontalWheelView;

/**
 * Content of StrengthScaleGroupWeight: the scale wheel between the minus and plus buttons.
 */
public abstract class ViewStrengthScaleBinding extends ViewDataBinding {
  @NonNull
  public final StrengthWeight btnAdd;

  @NonNull
  public final StrengthWeight btnReduction;

  @NonNull
  public final HorizontalWheelView strengthWheel;

  protected ViewStrengthScaleBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrengthWeight btnAdd, StrengthWeight btnReduction, HorizontalWheelView strengthWheel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnReduction = btnReduction;
    this.strengthWheel = strengthWheel;
  }

  @NonNull
  public static ViewStrengthScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewStrengthScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewStrengthScaleBinding>inflateInternal(inflater, R.layout.view_strength_scale, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStrengthScaleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ViewStrengthScaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStrengthScaleBinding>inflateInternal(inflater, R.layout.view_strength_scale, null, false, component);
  }

  public static ViewStrengthScaleBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ViewStrengthScaleBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from view_strength_scale for the cast to hold.
    return (ViewStrengthScaleBinding)bind(component, view, R.layout.view_strength_scale);
  }
}
