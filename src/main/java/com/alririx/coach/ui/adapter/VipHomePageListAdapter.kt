/*
 * Builds a member's home page as one mixed RecyclerView list. setData flattens a
 * VipHomeInfoResponse into model objects and Int markers, getItemViewType maps each entry to a
 * view type, onCreateViewHolder inflates the matching layout, and onBindViewHolder fills it and
 * wires its clicks. Clicks navigate with Bundles built from the member's base info, ask
 * VipDetailViewModel to start or delete an assessment, or open dialogs through the host fragment's
 * parentFragmentManager. The adapter is also a View.OnClickListener and a ConnectCallback, and
 * both routes end in the same private navigation helpers. Most click handlers read mData when the
 * click happens, not when the row is bound, so they see the response from the latest setData.
 */
package com.alririx.coach.ui.adapter

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.AssessmentParams
import com.alririx.coach.data.model.bean.PostureResponse
import com.alririx.coach.data.model.bean.ShapeResponse
import com.alririx.coach.data.model.bean.UserTrainInfo
import com.alririx.coach.data.model.bean.VipHomeInfoResponse
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.ItemAssessmentEmptyBinding
import com.alririx.coach.databinding.ItemAssessmentErrorBinding
import com.alririx.coach.databinding.ItemPostureResultBinding
import com.alririx.coach.databinding.ItemShapeResultBinding
import com.alririx.coach.databinding.ItemTrainEmptyBinding
import com.alririx.coach.databinding.ItemVipDetailInfoBinding
import com.alririx.coach.databinding.ItemViphomepageTrainBinding
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.ScanDialogFragment
import com.alririx.coach.ui.fragment.vip.DialogStartTrain
import com.alririx.coach.ui.fragment.vip.VipHomePageFragment
import com.alririx.coach.ui.viewmodel.VipDetailViewModel
import com.alririx.coach.ui.widget.BgTextView
import com.alririx.common.utils.CommonUtils
import com.alririx.ktx.appContext
import com.alririx.ktx.ext.clickN
import com.alririx.mvvmcore.utils.StringUtils

/**
 * The fragment supplies the nav controller, fragment manager, activity and emsViewModel for every
 * navigation and Bluetooth step. The view model only receives assessment start and delete
 * requests.
 */
class VipHomePageListAdapter(val fragment: VipHomePageFragment,private val viewModel: VipDetailViewModel) : RecyclerView.Adapter<VipHomePageListAdapter.BaseViewHolder>(), View.OnClickListener,ConnectCallback {
    /**
     * These values are view types and also the Int markers stored in dataList, so each one must
     * stay distinct. getItemViewType returns a stored marker unchanged.
     */
    companion object {
        const val TYPE_BASE_INFO = 0
        const val TYPE_POSTURE_EMPTY = 1
        const val TYPE_POSTURE_INFO = 2
        const val TYPE_POSTURE_ERROR = 3
        const val TYPE_POSTURE_WAIT = 4
        const val TYPE_SHAPE_EMPTY = 5
        const val TYPE_SHAPE_INFO = 6
        const val TYPE_SHAPE_ERROR = 7
        const val TYPE_SHAPE_WAIT = 8
        const val TYPE_COURSE_EMPTY = 9
        const val TYPE_COURSE_TRAIN_RECORD = 10
    }

