/*
 * Holds typed references to the four views of the home-course layout and offers static ways to
 * obtain a binding for it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.fragment_home_course, and bind wraps a view that is already inflated. The overloads
 * without a component pass DataBindingUtil.getDefaultComponent(). The constructor only stores the
 * views handed to it by FragmentHomeCourseBindingImpl.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alririx.coach.R;
import com.alririx.libswipes.SwipeRecyclerView;

public abstract class FragmentHomeCourseBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks;
   * FragmentHomeCourseBindingImpl passes 0.
   */
  protected FragmentHomeCourseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh, Toolbar toolbar,
      TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
  }

  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters for the root. When attachToParent is true, the root is
    // also added to parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    return ViewDataBinding.<FragmentHomeCourseBinding>inflateInternal(inflater, R.layout.fragment_home_course, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHomeCourseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root receives no layout parameters from a container.
    return ViewDataBinding.<FragmentHomeCourseBinding>inflateInternal(inflater, R.layout.fragment_home_course, null, false, component);
  }

  public static FragmentHomeCourseBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHomeCourseBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_home_course.
    return (FragmentHomeCourseBinding)bind(component, view, R.layout.fragment_home_course);
  }
}
