/*
 * Lets the user pick movements for a course from a horizontal level list and a pager of per-part
 * movement pages with a tab strip, and shows how many are selected. Selection lives in a
 * BaseCoursePreViewModel owned by the grandparent fragment and set in createViewModel. initData
 * asks this fragment's view model for unit data, and the unitDataList observer fills the level
 * list and builds the pager and tabs from the parts. A level click goes to the view model, and the
 * levelDataUiState observer passes it to the page on screen. Back and the bottom button both
 * branch on whether mCourseId is above 0.
 */
package com.alririx.coach.ui.fragment.course

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.LevelBean
import com.alririx.coach.data.model.bean.PartBean
import com.alririx.coach.databinding.FragmentChooseMovementBinding
import com.alririx.coach.databinding.ItemCourseLevelBinding
import com.alririx.coach.ui.viewmodel.BaseCoursePreViewModel
import com.alririx.coach.ui.viewmodel.CourseEditViewModel
import com.alririx.coach.ui.widget.MovementPagerTitleView
import com.alririx.common.base.AppVmDbBaseFragment
import com.alririx.common.ext.initClose
import com.alririx.common.utils.DisplayUtils
import com.alririx.common.weight.indicator.CommonNavigator
import com.alririx.common.weight.indicator.CommonNavigatorAdapter
import com.alririx.common.weight.indicator.IPagerIndicator
import com.alririx.common.weight.indicator.IPagerTitleView
import com.alririx.common.weight.indicator.LinePagerIndicator
import com.alririx.common.weight.indicator.ViewPagerHelper
import com.alririx.ktx.ext.clickN
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

class ChooseMovementFragment : AppVmDbBaseFragment<CourseEditViewModel, FragmentChooseMovementBinding>() {
    companion object {
        const val TAG = "ChooseMovementFragment"
    }

    /**
     * Pages kept across view re-creation, in the order of the first part list they were built
     * from.
     */
    private val mFragmentList: MutableList<Fragment> = mutableListOf()

    private lateinit var mAdapter: BaseBinderAdapter
    private lateinit var mParentViewModel: BaseCoursePreViewModel
    /**
     * Tied to this fragment's lifecycle, so system back runs back() only while the fragment is
     * active.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                back()
            }
        }
        requireActivity().onBackPressedDispatcher.addCallback(this, callback)
    }

    /**
     * mParentViewModel is lateinit, so any use of it before createViewModel has run throws
     * UninitializedPropertyAccessException.
     */
    override fun initView(savedInstanceState: Bundle?) {
        mAdapter = BaseBinderAdapter()
        mAdapter.addItemBinder(
            LevelBean::class.java,
            LevelItemBinder(mViewModel)
        )
        mBinding.levelRecyclerView.apply {
            layoutManager =
                LinearLayoutManager(requireContext()).apply {
                    orientation = LinearLayoutManager.HORIZONTAL
                }
            adapter = mAdapter
        }

        // Above 0 the old selection is restored through resetOldSelectList(true) and the screen
        // goes up. Otherwise the flow moves on to the edit-movement screen.
        mBinding.btnEditCourse.clickN {
            //如果是修改课程
            if(mParentViewModel.mCourseId > 0) {
                mParentViewModel.resetOldSelectList(true)
                findNavController().navigateUp()
            } else {
                //更新选择动作
                findNavController().navigate(R.id.action_chooseMovementFragment_to_editMovementFragment)
            }

        }
    }

    private fun initViewPager(list: ArrayList<PartBean>) {
        // The pages are made once: coming back to this page, the pager shows the ones it already
        // holds, so the level goes to the page shown.
        if (mFragmentList.isEmpty()) for (partBean in list) {
            // Each page shares the same parent view model and gets its part under the "PartBean"
            // argument key.
            val f = ChooseMovementListFragment().apply {
                mParentViewModel = this@ChooseMovementFragment.mParentViewModel
                val bundle = Bundle()
                bundle.putParcelable("PartBean", partBean)
                this.arguments = bundle
            }
            mFragmentList.add(f)
        }
        // A new adapter is made on each call. getItem hands back the stored pages, while getCount
        // takes the size of the list passed now.
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(
            childFragmentManager,
            BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            override fun getItem(position: Int): Fragment {
                return mFragmentList[position]
            }

            override fun getCount(): Int {
                return list.size
            }

        }
        // Each new unit-data emission returns the pager to the first part.
        mBinding.viewPager.currentItem = 0
    }

