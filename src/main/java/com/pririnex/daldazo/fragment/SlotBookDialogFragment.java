package com.pririnex.daldazo.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.SlotItemBaseBinding;
import com.pririnex.daldazo.listeners.SlotSelectionListener;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.foodcourt.SlotBookingRequest;
import com.pririnex.daldazo.models.foodcourt.SlotOption;
import com.pririnex.daldazo.utils.AppManager;

/**
 * The chosen slot (the "slot" argument) and what to book it for: order food now, eat own food, or a cafe pass only.
 * Booking posts v2/app/slots/book; the screen that opened the dialog (its target fragment) is told the result.
 */
public final class SlotBookDialogFragment extends DialogFragment implements ResponseListener {
    public static final int DEFAULT_FLAG = 0;
    public Slot slot;
    public SlotSelectionListener slotSelectionListener;
    public SlotItemBaseBinding binding;
    public SlotOption pendingOption;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            slot = (Slot) getArguments().getSerializable("slot");
        }
        Fragment target = getTargetFragment();
        if (target instanceof SlotSelectionListener) {
            slotSelectionListener = (SlotSelectionListener) target;
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_slot_booking, container, false);
        binding.setVariable(com.pririnex.daldazo.BR.slot, slot);
        binding.closeButton.setOnClickListener(new SlotBookDialogClickListener(this, 0));
        binding.bookButton.setOnClickListener(new SlotBookDialogClickListener(this, 1));
        binding.availabilityCardView.setOnClickListener(new SlotBookDialogClickListener(this, 2));
        binding.capacityCardView.setOnClickListener(new SlotBookDialogClickListener(this, 3));
        binding.slotCardView.setOnClickListener(new SlotBookDialogClickListener(this, 4));
        return binding.getRoot();
    }

    public final void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    // books the slot for the action ("book_slot_order", "slot_booking_for_own_food", "slot_only_booking")
    public final void bookSlot(String action) {
        UserService userService = AppManager.getInstance().userService;
        if (userService == null || slot == null) {
            return;
        }
        pendingOption = new SlotOption(action, action, "");
        binding.loadingProgressBar.setVisibility(View.VISIBLE);
        binding.detailsLayout.setVisibility(View.GONE);
        String foodCourt = AppManager.getInstance().getCurrentFoodCourt();
        userService.bookSlot(this, new SlotBookingRequest(slot.getDate(), slot.getEnd_time(), foodCourt == null ? "" : foodCourt,
                slot.getSlot_id(), slot.getStart_time(), pendingOption, null));
    }

    @Override
    public final void responseHandler(String actionId, int status, String message, Response response) {
        binding.loadingProgressBar.setVisibility(View.GONE);
        if (status != 0) {
            binding.priceTextView.setText(message);
            binding.detailsLayout.setVisibility(View.VISIBLE);
            return;
        }
        slot.setUser_booked(true);
        if (slotSelectionListener != null) {
            slotSelectionListener.onSlotOptionSelected(slot, pendingOption);
        }
        dismissInternal(true, false);
    }
}
