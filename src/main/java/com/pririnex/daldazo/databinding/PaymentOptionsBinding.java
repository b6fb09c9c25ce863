package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class PaymentOptionsBinding extends RecyclerViewBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentOptionsRecyclerView, 1);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public PaymentOptionsBinding(View root_) {
        this(root_, androidx.databinding.p.l(root_, 2, null, sViewsWithIds));
    }
    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    private PaymentOptionsBinding(View root_, Object[] bindings) {
        super(null, root_, ((androidx.recyclerview.widget.RecyclerView) bindings[1])
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(root_);
        j();
    }
    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        o();
    }
    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
