/*
 * Runs a course training screen on top of BaseCourseTrainingAct, connecting a strength widget,
 * toolbar and course controls to CourseTrainOneViewModel. User input goes from the views to the
 * view model, and the view model's LiveData fields flow back into the views through startObserve.
 * A successful Bluetooth connection either hands off to CourseTrainThreeAct or resets the view
 * model, depending on the reported device type.
 */
package com.alririx.coach.ui.activity.course

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.widget.VideoView
import androidx.lifecycle.ViewModelProvider
import com.alririx.coach.R
import com.alririx.coach.databinding.ActivityCourseTrainOneBinding
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.fragment.course.ActionPointsDialogFragment
import com.alririx.coach.ui.viewmodel.CourseTrainOneViewModel
import com.alririx.coach.ui.viewmodel.EmsViewModelFactory
import com.alririx.coach.ui.widget.strength.StrengthGroupWeight
import com.alririx.coach.utils.EmsControlUtils
import com.alririx.ktx.ext.clickN

class CourseTrainOneAct : BaseCourseTrainingAct<CourseTrainOneViewModel, ActivityCourseTrainOneBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        // Each strength value the widget reports goes to the view model one by one, and the end of
        // the widget's animation is reported on its own through onAnimComplete.
        mBinding.viewGroupStrength.mListener = (
            object : StrengthGroupWeight.StrengthGroupListener {
                override fun onUpdateStrength(strength: Int) {
                    mViewModel.onUpdateStrength(strength)
                }

                override fun onAnimComplete() {
                    mViewModel.onUpdateStrengthComplete()
                }

                override fun onUpdateComplete() {

                }

            }
        )
        mBinding.includeCourseTrain.txtEnd.clickN {
            // The dialog is handed the same view model, so it works on this screen's training
            // state.
            ActionPointsDialogFragment.showDialog(supportFragmentManager.beginTransaction(),mViewModel)
        }
        mBinding.includeToolbar.imagePow.clickN {
            ScanDialogFragment.showDialog(
                supportFragmentManager.beginTransaction(),
                this@CourseTrainOneAct
            )
        }
    }

    override fun initData() {
        super.initData()
        mBinding.setData(mViewModel)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiTitle.observe(this){
            // Empty or null titles are skipped, so the toolbar keeps whatever text it had before.
            if (!TextUtils.isEmpty(it)){
                mBinding.includeToolbar.txtTitle.text=it
            }
        }
        mViewModel.uiDevicePowLevel.observe(this){
            // A null level falls back to 4 before the drawable lookup, so the icon always receives
            // a resource.
            mBinding.includeToolbar.imagePow.setImageResource(EmsControlUtils.getDrawableRes(it?:4))
        }
        mViewModel.uiStrength.observe(this) {
            mBinding.viewGroupStrength.updateStrength(it)
        }
        mViewModel.uiCourseProgress.observe(this){
            mBinding.includeCourseTrain.progressBar.progress=it
        }
        mViewModel.uiControlStatus.observe(this){
            // Selected only for status 3 or 1; any other value, such as 2, clears the selection.
            mBinding.includeCourseTrain.imagePause.isSelected=it==3|| it==1
        }
    }

    override fun createViewModel(): CourseTrainOneViewModel {
        // The factory supplies the shared emsViewModel, and scoping to this activity returns the
        // same instance on later calls.
        return ViewModelProvider(this, EmsViewModelFactory(emsViewModel)).get(CourseTrainOneViewModel::class.java)
    }

    override fun getVideoView(): VideoView {
        return mBinding.includeCourseTrain.videoView
    }

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        super.onConnectionSuc(device, devType)
        // Type 12 opens CourseTrainThreeAct, adds the view model's bundle only when it is
        // non-null, and then finishes this screen; any other type stays here and resets.
        if (devType == 12){
            val intent = Intent(this, CourseTrainThreeAct::class.java)
            mViewModel.getChangeBundle()?.let { intent.putExtras(it) }
            startActivity(intent)
            finish()
        }else{
            mViewModel.reset()
        }
    }

    override fun getLayoutResId()= R.layout.activity_course_train_one
}
