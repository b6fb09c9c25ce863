package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.p;

import com.pririnex.compass.foodbook.R;

public final class HeaderValueBinding extends BaseBinding {

    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.headerTextView, 1);
        sViewsWithIds.put(R.id.valueTextView, 2);
    }

    public long mDirtyFlags = -1L;

    public HeaderValueBinding(View root) {
        this(root, p.l(root, 3, null, sViewsWithIds));
    }

    // Receives the views found in the layout after they have been mapped
    private HeaderValueBinding(View root, Object[] bindings) {
        super(0, root, null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(root);
        j();
    }

    @Override
    public final boolean m(int variableId, int localFieldId, Object variable) {
        return false;
    }

    @Override
    public final void a() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void j() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        o();
    }
}
