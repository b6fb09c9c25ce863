/*
 * Keeps the location list for the location screen and derives a filtered list from it by category
 * and by search text. fetchLocations sets the loading flag and sends a request built from the last
 * saved coordinates. filterByCategory and search both read allLocations and publish their result
 * through filteredLocations with postValue. They share searchQuery: search stores the text first,
 * and filterByCategory applies it again whenever it has at least 3 characters. Several public
 * fields are second names for the same LiveData objects.
 */
package com.pririnex.daldazo.login;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.app.y;
import androidx.appcompat.widget.x;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.LocationRequest;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import kotlin.jvm.internal.Intrinsics;

public final class LocationViewModel extends androidx.lifecycle.AndroidViewModel {
    /**
     * Read once at construction; search picks its behaviour from this value.
     */
    public final String appFlavor;
    /**
     * Source list for every filter; the "ALL" category copies it whole.
     */
    public ArrayList allLocations;
    /**
     * Last text given to search; it starts empty, so filterByCategory applies no text filter until
     * search has stored at least 3 characters.
     */
    public String searchQuery;

    public final MutableLiveData categories;

    public final MutableLiveData currentCategory;

    public final MutableLiveData filteredLocations;

    public final MutableLiveData loading;

    public final MutableLiveData errorMessage;

    // The location screen's names for the same live data: the loading flag, the categories, the chosen category
    // and the error message.
    public final MutableLiveData isLoading;
    public final MutableLiveData locations;
    public final MutableLiveData selectedCategory;
    public final MutableLiveData selectedLocation;

    public LocationViewModel(Application application) {
        super(application);
        Intrinsics.checkNotNullParameter(application, "application");
        this.categories = new MutableLiveData(new ArrayList());
        // Starts at "ALL", so the first category filter keeps every location.
        this.currentCategory = new MutableLiveData("ALL");
        this.allLocations = new ArrayList();
        this.filteredLocations = new MutableLiveData(new ArrayList());
        // No initial value; fetchLocations sets it to true.
        this.loading = new MutableLiveData();
        this.errorMessage = new MutableLiveData();
        this.appFlavor = AppUtils.getAppFlavor();
        this.searchQuery = "";
        // The aliases must be assigned after the LiveData objects they point to are created; moved
        // above them, they would be null.
        this.isLoading = this.loading;
        this.locations = this.categories;
        this.selectedCategory = this.currentCategory;
        this.selectedLocation = this.errorMessage;
    }

    /**
     * Does the same as fetchLocations; it sends no position of its own.
     */
    public final void fetchNearbyLocations() {
        fetchLocations();
    }

    /**
     * Uses setValue on currentCategory, so it must run on the main thread, while the result is
     * delivered later through postValue. For example, with 10 locations and category "ALL" all 10
     * are copied; with "Cafe" only locations whose generalsettings.frontendExtras.category equals
     * "Cafe" are kept.
     */
    public final void filterByCategory(String str) {
        Intrinsics.checkNotNullParameter(str, "selectedCategory");
        this.currentCategory.setValue(str);
        ArrayList arrayList = new ArrayList();
        if (Intrinsics.areEqual(this.currentCategory.getValue(), "ALL")) {
            arrayList.addAll(this.allLocations);
        } else {
            for (LocationDTO locationDTO : (List<LocationDTO>) this.allLocations) {
                Object category2 = this.currentCategory.getValue();
                GeneralSettings generalsettings = locationDTO.getGeneralsettings();
                FrontendExtras frontendExtras;
                // A location missing general settings, frontend extras or a category compares null
                // with the chosen category and is left out.
                if (!Intrinsics.areEqual(category2, (generalsettings == null || (frontendExtras = generalsettings.getFrontendExtras()) == null) ? null : frontendExtras.getCategory())) {
                    if (!Intrinsics.areEqual(this.currentCategory.getValue(), "ALL")) {
                        continue;
                    }
                }
                arrayList.add(locationDTO);
            }
        }
        // A shorter query such as "ca" is ignored, and the category result is posted unchanged.
        if (this.searchQuery.length() >= 3) {
            String str2 = this.searchQuery;
            Locale locale = Locale.ROOT;
            String lowerCase = str2.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            // Each word of the query narrows the list to locations whose name or description contains it.
            Iterator it = kotlin.text.StringsKt.split(lowerCase, new String[]{" "}, false, 0).iterator();
            while (it.hasNext()) {
                ArrayList arrayList2 = new ArrayList();
                String str3 = (String) it.next();
                // Splitting on single spaces leaves empty pieces for doubled spaces; those are
                // skipped here.
                if (str3.length() > 0) {
                    for (LocationDTO locationDTO2 : (List<LocationDTO>) arrayList) {
                        // Names are matched ignoring case; descriptions are lowercased with
                        // Locale.ROOT and matched the same way. For example, "pizza hut" first
                        // keeps entries containing "pizza", and "hut" then filters only those.
                        if (kotlin.text.StringsKt.contains(locationDTO2.getName(), str3, true)) {
                            if (!arrayList2.contains(locationDTO2)) {
                                arrayList2.add(locationDTO2);
                            }
                        } else {
                            String lowerCase2 = locationDTO2.getDescription().toLowerCase(locale);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            if (kotlin.text.StringsKt.contains(lowerCase2, str3, true)) {
                                if (!arrayList2.contains(locationDTO2)) {
                                    arrayList2.add(locationDTO2);
                                }
                            } else {
                                arrayList2.remove(locationDTO2);
                            }
                        }
                        // Reassigning the variable does not change the running for-each, which
                        // keeps walking the list from before this word; the next word reads the
                        // narrowed list.
                        arrayList = arrayList2;
                    }
                }
            }
            this.filteredLocations.postValue(arrayList);
            return;
        }
        this.filteredLocations.postValue(arrayList);
    }

