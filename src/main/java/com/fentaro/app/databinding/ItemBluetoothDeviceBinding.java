/*
 * Binds one list item that shows a Bluetooth device. `inflate` creates the view tree from
 * `R.layout.item_bluetooth_device`, and `bind` resolves its four child views by id into final
 * fields. A binding is returned only once every view has been found; otherwise a
 * `NullPointerException` names the first missing id.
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

public final class ItemBluetoothDeviceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView deviceAddress;

  @NonNull
  public final ImageView deviceIcon;

  @NonNull
  public final TextView deviceName;

  @NonNull
  public final TextView selectBadge;

  /**
   * Reachable only through `bind`, which has already checked that all four child views are
   * non-null.
   */
  private ItemBluetoothDeviceBinding(@NonNull LinearLayout rootView,
      @NonNull TextView deviceAddress, @NonNull ImageView deviceIcon, @NonNull TextView deviceName,
      @NonNull TextView selectBadge) {
    this.rootView = rootView;
    this.deviceAddress = deviceAddress;
    this.deviceIcon = deviceIcon;
    this.deviceName = deviceName;
    this.selectBadge = selectBadge;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The item is inflated unattached so `LayoutInflater` returns the item view itself. Adding it
    // to `parent` happens separately and only when requested, which then requires a non-null
    // `parent`.
    View root = inflater.inflate(R.layout.item_bluetooth_device, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBluetoothDeviceBinding bind(@NonNull View rootView) {
    // Any missing child view leaves the block with its id, which is reported below.
    int id;
    missingId: {
      // Checked in the order address, icon, name, badge. If both `deviceName` and `selectBadge`
      // are missing, the message reports `deviceName`.
      id = R.id.deviceAddress;
      TextView deviceAddress = ViewBindings.findChildViewById(rootView, id);
      if (deviceAddress == null) {
        break missingId;
      }

      id = R.id.deviceIcon;
      ImageView deviceIcon = ViewBindings.findChildViewById(rootView, id);
      if (deviceIcon == null) {
        break missingId;
      }

      id = R.id.deviceName;
      TextView deviceName = ViewBindings.findChildViewById(rootView, id);
      if (deviceName == null) {
        break missingId;
      }

      id = R.id.selectBadge;
      TextView selectBadge = ViewBindings.findChildViewById(rootView, id);
      if (selectBadge == null) {
        break missingId;
      }

      // `rootView` must be a `LinearLayout` for this cast to succeed.
      return new ItemBluetoothDeviceBinding((LinearLayout) rootView, deviceAddress, deviceIcon,
          deviceName, selectBadge);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
