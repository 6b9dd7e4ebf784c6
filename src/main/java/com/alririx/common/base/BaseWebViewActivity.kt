/*
 * Shows a web page under a toolbar title, opened through startAct, which passes the URL and the
 * title as intent extras. initView makes the toolbar's navigation button step back through the
 * page history and close the screen only when no history is left. onKeyDown does the same for the
 * back key. initData reads both extras, sets the title if it is non-empty, configures the WebView
 * and then loads the URL if it is non-empty.
 */
package com.alririx.common.base

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.KeyEvent
import com.alririx.common.R
import com.alririx.common.databinding.ActivityWebviewBinding

class BaseWebViewActivity : AppDbBaseActivity<ActivityWebviewBinding>() {

    override fun getLayoutResId(): Int {
        return R.layout.activity_webview
    }

    override fun initView() {
        super.initView()
        mBinding.toolbar.setNavigationOnClickListener {
            if (mBinding.webView.canGoBack()) {
                mBinding.webView.goBack()
            } else {
                finish()
            }
        }
    }

    override fun initData() {
        super.initData()
        val url = intent.getStringExtra(EXTRA_URL)
        val title = intent.getStringExtra(EXTRA_TITLE)
        if (!TextUtils.isEmpty(title)) {
            mBinding.txtTitle.text = title
        }
        mBinding.webView.apply {
            isVerticalScrollBarEnabled = false
            settings.apply {
                domStorageEnabled = true
                allowFileAccess = true
                setAppCacheEnabled(true)
                setGeolocationEnabled(true)
                blockNetworkImage = false
                // The page is laid out to its viewport width and zoomed out so that the whole
                // width fits on screen.
                useWideViewPort = true
                loadWithOverviewMode = true
            }
        }
        if (!TextUtils.isEmpty(url)) {
            // The !! cannot fail here, because TextUtils.isEmpty returns true for null.
            mBinding.webView.loadUrl(url!!)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is consumed only while there is page history, so a page three links deep needs
        // three presses before the default handling runs.
        return if (keyCode == KeyEvent.KEYCODE_BACK && mBinding.webView.canGoBack()) {
            mBinding.webView.goBack()
            true
        } else super.onKeyDown(keyCode, event)
    }

    companion object {
        const val EXTRA_URL = "url"
        const val EXTRA_TITLE = "title"

        @JvmStatic
        fun startAct(context: Context, title: String?, url: String?) {
            val intent = Intent(context, BaseWebViewActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
