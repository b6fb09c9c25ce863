/*
 * Handles the clicks of a slot-booking dialog with one listener class, where the int `action`
 * given at construction picks the branch that runs. Action 0 tells the fragment's optional
 * `slotSelectionListener` that the dialog was dismissed and then closes it. Action 1 closes it
 * with no notice. Actions 2, 3 and any other value either report an existing booking to the
 * listener or call `bookSlot` with a booking key. The branches that read `slot` need the fragment
 * to have set it first.
 */
package com.pririnex.daldazo.fragment;

import android.view.View;

import androidx.core.view.s;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.listeners.SlotSelectionListener;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.foodcourt.SlotOption;
import kotlin.jvm.internal.Intrinsics;

public final class SlotBookDialogClickListener implements View.OnClickListener {
    /**
     * Selects the branch in `onClick`: 0 to 3 each have their own case, and every other value
     * takes the default branch.
     */
    public final int action;
    public final SlotBookDialogFragment fragment;

    public SlotBookDialogClickListener(SlotBookDialogFragment slotBookDialogFragment, int i) {
        this.action = i;
        this.fragment = slotBookDialogFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i2 = this.action;
        SlotBookDialogFragment slotBookDialogFragment = this.fragment;
        // Each case checks `fragment` for null through Kotlin's `Intrinsics`, which throws if it
        // is null.
        switch (i2) {
            case 0:
                int i3 = SlotBookDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(slotBookDialogFragment, "this$0");
                SlotSelectionListener slotSelectionListener = slotBookDialogFragment.slotSelectionListener;
                // The listener is optional: when it is null, the dialog still closes and nobody is
                // told.
                if (slotSelectionListener != null) {
                    slotSelectionListener.onSlotDismissed();
                }
                slotBookDialogFragment.dismissInternal(false, false);
                return;
            case 1:
                int i4 = SlotBookDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(slotBookDialogFragment, "this$0");
                // Closes with the same `dismissInternal(false, false)` call as case 0, but never
                // calls the listener.
                slotBookDialogFragment.dismissInternal(false, false);
                return;
            case 2:
                int i5 = SlotBookDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(slotBookDialogFragment, "this$0");
                Slot slot = slotBookDialogFragment.slot;
                // `slot` is a late-initialised property, so reading it before the fragment assigns
                // it throws `UninitializedPropertyAccessException` instead of passing null on.
                if (slot == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("slot");
                    throw null;
                }
                // If the user already holds this slot, no new booking is made and the listener
                // gets an "order" option for the existing slot instead.
                if (slot.getUser_booked()) {
                    String string = slotBookDialogFragment.getString(R.string.button_get_cafe_pass_order_food_now);
                    Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                    String text = s.M(string);
                    // The option carries the key "book_slot_order", the type "order" and the label
                    // text built from the string resource above.
                    SlotOption slotOption = new SlotOption("book_slot_order", "order", text);
                    SlotSelectionListener slotSelectionListener2 = slotBookDialogFragment.slotSelectionListener;
                    if (slotSelectionListener2 != null) {
                        Slot slot2 = slotBookDialogFragment.slot;
                        if (slot2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("slot");
                            throw null;
                        }
                        slotSelectionListener2.onSlotOptionSelected(slot2, slotOption);
                    }
                    slotBookDialogFragment.dismissInternal(false, false);
                    return;
                }
                // Slot not yet booked: books it with the same "book_slot_order" key, and this
                // branch does not dismiss the dialog itself.
                slotBookDialogFragment.bookSlot("book_slot_order");
                return;
            case 3:
                int i6 = SlotBookDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(slotBookDialogFragment, "this$0");
                // Books without the already-booked check that cases 2 and default make.
                slotBookDialogFragment.bookSlot("slot_booking_for_own_food");
                return;
            default:
                int i7 = SlotBookDialogFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(slotBookDialogFragment, "this$0");
                Slot slot3 = slotBookDialogFragment.slot;
                if (slot3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("slot");
                    throw null;
                }
                // Already booked: the listener is told the slot is available (`true`) and the
                // dialog closes with no new booking.
                if (slot3.getUser_booked()) {
                    SlotSelectionListener slotSelectionListener3 = slotBookDialogFragment.slotSelectionListener;
                    if (slotSelectionListener3 != null) {
                        Slot slot4 = slotBookDialogFragment.slot;
                        if (slot4 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("slot");
                            throw null;
                        }
                        slotSelectionListener3.onSlotAvailabilityChanged(slot4, true);
                    }
                    slotBookDialogFragment.dismissInternal(false, false);
                    return;
                }
                // Otherwise books the slot with the "slot_only_booking" key.
                slotBookDialogFragment.bookSlot("slot_only_booking");
                return;
        }
    }
}
