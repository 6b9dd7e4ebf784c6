/*
 * Declares typed handles for the VIP info edit form, plus a bindable EditVipViewModel slot. The
 * form holds nickname, height and weight inputs, sex radio buttons, birthday and phone texts,
 * unbind and delete actions, six divider views and an included toolbar. The constructor stores
 * each view the subclass passes in and registers the toolbar as a contained binding. Every static
 * inflate and bind method ends in ViewDataBinding with R.layout.fragment_vip_info_edit; the
 * overloads without a component take DataBindingUtil's default. Storing a view model is left to
 * the subclass's setViewModel.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.EditVipViewModel;

public abstract class FragmentVipInfoEditBinding extends ViewDataBinding {
  @NonNull
  public final Button btnDelete;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etWeight;

  /**
   * Nested binding for the included toolbar layout, not a plain view; it is registered as
   * contained in the constructor.
   */
  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final RadioGroup radioSex;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final TextView tvBirthLabel;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvHeight;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvUnBind;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final View viewLine1;

  @NonNull
  public final View viewLine2;

  @NonNull
  public final View viewLine3;

  @NonNull
  public final View viewLine4;

  @NonNull
  public final View viewLine5;

  @NonNull
  public final View viewLine6;

  @Bindable
  protected EditVipViewModel mViewModel;

  /**
   * The view arguments must arrive in exactly this order, since each is assigned by position to
   * the matching final field; _localFieldCount is passed straight to the parent class.
   */
  protected FragmentVipInfoEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnDelete, EditText etHeight, EditText etNickName, EditText etWeight,
      IncludeToolbarBinding includeToolbar, RadioGroup radioSex, RadioButton rbMan,
      RadioButton rbWomen, TextView tvBirthLabel, TextView tvBirthday, TextView tvHeight,
      TextView tvHeightLabel, TextView tvName, TextView tvPhone, TextView tvPhoneLabel,
      TextView tvSex, TextView tvUnBind, TextView tvWeight, TextView tvWeightLabel, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5, View viewLine6) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnDelete = btnDelete;
    this.etHeight = etHeight;
    this.etNickName = etNickName;
    this.etWeight = etWeight;
    this.includeToolbar = includeToolbar;
    // Makes this outer binding the container of the toolbar binding, so the toolbar's rebind
    // requests are routed through this binding rather than run on their own.
    setContainedBinding(this.includeToolbar);
    this.radioSex = radioSex;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.tvBirthLabel = tvBirthLabel;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvHeightLabel = tvHeightLabel;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.tvPhoneLabel = tvPhoneLabel;
    this.tvSex = tvSex;
    this.tvUnBind = tvUnBind;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
    this.viewLine6 = viewLine6;
  }

  /**
   * Abstract because storing the model and marking it dirty are the subclass's job.
   */
  public abstract void setViewModel(@Nullable EditVipViewModel viewModel);

  @Nullable
  public EditVipViewModel getViewModel() {
    // Returns null until setViewModel has been called with a model.
    return mViewModel;
  }

  @NonNull
  public static FragmentVipInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Uses DataBindingUtil's default component when the caller supplies none.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // inflateInternal inflates fragment_vip_info_edit into parent, attaching it only when
    // attachToParent is true, and returns the binding created for it.
    return ViewDataBinding.<FragmentVipInfoEditBinding>inflateInternal(inflater, R.layout.fragment_vip_info_edit, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentVipInfoEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipInfoEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so LayoutInflater does not generate LayoutParams
    // for the layout's root from a parent.
    return ViewDataBinding.<FragmentVipInfoEditBinding>inflateInternal(inflater, R.layout.fragment_vip_info_edit, null, false, component);
  }

  @NonNull
  public static FragmentVipInfoEditBinding bind(@NonNull View view) {
    // Binds a view that is already inflated instead of inflating a new one, again with the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentVipInfoEditBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding found for fragment_vip_info_edit on view is cast to this type.
    return (FragmentVipInfoEditBinding)bind(component, view, R.layout.fragment_vip_info_edit);
  }
}
