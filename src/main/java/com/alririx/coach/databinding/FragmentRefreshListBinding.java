/*
 * Typed access to the refresh-list layout, which exposes a SwipeRefreshLayout and a
 * SwipeRecyclerView. All inflate overloads end in inflateInternal with
 * R.layout.fragment_refresh_list, filling in DataBindingUtil's default component when none is
 * given. bind wraps an existing view. The concrete subclass looks up both views and passes them
 * through the protected constructor, recyclerView first.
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

public abstract class FragmentRefreshListBinding extends ViewDataBinding {
  @NonNull
  public final SwipeRecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  /**
   * Parameter order is recyclerView and then swipeRefresh. The concrete subclass has to pass its
   * slots in that order, not in slot order.
   */
  protected FragmentRefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SwipeRecyclerView recyclerView, SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component. root only supplies layout params unless attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static FragmentRefreshListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller gets a detached tree that it must attach itself.
    return ViewDataBinding.<FragmentRefreshListBinding>inflateInternal(inflater, R.layout.fragment_refresh_list, null, false, component);
  }

  /**
   * view must have been inflated from fragment_refresh_list, because the lookup below is keyed by
   * that layout id.
   */
  public static FragmentRefreshListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static FragmentRefreshListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentRefreshListBinding)bind(component, view, R.layout.fragment_refresh_list);
  }
}
