/*
 * Displays one finished training session: the view model is initialised from a
 * CourseTrainRecordBean parcelable in the arguments and publishes a list through uiStatus, which
 * replaces the adapter's contents. The adapter mixes record rows and action rows, each drawn by
 * its own binder. Record rows scale a progress bar against the maximum electric quantity passed in
 * the arguments. mAdapter is lateinit and is created in initView, so uiStatus may only deliver
 * data after initView has run.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.CourseTrainActionBean
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.databinding.FragmentTrainDetailBinding
import com.alririx.coach.databinding.ItemTrainDetailActionBinding
import com.alririx.coach.databinding.ItemTrainingRecordBinding
import com.alririx.coach.ui.viewmodel.TrainDetailViewModel
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.ktx.ext.clickN
import com.alririx.mvvmcore.utils.StringUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

/**
 * @ClassName: TrainCompleteFragment
 * Description: 训练完成详情页
 */
class TrainCompleteFragment : AppVmDbBaseFragment<TrainDetailViewModel, FragmentTrainDetailBinding>() {
    /**
     * This is the divisor for each record's progress, and it defaults to 1 so a missing value
     * leaves raw quantities unscaled.
     */
    private var max = 1f
    private lateinit var mAdapter: BaseBinderAdapter

    override fun initView(savedInstanceState: Bundle?) {
        mBinding.tvShare.clickN {

        }
        mBinding.imgBack.clickN {
            findNavController().navigateUp()
        }
        // The value is read once and handed to TrainItemBinder at construction, so a later change
        // to max does not reach the binder.
        max = arguments?.getFloat(EXTRA_MAX_QUANTITY) ?: 1f
        mAdapter = BaseBinderAdapter()
        // Rows are routed by class, so one list may hold both record and action beans.
        mAdapter.addItemBinder(CourseTrainRecordBean::class.java, TrainItemBinder(max))
        mAdapter.addItemBinder(CourseTrainActionBean::class.java, ActionItemBinder())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(context)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // The bean is looked up under the literal key "CourseTrainRecordBean"; if the key is
        // absent, init receives null.
        mViewModel.init(arguments?.getParcelable("CourseTrainRecordBean"))
    }

    override fun startObserve() {
        super.startObserve()
        // Null emissions are skipped, and any non-null list replaces every row through setList.
        mViewModel.uiStatus.observe(this, Observer {
            it?.also {
                mAdapter.setList(it)
            }
        })
    }

    private class TrainItemBinder(val max: Float) :
        QuickDataBindingItemBinder<CourseTrainRecordBean, ItemTrainingRecordBinding>() {
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTrainingRecordBinding {
            val inflate =
                ItemTrainingRecordBinding.inflate(layoutInflater, parent, false)
            return inflate
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemTrainingRecordBinding>,
            data: CourseTrainRecordBean
        ) {
            val dataBinding = holder.dataBinding
            // Null names and times show as empty text rather than "null".
            dataBinding.tvVipName.text = data.userName ?: ""
            dataBinding.tvTime.text = data.startTime ?: ""
            dataBinding.tvDuration.text = data.trainTime ?: ""
            dataBinding.tvTotal.text = StringUtils.formatDecimal2(data.elecQuantitySum)
            dataBinding.tvMaxStrength.text = data.maxStrength.toString()
            // The row shows its share of max as a percent, truncated: a sum of 3.456 against a max
            // of 10 gives 34.56, which becomes 34. A sum above max yields a value over 100.
            val i = (data.elecQuantitySum / max * 100).toInt()
            dataBinding.progressBarRecord.progress = i

            dataBinding.executePendingBindings()

        }
    }

    private class ActionItemBinder :
        QuickDataBindingItemBinder<CourseTrainActionBean, ItemTrainDetailActionBinding>() {
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTrainDetailActionBinding {
            val inflate =
                ItemTrainDetailActionBinding.inflate(layoutInflater, parent, false)
            return inflate
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemTrainDetailActionBinding>,
            data: CourseTrainActionBean
        ) {
            // Only pending bindings are applied; no field of the action bean is set here.
            holder.dataBinding.executePendingBindings()
        }
    }

    override fun getLayoutResId() = R.layout.fragment_train_detail

    companion object {
        /**
         * 单次训练最大电量
         */
        const val EXTRA_MAX_QUANTITY = "maxQuantity"
    }
}