    /**
     * The last response passed to setData, or null before the first call. Click handlers that read
     * it do nothing, or send nulls, until it is set.
     */
    private var mData: VipHomeInfoResponse? = null
    /**
     * Each entry is a VipInfo, PostureResponse, ShapeResponse, UserTrainInfo, or an Int marker for
     * a placeholder row. setData always appends them in the order base info, posture, shape,
     * training.
     */
    private val dataList = mutableListOf<Any>()
    /**
     * Rebuilds the whole list on each call. Example: base info present, postureStatus STATUS_WAIT,
     * shapeStatus STATUS_SUC with null shapeInfo, trainId 0 gives [VipInfo, 4, 9], which is three
     * rows. A status matching none of the four constants adds no row for that section.
     */
    fun setData(data: VipHomeInfoResponse) {
        dataList.clear()
        mData = data
        data.userBaseInfo?.run {
            dataList.add(this)
        }
        // Each assessment status becomes either a placeholder item type or the result itself
        when (data.postureStatus) {
            VipHomeInfoResponse.STATUS_NONE -> {
                dataList.add(TYPE_POSTURE_EMPTY)
            }
            VipHomeInfoResponse.STATUS_WAIT -> {
                dataList.add(TYPE_POSTURE_WAIT)
            }
            VipHomeInfoResponse.STATUS_FAIL -> {
                dataList.add(TYPE_POSTURE_ERROR)
            }
            VipHomeInfoResponse.STATUS_SUC -> {
                // A success status with no result object adds nothing, so that section has no row
                // at all.
                data.postureInfo?.run {
                    dataList.add(this)
                }
            }
        }
        when (data.shapeStatus) {
            VipHomeInfoResponse.STATUS_NONE -> {
                dataList.add(TYPE_SHAPE_EMPTY)
            }
            VipHomeInfoResponse.STATUS_WAIT -> {
                dataList.add(TYPE_SHAPE_WAIT)
            }
            VipHomeInfoResponse.STATUS_FAIL -> {
                dataList.add(TYPE_SHAPE_ERROR)
            }
            VipHomeInfoResponse.STATUS_SUC -> {
                data.shapeInfo?.run {
                    dataList.add(this)
                }
            }
        }
        // A null userTrainInfo and a null trainId both count as 0 and show the empty-course row. A
        // nonzero trainId can only come from a non-null userTrainInfo, which is what the !! below
        // relies on.
        if ((data.userTrainInfo?.trainId?:0L)!=0L){
            dataList.add(data.userTrainInfo!!)
        }else{
            dataList.add(TYPE_COURSE_EMPTY)
        }
        // A full refresh is used because the number of rows and their positions can change between
        // responses.
        notifyDataSetChanged()
    }

    /**
     * Every path returns an ItemViewHolder around the inflated root. For data-binding layouts,
     * onBindViewHolder later gets the binding back from that root with DataBindingUtil.getBinding.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int):BaseViewHolder{
        val layoutInflater = LayoutInflater.from(parent.context)
        // The else branch covers TYPE_BASE_INFO (0) and any other unlisted value, inflating the
        // member info layout.
        val bind = when(viewType){
            TYPE_POSTURE_EMPTY,TYPE_SHAPE_EMPTY -> DataBindingUtil.inflate<ItemAssessmentEmptyBinding>(layoutInflater, R.layout.item_assessment_empty,parent,false)
            TYPE_POSTURE_ERROR,TYPE_SHAPE_ERROR -> DataBindingUtil.inflate<ItemAssessmentErrorBinding>(layoutInflater, R.layout.item_assessment_error,parent,false)
            // Not a data-binding layout: inflated plainly, as the other adapters listing it do.
            TYPE_POSTURE_WAIT,TYPE_SHAPE_WAIT -> return ItemViewHolder(layoutInflater.inflate(R.layout.item_posture_wait,parent,false))
            TYPE_COURSE_EMPTY -> DataBindingUtil.inflate<ItemTrainEmptyBinding>(layoutInflater,R.layout.item_train_empty,parent,false)
            TYPE_POSTURE_INFO -> DataBindingUtil.inflate<ItemPostureResultBinding>(layoutInflater,R.layout.item_posture_result,parent,false)
            TYPE_SHAPE_INFO -> DataBindingUtil.inflate<ItemShapeResultBinding>(layoutInflater,R.layout.item_shape_result,parent,false)
            TYPE_COURSE_TRAIN_RECORD -> DataBindingUtil.inflate<ItemViphomepageTrainBinding>(layoutInflater,R.layout.item_viphomepage_train,parent,false)
            else -> DataBindingUtil.inflate<ItemVipDetailInfoBinding>(layoutInflater, R.layout.item_vip_detail_info,parent,false)
        }
        return ItemViewHolder(bind.root)
    }

    override fun getItemCount() = dataList.size

    /**
     * Model objects get fixed types, and an Int marker is returned as is. Any other object falls
     * back to the training-record type, but binding then skips it because it is not a
     * UserTrainInfo.
     */
    override fun getItemViewType(position: Int): Int {
        val item = dataList[position]
        return when {
            item is VipInfo -> TYPE_BASE_INFO
            item is PostureResponse -> TYPE_POSTURE_INFO
            item is ShapeResponse -> TYPE_SHAPE_INFO
            item is UserTrainInfo -> TYPE_COURSE_TRAIN_RECORD
            item is Int -> item
            else -> TYPE_COURSE_TRAIN_RECORD
        }
    }

