/*
 * Typed view holder for the dialog_search_vip layout, exposing its ClearEditText input,
 * RecyclerView list and cancel text as public final fields. It declares no layout variables. The
 * static inflate and bind overloads build the layout or attach to an existing one and return the
 * concrete binding, and the component-less overloads pass DataBindingUtil's default component to
 * the deprecated ones.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.ClearEditText;

public abstract class DialogSearchVipBinding extends ViewDataBinding {
  @NonNull
  public final ClearEditText et;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView tvCancel;

  /**
   * Receives the views already picked out of the mapped view array, in this parameter order.
   */
  protected DialogSearchVipBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ClearEditText et, RecyclerView listView, TextView tvCancel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.et = et;
    this.listView = listView;
    this.tvCancel = tvCancel;
  }

  public static DialogSearchVipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchVipBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // When attachToRoot is true the inflated tree is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<DialogSearchVipBinding>inflateInternal(inflater, R.layout.dialog_search_vip, root, attachToRoot, component);
  }

  public static DialogSearchVipBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchVipBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<DialogSearchVipBinding>inflateInternal(inflater, R.layout.dialog_search_vip, null, false, component);
  }

  public static DialogSearchVipBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogSearchVipBinding bind(View view, Object component) {
    return (DialogSearchVipBinding)bind(component, view, R.layout.dialog_search_vip);
  }
}
