/*
 * Typed holder for the item_course_level layout, exposing a single TextView, tvLevel, set once in
 * the protected constructor. The static inflate overloads inflate that layout through
 * ViewDataBinding.inflateInternal, and bind attaches to an existing view. Each overload without a
 * component argument forwards DataBindingUtil's default component to its deprecated counterpart.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class ItemCourseLevelBinding extends ViewDataBinding {
  public final TextView tvLevel;

  protected ItemCourseLevelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvLevel = tvLevel;
  }

  @NonNull
  public static ItemCourseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated root is added to root or only takes layout
    // parameters from it.
    return ViewDataBinding.<ItemCourseLevelBinding>inflateInternal(inflater, R.layout.item_course_level, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseLevelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseLevelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach: the returned view is detached and has no parent layout
    // parameters.
    return ViewDataBinding.<ItemCourseLevelBinding>inflateInternal(inflater, R.layout.item_course_level, null, false, component);
  }

  public static ItemCourseLevelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseLevelBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the generic binding looked up or created for the view, which is expected to
    // come from item_course_level.
    return (ItemCourseLevelBinding)bind(component, view, R.layout.item_course_level);
  }
}
