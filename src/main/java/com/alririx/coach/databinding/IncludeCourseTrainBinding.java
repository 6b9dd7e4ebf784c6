/*
 * Holds typed references to every view in the include_course_train layout, plus the
 * BaseCourseTrainViewModel bound to it. The static inflate overloads build a new view tree from
 * that layout through ViewDataBinding.inflateInternal. The bind overloads wrap a view tree that
 * has already been inflated. Both routes return a concrete subclass that implements setData.
 * Callers obtain the binding first and then call setData so the layout can read the view model.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class IncludeCourseTrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageAdd;

  @NonNull
  public final SimpleDraweeView imageCover;

  @NonNull
  public final ImageView imagePause;

  @NonNull
  public final ImageView imageStop;

  @NonNull
  public final ImageView imageSub;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvActionGroupProgress;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionProgress;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvPulseDuration;

  @NonNull
  public final TextView tvPulseDurationLabel;

  @NonNull
  public final TextView tvPulseInterval;

  @NonNull
  public final TextView tvPulseIntervalLabel;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView txtEnd;

  @NonNull
  public final View videoBg;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  /**
   * This is the bound view model. It stays null until setData stores a value, so getData can
   * return null.
   */
  @Bindable
  protected BaseCourseTrainViewModel mData;

  /**
   * The subclass resolves each view from the inflated root and passes it here, and this
   * constructor only stores them. _localFieldCount goes unchanged to ViewDataBinding, which uses
   * it to size its tracking of observed fields.
   */
  protected IncludeCourseTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageAdd, SimpleDraweeView imageCover, ImageView imagePause, ImageView imageStop,
      ImageView imageSub, ProgressBar progressBar, TextView tvActionGroupProgress,
      TextView tvActionName, TextView tvActionProgress, TextView tvCourseProgress, TextView tvLast,
      TextView tvNext, TextView tvPulseDuration, TextView tvPulseDurationLabel,
      TextView tvPulseInterval, TextView tvPulseIntervalLabel, TextView tvTime, TextView txtEnd,
      View videoBg, VideoView videoView, View viewAction, View viewLine1, View viewLine2,
      View viewLine3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageAdd = imageAdd;
    this.imageCover = imageCover;
    this.imagePause = imagePause;
    this.imageStop = imageStop;
    this.imageSub = imageSub;
    this.progressBar = progressBar;
    this.tvActionGroupProgress = tvActionGroupProgress;
    this.tvActionName = tvActionName;
    this.tvActionProgress = tvActionProgress;
    this.tvCourseProgress = tvCourseProgress;
    this.tvLast = tvLast;
    this.tvNext = tvNext;
    this.tvPulseDuration = tvPulseDuration;
    this.tvPulseDurationLabel = tvPulseDurationLabel;
    this.tvPulseInterval = tvPulseInterval;
    this.tvPulseIntervalLabel = tvPulseIntervalLabel;
    this.tvTime = tvTime;
    this.txtEnd = txtEnd;
    this.videoBg = videoBg;
    this.videoView = videoView;
    this.viewAction = viewAction;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
  }

  /**
   * A concrete subclass implements this. The annotation allows null, so a caller may pass no
   * model.
   */
  public abstract void setData(@Nullable BaseCourseTrainViewModel data);

  @Nullable
  public BaseCourseTrainViewModel getData() {
    return mData;
  }

  @NonNull
  public static IncludeCourseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component registered with DataBindingUtil, which is null unless one
    // has been configured.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the returned tree stays
    // unattached. When it is true, the inflated layout is added to root.
    return ViewDataBinding.<IncludeCourseTrainBinding>inflateInternal(inflater, R.layout.include_course_train, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCourseTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the overload without a root, so the result has no parent and no layout
    // parameters from one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCourseTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root with attachToRoot false leaves the returned tree detached until the
    // caller adds it somewhere.
    return ViewDataBinding.<IncludeCourseTrainBinding>inflateInternal(inflater, R.layout.include_course_train, null, false, component);
  }

  /**
   * Nothing is inflated here. The view must already be the root of an inflated
   * include_course_train layout.
   */
  public static IncludeCourseTrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCourseTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which binding to build for the view. The cast assumes
    // the result is this type.
    return (IncludeCourseTrainBinding)bind(component, view, R.layout.include_course_train);
  }
}
