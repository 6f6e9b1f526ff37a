/*
 * Static helpers that each wrap one platform call: building touch-delegate info from a map,
 * creating a tracing-config builder, setting an editor's accepted content MIME types, and toggling
 * keyboard-navigation-cluster on an app bar; they share no state.
 */
package androidx.tracing;

import android.view.accessibility.AccessibilityNodeInfo;
import android.view.inputmethod.EditorInfo;
import android.webkit.TracingConfig;

import com.google.android.material.appbar.AppBarLayout;

import java.util.Map;

public final class Trace$$ExternalSyntheticApiModelOutline0 {
    public static AccessibilityNodeInfo.TouchDelegateInfo createTouchDelegateInfo(Map map) {
        return new AccessibilityNodeInfo.TouchDelegateInfo(map);
    }

    public static TracingConfig.Builder createTracingConfigBuilder() {
        return new TracingConfig.Builder();
    }

    public static void setContentMimeTypes(EditorInfo editorInfo, String[] contentMimeTypes) {
        // Plain field assignment stores the given array reference and replaces any earlier value.
        editorInfo.contentMimeTypes = contentMimeTypes;
    }

    public static void setKeyboardNavigationCluster(AppBarLayout appBarLayout, boolean keyboardNavigationCluster) {
        appBarLayout.setKeyboardNavigationCluster(keyboardNavigationCluster);
    }
}
