package com.alririx.common.viewmodel.status

/**
 * @Description 接收器电量
 */
class UiReceiverPow(val devType:Int,val pow:Int)
