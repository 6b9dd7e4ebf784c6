/*
 * Typed holder for the item_course_choose_action layout, exposing five of its views as public
 * final fields filled once by the protected constructor. The static inflate overloads create the
 * layout through ViewDataBinding.inflateInternal, and bind attaches to a view that is already
 * inflated. Each overload without a component argument delegates to its deprecated counterpart,
 * passing DataBindingUtil's default component.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.ModelView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class ItemCourseChooseActionBinding extends ViewDataBinding {
  public final ModelView chipGroup;

  public final ImageView imageChoose;

  public final SimpleDraweeView imageCover;

  public final TextView levelName;

  public final TextView tvActionName;

  /**
   * _localFieldCount is the number of observable fields the concrete subclass tracks. The view
   * arguments arrive already cast from that subclass's slot array and are stored unchanged.
   */
  protected ItemCourseChooseActionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ModelView chipGroup, ImageView imageChoose, SimpleDraweeView imageCover, TextView levelName,
      TextView tvActionName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.imageChoose = imageChoose;
    this.imageCover = imageCover;
    this.levelName = levelName;
    this.tvActionName = tvActionName;
  }

  @NonNull
  public static ItemCourseChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters, and the caller adds the
    // returned root view itself.
    return ViewDataBinding.<ItemCourseChooseActionBinding>inflateInternal(inflater, R.layout.item_course_choose_action, root, attachToRoot, component);
  }

  @NonNull
  public static ItemCourseChooseActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemCourseChooseActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no parent layout parameters and is not
    // attached anywhere.
    return ViewDataBinding.<ItemCourseChooseActionBinding>inflateInternal(inflater, R.layout.item_course_choose_action, null, false, component);
  }

  public static ItemCourseChooseActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCourseChooseActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for a view inflated from item_course_choose_action and
    // narrows it to this type.
    return (ItemCourseChooseActionBinding)bind(component, view, R.layout.item_course_choose_action);
  }
}
