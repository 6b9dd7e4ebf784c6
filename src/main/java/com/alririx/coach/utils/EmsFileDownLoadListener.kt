/*
 * Callback base for file downloads whose methods have empty bodies, so a subclass overrides only
 * the events it needs. warn takes a BaseDownloadTask, while the other five take a DownloadTask.
 */
package com.alririx.coach.utils

import com.liulishuo.filedownloader.BaseDownloadTask
import com.liulishuo.okdownload.DownloadTask

open class EmsFileDownLoadListener {
    open fun pending(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    open fun progress(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    open fun paused(task: DownloadTask?, soFarBytes: Int, totalBytes: Int) {}

    open fun error(task: DownloadTask?, e: Throwable?) {}

    open fun completed(task: DownloadTask?) {}

    open fun warn(task: BaseDownloadTask?) {}
}
