/*
 * Holds typed references to the eleven views of view_strength: two StrengthWeight controls, a
 * RecyclerView named wheelStrength, and eight plain Views used as backgrounds and masks. The
 * static inflate and bind overloads create or attach the binding; those without a component
 * argument take DataBindingUtil's default component and forward to the overload that accepts one.
 * No data variables exist, so callers fill the RecyclerView and handle the controls through the
 * public final fields set once in the protected constructor.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.StrengthWeight;

public abstract class ViewStrengthBinding extends ViewDataBinding {
  /**
   * btnAdd and btnReduction are both StrengthWeight; they are told apart only by which slot the
   * subclass passes in.
   */
  @NonNull
  public final StrengthWeight btnAdd;

  @NonNull
  public final View btnAddBg;

  @NonNull
  public final StrengthWeight btnReduction;

  @NonNull
  public final View btnReductionBg;

  @NonNull
  public final View viewBg;

  @NonNull
  public final View viewBg1;

  @NonNull
  public final View viewBg2;

  @NonNull
  public final View viewDefaultBg;

  @NonNull
  public final View viewLeftMask;

  @NonNull
  public final View viewRightMask;

  /**
   * The RecyclerView is only referenced here; any adapter and layout manager must be set by the
   * caller.
   */
  @NonNull
  public final RecyclerView wheelStrength;

  /**
   * Parameter order is fixed; ViewStrengthBindingImpl casts slots 11, 3, 10, 2, 7, 8, 9, 6, 4, 5
   * and 1 into these positions in turn.
   */
  protected ViewStrengthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StrengthWeight btnAdd, View btnAddBg, StrengthWeight btnReduction, View btnReductionBg,
      View viewBg, View viewBg1, View viewBg2, View viewDefaultBg, View viewLeftMask,
      View viewRightMask, RecyclerView wheelStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.btnAddBg = btnAddBg;
    this.btnReduction = btnReduction;
    this.btnReductionBg = btnReductionBg;
    this.viewBg = viewBg;
    this.viewBg1 = viewBg1;
    this.viewBg2 = viewBg2;
    this.viewDefaultBg = viewDefaultBg;
    this.viewLeftMask = viewLeftMask;
    this.viewRightMask = viewRightMask;
    this.wheelStrength = wheelStrength;
  }

  @NonNull
  public static ViewStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Parent and attach flag pass through unchanged; only the default component is supplied.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ViewStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here with R.layout.view_strength as the layout to inflate.
    return ViewDataBinding.<ViewStrengthBinding>inflateInternal(inflater, R.layout.view_strength, root, attachToRoot, component);
  }

  @NonNull
  public static ViewStrengthBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and its layout attributes have
    // nothing to resolve against until it is added.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ViewStrengthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewStrengthBinding>inflateInternal(inflater, R.layout.view_strength, null, false, component);
  }

  public static ViewStrengthBinding bind(@NonNull View view) {
    // Expects a view already inflated from view_strength; the overload below casts the result.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ViewStrengthBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call returns ViewDataBinding, hence the cast to this class.
    return (ViewStrengthBinding)bind(component, view, R.layout.view_strength);
  }
}
