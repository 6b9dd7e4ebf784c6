/*
 * Holds typed references to the thirteen views of item_viphomepage_train and provides static
 * factories that inflate that layout or bind to an existing view. It declares no data variables,
 * so callers fill text and attach listeners directly through public fields such as btnStart and
 * tvTrainDuration. Each overload without a component fetches DataBindingUtil's default component
 * and forwards to the one that takes it, which passes R.layout.item_viphomepage_train to
 * ViewDataBinding. The protected constructor fills the fields once from
 * ItemViphomepageTrainBindingImpl, and they are final afterwards.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class ItemViphomepageTrainBinding extends ViewDataBinding {
  @NonNull
  public final View bgStartTrain;

  @NonNull
  public final Button btnStart;

  @NonNull
  public final View lineBg;

  /**
   * The layout's root ConstraintLayout, exposed as a field because it carries an id; the subclass
   * takes it from slot 0.
   */
  @NonNull
  public final ConstraintLayout main;

  @NonNull
  public final TextView tvMaxStrength;

  @NonNull
  public final TextView tvMaxStrengthLabel;

  /**
   * Plain TextView with no value bound; callers set its text and any click handling themselves, as
   * with the other text fields.
   */
  @NonNull
  public final TextView tvToMore;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTrain;

  @NonNull
  public final TextView tvTrainDuration;

  @NonNull
  public final TextView tvTrainDurationLabel;

  @NonNull
  public final TextView tvTrainTime;

  @NonNull
  public final TextView tvTrainingVolume;

  /**
   * The parameter order is fixed; the subclass casts its bindings array into these positions, so
   * reordering parameters breaks the mapping.
   */
  protected ItemViphomepageTrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View bgStartTrain, Button btnStart, View lineBg, ConstraintLayout main,
      TextView tvMaxStrength, TextView tvMaxStrengthLabel, TextView tvToMore, TextView tvTotal,
      TextView tvTrain, TextView tvTrainDuration, TextView tvTrainDurationLabel,
      TextView tvTrainTime, TextView tvTrainingVolume) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgStartTrain = bgStartTrain;
    this.btnStart = btnStart;
    this.lineBg = lineBg;
    this.main = main;
    this.tvMaxStrength = tvMaxStrength;
    this.tvMaxStrengthLabel = tvMaxStrengthLabel;
    this.tvToMore = tvToMore;
    this.tvTotal = tvTotal;
    this.tvTrain = tvTrain;
    this.tvTrainDuration = tvTrainDuration;
    this.tvTrainDurationLabel = tvTrainDurationLabel;
    this.tvTrainTime = tvTrainTime;
    this.tvTrainingVolume = tvTrainingVolume;
  }

  @NonNull
  public static ItemViphomepageTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's parent and attach flag unchanged; only the component is filled in.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemViphomepageTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // All inflate paths end here; the layout id decides which XML is inflated and which binding
    // class is created for it.
    return ViewDataBinding.<ItemViphomepageTrainBinding>inflateInternal(inflater, R.layout.item_viphomepage_train, root, attachToRoot, component);
  }

  @NonNull
  public static ItemViphomepageTrainBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the caller must add the returned root
    // view to a container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @NonNull
  @Deprecated
  public static ItemViphomepageTrainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent means the root's layout attributes are not turned into layout parameters at
    // inflation time.
    return ViewDataBinding.<ItemViphomepageTrainBinding>inflateInternal(inflater, R.layout.item_viphomepage_train, null, false, component);
  }

  public static ItemViphomepageTrainBinding bind(@NonNull View view) {
    // Expects a view inflated from item_viphomepage_train; the overload below casts the result to
    // this type.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type {@link androidx.databinding.DataBindingComponent}.
   */
  @Deprecated
  public static ItemViphomepageTrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The component comes first and the layout id last in the base bind call, which returns a
    // ViewDataBinding that is cast here.
    return (ItemViphomepageTrainBinding)bind(component, view, R.layout.item_viphomepage_train);
  }
}
