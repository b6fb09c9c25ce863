/*
 * Builds and shows the order summary for the checkout-success activity. onSecondaryAction gathers
 * the data. It finds cart items whose prices are hidden, then walks the order details in the
 * activity's extras to fill the order ID, reference ID, date, time and hide-time flag. It records
 * each order ID in the view model and copies every ordered food item into the activity's cartItems
 * with its hide-price flag set, and a multi-preorder date in the cart's checkout extras then
 * overrides date and time. onPrimaryAction writes those fields into the activity's views and
 * refreshes its adapter and order views, so it shows order values only after onSecondaryAction has
 * run.
 */
package com.pririnex.daldazo.chekout.views;

import android.widget.TextView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.CartItemAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.listeners.ActionListener;
import com.pririnex.daldazo.models.CheckOutOrderDetail;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

public final class CheckOutSuccessDataHelper implements ActionListener {
    public final CheckOutSuccessActivity activity;
    /**
     * Starts empty and is overwritten for every order-detail entry visited in onSecondaryAction.
     */
    public String orderId;
    /**
     * Becomes null when a detail has no formatted order ID, which makes onPrimaryAction fall back
     * to part of the order ID.
     */
    public String referenceId;
    public String orderDate;
    public String orderTime;
    /**
     * Only Boolean.TRUE hides the time views in onPrimaryAction, and null counts as not hidden.
     */
    public Boolean hideTime;

