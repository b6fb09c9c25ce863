/*
 * Routes clicks from many screens through one listener. The constructor stores a target object and
 * a case index, and onClick casts the target to the type that case expects and calls into it. Most
 * cases act at once by dismissing, toggling or invoking a callback. Case 20 builds a popup or a
 * dialog, and the default branch sends a slot booking through the user service.
 */
package com.google.android.material.datepicker;

import android.content.Context;
import android.view.View;

import androidx.appcompat.widget.ListPopupWindow;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.pririnex.daldazo.adapter.AllergenListAdapter;
import com.pririnex.daldazo.adapter.MonthSpinnerAdapter;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.chekout.OptionViewHolder;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.dialog.RedirectToCartAlertDialog;
import com.pririnex.daldazo.dialog.TimeSlotDisplayDialog;
import com.pririnex.daldazo.home.account.savedCards.PaymentMethodsActivity;
import com.pririnex.daldazo.home.account.savedCards.SavedCardsViewModel;
import com.pririnex.daldazo.home.history.MonthPickerItemClickListener;
import com.pririnex.daldazo.home.history.OrderHistoryFragment;
import com.pririnex.daldazo.login.adapter.FieldAdapter;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.foodcourt.SlotBookingRequest;
import com.pririnex.daldazo.models.foodcourt.SlotOption;
import com.pririnex.daldazo.payment.PaymentWebViewActivity;
import com.pririnex.daldazo.seatbooking.SeatBookingActivity;
import com.pririnex.daldazo.seatbooking.SeatBookingCallback;
import com.pririnex.daldazo.seatbooking.SeatBookingViewModel;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import kotlin.jvm.internal.Intrinsics;

/**
 * Click listener shared by several screens; the case index picks which handler runs and the
 * target is the object that handler works on.
 */
public final class q implements View.OnClickListener {
  /**
   * Selects the branch; any index without its own case reaches the booking branch at default.
   */
  public final int a;
  /**
   * Object the branch casts and works on; a wrong type for the index throws ClassCastException on
   * click.
   */
  public final Object b;

  public q(Object target, int caseIndex) {
    this.a = caseIndex;
    this.b = target;
  }

