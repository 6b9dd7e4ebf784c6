/*
 * Binds dialog_start_train, whose root is a LinearLayout, without variables or expressions. The
 * constructor looks up five views by id, hands them to the superclass, tags the root and marks the
 * binding dirty. executeBindings only clears that flag, so the binding never writes to its views.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.CustomTextView;

public class DialogStartTrainBindingImpl extends DialogStartTrainBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 hold tvCurrentPlan, tvRecommend, tvCustomTrain, tvFreeTrain and btnClose;
        // the superclass constructor receives them as 5, 1, 3, 4, 2 to match its parameter order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tvCurrentPlan, 1);
        sViewsWithIds.put(R.id.tvRecommend, 2);
        sViewsWithIds.put(R.id.tvCustomTrain, 3);
        sViewsWithIds.put(R.id.tvFreeTrain, 4);
        sViewsWithIds.put(R.id.btnClose, 5);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;

    public DialogStartTrainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six slots: the root at 0 and the five id-mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DialogStartTrainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageButton) bindings[5]
            , (CustomTextView) bindings[1]
            , (CustomTextView) bindings[3]
            , (CustomTextView) bindings[4]
            , (CustomTextView) bindings[2]
            );
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's binding marker now that the array is filled; setRootTag then links the
        // root view back to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The lone flag 0x1 keeps hasPendingBindings true until the next executeBindings.
                mDirtyFlags = 0x1L;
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
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
