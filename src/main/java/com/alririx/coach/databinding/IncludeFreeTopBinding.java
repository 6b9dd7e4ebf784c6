/*
 * Holds the view references and factory methods for the include_free_top layout: seventeen public
 * final views plus two bindable variables, a ControlModelProxyClick and a
 * BaseFreeControlViewModel. The setters for those variables are abstract and left to a subclass,
 * while the getters only return the stored fields. Every inflate and bind factory ends in
 * ViewDataBinding.inflateInternal or bind with R.layout.include_free_top, which fills the view
 * fields through the constructor.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alririx.coach.R;
import com.alririx.coach.ui.activity.course.ControlModelProxyClick;
import com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel;

public abstract class IncludeFreeTopBinding extends ViewDataBinding {

    public final FrameLayout frameRecycle;
    public final Group groupPulse;
    public final ImageView imagePulse;
    public final RecyclerView recyclerView;
    public final TextView tvAdjust;
    public final TextView tvContinued;
    public final TextView tvManual;
    public final TextView tvPulseDuration;
    public final TextView tvPulseDurationLabel;
    public final TextView tvPulseInterval;
    public final TextView tvPulseIntervalLabel;
    public final TextView tvTime;
    public final TextView txtEnd;
    public final View viewLine1;
    public final View viewLine2;
    public final View viewLine3;
    public final View viewModelBg;
    /**
     * These are stored here so the getters work. Both are null until the matching abstract setter
     * assigns them.
     */
    @Bindable
    protected ControlModelProxyClick mDetailClick;
    @Bindable
    protected BaseFreeControlViewModel mParentData;

    /**
     * _localFieldCount sizes the superclass's table of observable slots. Each view argument is
     * stored unchanged in the final field of the same name.
     */
    protected IncludeFreeTopBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout frameRecycle, Group groupPulse, ImageView imagePulse, RecyclerView recyclerView,
        TextView tvAdjust, TextView tvContinued, TextView tvManual, TextView tvPulseDuration,
        TextView tvPulseDurationLabel, TextView tvPulseInterval, TextView tvPulseIntervalLabel,
        TextView tvTime, TextView txtEnd, View viewLine1, View viewLine2, View viewLine3,
        View viewModelBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.frameRecycle = frameRecycle;
        this.groupPulse = groupPulse;
        this.imagePulse = imagePulse;
        this.recyclerView = recyclerView;
        this.tvAdjust = tvAdjust;
        this.tvContinued = tvContinued;
        this.tvManual = tvManual;
        this.tvPulseDuration = tvPulseDuration;
        this.tvPulseDurationLabel = tvPulseDurationLabel;
        this.tvPulseInterval = tvPulseInterval;
        this.tvPulseIntervalLabel = tvPulseIntervalLabel;
        this.tvTime = tvTime;
        this.txtEnd = txtEnd;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewLine3 = viewLine3;
        this.viewModelBg = viewModelBg;
    }

    /**
     * This setter is abstract, so a concrete subclass decides how a new value reaches the views.
     */
    public abstract void setDetailClick(@Nullable ControlModelProxyClick DetailClick);

    @Nullable
    public ControlModelProxyClick getDetailClick() {
        return mDetailClick;
    }

    public abstract void setParentData(@Nullable BaseFreeControlViewModel ParentData);

    @Nullable
    public BaseFreeControlViewModel getParentData() {
        return mParentData;
    }

    /**
     * Forwards with DataBindingUtil.getDefaultComponent(). root and attachToRoot carry their usual
     * LayoutInflater meaning.
     */
    @NonNull
    public static IncludeFreeTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * The overloads that take a component do the work. The non-deprecated overloads forward here.
     */
    @NonNull
    @Deprecated
    public static IncludeFreeTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<IncludeFreeTopBinding>inflateInternal(inflater, R.layout.include_free_top, root, attachToRoot, component);
    }

    @NonNull
    public static IncludeFreeTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with a null parent and without attaching, so no parent layout parameters apply.
     */
    @NonNull
    @Deprecated
    public static IncludeFreeTopBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludeFreeTopBinding>inflateInternal(inflater, R.layout.include_free_top, null, false, component);
    }

    /**
     * Wraps a view that is already inflated. The result is cast to IncludeFreeTopBinding, so the
     * view must come from include_free_top.
     */
    public static IncludeFreeTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static IncludeFreeTopBinding bind(@NonNull View view, @Nullable Object component) {
        return (IncludeFreeTopBinding)bind(component, view, R.layout.include_free_top);
    }
}
