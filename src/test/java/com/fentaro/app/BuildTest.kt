/*
 * Robolectric checks that the view bindings and some helper calls work under the app theme. One
 * test inflates every binding and asserts that each public field is set. Another removes or omits
 * a required view and checks the exact NullPointerException message that bind produces. The last
 * test drives the Helpers calls against real framework objects.
 */
package com.fentaro.app

import android.graphics.Region
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.tracing.`Trace$$ExternalSyntheticApiModelOutline0` as Helpers
import com.fentaro.app.databinding.*
import com.google.android.material.appbar.AppBarLayout
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class BuildTest {
    /**
     * Inflating under Theme_Fentaro lets layouts that use theme attributes resolve as they do in
     * the app.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.Theme_Fentaro)
    private val inflater = LayoutInflater.from(context)

    @Test
    fun everyBindingInflatesItsLayoutWithAllItsViews() {
        for (type in listOf(
            ActivityMainBinding::class.java, ActivityPrinterSettingsBinding::class.java,
            ActivitySplashBinding::class.java, DialogBluetoothRationaleBinding::class.java,
            DialogExitConfirmBinding::class.java, DialogPrinterStatusBinding::class.java,
            ItemBluetoothDeviceBinding::class.java, LayoutCustomToastBinding::class.java,
        )) {
            val binding = type.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
            // The public fields are the root and the views with ids; the message names the type
            // and field that came back null.
            for (field in type.fields) assertNotNull("${type.simpleName}.${field.name}", field.get(binding))
        }
    }

    @Test
    fun bindNamesTheFirstViewItLacks() {
        val main = ActivityMainBinding.inflate(inflater)
        // With webView removed from the inflated root, bind is expected to fail naming webView.
        main.root.removeView(main.webView)
        // The toast's views are looked up below its root, so a root carrying toastIcon's id still lacks it.
        val toastRoot = LinearLayout(context).apply { id = R.id.toastIcon }
        val cases = listOf<Pair<() -> Any, String>>(
            { ActivityMainBinding.bind(main.root) } to "webView",
            { LayoutCustomToastBinding.bind(toastRoot) } to "toastIcon",
            { ActivitySplashBinding.bind(LinearLayout(context)) } to "splashLogo",
        )
        for ((bind, name) in cases) {
            val error = assertThrows(NullPointerException::class.java) { bind() }
            // The expected message carries the full resource name, package, id type and entry
            // name.
            assertEquals("Missing required view with ID: com.fentaro.app:id/$name", error.message)
        }
    }

    @Test
    fun apiHelpersWorkOnSdk35() {
        val region = Region(0, 0, 10, 10)
        // One region mapped to one view must give a region count of 1 and the same region back at
        // index 0.
        val info = Helpers.createTouchDelegateInfo(mapOf(region to View(context)))
        assertEquals(1, info.regionCount)
        assertEquals(region, info.getRegionAt(0))
        assertNotNull(Helpers.createTracingConfigBuilder().build())
        val editorInfo = EditorInfo()
        val types = arrayOf("image/png", "image/gif")
        Helpers.setContentMimeTypes(editorInfo, types)
        // assertSame requires the very array passed in to be stored, not a copy.
        assertSame(types, editorInfo.contentMimeTypes)
        val appBar = AppBarLayout(context)
        Helpers.setKeyboardNavigationCluster(appBar, true)
        // The flag set through Helpers must read back true from the app bar.
        assertTrue(appBar.isKeyboardNavigationCluster)
    }
}
