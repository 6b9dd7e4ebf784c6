// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): the base of the
// generated binding classes. It finds the bound views of an inflated layout (mapBindings), watches
// the observables and LiveData the bindings read, and reruns executeBindings() when they change.
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

public abstract class ViewDataBinding extends BaseObservable {

    /** Root tags of bound layouts: "layout/<name>_<index>" (the layout's own root is index 0). */
    private static final String LAYOUT_TAG_PREFIX = "layout";
    /** Tags of the other bound views: "binding_<index>". */
    private static final String BINDING_TAG_PREFIX = "binding_";

    /**
     * Root view -> its binding. The map holds the view weakly and the binding weakly; the binding
     * is kept alive by its root view itself, which holds the binding's attach listener.
     */
    private static final Map<View, WeakReference<ViewDataBinding>> sRootBindings = new WeakHashMap<>();

    private final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final FieldListener[] mLocalFieldObservers;
    private final Handler mUiThreadHandler;

    /** The binding whose layout includes this one; rebinding goes through it. */
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private StartObserver mStartObserver;

    private boolean mPendingRebind;
    private boolean mRebindWhenAttached;
    private boolean mIsExecutingPendingBindings;
    /** True while a LiveData is being observed: its first delivery is the value just read. */
    private boolean mInLiveDataRegisterObserver;

    private final Runnable mRebindRunnable = new Runnable() {
        @Override
        public void run() {
            synchronized (ViewDataBinding.this) {
                mPendingRebind = false;
            }
            if (!mRoot.isAttachedToWindow()) {
                // Views off screen are bound when the root is attached again.
                mRebindWhenAttached = true;
                return;
            }
            executePendingBindings();
        }
    };

    /** Held by each root view: ties the binding's life to its views and runs deferred rebinds. */
    private final View.OnAttachStateChangeListener mRootAttachListener =
            new View.OnAttachStateChangeListener() {
                @Override
                public void onViewAttachedToWindow(View v) {
                    if (mRebindWhenAttached) {
                        mRebindWhenAttached = false;
                        executePendingBindings();
                    }
                }

                @Override
                public void onViewDetachedFromWindow(View v) {
                }
            };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        if (bindingComponent != null && !(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent");
        }
        Looper looper = Looper.myLooper();
        if (looper == null) {
            throw new IllegalStateException("DataBinding must be created in view's UI Thread");
        }
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        mLocalFieldObservers = new FieldListener[localFieldCount];
        mUiThreadHandler = new Handler(looper);
    }

    // ---- what the generated subclasses implement ----

    /** Writes the current values of the binding expressions into the views; clears the dirty flags. */
    protected abstract void executeBindings();

    /** Marks every expression dirty and asks for a rebind. */
    public abstract void invalidateAll();

    /** True if some expression changed and executeBindings() has not run since. */
    public abstract boolean hasPendingBindings();

    /** Sets the layout variable with this BR id; false if the layout has no such variable. */
    public abstract boolean setVariable(int variableId, @Nullable Object value);

    /** An observed field changed; returns true if that makes expressions dirty. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    // ---- public API ----

    @NonNull
    public View getRoot() {
        return mRoot;
    }

    /** The component this binding was made with (ViewStubProxy binds the stub's layout with it). */
    DataBindingComponent getBindingComponent() {
        return mBindingComponent;
    }

