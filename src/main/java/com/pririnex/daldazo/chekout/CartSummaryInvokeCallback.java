/*
 * Adapts CartSummaryActivity observers to Kotlin's single-argument function type: the integer kind
 * fixed at construction picks which branch of invoke runs, and each branch casts the incoming
 * value to the one type it expects. Branches react to loading flags, messages, discounts, credit
 * lists, upselling results, checkout extras and order-failure responses. They do so by updating
 * the activity's bindings and view model or the shared CartV2 and AppManager singletons, and some
 * start navigation to login, payment or success screens. The bindings and view model are
 * late-initialized on the activity, so a branch that reads them before they are assigned throws.
 */
package com.pririnex.daldazo.chekout;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.view.LayoutInflater;

import com.google.gson.Gson;
import com.pririnex.daldazo.adapter.UpSellingAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.CheckOutSuccessActivity;
import com.pririnex.daldazo.databinding.FormBaseBinding;
import com.pririnex.daldazo.databinding.ScreenBindingBase;
import com.pririnex.daldazo.login.LoginOrSignUpActivity;
import com.pririnex.daldazo.models.AppliedDiscount;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.location.Theme;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.SubMenu;
import com.pririnex.daldazo.models.menu.UpSellingItemsResponse;
import com.pririnex.daldazo.models.order.AlertExtras;
import com.pririnex.daldazo.models.order.PlaceOrderFailResponse;
import com.pririnex.daldazo.models.order.RedirectAlert;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.payment.SodexoPaymentWebViewActivity;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One instance serves one observer. A kind outside the case labels, such as the 16 used by
 * CartSummaryDialogClickListener, runs the default order-failure branch.
 */
public final class CartSummaryInvokeCallback implements Function1 {
    public final CartSummaryActivity activity;
    public final int kind;

