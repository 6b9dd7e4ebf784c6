/*
 * Typed view holder for the dialog_action_points layout: it exposes the dialog's close button,
 * cover image, video view and text views as public fields, and holds the BaseCourseTrainViewModel
 * the layout reads from. The inflate and bind overloads create the layout or attach to an existing
 * one and return the concrete binding. setData is left to the subclass, which stores the model in
 * mData and schedules the text updates, while getData returns whatever was last stored.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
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

public abstract class DialogActionPointsBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once from the constructor, so callers read the views
   * directly instead of searching the tree.
   */
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final SimpleDraweeView imageCover;

  @NonNull
  public final TextView tvActionGroupProgress;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionPoints;

  @NonNull
  public final TextView tvActionProgress;

  @NonNull
  public final TextView tvCourseProgress;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final View videoBg;

  @NonNull
  public final VideoView videoView;

  @NonNull
  public final View viewAction;

  @NonNull
  public final View viewLinePoints;

  /**
   * Stays null until setData stores a model; the subclass reads it each time it rebinds.
   */
  @Bindable
  protected BaseCourseTrainViewModel mData;

  /**
   * The subclass picks each view out of the mapped array and passes them in this fixed parameter
   * order; _localFieldCount is the number of observable fields it watches.
   */
  protected DialogActionPointsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, SimpleDraweeView imageCover, TextView tvActionGroupProgress,
      TextView tvActionName, TextView tvActionPoints, TextView tvActionProgress,
      TextView tvCourseProgress, TextView tvDes, View videoBg, VideoView videoView,
      View viewAction, View viewLinePoints) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.imageCover = imageCover;
    this.tvActionGroupProgress = tvActionGroupProgress;
    this.tvActionName = tvActionName;
    this.tvActionPoints = tvActionPoints;
    this.tvActionProgress = tvActionProgress;
    this.tvCourseProgress = tvCourseProgress;
    this.tvDes = tvDes;
    this.videoBg = videoBg;
    this.videoView = videoView;
    this.viewAction = viewAction;
    this.viewLinePoints = viewLinePoints;
  }

  /**
   * Implementations store the model in mData and request a rebind; with null, every bound text
   * receives a null string.
   */
  public abstract void setData(@Nullable BaseCourseTrainViewModel data);

  @Nullable
  public BaseCourseTrainViewModel getData() {
    return mData;
  }

  /**
   * The non-deprecated overloads fill in the default component.
   */
  public static DialogActionPointsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionPointsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogActionPointsBinding>inflateInternal(inflater, R.layout.dialog_action_points, root, attachToRoot, component);
  }

  public static DialogActionPointsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionPointsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogActionPointsBinding>inflateInternal(inflater, R.layout.dialog_action_points, null, false, component);
  }

  public static DialogActionPointsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogActionPointsBinding bind(View view, Object component) {
    return (DialogActionPointsBinding)bind(component, view, R.layout.dialog_action_points);
  }
}
