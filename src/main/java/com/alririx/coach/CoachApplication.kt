package com.alririx.coach

import androidx.lifecycle.ProcessLifecycleOwner
import androidx.work.Configuration
import com.alririx.base.loadsir.EmptyCallback
import com.alririx.base.loadsir.ErrorCallback
import com.alririx.base.loadsir.LoadingCallback
import com.alririx.common.base.AppBaseApplication
import com.alririx.ktx.Ktx
import com.alririx.ktx.core.lifecycle.KtxAppLifeObserver
import com.alririx.ktx.core.lifecycle.KtxLifeCycleCallBack
import com.facebook.drawee.backends.pipeline.Fresco
import com.kingja.loadsir.core.LoadSir

/**
 * The app's Application: sets up what the code reads from the start.
 */
class CoachApplication : AppBaseApplication(), Configuration.Provider {

    override fun onCreate() {
        super.onCreate()
        Ktx.app = this
        registerActivityLifecycleCallbacks(KtxLifeCycleCallBack())
        ProcessLifecycleOwner.get().lifecycle.addObserver(KtxAppLifeObserver())
        // SimpleDraweeView needs Fresco set up before any layout holding one inflates.
        Fresco.initialize(this)
        // The states that lists switch through (loadServiceInit registers with the default).
        LoadSir.beginBuilder()
            .addCallback(LoadingCallback())
            .addCallback(EmptyCallback())
            .addCallback(ErrorCallback())
            .commit()
    }

    /** WorkManager starts from here on first use: no manifest merger registers its initializer. */
    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()
}
