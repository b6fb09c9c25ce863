/*
 * Binds a one-line week item rooted at a LinearLayout. The View constructor finds the week text
 * view by id, gives it to the superclass, links the root to this binding and schedules a first
 * rebind that only clears dirtyFlags.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class WeekItemBinding extends CustomTextBaseBinding {

    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        // Slot 1 in the mapBindings array; slot 0 is the root.
        sparseIntArray.put(R.id.tvWeek, 1);
    }

    public WeekItemBinding(View view) {
        // Two slots: the root and the week text view.
        this(view, ViewDataBinding.mapBindings(null, view, 2, null, viewsWithIds));
    }

    private WeekItemBinding(View view, Object[] l) {
        super(null, view, (CustomTextView) l[1]);
        // Every bit stays set until invalidateAll below stores 1 and requests the rebind.
        this.dirtyFlags = -1L;
        ((LinearLayout) l[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so no id is accepted.
        return false;
    }
}
