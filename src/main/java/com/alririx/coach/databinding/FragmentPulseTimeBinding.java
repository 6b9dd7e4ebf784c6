/*
 * Typed access to the pulse-time layout, which holds a confirm button, a close image, two
 * TextViews, two FrameLayouts and two WheelView pickers. The concrete subclass passes all nine
 * views through the protected constructor, and the CardView it passes is the layout's root. Every
 * inflate overload ends in inflateInternal with R.layout.fragment_pulse_time, using
 * DataBindingUtil's default component when none is given. bind wraps a view that is already
 * inflated.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.contrarywind.view.WheelView;

public abstract class FragmentPulseTimeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnSure;

  @NonNull
  public final ImageView imgClose;

  /**
   * The root of the layout, taken from slot 0 of the mapped views.
   */
  @NonNull
  public final CardView popCardView;

  @NonNull
  public final TextView txtPulseDuration;

  @NonNull
  public final TextView txtPulseInterval;

  @NonNull
  public final FrameLayout viewLeft;

  @NonNull
  public final FrameLayout viewRight;

  /**
   * WheelView comes from the com.contrarywind.view package.
   */
  @NonNull
  public final WheelView wheelPulseDuration;

  @NonNull
  public final WheelView wheelPulseInterval;

  /**
   * The parameters follow field order, not the slot order used by the concrete subclass. A caller
   * must match each view to its parameter by name, because the layout holds two TextViews, two
   * FrameLayouts and two WheelViews of the same types.
   */
  protected FragmentPulseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnSure, ImageView imgClose, CardView popCardView, TextView txtPulseDuration,
      TextView txtPulseInterval, FrameLayout viewLeft, FrameLayout viewRight,
      WheelView wheelPulseDuration, WheelView wheelPulseInterval) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSure = btnSure;
    this.imgClose = imgClose;
    this.popCardView = popCardView;
    this.txtPulseDuration = txtPulseDuration;
    this.txtPulseInterval = txtPulseInterval;
    this.viewLeft = viewLeft;
    this.viewRight = viewRight;
    this.wheelPulseDuration = wheelPulseDuration;
    this.wheelPulseInterval = wheelPulseInterval;
  }

  @NonNull
  public static FragmentPulseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPulseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPulseTimeBinding>inflateInternal(inflater, R.layout.fragment_pulse_time, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPulseTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPulseTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree that the caller must add to a
    // container.
    return ViewDataBinding.<FragmentPulseTimeBinding>inflateInternal(inflater, R.layout.fragment_pulse_time, null, false, component);
  }

  /**
   * view must be the root inflated from fragment_pulse_time, because the lookup below is keyed by
   * that layout id.
   */
  public static FragmentPulseTimeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPulseTimeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPulseTimeBinding)bind(component, view, R.layout.fragment_pulse_time);
  }
}
