package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.prebooking.PreBooking;

/**
 * Data binding implementation for a single Pre-Booking item.
 */
public final class PreBookingItemBindingImpl extends PreBookingItemBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.foodItemLinearLayout, 4);
    }

    public long dirtyFlags;

    public PreBookingItemBindingImpl(View root, ImageView imageView, TextView descriptionTextView,
                                     TextView nameTextView, CardView cardView, Object obj) {
        super(root, imageView, descriptionTextView, nameTextView, cardView, obj);
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            dirtyFlags = 2L;
        }
        o();
    }

    @Override
    public final void a() {
        long localDirtyFlags;
        PreBooking preBooking;
        String name = null;
        String imageurl = null;
        String description = null;

        // Synchronize and get dirtyFlags
        synchronized(this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }

        preBooking = this.mPreBooking;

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
            TextViewBindingAdapter.a(this.descriptionTextView, description);

            io.opencensus.internal.a_2.B(this.imageView, imageurl);

            // UI Binding for nameTextView
            TextViewBindingAdapter.a(this.nameTextView, name);
        }
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
