/*
 * Keeps the views of the phone-change screen in sync with a VipUpdatePhoneViewModel through bit
 * flags in mDirtyFlags. Observable field changes, a new view model and invalidateAll each set a
 * bit and request a rebind. executeBindings then snapshots and clears the bits, re-reads only the
 * observables whose bit (or the view-model or invalidate bit) is set, re-registers them and pushes
 * their values into the views. In the other direction, three InverseBindingListeners copy edited
 * text from editPhone, etCode and mboundView1 back into the matching ObservableFields, and a click
 * on texCode calls sendCode on the model. The nested toolbar binding is invalidated, checked and
 * executed along with this one.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class FragmentVipUnbindBindingImpl extends FragmentVipUnbindBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots in the binding array; the include_toolbar layout sits in slot 5 under the
        // root in slot 0.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {5},
            new int[] {R.layout.include_toolbar});
        // Views found by resource id go to slots 6 to 8; slots 1 to 4 hold the views that carry
        // expressions, which mapBindings finds by their tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tvPhoneLabel, 6);
        sViewsWithIds.put(R.id.viewBottomBg, 7);
        sViewsWithIds.put(R.id.btnUpdate, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Unnamed TextView in slot 1 that shows the old phone number; it is two-way bound to
     * oldPhoneNumField.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    /**
     * Click listener for texCode; it forwards to _internalCallbackOnClick with source id 1.
     */
    @NonNull
    private final android.view.View.OnClickListener mCallback51;
    // Inverse Binding Event Handlers
    private InverseBindingListener editPhoneandroidTextAttrChanged = new InverseBindingListener() {
        // Runs when editPhone's text changes and copies the new text into phoneNumField. The edit
        // is dropped if the model or the field is null. Writing the field fires onFieldChange, and
        // the rebind that follows calls setText with the same text, which the adapter skips, so no
        // loop forms.
        @Override
        public void onChange() {
            // Inverse of viewModel.phoneNumField.get()
            //         is viewModel.phoneNumField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // viewModel.phoneNumField != null
            boolean viewModelPhoneNumFieldJavaLangObjectNull = false;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel.phoneNumField
            androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;
            // viewModel
            com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelPhoneNumField = viewModel.getPhoneNumField();

                viewModelPhoneNumFieldJavaLangObjectNull = (viewModelPhoneNumField) != (null);
                if (viewModelPhoneNumFieldJavaLangObjectNull) {

                    viewModelPhoneNumField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener etCodeandroidTextAttrChanged = new InverseBindingListener() {
        // Same copy-back as above, from etCode into codeField.
        @Override
        public void onChange() {
            // Inverse of viewModel.codeField.get()
            //         is viewModel.codeField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(etCode);
            // viewModel.codeField != null
            boolean viewModelCodeFieldJavaLangObjectNull = false;
            // viewModel.codeField
            androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelCodeField = viewModel.getCodeField();

                viewModelCodeFieldJavaLangObjectNull = (viewModelCodeField) != (null);
                if (viewModelCodeFieldJavaLangObjectNull) {

                    viewModelCodeField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    private InverseBindingListener mboundView1androidTextAttrChanged = new InverseBindingListener() {
        // Same copy-back, from the old-number TextView into oldPhoneNumField; it fires only when
        // that view's text changes.
        @Override
        public void onChange() {
            // Inverse of viewModel.oldPhoneNumField.get()
            //         is viewModel.oldPhoneNumField.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(mboundView1);
            // viewModel.oldPhoneNumField != null
            boolean viewModelOldPhoneNumFieldJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel viewModel = mViewModel;
            // viewModel.oldPhoneNumField
            androidx.databinding.ObservableField<java.lang.String> viewModelOldPhoneNumField = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {

                viewModelOldPhoneNumField = viewModel.getOldPhoneNumField();

                viewModelOldPhoneNumFieldJavaLangObjectNull = (viewModelOldPhoneNumField) != (null);
                if (viewModelOldPhoneNumFieldJavaLangObjectNull) {

                    viewModelOldPhoneNumField.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Field ids for binding class members. These need to match exactly
    // the bind numbers in the property getter and setter calls.
    // field id constants
    private static final int INDEX_INCLUDETOOLBAR = 0;
    /**
     * Each index is also a bit position in mDirtyFlags: index n owns bit 1 << n, so
     * INDEX_VIEWMODELCODEFIELD (2) owns 0x4. Bits 0x40 and 0x80 belong to the view model and to
     * invalidateAll.
     */
    private static final int INDEX_VIEWMODELSMSSTATUS = 1;
    private static final int INDEX_VIEWMODELCODEFIELD = 2;
    private static final int INDEX_VIEWMODELOLDPHONENUMFIELD = 3;
    private static final int INDEX_VIEWMODELPHONENUMFIELD = 4;
    private static final int INDEX_VIEWMODELSMSENABLESTATUS = 5;
    /**
     * Starts as -1 (all bits set) until the constructor's invalidateAll narrows it to 0x80; every
     * read and write happens under synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public FragmentVipUnbindBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root once and fills the nine-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentVipUnbindBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 matches the number of INDEX_ constants, 0 through 5.
        super(bindingComponent, root, 6
            , (android.widget.Button) bindings[8]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (com.alririx.coach.databinding.IncludeToolbarBinding) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        // mapBindings used these tags to find the views; clearing them afterwards leaves the tags
        // free for ordinary use.
        this.editPhone.setTag(null);
        this.etCode.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.texCode.setTag(null);
        // Stores this binding on the root so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback51 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        // Sets the invalidateAll bit so the first executeBindings runs every block, including the
        // one-time listener setup.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any pending bits rather than OR-ing them, because 0x80 alone already
                // selects every block in executeBindings.
                mDirtyFlags = 0x80L;
        }
        // The toolbar is invalidated too, so both bind on the same pass.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding's own bits first, then the toolbar's pending state.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Only variable id 6 is recognised; any other id returns false. A non-null value that is
        // not a VipUpdatePhoneViewModel throws ClassCastException at the cast.
        boolean variableSet = true;
        // 6 is the variable id of viewModel
        if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x40 is part of every view-model block mask (0xc2, 0xc4, 0xc8, 0xd0, 0xe0), so a new
            // model refreshes all five values.
            mDirtyFlags |= 0x40L;
        }
        // Notifies listeners of this binding's own viewModel property, id 6.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the toolbar's bindings use the same lifecycle owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the INDEX_ slot under which the observable was registered; an unknown
        // index returns false.
        switch (localFieldId) {
            case INDEX_INCLUDETOOLBAR :
                return onChangeIncludeToolbar((com.alririx.coach.databinding.IncludeToolbarBinding) object, fieldId);
            case INDEX_VIEWMODELSMSSTATUS :
                return onChangeViewModelSmsStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWMODELCODEFIELD :
                return onChangeViewModelCodeField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWMODELOLDPHONENUMFIELD :
                return onChangeViewModelOldPhoneNumField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWMODELPHONENUMFIELD :
                return onChangeViewModelPhoneNumField((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case INDEX_VIEWMODELSMSENABLESTATUS :
                return onChangeViewModelSmsEnableStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(com.alririx.coach.databinding.IncludeToolbarBinding includeToolbar, int fieldId) {
        // Only field id 0 sets the bit; any other id returns false and requests no rebind.
        // Returning true tells the base class to schedule a rebind. The handlers below follow the
        // same pattern, each with its own bit.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsStatus, int fieldId) {
        // Bit 0x2 is read by the smsStatus block in executeBindings.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelCodeField(androidx.databinding.ObservableField<java.lang.String> ViewModelCodeField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelOldPhoneNumField(androidx.databinding.ObservableField<java.lang.String> ViewModelOldPhoneNumField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPhoneNumField(androidx.databinding.ObservableField<java.lang.String> ViewModelPhoneNumField, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsEnableStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSmsEnableStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear under the lock; a change that arrives after this point sets fresh
            // bits and triggers its own rebind, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelCodeField = null;
        java.lang.String viewModelCodeFieldGet = null;
        com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelPhoneNumField = null;
        java.lang.String viewModelPhoneNumFieldGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsStatus = null;
        boolean viewModelSmsEnableStatusGetValue = false;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSmsEnableStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelOldPhoneNumField = null;
        java.lang.String viewModelOldPhoneNumFieldGet = null;

        // 0xfe is every bit except the toolbar's 0x1; a toolbar-only change skips all reads here
        // and only rebinds the toolbar at the end.
        if ((dirtyFlags & 0xfeL) != 0) {


            // 0xc2 = invalidateAll 0x80 | viewModel 0x40 | smsStatus 0x2. Example: if only
            // codeField fired, dirtyFlags is 0x4, so this block is skipped and only the 0xc4 read
            // and the etCode setText run.
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsStatus
                        viewModelSmsStatus = viewModel.getSmsStatus();
                    }
                    // Runs even when the model is null: registering null drops the listener on the
                    // previous observable, and registering a new one moves the listener to it.
                    updateRegistration(INDEX_VIEWMODELSMSSTATUS, viewModelSmsStatus);


                    if (viewModelSmsStatus != null) {
                        // read viewModel.smsStatus.get()
                        viewModelSmsStatusGet = viewModelSmsStatus.get();
                    }
            }
            if ((dirtyFlags & 0xc4L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.codeField
                        viewModelCodeField = viewModel.getCodeField();
                    }
                    updateRegistration(INDEX_VIEWMODELCODEFIELD, viewModelCodeField);


                    if (viewModelCodeField != null) {
                        // read viewModel.codeField.get()
                        viewModelCodeFieldGet = viewModelCodeField.get();
                    }
            }
            if ((dirtyFlags & 0xc8L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.oldPhoneNumField
                        viewModelOldPhoneNumField = viewModel.getOldPhoneNumField();
                    }
                    updateRegistration(INDEX_VIEWMODELOLDPHONENUMFIELD, viewModelOldPhoneNumField);


                    if (viewModelOldPhoneNumField != null) {
                        // read viewModel.oldPhoneNumField.get()
                        viewModelOldPhoneNumFieldGet = viewModelOldPhoneNumField.get();
                    }
            }
            if ((dirtyFlags & 0xd0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.phoneNumField
                        viewModelPhoneNumField = viewModel.getPhoneNumField();
                    }
                    updateRegistration(INDEX_VIEWMODELPHONENUMFIELD, viewModelPhoneNumField);


                    if (viewModelPhoneNumField != null) {
                        // read viewModel.phoneNumField.get()
                        viewModelPhoneNumFieldGet = viewModelPhoneNumField.get();
                    }
            }
            if ((dirtyFlags & 0xe0L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsEnableStatus
                        viewModelSmsEnableStatus = viewModel.getSmsEnableStatus();
                    }
                    updateRegistration(INDEX_VIEWMODELSMSENABLESTATUS, viewModelSmsEnableStatus);


                    if (viewModelSmsEnableStatus != null) {
                        // read viewModel.smsEnableStatus.get()
                        viewModelSmsEnableStatusGetValue = ViewDataBinding.safeUnbox(viewModelSmsEnableStatus.get());
                    }
            }
        }
        // Views are written only for the bits that changed; a null value from a missing model
        // clears the text.
        if ((dirtyFlags & 0xd0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelPhoneNumFieldGet);
        }
        // Runs only on invalidateAll, so the text watchers and the texCode click handler are
        // attached on a full bind, not on every field change.
        if ((dirtyFlags & 0x80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.etCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, etCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.mboundView1, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, mboundView1androidTextAttrChanged);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.texCode, mCallback51);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.etCode, viewModelCodeFieldGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, viewModelOldPhoneNumFieldGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            // texCode's enabled state follows smsEnableStatus, and its text follows smsStatus just
            // below.
            this.texCode.setEnabled(viewModelSmsEnableStatusGetValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.texCode, viewModelSmsStatusGet);
        }
        // Runs the toolbar's own pending bindings last, on every pass.
        executeBindingsOn(includeToolbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        com.alririx.coach.ui.viewmodel.VipUpdatePhoneViewModel viewModel = mViewModel;

        // sourceId is not checked because texCode is the only click source; with no model
        // attached, the click does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.sendCode();
        }
    }
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): viewModel.smsStatus
        flag 2 (0x4L): viewModel.codeField
        flag 3 (0x8L): viewModel.oldPhoneNumField
        flag 4 (0x10L): viewModel.phoneNumField
        flag 5 (0x20L): viewModel.smsEnableStatus
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): invalidateAll
      flag mapping end*/
}
