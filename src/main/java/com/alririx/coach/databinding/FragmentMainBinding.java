/*
 * Holds typed references to the main screen's container, its ViewPager2 and its bottom navigation
 * bar. Its static inflate and bind methods build or attach to the fragment_main layout. The
 * overloads without a component argument pass DataBindingUtil's default component to the
 * deprecated overloads that take one.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.alririx.coach.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public abstract class FragmentMainBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final ViewPager2 mainViewpager;

  @NonNull
  public final BottomNavigationView navView;

  /**
   * The views are located by the concrete subclass and passed in. _localFieldCount is the number
   * of observable slots the subclass tracks.
   */
  protected FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, ViewPager2 mainViewpager, BottomNavigationView navView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.mainViewpager = mainViewpager;
    this.navView = navView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated layout is added to root. Otherwise root is used only
    // for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // This builds the layout with no parent and does not attach it, so the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentMainBinding>inflateInternal(inflater, R.layout.fragment_main, null, false, component);
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMainBinding bind(@NonNull View view, @Nullable Object component) {
    // This wraps a view that has already been inflated from fragment_main, instead of inflating a
    // new one. The result is cast to this type.
    return (FragmentMainBinding)bind(component, view, R.layout.fragment_main);
  }
}
