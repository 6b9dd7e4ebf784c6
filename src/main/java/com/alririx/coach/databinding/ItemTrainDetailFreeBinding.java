/*
 * Declares the binding for the item_train_detail_free layout. It holds @NonNull references to
 * seven text views: the model name, and duration, maximum strength and training volume, each with
 * its own label view. It declares no bindable data, so callers write the view contents directly.
 * The inflate overloads without a component use DataBindingUtil's default component, every inflate
 * path goes through inflateInternal with this layout id, and bind attaches to a view that has
 * already been inflated.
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

public abstract class ItemTrainDetailFreeBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvDuration;

  @NonNull
  public final TextView tvDurationLabel;

  @NonNull
  public final TextView tvMaxStrength;

  @NonNull
  public final TextView tvMaxStrengthLabel;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvTrainingVolume;

  @NonNull
  public final TextView tvTrainingVolumeLabel;

  /**
   * A subclass supplies the views in this parameter order, together with a local field count for
   * any observable fields it tracks.
   */
  protected ItemTrainDetailFreeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvDuration, TextView tvDurationLabel, TextView tvMaxStrength,
      TextView tvMaxStrengthLabel, TextView tvModelName, TextView tvTrainingVolume,
      TextView tvTrainingVolumeLabel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvDuration = tvDuration;
    this.tvDurationLabel = tvDurationLabel;
    this.tvMaxStrength = tvMaxStrength;
    this.tvMaxStrengthLabel = tvMaxStrengthLabel;
    this.tvModelName = tvModelName;
    this.tvTrainingVolume = tvTrainingVolume;
    this.tvTrainingVolumeLabel = tvTrainingVolumeLabel;
  }

  @NonNull
  public static ItemTrainDetailFreeBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    // Passes the default component on; parent must be non-null here, unlike in the four-argument
    // form.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDetailFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // When attachToParent is true, the root is added to parent. In both cases, parent supplies the
    // layout parameters for the root.
    return ViewDataBinding.<ItemTrainDetailFreeBinding>inflateInternal(inflater, R.layout.item_train_detail_free, parent, attachToParent, component);
  }

  @NonNull
  public static ItemTrainDetailFreeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemTrainDetailFreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must place the returned root.
    return ViewDataBinding.<ItemTrainDetailFreeBinding>inflateInternal(inflater, R.layout.item_train_detail_free, null, false, component);
  }

  public static ItemTrainDetailFreeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemTrainDetailFreeBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root inflated from item_train_detail_free; the result is cast to this
    // binding type.
    return (ItemTrainDetailFreeBinding)bind(component, view, R.layout.item_train_detail_free);
  }
}
