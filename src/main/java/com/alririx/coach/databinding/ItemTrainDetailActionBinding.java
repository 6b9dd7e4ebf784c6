/*
 * Declares the binding for the item_train_detail_action layout. It holds @NonNull references to a
 * Fresco SimpleDraweeView for the cover image and seven text views for the action name, program
 * name, duration, maximum strength, training volume and its label, and level. It declares no
 * bindable data, so callers set the view contents directly. The inflate overloads without a
 * component use DataBindingUtil's default component and go through inflateInternal with this
 * layout id; bind attaches to an existing view.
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

public abstract class ItemTrainDetailActionBinding extends ViewDataBinding {
  /**
   * This is a SimpleDraweeView, so the cover image is loaded through Fresco's image pipeline
   * rather than by setting a drawable.
   */
  @NonNull
  public final SimpleDraweeView imageActionCover;

  @NonNull
  public final TextView level;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvMaxStrength;

  @NonNull
  public final TextView tvTrainingProgramName;

  @NonNull
  public final TextView tvTrainingVolume;

  @NonNull
  public final TextView tvTrainingVolumeLabel;

  /**
   * The subclass passes these views in this parameter order, with a local field count of 0.
   */
  protected ItemTrainDetailActionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SimpleDraweeView imageActionCover, TextView level, TextView tvActionName,
      TextView tvDuration, TextView tvMaxStrength, TextView tvTrainingProgramName,
      TextView tvTrainingVolume, TextView tvTrainingVolumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageActionCover = imageActionCover;
    this.level = level;
    this.tvActionName = tvActionName;
    this.tvDuration = tvDuration;
    this.tvMaxStrength = tvMaxStrength;
    this.tvTrainingProgramName = tvTrainingProgramName;
    this.tvTrainingVolume = tvTrainingVolume;
    this.tvTrainingVolumeLabel = tvTrainingVolumeLabel;
  }

  @NonNull
  public static ItemTrainDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes the default component on; parent must be non-null here.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. Either way, the returned value is
    // the binding, and the root is available through getRoot.
    return ViewDataBinding.<ItemTrainDetailActionBinding>inflateInternal(inflater, R.layout.item_train_detail_action, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTrainDetailActionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDetailActionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and does not attach; the caller must add the root to a container.
    return ViewDataBinding.<ItemTrainDetailActionBinding>inflateInternal(inflater, R.layout.item_train_detail_action, null, false, component);
  }

  public static ItemTrainDetailActionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainDetailActionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_train_detail_action; the result is cast to
    // this binding type.
    return (ItemTrainDetailActionBinding)bind(component, view, R.layout.item_train_detail_action);
  }
}
