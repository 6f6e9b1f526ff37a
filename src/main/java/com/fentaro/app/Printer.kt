package com.fentaro.app

import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothSocket
import android.content.Context
import java.io.IOException
import java.util.UUID

/** The default printer, kept in SharedPreferences. */
class DefaultPrinter(val name: String, val address: String) {
    companion object {
        private fun prefs(context: Context) =
            context.getSharedPreferences("printer", Context.MODE_PRIVATE)

        fun load(context: Context): DefaultPrinter? {
            val prefs = prefs(context)
            val address = prefs.getString("address", null) ?: return null
            return DefaultPrinter(prefs.getString("name", null) ?: address, address)
        }

        fun save(context: Context, name: String, address: String) {
            prefs(context).edit().putString("name", name).putString("address", address).apply()
        }
    }
}

/** The default Bluetooth adapter while it is on; null when it is off or absent. */
fun enabledBluetoothAdapter(): BluetoothAdapter? = BluetoothAdapter.getDefaultAdapter()?.takeIf { it.isEnabled }

/** Holds the open RFCOMM connection to the printer. */
object PrinterConnection {
    /** The serial port profile, which Bluetooth printers serve. */
    private val SERIAL_PORT_UUID: UUID = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB")

    @Volatile
    private var connection: Pair<String, BluetoothSocket>? = null

    fun isConnectedTo(address: String?): Boolean =
        connection?.let { it.first == address && it.second.isConnected } == true

    /** Connects to the paired device at [address]; blocks, so call it off the main thread. */
    @Throws(IOException::class)
    fun connect(address: String) {
        val adapter = enabledBluetoothAdapter() ?: throw IOException("Bluetooth is off")
        val device = adapter.bondedDevices.firstOrNull { it.address == address }
            ?: throw IOException("the printer is not paired")
        close()
        val socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT_UUID)
        try {
            socket.connect()
        } catch (e: IOException) {
            socket.close()
            throw e
        }
        connection = address to socket
    }

    fun close() {
        val socket = connection?.second ?: return
        connection = null
        try {
            socket.close()
        } catch (ignored: IOException) {
        }
    }
}
