/*
 * Binds the dialog_bluetooth_rationale layout: a LinearLayout root with two buttons, an icon, a
 * LinearLayout icon container, a title and a badge text. Both inflate overloads hand the inflated
 * root to bind, which looks up all six children and throws naming the first one not found, so a
 * built instance never holds a null view field.
 */
package com.fentaro.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.fentaro.app.R;

public final class DialogBluetoothRationaleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnAllowBluetooth;

  @NonNull
  public final Button btnCancelBluetooth;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final LinearLayout dialogIconContainer;

  @NonNull
  public final TextView dialogTitle;

  @NonNull
  public final TextView dialogTrustBadge;

  /**
   * Private, so instances come only from bind after all six lookups have succeeded.
   */
  private DialogBluetoothRationaleBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnAllowBluetooth, @NonNull Button btnCancelBluetooth,
      @NonNull ImageView dialogIcon, @NonNull LinearLayout dialogIconContainer,
      @NonNull TextView dialogTitle, @NonNull TextView dialogTrustBadge) {
    this.rootView = rootView;
    this.btnAllowBluetooth = btnAllowBluetooth;
    this.btnCancelBluetooth = btnCancelBluetooth;
    this.dialogIcon = dialogIcon;
    this.dialogIconContainer = dialogIconContainer;
    this.dialogTitle = dialogTitle;
    this.dialogTrustBadge = dialogTrustBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBluetoothRationaleBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflation without a parent leaves the root detached and without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBluetoothRationaleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. Attaching happens below and only when
    // attachToParent is true, in which case the parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bluetooth_rationale, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBluetoothRationaleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The order of checks decides which id is reported when several views are absent. With both
    // dialogIcon and dialogTitle missing, the message names dialogIcon, because the block breaks
    // at the first failure.
    missingId: {
      id = R.id.btnAllowBluetooth;
      Button btnAllowBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnAllowBluetooth == null) {
        break missingId;
      }

      id = R.id.btnCancelBluetooth;
      Button btnCancelBluetooth = ViewBindings.findChildViewById(rootView, id);
      if (btnCancelBluetooth == null) {
        break missingId;
      }

      id = R.id.dialogIcon;
      ImageView dialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (dialogIcon == null) {
        break missingId;
      }

      id = R.id.dialogIconContainer;
      LinearLayout dialogIconContainer = ViewBindings.findChildViewById(rootView, id);
      if (dialogIconContainer == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      id = R.id.dialogTrustBadge;
      TextView dialogTrustBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogTrustBadge == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new DialogBluetoothRationaleBinding((LinearLayout) rootView, btnAllowBluetooth,
          btnCancelBluetooth, dialogIcon, dialogIconContainer, dialogTitle, dialogTrustBadge);
    }
    // The id left by the failed lookup is turned into its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
