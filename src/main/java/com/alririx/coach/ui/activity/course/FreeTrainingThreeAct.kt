/*
 * Hosts the counterpart free-training screen to FreeTrainingOneAct, with its own strength and
 * control fragments and FreeTrainThreeViewModel. It also shows a wear image that opens
 * FreeThreeSelectDeviceActivity for a result, and the returned device_type goes to
 * updateProductType. On a successful connection, a devType of 1 moves the change bundle to
 * FreeTrainingOneAct and finishes this screen. Other devTypes reset the view model.
 */
package com.alririx.coach.ui.activity.course

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alririx.coach.ui.fragment.course.FreeTrainThreeControlFragment
import com.alririx.coach.ui.fragment.course.FreeTrainThreeStrengthFragment
import com.alririx.coach.ui.viewmodel.EmsViewModelFactory
import com.alririx.coach.ui.viewmodel.FreeTrainThreeViewModel
import com.alririx.ktx.ext.clickN

class FreeTrainingThreeAct : BaseFreeTrainingAct<FreeTrainThreeViewModel>() {
    override fun initFragment() {
        fragmentList.add(FreeTrainThreeStrengthFragment())
        fragmentList.add(FreeTrainThreeControlFragment())
    }

    override fun initView(savedInstanceState: Bundle?) {
        // The base initView runs first, so the binding and shared setup exist before imageWear is
        // shown and wired.
        super.initView(savedInstanceState)
        mBinding.imageWear.visibility = View.VISIBLE
        mBinding.imageWear.clickN {
            startActivityForResult(Intent(this, FreeThreeSelectDeviceActivity::class.java), REQUEST_CODE_DEVICE)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results, results for other request codes and results without data are ignored.
        // A result missing the device_type extra passes 0.
        if (requestCode == REQUEST_CODE_DEVICE && resultCode == RESULT_OK && data != null) {
            mViewModel.updateProductType(data.getIntExtra("device_type", 0))
        }
    }

    override fun createViewModel(): FreeTrainThreeViewModel =
        ViewModelProvider(this, EmsViewModelFactory(emsViewModel))
            .get(FreeTrainThreeViewModel::class.java)

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        super.onConnectionSuc(device, devType)
        // A device of the other kind connected: switch to its training screen, carrying the current settings
        if (devType == 1) {
            val updateIntent = mViewModel.getChangeBundle()
            val intent = Intent(this, FreeTrainingOneAct::class.java)
            if (updateIntent != null) {
                intent.putExtras(updateIntent)
            }
            startActivity(intent)
            finish()
        } else {
            mViewModel.reset()
        }
    }

    companion object {
        /**
         * Matched in onActivityResult to recognise the device picker's reply among any other
         * results this activity receives.
         */
        const val REQUEST_CODE_DEVICE = 1001
    }
}
