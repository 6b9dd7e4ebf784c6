/*
 * Declares the views and the ShapeResponse data variable of the assessment shape list item, plus
 * static factories for the item_assessment_shape layout. Every factory ends in
 * ViewDataBinding.inflateInternal or bind with that layout id. The shorter overloads fill in
 * DataBindingUtil's default component, and the concrete subclass supplies setData.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.helper.widget.Flow;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.data.model.bean.ShapeResponse;
import com.alririx.coach.ui.widget.BgTextView;

public abstract class ItemAssessmentShapeBinding extends ViewDataBinding {

    @NonNull
    public final Flow flow;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout main;
    @NonNull
    public final BgTextView tvLabel1;
    @NonNull
    public final BgTextView tvLabel2;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvToMore;
    @NonNull
    public final TextView tvVipName;

    /**
     * Backing value of the data variable; it starts null, and getData returns whatever setData
     * last stored, null included.
     */
    @Bindable
    protected ShapeResponse mData;

    /**
     * The subclass passes views it has already located, so each final field is assigned once here;
     * _localFieldCount tells the parent how many observable fields the subclass tracks.
     */
    protected ItemAssessmentShapeBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Flow flow
        , androidx.constraintlayout.widget.ConstraintLayout main
        , BgTextView tvLabel1
        , BgTextView tvLabel2
        , TextView tvTime
        , TextView tvToMore
        , TextView tvVipName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flow = flow;
        this.main = main;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvTime = tvTime;
        this.tvToMore = tvToMore;
        this.tvVipName = tvVipName;
    }

    public abstract void setData(@Nullable ShapeResponse data);

    @Nullable
    public ShapeResponse getData() {
        return mData;
    }

    @NonNull
    public static ItemAssessmentShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssessmentShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemAssessmentShapeBinding>inflateInternal(inflater, R.layout.item_assessment_shape, root, attachToRoot, component);
    }
    @NonNull
    public static ItemAssessmentShapeBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached: the four-argument form passes null as root and false for
        // attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemAssessmentShapeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemAssessmentShapeBinding>inflateInternal(inflater, R.layout.item_assessment_shape, null, false, component);
    }

    public static ItemAssessmentShapeBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from item_assessment_shape; the result of the
        // parent bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemAssessmentShapeBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemAssessmentShapeBinding)bind(component, view, R.layout.item_assessment_shape);
    }
}
