/*
 * Drives a training screen with up to three muscle-area channels for four product types (31 to
 * 34), each mapping its channels onto different commonConfigBean muscle fields. productType picks
 * the labels and visibility through updateUi, the recovery from a device running report in
 * pageRecovery, and the channel layout built by getStrengthArray. The uiLabel flags mark which
 * channels are selected, and updateStrength changes only those before calling sendStrengthOrder.
 * productType, the flags and commonConfigBean are shared by all of these. updateUi must run before
 * strengths are filled in, because it sets every channel back to selected with strength 0.
 */
package com.alririx.coach.ui.viewmodel

import android.view.View
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.alririx.coach.R
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.common.model.bean.EmsMacPhyLoadBean
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.ktx.appContext

class CourseTrainThreeViewModel(emsViewModel: BaseEmsViewModel) :
    BaseCourseTrainViewModel(emsViewModel) {

    /**
     * Has no value until connectChanged posts the connection state.
     */
    var uiWheelTouchStatus = MutableLiveData<Boolean>()

    /**
     * Holds View visibility constants: 0 is View.VISIBLE, and updateUi defaults to View.GONE.
     */
    val uiGroupVisible2 = ObservableField(0)
    val uiGroupVisible3 = ObservableField(0)
    /**
     * Each channel's strength as shown, copied from the commonConfigBean muscle field that the
     * current productType maps to it.
     */
    val uiStrength1 = MutableLiveData(0)
    val uiStrength2 = MutableLiveData(0)
    val uiStrength3 = MutableLiveData(0)
    val uiLabelName1 = MutableLiveData("臀部")
    val uiLabelName2 = MutableLiveData("腿部前侧")
    val uiLabelName3 = MutableLiveData("腿部后侧")
    /**
     * Channel selection flags: a selected channel takes part in strength changes and gets a
     * non-zero mode byte in getStrengthArray.
     */
    val uiLabel1 = MutableLiveData(true)
    val uiLabel2 = MutableLiveData(true)
    val uiLabel3 = MutableLiveData(true)
    /**
     * Starts at 34, which matches the initial label names; initData applies it again.
     */
    private var productType: Int = 34

    override fun initData() {
        super.initData()
        // isInit forces the UI setup even though type equals oldType, and since the two are equal
        // no strengths are cleared and nothing is sent.
        updateProductType(productType, productType, true)
    }

    override fun receivedRunning(macCtrl: Int, data: EmsMacPhyLoadBean) {
        pageRecovery(data)
        super.receivedRunning(macCtrl, data)
    }

    /**
     * Rebuilds the page from a running report: tid picks the type, and mces entries 7 to 9 feed
     * muscle8 to muscle10. A non-zero mce marks a channel selected and str gives its strength. An
     * unknown tid changes nothing, and commonConfigBean.tid is not updated here.
     */
    private fun pageRecovery(data: EmsMacPhyLoadBean) {
        when (data.tid) {
            31 -> {
                productType = 31
                // updateUi comes first because it zeroes strengths and re-selects channels;
                // calling it after the assignments below would wipe them.
                updateUi(label1 = "腰部/腹部")
                // The size check covers the fixed indexes up to 9; a null or shorter list leaves
                // the updateUi defaults of selected channels with strength 0.
                if ((data.mces?.size ?: 0) >= 10) {
                    val tag10 = data.mces!![9]
                    commonConfigBean.muscle10 = tag10.str
                    uiStrength1.value = commonConfigBean.muscle10
                    uiLabel1.value = tag10.mce != 0
                }
            }

            32 -> {
                productType = 32
                updateUi(
                    visible2 = 0,
                    label1 = "腰腹侧",
                    label2 = "腰腹中"
                )
                if ((data.mces?.size ?: 0) >= 10) {
                    val tag8 = data.mces!![7]
                    val tag9 = data.mces!![8]
                    commonConfigBean.muscle8 = tag8.str
                    commonConfigBean.muscle9 = tag9.str
                    uiStrength1.value = commonConfigBean.muscle8
                    uiStrength2.value = commonConfigBean.muscle9
                    uiLabel1.value = tag8.mce != 0
                    uiLabel2.value = tag9.mce != 0
                }
            }

            33 -> {
                productType = 33
                updateUi(
                    visible2 = 0,
                    label1 = "后腰",
                    label2 = "前腹"
                )
                // For type 33 the mapping shifts: channel 1 reads entry 8 (muscle9) and channel 2
                // reads entry 9 (muscle10).
                if ((data.mces?.size ?: 0) >= 10) {
                    val tag9 = data.mces!![8]
                    val tag10 = data.mces!![9]
                    commonConfigBean.muscle9 = tag9.str
                    commonConfigBean.muscle10 = tag10.str
                    uiStrength1.value = commonConfigBean.muscle9
                    uiStrength2.value = commonConfigBean.muscle10
                    uiLabel1.value = tag9.mce != 0
                    uiLabel2.value = tag10.mce != 0
                }
            }

            34 -> {
                productType = 34
                updateUi(
                    visible2 = 0,
                    visible3 = 0,
                    label1 = "臀部",
                    label2 = "腿部前侧",
                    label3 = "腿部后侧"
                )
                if ((data.mces?.size ?: 0) >= 10) {
                    val tag8 = data.mces!![7]
                    val tag9 = data.mces!![8]
                    val tag10 = data.mces!![9]
                    commonConfigBean.muscle8 = tag8.str
                    commonConfigBean.muscle9 = tag9.str
                    commonConfigBean.muscle10 = tag10.str
                    uiStrength1.value = commonConfigBean.muscle8
                    uiStrength2.value = commonConfigBean.muscle9
                    uiStrength3.value = commonConfigBean.muscle10
                    uiLabel1.value = tag8.mce != 0
                    uiLabel2.value = tag9.mce != 0
                    uiLabel3.value = tag10.mce != 0
                }
            }

            else -> {}
        }
    }

    /**
     * Only sets the flag and sends nothing; a label outside 1 to 3 is ignored.
     */
    fun onClickLabel(label: Int, isSelected: Boolean) {
        when (label) {
            1 -> {
                uiLabel1.value = isSelected
            }

            2 -> {
                uiLabel2.value = isSelected
            }

            3 -> {
                uiLabel3.value = isSelected
            }
        }
    }

    fun updateStrength(difference: Int) {
        // The third flag counts only for type 34, where channel 3 is shown. For example, type 32
        // with flags 1 and 2 off shows the toast even if flag 3 is still true.
        if (uiLabel1.value == false && uiLabel2.value == false && (uiLabel3.value == false || productType != 34)) {
            toastChange.showToast.postValue(appContext.getString(R.string.tip_please_select_location))
            return
        }
        if (!isConnected) {
            toastChange.showToast.postValue(appContext.getString(R.string.tip_bluetooth_disconnected))
            return
        }
        when (productType) {
            // Type 31 changes muscle10 without checking uiLabel1.
            31 -> {
                commonConfigBean.muscle10 =
                    getTagStrength(commonConfigBean.muscle10, difference)
                uiStrength1.value = commonConfigBean.muscle10
            }

            32 -> {
                if (uiLabel1.value == true) {
                    commonConfigBean.muscle8 =
                        getTagStrength(commonConfigBean.muscle8, difference)
                    uiStrength1.value = commonConfigBean.muscle8
                }
                if (uiLabel2.value == true) {
                    commonConfigBean.muscle9 =
                        getTagStrength(commonConfigBean.muscle9, difference)
                    uiStrength2.value = commonConfigBean.muscle9
                }
            }

            33 -> {
                if (uiLabel1.value == true) {
                    commonConfigBean.muscle9 =
                        getTagStrength(commonConfigBean.muscle9, difference)
                    uiStrength1.value = commonConfigBean.muscle9
                }
                if (uiLabel2.value == true) {
                    commonConfigBean.muscle10 =
                        getTagStrength(commonConfigBean.muscle10, difference)
                    uiStrength2.value = commonConfigBean.muscle10
                }
            }

            34 -> {
                if (uiLabel1.value == true) {
                    commonConfigBean.muscle8 =
                        getTagStrength(commonConfigBean.muscle8, difference)
                    uiStrength1.value = commonConfigBean.muscle8
                }
                if (uiLabel2.value == true) {
                    commonConfigBean.muscle9 =
                        getTagStrength(commonConfigBean.muscle9, difference)
                    uiStrength2.value = commonConfigBean.muscle9
                }
                if (uiLabel3.value == true) {
                    commonConfigBean.muscle10 =
                        getTagStrength(commonConfigBean.muscle10, difference)
                    uiStrength3.value = commonConfigBean.muscle10
                }
            }
        }

        // The new strengths are always stored and shown. The order goes out only when
        // isSendCompleted is true and the device is connected.
        if (isSendCompleted && isConnected) sendStrengthOrder()
    }

    /**
     * The default oldType reads productType before it is reassigned, and the call returns early
     * when the type is unchanged unless isInit is set.
     */
    fun updateProductType(type: Int, oldType: Int = productType, isInit: Boolean = false) {
        if (!isInit && type == oldType) return
        commonConfigBean.tid = type
        productType = type
        when (type) {
            31 -> {
                updateUi(
                    label1 = "腰部/腹部"
                )
            }

            32 -> {
                updateUi(
                    visible2 = 0,
                    label1 = "腰腹侧",
                    label2 = "腰腹中"
                )
            }

            33 -> {
                updateUi(
                    visible2 = 0,
                    label1 = "后腰",
                    label2 = "前腹"
                )
            }

            34 -> {
                updateUi(
                    visible2 = 0,
                    visible3 = 0,
                    label1 = "臀部",
                    label2 = "腿部前侧",
                    label3 = "腿部后侧"
                )
            }

            else -> {}
        }

        // A real change clears the strengths and resends: work method 2 sends 2, methods 1 and 3
        // both send 3, and any other method sends nothing. Example: switching from 32 to 34 in
        // method 1 runs cleanStrength and then sendData(3).
        if (productType != oldType) {
            commonConfigBean.cleanStrength()
            if (currentWorkMethod == 2) {
                sendData(currentWorkMethod)
            } else if (currentWorkMethod == 3 || currentWorkMethod == 1) {
                sendData(3)
            }
        }
    }

    /**
     * Builds a 30-byte payload with only three channels written, and an unknown type returns all
     * zeros. Mode bytes 1, 3 and 2 belong to channels 1, 2 and 3, and a deselected channel gets 0.
     * Types 31, 32 and 33 also keep some channels at a fixed mode with strength 0.
     */
    override fun getStrengthArray(): ByteArray {
        val array = ByteArray(30)
        when (productType) {
            31 -> {
                updateStrengthArray(
                    array,
                    1,
                    3,
                    if (uiLabel1.value == true) 2 else 0,
                    0,
                    0,
                    commonConfigBean.muscle10
                )
            }

            32 -> {
                updateStrengthArray(
                    array,
                    if (uiLabel1.value == true) 1 else 0,
                    if (uiLabel2.value == true) 3 else 0,
                    2,
                    commonConfigBean.muscle8,
                    commonConfigBean.muscle9,
                    0
                )
            }

            33 -> {
                updateStrengthArray(
                    array,
                    1,
                    if (uiLabel1.value == true) 3 else 0,
                    if (uiLabel2.value == true) 2 else 0,
                    0,
                    commonConfigBean.muscle9,
                    commonConfigBean.muscle10
                )
            }

            34 -> {
                updateStrengthArray(
                    array,
                    if (uiLabel1.value == true) 1 else 0,
                    if (uiLabel2.value == true) 3 else 0,
                    if (uiLabel3.value == true) 2 else 0,
                    commonConfigBean.muscle8,
                    commonConfigBean.muscle9,
                    commonConfigBean.muscle10
                )
            }
        }
        return array
    }

    /**
     * With no arguments, groups 2 and 3 are hidden and the labels are blank. Every call re-selects
     * all three channels and zeroes their strengths, hidden ones included.
     */
    private fun updateUi(
        visible2: Int = View.GONE,
        visible3: Int = View.GONE,
        label1: String = "",
        label2: String = "",
        label3: String = ""
    ) {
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

    // Writes the three tag channels at offsets 21, 24 and 27 of the order payload
    private fun updateStrengthArray(
        array: ByteArray,
        mce1: Int,
        mce2: Int,
        mce3: Int,
        str1: Int,
        str2: Int,
        str3: Int
    ) {
        EmsControlUtils.resetMce(array, 21, mce1, str1)
        EmsControlUtils.resetMce(array, 24, mce2, str2)
        EmsControlUtils.resetMce(array, 27, mce3, str3)
    }

    override fun connectChanged(isConnected: Boolean) {
        super.connectChanged(isConnected)
        // postValue lets this run off the main thread; observers see the value later on the main
        // thread.
        uiWheelTouchStatus.postValue(isConnected)
    }

    /**
     * Only the shown strengths are zeroed here, with postValue so it can be called from any
     * thread; the selection flags stay as they are.
     */
    override fun reset() {
        super.reset()
        uiStrength1.postValue(0)
        uiStrength2.postValue(0)
        uiStrength3.postValue(0)
    }

    /**
     * Clamps to the range 0 to maxStrength: 95 + 10 gives 100, and 3 - 5 gives 0.
     */
    private fun getTagStrength(oldStrength: Int, difference: Int, maxStrength: Int = 100): Int {
        var currentStrength: Int
        val newStrength = oldStrength + difference
        currentStrength = if (newStrength > maxStrength) maxStrength else newStrength
        if (newStrength < 0) currentStrength = 0
        return currentStrength
    }

}
