/*
 * Typed access to the pre-course navigation layout, which exposes no named views, so callers reach
 * its content only through getRoot. All inflate overloads end in inflateInternal with
 * R.layout.fragment_pre_course_nav, filling in DataBindingUtil's default component when none is
 * given. bind wraps a view that was already inflated from that layout.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class FragmentPreCourseNavBinding extends ViewDataBinding {
  protected FragmentPreCourseNavBinding(Object _bindingComponent, View _root, int _localFieldCount
      ) {
    // The local field count is passed straight to the base class, because this type holds no view
    // fields of its own.
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentPreCourseNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPreCourseNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPreCourseNavBinding>inflateInternal(inflater, R.layout.fragment_pre_course_nav, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPreCourseNavBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the result is detached and carries no parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentPreCourseNavBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPreCourseNavBinding>inflateInternal(inflater, R.layout.fragment_pre_course_nav, null, false, component);
  }

  /**
   * view must come from fragment_pre_course_nav, because the overload below looks the binding up
   * by that layout id.
   */
  public static FragmentPreCourseNavBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentPreCourseNavBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPreCourseNavBinding)bind(component, view, R.layout.fragment_pre_course_nav);
  }
}
