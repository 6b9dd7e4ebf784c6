/*
 * A FrameLayout that shows a horizontal number wheel running from 0 to a maximum strength, with
 * add and reduce buttons beside it, and reports changes to a StrengthGroupListener. A button click
 * steps the value by one, clamped to the range, and scrolls the wheel; dragging the wheel switches
 * to the roller layout and reports newly selected positions. When scrolling goes idle the view
 * fires onAnimComplete, stamps the time and posts itself as a Runnable, and run() later restores
 * the default layout and fires onUpdateComplete. A new scroll, a button touch-down or detaching
 * from the window removes that pending callback.
 */
package com.alririx.coach.ui.widget.strength

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.alririx.coach.R
import com.alririx.coach.databinding.ViewStrengthBinding
import com.alririx.coach.ui.widget.StrengthWeight
import com.alririx.coach.ui.widget.strength.recyclerWheelView.GalleryLayoutManager
import com.alririx.coach.ui.widget.strength.recyclerWheelView.StrengthAdapter
import kotlin.math.abs

class StrengthGroupWeight @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr:Int = 0): FrameLayout(context, attrs, defStyleAttr), StrengthWeight.StrengthTouchListener, Runnable {
    companion object {
        const val TAG = "StrengthGroupWeight"

        /**
         * Mode values for updateView: default shows the buttons, viewBg and both masks; prepare
         * swaps viewBg for viewBg1 and hides the masks; roller leaves only viewBg2 visible.
         */
        const val STRENGTH_MODEL_DEFAULT = 0
        const val STRENGTH_MODEL_ROLLER_PREPARE = 1
        const val STRENGTH_MODEL_ROLLER = 2
    }

    private var mBinding: ViewStrengthBinding? = null

    private var mMaxStrength = 100
    private var mCurrentStrength = 0
    private var mModel = 0
    /**
     * Time scrolling last went idle; it stays zero until the first idle state, and run() does
     * nothing while it is zero.
     */
    private var completeMills:Long = 0
    private var manager:GalleryLayoutManager?=null

