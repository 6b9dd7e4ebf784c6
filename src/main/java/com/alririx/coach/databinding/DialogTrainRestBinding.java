/*
 * Holds typed references to the eight views of the dialog_train_rest layout and offers static
 * factories that either inflate that layout or attach to a view that is already inflated. Each
 * inflate and bind overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and hands off to the overload that takes one. As a result,
 * every path ends in the library's inflateInternal or bind with R.layout.dialog_train_rest. A
 * concrete subclass supplies the view references through the protected constructor.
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
import com.alririx.coach.ui.widget.BgTextView;
import com.alririx.coach.ui.widget.BgView;
import com.alririx.coach.ui.widget.RestGroupView;
import com.facebook.drawee.view.SimpleDraweeView;

public abstract class DialogTrainRestBinding extends ViewDataBinding {
  @NonNull
  public final SimpleDraweeView imageNexCover;

  @NonNull
  public final RestGroupView restView;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final BgTextView tvPause;

  @NonNull
  public final TextView tvQuitTrain;

  @NonNull
  public final BgTextView tvSkip;

  @NonNull
  public final BgView viewBgNext;

  /**
   * Takes each view already found in the inflated hierarchy. The base constructor gets the
   * component, the root and the count of observed local fields before the final fields are
   * assigned.
   */
  protected DialogTrainRestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SimpleDraweeView imageNexCover, RestGroupView restView, TextView tvNext, TextView tvNextName,
      BgTextView tvPause, TextView tvQuitTrain, BgTextView tvSkip, BgView viewBgNext) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageNexCover = imageNexCover;
    this.restView = restView;
    this.tvNext = tvNext;
    this.tvNextName = tvNextName;
    this.tvPause = tvPause;
    this.tvQuitTrain = tvQuitTrain;
    this.tvSkip = tvSkip;
    this.viewBgNext = viewBgNext;
  }

  @NonNull
  public static DialogTrainRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing attachToRoot as true adds the inflated root to the given parent. If root is null,
    // nothing is attached and the layout gets no parent layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrainRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogTrainRestBinding>inflateInternal(inflater, R.layout.dialog_train_rest, root, attachToRoot, component);
  }

  @NonNull
  public static DialogTrainRestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogTrainRestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and never attaches, so the caller must add the returned binding's
    // root view itself.
    return ViewDataBinding.<DialogTrainRestBinding>inflateInternal(inflater, R.layout.dialog_train_rest, null, false, component);
  }

  public static DialogTrainRestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogTrainRestBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a dialog_train_rest hierarchy, and the cast relies on bind
    // returning a binding for that layout id.
    return (DialogTrainRestBinding)bind(component, view, R.layout.dialog_train_rest);
  }
}
