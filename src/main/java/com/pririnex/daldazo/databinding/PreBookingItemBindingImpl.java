/*
 * Binds a PreBooking model to the card's views, using two dirty bits. setPreBooking sets bit 1,
 * and invalidateAll sets bit 2 in place of the whole value. executeBindings takes and clears the
 * flags under the lock. If either bit is set, it copies the name, description and image url into
 * the views.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.prebooking.PreBooking;

/**
 * Data binding implementation for a single Pre-Booking item.
 */
public final class PreBookingItemBindingImpl extends PreBookingItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only foodItemLinearLayout is listed, in slot 4.
        sViewsWithIds.put(R.id.foodItemLinearLayout, 4);
    }

    public long dirtyFlags;

    public PreBookingItemBindingImpl(View root, ImageView imageView, TextView descriptionTextView,
                                     TextView nameTextView, CardView cardView, Object obj) {
        super(root, imageView, descriptionTextView, nameTextView, cardView, obj);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            // Writes 2 rather than OR-ing, so a pending bit 1 is replaced. The mask 3 in
            // executeBindings still covers it.
            dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long localDirtyFlags;
        PreBooking preBooking;
        String name = null;
        String imageurl = null;
        String description = null;

        // Synchronize and get dirtyFlags
        synchronized(this) {
            // Taking a snapshot and clearing under the lock means a setPreBooking that arrives
            // mid-pass sets fresh flags for the next pass instead of being lost.
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        preBooking = this.mPreBooking;

        // After setPreBooking, flags are 1 and 1 & 3 = 1, so the model is read. After
        // invalidateAll, 2 & 3 = 2, which also binds. A null model leaves all three strings null,
        // and those nulls are then written to the views.
        if ((localDirtyFlags & 3L) != 0) {
            if (preBooking != null) {
                name = preBooking.getName();
                imageurl = preBooking.getImageurl();
                description = preBooking.getDescription();
            }
        }

        // View updates
        if ((localDirtyFlags & 3) != 0) {
            // UI Binding for descriptionTextView
            TextViewBindingAdapter.setText(this.descriptionTextView, description);

            io.opencensus.internal.a_2.B(this.imageView, imageurl);

            // UI Binding for nameTextView
            TextViewBindingAdapter.setText(this.nameTextView, name);
        }
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the BR.preBooking id is accepted; any other id returns false. A value of the wrong
        // type for that id throws ClassCastException.
        if (BR.preBooking == variableId) {
            setPreBooking((PreBooking) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * The model is assigned outside the lock and bit 1 is then set under it. The views change only
     * when the requested rebind runs executeBindings.
     */
    public final void setPreBooking(PreBooking preBooking) {
        this.mPreBooking = preBooking;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.preBooking);
        requestRebind();
    }
}