    init {
        // Inflated without a parent, so the root is attached by hand through addView below.
        mBinding = DataBindingUtil.inflate<ViewStrengthBinding>(LayoutInflater.from(context), R.layout.view_strength, null, false)
        mBinding?.run {
            btnReduction.strengthListener = this@StrengthGroupWeight
            btnAdd.strengthListener = this@StrengthGroupWeight

            this@StrengthGroupWeight.addView(root)

            // Both mask listeners return false, so they consume no touch and normal handling
            // continues.
            viewLeftMask.setOnTouchListener { _, _ ->
                false
            }
            viewRightMask.setOnTouchListener { _, _ ->
                false
            }

            wheelStrength.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    // A drag start marks the change as user-driven, so the selection listener
                    // forwards positions, and hides the buttons.
                    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                        isManualModel = true
                        updateView(STRENGTH_MODEL_ROLLER)
                    }
                    // Any state other than idle, such as dragging or settling, cancels a pending
                    // reset so it cannot run mid-scroll.
                    if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                        isManualModel = false
                        onScrollComplete()
                    } else {
                        onClean()
                    }
                }
            })

            // initList is reached only through readAttrs, so without attributes the wheel gets no
            // layout manager or adapter.
            if (attrs != null){
                readAttrs(attrs)
            }
        }
    }

    private fun readAttrs(attrs: AttributeSet){
        val array = context.obtainStyledAttributes(attrs, R.styleable.groupStrengthView)
        // Reads index 0 of the styleable, defaulting to 100.
        mMaxStrength = array.getInt(0, 100)
        array.recycle()

        initList(mMaxStrength)
    }

    private fun initList(max: Int){
        val strengthList = mutableListOf<String>()
        // The range is inclusive, so a maximum of 100 gives 101 items and each position equals its
        // strength value.
        for (i in 0..max){
            strengthList.add("$i")
        }
        // horizontal orientation
        val manager = GalleryLayoutManager(0)
        this.manager = manager
        manager.setOnItemSelectedListener (object : GalleryLayoutManager.OnItemSelectedListener {
            override fun onItemSelected(recyclerView: RecyclerView?, item: View?, position: Int) {
                // The position is always stored, but it is reported only during a drag, so scrolls
                // started by updateStrength or a click are not echoed back.
                if (mCurrentStrength != position) {
                    mCurrentStrength = position
                    if (isManualModel) {
                        mListener?.onUpdateStrength(position)
                    }
                }
            }
        })
        manager.attach(mBinding?.wheelStrength)
        manager.setItemTransformer(Transformer())
        mBinding?.wheelStrength?.adapter = StrengthAdapter(strengthList)
    }

    private var isManualModel:Boolean = false

    /**
     * Setter for callers outside the view; the value is not clamped here, and clearing the manual
     * flag keeps the resulting selection events unreported.
     */
    fun updateStrength(strength: Int){
        if (mCurrentStrength != strength) {
            isManualModel = false
            mCurrentStrength = strength
            mBinding?.wheelStrength?.smoothScrollToPosition(strength)
        }
    }

    interface StrengthGroupListener{
        fun onUpdateStrength(strength: Int)
        fun onUpdateComplete()
        fun onAnimComplete()
    }

    var mListener: StrengthGroupListener?=null

    inner class Transformer : GalleryLayoutManager.ItemTransformer {
        override fun transformItem(layoutManager: GalleryLayoutManager?, item: View, fraction: Float) {
            item.pivotX = item.width / 2f
            item.pivotY = item.height / 2f
            // An item centred at fraction 0 keeps scale 1 and alpha 1; at fraction ±1 it shrinks
            // to 0.88 and fades to 0.8.
            val scale: Float = 1 - abs(fraction) * 0.12f
            val alpha: Float = 1 - abs(fraction) * 0.2f

            item.scaleX = scale
            item.scaleY = scale

            item.alpha = alpha
            if (item is TextView){
                item.text.toString()
            }

        }
    }

    /**
     * onScrollComplete has already set mModel to default, so isRefresh is needed to push the
     * visibility change through updateView's equality check.
     */
    private fun resetView(){
        if (mModel == STRENGTH_MODEL_DEFAULT) {
            updateView(mModel, true)
        }
    }

    private fun onScrollComplete(){
        // Only the field changes here; the visible layout switches back when run() calls resetView
        // after the delay.
        mModel = STRENGTH_MODEL_DEFAULT
        mListener?.onAnimComplete()

        completeMills = System.currentTimeMillis()
        this@StrengthGroupWeight.postDelayed(this@StrengthGroupWeight, 1500)
    }

    /**
     * Skips work when the mode is unchanged unless isRefresh is set; an unknown mode value is
     * stored but changes no visibility.
     */
    fun updateView(model: Int, isRefresh: Boolean = false){
        if (model != mModel || isRefresh) {
            mModel = model
            mBinding?.run {
                if (model == STRENGTH_MODEL_DEFAULT) {
                    btnAdd.visibility = View.VISIBLE
                    btnReduction.visibility = View.VISIBLE
                    viewBg.visibility = View.VISIBLE
                    viewBg1.visibility = View.GONE
                    viewBg2.visibility = View.GONE
                    btnReductionBg.visibility = View.VISIBLE
                    btnAddBg.visibility = View.VISIBLE
                    viewRightMask.visibility = View.VISIBLE
                    viewLeftMask.visibility = View.VISIBLE
                } else if (model == STRENGTH_MODEL_ROLLER_PREPARE) {
                    btnAdd.visibility = View.VISIBLE
                    btnReduction.visibility = View.VISIBLE
                    viewBg.visibility = View.GONE
                    viewBg1.visibility = View.VISIBLE
                    viewBg2.visibility = View.GONE
                    btnReductionBg.visibility = View.VISIBLE
                    btnAddBg.visibility = View.VISIBLE
                    viewRightMask.visibility = View.GONE
                    viewLeftMask.visibility = View.GONE
                } else if (model == STRENGTH_MODEL_ROLLER) {
                    btnAdd.visibility = View.GONE
                    btnReduction.visibility = View.GONE
                    viewBg.visibility = View.GONE
                    viewBg1.visibility = View.GONE
                    viewBg2.visibility = View.VISIBLE
                    btnReductionBg.visibility = View.GONE
                    btnAddBg.visibility = View.GONE
                    viewRightMask.visibility = View.GONE
                    viewLeftMask.visibility = View.GONE
                }
            }
        }
    }

    override fun onStrengthClick(view: View) {
        // Any view other than btnAdd counts as a reduction.
        val diff = if (view.id == R.id.btnAdd) 1 else -1
        var strength = mCurrentStrength + diff
        // For example, at the maximum of 100 an add gives 101, which clamps to 100 and equals the
        // current value, so nothing is reported or scrolled.
        if (strength > mMaxStrength) {
            strength = mMaxStrength
        } else if (strength < 0){
            strength = 0
        }
        if (strength != mCurrentStrength) {
            mCurrentStrength = strength
            // mCurrentStrength is set before scrolling, so the selection listener sees no change
            // and does not report the same value twice.
            mListener?.onUpdateStrength(strength)
            mBinding?.wheelStrength?.smoothScrollToPosition(strength)
        }
    }

    /**
     * Pressing a button cancels any pending reset and shows the prepare layout.
     */
    override fun onStrengthTouchDown() {
        isManualModel = false
        onClean()
        updateView(STRENGTH_MODEL_ROLLER_PREPARE)
    }

    override fun onStrengthLongClick(view: View) {

    }

    private fun onClean(){
        this.removeCallbacks(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        onClean()
    }

    // Resets the view once scrolling has been idle for 1.5 s
    override fun run() {
        val milles = System.currentTimeMillis()
        // completeMills is never cleared, so this check only requires the latest idle stamp to be
        // at least 1500 ms old.
        if (completeMills > 0 && milles - completeMills >= 1500) {
            resetView()
            mListener?.onUpdateComplete()
        }
    }
}
