/*
 * Reads and writes app settings in SharedPreferences, one private preferences file per setting,
 * and the file name usually matches the key. A shared beta_test file also holds a second country
 * copy, a base URL and a debug flag. Objects and maps are stored as Gson JSON text and parsed back
 * on read, and a missing or empty value reads as null, an empty string or a fixed default. Writes
 * go through Editor.apply, which updates in-memory values at once and writes to disk in the
 * background. Setters and getters meet only through identical file and key strings, so renaming
 * one side loses the stored data.
 */
package com.pririnex.daldazo.database;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.models.AppUpdate;
import com.pririnex.daldazo.models.location.Country;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class PreferenceStore {
    /**
     * Every member is static, and this instance holds no state.
     */
    public static final PreferenceStore INSTANCE = new PreferenceStore();

    public static void setAdTimerLog(Application application, String value) {
        // Mode 0 is Context.MODE_PRIVATE, as in every call here.
        SharedPreferences.Editor edit = application.getSharedPreferences("AdTimerLog", 0).edit();
        edit.putString("AdTimerLog", value);
        edit.apply();
    }

    public static void setAppUpdate(HomeDashboardActivity context, AppUpdate appUpdate) {
        SharedPreferences.Editor edit = context.getSharedPreferences("appUpdate", 0).edit();
        Gson json = new Gson();
        edit.putString("appUpdate", json.toJson(appUpdate));
        edit.apply();
    }

    public static void setAuthIntentLoggedIn(Context context, Boolean value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("auth_intent_logged_in", 0).edit();
        // putBoolean takes a primitive, so a null Boolean throws NullPointerException on unboxing.
        edit.putBoolean("auth_intent_logged_in", value);
        edit.apply();
    }

    public static void setAutoClearCartTime(Context context, long value) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("AUTO_CLEAR_CART_TIME", 0).edit();
        edit.putLong("AUTO_CLEAR_CART_TIME", value);
        edit.apply();
    }

    public static void setB2cAddress(Context context, Address address) {
        SharedPreferences prefs = context.getSharedPreferences("b2c_address", 0);
        SharedPreferences.Editor edit = prefs.edit();
        // A null address removes the key instead of storing JSON null, and getB2cAddress then
        // returns null.
        if (address != null) {
            Gson json = new Gson();
            edit.putString("b2c_address", json.toJson(address));
        } else {
            edit.remove("b2c_address");
        }
        edit.apply();
    }

    public static void setBaseCountryCode(Context context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        // This key text is shared with getBaseCountryCode and must stay identical in both.
        SharedPreferences.Editor edit = context.getSharedPreferences("baseCounrtyCode", 0).edit();
        edit.putString("baseCounrtyCode", value);
        edit.apply();
    }

    public static void setBetaCountryCode(Context context, Country country) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("beta_test", 0);
        SharedPreferences.Editor edit = pref.edit();
        Gson json = new Gson();
        // Stored under countrycode inside beta_test, which is a different file from the
        // countrycode file that setCountryCode writes.
        edit.putString("countrycode", json.toJson(country));
        edit.apply();
    }

    public static void setCookie(Context context, String value) {
        String str = null;
        if (value != null) {
            // Removes every cookie= occurrence and keeps the text before the first semicolon.
            // Example: cookie=abc; Path=/ is stored as abc. A null value stays null, and putString
            // with null removes the key, so getCookie then returns an empty string.
            str = (String) StringsKt.split(StringsKt.replace(value, "cookie=", "", false), new String[]{";"}, false, 0).get(0);
        }
        SharedPreferences.Editor edit = context.getSharedPreferences("cookie", 0).edit();
        edit.putString("cookie", str);
        edit.apply();
    }

    public static void setCountryCode(Context context, Country data) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("countrycode", 0).edit();
        Gson json = new Gson();
        edit.putString("countrycode", json.toJson(data));
        edit.apply();
        // Mirrors the same country into beta_test so that getBetaCountryCode sees it too.
        setBetaCountryCode(context, data);
    }

    public static void setFlutterConfigData(Context context, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("FlutterConfigData", 0).edit();
        edit.putString("FlutterConfigData", value);
        edit.apply();
    }

    public static void setFoodCourtIdsByFlow(Context context, HashMap foodcourtIds) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("foodCourtIdsByFlow", 0).edit();
        Gson json = new Gson();
        // The raw map is read back by getFoodCourtIdsByFlow as String keys to String values.
        edit.putString("foodCourtIdsByFlow", json.toJson(foodcourtIds));
        edit.apply();
    }

    public static void setFoodCourtIdsByFlowbySession(Context context, HashMap foodcourtIds) {
        SharedPreferences.Editor edit = context.getSharedPreferences("foodCourtIdsByFlowbySession", 0).edit();
        Gson json = new Gson();
        edit.putString("foodCourtIdsByFlowbySession", json.toJson(foodcourtIds));
        edit.apply();
    }

    public static void setGeoLocationDisabledByUser(Context context, boolean isDisabled) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("geoLocationDisabledByUser", 0).edit();
        edit.putBoolean("geoLocationDisabledByUser", isDisabled);
        edit.apply();
    }

    public static boolean isGeoLocationDisabledByUser(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        return context.getSharedPreferences("geoLocationDisabledByUser", 0).getBoolean("geoLocationDisabledByUser", false);
    }

    public static void setLatitude(Context context, double latitude) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("Latitude", 0).edit();
        // SharedPreferences has no double type, so the raw IEEE bits are stored as a long. A
        // reader must convert them with Double.longBitsToDouble rather than use the long as a
        // number.
        edit.putLong("Latitude", Double.doubleToRawLongBits(latitude));
        edit.apply();
    }

    public static void setLocationDto(Context context, LocationDTO locationDTO) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("locationdto", 0).edit();
        Gson json = new Gson();
        edit.putString("locationdto", json.toJson(locationDTO));
        edit.apply();
        // Also updates the in-memory location held by AppManager, so it matches what was just
        // stored.
        AppManager.holder.getInstance().location = locationDTO;
    }

    public static void setLocationPermissionGranted(Context context, boolean isGranted) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("locationPermissionGranted", 0).edit();
        edit.putBoolean("locationPermissionGranted", isGranted);
        edit.apply();
    }

    public static void setLongitude(Context context, double longitude) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("Longitude", 0).edit();
        edit.putLong("Longitude", Double.doubleToRawLongBits(longitude));
        edit.apply();
    }

    public static void setOrderStatus(Context context, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("orderStatus", 0).edit();
        edit.putString("orderStatus", value);
        edit.apply();
    }

    public static void setPermissionAskedByUser(Context context) {
        SharedPreferences.Editor edit = context.getSharedPreferences("permissionAskedByUser", 0).edit();
        // This only ever writes true, and nothing here resets it.
        edit.putBoolean("permissionAskedByUser", true);
        edit.apply();
    }

    public static void setSession(Context context, String value) {
        SharedPreferences.Editor edit = context.getSharedPreferences("session", 0).edit();
        edit.putString("session", value);
        edit.apply();
    }

    public static void setWalletName(Application application, String value) {
        SharedPreferences.Editor edit = application.getSharedPreferences("walletName", 0).edit();
        edit.putString("walletName", value);
        edit.apply();
    }

    public static String getAdTimerLog(Application application) {
        // An absent key reads as {}, while a stored empty string comes back empty.
        String value = application.getSharedPreferences("AdTimerLog", 0).getString("AdTimerLog", "{}");
        Intrinsics.checkNotNull(value);
        return value.length() == 0 ? "" : value;
    }

    public static Address getB2cAddress(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        Address address = null;
        SharedPreferences prefs = context.getSharedPreferences("b2c_address", 0);
        try {
            String result = prefs.getString("b2c_address", null);
            // Absent or empty text gives null, and so does text Gson cannot parse, because the
            // catch returns the still-null address.
            if (result != null && result.length() != 0) {
                Gson gson = new Gson();
                return (Address) gson.fromJson(result, Address.class);
            }
            return null;
        } catch (Exception e) {
            return address;
        }
    }

    public static String getBaseCountryCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("baseCounrtyCode", 0);
        // The default when nothing is stored depends on the build flavor: null for daldazo,
        // otherwise AppUtils.getDefaultCountryCode.
        return pref.getString("baseCounrtyCode", Intrinsics.areEqual(AppUtils.getAppFlavor(), "daldazo") ? null : AppUtils.getDefaultCountryCode(context));
    }

    public static String getBaseUrl(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("beta_test", 0);
        // The key ends with a space and must match exactly. If nothing is stored, the result is an
        // empty string.
        return pref.getString("Base URL ", "");
    }

    public static Country getBetaCountryCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("beta_test", 0);
        String countryCode = pref.getString("countrycode", "");
        Intrinsics.checkNotNull(countryCode);
        // Empty or absent text gives null without calling Gson.
        return countryCode.length() == 0 ? null : (Country) new Gson().fromJson(countryCode, Country.class);
    }

    public static String getCookie(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("cookie", 0);
        return pref.getString("cookie", "");
    }

    public static Country getCountryCode(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("countrycode", 0);
        String countryCode = pref.getString("countrycode", "");
        Intrinsics.checkNotNull(countryCode);
        return countryCode.length() == 0 ? null : (Country) new Gson().fromJson(countryCode, Country.class);
    }

    public static HashMap<String, String> getFoodCourtIdsByFlow(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("foodCourtIdsByFlow", 0);
        // An absent key yields {} and therefore an empty map. The anonymous TypeToken keeps the
        // String-to-String element types for Gson.
        HashMap<String, String> map = new Gson().fromJson(pref.getString("foodCourtIdsByFlow", "{}"),
                new TypeToken<HashMap<String, String>>() {}.getType());
        return map;
    }

    public static boolean isDebugWindowEnabled(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("beta_test", 0);
        return pref.getBoolean("debug_window_enabled", false);
    }

    public static String getLanguage(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("LANGUAGE", 0);
        // Falls back to en when no language has been stored.
        return pref.getString("LANGUAGE", "en");
    }

    public static LocationDTO getLocationDto(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("locationdto", 0);
        String city = pref.getString("locationdto", "");
        Intrinsics.checkNotNull(city);
        return city.length() == 0 ? null : (LocationDTO) new Gson().fromJson(city, LocationDTO.class);
    }

    public static String getOrderStatus(Context context) {
        String pref = context.getSharedPreferences("orderStatus", 0).getString("orderStatus", "");
        // Returns the stored text, or an empty string when nothing is stored.
        return (pref == null || pref.length() != 0) ? pref : "";
    }

    public static HashMap getOtaPushDate(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("otaPushDate", 0);
        HashMap<String, Integer> storedValue = new HashMap<>();
        try {
            Gson waitlistToken = new Gson();
            String hashMapToken = pref.getString("otaPushDate", "");
            // The raw HashMap class gives Gson no element types, so numeric values come back as
            // Gson's default number type, Double, even though Integer is declared. An absent key
            // reads as an empty string, for which Gson returns null, and that is replaced with an
            // empty map. Any parse error also leaves the empty map.
            HashMap<String, Integer> response = (HashMap) waitlistToken.fromJson(hashMapToken, new HashMap<String, Integer>().getClass());
            storedValue = response == null ? new HashMap<>() : response;
        } catch (Exception e) {
            e.getMessage();
            e.printStackTrace();
        }
        pref.getString("otaPushDate", "");
        storedValue.toString();
        return storedValue;
    }

    public static String getSession(Context context) {
        SharedPreferences pref = context.getSharedPreferences("session", 0);
        return pref.getString("session", "");
    }

    public static String getSmartCash(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences pref = context.getSharedPreferences("smart_cash", 0);
        // A balance that was never set reads as 0.0.
        String balance = pref.getString("smart_cash", "0.0");
        Intrinsics.checkNotNull(balance);
        return balance.length() == 0 ? "" : balance;
    }

    public static String getWalletName(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences prefs = context.getSharedPreferences("walletName", 0);
        String name = prefs.getString("walletName", null);
        String trimmed = name != null ? StringsKt.trim(name).toString() : null;
        // Returns null when the name is absent or only whitespace, and otherwise the stored name
        // untrimmed.
        return (trimmed == null || trimmed.length() == 0) ? null : name;
    }

    public static void setSmartCash(BaseAppActivity context, String value) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("smart_cash", 0).edit();
        edit.putString("smart_cash", value);
        edit.apply();
    }

    // The delivery location picked for the address flow, as a JSON object; the food court screen clears it with an empty map.
    public static void saveLocation(Context context, HashMap<String, Object> location) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("selected_location", 0).edit();
        edit.putString("selected_location", new Gson().toJson(location));
        edit.apply();
    }

    // The host of the link the app was opened from (intent auth), read back as the app domain.
    public static void saveHost(Context context, String host) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("app_domain", 0).edit();
        edit.putString("app_domain", host);
        edit.apply();
    }

    public static String getAppDomain(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Empty string when no host has been saved.
        return context.getSharedPreferences("app_domain", 0).getString("app_domain", "");
    }

    // What AppUtils.getHostSettings made of that host.
    public static void saveHostSettings(Context context, String settings) {
        Intrinsics.checkNotNullParameter(context, "context");
        SharedPreferences.Editor edit = context.getSharedPreferences("host_settings", 0).edit();
        edit.putString("host_settings", settings);
        edit.apply();
    }

    public static String getHostSettings(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        // Empty string when no settings have been saved.
        return context.getSharedPreferences("host_settings", 0).getString("host_settings", "");
    }
}
