/*
 * Keeps a three-slot strength panel in step with a device whose type code (31 to 34) decides how
 * many slots show, their labels, and which of commonConfigBean's muscle8, muscle9 and muscle10
 * fields each slot edits. A type change comes either from the user through updateProductType,
 * which rebuilds the slots, clears strengths and sends an update order, or from the device through
 * receivedRunning, which rebuilds the slots and copies strengths and selection from entries 8 to
 * 10 of the reported mces list. updateStrength clamps user changes into those fields and mirrors
 * them to the LiveData. getStrengthArray packs the slots into a 30-byte array. productType is the
 * shared state every one of these paths switches on.
 */
package com.alririx.coach.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alririx.coach.R
import com.alririx.coach.data.model.bean.EmsConfigBean
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.ktx.appContext

class FreeTrainThreeViewModel(emsViewModel:BaseEmsViewModel) : BaseFreeControlViewModel(emsViewModel){

    /**
     * 屏蔽触摸
     */
    var uiWheelTouchStatus = MutableLiveData<Boolean>()

    /**
     * 布局显隐
     */
    val uiGroupVisible2 = ObservableField<Int>(View.VISIBLE)
    /**
     * The third slot is visible only for type 34, because every other type relies on updateUi's
     * GONE default.
     */
    val uiGroupVisible3 = ObservableField<Int>(View.VISIBLE)

    /**
     * 强度
     */
    val uiStrength1 = MutableLiveData<Int>(0)
    val uiStrength2 = MutableLiveData<Int>(0)
    val uiStrength3 = MutableLiveData<Int>(0)
    /**
     * These defaults match type 34, the initial productType, and initData writes them again
     * through updateUi.
     */
    val uiLabelName1 = MutableLiveData<String>("臀部")
    val uiLabelName2 = MutableLiveData<String>("腿部前侧")
    val uiLabelName3 = MutableLiveData<String>("腿部后侧")

    /**
     * 选中状态
     */
    val uiLabel1 = MutableLiveData<Boolean>(true)
    /**
     * Every updateUi call resets all three flags to true, so each visible slot starts selected
     * after a type change or a sync.
     */
    val uiLabel2 = MutableLiveData<Boolean>(true)
    val uiLabel3 = MutableLiveData<Boolean>(true)
    /**
     * 当前设备
     */
    private var productType = 34

    override fun initData() {
        super.initData()
        // isInit=true skips the equal-type guard, so the layout is applied without clearing
        // strengths or sending an update order.
        updateProductType(productType,productType,true)
    }

    override fun receivedRunning(macCtrl: Int, data: EmsMacPhyLoadBean) {
        //页面同步
        pageRecovery(data)
        // The page is rebuilt for the reported type before the base class handles the same data.
        super.receivedRunning(macCtrl, data)
    }

    override fun updatePulseMode(configBean: EmsConfigBean) {
        super.updatePulseMode(configBean)
        // Only the displayed strengths are zeroed here, and what happens to commonConfigBean is
        // left to the super call.
        uiStrength1.value = 0
        uiStrength2.value = 0
        uiStrength3.value = 0
    }

    /**
     * Takes the device's tid as the current type. An unknown tid changes nothing. updateUi runs
     * first and zeroes and selects every slot, so when the strength copy is skipped the slots stay
     * at 0 and selected. Unlike updateProductType, this path does not write commonConfigBean.tid
     * and sends nothing.
     */
    private fun pageRecovery(data: EmsMacPhyLoadBean) {
        val tid = data.tid
        when (tid) {
            31 -> {
                productType = 31
                updateUi(label1 = "腰部/腹部")

                //同步设备强度
                if(data.mces?.size?:0>=10){
                    // Index 9 is the tenth entry. Its str becomes the stored strength, and a
                    // non-zero mce marks the slot selected.
                    val mce10 = data.mces!![9]
                    commonConfigBean.muscle10 = mce10.str
                    uiStrength1.value = commonConfigBean.muscle10
                    uiLabel1.value = mce10.mce != 0
                }
            }

            32 -> {
                productType = 32
                updateUi(visible2 = View.VISIBLE, label1 = "腰腹侧",label2 = "腰腹中")

                //同步设备强度
                if(data.mces?.size?:0>=10){
                    // For type 32, slot 1 takes index 7 (muscle8) and slot 2 takes index 8
                    // (muscle9).
                    val mce8 = data.mces!![7]
                    val mce9 = data.mces!![8]

                    commonConfigBean.muscle8 = mce8.str
                    commonConfigBean.muscle9 = mce9.str
                    uiStrength1.value = commonConfigBean.muscle8
                    uiStrength2.value = commonConfigBean.muscle9
                    uiLabel1.value = mce8.mce != 0
                    uiLabel2.value = mce9.mce != 0
                }
            }

            33 -> {
                productType = 33
                updateUi(visible2 = View.VISIBLE, label1 = "后腰",label2 = "前腹")

                //同步设备强度
                if(data.mces?.size?:0>=10){
                    // For type 33, slot 1 holds muscle9 and slot 2 holds muscle10, which is
                    // shifted one field from type 32.
                    val mce9 = data.mces!![8]
                    val mce10 = data.mces!![9]

                    commonConfigBean.muscle9 = mce9.str
                    commonConfigBean.muscle10 = mce10.str
                    uiStrength1.value = commonConfigBean.muscle9
                    uiStrength2.value = commonConfigBean.muscle10
                    uiLabel1.value = mce9.mce != 0
                    uiLabel2.value = mce10.mce != 0
                }
            }

            34 -> {
                productType = 34
                updateUi(View.VISIBLE, View.VISIBLE, label1 = "臀部", label2 = "腿部前侧", label3 = "腿部后侧")

                //同步设备强度
                if(data.mces?.size?:0>=10){
                    val mce8 = data.mces!![7]
                    val mce9 = data.mces!![8]
                    val mce10 = data.mces!![9]

                    commonConfigBean.muscle8 = mce8.str
                    commonConfigBean.muscle9 = mce9.str
                    commonConfigBean.muscle10 = mce10.str
                    uiStrength1.value = commonConfigBean.muscle8
                    uiStrength2.value = commonConfigBean.muscle9
                    uiStrength3.value = commonConfigBean.muscle10

                    uiLabel1.value = mce8.mce != 0
                    uiLabel2.value = mce9.mce != 0
                    uiLabel3.value = mce10.mce != 0
                }
            }
        }
    }

