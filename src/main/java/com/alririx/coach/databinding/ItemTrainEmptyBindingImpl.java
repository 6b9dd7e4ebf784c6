/*
 * Fills ItemTrainEmptyBinding's six view fields from a root ConstraintLayout, looking each view up
 * by resource id, and binds no variables. The static block assigns each id an array slot,
 * mapBindings fills those slots from the view tree, and the constructor casts them into the parent
 * constructor's order. mDirtyFlags is the only state: invalidateAll sets it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reads it, each under the object's lock.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.alririx.coach.ui.widget.BgView;

public class ItemTrainEmptyBindingImpl extends ItemTrainEmptyBinding
{
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final ConstraintLayout rootLayout;
    private long mDirtyFlags;
    
    public ItemTrainEmptyBindingImpl(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // Asks for 7 slots: the root in slot 0 and the six ids of the static block in slots 1 to
        // 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, ItemTrainEmptyBindingImpl.sIncludes, ItemTrainEmptyBindingImpl.sViewsWithIds));
    }
    
    private ItemTrainEmptyBindingImpl(final DataBindingComponent bindingComponent, final View root, final Object[] array) {
        // The casts follow ItemTrainEmptyBinding's constructor order. Slot 4 is viewAddCustom, 6
        // viewAddFree, 2 viewAddRecommend, 3 viewCustomTrain, 5 viewFreeTrain and 1
        // viewRecommendTrain, each matching its id in the static block.
        super(bindingComponent, root, 0, (TextView)array[4], (TextView)array[6], (TextView)array[2], (BgView)array[3], (BgView)array[5], (BgView)array[1]);
        // All bits start set until invalidateAll narrows them to 1.
        this.mDirtyFlags = -1L;
        (this.rootLayout = (ConstraintLayout)array[0]).setTag((Object)null);
        // Links the root view to this binding after its own tag was cleared above.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The layout declares no variables, so a single dirty bit covers everything.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }
    
    @Override
    protected boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
    
    @Override
    public boolean setVariable(final int n, @Nullable final Object o) {
        return true;
    }
    
    @Override
    protected void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }
    
    static {
        // No included layouts; the slot numbers put below must stay in step with the casts in the
        // constructor.
        sIncludes = null;
        (sViewsWithIds = new SparseIntArray()).put(R.id.viewRecommendTrain, 1);
        ItemTrainEmptyBindingImpl.sViewsWithIds.put(R.id.viewAddRecommend, 2);
        ItemTrainEmptyBindingImpl.sViewsWithIds.put(R.id.viewCustomTrain, 3);
        ItemTrainEmptyBindingImpl.sViewsWithIds.put(R.id.viewAddCustom, 4);
        ItemTrainEmptyBindingImpl.sViewsWithIds.put(R.id.viewFreeTrain, 5);
        ItemTrainEmptyBindingImpl.sViewsWithIds.put(R.id.viewAddFree, 6);
    }
}