    private fun initMagicIndicator(list: ArrayList<PartBean>) {
        // magicIndicator
        val commonNavigator = CommonNavigator(requireContext());
        commonNavigator.adapter = object : CommonNavigatorAdapter() {
            override fun getCount(): Int {
                return list.size
            }

            override fun getTitleView(context: Context, index: Int): IPagerTitleView {
                val colorTransitionPagerTitleView = MovementPagerTitleView(context);
                colorTransitionPagerTitleView.setTitle(list[index].name)
                // A tab shows its dot when any selected movement's part, as a string, equals the
                // part id. For example, part 3 matches id "3".
                val isHighLight =
                    mParentViewModel.selectList.any { it.part.toString() == list[index].id }
                colorTransitionPagerTitleView.setPointVisible(isHighLight)
                colorTransitionPagerTitleView.setOnClickListener {
                    mBinding.viewPager.currentItem = index
                }
                return colorTransitionPagerTitleView
            }

            override fun getIndicator(context: Context): IPagerIndicator {
                val indicator = LinePagerIndicator(context)
                indicator.mode = 2
                indicator.yOffset = DisplayUtils.dp2px(3f)
                indicator.setColors(Color.parseColor("#4A4A4A"))
                return indicator
            }
        }
        // Binding keeps pager swipes and tab selection in step both ways.
        mBinding.magicIndicator.navigator = commonNavigator;
        ViewPagerHelper.bind(mBinding.magicIndicator, mBinding.viewPager);
    }

    override fun initData() {
        super.initData()
        // The course id is handed over before the units are fetched.
        mViewModel.init(mParentViewModel.mCourseId)
        //获取主题分类
        mViewModel.getMomentUnit()
    }

    override fun startObserve() {
        super.startObserve()
        // The toolbar close action takes the same path as system back.
        mParentViewModel.uiTitleStatus.observe(this) {
            mBinding.includeToolbar.toolbar.initClose(requireActivity(), it) {
                back()
            }
        }
        // After an add or remove, the count is rewritten and the navigator is redrawn so
        // getTitleView recomputes each tab's dot. The null check covers the time before unit data
        // has built the navigator.
        mParentViewModel.addOrSubActionInList.observe(this) {
            mBinding.tvNum.text = "${mParentViewModel.selectList.size}"
            if (mBinding.magicIndicator.navigator != null) {
                mBinding.magicIndicator.navigator.notifyDataSetChanged()
            }
        }
        // Unlike the add/remove path, this also redraws the level list.
        mParentViewModel.uiRefreshAll.observe(this) {
            // 保证数据的一致性
            mAdapter.notifyDataSetChanged()
            mBinding.tvNum.text = "${mParentViewModel.selectList.size}"
            if (mBinding.magicIndicator.navigator != null) {
                mBinding.magicIndicator.navigator.notifyDataSetChanged()
            }
        }
        mViewModel.uiBtnText.observe(this) {
            if(it != null) {
                mBinding.btnEditCourse.text = it
            }
        }
        mViewModel.unitDataList.observe(this) {
            if (it != null) {
                if (!it.rank.isNullOrEmpty()) {
                    // The first rank entry is left out of the level options; the list itself is
                    // kept whole, as this runs again each time the page comes back.
                    mAdapter.setList(it.rank!!.drop(1))
                }

                it.part?.let { list ->
                    initViewPager(list)
                    initMagicIndicator(list)
                }
            }
        }
        // Redrawing the level list moves the selected mark to the new currentLevel. Only the page
        // at currentItem gets the level here, and indexing mFragmentList needs the pages to have
        // been built.
        mViewModel.levelDataUiState.observe(this) {
            if (it != null) {
                mAdapter.notifyDataSetChanged()
                val fm = mFragmentList[mBinding.viewPager.currentItem]
                if(fm is ChooseMovementListFragment) {
                    fm.updateLevel(it)
                }
            }
        }
    }

    /**
     * When editing, the working selection is reset before going up. When creating, navigateUp
     * returns false if this controller has nothing to pop, and then the grandparent's controller
     * goes up instead.
     */
    fun back() {
        //如果是修改课程
        if(mParentViewModel.mCourseId > 0) {
            mParentViewModel.resetSelectList()
            findNavController().navigateUp()
        } else {
            if (!findNavController().navigateUp()) {
                this.requireParentFragment().requireParentFragment()
                    .findNavController().navigateUp()
            }
        }
    }
    /**
     * The parent model is scoped to the grandparent fragment, so this fragment and every list page
     * read the same selection. It is assigned before the own model is returned.
     */
    override fun createViewModel(): CourseEditViewModel {
        mParentViewModel =
            ViewModelProvider(this.requireParentFragment().requireParentFragment()).get(
                BaseCoursePreViewModel::class.java
            )
        return super.createViewModel()
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_choose_movement
    }

    /**
     * Binds one LevelBean to a level chip. The chip is selected when its id equals the view
     * model's currentLevel, and a click sends the bean to updateLevel.
     */
    private class LevelItemBinder(val viewModel: CourseEditViewModel) :
        QuickDataBindingItemBinder<LevelBean, ItemCourseLevelBinding>() {
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemCourseLevelBinding =
            ItemCourseLevelBinding.inflate(layoutInflater, parent, false)

        override fun convert(
            holder: BinderDataBindingHolder<ItemCourseLevelBinding>,
            data: LevelBean
        ) {
            holder.dataBinding.apply {
                tvLevel.isSelected = viewModel.currentLevel == data.id
                tvLevel.text = data.name
                // Applies the bindings at once, so a recycled row does not briefly show the
                // previous level's state.
                executePendingBindings()
                root.clickN {
                    viewModel.updateLevel(data)
                }
            }
        }
    }
}
