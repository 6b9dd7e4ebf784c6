/*
 * Lets the user pick a scanned BLE device, connects to it, then hands off to a caller-supplied
 * callback or a free-training screen. Tapping a list item stops scanning and then closes the
 * dialog if that address is already connected, asks before dropping other connections, or connects
 * directly. startConnect shows a loading indicator and defers the view-model call. The outcome
 * arrives through onConnectionSuc or onConnectionDisconnect.
 */
package com.alririx.coach.ui.fragment

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Handler
import androidx.fragment.app.FragmentTransaction
import com.alririx.coach.ui.activity.course.FreeTrainingOneAct
import com.alririx.coach.ui.activity.course.FreeTrainingThreeAct
import com.alririx.common.ext.showLoadingFollowLifeExt
import com.alririx.common.utils.DialogUtils
import com.clj.fastble.BleManager
import kotlin.jvm.JvmStatic

class ScanDialogFragment : BaseScanDialogFragment() {
    companion object {
        const val TAG = "ScanDialogFragment"

        @JvmStatic
        fun showDialog(
            transaction: FragmentTransaction,
            connectSucCallback: ConnectCallback? = null
        ): ScanDialogFragment {
            val newInstance = ScanDialogFragment()
            // When this stays null, onConnectionSuc opens an activity instead.
            newInstance.mConnectSucCallback = connectSucCallback
            newInstance.show(transaction, TAG)
            return newInstance
        }
    }

    private var mConnectSucCallback: ConnectCallback? = null
    private fun startConnect(device: BluetoothDevice, delay: Long = 0) {
        showLoadingFollowLifeExt("连接中，请稍后...")
        Handler().postDelayed(object : Runnable {
            override fun run() {
                // The delayed run can fire after the fragment is detached; isAdded skips
                // connecting then.
                if (isAdded) {
                    emsViewModel.beginToConnect(device)
                }
            }
        }, delay)
    }

    override fun onItemClick(item: BluetoothDevice) {
        itemDevice = item
        // Scanning and refresh stop before any branch below runs.
        BleManager.getInstance().cancelScan()
        stopRefresh()
        if (BleManager.getInstance().isConnected(item.address)) {
            dismissAllowingStateLoss()
        } else {
            val allConnectedDevice = BleManager.getInstance().allConnectedDevice
            if (allConnectedDevice.isNotEmpty()) {
                DialogUtils.showCommonDialog(
                    requireActivity(),
                    message = "是否切换连接设备？",
                    okBtn = "是",
                    cancelBtn = "否",
                    okCallBack = {
                        allConnectedDevice.forEach {
                            // Every existing connection is dropped; the chosen device is then
                            // connected after a 500 ms delay.
                            emsViewModel.disconnect(it)
                        }
                        startConnect(item, 500)
                    }
                )
            } else {
                startConnect(item)
            }
        }
    }

    override fun onConnectionDisconnect() {
        dismissAllowingStateLoss()
        // Losing the connection closes both the dialog and its host activity.
        requireActivity().finish()
    }

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        // A callback, when present, alone handles the result; otherwise devType 12 or 1 picks the
        // activity, and any other value opens nothing.
        mConnectSucCallback?.onConnectionSuc(device, devType) ?: let {
            // Without a callback, open the free-training screen matching the device type
            if (devType == 12) {
                activity?.let {
                    if (isAdded) {
                        startActivity(Intent(it, FreeTrainingThreeAct::class.java))
                    }
                }
            } else if (devType == 1) {
                activity?.let {
                    if (isAdded) {
                        startActivity(Intent(it, FreeTrainingOneAct::class.java))
                    }
                }
            }
        }
    }
}
