/*
 * Lets the user pick a delivery address on a Google map and fill the address form, either for a
 * new address or for one passed in to edit. onCreate decodes the intent extras, fills the form and
 * wires the view model observers, then requests the map; onMapReady either pins the saved address
 * or starts the chain of permission check, location settings check and last known location. That
 * location, a chosen place, a tap or a marker drag each launch a coroutine in the activity's
 * lifecycle scope. The coroutines need mMap, so the location and place observers do nothing until
 * the map is ready, and viewModel.isInitialized lets onResume retry the location chain once.
 */
package com.pririnex.daldazo.address_management.views;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.core.view.s;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.libraries.places.api.model.Place;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.address_management.viewmodel.AddAddressViewModel;
import com.pririnex.daldazo.databinding.AccountFormBinding;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.models.ContactDetails;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.PermissionDialogOnClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Adds a delivery address, or edits the one passed in "selected_address": the map shows the current location or
// the tapped point, whose address and postal code fill the form; saving posts the address to the server.
public final class AddAddressMapsActivity extends BaseAppActivity implements OnMapReadyCallback {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The three lazy values are built on first getValue(); the provider index picks which, here
     * the Geocoder (cast in geocodeLocation) and the view binding (cast in getBinding).
     */
    public final Lazy geocoder$delegate = LazyKt.lazy(new AddressMapsLazyProvider(this, 0));
    public final Lazy binding$delegate = LazyKt.lazy(new AddressMapsLazyProvider(this, 1));
    public final Lazy locationRequest$delegate = LazyKt.lazy(new AddressLazyProvider(0));
    public AddAddressViewModel viewModel;
    public GoogleMap mMap;
    /**
     * Camera zoom used only when showing the address being edited.
     */
    public float zoomLevel = 16.0f;
    public Address selectedAddress;
    /**
     * Starts empty and is replaced only when the "address_list" extra decodes to a non-null list.
     */
    public List<Address> addressList = new ArrayList<>();
    /**
     * Keeps checkLocationSettings from starting a second check while one is running; only the
     * success listener shown here clears it.
     */
    public boolean isCheckingLocationSettings;

    public final AccountFormBinding getBinding() {
        return (AccountFormBinding) this.binding$delegate.getValue();
    }

    public static final MarkerOptions createMarkerOptions(LatLng latLng) {
        // The marker is draggable so that onMarkerDragEnd can resolve the address again where it
        // is dropped.
        return new MarkerOptions().position(latLng).draggable(true);
    }

