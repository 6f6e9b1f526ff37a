/*
 * Binds the printer-status dialog layout. `inflate` builds the view tree from
 * `R.layout.dialog_printer_status` and passes its root to `bind`, which looks up the ten required
 * child views by id and stores them in final fields along with the `LinearLayout` root. Callers
 * either inflate through this class or hand an already inflated root to `bind`, and both paths run
 * the same lookups. The first child that cannot be found stops construction with a
 * `NullPointerException` naming that id, so a returned binding never holds a null view.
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

public final class DialogPrinterStatusBinding implements ViewBinding {
  /**
   * Root of the layout, returned by `getRoot`. It is the same view that was passed to `bind`, cast
   * to `LinearLayout`.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnCloseDialog;

  @NonNull
  public final Button btnDangerAction;

  @NonNull
  public final Button btnPrimaryAction;

  @NonNull
  public final Button btnSettingsAction;

  @NonNull
  public final ImageView dialogIcon;

  @NonNull
  public final LinearLayout dialogIconContainer;

  @NonNull
  public final TextView dialogPrinterAddress;

  @NonNull
  public final TextView dialogPrinterName;

  @NonNull
  public final TextView dialogStatusBadge;

  @NonNull
  public final TextView dialogTitle;

  /**
   * Private so that every instance comes from `bind`, after each view has been checked for null.
   */
  private DialogPrinterStatusBinding(@NonNull LinearLayout rootView, @NonNull Button btnCloseDialog,
      @NonNull Button btnDangerAction, @NonNull Button btnPrimaryAction,
      @NonNull Button btnSettingsAction, @NonNull ImageView dialogIcon,
      @NonNull LinearLayout dialogIconContainer, @NonNull TextView dialogPrinterAddress,
      @NonNull TextView dialogPrinterName, @NonNull TextView dialogStatusBadge,
      @NonNull TextView dialogTitle) {
    this.rootView = rootView;
    this.btnCloseDialog = btnCloseDialog;
    this.btnDangerAction = btnDangerAction;
    this.btnPrimaryAction = btnPrimaryAction;
    this.btnSettingsAction = btnSettingsAction;
    this.dialogIcon = dialogIcon;
    this.dialogIconContainer = dialogIconContainer;
    this.dialogPrinterAddress = dialogPrinterAddress;
    this.dialogPrinterName = dialogPrinterName;
    this.dialogStatusBadge = dialogStatusBadge;
    this.dialogTitle = dialogTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached until the
    // caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrinterStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing `false` makes `LayoutInflater` return the layout's own root rather than `parent`.
    // `parent` is still given so the root receives layout params that suit it.
    View root = inflater.inflate(R.layout.dialog_printer_status, parent, false);
    // A `true` `attachToParent` needs a non-null `parent`, because `addView` is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrinterStatusBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Lookups run in this fixed order, so when several views are absent the error names the
      // first one. For example, with all four buttons present but `dialogIcon` gone, `id` ends as
      // `R.id.dialogIcon`.
      id = R.id.btnCloseDialog;
      Button btnCloseDialog = ViewBindings.findChildViewById(rootView, id);
      if (btnCloseDialog == null) {
        break missingId;
      }

      id = R.id.btnDangerAction;
      Button btnDangerAction = ViewBindings.findChildViewById(rootView, id);
      if (btnDangerAction == null) {
        break missingId;
      }

      id = R.id.btnPrimaryAction;
      Button btnPrimaryAction = ViewBindings.findChildViewById(rootView, id);
      if (btnPrimaryAction == null) {
        break missingId;
      }

      id = R.id.btnSettingsAction;
      Button btnSettingsAction = ViewBindings.findChildViewById(rootView, id);
      if (btnSettingsAction == null) {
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

      id = R.id.dialogPrinterAddress;
      TextView dialogPrinterAddress = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrinterAddress == null) {
        break missingId;
      }

      id = R.id.dialogPrinterName;
      TextView dialogPrinterName = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrinterName == null) {
        break missingId;
      }

      id = R.id.dialogStatusBadge;
      TextView dialogStatusBadge = ViewBindings.findChildViewById(rootView, id);
      if (dialogStatusBadge == null) {
        break missingId;
      }

      id = R.id.dialogTitle;
      TextView dialogTitle = ViewBindings.findChildViewById(rootView, id);
      if (dialogTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a `LinearLayout`. Any other root type throws
      // `ClassCastException` here, even though every child was found.
      return new DialogPrinterStatusBinding((LinearLayout) rootView, btnCloseDialog,
          btnDangerAction, btnPrimaryAction, btnSettingsAction, dialogIcon,
          dialogIconContainer, dialogPrinterAddress, dialogPrinterName, dialogStatusBadge,
          dialogTitle);
    }
    // `getResourceName` turns the int id into a readable name in package:type/entry form, so the
    // message shows something like `id/dialogTitle` rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
