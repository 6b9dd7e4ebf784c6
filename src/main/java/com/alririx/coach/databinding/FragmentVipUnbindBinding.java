/*
 * Defines the typed handle for the fragment_vip_unbind layout: public final references to its
 * button, two EditTexts, two TextViews, a background view and the nested toolbar binding, plus a
 * bindable VipUpdatePhoneViewModel slot. The static inflate overloads create the layout and bind
 * it in one step, and bind wraps a view already inflated from that layout. All of them pass
 * R.layout.fragment_vip_unbind to ViewDataBinding. Setting the view model is abstract so the
 * concrete subclass can mark it dirty and schedule a rebind.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel;

public abstract class FragmentVipUnbindBinding extends ViewDataBinding {
  @NonNull
  public final Button btnUpdate;

  @NonNull
  public final EditText editPhone;

  @NonNull
  public final EditText etCode;

  @NonNull
  public final IncludeToolbarBinding includeToolbar;

  @NonNull
  public final TextView texCode;

  @NonNull
  public final TextView tvPhoneLabel;

  @NonNull
  public final View viewBottomBg;

  @Bindable
  protected VipUpdatePhoneViewModel mViewModel;

  /**
   * The caller supplies views already located in the inflated tree; _localFieldCount sizes the
   * table of observables the base class can watch.
   */
  protected FragmentVipUnbindBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnUpdate, EditText editPhone, EditText etCode, IncludeToolbarBinding includeToolbar,
      TextView texCode, TextView tvPhoneLabel, View viewBottomBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnUpdate = btnUpdate;
    this.editPhone = editPhone;
    this.etCode = etCode;
    this.includeToolbar = includeToolbar;
    // Registering the toolbar as a contained binding routes rebinds it requests through this
    // binding.
    setContainedBinding(this.includeToolbar);
    this.texCode = texCode;
    this.tvPhoneLabel = tvPhoneLabel;
    this.viewBottomBg = viewBottomBg;
  }

  public abstract void setViewModel(@Nullable VipUpdatePhoneViewModel viewModel);

  @Nullable
  public VipUpdatePhoneViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentVipUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; with attachToRoot false, root only supplies layout
    // params and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentVipUnbindBinding>inflateInternal(inflater, R.layout.fragment_vip_unbind, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentVipUnbindBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentVipUnbindBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned root is detached and gets no layout params from a
    // container.
    return ViewDataBinding.<FragmentVipUnbindBinding>inflateInternal(inflater, R.layout.fragment_vip_unbind, null, false, component);
  }

  public static FragmentVipUnbindBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentVipUnbindBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only when view is the root of a fragment_vip_unbind layout.
    return (FragmentVipUnbindBinding)bind(component, view, R.layout.fragment_vip_unbind);
  }
}
