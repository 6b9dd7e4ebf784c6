/*
 * Declares the binding for the item_posture_result layout. It holds @NonNull references to the
 * layout's views (a Flow, the assessment-time and posture text views, seven BgTextView labels and
 * a "more" view) and one bindable PostureResponse. The static inflate and bind methods create or
 * attach a binding; the overloads without a component pass DataBindingUtil's default component,
 * and every inflate path ends in inflateInternal with this layout id. The concrete subclass
 * supplies setData, which is the only way the data field changes.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.data.model.bean.PostureResponse;
import com.alririx.coach.ui.widget.BgTextView;

public abstract class ItemPostureResultBinding extends ViewDataBinding {
  @NonNull
  public final Flow flow;

  @NonNull
  public final TextView tvAssessmentTime;

  @NonNull
  public final BgTextView tvLabel1;

  @NonNull
  public final BgTextView tvLabel2;

  @NonNull
  public final BgTextView tvLabel3;

  @NonNull
  public final BgTextView tvLabel4;

  @NonNull
  public final BgTextView tvLabel5;

  @NonNull
  public final BgTextView tvLabel6;

  @NonNull
  public final BgTextView tvLabel7;

  @NonNull
  public final TextView tvPosture;

  @NonNull
  public final TextView tvToMore;

  @Bindable
  protected PostureResponse mData;

  protected ItemPostureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Flow flow, TextView tvAssessmentTime, BgTextView tvLabel1, BgTextView tvLabel2,
      BgTextView tvLabel3, BgTextView tvLabel4, BgTextView tvLabel5, BgTextView tvLabel6,
      BgTextView tvLabel7, TextView tvPosture, TextView tvToMore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flow = flow;
    this.tvAssessmentTime = tvAssessmentTime;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvLabel4 = tvLabel4;
    this.tvLabel5 = tvLabel5;
    this.tvLabel6 = tvLabel6;
    this.tvLabel7 = tvLabel7;
    this.tvPosture = tvPosture;
    this.tvToMore = tvToMore;
  }

  /**
   * In the subclass shown, this stores the value, sets dirty bit 0x1, notifies property id 2 and
   * requests a rebind; a null argument is allowed and clears the bound text.
   */
  public abstract void setData(@Nullable PostureResponse Data);

  @Nullable
  public PostureResponse getData() {
    return mData;
  }

  @NonNull
  public static ItemPostureResultBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes the default component on. Here parent is @NonNull, while the four-argument form also
    // accepts null.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the inflated root is added to parent. Either way, parent
    // supplies the layout parameters for the root, and the method returns the binding, not the
    // parent.
    return ViewDataBinding.<ItemPostureResultBinding>inflateInternal(inflater, R.layout.item_posture_result, parent, attachToParent, component);
  }

  @NonNull
  public static ItemPostureResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemPostureResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root to a
    // container.
    return ViewDataBinding.<ItemPostureResultBinding>inflateInternal(inflater, R.layout.item_posture_result, null, false, component);
  }

  public static ItemPostureResultBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemPostureResultBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_posture_result; the result is cast to this
    // binding type.
    return (ItemPostureResultBinding)bind(component, view, R.layout.item_posture_result);
  }
}