    public CheckOutSuccessDataHelper(CheckOutSuccessActivity checkoutsuccessactivity) {
        activity = checkoutsuccessactivity;
        orderId = "";
        referenceId = "";
        Map map = AppUtils.valueMap;
        // Defaults are the device's current date as dd-MM-yyyy and time as HH:mm:ss in the default
        // locale, kept until order details or a preorder date replace them.
        String s = (new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())).format(new Date());
        orderDate = s;
        s = (new SimpleDateFormat("HH:mm:ss", Locale.getDefault())).format(new Date());
        orderTime = s;
        hideTime = Boolean.FALSE;
    }

    @Override
    public final void onPrimaryAction() {
        CheckOutSuccessActivity checkoutsuccessactivity = activity;
        try {
            TextView textview = checkoutsuccessactivity.mBinding.statusTextView;
            Object aobj[] = new Object[1];
            String s = referenceId;
            // Without a reference id, a part of the order id split at "Z" is shown
            if (s == null) {
                String s2 = orderId;
                if (s2 != null) {
                    // Takes the text after the last "Z": "ABCZ123" gives "123", an ID with no "Z"
                    // is used whole, and an ID ending in "Z" gives an empty string.
                    s = (String) CollectionsKt.last(StringsKt.split(s2, new String[] {
                        "Z"
                    }, false, 0));
                }
                if (s == null) {
                    s = "";
                }
            }
            aobj[0] = s;
            textview.setText(checkoutsuccessactivity.getString(R.string.reference_no, aobj));
            CartItemAdapter cartitemadapter = checkoutsuccessactivity.adapter;
            if (cartitemadapter != null) {
                cartitemadapter.refreshItems();
                cartitemadapter.notifyDataSetChanged();
            }
            s = orderDate;
            TextView dateView = checkoutsuccessactivity.mBinding.infoTextView;
            dateView.setText(AppUtils.formatOrderDate(s));
            // The visible text is the formatted date, while the spoken description joins the label
            // directly to the raw orderDate string.
            dateView.setContentDescription((new StringBuilder()).append(checkoutsuccessactivity.getString(R.string.order_date)).append(s).toString());
            s = orderTime;
            TextView timeView = checkoutsuccessactivity.mBinding.timeTextView;
            timeView.setText(AppUtils.formatOrderTime(s));
            timeView.setContentDescription((new StringBuilder()).append(checkoutsuccessactivity.getString(R.string.order_time)).append(s).toString());
            if (Intrinsics.areEqual(hideTime, Boolean.TRUE)) {
                // 4 is View.INVISIBLE, so the original-price and time views keep their layout
                // space but are not drawn.
                checkoutsuccessactivity.mBinding.originalPriceTextView.setVisibility(4);
                checkoutsuccessactivity.mBinding.timeTextView.setVisibility(4);
            }
            checkoutsuccessactivity.refreshOrderViews();
        } catch (Exception exception) {
            // Any failure while filling the views is reported and swallowed, and the later steps
            // in the try, such as refreshOrderViews, are skipped.
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }

    @Override
    public final void onSecondaryAction() {
        CheckOutSuccessActivity checkoutsuccessactivity = activity;
        try {
            Object obj = CartV2.instance.getCartItemList();
            Object obj1 = new ArrayList();
            for (Iterator iterator = ((Iterable) (obj)).iterator(); iterator.hasNext();) {
                Object obj2 = iterator.next();
                obj = ((CartOrderItem) obj2).getRestaurant();
                Boolean boolean1;
                // The restaurant's extras hidePrice wins when present. The item's own hidePrice is
                // used only when the restaurant, its extras or that flag is null.
                if (obj == null || ((Restaurant) (obj)).getExtras() == null || ((Restaurant) (obj)).getExtras().getHidePrice() == null) {
                    boolean1 = ((CartOrderItem) obj2).getHidePrice();
                } else {
                    boolean1 = ((Restaurant) (obj)).getExtras().getHidePrice();
                }
                // Comparing with Boolean.TRUE treats a null flag as not hidden.
                if (Intrinsics.areEqual(boolean1, Boolean.TRUE)) {
                    ((List) (obj1)).add(obj2);
                }
            }

            // Restaurant ids of the items whose prices are hidden
            List hiddenPriceRestaurantIds = new ArrayList(CollectionsKt.collectionSizeOrDefault(((Iterable) (obj1)), 10));
            CartOrderItem cartorderitem;
            String restaurantId;
            // The loop update adds restaurantId after each body, so every hidden-price item
            // contributes one ID: the restaurant's uniqid, or the item's restaurantid when that is
            // missing. Duplicates and nulls are kept in the list.
            for (obj1 = ((Iterable) (obj1)).iterator(); ((Iterator) (obj1)).hasNext(); hiddenPriceRestaurantIds.add(restaurantId))
            {
                cartorderitem = (CartOrderItem) ((Iterator) (obj1)).next();
                Restaurant restaurant = cartorderitem.getRestaurant();
                if (restaurant == null || (restaurantId = restaurant.getUniqid()) == null)
                {
                    restaurantId = cartorderitem.getRestaurantid();
                }
            }

            if (checkoutsuccessactivity.extras != null)
            {
                obj1 = checkoutsuccessactivity.extras.getOrderdetails();
                if (obj1 != null)
                {
                    for (obj = ((Map) (obj1)).entrySet().iterator(); ((Iterator) (obj)).hasNext();)
                    {
                        Object obj4 = (java.util.Map.Entry) ((Iterator) (obj)).next();
                        String s1 = (String) ((java.util.Map.Entry) (obj4)).getKey();
                        obj4 = (CheckOutOrderDetail) ((java.util.Map.Entry) (obj4)).getValue();
                        // Fields are overwritten for every entry, so after the loop they hold the
                        // values of the last entry in the map's iteration order. A missing date or
                        // time keeps the previous value, starting from the constructor's defaults.
                        orderId = s1;
                        if (((CheckOutOrderDetail) (obj4)).getFormattedOrderID() != null)
                        {
                            s1 = ((CheckOutOrderDetail) (obj4)).getFormattedOrderID().getReferenceID();
                        } else
                        {
                            s1 = null;
                        }
                        referenceId = s1;
                        s1 = ((CheckOutOrderDetail) (obj4)).getOrderDate();
                        if (s1 == null)
                        {
                            s1 = orderDate;
                        }
                        orderDate = s1;
                        s1 = ((CheckOutOrderDetail) (obj4)).getOrderTime();
                        if (s1 == null)
                        {
                            s1 = orderTime;
                        }
                        orderTime = s1;
                        Boolean detailHideTime = ((CheckOutOrderDetail) (obj4)).getHideTime();
                        // A null detail flag becomes false, so each entry resets hideTime rather
                        // than keeping the previous one.
                        hideTime = detailHideTime != null ? detailHideTime.booleanValue() : false;
                        if (orderId != null)
                        {
                            // Order IDs are appended to the view model's list, which is not
                            // cleared here.
                            checkoutsuccessactivity.getViewModel().orderIds.add(orderId);
                        }
                        boolean flag;
                        for (obj4 = ((CheckOutOrderDetail) (obj4)).getFoodOrderedList().iterator(); ((Iterator) (obj4)).hasNext();)
                        {
                            Object obj5 = ((Iterator) (obj4)).next();
                            obj5 = (Foodorderlist) obj5;
                            // An item's price is hidden when its restaurant ID matches one
                            // collected above, so a hidden-price restaurant hides every ordered
                            // item from it.
                            flag = hiddenPriceRestaurantIds.contains(((Foodorderlist) (obj5)).getRestaurantid());
                            ((Foodorderlist) (obj5)).setHidePrice(Boolean.valueOf(flag));
                            // Null, empty and whitespace-only display prices are all stored as
                            // null; for example "  " becomes null.
                            if (((Foodorderlist) (obj5)).getDisplayPrice() == null || StringsKt.isBlank(((Foodorderlist) (obj5)).getDisplayPrice()))
                            {
                                ((Foodorderlist) (obj5)).setDisplayPrice(null);
                            }
                            // Items are appended to the activity's list, which is not cleared
                            // here.
                            checkoutsuccessactivity.cartItems.add((Foodorderlist) obj5);
                        }

                    }

                }
            }
            obj = CartV2.instance;
            // Only a non-empty multi-preorder date overrides the date and time taken from the
            // order details.
            if ((((CartV2) (obj)).checkOutExtras != null ? ((CartV2) (obj)).checkOutExtras.getMultiPreorderCurrentDate() : null) != null && ((CartV2) (obj)).checkOutExtras.getMultiPreorderCurrentDate().length() != 0)
            {
                obj = CartV2.instance;
                if (((CartV2) (obj)).checkOutExtras != null)
                {
                    obj = ((CartV2) (obj)).checkOutExtras.getMultiPreorderCurrentDate();
                    if (obj != null)
                    {
                        // Value holds the date and the time separated by ","
                        obj = StringsKt.split(((String) (obj)), new String[] {
                            ","
                        }, false, 0);
                        // The first comma-separated part, trimmed, becomes orderDate and the
                        // second, trimmed, becomes orderTime. With no comma only the date changes,
                        // and any parts after a second comma are ignored.
                        obj1 = (String) CollectionsKt.getOrNull(((List) (obj)), 0);
                        if (obj1 != null)
                        {
                            obj1 = StringsKt.trim(((String) (obj1))).toString();
                            if (obj1 != null)
                            {
                                orderDate = ((String) (obj1));
                            }
                        }
                        obj = (String) CollectionsKt.getOrNull(((List) (obj)), 1);
                        if (obj != null)
                        {
                            obj = StringsKt.trim(((String) (obj))).toString();
                            if (obj != null)
                            {
                                orderTime = ((String) (obj));
                            }
                        }
                    }
                }
            }
        }
        catch (Exception exception)
        {
            exception.printStackTrace();
            // An exception anywhere ends the method, which leaves the fields and lists as filled
            // so far and skips the preorder override.
            FirebaseCrashlytics.getInstance().recordException(exception);
        }
    }
}
