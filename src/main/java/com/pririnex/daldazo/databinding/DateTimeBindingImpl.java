/*
 * Concrete binding for a layout with a date value and a time value, each under a header. The
 * constructor maps the view tree into five slots through the static id table and passes slots 2
 * and 4 to the base class. It reads the header views in slots 1 and 3 only into locals. No
 * variables are bound, so each pass just resets the dirty flag to zero.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class DateTimeBindingImpl extends TitleSubtitleBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public DateTimeBindingImpl(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, sViewsWithIds));
    }

    private DateTimeBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[2], (TextView) bindings[4]);
        this.mDirtyFlags = -1;
        // The headers are cast but not stored, so callers cannot reach them through this binding.
        // A view of another type in slots 1 or 3 would still throw ClassCastException here.
        TextView dateHeader = (TextView) bindings[1];
        TextView timeHeader = (TextView) bindings[3];
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.dateHeader, 1);
        sViewsWithIds.put(R.id.date, 2);
        sViewsWithIds.put(R.id.timeHeader, 3);
        sViewsWithIds.put(R.id.time, 4);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
