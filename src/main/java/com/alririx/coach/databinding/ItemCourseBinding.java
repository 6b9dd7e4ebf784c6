/*
 * Declares handles for the views of the course list item and static factories for the item_course
 * layout. The views are an arrow image, text views for course time, duration, maximum strength and
 * training volume with their labels, and tvVipName. The factories end in
 * ViewDataBinding.inflateInternal or bind with that layout id, with the shorter overloads filling
 * in DataBindingUtil's default component; no bindable variable is declared.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public abstract class ItemCourseBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final TextView tvCourseTime;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDurationLabel;
    @NonNull
    public final TextView tvMaxStrength;
    @NonNull
    public final TextView tvMaxStrengthLabel;
    @NonNull
    public final TextView tvTrainingVolume;
    @NonNull
    public final TextView tvTrainingVolumeLabel;
    @NonNull
    public final TextView tvVipName;

    /**
     * Parameters follow the alphabetical order of the field names, so a caller must pass each view
     * in its matching position; swapping two TextView arguments compiles but swaps the fields.
     */
    protected ItemCourseBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView imageArrow
        , TextView tvCourseTime
        , TextView tvDuration
        , TextView tvDurationLabel
        , TextView tvMaxStrength
        , TextView tvMaxStrengthLabel
        , TextView tvTrainingVolume
        , TextView tvTrainingVolumeLabel
        , TextView tvVipName
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageArrow = imageArrow;
        this.tvCourseTime = tvCourseTime;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvMaxStrength = tvMaxStrength;
        this.tvMaxStrengthLabel = tvMaxStrengthLabel;
        this.tvTrainingVolume = tvTrainingVolume;
        this.tvTrainingVolumeLabel = tvTrainingVolumeLabel;
        this.tvVipName = tvVipName;
    }

    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, passing null as root and false for attachToRoot.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseBinding>inflateInternal(inflater, R.layout.item_course, null, false, component);
    }

    public static ItemCourseBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_course; the parent bind result is cast to this
        // type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseBinding)bind(component, view, R.layout.item_course);
    }
}
