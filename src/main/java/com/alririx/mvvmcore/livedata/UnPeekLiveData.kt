package com.alririx.mvvmcore.livedata

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * LiveData that does not replay a value set before an observer subscribed: each observer gets
 * only the values set after it started observing.
 */
class UnPeekLiveData<T> : MutableLiveData<T>() {

    private var version = 0

    override fun setValue(value: T?) {
        version++
        super.setValue(value)
    }

    override fun observe(owner: LifecycleOwner, observer: Observer<in T>) {
        val startVersion = version
        super.observe(owner, Observer { if (version > startVersion) observer.onChanged(it) })
    }
}
