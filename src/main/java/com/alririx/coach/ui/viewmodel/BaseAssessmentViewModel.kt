/*
 * Holds private assessment state with defaults (a tag action id, member info, an origin id and an
 * assessment type) but exposes no members.
 */
package com.alririx.coach.ui.viewmodel

import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class BaseAssessmentViewModel : BaseViewModel() {
    private var mTagActionId = 0
    private var vipInfo: VipInfo? = null
    private var mFromId = 0
    private var mAssessmentType = 1
}
