/*
 * Declares the typed references for the fragment_vip_home_page layout: a nested toolbar binding, a
 * SwipeRecyclerView list and the SwipeRefreshLayout around it. The static inflate and bind methods
 * resolve the layout through ViewDataBinding and cast the result to this type.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alririx.coach.R;
import com.alririx.libswipes.SwipeRecyclerView;

public abstract class FragmentVipHomePageBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * setContainedBinding links the nested toolbar binding to this one as its container before the
   * remaining views are stored.
   */
  protected FragmentVipHomePageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  /**
   * Uses the default component. Whether the view is added to root depends on attachToRoot.
   */
  @NonNull
  public static FragmentVipHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes the layout id to inflateInternal, which builds the binding for that layout.
    return ViewDataBinding.<FragmentVipHomePageBinding>inflateInternal(inflater, R.layout.fragment_vip_home_page, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and no attachment.
   */
  @NonNull
  @Deprecated
  public static FragmentVipHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentVipHomePageBinding>inflateInternal(inflater, R.layout.fragment_vip_home_page, null, false, component);
  }

  /**
   * Wraps an existing view, which must be inflated from fragment_vip_home_page.
   */
  public static FragmentVipHomePageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipHomePageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when the view came from fragment_vip_home_page.
    return (FragmentVipHomePageBinding)bind(component, view, R.layout.fragment_vip_home_page);
  }
}
