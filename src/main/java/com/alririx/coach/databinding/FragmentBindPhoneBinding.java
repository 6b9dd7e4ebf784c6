/*
 * Declares the views and the LoginViewModel slot of the bind-phone fragment layout, plus the
 * static entry points that create it. Each inflate overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to the matching overload, which inflates
 * R.layout.fragment_bind_phone through ViewDataBinding.inflateInternal. bind does the same for a
 * view that is already inflated. The concrete subclass passes the views to the constructor and
 * implements setViewModel, which is where a new model triggers a rebind.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.viewmodel.LoginViewModel;

public abstract class FragmentBindPhoneBinding extends ViewDataBinding {

    /**
     * In the subclass this is written by setViewModel, which also marks the model bit dirty;
     * assigning it directly would leave the views showing the old model's values.
     */
    @Bindable
    protected LoginViewModel mViewModel;
    @NonNull
    public final Button btnBind;
    @NonNull
    public final EditText editCode;
    @NonNull
    public final EditText editPhone;
    @NonNull
    public final ImageView imgLogo;
    @NonNull
    public final TextView texCode;
    @NonNull
    public final TextView texDes;
    @NonNull
    public final View viewCodeBg;

    /**
     * _localFieldCount sizes the parent's table of observed fields; the subclass passes 4 for the
     * four observable model fields it watches.
     */
    protected FragmentBindPhoneBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button btnBind, EditText editCode, EditText editPhone, ImageView imgLogo, TextView texCode,
        TextView texDes, View viewCodeBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBind = btnBind;
        this.editCode = editCode;
        this.editPhone = editPhone;
        this.imgLogo = imgLogo;
        this.texCode = texCode;
        this.texDes = texDes;
        this.viewCodeBg = viewCodeBg;
    }

    /**
     * Implementations must store the model and request a rebind, because getViewModel and the
     * listeners read only the stored field.
     */
    public abstract void setViewModel(@Nullable LoginViewModel viewModel);

    @Nullable
    public LoginViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no parent and false, the layout is inflated detached, and the caller attaches the
        // root itself.
        return ViewDataBinding.<FragmentBindPhoneBinding>inflateInternal(inflater, R.layout.fragment_bind_phone, null, false, component);
    }

    public static FragmentBindPhoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBindPhoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBindPhoneBinding)bind(component, view, R.layout.fragment_bind_phone);
    }
}
