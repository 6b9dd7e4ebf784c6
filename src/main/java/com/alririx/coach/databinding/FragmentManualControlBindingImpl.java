/*
 * Binds the manual-control layout's twelve view slots to typed fields and wires two image views to
 * click callbacks that forward to the ProxyClick held in mClick. The constructor maps the views,
 * clears their lookup tags, creates both listeners and marks the one-time flag 0x2 dirty.
 * executeBindings then attaches the listeners once, and each click reads mClick at click time
 * through _internalCallbackOnClick. Because setClick only swaps mClick, a new ProxyClick takes
 * effect on the next click without the listeners being attached again.
 */
package com.alririx.coach.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alririx.coach.R;
import com.alririx.coach.generated.callback.OnClickListener;

public class FragmentManualControlBindingImpl extends FragmentManualControlBinding implements com.alririx.coach.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Each entry records which slot of the bindings array a view with an id occupies; slots 0
        // to 2 are not listed here and are found by their layout tags instead.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.viewBottomLine, 3);
        sViewsWithIds.put(R.id.groupControl, 4);
        sViewsWithIds.put(R.id.viewBottomBgWhite, 5);
        sViewsWithIds.put(R.id.tvTouch, 6);
        sViewsWithIds.put(R.id.groupStrength, 7);
        sViewsWithIds.put(R.id.viewBottomBg, 8);
        sViewsWithIds.put(R.id.tvTips, 9);
        sViewsWithIds.put(R.id.viewManualGroupStrength, 10);
        sViewsWithIds.put(R.id.tvManualStrengthLabel, 11);
    }
    // listeners
    private final View.OnClickListener mCallback39;
    /**
     * Each listener carries a source id, 1 for mCallback39 and 2 for mCallback40, which
     * _internalCallbackOnClick switches on to choose the ProxyClick method.
     */
    private final View.OnClickListener mCallback40;

    public FragmentManualControlBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size 12 covers slots 0 through 11, the highest index used by the id map and by
        // the super call.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private FragmentManualControlBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local observable fields are tracked, which is why onFieldChange can always return
        // false; the slot order must match the parameter order of the parent constructor.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.Group) bindings[4]
            , (androidx.constraintlayout.widget.Group) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (com.alririx.coach.ui.widget.CustomControlView) bindings[6]
            , (android.view.View) bindings[8]
            , (android.view.View) bindings[5]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.alririx.coach.ui.widget.strength.StrengthGroupWeight) bindings[10]
            );
        // The tags these three views were located by are cleared once they are mapped, and
        // setRootTag links the root view back to this binding.
        this.imageArrow.setTag(null);
        this.imageFull.setTag(null);
        this.viewMain.setTag(null);
        setRootTag(root);
        // listeners
        mCallback39 = new OnClickListener(this, 1);
        mCallback40 = new OnClickListener(this, 2);
        // Must run after the listeners are created, since the rebind it schedules passes them to
        // the image views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones initial value, leaving only the one-time
                // flag; bit 0x1 marks click and bit 0x2 the listener setup.
                mDirtyFlags = 0x2L;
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
        // Id 1 is the click variable; any other id returns false so the caller knows this binding
        // does not accept it.
        if (1 == variableId) {
            setClick((com.alririx.coach.ui.fragment.course.FreeTrainOneControlFragment.ProxyClick) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setClick(@Nullable com.alririx.coach.ui.fragment.course.FreeTrainOneControlFragment.ProxyClick Click) {
        this.mClick = Click;
        synchronized(this) {
            // Bit 0x1 does not match the 0x2 test in executeBindings, so no view is updated; the
            // swap matters only because the callbacks read mClick when a view is clicked.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are read and cleared under the lock so that a change made during binding sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.alririx.coach.ui.fragment.course.FreeTrainOneControlFragment.ProxyClick click = mClick;
        // True only after invalidateAll, as at construction: 0x2 & 0x2 is nonzero, while a later
        // setClick that leaves only 0x1 skips this block.
        if ((dirtyFlags & 0x2L) != 0) {
            // imageArrow gets the listener with source id 2 and imageFull the one with source id
            // 1.
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageArrow, mCallback40);
            com.alririx.common.binding.CustomBindAdapter.intervalClick(this.imageFull, mCallback39);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        boolean clickJavaLangObjectNull = false;
        // Read once into a local so a concurrent setClick cannot turn it null between the null
        // check and the call.
        com.alririx.coach.ui.fragment.course.FreeTrainOneControlFragment.ProxyClick click = mClick;

        // Source ids other than 1 and 2 fall through with no effect, and a null click makes either
        // case do nothing.
        switch(sourceId) {
            case 1: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onFull()
                    click.onFull();
                }
                break;
            }
            case 2: {
                // click != null
                clickJavaLangObjectNull = (click) != (null);
                if (clickJavaLangObjectNull) {
                    // click.onDownOrUp()
                    click.onDownOrUp();
                }
                break;
            }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): click
        flag 1 (0x2L): null
    flag mapping end*/
}
