/*
 * Routes taps on the select-location screen to one of three actions, chosen by the action code
 * given at construction. It reads and writes state on the owning SelectLocationActivity: the
 * permission flags, selectedAddress and the view binding's address and pincode inputs. One branch
 * leaves for the system settings. One saves the address through PreferenceStore and finishes the
 * activity with a result. The last starts AddressManagementActivity for a result.
 */
package com.pririnex.daldazo.address_management.views;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.utils.AppUtils;
import kotlin.jvm.internal.Intrinsics;


public final class SelectLocationClickListener implements View.OnClickListener {
    /**
     * Fixed at construction; onClick switches on it, so one class serves several buttons.
     */
    public final int action;
    public final SelectLocationActivity activity;

    public SelectLocationClickListener(SelectLocationActivity selectLocationActivity, int i) {
        this.action = i;
        this.activity = selectLocationActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.action;
        SelectLocationActivity selectLocationActivity = this.activity;
        // 0: open the app settings, 1: confirm the selected address, otherwise: pick a saved address
        switch (i) {
            case 0:
                int i2 = SelectLocationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectLocationActivity, "this$0");
                // Set before leaving for the settings screen, flagging for the activity that a
                // permission check is still outstanding.
                selectLocationActivity.permissionCheckPending = true;
                Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
                intent.addFlags(268435456);
                // The package URI built from this app's own package name targets this app's
                // settings page rather than a general list.
                Uri fromParts = Uri.fromParts("package", selectLocationActivity.getPackageName(), null);
                Intrinsics.checkNotNullExpressionValue(fromParts, "fromParts(...)");
                intent.setData(fromParts);
                selectLocationActivity.startActivity(intent);
                return;
            case 1:
                int i3 = SelectLocationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectLocationActivity, "this$0");
                // Without location permission the tap does nothing: no save and no alert.
                if (selectLocationActivity.locationPermissionGranted) {
                    Address address = selectLocationActivity.selectedAddress;
                    if (address != null) {
                        // Text the user typed replaces the address line and pincode of the chosen
                        // address before it is stored.
                        address.setAddressLine(String.valueOf(selectLocationActivity.getBinding().addressLineInput.getText()));
                        Address address2 = selectLocationActivity.selectedAddress;
                        if (address2 != null) {
                            address2.setPincode(String.valueOf(selectLocationActivity.getBinding().pincodeInput.getText()));
                        }
                        PreferenceStore preferenceStore = PreferenceStore.INSTANCE;
                        Address address3 = selectLocationActivity.selectedAddress;
                        Intrinsics.checkNotNull(address3);
                        preferenceStore.getClass();
                        // Persists the edited address as the B2C address, then reports result -1
                        // to the caller and closes the screen.
                        PreferenceStore.setB2cAddress(selectLocationActivity, address3);
                        selectLocationActivity.setResult(-1);
                        selectLocationActivity.finish();
                    } else {
                        // No address chosen yet: show an alert with an empty title and the
                        // localized prompt instead of saving.
                        String string = selectLocationActivity.getString(R.string.please_select_an_address);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showAlertDialog(selectLocationActivity, "", androidx.core.view.s.M(string));
                    }
                }
                return;
            default:
                int i4 = SelectLocationActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(selectLocationActivity, "this$0");
                Intent intent2 = new Intent(selectLocationActivity, (Class<?>) AddressManagementActivity.class);
                // Opens the address list with editing turned off; its result is delivered to the
                // activity under request code 1650.
                intent2.putExtra("address_is_editable", false);
                selectLocationActivity.startActivityForResult(intent2, 1650);
                return;
        }
    }
}
