// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): stands for a
// ViewStub of a binding layout until it is inflated, then for the inflated view and its binding.
package androidx.databinding;

import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

public class ViewStubProxy {
    private ViewStub mViewStub;
    private View mRoot;
    private ViewDataBinding mViewDataBinding;
    private ViewDataBinding mContainingBinding;

    private final ViewStub.OnInflateListener mProxyListener = new ViewStub.OnInflateListener() {
        @Override
        public void onInflate(ViewStub stub, View inflated) {
            mRoot = inflated;
            // Null if the stub's layout is no binding layout.
            mViewDataBinding = DataBindingUtil.bind(
                    mContainingBinding == null ? null : mContainingBinding.getBindingComponent(),
                    inflated, stub.getLayoutResource());
            mViewStub = null;
            if (mViewDataBinding != null && mContainingBinding != null) {
                LifecycleOwner owner = mContainingBinding.getLifecycleOwner();
                if (owner != null) {
                    mViewDataBinding.setLifecycleOwner(owner);
                }
            }
        }
    };

    public ViewStubProxy(@NonNull ViewStub viewStub) {
        mViewStub = viewStub;
        mViewStub.setOnInflateListener(mProxyListener);
    }

    /** The binding whose layout holds the stub; the stub's binding gets its component and owner. */
    public void setContainingBinding(@NonNull ViewDataBinding containingBinding) {
        mContainingBinding = containingBinding;
    }

    public boolean isInflated() {
        return mRoot != null;
    }

    /** The inflated view, or null before inflation. */
    public View getRoot() {
        return mRoot;
    }

    /** The binding of the inflated layout, or null (before inflation, or no binding layout). */
    @Nullable
    public ViewDataBinding getBinding() {
        return mViewDataBinding;
    }

    /** The stub, or null once it has been inflated (it is then out of the view tree). */
    @Nullable
    public ViewStub getViewStub() {
        return mViewStub;
    }
}
