/*
 * Shows one training record as a list with a share button and a back button. initView wires both
 * buttons and builds a BaseBinderAdapter that picks a binder by item class. initData passes the
 * parcelable record from the intent to TrainDetailViewModel, and startObserve loads every non-null
 * list from uiStatus into the adapter. mAdapter is lateinit and only set in initView, so uiStatus
 * must not emit before initView has run.
 */
package com.alririx.coach.ui.activity.course

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.CourseTrainActionBean
import com.alririx.coach.data.model.bean.CourseTrainRecordBean
import com.alririx.coach.databinding.ItemTrainDetailActionBinding
import com.alririx.coach.databinding.ItemTrainingRecordDetailBinding
import com.alririx.coach.ui.activity.AppVmDbBaseActivity
import com.alririx.coach.databinding.FragmentTrainDetailBinding
import com.alririx.coach.ui.viewmodel.TrainDetailViewModel
import com.alririx.ktx.ext.clickN
import com.alririx.mvvmcore.utils.StringUtils
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

class TrainRecordActivity : AppVmDbBaseActivity<TrainDetailViewModel, FragmentTrainDetailBinding>() {

    companion object {
        /**
         * Intent key for the float that sets the full-scale value of the record row's progress
         * bar; missing means 1.
         */
        const val EXTRA_MAX_QUANTITY = "maxQuantity"
    }

    private lateinit var mAdapter: BaseBinderAdapter
    /**
     * TrainItemBinder copies this value when it is built, so it has to be read from the intent
     * before the adapter is created.
     */
    private var max = 1f

    override fun startObserve() {
        mViewModel.uiStatus.observe(this, Observer {
            it?.let {
                // setList replaces the whole list instead of appending to it.
                mAdapter.setList(it)
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)

        mBinding.tvShare.clickN {
            val data = mViewModel.mData
            // Nothing happens if no record is loaded yet or its shareUrl is null or empty.
            if (data != null && !TextUtils.isEmpty(data.shareUrl)) {
                val shareIntent = Intent()
                shareIntent.action = Intent.ACTION_SEND
                shareIntent.putExtra(Intent.EXTRA_TEXT, data.shareUrl)
                shareIntent.type = "text/plain"
                startActivity(Intent.createChooser(shareIntent, "分享到："))
            }
        }

        mBinding.imgBack.clickN {
            finish()
        }

        // getFloatExtra covers a missing key, and the elvis covers a null intent.
        max = intent?.getFloatExtra(EXTRA_MAX_QUANTITY, 1f) ?: 1f

        mAdapter = BaseBinderAdapter()
        // Rows are routed by the runtime class of each item: record beans to TrainItemBinder,
        // action beans to ActionItemBinder.
        mAdapter.addItemBinder(CourseTrainRecordBean::class.java, TrainItemBinder(max))
        mAdapter.addItemBinder(CourseTrainActionBean::class.java, ActionItemBinder())

        mBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@TrainRecordActivity)
            adapter = mAdapter
        }
    }

    override fun initData() {
        super.initData()
        // The extra may be absent, in which case null is passed to init unchanged.
        mViewModel.init(intent?.getParcelableExtra("CourseTrainRecordBean"))
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_train_detail
    }

    private class TrainItemBinder(val max: Float):QuickDataBindingItemBinder<CourseTrainRecordBean, ItemTrainingRecordDetailBinding>(){

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTrainingRecordDetailBinding {
            return ItemTrainingRecordDetailBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemTrainingRecordDetailBinding>,
            data: CourseTrainRecordBean
        ) {
            holder.dataBinding.apply {
                // Null name or time shows as empty text instead of the word "null".
                tvTime.text = data.trainName ?: ""
                tvDuration.text = data.trainTime ?: ""
                tvTotal.text = StringUtils.formatDecimal2(data.elecQuantitySum)
                tvMaxStrength.text = data.maxStrength.toString()
                // Percentage of max, cut down by toInt: a sum of 3.5 with max 7 gives 3.5 / 7 *
                // 100 = 50, and a sum above max gives more than 100.
                progressBarRecord.progress = (data.elecQuantitySum / max * 100).toInt()
                // Applies the bindings at once, so a recycled row shows the new values without
                // waiting for the next frame.
                executePendingBindings()
            }
        }


    }

    private class ActionItemBinder: QuickDataBindingItemBinder<CourseTrainActionBean, ItemTrainDetailActionBinding>(){
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemTrainDetailActionBinding {
            return ItemTrainDetailActionBinding.inflate(layoutInflater, parent, false)
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemTrainDetailActionBinding>,
            data: CourseTrainActionBean
        ) {
                holder.dataBinding.apply {
                    level.text = data.levelName
                    imageActionCover.setImageURI(data.pic)
                    tvActionName.text = data.movementName
                    tvTrainingProgramName.text = data.trainingProgramName
                    tvMaxStrength.text = data.maxStrength.toString()
                    // Uses the same two-decimal formatting as the record row's total.
                    tvTrainingVolume.text = StringUtils.formatDecimal2(data.elecQuantity)
                    tvDuration.text = data.trainTime
                    executePendingBindings()
                }
        }


    }
}
