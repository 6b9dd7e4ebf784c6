/*
 * Binds the fragment_posture_correct layout as three typed fields: a Toolbar, a title TextView and
 * a background View. It has no included layouts, so unlike its sibling bindings the constructor
 * only stores the views and registers no contained binding. Every static factory ends in
 * ViewDataBinding with R.layout.fragment_posture_correct, which builds the concrete subclass.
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

import com.alririx.coach.R;

public abstract class FragmentPostureCorrectBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final View viewBg;

  /**
   * _localFieldCount is passed straight to the base class, and the three views are stored as
   * given.
   */
  protected FragmentPostureCorrectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Toolbar toolbar, TextView txtTitle, View viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.txtTitle = txtTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static FragmentPostureCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and defers to the deprecated overload, which does the inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPostureCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the view is added to root. Otherwise root only supplies layout
    // parameters.
    return ViewDataBinding.<FragmentPostureCorrectBinding>inflateInternal(inflater, R.layout.fragment_posture_correct, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPostureCorrectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentPostureCorrectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent and false, so the returned root is unattached.
    return ViewDataBinding.<FragmentPostureCorrectBinding>inflateInternal(inflater, R.layout.fragment_posture_correct, null, false, component);
  }

  public static FragmentPostureCorrectBinding bind(@NonNull View view) {
    // Not marked NonNull, unlike the inflate factories.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentPostureCorrectBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_posture_correct.
    return (FragmentPostureCorrectBinding)bind(component, view, R.layout.fragment_posture_correct);
  }
}
