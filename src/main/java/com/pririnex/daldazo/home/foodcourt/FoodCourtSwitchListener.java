/*
 * Handles the food court slot switch toggle: it updates the switch's accessibility text and stores
 * the checked state in the fragment's view model. It then picks a slot mode from the selected food
 * court's extras and the location's slot settings. The mode decides the selected slot and the slot
 * time label, and refreshSlotViews redraws at the end. The state it shares is the
 * AppManager.holder session and the global CartV2.instance.slot, which some paths clear.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.widget.TextView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.theme.CustomCheckedChangeListener;
import com.pririnex.daldazo.theme.CustomSwitch;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Objects;

public final class FoodCourtSwitchListener implements CustomCheckedChangeListener {
    public final FoodCourtFragment fragment;

    public FoodCourtSwitchListener(FoodCourtFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCheckedChanged(boolean isChecked) {
        FoodCourtFragment fragment = this.fragment;
        CustomSwitch customSwitch = fragment.mBinding.customSwitch;
        CharSequence text = customSwitch.getText();
        // The description is the switch text followed by a selected or not-selected phrase, so a
        // screen reader announces the new state along with the label.
        String state = fragment.getString(isChecked ? R.string.desc_is_selected : R.string.desc_is_not_selected);
        customSwitch.setContentDescription(text + state);
        fragment.getViewModel().isSwitchChecked = isChecked;
        AppSession session = AppManager.holder;
        Foodcourts foodcourts = session.getInstance().getSelectedFoodcourt();
        FoodcourtExtras extras;
        // With no food court or no extras, slots defaults to true while ordering (below) defaults
        // to false, so the slots-and-ordering branch cannot run without extras.
        boolean slots = (foodcourts == null || (extras = foodcourts.getExtras()) == null) ? true : extras.getSlots();
        Foodcourts orderingFoodcourts = session.getInstance().getSelectedFoodcourt();
        FoodcourtExtras orderingExtras;
        boolean ordering = (orderingFoodcourts == null || (orderingExtras = orderingFoodcourts.getExtras()) == null)
                ? false : orderingExtras.getOrdering();
        // Turning the switch off drops the cart's slot before any mode decision reads it.
        if (!fragment.getViewModel().isSwitchChecked) {
            CartV2.instance.slot = null;
        }
        // A slotless location forces slots off, which blocks the branch that would set mode 4 or
        // 1.
        if (AppUtils.isSlotless(session.getInstance().location)) {
            slots = false;
        }
        Integer currentMode;
        // A slotless location already in mode 3 stays in mode 3 and skips every other rule below.
        if (AppUtils.isSlotless(session.getInstance().location)
                && (currentMode = (Integer) fragment.getViewModel().slotMode.getValue()) != null
                && currentMode.intValue() == 3) {
            fragment.getViewModel().slotMode.setValue(3);
        } else {
            Integer firstMode = (Integer) fragment.getViewModel().slotMode.getValue();
            Integer secondMode;
            // True when the mode is 1 or 4. For example, mode 4 with the switch turned on becomes
            // mode 3.
            boolean awaitingSwitch = (firstMode != null && firstMode.intValue() == 1)
                    || ((secondMode = (Integer) fragment.getViewModel().slotMode.getValue()) != null
                            && secondMode.intValue() == 4);
            if (awaitingSwitch && isChecked) {
                fragment.getViewModel().slotMode.setValue(3);
            } else if (slots && ordering) {
                CartV2.instance.slot = null;
                Foodcourts slotFoodcourts = session.getInstance().getSelectedFoodcourt();
                FoodcourtExtras slotExtras;
                if (slotFoodcourts != null && (slotExtras = slotFoodcourts.getExtras()) != null
                        && slotExtras.getRestaurant_wise_slots()) {
                    fragment.getViewModel().slotMode.setValue(4);
                } else {
                    LocationDTO location = session.getInstance().location;
                    if (location == null || !Objects.equals(location.getEnableSlots(), Boolean.FALSE)) {
                        fragment.getViewModel().slotMode.setValue(1);
                    }
                }
            }
        }
        Integer selectedMode = (Integer) fragment.getViewModel().slotMode.getValue();
        // In mode 3 the view model takes the cart's slot, or null when the location sets
        // enableSlots to FALSE.
        if (selectedMode != null && selectedMode.intValue() == 3) {
            LocationDTO location = session.getInstance().location;
            if (location != null && Objects.equals(location.getEnableSlots(), Boolean.FALSE)) {
                fragment.getViewModel().setSelectedSlot(null);
            } else {
                fragment.getViewModel().setSelectedSlot(CartV2.instance.slot);
            }
        }
        // The label is left alone in mode 2. If the food court uses restaurant-wise slots and the
        // switch is off, it shows the cart slot's entry time; otherwise it shows the formatted
        // selected date. Errors are swallowed so refreshSlotViews still runs.
        try {
            Integer displayMode = (Integer) fragment.getViewModel().slotMode.getValue();
            if (displayMode == null || displayMode.intValue() != 2) {
                Foodcourts textFoodcourts = session.getInstance().getSelectedFoodcourt();
                FoodcourtExtras textExtras;
                if (textFoodcourts != null && (textExtras = textFoodcourts.getExtras()) != null
                        && textExtras.getRestaurant_wise_slots() && !isChecked) {
                    TextView slotTimeText = fragment.mBinding.slotTimeText;
                    Slot slot = CartV2.instance.slot;
                    slotTimeText.setText(slot != null ? slot.getEntryTime() : null);
                } else {
                    fragment.mBinding.slotTimeText.setText(AppUtils.formatDate(fragment.getViewModel().selectedDate.getValue()));
                }
            }
        } catch (Exception ignored) {
        }
        fragment.refreshSlotViews();
    }
}
