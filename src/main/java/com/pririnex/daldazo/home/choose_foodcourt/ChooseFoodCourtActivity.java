/*
 * Shows a searchable, vertical list of food courts from a FoodCourtViewModel, and decides whether
 * that list may be shown based on app-wide geolocation and geofencing flags and on the device's
 * location state. onCreate builds the adapter from the view model's list and key id and observes
 * three LiveData streams. onStart calls refreshLocationState on every return to the screen.
 * refreshLocationState and updateErrorMessages read the flags, LocationProvider.lastLocation, the
 * provider's enabled check and PreferenceStore values to hide the list, show an error banner, show
 * a permission bottom sheet, or start a location request behind a progress dialog. The three
 * result launchers are registered in the constructor, and onDestroy may reset the cart and always
 * removes location updates.
 */
package com.pririnex.daldazo.home.choose_foodcourt;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.firebase.crashlytics.internal.model.x0;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.ActionDispatcher;
import com.pririnex.daldazo.adapter.FoodCourtScrollListener;
import com.pririnex.daldazo.adapter.ChooseFoodCourtAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.SearchListBinding;
import com.pririnex.daldazo.dialog.LottieAnimationDialog;
import com.pririnex.daldazo.fragment.GeoFencingPermissionBottomSheetFragment;
import com.pririnex.daldazo.fragment.LocationPermissionBottomSheetFragment;
import com.pririnex.daldazo.fragment.LocationPermissionCallback;
import com.pririnex.daldazo.listeners.TextListener;
import com.pririnex.daldazo.models.foodcourt.Extras;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.location.LocationProvider;
import com.pririnex.daldazo.location.LocationSettingsChecker;
import com.pririnex.daldazo.change_language.SearchQueryListener;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Map;

import kotlin.Lazy;
import kotlin.text.StringsKt;

/**
 * Passed to the adapter and to both permission bottom sheets as their listener, so scroll events
 * and permission answers come back into this activity.
 */
public final class ChooseFoodCourtActivity extends BaseAppActivity implements TextListener, LocationPermissionCallback, FoodCourtScrollListener {

    public int selectedIndex = -1;
    public static final int DEFAULT_VALUE = 0;
    /**
     * Replaced by a new instance on every startLocationRequest, so this always refers to the most
     * recently shown dialog.
     */
    public LottieAnimationDialog lottieAnimationDialog;
    /**
     * Set in onCreate by setContentView; every method that touches views depends on onCreate
     * having run first.
     */
    public SearchListBinding binding;
    public ChooseFoodCourtAdapter foodCourtAdapter;
    /**
     * Holds the last shown sheet so refreshLocationState can check isVisible and avoid stacking a
     * second copy over a visible one.
     */
    public LocationPermissionBottomSheetFragment locationPermissionSheet;
    /**
     * Created on the first getLocationTracker call, not when the activity is built; onDestroy
     * calls the getter, so it is created there if nothing used it before.
     */
    public final Lazy locationTracker = kotlin.LazyKt.lazy(new ChooseFoodCourtInitializer(this, 0));

    /**
     * Same role as locationPermissionSheet, but for the geofencing sheet managed by
     * updateErrorMessages, which dismisses it once permission and location are both in place.
     */
    public GeoFencingPermissionBottomSheetFragment geoFencingPermissionSheet;

    public final LocationProvider getLocationTracker() {
        return (LocationProvider) locationTracker.getValue();
    }

    /**
     * Built lazily on first use; onCreate's first access creates it.
     */
    public final Lazy foodCourtViewModel = kotlin.LazyKt.lazy(new ChooseFoodCourtInitializer(this, 1));

    public final FoodCourtViewModel getFoodCourtViewModel() {
        return (FoodCourtViewModel) foodCourtViewModel.getValue();
    }

    /**
     * The preferred category comes from the session's food court list extras and is null when
     * either the list or its extras is missing, so the adapter must accept a null category. The
     * activity is passed twice, as context and as a listener, together with a separate click
     * callback.
     */
    public final void setupFoodCourtAdapter(String str, ArrayList itemList) {
        FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
        Extras extras = foodCourtList == null ? null : foodCourtList.getExtras();
        String preferredCategory = extras == null ? null : extras.getPreferredCategory();

        FoodCourtClickCallback listener = new FoodCourtClickCallback(this, 0);
        foodCourtAdapter = new ChooseFoodCourtAdapter(this, itemList, str, preferredCategory, this, listener);
    }

