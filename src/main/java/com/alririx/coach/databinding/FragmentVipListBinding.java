/*
 * Declares the typed view fields for the fragment_vip_list layout and the static ways to get a
 * binding for it. The inflate overloads inflate the layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a view that is already inflated.
 * Overloads without a component use DataBindingUtil.getDefaultComponent. Subclasses supply the
 * view instances through the protected constructor.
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
import com.alririx.coach.ui.widget.BgTextView;
import com.alririx.coach.ui.widget.index.IndexLayout;

public abstract class FragmentVipListBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final IndexLayout indexLayout;

  @NonNull
  public final BgTextView searchView;

  @NonNull
  public final SwipeRefreshLayout swipeRefresh;

  protected FragmentVipListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, IndexLayout indexLayout, BgTextView searchView,
      SwipeRefreshLayout swipeRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the included toolbar binding as a child, so its changes and pending work are
    // reported to this binding.
    setContainedBinding(this.includeToolbar);
    this.indexLayout = indexLayout;
    this.searchView = searchView;
    this.swipeRefresh = swipeRefresh;
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned root view is
    // not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipListBinding>inflateInternal(inflater, R.layout.fragment_vip_list, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<FragmentVipListBinding>inflateInternal(inflater, R.layout.fragment_vip_list, null, false, component);
  }

  public static FragmentVipListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipListBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentVipListBinding)bind(component, view, R.layout.fragment_vip_list);
  }
}
