/*
 * Exposes the views of the fragment_movement_edit layout as typed final fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * factory ends in ViewDataBinding.inflateInternal or bind with R.layout.fragment_movement_edit,
 * and the concrete subclass built there fills the fields. The included toolbar is kept as its own
 * binding and tied to this one in the constructor, so its updates run as part of this binding's
 * rebinds.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.ActionSwipeRecyclerView;

public abstract class FragmentMovementEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnStart;

  @NonNull
  public final Group groupStart;

  @NonNull
  public final ImageView imageSort;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  /**
   * Typed as ActionSwipeRecyclerView, so the view in this layout slot must be that class or a
   * subclass, or the cast in the subclass constructor fails.
   */
  @NonNull
  public final ActionSwipeRecyclerView swipeRecyclerView;

  @NonNull
  public final TextView tvCourseContent;

  @NonNull
  public final View viewBottomBg;

  /**
   * Parameters come in field order, not in the layout's slot order. _localFieldCount tells the
   * base class how many observed fields it tracks, and here the toolbar binding is one of them.
   */
  protected FragmentMovementEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnStart, Group groupStart, ImageView imageSort, IncludeToolbarBinding includeToolbar,
      ActionSwipeRecyclerView swipeRecyclerView, TextView tvCourseContent, View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnStart = btnStart;
    this.groupStart = groupStart;
    this.imageSort = imageSort;
    this.includeToolbar = includeToolbar;
    // Must come after the assignment above. It registers the toolbar binding as contained in this
    // one, so its rebinds are run from this binding and not on their own.
    setContainedBinding(this.includeToolbar);
    this.swipeRecyclerView = swipeRecyclerView;
    this.tvCourseContent = tvCourseContent;
    this.viewBottomBg = viewBottomBg;
  }

  @NonNull
  public static FragmentMovementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component from DataBindingUtil and defers to the deprecated overload below,
    // where inflation actually happens.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMovementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters. With true, the inflated view
    // is also added to root.
    return ViewDataBinding.<FragmentMovementEditBinding>inflateInternal(inflater, R.layout.fragment_movement_edit, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovementEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMovementEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root view gets no container layout parameters and is
    // not attached anywhere.
    return ViewDataBinding.<FragmentMovementEditBinding>inflateInternal(inflater, R.layout.fragment_movement_edit, null, false, component);
  }

  /**
   * Unlike the inflate factories, this one is not marked NonNull.
   */
  public static FragmentMovementEditBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMovementEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_movement_edit, so the binding returned
    // is this type.
    return (FragmentMovementEditBinding)bind(component, view, R.layout.fragment_movement_edit);
  }
}
