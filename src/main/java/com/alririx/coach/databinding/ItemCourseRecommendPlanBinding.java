package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.facebook.drawee.view.SimpleDraweeView;

import com.alririx.coach.R;

/**
 * Row of a recommended training plan: cover, name, number of courses and training time with
 * its unit.
 */
public abstract class ItemCourseRecommendPlanBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageCover;

  @NonNull
  public final TextView tvPlanCount;

  @NonNull
  public final TextView tvPlanName;

  @NonNull
  public final TextView tvPlanTimes;

  @NonNull
  public final TextView tvPlanTimesLabel;

  protected ItemCourseRecommendPlanBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageCover, TextView tvPlanCount, TextView tvPlanName,
      TextView tvPlanTimes, TextView tvPlanTimesLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.tvPlanCount = tvPlanCount;
    this.tvPlanName = tvPlanName;
    this.tvPlanTimes = tvPlanTimes;
    this.tvPlanTimesLabel = tvPlanTimesLabel;
  }

  @NonNull
  public static ItemCourseRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseRecommendPlanBinding>inflateInternal(inflater, R.layout.item_course_recommend_plan, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseRecommendPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseRecommendPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseRecommendPlanBinding>inflateInternal(inflater, R.layout.item_course_recommend_plan, null, false, component);
  }

  public static ItemCourseRecommendPlanBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ItemCourseRecommendPlanBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_course_recommend_plan for the cast to hold.
    return (ItemCourseRecommendPlanBinding)bind(component, view, R.layout.item_course_recommend_plan);
  }
}
