/*
 * Edits one member's profile and tracks whether there are unsaved changes. EditVipViewModel holds
 * the member and the flag uiUpdateInfoStatus, which shows the save button and decides whether
 * leaving asks for confirmation. Sex changes call checkUpdate and birthday picks call
 * updateBirthday, so the flag stays current. Save and delete go to commit and deleteVip, and their
 * outcome arrives on uiReturnStatus, which pops the navigation back stack. A phone number changed
 * on the unbind page comes back as an EventBus message and is applied through updatePhone.
 */
package com.alririx.coach.ui.fragment.vip

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentVipInfoEditBinding
import com.alririx.coach.ui.viewmodel.EditVipViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.event.MessageEvent
import com.alririx.common.ext.initClose
import com.alririx.common.ext.lifecycleOwner
import com.alririx.common.utils.CalendarUtils
import com.alririx.common.utils.DialogUtils
import com.alririx.ktx.core.util.TimeUtils
import com.alririx.ktx.ext.clickN
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.util.Date

class VipInfoEditFragment : AppVmDbBaseFragment<EditVipViewModel, FragmentVipInfoEditBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeToolbar.toolbar.initClose(requireActivity(), "编辑信息") {
            // With unsaved changes, leaving first shows a dialog, and the pop runs only from the
            // dialog's confirm callback; with no changes it pops at once.
            if (mViewModel.uiUpdateInfoStatus.value == true) {
                DialogUtils.showCommonDialog(
                    this@VipInfoEditFragment,
                    false,
                    "确认返回吗？",
                    "当前资料修改尚未保存，返回后所有修改将不会生效",
                    "取消",
                    "确认返回"
                ) {
                    findNavController().popBackStack()
                }
            } else {
                findNavController().popBackStack()
            }
        }
        mBinding.includeToolbar.tvEnd.text = "保存"
        mBinding.viewModel = mViewModel
        mBinding.btnDelete.clickN {
            mViewModel.deleteVip()
        }
        mBinding.tvBirthLabel.clickN {
            chooseBirthday()
        }
        mBinding.includeToolbar.tvEnd.clickN {
            mViewModel.commit()
        }
        mBinding.tvUnBind.clickN {
            val bundle = Bundle()
            // The unbind page receives the member as the view model currently holds it, under the
            // same "VipInfo" key that the home page reads.
            bundle.putParcelable("VipInfo", mViewModel.vipInfo)
            findNavController().navigate(R.id.action_vip_unbind, bundle)
        }

        // Any change of the selected sex, even back to the first value, asks the view model to
        // recompute whether unsaved changes exist.
        mBinding.radioSex.setOnCheckedChangeListener { radioGroup, i ->
            mViewModel.checkUpdate()
        }
    }

    override fun initData() {
        super.initData()
        // Filled from the arguments once; coming back from the phone change keeps the edits.
        if (mViewModel.vipInfo == null) mViewModel.init(arguments)
    }

    override fun startObserve() {
        super.startObserve()
        // A save returns to the member's home page; a delete also leaves that page, for the list.
        mViewModel.uiReturnStatus.observe(this) { it ->
            if (it) findNavController().popBackStack()
            else findNavController().popBackStack(R.id.vipDetailFragment, true)
        }
        mViewModel.uiUpdateInfoStatus.observe(this) {
            // The save button is present only while there is something to save; GONE also takes it
            // out of the toolbar layout.
            mBinding.includeToolbar.tvEnd.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    private fun chooseBirthday() {
        // 时间选择器
        val pvTime = TimePickerBuilder(requireContext(), object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date, v: View) { // 选中事件回调
                // The label is written directly in yyyy-MM-dd form, and the Date is also handed to
                // the view model so the dirty flag and saved data follow the pick.
                mBinding.tvBirthday.text = TimeUtils.simpleDateFormat("yyyy-MM-dd", date)
                mViewModel.updateBirthday(date)
            }
        }).setRangDate(CalendarUtils.getCalendarByYear(-100), CalendarUtils.currentCalendar)
            .isCyclic(false)
            .setDate(mViewModel.getBirthdayCalendar())
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .isDialog(true).build()
        // The picker shows only year, month and day, is limited from
        // CalendarUtils.getCalendarByYear(-100) up to the current calendar, and opens on the view
        // model's birthday. Its dialog is then restyled as a full-width bottom panel with a slide
        // animation and a 0.3 dim.
        val dialog: Dialog = pvTime.dialog
        val lp = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
        )
        lp.leftMargin = 0
        lp.rightMargin = 0
        pvTime.dialogContainerLayout.layoutParams = lp
        // Ties the dialog to this fragment through the project's lifecycleOwner extension.
        dialog.lifecycleOwner(this)
        val dialogWindow = dialog.window
        dialogWindow?.setWindowAnimations(R.style.picker_view_slide_anim)
        dialogWindow?.setGravity(Gravity.BOTTOM)
        dialogWindow?.setDimAmount(0.3f)
        pvTime.show()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: MessageEvent) {
        // Type 34 with a String payload carries the new phone number; any other type, or type 34
        // without a String payload, is ignored.
        if (event.type == 34 && event.msg is String) {
            val phone = event.msg as String
            mViewModel.updatePhone(phone)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_vip_info_edit
    }

    /**
     * Returning true opts into event bus registration, without which the phone update from
     * onMessageEvent would never arrive.
     */
    override fun isRegister(): Boolean {
        return true
    }
}
