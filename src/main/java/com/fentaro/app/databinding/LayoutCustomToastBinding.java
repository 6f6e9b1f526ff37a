/*
 * Binds the custom toast layout, whose root `LinearLayout` also serves as the toast container and
 * holds an icon and a message text. `inflate` creates the tree from
 * `R.layout.layout_custom_toast`, and `bind` checks the two children before building the binding.
 * If either child is absent, it throws a `NullPointerException` naming the first missing id.
 */
package com.fentaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaro.app.R;

public final class LayoutCustomToastBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout toastContainer;

  @NonNull
  public final ImageView toastIcon;

  @NonNull
  public final TextView toastMessage;

  /**
   * When built by `bind`, `toastContainer` and `rootView` are the same object, so both fields
   * refer to the root.
   */
  private LayoutCustomToastBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout toastContainer, @NonNull ImageView toastIcon,
      @NonNull TextView toastMessage) {
    this.rootView = rootView;
    this.toastContainer = toastContainer;
    this.toastIcon = toastIcon;
    this.toastMessage = toastMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the toast root itself is returned. Attaching with a null `parent`
    // would fail at `addView`.
    View root = inflater.inflate(R.layout.layout_custom_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCustomToastBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // The container is the root itself, not a child, so it needs no lookup and can never be
      // reported missing. A root that is not a `LinearLayout` throws `ClassCastException` here,
      // before any id check.
      LinearLayout toastContainer = (LinearLayout) rootView;

      id = R.id.toastIcon;
      ImageView toastIcon = ViewBindings.findChildViewById(rootView, id);
      if (toastIcon == null) {
        break missingId;
      }

      id = R.id.toastMessage;
      TextView toastMessage = ViewBindings.findChildViewById(rootView, id);
      if (toastMessage == null) {
        break missingId;
      }

      return new LayoutCustomToastBinding((LinearLayout) rootView, toastContainer, toastIcon,
          toastMessage);
    }
    // Reached only when `toastIcon` or `toastMessage` was not found; `id` then holds that view's
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
