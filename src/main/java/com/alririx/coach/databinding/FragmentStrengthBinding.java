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
import com.alririx.coach.ui.widget.strength.StrengthGroupWeight;

/**
 * Strength page of single-channel free training: the strength widget on its background,
 * with a label.
 */
public abstract class FragmentStrengthBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvStrengthLabel;

  @NonNull
  public final View viewBgStrength;

  @NonNull
  public final StrengthGroupWeight viewGroupStrength;

  protected FragmentStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvStrengthLabel, View viewBgStrength, StrengthGroupWeight viewGroupStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvStrengthLabel = tvStrengthLabel;
    this.viewBgStrength = viewBgStrength;
    this.viewGroupStrength = viewGroupStrength;
  }

  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentStrengthBinding>inflateInternal(inflater, R.layout.fragment_strength, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentStrengthBinding>inflateInternal(inflater, R.layout.fragment_strength, null, false, component);
  }

  public static FragmentStrengthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_strength for the cast to hold.
    return (FragmentStrengthBinding)bind(component, view, R.layout.fragment_strength);
  }
}
