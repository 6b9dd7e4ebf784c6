/*
 * Keeps the full-screen manual-control layout in step with a BaseFreeControlViewModel: tvTime
 * shows its run-time text and txtEnd is enabled by its end flag. Two observable fields on the view
 * model are watched, and a change to either, a new view model or invalidateAll sets a bit in
 * mDirtyFlags. executeBindings later re-reads only the values whose bits are set. The bits are 0x1
 * for the run-time text, 0x2 for the end flag, 0x4 for the view model and 0x8 for the initial full
 * pass.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;

public class FragmentManualControlFullBindingImpl extends FragmentManualControlFullBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // imageClose and tvTouch take slots 3 and 4; slots 0 to 2 (viewMain, tvTime, txtEnd) are
        // found by their layout tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.imageClose, 3);
        sViewsWithIds.put(R.id.tvTouch, 4);
    }

    public FragmentManualControlFullBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentManualControlFullBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observable fields: slot 0 for uiRunTimeText and slot 1 for uiEndEnabled, the
        // indices used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.alririx.coach.ui.widget.CustomControlView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            );
        this.tvTime.setTag(null);
        this.txtEnd.setTag(null);
        this.viewMain.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only 0x8 still refreshes both views, since 0x8 is in both masks 0xd and
                // 0xe.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 6 is the view model variable; other ids return false.
        if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x4 is in both masks, so replacing the view model re-reads both fields and moves the
            // listeners to the new ones.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings; unknown slots report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelUiRunTimeText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUiEndEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelUiRunTimeText(androidx.databinding.ObservableField<java.lang.String> ViewModelUiRunTimeText, int fieldId) {
        // Field id 0 is what ObservableField reports when its value is set; returning true tells
        // the base class to schedule a rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUiEndEnabled(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelUiEndEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelUiRunTimeTextGet = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelUiEndEnabledGet = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelUiEndEnabled = null;
        com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelUiRunTimeText = null;
        java.lang.Boolean viewModelUiEndEnabledGet = null;

        // 0xf is the union of all four bits; with none set, nothing is read or written.
        if ((dirtyFlags & 0xfL) != 0) {


            // Example: a new run-time text sets 0x1; 0x1 & 0xd is nonzero but 0x1 & 0xe is zero,
            // so only tvTime is rewritten.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiRunTimeText
                        viewModelUiRunTimeText = viewModel.getUiRunTimeText();
                    }
                    // Called even with null, so the listener on a previous view model's field is
                    // dropped when the view model becomes null.
                    updateRegistration(0, viewModelUiRunTimeText);


                    if (viewModelUiRunTimeText != null) {
                        // read viewModel.uiRunTimeText.get()
                        viewModelUiRunTimeTextGet = viewModelUiRunTimeText.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (viewModel != null) {
                        // read viewModel.uiEndEnabled
                        viewModelUiEndEnabled = viewModel.getUiEndEnabled();
                    }
                    updateRegistration(1, viewModelUiEndEnabled);


                    if (viewModelUiEndEnabled != null) {
                        // read viewModel.uiEndEnabled.get()
                        viewModelUiEndEnabledGet = viewModelUiEndEnabled.get();
                    }
                    // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.uiEndEnabled.get())
                    androidxDatabindingViewDataBindingSafeUnboxViewModelUiEndEnabledGet = androidx.databinding.ViewDataBinding.safeUnbox(viewModelUiEndEnabledGet);
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Receives null when the view model or its text field is null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, viewModelUiRunTimeTextGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            this.txtEnd.setEnabled(androidxDatabindingViewDataBindingSafeUnboxViewModelUiEndEnabledGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.uiRunTimeText
        flag 1 (0x2L): viewModel.uiEndEnabled
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
