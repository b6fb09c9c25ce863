package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.pririnex.compass.foodbook.R;

public final class ToolbarContainerBinding extends ToolbarContainerBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.container, 2);
    }

    public ToolbarContainerBinding(final View view) {
        this(view, androidx.databinding.p.l(view, 3, null, sViewsWithIds));
    }

    // bindings holds the views mapped from the layout, indexed as in sViewsWithIds
    private ToolbarContainerBinding(final View view, final Object[] bindings) {
        super(null, view, (ConstraintLayout) bindings[2], (Toolbar) bindings[1]);
        this.dirtyFlags = -1L;
        ((CoordinatorLayout) bindings[0]).setTag(null);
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
            dirtyFlags = 1L;
        }
        o();
    }

    @Override
	public final boolean m(final int localFieldId, final int fieldId, final Object object) {
        return false;
    }
}
