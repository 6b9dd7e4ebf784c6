/*
 * Main screen that, on initialization, starts its view model and queues two one-time WorkManager
 * jobs: one fetching configuration and one uploading stored training records. It observes nothing.
 */
package com.alririx.coach.ui.activity

import androidx.work.BackoffPolicy
import androidx.work.Data
import androidx.work.OneTimeWorkRequest
import androidx.work.WorkManager
import com.alririx.coach.R
import com.alririx.coach.databinding.ActivityMainBinding
import com.alririx.coach.ui.viewmodel.MainViewModel
import com.alririx.coach.ui.work.CommitTrainRecordWork
import com.alririx.coach.ui.work.GetConfigWork
import java.util.concurrent.TimeUnit

class MainActivity: AppVmDbBaseActivity<MainViewModel, ActivityMainBinding>() {
    override fun getLayoutResId(): Int {
        return R.layout.activity_main
    }

    override fun initData() {
        // The base class setup runs before the view model and jobs.
        super.initData()
        mViewModel.init()
        requestEmsConfig()
        commitCommonRecords()
    }

    override fun startObserve() {

    }

    private fun requestEmsConfig() {
        val inputData = Data.Builder().build()

        // Linear backoff with a 10000 ms base means retries, if the worker asks for them, wait
        // about 10 s, 20 s, 30 s and so on. The input data is empty.
        val getConfig = OneTimeWorkRequest.Builder(GetConfigWork::class.java)
            .setBackoffCriteria(
            BackoffPolicy.LINEAR,
            10000,
            TimeUnit.MILLISECONDS
        ).setInputData(inputData).build()

        WorkManager.getInstance(this).enqueue(getConfig)
    }

    /**
     * No backoff criteria are set, so WorkManager's default policy applies.
     */
    private fun commitCommonRecords() {
        // Uploads the free-training records kept while they could not be sent.
        WorkManager.getInstance(this).enqueue(OneTimeWorkRequest.Builder(CommitTrainRecordWork::class.java).build())
    }
}
