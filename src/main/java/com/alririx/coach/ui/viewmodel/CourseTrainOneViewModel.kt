/*
 * Controls one strength value, kept in commonConfigBean.muscle7. onUpdateStrength stores a new
 * value and sends it at once if the previous command has finished and the connection is up.
 * Otherwise it sets a pending flag, and onUpdateStrengthComplete sends the latest value
 * afterwards. Running reports and reset publish the value to uiStrength.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.MutableLiveData
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import com.alririx.common.viewmodel.BaseEmsViewModel

class CourseTrainOneViewModel(emsViewModel: BaseEmsViewModel) :
    BaseCourseTrainViewModel(emsViewModel) {

    private var hasStrengthUpdate = false//调节强度时，如果是在命令发送完毕前做了操作，等待发送完毕后重新下发。
    val uiStrength = MutableLiveData(0)

    fun onUpdateStrength(strength: Int) {
        // An unchanged value posts nothing and sends nothing.
        if (strength == commonConfigBean.muscle7) return
        commonConfigBean.muscle7 = strength
        uiStrength.postValue(strength)
        //当前操作，如果命令发送完毕则立即重新下发，否则，等待当前命令发送完毕后再次重新下发。
        hasStrengthUpdate = true
        if (isSendCompleted && super.isConnected) {
            hasStrengthUpdate = false
            sendStrengthOrder()
        }
    }

    fun onUpdateStrengthComplete() {
        if (hasStrengthUpdate) {
            hasStrengthUpdate = false
            sendStrengthOrder()
        }
    }

    override fun getStrengthArray(): ByteArray {
        val arrayTmp = ByteArray(30)
        EmsControlUtils.resetMce(arrayTmp, 18, 1, commonConfigBean.muscle7)
        return arrayTmp
    }

    override fun receivedRunning(macCtrl: Int, data: EmsMacPhyLoadBean) {
        // Reports with fewer than ten entries are ignored. Otherwise the entry at index 6 supplies
        // the strength before the base class handles the report.
        if ((data.mces?.size ?: 0) >= 10) {
            val item = data.mces!!.get(6)
            commonConfigBean.muscle7 = item.str
            uiStrength.postValue(commonConfigBean.muscle7)
        }
        super.receivedRunning(macCtrl, data)
    }

    override fun reset() {
        super.reset()
        uiStrength.postValue(commonConfigBean.muscle7)
    }
}
