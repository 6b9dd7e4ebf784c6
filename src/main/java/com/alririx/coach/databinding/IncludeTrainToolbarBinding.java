package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

/**
 * View references for include_train_toolbar, the title bar of the course training screens:
 * the course title, the device battery image and the garment image (hidden unless shown).
 */
public abstract class IncludeTrainToolbarBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imagePow;

  @NonNull
  public final ImageView imageWear;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  protected IncludeTrainToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imagePow, ImageView imageWear, Toolbar toolbar, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imagePow = imagePow;
    this.imageWear = imageWear;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static IncludeTrainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTrainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeTrainToolbarBinding>inflateInternal(inflater, R.layout.include_train_toolbar, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeTrainToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeTrainToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<IncludeTrainToolbarBinding>inflateInternal(inflater, R.layout.include_train_toolbar, null, false, component);
  }

  public static IncludeTrainToolbarBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static IncludeTrainToolbarBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from include_train_toolbar for the cast to hold.
    return (IncludeTrainToolbarBinding)bind(component, view, R.layout.include_train_toolbar);
  }
}
