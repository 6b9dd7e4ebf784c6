/*
 * Runs the loadListData extension through five list states in a row: a first page, a further page,
 * a failed further page, an empty first page and a failed refresh. After each one the test checks
 * the adapter's items, which LoadSir layer is visible and the footer's text. LoadSir is registered
 * on the refresh layout once the page is built, so its load layout takes the refresh layout's
 * place and holds it beside the callback views.
 */
package com.alririx.common

import android.app.Activity
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alririx.base.loadsir.EmptyCallback
import com.alririx.base.loadsir.ErrorCallback
import com.alririx.common.ext.init
import com.alririx.common.ext.initFooter
import com.alririx.common.ext.loadListData
import com.alririx.common.network.stateCallback.ListDataUiState
import com.alririx.libswipes.SwipeRecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadSir
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LoadListDataTest {

    @Test
    fun refreshLoadMoreEmptyAndErrorBranches() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(android.R.layout.simple_list_item_1) {
            override fun convert(holder: BaseViewHolder, item: String) {}
        }
        val refresh = SwipeRefreshLayout(activity)
        val list = SwipeRecyclerView(activity)
        refresh.addView(list)
        val footer = list.init(LinearLayoutManager(activity), adapter).initFooter {}
        val page = FrameLayout(activity).apply { addView(refresh) }
        activity.setContentView(page)
        val loadService = LoadSir.Builder().addCallback(EmptyCallback()).addCallback(ErrorCallback())
            .build().register(refresh, Callback.OnReloadListener {})
        val layout = loadService.loadLayout
        // Exactly one child of the load layout is visible at a time; single throws if none or
        // several are.
        fun shown() = (0 until layout.childCount).map { layout.getChildAt(it) }.single { it.visibility == View.VISIBLE }
        fun apply(state: ListDataUiState<String>) {
            // Turning the spinner on first lets each step prove that every branch switches it off.
            refresh.isRefreshing = true
            state.loadListData(adapter, loadService, list, refresh)
            assertFalse(refresh.isRefreshing)
        }
        // The footer's status text is its second child.
        val footerText = footer.getChildAt(1) as TextView

        apply(ListDataUiState(true, isRefresh = true, hasMore = true, listData = arrayListOf("a", "b")))
        assertEquals(listOf("a", "b"), adapter.data)
        assertSame(refresh, shown())
        assertEquals("点击加载更多", footerText.text.toString())

        // A non-refresh state appends its items, and with hasMore left unset the footer reports no
        // more data.
        apply(ListDataUiState(true, isRefresh = false, listData = arrayListOf("c")))
        assertEquals(listOf("a", "b", "c"), adapter.data)
        assertEquals("没有更多数据了", footerText.text.toString())

        // A failed further page keeps the three loaded items and shows its message in the footer
        // instead of a full-page error.
        apply(ListDataUiState(false, errMessage = "下一页失败", isRefresh = false))
        assertEquals(3, adapter.data.size)
        assertEquals("下一页失败", footerText.text.toString())

        // An empty first page moves the visible layer away from the list.
        apply(ListDataUiState(true, isRefresh = true, isEmpty = true, isFirstEmpty = true))
        val empty = shown()
        assertNotSame(refresh, empty)

        // A failed refresh shows the error layer, a TextView carrying errMessage.
        apply(ListDataUiState(false, errMessage = "网络错误", isRefresh = true))
        val error = shown() as TextView
        assertNotSame(empty, error)
        assertEquals("网络错误", error.text.toString())
    }
}
