/*
 * Lets the user fill in or edit a profile. It seeds the view model from the shared user info and
 * binds click handlers to the layout. A portrait change goes from an action sheet to the camera
 * (after a permission request) or the gallery, comes back through onActivityResult, goes to a
 * square uCrop crop, and returns through onActivityResult again to be previewed and uploaded.
 * Birthday and address come from pickerview dialogs whose selections are handed to the view model.
 * The isEditInfo argument decides whether a successful save pops the back stack or opens
 * MainActivity and finishes the activity.
 */
package com.alririx.coach.ui.fragment.user

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.app.ActivityCompat
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AddressResponse
import com.alririx.coach.data.model.bean.CityBean
import com.alririx.coach.databinding.FragmentEditInfoBinding
import com.alririx.coach.ui.activity.MainActivity
import com.alririx.coach.ui.viewmodel.EditInfoViewModel
import com.alririx.coach.utils.MediaUtils
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.config.PathConfigHelper
import com.alririx.common.ext.init
import com.alririx.common.ext.initClose
import com.alririx.common.ext.lifecycleOwner
import com.alririx.common.utils.CalendarUtils
import com.alririx.common.weight.dialog.ActionSheetDialog
import com.alririx.ktx.ext.permission.request
import com.alririx.ktx.ext.toast
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.UCropActivity
import java.io.File

/**
 *    desc : 编辑基本信息
 */
class PerfectInfoFragment : AppVmDbBaseFragment<EditInfoViewModel, FragmentEditInfoBinding>() {

    /**
     * Read from the arguments in initData; it stays false when there are no arguments. It controls
     * the toolbar, the visibility of imgSet and where the user goes after a save.
     */
    private var isEditInfo = false
    /**
     * Holds the URI returned by MediaUtils.openCameraImage, so a capture result is cropped from
     * this URI rather than from the returned Intent.
     */
    var currentPathUri: Uri? = null
    override fun getLayoutResId() = R.layout.fragment_edit_info


    override fun initView(savedInstanceState: Bundle?) {
        mBinding.viewModel = mViewModel
        mBinding.click = ProxyClick()
    }

    override fun initData() {
        super.initData()
        // May be null; it is still passed to mViewModel.init as it is.
        val data = userViewModel.userinfo.value
        if (data != null && !TextUtils.isEmpty(data.pic)) {
            mBinding.imgPortrait.setImageURI(data.pic)
        }
        mViewModel.init(data)
        // With no arguments, neither toolbar branch runs, so the toolbar is never initialised
        // here.
        arguments?.let {
            isEditInfo = it.getBoolean("isEditInfo")
            // Edit mode hides imgSet and gives the toolbar a close action that pops the back
            // stack; otherwise imgSet is shown and the toolbar has no close handler.
            if (isEditInfo) {
                mBinding.imgSet.visibility = View.GONE
                mBinding.toolBar.initClose(
                    requireActivity(), "基本信息"
                ) {
                    findNavController().popBackStack()
                }
            } else {
                mBinding.imgSet.visibility = View.VISIBLE
                mBinding.toolBar.init(requireActivity(), "基本信息")
            }
        }
    }

    override fun startObserve() {
        super.startObserve()
        // Null results are ignored. A non-null result is posted to the shared userinfo, so that
        // update is asynchronous and lands after the navigation below starts.
        mViewModel.postUserInfoState.observe(this) {
            if (it != null) {
                userViewModel.userinfo.postValue(it)
                if (isEditInfo) {
                    findNavController().popBackStack()
                } else {
                    val act = activity
                    // MainActivity is started only while the fragment is attached, but the safe
                    // call to finish runs either way.
                    if (act != null && isAdded) {
                        startActivity(Intent(act, MainActivity::class.java))
                    }
                    activity?.finish()
                }
            }
        }
        // Keeps the shared user info in step and refreshes the portrait only when the new pic is
        // non-empty.
        mViewModel.userInfoStatus.observe(this) {
            userViewModel.userinfo.postValue(it)
            if (!TextUtils.isEmpty(it.pic)) {
                mBinding.imgPortrait.setImageURI(it.pic)
            }
        }
    }

