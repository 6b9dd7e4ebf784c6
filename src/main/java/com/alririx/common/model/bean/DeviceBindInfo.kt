/*
 * Mutable holder of a bound device's MAC address, name and uuid.
 */
package com.alririx.common.model.bean

class DeviceBindInfo {
    var macAddress:String?=null
    val name:String? = null
    var uuid:String?=null
}
