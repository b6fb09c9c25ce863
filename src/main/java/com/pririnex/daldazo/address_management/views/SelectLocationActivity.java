/*
 * Finds the device's position and fills an editable delivery address from it, then stores the
 * chosen address as the B2C address. The flow starts with a permission check, then a location
 * settings check. After that it tries a last-known fix, or one-shot updates when there is none,
 * and hands the first fix to onLocation, which runs the address update task in a lifecycle
 * coroutine and fills the address and postal code inputs. Permission and GPS state live in boolean
 * fields. The providers-changed receiver and the update callback are both removed in onDestroy.
 */
package com.pririnex.daldazo.address_management.views;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.view.MenuItem;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.view.s;
import androidx.lifecycle.LifecycleOwnerKt;

import com.daldazo.calendarview.DispatchingLambda;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.maps.model.LatLng;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.SelectLocationBinding;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.utils.PermissionDialogOnClickListener;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

// Picks the delivery address from the device's location (its address and postal code can be edited) or from the
// saved addresses, stores it as the B2C address and returns RESULT_OK.
public final class SelectLocationActivity extends BaseAppActivity {
    public static final int DEFAULT_FLAG = 0;
    /**
     * The Geocoder is built only when geocodeLocation first reads it, with the activity as its
     * context.
     */
    public final Lazy addressLazy = LazyKt.lazy(() -> new Geocoder(this));
    /**
     * Both the settings check and the live update request read this one value, so they ask for the
     * same request; it is cast to LocationRequest at each use.
     */
    public final Lazy locationRequest$delegate = LazyKt.lazy(new AddressLazyProvider(1));
    public SelectLocationBinding binding;
    /**
     * Stays at 0,0 until the first fix reaches onLocation.
     */
    public LatLng currentLatLng = new LatLng(0.0, 0.0);
    public Address selectedAddress;
    /**
     * Set true when the settings result comes back OK. Only checkGpsStatus clears it, when the GPS
     * provider is off, so the settings check is not rerun while GPS stays on.
     */
    public boolean gpsEnabled;
    /**
     * onResume consumes this once, clearing it before it re-runs the permission check.
     */
    public boolean permissionCheckPending;
    /**
     * Refreshed by every permission check and permission result; showPermissionState and
     * checkGpsStatus read it.
     */
    public boolean locationPermissionGranted;
    public final androidx.appcompat.app.J gpsReceiver = new androidx.appcompat.app.J(this, 7);
    public final LocationCallback locationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult result) {
            Location location = result.getLastLocation();
            if (location != null) {
                // A result can hold several fixes and only the latest is used. The callback
                // removes itself at the first non-null one, so the screen takes a single fix
                // rather than a stream.
                LocationServices.getFusedLocationProviderClient(SelectLocationActivity.this).removeLocationUpdates(this);
                onLocation(location);
            }
        }
    };

    public final SelectLocationBinding getBinding() {
        return this.binding;
    }

    /**
     * Static, so the activity is passed in explicitly; it asks for at most one address. A null
     * answer, an I/O failure, or an IllegalArgumentException from a latitude outside -90..90 or a
     * longitude outside -180..180 all give an empty list, so callers only have to check for
     * emptiness.
     */
    public static final List<android.location.Address> geocodeLocation(SelectLocationActivity activity, LatLng latLng) {
        try {
            List<android.location.Address> addresses = ((Geocoder) activity.addressLazy.getValue()).getFromLocation(latLng.latitude, latLng.longitude, 1);
            return addresses != null ? addresses : new ArrayList<>();
        } catch (IOException | IllegalArgumentException e) {
            return new ArrayList<>();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.binding = SelectLocationBinding.inflate(getLayoutInflater());
        setContentView(this.binding.getRoot());
        setSupportActionBar(this.binding.toolbar);
        setupBackActionBar();
        setTitle(s.M(getString(R.string.please_select_an_address)));
        // The three buttons share one listener class, told apart by the index 0, 1 or 2.
        this.binding.openSettingsButton.setOnClickListener(new SelectLocationClickListener(this, 0));
        this.binding.confirmButton.setOnClickListener(new SelectLocationClickListener(this, 1));
        this.binding.savedAddressesButton.setOnClickListener(new SelectLocationClickListener(this, 2));
        // Paired with the unregister in onDestroy, so the receiver hears provider changes only
        // while the activity exists.
        registerReceiver(this.gpsReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
        checkLocationPermission();
    }

    @Override
    public final void onDestroy() {
        unregisterReceiver(this.gpsReceiver);
        // Drops any live update request still pending, so the callback does not fire after the
        // activity is gone.
        LocationServices.getFusedLocationProviderClient(this).removeLocationUpdates(this.locationCallback);
        super.onDestroy();
    }

    @Override
    public final void onResume() {
        super.onResume();
        if (this.permissionCheckPending) {
            this.permissionCheckPending = false;
            checkLocationPermission();
        }
    }

    /**
     * Only fine location counts as granted. If it is granted, the settings check follows at once;
     * otherwise the permission alert is shown.
     */
    public final void checkLocationPermission() {
        this.locationPermissionGranted = ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED;
        showPermissionState();
        if (this.locationPermissionGranted) {
            requestLocationSettings();
            return;
        }
        PermissionDialogOnClickListener.showLocationPermissionAlert(this, 1);
    }

    public final void showPermissionState() {
        // The hint and the settings button are visible only while the permission is missing.
        int visibility = this.locationPermissionGranted ? View.GONE : View.VISIBLE;
        this.binding.permissionMessageText.setVisibility(visibility);
        this.binding.openSettingsButton.setVisibility(visibility);
    }

    public final void requestLocationSettings() {
        LocationSettingsRequest request = new LocationSettingsRequest.Builder().addLocationRequest((LocationRequest) this.locationRequest$delegate.getValue()).build();
        // Listeners added with the activity are removed when it stops, so a late answer does not
        // reach a stopped screen; success and failure go to separate handlers.
        LocationServices.getSettingsClient(this).checkLocationSettings(request)
                .addOnSuccessListener(this, new androidx.camera.lifecycle.d_2(13, new DispatchingLambda(this, 4)))
                .addOnFailureListener(this, new SelectLocationFailureListener(this, 0));
    }

    /**
     * Worked cases: GPS on, gpsEnabled false and permission granted reruns the settings check. GPS
     * on with gpsEnabled already true does nothing. GPS off only clears gpsEnabled, so turning it
     * on later triggers the check again. A missing LocationManager counts as GPS off.
     */
    public final void checkGpsStatus() {
        LocationManager locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        boolean enabled = locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        if (enabled && !this.gpsEnabled && this.locationPermissionGranted) {
            requestLocationSettings();
        } else if (!enabled) {
            this.gpsEnabled = false;
        }
    }

    public final void startLocationUpdates() {
        // Returns without doing anything when fine location is not granted, since the fused client
        // calls below need it.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        FusedLocationProviderClient client = LocationServices.getFusedLocationProviderClient(this);
        // The cached last fix is tried first, and live updates are requested only when it is null.
        // They run on the main looper, so the callback and onLocation run on the main thread where
        // views are touched. Permission is checked again inside because this listener runs later.
        client.getLastLocation().addOnSuccessListener(this, location -> {
            if (location != null) {
                onLocation(location);
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                client.requestLocationUpdates((LocationRequest) this.locationRequest$delegate.getValue(), this.locationCallback, Looper.getMainLooper());
            }
        }).addOnFailureListener(this, new SelectLocationFailureListener(this, 1));
    }

    public final void onLocation(Location location) {
        this.currentLatLng = new LatLng(location.getLatitude(), location.getLongitude());
        // The task runs in the lifecycle scope, so it is cancelled when the activity is destroyed.
        // After it returns, whatever selectedAddress holds is copied into the inputs; a null
        // address leaves them as they are.
        UpdateSelectedAddressCoroutine task = new UpdateSelectedAddressCoroutine(this);
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> {
            Object result = task.run(continuation);
            Address address = this.selectedAddress;
            if (address != null) {
                this.binding.addressLineInput.setText(address.getAddressLine());
                this.binding.pincodeInput.setText(address.getPincode());
            }
            return result;
        });
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Only request code 123 is handled. An empty grantResults, as when the request is
        // interrupted, counts as denied.
        if (requestCode == 123) {
            this.locationPermissionGranted = grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED;
            showPermissionState();
            if (this.locationPermissionGranted) {
                requestLocationSettings();
            }
        }
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result for 1648 marks GPS as on and fetches a location; any other result
        // leaves the flag as it was.
        if (requestCode == 1648 && resultCode == Activity.RESULT_OK) {
            this.gpsEnabled = true;
            startLocationUpdates();
        } else if (requestCode == 1650 && resultCode == Activity.RESULT_OK) {
            Address address = CartV2.instance.address;
            if (address != null) {
                PreferenceStore.setB2cAddress(this, address);
                setResult(Activity.RESULT_OK);
                finish();
            }
        }
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar's up arrow behaves like the back button.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
