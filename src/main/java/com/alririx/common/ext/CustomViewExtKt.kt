/*
 * Extension helpers for common views: hiding the keyboard, registering a LoadSir load-state
 * service, configuring SwipeRecyclerView lists with a load-more footer, refresh callbacks, toolbar
 * titles and back buttons, and HTML text. Setters return their receiver so calls can chain. The
 * toolbar helpers look up views by the txtTitle and imgBack ids and quietly skip any that are
 * missing.
 */
package com.alririx.common.ext

import android.app.Activity
import android.content.Context
import android.os.Build
import android.text.Html
import android.text.Spanned
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.alririx.base.loadsir.LoadingCallback
import com.alririx.common.R
import com.alririx.common.recyclerview.DefineLoadMoreView
import com.alririx.common.utils.SettingUtil
import com.alririx.ktx.appContext
import com.alririx.ktx.ext.clickN
import com.alririx.libswipes.SwipeRecyclerView
import com.kingja.loadsir.callback.Callback
import com.kingja.loadsir.core.LoadService
import com.kingja.loadsir.core.LoadSir

/**
 * 隐藏软键盘
 */

fun Activity?.hideSoftKeyboard() {
    // Does nothing for a null activity or when no view has focus, since the window token comes
    // from the focused view.
    this?.let { activity ->
        activity.currentFocus?.let {
            val inputMethodManager = activity
                .getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager.hideSoftInputFromWindow(
                it.windowToken,
                InputMethodManager.HIDE_NOT_ALWAYS
            )
        }
    }
}

fun loadServiceInit(view: View, callback: () -> Unit): LoadService<Any> {
    // The callback runs on LoadSir's reload, and showSuccess makes the wrapped view visible before
    // any loading starts.
    val loadService = LoadSir.getDefault().register(view, Callback.OnReloadListener {
        callback()
    })
    loadService.showSuccess()
    return loadService
}

fun LoadService<*>.showLoading() {
    showCallback(LoadingCallback::class.java)
}

/**
 * SwipeRecyclerView recycleView
 */
fun SwipeRecyclerView.init(
    layoutManger: RecyclerView.LayoutManager,
    bindAdapter: RecyclerView.Adapter<*>,
    isScroll: Boolean = true
): SwipeRecyclerView {
    layoutManager = layoutManger
    // Every list is marked fixed-size, which tells RecyclerView that adapter changes do not change
    // its own size.
    setHasFixedSize(true)
    adapter = bindAdapter
    // 是否支持滑动,默认支持
    isNestedScrollingEnabled = isScroll
    return this
}

/**
 * SwipeRecyclerView recycleView 添加自定义Footer
 */
fun SwipeRecyclerView.initFooter(loadmoreListener: SwipeRecyclerView.LoadMoreListener): DefineLoadMoreView {
    // The footer is both an added footer view and the load-more view; tapping it shows its loading
    // state before asking for more, while the list's own load-more calls go to the listener
    // directly.
    val footerView = DefineLoadMoreView(appContext)
    footerView.setLoadViewColor(SettingUtil.getOneColorStateList(appContext))
    footerView.setmLoadMoreListener {
        footerView.onLoading()
        loadmoreListener.onLoadMore()
    }
    addFooterView(footerView)
    setLoadMoreView(footerView)
    setLoadMoreListener(loadmoreListener)
    return footerView
}

/**
 * SwipeRecyclerView swipeRefreshLayout
 */
fun SwipeRefreshLayout.init(onRefreshListener: () -> Unit) {
    setOnRefreshListener {
         onRefreshListener()
    }
}

fun Toolbar.init(activity: Activity, titleStr: String = ""): Toolbar {
    findViewById<TextView>(R.id.txtTitle)?.let {
        it.text = titleStr
    }
    return this
}

fun Toolbar.initClose(
    activity: Activity,
    titleStr: String = "",
    backImg: Int = R.drawable.ic_back_black,
    onBack: Toolbar.() -> Unit
): Toolbar {
    findViewById<TextView>(R.id.txtTitle)?.let {
        it.text = titleStr
    }

    findViewById<ImageView>(R.id.imgBack)?.let {
        // Reveals the back image, and a click runs onBack with this toolbar as its receiver.
        it.visibility = View.VISIBLE
        it.clickN { onBack.invoke(this) }
    }
    return this
}

fun String.toHtml(flag: Int = 0): Spanned {
    // The fromHtml overload that takes flags exists from API 24; older versions use the
    // one-argument form and ignore flag.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
        Html.fromHtml(this, flag)
    } else {
        Html.fromHtml(this)
    }
}
