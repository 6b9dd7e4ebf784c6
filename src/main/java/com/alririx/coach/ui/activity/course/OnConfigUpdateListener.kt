/*
 * Callback contract for pushing either pulse duration and interval or a whole EmsConfigBean.
 */
package com.alririx.coach.ui.activity.course

import com.alririx.coach.data.model.bean.EmsConfigBean

interface OnConfigUpdateListener {
    fun updatePulseTime(pulseDuration: Int, pulseInterval: Int)
    fun updatePulseConfig(configBean: EmsConfigBean)
}
