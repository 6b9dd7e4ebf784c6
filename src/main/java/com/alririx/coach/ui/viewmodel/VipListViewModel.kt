/*
 * Keeps an in-memory copy of the vip list, sorted by ComparatorVipName, and publishes it on
 * uiListStatus. getList fills the copy; addVip and removeVip edit it and post it again; search
 * filters it into uiSearchStatus. search, addVip and removeVip only work on what getList has
 * already loaded.
 */
package com.alririx.coach.ui.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.alririx.coach.data.model.api.apiService
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.ktx.ext.loge
import com.alririx.mvvmcore.ext.requestApi
import java.util.Collections

class VipListViewModel : TakeViewModel() {

    /**
     * Each getList response replaces the whole list, and it is re-sorted after getList and after
     * addVip.
     */
    val allList: MutableList<VipInfo> = ArrayList()

    val uiListStatus = MutableLiveData<ArrayList<VipInfo>>()
    val uiSearchStatus = MutableLiveData<ArrayList<VipInfo>>()

    fun getList() {
        requestApi({ apiService.getUsers() }, {
            Collections.sort(it, ComparatorVipName.instance)
            allList.clear()
            allList.addAll(it)
            uiListStatus.postValue(it)
        })
    }

    fun search(filter: String?) {
        if (TextUtils.isEmpty(filter)) {
            // An empty or null filter posts null instead of an empty list.
            uiSearchStatus.postValue(null)
        } else {
            val tmp = arrayListOf<VipInfo>()
            allList.forEach {
                // The match is a case-sensitive substring test, and each vip is added at most once
                // because the phone is checked only when the name does not match.
                if (it.name?.contains(filter!!) == true)
                    tmp.add(it)
                else if (it.phone?.contains(filter!!) == true)
                    tmp.add(it)
            }
            uiSearchStatus.postValue(tmp)
        }
    }

    fun addVip(info: VipInfo) {
        allList.add(info)
        Collections.sort(allList, ComparatorVipName.instance)
        uiListStatus.postValue(allList as ArrayList<VipInfo>)
    }


    fun removeVip(vipId: String):Int {
        loge("开始:vipId:$vipId","test")
        // Scans for the first vip whose userId equals vipId and stops there, so a match at the
        // third entry returns 2.
        var index = 0;
        for (info in allList) {
            val isRemove = TextUtils.equals(vipId, info.userId)
            loge("index:$index,id:${info.userId},isRemove:$isRemove","test")
            if (isRemove) {
                break
            }
            index++
        }
        // -1 when no vip matches
        if (index == allList.size) {
            index = -1
        }
        loge("结束啦","test")
        if (index != -1) {
            allList.removeAt(index)
            uiListStatus.postValue(allList as ArrayList<VipInfo>)
        }
        return index
    }
}
