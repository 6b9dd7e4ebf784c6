/*
 * Serves as an open base screen for course training that plays a looping course video and follows
 * an EMS device's connection state. The video view comes from getVideoView, which returns null
 * here, so every video step is skipped unless a subclass overrides it. startObserve turns LiveData
 * from emsViewModel and mViewModel into playback commands, a reused reconnect dialog, a rest
 * dialog and the final hand-off to TrainRecordActivity. The cover image is shown when a new video
 * URI is set, and it is hidden by the info listener that onPrepared installs once rendering
 * starts.
 */
package com.alririx.coach.ui.activity.course

import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.View
import android.view.WindowManager
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ViewDataBinding
import com.alririx.coach.R
import com.alririx.coach.data.model.bean.MomentBean
import com.alririx.coach.ui.activity.BaseEmsOtaActivity
import com.alririx.coach.ui.fragment.ConnectCallback
import com.alririx.coach.ui.fragment.course.TrainRestDialogFragment
import com.alririx.coach.ui.viewmodel.BaseCourseTrainViewModel
import com.alririx.common.utils.DialogUtils
import com.alririx.ktx.ext.loge
import com.facebook.drawee.view.SimpleDraweeView
import java.io.Serializable

/**
 * Registers itself as the video view's prepared and error listener and as a ConnectCallback, so
 * onPrepared, onError and onConnectionSuc are called from outside this class.
 */
