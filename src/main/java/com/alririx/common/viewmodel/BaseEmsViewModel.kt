/*
 * Keeps one BLE link to an EMS device: it connects, turns on notifications on a fixed service and
 * characteristic, and polls for device info on a timer until a reply arrives. Control runs from
 * beginToConnect to onConnectSuccess, then to startEmsNotify, and on notify success to
 * getDeviceInfo, which starts readEmsTimer; each tick sends a request and each notification is
 * parsed into LiveData. Outgoing frames are queued in sendArray and written one at a time, each
 * split into 20-byte chunks that go through the single shared mSplitCallback. The flags
 * isConnected, isStartNotify, isGetting and isSingleSendCompleted gate every step, so one frame
 * must finish before the next starts.
 */
package com.alririx.common.viewmodel

import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.alririx.common.model.bean.BlePhyEmsParamBean
import com.alririx.common.utils.CommonSpUtils
import com.alririx.common.utils.EmsReceiverAnalysisUtils
import com.alririx.common.utils.EmsUtils
import com.alririx.common.utils.countdown.HourglassListener
import com.alririx.common.utils.countdown.MyTimer
import com.alririx.common.viewmodel.status.UiConnectionStatus
import com.alririx.ktx.ext.loge
import com.alririx.ktx.ext.logi
import com.alririx.mvvmcore.viewmodel.BaseViewModel
import com.alririx.utils.RxConvertHelper
import com.clj.fastble.BleManager
import com.clj.fastble.bluetooth.BleBluetooth
import com.clj.fastble.bluetooth.SplitWriter
import com.clj.fastble.callback.BleGattCallback
import com.clj.fastble.callback.BleNotifyCallback
import com.clj.fastble.callback.BleWriteCallback
import com.clj.fastble.exception.BleException
import java.lang.ref.WeakReference
import java.util.Arrays
import java.util.LinkedList
import java.util.Queue
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BaseEmsViewModel : BaseViewModel() {

    /**
     * Set by beginToConnect; it is the default target of disconnect and of every write.
     */
    var mBleDevice: BluetoothDevice? = null
    /**
     * True only after updateConnStatus runs with status 1; both sendData methods and getDeviceInfo
     * need it.
     */
    var isConnected = false
    /**
     * Makes a second beginToConnect return early until a connect callback reaches
     * updateConnStatus.
     */
    private var isConnecting = false
    /**
     * Frame sequence counter, reset on each new connect and passed modulo 256, so the 257th
     * wrapped frame carries 0 again.
     */
    private var mSeq = 0

    /**
     * Incremented on each timer finish; once it passes 3 without a success, polling stops.
     */
    private var mReConNum = 0

    var deviceType = 0

    val uiSendComplete = MutableLiveData<Boolean>()
    val uiConnectionStatus = MutableLiveData<UiConnectionStatus>()
    val uiReceiverStatus = MutableLiveData<BlePhyEmsParamBean>()

    // 设备返回的硬件版本
    var deviceVer: String? = null

    private var isStartNotify = false
    private var isGetting = false
    /**
     * Cleared at every tick, so onTimerFinish judges only the replies of the latest round.
     */
    internal var isGetSuc = false

    /**
     * False while a frame is being written; queued frames wait until a write callback sets it
     * back.
     */
    private var isSingleSendCompleted = true
    /**
     * FIFO of (mac, frame) pairs; the mac of the last frame decides the optional disconnect after
     * sending.
     */
    private var sendArray: Queue<Pair<Int, ByteArray>> = LinkedList()

    companion object {
        const val TAG = "BaseEmsViewModel"
        // Pause between frames and between chunks of one frame.
        const val DELAY_MILLS = 20L
    }

    private val mTimerListener = object : HourglassListener {
        override fun onTimerTick(timeRemaining: Long) {
            isGetSuc = false
            // Sent as complete data with mac 6, so it skips phy-layer wrapping and does not use
            // mSeq.
            sendData(EmsUtils.getSendData(), 6, true)
        }

        // Example: four rounds end with no success, the counter reaches 1, 2 and 3 and retries
        // each time, then at 4 it calls stopGet.
        override fun onTimerFinish() {
            mReConNum++
            if (isGetSuc) {
                // 确认获取成功
                loadingChange.dismissDialog.postValue(false)
            } else if (mReConNum > 3) {
                // 多次获取没获取到
                stopGet()
            } else {
                // Clears the guard so the getDeviceInfo call below can start a new round.
                isGetting = false
                getDeviceInfo()
            }
        }

    }
    /**
     * The timer gets only a weak reference, and this field keeps the listener reachable for the
     * ViewModel's lifetime.
     */
    private val readEmsTimer = MyTimer(1000, 3000, WeakReference(mTimerListener))

    private fun stopGet() {
        isGetting = false
        readEmsTimer.stopTimer()
    }

    /**
     * Starts polling only when notifications are on and the link is up, otherwise it makes sure
     * the timer is stopped; isGetting blocks overlapping rounds.
     */
    fun getDeviceInfo(delayMillis: Long = 0L) {
        if (isGetting) return
        if (isStartNotify && isConnected) {
            isGetting = true
            readEmsTimer.startTimer(delayMillis)
        } else {
            readEmsTimer.stopTimer()
        }
    }

    /**
     * Saves the bound device, drops stale frames, resets mSeq and stops polling before connecting;
     * the callbacks report status 3 on failure, 1 on success and 2 on disconnect.
     */
    fun beginToConnect(device: BluetoothDevice) {
        if (isConnecting) return
        CommonSpUtils.setBindDevice(device.name, device.address)
        mSeq = 0
        sendArray.clear()
        isConnecting = true
        mBleDevice = device
        readEmsTimer.stopTimer()
        BleManager.getInstance().connect(device, object : BleGattCallback() {

            override fun onStartConnect(bleDevice: BluetoothDevice?) {
                logi("开始连接", TAG)
            }

            override fun onConnectFail(bleDevice: BluetoothDevice?, exception: BleException?) {
                logi("onConnectFail exception:$exception", TAG)
                updateConnStatus(bleDevice, 3)
            }

            override fun onConnectSuccess(bleDevice: BluetoothDevice?, gatt: BluetoothGatt?, status: Int) {
                logi("onConnectSuccess statue:$status", TAG)
                if (bleDevice != null) {
                    // Notifications must be enabled before getDeviceInfo will poll, because it
                    // checks isStartNotify.
                    startEmsNotify(bleDevice)
                    updateConnStatus(bleDevice, 1)
                }
            }

            override fun onDisConnected(isActiveDisConnected: Boolean, device: BluetoothDevice?, gatt: BluetoothGatt?, status: Int) {
                logi("onDisConnected isActiveDisConnected$isActiveDisConnected", TAG)
                // Polling cannot restart until notifications are enabled again on a new
                // connection.
                isStartNotify = false
                stopGet()
                updateConnStatus(device, 2, isActiveDisConnected)
            }

        })
    }

    fun disconnect(item: BluetoothDevice? = null) {
        BleManager.getInstance().disconnect(item ?: mBleDevice)
    }

    /**
     * Clears isConnecting for every status, so the next beginToConnect can proceed.
     */
    private fun updateConnStatus(device: BluetoothDevice?, status: Int, isActiveDisConnected: Boolean = false) {
        isConnected = status == 1
        isConnecting = false
        deviceType = EmsUtils.getDeviceType(device?.name)
        uiConnectionStatus.postValue(UiConnectionStatus(status, device, deviceType, isActiveDisConnected))
    }

    internal fun startEmsNotify(bleDevice: BluetoothDevice) {
        // Frames queued for the old notify session are discarded.
        sendArray.clear()
        viewModelScope.launch {
            withContext(Dispatchers.Main) {
                BleManager.getInstance()
                        .notify(bleDevice, "0000ffe0-0000-1000-8000-00805f9b34fb", "0000ffe1-0000-1000-8000-00805f9b34fb", object : BleNotifyCallback() {
                            override fun onNotifySuccess() {
                                logi("onNotifySuccess startEmsNotify", TAG)
                                isStartNotify = true
                                getDeviceInfo()
                            }

                            override fun onNotifyFailure(exception: BleException?) {
                                logi("onNotifyFailure startEmsNotify $exception", TAG)
                                isStartNotify = false
                                if (exception != null) {
                                    // Code 102 reconnects from scratch and any other code retries
                                    // notify; a null exception stops here with no retry.
                                    if (exception.code == 102) {
                                        beginToConnect(bleDevice)
                                    } else {
                                        startEmsNotify(bleDevice)
                                    }
                                }
                            }

                            override fun onCharacteristicChanged(data: ByteArray?) {
                                val array = RxConvertHelper.byte2HexStr(data)
                                logi("onCharacteristicChanged startEmsNotify: $array", TAG)
                                if (data != null) {
                                    EmsReceiverAnalysisUtils.receiverData(data, { version ->
                                        if (!TextUtils.isEmpty(version)) {
                                            deviceVer = version
                                        }
                                    }, { status, bean ->
                                        uiReceiverStatus.postValue(bean)
                                        // Every parsed bean is posted, but only statuses 1 to 4
                                        // count as a successful info read and end polling.
                                        if (status in 1..4) {
                                            isGetSuc = true
                                            stopGet()
                                        }

                                    })
                                }
                            }

                        })
            }
        }
    }

    /**
     * Returns false without queuing when not connected; true only means queued. Complete data is
     * queued as given and must be non-null, while other data is wrapped with deviceVer, or
     * "00.00.00" when unknown, plus mac and sequence.
     */
    fun sendData(byteArray: ByteArray?, mac: Int = -1, isCompleteData: Boolean = false, isDisconnect: Boolean = false): Boolean {
        if (isConnected && mBleDevice != null) {
            if (isCompleteData) {
                sendArray.offer(Pair(mac, byteArray!!))
            } else {
                val phyLayerByteArray = EmsUtils.getPhyLayerByteArray(deviceVer ?: "00.00.00", mac, byteArray, mSeq++ % 256)
                sendArray.offer(Pair(mac, phyLayerByteArray))
            }
            sendData(isDisconnect)
            return true
        } else {
            return false
        }
    }

    /**
     * Sends the head of the queue while no other frame is in flight. Each callback either ends the
     * queue and posts uiSendComplete, or waits DELAY_MILLS, reopens the gate and sends the next
     * frame; a failed frame is not retried.
     */
    internal fun sendData(isDisconnect: Boolean) {
        if (mBleDevice == null || !isConnected || !isSingleSendCompleted || sendArray.isEmpty()) {
            return
        }
        isSingleSendCompleted = false
        val poll = sendArray.poll() ?: return
        write(poll.second, object : BleWriteCallback() {
            override fun onWriteFailure(exception: BleException?) {
                loge("sendData onWriteFailure:" + RxConvertHelper.byte2HexStr(poll.second) + ",原因:$exception", TAG)
                // 发送完成，通知更新UI
                if (sendArray.isEmpty()) {
                    isSingleSendCompleted = true
                    uiSendComplete.postValue(true)
                } else {
                    // 否的话继续发送后面的
                    viewModelScope.launch {
                        delay(DELAY_MILLS)
                        isSingleSendCompleted = true
                        sendData(isDisconnect)
                    }
                }
            }

            override fun onWriteSuccess() {
                loge("sendData onWriteSuccess:" + RxConvertHelper.byte2HexStr(poll.second), TAG)
                // 发送完成，通知更新UI
                if (sendArray.isEmpty()) {
                    isSingleSendCompleted = true
                    uiSendComplete.postValue(true)
                    // Disconnects only after a successful write of the last queued frame, and only
                    // when its mac is 4 or 11 and this chain was started with isDisconnect.
                    if (isDisconnect && (poll.first == 4 || poll.first == 11)) {
                        disconnect()
                    }
                } else {
                    // 否的话继续发送后面的
                    viewModelScope.launch {
                        delay(DELAY_MILLS)
                        isSingleSendCompleted = true
                        sendData(isDisconnect)
                    }
                }
            }

        })
    }

    /**
     * Shared chunk writer: it holds the chunk queue, the frame callback and the connection of the
     * current frame, and each call to write(data, callback) overwrites them.
     */
    private val mSplitCallback = object : BleWriteCallback() {
        var queue: Queue<ByteArray>? = null
        var callback: BleWriteCallback? = null
        var bleBluetooth: BleBluetooth? = null

        private fun clean() {
            queue = null
            bleBluetooth = null
            callback = null
        }

        // A failed chunk abandons the rest of the frame and reports the failure upward.
        override fun onWriteFailure(exception: BleException?) {
            loge("分包 onWriteFailure:$exception", TAG)
            callback?.onWriteFailure(exception)
            clean()
        }

        // Once the last chunk succeeds the queue is empty, so success goes to the frame callback;
        // otherwise the next chunk follows after DELAY_MILLS. Example: a 45-byte frame is written
        // as 20, 20 and 5 bytes.
        override fun onWriteSuccess() {
            loge("分包 onWriteSuccess", TAG)
            queue?.let {
                if (it.isEmpty()) {
                    callback?.onWriteSuccess()
                } else {
                    viewModelScope.launch {
                        delay(DELAY_MILLS)
                        write(queue, bleBluetooth)
                    }
                }
            }
        }

    }

    /**
     * With no connection object it reports failure with a null exception, so the sendData chain
     * still moves on.
     */
    private fun write(data: ByteArray, callback: BleWriteCallback) {
        mBleDevice?.let { bleDevice ->
            loge("-------------------------------------------------------------------", TAG)
            loge("开始 write:" + RxConvertHelper.byte2HexStr(data), TAG)
            val bleBluetooth = BleManager.getInstance().getBleBluetooth(bleDevice)
            if (bleBluetooth == null) {
                callback.onWriteFailure(null)
            }
            bleBluetooth?.let { blueTooth ->
                val queue = SplitWriter.splitByte(data, 20) //按照每个包的大小，对该数据包进行拆包
                mSplitCallback.queue = queue
                mSplitCallback.callback = callback
                mSplitCallback.bleBluetooth = blueTooth
                write(queue, blueTooth)
            }
        }
    }

    /**
     * Polls and writes a single chunk; completion is detected in mSplitCallback and not here, and
     * an empty queue writes nothing.
     */
    @Synchronized
    private fun write(queue: Queue<ByteArray>?, bleBluetooth: BleBluetooth?, uuidService: String = "0000ffe0-0000-1000-8000-00805f9b34fb", uuidWrite: String = "0000ffe1-0000-1000-8000-00805f9b34fb") {
        queue?.let { q ->
            val bs = q.poll()
            if (bs != null) {
                loge("split write:" + Arrays.toString(bs), TAG)
                if (bleBluetooth != null) {
                    bleBluetooth
                            .newBleConnector()
                            ?.withUUIDString(uuidService, uuidWrite)
                            ?.writeCharacteristic(bs, mSplitCallback, uuidWrite)
                }
            }
        }
    }

}