    /**
     * The switch uses holder.itemViewType, and each branch checks the item's class before using
     * it. The wait types have no branch here, so their rows keep the layout as inflated.
     */
    override fun onBindViewHolder(holder: BaseViewHolder, position: Int) {
        val item = dataList[position]
        when(holder.itemViewType){
            TYPE_BASE_INFO -> {
                if (item is VipInfo){
                    DataBindingUtil.getBinding<ItemVipDetailInfoBinding>(holder.itemView)?.run {
                        setInfo(item)
                        holder.itemView.clickN {
                            val bundle = Bundle()
                            // putParcelable needs VipInfo to be Parcelable. The destination reads
                            // it back under the key "VipInfo".
                            bundle.putParcelable("VipInfo", item)
                            Navigation.findNavController(holder.itemView).navigate(R.id.action_vip_info, bundle)
                        }
                    }
                }
            }
            TYPE_POSTURE_EMPTY,TYPE_SHAPE_EMPTY -> {
                DataBindingUtil.getBinding<ItemAssessmentEmptyBinding>(holder.itemView)?.run {
                    // Posture and shape share this layout. The row's view type picks the title,
                    // the image and the assessment kind passed on: 2 for shape, 1 for posture.
                    tvTitle.text = appContext.getString(if (holder.itemViewType == TYPE_SHAPE_EMPTY) R.string.assessment_shape else R.string.assessment_posture)
                    image.setImageResource(if (holder.itemViewType == TYPE_SHAPE_EMPTY) R.drawable.shape_none else R.drawable.posture_none)
                    tvView.clickN {
                        val bundle = Bundle()
                        // R.id.vipDetailFragment is passed in AssessmentParams together with the
                        // member's base info and the assessment kind.
                        bundle.putParcelable("AssessmentParams",AssessmentParams(R.id.vipDetailFragment,mData?.userBaseInfo,if (holder.itemViewType == TYPE_SHAPE_EMPTY) 2 else 1))
                        Navigation.findNavController(tvView).navigate(R.id.action_vipDetail_to_operation, bundle)
                    }
                    tvTitle.clickN {
                        // Tapping the title starts the assessment directly through the view model.
                        // Tapping tvView instead navigates to the operation screen.
                        viewModel.startAssessment(mData?.userBaseInfo,if (holder.itemViewType == TYPE_SHAPE_EMPTY) 2 else 1,R.id.action_vipDetail_to_assessment,R.id.vipDetailFragment)
                    }
                }
            }
            TYPE_POSTURE_ERROR,TYPE_SHAPE_ERROR -> {
                DataBindingUtil.getBinding<ItemAssessmentErrorBinding>(holder.itemView)?.run {
                    imageDelete.clickN {
                        // Shape rows delete using shapeInfo's profileId, and posture rows use
                        // postureInfo's profileId.
                        viewModel.delete(mData?.userBaseInfo?.userId,if (holder.itemViewType == TYPE_SHAPE_ERROR) mData?.shapeInfo?.profileId else mData?.postureInfo?.profileId)
                        // The position is read at click time because earlier removals may have
                        // shifted this row. NO_POSITION means the holder currently has no valid
                        // adapter position, so nothing is removed. Only dataList changes here;
                        // mData still holds the failed status, so the next setData with unchanged
                        // data adds the row again.
                        val currentPosition = holder.adapterPosition
                        if (currentPosition != RecyclerView.NO_POSITION) {
                            dataList.removeAt(currentPosition)
                            notifyItemRemoved(currentPosition)
                        }
                    }
                    tvRetry.clickN {
                        viewModel.startAssessment(mData?.userBaseInfo,if (holder.itemViewType == TYPE_SHAPE_ERROR) 2 else 1,R.id.action_vipDetail_to_assessment,R.id.vipDetailFragment)
                    }
                }
            }
            TYPE_POSTURE_INFO -> {
                if (item is PostureResponse){
                    DataBindingUtil.getBinding<ItemPostureResultBinding>(holder.itemView)?.run {
                        setData(item)
                        // The text is set from a literal on every bind.
                        tvToMore.text = "更多"
                        // The four fixed posture metrics each take a background color from
                        // getColorByLevel for their level.
                        tvLabel1.updateBg(PostureResponse.getColorByLevel(item.headShifting))
                        tvLabel2.updateBg(PostureResponse.getColorByLevel(item.headLead))
                        tvLabel3.updateBg(PostureResponse.getColorByLevel(item.heightLowShoulder))
                        tvLabel4.updateBg(PostureResponse.getColorByLevel(item.roundShoulder))
                        // Only the first three labels have views (tvLabel5 to tvLabel7). Any extra
                        // entries are ignored, and label views without an entry are hidden.
                        val labels = item.getLabelList()
                        // INVISIBLE keeps the layout space of unused labels. Example: with two
                        // labels, tvLabel5 and tvLabel6 are shown and tvLabel7 is hidden but still
                        // takes up room.
                        tvLabel5.visibility = if (labels.size > 0) View.VISIBLE else View.INVISIBLE
                        tvLabel6.visibility = if (labels.size > 1) View.VISIBLE else View.INVISIBLE
                        tvLabel7.visibility = if (labels.size > 2) View.VISIBLE else View.INVISIBLE
                        labels.forEachIndexed { index, pair ->
                            when(index){
                                0 -> {
                                    tvLabel5.updateBg(PostureResponse.getColorByLevel(pair.second))
                                    tvLabel5.text = pair.first
                                }
                                1 -> {
                                    tvLabel6.updateBg(PostureResponse.getColorByLevel(pair.second))
                                    tvLabel6.text = pair.first
                                }
                                2 -> {
                                    tvLabel7.updateBg(PostureResponse.getColorByLevel(pair.second))
                                    tvLabel7.text = pair.first
                                }
                            }
                        }
                        tvToMore.clickN {
                            // If the response has no base info, the tap does nothing.
                            mData?.userBaseInfo?.run {
                                val bundle = Bundle()
                                bundle.putString("vip_id",userId)
                                bundle.putString("vip_name",name)
                                Navigation.findNavController(tvToMore).navigate(R.id.action_posture_list,bundle)
                            }
                        }
                    }
                }
            }
            TYPE_SHAPE_INFO -> {
                if (item is ShapeResponse){
                    DataBindingUtil.getBinding<ItemShapeResultBinding>(holder.itemView)?.run {
                        tvToMore.text = "更多"
                        // A null lastTime shows as empty text, so a recycled view never keeps an
                        // old time.
                        tvAssessmentTime.text = item.lastTime ?: ""
                        // One tag view per site is inflated into main and registered with flow.
                        // Each one gets a generated id so every tag is distinct. A site without a
                        // color falls back to "#E47D46". Tags from an earlier bind are removed first.
                        val oldTags = (0 until main.childCount).map { main.getChildAt(it) }.filter { it.getTag(R.layout.item_text) == true }
                        oldTags.forEach {
                            flow.removeView(it)
                            main.removeView(it)
                        }
                        item.siteData?.forEach {
                            val v = LayoutInflater.from(root.context).inflate(R.layout.item_text, main, false)
                            v.id = View.generateViewId()
                            v.setTag(R.layout.item_text, true)
                            // Only a BgTextView root gets color and text. Any other root type is
                            // still added to main and flow, but without content.
                            if (v is BgTextView){
                                v.setBgColor(it.color?:"#E47D46")
                                v.text = it.name
                            }
                            main.addView(v)
                            flow.addView(v)
                        }
                        tvToMore.clickN {
                            mData?.userBaseInfo?.run {
                                val bundle = Bundle()
                                bundle.putString("vip_id",userId)
                                bundle.putString("vip_name",name)
                                Navigation.findNavController(root).navigate(R.id.action_shape_list,bundle)
                            }
                        }
                    }
                }
            }
            TYPE_COURSE_TRAIN_RECORD -> {
                if (item is UserTrainInfo){
                    DataBindingUtil.getBinding<ItemViphomepageTrainBinding>(holder.itemView)?.run {
                        tvTrainTime.text = item.trainName
                        // maxStrength shows its raw toString form. elecQuantity goes through
                        // StringUtils.formatDecimal2.
                        tvMaxStrength.text = item.maxStrength.toString()
                        tvTrainDuration.text = item.trainTime ?: ""
                        tvTrainingVolume.text = StringUtils.formatDecimal2(item.elecQuantity)
                        tvToMore.clickN {
                            val bundle = Bundle()
                            bundle.putString("vip_name",mData?.userBaseInfo?.name)
                            bundle.putString("vip_id",mData?.userBaseInfo?.userId)
                            Navigation.findNavController(tvToMore).navigate(R.id.action_vipHomepage_to_train_record,bundle)
                        }
                        btnStart.clickN {
                            val beginTransaction = fragment.parentFragmentManager.beginTransaction()
                            // The flag is true only when planId is above 0, and a null planId
                            // counts as 0. The adapter itself is passed to the dialog.
                            DialogStartTrain.showDialog(beginTransaction,this@VipHomePageListAdapter,(mData?.planId?:0L)>0L)
                        }
                    }
                }
            }
            TYPE_COURSE_EMPTY -> {
                DataBindingUtil.getBinding<ItemTrainEmptyBinding>(holder.itemView)?.run {
                    // The ?. calls skip the listener when the binding has no such view.
                    viewAddRecommend?.clickN {
                        onAddRecommendTrain()
                    }
                }
                DataBindingUtil.getBinding<ItemTrainEmptyBinding>(holder.itemView)?.run {
                    viewCustomTrain?.clickN {
                        onAddCustomTrain()
                    }
                }
                DataBindingUtil.getBinding<ItemTrainEmptyBinding>(holder.itemView)?.run {
                    viewFreeTrain?.clickN {
                        onAddFreeTrain()
                    }
                }
            }
        }
    }

