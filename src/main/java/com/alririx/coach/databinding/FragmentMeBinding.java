/*
 * Declares the view fields and factory methods for the fragment_me layout binding and leaves view
 * mapping and rebinding to a subclass. The constructor stores each view and the nested toolbar
 * binding. The inflate overloads inflate R.layout.fragment_me and the bind overloads attach to an
 * existing view, and all of them end in ViewDataBinding helpers with either a given component or
 * DataBindingUtil's default.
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
import com.facebook.drawee.view.SimpleDraweeView;

/**
 * The fields are final and set once in the constructor; includeToolbar holds a whole child binding
 * rather than a view.
 */
public abstract class FragmentMeBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imgPortrait;
  @NonNull
  public final IncludeToolbarBinding includeToolbar;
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
  public final View line7;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvBindNum;
  @NonNull
  public final TextView tvBirthLabel;
  @NonNull
  public final TextView tvBirthday;
  @NonNull
  public final TextView tvBrand;
  @NonNull
  public final TextView tvBrandLabel;
  @NonNull
  public final TextView tvEmsLabel;
  @NonNull
  public final TextView tvEmsVersion;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNumber;
  @NonNull
  public final TextView tvOutLogin;
  @NonNull
  public final TextView tvPhone;
  @NonNull
  public final TextView tvPrivacyPolicy;
  @NonNull
  public final TextView tvUserAgreement;
  @NonNull
  public final TextView tvVersion;
  @NonNull
  public final TextView tvVersionLabel;
  @NonNull
  public final TextView txtSex;
  @NonNull
  public final TextView txtSexLabel;
  @NonNull
  public final View viewAddressBg;
  @NonNull
  public final View viewAppVersion;

  /**
   * _localFieldCount sets how many observed slots the base class tracks; the view parameters must
   * line up, position by position, with the casts the subclass passes in.
   */
  protected FragmentMeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imgPortrait, IncludeToolbarBinding includeToolbar, View line1, View line2,
      View line3, View line4, View line5, View line6, View line7, TextView tvAddress,
      TextView tvBindNum, TextView tvBirthLabel, TextView tvBirthday, TextView tvBrand,
      TextView tvBrandLabel, TextView tvEmsLabel, TextView tvEmsVersion, TextView tvName,
      TextView tvNumber, TextView tvOutLogin, TextView tvPhone, TextView tvPrivacyPolicy,
      TextView tvUserAgreement, TextView tvVersion, TextView tvVersionLabel, TextView txtSex,
      TextView txtSexLabel, View viewAddressBg, View viewAppVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPortrait = imgPortrait;
    this.includeToolbar = includeToolbar;
    // Records the toolbar binding as a child of this one; FragmentMeBindingImpl then forwards
    // invalidation, pending checks and execution to it.
    setContainedBinding(this.includeToolbar);
    this.line1 = line1;
    this.line2 = line2;
    this.line3 = line3;
    this.line4 = line4;
    this.line5 = line5;
    this.line6 = line6;
    this.line7 = line7;
    this.tvAddress = tvAddress;
    this.tvBindNum = tvBindNum;
    this.tvBirthLabel = tvBirthLabel;
    this.tvBirthday = tvBirthday;
    this.tvBrand = tvBrand;
    this.tvBrandLabel = tvBrandLabel;
    this.tvEmsLabel = tvEmsLabel;
    this.tvEmsVersion = tvEmsVersion;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvOutLogin = tvOutLogin;
    this.tvPhone = tvPhone;
    this.tvPrivacyPolicy = tvPrivacyPolicy;
    this.tvUserAgreement = tvUserAgreement;
    this.tvVersion = tvVersion;
    this.tvVersionLabel = tvVersionLabel;
    this.txtSex = txtSex;
    this.txtSexLabel = txtSexLabel;
    this.viewAddressBg = viewAddressBg;
    this.viewAppVersion = viewAppVersion;
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; when attachToRoot is false the root only supplies layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_me under root and returns its binding; the component
    // argument may be null.
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the view gets no layout parameters from a container and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentMeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentMeBinding>inflateInternal(inflater, R.layout.fragment_me, null, false, component);
  }

  public static FragmentMeBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.fragment_me, the layout id
    // passed to bind.
    return (FragmentMeBinding)bind(component, view, R.layout.fragment_me);
  }
}
