/*
 * Holds the scan-and-order screen's state as LiveData and sends its network requests. The search
 * query and the full menu list feed filterMenuItems, which writes the narrowed list to
 * filteredMenuItems. fetchCompactMenu and scanItemToOrder build request objects for the current
 * food court taken from the shared AppSession. They send them as Gson JSON through the session's
 * UserService, registering each callback with trackRequest first. The view model also shows the
 * clear-cart confirmation and seeds empty kitchen notes in the shared cart for restaurants that
 * allow them.
 */
package com.pririnex.daldazo.scanandgo;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.y;
import androidx.appcompat.widget.x;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseHandler;
import com.pririnex.daldazo.adapter.ClearCartClickListener;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.home.menu.MenuDialogClickListener;
import com.pririnex.daldazo.home.menu.MenuItemPagingSource;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;
import com.pririnex.daldazo.models.scanandgo.CompactMenuRequest;
import com.pririnex.daldazo.models.scanandgo.ScanItemRequest;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlin.text.Regex;
import kotlin.text.StringsKt;

public final class ScanMenuViewModel extends AndroidViewModel {
    public MenuItemPagingSource menuHelper;
    public final MutableLiveData isMenuLoading;
    /**
     * Ids sent with every compact menu request; starts as an empty list.
     */
    public ArrayList selectedIds;
    public final MutableLiveData isLoading;
    public final MutableLiveData<String> scanError;
    public final MutableLiveData menuItems;
    public final MutableLiveData<ArrayList<CompactMenuItem>> filteredMenuItems;
    public final MutableLiveData searchQuery;
    public final MutableLiveData<Boolean> isScanning;
    public final MutableLiveData<ArrayList<FoodItem>> pendingItems;
    public final MutableLiveData selectedItem;
    public final ArrayList recentScans;

