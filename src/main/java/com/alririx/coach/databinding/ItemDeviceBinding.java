package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

/**
 * Row of a scanned EMS device: its name, the connected mark and the arrow shown while not
 * connected.
 */
public abstract class ItemDeviceBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageArrow;

  @NonNull
  public final TextView tvConnectStatus;

  @NonNull
  public final TextView tvName;

  protected ItemDeviceBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageArrow, TextView tvConnectStatus, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageArrow = imageArrow;
    this.tvConnectStatus = tvConnectStatus;
    this.tvName = tvName;
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, root, attachToRoot, component);
  }

  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static ItemDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemDeviceBinding>inflateInternal(inflater, R.layout.item_device, null, false, component);
  }

  public static ItemDeviceBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent as type Object instead of type DataBindingComponent.
   */
  @Deprecated
  public static ItemDeviceBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root inflated from item_device for the cast to hold.
    return (ItemDeviceBinding)bind(component, view, R.layout.item_device);
  }
}
