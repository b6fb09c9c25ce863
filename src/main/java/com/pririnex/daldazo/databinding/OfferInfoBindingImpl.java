package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class OfferInfoBindingImpl extends OfferInfoBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.bullet, 1);
        sViewsWithIds.put(R.id.offerInfo, 2);
    }

    public long dirtyFlags;

    public OfferInfoBindingImpl(View root) {
        this(root, l(root, 3, null, sViewsWithIds));
    }

    // The views are mapped once and then handed to the superclass.
    private OfferInfoBindingImpl(View root, Object[] bindings) {
        super(root, (TextView) bindings[2], null);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(root);
        j();
    }

    @Override
    public final void a() {
        synchronized(this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized(this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void j() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
    public final boolean m(int fieldId, int field, Object obj) {
        return false;
    }
}
