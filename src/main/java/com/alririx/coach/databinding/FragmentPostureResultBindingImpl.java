/*
 * Concrete binding for the posture result layout. The constructor maps four slots: the root at 0,
 * the included toolbar binding at 1, and two ViewStubs at 2 and 3, which it wraps in ViewStubProxy
 * and links back to this binding. Dirty state uses two bits. 0x2 marks a full invalidation, and
 * 0x1 is set when the toolbar reports a whole-object change through onFieldChange. invalidateAll,
 * hasPendingBindings, setLifecycleOwner and executeBindings each pass through to the toolbar, and
 * executeBindings also runs the stub bindings once they exist.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import com.alririx.coach.R;

public class FragmentPostureResultBindingImpl extends FragmentPostureResultBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The included-layout table has one entry per slot (4). Index 0 says the root contains
        // include_toolbar, whose binding goes into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_toolbar"},
            new int[] {1},
            new int[] {R.layout.include_toolbar});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.postureResult, 2);
        sViewsWithIds.put(R.id.postureWait, 3);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public FragmentPostureResultBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FragmentPostureResultBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: the included toolbar is watched as local field 0, which is the case
        // handled in onFieldChange.
        super(bindingComponent, root, 1
            , (IncludeToolbarBinding) bindings[1]
            , new ViewStubProxy((ViewStub) bindings[2])
            , new ViewStubProxy((ViewStub) bindings[3])
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // Linking each proxy to this binding lets a binding created when its stub inflates be
        // attached as a child of this one.
        this.postureResult.setContainingBinding(this);
        this.postureWait.setContainingBinding(this);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the self-invalidation bit from the flag map below, and the toolbar bit
                // 0x1 is left clear.
                mDirtyFlags = 0x2L;
        }
        // The toolbar is invalidated too, so a full rebind also refreshes the included layout.
        includeToolbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Reports pending work when the toolbar has unexecuted bindings, even if this binding's
        // own flags are zero.
        if (includeToolbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the included binding the same lifecycle owner, so both observe under one owner.
        includeToolbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only localFieldId 0, the toolbar, is handled. Any other id returns false and requests no
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeIncludeToolbar((IncludeToolbarBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeIncludeToolbar(IncludeToolbarBinding IncludeToolbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 stands for a change of the whole object. It sets bit 0x1, and returning
            // true asks for a rebind. Any other fieldId is ignored.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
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
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change that arrives while they
            // execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        executeBindingsOn(includeToolbar);
        // A stub proxy has a binding only after its stub has been inflated, so it is null until
        // then and skipped.
        if (postureResult.getBinding() != null) {
            executeBindingsOn(postureResult.getBinding());
        }
        if (postureWait.getBinding() != null) {
            executeBindingsOn(postureWait.getBinding());
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): includeToolbar
        flag 1 (0x2L): null
        flag mapping end*/
}
