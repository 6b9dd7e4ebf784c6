package com.alririx.mvvmcore.livedata;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

/**
 * LiveData that does not replay a value set before an observer subscribed: each observer gets
 * only the values set after it started observing. Written in Java so that, as with LiveData,
 * Kotlin observers take the value as a platform type and may receive null.
 */
public class UnPeekLiveData<T> extends MutableLiveData<T> {

    private int version = 0;

    @Override
    public void setValue(T value) {
        version++;
        super.setValue(value);
    }

    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull Observer<? super T> observer) {
        final int startVersion = version;
        super.observe(owner, value -> {
            if (version > startVersion) {
                observer.onChanged(value);
            }
        });
    }
}
