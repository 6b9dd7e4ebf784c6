/*
 * Concrete binding for the pulse-time layout. mapBindings collects nine views in one pass: the
 * CardView root at slot 0 and eight id-tagged views in slots 1 to 8. The constructor casts them
 * into the parent's parameter order. There are no variables or observed fields, so one dirty bit
 * covers all rebind state: invalidateAll sets it, hasPendingBindings reads it and executeBindings
 * clears it.
 */
package com.alririx.coach.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alririx.coach.R;
import com.contrarywind.view.WheelView;

public class FragmentPulseTimeBindingImpl extends FragmentPulseTimeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 8 and slot 0 is left for the root, which is why mapBindings is asked for
        // 9 entries.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.txtPulseDuration, 1);
        sViewsWithIds.put(R.id.txtPulseInterval, 2);
        sViewsWithIds.put(R.id.viewLeft, 3);
        sViewsWithIds.put(R.id.wheelPulseDuration, 4);
        sViewsWithIds.put(R.id.viewRight, 5);
        sViewsWithIds.put(R.id.wheelPulseInterval, 6);
        sViewsWithIds.put(R.id.btnSure, 7);
        sViewsWithIds.put(R.id.imgClose, 8);
    }

    public FragmentPulseTimeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentPulseTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are reordered from slot order to match the parent's parameters. For
        // example, btnSure sits in slot 7 but comes first, and viewRight (slot 5) comes before the
        // wheel in slot 4.
        super(bindingComponent, root, 0
            , (Button) bindings[7]
            , (ImageView) bindings[8]
            , (CardView) bindings[0]
            , (TextView) bindings[1]
            , (TextView) bindings[2]
            , (FrameLayout) bindings[3]
            , (FrameLayout) bindings[5]
            , (WheelView) bindings[4]
            , (WheelView) bindings[6]
            );
        // The root is the CardView itself, so no separate root field exists. Its tag is cleared,
        // and setRootTag then stores this binding on root.
        this.popCardView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in use. It keeps hasPendingBindings true until
                // executeBindings resets it.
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