    // An item matches on its barcode, on its name containing the query, or on its name containing any word of the query.
    public final void filterMenuItems() {
        // The query starts as an empty string, but a null value is kept as null rather than
        // trimmed.
        String query = (String) this.searchQuery.getValue();
        String trimmedQuery;
        if (query != null) {
            trimmedQuery = StringsKt.trim(query).toString();
        } else {
            trimmedQuery = null;
        }
        LiveData allItems = this.menuItems;
        Collection collection = (Collection) allItems.getValue();
        // With no menu loaded, filteredMenuItems is left as it was, even if it holds an earlier
        // result.
        if (collection != null && !collection.isEmpty()) {
            MutableLiveData filtered = this.filteredMenuItems;
            // A null or blank query, such as "   " which trims to empty, shows the whole menu.
            if (trimmedQuery != null && trimmedQuery.length() != 0) {
                ArrayList matches = new ArrayList<>();
                Object items = allItems.getValue();
                Iterator iterator = ((ArrayList) items).iterator();
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    CompactMenuItem item = (CompactMenuItem) next;
                    String barcode = item.getBarcode();
                    // Barcode and name checks ignore case, and the first rule that matches adds
                    // the item once and moves to the next item.
                    if (barcode != null && StringsKt.contains(barcode, StringsKt.trim(trimmedQuery).toString(), true)) {
                        matches.add(item);
                        continue;
                    }
                    String foodName = item.getFoodName();
                    if (foodName != null && StringsKt.contains(foodName, trimmedQuery, true)) {
                        matches.add(item);
                        continue;
                    }
                    String words = StringsKt.trim(trimmedQuery).toString();
                    // Splitting on runs of whitespace lets "veg   pizza" match "Veggie Burger"
                    // through the word "veg", although the full query is not in the name.
                    List wordList = new Regex("\\s+").split(words, 0);
                    if (!wordList.isEmpty()) {
                        for (String word : (List<String>) wordList) {
                            String itemName = item.getFoodName();
                            if (itemName != null && StringsKt.contains(itemName, word, true)) {
                                matches.add(item);
                                // Stopping at the first matching word keeps an item from being
                                // added twice.
                                break;
                            }
                        }
                    }
                }
                // A new list is set on every search, so observers always receive a fresh object.
                filtered.setValue(matches);
                return;
            }
            filtered.setValue(allItems.getValue());
        }
    }

    public final void fetchCompactMenu() {
        AppSession appSession = AppManager.holder;
        // Built from the food court stored in the session singleton and the current selectedIds.
        CompactMenuRequest compactMenuRequest = new CompactMenuRequest(appSession.getInstance().currentFoodCourt, null, null, null, this.selectedIds, 14, null);
        UserService userService = appSession.getInstance().userService;
        // Without a UserService in the session, no request is sent and no callback is registered.
        if (userService != null) {
            y callback = new y(this, 15);
            userService.trackRequest(callback);
            // The request body is the Gson JSON of the request object, sent with the path and the
            // COMPACT_MENU tag; the ResponseDispatcher wraps the same callback that was
            // registered.
            new x(new ResponseDispatcher(userService, callback, 8), callback, "COMPACT_MENU", userService.errorListener).c(1, "v2/app/menu/compact", new Gson().toJson(compactMenuRequest));
        }
    }

    public final void scanItemToOrder(Activity activity, String scannedCode, String scanType) {
        AppSession appSession = AppManager.holder;
        // Carries the scanned code and its scan type for the current food court.
        ScanItemRequest scanItemRequest = new ScanItemRequest(appSession.getInstance().currentFoodCourt, scannedCode, scanType, null, null, null, 56, null);
        // isScanning is set to true before the UserService check.
        this.isScanning.setValue(Boolean.TRUE);
        UserService userService = appSession.getInstance().userService;
        if (userService != null) {
            // The callback gets both this view model and the calling activity.
            ResponseHandler callback = new ResponseHandler(this, activity, 16);
            userService.trackRequest(callback);
            // Sent as Gson JSON to the scan path under the SCAN_CODE_TO_ORDER tag, in the same way
            // as the compact menu request.
            new x(new ResponseDispatcher(userService, callback, 4), callback, "SCAN_CODE_TO_ORDER", userService.errorListener).c(1, "v2/app/scan_code_to_order", new Gson().toJson(scanItemRequest));
        }
    }

    // The scanner: what it reads is added to the cart
    public final void openScanner(Activity activity) {
        activity.startActivity(new Intent(activity, ScanAndGoActivity.class));
    }

    public final void showClearCartDialog(Context context) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, R.style.AlertDialogTheme);
        // The message text comes from the Application, while the button labels come from the
        // passed context.
        builder.setMessage(getApplication().getString(R.string.clear_all_the_items_in_your_cart));
        builder.setNegativeButton(context.getString(R.string.cancel), new MenuDialogClickListener(10));
        builder.setPositiveButton(context.getString(R.string.clear_cart), new ClearCartClickListener(context, this, 11));
        Dialog dialog = builder.create();
        // Taps outside the dialog do not close it; the back key still can, since cancelable is
        // left unchanged.
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }

    public final void initRestaurantNotes() {
        AppSession appSession = AppManager.holder;
        FoodCourtList foodCourtList = appSession.getInstance().foodCourtList;
        Map restuarantDetails;
        Iterable restaurants;
        // Any missing link, such as no food court list, no restaurant map or no entry for the
        // current food court, falls back to an empty list, so the loop does nothing.
        if (foodCourtList == null || (restuarantDetails = foodCourtList.getRestuarant_details()) == null
                || (restaurants = (ArrayList) restuarantDetails.get(appSession.getInstance().currentFoodCourt)) == null) {
            restaurants = new ArrayList<>();
        }
        for (Restaurant restaurant : (Iterable<Restaurant>) restaurants) {
            // Only a flag that is exactly Boolean.TRUE hides notes; a null flag counts as not
            // hidden and still gets a slot.
            if (!Objects.equals(restaurant.getExtras().getHidenotetokitchen(), Boolean.TRUE)) {
                CartV2 unusedCart = CartV2.instance;
                CartV2 cart = CartV2.instance;
                // An existing note for the restaurant id is kept, and only missing ids get an
                // empty string, so a second call never erases text already typed.
                if (!cart.noteToKitchen.containsKey(restaurant.getUniqid())) {
                    cart.noteToKitchen.put(restaurant.getUniqid(), "");
                }
            }
        }
    }

    /**
     * The loading and scanning flags start false, the query starts as an empty string and both
     * menu lists start empty; scanError, pendingItems and selectedItem start with no value.
     */
    public ScanMenuViewModel(Application application) {
        super(application);
        Boolean bool = Boolean.FALSE;
        this.isMenuLoading = new MutableLiveData<>(bool);
        this.selectedIds = new ArrayList<>();
        this.isLoading = new MutableLiveData<>(bool);
        this.scanError = new MutableLiveData<>();
        this.menuItems = new MutableLiveData<>(new ArrayList());
        this.filteredMenuItems = new MutableLiveData<>(new ArrayList());
        this.searchQuery = new MutableLiveData<>("");
        this.isScanning = new MutableLiveData<>(bool);
        this.pendingItems = new MutableLiveData<>();
        this.selectedItem = new MutableLiveData<>();
        this.recentScans = new ArrayList<>();
    }
}
