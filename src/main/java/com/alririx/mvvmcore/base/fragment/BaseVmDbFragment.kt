package com.alririx.mvvmcore.base.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alririx.mvvmcore.base.viewModelClassOf
import com.alririx.mvvmcore.viewmodel.BaseViewModel

/**
 * Fragment with a view model and a data-binding layout. Once the view exists it creates the view
 * model, shows its toastChange messages, then runs initView, startObserve and initData;
 * lazyLoadData runs on the first resume.
 */
abstract class BaseVmDbFragment<VM : BaseViewModel, DB : ViewDataBinding> : Fragment() {

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    private var isFirstResume = true

    abstract fun getLayoutResId(): Int

    /** By default the view model of the class named as VM, scoped to this fragment. */
    open fun createViewModel(): VM = ViewModelProvider(this)[viewModelClassOf<VM>(this)]

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun lazyLoadData() {}

    open fun startObserve() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        mBinding.lifecycleOwner = viewLifecycleOwner
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isFirstResume = true
        mViewModel = createViewModel()
        mViewModel.toastChange.showToast.observe(viewLifecycleOwner) {
            if (!it.isNullOrEmpty()) Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
        }
        initView(savedInstanceState)
        startObserve()
        initData()
    }

    override fun onResume() {
        super.onResume()
        if (isFirstResume) {
            isFirstResume = false
            lazyLoadData()
        }
    }
}
