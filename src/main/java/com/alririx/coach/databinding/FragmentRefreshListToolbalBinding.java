/*
 * Typed access to the refresh-list-with-toolbar layout: an included toolbar binding, a
 * SwipeRecyclerView and a SwipeRefreshLayout. All inflate overloads end in inflateInternal with
 * R.layout.fragment_refresh_list_toolbal, filling in DataBindingUtil's default component when none
 * is given, and bind wraps an existing view. The constructor registers the toolbar as a contained
 * binding, so its rebinds are coordinated by this binding.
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

public abstract class FragmentRefreshListToolbalBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameter order is toolbar, recyclerView, swipeRefresh. An implementing subclass must pass its
   * mapped slots in this order.
   */
  protected FragmentRefreshListToolbalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeToolbarBinding includeToolbar, SwipeRecyclerView recyclerView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Makes this binding the toolbar's container, so the toolbar's rebind requests go through this
    // binding instead of being scheduled on their own.
    setContainedBinding(this.includeToolbar);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRefreshListToolbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRefreshListToolbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefreshListToolbalBinding>inflateInternal(inflater, R.layout.fragment_refresh_list_toolbal, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshListToolbalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRefreshListToolbalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false give a detached tree that the caller must attach.
    return ViewDataBinding.<FragmentRefreshListToolbalBinding>inflateInternal(inflater, R.layout.fragment_refresh_list_toolbal, null, false, component);
  }

  /**
   * view must come from fragment_refresh_list_toolbal, because the lookup below is keyed by that
   * layout id.
   */
  public static FragmentRefreshListToolbalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRefreshListToolbalBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentRefreshListToolbalBinding)bind(component, view, R.layout.fragment_refresh_list_toolbal);
  }
}