    /**
     * Dispatches on the clicked view's id. A null view or any other id does nothing. tvCurrentPlan
     * sends plan_id as 0 when planId is null.
     */
    override fun onClick(v: View?) {
        when(v?.id){
            R.id.tvFreeTrain -> {
                onAddFreeTrain()
            }
            R.id.tvCustomTrain -> {
                onAddCustomTrain()
            }
            R.id.tvRecommend -> {
                onAddRecommendTrain()
            }
            R.id.tvCurrentPlan -> {
                mData?.userBaseInfo?.run {
                    val bundle = Bundle()
                    bundle.putString("vip_name", name)
                    bundle.putString("vip_id", userId)
                    bundle.putInt("from_action_id", R.id.vipDetailFragment)
                    bundle.putLong("plan_id", mData?.planId?:0L)
                    bundle.putString("name", mData?.planName)
                    fragment.findNavController().navigate(R.id.action_vipHomepage_to_plan_detail, bundle)
                }
            }
        }
    }

    /**
     * The body runs as the callback of CommonUtils.checkBlePermissions. If a device is already
     * known and connected, it reuses that connection. Otherwise it opens ScanDialogFragment with
     * this adapter as its ConnectCallback.
     */
    private fun onAddFreeTrain() {
        CommonUtils.checkBlePermissions(fragment.requireActivity()){
            if (fragment.emsViewModel.mBleDevice != null && fragment.emsViewModel.isConnected){
                // The !! relies on the null check just above. It reads the same emsViewModel
                // property again.
                onConnectionSuc(fragment.emsViewModel.mBleDevice!!,fragment.emsViewModel.deviceType)
            }else{
                ScanDialogFragment.showDialog(fragment.parentFragmentManager.beginTransaction(),this)
            }
        }
    }

