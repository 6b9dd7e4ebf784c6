/*
 * Collects a new member's details and, once the view model reports the member as added, either
 * returns to the previous screen or carries the member into a follow-up flow chosen by the passed
 * AssessmentParams. initData reads those parameters from the arguments, initView wires the add
 * button and birthday picker to the view model, and startObserve feeds uiAddVipStatus into
 * VipInfoObserver. That observer stores the new member on the parameters and routes by
 * mAssessmentType: type 5 goes through Bluetooth permission and connection handling, where
 * onConnectionSuc picks a screen by device type, types 1 and 2 start an assessment, and other
 * types open a chooser screen.
 */
package com.alririx.coach.ui.fragment.vip

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.Gravity
import android.widget.FrameLayout
import androidx.lifecycle.Observer
import androidx.navigation.NavOptions
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.FragmentAddVipBinding
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.viewmodel.AddVipViewModel
import com.alririx.coach.ui.viewmodel.MagicVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.common.ext.lifecycleOwner
import com.alririx.common.utils.CalendarUtils
import com.alririx.common.utils.CommonUtils
import com.alririx.ktx.core.util.TimeUtils
import com.alririx.ktx.ext.clickN
import com.bigkoo.pickerview.builder.TimePickerBuilder

class VipAddFragment : MagicVmDbBaseFragment<AddVipViewModel, FragmentAddVipBinding>(),
    ConnectCallback {
    /**
     * Null when the fragment was opened without an "AssessmentParams" argument; the observer then
     * only navigates up after a member is added.
     */
    private var mAssessmentParams: AssessmentParams? = null

    override fun getLayoutResId(): Int = R.layout.fragment_add_vip

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        mBinding.includeToolbar.toolbar.initClose(requireActivity(), "添加会员") {
            findNavController().popBackStack()
        }
        mBinding.btnAdd.clickN {
            mViewModel.addVip()
        }
        mBinding.tvBirthLabel.clickN {
            chooseBirthday()
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Only a true value moves focus to the code field; false or null leave focus where it is.
        mViewModel.uiCodeFocus.observe(this) {
            if (it == true) {
                mBinding.etCode.isFocusable = true
                mBinding.etCode.isFocusableInTouchMode = true
                mBinding.etCode.requestFocus()
            }
        }

        //监听添加完成
        mViewModel.uiAddVipStatus.observe(this, VipInfoObserver())
    }

    override fun initData() {
        super.initData()
        // Without arguments mAssessmentParams stays null, which selects the plain navigate-up path
        // after adding.
        arguments?.let {
            mAssessmentParams = it.getParcelable("AssessmentParams")
        }
    }

    private fun chooseBirthday() {
        // The chosen date is shown as yyyy-MM-dd and also passed to the view model, so the label
        // and the saved birthday change together.
        TimePickerBuilder(requireContext()) { date, _ ->
            mBinding.tvBirthday.text = TimeUtils.simpleDateFormat("yyyy-MM-dd", date)
            mViewModel.updateBirthday(date)
        }.setRangDate(
            CalendarUtils.getCalendarByYear(-100),
            CalendarUtils.currentCalendar
        )
            .isCyclic(false)
            .setDate(CalendarUtils.currentCalendar)
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true).build().apply {
                // Full width with zero side margins and bottom gravity makes the picker sit as a
                // bottom sheet instead of a centred dialog.
                val parames =
                    FrameLayout.LayoutParams(
                        FrameLayout.LayoutParams.MATCH_PARENT,
                        FrameLayout.LayoutParams.WRAP_CONTENT,
                        Gravity.BOTTOM
                    ).apply {
                        leftMargin = 0
                        rightMargin = 0
                    }
                dialogContainerLayout.layoutParams = parames
                // Ties the dialog to this fragment's lifecycle.
                dialog.lifecycleOwner(this@VipAddFragment)
                //进场动画
                dialog.window?.let { window ->
                    window.setWindowAnimations(R.style.picker_view_slide_anim)
                    window.setGravity(Gravity.BOTTOM)
                    window.setDimAmount(0.3f)
                }
            }
            .show()
    }

    /**
     * Runs only when the parameters already hold the added member; name and userId here are that
     * member's fields.
     */
    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        mAssessmentParams?.vipInfo?.run {
            val extras = Bundle()
            // A positive mFromId pops the back stack down to that destination, keeping it, so this
            // form is not left behind the next screen; otherwise default navigation options apply.
            val options = if ((mAssessmentParams?.mFromId ?: 0) > 0) {
                NavOptions.Builder()
                    .setPopUpTo(mAssessmentParams!!.mFromId, false).build()
            } else null
            extras.putString("vip_name", name)
            extras.putString("vip_id", userId)
            // Device type 12 opens the free_three screen; otherwise only emsViewModel.deviceType
            // equal to 1 opens free_one, and any other type leaves the user on this form.
            if (devType == 12) {
                findNavController().navigate(
                    R.id.action_addVip_free_three,
                    extras,
                    options
                )
            } else if (emsViewModel.deviceType == 1) {
                findNavController().navigate(
                    R.id.action_addVip_free_one,
                    extras,
                    options
                )
            }
        }
    }

    inner class VipInfoObserver : Observer<VipInfo?> {
        override fun onChanged(vip: VipInfo?) {
            // A null value carries no member, so it is ignored. The member is taken once: cleared,
            // coming back to this form (whose setup runs again) does not start the flow again.
            if (vip == null) return
            mViewModel.uiAddVipStatus.value = null
            // Without parameters the form was opened only to add a member, so it just goes back.
            if (mAssessmentParams == null) {
                findNavController().navigateUp()
            } else {
                mAssessmentParams?.apply {
                    vipInfo = vip
                    // Type 5 needs Bluetooth permissions first; the callback then either continues
                    // at once with the connected device or shows the scan dialog with this
                    // fragment as its ConnectCallback.
                    if (mAssessmentType == 5) {
                        CommonUtils.checkBlePermissions(requireActivity()) {
                            // Both a stored device and a live connection are required; a stored
                            // but disconnected device still goes to the scan dialog.
                            if (null != emsViewModel.mBleDevice && emsViewModel.isConnected) {
                                onConnectionSuc(
                                    emsViewModel.mBleDevice!!,
                                    emsViewModel.deviceType
                                )
                            } else {
                                ScanDialogFragment.showDialog(
                                    parentFragmentManager.beginTransaction(),
                                    this@VipAddFragment
                                )
                            }
                        }
                    } else if (mAssessmentType == 1 || mAssessmentType == 2) {
                        // The whole parameter object, now holding the new member, is handed to the
                        // view model with the assessment route.
                        mViewModel.startAssessment(
                            this,
                            R.id.action_addVip_to_assessment
                        )
                    } else {
                        val extras = Bundle()
                        // Same pop-up rule as in onConnectionSuc: for mFromId 7 the stack is
                        // popped to destination 7, for 0 or less no popping is set.
                        val options = if ((mAssessmentParams?.mFromId ?: 0) > 0) {
                            NavOptions.Builder()
                                .setPopUpTo(mAssessmentParams!!.mFromId, false).build()
                        } else null
                        // Both branches fill the same three extras, including mFromId as
                        // "from_action_id"; only type 3 goes to the action chooser, and any other
                        // type, such as 4, goes to the recommendation chooser.
                        val action = if (mAssessmentType == 3) {
                            extras.putString("vip_name", vip.name)
                            extras.putString("vip_id", vip.userId)
                            extras.putInt("from_action_id", mFromId)
                            R.id.action_addVip_to_chooseAction
                        } else {
                            extras.putString("vip_name", vip.name)
                            extras.putString("vip_id", vip.userId)
                            extras.putInt("from_action_id", mFromId)
                            R.id.action_addVip_to_chooseRecommend
                        }
                        findNavController().navigate(
                            action,
                            extras,
                            options
                        )
                    }
                }
            }
        }
    }
}
