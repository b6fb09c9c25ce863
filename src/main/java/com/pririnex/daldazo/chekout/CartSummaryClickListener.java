/*
 * Handles clicks on the cart summary screen through one listener class, where an integer action
 * fixed at construction picks the behaviour: requesting the allergens page, starting scan-and-go,
 * leaving or reopening the menu, checking out, opening offers, clearing the cart, toggling payment
 * details, opening address screens, or applying a promo code. Each branch reads state held by the
 * owning CartSummaryActivity, its CartSummaryViewModel and the CartV2 singleton, and several hand
 * off to another activity with startActivityForResult so results come back to that activity. The
 * checkout branch runs its checks in a fixed order: week coverage, subscription meal counts,
 * delivery minimum, then option validation. It stops at the first failing check with an alert, and
 * otherwise chooses between the payment screen, a confirmation dialog or placing the order
 * directly.
 */
package com.pririnex.daldazo.chekout;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.view.View;

import androidx.core.view.s;

import com.google.gson.Gson;
import com.stripe.android.view.u;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.adapter.ClearCartClickListener;
import com.pririnex.daldazo.address_management.views.AddAddressMapsActivity;
import com.pririnex.daldazo.address_management.views.AddressManagementActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.views.PaymentInfoActivity;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.FormBaseBinding;
import com.pririnex.daldazo.home.menu.MenuActivity;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.dynamiclanding.Features;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.dynamiclanding.MinimumDeliveryAmount;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.CartOptions;
import com.pririnex.daldazo.models.menu.Labels;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.models.order.WeekCartItem;
import com.pririnex.daldazo.models.prebooking.PreBooking;
import com.pririnex.daldazo.models.subscription.SubscriptionOption;
import com.pririnex.daldazo.offers_loyalty.offer_and_reward.OffersAndDiscountsActivity;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * The action code chosen at construction is the only thing that differs between instances, so a
 * new click target needs a new case in onClick and a matching number wherever this listener is
 * created.
 */
public final class CartSummaryClickListener implements View.OnClickListener {
    /**
     * Selects the switch branch in onClick; values 0 to 9 have their own cases, and any other
     * value, including a negative one, runs the promo-code branch under default.
     */
    public final int action;
    /**
     * Owning screen; every branch reads its view model, bindings or flags from it and uses it as
     * the Context for dialogs, strings and intents.
     */
    public final CartSummaryActivity activity;

