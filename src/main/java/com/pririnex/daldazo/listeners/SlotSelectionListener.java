/*
 * Implementers must supply all six callbacks, since none has a default body; they cover slot
 * clicks, dismissal, availability changes, option choice, a flow with its page name, and
 * restaurant selection.
 */
package com.pririnex.daldazo.listeners;

import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.foodcourt.SlotOption;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;

public interface SlotSelectionListener {
    void onSlotClicked(Slot slot);

    void onFlowSelected(Flow flow, String pageName);

    void onSlotDismissed();

    void onRestaurantSelected(Restaurant restaurant);

    void onSlotAvailabilityChanged(Slot slot, boolean isAvailable);

    void onSlotOptionSelected(Slot slot, SlotOption slotOption);
}
