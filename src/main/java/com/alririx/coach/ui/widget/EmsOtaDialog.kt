package com.alririx.coach.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.alririx.coach.R
import com.alririx.common.utils.DisplayUtils
import com.alririx.libemsupdate.YModemListener
import com.alririx.libemsupdate.YModemManager

class EmsOtaDialog : DialogFragment() {
    private lateinit var mTextTip: TextView

    companion object {
        const val TAG = "EmsOtaDialog"
        const val KEY_FILEPATH = "filePath"
        const val KEY_FILEAES128 = "fileAes128"
        const val KEY_EMSVERSION = "emsVersion"
        const val KEY_FILENAME = "fileName"
        const val KEY_TITLE = "title"

        /**
         * The listener is kept in a field, not the bundle, so a recreated dialog forwards nothing
         * to the caller.
         */
        @JvmStatic
        fun showDialog(
            fragmentTransaction: FragmentTransaction,
            title: String,
            filePath: String,
            fileAes128: String,
            emsVersion: String,
            listener: YModemListener
        ) {
            val dialog = EmsOtaDialog()
            dialog.listener = listener
            val bundle = Bundle()
            bundle.putString(KEY_FILEPATH, filePath)
            bundle.putString(KEY_FILEAES128, fileAes128)
            bundle.putString(KEY_TITLE, title)
            bundle.putString(KEY_EMSVERSION, emsVersion)
            dialog.arguments = bundle
            dialog.show(fragmentTransaction, TAG)
        }
    }

    private lateinit var mTexProgress: TextView
    private lateinit var mProgress: ProgressBar
    var listener: YModemListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ems_download_dialog, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Back presses and outside taps cannot close the dialog; it closes only through the
            // success or failure callbacks. These calls are made here because the dialog object
            // exists by onStart.
            setCancelable(false)
            setCanceledOnTouchOutside(false)
            window!!.run {
                attributes.gravity = Gravity.CENTER
                setLayout(DisplayUtils.dp2pxInt(300F), DisplayUtils.dp2pxInt(150F))
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mTexProgress = view.findViewById(R.id.downloaddialog_count)
        mProgress = view.findViewById(R.id.downloaddialog_progress)
        mTextTip = view.findViewById(R.id.tvUpDateTip)
        arguments?.run {
            val title = getString(KEY_TITLE, "")
            val filePath = getString(KEY_FILEPATH, "")
            val fileAes128 = getString(KEY_FILEAES128, "")
            val emsVersion = getString(KEY_EMSVERSION, "")
            mTextTip.text = title
            // With an empty path only the title is shown, and no transfer is started.
            if (!TextUtils.isEmpty(filePath)) {
                // The file name is the part after the last "/", so "/sdcard/ems/fw.bin" gives
                // "fw.bin".
                val fileName = filePath.substring(filePath.lastIndexOf("/") + 1)
                startUpdate(filePath, fileName, fileAes128, emsVersion)
            }
        }
    }


    private fun startUpdate(filePath: String, fileName: String, fileAes128: String, version: String) {
        val newPath = filePath.run {
            if (!startsWith("file://")) {
                "file://$filePath"
            } else {
                filePath
            }
        }
        // Configures the transfer with the file URI, name, key string, version and the internal
        // listener; startYmodem below then begins it.
        YModemManager.initYModem(context, newPath, fileName, fileAes128, version, object : YModemListener {
            override fun onSuccess() {
                // YModem is stopped before the caller is notified, so the caller's callback runs
                // after the transfer has been shut down.
                YModemManager.stopYmodem()
                listener?.apply { onSuccess() }
                dismissAllowingStateLoss()
            }

            override fun onFailed(error: String) {
                YModemManager.stopYmodem()
                listener?.apply { onFailed(error) }
                dismissAllowingStateLoss()
            }

            override fun onProgress(currentBytes: Int, totalBytes: Int) {
                upDataEmsProgress(currentBytes, totalBytes)
                listener?.apply { onProgress(currentBytes, totalBytes) }
            }

            // Raw data is only passed through; the dialog shows nothing for it.
            override fun onDataReady(data: ByteArray?) {
                listener?.apply { onDataReady(data) }
            }
        })
        YModemManager.startYmodem()
    }

    /**
     * A totalPkg of -1 switches the bar to indeterminate. Any other value becomes the bar's max,
     * with currentPkg as its progress.
     */
    private fun upDataEmsProgress(currentPkg: Int, totalPkg: Int) {
        if (totalPkg == -1) {
            mProgress.isIndeterminate = true
        } else {
            mProgress.max = totalPkg
            mProgress.progress = currentPkg
        }
        // The percentage is written only for a positive total, which avoids dividing by zero. For
        // example, 30 of 120 gives 3000 / 120 = 25%, truncated by integer division.
        if (totalPkg > 0) {
            val current = currentPkg * 100 / totalPkg
            mTexProgress.text = "$current%"
        }
    }


}
