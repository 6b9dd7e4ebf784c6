/*
 * Runs a free-training screen for an EMS device. It binds a three-column grid of training
 * programs, a pager of pages that subclasses supply, and three mode tabs, then reacts to LiveData
 * from its own view model and from the shared EMS view model. ProxyClick turns tab taps into a
 * page switch, pulse-control visibility and a mode number for the view model. Pulse-time data
 * opens a popup of two wheels, and the confirmed choice goes back to the view model. A training
 * record opens TrainRecordFreeActivity, and the screen closes either way; the record is saved on
 * every stop.
 */
package com.alririx.coach.ui.activity.course

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alririx.coach.R
import com.alririx.coach.databinding.FragmentFreeTrainBinding
import com.alririx.coach.ui.activity.BaseEmsOtaActivity
import com.alririx.coach.ui.adapter.FreeModelAdapter
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.common.utils.DialogUtils
import com.alririx.common.utils.DisplayUtils
import com.alririx.ktx.ext.clickN
import com.bigkoo.pickerview.adapter.ArrayWheelAdapter
import com.contrarywind.view.WheelView
import java.io.Serializable

open class BaseFreeTrainingAct<VM : BaseFreeControlViewModel> :
    BaseEmsOtaActivity<VM, FragmentFreeTrainBinding>(), ConnectCallback {

    /**
     * The two positions index fragmentList, so an override of initFragment must add the strength
     * page first and the control page second.
     */
    companion object {
        const val POSITION_STRENGTH = 0
        const val POSITION_CONTROL = 1
        const val EXTRA_GET_DEVICE = "need_read"
    }

    /**
     * Filled by initFragment before the pager adapter is attached; the adapter reads its size and
     * returns these same instances by position.
     */
    protected val fragmentList = ArrayList<Fragment>()
    /**
     * Built lazily on the first unexpected disconnect and reused afterwards.
     */
    private var mConnectDialog: AlertDialog? = null
    /**
     * Holds the device from the latest disconnect event; the reconnect button reads it when
     * tapped.
     */
    private var mDisconnectDevice: BluetoothDevice? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Keeps the screen on for as long as this activity's window is shown, so the display does
        // not sleep during training.
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // The loading indicator is hidden after a fixed 1000 ms, or earlier if a connection event
        // for the current device calls dismissLoading.
        showLoading()
        Handler().postDelayed({
            dismissLoading()
        }, 1000)
        mBinding.recyclerView.layoutManager = GridLayoutManager(this, 3)
        // The observers in startObserve use this lateinit field, so they throw if any of them
        // fires before this assignment.
        mAdapter = FreeModelAdapter(mViewModel)
        mBinding.recyclerView.adapter = mAdapter
        // Must run before the pager adapter is set, because getItemCount reads fragmentList.size.
        initFragment()
        mBinding.detailClick = ProxyClick(mViewModel)
        mBinding.parentData = mViewModel
        // Pages change only through the tab handlers in ProxyClick.
        mBinding.viewpager.isUserInputEnabled = false//禁止滑动
        mBinding.viewpager.adapter = object : FragmentStateAdapter(this) {
            override fun createFragment(position: Int): Fragment {
                return fragmentList[position]
            }

            override fun getItemCount(): Int {
                return fragmentList.size
            }

        }
        // Starts on the strength page with the first tab selected, the same view state as onAdjust
        // but without sending a control mode.
        mBinding.viewpager.currentItem = 0
        setTabSelected(true)
        // The scan dialog reports a chosen device back through this activity's onConnectionSuc.
        mBinding.tvPow.clickN {
            ScanDialogFragment.showDialog(supportFragmentManager.beginTransaction(), this)
        }
    }

    protected lateinit var mAdapter: FreeModelAdapter
    /**
     * Empty hook that subclasses override to add their pages to fragmentList.
     */
    open fun initFragment() {

    }

    override fun getLayoutResId(): Int = R.layout.fragment_free_train

    override fun initData() {
        super.initData()
        // The view model reads its starting parameters from the launching intent.
        mViewModel.onInit(intent)
    }

    override fun startObserve() {
        super.startObserve()
        // A null level falls back to 4 when the icon is chosen. Bounds are set by hand because
        // setCompoundDrawables draws nothing for a drawable without bounds, and the icon is placed
        // above the device label.
        mViewModel.uiDevicePowLevel.observe(this, {
            (resources.getDrawable(
                EmsControlUtils.getDrawableRes(it ?: 4),
                null
            ) ?: null)?.apply {
                setBounds(0, 0, minimumWidth, minimumHeight)
                mBinding.tvPow.setCompoundDrawables(null, this, null, null)
                mBinding.tvPow.text =
                    EmsControlUtils.getDeviceShowId(mViewModel.currentDevice?.name)
            }
        })
        // Each emission calls showPulsePop, which also closes the popup if it is already open.
        mViewModel.uiPulseTimeStatus.observe(this, {
            it?.run {
                showPulsePop(durationList, intervalList, durationIndex, intervalIndex)
            }
        })
        // A non-empty list preselects its first program before setList, so the rows bind with that
        // selection; an empty list only clears the grid.
        mViewModel.uiConfigList.observe(this, {
            it?.also {
                if (it.isNotEmpty()) {
                    mAdapter.mSelectedConfig = it[0].trainingProgram
                }
                mAdapter.setList(it)
            }
        })
        // Replaces the highlighted program and redraws every row.
        mViewModel.uiPulseConfig.observe(this, {
            it?.also {
                mAdapter.mSelectedConfig = it.trainingProgram
                mAdapter.notifyDataSetChanged()
            }
        })
        mViewModel.uiHasPulse.observe(this, {
            mBinding.imagePulse.isSelected = it
        })
        // Statuses 1 and 3 mark the pulse icon selected, 2 and 4 clear it, and any other value
        // leaves it unchanged.
        mViewModel.uiControlStatus.observe(this, {
            when (it) {
                2 -> {
                    mBinding.imagePulse.isSelected = false
                }
                4 -> {
                    mBinding.imagePulse.isSelected = false
                }
                3 -> {
                    mBinding.imagePulse.isSelected = true
                }
                1 -> {
                    mBinding.imagePulse.isSelected = true
                }
                else -> {
                }
            }
        })
        // Any emission, null included, closes the screen.
        mViewModel.uiFinishStatus.observe(this, {
            finish()
        })
        // The activity finishes even when the record is null, so no results screen is opened in
        // that case.
        mViewModel.uiTrainRecordStatus.observe(this, { trainRecord ->
            trainRecord?.run {
                val activity: Activity = this@BaseFreeTrainingAct
                // The receiving screen must read the record under this exact key.
                val extras = arrayListOf<Pair<String, Any?>>(Pair("CourseTrainRecordBean", this))
                val intent = Intent(activity, TrainRecordFreeActivity::class.java)
                // Put each extra through the overload that matches its runtime type
                for ((name, value) in extras) {
                    // Branch order matters: String is matched before CharSequence, and Parcelable
                    // before Serializable. A value that matches no branch is skipped without
                    // error.
                    when (value) {
                        is Int -> intent.putExtra(name, value)
                        is Byte -> intent.putExtra(name, value)
                        is Char -> intent.putExtra(name, value)
                        is Short -> intent.putExtra(name, value)
                        is Boolean -> intent.putExtra(name, value)
                        is Long -> intent.putExtra(name, value)
                        is Float -> intent.putExtra(name, value)
                        is Double -> intent.putExtra(name, value)
                        is String -> intent.putExtra(name, value)
                        is CharSequence -> intent.putExtra(name, value)
                        is Parcelable -> intent.putExtra(name, value)
                        is Array<*> -> intent.putExtra(name, value as Serializable)
                        is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                        is Serializable -> intent.putExtra(name, value)
                        is BooleanArray -> intent.putExtra(name, value)
                        is ByteArray -> intent.putExtra(name, value)
                        is ShortArray -> intent.putExtra(name, value)
                        is CharArray -> intent.putExtra(name, value)
                        is IntArray -> intent.putExtra(name, value)
                        is LongArray -> intent.putExtra(name, value)
                        is FloatArray -> intent.putExtra(name, value)
                        is DoubleArray -> intent.putExtra(name, value)
                        is Bundle -> intent.putExtra(name, value)
                        is Intent -> intent.putExtra(name, value as Parcelable)
                    }
                }
                activity.startActivity(intent)
            }
            finish()
        })
        // Events for other devices are ignored. Status 1 marks the device connected. Status 2
        // marks it disconnected and asks to reconnect only if the disconnect was not active.
        // Status 3 asks to reconnect without changing the connected state. Statuses 2 and 3 assume
        // a non-null device.
        emsViewModel.uiConnectionStatus.observe(this, {
            if (mViewModel.isSameDevice(it.device)) {
                dismissLoading()
                when (it.status) {
                    1 -> {
                        mViewModel.connectChanged(true)
                    }
                    2 -> {
                        mViewModel.connectChanged(false)
                        if (!it.isActiveDisConnected) {
                            showDisconnectDialog(it.device!!)
                        }
                    }
                    3 -> {
                        showDisconnectDialog(it.device!!)
                    }
                }
            }
        })
        emsViewModel.uiSendComplete.observe(this, {
            mViewModel.sendStrengthCallBack(it)
        })
    }

    private fun showDisconnectDialog(device: BluetoothDevice) {
        // In the background, nothing is stored or shown, so that disconnect event is dropped.
        if (this.isBackGround()) {
            return
        }
        // The dialog is built once and reused. Its reconnect action uses the device from the
        // latest call, and later calls only re-show it when it is hidden.
        mDisconnectDevice = device
        if (mConnectDialog == null) {
            mConnectDialog =
                DialogUtils.showCommonDialog(
                    this,
                    false,
                    getString(R.string.tips),
                    getString(R.string.ems_connect_exception),
                    getString(R.string.reconnection),
                    getString(R.string.dialog_cancel),
                    {
                        // The loading indicator stays up until the connection observer sees an
                        // event for the current device.
                        showLoading(getString(R.string.ems_reconnect))
                        if (!this.isBackGround()) {
                            emsViewModel.beginToConnect(mDisconnectDevice ?: device)
                        }
                    },
                    {
                        // Declining to reconnect closes the training screen.
                        finish()
                    })
        } else if (mConnectDialog != null && !mConnectDialog!!.isShowing) {
            mConnectDialog?.show()
        }
    }

    private var mPopSelectPulseTime: PopupWindow? = null
    private fun showPulsePop(
        durationList: List<Float>,
        intervalList: List<Float>,
        durationIndex: Int,
        intervalIndex: Int
    ) {
        // The popup is built only once. The wheels, and the lists the confirm button reads, keep
        // the values from the first call, and later calls only show or hide it.
        if (mPopSelectPulseTime == null) {
            mPopSelectPulseTime = PopupWindow()
            val view = LayoutInflater.from(this).inflate(R.layout.fragment_pulse_time, null)
            val wheelPulseDuration = view.findViewById<WheelView>(R.id.wheelPulseDuration)
            initWheel(durationList, durationIndex, wheelPulseDuration)
            val wheelPulseInterval = view.findViewById<WheelView>(R.id.wheelPulseInterval)
            initWheel(intervalList, intervalIndex, wheelPulseInterval)
            val btnSure = view.findViewById<View>(R.id.btnSure)
            btnSure.clickN {
                mPopSelectPulseTime?.dismiss()
                if (wheelPulseDuration != null && wheelPulseInterval != null) {
                    // The lists hold seconds and the view model gets tenths. For example, 0.5
                    // becomes 5, and 0.25 becomes 2, because toInt truncates 2.5.
                    mViewModel.updatePulseTime(
                        (durationList[wheelPulseDuration.currentItem] * 10).toInt(),
                        (intervalList[wheelPulseInterval.currentItem] * 10).toInt()
                    )
                }
            }

            val imgClose = view.findViewById<View>(R.id.imgClose)
            imgClose.clickN {
                mPopSelectPulseTime?.dismiss()
            }
            mPopSelectPulseTime?.apply {
                // Sized to the root view as it measures at the moment the popup is first built.
                width = mBinding.root.width
                height = mBinding.root.height
                contentView = view
                isOutsideTouchable = false
            }
        }
        // A second request while the popup is open closes it instead of showing it again.
        if (mPopSelectPulseTime?.isShowing == true) {
            mPopSelectPulseTime?.dismiss()
            return
        }
        // Anchored below the toolbar and shifted 10 dp to the right.
        mPopSelectPulseTime?.showAsDropDown(
            mBinding.toolbar,
            DisplayUtils.dp2pxInt(10f),
            0
        )
    }

    private fun initWheel(
        list: List<Float>,
        defaultIndex: Int,
        wheelView: WheelView?
    ) {
        // A missing wheel is skipped. Each wheel shows five values labelled in seconds, does not
        // wrap around, and starts at defaultIndex.
        wheelView?.apply {
            setLabel("s")
            this.setIsOptions(true)
            setCyclic(false)
            setLineSpacingMultiplier(2f)
            isCenterLabel(false)
            setGravity(Gravity.CENTER)
            setTextColorCenter(resources.getColor(R.color.pulse_text_color))
            setDividerWidth(resources.getDimension(R.dimen.divider_item).toInt())
            setDividerColor(Color.parseColor("#F474A7"))
            setItemsVisibleCount(5)
            currentItem = defaultIndex
            adapter = ArrayWheelAdapter(list)
        }
    }


    /**
     * Every argument defaults to false, so naming one tab clears the other two.
     */
    protected fun setTabSelected(
        tab1: Boolean = false,
        tab2: Boolean = false,
        tab3: Boolean = false
    ) {
        mBinding.tvAdjust.isSelected = tab1
        mBinding.tvContinued.isSelected = tab2
        mBinding.tvManual.isSelected = tab3
    }

    override fun onStop() {
        super.onStop()
        // Saves on every stop, not only when the screen is closed.
        mViewModel.saveRecordToDb()
    }

    /**
     * Bound to the layout as detailClick. Each tab handler sets the tab highlight, the pulse
     * views, the pager page and a control mode number (1, 2 or 3).
     */
    inner class ProxyClick(viewModel: BaseFreeControlViewModel) :
        ControlModelProxyClick(viewModel) {
        override fun onAdjust() {
            setTabSelected(true)
            // Only the adjust mode shows the pulse group; the other two modes show the pulse icon
            // instead.
            mBinding.groupPulse.visibility = View.VISIBLE
            mBinding.imagePulse.visibility = View.GONE
            mBinding.viewpager.currentItem = POSITION_STRENGTH
            mViewModel.updateControlMode(1)
        }

        override fun onContinued() {
            setTabSelected(false, true)
            mBinding.groupPulse.visibility = View.GONE
            mBinding.imagePulse.visibility = View.VISIBLE
            mBinding.viewpager.currentItem = POSITION_STRENGTH
            mViewModel.updateControlMode(2)

        }

        override fun onManual() {
            setTabSelected(tab3 = true)
            mBinding.groupPulse.visibility = View.GONE
            mBinding.imagePulse.visibility = View.VISIBLE
            mBinding.viewpager.currentItem = POSITION_CONTROL
            mViewModel.updateControlMode(3)
        }

        override fun onEndTraining() {
            // The end order is sent only after the user confirms.
            DialogUtils.showCommonDialog(
                this@BaseFreeTrainingAct,
                message = "是否确认结束？",
                cancelBtn = "取消",
                okCallBack = {
                    viewModel.sendEndOrder()
                }
            )
        }

        override fun onPulse() {
            // The first tap asks the view model for pulse timings, and the popup opens when
            // uiPulseTimeStatus emits. Later taps reuse the cached value, so each tap opens or
            // closes the popup.
            if (mViewModel.uiPulseTimeStatus.value == null) {
                mViewModel.getPulseTimer(mViewModel.mPulseInterval, mViewModel.mPulsePause)
            } else {
                mViewModel.uiPulseTimeStatus.value?.run {
                    showPulsePop(durationList, intervalList, durationIndex, intervalIndex)
                }
            }
        }
    }

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        // Called by the scan dialog once a device connects, passing on both the device and its
        // type.
        mViewModel.updateCurrentDevice(device, devType)
    }

}
