/*
 * Builds a fixed list of four device choices and posts it once when init runs. Each EmsDeviceBean
 * gets two string resources, a number from 31 to 34 and a drawable. The first three share the same
 * first string and differ in the second. The last entry has a different first string and null as
 * its second.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.EmsDeviceBean
import com.alririx.ktx.appContext
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class ThreeSelectDeviceTypeViewModel : BaseViewModel() {
    val uiListStatus = MutableLiveData<List<EmsDeviceBean>>()

    fun init(){
        val list = mutableListOf<EmsDeviceBean>()
        val jd = EmsDeviceBean(appContext.resources.getString(R.string.ems_control_smart_belt), appContext.resources.getString(R.string.ems_control_classic_style), 31, R.drawable.ic_three_jd)
        val sj = EmsDeviceBean(appContext.resources.getString(R.string.ems_control_smart_belt), appContext.resources.getString(R.string.ems_control_upgrade_style), 32, R.drawable.ic_three_sj)
        val hs = EmsDeviceBean(appContext.resources.getString(R.string.ems_control_smart_belt), appContext.resources.getString(R.string.ems_control_red_waist_abdomen), 33, R.drawable.ic_three_hs)
        val kz = EmsDeviceBean(appContext.resources.getString(R.string.ems_control_trousers), null, 34, R.drawable.ic_three_kz)
        list.add(jd)
        list.add(sj)
        list.add(hs)
        list.add(kz)
        // Each init call builds and posts a fresh list; postValue allows calling it off the main
        // thread.
        uiListStatus.postValue(list)
    }
}
