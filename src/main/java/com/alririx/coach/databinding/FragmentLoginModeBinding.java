/*
 * Declares the login layout's binding: twelve view references plus two bindable variables, a
 * LoginViewModel and a LoginFragment.ProxyClick click handler. Callers set the variables through
 * the abstract setters, which the layout's concrete binding implements. The getters return the
 * stored fields as they are. Every static inflate and bind path reaches inflateInternal or bind
 * with R.layout.fragment_login_mode, using DataBindingUtil.getDefaultComponent() when no component
 * is given.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.fragment.user.LoginFragment;
import com.alririx.coach.ui.viewmodel.LoginViewModel;

public abstract class FragmentLoginModeBinding extends ViewDataBinding {
  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbFollow;

  @NonNull
  public final EditText editCode;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final ImageView imageQQ;

  @NonNull
  public final ImageView imageWeibo;

  @NonNull
  public final ImageView imageWx;

  @NonNull
  public final ImageView imgLogo;

  @NonNull
  public final TextView tetTip;

  @NonNull
  public final TextView texCode;

  @NonNull
  public final TextView txtOther;

  @NonNull
  public final View viewBottomBg;

  /**
   * Protected so that implementations of setViewModel and setClick can store values here, where
   * the getters read them.
   */
  @Bindable
  protected LoginViewModel mViewModel;

  @Bindable
  protected LoginFragment.ProxyClick mClick;

  /**
   * Stores each view passed in. The super call records the component, the root and how many
   * observable fields the subclass tracks.
   */
  protected FragmentLoginModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnNext, CheckBox cbFollow, EditText editCode, EditText editPhone, ImageView imageQQ,
      ImageView imageWeibo, ImageView imageWx, ImageView imgLogo, TextView tetTip, TextView texCode,
      TextView txtOther, View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.cbFollow = cbFollow;
    this.editCode = editCode;
    this.editPhone = editPhone;
    this.imageQQ = imageQQ;
    this.imageWeibo = imageWeibo;
    this.imageWx = imageWx;
    this.imgLogo = imgLogo;
    this.tetTip = tetTip;
    this.texCode = texCode;
    this.txtOther = txtOther;
    this.viewBottomBg = viewBottomBg;
  }

  /**
   * Abstract, so the concrete binding for this layout decides how the view model is stored and
   * applied to views.
   */
  public abstract void setViewModel(@Nullable LoginViewModel viewModel);

  @Nullable
  public LoginViewModel getViewModel() {
    // Null until something assigns mViewModel.
    return mViewModel;
  }

  /**
   * Abstract, like setViewModel. The handler is what the layout's click bindings would call.
   */
  public abstract void setClick(@Nullable LoginFragment.ProxyClick click);

  @Nullable
  public LoginFragment.ProxyClick getClick() {
    // Null until something assigns mClick.
    return mClick;
  }

  @NonNull
  public static FragmentLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout parameters. When attachToParent is true, the root is also added to
    // parent.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // All inflation paths end here or in the two-argument overload, which also uses
    // fragment_login_mode.
    return ViewDataBinding.<FragmentLoginModeBinding>inflateInternal(inflater, R.layout.fragment_login_mode, parent, attachToParent, component);
  }

  @NonNull
  public static FragmentLoginModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLoginModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and no attach, the root receives no container layout parameters.
    return ViewDataBinding.<FragmentLoginModeBinding>inflateInternal(inflater, R.layout.fragment_login_mode, null, false, component);
  }

  public static FragmentLoginModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLoginModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of fragment_login_mode.
    return (FragmentLoginModeBinding)bind(component, view, R.layout.fragment_login_mode);
  }
}
