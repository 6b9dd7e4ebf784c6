/*
 * Declares abstract click handlers for the training control actions, built around a
 * BaseFreeControlViewModel.
 */
package com.alririx.coach.ui.activity.course

import com.alririx.coach.ui.viewmodel.BaseFreeControlViewModel

abstract class ControlModelProxyClick(val viewModel: BaseFreeControlViewModel) {
    abstract fun onEndTraining()
    abstract fun onAdjust()
    abstract fun onContinued()
    abstract fun onPulse()
    abstract fun onManual()

}
