package com.alririx.coach

import androidx.lifecycle.ProcessLifecycleOwner
import com.alririx.common.base.AppBaseApplication
import com.alririx.ktx.Ktx
import com.alririx.ktx.core.lifecycle.KtxAppLifeObserver
import com.alririx.ktx.core.lifecycle.KtxLifeCycleCallBack

/**
 * The app's Application: sets up what the code reads from the start.
 */
class CoachApplication : AppBaseApplication() {

    override fun onCreate() {
        super.onCreate()
        Ktx.app = this
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver())
    }
}
