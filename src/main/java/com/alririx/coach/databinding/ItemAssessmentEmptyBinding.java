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

/**
 * Row of the member home page shown when the member has no posture or shape assessment yet:
 * an image, the start title and a link to the instructions.
 */
public abstract class ItemAssessmentEmptyBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvView;

  protected ItemAssessmentEmptyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvTitle, TextView tvView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvTitle = tvTitle;
    this.tvView = tvView;
  }

  @NonNull
  public static ItemAssessmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAssessmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemAssessmentEmptyBinding>inflateInternal(inflater, R.layout.item_assessment_empty, root, attachToRoot, component);
  }

  @NonNull
  public static ItemAssessmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemAssessmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemAssessmentEmptyBinding>inflateInternal(inflater, R.layout.item_assessment_empty, null, false, component);
  }

  public static ItemAssessmentEmptyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ItemAssessmentEmptyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_assessment_empty for the cast to hold.
    return (ItemAssessmentEmptyBinding)bind(component, view, R.layout.item_assessment_empty);
  }
}