    /**
     * Required by TextListener and does nothing here; the search box gets its own
     * SearchQueryListener in onCreate.
     */
    @Override
    public final void onText(String param) {

    }

    /**
     * Inflates the layout, builds and attaches the adapter, sets list and empty-state visibility,
     * then registers the LiveData observers; any exception during the list setup closes the
     * screen.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_choose_food_court_main);
        // Runs over the whole inflated tree right after setContentView, so every view exists when
        // its text is changed.
        final ViewTextChanger viewTextChanger = new ViewTextChanger();
        View rootView = binding.getRoot();
        viewTextChanger.changeTexts(rootView);
        AppSession session = AppManager.holder;
        Foodcourts foodcourts = session.getInstance().getSelectedFoodcourt();
        String foodCourtId = foodcourts != null ? foodcourts.getId() : null;
        // The back action is added here only when a selected food court with a non-blank id
        // exists; the empty-list branch below and onStart also call setupBackActionBar.
        if (foodCourtId != null && !StringsKt.isBlank(foodCourtId)) {
            setupBackActionBar();
        }
        String title = getString(R.string.title_filter_foodcourt);
        setTitle(androidx.core.view.s.M(title));
        try {
            // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
            binding.foodCourtRecyclerView.setLayoutManager(new LinearLayoutManager(this, 1, false));
            ArrayList foodCourts = getFoodCourtViewModel().getFoodCourts();
            String foodCourtKeyId = FoodCourtViewModel.getFoodCourtKeyId();
            // The adapter must exist before setAdapter on the next line, or the RecyclerView would
            // get a null adapter.
            setupFoodCourtAdapter(foodCourtKeyId, foodCourts);
            binding.foodCourtRecyclerView.setAdapter(foodCourtAdapter);
            binding.searchView.setOnQueryTextListener(new SearchQueryListener(this, 2));
            // Default non-empty state; the check below switches to the empty layout and hides the
            // search box.
            binding.emptyStateLayout.setVisibility(View.GONE);
            binding.foodCourtRecyclerView.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            FoodCourtList foodCourtList = session.getInstance().foodCourtList;
            Collection foodcourtsList = foodCourtList == null ? null : foodCourtList.getFoodcourts_list();
            // Emptiness is judged from the session's food court list, not from the view model list
            // given to the adapter, so the two can disagree.
            if (foodcourtsList == null || foodcourtsList.isEmpty()) {
                binding.emptyStateLayout.setVisibility(View.VISIBLE);
                binding.emptyStateText.setVisibility(View.VISIBLE);
                binding.foodCourtRecyclerView.setVisibility(View.GONE);
                binding.searchLayout.setVisibility(View.GONE);
                // A back action is also set on the empty screen, even when no food court was
                // selected above.
                setupBackActionBar();
            }
        } catch (Exception e11) {
            // The exception is dropped and the activity finishes; the observers below are still
            // registered because they sit outside the try.
            e11.getMessage();
            finish();
        }

        // Each observer is tied to this activity's lifecycle, so updates stop when it is
        // destroyed; callbacks 3, 4 and 5 handle the list, the selected food court and the status
        // streams respectively.
        getFoodCourtViewModel().foodCourtsLiveData.observe(this, new androidx.navigation.fragment.k_2(21, new ChooseFoodCourtCallback(this, 3)));
        getFoodCourtViewModel().selectedFoodCourtLiveData.observe(this, new androidx.navigation.fragment.k_2(21, new ChooseFoodCourtCallback(this, 4)));
        getFoodCourtViewModel().statusLiveData.observe(this, new androidx.navigation.fragment.k_2(21, new ChooseFoodCourtCallback(this, 5)));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // When the auto-clear is due, the cart is reset and the stored clear time is set to 0
        // before autoClearCart runs.
        if (AppUtils.isAutoClearCartDue(this)) {
            CartV2.instance.getClass();
            CartV2.reset();
            PreferenceStore.setAutoClearCartTime(this, 0L);
            AppUtils.autoClearCart(this);
        }
        LocationProvider locationProvider = getLocationTracker();
        // Removes updates with the same callback object the provider registered, so the fused
        // client stops delivering locations once the activity is gone.
        locationProvider.fusedLocationClient.removeLocationUpdates(locationProvider.locationCallback);
    }

    @Override
    public final void onStart() {
        super.onStart();
        // Runs on each return to the foreground, for example after the user comes back from system
        // settings, so the banners and sheets reflect the current permission and location state.
        setupBackActionBar();
        refreshLocationState();
    }

    /**
     * The settings check gets intentSenderLauncher, so any resolution dialog it starts reports
     * back through result callback 2; callbacks 0 and 1 receive success and failure.
     */
    public final void requestLocationPermissions() {
        ChooseFoodCourtCallback onSuccess = new ChooseFoodCourtCallback(this, 0);
        ChooseFoodCourtCallback onFailure = new ChooseFoodCourtCallback(this, 1);
        LocationSettingsChecker.checkSettings(this, intentSenderLauncher, onSuccess, onFailure);
    }

