/*
 * Carries filter context from the incoming bundle to the category screen. init stores the vip
 * values, action id and wanted part type. loadCategoryList fetches categories and picks the page
 * whose type matches. getBundle builds the arguments for a chosen category. If init does not run
 * first, the match is made against type 0.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.PartBean
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class CourseRecommendFilterViewModel : BaseViewModel() {
    private var mVipId: String? = null
    private var mVipName: String? = null
    private var mFromActionId: Int = 0
    private var mPartType: Int = 0
    fun init(bundle: Bundle?) {
        bundle?.run {
            mVipId = bundle.getString("vip_id")
            mVipName = bundle.getString("vip_name")
            mFromActionId = bundle.getInt("from_action_id")
            mPartType = bundle.getInt("recommend_type")
        }
    }

    /**
     * recommend_type is not passed on. The chosen PartBean goes under the key PartBean, which
     * CourseListViewModel.initData reads.
     */
    fun getBundle(data: PartBean): Bundle? {
        val bundleEx = Bundle()
        bundleEx.putString("vip_id", mVipId)
        bundleEx.putString("vip_name", mVipName)
        bundleEx.putInt("from_action_id", mFromActionId)
        bundleEx.putParcelable("PartBean", data)
        return bundleEx
    }

    fun loadCategoryList() {
        requestApi(
            { getApiService().getCourseCategory() }, {
                //根据专项类型，查询当前需要选择到专项课程
                var index = 0
                // The first match wins, and no match leaves page 0. For types [1, 3, 3] and part
                // type 3, the index is 1.
                for (n in it.indices) {
                    if (mPartType == it[n].type) {
                        index = n
                        break
                    }
                }
                categoryList.postValue(UiStatus(index, it))
            }
        )
    }

    val categoryList: MutableLiveData<UiStatus> = MutableLiveData()

    inner class UiStatus(
        val pageIndex: Int,
        val list: ArrayList<PartBean>,
    )
}
