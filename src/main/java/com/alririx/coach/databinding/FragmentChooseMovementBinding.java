/*
 * Declares the views of the choose-movement fragment layout, including a nested
 * IncludeToolbarBinding for the included toolbar, plus the static entry points that create it. The
 * inflate overloads without a component fill in DataBindingUtil.getDefaultComponent() and forward
 * to the overloads that inflate R.layout.fragment_choose_movement through
 * ViewDataBinding.inflateInternal; bind wraps a view that is already inflated. No bindable
 * variable is declared, so the binding only hands out view references and holds the toolbar
 * binding.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.CustomViewPager;
import com.alririx.common.weight.indicator.MagicIndicator;

public abstract class FragmentChooseMovementBinding extends ViewDataBinding {

    @NonNull
    public final Button btnEditCourse;
    /**
     * The toolbar is exposed as its own binding rather than a View, so its views are reached
     * through includeToolbar.
     */
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final RecyclerView levelRecyclerView;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final TextView tvLabel;
    @NonNull
    public final TextView tvLevel;
    @NonNull
    public final TextView tvNum;
    @NonNull
    public final View viewBottomBg;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final CustomViewPager viewPager;

    /**
     * The subclass passes the views by position, so adding, removing or reordering a parameter
     * needs the matching change in its constructor call.
     */
    protected FragmentChooseMovementBinding(Object _bindingComponent, View _root,
        int _localFieldCount, Button btnEditCourse, IncludeToolbarBinding includeToolbar,
        RecyclerView levelRecyclerView, MagicIndicator magicIndicator, TextView tvLabel,
        TextView tvLevel, TextView tvNum, View viewBottomBg, View viewLine1,
        CustomViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnEditCourse = btnEditCourse;
        this.includeToolbar = includeToolbar;
        // Makes this binding the toolbar binding's container, so a rebind requested by the toolbar
        // goes through this binding rather than running on its own.
        setContainedBinding(this.includeToolbar);
        this.levelRecyclerView = levelRecyclerView;
        this.magicIndicator = magicIndicator;
        this.tvLabel = tvLabel;
        this.tvLevel = tvLevel;
        this.tvNum = tvNum;
        this.viewBottomBg = viewBottomBg;
        this.viewLine1 = viewLine1;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentChooseMovementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseMovementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseMovementBinding>inflateInternal(inflater, R.layout.fragment_choose_movement, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseMovementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseMovementBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and false, the layout is inflated detached, and the caller attaches the
        // root itself.
        return ViewDataBinding.<FragmentChooseMovementBinding>inflateInternal(inflater, R.layout.fragment_choose_movement, null, false, component);
    }

    public static FragmentChooseMovementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseMovementBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentChooseMovementBinding)bind(component, view, R.layout.fragment_choose_movement);
    }
}
