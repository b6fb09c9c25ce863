/*
 * Binds a Slot's entry time into the row's text view. setSlot stores the slot and sets bit 1, and
 * invalidateAll sets bit 2. executeBindings takes both bits under the lock and writes the text
 * whenever either is set.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.foodcourt.Slot;

public final class SlotEntryBindingImpl extends SlotEntryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * Slot 1 from mapBindings, a tagged view with no id entry, and the only view this binding
     * writes.
     */
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(R.id.slotBookTextView, 2);
    }

    public SlotEntryBindingImpl(View view) {
        // There are three slots: 0 is the root CardView, 1 is the bound text view found by tag,
        // and 2 is the view listed in sViewsWithIds.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 3, null, sViewsWithIds));
    }

    private SlotEntryBindingImpl(View view, Object[] views) {
        // The root view itself is the card, so slot 0 is cast to CardView and passed as cardView.
        super(view, (CardView) views[0], null);
        // Replaced by invalidateAll below, so the first pass runs with bit 2.
        this.dirtyFlags = -1;
        TextView textView = (TextView) views[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        this.cardView.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Slot slot = this.slot;
        String str = null;
        long changed = flags & 3;
        // With no slot, str stays null. For example, invalidateAll before setSlot gives flags 2,
        // and the text view is set to null.
        if (changed != 0 && slot != null) {
            str = slot.getEntryTime();
        }
        if (changed != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, str);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.slot is accepted; other ids return false.
        if (BR.slot == variableId) {
            setSlot((Slot) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setSlot(Slot slot) {
        this.slot = slot;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.slot);
        requestRebind();
    }
}
