/*
 * Abstract binding for the edit-commit fragment layout: twenty final view references, including a
 * nested toolbar binding, plus a bindable view model. The protected constructor takes the views in
 * alphabetical field order and registers the toolbar as contained. Setting the model is abstract,
 * reading it returns the stored field, and static inflate and bind factories create the binding
 * from fragment_edit_commit and cast it to this type.
 */
package com.alririx.coach.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.ui.viewmodel.AssessmentInfoSureViewModel;

@SuppressWarnings("unchecked")
public abstract class FragmentEditCommitBinding extends ViewDataBinding {
    @NonNull
    public final Button btnAdd;
    @NonNull
    public final EditText etHeight;
    /**
     * Declared as a TextView, unlike the EditText height and weight fields, so any text change
     * must go through TextView methods.
     */
    @NonNull
    public final TextView etNickName;
    @NonNull
    public final EditText etWeight;
    @NonNull
    public final IncludeToolbarBinding includeToolbar;
    /**
     * The two guidelines are layout anchors exposed only as references; nothing here sets their
     * positions.
     */
    @NonNull
    public final Guideline leftLine;
    @NonNull
    public final RadioGroup radioSex;
    @NonNull
    public final RadioButton rbMan;
    @NonNull
    public final RadioButton rbWomen;
    @NonNull
    public final Guideline rightLine;
    @NonNull
    public final TextView tvBirthLabel;
    @NonNull
    public final TextView tvBirthday;
    @NonNull
    public final TextView tvHeight;
    @NonNull
    public final TextView tvName;
    @NonNull
    public final TextView tvSex;
    @NonNull
    public final TextView tvWeight;
    @NonNull
    public final TextView txtHeight;
    @NonNull
    public final TextView txtWeight;
    @NonNull
    public final View viewHeightBg;
    @NonNull
    public final View viewWeightBg;
    @Bindable
    protected AssessmentInfoSureViewModel mViewModel;
    /**
     * Argument order must stay alphabetical by field name, since subclasses pass views
     * positionally and two TextViews swapped would still compile.
     */
    protected FragmentEditCommitBinding(Object _bindingComponent, View _root, int _localFieldCount
        , Button btnAdd
        , EditText etHeight
        , TextView etNickName
        , EditText etWeight
        , IncludeToolbarBinding includeToolbar
        , Guideline leftLine
        , RadioGroup radioSex
        , RadioButton rbMan
        , RadioButton rbWomen
        , Guideline rightLine
        , TextView tvBirthLabel
        , TextView tvBirthday
        , TextView tvHeight
        , TextView tvName
        , TextView tvSex
        , TextView tvWeight
        , TextView txtHeight
        , TextView txtWeight
        , View viewHeightBg
        , View viewWeightBg
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnAdd = btnAdd;
        this.etHeight = etHeight;
        this.etNickName = etNickName;
        this.etWeight = etWeight;
        this.includeToolbar = includeToolbar;
        // The toolbar is linked as a contained binding, so its rebind requests go through this
        // binding.
        setContainedBinding(this.includeToolbar);
        this.leftLine = leftLine;
        this.radioSex = radioSex;
        this.rbMan = rbMan;
        this.rbWomen = rbWomen;
        this.rightLine = rightLine;
        this.tvBirthLabel = tvBirthLabel;
        this.tvBirthday = tvBirthday;
        this.tvHeight = tvHeight;
        this.tvName = tvName;
        this.tvSex = tvSex;
        this.tvWeight = tvWeight;
        this.txtHeight = txtHeight;
        this.txtWeight = txtWeight;
        this.viewHeightBg = viewHeightBg;
        this.viewWeightBg = viewWeightBg;
    }
    /**
     * Abstract so the concrete binding controls how a new model, possibly null, is stored and
     * rebound.
     */
    public abstract void setViewModel(@Nullable AssessmentInfoSureViewModel ViewModel);
    @Nullable
    public AssessmentInfoSureViewModel getViewModel() {
        // Returns the last stored model without triggering any binding work; it is null before the
        // first set.
        return mViewModel;
    }
    @NonNull
    public static FragmentEditCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the default binding component.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_edit_commit under the optional root; the result is cast on the
        // assumption that this layout maps to this class.
        return (FragmentEditCommitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alririx.coach.R.layout.fragment_edit_commit, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentEditCommitBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditCommitBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without a parent and leaves the root unattached.
        return (FragmentEditCommitBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, com.alririx.coach.R.layout.fragment_edit_commit, null, false, component);
    }
    @NonNull
    public static FragmentEditCommitBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static FragmentEditCommitBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view that must be the root of fragment_edit_commit.
        return (FragmentEditCommitBinding)bind(component, view, com.alririx.coach.R.layout.fragment_edit_commit);
    }
}
