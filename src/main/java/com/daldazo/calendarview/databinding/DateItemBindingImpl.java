/*
 * Date cell binding with no data variables, so binding only clears a pending flag. Unlike the
 * calendar layout binding, it takes its views ready-made from the caller instead of looking them
 * up.
 */
package com.daldazo.calendarview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class DateItemBindingImpl extends DateItemBinding {
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Non-zero while bindings are pending.
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.date_TextView, 1);
    }

    /**
     * dirtyFlags stays at 0 here, so hasPendingBindings reports false until invalidateAll is
     * called.
     */
    public DateItemBindingImpl(Object obj, View view, ConstraintLayout constraintLayout, TextView textView) {
        super(obj, view, constraintLayout, textView);
    }

    @Override
    public final void executeBindings() {
        // Reads and writes of the long flag share the object's lock, so hasPendingBindings never
        // sees a half-written value.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
