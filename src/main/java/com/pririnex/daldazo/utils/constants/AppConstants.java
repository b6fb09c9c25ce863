package com.pririnex.daldazo.utils.constants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import kotlin.collections.CollectionsKt;


public abstract class AppConstants {
    /**
     * Kotlin's listOf returns a read-only list that keeps this order and any repeated codes.
     */
    public static final List countryCodes = CollectionsKt.listOf(new String[]{"IN", "DE", "AU", "CH", "GB", "JP", "SG", "US", "ES", "MX", "CL", "LK", "IE", "AE", "HK", "NL", "IT", "CA", "NZ", "FI", "BE", "GL", "IS", "BT", "PH", "BT", "SE", "AL", "ZM", "TR", "TG", "TH", "YE", "UA"});

    public static final String accentColor = "#00BFA5";
    // the button colour when the location's theme has none
    public static final String defaultButtonBackground = "#fffebf34";

    public static final ArrayList rewardTypes = CollectionsKt.arrayListOf(new String[]{"free_item_reward", "bogo_reward"});

    public static final String[] paymentTypes = {"mixed", "nonpayment", "payment"};

    public static final String[] featureCountries;

    static {
        HashMap<String, String> map = new HashMap<>();
        map.put("ALL", "All");
        map.put("V", "Veg");
        map.put("E", "Egg");
        map.put("N", "Non Veg");
        map.put("P", "Vegan");
        Collections.unmodifiableMap(map);
        featureCountries = new String[]{"JP", "SG", "HK"};
    }

    public static final List<String> serviceTypes = CollectionsKt.listOf(new String[]{"collectionpoint", "slotbooking", "slots"});

    // the app domains whose order history uses the custom order row (none known)
    public static final List<String> customLayoutDomains = new ArrayList<>();

    /**
     * This must stay below the static block. Static initialisers run in source order, so declared
     * earlier it would copy a null.
     */
    public static final String[] FEATURE_COUNTRIES = featureCountries;

    // Site types whose "pay_at_counter~" options are cost centres
    public static final List<String> costCenterSiteTypes = CollectionsKt.listOf("mixed");

    // Cart options the cart summary checks after items are added
    public static final List<String> defaultOptionIds = new ArrayList<>();
}
