/*
 * Builds each of the four training view models, handing every one the BaseEmsViewModel the factory
 * was created with.
 */
package com.alririx.coach.ui.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.alririx.common.viewmodel.BaseEmsViewModel

class EmsViewModelFactory(val emsViewModel: BaseEmsViewModel) : ViewModelProvider.Factory {

    /**
     * Classes are tested in order with isAssignableFrom, so the first listed subtype of the
     * requested class wins; any other class throws a RuntimeException naming it.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        val model: ViewModel =
            if (modelClass.isAssignableFrom(CourseTrainOneViewModel::class.java)) {
                CourseTrainOneViewModel(emsViewModel)
            } else if (modelClass.isAssignableFrom(CourseTrainThreeViewModel::class.java)) {
                CourseTrainThreeViewModel(emsViewModel)
            } else if (modelClass.isAssignableFrom(FreeTrainOneViewModel::class.java)) {
                FreeTrainOneViewModel(emsViewModel)
            } else if (modelClass.isAssignableFrom(FreeTrainThreeViewModel::class.java)) {
                FreeTrainThreeViewModel(emsViewModel)
            } else {
                throw RuntimeException("unknown class :" + modelClass.name)
            }
        return model as T
    }
}
