/*
 * Holds typed references to the four views of the include_assessment_wait layout (a return button,
 * a progress bar and two text views) and builds them from an inflater or an existing view. It
 * declares no bindable variables, so callers use it only to reach those views. The inflate and
 * bind overloads all pass R.layout.include_assessment_wait to ViewDataBinding, and the forms
 * without a component use the default DataBindingComponent.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class IncludeAssessmentWaitBinding extends ViewDataBinding {
  @NonNull
  public final Button btnReturn;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvWait;

  @NonNull
  public final TextView tvWaitDes;

  /**
   * The views arrive already located in the inflated tree; each field is assigned once here and
   * never changes.
   */
  protected IncludeAssessmentWaitBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnReturn, ProgressBar progressBar, TextView tvWait,
      TextView tvWaitDes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReturn = btnReturn;
    this.progressBar = progressBar;
    this.tvWait = tvWait;
    this.tvWaitDes = tvWaitDes;
  }

  @NonNull
  public static IncludeAssessmentWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; attachToRoot decides whether the new view is added to
    // root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAssessmentWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeAssessmentWaitBinding>inflateInternal(inflater, R.layout.include_assessment_wait, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeAssessmentWaitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeAssessmentWaitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the result is detached and takes no layout params from a container.
    return ViewDataBinding.<IncludeAssessmentWaitBinding>inflateInternal(inflater, R.layout.include_assessment_wait, null, false, component);
  }

  public static IncludeAssessmentWaitBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeAssessmentWaitBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of an include_assessment_wait layout, since the cast assumes
    // it.
    return (IncludeAssessmentWaitBinding)bind(component, view, R.layout.include_assessment_wait);
  }
}
