/*
 * Binds the dialog_exit_confirm layout, a LinearLayout root with a cancel button and a confirm
 * button. Both inflate overloads end in bind, which finds both buttons or throws
 * NullPointerException naming the first missing one.
 */
package com.fentaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaro.app.R;

public final class DialogExitConfirmBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnExitCancel;

  @NonNull
  public final Button btnExitConfirm;

  private DialogExitConfirmBinding(@NonNull LinearLayout rootView, @NonNull Button btnExitCancel,
      @NonNull Button btnExitConfirm) {
    this.rootView = rootView;
    this.btnExitCancel = btnExitCancel;
    this.btnExitConfirm = btnExitConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogExitConfirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout parameters come from the parent, while attachment is left to the addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_exit_confirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogExitConfirmBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Cancel is checked before confirm, so if both are absent only btnExitCancel is named.
    missingId: {
      id = R.id.btnExitCancel;
      Button btnExitCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnExitCancel == null) {
        break missingId;
      }

      id = R.id.btnExitConfirm;
      Button btnExitConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnExitConfirm == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout; any other root throws ClassCastException.
      return new DialogExitConfirmBinding((LinearLayout) rootView, btnExitCancel, btnExitConfirm);
    }
    // The resource name for the failed id, not its number, goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
