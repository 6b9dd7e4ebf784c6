package com.alririx.common.recyclerview

import android.content.Context
import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import com.alririx.libswipes.SwipeRecyclerView

/**
 * The load-more footer of a SwipeRecyclerView: a spinner and a line of text for each state (a
 * RecyclerView row keeps its space even when GONE, so a blank line stands for no state). When
 * more pages exist or the last one failed, a tap on it calls the listener set by
 * setmLoadMoreListener.
 */
class DefineLoadMoreView(context: Context) : LinearLayout(context), SwipeRecyclerView.LoadMoreView,
    View.OnClickListener {

    private val progressBar: ProgressBar
    private val tipView: TextView
    private var loadMoreListener: (() -> Unit)? = null
    private var tapToLoad = false

    init {
        val density = resources.displayMetrics.density
        val padding = (12 * density).toInt()
        layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        orientation = HORIZONTAL
        gravity = Gravity.CENTER
        setPadding(0, padding, 0, padding)
        val size = (20 * density).toInt()
        progressBar = ProgressBar(context).apply {
            layoutParams = LayoutParams(size, size).apply { marginEnd = padding / 2 }
            visibility = GONE
        }
        tipView = TextView(context).apply { textSize = 13f }
        addView(progressBar)
        addView(tipView)
        setOnClickListener(this)
    }

    /** Colour of the spinner and the text. */
    fun setLoadViewColor(colorStateList: ColorStateList) {
        progressBar.indeterminateTintList = colorStateList
        tipView.setTextColor(colorStateList)
    }

    /** Called when the footer is tapped while it offers to load. */
    fun setmLoadMoreListener(listener: () -> Unit) {
        loadMoreListener = listener
    }

    override fun onLoading() {
        tapToLoad = false
        progressBar.visibility = VISIBLE
        tipView.text = "正在加载..."
    }

    override fun onLoadFinish(dataEmpty: Boolean, hasMore: Boolean) {
        progressBar.visibility = GONE
        tapToLoad = hasMore && !dataEmpty
        when {
            // The page itself shows the empty state, so the footer stays blank.
            dataEmpty -> tipView.text = ""
            hasMore -> tipView.text = "点击加载更多"
            else -> tipView.text = "没有更多数据了"
        }
    }

    override fun onLoadError(errorCode: Int, errorMessage: String?) {
        tapToLoad = true
        progressBar.visibility = GONE
        tipView.text = if (errorMessage.isNullOrEmpty()) "加载失败，点击重试" else errorMessage
    }

    override fun onClick(v: View) {
        if (tapToLoad) {
            loadMoreListener?.invoke()
        }
    }
}
