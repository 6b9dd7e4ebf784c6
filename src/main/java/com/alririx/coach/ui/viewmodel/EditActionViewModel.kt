/*
 * Holds the moments selected for editing and an Int LiveData, starting at 0, for observers.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.MutableLiveData

import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.mvvmcore.viewmodel.BaseViewModel

class EditActionViewModel : BaseViewModel() {

    val selectList = mutableListOf<MomentBean>()
    val selectListDataUiState = MutableLiveData<Int>(0)

}