    /**
     * setValue here also requires the main thread; if no user service exists, nothing is sent and
     * loading stays true.
     */
    public final void fetchLocations() {
        this.loading.setValue(Boolean.TRUE);
        LocationRequest request = new LocationRequest();
        // Last saved coordinates, with a default position as fallback.
        Context context = getApplication();
        // SharedPreferences stores no double, so each coordinate is kept as its raw long bits, and
        // longBitsToDouble restores the exact value.
        request.setLatitude(Double.longBitsToDouble(context.getSharedPreferences("Latitude", 0)
                .getLong("Latitude", Double.doubleToRawLongBits(12.951996))));
        request.setLongitude(Double.longBitsToDouble(getApplication().getSharedPreferences("Longitude", 0)
                .getLong("Longitude", Double.doubleToRawLongBits(77.643321))));
        UserService userService = AppManager.Companion.getInstance().userService;
        if (userService != null) {
            // The same handler is registered with trackRequest and passed to the sender; the body
            // is the request as Gson JSON.
            y responseHandler = new y(this, 11);
            userService.trackRequest(responseHandler);
            new x(new ResponseDispatcher(userService, responseHandler, 13), responseHandler, "LOCATION",
                    userService.errorListener)
                    .c(0, "v2/app/location", new Gson().toJson(request));
        }
    }

    /**
     * Stores the text before anything else, so a later filterByCategory call sees it.
     */
    public final void search(String text) {
        Intrinsics.checkNotNullParameter(text, "text");
        this.searchQuery = text;
        if (text.length() >= 3) {
            // For this flavor, search defers to filterByCategory, which applies the stored query
            // to the current category's list.
            if (Intrinsics.areEqual(this.appFlavor, "foodforme")) {
                Object category = this.currentCategory.getValue();
                Intrinsics.checkNotNull(category);
                filterByCategory((String) category);
                return;
            }
            // Other flavors filter allLocations word by word and ignore the category.
            List list = this.allLocations;
            String lowerCase = text.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "toLowerCase(...)");
            Iterator it = kotlin.text.StringsKt.split(lowerCase, new String[]{" "}, false, 0).iterator();
            while (it.hasNext()) {
                ArrayList arrayList = new ArrayList();
                String str = (String) it.next();
                if (str.length() > 0) {
                    for (LocationDTO locationDTO : (List<LocationDTO>) list) {
                        if (kotlin.text.StringsKt.contains(locationDTO.getName(), str, true)) {
                            if (!arrayList.contains(locationDTO)) {
                                arrayList.add(locationDTO);
                            }
                        } else {
                            String lowerCase2 = locationDTO.getDescription().toLowerCase(Locale.ROOT);
                            Intrinsics.checkNotNullExpressionValue(lowerCase2, "toLowerCase(...)");
                            if (kotlin.text.StringsKt.contains(lowerCase2, str, true)) {
                                if (!arrayList.contains(locationDTO)) {
                                    arrayList.add(locationDTO);
                                }
                            } else {
                                arrayList.remove(locationDTO);
                            }
                        }
                        list = arrayList;
                    }
                }
            }
            this.filteredLocations.postValue(list);
            return;
        }
        // Below 3 characters, this flavor gets the current category's list with no text filter,
        // the second flavor gets the allLocations list itself, and every other flavor gets an
        // empty list; for example "ab" on another flavor shows nothing.
        if (Intrinsics.areEqual(this.appFlavor, "foodforme") || Intrinsics.areEqual(this.appFlavor, "jumpr")) {
            if (Intrinsics.areEqual(this.appFlavor, "foodforme")) {
                Object category = this.currentCategory.getValue();
                Intrinsics.checkNotNull(category);
                filterByCategory((String) category);
                return;
            } else {
                this.filteredLocations.postValue(this.allLocations);
                return;
            }
        }
        this.filteredLocations.postValue(new ArrayList());
    }
}
