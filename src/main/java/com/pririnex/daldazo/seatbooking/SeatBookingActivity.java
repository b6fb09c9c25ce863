/*
 * Shows the seat options for the time slot passed in the launching intent and sends the request
 * that fetches them. onCreate inflates the layout, rewrites its texts, and stores the slot on the
 * view model. It then wires the proceed button and back bar and attaches SeatBookingObserver to
 * five LiveData of the view model. Only after that does it start the seat list request and fill in
 * the slot's entry time. Seat options come back as items that the view model's CartOptionsProvider
 * turns into views. Destroying the screen empties the shared cart's custom fields.
 */
package com.pririnex.daldazo.seatbooking;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.widget.x;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelLazy;

import com.google.android.material.datepicker.q;
import com.google.gson.Gson;
import com.stripe.android.customersheet.g_2;
import com.stripe.android.customersheet.h_2;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.activities.BaseAppActivity;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.OptionItemBindingBase;
import com.pririnex.daldazo.databinding.SlotsCafeteriaBaseBinding;
import com.pririnex.daldazo.login.login.FunctionObserver;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.seatbooking.SeatsListingRequest;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.CartOptionsProvider;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.internal.Reflection;

public final class SeatBookingActivity extends BaseAppActivity {

    // Assigned in a static block so that reading it initializes this class.
    public static final int NO_ID;
    public SlotsCafeteriaBaseBinding binding;
    /**
     * The view model is created on the first getValue and cached by the lazy holder after that.
     */
    public final ViewModelLazy viewModel;

    static {
        NO_ID = 0;
    }

    public SeatBookingActivity() {
        g_2 producer = new g_2(this, 25);
        this.viewModel = new ViewModelLazy(Reflection.getOrCreateKotlinClass(SeatBookingViewModel.class), new g_2(this, 26), producer, new h_2(this, 21));
    }

    /**
     * Each call goes through the lazy holder, which creates the view model the first time and
     * returns the same instance afterwards.
     */
    public final SeatBookingViewModel getViewModel() {
        return (SeatBookingViewModel) this.viewModel.getValue();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // binding must be set here, before any observer, click listener or later line in this
        // method reads it.
        this.binding = (SlotsCafeteriaBaseBinding) DataBindingUtil.setContentView(this, R.layout.activity_seat_booking);
        ViewTextChanger viewTextChanger = new ViewTextChanger();
        ViewDataBinding rootBinding = this.binding;
        View rootView = rootBinding.getRoot();
        viewTextChanger.changeTexts(rootView);
        // The slot is read as a Serializable extra under the key "slot"; a missing extra leaves
        // selectedSlot null, and the null checks below then skip both the request and the entry
        // time.
        getViewModel().selectedSlot = (Slot) getIntent().getSerializableExtra("slot");
        SlotsCafeteriaBaseBinding slotsCafeteriaBaseBinding = this.binding;
        slotsCafeteriaBaseBinding.proceedButton.setOnClickListener(new q(this, 27));
        setupBackActionBar();
        getViewModel().messages.observe(this, new FunctionObserver(8, new SeatBookingObserver(this, 0)));
        getViewModel().seats.observe(this, new FunctionObserver(8, new SeatBookingObserver(this, 1)));
        getViewModel().slotConfirmed.observe(this, new FunctionObserver(8, new SeatBookingObserver(this, 2)));
        getViewModel().isLoading.observe(this, new FunctionObserver(8, new SeatBookingObserver(this, 3)));
        getViewModel().shouldReload.observe(this, new FunctionObserver(8, new SeatBookingObserver(this, 4)));
        Slot slot = getViewModel().selectedSlot;
        String slotStatsId = slot != null ? slot.getSlot_stats_id() : null;
        // The seat list is requested only when the slot has a non-empty slot_stats_id; otherwise
        // isLoading stays false and no options are drawn.
        if (slotStatsId != null && slotStatsId.length() != 0) {
            SeatBookingViewModel viewModel = getViewModel();
            Slot slot2 = getViewModel().selectedSlot;
            String slot_stats_id = slot2 != null ? slot2.getSlot_stats_id() : null;
            // Setting isLoading to true makes observer branch 3 hide the content views and show
            // the progress bar.
            viewModel.isLoading.setValue(Boolean.TRUE);
            SeatsListingRequest seatsListingRequest = new SeatsListingRequest(null, slot_stats_id, 1, null);
            UserService userService = AppManager.holder.getInstance().userService;
            if (userService != null) {
                SeatBookingCallback seatBookingCallback = new SeatBookingCallback(viewModel, 0);
                userService.trackRequest(seatBookingCallback);
                // The body is the Gson JSON of the request, sent with the path and the SEATS_LIST
                // tag; the SeatBookingCallback registered just before is built for this view
                // model.
                new x(new ResponseDispatcher(userService, seatBookingCallback, 12), seatBookingCallback, "SEATS_LIST", userService.errorListener).c(1, "v2/app/seats/list", new Gson().toJson(seatsListingRequest));
            }
        }
        Slot slot3 = getViewModel().selectedSlot;
        String slotId = slot3 != null ? slot3.getSlot_id() : null;
        // The entry time text is set only when the slot also has a non-empty slot_id, which is
        // checked apart from slot_stats_id.
        if (slotId != null && slotId.length() != 0) {
            SlotsCafeteriaBaseBinding slotsCafeteriaBaseBinding2 = this.binding;
            Slot slot4 = getViewModel().selectedSlot;
            slotsCafeteriaBaseBinding2.slotsInfo.setText(slot4 != null ? slot4.getEntryTime() : null);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        CartV2 unusedCart = CartV2.instance;
        // customFields lives on the cart singleton and outlasts this screen, so it is emptied
        // here.
        CartV2.instance.customFields.clear();
    }

    public final void showSeatOptions(ArrayList list) {
        // The options provider is cast to CartOptionsProvider and builds one binding per option
        // item, keyed in a HashMap.
        HashMap itemViews = ((CartOptionsProvider) getViewModel().optionsProvider.getValue()).createItemViews(this, list, null);
        SlotsCafeteriaBaseBinding slotsCafeteriaBaseBinding = this.binding;
        // Emptying the container first makes repeated calls, such as a reload, replace the views
        // instead of adding copies.
        slotsCafeteriaBaseBinding.cartOptionsContainer.removeAllViews();
        // Views are added in HashMap iteration order, which need not match the order of the list.
        for (Map.Entry entry : (Set<Map.Entry>) itemViews.entrySet()) {
            ViewDataBinding value = (OptionItemBindingBase) entry.getValue();
            SlotsCafeteriaBaseBinding slotsCafeteriaBaseBinding2 = this.binding;
            slotsCafeteriaBaseBinding2.cartOptionsContainer.addView(value.getRoot());
        }
    }
}
