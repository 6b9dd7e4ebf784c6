/*
 * Picker item for an address level that holds its cities in child; the picker shows name, or an
 * empty string when null.
 */
package com.alririx.coach.data.model.bean

import com.contrarywind.interfaces.IPickerViewData

data class AddressResponse(val cityCode: String?, val adCode: String?, val name: String?) : IPickerViewData {
    var id: Long = 0

    //市
    var child: ArrayList<CityBean>? = null

    var index = -1                             //匹配到选中的城市

    override fun getPickerViewText(): String {
        return name ?: ""
    }
}
