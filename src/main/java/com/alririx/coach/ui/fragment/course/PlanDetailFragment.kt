/*
 * Shows a plan's courses as a pull-to-refresh list and opens a course's detail screen when a row
 * is tapped. initData passes the fragment arguments to the view model, and a swipe calls
 * getDetail. The view model's course-list LiveData fills the adapter and stops the spinner, while
 * its title LiveData sets up the toolbar. Each row is drawn by the nested binder, which holds the
 * view model so it can build navigation arguments.
 */
package com.alririx.coach.ui.fragment.course

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.CourseBean
import com.alririx.coach.databinding.FragmentRefreshListToolbalBinding
import com.alririx.coach.databinding.ItemCourseRecommendCommonBinding
import com.alririx.coach.ui.viewmodel.PlanDetailViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.init
import com.alririx.common.ext.initClose
import com.alririx.common.utils.DisplayUtils
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.common.ResizeOptions
import com.facebook.imagepipeline.request.ImageRequestBuilder

class PlanDetailFragment : AppVmDbBaseFragment<PlanDetailViewModel, FragmentRefreshListToolbalBinding>() {

    /**
     * This lateinit adapter must be assigned in initView before the course-list observer first
     * fires, or setList throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: BaseBinderAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.includeToolbar.txtTitle.text = "体态矫正计划"
        mBinding.includeToolbar.imgBack.clickN {
            findNavController().navigateUp()
        }
        mAdapter = BaseBinderAdapter()
        // Only CourseBean items get a binder, and no diff callback is passed.
        mAdapter.addItemBinder(CourseBean::class.java, TrainItemBinder(mViewModel), null)
        mBinding.swipeRefresh.init {
            mViewModel.getDetail()
        }
        mBinding.recyclerView.init(LinearLayoutManager(context), mAdapter)
    }

    override fun initData() {
        super.initData()
        mViewModel.init(arguments)
    }

    override fun startObserve() {
        super.startObserve()
        mViewModel.uiCourseListStatus.observe(this) { list ->
            mBinding.swipeRefresh.isRefreshing = false
            // setList replaces the whole list rather than appending.
            mAdapter.setList(list)
        }
        mViewModel.uiTitleStatus.observe(this) { title ->
            mBinding.includeToolbar.toolbar.initClose(requireActivity(), title, onBack = {
                findNavController().popBackStack()
            })
        }
    }

    override fun getLayoutResId(): Int = R.layout.fragment_refresh_list_toolbal

    private class TrainItemBinder(val viewModel: PlanDetailViewModel) :
        QuickDataBindingItemBinder<CourseBean, ItemCourseRecommendCommonBinding>() {
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemCourseRecommendCommonBinding =
            ItemCourseRecommendCommonBinding.inflate(layoutInflater, parent, false)

        override fun convert(
            holder: BinderDataBindingHolder<ItemCourseRecommendCommonBinding>,
            data: CourseBean
        ) {
            val dataBinding = holder.dataBinding
            // The resize options make Fresco decode the cover at 112x72 dp converted to pixels
            // instead of at full resolution.
            val imageRequest = ImageRequestBuilder.newBuilderWithSource(Uri.parse(data.pic))
                .setResizeOptions(ResizeOptions(DisplayUtils.dp2pxInt(112f), DisplayUtils.dp2pxInt(72f)))
                .build()

            val controller = Fresco.newDraweeControllerBuilder()
                .setOldController(dataBinding.imageCover.controller)
                .setImageRequest(imageRequest)
                .build()

            dataBinding.imageCover.controller = controller
            dataBinding.tvCourseName.text = data.name
            dataBinding.tvActionCount.text = "${data.movementNum}个动作"
            // The number and unit are joined with no space, so 20 and "min" show as "训练时长 20min".
            dataBinding.tvCourseTimes.text = "训练时长 ${data.trainTimeNumber}${data.unit}"

            // The badge shows only when status is exactly 1; any other value hides it, which also
            // resets a recycled row.
            dataBinding.tvStatus.isVisible = data.status == 1

            dataBinding.executePendingBindings()

            dataBinding.root.clickN {
                // The bundle for the course detail screen comes from the view model, built from
                // this row's course.
                Navigation.findNavController(dataBinding.root).navigate(R.id.action_plan_detail_to_course_detail, viewModel.getBundle(data))
            }
        }

    }
}
