/*
 * Shows a centered dialog that scans over Bluetooth LE for devices advertising one service UUID,
 * lists them and reacts to connection updates. onViewCreated wires up the views, the adapter and
 * the LoadSir status pages, then cancels any running scan and starts a new one. The scan callbacks
 * fill the adapter and switch between the list, the empty page and the progress indicator.
 * Connection results arrive through the app-wide BaseEmsViewModel LiveData and are acted on only
 * for itemDevice; subclasses then receive onConnectionSuc or onConnectionDisconnect. Scanning is
 * cancelled again in onDestroyView.
 */
package com.alririx.coach.ui.fragment

import android.bluetooth.BluetoothDevice
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.ProgressBar

import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer

import com.alririx.base.loadsir.ErrorCallback
import com.alririx.base.loadsir.LoadingCallback
import com.alririx.coach.R
import com.alririx.coach.ui.adapter.ChooseDeviceAdapter
import com.alririx.coach.ui.click.OnItemClickListener
import com.alririx.common.ext.dismissLoadingExt
import com.alririx.common.utils.DisplayUtils
import com.alririx.common.viewmodel.BaseEmsViewModel
import com.alririx.common.viewmodel.status.UiConnectionStatus
import com.alririx.ktx.ext.toast
import com.alririx.mvvmcore.base.BaseApp
import com.clj.fastble.BleManager
import com.clj.fastble.callback.BleScanCallback
import com.clj.fastble.scan.BleScanRuleConfig
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.callback.SuccessCallback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

import java.util.UUID

/**
 * Subclasses must implement onItemClick for the listed devices as well as the two connection
 * hooks, since the adapter gets this fragment as its click listener.
 */
