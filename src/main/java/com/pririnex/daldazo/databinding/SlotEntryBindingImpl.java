package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.foodcourt.Slot;

public final class SlotEntryBindingImpl extends SlotEntryBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;
    public final TextView mboundView1;

    static {
        sViewsWithIds.put(R.id.slotBookTextView, 2);
    }

    public SlotEntryBindingImpl(View view) {
        this(view, androidx.databinding.p.l(view, 3, null, sViewsWithIds));
    }

    private SlotEntryBindingImpl(View view, Object[] views) {
        super(view, (CardView) views[0], null);
        this.dirtyFlags = -1;
        TextView textView = (TextView) views[1];
        this.mboundView1 = textView;
        textView.setTag(null);
        this.cardView.setTag(null);
        s(view);
        j();
    }

    @Override
    public final void a() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Slot slot = this.slot;
        String str = null;
        long changed = flags & 3;
        if (changed != 0 && slot != null) {
            str = slot.getEntryTime();
        }
        if (changed != 0) {
            TextViewBindingAdapter.a(this.mboundView1, str);
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        o();
    }

    @Override
    public final boolean m(int localFieldId, int fieldId, Object object) {
        return false;
    }
}
