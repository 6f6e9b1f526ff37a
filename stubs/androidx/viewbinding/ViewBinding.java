// Stands in for androidx.viewbinding, which no registry here serves: only what the bindings call.
package androidx.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;

/** A generated binding: the root view of the layout it holds. */
public interface ViewBinding {
  @NonNull
  View getRoot();
}