abstract class BaseScanDialogFragment : DialogFragment(), View.OnClickListener,
    OnItemClickListener<BluetoothDevice> {


    /**
     * Resolved on first use from the application's provider, so the fragment must be attached and
     * the Application must be a BaseApp, otherwise it throws. The instance comes from that
     * app-level provider rather than from this fragment.
     */
    protected val emsViewModel: BaseEmsViewModel by lazy {
        val app = requireActivity().application as? BaseApp
            ?: throw NullPointerException("你的Application没有继承框架自带的BaseApp类，暂时无法使用getAppViewModel该方法")
        app.getAppViewModelProvider().get(BaseEmsViewModel::class.java)
    }

    private var mScanBtn: ImageView? = null
    private var mProgressBar: ProgressBar? = null

    /**
     * Only the scan image restarts a scan; clicks from any other view are ignored.
     */
    override fun onClick(v: View?) {
        when (v?.id) {
            R.id.imageScan -> startScan()
        }

    }

    private val mServiceUuids = arrayOf(
        UUID.fromString("0000ffe0-0000-1000-8000-00805f9b34fb")
    )

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.dialog_device_scan, container, false)
    }

    /**
     * Sizes the window each time the fragment starts: screen width minus 20dp and screen height
     * minus 220dp. For example, a 1080px wide screen at density 3 gives a width of about 1020px.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            setCancelable(true)
            val window = this.window!!
            window.attributes.gravity = Gravity.CENTER
            window.setLayout(
                DisplayUtils.getScreenWidth() - DisplayUtils.dp2pxInt(20f),
                DisplayUtils.getScreenHeight() - DisplayUtils.dp2pxInt(220f)
            )
            window.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }

    companion object {

        /***
         * 是否是交互视频过来
         */
        const val FROM_VIDEO = "isFromVideo"

        /**
         * Argument key read into isNeedControl; like FROM_VIDEO, it yields false when absent.
         */
        const val IS_NEED_CONTROL = "toControl"
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The flags are read before startObserve, so an overriding observer already sees them.
        arguments?.run {
            isFromVideo = this.getBoolean(FROM_VIDEO)
            isNeedControl = this.getBoolean(IS_NEED_CONTROL)
        }
        startObserve()
        mProgressBar = view.findViewById(R.id.progressBar)
        mScanBtn = view.findViewById(R.id.imageScan)
        mScanBtn?.setOnClickListener(this)
        val deviceView = view.findViewById<ListView>(R.id.listDevice)
        // The adapter is created before LoadSir and the scan because their callbacks read
        // mAdapter.
        mAdapter = ChooseDeviceAdapter(requireContext(), this)
        deviceView.adapter = mAdapter
        // Wraps the list with empty, error and loading pages; tapping one of these pages starts a
        // new scan.
        mLoadsir = LoadSir.Builder()
            .addCallback(ScanEmptyCallback())
            .addCallback(ErrorCallback())
            .addCallback(LoadingCallback())
            .setDefaultCallback(SuccessCallback::class.java)
            .build().register(deviceView, Callback.OnReloadListener {
                startScan()
            })
        // Any scan still running is cancelled first, so the new scan rule and callback take over.
        BleManager.getInstance().cancelScan()
        startScan()
    }

    private fun startRefresh() {
        mScanBtn?.visibility = View.GONE
        mProgressBar?.visibility = View.VISIBLE
    }

    protected fun stopRefresh() {
        mScanBtn?.visibility = View.VISIBLE
        mProgressBar?.visibility = View.GONE
    }

    override fun onDestroyView() {
        //停止搜索
        BleManager.getInstance().cancelScan()
        super.onDestroyView()
    }


    /**
     * Limits results to devices advertising mServiceUuids and stops after 10000 ms, after which
     * onScanFinished fires.
     */
    private fun startScan() {
        //只搜特定服务的设备
        val scanRuleConfig =
            BleScanRuleConfig.Builder().setServiceUuids(mServiceUuids).setScanTimeOut(
                10000
            ).build()
        BleManager.getInstance().initScanRule(scanRuleConfig)
        BleManager.getInstance().scan(object : BleScanCallback() {
            override fun onScanStarted(success: Boolean, errorCode: Int) {
                if (success) {
                    //扫描开始
                    startRefresh()
                    // Each scan rebuilds the list from scratch, with already connected devices
                    // placed first.
                    mAdapter?.clearScanDevice()
                    //将连接上的设备加到列表显示
                    val hasDev = mAdapter?.addConnectedDevice() ?: false
                    if (hasDev) {
                        mLoadsir?.showSuccess()
                        mAdapter?.notifyDataSetChanged()
                    } else {
                        mLoadsir?.showCallback(ScanEmptyCallback::class.java)
                    }
                }
            }

            override fun onScanning(bleDevice: BluetoothDevice?) {
                if (bleDevice != null) {
                    // addDevice reports whether the list now has something to show; only then is
                    // the empty page replaced and the list redrawn.
                    val hasDevice = mAdapter?.addDevice(bleDevice) ?: false
                    if (hasDevice) {
                        mLoadsir?.showSuccess()
                        mAdapter?.notifyDataSetChanged()
                    }
                }
            }

            override fun onScanFinished(scanResultList: MutableList<BluetoothDevice>?) {
                //扫描完成
                stopRefresh()
                // This callback can arrive after the fragment is detached, where requireActivity
                // would throw, so the empty page is shown only while the fragment is attached.
                if (isAdded && !requireActivity().isFinishing) {
                    mAdapter?.bleDeviceList?.takeIf { it.isEmpty() }?.run {
                        mLoadsir?.showCallback(ScanEmptyCallback::class.java)
                    }
                }
            }
        })
    }

    protected var mAdapter: ChooseDeviceAdapter? = null
    private var mLoadsir: LoadService<Any>? = null

    /**
     * The device the user picked; startObserve ignores success and failure events for any other
     * address.
     */
    protected var itemDevice: BluetoothDevice? = null

    protected var isFromVideo: Boolean = false
    protected var isNeedControl: Boolean = false


    open fun startObserve() {
        //连接相关的状态
        emsViewModel.uiConnectionStatus.observe(this, object : Observer<UiConnectionStatus> {
            override fun onChanged(status: UiConnectionStatus) {
                status?.run {
                    // Status 2 redraws the list for any device so its connection state updates,
                    // while the hooks and the toast run only when the event's address matches
                    // itemDevice.
                    when (status.status) {
                        // 连接成功
                        1 -> {
                            if (TextUtils.equals(itemDevice?.address, status.device?.address)) {
                                onConnectionSuc(status.device!!, status.devType)
                                dismissLoadingExt()
                                // Dismissing while allowing state loss avoids an exception if the
                                // event arrives after the state was saved.
                                dismissAllowingStateLoss()
                            }
                        }
                        // 连接断开
                        2 -> {
                            mAdapter?.run { notifyDataSetChanged() }
                            if (TextUtils.equals(itemDevice?.address, status.device?.address)) {
                                dismissLoadingExt()
                                onConnectionDisconnect()
                            }
                        }
                        // 连接失败
                        3 -> {
                            if (TextUtils.equals(itemDevice?.address, status.device?.address)) {
                                dismissLoadingExt()
                                mAdapter?.run { notifyDataSetChanged() }
                                this.toast(requireContext(), "连接失败，请重新连接")
                            }
                        }
                    }
                }

            }

        })
    }


    /**
     * 连接成功的回调
     */
    abstract fun onConnectionSuc(device: BluetoothDevice, devType: Int)


    /**
     * Called when itemDevice disconnects, after the loading indicator is hidden; the dialog stays
     * open.
     */
    abstract fun onConnectionDisconnect()

}
