/*
 * Declares the views and the two bindable variables of the fragment_free_train layout, plus static
 * ways to create the binding; a concrete subclass supplies the setters and the binding logic.
 * inflate builds new views from R.layout.fragment_free_train, and bind wraps a view tree that
 * already exists. The overloads without a component argument pass DataBindingUtil's default
 * component.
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
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.alririx.coach.R;
import com.alririx.coach.ui.activity.course.ControlModelProxyClick;
import com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel;

public abstract class FragmentFreeTrainBinding extends ViewDataBinding {

  /**
   * Written only by subclass code; getDetailClick returns it unchanged, and it is null until set.
   */
  @Bindable
  protected ControlModelProxyClick mDetailClick;
  /**
   * Returned unchanged by getParentData, and null until setParentData runs.
   */
  @Bindable
  protected BaseFreeControlViewModel mParentData;

  protected FragmentFreeTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout frameRecycle, Group groupPulse, ImageView imagePulse, ImageView imageWear,
      ConstraintLayout main, RecyclerView recyclerView, Toolbar toolbar, TextView tvAdjust,
      TextView tvContinued, TextView tvManual, TextView tvPow, TextView tvPulseDuration,
      TextView tvPulseDurationLabel, TextView tvPulseInterval, TextView tvPulseIntervalLabel,
      TextView tvTime, TextView txtEnd, TextView txtTitle, View viewLine1, View viewLine2,
      View viewLine3, View viewModelBg, ViewPager2 viewpager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.frameRecycle = frameRecycle;
    this.groupPulse = groupPulse;
    this.imagePulse = imagePulse;
    this.imageWear = imageWear;
    this.main = main;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvAdjust = tvAdjust;
    this.tvContinued = tvContinued;
    this.tvManual = tvManual;
    this.tvPow = tvPow;
    this.tvPulseDuration = tvPulseDuration;
    this.tvPulseDurationLabel = tvPulseDurationLabel;
    this.tvPulseInterval = tvPulseInterval;
    this.tvPulseIntervalLabel = tvPulseIntervalLabel;
    this.tvTime = tvTime;
    this.txtEnd = txtEnd;
    this.txtTitle = txtTitle;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewModelBg = viewModelBg;
    this.viewpager = viewpager;
  }

  public abstract void setDetailClick(@Nullable ControlModelProxyClick detailClick);

  @Nullable
  public ControlModelProxyClick getDetailClick() {
    return mDetailClick;
  }

  public abstract void setParentData(@Nullable BaseFreeControlViewModel parentData);

  @Nullable
  public BaseFreeControlViewModel getParentData() {
    return mParentData;
  }

  /**
   * With attachToRoot true, the inflated layout is added to root; otherwise root only supplies
   * layout parameters.
   */
  public static FragmentFreeTrainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeTrainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentFreeTrainBinding>inflateInternal(inflater, R.layout.fragment_free_train, root, attachToRoot, component);
  }

  public static FragmentFreeTrainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeTrainBinding inflate(LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attaching, the root view's layout attributes have no parent to be
    // resolved against.
    return ViewDataBinding.<FragmentFreeTrainBinding>inflateInternal(inflater, R.layout.fragment_free_train, null, false, component);
  }

  public static FragmentFreeTrainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentFreeTrainBinding bind(View view, @Nullable Object component) {
    // Binds an existing view using the layout id, then casts the result to this binding type.
    return (FragmentFreeTrainBinding)bind(component, view, R.layout.fragment_free_train);
  }

/**
 * Each view field is final and set once in the constructor from the matching argument.
 */
@NonNull
public final FrameLayout frameRecycle;


@NonNull
public final Group groupPulse;


@NonNull
public final ImageView imagePulse;


@NonNull
public final ImageView imageWear;


@NonNull
public final ConstraintLayout main;


@NonNull
public final RecyclerView recyclerView;


@NonNull
public final Toolbar toolbar;


@NonNull
public final TextView tvAdjust;


@NonNull
public final TextView tvContinued;


@NonNull
public final TextView tvManual;


@NonNull
public final TextView tvPow;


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
public final TextView txtTitle;


@NonNull
public final View viewLine1;


@NonNull
public final View viewLine2;


@NonNull
public final View viewLine3;


@NonNull
public final View viewModelBg;


@NonNull
public final ViewPager2 viewpager;

}
