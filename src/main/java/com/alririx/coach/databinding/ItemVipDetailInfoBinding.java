/*
 * Holds typed references to the views of the item_vip_detail_info layout and one bindable VipInfo
 * variable, and offers static factories that either inflate that layout or attach to a view
 * already inflated from it. Each inflate or bind overload without a component argument fetches
 * DataBindingUtil's default component and forwards to the overload that takes one, which hands the
 * layout id to ViewDataBinding. ItemVipDetailInfoBindingImpl fills the final view fields through
 * the protected constructor and implements setInfo, which writes mInfo and schedules a rebind that
 * copies the info's strings into the text views.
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
import com.alririx.coach.data.model.bean.VipInfo;
import com.alririx.coach.ui.widget.BgTextView;

public abstract class ItemVipDetailInfoBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvAgeLabel;

  @NonNull
  public final TextView tvAgeV;

  @NonNull
  public final TextView tvBmi;

  @NonNull
  public final TextView tvBmiLabel;

  @NonNull
  public final TextView tvHeightLabel;

  @NonNull
  public final TextView tvSex;

  @NonNull
  public final TextView tvSexLabel;

  @NonNull
  public final TextView tvView;

  @NonNull
  public final View viewBmiLabel;

  /**
   * A BgTextView rather than a plain TextView; the subclass writes the info's bmiComment string
   * into it on each rebind.
   */
  @NonNull
  public final BgTextView viewBmiStatus;

  /**
   * Null until setInfo is first called; getInfo returns it as is, and the subclass reads it at
   * rebind time, not at the moment it is set.
   */
  @Bindable
  protected VipInfo mInfo;

  /**
   * _localFieldCount tells the base class how many observable fields it watches; the subclass
   * passes 0. The view parameters must arrive in this exact order, because the subclass casts
   * array slots positionally into them.
   */
  protected ItemVipDetailInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvAge, TextView tvAgeLabel, TextView tvAgeV, TextView tvBmi, TextView tvBmiLabel,
      TextView tvHeightLabel, TextView tvSex, TextView tvSexLabel, TextView tvView, View viewBmiLabel,
      BgTextView viewBmiStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAge = tvAge;
    this.tvAgeLabel = tvAgeLabel;
    this.tvAgeV = tvAgeV;
    this.tvBmi = tvBmi;
    this.tvBmiLabel = tvBmiLabel;
    this.tvHeightLabel = tvHeightLabel;
    this.tvSex = tvSex;
    this.tvSexLabel = tvSexLabel;
    this.tvView = tvView;
    this.viewBmiLabel = viewBmiLabel;
    this.viewBmiStatus = viewBmiStatus;
  }

  /**
   * Null is accepted; a rebind with null info leaves every derived string null, so the bound views
   * are given null text.
   */
  public abstract void setInfo(@Nullable VipInfo info);

  @Nullable
  public VipInfo getInfo() {
    return mInfo;
  }

  @NonNull
  public static ItemVipDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the inflated tree to root; with false, root only supplies the layout
    // parameters for the layout's top view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemVipDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, so this layout id is what ties the returned binding to its
    // XML.
    return ViewDataBinding.<ItemVipDetailInfoBinding>inflateInternal(inflater, R.layout.item_vip_detail_info, root, attachToRoot, component);
  }

  @NonNull
  public static ItemVipDetailInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the top view's layout attributes have no parent to produce layout
    // parameters until the caller adds it somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemVipDetailInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemVipDetailInfoBinding>inflateInternal(inflater, R.layout.item_vip_detail_info, null, false, component);
  }

  /**
   * Use this for a view already inflated from item_vip_detail_info; the cast in the overload below
   * assumes that layout.
   */
  public static ItemVipDetailInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemVipDetailInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind call receives the component first and the layout id last, and returns
    // ViewDataBinding, hence the cast.
    return (ItemVipDetailInfoBinding)bind(component, view, R.layout.item_vip_detail_info);
  }
}