    public CartSummaryInvokeCallback(CartSummaryActivity cartSummaryActivity, int i) {
        this.kind = i;
        this.activity = cartSummaryActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Every branch returns this shared Unit value, because the function type needs an object
        // result even though no branch produces data.
        Unit unit3 = Unit.INSTANCE;
        // i and i2 hold Android visibility values (8 is View.GONE, 0 is View.VISIBLE). They are
        // used only by branches 1 and 13, which may overwrite them first.
        int i = 8;
        int i2 = 0;
        // Each case casts obj without checking its type, so a value of another type throws
        // ClassCastException, and a null Boolean throws when it is unboxed.
        switch (this.kind) {
            case 0:
                Boolean it2 = (Boolean) obj;
                int i3 = CartSummaryActivity.NO_RESULT_CODE;
                // Kotlin runtime check that throws if the captured activity is null. Every branch
                // repeats it before touching the activity.
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only a true value starts login; false is ignored.
                if (it2.booleanValue()) {
                    CartSummaryActivity cartSummaryActivity = this.activity;
                    Intent intent2 = new Intent(cartSummaryActivity, LoginOrSignUpActivity.class);
                    intent2.putExtra("requireGuestLogin", true);
                    cartSummaryActivity.resultLauncher.launch(intent2);
                    // Resets the shared AppManager flag to false after launching, so login starts
                    // again only when true is posted anew. postValue may be called off the main
                    // thread and delivers the value later.
                    AppManager.holder.getInstance().observableState.postValue(Boolean.FALSE);
                }
                return unit3;
            case 1:
                Boolean it3 = (Boolean) obj;
                int i4 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ScreenBindingBase screenBindingBase = this.activity.binding;
                if (screenBindingBase == null) {
                    // Each read of the activity's binding field is checked again, because the
                    // field is read fresh from the activity every time.
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // A true flag leaves i2 at 0, so the footer stays visible, and disables the action
                // button. A false flag hides the footer, enables the button and restarts the order
                // load when animateAddMore is set.
                if (!it3.booleanValue()) {
                    if (this.activity.animateAddMore) {
                        this.activity.startOrderLoad();
                    }
                    i2 = 8;
                }
                screenBindingBase.footerLayout.setVisibility(i2);
                ScreenBindingBase screenBindingBase2 = this.activity.binding;
                if (screenBindingBase2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                screenBindingBase2.actionButton.setEnabled(!it3.booleanValue());
                return unit3;
            case 2:
                String it4 = (String) obj;
                int i5 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Null or blank messages are ignored, so the empty string written back below never
                // opens a dialog.
                if (it4 != null && !kotlin.text.StringsKt.isBlank(it4)) {
                    CartSummaryActivity cartSummaryActivity3 = this.activity;
                    AppUtils.showAlertDialog(cartSummaryActivity3, "", it4);
                    CartSummaryViewModel cartSummaryViewModel = cartSummaryActivity3.viewModel;
                    if (cartSummaryViewModel != null) {
                        // Clears the stored failure message to an empty string once it has been
                        // shown.
                        cartSummaryViewModel.cartLoadFailed.setValue("");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return unit3;
            case 3:
                String str2 = (String) obj;
                int i6 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Null or empty text clears and hides the name view and enables the action button.
                // Any other text is formatted and shown, and disables the button, so the button is
                // usable only while no such text is present.
                if (str2 == null || str2.length() == 0) {
                    FormBaseBinding formBaseBinding = this.activity.paymentSummaryBinding;
                    if (formBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding.nameTextView.setText("");
                    FormBaseBinding formBaseBinding2 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding2 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding2.nameTextView.setVisibility(8);
                    ScreenBindingBase screenBindingBase3 = this.activity.binding;
                    if (screenBindingBase3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    screenBindingBase3.actionButton.setEnabled(true);
                } else {
                    FormBaseBinding formBaseBinding3 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding3.nameTextView.setText(AppUtils.formatText(str2));
                    FormBaseBinding formBaseBinding4 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding4.nameTextView.setVisibility(0);
                    ScreenBindingBase screenBindingBase4 = this.activity.binding;
                    if (screenBindingBase4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                        throw null;
                    }
                    screenBindingBase4.actionButton.setEnabled(false);
                }
                return unit3;
            case 4:
                Boolean it5 = (Boolean) obj;
                int i7 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only true clears the cart options with a null argument and sets isCartVisible
                // back to false; false does nothing.
                if (it5.booleanValue()) {
                    this.activity.renderCartOptions(null);
                    CartSummaryViewModel cartSummaryViewModel2 = this.activity.viewModel;
                    if (cartSummaryViewModel2 != null) {
                        cartSummaryViewModel2.isCartVisible.setValue(Boolean.FALSE);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                }
                return unit3;
            case 5:
                Double d = (Double) obj;
                int i8 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The Double value itself is not used; any emission triggers a full recalculation
                // of totals from the activity's own state.
                this.activity.calculateTotals();
                return unit3;
            case 6:
                String it6 = (String) obj;
                int i9 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Null or blank values leave the value view as it was, keeping whatever it showed
                // before.
                if (it6 != null && !kotlin.text.StringsKt.isBlank(it6)) {
                    FormBaseBinding formBaseBinding5 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding5.valueTextView.setVisibility(0);
                    FormBaseBinding formBaseBinding6 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding6 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding6.valueTextView.setText(AppUtils.formatText(it6));
                }
                return unit3;
            case 7:
                String str3 = (String) obj;
                int i10 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // The string is ignored; the branch only refreshes the place-order button state.
                this.activity.updatePlaceOrderButton();
                return unit3;
            case 8:
                AppliedDiscount appliedDiscount = (AppliedDiscount) obj;
                int i11 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Stores the discount on the activity before the updates below. A null discount
                // passes null text to setDiscountText.
                this.activity.appliedDiscount = appliedDiscount;
                CartSummaryActivity cartSummaryActivity4 = this.activity;
                AppliedDiscount appliedDiscount2 = cartSummaryActivity4.appliedDiscount;
                cartSummaryActivity4.setDiscountText(appliedDiscount2 != null ? appliedDiscount2.getCashBackMessage() : null);
                CartSummaryActivity cartSummaryActivity5 = this.activity;
                AppliedDiscount appliedDiscount3 = cartSummaryActivity5.appliedDiscount;
                cartSummaryActivity5.setDiscountText(appliedDiscount3 != null ? appliedDiscount3.getCashBackMessage() : null);
                // Redraws the cart with refreshCart(false), then updates whether the offer section
                // is visible.
                this.activity.refreshCart(false);
                this.activity.updateOfferVisibility();
                String details = appliedDiscount != null ? appliedDiscount.getDetails() : null;
                // The details dialog appears only when the discount carries non-empty details
                // text.
                if (!(details == null || details.length() == 0)) {
                    CartSummaryActivity cartSummaryActivity6 = this.activity;
                    AppUtils.showAlertDialog(cartSummaryActivity6, "", appliedDiscount != null ? appliedDiscount.getDetails() : null);
                }
                return unit3;
            case 9:
                ArrayList arrayList = (ArrayList) obj;
                int i12 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A non-empty list shows the card and replaces the adapter's data in place: clear,
                // addAll, rebuild display items, then notify. A null or empty list hides the card.
                // If cartItemsAdapter is still null, the card is shown without new rows.
                if (!(arrayList == null || arrayList.isEmpty())) {
                    FormBaseBinding formBaseBinding7 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding7 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding7.formCardView.setVisibility(0);
                    SalesCreditsAdapter salesCreditsAdapter3 = this.activity.cartItemsAdapter;
                    if (salesCreditsAdapter3 != null) {
                        ArrayList arrayList2 = salesCreditsAdapter3.salesCreditsData;
                        arrayList2.clear();
                        arrayList2.addAll(arrayList);
                        salesCreditsAdapter3.buildDisplayItems();
                        salesCreditsAdapter3.notifyDataSetChanged();
                    }
                } else {
                    FormBaseBinding formBaseBinding8 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding8 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding8.formCardView.setVisibility(8);
                }
                return unit3;
            case 10:
                ArrayList arrayList3 = (ArrayList) obj;
                int i13 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Same pattern as the branch above, but for summaryCardView and
                // suggestionsAdapter.
                if (!(arrayList3 == null || arrayList3.isEmpty())) {
                    FormBaseBinding formBaseBinding9 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding9 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding9.summaryCardView.setVisibility(0);
                    SalesCreditsAdapter salesCreditsAdapter4 = this.activity.suggestionsAdapter;
                    if (salesCreditsAdapter4 != null) {
                        ArrayList arrayList4 = salesCreditsAdapter4.salesCreditsData;
                        arrayList4.clear();
                        arrayList4.addAll(arrayList3);
                        salesCreditsAdapter4.buildDisplayItems();
                        salesCreditsAdapter4.notifyDataSetChanged();
                    }
                } else {
                    FormBaseBinding formBaseBinding10 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding10 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding10.summaryCardView.setVisibility(8);
                }
                return unit3;
            case 11:
                UpSellingItemsResponse upSellingItemsResponse = (UpSellingItemsResponse) obj;
                int i14 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // A null response, or a null or empty item list, hides the upselling list in the
                // else branch and skips every update to the shared singletons below.
                ArrayList<FoodItem> items = upSellingItemsResponse != null ? upSellingItemsResponse.getItems() : null;
                if (!(items == null || items.isEmpty())) {
                    FormBaseBinding formBaseBinding11 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding11 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    LocationDTO location = AppManager.holder.getInstance().location;
                    Theme theme;
                    String str;
                    // Falls back to a fixed color string when the location, theme or button
                    // background is missing. Color.parseColor throws IllegalArgumentException if
                    // the theme supplies text it cannot parse.
                    if (location == null || (theme = location.getTheme()) == null || (str = theme.getButtonbackground()) == null) {
                        str = "#fffebf34";
                    }
                    formBaseBinding11.iconLayout.setBackgroundColor(Color.parseColor(str));
                    ArrayList<FoodItem> items2 = upSellingItemsResponse != null ? upSellingItemsResponse.getItems() : null;
                    Intrinsics.checkNotNull(items2);
                    Iterator<FoodItem> iterator = items2.iterator();
                    Intrinsics.checkNotNullExpressionValue(iterator, "iterator(...)");
                    // After the loop, i15 holds the largest allergen count over all items, with a
                    // null list counted as 0. For items with 2, no list and 5 allergens it ends as
                    // 5, and the adapter constructor receives that number.
                    int i15 = 0;
                    while (iterator.hasNext()) {
                        FoodItem next = iterator.next();
                        Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                        FoodItem foodItem = next;
                        List<String> allergens = foodItem.getAllergens();
                        Integer valueOf = allergens != null ? Integer.valueOf(allergens.size()) : Integer.valueOf(0);
                        Intrinsics.checkNotNull(valueOf);
                        if (valueOf.intValue() > i15) {
                            List<String> allergens2 = foodItem.getAllergens();
                            Intrinsics.checkNotNull(allergens2);
                            i15 = allergens2.size();
                        }
                    }
                    // The new adapter is kept on the activity and then attached to the list below.
                    this.activity.recyclerAdapter = new UpSellingAdapter(upSellingItemsResponse.getItems(), this.activity, i15, this.activity);
                    FormBaseBinding formBaseBinding12 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding12 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding12.listRecyclerView.setVisibility(0);
                    FormBaseBinding formBaseBinding13 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding13 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding13.listRecyclerView.setAdapter(this.activity.recyclerAdapter);
                    Flow flow = AppManager.holder.getInstance().flow;
                    FrontendExtras frontendExtras;
                    // The icon layout is shown unless the current flow's frontend extras set
                    // hideUpselling to exactly true. A missing flow, missing extras or a null flag
                    // counts as not hidden.
                    if (!Intrinsics.areEqual((flow == null || (frontendExtras = flow.getFrontendExtras()) == null) ? null : frontendExtras.getHideUpselling(), Boolean.TRUE)) {
                        FormBaseBinding formBaseBinding14 = this.activity.paymentSummaryBinding;
                        if (formBaseBinding14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                            throw null;
                        }
                        formBaseBinding14.iconLayout.setVisibility(0);
                    } else {
                        FormBaseBinding formBaseBinding15 = this.activity.paymentSummaryBinding;
                        if (formBaseBinding15 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                            throw null;
                        }
                        formBaseBinding15.iconLayout.setVisibility(8);
                    }
                    // Each upselling item is flagged and stored in the shared CartV2 food map
                    // under its food id, replacing any entry with the same id. A null food id
                    // throws.
                    for (FoodItem foodItem2 : upSellingItemsResponse.getItems()) {
                        foodItem2.setUpSellingItem(Boolean.TRUE);
                        HashMap<String, FoodItem> hashMap = CartV2.instance.foodItems;
                        String foodid = foodItem2.getFoodid();
                        Intrinsics.checkNotNull(foodid);
                        hashMap.put(foodid, foodItem2);
                    }
                    Map menuData = upSellingItemsResponse.getMenuData();
                    if (menuData != null && !menuData.isEmpty()) {
                        try {
                            // Each sub-menu is serialized with Gson and reparsed as a JSONObject
                            // so CartV2.putCartDetail can store it under its key. A JSONException
                            // is rethrown unchecked and ends the branch part-way through the map.
                            for (Map.Entry<String, SubMenu> entry : upSellingItemsResponse.getMenuData().entrySet()) {
                                CartV2 cartV2 = CartV2.instance;
                                String json = new Gson().toJson(entry.getValue());
                                cartV2.getClass();
                                CartV2.putCartDetail(entry.getKey(), new JSONObject(json));
                            }
                        } catch (JSONException e) {
                            throw rethrow(e);
                        }
                    }
                } else {
                    FormBaseBinding formBaseBinding16 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding16 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding16.listRecyclerView.setVisibility(8);
                }
                return unit3;
            case 12:
                CheckOutOrderExtras checkOutOrderExtras = (CheckOutOrderExtras) obj;
                int i16 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Throws if the extras are null. The extras are stored on the shared CartV2
                // instance before any alert or navigation happens.
                Intrinsics.checkNotNull(checkOutOrderExtras);
                CartV2 cartV22 = CartV2.instance;
                cartV22.checkOutExtras = checkOutOrderExtras;
                // Read before the alert check so the status is available for navigation even when
                // building the alert throws.
                String orderstatus = checkOutOrderExtras.getOrderstatus();
                // When the alert's showAlert is true, the dialog is shown and the branch returns
                // without navigating. If building or showing the dialog throws, the stack trace is
                // printed and navigation by order status continues.
                if (checkOutOrderExtras.getAlert() != null) {
                    try {
                        if (Intrinsics.areEqual(checkOutOrderExtras.getAlert().getShowAlert(), Boolean.TRUE)) {
                            CartSummaryActivity cartSummaryActivity7 = this.activity;
                            LayoutInflater layoutInflater = cartSummaryActivity7.getLayoutInflater();
                            Intrinsics.checkNotNullExpressionValue(layoutInflater, "getLayoutInflater(...)");
                            AppUtils.buildAlertDialog(cartSummaryActivity7, layoutInflater, checkOutOrderExtras.getAlert()).show();
                            return unit3;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                // Navigation depends on orderstatus: orderpaid opens the success screen,
                // orderpaypending opens a payment screen, and any other status does nothing
                // further.
                if (Intrinsics.areEqual(orderstatus, "orderpaid")) {
                    CartSummaryActivity cartSummaryActivity8 = this.activity;
                    Intent intent3 = new Intent(cartSummaryActivity8, CheckOutSuccessActivity.class);
                    intent3.setFlags(335544320);
                    cartSummaryActivity8.startActivity(intent3);
                } else if (Intrinsics.areEqual(orderstatus, "orderpaypending")) {
                    Map sodexoparams = checkOutOrderExtras.getSodexoparams();
                    // For a pending payment, non-empty Sodexo parameters come first, then the
                    // paytmupi payment method, and otherwise the generic payment web view.
                    if (!(sodexoparams == null || sodexoparams.isEmpty())) {
                        CartSummaryActivity cartSummaryActivity9 = this.activity;
                        Intent intent5 = new Intent(cartSummaryActivity9, SodexoPaymentWebViewActivity.class);
                        intent5.setFlags(335544320);
                        cartSummaryActivity9.startActivity(intent5);
                    } else if (Intrinsics.areEqual(cartV22.paymentMethod, "paytmupi")) {
                        Intent intent6 = new Intent();
                        intent6.setAction("android.intent.action.VIEW");
                        StringBuilder sb = new StringBuilder();
                        // The pgurl entry of pgparams becomes the data URI of a VIEW intent shown
                        // through a chooser. Its result comes back to the activity under request
                        // code 1003.
                        HashMap hashMap2 = checkOutOrderExtras.getPgparams();
                        sb.append(hashMap2 != null ? hashMap2.get("pgurl") : null);
                        sb.append("");
                        intent6.setData(Uri.parse(sb.toString()));
                        CartSummaryActivity cartSummaryActivity10 = this.activity;
                        cartSummaryActivity10.startActivityForResult(Intent.createChooser(intent6, "Pay with..."), 1003, null);
                    } else {
                        CartSummaryActivity cartSummaryActivity11 = this.activity;
                        Intent intent7 = new Intent(cartSummaryActivity11, PaymentWebViewActivity.class);
                        intent7.setFlags(335544320);
                        cartSummaryActivity11.startActivity(intent7);
                    }
                }
                return unit3;
            case 13:
                Boolean it7 = (Boolean) obj;
                int i17 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                ScreenBindingBase screenBindingBase5 = this.activity.binding;
                if (screenBindingBase5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // Same as branch 1, but the flag also drives nameTextView: i keeps its initial 8
                // (hidden) for false and becomes 0 (shown) for true.
                if (it7.booleanValue()) {
                    i2 = 0;
                } else {
                    if (this.activity.animateAddMore) {
                        this.activity.startOrderLoad();
                    }
                    i2 = 8;
                }
                screenBindingBase5.footerLayout.setVisibility(i2);
                ScreenBindingBase screenBindingBase6 = this.activity.binding;
                if (screenBindingBase6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                screenBindingBase6.actionButton.setEnabled(!it7.booleanValue());
                FormBaseBinding formBaseBinding17 = this.activity.paymentSummaryBinding;
                if (formBaseBinding17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                    throw null;
                }
                if (it7.booleanValue()) {
                    i = 0;
                }
                formBaseBinding17.nameTextView.setVisibility(i);
                return unit3;
            case 14:
                String it8 = (String) obj;
                int i18 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                // Only a null string is skipped; an empty string still replaces the status text.
                if (it8 != null) {
                    FormBaseBinding formBaseBinding18 = this.activity.paymentSummaryBinding;
                    if (formBaseBinding18 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    formBaseBinding18.statusTextView.setText(AppUtils.formatText(it8));
                }
                return unit3;
            case 15:
                PlaceOrderFailResponse placeOrderFailResponse = (PlaceOrderFailResponse) obj;
                int i19 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(placeOrderFailResponse, "it");
                // Failed items are removed using the alert's ofsInfo map, or an empty map when the
                // alert, its extras or the map is missing.
                CartV2 cartV23 = CartV2.instance;
                RedirectAlert alert = placeOrderFailResponse.getAlert();
                AlertExtras alertExtras;
                HashMap<String, Integer> map2;
                if (alert == null || (alertExtras = alert.getExtras()) == null || (map2 = alertExtras.getOfsInfo()) == null) {
                    map2 = new HashMap<>();
                }
                cartV23.getClass();
                CartV2.removeFailedItems(map2, placeOrderFailResponse);
                // When items remain, the order load restarts only if ofsInfo exists and is
                // non-empty, and a default option is selected again. A timeslot_expired alert then
                // shows the option error instead of refreshing the cart.
                if (!cartV23.getCartItemList().isEmpty()) {
                    RedirectAlert alert2 = placeOrderFailResponse.getAlert();
                    AlertExtras extras = alert2 != null ? alert2.getExtras() : null;
                    if ((extras != null ? extras.getOfsInfo() : null) != null) {
                        RedirectAlert alert3 = placeOrderFailResponse.getAlert();
                        AlertExtras extras2 = alert3 != null ? alert3.getExtras() : null;
                        if (!(extras2 != null ? extras2.getOfsInfo() : null).isEmpty()) {
                            this.activity.startOrderLoad();
                        }
                    }
                    this.activity.selectDefaultOption();
                    RedirectAlert alert4 = placeOrderFailResponse.getAlert();
                    if (Intrinsics.areEqual(alert4 != null ? alert4.getAlertType() : null, "timeslot_expired")) {
                        this.activity.showSelectedOptionError();
                    } else {
                        this.activity.refreshCart(true);
                    }
                } else {
                    // A cart left empty after removal closes the screen with result code 3133 for
                    // the caller.
                    this.activity.setResult(3133);
                    this.activity.finish();
                }
                return unit3;
            default:
                // Same handling as branch 15, except that startOrderLoad runs whenever items
                // remain, whatever ofsInfo holds.
                PlaceOrderFailResponse placeOrderFailResponse2 = (PlaceOrderFailResponse) obj;
                int i20 = CartSummaryActivity.NO_RESULT_CODE;
                Intrinsics.checkNotNullParameter(this.activity, "this$0");
                Intrinsics.checkNotNullParameter(placeOrderFailResponse2, "it");
                CartV2 cartV24 = CartV2.instance;
                RedirectAlert alert5 = placeOrderFailResponse2.getAlert();
                AlertExtras alertExtras2;
                HashMap<String, Integer> map;
                if (alert5 == null || (alertExtras2 = alert5.getExtras()) == null || (map = alertExtras2.getOfsInfo()) == null) {
                    map = new HashMap<>();
                }
                cartV24.getClass();
                CartV2.removeFailedItems(map, placeOrderFailResponse2);
                if (!cartV24.getCartItemList().isEmpty()) {
                    this.activity.startOrderLoad();
                    this.activity.selectDefaultOption();
                    RedirectAlert alert6 = placeOrderFailResponse2.getAlert();
                    if (Intrinsics.areEqual(alert6 != null ? alert6.getAlertType() : null, "timeslot_expired")) {
                        this.activity.showSelectedOptionError();
                    } else {
                        this.activity.refreshCart(true);
                    }
                } else {
                    this.activity.setResult(3133);
                    this.activity.finish();
                }
                return unit3;
        }
    }

    // Rethrows a checked exception without wrapping it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the checked exception propagates unchanged. The
        // RuntimeException return type only lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
