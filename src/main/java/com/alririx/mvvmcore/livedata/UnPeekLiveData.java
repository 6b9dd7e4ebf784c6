package com.alririx.mvvmcore.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * LiveData that does not replay a value set before an observer subscribed: each observer gets
 * only the values set after it started observing. An owner that observes again (a fragment whose
 * view is made anew runs its observers' setup again) replaces its earlier observer, so each value
 * reaches it once. Written in Java so that, as with LiveData,
 * Kotlin observers take the value as a platform type and may receive null.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    private final Map<LifecycleOwner, Observer<T>> byOwner = new WeakHashMap<>();

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = version;
        Observer<T> wrapper = value -> {
            if (version > startVersion) {
                observer.onChanged(value);
            }
        };
        Observer<T> earlier = byOwner.put(owner, wrapper);
        if (earlier != null) {
            removeObserver(earlier);
        }
        super.observe(owner, wrapper);
    }
}
