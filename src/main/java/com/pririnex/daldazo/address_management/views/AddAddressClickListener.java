/*
 * Handles taps on the add-address screen: action 0 opens the app's permission settings, and any
 * other action checks the form and saves an address. The form is read from the activity's binding
 * and checked field by field. It is then turned into an Address with ContactDetails and
 * coordinates, and sent through the shared user service. When the activity holds a selected
 * address, the save goes out as an update. Otherwise the new address is first checked by name
 * against the activity's address list. The view model's saving flag is raised before each request.
 */
package com.pririnex.daldazo.address_management.views;

import android.location.Location;
import android.view.View;

import androidx.appcompat.app.y;

import com.google.android.gms.maps.model.LatLng;
import com.google.android.libraries.places.api.model.Place;
import com.pririnex.daldazo.address_management.viewmodel.AddAddressViewModel;
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.models.ContactDetails;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Iterator;
import java.util.Objects;
import kotlin.text.StringsKt;


public final class AddAddressClickListener implements View.OnClickListener {

    /**
     * 0 opens permission settings; every other value runs the save path.
     */
    public final int actionId;
    public final AddAddressMapsActivity activity;

    public AddAddressClickListener(AddAddressMapsActivity addAddressMapsActivity, int actionId) {
        this.actionId = actionId;
        this.activity = addAddressMapsActivity;
    }

