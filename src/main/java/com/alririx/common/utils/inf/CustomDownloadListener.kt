/*
 * Turns okdownload's callbacks into a single percentage for the whole task. The start callbacks
 * seed totalLength and currentOffset from the breakpoint info, each progress callback adds the new
 * bytes of any block, and taskEnd reports 100 on completion before handing the cause to
 * downloadEnd. The remaining callbacks are left empty.
 */
package com.alririx.common.utils.inf

import com.liulishuo.okdownload.DownloadListener
import com.liulishuo.okdownload.DownloadTask
import com.liulishuo.okdownload.core.breakpoint.BreakpointInfo
import com.liulishuo.okdownload.core.cause.EndCause
import com.liulishuo.okdownload.core.cause.ResumeFailedCause

/**
 * An okdownload listener reduced to two callbacks: the progress in percent while bytes arrive, and
 * the end of the task (realCause is null unless it failed).
 */
abstract class CustomDownloadListener : DownloadListener {

    private var totalLength = 0L
    private var currentOffset = 0L

    /** 0..100; 0 while the total length is unknown. */
    abstract fun fetchProgress(progress: Int)

    abstract fun downloadEnd(task: DownloadTask, realCause: Exception?)

    override fun taskStart(task: DownloadTask) {}

    override fun connectTrialStart(task: DownloadTask, requestHeaderFields: MutableMap<String, MutableList<String>>) {}

    override fun connectTrialEnd(
        task: DownloadTask,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {}

    /**
     * A fresh start discards saved progress, so the offset restarts at 0 whatever was kept before.
     */
    override fun downloadFromBeginning(task: DownloadTask, info: BreakpointInfo, cause: ResumeFailedCause) {
        totalLength = info.totalLength
        currentOffset = 0
        fetchProgress(0)
    }

    /**
     * Resuming keeps the bytes already written, e.g. 40 of 200 bytes reports 20 at once.
     */
    override fun downloadFromBreakpoint(task: DownloadTask, info: BreakpointInfo) {
        totalLength = info.totalLength
        currentOffset = info.totalOffset
        fetchProgress(percent())
    }

    override fun connectStart(
        task: DownloadTask,
        blockIndex: Int,
        requestHeaderFields: MutableMap<String, MutableList<String>>
    ) {}

    override fun connectEnd(
        task: DownloadTask,
        blockIndex: Int,
        responseCode: Int,
        responseHeaderFields: MutableMap<String, MutableList<String>>
    ) {}

    override fun fetchStart(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

    override fun fetchProgress(task: DownloadTask, blockIndex: Int, increaseBytes: Long) {
        currentOffset += increaseBytes
        fetchProgress(percent())
    }

    override fun fetchEnd(task: DownloadTask, blockIndex: Int, contentLength: Long) {}

    /**
     * Only a completed end reports 100; any other cause leaves the last percentage as it was.
     */
    override fun taskEnd(task: DownloadTask, cause: EndCause, realCause: Exception?) {
        if (cause == EndCause.COMPLETED) {
            fetchProgress(100)
        }
        downloadEnd(task, realCause)
    }

    /**
     * Multiplying before dividing keeps integer precision, e.g. 150 of 1000 bytes gives 15;
     * coerceIn caps an offset that runs past the total at 100.
     */
    private fun percent(): Int =
        if (totalLength <= 0) 0 else (currentOffset * 100 / totalLength).toInt().coerceIn(0, 100)
}
