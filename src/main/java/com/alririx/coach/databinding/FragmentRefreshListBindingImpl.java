/*
 * Concrete binding for the refresh-list layout. mapBindings fills three slots in one pass: a
 * FrameLayout root at 0, the SwipeRefreshLayout at 1 and the SwipeRecyclerView at 2. The
 * constructor passes them to the parent in its parameter order. With no variables or observed
 * fields, one dirty bit is the only rebind state. invalidateAll sets it and executeBindings clears
 * it.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alririx.coach.R;
import com.alririx.libswipes.SwipeRecyclerView;

public class FragmentRefreshListBindingImpl extends FragmentRefreshListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The ids map to slots 1 and 2, with slot 0 kept for the root, so three entries are
        // needed.
        sViewsWithIds.put(R.id.swipeRefresh, 1);
        sViewsWithIds.put(R.id.recyclerView, 2);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public FragmentRefreshListBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FragmentRefreshListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2] is passed first because the parent takes recyclerView before swipeRefresh.
        super(bindingComponent, root, 0
            , (SwipeRecyclerView) bindings[2]
            , (SwipeRefreshLayout) bindings[1]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, and setRootTag then stores this binding on root for lookup from
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the single flag in use. hasPendingBindings stays true until
                // executeBindings zeroes it.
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
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