    @Override
    public final void onClick(View view) {
        int actionId = this.actionId;
        AddAddressMapsActivity addAddressMapsActivity = this.activity;
        switch (actionId) {
            case 0: {
                int flag = AddAddressMapsActivity.DEFAULT_FLAG;
                addAddressMapsActivity.openPermissionSettings();
                return;
            }
            default: {
                int flag = AddAddressMapsActivity.DEFAULT_FLAG;
                // Going by the checks and setters below, emailEditText feeds the address line,
                // lastNameEditText the pincode, passwordEditText the landmark,
                // confirmEmailEditText the save-as name, firstNameEditText the contact name and
                // phoneEditText the number. String.valueOf turns a null text into the string
                // "null", which passes the empty check.
                String objects = String.valueOf(addAddressMapsActivity.getBinding().emailEditText.getText());
                String objects2 = String.valueOf(addAddressMapsActivity.getBinding().lastNameEditText.getText());
                String objects3 = String.valueOf(addAddressMapsActivity.getBinding().passwordEditText.getText());
                String objects4 = String.valueOf(addAddressMapsActivity.getBinding().confirmEmailEditText.getText());
                String objects5 = String.valueOf(addAddressMapsActivity.getBinding().firstNameEditText.getText());
                String objects6 = String.valueOf(addAddressMapsActivity.getBinding().phoneEditText.getText());
                // Checks run in a fixed order and only the first empty field is reported. Because
                // of trimming, a field of only spaces counts as empty. The landmark is never
                // checked, so it may be blank.
                if (StringsKt.trim(objects5).toString().length() == 0) {
                    AppUtils.showAlertDialog(addAddressMapsActivity, "", "Name can't be empty");
                }
                else if (StringsKt.trim(objects6).toString().length() == 0) {
                    AppUtils.showAlertDialog(addAddressMapsActivity, "", "Mobile Number can't be empty");
                }
                else if (StringsKt.trim(objects).toString().length() == 0) {
                    AppUtils.showAlertDialog(addAddressMapsActivity, "", "Address can't be empty");
                }
                else if (StringsKt.trim(objects2).toString().length() == 0) {
                    AppUtils.showAlertDialog(addAddressMapsActivity, "", "Area Pincode can't be empty");
                }
                else if (StringsKt.trim(objects4).toString().length() == 0) {
                    AppUtils.showAlertDialog(addAddressMapsActivity, "", "Save As can't be empty");
                }
                else {
                    // Every field is stored untrimmed, as typed.
                    final Address address = new Address();
                    address.setAddressLine(objects);
                    address.setLandmark(objects3);
                    address.setPincode(objects2);
                    address.setName(objects4);
                    final ContactDetails contactDetails = new ContactDetails();
                    contactDetails.setName(objects5);
                    contactDetails.setNumber(objects6);
                    address.setContactDetails(contactDetails);
                    // The checkbox state is stored as the address's default flag.
                    address.setAddressDefault(addAddressMapsActivity.getBinding().rememberMeCheckBox.isChecked());
                    double latitude;
                    double longitude = 0.0;
                    // Coordinates come from the picked place, else the edited address, else the current location
                    if (addAddressMapsActivity.viewModel.selectedPlace.getValue() == null) {
                        Address address2 = addAddressMapsActivity.selectedAddress;
                        if (address2 != null) {
                            latitude = address2.getLatitude();
                            Address address3 = addAddressMapsActivity.selectedAddress;
                            if (address3 != null) {
                                longitude = address3.getLongitude();
                            }
                        }
                        else {
                            Location location = (Location) addAddressMapsActivity.viewModel.currentLocation.getValue();
                            // With nothing picked, no address being edited and no location fix
                            // yet, the address is saved at (0.0, 0.0).
                            latitude = location != null ? location.getLatitude() : 0.0;
                            Location location2 = (Location) addAddressMapsActivity.viewModel.currentLocation.getValue();
                            if (location2 != null) {
                                longitude = location2.getLongitude();
                            }
                        }
                    }
                    else {
                        Place place = (Place) addAddressMapsActivity.viewModel.selectedPlace.getValue();
                        LatLng latLng;
                        // A picked place with no location also yields 0.0 for both coordinates.
                        if (place != null && (latLng = place.getLocation()) != null) {
                            latitude = latLng.latitude;
                        } else {
                            latitude = 0.0;
                        }
                        if (place != null) {
                            LatLng latLng2 = place.getLocation();
                            if (latLng2 != null) {
                                longitude = latLng2.longitude;
                            }
                        }
                    }
                    // Passing the values through LatLng clamps latitude to -90..90 and wraps
                    // longitude into -180..180, so a longitude of 190 is stored as -170.
                    LatLng latLng3 = new LatLng(latitude, longitude);
                    address.setLatitude(latLng3.latitude);
                    address.setLongitude(latLng3.longitude);
                    // A non-null selectedAddress means an existing address is being edited. It
                    // goes out through postUserAddressForActivity and skips the duplicate-name
                    // check.
                    if (addAddressMapsActivity.selectedAddress != null) {
                        AddAddressViewModel addAddressViewModel = addAddressMapsActivity.viewModel;
                        try {
                            // saving is raised before the service lookup; setValue must be called
                            // on the main thread, which a click callback runs on.
                            addAddressViewModel.saving.setValue(Boolean.TRUE);
                            UserService userService = AppManager.Companion.getInstance().userService;
                            if (userService != null) {
                                userService.postUserAddressForActivity(new y(addAddressViewModel, 1), address);
                            }
                        } catch (Exception e10) {
                            e10.printStackTrace();
                        }
                    }
                    else {
                        // A new address must not reuse a saved name
                        boolean isDuplicate = false;
                        Iterator iterator = addAddressMapsActivity.addressList.iterator();
                        while (iterator.hasNext()) {
                            // Objects.equals compares exactly and case-sensitively: with "Home"
                            // already saved, "Home" is rejected but "home" is allowed.
                            if (Objects.equals(((Address) iterator.next()).getName(), address.getName())) {
                                isDuplicate = true;
                                break;
                            }
                        }

                        if (isDuplicate) {
                            AppUtils.showAlertDialog(addAddressMapsActivity, "", address.getName() + " is already added.");
                        } else {
                            AddAddressViewModel addAddressViewModel = addAddressMapsActivity.viewModel;
                            try {
                                addAddressViewModel.saving.setValue(Boolean.TRUE);
                                UserService userService = AppManager.Companion.getInstance().userService;
                                if (userService != null) {
                                    // The response handler gets action 0, the view model, the
                                    // address and the activity.
                                    userService.postAddress(new AddressResponseHandler(0, addAddressViewModel, address, addAddressMapsActivity), address);
                                }
                            } catch (Exception e10) {
                                e10.printStackTrace();
                            }
                        }
                    }
                }
                return;
            }
        }
    }
}
