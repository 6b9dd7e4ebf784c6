/*
 * Gives typed access to the activity_main layout: the static inflate overloads create its view
 * tree, and the bind overloads attach to an existing one, each returning the binding object that
 * owns that tree. The overloads without a component argument pass DataBindingUtil's default
 * component to the deprecated ones, which do the work through ViewDataBinding.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class ActivityMainBinding extends ViewDataBinding {
  /**
   * Subclasses pass how many observable fields they watch, and the superclass keeps one listener
   * slot per field.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding inflate(LayoutInflater inflater, Object component) {
    // With no parent, the inflated root is not attached and gets no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMainBinding bind(View view, Object component) {
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
