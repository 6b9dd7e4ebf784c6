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
 * Row of a recommended course: cover, name, number of actions, training time and the status
 * badge.
 */
public abstract class ItemCourseRecommendCommonBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageCover;

  @NonNull
  public final TextView tvActionCount;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCourseTimes;

  @NonNull
  public final TextView tvStatus;

  protected ItemCourseRecommendCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageCover, TextView tvActionCount,
      TextView tvCourseName, TextView tvCourseTimes, TextView tvStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.tvActionCount = tvActionCount;
    this.tvCourseName = tvCourseName;
    this.tvCourseTimes = tvCourseTimes;
    this.tvStatus = tvStatus;
  }

  @NonNull
  public static ItemCourseRecommendCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseRecommendCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemCourseRecommendCommonBinding>inflateInternal(inflater, R.layout.item_course_recommend_common, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseRecommendCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemCourseRecommendCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemCourseRecommendCommonBinding>inflateInternal(inflater, R.layout.item_course_recommend_common, null, false, component);
  }

  public static ItemCourseRecommendCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ItemCourseRecommendCommonBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_course_recommend_common for the cast to hold.
    return (ItemCourseRecommendCommonBinding)bind(component, view, R.layout.item_course_recommend_common);
  }
}
