/*
 * Exposes the views of the fragment_edit_info layout as public final fields, plus two bindable
 * variables: an EditInfoViewModel and a PerfectInfoFragment.ProxyClick. The getters return the
 * stored variables, while the setters are abstract and left to a concrete subclass that writes
 * mViewModel and mClick and schedules rebinding. The static inflate and bind methods either pass
 * DataBindingUtil's default component or take one as a plain Object. All of them reach
 * ViewDataBinding with R.layout.fragment_edit_info, so the returned instance comes from the
 * library rather than from calling the constructor directly.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.fragment.user.PerfectInfoFragment;
import com.alririx.coach.ui.viewmodel.EditInfoViewModel;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class FragmentEditInfoBinding extends ViewDataBinding {
  @NonNull
  public final Button btnLogin;

  @NonNull
  public final EditText etBrand;

  @NonNull
  public final EditText etName;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final SimpleDraweeView imgPortrait;

  @NonNull
  public final TextView imgSet;

  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final View line3;

  @NonNull
  public final View line4;

  @NonNull
  public final View line5;

  @NonNull
  public final View line6;

  @NonNull
  public final RadioGroup radioSex;

  @NonNull
  public final RadioButton rbMan;

  @NonNull
  public final RadioButton rbWomen;

  @NonNull
  public final Toolbar toolBar;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressLabel;

  @NonNull
  public final TextView tvBirthLabel;

  @NonNull
  public final TextView tvBirthday;

  @NonNull
  public final TextView tvBrand;

  @NonNull
  public final TextView tvChangeImg;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView txtSex;

  @NonNull
  public final TextView txtTitle;

  /**
   * Read by getViewModel. Only the subclass's setViewModel writes it, so it stays null until that
   * setter is called.
   */
  @Bindable
  protected EditInfoViewModel mViewModel;

  /**
   * Click handler object for the layout. It is null until setClick is called, and getClick returns
   * whatever was last stored.
   */
  @Bindable
  protected PerfectInfoFragment.ProxyClick mClick;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks. Each view argument is
   * stored as given, and the argument order must match the parameter list exactly because many
   * parameters share the same type.
   */
  protected FragmentEditInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnLogin, EditText etBrand, EditText etName, ImageView imgBack,
      SimpleDraweeView imgPortrait, TextView imgSet, View line1, View line2, View line3, View line4,
      View line5, View line6, RadioGroup radioSex, RadioButton rbMan, RadioButton rbWomen,
      Toolbar toolBar, TextView tvAddress, TextView tvAddressLabel, TextView tvBirthLabel,
      TextView tvBirthday, TextView tvBrand, TextView tvChangeImg, TextView tvName,
      TextView tvNumber, TextView tvPhone, TextView txtSex, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLogin = btnLogin;
    this.etBrand = etBrand;
    this.etName = etName;
    this.imgBack = imgBack;
    this.imgPortrait = imgPortrait;
    this.imgSet = imgSet;
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.radioSex = radioSex;
    this.rbMan = rbMan;
    this.rbWomen = rbWomen;
    this.toolBar = toolBar;
    this.tvAddress = tvAddress;
    this.tvAddressLabel = tvAddressLabel;
    this.tvBirthLabel = tvBirthLabel;
    this.tvBirthday = tvBirthday;
    this.tvBrand = tvBrand;
    this.tvChangeImg = tvChangeImg;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvPhone = tvPhone;
    this.txtSex = txtSex;
    this.txtTitle = txtTitle;
  }

  /**
   * Abstract so the concrete binding can both store the value and mark its expressions dirty.
   */
  public abstract void setViewModel(@Nullable EditInfoViewModel viewModel);

  @Nullable
  public EditInfoViewModel getViewModel() {
    return mViewModel;
  }

  public abstract void setClick(@Nullable PerfectInfoFragment.ProxyClick click);

  @Nullable
  public PerfectInfoFragment.ProxyClick getClick() {
    return mClick;
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the Object-typed overload with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout under root. Following LayoutInflater rules, when
    // attachToRoot is false a non-null root only supplies layout params and the view is not added
    // to it.
    return ViewDataBinding.<FragmentEditInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_edit_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentEditInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false gives a detached tree with no parent layout params.
    return ViewDataBinding.<FragmentEditInfoBinding>inflateInternal(inflater, R.layout.fragment_edit_info, null, false, component);
  }

  public static FragmentEditInfoBinding bind(@NonNull View view) {
    // The view passed in must be the root of an inflated fragment_edit_info layout. The default
    // component is forwarded.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   *  type DataBindingComponent.
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentEditInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the layout id. The cast assumes the binding returned for that layout is a
    // FragmentEditInfoBinding.
    return (FragmentEditInfoBinding)bind(component, view, R.layout.fragment_edit_info);
  }
}
