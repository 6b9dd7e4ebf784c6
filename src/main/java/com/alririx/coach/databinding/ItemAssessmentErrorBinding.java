package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.BgTextView;

/**
 * View references for item_assessment_error, the row of a failed assessment with retry and
 * delete actions.
 */
public abstract class ItemAssessmentErrorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageDelete;

  @NonNull
  public final ImageView imageError;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvErrorDes;

  @NonNull
  public final BgTextView tvRetry;

  protected ItemAssessmentErrorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageDelete, ImageView imageError, TextView tvError, TextView tvErrorDes,
      BgTextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageDelete = imageDelete;
    this.imageError = imageError;
    this.tvError = tvError;
    this.tvErrorDes = tvErrorDes;
    this.tvRetry = tvRetry;
  }

  @NonNull
  public static ItemAssessmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAssessmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssessmentErrorBinding>inflateInternal(inflater, R.layout.item_assessment_error, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssessmentErrorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAssessmentErrorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssessmentErrorBinding>inflateInternal(inflater, R.layout.item_assessment_error, null, false, component);
  }

  public static ItemAssessmentErrorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ItemAssessmentErrorBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_assessment_error for the cast to hold.
    return (ItemAssessmentErrorBinding)bind(component, view, R.layout.item_assessment_error);
  }
}
