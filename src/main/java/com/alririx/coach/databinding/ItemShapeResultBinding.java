/*
 * Declares the binding for the item_shape_result layout. It exposes the root ConstraintLayout, a
 * Flow, two BgTextView labels and three text views, and it has no bindable data. Callers create
 * the binding with an inflate overload, or attach it to an existing view with bind, and fill the
 * views themselves. The overloads without a component use DataBindingUtil's default component, and
 * every inflate path goes through inflateInternal with this layout id.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.BgTextView;

public abstract class ItemShapeResultBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  /**
   * This is the layout's root view; the subclass fills it from mapping slot 0.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvAssessmentTime;

  @NonNull
  public final BgTextView tvLabel1;

  @NonNull
  public final BgTextView tvLabel2;

  @NonNull
  public final TextView tvShape;

  @NonNull
  public final TextView tvToMore;

  /**
   * A local field count is passed on so the base class can size its tracking of observable fields;
   * the subclass passes 0.
   */
  protected ItemShapeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, ConstraintLayout main, TextView tvAssessmentTime, BgTextView tvLabel1,
      BgTextView tvLabel2, TextView tvShape, TextView tvToMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.main = main;
    this.tvAssessmentTime = tvAssessmentTime;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvShape = tvShape;
    this.tvToMore = tvToMore;
  }

  @NonNull
  public static ItemShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes the default component on; parent must be non-null here, unlike in the deprecated
    // four-argument form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. In both cases, parent supplies the
    // layout parameters for the root.
    return ViewDataBinding.<ItemShapeResultBinding>inflateInternal(inflater, R.layout.item_shape_result, parent, attachToParent, component);
  }

  @NonNull
  public static ItemShapeResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment; the caller must place the returned root.
    return ViewDataBinding.<ItemShapeResultBinding>inflateInternal(inflater, R.layout.item_shape_result, null, false, component);
  }

  public static ItemShapeResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemShapeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_shape_result; the result is cast to this
    // binding type.
    return (ItemShapeResultBinding)bind(component, view, R.layout.item_shape_result);
  }
}
