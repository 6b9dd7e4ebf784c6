/*
 * Runs a once-per-second rest countdown, shown as a ring and a label of seconds left, with a
 * button that extends the total once. start seeds the totals and posts run a second later; each
 * run adds a second, redraws, then either ends the rest through restGroupListener or posts itself
 * again unless paused. pause only blocks the next repost, while resume clears any pending tick
 * before posting a fresh one.
 */
package com.alririx.coach.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.alririx.coach.R
import com.alririx.coach.databinding.ViewRestGroupBinding
import com.alririx.ktx.ext.clickN

class RestGroupView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr), Runnable {
    private var mBinding: ViewRestGroupBinding? = null
    // 总休息时间
    private var mRestTotalSeconds = 0
    // 已经休息的时间
    private var mRestSeconds = 0
    private var mAddTime = 0
    private var isPause = false

    private var mIsStart = false

    /**
     * With 15 of 60 seconds gone, adding 10 gives a fraction of 1 - 15/70, about 0.79, and a label
     * of 55; the button then stays hidden, since start only changes its text.
     */
    private fun addTime(time: Int) {
        mRestTotalSeconds += time
        mBinding?.apply {
            tvAdd.visibility = View.GONE
        }
        updateProgress()
    }

    init {
        mBinding = DataBindingUtil.inflate<ViewRestGroupBinding>(LayoutInflater.from(context), R.layout.view_rest_group,
                null, false)
        mBinding?.apply {
            tvAdd.clickN {
                addTime(mAddTime)
            }
            addView(root)
        }
    }

    private fun updateProgress() {
        // This is the fraction still to rest: with a total of 60 and 15 seconds gone it is 0.75,
        // and the label shows 45.
        val p: Float = 1f - mRestSeconds.toFloat() / mRestTotalSeconds
        mBinding?.apply {
            restView.updateProgress(p)
            tvTime.text = "${mRestTotalSeconds - mRestSeconds}"
        }
    }

    fun start(totalSec: Int, addSec: Int) {
        // A second start while counting is ignored, so new totals are taken only after stop or
        // after the rest ends.
        if (mIsStart) {
            return
        }
        mIsStart = true
        isPause = false

        mRestSeconds = 0
        mRestTotalSeconds = totalSec
        mAddTime = addSec

        mBinding?.apply {
            tvAdd.text = "+${addSec}s"
        }
        updateProgress()

        startTime()
    }

    private fun startTime() {
        postDelayed(this, 1000L)
    }

    fun stop() {
        if (mIsStart) {
            mIsStart = false
            handler?.removeCallbacks(this)
            mRestTotalSeconds = 0
            mAddTime = 0
            mRestSeconds = 0
        }
    }

    fun pause() {
        if (mIsStart) {
            isPause = true
        }
    }

    fun resume() {
        if (isPause) {
            isPause = false
            // 避免与尚未执行的计时任务叠加
            removeCallbacks(this)
            postDelayed(this, 1000L)
        }
    }

    var restGroupListener: RestGroupListener? = null

    interface RestGroupListener {
        fun onRestEnd()
    }

    override fun run() {
        if (mIsStart) {
            mRestSeconds++
            updateProgress()
            // Ending clears mIsStart, so start is accepted again without a call to stop.
            if (mRestSeconds >= mRestTotalSeconds) {
                mIsStart = false
                restGroupListener?.onRestEnd()
            } else if (!isPause) {
                postDelayed(this, 1000L)
            }
        }
    }

    fun isRunning(): Boolean {
        return mIsStart && !isPause
    }
}
