/*
 * Runs the home dashboard screen behind a bottom navigation bar and, for QR journeys, decides
 * which step the user lands on first. onCreate binds the layout and colours the navigation bar
 * from the session's location theme. It then subscribes to the view model's event streams and, if
 * a QR journey is active, reads the guest-login data from the shared AppManager instance to pick a
 * flow and route the user, or shows a snackbar when the journey cannot go on. The two result
 * launchers are registered when the activity is constructed. onDestroy undoes the broadcast
 * receiver and location updates that onCreate set up.
 */
package com.pririnex.daldazo.home;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ProgressBar;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.J;
import androidx.core.view.s;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.android.material.navigation.NavigationBarView;
import androidx.core.os.LocaleListCompat;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.navigation.ui.NavigationUI;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.adapter.ActionDispatcher;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.HomeActivityBinding;
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryFragment;
import com.pririnex.daldazo.location.LocationProvider;
import com.pririnex.daldazo.models.AppUpdate;
import com.pririnex.daldazo.models.FlowExtra;
import com.pririnex.daldazo.models.QrJourneyActionType;
import com.pririnex.daldazo.models.QrJourneyErrorObject;
import com.pririnex.daldazo.models.QrJourneyGuestLoginData;
import com.pririnex.daldazo.models.QrJourneyGuestLoginExtra;
import com.pririnex.daldazo.models.QrJourneyGuestLoginResponseDto;
import com.pririnex.daldazo.models.dynamiclanding.DynamicLanding;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.fcm.NotifyOrder;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.menu.MenuCollectionOptions;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.services.HomeProgressListener;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.text.StringsKt;

import org.json.JSONObject;

/**
 * notificationReceiver, registerNotificationReceiver and the applyFilters override point come from
 * BaseAppActivity; all session state read here lives on AppManager.Companion.getInstance(), which
 * is shared with the rest of the app.
 */
public final class HomeDashboardActivity extends BaseAppActivity {
    /**
     * Assigned in onCreate right after setContentView, so any code that runs before onCreate would
     * find it null.
     */
    public HomeActivityBinding binding;
    /**
     * Lazily created LocationProvider (selector 1 of HomeDashboardProvider). It is first built
     * either by the location request in onCreate or, if that request was skipped, by onDestroy.
     */
    public final Lazy locationManager = LazyKt.lazy(new HomeDashboardProvider(this, 1));
    /**
     * Lazily created FoodCourtViewModel (selector 0); read through getFoodCourtViewModel so every
     * caller shares one instance.
     */
    public final Lazy foodCourtViewModel = LazyKt.lazy(new HomeDashboardProvider(this, 0));
    public final SimpleDateFormat dateFormat;
    public static final int DEFAULT_INDEX = 0;
    public static final int $r8$clinit = 0;
    public AppUpdate appUpdate;
    public final ActivityResultLauncher chooseFoodCourtLauncher;
    public final ActivityResultLauncher flutterLauncher;

    public HomeDashboardActivity() {
        super();
        // Pattern gives day name, month name, day of month, month number and year, formatted for
        // the device's default locale.
        this.dateFormat = new SimpleDateFormat("EEE MMM dd MM yyyy", Locale.getDefault());

        // Launchers must be registered before the activity reaches STARTED, so they are created in
        // the constructor. Callback 0 receives the result of ChooseFoodCourtActivity.
        ActivityResultLauncher registerForActivityResult = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new HomeActivityResultCallback(this, 0)
        );
        this.chooseFoodCourtLauncher = registerForActivityResult;

