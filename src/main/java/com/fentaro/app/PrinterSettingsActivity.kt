/*
 * Lists the paired Bluetooth devices once BLUETOOTH_CONNECT is granted and saves the tapped one as
 * the default printer. onCreate asks for the permission, and only a grant leads to loadDevices.
 * loadDevices fills the devices field, which DeviceAdapter reads for its count and its rows. A tap
 * saves the device through DefaultPrinter, rebinds every row so the selection mark moves, and
 * refreshes the status text.
 */
package com.fentaro.app

import android.bluetooth.BluetoothDevice
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.fentaro.app.databinding.ActivityPrinterSettingsBinding
import com.fentaro.app.databinding.ItemBluetoothDeviceBinding

/** Lists the paired Bluetooth devices; tapping one makes it the default printer. */
class PrinterSettingsActivity : BluetoothActivity() {
    private lateinit var binding: ActivityPrinterSettingsBinding
    /**
     * Empty until loadDevices runs, so a refused permission or Bluetooth being off leaves zero
     * rows.
     */
    private var devices: List<BluetoothDevice> = emptyList()
    private val adapter = DeviceAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPrinterSettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        binding.btnBack.setOnClickListener { finish() }
        binding.deviceList.adapter = adapter
        withBluetoothPermission { granted ->
            if (granted) loadDevices() else binding.statusText.text = "Bluetooth permission is needed"
        }
    }

    private fun loadDevices() {
        val bluetooth = enabledBluetoothAdapter()
        if (bluetooth == null) {
            binding.statusText.text = "Bluetooth is off or not available"
            return
        }
        // Sorted by address so the order is stable between loads; for example, an address ending
        // in 01 comes before one ending in 02.
        devices = bluetooth.bondedDevices.sortedBy { it.address }
        // The whole list is replaced, so the full data-set notification is used.
        adapter.notifyDataSetChanged()
        showDefaultPrinter()
    }

    private fun showDefaultPrinter() {
        val printer = DefaultPrinter.load(this)
        binding.statusText.text = if (printer == null) getString(R.string.no_printer_connected)
        else "Default printer: ${printer.name} (${printer.address})"
    }

    private class DeviceHolder(val item: ItemBluetoothDeviceBinding) : RecyclerView.ViewHolder(item.root)

    private inner class DeviceAdapter : RecyclerView.Adapter<DeviceHolder>() {
        override fun getItemCount() = devices.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            DeviceHolder(ItemBluetoothDeviceBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: DeviceHolder, position: Int) {
            val device = devices[position]
            // A device without a name is shown and saved under its address.
            val name = device.name ?: device.address
            // Each bind reads the saved default from SharedPreferences, so after any save the rows
            // match it.
            val selected = device.address == DefaultPrinter.load(this@PrinterSettingsActivity)?.address
            with(holder.item) {
                deviceName.text = name
                deviceAddress.text = device.address
                // The icon reflects the live connection, not just whether the device is the saved
                // default.
                deviceIcon.setImageResource(
                    if (PrinterConnection.isConnectedTo(device.address)) R.drawable.ic_bluetooth_connected
                    else R.drawable.ic_bluetooth_disabled
                )
                selectBadge.visibility = if (selected) View.VISIBLE else View.GONE
                root.setBackgroundResource(if (selected) R.drawable.bg_glossy_item_selected else R.drawable.bg_glossy_item)
                root.setOnClickListener {
                    DefaultPrinter.save(this@PrinterSettingsActivity, name, device.address)
                    // Rebinding all rows moves the badge and the selected background from the old
                    // default to the new one.
                    notifyDataSetChanged()
                    showDefaultPrinter()
                    showToast("$name is the default printer", true)
                }
            }
        }
    }
}
