/*
 * Binds the fragment_movement_host layout: a FrameLayout that takes child content, plus an
 * included toolbar held as its own binding. The static factories inflate the layout or attach to
 * an existing view, and all of them end in ViewDataBinding with R.layout.fragment_movement_host.
 * The concrete subclass chosen there sets the two fields through the protected constructor.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class FragmentMovementHostBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout fragmentContent;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  protected FragmentMovementHostBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout fragmentContent, IncludeToolbarBinding includeToolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fragmentContent = fragmentContent;
    this.includeToolbar = includeToolbar;
    // Links the toolbar binding to this one after the field is set, so the toolbar's rebinds are
    // run from this binding.
    setContainedBinding(this.includeToolbar);
  }

  @NonNull
  public static FragmentMovementHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in DataBindingUtil's default component and defers to the deprecated four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMovementHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and attachToRoot decides whether the inflated view is also
    // added to it.
    return ViewDataBinding.<FragmentMovementHostBinding>inflateInternal(inflater, R.layout.fragment_movement_host, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMovementHostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentMovementHostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root
    // itself.
    return ViewDataBinding.<FragmentMovementHostBinding>inflateInternal(inflater, R.layout.fragment_movement_host, null, false, component);
  }

  public static FragmentMovementHostBinding bind(@NonNull View view) {
    // Not marked NonNull, unlike the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentMovementHostBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes the view came from fragment_movement_host, since the result is cast to this type.
    return (FragmentMovementHostBinding)bind(component, view, R.layout.fragment_movement_host);
  }
}
