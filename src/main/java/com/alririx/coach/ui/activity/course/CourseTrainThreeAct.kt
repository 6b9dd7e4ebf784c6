/*
 * Runs a course training screen with three strength channels on top of BaseCourseTrainingAct.
 * Toolbar buttons open device selection, a scan dialog and an action-points dialog, while the
 * strength scale and the label toggles send user input to CourseTrainThreeViewModel. The activity
 * observes the view model's LiveData and copies power level, label selection, strengths, pause
 * state, progress and title into the binding. A device type picked in the selection screen comes
 * back through onActivityResult. A Bluetooth connection of type 1 moves the session to
 * CourseTrainOneAct, and any other type resets the view model.
 */
package com.alririx.coach.ui.activity.course

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.VideoView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.alririx.coach.R
import com.alririx.coach.databinding.ActivityCourseTrainThreeBinding
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.fragment.course.ActionPointsDialogFragment
import com.alririx.coach.ui.viewmodel.CourseTrainThreeViewModel
import com.alririx.coach.ui.viewmodel.EmsViewModelFactory
import com.alririx.coach.ui.widget.strength.StrengthScaleGroupWeight
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.ktx.ext.clickN

class CourseTrainThreeAct : BaseCourseTrainingAct<CourseTrainThreeViewModel, ActivityCourseTrainThreeBinding>() {

    companion object {
        /**
         * Matches the result from FreeThreeSelectDeviceActivity in onActivityResult; other request
         * codes are ignored there.
         */
        const val REQUEST_CODE_DEVICE = 1001
    }

    override fun getLayoutResId(): Int =
        R.layout.activity_course_train_three

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        mBinding.includeToolbar.imageWear.visibility = View.VISIBLE
        mBinding.includeToolbar.imageWear.clickN {
            startActivityForResult(
                Intent(this@CourseTrainThreeAct, FreeThreeSelectDeviceActivity::class.java),
                REQUEST_CODE_DEVICE
            )
        }
        // The scale reports only the change in strength, not an absolute value, and the view model
        // applies it; the completion callback does nothing.
        mBinding.scaleView.mListener = object : StrengthScaleGroupWeight.StrengthGroupScaleListener {
            override fun onUpdateStrengthDiff(diff: Int) {
                mViewModel.updateStrength(diff)
            }

            override fun onUpdateComplete() {}
        }
        mBinding.includeCourseTrain.txtEnd.clickN {
            ActionPointsDialogFragment.showDialog(supportFragmentManager.beginTransaction(), mViewModel)
        }
        mBinding.includeToolbar.imagePow.clickN {
            ScanDialogFragment.showDialog(supportFragmentManager.beginTransaction(), this)
        }
    }

    override fun initData() {
        super.initData()
        // Giving the binding the view model and a ProxyClick lets layout expressions call
        // onClickLabel1 to onClickLabel3.
        mBinding.viewModel = mViewModel
        mBinding.click = ProxyClick()
    }

    override fun startObserve() {
        super.startObserve()
        // A missing power level falls back to level 4
        mViewModel.uiDevicePowLevel.observe(this, Observer {mBinding.includeToolbar.imagePow.setImageResource(EmsControlUtils.getDrawableRes(it ?: 4))})
        // Comparing with true makes a null label value show as unselected.
        mViewModel.uiLabel1.observe(this, Observer {mBinding.tvLabel1.isSelected = it == true})
        mViewModel.uiLabel2.observe(this, Observer {mBinding.tvLabel2.isSelected = it == true})
        mViewModel.uiLabel3.observe(this, Observer {mBinding.tvLabel3.isSelected = it == true})
        mViewModel.uiStrength1.observe(this, Observer {mBinding.tvStrength1.text = it.toString()})
        mViewModel.uiStrength2.observe(this, Observer {mBinding.tvStrength2.text = it.toString()})
        mViewModel.uiStrength3.observe(this, Observer {mBinding.tvStrength3.text = it.toString()})
        mViewModel.uiWheelTouchStatus.observe(this, Observer {mBinding.scaleView.isCanTouch = it})
        // The pause image is selected only for control status 1 or 3; any other value, including
        // null, clears it.
        mViewModel.uiControlStatus.observe(this, Observer {
            mBinding.includeCourseTrain.imagePause.isSelected = it == 3 || it == 1
        })
        mViewModel.uiCourseProgress.observe(this, Observer {mBinding.includeCourseTrain.progressBar.progress = it})
        // A null or empty title leaves the previous toolbar text in place.
        mViewModel.uiTitle.observe(this, Observer {if (!TextUtils.isEmpty(it)) mBinding.includeToolbar.txtTitle.text = it})
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            REQUEST_CODE_DEVICE -> if (resultCode == Activity.RESULT_OK && data != null) {
                // If the intent lacks the device_type extra, the product type becomes 0.
                mViewModel.updateProductType(data.getIntExtra("device_type", 0))
            }
        }
    }

    /**
     * Each handler sends the label index and the opposite of its current selected state. The view
     * only changes once the view model updates the matching uiLabel value.
     */
    inner class ProxyClick {
        fun onClickLabel1() {
            mViewModel.onClickLabel(1, !mBinding.tvLabel1.isSelected)
        }

        fun onClickLabel2() {
            mViewModel.onClickLabel(2, !mBinding.tvLabel2.isSelected)
        }

        fun onClickLabel3() {
            mViewModel.onClickLabel(3, !mBinding.tvLabel3.isSelected)
        }

    }

    /**
     * The factory passes the shared emsViewModel into the view model it builds.
     */
    override fun createViewModel(): CourseTrainThreeViewModel = ViewModelProvider(
        this,
        EmsViewModelFactory(emsViewModel)
    )[CourseTrainThreeViewModel::class.java]

    override fun getVideoView(): VideoView = mBinding.includeCourseTrain.videoView

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        super.onConnectionSuc(device, devType)
        // For type 1, the bundle from getChangeBundle is forwarded when not null. Then this
        // activity finishes, so Back does not return to it.
        if (devType == 1) {
            val bundle = mViewModel.getChangeBundle()
            val intent = Intent(this, CourseTrainOneAct::class.java)
            if (bundle != null) {
                intent.putExtras(bundle)
            }
            startActivity(intent)
            finish()
        } else {
            mViewModel.reset()
        }
    }
}