  @Override
  public final void onClick(View view) {
    switch (this.a) {
      case 6:
        AllergenListAdapter allergenListAdapter = (AllergenListAdapter) this.b;
        // checkNotNullParameter throws on a null target before the handler runs; most branches
        // begin the same way.
        Intrinsics.checkNotNullParameter(allergenListAdapter, "this$0");
        allergenListAdapter.onItemClick.invoke();
        return;
      case 11:
        // The info icon opens or closes the breakdown of the sales credit.
        OptionViewHolder optionViewHolder = (OptionViewHolder) this.b;
        Intrinsics.checkNotNullParameter(optionViewHolder, "$holder");
        View breakUp = optionViewHolder.binding.containerLayout;
        // Visibility 0 is VISIBLE and 8 is GONE, so a visible breakdown is removed from the
        // layout, while any other state, INVISIBLE included, shows it.
        breakUp.setVisibility(breakUp.getVisibility() == 0 ? 8 : 0);
        return;
      case 13:
        RedirectToCartAlertDialog redirectToCartAlertDialog = (RedirectToCartAlertDialog) this.b;
        Intrinsics.checkNotNullParameter(redirectToCartAlertDialog, "this$0");
        redirectToCartAlertDialog.dismiss();
        return;
      case 14:
        TimeSlotDisplayDialog timeSlotDisplayDialog = (TimeSlotDisplayDialog) this.b;
        Intrinsics.checkNotNullParameter(timeSlotDisplayDialog, "this$0");
        timeSlotDisplayDialog.dismiss();
        return;
      case 18:
        BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) this.b;
        // Hides the sheet; unlike the other branches, this one does no null check on the target.
        bottomSheetBehavior.setState(BottomSheetBehavior.STATE_HIDDEN);
        return;
      case 19:
        PaymentMethodsActivity paymentMethodsActivity = (PaymentMethodsActivity) this.b;
        Intrinsics.checkNotNullParameter(paymentMethodsActivity, "this$0");
        // In the Kotlin $default helper, mask 6 (binary 110) sets the bits of the second and third
        // parameters, so their defaults replace the null arguments and only "add" is used.
        SavedCardsViewModel.manageCard$default(paymentMethodsActivity.getViewModel(), "add", null, null, 6);
        return;
      case 20:
        // The filter button opens the month picker (or the date range calendar) of the order history.
        OrderHistoryFragment orderHistoryFragment = (OrderHistoryFragment) this.b;
        Intrinsics.checkNotNullParameter(orderHistoryFragment, "this$0");
        com.pririnex.daldazo.models.location.LocationDTO location = AppManager.getInstance().location;
        // Boolean.TRUE.equals treats a null flag as off, and a null at any step of the chain falls
        // through to the month popup.
        if (location != null && location.getGeneralsettings() != null && location.getGeneralsettings().getFrontendExtras() != null
            && Boolean.TRUE.equals(location.getGeneralsettings().getFrontendExtras().getEnableMultiDatePreorder())) {
          // With multi-date ordering the filter is a date range picked in the calendar.
          new com.pririnex.daldazo.dialog.DateRangeSelectionDialog().show(orderHistoryFragment.requireActivity().getSupportFragmentManager(), "DateRangeSelectionDialog");
          return;
        }
        Context context = orderHistoryFragment.requireContext();
        ListPopupWindow popupWindow = new ListPopupWindow(context);
        // The popup is anchored to the tapped button. Its adapter lists the first element of
        // getDateFilters and marks selectedFilterIndex, and the item listener receives the popup
        // as well as the fragment.
        popupWindow.setAnchorView(view);
        popupWindow.setAdapter(new MonthSpinnerAdapter(context, (ArrayList) AppUtils.getDateFilters().getFirst(), orderHistoryFragment.selectedFilterIndex));
        popupWindow.setOnItemClickListener(new MonthPickerItemClickListener(orderHistoryFragment, popupWindow));
        popupWindow.show();
        return;
      case 23:
        FieldAdapter fieldAdapter = (FieldAdapter) this.b;
        Intrinsics.checkNotNullParameter(fieldAdapter, "this$0");
        // Nothing happens when no item listener is set; otherwise the listener receives an empty
        // string.
        if (fieldAdapter.itemClickListener != null) {
          fieldAdapter.itemClickListener.onText("");
        }
        return;
      case 26:
        // The timer button checks the payment status now.
        PaymentWebViewActivity paymentWebViewActivity = (PaymentWebViewActivity) this.b;
        Intrinsics.checkNotNullParameter(paymentWebViewActivity, "this$0");
        // The flag is set and the progress bar made visible (0 is VISIBLE) before
        // checkPaymentStatus is called.
        paymentWebViewActivity.fromTimer = true;
        paymentWebViewActivity.binding.progressBar.setVisibility(0);
        paymentWebViewActivity.checkPaymentStatus();
        return;
      default:
        // Proceed books the selected slot with the seats chosen in the cart options.
        SeatBookingActivity seatBookingActivity = (SeatBookingActivity) this.b;
        Intrinsics.checkNotNullParameter(seatBookingActivity, "this$0");
        SeatBookingViewModel viewModel = seatBookingActivity.getViewModel();
        Slot slot = viewModel.selectedSlot;
        UserService userService = AppManager.getInstance().userService;
        // With no selected slot or no user service, the method returns before the loading flag is
        // set, so no spinner shows.
        if (slot == null || userService == null) {
          return;
        }
        viewModel.isLoading.setValue(Boolean.TRUE);
        // customFields is copied into a new HashMap, so later changes to the cart's map do not
        // alter this request; the option is fixed to slot_only_booking.
        SlotBookingRequest request = new SlotBookingRequest(slot.getDate(), slot.getEnd_time(), AppManager.getInstance().getSelectedFoodCourtId(), slot.getSlot_id(), slot.getStart_time(), new SlotOption("slot_only_booking", "slot", ""), new HashMap(CartV2.instance.customFields));
        // The result goes to a SeatBookingCallback built with the view model and the value 1.
        userService.bookSlot(new SeatBookingCallback(viewModel, 1), request);
        return;
    }
  }
}
