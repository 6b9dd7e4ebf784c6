/*
 * Drives the bind-phone screen from a LoginViewModel in both directions. Four observable fields of
 * the model are watched as local fields 0 to 3: SMS status text, user name, verification code and
 * the SMS-enabled flag. Each change sets one bit in mDirtyFlags, setViewModel sets 0x10 and
 * invalidateAll sets 0x20. executeBindings takes and clears those bits, re-reads only the fields
 * their masks hit, and pushes the values into the two EditTexts and texCode. Typing flows back
 * into the model through two inverse listeners, and clicks on texCode and btnBind call sendCode
 * and bindMobilePhone.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;

public class FragmentBindPhoneBindingImpl extends FragmentBindPhoneBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // Only these three views are looked up by id. editPhone, editCode, texCode and btnBind are
        // found by their binding tags instead, land in slots 1 to 4, and have those tags cleared
        // by the constructor.
        sViewsWithIds.put(R.id.imgLogo, 5);
        sViewsWithIds.put(R.id.texDes, 6);
        sViewsWithIds.put(R.id.viewCodeBg, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // click callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    /**
     * Each click callback carries a source id: mCallback6 was built with 1 and is attached to
     * texCode, and mCallback7 with 2 and attached to btnBind. _internalCallbackOnClick switches on
     * that id.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // Inverse Binding Event Handlers
    private androidx.databinding.InverseBindingListener editCodeandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        // Runs when editCode's text changes, once setTextWatcher has installed it in
        // executeBindings, and copies the text into viewModel.verificationCode. If the model or
        // the field is null, the text is dropped.
        @Override
        public void onChange() {
            // Inverse of viewModel.verificationCode.get()
            //         is viewModel.verificationCode.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editCode);
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
            // viewModel.verificationCode != null
            boolean viewModelVerificationCodeJavaLangObjectNull = false;
            // viewModel.verificationCode
            androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelVerificationCode = viewModel.getVerificationCode();

                viewModelVerificationCodeJavaLangObjectNull = (viewModelVerificationCode) != (null);
                if (viewModelVerificationCodeJavaLangObjectNull) {




                    // set notifies with BR._all, so bit 0x4 is set and the next pass calls setText
                    // on editCode with the same string. TextViewBindingAdapter.setText leaves the
                    // view alone when the text is unchanged, which keeps this from looping.
                    viewModelVerificationCode.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same pattern for editPhone, writing into viewModel.userName; that sets bit 0x2, which
     * refreshes only editPhone.
     */
    private androidx.databinding.InverseBindingListener editPhoneandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.userName.get()
            //         is viewModel.userName.set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(editPhone);
            // viewModel.userName != null
            boolean viewModelUserNameJavaLangObjectNull = false;
            // viewModel.userName
            androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
            // viewModel != null
            boolean viewModelJavaLangObjectNull = false;
            // viewModel
            com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;



            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {




                viewModelUserName = viewModel.getUserName();

                viewModelUserNameJavaLangObjectNull = (viewModelUserName) != (null);
                if (viewModelUserNameJavaLangObjectNull) {




                    viewModelUserName.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public FragmentBindPhoneBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: the root at 0, the four tagged views at 1 to 4 and the id-only views at 5
        // to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private FragmentBindPhoneBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observed model fields, matching the updateRegistration slots 0 to
        // 3 used in executeBindings.
        super(bindingComponent, root, 4
            , (android.widget.Button) bindings[4]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[7]
            );
        this.btnBind.setTag(null);
        this.editCode.setTag(null);
        this.editPhone.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.texCode.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.alririx.coach.generated.callback.OnClickListener(this, 1);
        mCallback7 = new com.alririx.coach.generated.callback.OnClickListener(this, 2);
        // Replaces the all-ones starting flags with 0x20, a bit included in every mask in
        // executeBindings. The first pass therefore reads all four fields and installs the text
        // watchers and click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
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
        // 6: viewModel
        if (6 == variableId) {
            setViewModel((com.alririx.coach.ui.viewmodel.LoginViewModel) variable);
        }
        else {
            // Any other id is refused, so the caller can tell this binding has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Bit 0x10 is part of all four field masks (0x31, 0x32, 0x34, 0x38) but not of 0x20. Swapping
     * the model therefore re-reads and re-registers every field, while the listeners from the
     * first pass stay in place; they need no refresh because they read mViewModel when they fire.
     */
    @Override
    public void setViewModel(@Nullable com.alririx.coach.ui.viewmodel.LoginViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        // Observers of this binding hear about property 6 first; executeBindings runs later from
        // requestRebind, not inside this call.
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    /**
     * Local field ids come from the updateRegistration calls in executeBindings, so case n
     * receives the field registered in slot n. An id with no case returns false and marks nothing.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelSmsStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewModelUserName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelVerificationCode((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelSmsEnableStatus((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelSmsStatus(androidx.databinding.ObservableField<java.lang.String> ViewModelSmsStatus, int fieldId) {
        // Only a whole-object change, BR._all, which ObservableField.set sends, counts; any other
        // property id returns false and sets no bit. The handlers below differ only in their bit:
        // 0x1 here, then 0x2, 0x4 and 0x8.
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelUserName(androidx.databinding.ObservableField<java.lang.String> ViewModelUserName, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelVerificationCode(androidx.databinding.ObservableField<java.lang.String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSmsEnableStatus(androidx.databinding.ObservableField<java.lang.Boolean> ViewModelSmsEnableStatus, int fieldId) {
        if (fieldId == com.alririx.coach.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock before any view is touched. A change that
        // lands while the views are being updated then sets a fresh bit and causes another pass
        // instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelSmsStatusGet = null;
        com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
        androidx.databinding.ObservableField<java.lang.String> viewModelSmsStatus = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelUserName = null;
        androidx.databinding.ObservableField<java.lang.Boolean> viewModelSmsEnableStatus = null;
        java.lang.String viewModelUserNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelVerificationCode = null;
        java.lang.String viewModelVerificationCodeGet = null;
        boolean viewModelSmsEnableStatusGetBoolean = false;

        // Each inner mask is the field's own bit plus 0x10 (new model) and 0x20 (full
        // invalidation). For example, a userName change alone gives 0x2, which hits only 0x32, so
        // the other three fields are not read.
        if ((dirtyFlags & 0x3fL) != 0) {


            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsStatus
                        viewModelSmsStatus = viewModel.getSmsStatus();
                    }
                    // Ties slot 0 to the current smsStatus field. Passing null, as happens when
                    // the model is null, drops any earlier registration, so an old model's field
                    // stops reaching onFieldChange.
                    updateRegistration(0, viewModelSmsStatus);


                    if (viewModelSmsStatus != null) {
                        // read viewModel.smsStatus.get()
                        viewModelSmsStatusGet = viewModelSmsStatus.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.userName
                        viewModelUserName = viewModel.getUserName();
                    }
                    updateRegistration(1, viewModelUserName);


                    if (viewModelUserName != null) {
                        // read viewModel.userName.get()
                        viewModelUserNameGet = viewModelUserName.get();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.verificationCode
                        viewModelVerificationCode = viewModel.getVerificationCode();
                    }
                    updateRegistration(2, viewModelVerificationCode);


                    if (viewModelVerificationCode != null) {
                        // read viewModel.verificationCode.get()
                        viewModelVerificationCodeGet = viewModelVerificationCode.get();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.smsEnableStatus
                        viewModelSmsEnableStatus = viewModel.getSmsEnableStatus();
                    }
                    updateRegistration(3, viewModelSmsEnableStatus);


                    if (viewModelSmsEnableStatus != null) {
                        // read viewModel.smsEnableStatus.get()
                        viewModelSmsEnableStatusGetBoolean = ViewDataBinding.safeUnbox(viewModelSmsEnableStatus.get());
                    }
            }
        }
        // Only full invalidation installs listeners, so they are attached after construction and
        // after each invalidateAll, not on every data change.
        if ((dirtyFlags & 0x20L) != 0) {

            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.btnBind, mCallback7);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editCode, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editCodeandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.editPhone, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, editPhoneandroidTextAttrChanged);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.texCode, mCallback6);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The write masks repeat the read masks, so a view is written only when its value was
            // just read. Otherwise the local would still be null and writing it would blank the
            // view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editCode, viewModelVerificationCodeGet);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.editPhone, viewModelUserNameGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.texCode, viewModelSmsStatusGet);
        }
        if ((dirtyFlags & 0x38L) != 0) {

            // Enabled state and text of texCode are separate: a smsEnableStatus change (0x8)
            // touches only setEnabled, and a smsStatus change (0x1) touches only the text.
            this.texCode.setEnabled(viewModelSmsEnableStatusGetBoolean);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // A null model makes either click do nothing.
        switch(sourceId) {
            case 2: {
                // viewModel
                com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.bindMobilePhone();
                }
                break;
            }
            case 1: {
                // viewModel
                com.alririx.coach.ui.viewmodel.LoginViewModel viewModel = mViewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {


                    viewModel.sendCode();
                }
                break;
            }
        }
    }
}
