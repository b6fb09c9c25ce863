package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class AlertDialogBinding extends ActionRowBindingBase  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.alertImageView, 1);
        sViewsWithIds.put(R.id.headAlertTextView, 2);
        sViewsWithIds.put(R.id.subAlertTextView, 3);
        sViewsWithIds.put(R.id.positiveButton, 4);
    }

    public long mDirtyFlags = 0xffffffffffffffffL;

    public AlertDialogBinding(View root_) {
        this(root_, androidx.databinding.p.l(root_, 5, null, sViewsWithIds));
    }
    @Override
    public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
    private AlertDialogBinding(View root_, Object[] bindings) {
        super(null, root_, ((androidx.appcompat.widget.AppCompatImageView) bindings[1])
            , ((android.widget.TextView) bindings[2])
            , ((com.pririnex.daldazo.theme.CustomButton) bindings[4])
            , ((android.widget.TextView) bindings[3])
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
