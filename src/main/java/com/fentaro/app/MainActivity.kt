/*
 * Hosts a web site in a WebView, switching to an offline view when there is no network or the main
 * page fails, and opens a printer status dialog from a floating button. onCreate wires the window
 * insets, the WebView client, the buttons and a default-network callback, then calls loadSite.
 * loadSite and showOffline toggle the same two views, so after either call exactly one of
 * offlineView and webView is visible. The network callback drives only the no-internet banner. The
 * printer dialog rereads DefaultPrinter and PrinterConnection on each refresh. Connecting runs on
 * a background thread that reports back on the UI thread.
 */
package com.fentaro.app

import android.content.Intent
import android.graphics.Bitmap
import android.net.ConnectivityManager
import android.net.Network
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.ViewCompat
import com.fentaro.app.databinding.ActivityMainBinding
import com.fentaro.app.databinding.DialogExitConfirmBinding
import com.fentaro.app.databinding.DialogPrinterStatusBinding
import java.io.IOException

/** Shows the site named by site_url, an offline view while it can't, and the printer button. */
class MainActivity : BluetoothActivity() {
    private lateinit var binding: ActivityMainBinding
    private lateinit var connectivity: ConnectivityManager

    /**
     * Network callbacks arrive off the main thread, hence runOnUiThread before touching views.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) = runOnUiThread {
            binding.noInternetBanner.visibility = View.GONE
        }

        override fun onLost(network: Network) = runOnUiThread {
            // The banner stays hidden while the offline view is up, so a loss only shows it over
            // the WebView.
            if (binding.webView.visibility == View.VISIBLE) {
                binding.noInternetBanner.visibility = View.VISIBLE
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // The non-null assertion throws if the service is absent; the field serves isOnline,
        // registration in onCreate and unregistration in onDestroy.
        connectivity = getSystemService(ConnectivityManager::class.java)!!

        // The scrims stand behind the system bars, which the content is laid out under.
        @Suppress("DEPRECATION")
        binding.root.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or
            // Together these flags lay the content out under both the status bar and the
            // navigation bar.
            View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
        // Sizes the two scrims from the top and bottom system window insets, so insets of 24 and
        // 48 give scrim heights of 24 and 48. The insets are returned as received so the children
        // still get them.
        ViewCompat.setOnApplyWindowInsetsListener(binding.root) { _, insets ->
            binding.statusBarScrim.layoutParams.height = insets.systemWindowInsetTop
            binding.navBarScrim.layoutParams.height = insets.systemWindowInsetBottom
            binding.statusBarScrim.requestLayout()
            binding.navBarScrim.requestLayout()
            insets
        }

        binding.webView.settings.javaScriptEnabled = true
        binding.webView.settings.domStorageEnabled = true
        // A WebViewClient of its own keeps the site's links inside the WebView.
        binding.webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
                binding.progressBar.visibility = View.VISIBLE
            }

            override fun onPageFinished(view: WebView, url: String?) {
                binding.progressBar.visibility = View.GONE
            }

            // The platform calls this form for the main page's errors only.
            @Deprecated("Kept for the main page's errors")
            override fun onReceivedError(view: WebView, code: Int, description: String?, url: String?) {
                // A failed main page swaps in the offline view, whose retry button goes through
                // loadSite again.
                showOffline()
            }
        }
        binding.retryButton.setOnClickListener { loadSite() }
        binding.fabPrinter.setOnClickListener { showPrinterStatus() }

        // Registered once per creation and unregistered in onDestroy, so each activity instance
        // holds one callback.
        connectivity.registerDefaultNetworkCallback(networkCallback)
        loadSite()
    }

    override fun onDestroy() {
        connectivity.unregisterNetworkCallback(networkCallback)
        super.onDestroy()
    }

    @Deprecated("Back goes through the WebView's history first")
    override fun onBackPressed() {
        // With no history left, back asks before leaving instead of finishing at once.
        if (binding.webView.canGoBack()) binding.webView.goBack() else showExitDialog()
    }

    @Suppress("DEPRECATION")
    private fun isOnline() = connectivity.activeNetworkInfo?.isConnected == true

    private fun loadSite() {
        // When offline it returns early without loading anything, so no URL is loaded until a
        // retry finds a connection.
        if (!isOnline()) return showOffline()
        binding.offlineView.visibility = View.GONE
        binding.webView.visibility = View.VISIBLE
        binding.webView.loadUrl(getString(R.string.site_url))
    }

    private fun showOffline() {
        binding.offlineView.visibility = View.VISIBLE
        binding.webView.visibility = View.GONE
    }

    private fun showExitDialog() {
        val exit = DialogExitConfirmBinding.inflate(layoutInflater)
        val dialog = showDialog(exit.root, "Exit the app?")
        exit.btnExitConfirm.setOnClickListener {
            dialog.dismiss()
            // finishAffinity finishes this activity and the ones below it in the same task.
            finishAffinity()
        }
        exit.btnExitCancel.setOnClickListener { dialog.dismiss() }
    }

    private fun showPrinterStatus() {
        val status = DialogPrinterStatusBinding.inflate(layoutInflater)
        val dialog = showDialog(status.root)
        // A local function, so the primary button, the disconnect button and the connect callback
        // can all refresh the same dialog views.
        fun update() {
            // The printer is reloaded from SharedPreferences on every refresh, so a printer saved
            // in the meantime shows up.
            val printer = DefaultPrinter.load(this)
            val connected = PrinterConnection.isConnectedTo(printer?.address)
            status.dialogPrinterName.text = printer?.name ?: getString(R.string.no_printer_connected)
            status.dialogPrinterAddress.text = printer?.address ?: ""
            // There are three states: nothing saved, saved and connected, and saved but not
            // connected. A connection to another address counts as not connected because
            // isConnectedTo compares addresses.
            status.dialogStatusBadge.text = when {
                printer == null -> "Not set"
                connected -> "Connected"
                else -> "Not connected"
            }
            status.dialogStatusBadge.setBackgroundResource(
                when {
                    printer == null -> R.drawable.bg_glossy_badge_neutral
                    connected -> R.drawable.bg_glossy_badge_green
                    else -> R.drawable.bg_glossy_badge_orange
                }
            )
            status.dialogIcon.setImageResource(
                if (connected) R.drawable.ic_bluetooth_connected else R.drawable.ic_bluetooth_disabled
            )
            // Disconnect is offered only while connected to the saved printer.
            status.btnDangerAction.visibility = if (connected) View.VISIBLE else View.GONE
        }
        update()
        status.btnPrimaryAction.setOnClickListener {
            val printer = DefaultPrinter.load(this)
            // With no printer saved, the primary action leads to settings instead of connecting.
            if (printer == null) {
                dialog.dismiss()
                openPrinterSettings()
            } else {
                // The permission check may show the rationale dialog over this one. After a grant,
                // connect refreshes this dialog through update on the UI thread.
                withBluetoothPermission { granted ->
                    if (granted) connect(printer, ::update)
                    else showToast("Bluetooth permission is needed", false)
                }
            }
        }
        status.btnSettingsAction.setOnClickListener {
            dialog.dismiss()
            openPrinterSettings()
        }
        status.btnDangerAction.setOnClickListener {
            PrinterConnection.close()
            update()
        }
        status.btnCloseDialog.setOnClickListener { dialog.dismiss() }
    }

    private fun openPrinterSettings() =
        startActivity(Intent(this, PrinterSettingsActivity::class.java))

    /** Connects off the main thread, then calls [done] and shows the outcome on it. */
    private fun connect(printer: DefaultPrinter, done: () -> Unit) = Thread {
        // Only an IOException is caught and carried to the UI thread, where its message fills the
        // error toast, for example "Could not connect: Bluetooth is off".
        val error = try {
            PrinterConnection.connect(printer.address)
            null
        } catch (e: IOException) {
            e
        }
        runOnUiThread {
            // update runs on success and failure alike, so the badge shows whatever state connect
            // left.
            done()
            if (error == null) showToast("Connected to ${printer.name}", true)
            else showToast("Could not connect: ${error.message}", false)
        }
    }.start()
}
