/*
 * Typed holder for the item_course_edit_swipe layout, holding 49 views as public final fields. The
 * protected constructor assigns them once, in the same alphabetical order as its parameters. The
 * fields cover a swipe container with its two SwipeMenuViews and content LinearLayout, two
 * ConstraintLayout blocks, many TextViews, and five viewAdd and five viewSub ImageViews. Static
 * inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view; overloads without a component fall back to DataBindingUtil's default component.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.libswipes.SwipeMenuLayout;
import com.alririx.libswipes.SwipeMenuView;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemCourseEditSwipeBinding extends ViewDataBinding {
  /**
   * A Material ChipGroup, unlike the ModelView that the choose-action binding exposes under the
   * same field name.
   */
  public final ChipGroup chipGroup;

  public final ImageView imageArrow;

  /**
   * A Fresco drawee view, so images are set through its controller or image URI rather than plain
   * ImageView calls.
   */
  public final SimpleDraweeView imageCover;

  public final ImageView imageMore;

  /**
   * Swipe container from the libswipes package; swipeLeft and swipeRight are SwipeMenuView fields
   * and swipeContent is a LinearLayout.
   */
  public final SwipeMenuLayout itemSwipe;

  public final TextView level;

  public final LinearLayout swipeContent;

  public final SwipeMenuView swipeLeft;

  public final SwipeMenuView swipeRight;

  public final TextView tvActionDuration;

  public final TextView tvActionName;

  public final TextView tvDuration;

  public final TextView tvDurationLabel;

  public final TextView tvGroup;

  public final TextView tvGroupNum;

  public final TextView tvInterval;

  public final TextView tvIntervalLabel;

  public final TextView tvParams;

  public final TextView tvPulseDuration;

  public final TextView tvPulseDurationLabel;

  public final TextView tvPulseInterval;

  public final TextView tvPulseIntervalLabel;

  public final TextView tvPulseModel;

  public final TextView tvRest;

  public final TextView tvRestTime;

  public final TextView tvTrainGroupLabel;

  public final TextView tvTrainMoment;

  public final TextView tvTrainMomentLabel;

  /**
   * Five unit TextViews numbered 1 to 5; the number is the only thing that tells them apart in
   * this class.
   */
  public final TextView tvUnit1;

  public final TextView tvUnit2;

  public final TextView tvUnit3;

  public final TextView tvUnit4;

  public final TextView tvUnit5;

  /**
   * First of five viewAdd ImageViews; each suffix (Duration, Interval, TrainMoment, Group, Rest)
   * has a matching viewSub field below.
   */
  public final ImageView viewAddDuration;

  public final ImageView viewAddGroup;

  public final ImageView viewAddInterval;

  public final ImageView viewAddRest;

  public final ImageView viewAddTrainMoment;

  public final ConstraintLayout viewBaseInfo;

  /**
   * viewLeftBg and viewRightBg, like viewLine1 and viewLine2, are plain View instances with no
   * narrower type.
   */
  public final View viewLeftBg;

  public final View viewLine1;

  public final View viewLine2;

  public final ConstraintLayout viewMoreInfo;

  public final View viewRightBg;

  public final ImageView viewSubDuration;

  public final ImageView viewSubGroup;

  public final ImageView viewSubInterval;

  public final ImageView viewSubRest;

  public final ImageView viewSubTrainMoment;

  /**
   * The argument order must match the concrete subclass's call exactly. Because many parameters
   * share the TextView or ImageView type, swapping two of them still compiles but binds the wrong
   * view to a field.
   */
  protected ItemCourseEditSwipeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ChipGroup chipGroup, ImageView imageArrow,
      SimpleDraweeView imageCover, ImageView imageMore, SwipeMenuLayout itemSwipe,
      TextView level, LinearLayout swipeContent, SwipeMenuView swipeLeft,
      SwipeMenuView swipeRight, TextView tvActionDuration, TextView tvActionName,
      TextView tvDuration, TextView tvDurationLabel, TextView tvGroup, TextView tvGroupNum,
      TextView tvInterval, TextView tvIntervalLabel, TextView tvParams, TextView tvPulseDuration,
      TextView tvPulseDurationLabel, TextView tvPulseInterval, TextView tvPulseIntervalLabel,
      TextView tvPulseModel, TextView tvRest, TextView tvRestTime, TextView tvTrainGroupLabel,
      TextView tvTrainMoment, TextView tvTrainMomentLabel, TextView tvUnit1, TextView tvUnit2,
      TextView tvUnit3, TextView tvUnit4, TextView tvUnit5, ImageView viewAddDuration,
      ImageView viewAddGroup, ImageView viewAddInterval, ImageView viewAddRest,
      ImageView viewAddTrainMoment, ConstraintLayout viewBaseInfo, View viewLeftBg, View viewLine1,
      View viewLine2, ConstraintLayout viewMoreInfo, View viewRightBg, ImageView viewSubDuration,
      ImageView viewSubGroup, ImageView viewSubInterval, ImageView viewSubRest,
      ImageView viewSubTrainMoment) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.imageArrow = imageArrow;
    this.imageCover = imageCover;
    this.imageMore = imageMore;
    this.itemSwipe = itemSwipe;
    this.level = level;
    this.swipeContent = swipeContent;
    this.swipeLeft = swipeLeft;
    this.swipeRight = swipeRight;
    this.tvActionDuration = tvActionDuration;
    this.tvActionName = tvActionName;
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvGroup = tvGroup;
    this.tvGroupNum = tvGroupNum;
    this.tvInterval = tvInterval;
    this.tvIntervalLabel = tvIntervalLabel;
    this.tvParams = tvParams;
    this.tvPulseDuration = tvPulseDuration;
    this.tvPulseDurationLabel = tvPulseDurationLabel;
    this.tvPulseInterval = tvPulseInterval;
    this.tvPulseIntervalLabel = tvPulseIntervalLabel;
    this.tvPulseModel = tvPulseModel;
    this.tvRest = tvRest;
    this.tvRestTime = tvRestTime;
    this.tvTrainGroupLabel = tvTrainGroupLabel;
    this.tvTrainMoment = tvTrainMoment;
    this.tvTrainMomentLabel = tvTrainMomentLabel;
    this.tvUnit1 = tvUnit1;
    this.tvUnit2 = tvUnit2;
    this.tvUnit3 = tvUnit3;
    this.tvUnit4 = tvUnit4;
    this.tvUnit5 = tvUnit5;
    this.viewAddDuration = viewAddDuration;
    this.viewAddGroup = viewAddGroup;
    this.viewAddInterval = viewAddInterval;
    this.viewAddRest = viewAddRest;
    this.viewAddTrainMoment = viewAddTrainMoment;
    this.viewBaseInfo = viewBaseInfo;
    this.viewLeftBg = viewLeftBg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewMoreInfo = viewMoreInfo;
    this.viewRightBg = viewRightBg;
    this.viewSubDuration = viewSubDuration;
    this.viewSubGroup = viewSubGroup;
    this.viewSubInterval = viewSubInterval;
    this.viewSubRest = viewSubRest;
    this.viewSubTrainMoment = viewSubTrainMoment;
  }

  @NonNull
  public static ItemCourseEditSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseEditSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ItemCourseEditSwipeBinding>inflateInternal(inflater, R.layout.item_course_edit_swipe, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseEditSwipeBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards to the parentless overload with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseEditSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned root view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemCourseEditSwipeBinding>inflateInternal(inflater, R.layout.item_course_edit_swipe, null, false, component);
  }

  public static ItemCourseEditSwipeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseEditSwipeBinding bind(@NonNull View view, @Nullable Object component) {
    // Narrows the generic binding looked up or created for the view; the view is expected to come
    // from item_course_edit_swipe.
    return (ItemCourseEditSwipeBinding)bind(component, view, R.layout.item_course_edit_swipe);
  }
}
