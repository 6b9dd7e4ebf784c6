/*
 * Typed holder for fragment_strength_three's views and its two bindable variables. The constructor
 * stores two ConstraintLayout Groups, the scale widget, three label views, three strength views
 * and the background view. A click handler and a FreeTrainThreeViewModel are kept in protected
 * @Bindable fields. Subclasses write them through the abstract setters, and the getters return
 * whatever was last stored. All static inflate and bind methods resolve
 * R.layout.fragment_strength_three; the variants without a component argument use the default
 * DataBindingComponent.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment;
import com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel;
import com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight;

/**
 * Strength page of multi-zone free training: three zone labels (bound, tappable), the scale
 * widget and the three zone strengths.
 */
public abstract class FragmentStrengthThreeBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout Group applies its visibility to every view it references, so one call shows
   * or hides a whole set.
   */
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final StrengthScaleGroupWeight scaleView;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvStrength1;

  @NonNull
  public final TextView tvStrength2;

  @NonNull
  public final TextView tvStrength3;

  @NonNull
  public final View viewBgStrength;

  /**
   * Null until setClick stores a handler. Layout expressions that read click see the stored value.
   */
  @Bindable
  protected FreeTrainThreeStrengthFragment.ProxyClick mClick;

  /**
   * Null until setViewModel stores one.
   */
  @Bindable
  protected FreeTrainThreeViewModel mViewModel;

  protected FragmentStrengthThreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Group group2, Group group3, StrengthScaleGroupWeight scaleView, TextView tvLabel1,
      TextView tvLabel2, TextView tvLabel3, TextView tvStrength1, TextView tvStrength2,
      TextView tvStrength3, View viewBgStrength) {
    // The local field count comes from the subclass and sizes the observed-field slots of the base
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.group2 = group2;
    this.group3 = group3;
    this.scaleView = scaleView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvStrength1 = tvStrength1;
    this.tvStrength2 = tvStrength2;
    this.tvStrength3 = tvStrength3;
    this.viewBgStrength = viewBgStrength;
  }

  /**
   * Abstract here; getClick returns whatever the implementation stores in mClick.
   */
  public abstract void setClick(@Nullable FreeTrainThreeStrengthFragment.ProxyClick click);

  @Nullable
  public FreeTrainThreeStrengthFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Abstract here; getViewModel returns whatever the implementation stores in mViewModel.
   */
  public abstract void setViewModel(@Nullable FreeTrainThreeViewModel viewModel);

  @Nullable
  public FreeTrainThreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentStrengthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the app's default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStrengthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout by id and builds its binding. The cast holds because
    // that id maps to this class.
    return ViewDataBinding.<FragmentStrengthThreeBinding>inflateInternal(inflater, R.layout.fragment_strength_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentStrengthThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentStrengthThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Root is null and attachToRoot is false, so the view is not attached; the caller must add it
    // to a parent.
    return ViewDataBinding.<FragmentStrengthThreeBinding>inflateInternal(inflater, R.layout.fragment_strength_three, null, false, component);
  }

  /**
   * For a view already inflated from this layout, such as a fragment's root; binding any other
   * view fails the cast below.
   */
  public static FragmentStrengthThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentStrengthThreeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from fragment_strength_three for the cast to hold.
    return (FragmentStrengthThreeBinding)bind(component, view, R.layout.fragment_strength_three);
  }
}