    /**
     * Asks for at most one address at the point. A null result, an IOException or an
     * IllegalArgumentException (a latitude outside -90..90 or a longitude outside -180..180) all
     * give an empty list, so callers never get null.
     */
    public static final List<android.location.Address> geocodeLocation(AddAddressMapsActivity activity, LatLng latLng) {
        try {
            List<android.location.Address> addresses = ((Geocoder) activity.geocoder$delegate.getValue()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addresses != null ? addresses : new ArrayList<>();
        } catch (IOException | IllegalArgumentException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getBinding().getRoot());
        setSupportActionBar(getBinding().toolbar);
        setupBackActionBar();
        setTitle(s.M(getString(R.string.please_select_an_address)));
        this.viewModel = (AddAddressViewModel) new ViewModelProvider(this).get(AddAddressViewModel.class);

        Intent intent = getIntent();
        // The address list comes as JSON and is decoded with Gson through a type token, because a
        // plain List class would lose the element type.
        String addresses = intent.getStringExtra("address_list");
        if (addresses != null) {
            List<Address> list = new Gson().fromJson(addresses, new AddressListTypeToken().getType());
            if (list != null) {
                this.addressList = list;
            }
        }
        // An address to edit is decoded and shown in the form at once. Its presence later makes
        // onMapReady pin it instead of asking for the location, and keeps onResume from
        // re-checking.
        String selected = intent.getStringExtra("selected_address");
        if (selected != null) {
            this.selectedAddress = new Gson().fromJson(selected, Address.class);
            showSelectedAddress(this.selectedAddress);
        }
        // The default checkbox stays enabled when the extra is missing and is disabled only when
        // it is passed as false.
        getBinding().rememberMeCheckBox.setEnabled(intent.getBooleanExtra("ADDRESS_DEFAULT_ENABLED", true));

        getBinding().submitButton.setOnClickListener(new AddAddressClickListener(this, 1));
        getBinding().titleTextView.setOnClickListener(new AddAddressClickListener(this, 0));
        // The form group stays hidden unless the location permission request is denied.
        getBinding().formGroup.setVisibility(View.GONE);

        // A null or false saving value hides the progress bar; only TRUE shows it.
        this.viewModel.saving.observe(this, value -> getBinding().progressBar.setVisibility(Intrinsics.areEqual(value, Boolean.TRUE) ? View.VISIBLE : View.GONE));
        // A TRUE loading value closes the screen with RESULT_OK for the caller.
        this.viewModel.isLoading.observe(this, value -> {
            if (Intrinsics.areEqual(value, Boolean.TRUE)) {
                setResult(Activity.RESULT_OK);
                finish();
            }
        });
        this.viewModel.errorMessage.observe(this, value -> {
            if (value != null) {
                AppUtils.showAlertDialog(this, "", (String) value);
            }
        });
        this.viewModel.currentLocation.observe(this, value -> {
            // Locations that arrive before onMapReady has set mMap are dropped.
            if (value != null && this.mMap != null) {
                CurrentLocationCoroutine task = new CurrentLocationCoroutine((Location) value, this, new Ref.ObjectRef());
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
            }
        });
        this.viewModel.selectedPlace.observe(this, value -> {
            if (value != null && this.mMap != null) {
                SetPlaceOnMapCoroutine task = new SetPlaceOnMapCoroutine(this, (Place) value);
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
            }
        });

        SupportMapFragment mapFragment = (SupportMapFragment) getSupportFragmentManager().findFragmentById(R.id.map);
        if (mapFragment != null) {
            // onMapReady is called back once the map is ready.
            mapFragment.getMapAsync(this);
        }
    }

    /**
     * The binding's field names do not match what they hold: the email field shows the address
     * line, the password field the landmark, the last name field the postal code, and the disabled
     * confirm email field the address name.
     */
    public final void showSelectedAddress(Address address) {
        ContactDetails contactDetails = address.getContactDetails();
        if (contactDetails != null) {
            getBinding().firstNameEditText.setText(contactDetails.getName());
            getBinding().phoneEditText.setText(contactDetails.getNumber());
        }
        getBinding().emailEditText.setText(address.getAddressLine());
        getBinding().passwordEditText.setText(address.getLandmark());
        getBinding().lastNameEditText.setText(address.getPincode());
        getBinding().confirmEmailEditText.setText(address.getName());
        getBinding().confirmEmailEditText.setEnabled(false);
        // Only an explicit TRUE checks the box; a null default leaves it unchecked.
        getBinding().rememberMeCheckBox.setChecked(Intrinsics.areEqual(address.getAddressDefault(), Boolean.TRUE));
    }

    @Override
    public final void onMapReady(GoogleMap googleMap) {
        this.mMap = googleMap;
        googleMap.setOnMapClickListener(latLng -> {
            // Clearing first keeps a single marker on the map, so a tap replaces any earlier pin.
            googleMap.clear();
            Marker marker = googleMap.addMarker(createMarkerOptions(latLng));
            if (marker != null) {
                resolveMarkerAddress(marker);
            }
        });
        googleMap.setOnMarkerDragListener(new GoogleMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                resolveMarkerAddress(marker);
            }
        });
        // When editing, the saved coordinates are used directly and no location permission is
        // asked.
        if (this.selectedAddress != null) {
            LatLng latLng = new LatLng(this.selectedAddress.getLatitude(), this.selectedAddress.getLongitude());
            googleMap.addMarker(createMarkerOptions(latLng));
            googleMap.moveCamera(com.google.android.gms.maps.CameraUpdateFactory.newLatLngZoom(latLng, this.zoomLevel));
        } else {
            checkLocationPermission();
        }
    }

    public final void resolveMarkerAddress(Marker marker) {
        ResolveMarkerAddressCoroutine task = new ResolveMarkerAddressCoroutine(this, marker, new Ref.ObjectRef());
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> task.run(continuation));
    }

    /**
     * With the permission already granted the form is hidden and the settings check starts;
     * otherwise the permission alert is shown.
     */
    public final void checkLocationPermission() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            getBinding().formGroup.setVisibility(View.GONE);
            checkLocationSettings();
            return;
        }
        PermissionDialogOnClickListener.showLocationPermissionAlert(this, 0);
    }

    public final void checkLocationSettings() {
        if (this.isCheckingLocationSettings) {
            return;
        }
        this.isCheckingLocationSettings = true;
        // The settings check is built from the lazily created location request.
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest((LocationRequest) this.locationRequest$delegate.getValue()).build();
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
                .addOnSuccessListener(this, response -> {
                    this.isCheckingLocationSettings = false;
                    fetchCurrentLocation();
                })
                .addOnFailureListener(this, new MapsFailureListener(this));
    }

    /**
     * The permission is checked again, since it can be revoked between the settings check and this
     * call. A null last location, as with no recent fix, leaves currentLocation unchanged.
     */
    public final void fetchCurrentLocation() {
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
        client.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                this.viewModel.currentLocation.setValue(location);
            }
        });
    }

    public final void openPermissionSettings() {
        // Opens this app's page in the system settings; NEW_TASK puts that screen in its own task.
        Intent intent = new Intent("android.settings.APPLICATION_DETAILS_SETTINGS");
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setData(Uri.fromParts("package", getPackageName(), null));
        startActivity(intent);
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled here. A grant hides the form and checks the settings; a
        // denial shows the form. Either way isInitialized is set, so onResume can retry once after
        // the user returns.
        if (requestCode == 123) {
            boolean granted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            getBinding().formGroup.setVisibility(granted ? View.GONE : View.VISIBLE);
            if (granted) {
                checkLocationSettings();
            }
            this.viewModel.isInitialized = true;
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // When the result for request code 1648 comes back OK, the last location is fetched again.
        if (requestCode == 1648 && resultCode == Activity.RESULT_OK) {
            fetchCurrentLocation();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        // All four conditions must hold: the permission flow has run, the map exists, no address
        // is being edited and the permission is now granted. Resetting isInitialized makes this
        // retry happen only once until the permission result sets it again.
        if (this.viewModel.isInitialized && this.mMap != null && this.selectedAddress == null
                && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.viewModel.isInitialized = false;
            getBinding().formGroup.setVisibility(View.GONE);
            checkLocationSettings();
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow acts like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
