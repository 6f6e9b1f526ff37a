/*
 * Robolectric tests that drive MainActivity and the splash through their lifecycles and check what
 * the user sees. They cover launch routing, WebView setup, offline handling, the network banner,
 * back navigation and the system-bar scrims. Network state is faked through the shadow
 * ConnectivityManager: setOnline sets or clears the active NetworkInfo that isOnline reads. The
 * WebView's client and history are reached through its shadow.
 */
package com.fentaro.app

import android.app.Activity
import android.content.Intent
import android.graphics.Insets
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.os.Looper
import android.view.View
import android.view.WindowInsets
import android.webkit.WebView
import android.webkit.WebViewClient
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowNetworkInfo
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private val app = RuntimeEnvironment.getApplication()
    private val connectivity = shadowOf(app.getSystemService(ConnectivityManager::class.java))

    /**
     * A connected Wi-Fi NetworkInfo stands for online; null leaves no active network, which
     * isOnline reads as false.
     */
    private fun setOnline(online: Boolean) = connectivity.setActiveNetworkInfo(
        if (online) ShadowNetworkInfo.newInstance(
            NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, true
        ) else null
    )

    /**
     * setup runs create, start and resume, so onCreate's loadSite has already run when the
     * activity is returned.
     */
    private fun start() = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    private fun Activity.view(id: Int): View = findViewById<View>(id)!!
    private val Activity.webView get() = findViewById<WebView>(R.id.webView)!!

    /** The start command: the launcher activity, as the manifest names it, then what it opens. */
    @Test
    fun launchShowsSplashThenTheSite() {
        // The launcher is looked up from the manifest's launch intent rather than named, so the
        // test follows whatever activity the manifest marks.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        @Suppress("UNCHECKED_CAST")
        val launcher = Class.forName(launch.component!!.className) as Class<Activity>
        val splash = Robolectric.buildActivity(launcher, launch).setup().get()
        assertEquals(View.VISIBLE, splash.view(R.id.splashLogo).visibility)
        // Advancing the main looper by SPLASH_MILLIS runs the delayed start and finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SplashActivity.SPLASH_MILLIS))
        val next: Intent = shadowOf(splash).nextStartedActivity
        assertEquals(MainActivity::class.java.name, next.component!!.className)
        assertTrue(splash.isFinishing)
        // The started intent is reused to build MainActivity, which must load site_url on
        // creation.
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        assertEquals(main.getString(R.string.site_url), shadowOf(main.webView).lastLoadedUrl)
    }

    @Test
    fun siteRunsInsideTheWebViewWithProgress() {
        val main = start()
        val web = main.webView
        assertTrue(web.settings.javaScriptEnabled)
        assertTrue(web.settings.domStorageEnabled)
        val client: WebViewClient = shadowOf(web).webViewClient
        // A false result means the WebView handles the navigation itself rather than leaving the
        // app.
        assertFalse(client.shouldOverrideUrlLoading(web, "http://localhost:8080/next"))
        client.onPageStarted(web, "http://localhost:8080/", null)
        assertEquals(View.VISIBLE, main.view(R.id.progressBar).visibility)
        client.onPageFinished(web, "http://localhost:8080/")
        assertEquals(View.GONE, main.view(R.id.progressBar).visibility)
    }

    @Test
    fun offlineAtStartThenRetry() {
        setOnline(false)
        val main = start()
        // No URL was loaded because loadSite returned early while offline.
        assertNull(shadowOf(main.webView).lastLoadedUrl)
        assertEquals(View.VISIBLE, main.view(R.id.offlineView).visibility)
        assertEquals(View.GONE, main.webView.visibility)
        main.view(R.id.retryButton).performClick()
        // A retry while still offline keeps the offline view and loads nothing.
        assertEquals(View.VISIBLE, main.view(R.id.offlineView).visibility)
        assertNull(shadowOf(main.webView).lastLoadedUrl)
        setOnline(true)
        main.view(R.id.retryButton).performClick()
        assertEquals(View.GONE, main.view(R.id.offlineView).visibility)
        assertEquals(View.VISIBLE, main.webView.visibility)
        assertEquals(main.getString(R.string.site_url), shadowOf(main.webView).lastLoadedUrl)
    }

    @Test
    @Suppress("DEPRECATION")
    fun failedMainPageShowsOfflineView() {
        val main = start()
        // The four-argument callback is invoked directly, as for a main-page error, and must swap
        // in the offline view.
        shadowOf(main.webView).webViewClient.onReceivedError(
            main.webView, WebViewClient.ERROR_HOST_LOOKUP, "unreachable", main.getString(R.string.site_url)
        )
        assertEquals(View.VISIBLE, main.view(R.id.offlineView).visibility)
        assertEquals(View.GONE, main.webView.visibility)
    }

    @Test
    fun bannerShowsWhileTheConnectionIsLost() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // single also requires that onCreate registered exactly one callback.
        val callback = connectivity.networkCallbacks.single()
        // The loss arrives while the WebView is visible, so the banner must appear.
        callback.onLost(ShadowNetwork.newInstance(1))
        assertEquals(View.VISIBLE, main.view(R.id.noInternetBanner).visibility)
        callback.onAvailable(ShadowNetwork.newInstance(2))
        assertEquals(View.GONE, main.view(R.id.noInternetBanner).visibility)
        controller.destroy()
        // Destroying the activity must unregister the callback.
        assertTrue(connectivity.networkCallbacks.isEmpty())
    }

    @Test
    @Suppress("DEPRECATION")
    fun backGoesThroughHistoryThenAsksToExit() {
        val main = start()
        shadowOf(main.webView).setCanGoBack(true)
        // With history available, back must go back once in the WebView and not open the exit
        // dialog.
        main.onBackPressed()
        assertEquals(1, shadowOf(main.webView).goBackInvocations)
        shadowOf(main.webView).setCanGoBack(false)
        main.onBackPressed()
        // The exit dialog is the latest dialog shown; Cancel must dismiss it without finishing the
        // activity.
        val cancel = ShadowDialog.getLatestDialog()
        cancel.findViewById<View>(R.id.btnExitCancel)!!.performClick()
        assertFalse(cancel.isShowing)
        assertFalse(main.isFinishing)
        main.onBackPressed()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnExitConfirm)!!.performClick()
        assertTrue(main.isFinishing)
    }

    @Test
    fun scrimsTakeTheSystemBarHeights() {
        val main = start()
        (main.webView.parent as View).dispatchApplyWindowInsets(
            WindowInsets.Builder().setSystemWindowInsets(Insets.of(0, 24, 0, 48)).build()
        )
        // Insets of 24 at the top and 48 at the bottom, dispatched from the WebView's parent, must
        // become the scrim heights.
        assertEquals(24, main.view(R.id.statusBarScrim).layoutParams.height)
        assertEquals(48, main.view(R.id.navBarScrim).layoutParams.height)
    }
}
