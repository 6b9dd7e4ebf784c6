/*
 * Abstract binding for the custom-nav fragment layout, which exposes no views and no variables. It
 * only forwards its constructor arguments to ViewDataBinding and offers static factories that
 * inflate or bind fragment_custom_nav and cast the result.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentCustomNavBinding extends ViewDataBinding {

    /**
     * With no view fields, the constructor takes only the component, root and observed-field
     * count.
     */
    protected FragmentCustomNavBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    @NonNull
    public static FragmentCustomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component, then goes through the deprecated four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_custom_nav under the optional root; the cast assumes that layout
        // yields this binding type.
        return (FragmentCustomNavBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alririx.coach.R.layout.fragment_custom_nav, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCustomNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomNavBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and does not attach, leaving placement to the caller.
        return (FragmentCustomNavBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alririx.coach.R.layout.fragment_custom_nav, null, false, component);
    }
    @NonNull
    public static FragmentCustomNavBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCustomNavBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an existing view, which must be the root of fragment_custom_nav.
        return (FragmentCustomNavBinding)bind(component, view, com.alririx.coach.R.layout.fragment_custom_nav);
    }
}
