/*
 * Declares the views of the choose-recommend fragment layout, plus the static inflate and bind
 * entry points for R.layout.fragment_choose_recommend. The views are an included toolbar binding,
 * a MagicIndicator, a plain View and a ViewPager. The overloads without a component use
 * DataBindingUtil.getDefaultComponent() and forward to the ones that call
 * ViewDataBinding.inflateInternal or bind. No bindable variable is declared.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.alririx.coach.R;
import com.alririx.common.weight.indicator.MagicIndicator;

public abstract class FragmentChooseRecommendBinding extends ViewDataBinding {

    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final MagicIndicator magicIndicator;
    @NonNull
    public final View viewLine;
    /**
     * This is the androidx.viewpager ViewPager rather than ViewPager2, so it takes a PagerAdapter,
     * not a RecyclerView adapter.
     */
    @NonNull
    public final ViewPager viewPager;

    protected FragmentChooseRecommendBinding(Object _bindingComponent, View _root,
        int _localFieldCount, IncludeToolbarBinding includeToolbar, MagicIndicator magicIndicator,
        View viewLine, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.includeToolbar = includeToolbar;
        // Makes this binding the toolbar binding's container, so the toolbar's rebind requests go
        // through this binding.
        setContainedBinding(this.includeToolbar);
        this.magicIndicator = magicIndicator;
        this.viewLine = viewLine;
        this.viewPager = viewPager;
    }

    @NonNull
    public static FragmentChooseRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentChooseRecommendBinding>inflateInternal(inflater, R.layout.fragment_choose_recommend, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentChooseRecommendBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentChooseRecommendBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and false, the layout is inflated detached, and the caller attaches the
        // root itself.
        return ViewDataBinding.<FragmentChooseRecommendBinding>inflateInternal(inflater, R.layout.fragment_choose_recommend, null, false, component);
    }

    public static FragmentChooseRecommendBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentChooseRecommendBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id tells the data binding mapper which binding class to build for the view,
        // and the result is cast back to this type.
        return (FragmentChooseRecommendBinding)bind(component, view, R.layout.fragment_choose_recommend);
    }
}