    /**
     * Each request code is checked on its own. The capture and gallery results both feed
     * initUCrop, whose crop result comes back here under REQUEST_IMAGE_CROP, so one portrait
     * change passes through this method twice.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_IMAGE_CAPTURE && resultCode == Activity.RESULT_OK) {
            currentPathUri?.let {
                initUCrop(it)
            }
        }
        if (requestCode == REQUEST_IMAGE_GET && resultCode == Activity.RESULT_OK) {
            data?.data?.let {
                initUCrop(it)
            }
        }
        if (requestCode == REQUEST_IMAGE_CROP && resultCode == Activity.RESULT_OK) {
            data?.let {
                // Reads the output URI that uCrop put in the result Intent, which is the
                // destination file chosen in initUCrop.
                val resultUri = UCrop.getOutput(it)
                mBinding.imgPortrait.setImageURI(resultUri)
                mViewModel.upPortrait(resultUri!!)
            }
        }
    }

    /**
     * Bound to the layout as the click variable; data binding calls these methods.
     */
    inner class ProxyClick {
        /**
         * Leaves without committing, using the same navigation as the non-edit branch after a
         * save.
         */
        fun onNext() {
            val act = activity
            if (act != null && isAdded) {
                startActivity(Intent(act, MainActivity::class.java))
            }
            activity?.finish()
        }

        fun onChangePortrait() {
            ActionSheetDialog(requireContext()).builder().setCancelable(false)
                .setCanceledOnTouchOutside(false).addSheetItem(
                    getString(R.string.take_photo), ActionSheetDialog.SheetItemColor.Blue
                ) {
                    tackPhoto()
                }.addSheetItem(
                    getString(R.string.picker_choose), ActionSheetDialog.SheetItemColor.Blue
                ) {
                    val pickPictureIntent = Intent(Intent.ACTION_GET_CONTENT)
                    pickPictureIntent.type = "image/*"
                    // The gallery is opened only if some activity resolves the intent; otherwise
                    // the tap does nothing.
                    if (pickPictureIntent.resolveActivity(requireActivity().packageManager) != null) {
                        startActivityForResult(pickPictureIntent, REQUEST_IMAGE_GET)
                    }
                }.show()
        }

        fun onSave() {
            mViewModel.commit()
        }

        fun onBirthday() {
            val userInfo = mViewModel.userInfo
            // The calendar for -12 is both the default selection and the upper end of the range
            // below, and the one for -120 is the lower end.
            val currentDate = CalendarUtils.getCalendarByYear(-12)
            // Subtracts 1 from the stored month before passing it, so a stored month of 3 is
            // passed as 2.
            val selectDate = if (userInfo.birthday == null) currentDate else CalendarUtils.getCalendar(
                userInfo.birthday!!.year, userInfo.birthday!!.month - 1, userInfo.birthday!!.day
            )
            // The flags show year, month and day and hide hour, minute and second; the chosen date
            // goes to updateBirthday.
            TimePickerBuilder(
                requireContext()
            ) { date, v ->
                mViewModel.updateBirthday(date)
            }.setRangDate(
                CalendarUtils.getCalendarByYear(-120), currentDate
            ).isCyclic(false).setDate(selectDate).setType(
                booleanArrayOf(
                    true, true, true, false,
                    false, false
                )
            ).isDialog(true).build().apply {
                // Makes the picker dialog full width at the bottom, ties it to the activity's
                // lifecycle, and sets a slide animation with a 0.3 dim.
                val dialogWindow = dialog
                val params = FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM
                ).apply {
                    leftMargin = 0
                    rightMargin = 0
                }
                dialogContainerLayout.layoutParams = params
                dialogWindow.lifecycleOwner(requireActivity() as LifecycleOwner)
                dialogWindow.window?.let { window ->
                    //修改窗口属性
                    window.setWindowAnimations(R.style.picker_view_slide_anim) //修改动画样式
                    window.setGravity(Gravity.BOTTOM) //改成Bottom,底部显示
                    window.setDimAmount(0.3f) //设置灰色背景的程度
                }
            }.show()
        }

        /**
         * While the view model has no address list yet, tapping does nothing.
         */
        fun onAddress() {
            mViewModel.addressList?.let {
                showAddress(it, mViewModel.options2Items)
            }
        }
    }


    /**
     * The codes are distinct so onActivityResult can tell the capture, gallery and crop flows
     * apart.
     */
    companion object {
        /**
         * 拍照
         */
        const val REQUEST_IMAGE_CAPTURE = 1003
        /**
         * 相册
         */
        const val REQUEST_IMAGE_GET = 1001
        /**
         * 裁剪
         */
        const val REQUEST_IMAGE_CROP = 1002
    }

    /**
     * On grant, a null URI from MediaUtils shows a toast and no capture is started. Denial,
     * rationale and never-ask-again all show the same message.
     */
    private fun tackPhoto() {
        requireActivity().request(Manifest.permission.CAMERA) {
            onGranted {
                currentPathUri = MediaUtils.openCameraImage(
                    this@PerfectInfoFragment, REQUEST_IMAGE_CAPTURE
                )
                if (currentPathUri == null) {
                    requireActivity().toast("请检测是否有相机权限")
                }
            }
            onDenied {
                toast(requireContext(), "请检测是否有相机权限")
            }
            onShowRationale {
                toast(requireContext(), "请检测是否有相机权限")
            }
            onNeverAskAgain {
                toast(requireContext(), "请检测是否有相机权限")
            }
        }
    }

    /**
     * The destination has a fixed file name, so each crop overwrites the previous one. The crop is
     * locked to 1:1 and capped at 1000×1000 px, and it is started with this fragment so the result
     * returns to its onActivityResult.
     */
    private fun initUCrop(uri: Uri) {
        val destUri = Uri.fromFile(
            File(
                PathConfigHelper.getPath(2), "JPEG_crop.jpeg"
            )
        )
        val options = UCrop.Options()
        options.setAllowedGestures(
            UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL
        )
        options.setToolbarColor(ActivityCompat.getColor(requireContext(), R.color.colorPrimary))
        options.setStatusBarColor(ActivityCompat.getColor(requireContext(), R.color.colorPrimary))
        options.setMaxScaleMultiplier(5f)//最大裁剪倍数
        options.setImageToCropBoundsAnimDuration(666)
        UCrop.of(uri, destUri).withAspectRatio(1f, 1f).withMaxResultSize(1000, 1000).withOptions(
            options).start(requireActivity(), this, REQUEST_IMAGE_CROP)
    }

    /**
     * Two-level picker: the third index is ignored, and options2Items must hold one city list per
     * entry of options1Items, in the same order, so both indices point at the same province.
     */
    private fun showAddress(
        options1Items: List<AddressResponse?>?, options2Items: List<ArrayList<CityBean>?>?
    ) {
        OptionsPickerBuilder(requireContext()) { options1, option2, options3, v -> //返回的分别是三个级别的选中位置
            mViewModel.updateAddress(options1, option2)
        }.setTitleText("城市选择").build<Any>().apply {
            setPicker(options1Items, options2Items)
            this.show()
        }
    }

}
