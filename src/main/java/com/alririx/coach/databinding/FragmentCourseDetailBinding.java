/*
 * Abstract binding for the course-detail fragment layout, holding final references to eight named
 * views, one of which is a nested toolbar binding. The concrete subclass supplies these from its
 * mapped array through the protected constructor. The static inflate and bind factories hand the
 * layout id to ViewDataBinding, optionally with the default component, and cast the binding it
 * returns to this type.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

@SuppressWarnings("unchecked")
public abstract class FragmentCourseDetailBinding extends ViewDataBinding {
    @NonNull
    public final Button btnStart;
    @NonNull
    public final androidx.constraintlayout.widget.Group groupStart;
    @NonNull
    public final ImageView imageSort;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    @NonNull
    public final com.alririx.coach.ui.widget.ActionSwipeRecyclerView swipeRecyclerView;
    @NonNull
    public final com.alririx.coach.ui.widget.CustomTextView tvActionEdit;
    @NonNull
    public final TextView tvCourseContent;
    @NonNull
    public final View viewBottomBg;
    /**
     * Parameters follow the alphabetical order of the fields, not the view order in the layout,
     * and the subclass must pass its array slots in exactly this order.
     */
    protected FragmentCourseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnStart
        , androidx.constraintlayout.widget.Group groupStart
        , ImageView imageSort
        , IncludeToolbarBinding includeToolbar
        , com.alririx.coach.ui.widget.ActionSwipeRecyclerView swipeRecyclerView
        , com.alririx.coach.ui.widget.CustomTextView tvActionEdit
        , TextView tvCourseContent
        , View viewBottomBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnStart = btnStart;
        this.groupStart = groupStart;
        this.imageSort = imageSort;
        this.includeToolbar = includeToolbar;
        // Registering the toolbar as a contained binding links it to this binding, so its rebind
        // requests are handled through this one instead of on their own.
        setContainedBinding(this.includeToolbar);
        this.swipeRecyclerView = swipeRecyclerView;
        this.tvActionEdit = tvActionEdit;
        this.tvCourseContent = tvCourseContent;
        this.viewBottomBg = viewBottomBg;
    }
    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overload fills in the default binding component and delegates to the
        // four-argument form.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal inflates fragment_course_detail under root and returns the binding
        // created for it; the cast relies on that layout producing this class.
        return (FragmentCourseDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alririx.coach.R.layout.fragment_course_detail, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent the inflated root gets no layout params from a container and stays
        // unattached until the caller adds it.
        return (FragmentCourseDetailBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alririx.coach.R.layout.fragment_course_detail, null, false, component);
    }
    @NonNull
    public static FragmentCourseDetailBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentCourseDetailBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view, which must be the root of fragment_course_detail for the
        // cast to hold.
        return (FragmentCourseDetailBinding)bind(component, view, com.alririx.coach.R.layout.fragment_course_detail);
    }
}
