/*
 * Holds a profile post shared through the activity and initializes the GalsaNix SDK with a token.
 * init reuses the cached token while its stored expiry is still in the future. Otherwise it
 * fetches a new one from the API, initializes the SDK with it and caches it with an absolute
 * expiry. The SDK token is applied only after GalsaNix.init reports success.
 */
package com.alririx.coach.ui.viewmodel

import android.text.TextUtils
import com.alririx.coach.data.model.api.getApiService
import com.alririx.common.utils.CommonSpUtils
import com.alririx.ktx.ext.loge
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.google.gson.JsonObject
import com.galsanix.sdk.GalsaNix
import com.galsanix.sdk.callbacks.MWApiCallback
import com.galsanix.sdk.callbacks.errors.MWApiError
import com.galsanix.sdk.domains.MWCredential
import com.galsanix.sdk.guide.MWCreateProfilePost

class MainViewModel : BaseViewModel() {
    var post: MWCreateProfilePost = MWCreateProfilePost()

    fun init(){
        initGalsaNix()
    }
    private fun initGalsaNix() {
        val token = CommonSpUtils.magicToken
        val expireTime = CommonSpUtils.magicTokenExpireTime
        // The stored expiry is absolute epoch milliseconds, so it is compared directly with the
        // current time.
        if(TextUtils.isEmpty(token) || expireTime <= System.currentTimeMillis()){
            requestApi({
                getApiService().getMagicToken()
            }, {
                // A null or empty jwt means nothing is initialized or saved. The error lambda is
                // empty, so a failed request leaves the SDK uninitialized without notice.
                if (!TextUtils.isEmpty(it.mwJwt)) {
                    initGalsaNix(it.mwJwt!!)
                    // The response expireTime is treated as seconds: 7200 becomes now plus
                    // 7,200,000 ms.
                    CommonSpUtils.saveMagicToken(
                        it.mwJwt, System.currentTimeMillis() + it.expireTime * 1000L
                    )
                }
            }, {

            })
        } else {
            initGalsaNix(token)
        }

    }

    private fun initGalsaNix(token: String){
        GalsaNix.init(MWCredential("YOUR_GALSANIX_APP_ID",
            "YOUR_GALSANIX_APP_SECRET",true), object: MWApiCallback<JsonObject>(){
            override fun onSuccess(p0: JsonObject) {
                loge("GalsaNix init success $p0", "MainApplication")
                // The token is set only in this success callback. On error it is only logged.
                GalsaNix.getApi().token = token
            }

            override fun onError(p0: MWApiError?) {
                loge("GalsaNix init error ${p0?.msg}", "MainApplication")
            }
        })
    }
}
