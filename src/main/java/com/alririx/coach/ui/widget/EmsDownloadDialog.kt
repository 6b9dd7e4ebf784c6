/*
 * Shows a fixed-size, centred dialog that downloads one file from a URL with OkDownload and shows
 * the percentage in a text view and a progress bar. showDialog passes the URL through the
 * arguments bundle and the listener through a field. onViewCreated reads the URL and starts the
 * download right after binding the views. When the task ends, the listener is told error or
 * completed, and the dialog then dismisses itself.
 */
package com.alririx.coach.ui.widget

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import com.alririx.coach.R
import com.alririx.coach.utils.EmsFileDownLoadListener
import com.alririx.common.config.PathConfigHelper
import com.alririx.common.utils.DisplayUtils
import com.alririx.common.utils.inf.CustomDownloadListener
import com.liulishuo.okdownload.DownloadTask
import java.io.File

class EmsDownloadDialog : DialogFragment() {
    companion object {
        const val TAG = "EmsDownloadDialog"

        /**
         * Factory for callers. The listener goes into a field, not the bundle, so it is not
         * restored if the system recreates the fragment; downloadEnd then only dismisses.
         */
        @JvmStatic
        fun showDialog(
            fragmentTransaction: FragmentTransaction,
            listener: EmsFileDownLoadListener,
            apkUrl: String
        ) {
            val dialog = EmsDownloadDialog()
            dialog.listener = listener
            val bundle = Bundle()
            bundle.putString("apkUrl", apkUrl)
            dialog.arguments = bundle
            dialog.show(fragmentTransaction, TAG)
        }
    }


    private lateinit var mTexProgress: TextView
    private lateinit var mProgress: ProgressBar
    private lateinit var mApkUrl: String
    var listener: EmsFileDownLoadListener? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.ems_download_dialog, container, false)
    }

    /**
     * Window sizing happens here because the dialog's window exists by onStart, which the non-null
     * assertion relies on. The window is 300 by 150 dp, centred, with a transparent background so
     * the layout's own background shows.
     */
    override fun onStart() {
        super.onStart()
        dialog?.run {
            window!!.run {
                attributes.gravity = Gravity.CENTER
                setLayout(DisplayUtils.dp2pxInt(300F), DisplayUtils.dp2pxInt(150F))
                setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The tip comes from a string resource here, while EmsOtaDialog, which inflates the same
        // layout, puts a caller-supplied title in this view.
        view.findViewById<TextView>(R.id.tvUpDateTip).text =
            getString(R.string.ems_data_dwonloading)
        mTexProgress = view.findViewById(R.id.downloaddialog_count)
        mProgress = view.findViewById(R.id.downloaddialog_progress)
        arguments?.run {
            // A missing argument yields an empty URL, which is still handed to the download.
            mApkUrl = getString("apkUrl", "")
            startDownLoadOtaFile(mApkUrl)
        }
    }


    private fun startDownLoadOtaFile(
        otaUrl: String
    ) {
        // Takes the text after the last slash as the file name, so "a/b/fw.bin" gives "fw.bin".
        // With no slash, lastIndexOf returns -1 and the whole URL becomes the name.
        val fileName = otaUrl.substring(otaUrl.lastIndexOf('/') + 1, otaUrl.length)

        // The target folder comes from PathConfigHelper.getPath(4), and the file is saved there
        // under fileName.
        val builder = DownloadTask.Builder(otaUrl, File(PathConfigHelper.getPath(4))).apply {
            setFilename(fileName)
            setMinIntervalMillisCallbackProcess(300) //设置300ms获取1次进度回调
            setPassIfAlreadyCompleted(false) //如果文件已经下载完成，再次下载时，是否忽略下载。设置为fasl,及时已经下载过了，还是会重新下载
        }

        builder.build().enqueue(object : CustomDownloadListener() {

            // Receives an int percentage and writes it to both the label and the bar, so the two
            // always match.
            override fun fetchProgress(progress: Int) {
                mTexProgress.text = "$progress%"
                mProgress.progress = progress
            }

            // Success needs no realCause and a file on disk: a cause, or a null or missing file,
            // goes to error; otherwise completed.
            override fun downloadEnd(task: DownloadTask, realCause: Exception?) {
                listener?.run {
                    if (realCause != null || task.file == null || task.file?.exists() == false) {
                        error(task, realCause)
                    } else {
                        completed(task)
                    }
                }
                // Runs whether or not a listener is set, so the dialog closes once the task ends.
                dismissAllowingStateLoss()
            }

        })
    }


}
