package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class ScanItemBinding extends RecyclerProgressBindingBase2  {

    public static final androidx.appcompat.app.d_2 sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.appcompat.app.d_2(5);
        sIncludes.M(0
            , new int[] {1}
            , new int[] {R.layout.bottom_cart_view}
            , new String[] {"bottom_cart_view"});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scanItemRecyclerView, 2);
        sViewsWithIds.put(R.id.backToScanButton, 3);
        sViewsWithIds.put(R.id.progressCircular, 4);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public ScanItemBinding(View root_) {
        this(root_, androidx.databinding.p.l(root_, 5, sIncludes, sViewsWithIds));
    }
    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        switch (localFieldId) {
            case 0 :
                return onChangeBottomCartView((CartSummaryBaseBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomCartView(CartSummaryBaseBinding BottomCartView, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private ScanItemBinding(View root_, Object[] bindings) {
        super(null, root_, ((com.google.android.material.button.MaterialButton) bindings[3])
            , ((com.pririnex.daldazo.databinding.CartSummaryBaseBinding) bindings[1])
            , ((android.widget.ProgressBar) bindings[4])
            , ((androidx.recyclerview.widget.RecyclerView) bindings[2])
            );
        if (this.bottomCartView != null) {
            this.bottomCartView.A = this;
        }
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(root_);
        j();
    }
    @Override
    public final void j() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        bottomCartView.j();
        o();
    }
    @Override
    public final boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (bottomCartView.h()) {
            return true;
        }
        return false;
    }

    @Override
    public final void a() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        bottomCartView.b();
    }
}
