/*
 * Runs an over-the-air firmware update for a connected EMS device from a shared activity base
 * class. Data received from the device goes to the view model's parser, and a true uiGetWrite
 * value requests device info. When an update state arrives with a change log, file URL and
 * cmac128, the user is prompted and the power level is checked. The file is then downloaded in one
 * dialog and streamed in a second YModem dialog, whose packets go out through
 * emsViewModel.sendData. A failed transfer can be retried with the already downloaded file, but
 * the failure prompt appears at most once per activity instance.
 */
package com.alririx.coach.ui.activity

import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.alririx.coach.R
import com.alririx.coach.ui.viewmodel.BaseOtsViewModel
import com.alririx.coach.ui.widget.EmsDownloadDialog
import com.alririx.coach.ui.widget.EmsOtaDialog
import com.alririx.coach.utils.EmsFileDownLoadListener
import com.alririx.common.utils.DialogUtils
import com.alririx.common.weight.TimerButton
import com.alririx.ktx.ext.toast
import com.alririx.libemsupdate.YModemListener
import com.liulishuo.okdownload.DownloadTask

abstract class BaseEmsOtaActivity<VM : BaseOtsViewModel, DB : ViewDataBinding> :
    AppVmDbBaseActivity<VM, DB>() {

    /**
     * 是ota否更新失败  避免多次通知 ota更新失败 一次就好
     */
    private var isOtaUpDataFailed: Boolean = false

    override fun startObserve() {
        // Each non-null packet is passed to the parser with its macCtrl, data and emsVersion
        // fields; null values are ignored.
        emsViewModel.uiReceiverStatus.observe(this) {
            it?.let { it1 -> mViewModel.parseReceiveData(it1.macCtrl, it1.data, it1.emsVersion) }
        }

        mViewModel.uiGetWrite.observe(this) {
            if (it) {
                emsViewModel.getDeviceInfo()
            }
        }

        // The prompt only appears when changeLog, apkURL and cmac128 are all non-empty, which is
        // what keeps the !! unwrapping below from throwing. A missing power level becomes 0.
        mViewModel.updateState.observe(this) {
            if (it != null && !TextUtils.isEmpty(it.changeLog) && !TextUtils.isEmpty(it.apkURL) && !TextUtils.isEmpty(
                    it.cmac128
                )
            ) {
                //ok 显示升级弹窗
                showOtaUpDateDialog(
                    it.changeLog!!,
                    it.apkURL!!,
                    it.cmac128!!,
                    mViewModel.uiDevicePowLevel.value ?: 0,
                    mViewModel.currentDevice?.name
                )
            }
        }
    }


    /**
     * ota 检测是否有更新成功显示弹窗
     *
     * @param changeLog
     */
    private fun showOtaUpDateDialog(
        changeLog: String,
        apkUrl: String,
        cmac128: String,
        pow: Int,
        deviceName: String?
    ) {
        // Only the confirm callback continues; cancelling just closes the prompt.
        DialogUtils.showCommonDialog(this,
            false,
            getString(R.string.ems_control_upgrade_prompt),
            changeLog,
            getString(R.string.ems_control_upgrade),
            getString(R.string.dialog_cancel), {
                //电量判断
                if (pow < 2) {
                    //显示低电量电量弹窗提示
                    DialogUtils.showCommonDialog(
                        this,
                        false,
                        getString(R.string.tips),
                        getLowPowerTip(deviceName),
                        getString(R.string.dialog_is)
                    )
                    // With pow below 2 (for example 0 or 1) the user sees only the warning and
                    // nothing is downloaded; 2 or more proceeds to the download.
                    return@showCommonDialog
                }

                //进行文件下载
                startDownLoadOtaFile(apkUrl, cmac128)
            }
        )
    }


    /**
     * 开始下载ESM升级文件
     */
    private fun startDownLoadOtaFile(esmFileUrl: String, fileAes128: String) {
        EmsDownloadDialog.showDialog(
            supportFragmentManager.beginTransaction(),
            object : EmsFileDownLoadListener() {
                override fun completed(task: DownloadTask?) {
                    // A completed task without a file path is silently ignored, so no OTA starts.
                    if (!TextUtils.isEmpty(task?.file?.path)) {
                        // Storing the path lets the retry button in showOtaUpDateFail reuse this
                        // file without downloading again; if emsRunUpdateInfoBean is null it is
                        // not stored, but the OTA still starts.
                        mViewModel.emsRunUpdateInfoBean?.fileLocalPath = task?.file?.path!!
                        startOTA(task!!.file!!.path, fileAes128)
                    }
                }

                // Download errors only show a toast, and there is no retry path from here.
                override fun error(task: DownloadTask?, e: Throwable?) {
                    //提示用户 升级失败
                    this@BaseEmsOtaActivity.toast("升级失败")
                }

            },
            esmFileUrl
        )
    }

    private fun startOTA(emsUpDataFile: String, fileAes128: String) {
        // When the device version is unknown, "00.00.00" is passed as the current version.
        EmsOtaDialog.showDialog(
            supportFragmentManager.beginTransaction(),
            getString(R.string.ota_mini_upgrading),
            emsUpDataFile,
            fileAes128,
            emsViewModel.deviceVer ?: "00.00.00",
            object : YModemListener {
                override fun onSuccess() {
                    //通知用户 升级成功
                    if (isFinishing.not()) {
                        // The success dialog is skipped if the activity is already finishing; its
                        // confirm button closes the activity.
                        DialogUtils.showCommonDialog(this@BaseEmsOtaActivity,
                            false,
                            this@BaseEmsOtaActivity.getString(R.string.ems_upgrade_success),
                            this@BaseEmsOtaActivity.getString(R.string.ems_device_need_reconnectd),
                            this@BaseEmsOtaActivity.getString(R.string.dialog_is),
                            null,
                            {
                                finish()
                            })
                    }

                }

                override fun onFailed(reason: String?) {
                    //需要 请求用户是否重试ota升级
                    if (!isOtaUpDataFailed) {
                        // The flag is set before the prompt and never cleared here, so any later
                        // failure in the same activity shows nothing.
                        isOtaUpDataFailed = true
                        //显示重新升级弹窗
                        showOtaUpDateFail()
                    }
                }

                override fun onDataReady(data: ByteArray?) {
                    data?.let {
                        // Each packet the transfer produces is forwarded unchanged to the device.
                        emsViewModel.sendData(it, 0, true)
                    }
                }

                // Progress is not displayed.
                override fun onProgress(currentSent: Int, total: Int) {
                }
            })
    }


    /**
     * 显示升级失败
     */
    private fun showOtaUpDateFail() {
        // The view is inflated without a parent because the dialog attaches it through setView.
        val upDialogView = LayoutInflater.from(this).inflate(R.layout.view_ota_dialog, null)
        val dialog = AlertDialog.Builder(this).setCancelable(false).create()
        //取消按钮 倒计时

        val mButtonCancel = upDialogView.findViewById<TimerButton>(R.id.btCancelOta)
        //置按钮可用时长，单位毫秒
        mButtonCancel.setTimeLength(7000)
        //设置固定button String
        mButtonCancel.setTextAfter(getString(R.string.ems_cancel_after))
        //设置结束后button 显示String
        mButtonCancel.setTextBefore(getString(R.string.dialog_cancel))

        // When the countdown ends, the dialog closes only if the button currently accepts clicks.
        mButtonCancel.setTimeButtonListener(object : TimerButton.TimerButtonEndList {
            override fun onTimeFinish() {
                if (mButtonCancel.isResponseClickEvent) {
                    dialog.dismiss()
                }
            }
        })

        mButtonCancel.setOnClickListener {
            if (mButtonCancel.isResponseClickEvent) {
                dialog.dismiss()
            }
        }

        upDialogView.findViewById<Button>(R.id.btReUpData).setOnClickListener {
            //用已下载的文件重新进行ota升级
            mViewModel.emsRunUpdateInfoBean?.let {
                // Retrying needs both the stored path and cmac128; otherwise the dialog just
                // closes without restarting.
                if (!TextUtils.isEmpty(it.fileLocalPath) && !TextUtils.isEmpty(it.cmac128)) {
                    startOTA(it.fileLocalPath!!, it.cmac128!!)
                }
            }
            dialog.dismiss()
        }
        // This click runs before the dialog is shown.
        mButtonCancel.performClick()
        dialog.setView(upDialogView)
        dialog.show()
    }

    /**
     * The name prefix picks the warning text: "B_FFF1…" or "B_FF11…" gets the nano text, "B_FFF2…"
     * or "B_FF22…" gets the nanos text, and an empty, null or other name gets the generic text.
     */
    private fun getLowPowerTip(deviceName: String?): String = when {
        deviceName.isNullOrEmpty() -> getString(R.string.alter_power_low)
        deviceName.startsWith("B_FFF1") || deviceName.startsWith("B_FF11") -> {
            getString(R.string.nano_power_low)
        }

        deviceName.startsWith("B_FFF2") || deviceName.startsWith("B_FF22") -> {
            getString(R.string.nanos_power_low)
        }

        else -> {
            getString(R.string.alter_power_low)
        }
    }
}
