/*
 * A full-screen search dialog that sends the typed text to CourseListViewModel and lists
 * RecommendTrainBean rows through a binder adapter. The layout is inflated with data binding in
 * onCreateView, and onViewCreated reads that same binding back from the root view, so the two must
 * stay paired. A search runs on every text change, and again when the keyboard's search action is
 * pressed. Tapping any row closes the dialog. showDialog creates and shows an instance and then
 * stores the caller's listener on it.
 */
package com.alririx.coach.ui.fragment.course

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.RecommendTrainBean
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.DialogSearchVipBinding
import com.alririx.coach.databinding.ItemCourseRecommendCommonBinding
import com.alririx.coach.ui.adapter.OnItemClickListener
import com.alririx.coach.ui.viewmodel.CourseListViewModel
import com.alririx.ktx.ext.clickN
import com.alririx.ktx.ext.hideKeyboard
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

class SearchCourseFragment : DialogFragment() {
    private lateinit var mSearchAdapter: BaseBinderAdapter
    private lateinit var mBinding: DialogSearchVipBinding
    /**
     * Obtained on first use, so the view model is scoped to this
     * dialog and shared by both search paths below.
     */
    val mViewModel: CourseListViewModel by lazy { ViewModelProvider(this).get(CourseListViewModel::class.java) }

    private var mOnItemClickListener: OnItemClickListener<VipInfo>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle must run before the dialog is built, which happens after onCreate, so calling
        // it later would not apply the full-screen theme.
        setStyle(STYLE_NORMAL, R.style.Dialog_FullScreen)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment manager attaches the returned root itself; a
        // null binding yields a null view.
        val inflate = DataBindingUtil.inflate<DialogSearchVipBinding>(
            inflater,
            R.layout.dialog_search_vip,
            container,
            false
        )
        return inflate?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // getBinding returns the binding that the inflate in onCreateView tagged on this root; the
        // !! throws if the view was not inflated through data binding.
        mBinding = DataBindingUtil.getBinding(view)!!
        mSearchAdapter = BaseBinderAdapter()
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = mSearchAdapter
        // Binders are chosen by item class, so only RecommendTrainBean items have a binder in this
        // adapter.
        mSearchAdapter.addItemBinder(RecommendTrainBean::class.java, CourseItemBinder())
        mBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val et = mBinding.et
        et.requestFocus()
        // ADJUST_RESIZE shrinks the dialog window above the soft keyboard, so the list stays
        // visible while typing.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        // Returning true consumes the search action after hiding the keyboard; any other action
        // returns false and keeps its default handling.
        et.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard(requireActivity(), et)
                val string = mBinding.et.text.toString()
                mViewModel.search(string.trim())
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Each edit searches again, so typing "abc" sends "a", "ab", then "abc". An emptied
            // field sends null instead of an empty string, while "   " is not empty and sends ""
            // after trimming.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (!TextUtils.isEmpty(s)) {
                    mViewModel.search(s.toString().trim { it <= ' ' })
                } else {
                    mViewModel.search(null)
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        })
    }

    /**
     * This is an inner class so a row click can dismiss the enclosing dialog.
     */
    inner class CourseItemBinder :
        QuickDataBindingItemBinder<RecommendTrainBean, ItemCourseRecommendCommonBinding>() {
        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemCourseRecommendCommonBinding {
            val inflate =
                ItemCourseRecommendCommonBinding.inflate(layoutInflater, parent, false)
            return inflate
        }

        override fun convert(
            holder: BinderDataBindingHolder<ItemCourseRecommendCommonBinding>,
            data: RecommendTrainBean
        ) {
            val dataBinding = holder.dataBinding
            // Bindings are applied right away so a recycled row does not show its old content for
            // a frame.
            dataBinding.executePendingBindings()
            // The state-loss variant still dismisses if the click arrives after the fragment's
            // state has been saved.
            dataBinding.root.clickN {
                dismissAllowingStateLoss()
            }
        }
    }

    companion object {
        const val TAG = "SearchViewFragment"

        @JvmStatic
        fun showDialog(
            transaction: FragmentTransaction,
            onItemClickListener: OnItemClickListener<VipInfo>?
        ): SearchCourseFragment {
            // The listener is kept only in this instance's field, not in its arguments bundle.
            val targetFragment = SearchCourseFragment()
            targetFragment.show(transaction, TAG)
            targetFragment.mOnItemClickListener = onItemClickListener
            return targetFragment
        }
    }
}
