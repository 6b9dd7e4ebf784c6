/*
 * Declares the typed view holder for activity_course_train_three. Its public final fields are two
 * constraint Groups, the toolbar and course-train includes, a StrengthScaleGroupWeight, three
 * label and three strength TextViews, and a background view. It holds two bindable variables: the
 * CourseTrainThreeAct.ProxyClick handler in mClick and the CourseTrainThreeViewModel in
 * mViewModel. Their setters are abstract so the concrete subclass can flag them and schedule a
 * rebind. Static inflate and bind factories resolve the layout id to that subclass through
 * ViewDataBinding.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.activity.course.CourseTrainThreeAct;
import com.alririx.coach.ui.viewmodel.CourseTrainThreeViewModel;
import com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight;

public abstract class ActivityCourseTrainThreeBinding extends ViewDataBinding {
  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final IncludeCourseTrainBinding includeCourseTrain;

  @NonNull
  public final IncludeTrainToolbarBinding includeToolbar;

  @NonNull
  public final StrengthScaleGroupWeight scaleView;

  @NonNull
  public final TextView tvLabel1;

  @NonNull
  public final TextView tvLabel2;

  @NonNull
  public final TextView tvLabel3;

  @NonNull
  public final TextView tvStrength1;

  @NonNull
  public final TextView tvStrength2;

  @NonNull
  public final TextView tvStrength3;

  @NonNull
  public final View viewBgStrength;

  @Bindable
  protected CourseTrainThreeAct.ProxyClick mClick;

  @Bindable
  protected CourseTrainThreeViewModel mViewModel;

  protected ActivityCourseTrainThreeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Group group2, Group group3,
      IncludeCourseTrainBinding includeCourseTrain, IncludeTrainToolbarBinding includeToolbar,
      StrengthScaleGroupWeight scaleView, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3,
      TextView tvStrength1, TextView tvStrength2, TextView tvStrength3, View viewBgStrength) {
    super(_bindingComponent, _root, _localFieldCount);
    this.group2 = group2;
    this.group3 = group3;
    this.includeCourseTrain = includeCourseTrain;
    // Both includes are registered as contained bindings, so this parent drives their rebinding
    // instead of each running on its own.
    setContainedBinding(this.includeCourseTrain);
    this.includeToolbar = includeToolbar;
    setContainedBinding(this.includeToolbar);
    this.scaleView = scaleView;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvLabel3 = tvLabel3;
    this.tvStrength1 = tvStrength1;
    this.tvStrength2 = tvStrength2;
    this.tvStrength3 = tvStrength3;
    this.viewBgStrength = viewBgStrength;
  }

  /**
   * The concrete setter stores the handler but triggers no view update, because label clicks read
   * the current value each time; a new handler therefore takes effect on the next click.
   */
  public abstract void setClick(@Nullable CourseTrainThreeAct.ProxyClick click);

  @Nullable
  public CourseTrainThreeAct.ProxyClick getClick() {
    return mClick;
  }

  /**
   * The concrete setter's dirty bit is in every view-model mask. The next pass re-reads group
   * visibility and all three label texts, and hands the new value, or null, to the course-train
   * include.
   */
  public abstract void setViewModel(@Nullable CourseTrainThreeViewModel viewModel);

  @Nullable
  public CourseTrainThreeViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ActivityCourseTrainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, because the component-taking overload is deprecated.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTrainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCourseTrainThreeBinding>inflateInternal(inflater, R.layout.activity_course_train_three, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCourseTrainThreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCourseTrainThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller is responsible for adding the returned root
    // view.
    return ViewDataBinding.<ActivityCourseTrainThreeBinding>inflateInternal(inflater, R.layout.activity_course_train_three, null, false, component);
  }

  public static ActivityCourseTrainThreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityCourseTrainThreeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The layout id selects the binding type, so view must be the root of an
    // activity_course_train_three inflation.
    return (ActivityCourseTrainThreeBinding)bind(component, view, R.layout.activity_course_train_three);
  }
}
