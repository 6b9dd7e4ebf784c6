/*
 * Declares handles for every id-tagged view of the course action sort list item, along with static
 * factories for the item_course_action_sort layout. The views include a ChipGroup, an image cover,
 * the groupEdit Group, and sets of value, label and unit text views with add and subtract image
 * views. The factories end in ViewDataBinding.inflateInternal or bind with that layout id, and the
 * shorter overloads fill in DataBindingUtil's default component. No bindable variable is declared,
 * so callers set view content directly through these fields.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.chip.ChipGroup;

public abstract class ItemCourseActionSortBinding extends ViewDataBinding {

    /**
     * Material ChipGroup, which lays out its child chips in wrapping rows.
     */
    @NonNull
    public final ChipGroup chipGroup;
    /**
     * ConstraintLayout Group: changing its visibility applies to every view it references in the
     * layout, so those views show or hide together.
     */
    @NonNull
    public final Group groupEdit;
    /**
     * One of two ImageButtons, with imageSub; the other add and subtract views further down are
     * plain ImageViews.
     */
    @NonNull
    public final ImageButton imageAdd;
    /**
     * Fresco SimpleDraweeView; it loads its image from a URI, for example through setImageURI.
     */
    @NonNull
    public final SimpleDraweeView imageCover;
    @NonNull
    public final ImageButton imageSub;
    /**
     * A ConstraintLayout nested inside the root, not the root itself; the subclass keeps the root
     * in its own field.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout itemContent;
    @NonNull
    public final TextView level;
    @NonNull
    public final TextView tvActionName;
    @NonNull
    public final TextView tvDuration;
    @NonNull
    public final TextView tvDurationLabel;
    @NonNull
    public final TextView tvGroup;
    @NonNull
    public final TextView tvInterval;
    @NonNull
    public final TextView tvIntervalLabel;
    @NonNull
    public final TextView tvParams;
    @NonNull
    public final TextView tvPulseDuration;
    @NonNull
    public final TextView tvPulseDurationLabel;
    @NonNull
    public final TextView tvPulseInterval;
    @NonNull
    public final TextView tvPulseIntervalLabel;
    @NonNull
    public final TextView tvPulseModel;
    @NonNull
    public final TextView tvRest;
    @NonNull
    public final TextView tvRestTime;
    @NonNull
    public final TextView tvTrainGroupLabel;
    @NonNull
    public final TextView tvTrainMoment;
    @NonNull
    public final TextView tvTrainMomentLabel;
    @NonNull
    public final TextView tvUnit1;
    @NonNull
    public final TextView tvUnit2;
    @NonNull
    public final TextView tvUnit3;
    @NonNull
    public final TextView tvUnit4;
    @NonNull
    public final TextView tvUnit5;
    @NonNull
    public final ImageView viewAddDuration;
    @NonNull
    public final ImageView viewAddGroup;
    @NonNull
    public final ImageView viewAddInterval;
    @NonNull
    public final ImageView viewAddRest;
    @NonNull
    public final ImageView viewAddTrainMoment;
    /**
     * Plain View fields like this one, viewRightBg, viewLine1 and viewLine2 draw no content of
     * their own, only their background within their bounds.
     */
    @NonNull
    public final View viewLeftBg;
    @NonNull
    public final View viewLine1;
    @NonNull
    public final View viewLine2;
    @NonNull
    public final View viewRightBg;
    @NonNull
    public final ImageView viewSubDuration;
    @NonNull
    public final ImageView viewSubGroup;
    @NonNull
    public final ImageView viewSubInterval;
    @NonNull
    public final ImageView viewSubRest;
    @NonNull
    public final ImageView viewSubTrainMoment;

    /**
     * Parameters follow the alphabetical order of the field names, not the order of the views in
     * the layout, so callers must pass each view in the matching position. Swapping two TextView
     * arguments still compiles but points both fields at the wrong views.
     */
    protected ItemCourseActionSortBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ChipGroup chipGroup
        , Group groupEdit
        , ImageButton imageAdd
        , SimpleDraweeView imageCover
        , ImageButton imageSub
        , androidx.constraintlayout.widget.ConstraintLayout itemContent
        , TextView level
        , TextView tvActionName
        , TextView tvDuration
        , TextView tvDurationLabel
        , TextView tvGroup
        , TextView tvInterval
        , TextView tvIntervalLabel
        , TextView tvParams
        , TextView tvPulseDuration
        , TextView tvPulseDurationLabel
        , TextView tvPulseInterval
        , TextView tvPulseIntervalLabel
        , TextView tvPulseModel
        , TextView tvRest
        , TextView tvRestTime
        , TextView tvTrainGroupLabel
        , TextView tvTrainMoment
        , TextView tvTrainMomentLabel
        , TextView tvUnit1
        , TextView tvUnit2
        , TextView tvUnit3
        , TextView tvUnit4
        , TextView tvUnit5
        , ImageView viewAddDuration
        , ImageView viewAddGroup
        , ImageView viewAddInterval
        , ImageView viewAddRest
        , ImageView viewAddTrainMoment
        , View viewLeftBg
        , View viewLine1
        , View viewLine2
        , View viewRightBg
        , ImageView viewSubDuration
        , ImageView viewSubGroup
        , ImageView viewSubInterval
        , ImageView viewSubRest
        , ImageView viewSubTrainMoment
    ) {
        // Stores each argument as given; no view is checked or cast here, since the subclass does
        // the casts when reading its bindings array.
        super(_bindingComponent, _root, _localFieldCount);
        this.chipGroup = chipGroup;
        this.groupEdit = groupEdit;
        this.imageAdd = imageAdd;
        this.imageCover = imageCover;
        this.imageSub = imageSub;
        this.itemContent = itemContent;
        this.level = level;
        this.tvActionName = tvActionName;
        this.tvDuration = tvDuration;
        this.tvDurationLabel = tvDurationLabel;
        this.tvGroup = tvGroup;
        this.tvInterval = tvInterval;
        this.tvIntervalLabel = tvIntervalLabel;
        this.tvParams = tvParams;
        this.tvPulseDuration = tvPulseDuration;
        this.tvPulseDurationLabel = tvPulseDurationLabel;
        this.tvPulseInterval = tvPulseInterval;
        this.tvPulseIntervalLabel = tvPulseIntervalLabel;
        this.tvPulseModel = tvPulseModel;
        this.tvRest = tvRest;
        this.tvRestTime = tvRestTime;
        this.tvTrainGroupLabel = tvTrainGroupLabel;
        this.tvTrainMoment = tvTrainMoment;
        this.tvTrainMomentLabel = tvTrainMomentLabel;
        this.tvUnit1 = tvUnit1;
        this.tvUnit2 = tvUnit2;
        this.tvUnit3 = tvUnit3;
        this.tvUnit4 = tvUnit4;
        this.tvUnit5 = tvUnit5;
        this.viewAddDuration = viewAddDuration;
        this.viewAddGroup = viewAddGroup;
        this.viewAddInterval = viewAddInterval;
        this.viewAddRest = viewAddRest;
        this.viewAddTrainMoment = viewAddTrainMoment;
        this.viewLeftBg = viewLeftBg;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
        this.viewRightBg = viewRightBg;
        this.viewSubDuration = viewSubDuration;
        this.viewSubGroup = viewSubGroup;
        this.viewSubInterval = viewSubInterval;
        this.viewSubRest = viewSubRest;
        this.viewSubTrainMoment = viewSubTrainMoment;
    }

    @NonNull
    public static ItemCourseActionSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated item is added to root; with false, root only
        // supplies layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseActionSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Takes an explicit binding component, which may be null; the overloads without it pass
        // DataBindingUtil's default.
        return ViewDataBinding.<ItemCourseActionSortBinding>inflateInternal(inflater, R.layout.item_course_action_sort, root, attachToRoot, component);
    }
    @NonNull
    public static ItemCourseActionSortBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, the same as passing null and false to the
        // four-argument form.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ItemCourseActionSortBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemCourseActionSortBinding>inflateInternal(inflater, R.layout.item_course_action_sort, null, false, component);
    }

    public static ItemCourseActionSortBinding bind(@NonNull View view) {
        // Wraps a view already inflated from item_course_action_sort; the result of the parent
        // bind is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ItemCourseActionSortBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemCourseActionSortBinding)bind(component, view, R.layout.item_course_action_sort);
    }
}
