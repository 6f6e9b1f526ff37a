/*
 * Gates Bluetooth work behind the BLUETOOTH_CONNECT runtime permission and supplies a shared
 * dialog builder and a custom toast. withBluetoothPermission either answers at once or shows the
 * rationale dialog. The dialog's Allow button stores the callback in onPermissionResult and
 * requests the permission. onRequestPermissionsResult later takes that callback, clears it and
 * calls it with the outcome. Only one pending callback is held, so a second request made before
 * the first answer replaces the first callback.
 */
package com.fentaro.app

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import com.fentaro.app.databinding.DialogBluetoothRationaleBinding
import com.fentaro.app.databinding.LayoutCustomToastBinding

/** A screen that uses Bluetooth: it asks for BLUETOOTH_CONNECT behind the rationale dialog. */
abstract class BluetoothActivity : AppCompatActivity() {
    /**
     * The callback waiting for the system's answer; it is non-null only between the Allow tap and
     * the matching result.
     */
    private var onPermissionResult: ((Boolean) -> Unit)? = null

    /** Calls [then] with true once BLUETOOTH_CONNECT is granted, with false when it is not. */
    fun withBluetoothPermission(then: (Boolean) -> Unit) {
        // Below Android 12 (API level S) BLUETOOTH_CONNECT is not a runtime permission, so the
        // check is skipped and the callback runs synchronously with true.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S ||
            checkSelfPermission(Manifest.permission.BLUETOOTH_CONNECT) == PackageManager.PERMISSION_GRANTED
        ) {
            return then(true)
        }
        val rationale = DialogBluetoothRationaleBinding.inflate(layoutInflater)
        val dialog = showDialog(rationale.root)
        rationale.btnAllowBluetooth.setOnClickListener {
            dialog.dismiss()
            // The callback is stored before requesting so onRequestPermissionsResult can find it;
            // Cancel never stores it and answers false directly.
            onPermissionResult = then
            requestPermissions(arrayOf(Manifest.permission.BLUETOOTH_CONNECT), REQUEST_BLUETOOTH)
        }
        rationale.btnCancelBluetooth.setOnClickListener {
            dialog.dismiss()
            then(false)
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        if (requestCode != REQUEST_BLUETOOTH) return
        // A result with no stored callback is dropped, and clearing it before the call means a
        // repeated result cannot fire it twice.
        val then = onPermissionResult ?: return
        onPermissionResult = null
        // An empty grantResults array makes firstOrNull return null, which counts as a denial.
        then(grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The dialog is shown right away and returned so callers can dismiss it from their own
     * buttons; a null title leaves it without one.
     */
    fun showDialog(view: View, title: String? = null): AlertDialog =
        AlertDialog.Builder(this).setTitle(title).setView(view).show()

    companion object {
        const val REQUEST_BLUETOOTH = 1
    }
}

/** Shows [message] in the app's own toast, marked as a success or an error. */
fun Context.showToast(message: String, success: Boolean) {
    val toast = LayoutCustomToastBinding.inflate(LayoutInflater.from(this))
    toast.toastMessage.text = message
    // Each call inflates a fresh toast layout, and success picks the check icon over the error
    // icon.
    toast.toastIcon.setImageResource(if (success) R.drawable.ic_check_circle else R.drawable.ic_error_outline)
    @Suppress("DEPRECATION")
    Toast(this).apply {
        duration = Toast.LENGTH_SHORT
        view = toast.root
    }.show()
}
