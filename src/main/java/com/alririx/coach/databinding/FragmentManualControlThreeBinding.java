/*
 * Declares the typed view fields and two bindable variables, a
 * FreeTrainThreeControlFragment.ProxyClick and a FreeTrainThreeViewModel, for the
 * fragment_manual_control_three layout. The constructor only stores the views it receives, and
 * both setters are abstract, so the concrete binding decides how a new variable schedules
 * rebinding. Every inflate overload ends in inflateInternal with this layout id and both bind
 * overloads in the library bind call, using DataBindingUtil's default component where none is
 * passed.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment;
import com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel;
import com.alririx.coach.ui.widget.CustomControlView;
import com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight;

public abstract class FragmentManualControlThreeBinding extends ViewDataBinding {
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final StrengthScaleGroupWeight scaleView;

  /**
   * Fields ending in 1, 2 and 3 come in matching sets across four kinds of text view:
   * tvControlStrength, tvControlStrengthLabel, tvLabel and tvStrength.
   */
  @NonNull
  public final TextView tvControlStrength1;

  @NonNull
  public final TextView tvControlStrength2;

  @NonNull
  public final TextView tvControlStrength3;

  @NonNull
  public final TextView tvControlStrengthLabel1;

  @NonNull
  public final TextView tvControlStrengthLabel2;

  @NonNull
  public final TextView tvControlStrengthLabel3;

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
  public final CustomControlView tvTouch;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ConstraintLayout viewControl;

  /**
   * viewMain is a FrameLayout in this layout, not a ConstraintLayout as in the full-screen
   * binding, so code shared between the two cannot assume one type.
   */
  @NonNull
  public final FrameLayout viewMain;

  @NonNull
  public final ConstraintLayout viewStrength;

  /**
   * Holds the last value passed to setClick; getClick returns it unchanged, null included.
   */
  @Bindable
  protected FreeTrainThreeControlFragment.ProxyClick mClick;

  /**
   * Holds the last value passed to setViewModel, returned unchanged by getViewModel.
   */
  @Bindable
  protected FreeTrainThreeViewModel mViewModel;

  /**
   * Views arrive in the order the concrete binding passes them, and each is stored in a final
   * field, so the references stay fixed for the binding's lifetime.
   */
  protected FragmentManualControlThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group2, Group group3, ImageView imageArrow, ImageView imageFull,
      StrengthScaleGroupWeight scaleView, TextView tvControlStrength1,
      TextView tvControlStrength2, TextView tvControlStrength3,
      TextView tvControlStrengthLabel1, TextView tvControlStrengthLabel2,
      TextView tvControlStrengthLabel3, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvStrength1, TextView tvStrength2, TextView tvStrength3, CustomControlView tvTouch,
      View viewBottomLine, ConstraintLayout viewControl, FrameLayout viewMain,
      ConstraintLayout viewStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group2 = group2;
    this.group3 = group3;
    this.imageArrow = imageArrow;
    this.imageFull = imageFull;
    this.scaleView = scaleView;
    this.tvControlStrength1 = tvControlStrength1;
    this.tvControlStrength2 = tvControlStrength2;
    this.tvControlStrength3 = tvControlStrength3;
    this.tvControlStrengthLabel1 = tvControlStrengthLabel1;
    this.tvControlStrengthLabel2 = tvControlStrengthLabel2;
    this.tvControlStrengthLabel3 = tvControlStrengthLabel3;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvStrength1 = tvStrength1;
    this.tvStrength2 = tvStrength2;
    this.tvStrength3 = tvStrength3;
    this.tvTouch = tvTouch;
    this.viewBottomLine = viewBottomLine;
    this.viewControl = viewControl;
    this.viewMain = viewMain;
    this.viewStrength = viewStrength;
  }

  /**
   * Left to the concrete binding, which must store the value in mClick for getClick to return it.
   */
  public abstract void setClick(@Nullable FreeTrainThreeControlFragment.ProxyClick click);

  @Nullable
  public FreeTrainThreeControlFragment.ProxyClick getClick() {
    return mClick;
  }

  /**
   * Left to the concrete binding, which must store the value in mViewModel for getViewModel to
   * return it.
   */
  public abstract void setViewModel(@Nullable FreeTrainThreeViewModel viewModel);

  @Nullable
  public FreeTrainThreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentManualControlThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; passing attachToRoot true adds the inflated layout to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentManualControlThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualControlThreeBinding>inflateInternal(inflater, R.layout.fragment_manual_control_three, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualControlThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view gets no layout parameters from a container and
    // must be added by the caller.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentManualControlThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentManualControlThreeBinding>inflateInternal(inflater, R.layout.fragment_manual_control_three, null, false, component);
  }

  public static FragmentManualControlThreeBinding bind(@NonNull View view) {
    // Binds to a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives the DataBindingComponent instance as type Object instead of
   * type DataBindingComponent.
   */
  @Deprecated
  public static FragmentManualControlThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id tells the library which binding to build for the view; the result is cast to
    // this type.
    return (FragmentManualControlThreeBinding)bind(component, view, R.layout.fragment_manual_control_three);
  }
}
