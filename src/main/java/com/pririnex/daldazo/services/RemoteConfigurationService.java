/*
 * Decides whether a named screen opens in FlutterCommunicationFragment or in its native activity,
 * using a JSON config saved in shared preferences. The singleton's constructor starts
 * fetchAndActivate and registers a completion listener, which calls storeFlutterConfig to hand the
 * flutter_new_integration string to PreferenceStore. isScreenEnabled reads the FlutterConfigData
 * preference and parses it into RemoteConfigModel on every call. redirectToScreen uses that answer
 * to pick the intent target, lets the caller's callback add extras, and then starts the activity.
 */
package com.pririnex.daldazo.services;

import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.m;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.pririnex.daldazo.adapter.ActionDispatcher;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class RemoteConfigurationService {

    /**
     * Created during class initialisation, so the first call to any static method here also starts
     * the fetch in the constructor.
     */
    public static final RemoteConfigurationService instance = new RemoteConfigurationService();

    public RemoteConfigurationService() {
        FirebaseRemoteConfig.getInstance().addOnConfigUpdateListener(new m(this, 1));
        // run the config task chain and store the flutter config once it completes
        FirebaseRemoteConfig remoteConfig = FirebaseRemoteConfig.getInstance();
        Task task = remoteConfig.fetchAndActivate();
        task.addOnCompleteListener(new RemoteConfigCompleteListener(this, 0));
    }

    /**
     * redirectToScreen passes a mask of 0, so its callback is never replaced. The callback runs on
     * whichever intent was chosen, just before startActivity.
     */
    public static void redirectToScreen$default(RemoteConfigurationService remoteConfigurationService, Context context, Class cls, String str, Function1 function1, int i2) {

        // bit 16 of the mask means no extras builder was passed
        if ((i2 & 16) != 0) {
            function1 = new ActionDispatcher(13);
        }
        Intent intent;
        if (isScreenEnabled(str)) {
            intent = new Intent(context, FlutterCommunicationFragment.class);
            // Locale.ROOT keeps lowercasing the same on every device locale, so "Menu" is always
            // sent as "menu".
            String strLowerCase = str.toLowerCase(Locale.ROOT);
            intent.putExtra("screen_to_redirect", strLowerCase);
        } else {
            intent = new Intent(context, cls);
        }

        function1.invoke(intent);
        context.startActivity(intent);
    }

    public static void redirectToScreen(Context context, Class cls, String screen, Function1<? super Intent, Unit> extras) {
        redirectToScreen$default(instance, context, cls, screen, extras, 0);
    }

    /**
     * The daldazo and foodbook flavors always get true. Otherwise a missing stored config or an
     * empty screen name gives false, and a global_screens entry for the lowercased name decides
     * when present. The region named by the session's stored value is consulted only when that
     * entry is absent.
     */
    public static boolean isScreenEnabled(String screen) {
        if (!Objects.equals(AppUtils.getAppFlavor(), "daldazo") && !Objects.equals(AppUtils.getAppFlavor(), "foodbook")) {
            AppSession session = AppManager.holder;
            Context context = session.getInstance().appContext;
            String configJson = context.getSharedPreferences("FlutterConfigData", Context.MODE_PRIVATE).getString("FlutterConfigData", "");
            if (configJson != null && configJson.length() != 0) {
                Object fromJson = new Gson().fromJson(configJson, RemoteConfigModel.class);
                RemoteConfigModel remoteConfigModel = (RemoteConfigModel) fromJson;
                if (screen.length() == 0) {
                    return false;
                }
                Map<String, Boolean> globalScreens = remoteConfigModel.getGlobalScreens();
                // Example: screen "Cart" looks up "cart", and a stored true or false is returned
                // directly further down.
                Boolean bool = globalScreens != null ? globalScreens.get(screen.toLowerCase(Locale.ROOT).toString()) : null;
                if (bool == null) {
                    Map<String, RemoteConfigRegion> regions = remoteConfigModel.getRegions();
                    // Skipped when regions are empty or the stored value is empty, which ends in
                    // false below.
                    if (regions != null && !regions.isEmpty() && session.getInstance().getStoredValue().length() != 0) {
                        Map<String, RemoteConfigRegion> regions2 = remoteConfigModel.getRegions();
                        RemoteConfigRegion remoteConfigRegion = regions2 != null ? regions2.get(session.getInstance().getStoredValue()) : null;
                        if (remoteConfigRegion != null) {
                            // A region default of true returns at once unless
                            // ignore_default_consider_location is TRUE; a null flag counts as not
                            // set.
                            if (remoteConfigRegion.getDefaultEnableFlutter() && !Objects.equals(remoteConfigRegion.getIgnoreDefaultConsiderLocation(), Boolean.TRUE)) {
                                return true;
                            }
                            // The session's own location is used first, and the food court list's
                            // location is the fallback.
                            LocationDTO locationDTO = session.getInstance().location;
                            if (locationDTO == null) {
                                FoodCourtList foodCourtList = session.getInstance().foodCourtList;
                                locationDTO = foodCourtList != null ? foodCourtList.getLocations() : null;
                            }
                            String locationid = locationDTO != null ? locationDTO.getLocationid() : null;
                            // With no location ID the result is false, even when the region
                            // default is true but set to be ignored.
                            if (locationid == null || locationid.length() == 0) {
                                return false;
                            }
                            Map<String, Map<String, Boolean>> locations = remoteConfigRegion.getLocations();
                            Map<String, Boolean> allLocationIdsOfRegion = null;
                            if (locations != null) {
                                LocationDTO locationDTO2 = session.getInstance().location;
                                if (locationDTO2 == null) {
                                    FoodCourtList foodCourtList2 = session.getInstance().foodCourtList;
                                    locationDTO2 = foodCourtList2 != null ? foodCourtList2.getLocations() : null;
                                }
                                String locationKey = null;
                                String locationid2 = locationDTO2 != null ? locationDTO2.getLocationid() : null;
                                if (locationid2 != null) {
                                    locationKey = locationid2.toLowerCase(Locale.ROOT);
                                }
                                // Keys are matched against the lowercased ID, so "LOC12" looks up
                                // "loc12".
                                allLocationIdsOfRegion = locations.get(locationKey);
                            }
                            // No entry, or an empty map, for this location falls back to the
                            // region default.
                            if (allLocationIdsOfRegion == null || allLocationIdsOfRegion.isEmpty()) {
                                return remoteConfigRegion.getDefaultEnableFlutter();
                            }
                            // An "all" flag of true enables every screen at this location;
                            // otherwise the screen's own lowercased entry decides, and a missing
                            // entry means false.
                            Boolean bool2 = allLocationIdsOfRegion.get("all");
                            if (!(bool2 != null ? bool2.booleanValue() : false)) {
                                bool = allLocationIdsOfRegion.get(screen.toLowerCase(Locale.ROOT));
                                return bool != null ? bool.booleanValue() : false;
                            }
                            return true;
                        }
                        // A stored value that names no region gives false.
                        return false;
                    }
                }
                if (bool != null) {
                    return bool.booleanValue();
                }
                return false;
            }
            return false;
        }
        return true;
    }

    /**
     * An empty config string is not passed on, so a config saved earlier stays in use, and a null
     * appContext also skips the write. Every exception is caught here and only converted to a
     * string, so none reaches the completion listener.
     */
    public static void storeFlutterConfig(FirebaseRemoteConfig remoteConfig) {
        try {
            String jsonString = remoteConfig.getString("flutter_new_integration");
            try {
                if (jsonString.length() != 0) {
                    Context context = AppManager.holder.getInstance().appContext;
                    if (context != null) {
                        PreferenceStore.setFlutterConfigData(context, jsonString);
                    }
                }
            } catch (JsonParseException e) {
                e.toString();
            } catch (Exception e) {
                e.toString();
            }
        } catch (Exception e) {
            e.toString();
        }
    }
}
