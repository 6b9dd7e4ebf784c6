package com.alririx.mvvmcore.base.activity

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.alririx.mvvmcore.base.viewModelClassOf
import com.alririx.mvvmcore.viewmodel.BaseViewModel

/**
 * Activity with a view model and a data-binding layout. onCreate binds the layout, creates the
 * view model, shows its toastChange messages, then runs initView, startObserve and initData.
 */
abstract class BaseVmDbActivity<VM : BaseViewModel, DB : ViewDataBinding> : AppCompatActivity() {

    lateinit var mViewModel: VM

    lateinit var mBinding: DB

    private var isBackGround = false

    abstract fun getLayoutResId(): Int

    /** By default the view model of the class named as VM, scoped to this activity. */
    open fun createViewModel(): VM = ViewModelProvider(this)[viewModelClassOf<VM>(this)]

    abstract fun initView(savedInstanceState: Bundle?)

    open fun initData() {}

    open fun startObserve() {}

    abstract fun showLoading(message: String)

    abstract fun dismissLoading()

    /** True from onPause until the next onResume has run. */
    fun isBackGround(): Boolean = isBackGround

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = DataBindingUtil.setContentView(this, getLayoutResId())
        mBinding.lifecycleOwner = this
        mViewModel = createViewModel()
        mViewModel.toastChange.showToast.observe(this) {
            if (!it.isNullOrEmpty()) Toast.makeText(this, it, Toast.LENGTH_SHORT).show()
        }
        initView(savedInstanceState)
        startObserve()
        initData()
    }

    override fun onResume() {
        super.onResume()
        isBackGround = false
    }

    override fun onPause() {
        super.onPause()
        isBackGround = true
    }
}
