/*
 * Robolectric tests for the printer flow through MainActivity's status dialog and
 * PrinterSettingsActivity. Before each test the shadow Bluetooth adapter is enabled and bonded to
 * two named devices. Permission is either granted up front through the shadow application or
 * walked through the rationale dialog by allow. Connections happen on MainActivity's background
 * thread, so awaitToast polls the main looper for the toast that reports the outcome.
 * PrinterConnection is a process-wide object, so it is closed after each test to keep a socket
 * from carrying into the next.
 */
package com.fentaro.app

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.bluetooth.BluetoothAdapter
import android.content.pm.PackageManager
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.After
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowBluetoothDevice
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PrinterTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow of the default adapter, which enabledBluetoothAdapter and PrinterSettingsActivity
     * read through getDefaultAdapter.
     */
    private val bluetooth = shadowOf(BluetoothAdapter.getDefaultAdapter())
    private val kitchen = "00:11:22:33:44:01"

    @Before
    fun pairTwoDevices() {
        bluetooth.setEnabled(true)
        // The addresses end in 01 and 02, so the settings list, sorted by address, shows Kitchen
        // first.
        bluetooth.setBondedDevices(setOf(kitchen to "Kitchen", "00:11:22:33:44:02" to "Bar").map { (address, name) ->
            ShadowBluetoothDevice.newInstance(address).also { shadowOf(it).setName(name) }
        }.toSet())
    }

    @After
    fun disconnect() = PrinterConnection.close()

    /**
     * Granting in the shadow application makes checkSelfPermission pass, so
     * withBluetoothPermission answers true without any dialog.
     */
    private fun grant() = shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT)
    private fun dialog(): Dialog = ShadowDialog.getLatestDialog()
    private fun Dialog.click(id: Int) = findViewById<View>(id)!!.performClick()
    private fun Dialog.text(id: Int) = findViewById<TextView>(id)!!.text.toString()
    /**
     * Reads the resource id behind an ImageView's drawable, or behind another view's background,
     * so tests compare ids rather than drawable objects.
     */
    private fun View.resId() = shadowOf((this as? ImageView)?.drawable ?: background).createdFromResId

    private fun openStatus(): Activity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<View>(R.id.fabPrinter)!!.performClick()
        return main
    }

    /** Waits for the connect thread's outcome, which comes back as a toast on the main looper. */
    private fun awaitToast(): Pair<String, Int> {
        // Up to 500 rounds of idling and 10 ms sleeps, roughly five seconds, before giving up.
        repeat(500) {
            shadowOf(Looper.getMainLooper()).idle()
            // The first toast found is returned as its message text and icon resource, which tell
            // success from failure.
            ShadowToast.getLatestToast()?.view?.let {
                return it.findViewById<TextView>(R.id.toastMessage)!!.text.toString() to
                    it.findViewById<View>(R.id.toastIcon)!!.resId()
            }
            Thread.sleep(10)
        }
        throw AssertionError("no toast")
    }

    private fun allow(activity: Activity, granted: Boolean) {
        dialog().click(R.id.btnAllowBluetooth)
        val request = shadowOf(activity).lastRequestedPermission
        assertArrayEquals(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), request.requestedPermissions)
        // The shadow permission is granted as well, so later checkSelfPermission calls agree with
        // the result passed in.
        if (granted) grant()
        val result = if (granted) PackageManager.PERMISSION_GRANTED else PackageManager.PERMISSION_DENIED
        // The result is delivered by hand with the recorded request code, so it reaches the
        // callback stored when Allow was clicked.
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(result))
    }

    @Test
    fun statusWithoutPrinterSendsConnectToSettings() {
        val main = openStatus()
        val status = dialog()
        // With nothing saved, the name shows the placeholder string, the address is empty and the
        // badge is neutral.
        assertEquals(main.getString(R.string.no_printer_connected), status.text(R.id.dialogPrinterName))
        assertEquals("", status.text(R.id.dialogPrinterAddress))
        assertEquals(R.drawable.bg_glossy_badge_neutral, status.findViewById<View>(R.id.dialogStatusBadge)!!.resId())
        assertEquals(R.drawable.ic_bluetooth_disabled, status.findViewById<View>(R.id.dialogIcon)!!.resId())
        // With no printer saved, the primary action must open the settings screen.
        status.click(R.id.btnPrimaryAction)
        assertEquals(PrinterSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun connectAsksForPermissionThenConnectsAndDisconnects() {
        DefaultPrinter.save(app, "Kitchen", kitchen)
        val main = openStatus()
        val status = dialog()
        assertEquals("Kitchen", status.text(R.id.dialogPrinterName))
        assertEquals(kitchen, status.text(R.id.dialogPrinterAddress))
        // The orange badge means a printer is saved but not connected.
        assertEquals(R.drawable.bg_glossy_badge_orange, status.findViewById<View>(R.id.dialogStatusBadge)!!.resId())
        status.click(R.id.btnPrimaryAction)
        // No permission has been granted yet, so the rationale dialog appears first and allow
        // walks through it.
        allow(main, granted = true)
        assertEquals("Connected to Kitchen" to R.drawable.ic_check_circle, awaitToast())
        // After connecting, the same dialog must have been refreshed to green with the connected
        // icon.
        assertEquals(R.drawable.bg_glossy_badge_green, status.findViewById<View>(R.id.dialogStatusBadge)!!.resId())
        assertEquals(R.drawable.ic_bluetooth_connected, status.findViewById<View>(R.id.dialogIcon)!!.resId())
        // Disconnect closes the shared connection and hides its own button.
        status.click(R.id.btnDangerAction)
        assertFalse(PrinterConnection.isConnectedTo(kitchen))
        assertEquals(View.GONE, status.findViewById<View>(R.id.btnDangerAction)!!.visibility)
        status.click(R.id.btnSettingsAction)
        assertEquals(PrinterSettingsActivity::class.java.name, shadowOf(main).nextStartedActivity.component!!.className)
    }

    @Test
    fun connectWithBluetoothOffShowsAnError() {
        grant()
        DefaultPrinter.save(app, "Kitchen", kitchen)
        // With permission already granted, the tap connects straight away and fails in
        // PrinterConnection.connect because Bluetooth is off.
        bluetooth.setEnabled(false)
        openStatus()
        dialog().click(R.id.btnPrimaryAction)
        assertEquals("Could not connect: Bluetooth is off" to R.drawable.ic_error_outline, awaitToast())
        // After the failure the badge must stay orange, since the refresh still runs.
        assertEquals(R.drawable.bg_glossy_badge_orange, dialog().findViewById<View>(R.id.dialogStatusBadge)!!.resId())
    }

    @Test
    fun settingsListPairedDevicesAndSaveTheTappedOne() {
        grant()
        val settings = Robolectric.buildActivity(PrinterSettingsActivity::class.java).setup().get()
        val status = settings.findViewById<TextView>(R.id.statusText)!!
        // The status starts with the placeholder because nothing is saved yet.
        assertEquals(settings.getString(R.string.no_printer_connected), status.text.toString())
        val list = settings.findViewById<RecyclerView>(R.id.deviceList)!!
        // Idling lets the RecyclerView lay out its rows before they are counted.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, list.childCount)
        // Row 0 is Kitchen because of the sort by address.
        list.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(kitchen, DefaultPrinter.load(settings)!!.address)
        assertEquals("Default printer: Kitchen ($kitchen)", status.text.toString())
        val row = list.getChildAt(0)
        assertEquals(View.VISIBLE, row.findViewById<View>(R.id.selectBadge)!!.visibility)
        assertEquals(R.drawable.bg_glossy_item_selected, row.resId())
        // Only the tapped row carries the selection badge.
        assertEquals(View.GONE, list.getChildAt(1).findViewById<View>(R.id.selectBadge)!!.visibility)
        // The save also shows a success toast naming the device.
        assertEquals("Kitchen is the default printer" to R.drawable.ic_check_circle, awaitToast())
        settings.findViewById<View>(R.id.btnBack)!!.performClick()
        assertTrue(settings.isFinishing)
    }

    @Test
    fun settingsWithBluetoothOffSaySoAndListNothing() {
        grant()
        bluetooth.setEnabled(false)
        val settings = Robolectric.buildActivity(PrinterSettingsActivity::class.java).setup().get()
        assertEquals("Bluetooth is off or not available", settings.findViewById<TextView>(R.id.statusText)!!.text.toString())
        assertEquals(0, settings.findViewById<RecyclerView>(R.id.deviceList)!!.adapter!!.itemCount)
    }

    @Test
    fun settingsAskForPermissionFirst() {
        // Both a Cancel tap and a denied request must leave the same message and an empty list.
        for (refuse in listOf<(Activity) -> Unit>({ dialog().click(R.id.btnCancelBluetooth) }, { allow(it, granted = false) })) {
            val settings = Robolectric.buildActivity(PrinterSettingsActivity::class.java).setup().get()
            refuse(settings)
            assertEquals("Bluetooth permission is needed", settings.findViewById<TextView>(R.id.statusText)!!.text.toString())
            assertEquals(0, settings.findViewById<RecyclerView>(R.id.deviceList)!!.adapter!!.itemCount)
        }
        val allowed = Robolectric.buildActivity(PrinterSettingsActivity::class.java).setup().get()
        // No devices are loaded until the grant arrives.
        assertEquals(0, allowed.findViewById<RecyclerView>(R.id.deviceList)!!.adapter!!.itemCount)
        allow(allowed, granted = true)
        assertEquals(2, allowed.findViewById<RecyclerView>(R.id.deviceList)!!.adapter!!.itemCount)
    }
}