    /**
     * Plain activity-for-result launcher handled by result callback 0.
     */
    public final ActivityResultLauncher startActivityLauncher;
    /**
     * Multiple-permission request launcher handled by result callback 1.
     */
    public final ActivityResultLauncher permissionLauncher;
    /**
     * Intent-sender launcher for location settings resolutions, handled by result callback 2.
     */
    public final ActivityResultLauncher intentSenderLauncher;

    /**
     * registerForActivityResult must be called before the activity reaches STARTED; calling it in
     * the constructor meets that rule, so these launchers can be used from onStart onward.
     */
    public ChooseFoodCourtActivity() {
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ChooseFoodCourtResultCallback(this, 0));
        this.startActivityLauncher = registerForActivityResult;

        ActivityResultLauncher registerForActivityResult2 = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new ChooseFoodCourtResultCallback(this, 1));
        this.permissionLauncher = registerForActivityResult2;

        ActivityResultLauncher registerForActivityResult3 = registerForActivityResult(new ActivityResultContracts.StartIntentSenderForResult(), new ChooseFoodCourtResultCallback(this, 2));
        this.intentSenderLauncher = registerForActivityResult3;
    }

    /**
     * Hides both error banners, shows a non-cancelable progress dialog, then asks the provider for
     * one current location; callback 2 receives the result.
     */
    public final void startLocationRequest() {
        ChooseFoodCourtCallback chooseFoodCourtCallback = new ChooseFoodCourtCallback(this, 2);
        androidx.core.view.ViewKt.setVisible(binding.geoFenceErrorMessageTextView, false);
        androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, false);
        this.lottieAnimationDialog = new LottieAnimationDialog();
        LottieAnimationDialog lottieAnimationDialog = this.lottieAnimationDialog;
        if (lottieAnimationDialog != null) {
            lottieAnimationDialog.setCancelable(false);
        }
        LottieAnimationDialog lottieAnimationDialog2 = this.lottieAnimationDialog;
        if (lottieAnimationDialog2 != null) {
            FragmentManager supportFragmentManager = getSupportFragmentManager();
            LottieAnimationDialog lottieAnimationDialog3 = this.lottieAnimationDialog;
            // The dialog has not been added yet, so getTag returns null and it is shown without a
            // tag.
            lottieAnimationDialog2.show(supportFragmentManager, lottieAnimationDialog3 == null ? null : lottieAnimationDialog3.getTag());
        }
        getLocationTracker().requestCurrentLocation(chooseFoodCourtCallback);
    }

    /**
     * Calls updateErrorMessages first, then walks a fixed order of cases in which the first match
     * returns: geolocation off, a non-blank key id, geofencing with access ready, user-disabled
     * geolocation, a known last location, no permission signals at all, and geolocation-only mode.
     */
    public final void refreshLocationState() {
        updateErrorMessages();
        if (!AppUtils.isGeoLocationEnabled()) {
            return;
        }
        if (!AppUtils.isGeoFencingEnabled()) {
            // With a non-blank key id, every path in this block returns, as does the geofencing
            // block below, so everything after them runs only when the key id is blank.
            if (!StringsKt.isBlank(FoodCourtViewModel.getFoodCourtKeyId())) {
                if (LocationProvider.lastLocation != null) {
                    FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
                    Map restuarantDetails = foodCourtList == null ? null : foodCourtList.getRestuarant_details();
                    if (restuarantDetails != null && !restuarantDetails.isEmpty()) {
                        // Shows the geolocation banner only when device location is off; if there
                        // is no last location or no restaurant details, the method returns without
                        // changing anything.
                        androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, !getLocationTracker().isLocationEnabled());
                        return;
                    }
                    return;
                }
                return;
            }
        }
        if (AppUtils.isGeoFencingEnabled()) {
            if (!StringsKt.isBlank(FoodCourtViewModel.getFoodCourtKeyId())) {
                if (LocationProvider.lastLocation != null) {
                    FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
                    Map restuarantDetails = foodCourtList == null ? null : foodCourtList.getRestuarant_details();
                    if (restuarantDetails != null && !restuarantDetails.isEmpty()) {
                        // With geofencing on, the list and search box come back only when a last
                        // location, restaurant details and enabled location are all present;
                        // updateErrorMessages first hides them and then clears both banners.
                        if (getLocationTracker().isLocationEnabled()) {
                            updateErrorMessages();
                            binding.foodCourtRecyclerView.setVisibility(View.VISIBLE);
                            binding.searchLayout.setVisibility(View.VISIBLE);
                            return;
                        } else {
                            return;
                        }
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            }
        }
        // Geofencing with f_2.c0 true and location on goes straight to a location request, before
        // the user-disabled preference is consulted.
        boolean z9 = AppUtils.isGeoFencingEnabled() && androidx.work.impl.model.f_2.c0(this) && getLocationTracker().isLocationEnabled();
        if (z9) {
            startLocationRequest();
            return;
        }
        PreferenceStore.INSTANCE.getClass();
        // If the user turned geolocation off, no sheet or request is started; the banner set by
        // updateErrorMessages stays as is.
        if (PreferenceStore.isGeoLocationDisabledByUser(this)) {
            return;
        }
        // Reached only with a blank key id. A cached last location plus restaurant details are
        // enough to skip asking again; only the banner is toggled.
        if (!AppUtils.isGeoFencingEnabled() && LocationProvider.lastLocation != null) {
            FoodCourtList foodCourtList = AppManager.holder.getInstance().foodCourtList;
            Map restuarantDetails = foodCourtList == null ? null : foodCourtList.getRestuarant_details();
            if (restuarantDetails != null && !restuarantDetails.isEmpty()) {
                androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, !getLocationTracker().isLocationEnabled());
                return;
            }
        }
        // The sheet appears only when geofencing is off and f_2.c0, the stored
        // locationPermissionGranted flag (read from its own private preferences file) and f_2.b0
        // are all false. For example, on a first launch with none of them set, the sheet is shown.
        if (!(AppUtils.isGeoFencingEnabled() || androidx.work.impl.model.f_2.c0(this) || getSharedPreferences("locationPermissionGranted", 0).getBoolean("locationPermissionGranted", false) || androidx.work.impl.model.f_2.b0(this))) {
            LocationPermissionBottomSheetFragment bottomSheetFragment = this.locationPermissionSheet;
            // A visible sheet is left alone, so repeated onStart calls do not stack sheets.
            boolean bottomIsVisible = bottomSheetFragment != null && bottomSheetFragment.isVisible();

            if (!bottomIsVisible) {

                BottomSheetDialogFragment bottomFragmentOtpHandler = this.locationPermissionSheet;
                if (bottomFragmentOtpHandler != null) {
                    // Any stale, hidden instance is dismissed before its reference is replaced.
                    bottomFragmentOtpHandler.dismiss();
                }

                LocationPermissionBottomSheetFragment locationAndMLKOtpHandler = new LocationPermissionBottomSheetFragment();
                locationAndMLKOtpHandler.setCancelable(false);
                // The sheet reports the user's answer back through this activity's
                // LocationPermissionCallback methods.
                locationAndMLKOtpHandler.permissionCallback = this;
                this.locationPermissionSheet = locationAndMLKOtpHandler;

                FragmentManager fragmentManagerOtpHandler = getSupportFragmentManager();
                LocationPermissionBottomSheetFragment isbottomSheetVisibleFragment = this.locationPermissionSheet;
                // The new fragment has not been added yet, so its tag is null.
                locationAndMLKOtpHandler.show(fragmentManagerOtpHandler, isbottomSheetVisibleFragment.getTag());

            }
            return;
        }
        // In geolocation-only mode with f_2.c0 true, a location request starts when device
        // location is on; otherwise the settings check asks the user to turn it on.
        if (!AppUtils.isGeoFencingEnabled() && androidx.work.impl.model.f_2.c0(this)) {
            if (getLocationTracker().isLocationEnabled()) {
                startLocationRequest();
                return;
            } else {
                requestLocationPermissions();
                return;
            }
        }
        // Geofencing ends here because updateErrorMessages already chose its banner or sheet.
        if (AppUtils.isGeoFencingEnabled()) {
            return;
        }
        updateErrorMessages();
    }

    /**
     * Stores the granted flag as true, but with geofencing on both branches reset it to false, so
     * it stays true only in geolocation-only mode. With location on, a request starts. Otherwise
     * the settings check runs with callback 7 on success and ActionDispatcher(6) on failure.
     */
    public final void onLocationToggled() {
        PreferenceStore.INSTANCE.getClass();
        PreferenceStore.setLocationPermissionGranted(this, true);
        boolean isLocationEnabled = getLocationTracker().isLocationEnabled();
        if (isLocationEnabled) {
            if (AppUtils.isGeoFencingEnabled()) {
                PreferenceStore.setLocationPermissionGranted(this, false);
            }
            startLocationRequest();
        } else {
            if (AppUtils.isGeoFencingEnabled()) {
                PreferenceStore.setLocationPermissionGranted(this, false);
                // With geofencing on and location off, only the geolocation banner shows while the
                // settings check runs.
                binding.geoLocationErrorMessageTextView.setVisibility(View.VISIBLE);
                binding.geoFenceErrorMessageTextView.setVisibility(View.GONE);
            }
            ChooseFoodCourtCallback onSettingsResult = new ChooseFoodCourtCallback(this, 7);
            ActionDispatcher usesCase = new ActionDispatcher(6);
            LocationSettingsChecker.checkSettings(this, intentSenderLauncher, onSettingsResult, usesCase);
        }
    }

    /**
     * Sets banner visibility first, then rebuilds the geolocation banner's message, button text
     * and click handler. In geofencing mode it also hides the list and shows or dismisses the
     * geofencing sheet.
     */
    public final void updateErrorMessages() {
        // With geofencing on, the fence banner shows unless f_2.c0 is true and location is on; in
        // that case it follows the user-disabled preference. Geolocation mode applies the same
        // rule to its own banner.
        if (AppUtils.isGeoFencingEnabled()) {
            LinearLayout geoFenceErrorView = binding.geoFenceErrorMessageTextView;
            boolean showGeoFenceError;
            if (AppUtils.isGeoFencingEnabled()) {
                if (androidx.work.impl.model.f_2.c0(this) && getLocationTracker().isLocationEnabled()) {
                    showGeoFenceError = PreferenceStore.isGeoLocationDisabledByUser(this);
                } else {
                    showGeoFenceError = true;
                }
            } else {
                showGeoFenceError = false;
            }
            androidx.core.view.ViewKt.setVisible(geoFenceErrorView, showGeoFenceError);
        } else if (AppUtils.isGeoLocationEnabled()) {
            TextView geoLocationErrorView = binding.geoLocationErrorMessageTextView;
            boolean showGeoLocationError;
            if (AppUtils.isGeoLocationEnabled()) {
                if (androidx.work.impl.model.f_2.c0(this) && getLocationTracker().isLocationEnabled()) {
                    showGeoLocationError = PreferenceStore.isGeoLocationDisabledByUser(this);
                } else {
                    showGeoLocationError = true;
                }
            } else {
                showGeoLocationError = false;
            }
            androidx.core.view.ViewKt.setVisible(geoLocationErrorView, showGeoLocationError);
        }

        // Chooses between Settings and Grant permission wording below and is captured by the
        // banner's click handler.
        boolean showSettings = androidx.work.impl.model.f_2.b0(this);

        // 1 when no rationale would be shown for the location permissions
        int size = shouldShowRequestPermissionRationale("android.permission.ACCESS_FINE_LOCATION") && shouldShowRequestPermissionRationale("android.permission.ACCESS_COARSE_LOCATION") ? 0 : 1;

        // The user-disabled flag comes first in geolocation mode, switching to turned-off wording
        // with a Turn on button, and is captured by the click handler.
        boolean preferenceKey = PreferenceStore.isGeoLocationDisabledByUser(this);

        String permissionDeniedText = getString(R.string.txt_location_permission_denied);
        String grantPermission = getString(R.string.txt_grant_permission);
        // Default message and button; geofencing mode never replaces them, so its banner text is
        // always denied plus grant.
        String localizedError = androidx.core.view.s.M(permissionDeniedText).concat(androidx.core.view.s.M(grantPermission));

        String buttonText1 = getString(R.string.txt_grant_permission);
        String buttonText = androidx.core.view.s.M(buttonText1);

        // In geofencing mode the list, search and empty state stay hidden here; only the ready
        // path in refreshLocationState shows the list again.
        if (AppUtils.isGeoFencingEnabled()) {
            binding.foodCourtRecyclerView.setVisibility(View.GONE);
            binding.searchLayout.setVisibility(View.GONE);
            binding.emptyStateLayout.setVisibility(View.GONE);
            boolean hasPermission = androidx.work.impl.model.f_2.c0(this);
            if (hasPermission) {
                boolean locationEnabled = getLocationTracker().isLocationEnabled();
                // Permission and location are both ready, so the sheet is dismissed, both banners
                // are hidden, and the method returns before the banner text is rebuilt.
                if (locationEnabled) {
                    GeoFencingPermissionBottomSheetFragment permissionSheet = this.geoFencingPermissionSheet;
                    if (permissionSheet != null) {
                        permissionSheet.dismiss();
                    }
                    androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, false);
                    androidx.core.view.ViewKt.setVisible(binding.geoFenceErrorMessageTextView, false);
                    return;
                } else {
                    GeoFencingPermissionBottomSheetFragment geoFencingPermissionBottomSheetFragment = this.geoFencingPermissionSheet;
                    if (geoFencingPermissionBottomSheetFragment != null) {
                        geoFencingPermissionBottomSheetFragment.dismiss();
                    }
                    androidx.core.view.ViewKt.setVisible(binding.geoFenceErrorMessageTextView, false);
                    androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, true);
                }
            } else if (size != 0) {
                androidx.core.view.ViewKt.setVisible(binding.geoFenceErrorMessageTextView, false);
                androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, false);
                GeoFencingPermissionBottomSheetFragment geoFencingPermissionBottomSheetFragment2 = this.geoFencingPermissionSheet;
                boolean v = geoFencingPermissionBottomSheetFragment2 != null && geoFencingPermissionBottomSheetFragment2.isVisible();
                if (!v) {
                    GeoFencingPermissionBottomSheetFragment bottomFragment = this.geoFencingPermissionSheet;
                    if (bottomFragment != null) {
                        bottomFragment.dismiss();
                    }
                    GeoFencingPermissionBottomSheetFragment bottomSheetFragment = new GeoFencingPermissionBottomSheetFragment();
                    bottomSheetFragment.setCancelable(false);
                    bottomSheetFragment.permissionCallback = this;
                    this.geoFencingPermissionSheet = bottomSheetFragment;
                    FragmentManager supportFragmentManager = getSupportFragmentManager();
                    GeoFencingPermissionBottomSheetFragment bottomSheet2 = this.geoFencingPermissionSheet;
                    bottomSheetFragment.show(supportFragmentManager, bottomSheet2.getTag());
                }
            } else {
                // Both rationales are due (size 0), so the fence banner shows in place of the
                // sheet.
                androidx.core.view.ViewKt.setVisible(binding.geoFenceErrorMessageTextView, true);
                androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, false);
                GeoFencingPermissionBottomSheetFragment geoFencingPermissionBottomSheetFragment = this.geoFencingPermissionSheet;
                if (geoFencingPermissionBottomSheetFragment != null) {
                    geoFencingPermissionBottomSheetFragment.dismiss();
                }
            }
        } else if (AppUtils.isGeoLocationEnabled()) {
            // Geolocation mode keeps the list usable and only picks banner wording, checking
            // user-disabled first, then f_2.c0 false, then location off.
            binding.foodCourtRecyclerView.setVisibility(View.VISIBLE);
            binding.searchLayout.setVisibility(View.VISIBLE);
            if (preferenceKey) {
                String geoLocationTurnedOff = getString(R.string.txt_geolocation_turned_off);
                localizedError = androidx.core.view.s.M(geoLocationTurnedOff);
                String turnOn = getString(R.string.txt_turn_on);
                buttonText = androidx.core.view.s.M(turnOn);
            } else if (!androidx.work.impl.model.f_2.c0(this)) {
                String permissionDenied = getString(R.string.txt_location_permission_denied);
                String permissionText = androidx.core.view.s.M(permissionDenied);
                String grantOrSettings;
                // For example, with showSettings true the message is the denied text followed by
                // the Settings text, and the button reads Settings.
                if (showSettings) {
                    String settings = getString(R.string.txt_settings);
                    grantOrSettings = androidx.core.view.s.M(settings);
                } else {
                    String grantPermission2 = getString(R.string.txt_grant_permission);
                    grantOrSettings = androidx.core.view.s.M(grantPermission2);
                }
                localizedError = permissionText.concat(grantOrSettings);
                if (showSettings) {
                    String settings2 = getString(R.string.txt_settings);
                    buttonText = androidx.core.view.s.M(settings2);
                } else {
                    String grantPermission3 = getString(R.string.txt_grant_permission);
                    buttonText = androidx.core.view.s.M(grantPermission3);
                }
            } else {
                boolean locationEnabled2 = getLocationTracker().isLocationEnabled();
                // Location is on, so the banner is hidden and the method returns without
                // rebuilding its text or handler.
                if (locationEnabled2) {
                    androidx.core.view.ViewKt.setVisible(binding.geoLocationErrorMessageTextView, false);
                    return;
                } else {
                    String permissionDenied2 = getString(R.string.txt_location_permission_denied);
                    String permissionDeniedText2 = androidx.core.view.s.M(permissionDenied2);
                    String grantPermission4 = getString(R.string.txt_grant_permission);
                    localizedError = permissionDeniedText2.concat(androidx.core.view.s.M(grantPermission4));
                    String grantPermission5 = getString(R.string.txt_grant_permission);
                    buttonText = androidx.core.view.s.M(grantPermission5);
                }
            }
        }
        TextView textView = binding.geoLocationErrorMessageTextView;
        // The handler captures preferenceKey and showSettings as computed in this call; a change
        // to either reaches it only after another updateErrorMessages call.
        LocationErrorClickHandler onLocationToggleClick = new LocationErrorClickHandler(preferenceKey, this, showSettings);
        x0.g0(textView, localizedError, buttonText, onLocationToggleClick, ContextCompat.getColor(this, R.color.white), 0, true, ContextCompat.getColor(this, R.color.white));

        TextView textView1 = binding.mandatoryGoToSettingsText;
        // The settings link reuses the view's current text for both text arguments and gets
        // callback 6; this is rebuilt on every call.
        String mandatoryGoToSettings = binding.mandatoryGoToSettingsText.getText().toString();
        String str = binding.mandatoryGoToSettingsText.getText().toString();
        ChooseFoodCourtCallback onclickHandler = new ChooseFoodCourtCallback(this, 6);
        boolean isActionEnabled = true;
        x0.g0(textView1, mandatoryGoToSettings, str, onclickHandler, ContextCompat.getColor(this, R.color.white), 0, isActionEnabled, ContextCompat.getColor(this, R.color.white));
    }
}
