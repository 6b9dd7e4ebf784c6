/*
 * Drives a free-training screen with one strength value, kept in commonConfigBean.muscle7 and
 * mirrored to uiStrength. A user change is sent at once when the last send has finished and the
 * device is connected. Otherwise it is flagged and sent when onUpdateStrengthComplete runs.
 * Running reports from the device overwrite the value.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import com.alririx.common.viewmodel.BaseEmsViewModel

class FreeTrainOneViewModel(emsViewModel: BaseEmsViewModel) : BaseFreeControlViewModel(emsViewModel) {
    val uiStrength = MutableLiveData<Int>(0)

    override fun updatePulseMode(configBean: EmsConfigBean) {
        super.updatePulseMode(configBean)
        uiStrength.postValue(commonConfigBean.muscle7)
    }

    //强度
    fun onUpdateStrength(strength: Int) {
        //机器的强度与页面上的强度不一致的时候再去下发
        if (strength == commonConfigBean.muscle7) {
            return
        }
        commonConfigBean.muscle7 = strength
        uiStrength.postValue(strength)
        hasStrengthUpdate = true
        if (isSendCompleted && isConnected) {
            hasStrengthUpdate = false
            sendStrengthOrder()
        }
    }

    //快速拖动改变强度时，应该在松手的时候下发一次指令
    fun onUpdateStrengthComplete() {
        if (hasStrengthUpdate) {
            hasStrengthUpdate = false
            sendStrengthOrder()
        }
    }

    /**
     * Only resetMce writes into the 30-byte order, and every other byte stays zero.
     */
    override fun getStrengthArray(): ByteArray {
        val data = ByteArray(30)
        EmsControlUtils.resetMce(data, 18, 1, commonConfigBean.muscle7)
        return data
    }

    override fun receivedRunning(macCtrl: Int, data: EmsMacPhyLoadBean) {
        // Needs at least ten entries and reads the one at index 6: a 12-entry report sets the
        // strength from mces[6].str, while a 9-entry report leaves it unchanged.
        if ((data.mces?.size ?: 0) >= 10) {
            val macPhyLoadInfo = data.mces?.get(6)
            commonConfigBean.muscle7 = macPhyLoadInfo!!.str
            uiStrength.postValue(commonConfigBean.muscle7)
        }
        super.receivedRunning(macCtrl, data)
    }

    /**
     * Posted after super.reset so the UI shows whatever muscle7 holds once the base reset has run.
     */
    override fun reset() {
        super.reset()
        uiStrength.postValue(commonConfigBean.muscle7)
    }
}
