@file:JvmName("LoadServiceExt")

package com.alririx.common.ext

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alririx.base.loadsir.EmptyCallback
import com.alririx.base.loadsir.ErrorCallback
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.libswipes.SwipeRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kingja.loadsir.core.LoadService

/** Shows the empty state in place of the page. */
fun LoadService<*>.showEmpty() {
    showCallback(EmptyCallback::class.java)
}

/** Shows the error state in place of the page, with message when one is given. */
fun LoadService<*>.showError(message: String = "") {
    showCallback(ErrorCallback::class.java)
    if (!TextUtils.isEmpty(message)) {
        val layout = loadLayout
        for (i in 0 until layout.childCount) {
            val child = layout.getChildAt(i)
            if (child.visibility == View.VISIBLE && child is TextView) {
                child.text = message
            }
        }
    }
}

/**
 * Renders one page result into the list: the refresh spinner stops and the footer learns whether
 * more pages exist. On success an empty first page shows the empty state, a refresh replaces the
 * adapter's data and a further page is appended. On failure a refresh shows the error state and a
 * further page marks the footer as failed, so the loaded rows stay.
 */
fun <T> ListDataUiState<T>.loadListData(
    adapter: BaseQuickAdapter<T, *>,
    loadService: LoadService<*>,
    recyclerView: SwipeRecyclerView,
    swipeRefresh: SwipeRefreshLayout
) {
    swipeRefresh.isRefreshing = false
    recyclerView.loadMoreFinish(isEmpty, hasMore)
    if (isSuccess) {
        when {
            isFirstEmpty -> loadService.showEmpty()
            isRefresh -> {
                adapter.setList(listData)
                loadService.showSuccess()
            }
            else -> {
                adapter.addData(listData)
                loadService.showSuccess()
            }
        }
    } else {
        if (isRefresh) {
            loadService.showError(errMessage)
        } else {
            recyclerView.loadMoreError(0, errMessage)
        }
    }
}
