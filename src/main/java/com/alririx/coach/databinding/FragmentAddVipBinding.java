/*
 * Binds the fragment_add_vip form layout. It keeps typed references to its edit fields, sex radio
 * group and buttons, labels, divider views and an included toolbar binding, plus a bindable
 * AddVipViewModel slot. Static inflate and bind overloads without a component fill in
 * DataBindingUtil.getDefaultComponent() and hand off to the overloads that take one, so every path
 * reaches the library with R.layout.fragment_add_vip. A concrete subclass passes the views into
 * the protected constructor and implements setViewModel, while getViewModel reads the shared
 * mViewModel field.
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
import com.alririx.coach.ui.viewmodel.AddVipViewModel;

public abstract class FragmentAddVipBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAdd;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final EditText etHeight;

  @NonNull
  public final EditText etNickName;

  @NonNull
  public final EditText etWeight;

  /**
   * This is a nested binding for the included toolbar layout rather than a single view, so the
   * toolbar's views are reached through it.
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
  public final TextView texCode;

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
  public final TextView tvSex;

  @NonNull
  public final TextView tvWeight;

  @NonNull
  public final TextView tvWeightLabel;

  @NonNull
  public final View viewBottomBg;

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

  @Bindable
  protected AddVipViewModel mViewModel;

  protected FragmentAddVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnAdd, EditText editPhone, EditText etCode, EditText etHeight, EditText etNickName,
      EditText etWeight, IncludeToolbarBinding includeToolbar, RadioGroup radioSex,
      RadioButton rbMan, RadioButton rbWomen, TextView texCode, TextView tvBirthLabel,
      TextView tvBirthday, TextView tvHeight, TextView tvHeightLabel, TextView tvName,
      TextView tvSex, TextView tvWeight, TextView tvWeightLabel, View viewBottomBg, View viewLine1,
      View viewLine2, View viewLine3, View viewLine4, View viewLine5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAdd = btnAdd;
    this.editPhone = editPhone;
    this.etCode = etCode;
    this.etHeight = etHeight;
    this.etNickName = etNickName;
    this.etWeight = etWeight;
    this.includeToolbar = includeToolbar;
    // Registers the toolbar binding as contained by this one, so the library treats it as part of
    // this binding rather than as its own root. This call must come after the field is assigned,
    // because it reads this.includeToolbar.
    setContainedBinding(this.includeToolbar);
    this.radioSex = radioSex;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.texCode = texCode;
    this.tvBirthLabel = tvBirthLabel;
    this.tvBirthday = tvBirthday;
    this.tvHeight = tvHeight;
    this.tvHeightLabel = tvHeightLabel;
    this.tvName = tvName;
    this.tvSex = tvSex;
    this.tvWeight = tvWeight;
    this.tvWeightLabel = tvWeightLabel;
    this.viewBottomBg = viewBottomBg;
    this.viewLine1 = viewLine1;
    this.viewLine2 = viewLine2;
    this.viewLine3 = viewLine3;
    this.viewLine4 = viewLine4;
    this.viewLine5 = viewLine5;
  }

  /**
   * Left abstract so the subclass decides how the model is stored and which rebinding it triggers.
   * Null is an allowed argument.
   */
  public abstract void setViewModel(@Nullable AddVipViewModel viewModel);

  @Nullable
  public AddVipViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Hands off with the process-wide default component, which is null unless one was installed
    // through DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentAddVipBinding>inflateInternal(inflater, R.layout.fragment_add_vip, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentAddVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes no parent and false, so the form is inflated detached and the caller must add the
    // root view itself.
    return ViewDataBinding.<FragmentAddVipBinding>inflateInternal(inflater, R.layout.fragment_add_vip, null, false, component);
  }

  public static FragmentAddVipBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentAddVipBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on bind checking the view against the fragment_add_vip layout id and
    // returning a binding for that layout.
    return (FragmentAddVipBinding)bind(component, view, R.layout.fragment_add_vip);
  }
}
