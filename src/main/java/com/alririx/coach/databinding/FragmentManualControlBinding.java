/*
 * Gives typed access to the views of the fragment_manual_control layout: two constraint Groups,
 * images, labels, a CustomControlView, a StrengthGroupWeight and the divider and background views.
 * It also holds a bindable FreeTrainOneControlFragment.ProxyClick. That click variable is read
 * through getClick, but it is written only by a concrete subclass through the abstract setClick.
 * The static inflate and bind methods create the layout or wrap an existing one. The overloads
 * without a component delegate to the deprecated ones using DataBindingUtil's default component.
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
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.fragment.course.FreeTrainOneControlFragment;
import com.alririx.coach.ui.widget.CustomControlView;
import com.alririx.coach.ui.widget.strength.StrengthGroupWeight;

public abstract class FragmentManualControlBinding extends ViewDataBinding {
  @NonNull
  public final Group groupControl;

  @NonNull
  public final Group groupStrength;

  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final ImageView imageFull;

  @NonNull
  public final TextView tvManualStrengthLabel;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final CustomControlView tvTouch;

  @NonNull
  public final View viewBottomBg;

  @NonNull
  public final View viewBottomBgWhite;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final ConstraintLayout viewMain;

  @NonNull
  public final StrengthGroupWeight viewManualGroupStrength;

  /**
   * This is the handler that the layout's expressions read. It is null until setClick is called on
   * the concrete binding, so code that calls getClick must handle null.
   */
  @Bindable
  protected FreeTrainOneControlFragment.ProxyClick mClick;

  /**
   * The subclass finds each view in the inflated hierarchy and passes it in. All twelve are kept
   * as final fields, and _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected FragmentManualControlBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group groupControl, Group groupStrength, ImageView imageArrow,
      ImageView imageFull, TextView tvManualStrengthLabel, TextView tvTips, CustomControlView tvTouch,
      View viewBottomBg, View viewBottomBgWhite, View viewBottomLine, ConstraintLayout viewMain,
      StrengthGroupWeight viewManualGroupStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.groupControl = groupControl;
    this.groupStrength = groupStrength;
    this.imageArrow = imageArrow;
    this.imageFull = imageFull;
    this.tvManualStrengthLabel = tvManualStrengthLabel;
    this.tvTips = tvTips;
    this.tvTouch = tvTouch;
    this.viewBottomBg = viewBottomBg;
    this.viewBottomBgWhite = viewBottomBgWhite;
    this.viewBottomLine = viewBottomLine;
    this.viewMain = viewMain;
    this.viewManualGroupStrength = viewManualGroupStrength;
  }

  /**
   * Implementations are expected to store the handler in mClick and request a rebind. Only the
   * concrete subclass knows which views depend on it.
   */
  public abstract void setClick(@Nullable FreeTrainOneControlFragment.ProxyClick click);

  @Nullable
  public FreeTrainOneControlFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentManualControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the new hierarchy to root. Otherwise root only supplies
    // the layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentManualControlBinding>inflateInternal(inflater, R.layout.fragment_manual_control, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentManualControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates the layout with no parent and does not attach it. The caller must add the root view
    // to a container.
    return ViewDataBinding.<FragmentManualControlBinding>inflateInternal(inflater, R.layout.fragment_manual_control, null, false, component);
  }

  @NonNull
  public static FragmentManualControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentManualControlBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps a view already inflated from fragment_manual_control rather than building a new one,
    // and casts the result to this type.
    return (FragmentManualControlBinding)bind(component, view, R.layout.fragment_manual_control);
  }
}
