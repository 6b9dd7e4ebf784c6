/*
 * Binds the fragment_movement_sort layout: an included toolbar, kept as its own binding, and a
 * SwipeRecyclerView. The static factories either inflate the layout or attach to an existing view,
 * and every path ends in ViewDataBinding with R.layout.fragment_movement_sort. The concrete
 * subclass picked there fills both fields through the protected constructor.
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
import com.alririx.libswipes.SwipeRecyclerView;

public abstract class FragmentMovementSortBinding extends ViewDataBinding {
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Typed as com.alririx.libswipes.SwipeRecyclerView, while the edit layout's field is
   * ActionSwipeRecyclerView. The view in this layout must match this type.
   */
  @NonNull
  public final SwipeRecyclerView swipeRecyclerView;

  protected FragmentMovementSortBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeToolbarBinding includeToolbar, SwipeRecyclerView swipeRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained in this one, so it is rebound from here. It needs
    // the field to be set first.
    setContainedBinding(this.includeToolbar);
    this.swipeRecyclerView = swipeRecyclerView;
  }

  @NonNull
  public static FragmentMovementSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and defers to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMovementSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated view is added to root. Otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<FragmentMovementSortBinding>inflateInternal(inflater, R.layout.fragment_movement_sort, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovementSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMovementSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false give an unattached root with no container layout parameters.
    return ViewDataBinding.<FragmentMovementSortBinding>inflateInternal(inflater, R.layout.fragment_movement_sort, null, false, component);
  }

  public static FragmentMovementSortBinding bind(@NonNull View view) {
    // Unlike the inflate factories, this is not marked NonNull.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMovementSortBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from fragment_movement_sort.
    return (FragmentMovementSortBinding)bind(component, view, R.layout.fragment_movement_sort);
  }
}