    /**
     * Only records the flag and sends nothing. Label numbers other than 1 to 3 are ignored.
     */
    fun onClickLabel(label:Int,isSelected:Boolean){
        when(label){
            1->{
                uiLabel1.value = isSelected
            }
            2->{
                uiLabel2.value = isSelected
            }
            3->{
                uiLabel3.value = isSelected
            }
        }
    }

    fun updateStrength(difference: Int){
        // Rejects the change when no slot is selected. The third flag counts only for type 34,
        // where slot 3 is visible.
        if(uiLabel1.value == false && uiLabel2.value == false && (uiLabel3.value == false || productType != 34)){
            toastChange.showToast.postValue(
                appContext.getString(R.string.tip_please_select_location))
            return
        }

        // This runs after the selection check, so the selection toast is the one shown when both
        // conditions fail.
        if (!isConnected) {
            toastChange.showToast.postValue(
                appContext.getString(R.string.tip_bluetooth_disconnected))
            return
        }

        when(productType){
            31->{
                commonConfigBean.muscle10 = getTagStrength(commonConfigBean.muscle10,difference)
                uiStrength1.value = commonConfigBean.muscle10
            }
            32->{
                if(uiLabel1.value == true){
                    commonConfigBean.muscle8 = getTagStrength(commonConfigBean.muscle8,difference)
                    uiStrength1.value = commonConfigBean.muscle8
                }
                if(uiLabel2.value == true){
                    commonConfigBean.muscle9 = getTagStrength(commonConfigBean.muscle9,difference)
                    uiStrength2.value = commonConfigBean.muscle9
                }
            }
            33->{
                if(uiLabel1.value == true){
                    commonConfigBean.muscle9 = getTagStrength(commonConfigBean.muscle9,difference)
                    uiStrength1.value = commonConfigBean.muscle9
                }
                if(uiLabel2.value == true){
                    commonConfigBean.muscle10 = getTagStrength(commonConfigBean.muscle10,difference)
                    uiStrength2.value = commonConfigBean.muscle10
                }
            }
            34->{
                if(uiLabel1.value == true){
                    commonConfigBean.muscle8 = getTagStrength(commonConfigBean.muscle8,difference)
                    uiStrength1.value = commonConfigBean.muscle8
                }
                if(uiLabel2.value == true){
                    commonConfigBean.muscle9 = getTagStrength(commonConfigBean.muscle9,difference)
                    uiStrength2.value = commonConfigBean.muscle9
                }
                if(uiLabel3.value == true){
                    commonConfigBean.muscle10 = getTagStrength(commonConfigBean.muscle10,difference)
                    uiStrength3.value = commonConfigBean.muscle10
                }
            }
        }
        //处理强度发送
        if(isSendCompleted && isConnected){
            // When the previous send has not completed, the new values stay in commonConfigBean
            // and on screen, and no order is sent from here.
            sendStrengthOrder()
        }
    }

