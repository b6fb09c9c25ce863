/*
 * Binds the calendar layout without any data variables: it finds the views once, hands the needed
 * ones to CalendarLayoutBinding, and tracks only whether a rebind is pending. Each binding pass
 * just clears that pending state, since there is nothing to copy into the views.
 */
package com.daldazo.calendarview.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class CalendarLayoutBindingImpl extends CalendarLayoutBinding {
    /**
     * Maps each layout view id to its slot in the array built by mapBindings; slot 0 is the root,
     * and these numbers decide which array entry the constructor casts for each field.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();
    // Non-zero while bindings are pending.
    public long dirtyFlags;

    static {
        viewIdMap.put(R.id.previousMonth_ImageView, 1);
        viewIdMap.put(R.id.monthName_TextView, 2);
        viewIdMap.put(R.id.nextMonth_ImageView, 3);
        viewIdMap.put(R.id.weekDays_LinerLayout, 4);
        viewIdMap.put(R.id.day1, 5);
        viewIdMap.put(R.id.day2, 6);
        viewIdMap.put(R.id.day3, 7);
        viewIdMap.put(R.id.day4, 8);
        viewIdMap.put(R.id.day5, 9);
        viewIdMap.put(R.id.day6, 10);
        viewIdMap.put(R.id.day7, 11);
        viewIdMap.put(R.id.divider, 12);
        viewIdMap.put(R.id.dayRecyclerView, 13);
    }

    public CalendarLayoutBindingImpl(View view) {
        // 14 slots cover the root at index 0 plus the 13 ids mapped above.
        this(view, ViewDataBinding.mapBindings(null, view, 14, null, viewIdMap));
    }

    private CalendarLayoutBindingImpl(View view, Object[] object) {
        // Slots 5, 11, 13, 2, 3 and 1 become day1, day7, dayRecyclerView, monthName, nextMonth and
        // previousMonth; the week row, the divider and days two to six are found but not kept.
        super(null, view, (TextView) object[5], (TextView) object[11], (RecyclerView) object[13], (TextView) object[2], (ImageView) object[3], (ImageView) object[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) object[0]).setTag(null);
        setRootTag(view);
        // invalidateAll moves dirtyFlags from -1 to 1 and asks for a first rebind.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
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
