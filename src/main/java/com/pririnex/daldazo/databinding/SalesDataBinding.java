package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class SalesDataBinding extends SalesDataBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.salesDataRecyclerView, 2);
    }

    public SalesDataBinding(final View view) {
        this(view, androidx.databinding.p.l(view, 3, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
    private SalesDataBinding(final View view, final Object[] bindings) {
        super(null, view, (RecyclerView) bindings[2]);
        final View divider = (View) bindings[1];
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        s(view);
        j();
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
            return this.dirtyFlags != 0L;
        }
    }

    @Override
	public final void j() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        o();
    }

    @Override
	public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
