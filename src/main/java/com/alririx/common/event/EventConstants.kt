package com.alririx.common.event

/**
 * Type codes for MessageEvent.type; each value must stay unique.
 */
object EventConstants {
    // Token失效
    const val EVENT_TOKEN_OVERDUE = 1

    // 使用VIP
    const val EVENT_VIP_ADD = 32

    // eventbus 修改vip Vip状态
    const val EVENT_VIP_UPDATE = 33

    //绑定手机号成功
    const val EVENT_VIP_PHONE = 34

    // 解绑手机号成功
    const val EVENT_VIP_DELETE = 35

    // 添加测试标记
    const val EVENT_ASSESSMENT_ADD = 48

    // 添加方案
    const val EVENT_COURSE_TRAIN = 49

}
