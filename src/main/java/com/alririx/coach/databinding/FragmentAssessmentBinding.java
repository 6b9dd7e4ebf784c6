/*
 * Declares the binding base type for the assessment layout, which exposes its tab indicator and
 * ViewPager2, along with static factories that inflate or bind that layout through
 * DataBindingUtil.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alririx.coach.R;
import com.alririx.common.weight.indicator.MagicIndicator;

/**
 * This type is abstract; inflateInternal and bind return the generated subclass for
 * fragment_assessment, cast to this type.
 */
public abstract class FragmentAssessmentBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager2 viewPager;

  protected FragmentAssessmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MagicIndicator magicIndicator, ViewPager2 viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater) {
    // The overloads that take no component pass DataBindingUtil's default component on to the
    // deprecated variants below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object bindingComponent) {
    // root and attachToRoot behave as they do in LayoutInflater.inflate.
    return ViewDataBinding.<FragmentAssessmentBinding>inflateInternal(inflater, R.layout.fragment_assessment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  @Deprecated
  public static FragmentAssessmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    return ViewDataBinding.<FragmentAssessmentBinding>inflateInternal(inflater, R.layout.fragment_assessment, null, false, bindingComponent);
  }

  /**
   * Wraps a view that is already inflated. The layout id passed to bind is fixed, so the view must
   * come from fragment_assessment.
   */
  public static FragmentAssessmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAssessmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
    return (FragmentAssessmentBinding)bind(bindingComponent, view, R.layout.fragment_assessment);
  }
}
