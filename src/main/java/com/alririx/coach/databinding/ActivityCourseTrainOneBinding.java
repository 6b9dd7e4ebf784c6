/*
 * Declares the typed view holder for the activity_course_train_one layout. It exposes the toolbar
 * and course-train include bindings and three plain views as public final fields, and keeps the
 * bindable CourseTrainOneViewModel in mData. Static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with this layout id, and those return the concrete
 * subclass. setData is left abstract so that subclass can flag the value dirty and schedule a
 * rebind.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.CourseTrainOneViewModel;
import com.alririx.coach.ui.widget.strength.StrengthGroupWeight;

public abstract class ActivityCourseTrainOneBinding extends ViewDataBinding {
  @NonNull
  public final IncludeCourseTrainBinding includeCourseTrain;

  @NonNull
  public final IncludeTrainToolbarBinding includeToolbar;

  @NonNull
  public final TextView tvStrengthLabel;

  @NonNull
  public final View viewBgStrength;

  @NonNull
  public final StrengthGroupWeight viewGroupStrength;

  @Bindable
  protected CourseTrainOneViewModel mData;

  protected ActivityCourseTrainOneBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeCourseTrainBinding includeCourseTrain, IncludeTrainToolbarBinding includeToolbar,
      TextView tvStrengthLabel, View viewBgStrength, StrengthGroupWeight viewGroupStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.includeCourseTrain = includeCourseTrain;
    // Links each include to this binding as its container, so rebinding of the nested toolbar and
    // course-train views is driven from this parent.
    setContainedBinding(this.includeCourseTrain);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.tvStrengthLabel = tvStrengthLabel;
    this.viewBgStrength = viewBgStrength;
    this.viewGroupStrength = viewGroupStrength;
  }

  /**
   * The concrete subclass stores the value, sets its view-model dirty bit and requests a rebind.
   * Null is accepted and is passed on to the course-train include.
   */
  public abstract void setData(@Nullable CourseTrainOneViewModel data);

  @Nullable
  public CourseTrainOneViewModel getData() {
    return mData;
  }

  @NonNull
  public static ActivityCourseTrainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the process-wide default binding component, because the component-taking
    // overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTrainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTrainOneBinding>inflateInternal(inflater, R.layout.activity_course_train_one, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseTrainOneBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTrainOneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTrainOneBinding>inflateInternal(inflater, R.layout.activity_course_train_one, null, false, component);
  }

  public static ActivityCourseTrainOneBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseTrainOneBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id picks the binding type, so view must be the root of an
    // activity_course_train_one inflation for this cast to hold.
    return (ActivityCourseTrainOneBinding)bind(component, view, R.layout.activity_course_train_one);
  }
}
