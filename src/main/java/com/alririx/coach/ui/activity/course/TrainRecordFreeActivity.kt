/*
 * Shows one training record as a list: the record comes in as a parcelable extra and goes to the
 * view model in initData, and each list that the view model's uiStatus emits replaces the
 * adapter's contents. Each item is drawn by the binder registered for its class:
 * CourseTrainRecordBean becomes a summary row with a progress bar, and CourseTrainActionBean
 * becomes an action row. mAdapter is lateinit and is only assigned in initView, so the observer
 * relies on initView having run before uiStatus first delivers a list. The share button sends the
 * view model's shareUrl as plain text through a chooser.
 */
package com.alririx.coach.ui.activity.course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.CourseTrainActionBean
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.databinding.FragmentTrainDetailBinding
import com.alririx.coach.databinding.ItemTrainDetailFreeBinding
import com.alririx.coach.databinding.ItemTrainingRecordDetailBinding
import com.alririx.coach.ui.activity.AppVmDbBaseActivity
import com.alririx.coach.ui.viewmodel.TrainDetailViewModel
import com.alririx.ktx.ext.clickN
import com.alririx.mvvmcore.utils.StringUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

class TrainRecordFreeActivity : AppVmDbBaseActivity<TrainDetailViewModel, FragmentTrainDetailBinding>() {

    /**
     * Divisor for the summary row's progress. It defaults to 1f, so with no extra the progress is
     * simply the total times 100.
     */
    private var max = 1f

    override fun startObserve() {
        mViewModel.uiStatus.observe(this) { list ->
            list?.let {
                // A null emission is ignored. A non-null list replaces all rows rather than
                // appending to them.
                mAdapter.setList(it)
            }
        }
    }

    private lateinit var mAdapter: BaseBinderAdapter

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.tvShare.clickN {
            mViewModel.mData?.let {
                // A null or empty shareUrl, or no data yet, makes the tap do nothing.
                if (!TextUtils.isEmpty(it.shareUrl)) {
                    val intent = Intent()
                    intent.action = Intent.ACTION_SEND
                    intent.putExtra(Intent.EXTRA_TEXT, it.shareUrl)
                    intent.type = "text/plain"
                    startActivity(Intent.createChooser(intent, "分享到："))
                }
            }
        }

        mBinding.imgBack.clickN {
            finish()
        }

        // getFloatExtra already yields 1f when the extra is missing; the elvis operator covers a
        // null intent.
        max = intent?.getFloatExtra(EXTRA_MAX_QUANTITY, 1f) ?: 1f

        mAdapter = BaseBinderAdapter()
        // The binder gets max by value here, so any later change to the field does not reach rows
        // it binds.
        mAdapter.addItemBinder(CourseTrainRecordBean::class.java, TrainItemBinder(max))
        mAdapter.addItemBinder(CourseTrainActionBean::class.java, ActionItemBinder())
        mBinding.recyclerView.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerView.adapter = mAdapter
    }

    override fun initData() {
        super.initData()
        // A missing extra hands null to init.
        mViewModel.init(intent?.getParcelableExtra<CourseTrainRecordBean>("CourseTrainRecordBean"))
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_train_detail
    }

    private class TrainItemBinder(val max: Float) :
        QuickDataBindingItemBinder<CourseTrainRecordBean, ItemTrainingRecordDetailBinding>() {

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTrainingRecordDetailBinding {
            return ItemTrainingRecordDetailBinding.inflate(layoutInflater, parent, false)
        }


        /**
         * Fills the summary row, with null name and time shown as empty text. For example,
         * elecQuantitySum 45 against max 60 gives progress 75. A sum of 20 against 60 gives 33.33,
         * which toInt truncates to 33.
         */
        override fun convert(
            holder: BinderDataBindingHolder<ItemTrainingRecordDetailBinding>,
            data: CourseTrainRecordBean
        ) {
            holder.dataBinding.apply {
                tvTime.text = data.trainName ?: ""
                tvDuration.text = data.trainTime ?: ""
                tvTotal.text = StringUtils.formatDecimal2(data.elecQuantitySum)
                tvMaxStrength.text = data.maxStrength.toString()
                // Progress is the share of the total against the maximum passed in, in percent
                progressBarRecord.progress =(data.elecQuantitySum / max * 100).toInt()
                executePendingBindings()
            }
        }
    }

    /**
     * Binds one action row of the record, with the volume formatted to two decimals.
     */
    private class ActionItemBinder :
        QuickDataBindingItemBinder<CourseTrainActionBean, ItemTrainDetailFreeBinding>() {

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTrainDetailFreeBinding {
            return ItemTrainDetailFreeBinding.inflate(layoutInflater, parent, false)
        }


        override fun convert(
            holder: BinderDataBindingHolder<ItemTrainDetailFreeBinding>,
            data: CourseTrainActionBean
        ) {
            holder.dataBinding.apply {
                tvModelName.text = data.trainingProgramName
                tvMaxStrength.text = data.maxStrength.toString()
                tvTrainingVolume.text = StringUtils.formatDecimal2(data.elecQuantity)
                tvDuration.text = data.trainTime
                executePendingBindings()
            }
        }
    }

    companion object {
        /**
         * Intent key read in initView for the progress divisor.
         */
        const val EXTRA_MAX_QUANTITY = "maxQuantity"
    }
}
