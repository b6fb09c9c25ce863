package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class PaymentCardBinding extends SelectionBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void a() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean h() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void j() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        o();
    }

    @Override // androidx.databinding.p
    public final boolean m(int i, int i2, Object obj) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.checkImageView, 1);
        sparseIntArray.put(R.id.cardImageView, 2);
        sparseIntArray.put(R.id.titleTextView, 3);
        sparseIntArray.put(R.id.actionLabelTextView, 4);
        sparseIntArray.put(R.id.insufficientBalanceTextView, 5);
    }

    public PaymentCardBinding(View view) {
        Object[] l = p.l(view, 6, null, viewsWithIds);
        super(null, view, (TextView) l[4], (AppCompatImageView) l[2], (AppCompatImageView) l[1], (TextView) l[5], (TextView) l[3]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) l[0]).setTag(null);
        s(view);
        j();
    }
}