    /**
     * This sends the same bundle as onAddRecommendTrain and differs only in the destination. It
     * does nothing when mData or its base info is null.
     */
    private fun onAddCustomTrain() {
        mData?.userBaseInfo?.run {
            val bundle = Bundle()
            bundle.putString("vip_name", name)
            bundle.putString("vip_id", userId)
            bundle.putInt("from_action_id", R.id.vipDetailFragment)
            fragment.findNavController().navigate(R.id.action_vipHomepage_to_train, bundle)
        }
    }

    private fun onAddRecommendTrain() {
        mData?.userBaseInfo?.run {
            val bundle = Bundle()
            bundle.putString("vip_name", name)
            bundle.putString("vip_id", userId)
            bundle.putInt("from_action_id", R.id.vipDetailFragment)
            fragment.findNavController().navigate(R.id.action_vipHomepage_to_chooseRecommend, bundle)
        }
    }

    /**
     * devType decides the destination: 12 and 1 each have their own action, and any other value
     * navigates nowhere. The device argument is not read.
     */
    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        mData?.run {
            userBaseInfo?.run {
                val bundle = Bundle()
                bundle.putString("vip_name", name)
                bundle.putString("vip_id", userId)
                when(devType){
                    12 -> {
                        fragment.findNavController().navigate(R.id.action_vipHomepage_free_three, bundle)
                    }
                    1 -> {
                        fragment.findNavController().navigate(R.id.action_vipHomepage_free_one, bundle)
                    }
                }
            }
        }
    }

    /**
     * This is open so ItemViewHolder can extend it. onCreateViewHolder only ever creates
     * ItemViewHolder instances.
     */
    open class BaseViewHolder(itemView: View): RecyclerView.ViewHolder(itemView)

    class ItemViewHolder(itemView: View): BaseViewHolder(itemView)
}
