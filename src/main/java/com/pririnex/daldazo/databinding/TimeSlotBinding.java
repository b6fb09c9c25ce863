package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class TimeSlotBinding extends TimeSlotBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    public long dirtyFlags = -1L;

    static {
        viewIndexes.put(R.id.restaurantNameText, 1);
        viewIndexes.put(R.id.timeSlotRecyclerView, 2);
        viewIndexes.put(R.id.closeButton, 3);
    }

    public TimeSlotBinding(View view) {
        this(view, androidx.databinding.p.l(view, 4, null, viewIndexes));
    }

    private TimeSlotBinding(View view, Object[] bindings) {
        super(null, view, (ImageButton) bindings[3], (TextView) bindings[1], (RecyclerView) bindings[2]);
        ((CardView) bindings[0]).setTag(null);
        s(view);
        j();
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }

        o();
    }

    @Override
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }
}