    /**
     * Stores both values as given with no validation; a null activity is only caught later, when
     * onClick checks it and throws.
     */
    public CartSummaryClickListener(CartSummaryActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        int i = action;
        // Fallback time-slot text used by the preorder confirmation when a pre-booking exists but
        // has no session name.
        String emptySession = "";
        CartSummaryActivity activity = this.activity;
        switch (i) {
            case 0:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    // Throws if no activity was supplied, before any state is touched; every
                    // branch starts with this same guard.
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    CartSummaryViewModel cartSummaryViewModel = activity.viewModel;
                    // A view model that has not been assigned yet makes the click throw here
                    // instead of continuing with null; the same guard repeats before each later
                    // use of the view model.
                    if (cartSummaryViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                        throw null;
                    }
                    // Requests the allergens page for the cart's current booking key; the loading
                    // flag is raised first so the screen can show progress while the request runs.
                    GenericAppControllerDTO genericAppControllerDTO = new GenericAppControllerDTO();
                    genericAppControllerDTO.setSelected_date(CartV2.instance.bookingKey);
                    genericAppControllerDTO.setAction("allergenspage");
                    cartSummaryViewModel.loading.setValue(Boolean.TRUE);
                    UserService userService = AppManager.holder.getInstance().userService;
                    // No request is sent when the holder has no user service; otherwise the
                    // response goes to a ResponseDispatcher built with the view model, the
                    // activity and 1.
                    if (userService != null) {
                        userService.postGenericAppController(new ResponseDispatcher(cartSummaryViewModel, activity, 1), genericAppControllerDTO);
                    }
                    return;
                }
            case 1:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Any exception thrown while starting scan-and-go is swallowed, so a failure
                    // leaves the user on this screen with no message.
                    try {
                        activity.startScanAndGo();
                    } catch (Exception unused) {}
                    return;
                }
            case 2:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // In a reorder the screen stays open and the menu is opened on top in reorder
                    // mode under request code 1653; otherwise the keyboard is hidden and the
                    // screen closes.
                    if (!activity.isReorder) {
                        AppUtils.hideKeyboard(activity, view);
                        // Result code 3133 is set only when the activity flagged a pending result;
                        // without the flag the activity finishes with whatever result it already
                        // had.
                        if (activity.hasPendingResult) {
                            activity.setResult(3133);
                        }
                        activity.finish();
                    } else {
                        Intent intent = new Intent(activity, MenuActivity.class);
                        intent.putExtra("is_reorder", true);
                        activity.startActivityForResult(intent, 1653);
                    }
                    return;
                }
            case 3:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    CartV2 cartV2 = CartV2.instance;
                    // A week-based cart that does not cover all its dates is stopped here with a
                    // warning before any other check runs; an empty week map skips this check
                    // entirely.
                    if (!cartV2.weekQuantities.isEmpty() && !CartV2.hasAllDatesCovered()) {
                        String string = activity.getString(R.string.preorder_with_multipledays_warning);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                        AppUtils.showAlertDialog(activity, null, s.M(string));
                    } else {
                        // The meal-count rule applies only when AppManager reports a cart; the
                        // required total is meals per week times weeks, each defaulting to 1 when
                        // the subscription option or its value is missing.
                        if (AppManager.hasCart()) {
                            SubscriptionOption subscriptionOption = cartV2.subscriptionOption;
                            Integer selectedMealsPerWeek;
                            int intValue;
                            if (subscriptionOption != null && (selectedMealsPerWeek = subscriptionOption.getSelectedMealsPerWeek()) != null) {
                                intValue = selectedMealsPerWeek;
                            } else {
                                intValue = 1;
                            }
                            SubscriptionOption subscriptionOption2 = cartV2.subscriptionOption;
                            Integer selectedWeek;
                            int intValue2;
                            if (subscriptionOption2 != null && (selectedWeek = subscriptionOption2.getSelectedWeek()) != null) {
                                intValue2 = selectedWeek;
                            } else {
                                intValue2 = 1;
                            }
                            // For 3 meals per week over 2 weeks the cart must hold at least 6
                            // units summed across every week entry of every item; with no
                            // subscription option the requirement is 1.
                            int requiredQuantity = intValue * intValue2;
                            Iterator it = cartV2.getCartItemList().iterator();
                            Intrinsics.checkNotNullExpressionValue(it, "iterator(...)");
                            int selectedQuantity = 0;
                            while (it.hasNext()) {
                                Object next = it.next();
                                Intrinsics.checkNotNullExpressionValue(next, "next(...)");
                                // Every cart item must carry a weeks map: a null map makes the
                                // not-null check below throw, while an empty map simply adds
                                // nothing to the total.
                                HashMap<String, WeekCartItem> weeks = ((CartOrderItem) next).getWeeks();
                                Collection<WeekCartItem> values;
                                if (weeks != null) {
                                    values = weeks.values();
                                } else {
                                    values = null;
                                }
                                Intrinsics.checkNotNull(values);
                                for (Object next2 : values) {
                                    Intrinsics.checkNotNullExpressionValue(next2, "next(...)");
                                    selectedQuantity += ((WeekCartItem) next2).getQuantity();
                                }
                            }
                            // Fewer units than required shows an alert and stops checkout; an
                            // equal or larger total passes. With 3 per week, 2 weeks and 5 units,
                            // 5 is below 6, and the alert names only the per-week count, reading
                            // Please select 3 Meal Kit(s) for each of the week(s).
                            if (selectedQuantity < requiredQuantity) {
                                SubscriptionOption subscriptionOption3 = CartV2.instance.subscriptionOption;
                                Integer selectedMealsPerWeek2;
                                int intValue3;
                                if (subscriptionOption3 != null && (selectedMealsPerWeek2 = subscriptionOption3.getSelectedMealsPerWeek()) != null) {
                                    intValue3 = selectedMealsPerWeek2;
                                } else {
                                    intValue3 = 1;
                                }
                                AppUtils.showAlertDialog(activity, "",
                                        "Please select " + intValue3 + " Meal Kit(s) for each of the week(s)");
                                return;
                            }
                        }
                        AppSession session = AppManager.holder;
                        session.getInstance().getClass();
                        // The minimum order amount is enforced only for delivery orders; other
                        // order types skip straight to option validation.
                        if (AppManager.isDelivery()) {
                            CartV2 cartV22 = CartV2.instance;
                            cartV22.getClass();
                            LocationDTO locationDTO = session.getInstance().location;
                            GeneralSettings generalsettings;
                            Features features;
                            MinimumDeliveryAmount minimumDeliveryAmount;
                            boolean maxOfMinimumEnabled;
                            // The flag is true only when every level of the location settings is
                            // present and the enable value is exactly TRUE; a missing level or a
                            // null value counts as false, which keeps the minimum check active.
                            if (locationDTO != null && (generalsettings = locationDTO.getGeneralsettings()) != null
                                    && (features = generalsettings.getFeatures()) != null
                                    && (minimumDeliveryAmount = features.getMinimumDeliveryAmount()) != null) {
                                maxOfMinimumEnabled = Intrinsics.areEqual(minimumDeliveryAmount.getEnableMaxOfMinimumDeliveryAmount(), Boolean.TRUE);
                            } else {
                                maxOfMinimumEnabled = false;
                            }
                            // With the flag off, a cart total below the minimum stops checkout: a
                            // total of 8.50 against a minimum of 10 shows the minimum-order alert
                            // followed by the formatted 10, while a total of exactly 10 passes.
                            if (!maxOfMinimumEnabled && activity.cartTotal < cartV22.minDeliveryAmount) {
                                String string2 = activity.getString(R.string.minimum_order_is);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                AppUtils.showAlertDialog(activity, "",
                                        s.M(string2) + s.D(AppUtils.formatPrice(cartV22.minDeliveryAmount), null, false, 3));
                                return;
                            }
                        }
                        CartSummaryViewModel cartSummaryViewModel2 = activity.viewModel;
                        if (cartSummaryViewModel2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        CartV2 cartV23 = CartV2.instance;
                        // Validation looks first at the single selected option and then at every
                        // cart option; message ends as the text of the first failure, or null when
                        // all pass.
                        OptionsItem selectedOption = cartV23.selectedOption;
                        // Default messages are resolved through the view model's context rather
                        // than the activity.
                        Context context = cartSummaryViewModel2.context;
                        String message;
                        // Finds the first validation message for the selected option and the cart options, if any
                        messageFound: {
                            // Leaving this block, whether by break or by falling through,
                            // continues with the cart options check; only a failure exits to
                            // messageFound with a message set.
                            selectedOptionChecked: {
                                if (selectedOption != null) {
                                    String optionMessage = selectedOption.getMessage();
                                    // The option's own message is preferred; a null or empty one
                                    // falls back to the please-add text built from the option
                                    // label. This value is reported only if the mandatory check
                                    // just below fails, and a validator failure replaces it.
                                    if (optionMessage != null && optionMessage.length() != 0) {
                                        message = selectedOption.getMessage();
                                    } else {
                                        message = context.getString(R.string.please_add, selectedOption.getLabel());
                                        Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                    }
                                    // A mandatory selected option counts as missing only when its
                                    // id is absent from customFields; a key that is present
                                    // passes, whatever its value.
                                    if (selectedOption.getMandatory() && !cartV23.customFields.containsKey(selectedOption.getId())) {
                                        break messageFound;
                                    }
                                    // Only editable text options are pattern-checked; a non-text
                                    // type or a read-only flag of TRUE skips validation and goes
                                    // on to the cart options.
                                    if (Intrinsics.areEqual(selectedOption.getType(), "text") && !Intrinsics.areEqual(selectedOption.getReadonly(), Boolean.TRUE)) {
                                        Object obj = cartV23.customFields.get(selectedOption.getId());
                                        // A stored value that is not a String is left unchecked,
                                        // and a null or empty string is not validated either.
                                        if (obj == null || obj instanceof String) {
                                            CharSequence charSequence = (CharSequence) obj;
                                            if (charSequence != null && charSequence.length() != 0) {
                                                Map<String, String> validator = selectedOption.getValidator();
                                                if (validator != null) {
                                                    // Validator entries map a message (key) to a regular
                                                    // expression (value); the loop walks them in the
                                                    // map's iteration order and stops at the first
                                                    // pattern the value fails, and if every pattern
                                                    // matches it exits to the cart options check.
                                                    Iterator<Map.Entry<String, String>> it3 = validator.entrySet()
                                                            .iterator();
                                                    Map.Entry<String, String> entry;
                                                    Pattern compile;
                                                    String str2;
                                                    do {
                                                        if (!it3.hasNext()) {
                                                            break selectedOptionChecked;
                                                        }
                                                        entry = it3.next();
                                                        String value = entry.getValue();
                                                        Intrinsics.checkNotNullParameter(value, "pattern");
                                                        // Each pattern is compiled on every click, so a
                                                        // pattern that does not compile throws out of
                                                        // onClick; matches() needs the whole string to fit,
                                                        // so [0-9]{4} rejects 12345.
                                                        compile = Pattern.compile(value);
                                                        Intrinsics.checkNotNullExpressionValue(compile, "compile(...)");
                                                        str2 = (String) obj;
                                                        if (str2 == null) {
                                                            str2 = "";
                                                        }
                                                    } while (compile.matcher(str2).matches());
                                                    // The key of the failing validator entry becomes the
                                                    // alert text, replacing the default set above.
                                                    message = entry.getKey();
                                                    break messageFound;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Cart options are checked in list order and the first failing option
                            // decides the message; a null options holder or list skips this stage.
                            CartOptions cartOptions = CartV2.instance.cartOptions;
                            if (cartOptions != null) {
                                Iterable options = cartOptions.getOptions();
                                if (options != null) {
                                    optionsLoop: for (OptionsItem optionsItem : (Iterable<OptionsItem>) options) {
                                        // Values are looked up by option id; an id with no stored
                                        // value gives null, which fails any mandatory option.
                                        Object obj2 = CartV2.instance.customFields.get(optionsItem.getId());
                                        mandatorySatisfied: {
                                            // A mandatory option is satisfied when it has a value
                                            // and is a text option, has no order list, or has an
                                            // order list containing that value; a stored value B
                                            // against an order list of A and C fails.
                                            if (optionsItem.getMandatory()) {
                                                if (obj2 != null) {
                                                    if (Intrinsics.areEqual(optionsItem.getType(), "text")) {
                                                        break mandatorySatisfied;
                                                    }
                                                    ArrayList<String> order = optionsItem.getOrder();
                                                    if (order == null || kotlin.collections.CollectionsKt.contains(order, obj2)) {
                                                        break mandatorySatisfied;
                                                    }
                                                }
                                                optionsItem.toString();
                                                // The option's own message is used when set; only a
                                                // null message falls back to the generic
                                                // mandatory-fields text.
                                                message = optionsItem.getMessage();
                                                if (message == null) {
                                                    message = context.getString(R.string.please_fill_mandatory_fields);
                                                    Intrinsics.checkNotNullExpressionValue(message, "getString(...)");
                                                }
                                                break messageFound;
                                            }
                                        }
                                        // Pattern validation runs for non-mandatory options and
                                        // for mandatory ones that passed, under the same
                                        // editable-text and String-value conditions as the
                                        // selected option.
                                        if (Intrinsics.areEqual(optionsItem.getType(), "text")
                                                && !Intrinsics.areEqual(optionsItem.getReadonly(), Boolean.TRUE)
                                                && (obj2 == null || obj2 instanceof String)) {
                                            CharSequence charSequence2 = (CharSequence) obj2;
                                            if (charSequence2 != null && charSequence2.length() != 0) {
                                                Map<String, String> validator2 = optionsItem.getValidator();
                                                if (validator2 != null) {
                                                    Iterator<Map.Entry<String, String>> it5 = validator2.entrySet()
                                                            .iterator();
                                                    Map.Entry<String, String> entry2;
                                                    Pattern compile2;
                                                    String replaceAll;
                                                    // Same first-failure loop as for the selected
                                                    // option, but each value is tested after cleaning
                                                    // rather than as entered.
                                                    do {
                                                        if (!it5.hasNext()) {
                                                            // Every pattern matched, so this option passes and
                                                            // the next cart option is checked.
                                                            continue optionsLoop;
                                                        }
                                                        entry2 = it5.next();
                                                        String value2 = entry2.getValue();
                                                        Intrinsics.checkNotNullParameter(value2, "pattern");
                                                        compile2 = Pattern.compile(value2);
                                                        Intrinsics.checkNotNullExpressionValue(compile2, "compile(...)");
                                                        Intrinsics.checkNotNull(obj2);
                                                        CharSequence charSequence3 = (CharSequence) obj2;
                                                        Pattern compile3 = Pattern.compile("([^a-zA-Z0-9]|\\s)+");
                                                        Intrinsics.checkNotNullExpressionValue(compile3, "compile(...)");
                                                        // Every run of characters other than ASCII letters
                                                        // and digits is removed before matching, so an entry
                                                        // of 12-34 56 is tested as 123456 and a pattern
                                                        // expecting the dash would fail.
                                                        replaceAll = compile3.matcher(charSequence3).replaceAll("");
                                                        Intrinsics.checkNotNullExpressionValue(replaceAll, "replaceAll(...)");
                                                    } while (compile2.matcher(replaceAll).matches());
                                                    // The failing entry's key becomes the alert text and
                                                    // ends validation.
                                                    message = entry2.getKey();
                                                    break messageFound;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            // Reached only when no check failed, so a null message lets checkout
                            // go on.
                            message = null;
                        }
                        // A non-empty message is shown in an alert titled with the oops text and
                        // checkout stops there.
                        if (message != null && message.length() != 0) {
                            String string16 = activity.getString(R.string.oops);
                            Intrinsics.checkNotNullExpressionValue(string16, "getString(...)");
                            AppUtils.showAlertDialog(activity, s.M(string16), message, null, null, false, false,
                                    new androidx.activity.e_2(activity, 4), null, true, null, 2776);
                        } else if (!Intrinsics.areEqual(activity.getSiteType(), "mixed") && !Intrinsics.areEqual(activity.getSiteType(), "payment")) {
                            if (kotlin.text.StringsKt.equals("nonpayment", activity.getSiteType(), true)) {
                                Labels labels = CartV2.instance.labels;
                                String placeOrderConfirmMessage;
                                String str4;
                                // The configured confirm text is trimmed; when labels, the text or
                                // its trimmed form is missing or empty the order is placed at once
                                // without a dialog.
                                if (labels != null
                                        && (placeOrderConfirmMessage = labels.getPlaceOrderConfirmMessage()) != null) {
                                    str4 = kotlin.text.StringsKt.trim(placeOrderConfirmMessage).toString();
                                } else {
                                    str4 = null;
                                }
                                if (str4 != null && str4.length() != 0) {
                                    // Yes hands off to CartSummaryDialogClickListener with action
                                    // 1; taps outside the dialog do not dismiss it.
                                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity,
                                            R.style.AlertDialogTheme);
                                    dialogBuilder.setMessage(str4);
                                    String noText = activity.getString(R.string.no);
                                    Intrinsics.checkNotNullExpressionValue(noText, "getString(...)");
                                    dialogBuilder.setNegativeButton(s.M(noText), new u(13));
                                    String yesText = activity.getString(R.string.yes);
                                    Intrinsics.checkNotNullExpressionValue(yesText, "getString(...)");
                                    dialogBuilder.setPositiveButton(s.M(yesText), new CartSummaryDialogClickListener(activity, 1));
                                    Dialog dialog = dialogBuilder.create();
                                    dialog.setCanceledOnTouchOutside(false);
                                    dialog.show();
                                } else {
                                    CartSummaryViewModel cartSummaryViewModel3 = activity.viewModel;
                                    if (cartSummaryViewModel3 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // Places the order straight away with the flag true and a
                                    // CartSummaryInvokeCallback built with the activity and 15.
                                    cartSummaryViewModel3.placeOrder(activity, true, new CartSummaryInvokeCallback(activity, 15));
                                }
                            } else {
                                AppSession session2 = AppManager.holder;
                                // The session must hold a user at this point; a null user throws.
                                User user = session2.getInstance().user;
                                Intrinsics.checkNotNull(user);
                                // The place name starts as the user's selected food court and is
                                // replaced by the cart restaurant's name when that name is
                                // non-empty, so a restaurant named Deli makes the message say
                                // Deli.
                                String selectedfoodcourtname = user.getSelectedfoodcourtname();
                                CartV2 cartV24 = CartV2.instance;
                                Restaurant restaurant = cartV24.restaurant;
                                String name;
                                if (restaurant != null) {
                                    name = restaurant.getName();
                                } else {
                                    name = null;
                                }
                                if (name != null && name.length() != 0) {
                                    Restaurant restaurant2 = cartV24.restaurant;
                                    if (restaurant2 != null) {
                                        selectedfoodcourtname = restaurant2.getName();
                                    } else {
                                        selectedfoodcourtname = null;
                                    }
                                }
                                String confirmMessage;
                                confirmMessageFound: {
                                    // The foodforme flavour in the preorder flow uses a fixed
                                    // pre-scheduled text and skips the slot lookup.
                                    if (Intrinsics.areEqual(AppUtils.getAppFlavor(), "foodforme")) {
                                        session2.getInstance().getClass();
                                        if (AppManager.isPreorderFlow()) {
                                            confirmMessage = activity.getString(R.string.your_pre_scheduled_order_is_ready_to_place_press_yes_to_place_the_order);
                                            break confirmMessageFound;
                                        }
                                    }
                                    CartSummaryViewModel cartSummaryViewModel4 = activity.viewModel;
                                    if (cartSummaryViewModel4 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    // Only the preorder order type builds a dated message; dinein
                                    // and every other type leave confirmMessage null here.
                                    String str5 = cartSummaryViewModel4.orderType;
                                    if (!Intrinsics.areEqual(str5, "dinein") && Intrinsics.areEqual(str5, "preorder")) {
                                        try {
                                            // The slot JSON must hold timeslot and dateslot; a
                                            // missing key or a null slot object throws, and the
                                            // catch below turns that into a null message.
                                            JSONObject jSONObject = cartV24.scheduledSlot;
                                            String string4 = jSONObject.getString("timeslot");
                                            // A pre-booking replaces the time slot with its
                                            // session name, or with the empty fallback when its
                                            // session is null.
                                            PreBooking preBooking = cartV24.preBooking;
                                            if (preBooking != null) {
                                                String slotSession = preBooking.getSession();
                                                string4 = slotSession != null ? slotSession : emptySession;
                                            }
                                            String dateSlot = jSONObject.getString("dateslot") + " ";
                                            Map cachedValues = AppUtils.valueMap;
                                            // The date slot is expected as day-month-year; a
                                            // midnight time is appended so the text fits the full
                                            // date-time pattern.
                                            String dateTime = dateSlot + " 00:00:00";
                                            DateFormat format = new SimpleDateFormat("dd-MM-yyyy HH:mm:ss");
                                            Date date;
                                            try {
                                                date = format.parse(dateTime);
                                            } catch (Exception e) {
                                                // If the date cannot be parsed, the current date and
                                                // time are used instead, formatted and parsed back
                                                // through the same pattern.
                                                date = format.parse(format.format(new Date()));
                                            }
                                            Intrinsics.checkNotNull(date);
                                            // The parsed date is shown in the form produced by
                                            // AppUtils.formatDate.
                                            String formatDate = AppUtils.formatDate(date);
                                            // With a place name the text reads scheduled-on, date,
                                            // for-the-slot, slot, at, place, then the press-yes
                                            // prompt; without one the at-place part is left out. A
                                            // slot of Lunch at Deli ends with Lunch, the at text,
                                            // Deli, a full stop and the prompt.
                                            if (selectedfoodcourtname != null) {
                                                String string6 = activity.getString(R.string.your_order_is_scheduled_on);
                                                Intrinsics.checkNotNullExpressionValue(string6, "getString(...)");
                                                String M = s.M(string6);
                                                String string7 = activity.getString(R.string.for_the_slot);
                                                Intrinsics.checkNotNullExpressionValue(string7, "getString(...)");
                                                String M2 = s.M(string7);
                                                String string8 = activity.getString(R.string.at);
                                                Intrinsics.checkNotNullExpressionValue(string8, "getString(...)");
                                                String M3 = s.M(string8);
                                                String string9 = activity.getString(R.string.press_yes_to_place_the_pre_order);
                                                Intrinsics.checkNotNullExpressionValue(string9, "getString(...)");
                                                confirmMessage = M + " " + formatDate + " " + M2 + " " + string4 + " " + M3 + " "
                                                        + selectedfoodcourtname + ". " + s.M(string9);
                                            } else {
                                                String string10 = activity.getString(R.string.your_order_is_scheduled_on);
                                                Intrinsics.checkNotNullExpressionValue(string10, "getString(...)");
                                                String M4 = s.M(string10);
                                                String string11 = activity.getString(R.string.for_the_slot);
                                                Intrinsics.checkNotNullExpressionValue(string11, "getString(...)");
                                                String M5 = s.M(string11);
                                                String string12 = activity.getString(R.string.press_yes_to_place_the_pre_order);
                                                Intrinsics.checkNotNullExpressionValue(string12, "getString(...)");
                                                confirmMessage = M4 + " " + formatDate + " " + M5 + " " + string4 + ". " + s.M(string12);
                                            }
                                        } catch (Exception e) {
                                            e.printStackTrace();
                                            confirmMessage = null;
                                        }
                                    } else {
                                        confirmMessage = null;
                                    }
                                }
                                // A null message gets the be-around-the-outlet text; each
                                // order-type branch below picks that same resource string.
                                if (confirmMessage == null) {
                                    CartSummaryViewModel cartSummaryViewModel5 = activity.viewModel;
                                    if (cartSummaryViewModel5 == null) {
                                        Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                        throw null;
                                    }
                                    String string13;
                                    if (!Intrinsics.areEqual(cartSummaryViewModel5.orderType, "dinein")) {
                                        CartSummaryViewModel cartSummaryViewModel6 = activity.viewModel;
                                        if (cartSummaryViewModel6 == null) {
                                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                            throw null;
                                        }
                                        if (!Intrinsics.areEqual(cartSummaryViewModel6.orderType, "preorder")) {
                                            String string15 = activity.getString(R.string.please_ensure_that_you_are_around_the_outlet_press_yes_to_place_the_order);
                                            Intrinsics.checkNotNullExpressionValue(string15, "getString(...)");
                                            confirmMessage = s.M(string15);
                                        } else {
                                            string13 = activity.getString(R.string.please_ensure_that_you_are_around_the_outlet_press_yes_to_place_the_order);
                                            Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                                            confirmMessage = s.M(string13);
                                        }
                                    } else {
                                        string13 = activity.getString(R.string.please_ensure_that_you_are_around_the_outlet_press_yes_to_place_the_order);
                                        Intrinsics.checkNotNullExpressionValue(string13, "getString(...)");
                                        confirmMessage = s.M(string13);
                                    }
                                }
                                // Yes hands off to CartSummaryDialogClickListener with action 2,
                                // unlike the nonpayment dialog's action 1; taps outside do not
                                // dismiss.
                                androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity,
                                        R.style.AlertDialogTheme);
                                dialogBuilder.setMessage(confirmMessage);
                                String noText = activity.getString(R.string.no);
                                Intrinsics.checkNotNullExpressionValue(noText, "getString(...)");
                                dialogBuilder.setNegativeButton(s.M(noText), new u(14));
                                String yesText = activity.getString(R.string.yes);
                                Intrinsics.checkNotNullExpressionValue(yesText, "getString(...)");
                                dialogBuilder.setPositiveButton(s.M(yesText), new CartSummaryDialogClickListener(activity, 2));
                                Dialog dialog = dialogBuilder.create();
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                            }
                        } else {
                            // Mixed and payment sites go to the payment screen under request code
                            // 1008, and nothing is placed here.
                            activity.startActivityForResult(new Intent(activity, PaymentInfoActivity.class), 1008);
                        }
                    }
                    return;
                }
            case 4:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        // Reads the loyalty flag through the nullable settings chain; any missing
                        // level leaves it null, which counts as not enabled.
                        LocationDTO locationDTO2 = AppManager.holder.getInstance().location;
                        GeneralSettings generalsettings2;
                        Features features2;
                        Boolean loyaltyAndPromotions;
                        if (locationDTO2 != null && (generalsettings2 = locationDTO2.getGeneralsettings()) != null
                                && (features2 = generalsettings2.getFeatures()) != null) {
                            loyaltyAndPromotions = features2.getLoyaltyAndPromotions();
                        } else {
                            loyaltyAndPromotions = null;
                        }
                        Intent intent3 = new Intent(activity, OffersAndDiscountsActivity.class);
                        // With loyalty and promotions on, the offers screen gets campaigns and
                        // burning-point campaigns as JSON; otherwise it gets the plain offers
                        // list. Rewards, both enabled flags and the loyalty points are sent either
                        // way.
                        if (Intrinsics.areEqual(loyaltyAndPromotions, Boolean.TRUE)) {
                            Gson gson = new Gson();
                            CartSummaryViewModel cartSummaryViewModel7 = activity.viewModel;
                            if (cartSummaryViewModel7 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            intent3.putExtra("campaignslist", gson.toJson(cartSummaryViewModel7.campaigns));
                            Gson gson2 = new Gson();
                            CartSummaryViewModel cartSummaryViewModel8 = activity.viewModel;
                            if (cartSummaryViewModel8 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            intent3.putExtra("burningPointCampaignsList", gson2.toJson(cartSummaryViewModel8.burningPointCampaigns));
                        } else {
                            Gson gson3 = new Gson();
                            CartSummaryViewModel cartSummaryViewModel9 = activity.viewModel;
                            if (cartSummaryViewModel9 == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                                throw null;
                            }
                            intent3.putExtra("offerslist", gson3.toJson(cartSummaryViewModel9.offers));
                        }
                        Gson gson4 = new Gson();
                        CartSummaryViewModel cartSummaryViewModel10 = activity.viewModel;
                        if (cartSummaryViewModel10 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        intent3.putExtra("rewardslist", gson4.toJson(cartSummaryViewModel10.rewards));
                        CartSummaryViewModel cartSummaryViewModel11 = activity.viewModel;
                        if (cartSummaryViewModel11 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        intent3.putExtra("offer_enabled", cartSummaryViewModel11.offersEnabled);
                        CartSummaryViewModel cartSummaryViewModel12 = activity.viewModel;
                        if (cartSummaryViewModel12 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        intent3.putExtra("reward_enabled", cartSummaryViewModel12.rewardsEnabled);
                        CartSummaryViewModel cartSummaryViewModel13 = activity.viewModel;
                        if (cartSummaryViewModel13 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        intent3.putExtra("EXTRAS_LOYALTY_POINTS", cartSummaryViewModel13.loyaltyPoints);
                        // Results return under request code 1010; an exception anywhere above,
                        // including during JSON serialisation, is swallowed and the screen does
                        // not open.
                        activity.startActivityForResult(intent3, 1010);
                    } catch (Exception unused2) {}
                    return;
                }
            case 5:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Clearing needs confirmation: the positive button hands off to
                    // ClearCartClickListener built with the activity twice and action 2, and taps
                    // outside do not dismiss the dialog.
                    androidx.appcompat.app.AlertDialog.Builder dialogBuilder = new androidx.appcompat.app.AlertDialog.Builder(activity, R.style.AlertDialogTheme);
                    String clearMessage = activity.getString(R.string.clear_all_the_items_in_your_cart);
                    Intrinsics.checkNotNullExpressionValue(clearMessage, "getString(...)");
                    dialogBuilder.setMessage(s.M(clearMessage));
                    String cancelText = activity.getString(R.string.cancel);
                    Intrinsics.checkNotNullExpressionValue(cancelText, "getString(...)");
                    dialogBuilder.setNegativeButton(s.M(cancelText), new u(12));
                    String clearCartText = activity.getString(R.string.clear_cart);
                    Intrinsics.checkNotNullExpressionValue(clearCartText, "getString(...)");
                    dialogBuilder.setPositiveButton(s.M(clearCartText), new ClearCartClickListener(activity, activity, 2));
                    Dialog dialog = dialogBuilder.create();
                    dialog.setCanceledOnTouchOutside(false);
                    dialog.show();
                    return;
                }
            case 6:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // The payment summary binding must already be set; an unset binding throws
                    // under the name mBindingPaymentSummaryView.
                    FormBaseBinding formBaseBinding = activity.paymentSummaryBinding;
                    if (formBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    // Toggles the payment details: VISIBLE (0) becomes GONE (8), and any other
                    // state, including INVISIBLE, becomes VISIBLE.
                    if (formBaseBinding.paymentDetailsLayout.getVisibility() == 0) {
                        FormBaseBinding formBaseBinding2 = activity.paymentSummaryBinding;
                        if (formBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                            throw null;
                        }
                        formBaseBinding2.paymentDetailsLayout.setVisibility(8);
                    } else {
                        FormBaseBinding formBaseBinding2 = activity.paymentSummaryBinding;
                        if (formBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                            throw null;
                        }
                        formBaseBinding2.paymentDetailsLayout.setVisibility(0);
                    }
                    return;
                }
            case 7:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Address results return under request code 1647.
                    activity.startActivityForResult(new Intent(activity, AddressManagementActivity.class), 1647);
                    return;
                }
            case 8:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Opens the map screen to add a new address with the default option off;
                    // results return under request code 1645.
                    Intent intent4 = new Intent(activity, AddAddressMapsActivity.class);
                    intent4.putExtra("ADDRESS_DEFAULT_ENABLED", false);
                    activity.startActivityForResult(intent4, 1645);
                    return;
                }
            case 9:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    // Same as the previous case, so both targets share request code 1645 and the
                    // activity cannot tell them apart by code.
                    Intent intent5 = new Intent(activity, AddAddressMapsActivity.class);
                    intent5.putExtra("ADDRESS_DEFAULT_ENABLED", false);
                    activity.startActivityForResult(intent5, 1645);
                    return;
                }
            default:
                {
                    int noResultCode = CartSummaryActivity.NO_RESULT_CODE;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    FormBaseBinding formBaseBinding = activity.paymentSummaryBinding;
                    if (formBaseBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    // Clears any earlier promo error before the new attempt, then hides the
                    // keyboard using the clicked view's context.
                    formBaseBinding.promoCodeInput.setError(null);
                    Context context2 = view.getContext();
                    Intrinsics.checkNotNullExpressionValue(context2, "getContext(...)");
                    AppUtils.hideKeyboard(context2, view);
                    FormBaseBinding formBaseBinding3 = activity.paymentSummaryBinding;
                    if (formBaseBinding3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mBindingPaymentSummaryView");
                        throw null;
                    }
                    Editable text = formBaseBinding3.promoCodeInput.getText();
                    String textValue;
                    String obj3;
                    // The entered code is trimmed, so a value with surrounding spaces is sent
                    // without them and an all-space entry counts as empty.
                    if (text != null && (textValue = text.toString()) != null) {
                        obj3 = kotlin.text.StringsKt.trim(textValue).toString();
                    } else {
                        obj3 = null;
                    }
                    if (obj3 != null && obj3.length() != 0) {
                        CartSummaryViewModel cartSummaryViewModel14 = activity.viewModel;
                        if (cartSummaryViewModel14 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                            throw null;
                        }
                        // Only the trimmed code is passed to the discount calculation; the
                        // remaining parameters take their defaults.
                        CartSummaryViewModel.calculateDiscount$default(cartSummaryViewModel14, obj3, null, false, 14);
                    } else {
                        String string17 = activity.getString(R.string.error_empty_promo_code);
                        Intrinsics.checkNotNullExpressionValue(string17, "getString(...)");
                        // An empty code shows an alert and no discount request is made.
                        AppUtils.showAlertDialog(activity, "", s.M(string17));
                    }
                    return;
                }
        }
    }
}
