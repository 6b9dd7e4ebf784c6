/*
 * Shows the courses of one training plan for a member. init reads the member, plan and origin
 * values from a Bundle, posts the plan name as the title and fetches the course list right away.
 * getBundle builds the arguments for opening one course, carrying the same member, plan and origin
 * values along with that course's id and name.
 */
package com.alririx.coach.ui.viewmodel

import android.os.Bundle
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.getApiService
import com.alririx.coach.data.model.bean.CourseBean
import com.alririx.mvvmcore.ext.requestApi
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class PlanDetailViewModel : BaseViewModel() {
    private var mVipId: String? = null
    private var mPlanId: Long = 0L
    private var mPlanName: String? = null
    private var mFromActionId: Int = 0

    val uiTitleStatus = MutableLiveData<String>()
    val uiCourseListStatus = MutableLiveData<ArrayList<CourseBean>>()

    fun init(bundle: Bundle?) {
        bundle?.apply {
            mVipId = getString("vip_id")
            // Missing keys take Bundle defaults: 0 for the plan id and the origin id, and null for
            // the strings.
            mPlanId = getLong("plan_id")
            mPlanName = getString("name")
            mFromActionId = getInt("from_action_id")
            if (!TextUtils.isEmpty(mPlanName)) {
                uiTitleStatus.postValue(mPlanName)
            }
            // The fetch starts only when a bundle is given. A null bundle leaves the ids at their
            // defaults and loads nothing.
            getDetail()
        }
    }

    fun getDetail() {
        requestApi(
            block = {
                getApiService().getPlanDetail(mPlanId, mVipId)
            },
            success = {
                uiCourseListStatus.postValue(it)
            }
        )
    }

    fun getBundle(data: CourseBean): Bundle {
        val bundle = Bundle()
        bundle.putString("vip_id", mVipId)
        bundle.putLong("plan_id", mPlanId)
        bundle.putLong("course_id", data.id)
        bundle.putString("name", data.name)
        bundle.putInt("from_action_id", mFromActionId)
        return bundle
    }
}
