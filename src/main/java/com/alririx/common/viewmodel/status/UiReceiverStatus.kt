package com.alririx.common.viewmodel.status

import com.alririx.common.model.bean.BlePhyEmsParamBean

/**
 * @Description 接收器数据
 */

class UiReceiverStatus(val mac:Int,val devType:Int, val data:BlePhyEmsParamBean?)
