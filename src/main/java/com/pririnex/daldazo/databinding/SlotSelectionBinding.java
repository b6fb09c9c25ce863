/*
 * Binding for a slot selection dialog. The constructor maps the view tree into a five-slot array
 * and passes the selection button and the cancel view to the base class. It then tags the root and
 * marks itself dirty. Every variable is rejected and no field is observed, so a rebind just clears
 * the flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class SlotSelectionBinding extends AbstractButtonTextBinding {

    public static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        VIEWS_WITH_IDS.put(R.id.headerSlotSelection, 1);
        VIEWS_WITH_IDS.put(R.id.headerPleaseSelect, 2);
        VIEWS_WITH_IDS.put(R.id.btnSlotSelection, 3);
        VIEWS_WITH_IDS.put(R.id.cancelDialog, 4);
    }

    public SlotSelectionBinding(View view) {
        // Size 5 is the highest mapped slot, 4, plus one. Slot 0 is read as the outer
        // ConstraintLayout in the private constructor.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 5, null, VIEWS_WITH_IDS));
    }

    private SlotSelectionBinding(View view, Object[] bindings) {
        // Slot 3 (btnSlotSelection) must be a CustomButton and slot 4 (cancelDialog) must be a
        // CustomTextView, or the casts throw.
        super(null, view, (CustomButton) bindings[3],
                (CustomTextView) bindings[4]);
        TextView headerPleaseSelect = (TextView) bindings[2];
        TextView headerSlotSelection = (TextView) bindings[1];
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
            if (mDirtyFlags == 0L)
                return false;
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
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
