/*
 * Backs a list of Bluetooth devices that the user can pick from. Scan results come in through
 * addDevice, which drops devices already listed by address and names that lack the M_F or B_FF
 * prefix. addConnectedDevice puts devices that BleManager already holds at the top of the list.
 * getView asks BleManager for each row's connection state whenever the row is bound, and passes
 * taps to the optional listener. addDevice, addConnectedDevice and clearScanDevice don't call
 * notifyDataSetChanged, so the caller must refresh the list afterwards.
 */
package com.alririx.coach.ui.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alririx.coach.R
import com.alririx.coach.databinding.ItemDeviceBinding
import com.alririx.coach.ui.click.OnItemClickListener
import com.alririx.common.utils.CommonUtils
import com.clj.fastble.BleManager

class ChooseDeviceAdapter(
    private val context: Context,
    val onItemClickListener: OnItemClickListener<BluetoothDevice>?
) : BaseAdapter() {
    var bleDeviceList = mutableListOf<BluetoothDevice>()
    private var removeList: MutableList<BluetoothDevice> = mutableListOf()

    /**
     * @param bleDevice
     * @return true 扫描到的EMS设备 其他不添加
     */
    fun addDevice(bleDevice: BluetoothDevice): Boolean {
        // The address check runs before the name check, and the method returns true only when both
        // pass: a second scan hit for an address already listed returns false even if its name
        // matches.
        if (checkAdd(bleDevice)){
            if (checkEmsDevice(bleDevice.name)) {
                bleDeviceList.add(bleDevice)
                return true
            } else return false
        }else return false


    }

    /**
     * Checks every listed device by MAC address, so the cost grows with the list size.
     */
    private fun checkAdd(bleDevice: BluetoothDevice):Boolean{
        bleDeviceList.forEach {
            if (it.address == bleDevice.address)
                return false
        }

        return true
    }

    fun addDeviceList(bleDevice: List<BluetoothDevice>)
    {
        // Adds the devices without the address and name checks that addDevice applies.
        bleDeviceList.addAll(bleDevice)
        notifyDataSetChanged()
    }
    fun clearScanDevice()
    {
        bleDeviceList.clear()
    }

    /**
     * 添加当前连接的设备
     * @return 新增 返回 true
     */
    fun addConnectedDevice():Boolean {
        val manager = BleManager.getInstance()
        val allConnectedDevice = manager.allConnectedDevice
        var added = false
        allConnectedDevice.forEach {
            if (checkAdd(it)){
                // Inserting at index 0 keeps connected devices first, with several of them ending
                // up in reverse iteration order; the name filter is not applied here.
                bleDeviceList.add(0, it)
                added = true
            }
        }
        return added
    }

    /**
     * 只显示前缀M_F或B_FF的设备
     */
    private fun checkEmsDevice(name: String?): Boolean {
        if (TextUtils.isEmpty(name))return false
        // For example, "M_F01" passes, "B_F12" fails, and a null or empty name fails at the check
        // above.
        return name!!.startsWith("M_F") || name.startsWith("B_FF")
    }

     fun clean()
     {
         bleDeviceList.clear()
         notifyDataSetChanged()
     }

    override fun getCount(): Int {
        return bleDeviceList.size
    }

    override fun getItem(position: Int): BluetoothDevice {
        return bleDeviceList[position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {
        var convertView1 = convertView
        var holder: ViewHolder? = null
        if (convertView1 == null) {
            val binding: ViewDataBinding =
                DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.item_device, null, false)
            holder = ViewHolder(binding as ItemDeviceBinding)

        } else {
            // If a recycled view carries some other tag, holder stays null, the row is left
            // unbound and its tag is later cleared to null.
            if (convertView1.getTag() is ViewHolder) {
                holder = convertView1.getTag() as ViewHolder
            }
        }
        if (holder != null && holder.binding != null) {
            val data = getItem(position)
            // Connection state is read fresh on each bind, so the arrow and status only change
            // after the list is redrawn.
            val connected = BleManager.getInstance().isConnected(data.address)
            holder.binding.imageArrow.visibility = if (connected) View.GONE else View.VISIBLE
            holder.binding.tvConnectStatus.visibility = if (connected) View.VISIBLE else View.GONE
            if (!TextUtils.isEmpty(data.name))
            {
                val name = CommonUtils.getDeviceName(data.name)
                holder.binding.tvName.text = name
            }else{
                // A device with no name shows its MAC address.
                holder.binding.tvName.text = data.address
            }
            // The click listener is set again on every bind, so a recycled row reports the device
            // at its current position.
            holder.binding.root.setOnClickListener {
                onItemClickListener?.onItemClick(data)
            }
        }



        // Only a freshly inflated row takes the binding root; a recycled view is returned as it
        // is.
        if (convertView1 == null) {
            if (holder != null) {
                convertView1 = holder.binding.root
            }
        }

        // 设置标记
        convertView1?.tag = holder
        return convertView1
    }

    inner class ViewHolder(val binding: ItemDeviceBinding)
}
