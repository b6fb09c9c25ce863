/*
 * Handles the clicks on the food-court screen, with an integer action code fixed at construction
 * choosing the branch. The branches read and change the fragment's view model LiveData
 * (searchText, slotState, cartCount, eventState), the shared AppManager session (flow, location,
 * selected food court) and the CartV2 singleton. They then open activities, dialogs or dropdowns.
 * Several branches check cartCount first and ask the user to clear the cart before any change that
 * would make it stale. Branches that touch mBinding throw if the fragment's view is not yet bound.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.widget.AppCompatTextView;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.address_management.views.SelectLocationActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.FoodCourtFragmentBaseBinding;
import com.pririnex.daldazo.dialog.CafePassDatesDialog;
import com.pririnex.daldazo.global_search.GlobalSearchActivity;
import com.pririnex.daldazo.home.account.NotificationActivity;
import com.pririnex.daldazo.home.choose_foodcourt.ChooseFoodCourtActivity;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import java.util.GregorianCalendar;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class FoodCourtClickListener implements View.OnClickListener {
    public final int action;
    public final FoodCourtFragment fragment;

    public FoodCourtClickListener(FoodCourtFragment foodCourtFragment, int i) {
        this.action = i;
        this.fragment = foodCourtFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        ActivityResultLauncher activityResultLauncher;
        int i = this.action;
        // Cart count used by case 4. It stays 0 when cartCount has no value.
        int i2 = 0;
        // Title for the web view in the default case. It stays null when no food court is
        // selected.
        String str = null;
        FoodCourtFragment foodCourtFragment = this.fragment;
        switch (i) {
            case 0:
                int i3 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // Clears the search field by setting the LiveData to an empty string. Observers of
                // searchText react as they would to typing.
                foodCourtFragment.getViewModel().searchText.setValue("");
                return;
            case 1:
                int i4 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                Integer num = (Integer) foodCourtFragment.getViewModel().slotState.getValue();
                boolean z = false;
                // A null slotState counts as "not 2", so the picker still opens before any state
                // has been set.
                if (num != null && num.intValue() == 2) {
                    z = true;
                }
                // A slotState of 2 disables the location picker entirely, and the click does
                // nothing.
                if (!z) {
                    Map map = AppUtils.valueMap;
                    if (AppUtils.isAddressFlow(AppManager.holder.getInstance().flow)) {
                        // The request codes 1650 and 1007 let the fragment's result handling tell
                        // which picker returned.
                        foodCourtFragment.startActivityForResult(new Intent(foodCourtFragment.requireActivity(), SelectLocationActivity.class), 1650);
                        return;
                    } else {
                        Intent intent = new Intent(foodCourtFragment.requireContext(), ChooseFoodCourtActivity.class);
                        intent.setFlags(603979776);
                        foodCourtFragment.startActivityForResult(intent, 1007);
                        return;
                    }
                }
                return;
            case 2:
                int i5 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                foodCourtFragment.startActivity(new Intent(foodCourtFragment.getHostActivity(), NotificationActivity.class));
                return;
            case 3:
                int i6 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                foodCourtFragment.showPreOrderDateDialog(null, true);
                return;
            case 4:
                int i7 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                foodCourtFragment.getViewModel().searchText.setValue("");
                if (foodCourtFragment.getViewModel().cartCount.getValue() != null) {
                    Object value = foodCourtFragment.getViewModel().cartCount.getValue();
                    Intrinsics.checkNotNull(value);
                    // Unboxes the count. Reading it into i2 turns a missing value into 0.
                    i2 = ((Number) value).intValue();
                }
                // An empty cart is cleared at once. A non-empty cart only shows the confirmation
                // dialog and is kept for now.
                if (i2 <= 0) {
                    foodCourtFragment.getViewModel().clearCart();
                } else {
                    foodCourtFragment.showClearCartDialog(foodCourtFragment.requireContext(), null);
                }
                // Only with an empty cart are the global flow and every CartV2 pre-order field
                // reset. slot stays untouched, and scheduledSlot becomes an empty JSONObject, not
                // null.
                if (i2 <= 0) {
                    AppManager.holder.getInstance().flow = null;
                    CartV2 cart = CartV2.instance;
                    cart.preOrderDate = null;
                    cart.preOrderDates = null;
                    cart.scheduledSlot = new JSONObject();
                    cart.scheduledDates = null;
                }
                // Runs in both cases, so the selected date returns to today even when the
                // clear-cart dialog is still open. For example, a cartCount of 3 shows the dialog
                // and keeps the cart, yet still resets the date.
                foodCourtFragment.getViewModel().setSelectedDate(foodCourtFragment.dateFormat.format(new GregorianCalendar().getTime()));
                return;
            case 5:
                int i8 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                FoodCourtViewModel viewModel = foodCourtFragment.getViewModel();
                // Posts Loading before the request, so the UI shows progress while the booking
                // call is in flight.
                viewModel.eventState.postValue(Status.Loading.INSTANCE);
                UserService userService = AppManager.holder.getInstance().userService;
                if (userService != null) {
                    // Action code 2 tells the view model's response listener which kind of reply
                    // it is handling.
                    ViewModelResponseListener viewModelResponseListener = new ViewModelResponseListener(viewModel, 2);
                    BaseRequest baseRequest = new BaseRequest();
                    // Registers the listener with the service before the request is built.
                    userService.trackRequest(viewModelResponseListener);
                    // Sends the JSON of an empty BaseRequest to the dynamic slot-booking path. The
                    // response and the errors go to the listener and to the service's
                    // errorListener.
                    new androidx.appcompat.widget.x(new ResponseDispatcher(userService, viewModelResponseListener, 15), viewModelResponseListener,
                            "USER_VERIFY", userService.errorListener).c(1, "v2/app/slots/book/dynamic", new Gson().toJson(baseRequest));
                    return;
                }
                return;
            case 6:
                int i9 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // The pass-dates dialog opens only if the view model holds at least one item of
                // type 8.
                if (!foodCourtFragment.getViewModel().getItemsOfType(8).isEmpty()) {
                    new CafePassDatesDialog().show(foodCourtFragment.requireActivity().getSupportFragmentManager(), "CafePassDatesDialog");
                    return;
                }
                return;
            case 7:
                int i10 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // globalSearchLauncher is a late-set field. Tapping before it is registered throws
                // instead of silently doing nothing.
                activityResultLauncher = foodCourtFragment.globalSearchLauncher;
                if (activityResultLauncher == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("globalSearchLauncher");
                    throw null;
                }
                activityResultLauncher.launch(new Intent(foodCourtFragment.requireActivity(), GlobalSearchActivity.class), null);
                return;
            case 8:
                int i11 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // A cart holding items blocks the reset below. The user is asked to clear the
                // cart, and nothing else changes.
                if (foodCourtFragment.getViewModel().cartCount.getValue() != null) {
                    Object value2 = foodCourtFragment.getViewModel().cartCount.getValue();
                    Intrinsics.checkNotNull(value2);
                    if (((Number) value2).intValue() > 0) {
                        foodCourtFragment.showClearCartDialog(foodCourtFragment.requireContext(), null);
                        return;
                    }
                }
                // Resets the slot and the date choice, then rebuilds the ordering views.
                // CartV2.slot is cleared again after hideSecondaryViews, as the code shows.
                CartV2.instance.slot = null;
                foodCourtFragment.getViewModel().clearSelection();
                foodCourtFragment.getViewModel().dateSelected = false;
                foodCourtFragment.updateOrderingViews();
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding = foodCourtFragment.mBinding;
                if (foodCourtFragmentBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                // 8 is View.GONE, so the empty-message card is removed from the layout.
                foodCourtFragmentBaseBinding.emptyMessageCard.setVisibility(8);
                CartV2.instance.slot = null;
                foodCourtFragment.hideSecondaryViews();
                LocationDTO locationDTO = AppManager.holder.getInstance().location;
                // Only an explicit FALSE for enableSlots sets slotState 2 and shows the no-data
                // view. A null location or a null or TRUE flag sets slotState 1 and shows the slot
                // picker.
                if (locationDTO != null && Intrinsics.areEqual(locationDTO.getEnableSlots(), Boolean.FALSE)) {
                    foodCourtFragment.getViewModel().slotState.setValue(2);
                    foodCourtFragment.showNoDataView();
                    return;
                } else {
                    foodCourtFragment.getViewModel().slotState.setValue(1);
                    foodCourtFragment.showSlotView();
                    return;
                }
            case 9:
                int i12 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                AppManager.holder.getInstance().getClass();
                // The pre-order flow opens date dialogs. Other flows open the dropdown anchored to
                // chooseDateButton further down.
                if (AppManager.isPreorderFlow()) {
                    try {
                        Flow flow = AppManager.holder.getInstance().flow;
                        if (flow != null) {
                            FrontendExtras frontendExtras = flow.getFrontendExtras();
                            // When the flow's frontend extras ask for a redirect to the menu, this
                            // tap does nothing.
                            if (frontendExtras != null && Intrinsics.areEqual(frontendExtras.getShouldRedirectToMenu(), Boolean.TRUE)) {
                                return;
                            }
                        }
                        if (foodCourtFragment.getViewModel().cartCount.getValue() != null) {
                            Object value3 = foodCourtFragment.getViewModel().cartCount.getValue();
                            Intrinsics.checkNotNull(value3);
                            // A non-empty cart gets a confirmation dialog first. Tapping outside
                            // cannot dismiss it, so the user must pick Cancel or Clear cart.
                            if (((Number) value3).intValue() > 0) {
                                androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(foodCourtFragment.requireContext(), R.style.AlertDialogTheme);
                                String string = foodCourtFragment.getString(R.string.clear_all_the_items_in_your_cart);
                                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                                builder.setMessage(androidx.core.view.s.M(string));
                                builder.setNegativeButton(foodCourtFragment.getString(R.string.cancel), new com.stripe.android.view.u(28));
                                String string2 = foodCourtFragment.getString(R.string.clear_cart);
                                Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
                                builder.setPositiveButton(androidx.core.view.s.M(string2), new com.journeyapps.barcodescanner.j_2(foodCourtFragment, 7));
                                Dialog dialog = builder.create();
                                dialog.setCanceledOnTouchOutside(false);
                                dialog.show();
                                return;
                            }
                        }
                        // Loads the pre-order date before the dialog is shown, so the dialog opens
                        // with current data.
                        foodCourtFragment.loadPreOrderDate();
                        foodCourtFragment.showPreOrderDialog();
                        return;
                    } catch (Exception unused) {
                        return;
                    }
                }
                Foodcourts foodcourts = AppManager.holder.getInstance().getSelectedFoodcourt();
                if (foodcourts != null) {
                    FoodcourtExtras extras = foodcourts.getExtras();
                    // Dropdown mode 7 is used only for food courts with restaurant_wise_slots
                    // whose date is not yet chosen. Every other case falls through to mode 1.
                    if (extras != null && extras.getRestaurant_wise_slots() && !foodCourtFragment.getViewModel().dateSelected) {
                        FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding2 = foodCourtFragment.mBinding;
                        if (foodCourtFragmentBaseBinding2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                            throw null;
                        }
                        AppCompatTextView appCompatTextView = foodCourtFragmentBaseBinding2.chooseDateButton;
                        Intrinsics.checkNotNullExpressionValue(appCompatTextView, "chooseDateButton");
                        foodCourtFragment.showDropdownMenu(appCompatTextView, 7);
                        return;
                    }
                }
                FoodCourtFragmentBaseBinding foodCourtFragmentBaseBinding3 = foodCourtFragment.mBinding;
                if (foodCourtFragmentBaseBinding3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("mBinding");
                    throw null;
                }
                AppCompatTextView appCompatTextView2 = foodCourtFragmentBaseBinding3.chooseDateButton;
                Intrinsics.checkNotNullExpressionValue(appCompatTextView2, "chooseDateButton");
                foodCourtFragment.showDropdownMenu(appCompatTextView2, 1);
                return;
            case 10:
                int i13 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                try {
                    // Exceptions from starting the scan are caught so the tap cannot crash the
                    // screen. Cases 10 and 11 do the same thing.
                    foodCourtFragment.startBarcodeScan(true);
                    return;
                } catch (Exception e) {
                    foodCourtFragment.getTag();
                    return;
                }
            case 11:
                int i14 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                try {
                    foodCourtFragment.startBarcodeScan(true);
                    return;
                } catch (Exception e2) {
                    foodCourtFragment.getTag();
                    return;
                }
            case 12:
                int i15 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                // An empty cart goes straight to the summary. Only a cart with items whose dates
                // are not all covered shows the multi-day warning and stops there.
                if (!CartV2.instance.cartItems.isEmpty() && !CartV2.hasAllDatesCovered()) {
                    Context context = foodCourtFragment.getContext();
                    String string3 = foodCourtFragment.getString(R.string.preorder_with_multipledays_warning);
                    Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                    AppUtils.showAlertDialog(context, null, androidx.core.view.s.M(string3));
                    return;
                }
                Intent intent2 = new Intent(foodCourtFragment.requireActivity(), CartSummaryActivity.class);
                // Opens the summary with the "cartpreloadedopenonce" extra set to false.
                intent2.putExtra("cartpreloadedopenonce", false);
                foodCourtFragment.startActivity(intent2);
                return;
            default:
                int i16 = FoodCourtFragment.initialIndex;
                Intrinsics.checkNotNullParameter(foodCourtFragment, "this$0");
                Intent intent3 = new Intent(foodCourtFragment.getContext(), WebAppViewActivity.class);
                String baseUrl = io.grpc.c_2.s();
                AppSession appSession = AppManager.holder;
                // Appends the occupancy path and the current food court id to the base string. For
                // example, an id of 42 ends the link with "v2/app/cafe/occupancy?foodcourtid=42".
                intent3.putExtra("linkurl", baseUrl + "v2/app/cafe/occupancy?foodcourtid=" + appSession.getInstance().currentFoodCourt);
                Foodcourts selectedFoodcourt = appSession.getInstance().getSelectedFoodcourt();
                if (selectedFoodcourt != null) {
                    str = selectedFoodcourt.getName();
                }
                intent3.putExtra("title", str);
                foodCourtFragment.startActivity(intent3);
                return;
        }
    }
}
