/*
 * Hosts a free-training screen built on BaseFreeTrainingAct, adding a strength fragment and a
 * control fragment and building FreeTrainOneViewModel through EmsViewModelFactory around the
 * shared emsViewModel. When a Bluetooth connection succeeds, the base handling runs first. A
 * devType of 12 then hands the view model's change bundle to FreeTrainingThreeAct and closes this
 * screen. Any other devType resets the view model.
 */
package com.alririx.coach.ui.activity.course

import android.bluetooth.BluetoothDevice
import android.content.Intent
import androidx.lifecycle.ViewModelProvider
import com.alririx.coach.ui.fragment.course.FreeTrainOneControlFragment
import com.alririx.coach.ui.fragment.course.FreeTrainOneStrengthFragment
import com.alririx.coach.ui.viewmodel.EmsViewModelFactory
import com.alririx.coach.ui.viewmodel.FreeTrainOneViewModel

class FreeTrainingOneAct : BaseFreeTrainingAct<FreeTrainOneViewModel>() {

    override fun initFragment() {
        fragmentList.add(FreeTrainOneStrengthFragment())
        fragmentList.add(FreeTrainOneControlFragment())
    }


    override fun createViewModel(): FreeTrainOneViewModel =
        ViewModelProvider(this, EmsViewModelFactory(emsViewModel))
            .get(FreeTrainOneViewModel::class.java)

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        super.onConnectionSuc(device, devType)
        // A device of the other kind connected: switch to its training screen, carrying the current settings
        if (devType == 12) {
            // getChangeBundle may return null, and then the new screen starts with no extras.
            val updateIntent = mViewModel.getChangeBundle()
            val intent = Intent(this, FreeTrainingThreeAct::class.java)
            if (updateIntent != null) {
                intent.putExtras(updateIntent)
            }
            startActivity(intent)
            finish()
        } else {
            mViewModel.reset()
        }
    }
}
