/*
 * Binds the fragment_operation_tips layout: a Banner, an included toolbar kept as its own binding,
 * a CustomTextView and a plain TextView. The static factories either inflate the layout or attach
 * to an existing view, and all of them end in ViewDataBinding with
 * R.layout.fragment_operation_tips. The concrete subclass created there fills the fields through
 * the protected constructor.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.CustomTextView;
import com.youth.banner.Banner;

public abstract class FragmentOperationTipsBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Typed as the app's CustomTextView, so that view in the layout must be of that class for the
   * subclass's cast to succeed.
   */
  @NonNull
  public final CustomTextView tvSkip;

  @NonNull
  public final TextView tvTip;

  protected FragmentOperationTipsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Banner banner, IncludeToolbarBinding includeToolbar,
      CustomTextView tvSkip, TextView tvTip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.includeToolbar = includeToolbar;
    // Runs after the field is set, and makes the toolbar a contained binding whose rebinds are
    // driven from this one.
    setContainedBinding(this.includeToolbar);
    this.tvSkip = tvSkip;
    this.tvTip = tvTip;
  }

  @NonNull
  public static FragmentOperationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds DataBindingUtil's default component and hands off to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOperationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the new view is also added
    // to it.
    return ViewDataBinding.<FragmentOperationTipsBinding>inflateInternal(inflater, R.layout.fragment_operation_tips, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentOperationTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentOperationTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller attaches the returned root.
    return ViewDataBinding.<FragmentOperationTipsBinding>inflateInternal(inflater, R.layout.fragment_operation_tips, null, false, component);
  }

  public static FragmentOperationTipsBinding bind(@NonNull View view) {
    // Not marked NonNull, unlike the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentOperationTipsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_operation_tips.
    return (FragmentOperationTipsBinding)bind(component, view, R.layout.fragment_operation_tips);
  }
}