        // Callback 1 receives the result of the Flutter screen launched for flow-type QR actions.
        ActivityResultLauncher registerForActivityResult1 = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                new HomeActivityResultCallback(this, 1)
        );
        this.flutterLauncher = registerForActivityResult1;
    }

    /**
     * The first call creates the view model through the lazy holder; later calls return the same
     * object.
     */
    public final FoodCourtViewModel getFoodCourtViewModel() {
        return (FoodCourtViewModel) this.foodCourtViewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        HomeActivityBinding homeActivityBinding =
                (HomeActivityBinding) DataBindingUtil.setContentView(this, R.layout.activity_home_dashboard);
        this.binding = homeActivityBinding;

        // Rewrites texts throughout the freshly inflated view tree before any other view setup
        // reads them.
        new ViewTextChanger().changeTexts(homeActivityBinding.getRoot());
        // Location is requested only when geolocation is enabled app-wide, the f_2.c0 check passes
        // for this activity, and the provider reports it can request. The && chain stops at the
        // first failure, so the lazy provider is not built by this line when an earlier check
        // fails.
        if (AppUtils.isGeoLocationEnabled() && androidx.work.impl.model.f_2.c0(this)
                && ((LocationProvider) this.locationManager.getValue()).canRequestLocation()) {
            ((LocationProvider) this.locationManager.getValue()).requestLocation(new ActionDispatcher(5));
        }

        NavController navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        NavigationBarView navView = this.binding.navView;

        // Links bottom-bar item selection to the navigation graph hosted in nav_host_fragment.
        NavigationUI.setupWithNavController(navView, navController);

        ProgressBar progressBar = this.binding.homePageProgressBar;
        // HomeProgressListener is given the home progress bar and is notified on every destination
        // change.
        navController.addOnDestinationChangedListener(new HomeProgressListener(progressBar));
        try {
            AppSession session = AppManager.Companion;
            LocationDTO location = session.getInstance().location;
            Theme theme;
            String checkedColor;
            // Missing location, theme or colour falls back to the default checked colour. Each
            // link in the chain is null-checked before the next getter is called.
            if (location == null || (theme = location.getTheme()) == null
                    || (checkedColor = theme.getButtonbackground()) == null) {
                checkedColor = "#00B4B4";
            }
            LocationDTO currentLocation = session.getInstance().location;
            Theme currentTheme;
            String uncheckedColor;
            if (currentLocation == null || (currentTheme = currentLocation.getTheme()) == null
                    || (uncheckedColor = currentTheme.getButton_unchecked_background()) == null) {
                uncheckedColor = "#717171";
            }
            // ColorStateList takes the first state set that matches. A checked item therefore
            // fails the first row, which requires not-checked, and gets the second colour; every
            // other item gets the unchecked colour.
            int[][] states = {
                    {-android.R.attr.state_checked}, // Unchecked state
                    {android.R.attr.state_checked}   // Checked state
            };

            int[] colors = {
                    Color.parseColor(uncheckedColor),  // Unchecked color
                    Color.parseColor(checkedColor)       // Checked color
            };

            // Color.parseColor throws on a malformed theme string. The catch below then also skips
            // receiver registration and the orders redirect that follow in this try block.
            ColorStateList navItemColors = new ColorStateList(states, colors);
            this.binding.navView.setItemIconTintList(navItemColors);
            int[][] states1 = {
                    {-android.R.attr.state_checked}, // Unchecked state
                    {android.R.attr.state_checked}   // Checked state
            };

            int[] colors1 = {
                    Color.parseColor(uncheckedColor),  // Unchecked color
                    Color.parseColor(checkedColor)       // Checked color
            };

            // Item text uses the same unchecked/checked pair as the icons, built from separate
            // arrays.
            ColorStateList navItemTextColors = new ColorStateList(states1, colors1);
            this.binding.navView.setItemTextColor(navItemTextColors);
            this.registerNotificationReceiver();
            // One-shot flag: it is cleared before navigating, so the jump to the orders tab
            // happens once per set, not on every recreate.
            if (session.getInstance().isSessionActive) {
                session.getInstance().isSessionActive = false;
                Navigation.findNavController(this, R.id.nav_host_fragment).navigate(R.id.navigation_orders, null);
            }
        } catch (Exception e) {
            e.getMessage();
        }

        // Each of the five view-model streams is observed with this activity as lifecycle owner,
        // so delivery follows the activity's lifecycle. HomeDashboardCallback selectors 2 to 6
        // pick the handler for each stream.
        this.getFoodCourtViewModel().updateEvent.observe(this, new androidx.navigation.fragment.k_2(14, new HomeDashboardCallback(this, 2)));
        this.getFoodCourtViewModel().cartEvent.observe(this, new androidx.navigation.fragment.k_2(14, new HomeDashboardCallback(this, 3)));
        this.getFoodCourtViewModel().loadingEvent.observe(this, new androidx.navigation.fragment.k_2(14, new HomeDashboardCallback(this, 4)));
        this.getFoodCourtViewModel().messageEvent.observe(this, new androidx.navigation.fragment.k_2(14, new HomeDashboardCallback(this, 5)));
        this.getFoodCourtViewModel().redirectEvent.observe(this, new androidx.navigation.fragment.k_2(14, new HomeDashboardCallback(this, 6)));

        AppUtils.prepareActivity(this);
        // Reaching the end of this labelled block normally means the QR journey failed and the
        // snackbar below is shown. A successful route leaves through break qrJourneyHandled and
        // skips the snackbar.
        qrJourneyHandled:
        {
            if (AppUtils.isQrJourney()) {
                AppSession session = AppManager.Companion;
                QrJourneyGuestLoginResponseDto qrGuestLoginResponse = session.getInstance().qrGuestLoginResponse;
                QrJourneyErrorObject errorObject;
                String errorMessage;
                // A server-side error on the guest-login response skips all routing. The same
                // message is shown in the snackbar below.
                if (qrGuestLoginResponse != null && (errorObject = qrGuestLoginResponse.getQrJourneyErrorObj()) != null) {
                    errorMessage = errorObject.getMessage();
                } else {
                    errorMessage = null;
                }
                journeyFailed:
                {
                    if (errorMessage == null) {
                        QrJourneyGuestLoginData guestLoginData = session.getInstance().qrGuestLoginData;
                        Flow flow;
                        // LandingScreen actions need no flow, so flow stays null for them. Other
                        // actions take the pre-selected flow from the login extras if there is
                        // one, or else search the location's flows by id.
                        if ((guestLoginData != null ? guestLoginData.getQrJourneyActionType() : null)
                                != QrJourneyActionType.LandingScreen) {
                            QrJourneyGuestLoginData selectedFlowData = session.getInstance().qrGuestLoginData;
                            QrJourneyGuestLoginExtra guestLoginExtra;
                            FlowExtra flowExtras;
                            Flow selectedFlow;
                            if (selectedFlowData != null && (guestLoginExtra = selectedFlowData.getGuestLoginExtra()) != null
                                    && (flowExtras = guestLoginExtra.getFlowExtrasDto()) != null) {
                                selectedFlow = flowExtras.getSelectedFlow();
                            } else {
                                selectedFlow = null;
                            }
                            // The search covers vertical flows first, then horizontal ones, so
                            // when both lists hold the same id the vertical entry wins. Missing
                            // lists count as empty.
                            if (selectedFlow == null) {
                                ArrayList<Flow> flows = new ArrayList<>();
                                LocationDTO location = session.getInstance().location;
                                GeneralSettings generalSettings;
                                DynamicLanding dynamicLanding;
                                List<Flow> verticalFlows;
                                if (location == null || (generalSettings = location.getGeneralsettings()) == null
                                        || (dynamicLanding = generalSettings.getDynamiclanding()) == null
                                        || (verticalFlows = dynamicLanding.getVflows()) == null) {
                                    verticalFlows = new ArrayList<>();
                                }
                                flows.addAll(verticalFlows);
                                LocationDTO horizontalLocation = session.getInstance().location;
                                GeneralSettings horizontalSettings;
                                DynamicLanding horizontalLanding;
                                List<Flow> horizontalFlows;
                                if (horizontalLocation == null || (horizontalSettings = horizontalLocation.getGeneralsettings()) == null
                                        || (horizontalLanding = horizontalSettings.getDynamiclanding()) == null
                                        || (horizontalFlows = horizontalLanding.getHflows()) == null) {
                                    horizontalFlows = new ArrayList<>();
                                }
                                flows.addAll(horizontalFlows);
                                Iterator<Flow> iterator = flows.iterator();
                                Flow matchingFlow = null;

                                // find the flow whose id matches the flow id from the QR login data
                                while (iterator.hasNext()) {
                                    Flow candidate = iterator.next();
                                    String candidateId = candidate.getId();
                                    QrJourneyGuestLoginData candidateData = AppManager.Companion.getInstance().qrGuestLoginData;
                                    QrJourneyGuestLoginExtra candidateExtra;
                                    FlowExtra candidateFlowExtras;
                                    String expectedFlowId;
                                    if (candidateData != null && (candidateExtra = candidateData.getGuestLoginExtra()) != null
                                            && (candidateFlowExtras = candidateExtra.getFlowExtrasDto()) != null) {
                                        expectedFlowId = candidateFlowExtras.getFlowId();
                                    } else {
                                        expectedFlowId = null;
                                    }
                                    // The first flow whose id equals the QR flow id is taken; if
                                    // none matches, flow stays null and the gate below fails
                                    // unless the action is LandingScreen.
                                    if (Objects.equals(candidateId, expectedFlowId)) {
                                        matchingFlow = candidate;
                                        break;
                                    }
                                }
                                flow = matchingFlow;
                            } else {
                                QrJourneyGuestLoginData flowData = session.getInstance().qrGuestLoginData;
                                if (flowData != null) {
                                    QrJourneyGuestLoginExtra flowLoginExtra = flowData.getGuestLoginExtra();
                                    if (flowLoginExtra != null) {
                                        FlowExtra selectedFlowExtras = flowLoginExtra.getFlowExtrasDto();
                                        if (selectedFlowExtras != null) {
                                            flow = selectedFlowExtras.getSelectedFlow();
                                        } else {
                                            flow = null;
                                        }
                                    } else {
                                        flow = null;
                                    }
                                } else {
                                    flow = null;
                                }
                            }
                        } else {
                            flow = null;
                        }

                        QrJourneyGuestLoginData journeyData = session.getInstance().qrGuestLoginData;
                        QrJourneyGuestLoginExtra journeyExtra;
                        FlowExtra journeyFlowExtras;
                        String flowId;
                        if (journeyData != null && (journeyExtra = journeyData.getGuestLoginExtra()) != null
                                && (journeyFlowExtras = journeyExtra.getFlowExtrasDto()) != null) {
                            flowId = journeyFlowExtras.getFlowId();
                        } else {
                            flowId = null;
                        }

                        QrJourneyGuestLoginData actionData = session.getInstance().qrGuestLoginData;
                        QrJourneyActionType actionType;
                        if (actionData != null) {
                            actionType = actionData.getQrJourneyActionType();
                        } else {
                            actionType = null;
                        }

                        // First gate: LandingScreen always passes. Any other action needs a
                        // non-empty flow id and a resolved flow. For example, a Menu action with
                        // flow id "breakfast" but no matching flow fails here and shows the
                        // snackbar.
                        if (actionType == QrJourneyActionType.LandingScreen
                                || flowId != null && flowId.length() != 0 && flow != null) {
                            FoodCourtList foodCourtList = session.getInstance().foodCourtList;
                            Collection foodCourts;
                            if (foodCourtList != null) {
                                foodCourts = foodCourtList.getFoodcourts_list();
                            } else {
                                foodCourts = null;
                            }

                            // Second gate: FoodCourtSelection needs at least one food court in the
                            // session list; other actions pass.
                            if (actionType != QrJourneyActionType.FoodCourtSelection
                                    || foodCourts != null && !foodCourts.isEmpty()) {
                                FoodCourtList restaurantList = session.getInstance().foodCourtList;
                                HashMap<String, ArrayList<Restaurant>> restaurantDetails;
                                if (restaurantList != null) {
                                    restaurantDetails = restaurantList.getRestuarant_details();
                                } else {
                                    restaurantDetails = null;
                                }

                                QrJourneyGuestLoginData foodCourtData = session.getInstance().qrGuestLoginData;
                                QrJourneyGuestLoginExtra foodCourtExtra;
                                String foodCourtId;
                                if (foodCourtData != null && (foodCourtExtra = foodCourtData.getGuestLoginExtra()) != null) {
                                    foodCourtId = foodCourtExtra.getFoodCourtId();
                                } else {
                                    foodCourtId = null;
                                }

                                // Third gate: RestaurantSelection is refused for the "preorder"
                                // flow id. It also needs non-empty food courts, non-empty
                                // restaurant details and a non-blank food court id.
                                if (actionType != QrJourneyActionType.RestaurantSelection
                                        || !Objects.equals(flowId, "preorder") && foodCourts != null && !foodCourts.isEmpty()
                                        && restaurantDetails != null && !restaurantDetails.isEmpty()
                                        && foodCourtId != null && !StringsKt.isBlank(foodCourtId)) {
                                    boolean timeBasedFlow;
                                    // Reads the boolean "time_based_flow" from the flow's extras
                                    // JSON. A missing flow, empty extras, a missing key, bad JSON
                                    // or a non-boolean value all give false.
                                    try {
                                        String extras;
                                        if (flow != null) {
                                            extras = flow.getExtras();
                                        } else {
                                            extras = null;
                                        }
                                        if (extras != null && extras.length() != 0
                                                && new JSONObject(extras).has("time_based_flow")) {
                                            timeBasedFlow = new JSONObject(extras).getBoolean("time_based_flow");
                                        } else {
                                            timeBasedFlow = false;
                                        }
                                    } catch (Exception e) {
                                        timeBasedFlow = false;
                                    }

                                    boolean flutterIntegrationEnabled;
                                    // Flutter integration defaults to false when any link from
                                    // location to frontend extras is missing or throws.
                                    try {
                                        LocationDTO currentLocation = AppManager.Companion.getInstance().location;
                                        GeneralSettings settings;
                                        FrontendExtras frontendExtras;
                                        Boolean flutterIntegration;
                                        if (currentLocation != null && (settings = currentLocation.getGeneralsettings()) != null
                                                && (frontendExtras = settings.getFrontendExtras()) != null
                                                && (flutterIntegration = frontendExtras.getFlutterIntegration()) != null) {
                                            flutterIntegrationEnabled = flutterIntegration;
                                        } else {
                                            flutterIntegrationEnabled = false;
                                        }
                                    } catch (Exception e) {
                                        flutterIntegrationEnabled = false;
                                    }

                                    // Menu actions repeat the restaurant checks and also need at
                                    // least one restaurant list value. Under Flutter with a
                                    // time-based flow, they also need a non-empty
                                    // "collection_location" default cart option.
                                    if (actionType == QrJourneyActionType.Menu) {
                                        if (Objects.equals(flowId, "preorder") || foodCourts == null
                                                || foodCourts.isEmpty() || restaurantDetails == null
                                                || restaurantDetails.isEmpty() || restaurantDetails.values().isEmpty()
                                                || foodCourtId == null || StringsKt.isBlank(foodCourtId)) {
                                            break journeyFailed;
                                        }

                                        if (flutterIntegrationEnabled && timeBasedFlow) {
                                            QrJourneyGuestLoginData cartData = session.getInstance().qrGuestLoginData;
                                            QrJourneyGuestLoginExtra cartExtra;
                                            HashMap<String, String> defaultCartOptions;
                                            String collectionLocation;
                                            if (cartData != null && (cartExtra = cartData.getGuestLoginExtra()) != null
                                                    && (defaultCartOptions = cartExtra.getDefaultCartOptions()) != null) {
                                                collectionLocation = defaultCartOptions.get("collection_location");
                                            } else {
                                                collectionLocation = null;
                                            }
                                            if (collectionLocation == null || collectionLocation.length() == 0) {
                                                break journeyFailed;
                                            }

                                            // Stores the QR default collection point and
                                            // collection location as menu options on the session
                                            // for later menu loading.
                                            AppManager manager = session.getInstance();
                                            QrJourneyGuestLoginData pointData = session.getInstance().qrGuestLoginData;
                                            QrJourneyGuestLoginExtra pointExtra;
                                            HashMap<String, String> pointOptions;
                                            String collectionPoint;
                                            if (pointData != null && (pointExtra = pointData.getGuestLoginExtra()) != null
                                                    && (pointOptions = pointExtra.getDefaultCartOptions()) != null) {
                                                collectionPoint = pointOptions.get("collectionpoint");
                                            } else {
                                                collectionPoint = null;
                                            }
                                            QrJourneyGuestLoginData locationData = session.getInstance().qrGuestLoginData;
                                            QrJourneyGuestLoginExtra locationExtra;
                                            HashMap<String, String> locationOptions;
                                            String selectedCollectionLocation;
                                            if (locationData != null && (locationExtra = locationData.getGuestLoginExtra()) != null
                                                    && (locationOptions = locationExtra.getDefaultCartOptions()) != null) {
                                                selectedCollectionLocation = locationOptions.get("collection_location");
                                            } else {
                                                selectedCollectionLocation = null;
                                            }
                                            manager.menuOptions = new MenuCollectionOptions(collectionPoint, selectedCollectionLocation);
                                        }
                                    }

                                    // Fourth gate: RestaurantSelection fails when Flutter and
                                    // time-based are both true; RestaurantSelectionFlow2_0 fails
                                    // when both are false. For example, Flow2_0 with flutter=false
                                    // and timeBased=false shows the snackbar; with flutter=true it
                                    // proceeds.
                                    if ((actionType != QrJourneyActionType.RestaurantSelection || !flutterIntegrationEnabled
                                            || !timeBasedFlow) && (actionType
                                            != QrJourneyActionType.RestaurantSelectionFlow2_0 || flutterIntegrationEnabled || timeBasedFlow)) {
                                        QrJourneyGuestLoginData currentData = session.getInstance().qrGuestLoginData;
                                        // The resolved flow is stored on the session for all
                                        // actions except LandingScreen; case 6 below reads it back
                                        // from there.
                                        if ((currentData != null ? currentData.getQrJourneyActionType() : null)
                                                != QrJourneyActionType.LandingScreen) {
                                            session.getInstance().flow = flow;
                                        }

                                        QrJourneyGuestLoginData latestData = session.getInstance().qrGuestLoginData;
                                        QrJourneyActionType currentActionType;
                                        if (latestData != null) {
                                            currentActionType = latestData.getQrJourneyActionType();
                                        } else {
                                            currentActionType = null;
                                        }

                                        // A null action type maps to -1 and matches no case, yet
                                        // still counts as handled and skips the snackbar. Case
                                        // numbers come from ActionTypeMapping's ordinal table.
                                        switch (currentActionType == null ? -1
                                                : ActionTypeMapping.$SwitchMap$com$pririnex$daldazo$models$QrJourneyActionType[currentActionType.ordinal()]) {
                                            case 1:
                                                // This case only advances the view model's
                                                // navigation step to 2.
                                                this.getFoodCourtViewModel().navigationStep.setValue(2);
                                                break;
                                            case 2: {
                                                FoodCourtList availableFoodCourts = session.getInstance().foodCourtList;
                                                if (availableFoodCourts != null) {
                                                    List<Foodcourts> foodCourtItems = availableFoodCourts.getFoodcourts_list();
                                                    // With exactly one food court there is nothing to
                                                    // choose: the mapping is saved, its name and menu
                                                    // are loaded, and the step jumps to 3. The break
                                                    // leaves the switch only.
                                                    if (foodCourtItems != null && foodCourtItems.size() == 1) {
                                                        this.savePreferredFoodCourt();
                                                        Foodcourts selectedFoodCourt = session.getInstance().getSelectedFoodcourt();
                                                        if (selectedFoodCourt != null) {
                                                            String name = selectedFoodCourt.getName();
                                                            if (name != null) {
                                                                this.getFoodCourtViewModel().foodCourtName.setValue(name);
                                                            }
                                                        }

                                                        if (AppManager.isPreorderFlow()) {
                                                            Foodcourts preorderFoodCourt = session.getInstance().getSelectedFoodcourt();
                                                            FoodcourtExtras extras;
                                                            Collection preorderDates;
                                                            if (preorderFoodCourt != null
                                                                    && (extras = preorderFoodCourt.getExtras()) != null) {
                                                                preorderDates = extras.getPreorder_dates();
                                                            } else {
                                                                preorderDates = null;
                                                            }

                                                            if (preorderDates == null || preorderDates.isEmpty()) {
                                                                // In preorder mode, a selected food court without
                                                                // preorder dates clears any previously chosen
                                                                // preorder date before the menu loads.
                                                                this.getFoodCourtViewModel().resetPreorderDate();
                                                            }
                                                        }

                                                        this.getFoodCourtViewModel().loadMenu(null);
                                                        this.getFoodCourtViewModel().navigationStep.setValue(3);
                                                        break;
                                                    }
                                                }

                                                // With zero or several food courts, the QR food
                                                // court id is marked as current before the chooser
                                                // opens; its result arrives at
                                                // HomeActivityResultCallback 0.
                                                QrJourneyGuestLoginData chooseData = session.getInstance().qrGuestLoginData;
                                                QrJourneyGuestLoginExtra chooseExtra;
                                                String chosenFoodCourtId;
                                                if (chooseData != null
                                                        && (chooseExtra = chooseData.getGuestLoginExtra()) != null) {
                                                    chosenFoodCourtId = chooseExtra.getFoodCourtId();
                                                } else {
                                                    chosenFoodCourtId = null;
                                                }

                                                session.getInstance().currentFoodCourt = chosenFoodCourtId;
                                                Intent intent = new Intent(this, ChooseFoodCourtActivity.class);
                                                intent.setFlags(603979776);
                                                this.chooseFoodCourtLauncher.launch(intent, null);
                                                break;
                                            }
                                            case 3:
                                            case 4: {
                                                // The flow mapping is saved before handing over to
                                                // the Flutter screen, which is told to open its
                                                // "flow" view. The result comes back through
                                                // flutterLauncher.
                                                this.savePreferredFoodCourt();
                                                Intent intent = new Intent(this, FlutterCommunicationFragment.class);
                                                intent.putExtra("screen_to_redirect", "flow");
                                                this.flutterLauncher.launch(intent, null);
                                                break;
                                            }
                                            case 5: {
                                                // Same load sequence as the single-food-court
                                                // branch: save the mapping, publish the name, reset
                                                // preorder dates if needed, load the menu and move
                                                // to step 3.
                                                this.savePreferredFoodCourt();
                                                Foodcourts selectedFoodCourt = session.getInstance().getSelectedFoodcourt();
                                                if (selectedFoodCourt != null) {
                                                    String name = selectedFoodCourt.getName();
                                                    if (name != null) {
                                                        this.getFoodCourtViewModel().foodCourtName.setValue(name);
                                                    }
                                                }

                                                if (AppManager.isPreorderFlow()) {
                                                    Foodcourts preorderFoodCourt = session.getInstance().getSelectedFoodcourt();
                                                    FoodcourtExtras extras;
                                                    Collection preorderDates;
                                                    if (preorderFoodCourt != null
                                                            && (extras = preorderFoodCourt.getExtras()) != null) {
                                                        preorderDates = extras.getPreorder_dates();
                                                    } else {
                                                        preorderDates = null;
                                                    }

                                                    if (preorderDates == null || preorderDates.isEmpty()) {
                                                        this.getFoodCourtViewModel().resetPreorderDate();
                                                    }
                                                }

                                                this.getFoodCourtViewModel().loadMenu(null);
                                                this.getFoodCourtViewModel().navigationStep.setValue(3);
                                                break;
                                            }
                                            case 6: {
                                                // The time-based flag is re-read from the session
                                                // flow stored above rather than reused from the
                                                // earlier local value.
                                                this.savePreferredFoodCourt();
                                                boolean flowIsTimeBased;
                                                try {
                                                    Flow currentFlow = session.getInstance().flow;
                                                    String flowExtrasJson;
                                                    if (currentFlow != null) {
                                                        flowExtrasJson = currentFlow.getExtras();
                                                    } else {
                                                        flowExtrasJson = null;
                                                    }
                                                    if (flowExtrasJson != null && flowExtrasJson.length() != 0
                                                            && new JSONObject(flowExtrasJson).has("time_based_flow")) {
                                                        flowIsTimeBased = new JSONObject(flowExtrasJson).getBoolean("time_based_flow");
                                                    } else {
                                                        flowIsTimeBased = false;
                                                    }
                                                } catch (Exception e) {
                                                    flowIsTimeBased = false;
                                                }

                                                flutterCheck:
                                                {
                                                    // Any missing setting, a false value or an exception
                                                    // leaves this block and falls through to the normal
                                                    // menu load. Only Flutter enabled together with a
                                                    // time-based flow reaches the h_2.S call with
                                                    // selectors 2 and 0, which then ends the switch.
                                                    try {
                                                        LocationDTO currentLocation = AppManager.Companion.getInstance().location;
                                                        if (currentLocation == null) {
                                                            break flutterCheck;
                                                        }
                                                        GeneralSettings generalSettings = currentLocation.getGeneralsettings();
                                                        if (generalSettings == null) {
                                                            break flutterCheck;
                                                        }
                                                        FrontendExtras frontendExtras = generalSettings.getFrontendExtras();
                                                        if (frontendExtras == null) {
                                                            break flutterCheck;
                                                        }
                                                        Boolean flutterIntegration = frontendExtras.getFlutterIntegration();
                                                        if (flutterIntegration == null) {
                                                            break flutterCheck;
                                                        }
                                                        if (!flutterIntegration || !flowIsTimeBased) {
                                                            break flutterCheck;
                                                        }
                                                    } catch (Exception e) {
                                                        break flutterCheck;
                                                    }

                                                    androidx.camera.core.impl.utils.executor.h_2.S(null,
                                                            new HomeDashboardProvider(this, 2), new HomeDashboardCallback(this, 0));
                                                    break;
                                                }

                                                Foodcourts selectedFoodCourt = session.getInstance().getSelectedFoodcourt();
                                                if (selectedFoodCourt != null) {
                                                    String name = selectedFoodCourt.getName();
                                                    if (name != null) {
                                                        this.getFoodCourtViewModel().foodCourtName.setValue(name);
                                                    }
                                                }

                                                if (AppManager.isPreorderFlow()) {
                                                    Foodcourts preorderFoodCourt = session.getInstance().getSelectedFoodcourt();
                                                    FoodcourtExtras extras;
                                                    Collection preorderDates;
                                                    if (preorderFoodCourt != null
                                                            && (extras = preorderFoodCourt.getExtras()) != null) {
                                                        preorderDates = extras.getPreorder_dates();
                                                    } else {
                                                        preorderDates = null;
                                                    }

                                                    if (preorderDates == null || preorderDates.isEmpty()) {
                                                        this.getFoodCourtViewModel().resetPreorderDate();
                                                    }
                                                }

                                                // Non-Flutter path: after loading the menu and
                                                // moving to step 3, h_2.S is called with the view
                                                // model's current food court list and selectors 3
                                                // and 1.
                                                this.getFoodCourtViewModel().loadMenu(null);
                                                this.getFoodCourtViewModel().navigationStep.setValue(3);
                                                androidx.camera.core.impl.utils.executor.h_2.S((List) this.getFoodCourtViewModel().foodCourts.getValue(),
                                                        new HomeDashboardProvider(this, 3), new HomeDashboardCallback(this, 1));
                                                break;
                                            }
                                            default:
                                                break;
                                        }
                                        // Any routed action, including unmatched ones, exits the
                                        // outer block here so the failure snackbar is skipped.
                                        break qrJourneyHandled;
                                    }
                                }
                            }
                        }
                    }
                }

                // the QR journey could not be completed: show its error or a generic message
                View root = this.binding.getRoot();
                // The stored error message is used when it is non-blank; a blank or missing
                // message falls back to the incomplete_flow string.
                QrJourneyGuestLoginResponseDto latestResponse = session.getInstance().qrGuestLoginResponse;
                QrJourneyErrorObject latestError;
                String snackbarMessage;
                if (latestResponse != null && (latestError = latestResponse.getQrJourneyErrorObj()) != null) {
                    snackbarMessage = latestError.getMessage();
                } else {
                    snackbarMessage = null;
                }

                if (snackbarMessage == null || StringsKt.isBlank(snackbarMessage)) {
                    snackbarMessage = null;
                }

                if (snackbarMessage == null) {
                    snackbarMessage = this.getString(R.string.incomplete_flow);
                }

                AppUtils.showSnackbar(root, snackbarMessage, 0, 0, null, null, null, null, null, 504);
                // The response is cleared after showing, so the next time this code runs it does
                // not find the same error.
                session.getInstance().qrGuestLoginResponse = null;
            }
        }
        Locale javaLocale = Locale.getDefault();
        LocaleListCompat myLocales = LocaleListCompat.getDefault();

        Objects.toString(javaLocale);
        myLocales.toString();
        // Registered with this activity as lifecycle owner, so the callback is removed when the
        // activity is destroyed. It receives the same NavController used for the bottom bar.
        HomeBackPressedCallback callback = new HomeBackPressedCallback(this, navController);
        this.getOnBackPressedDispatcher().addCallback(this, callback);
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Only the "auto_clear_cart" action is acted on; a null intent or any other action is
        // ignored.
        if (Objects.equals(intent != null ? intent.getAction() : null, "auto_clear_cart")) {
            // launchWhenResumed suspends the coroutine until the activity is at least RESUMED, so
            // the redirect does not run while the activity is in the background.
            androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(this).launchWhenResumed(new RedirectToHomeCoroutine(this, null));
        }
    }

    @Override
    public final void applyFilters(HashMap params) {
        try {
            // Serialising the map to JSON and parsing it back maps the payload keys onto
            // NotifyOrder fields.
            NotifyOrder notifyOrder = (NotifyOrder) new Gson().fromJson(new Gson().toJson(params), NotifyOrder.class);
            // Only "order" and "slot" pushes are handled; a null or different push type does
            // nothing.
            if (Objects.equals(notifyOrder.getPushtype(), "order")
                    || Objects.equals(notifyOrder.getPushtype(), "slot")) {
                AppManager.Companion.getInstance().isReady = Boolean.TRUE;
                FragmentManager childFragmentManager = getSupportFragmentManager();
                Fragment navHostFragment = childFragmentManager.findFragmentById(R.id.nav_host_fragment);
                // The notification is forwarded only when the order/slot history screen is the nav
                // host's current primary fragment. Otherwise only the isReady flag changes.
                if (navHostFragment != null && navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment() instanceof OrderAndSlotHistoryFragment) {
                    ((OrderAndSlotHistoryFragment) navHostFragment.getChildFragmentManager().getPrimaryNavigationFragment()).onOrderNotification(notifyOrder);
                }
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // The receiver is unregistered only if one was set, since registration happens inside the
        // try block in onCreate and can be skipped.
        J receiver = this.notificationReceiver;
        if (receiver != null) {
            LocalBroadcastManager localBroadcastManager = LocalBroadcastManager.getInstance(this);
            localBroadcastManager.unregisterReceiver(receiver);
        }
        // getValue builds the provider here if onCreate never did, and the removal is then made on
        // that new instance.
        LocationProvider provider = (LocationProvider) this.locationManager.getValue();
        provider.fusedLocationClient.removeLocationUpdates(provider.locationCallback);
    }

    /**
     * Builds a map of the QR flow id to the QR food court id, with at most one entry, and persists
     * it. When either id is missing, an empty map is passed.
     */
    public final void savePreferredFoodCourt() {
        HashMap foodCourtIdsByFlow = new HashMap<>();
        AppSession session = AppManager.Companion;
        QrJourneyGuestLoginData loginData = session.getInstance().qrGuestLoginData;
        String flowId = null;
        QrJourneyGuestLoginExtra guestLoginExtra;
        String foodCourtId;
        if (loginData != null && (guestLoginExtra = loginData.getGuestLoginExtra()) != null) {
            foodCourtId = guestLoginExtra.getFoodCourtId();
        } else {
            foodCourtId = null;
        }

        QrJourneyGuestLoginData flowData = session.getInstance().qrGuestLoginData;
        if (flowData != null) {
            QrJourneyGuestLoginExtra flowLoginExtra = flowData.getGuestLoginExtra();
            if (flowLoginExtra != null) {
                FlowExtra flowExtras = flowLoginExtra.getFlowExtrasDto();
                if (flowExtras != null) {
                    flowId = flowExtras.getFlowId();
                }
            }
        }

        if (flowId != null && foodCourtId != null) {
            foodCourtIdsByFlow.put(flowId, foodCourtId);
        }

        PreferenceStore.setFoodCourtIdsByFlow(this, foodCourtIdsByFlow);
        // The current food court is set even when the QR data has no food court id, in which case
        // it becomes null.
        session.getInstance().currentFoodCourt = foodCourtId;
    }
}
