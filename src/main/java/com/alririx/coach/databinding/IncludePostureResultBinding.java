/*
 * Declares the view references of the include_posture_result layout and the static factories that
 * build a binding for it. The inflate overloads inflate the layout and the bind overloads wrap an
 * existing view, and all of them go through ViewDataBinding with the layout id, so the library
 * supplies the concrete subclass that fills the fields. Overloads without a component argument
 * pass DataBindingUtil's default component.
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
import com.alririx.coach.ui.widget.PostureLevelView;

/**
 * Holds one final reference per view, fixed at construction and never reassigned; a subclass
 * supplies the instances found in the inflated hierarchy.
 */
public abstract class IncludePostureResultBinding extends ViewDataBinding {

    @NonNull
    public final PostureLevelView level1;

    @NonNull
    public final PostureLevelView level2;

    @NonNull
    public final PostureLevelView level3;

    @NonNull
    public final PostureLevelView level4;

    @NonNull
    public final PostureLevelView level5;

    @NonNull
    public final PostureLevelView level6;

    @NonNull
    public final PostureLevelView level7;

    @NonNull
    public final TextView tvAge;

    @NonNull
    public final TextView tvAgeLabel;

    @NonNull
    public final TextView tvCorrect;

    @NonNull
    public final TextView tvDate;

    @NonNull
    public final TextView tvLevel1;

    @NonNull
    public final TextView tvLevel2;

    @NonNull
    public final TextView tvLevel3;

    @NonNull
    public final TextView tvLevel4;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNameLabel;

    @NonNull
    public final BgTextView tvRetry;

    @NonNull
    public final TextView tvSex;

    @NonNull
    public final TextView tvSexLabel;

    @NonNull
    public final TextView tvTitle1;

    @NonNull
    public final TextView tvTitle2;

    @NonNull
    public final TextView tvTitle3;

    @NonNull
    public final TextView tvTitle4;

    @NonNull
    public final TextView tvTitle5;

    @NonNull
    public final TextView tvTitle6;

    @NonNull
    public final TextView tvTitle7;

    @NonNull
    public final View viewLine1;

    @NonNull
    public final View viewLine2;

    /**
     * _localFieldCount is the number of observable slots the subclass watches. The view arguments
     * arrive in the same order as the fields they fill, so reordering parameters must be matched
     * in every caller.
     */
    protected IncludePostureResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
        PostureLevelView level1, PostureLevelView level2, PostureLevelView level3,
        PostureLevelView level4, PostureLevelView level5, PostureLevelView level6,
        PostureLevelView level7, TextView tvAge, TextView tvAgeLabel, TextView tvCorrect,
        TextView tvDate, TextView tvLevel1, TextView tvLevel2, TextView tvLevel3,
        TextView tvLevel4, TextView tvName, TextView tvNameLabel, BgTextView tvRetry,
        TextView tvSex, TextView tvSexLabel, TextView tvTitle1, TextView tvTitle2, TextView tvTitle3,
        TextView tvTitle4, TextView tvTitle5, TextView tvTitle6, TextView tvTitle7, View viewLine1,
        View viewLine2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.level1 = level1;
        this.level2 = level2;
        this.level3 = level3;
        this.level4 = level4;
        this.level5 = level5;
        this.level6 = level6;
        this.level7 = level7;
        this.tvAge = tvAge;
        this.tvAgeLabel = tvAgeLabel;
        this.tvCorrect = tvCorrect;
        this.tvDate = tvDate;
        this.tvLevel1 = tvLevel1;
        this.tvLevel2 = tvLevel2;
        this.tvLevel3 = tvLevel3;
        this.tvLevel4 = tvLevel4;
        this.tvName = tvName;
        this.tvNameLabel = tvNameLabel;
        this.tvRetry = tvRetry;
        this.tvSex = tvSex;
        this.tvSexLabel = tvSexLabel;
        this.tvTitle1 = tvTitle1;
        this.tvTitle2 = tvTitle2;
        this.tvTitle3 = tvTitle3;
        this.tvTitle4 = tvTitle4;
        this.tvTitle5 = tvTitle5;
        this.tvTitle6 = tvTitle6;
        this.tvTitle7 = tvTitle7;
        this.viewLine1 = viewLine1;
        this.viewLine2 = viewLine2;
    }

    /**
     * Uses the default component; with attachToParent true the inflated root is added to parent,
     * as LayoutInflater does.
     */
    @NonNull
    public static IncludePostureResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The component is handed on unchanged to inflateInternal, together with the layout id that
     * selects which layout is inflated and bound.
     */
    @Deprecated
    @NonNull
    public static IncludePostureResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        return ViewDataBinding.<IncludePostureResultBinding>inflateInternal(inflater, R.layout.include_posture_result, parent, attachToParent, component);
    }

    /**
     * Inflates without a parent and without attaching, so the returned root still has to be added
     * to a view hierarchy by the caller.
     */
    @NonNull
    public static IncludePostureResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludePostureResultBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<IncludePostureResultBinding>inflateInternal(inflater, R.layout.include_posture_result, null, false, component);
    }

    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    @NonNull
    public static IncludePostureResultBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludePostureResultBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks up the binding registered for this layout id, and the result is cast to this
        // type.
        return (IncludePostureResultBinding)bind(component, view, R.layout.include_posture_result);
    }
}
