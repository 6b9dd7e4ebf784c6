/*
 * City-level picker item showing name or an empty string; configParent must be assigned before its
 * first access.
 */
package com.alririx.coach.data.model.bean

import com.contrarywind.interfaces.IPickerViewData
import io.objectbox.relation.ToOne

data class CityBean(val cityCode: String?, val adCode: String?, val name: String?) : IPickerViewData {
    var id: Long = 0

    lateinit var configParent: ToOne<AddressResponse>

    override fun getPickerViewText(): String {
        return name ?: ""
    }
}
