/*
 * Binds the pre-order date dialog and sets one view from app state: the content layout's
 * visibility depends on whether the selected food court enables pre-order times. The constructor
 * maps 15 slots, clears the tags on the root and the content layout, and invalidates itself, so
 * the first bind pass evaluates visibility. onFieldChange never reports a change, so the
 * visibility refreshes only when invalidateAll runs again.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.TriStateCheckbox;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.customTimePicker.CustomTimeSpinner;

public final class PreOrderDateDialogBinding extends TimeSlotBindingBase {
    public static final SparseIntArray viewIdIndices;
    public long dirtyFlags;

    static {
        // Ids start at slot 2. Slot 1 holds the content layout, which is not in this table; the
        // constructor still reads it from slot 1.
        viewIdIndices = new SparseIntArray();
        viewIdIndices.put(R.id.datesTitle, 2);
        viewIdIndices.put(R.id.preorderLabelsDiscription, 3);
        viewIdIndices.put(R.id.multiDatePreOrderViewGroup, 4);
        viewIdIndices.put(R.id.selectYourDateLabel, 5);
        viewIdIndices.put(R.id.preorderSelectDateSubtitleLabel, 6);
        viewIdIndices.put(R.id.selectAllDaysCheckBox, 7);
        viewIdIndices.put(R.id.preorderDeselectNoteLabel, 8);
        viewIdIndices.put(R.id.scroldatesTitle, 9);
        viewIdIndices.put(R.id.dates_RecyclerView, 10);
        viewIdIndices.put(R.id.timeTitle, 11);
        viewIdIndices.put(R.id.preOrderTimePicker, 12);
        viewIdIndices.put(R.id.confirm_Button, 13);
        viewIdIndices.put(R.id.cancelDialog_Button, 14);
    }

    public PreOrderDateDialogBinding(View view) {
        this(view, ViewDataBinding.mapBindings(null, view, 15, null, viewIdIndices));
    }

    private PreOrderDateDialogBinding(View root, Object[] objects) {
        // Arguments follow the base constructor's order: slot 14 (cancelDialog_Button) is the
        // first TextView and slot 13 (confirm_Button) is the CustomButton.
        super(null, root, (TextView) objects[14], (CustomButton) objects[13], (RecyclerView) objects[10], (TextView) objects[2], (Group) objects[4], (CustomTimeSpinner) objects[12], (TextView) objects[3], (TriStateCheckbox) objects[7], (ConstraintLayout) objects[1]);
        this.dirtyFlags = -1;
        ((ConstraintLayout) objects[0]).setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, so the view work below runs without
            // holding it; a concurrent invalidateAll sets a fresh flag for the next pass.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((flags & 1) != 0) {
            View view = this.contentLayout;
            // 8 is View.GONE and 0 is View.VISIBLE. A null food court, null extras or a false
            // getEnablePreOrderTime give 8; only true gives 0.
            Foodcourts selectedFoodcourt = AppManager.holder.getInstance().getSelectedFoodcourt();
            FoodcourtExtras extras;
            // shown only when the selected food court allows choosing a pre-order time
            view.setVisibility((selectedFoodcourt == null || (extras = selectedFoodcourt.getExtras()) == null || !extras.getEnablePreOrderTime()) ? 8 : 0);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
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
    public final boolean onFieldChange(int index, Object obj, int id) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
