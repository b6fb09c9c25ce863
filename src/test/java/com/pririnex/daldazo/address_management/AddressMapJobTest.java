/*
 * Checks that adding an address keeps the map point picked last and fills the form from the
 * geocoder, then that the saved address comes back from the server with those coordinates. The
 * Maps shadow takes over SupportMapFragment.getMapAsync, hands the activity a GoogleMap built on a
 * dynamic proxy, and keeps the listener passed to setOnMapClickListener in the static tap field,
 * through which the test makes its taps. The activity must be set up before tap is used, since
 * setup is what registers the listener. Each test makes its own SignInSteps and stops it
 * afterwards.
 */
package com.pririnex.daldazo.address_management;

import static com.pririnex.daldazo.login.SignInSteps.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.location.Geocoder;
import android.os.Looper;

import com.google.android.gms.internal.maps.zzah;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzan;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;
import com.pririnex.daldazo.address_management.views.AddAddressMapsActivity;
import com.pririnex.daldazo.address_management.views.AddressManagementActivity;
import com.pririnex.daldazo.home.account.AccountSteps;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.Address;

import java.lang.reflect.Array;
import java.lang.reflect.Proxy;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/** Addresses: a new address takes the point picked on the map and what the geocoder says of it; the server keeps its coordinates. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AddressMapJobTest.Maps.class)
public class AddressMapJobTest {

    /** Google Maps is a device service: the map hands the app a GoogleMap whose taps the test makes. */
    @Implements(SupportMapFragment.class)
    public static class Maps {
        /**
         * Set on each setOnMapClickListener call, so it holds the listener of the most recent map;
         * being static, it outlives a test until the next map replaces it.
         */
        static zzan tap;

        @Implementation
        protected void getMapAsync(OnMapReadyCallback callback) {
            // The callback runs at once on the calling thread, so the map is ready by the time the
            // activity's setup returns; the delegate proxy carries a null position.
            callback.onMapReady(new GoogleMap((IGoogleMapDelegate) stub(IGoogleMapDelegate.class, null)));
        }

        /**
         * Builds a proxy of the given interface that answers by method name; position is what
         * calls named zzj return, null for the map delegate and the marker's own position for a
         * marker.
         */
        private static Object stub(Class<?> type, LatLng position) {
            return Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) -> {
                switch (method.getName()) {
                    case "setOnMapClickListener": tap = (zzan) args[0]; return null;
                    // Each marker gets its own proxy carrying the position from its MarkerOptions,
                    // so a later zzj on that marker returns where it was put.
                    case "addMarker": return stub(zzah.class, ((MarkerOptions) args[0]).getPosition());
                    case "zzj": return position;
                    // Identity equality, so a marker proxy equals only itself; without this case
                    // equals would fall to the default branch and return false even for the same
                    // object.
                    case "equals": return proxy == args[0];
                }
                // Any other call returns its type's zero: a one-element array of the primitive
                // type holds 0, 0.0 or false, so an int method gives 0 and a boolean method false;
                // object results and void get null.
                Class<?> r = method.getReturnType();
                return r.isPrimitive() && r != void.class ? Array.get(Array.newInstance(r, 1), 0) : null;
            });
        }
    }

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    @Test
    public void aNewAddressKeepsThePointPickedOnTheMap() throws Exception {
        AccountSteps account = new AccountSteps(steps);
        Intent add = new Intent(account.dashboard, AddAddressMapsActivity.class);
        add.putExtra("ADDRESS_DEFAULT_ENABLED", false);
        // setup() runs the lifecycle through resume, which asks for the map and so sets Maps.tap
        // before the taps below.
        AddAddressMapsActivity form = Robolectric.buildActivity(AddAddressMapsActivity.class, add).setup().get();

        // The device geocoder knows the point; a tap on the map, then a second one that moves the pick
        android.location.Address known = new android.location.Address(java.util.Locale.UK);
        known.setAddressLine(0, "1 London Bridge");
        known.setPostalCode("SE1 9BG");
        // getValue() on the Kotlin lazy delegate creates the activity's Geocoder if it is not
        // there yet, so the shadow set here is the one the activity asks; each reverse lookup then
        // gets this one address.
        shadowOf((Geocoder) form.geocoder$delegate.getValue()).setFromLocation(List.of(known));
        // Two picks; the second replaces the first, which is why the saved coordinates asserted at
        // the end are the second point's.
        Maps.tap.zzb(new LatLng(51.5033, -0.1195));
        Maps.tap.zzb(new LatLng(51.5079, -0.0877));
        // Runs what the taps posted to the main looper so the geocoder's result reaches the form
        // before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        // The binding field named emailEditText holds the address line and lastNameEditText the
        // postal code.
        assertEquals("1 London Bridge", form.getBinding().emailEditText.getText().toString());
        assertEquals("SE1 9BG", form.getBinding().lastNameEditText.getText().toString());

        // The person adds who and how to save it; saving it as nothing is answered with the app's message
        form.getBinding().firstNameEditText.setText("Alex Morgan");
        form.getBinding().phoneEditText.setText("7700900123");
        // Save As, the field confirmEmailEditText, is still empty here, so this submit is refused
        // with a dialog.
        form.getBinding().submitButton.performClick();
        assertEquals("Save As can't be empty",
                SignInSteps.dialogMessage());
        form.getBinding().confirmEmailEditText.setText("Office");
        form.getBinding().submitButton.performClick();
        await(form::isFinishing);

        // The list comes back from the server with the picked point
        AddressManagementActivity screen = Robolectric.buildActivity(AddressManagementActivity.class, account.tap("my_addresses")).setup().get();
        // The new address is expected second in the list, at index 1.
        await(() -> screen.adapter.addresses.size() == 2);
        Address office = screen.adapter.addresses.get(1);
        assertEquals("Office: 1 London Bridge", office.getName() + ": " + office.getAddressLine());
        // With a tolerance of 1e-9 the coordinates must come back as tapped, not rounded.
        assertEquals(51.5079, office.getLatitude(), 1e-9);
        assertEquals(-0.0877, office.getLongitude(), 1e-9);
    }
}
