/*
 * Runs a full-screen dialog that searches the VIP list through a view model shared with the parent
 * fragment. Each text edit and each keyboard search action calls mViewModel.search, and every
 * value posted to uiSearchStatus replaces the adapter's list. Tapping a row hands its VipInfo to
 * mOnItemClickListener and then dismisses the dialog. Because the view model comes from
 * requireParentFragment(), the dialog must be shown as a child of a fragment.
 */
package com.alririx.coach.ui.fragment.vip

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
import androidx.fragment.app.createViewModelLazy
import androidx.recyclerview.widget.LinearLayoutManager
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.VipInfo
import com.alririx.coach.databinding.DialogSearchVipBinding
import com.alririx.coach.databinding.ItemVipBinding
import com.alririx.coach.ui.adapter.OnItemClickListener
import com.alririx.coach.ui.viewmodel.VipListViewModel
import com.alririx.ktx.ext.clickN
import com.alririx.ktx.ext.hideKeyboard
import com.chad.library.adapter.base.BaseBinderAdapter
import com.chad.library.adapter.base.binder.QuickDataBindingItemBinder

class SearchViewFragment : DialogFragment() {
    // Shared with the parent fragment's view model store
    private val mViewModel: VipListViewModel by createViewModelLazy(
        VipListViewModel::class,
        { requireParentFragment().viewModelStore })

    private lateinit var mBinding: DialogSearchVipBinding
    private lateinit var mSearchAdapter: BaseBinderAdapter
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // STYLE_NORMAL keeps the title-less full-screen look of the theme.
        setStyle(
            STYLE_NORMAL,
            R.style.Dialog_FullScreen
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return DataBindingUtil.inflate<DialogSearchVipBinding?>(
            inflater, R.layout.dialog_search_vip, container, false
        )?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view was inflated through DataBindingUtil in onCreateView, so a binding is attached
        // to its root.
        mBinding = DataBindingUtil.getBinding(view)!!
        mSearchAdapter = BaseBinderAdapter()
        mBinding.listView.layoutManager = LinearLayoutManager(requireContext())
        mBinding.listView.adapter = mSearchAdapter
        mSearchAdapter.addItemBinder(VipInfo::class.java, VipItemBinder())
        mBinding.tvCancel.setOnClickListener {
            dismissAllowingStateLoss()
        }
        val et = mBinding.et
        et.requestFocus()
        // With adjust-resize, the window shrinks above the keyboard, so the result list stays
        // visible.
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        et.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                // The watcher has already searched on every edit; this press mainly hides the
                // keyboard and repeats the search with the final trimmed text.
                requireActivity().hideKeyboard(et)
                mViewModel.search(mBinding.et.text.toString().trim())
                return@setOnEditorActionListener true
            }
            false
        }
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence, p1: Int, p2: Int, p3: Int) {
                // Empty text sends null, which differs from whitespace-only text: "  " is not
                // empty, so it trims to "" and search("") is called.
                if (TextUtils.isEmpty(p0)) {
                    mViewModel.search(null)
                } else {
                    mViewModel.search(p0.toString().trim())
                }
            }

            override fun afterTextChanged(p0: Editable) {
            }
        })
        mViewModel.uiSearchStatus.observe(this) {
            // setList swaps in the whole result, so stale rows from an earlier query never remain.
            mSearchAdapter.setList(it)
        }
    }

    /**
     * This is read only when a row is tapped, so a null value means taps only dismiss.
     */
    var mOnItemClickListener: OnItemClickListener<VipInfo>? = null

    companion object {
        const val TAG = "SearchViewFragment"
        @JvmStatic
        fun showDialog(
            transaction: FragmentTransaction,
            onItemClickListener: OnItemClickListener<VipInfo>
        ): SearchViewFragment {
            val sheet = SearchViewFragment()
            sheet.show(
                transaction, TAG
            )
            // The listener is assigned after show(); this works because it is read only when a row
            // is tapped.
            sheet.mOnItemClickListener = onItemClickListener
            return sheet
        }
    }

    /**
     * It is an inner class so rows can reach mOnItemClickListener and dismiss the dialog.
     */
    inner class VipItemBinder : QuickDataBindingItemBinder<VipInfo, ItemVipBinding>() {
        override fun convert(
            holder: BinderDataBindingHolder<ItemVipBinding>, data: VipInfo
        ) {
            val binding = holder.dataBinding
            binding.tvName.text = data.name
            // A null phone shows as blank.
            binding.tvPhone.text = data.phone ?: ""
            binding.executePendingBindings()
            // The listener runs before the dismiss, so the caller receives the item while the
            // dialog is still attached.
            binding.root.clickN {
                mOnItemClickListener?.onItemClick(data)
                dismissAllowingStateLoss()
            }
        }

        override fun onCreateDataBinding(
            layoutInflater: LayoutInflater,
            parent: ViewGroup,
            viewType: Int
        ): ItemVipBinding {
            return ItemVipBinding.inflate(layoutInflater, parent, false)
        }

    }
}
