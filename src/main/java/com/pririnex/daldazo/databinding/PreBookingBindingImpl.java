/*
 * Binds one PreBookingDate to a row. Its date, day and month go into three text views, and its
 * _isSelected value sets the root view's selected state. setPreBookingDate and field-change
 * callbacks set bits in mDirtyFlags. requestRebind then schedules executeBindings, which reads and
 * clears the bits under the lock and updates only what they cover. Bit 1 means the whole item, bit
 * 2 only _isSelected, and bit 4 a full invalidation.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;

public final class PreBookingBindingImpl extends PreBookingBinding {
    public long mDirtyFlags;

    public PreBookingBindingImpl(View root) {
        this(root, mapBindings(null, root, 4, null, null));
    }

    private PreBookingBindingImpl(View root, Object[] bindings) {
        super(null, root, (TextView) bindings[1], (TextView) bindings[2], (TextView) bindings[3]);
        this.mDirtyFlags = -1L;
        ((View) bindings[0]).setTag(null);
        this.dateTextView.setTag(null);
        this.slotTextView.setTag(null);
        this.priceTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.preBookingDate == variableId) {
            setPreBookingDate((PreBookingDate) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setPreBookingDate(PreBookingDate preBookingDate) {
        // Registers the item as observable field 0, so its property changes come back through
        // onFieldChange with localFieldId 0.
        updateRegistration(0, preBookingDate);
        this.preBookingDate = preBookingDate;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(BR.preBookingDate);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        if (fieldId == BR._all) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        }
        // A change of only _isSelected sets bit 2, which executeBindings turns into a selection
        // update without rewriting the texts.
        if (fieldId == BR._isSelected) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and zeroing the flags in one locked step means a change that arrives during
            // binding sets fresh bits for a later pass instead of being lost.
            this.mDirtyFlags = 0L;
        }
        PreBookingDate preBookingDate = this.preBookingDate;
        String date = null;
        String day = null;
        String month = null;
        boolean selected = false;
        if ((dirtyFlags & 7L) != 0L && preBookingDate != null) {
            date = preBookingDate.getDate();
            day = preBookingDate.getDay();
            month = preBookingDate.getMonth();
            selected = preBookingDate.get_isSelected();
        }
        // Texts are rewritten only for bit 1 or 4. With flags 2, 2 & 5 is 0, so the texts stay and
        // only the selection below changes. With a null item the texts are set to null and
        // selected stays false.
        if ((dirtyFlags & 5L) != 0L) {
            TextViewBindingAdapter.setText(this.dateTextView, date);
            TextViewBindingAdapter.setText(this.slotTextView, day);
            TextViewBindingAdapter.setText(this.priceTextView, month);
        }
        if ((dirtyFlags & 7L) != 0L) {
            getRoot().setSelected(selected);
        }
    }
}
