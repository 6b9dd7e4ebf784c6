/*
 * Typed view holder for the dialog_start_train layout: a close button and four CustomTextViews,
 * held as public final fields. It has no layout variables. The inflate overloads create the view
 * tree, and the bind overloads attach to one that exists, each returning the concrete binding.
 * Overloads without a component argument pass DataBindingUtil's default component on to the
 * deprecated ones.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.CustomTextView;

public abstract class DialogStartTrainBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final CustomTextView tvCurrentPlan;

  @NonNull
  public final CustomTextView tvCustomTrain;

  @NonNull
  public final CustomTextView tvFreeTrain;

  @NonNull
  public final CustomTextView tvRecommend;

  /**
   * The subclass passes views in this order, which differs from the slot order it maps them in.
   */
  protected DialogStartTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton btnClose, CustomTextView tvCurrentPlan, CustomTextView tvCustomTrain,
      CustomTextView tvFreeTrain, CustomTextView tvRecommend) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.tvCurrentPlan = tvCurrentPlan;
    this.tvCustomTrain = tvCustomTrain;
    this.tvFreeTrain = tvFreeTrain;
    this.tvRecommend = tvRecommend;
  }

  public static DialogStartTrainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartTrainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<DialogStartTrainBinding>inflateInternal(inflater, R.layout.dialog_start_train, root, attachToRoot, component);
  }

  public static DialogStartTrainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartTrainBinding inflate(LayoutInflater inflater, Object component) {
    // Inflates with no parent, so the root gets no parent layout parameters and is not attached.
    return ViewDataBinding.<DialogStartTrainBinding>inflateInternal(inflater, R.layout.dialog_start_train, null, false, component);
  }

  public static DialogStartTrainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogStartTrainBinding bind(View view, Object component) {
    // Casts the binding the library returns for this view and layout id to this type.
    return (DialogStartTrainBinding)bind(component, view, R.layout.dialog_start_train);
  }
}