    @Nullable
    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /**
     * Sets the owner whose lifecycle LiveData is observed with. Until the owner is started the
     * binding does not rebind; it catches up when the owner starts. Null stops observing LiveData.
     */
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        if (mLifecycleOwner == lifecycleOwner) {
            return;
        }
        if (mLifecycleOwner != null && mStartObserver != null) {
            mLifecycleOwner.getLifecycle().removeObserver(mStartObserver);
        }
        mLifecycleOwner = lifecycleOwner;
        if (lifecycleOwner != null) {
            if (mStartObserver == null) {
                mStartObserver = new StartObserver(this);
            }
            lifecycleOwner.getLifecycle().addObserver(mStartObserver);
        }
        for (FieldListener listener : mLocalFieldObservers) {
            if (listener != null) {
                listener.setLifecycleOwner(lifecycleOwner);
            }
        }
    }

    /** Runs the pending bindings now (through the including binding, if this one is included). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    // ---- used by generated code ----

    /** Runs the pending bindings of an included or stub binding from its parent's executeBindings. */
    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        if (mIsExecutingPendingBindings) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mIsExecutingPendingBindings = true;
        try {
            executeBindings();
        } finally {
            mIsExecutingPendingBindings = false;
        }
    }

    /** Schedules executePendingBindings() on the UI thread, once however often it is asked. */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        LifecycleOwner owner = mLifecycleOwner;
        if (owner != null
                && !owner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            // The start observer executes the pending bindings when the owner starts.
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        mUiThreadHandler.post(mRebindRunnable);
    }

    /** Makes a binding of an included layout rebind through this one. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    /** Records this binding as the binding of its root view (DataBindingUtil.getBinding). */
    protected void setRootTag(View view) {
        synchronized (sRootBindings) {
            sRootBindings.put(view, new WeakReference<>(this));
        }
        view.addOnAttachStateChangeListener(mRootAttachListener);
    }

    /** Records this binding for every root view of a merge layout. */
    protected void setRootTag(View[] views) {
        for (View view : views) {
            setRootTag(view);
        }
    }

    /** The binding recorded for this root view by setRootTag, or null. */
    static ViewDataBinding getBinding(View view) {
        if (view == null) {
            return null;
        }
        synchronized (sRootBindings) {
            WeakReference<ViewDataBinding> ref = sRootBindings.get(view);
            return ref == null ? null : ref.get();
        }
    }

    /**
     * Observes an Observable (e.g. an ObservableField) as local field localFieldId; null stops
     * observing. Returns true if the observed object changed.
     */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        return updateRegistration(localFieldId, observable, FieldKind.OBSERVABLE);
    }

    /** Observes a LiveData as local field localFieldId, with the binding's lifecycle owner. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> observable) {
        mInLiveDataRegisterObserver = true;
        try {
            return updateRegistration(localFieldId, observable, FieldKind.LIVE_DATA);
        } finally {
            mInLiveDataRegisterObserver = false;
        }
    }

    private boolean updateRegistration(int localFieldId, Object observable, FieldKind kind) {
        if (observable == null) {
            return unregisterFrom(localFieldId);
        }
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener != null && listener.mTarget == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        listener = kind == FieldKind.LIVE_DATA
                ? new LiveDataListener(this, localFieldId)
                : new PropertyListener(this, localFieldId);
        mLocalFieldObservers[localFieldId] = listener;
        listener.setLifecycleOwner(mLifecycleOwner);
        listener.setTarget(observable);
        return true;
    }

    private boolean unregisterFrom(int localFieldId) {
        FieldListener listener = mLocalFieldObservers[localFieldId];
        if (listener == null) {
            return false;
        }
        mLocalFieldObservers[localFieldId] = null;
        listener.setTarget(null);
        return true;
    }

    private void handleFieldChange(int localFieldId, Object object, int fieldId) {
        if (mInLiveDataRegisterObserver) {
            return;
        }
        if (onFieldChange(localFieldId, object, fieldId)) {
            requestRebind();
        }
    }

    /** Inflates a binding layout with DataBindingUtil. */
    protected static <T extends ViewDataBinding> T inflateInternal(@NonNull LayoutInflater inflater,
            int layoutId, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                checkAndCastToBindingComponent(bindingComponent));
    }

    /** Binds an inflated binding layout with DataBindingUtil. */
    protected static ViewDataBinding bind(Object bindingComponent, View view, int layoutId) {
        return DataBindingUtil.bind(checkAndCastToBindingComponent(bindingComponent), view,
                layoutId);
    }

    private static DataBindingComponent checkAndCastToBindingComponent(Object bindingComponent) {
        if (bindingComponent == null) {
            return null;
        }
        if (!(bindingComponent instanceof DataBindingComponent)) {
            throw new IllegalArgumentException("The provided bindingComponent parameter must be an"
                    + " instance of DataBindingComponent");
        }
        return (DataBindingComponent) bindingComponent;
    }

    public static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    public static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    // ---- finding the bound views ----

    /**
     * The views of a binding layout, by binding index: the root ("layout/<name>_0"), views tagged
     * "binding_N", views whose id viewsWithIds maps to an index, and the bindings of included
     * layouts as IncludedLayouts places them.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** As above, for the root views of a merge layout. */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View[] roots,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view,
            Object[] bindings, IncludedLayouts includes, SparseIntArray viewsWithIds,
            boolean isRoot) {
        if (getBinding(view) != null) {
            // Already part of another binding.
            return;
        }
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagString != null) {
            if (isRoot && tagString.startsWith(LAYOUT_TAG_PREFIX)) {
                index = parseIndex(tagString, tagString.lastIndexOf('_') + 1);
            } else if (tagString.startsWith(BINDING_TAG_PREFIX)) {
                index = parseIndex(tagString, BINDING_TAG_PREFIX.length());
            }
        }
        if (index < 0 && viewsWithIds != null) {
            int id = view.getId();
            if (id != View.NO_ID) {
                index = viewsWithIds.get(id, -1);
            }
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] includedLayouts = index >= 0 && includes != null ? includes.layouts[index] : null;
        int nextInclude = 0;
        int count = group.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = group.getChildAt(i);
            int include = includedLayouts == null
                    ? -1 : findInclude(includedLayouts, nextInclude, child.getTag());
            if (include < 0) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
                continue;
            }
            nextInclude = include + 1;
            int bindingIndex = includes.indexes[index][include];
            int layoutId = includes.layoutIds[index][include];
            int last = lastRootOfInclude(group, i);
            if (last == i) {
                bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, child, layoutId);
            } else {
                View[] roots = new View[last - i + 1];
                for (int j = 0; j < roots.length; j++) {
                    roots[j] = group.getChildAt(i + j);
                }
                bindings[bindingIndex] = DataBindingUtil.bind(bindingComponent, roots, layoutId);
                i = last;
            }
        }
    }

    /** The number at tag[start..], or -1 if there is none. */
    private static int parseIndex(String tag, int start) {
        if (start <= 0 || start >= tag.length()) {
            return -1;
        }
        int value = 0;
        for (int i = start; i < tag.length(); i++) {
            char c = tag.charAt(i);
            if (c < '0' || c > '9') {
                return -1;
            }
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layout name of a root tag "layout/<name>_N", or null if the tag is no such tag. */
    private static String layoutNameOf(Object tag) {
        if (!(tag instanceof String)) {
            return null;
        }
        String tagString = (String) tag;
        int slash = tagString.indexOf('/');
        int underscore = tagString.lastIndexOf('_');
        if (!tagString.startsWith(LAYOUT_TAG_PREFIX) || slash < 0 || underscore <= slash
                || parseIndex(tagString, underscore + 1) < 0) {
            return null;
        }
        return tagString.substring(slash + 1, underscore);
    }

    /**
     * The position in layouts (from start on) of the included layout whose first root carries
     * this tag, or -1.
     */
    private static int findInclude(String[] layouts, int start, Object tag) {
        String name = layoutNameOf(tag);
        if (name == null || !((String) tag).endsWith("_0")) {
            return -1;
        }
        for (int i = start; i < layouts.length; i++) {
            if (name.equals(layouts[i])) {
                return i;
            }
        }
        return -1;
    }

    /**
     * An included merge layout puts several roots into the parent, tagged "layout/<name>_N". The
     * inclusion runs from its first root up to the last child with such a tag, ending before the
     * next "_0" of the same layout (a second inclusion).
     */
    private static int lastRootOfInclude(ViewGroup group, int first) {
        String name = layoutNameOf(group.getChildAt(first).getTag());
        int last = first;
        int count = group.getChildCount();
        for (int i = first + 1; i < count; i++) {
            Object tag = group.getChildAt(i).getTag();
            if (name.equals(layoutNameOf(tag))) {
                if (((String) tag).endsWith("_0")) {
                    break;
                }
                last = i;
            }
        }
        return last;
    }

    /** Where the bindings of included layouts go, per binding index of the including view. */
    protected static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        /**
         * The view at binding index {@code index} includes {@code layouts[i]} (layout id
         * {@code layoutIds[i]}), whose binding goes to binding index {@code indexes[i]}.
         */
        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }

    // ---- observing fields ----

    private enum FieldKind { OBSERVABLE, LIVE_DATA }

    /**
     * Observes one local field for a binding. It holds the binding weakly, so an observable that
     * outlives the views (e.g. in a ViewModel) does not keep them alive.
     */
    private abstract static class FieldListener {
        final WeakReference<ViewDataBinding> mBinding;
        final int mLocalFieldId;
        Object mTarget;

        FieldListener(ViewDataBinding binding, int localFieldId) {
            mBinding = new WeakReference<>(binding);
            mLocalFieldId = localFieldId;
        }

        void setTarget(Object target) {
            if (mTarget != null) {
                removeFrom(mTarget);
            }
            mTarget = target;
            if (target != null) {
                addTo(target);
            }
        }

        abstract void addTo(Object target);

        abstract void removeFrom(Object target);

        void setLifecycleOwner(LifecycleOwner owner) {
        }

        /** The binding to notify, or null (then this listener stops observing). */
        ViewDataBinding binding() {
            ViewDataBinding binding = mBinding.get();
            if (binding == null) {
                setTarget(null);
            }
            return binding;
        }
    }

    private static class PropertyListener extends FieldListener {
        private final Observable.OnPropertyChangedCallback mCallback =
                new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        ViewDataBinding binding = binding();
                        if (binding != null && sender == mTarget) {
                            binding.handleFieldChange(mLocalFieldId, sender, propertyId);
                        }
                    }
                };

        PropertyListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        @Override
        void addTo(Object target) {
            ((Observable) target).addOnPropertyChangedCallback(mCallback);
        }

        @Override
        void removeFrom(Object target) {
            ((Observable) target).removeOnPropertyChangedCallback(mCallback);
        }
    }

    /** Observes a LiveData while the binding has a lifecycle owner, following that owner. */
    private static class LiveDataListener extends FieldListener implements Observer<Object> {
        private WeakReference<LifecycleOwner> mOwner;

        LiveDataListener(ViewDataBinding binding, int localFieldId) {
            super(binding, localFieldId);
        }

        private LifecycleOwner owner() {
            return mOwner == null ? null : mOwner.get();
        }

        @Override
        void addTo(Object target) {
            LifecycleOwner owner = owner();
            if (owner != null) {
                ((LiveData<?>) target).observe(owner, this);
            }
        }

        @Override
        void removeFrom(Object target) {
            ((LiveData<?>) target).removeObserver(this);
        }

        @Override
        void setLifecycleOwner(LifecycleOwner owner) {
            if (owner() == owner) {
                return;
            }
            Object target = mTarget;
            if (target != null) {
                removeFrom(target);
            }
            mOwner = owner == null ? null : new WeakReference<>(owner);
            if (target != null) {
                addTo(target);
            }
        }

        @Override
        public void onChanged(Object value) {
            ViewDataBinding binding = binding();
            if (binding != null && mTarget != null) {
                binding.handleFieldChange(mLocalFieldId, mTarget, 0);
            }
        }
    }

    /** Runs the bindings held back while the lifecycle owner was not started. */
    private static class StartObserver implements LifecycleEventObserver {
        private final WeakReference<ViewDataBinding> mBinding;

        StartObserver(ViewDataBinding binding) {
            mBinding = new WeakReference<>(binding);
        }

        @Override
        public void onStateChanged(@NonNull LifecycleOwner source, @NonNull Lifecycle.Event event) {
            if (event != Lifecycle.Event.ON_START) {
                return;
            }
            ViewDataBinding binding = mBinding.get();
            if (binding != null) {
                binding.executePendingBindings();
            }
        }
    }
}
