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
import com.alririx.coach.data.model.bean.EmsConfigBean;

/**
 * Row of one pulse program (EMS mode). The name is bound from data; viewSelect marks the
 * selected program.
 */
public abstract class ItemEmsModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final View viewSelect;

  @Bindable
  protected EmsConfigBean mData;

  protected ItemEmsModelBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvModelName, View viewSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvModelName = tvModelName;
    this.viewSelect = viewSelect;
  }

  public abstract void setData(@Nullable EmsConfigBean data);

  @Nullable
  public EmsConfigBean getData() {
    return mData;
  }

  @NonNull
  public static ItemEmsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEmsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemEmsModelBinding>inflateInternal(inflater, R.layout.item_ems_model, root, attachToRoot, component);
  }

  @NonNull
  public static ItemEmsModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemEmsModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemEmsModelBinding>inflateInternal(inflater, R.layout.item_ems_model, null, false, component);
  }

  public static ItemEmsModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ItemEmsModelBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_ems_model for the cast to hold.
    return (ItemEmsModelBinding)bind(component, view, R.layout.item_ems_model);
  }
}