open class BaseCourseTrainingAct<VM : BaseCourseTrainViewModel, DB : ViewDataBinding> : BaseEmsOtaActivity<VM, DB>(),
    MediaPlayer.OnPreparedListener, MediaPlayer.OnErrorListener, ConnectCallback {

    private var mediaController: MediaController? = null
    private var mConnectDialog: AlertDialog? = null
    private var mDisconnectDevice: BluetoothDevice? = null
    /**
     * Assigned in initView; the video observer and the info listener read it, so running them
     * earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var mCover: SimpleDraweeView


    companion object {
        const val TAG = "BaseCourseTrainingAct"
        const val EXTRA_GET_DEVICE = "need_read"
    }

    override fun getLayoutResId(): Int {
        return 0;
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        //保持屏幕常亮
        window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        super.onCreate(savedInstanceState)
    }

    override fun initView(savedInstanceState: Bundle?) {
        super.initView(savedInstanceState)
        if (null == mediaController) {
            mediaController = MediaController(this).apply {
                setAnchorView(getVideoView())
            }
        }
        getVideoView()?.apply {
            setOnPreparedListener(this@BaseCourseTrainingAct)
            setOnErrorListener(this@BaseCourseTrainingAct)
        }
        mCover = findViewById(R.id.imageCover)
        // Loading is shown at once and dismissed after 1000 ms by a Handler on the calling
        // thread's looper; a matching connection event may dismiss it sooner.
        showLoading()
        Handler().postDelayed(this::dismissLoading,1000)

    }

    override fun initData() {
        super.initData()
        mViewModel.onInit(intent)
    }

    override fun startObserve() {
        emsViewModel.apply {
            uiConnectionStatus.observe(this@BaseCourseTrainingAct) {
                // Events for a device the view model does not match are ignored entirely,
                // including the loading dismissal.
                if (mViewModel.isSameDevice(it.device)){
                    dismissLoading()
                    when (it.status) {
                        1 -> {
                            mViewModel.connectChanged(true)
                        }
                        2 -> {
                            mViewModel.connectChanged(false)
                            // Status 2 shows the dialog only when the event is not marked as
                            // actively disconnected, status 3 always shows it, and any other
                            // status only dismisses loading.
                            if (!it.isActiveDisConnected) {
                                showDisconnectDialog(it.device!!)
                            }
                        }
                        3 -> {
                            showDisconnectDialog(it.device!!)
                        }
                    }
                }

            }
        }
        emsViewModel.uiSendComplete.observe(this) {
            mViewModel.sendStrengthCallBack(it)
        }
        mViewModel.uiShowRestStatus.observe(this) {
            if (it) {
                // A false value is ignored, so this observer only opens the rest dialog and never
                // closes it.
                TrainRestDialogFragment.showDialog(supportFragmentManager.beginTransaction(), mViewModel)
            }
        }
        mViewModel.uiControlStatus.observe(this) {
            //暂停和继续
            when (it) {
                2 -> {
                    loge("MAC_PAUSE_METHOD", TAG)
                    getVideoView()?.pause()
                }
                4 -> {
                    loge("MAC_STOP_METHOD", TAG)
                    getVideoView()?.stopPlayback()
                }
                3 -> {
                    // start() continues a paused view and leaves a playing one playing.
                    getVideoView()?.start()
                }
                1 -> {
                    getVideoView()?.start()
                }
            }
        }
        mViewModel.uiVideoUrl.observe(this) { momentBean: MomentBean? ->
            if (null != momentBean) {
                val uri = Uri.parse(momentBean.video)
                // With no video view nothing is set, not even the cover; otherwise the cover is
                // made visible before the new URI so it hides the view until rendering starts.
                getVideoView()?.apply {
                    mCover.setImageURI(momentBean.pic)
                    mCover.visibility = View.VISIBLE
                    setVideoURI(uri)
                }
            }
        }
        mViewModel.uiFinishStatus.observe(this) { aBoolean: Boolean? ->
            finish()
        }
        mViewModel.uiTrainRecordStatus.observe(this) {
            // A non-null record opens TrainRecordActivity with it under the key
            // CourseTrainRecordBean; in both cases this screen then finishes.
            if (null != it) {
                val params = arrayOf<Pair<String, Any?>>("CourseTrainRecordBean" to it)
                val intent = Intent(this, TrainRecordActivity::class.java)
                // The when picks the putExtra overload that matches the value's runtime type; a
                // value of an unlisted type is dropped without error, and the activity still
                // starts.
                for ((name, value) in params) {
                    // 按值的类型选择对应的 putExtra 重载
                    when (value) {
                        is Int -> intent.putExtra(name, value)
                        is Byte -> intent.putExtra(name, value)
                        is Char -> intent.putExtra(name, value)
                        is Short -> intent.putExtra(name, value)
                        is Boolean -> intent.putExtra(name, value)
                        is Long -> intent.putExtra(name, value)
                        is Float -> intent.putExtra(name, value)
                        is Double -> intent.putExtra(name, value)
                        is String -> intent.putExtra(name, value)
                        is CharSequence -> intent.putExtra(name, value)
                        is Parcelable -> intent.putExtra(name, value)
                        is Array<*> -> intent.putExtra(name, value as Serializable)
                        is ArrayList<*> -> intent.putExtra(name, value as Serializable)
                        is Serializable -> intent.putExtra(name, value)
                        is BooleanArray -> intent.putExtra(name, value)
                        is ByteArray -> intent.putExtra(name, value)
                        is ShortArray -> intent.putExtra(name, value)
                        is CharArray -> intent.putExtra(name, value)
                        is IntArray -> intent.putExtra(name, value)
                        is LongArray -> intent.putExtra(name, value)
                        is FloatArray -> intent.putExtra(name, value)
                        is DoubleArray -> intent.putExtra(name, value)
                        is Bundle -> intent.putExtra(name, value)
                        is Intent -> intent.putExtra(name, value as Parcelable)
                        else -> Unit
                    }
                }
                startActivity(intent)
            }
            finish()
        }
    }

    open fun getVideoView(): VideoView? {
        return null;
    }

    private fun showDisconnectDialog(device: BluetoothDevice) {
        // In the background no dialog is shown and the device is not stored.
        if (isBackGround()) {
            return
        }
        // The dialog is built once and reused. Its reconnect action uses the device from the
        // latest call.
        mDisconnectDevice = device
        if (null == mConnectDialog) {
            mConnectDialog = DialogUtils.showCommonDialog(this,false,
                getString(R.string.tips),
                getString(R.string.ems_connect_exception),
                getString(R.string.reconnection),
                getString(R.string.dialog_cancel),
                {
                    // Reconnect shows loading first; the connect call is skipped if the screen is
                    // in the background by then.
                    showLoading(getString(R.string.ems_reconnect))
                    if (!isBackGround()) {
                        emsViewModel.beginToConnect(mDisconnectDevice ?: device)
                    }
                },
                {
                    // Cancel closes the whole training screen.
                    this.finish()
                })
        } else {
            // A reused dialog is shown again only if it is hidden, so repeated events do not stack
            // dialogs.
            if (!mConnectDialog!!.isShowing) {
                mConnectDialog!!.show()
            }
        }
    }

    override fun onPrepared(mp: MediaPlayer?) {
        if (null != mp) {
            // Looping makes the course clip repeat until it is paused or stopped through
            // uiControlStatus or onPause.
            mp.isLooping = true
            // Every info event is reported as handled; the cover is hidden only on the first-frame
            // event and only while it is visible.
            mp.setOnInfoListener { _, what, _ ->
                if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START && mCover.visibility == View.VISIBLE) {
                    mCover.visibility = View.GONE
                }
                return@setOnInfoListener true
            }

        }
    }


    /**
     * Returning true marks the error as handled, so VideoView shows no error dialog and no
     * completion callback follows; the view is stopped and suspended.
     */
    override fun onError(mp: MediaPlayer?, what: Int, extra: Int): Boolean {
        loge("播放失败 onError", TAG)
        getVideoView()?.apply {
            stopPlayback()
            suspend()
        }
        return true
    }

    override fun onConnectionSuc(device: BluetoothDevice, devType: Int) {
        mViewModel.updateCurrentDevice(device, devType)
    }

    override fun onBackPressed() {
        // 屏蔽返回键
    }

    override fun onPause() {
        super.onPause()
        // The video is paused each time the screen leaves the foreground.
        getVideoView()?.pause()
    }

    override fun onResume() {
        if (isBackGround()){
            getVideoView()?.start()
        }
        super.onResume()
    }
}
