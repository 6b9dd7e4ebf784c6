/*
 * Typed holder for include_shape_result's views. It declares no bindable variables, so callers
 * fill the views directly. It holds the member's name, sex and age views with a label view for
 * each, a date view, two BgTextView labels, six value views each with a label view, and a
 * BgTextView retry. The constructor only stores the references it is given. The static inflate and
 * bind methods resolve R.layout.include_shape_result, and those without a component argument use
 * the default DataBindingComponent.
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
import com.alririx.coach.ui.widget.BgTextView;

/**
 * View references for include_shape_result, the body-shape result inflated from the
 * shapeResult stub: member data, the two site labels, six girth values and a retry button.
 */
public abstract class IncludeShapeResultBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvDate;

  /**
   * tvLabel1, tvLabel2 and tvRetry are BgTextView rather than TextView, so code that handles them
   * must use that type.
   */
  @NonNull
  public final BgTextView tvLabel1;

  @NonNull
  public final BgTextView tvLabel2;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameLabel;

  @NonNull
  public final BgTextView tvRetry;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexLabel;

  /**
   * The six value views and six value-label views are separate fields. Nothing here links value n
   * to label n except the shared number.
   */
  @NonNull
  public final TextView tvValue1;

  @NonNull
  public final TextView tvValue2;

  @NonNull
  public final TextView tvValue3;

  @NonNull
  public final TextView tvValue4;

  @NonNull
  public final TextView tvValue5;

  @NonNull
  public final TextView tvValue6;

  @NonNull
  public final TextView tvValueLabel1;

  @NonNull
  public final TextView tvValueLabel2;

  @NonNull
  public final TextView tvValueLabel3;

  @NonNull
  public final TextView tvValueLabel4;

  @NonNull
  public final TextView tvValueLabel5;

  @NonNull
  public final TextView tvValueLabel6;

  /**
   * The parameters come in alphabetical order of field name, not layout order, so a subclass must
   * pass them in exactly this order.
   */
  protected IncludeShapeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAge, TextView tvAgeLabel, TextView tvDate, BgTextView tvLabel1,
      BgTextView tvLabel2, TextView tvName, TextView tvNameLabel, BgTextView tvRetry,
      TextView tvSex, TextView tvSexLabel, TextView tvValue1, TextView tvValue2, TextView tvValue3,
      TextView tvValue4, TextView tvValue5, TextView tvValue6, TextView tvValueLabel1,
      TextView tvValueLabel2, TextView tvValueLabel3, TextView tvValueLabel4,
      TextView tvValueLabel5, TextView tvValueLabel6) {
    // The local field count is passed through unchanged; this class observes nothing itself.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvDate = tvDate;
    this.tvLabel1 = tvLabel1;
    this.tvLabel2 = tvLabel2;
    this.tvName = tvName;
    this.tvNameLabel = tvNameLabel;
    this.tvRetry = tvRetry;
    this.tvSex = tvSex;
    this.tvSexLabel = tvSexLabel;
    this.tvValue1 = tvValue1;
    this.tvValue2 = tvValue2;
    this.tvValue3 = tvValue3;
    this.tvValue4 = tvValue4;
    this.tvValue5 = tvValue5;
    this.tvValue6 = tvValue6;
    this.tvValueLabel1 = tvValueLabel1;
    this.tvValueLabel2 = tvValueLabel2;
    this.tvValueLabel3 = tvValueLabel3;
    this.tvValueLabel4 = tvValueLabel4;
    this.tvValueLabel5 = tvValueLabel5;
    this.tvValueLabel6 = tvValueLabel6;
  }

  @NonNull
  public static IncludeShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default DataBindingComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates by layout id and casts the binding made for it. With attachToRoot true the view is
    // added to root; otherwise root only supplies layout parameters.
    return ViewDataBinding.<IncludeShapeResultBinding>inflateInternal(inflater, R.layout.include_shape_result, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeShapeResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component and no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static IncludeShapeResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attach, so the returned root must be added by the caller.
    return ViewDataBinding.<IncludeShapeResultBinding>inflateInternal(inflater, R.layout.include_shape_result, null, false, component);
  }

  public static IncludeShapeResultBinding bind(@NonNull View view) {
    // The view must already be the root of this layout. Binding a view from another layout fails
    // the cast in the overload below.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static IncludeShapeResultBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from include_shape_result for the cast to hold.
    return (IncludeShapeResultBinding)bind(component, view, R.layout.include_shape_result);
  }
}
