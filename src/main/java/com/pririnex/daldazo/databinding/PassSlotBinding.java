/*
 * Binds a SlotsItem to two text views. bindSlot stores the item, sets dirty bit 1, notifies
 * listeners and requests a rebind, and setVariable sends the BR.slotItem id to bindSlot.
 * executeBindings snapshots and clears the flags under the lock. When bit 1 or bit 2 is set, it
 * writes the item's entry time into bookedTextView and its foodcourt into maxSeatsTextView. The
 * constructor maps fifteen slots from the card root and forwards nine views to the
 * SlotItemBinding2 constructor.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.ordersandslots.SlotsItem;
import com.pririnex.daldazo.theme.CustomTextView;

public final class PassSlotBinding extends SlotItemBinding2 {
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 means the slot item was replaced, and bit 2 means full invalidation.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        long flags;
        String bookedString = null;
        String maxSeatsString = null;
        synchronized (this) {
            // Copying and clearing the flags under the lock keeps a bindSlot call made mid-pass
            // from being lost, because it sets a new bit and requests another rebind.
            long jFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
            flags = jFlags;
        }
        SlotsItem orderItem = this.slotItem;
        // For example, after construction the flags are 2 and no item is set, so both strings stay
        // null and the two text views are set to null text.
        if ((flags & 3L) != 0L && orderItem != null) {
            maxSeatsString = orderItem.getFoodcourt();
            bookedString = orderItem.getEntryTime();
        }
        // Runs whenever either bit is set, even with no item, so stale text from a recycled row is
        // replaced.
        if ((flags & 3L) != 0L) {
            TextViewBindingAdapter.setText(this.bookedTextView, bookedString);
            TextViewBindingAdapter.setText(this.maxSeatsTextView, maxSeatsString);
        }
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Only slots 3 to 14 are mapped by id. Slots 1 and 2 are filled from binding tags in the
        // layout, and the array size of 15 covers slots 0 to 14.
        sparseIntArray.put(R.id.restitemrelativelayout, 3);
        viewIds.put(R.id.orderIdLinearLayout, 4);
        viewIds.put(R.id.titleDateAndTimeTextView, 5);
        viewIds.put(R.id.titleSessionTextView, 6);
        viewIds.put(R.id.endTimeTextView, 7);
        viewIds.put(R.id.dateTVHeader, 8);
        viewIds.put(R.id.dateTextView, 9);
        viewIds.put(R.id.cancel_pass, 10);
        viewIds.put(R.id.viewPassLayout, 11);
        viewIds.put(R.id.textView17, 12);
        viewIds.put(R.id.passSlotTimerTextView, 13);
        viewIds.put(R.id.viewPassTextView, 14);
    }

    public PassSlotBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private PassSlotBinding(View view, Object[] bindings) {
        // The nine views are passed in the parent's parameter order, not slot order, and slots 4,
        // 5, 6, 8 and 12 are not forwarded.
        super(null, view, (CustomTextView) bindings[10], (TextView) bindings[9], (TextView) bindings[7], (TextView) bindings[2], (TextView) bindings[13], (TextView) bindings[1], (ConstraintLayout) bindings[3], (ConstraintLayout) bindings[11], (TextView) bindings[14]);
        this.dirtyFlags = -1;


        // The binding tags used to find these views are cleared after mapping, as is the root's
        // tag below.
        this.bookedTextView.setTag(null);
        ((CardView) bindings[0]).setTag(null);
        this.maxSeatsTextView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            } else {
                return false;
            }
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets bit 2 so the next executeBindings rewrites both text views whatever the current
            // item is.
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void bindSlot(SlotsItem slotsItem) {
        this.slotItem = slotsItem;
        synchronized (this) {
            this.dirtyFlags |= 1L;
        }
        // Listeners are notified before the rebind is requested, so observers learn of the change
        // even though the views update later.
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only this id is accepted, and every other id returns false without changing state.
        if (BR.slotItem == variableId) {
            bindSlot((SlotsItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