    /**
     * oldType defaults to the current type, so repeating the same type is a no-op unless isInit is
     * true. An unknown type still sets tid and productType, leaves the UI untouched, and when
     * isInit is false still clears strengths and sends an update.
     */
    fun updateProductType(type:Int,oldType:Int = productType,isInit:Boolean = false){
        if(!isInit && type == oldType){
            return
        }
        commonConfigBean.tid = type
        productType = type
        when(type){
            31->{
                updateUi(label1 = "腰部/腹部")
            }
            32->{
                updateUi(visible2 = View.VISIBLE, label1 = "腰腹侧", label2 = "腰腹中")
            }
            33->{
                updateUi(visible2 = View.VISIBLE, label1 = "后腰", label2 = "前腹")
            }
            34->{
                updateUi(View.VISIBLE, View.VISIBLE, label1 = "臀部", label2 = "腿部前侧", label3 = "腿部后侧")
            }
        }
        //下发配置
        if(!isInit){
            // Strengths are cleared before the update order is sent, so the new configuration goes
            // out with the cleaned strengths.
            commonConfigBean.cleanStrength()
            sendUpdateOrder()
        }
    }

    /**
     * Each of the three groups gets a code (1, 3 or 2, or 0 when the slot is unselected) paired
     * with a strength. For example, type 32 with slot 2 deselected gives groups (1, muscle8), (0,
     * muscle9), (2, 0). Type 31 puts its only slot in the third group and fixes the first two
     * codes at 1 and 3 with zero strength. For an unknown type, the array is returned as created.
     */
    override fun getStrengthArray(): ByteArray {
        val strengthArray = ByteArray(30)
        when(productType){
            31->{
                updateStrengthArray(strengthArray,
                    1,
                    3,
                    if (uiLabel1.value == true) 2 else 0,
                    0,
                    0,
                    commonConfigBean.muscle10)
            }
            32->{
                updateStrengthArray(strengthArray,
                    if (uiLabel1.value == true) 1 else 0,
                    if (uiLabel2.value == true) 3 else 0,
                    2,
                    commonConfigBean.muscle8,
                    commonConfigBean.muscle9,
                    0)
            }
            33->{
                updateStrengthArray(strengthArray,
                    1,
                    if (uiLabel1.value == true) 3 else 0,
                    if (uiLabel2.value == true) 2 else 0,
                    0,
                    commonConfigBean.muscle9,
                    commonConfigBean.muscle10)
            }
            34->{
                updateStrengthArray(strengthArray,
                    if (uiLabel1.value == true) 1 else 0,
                    if (uiLabel2.value == true) 3 else 0,
                    if (uiLabel3.value == true) 2 else 0,
                    commonConfigBean.muscle8,
                    commonConfigBean.muscle9,
                    commonConfigBean.muscle10)
            }
        }
        return  strengthArray
    }

    /**
     * The defaults hide slots 2 and 3 and blank their labels, so each caller passes only what it
     * shows. Every call also resets all selections to true and all strengths to 0.
     */
    private fun updateUi(visible2:Int = View.GONE,
                         visible3:Int = View.GONE,
                         label1:String = "",label2:String = "",label3:String = ""){
        uiGroupVisible2.set(visible2)
        uiGroupVisible3.set(visible3)
        uiLabel1.value = true
        uiStrength1.value = 0
        uiLabel2.value = true
        uiStrength2.value = 0
        uiLabel3.value = true
        uiStrength3.value = 0

        uiLabelName1.value = label1
        uiLabelName2.value = label2
        uiLabelName3.value = label3
    }

    /**
     * The three groups go to offsets 21, 24 and 27 in order. The bytes written at each offset are
     * decided by EmsControlUtils.resetMce.
     */
    private fun updateStrengthArray(strengthArray: ByteArray,
                                    mce1:Int,
                                    mce2:Int,
                                    mce3:Int,
                                    str1:Int,
                                    str2:Int,
                                    str3:Int){

        EmsControlUtils.resetMce(strengthArray,21,mce1,str1)
        EmsControlUtils.resetMce(strengthArray,24,mce2,str2)
        EmsControlUtils.resetMce(strengthArray,27,mce3,str3)
    }

    override fun connectChanged(isConnected: Boolean) {
        super.connectChanged(isConnected)
        // postValue delivers the flag on the main thread whatever thread this callback runs on.
        // The wheel's touch flag simply mirrors the connection state.
        uiWheelTouchStatus.postValue(isConnected)
    }

    override fun reset() {
        super.reset()
        // On top of the base reset, only the displayed strengths are zeroed. Selection flags and
        // labels are kept.
        uiStrength1.value = 0
        uiStrength2.value = 0
        uiStrength3.value = 0
    }

    /**
     * The result is clamped to the range 0 to maxStrength. For example, 95 + 10 gives 100, and 3 -
     * 5 gives 0.
     */
    private fun getTagStrength(oldStrength:Int,
                               difference:Int,
                               maxStrength:Int = 100):Int{
        return (oldStrength + difference).let {
            when {
                it > maxStrength -> maxStrength
                it < 0 -> 0
                else -> it
            }
        }
    }
}
