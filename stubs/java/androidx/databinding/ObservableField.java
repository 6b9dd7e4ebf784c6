// Stand-in for the androidx.databinding runtime (databinding-runtime is not served): a single
// observable value; bindings registered on it rebind when set() changes the value.
package androidx.databinding;

import androidx.annotation.Nullable;

public class ObservableField<T> extends BaseObservable {
    private T mValue;

    public ObservableField() {
    }

    public ObservableField(T value) {
        mValue = value;
    }

    @Nullable
    public T get() {
        return mValue;
    }

    /** Stores the value and, if it is another object than the one held, notifies the callbacks. */
    public void set(T value) {
        if (value != mValue) {
            mValue = value;
            notifyChange();
        }
    }
}
