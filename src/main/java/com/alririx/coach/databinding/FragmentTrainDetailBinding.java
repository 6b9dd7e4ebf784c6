/*
 * Declares the typed view references for the fragment_train_detail layout: a toolbar with back
 * image, title and share text, plus a RecyclerView. It also provides the static inflate and bind
 * entry points, which pass that layout id to ViewDataBinding. No data variables or nested bindings
 * are declared.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alririx.coach.R;

public abstract class FragmentTrainDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView txtTitle;

  /**
   * Stores each view reference. There is no nested binding, so nothing is linked with
   * setContainedBinding.
   */
  protected FragmentTrainDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imgBack, RecyclerView recyclerView, Toolbar toolbar,
      TextView tvShare, TextView txtTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgBack = imgBack;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.tvShare = tvShare;
    this.txtTitle = txtTitle;
  }

  /**
   * Uses the default component. root supplies layout parameters, and the view joins root only when
   * attachToRoot is true.
   */
  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Delegates to inflateInternal with this layout id; the returned binding is typed from that
    // id.
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates without a parent, so no parent layout parameters are applied.
   */
  @NonNull
  @Deprecated
  public static FragmentTrainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentTrainDetailBinding>inflateInternal(inflater, R.layout.fragment_train_detail, null, false, component);
  }

  /**
   * bind wraps an already inflated view, which must come from fragment_train_detail.
   */
  public static FragmentTrainDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTrainDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on ViewDataBinding returning the binding registered for
    // fragment_train_detail.
    return (FragmentTrainDetailBinding)bind(component, view, R.layout.fragment_train_detail);
  }
}
