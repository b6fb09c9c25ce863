/*
 * Binding for a time slot dialog inside a CardView, with no variables. The constructor maps nine
 * view slots and hands seven of them to PreOrderTimeBinding. Slot numbers come from viewIndexById,
 * so each must match the position the constructor reads. Binding only moves a dirty flag between 1
 * and 0, and setVariable refuses every id.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;

public final class TimeSlotDialogBinding extends PreOrderTimeBinding {
    public long dirtyFlags = -1L;

    public static final SparseIntArray viewIndexById = new SparseIntArray();

    static {
        // The ids from title through yesButton take slots 1 to 8; slot 0 is the root CardView.
        viewIndexById.put(R.id.title, 1);
        viewIndexById.put(R.id.menu_key_list, 2);
        viewIndexById.put(R.id.message, 3);
        viewIndexById.put(R.id.time_slot_list, 4);
        viewIndexById.put(R.id.timePicker, 5);
        viewIndexById.put(R.id.errorMessage, 6);
        viewIndexById.put(R.id.cancelButton, 7);
        viewIndexById.put(R.id.yesButton, 8);
    }

    public TimeSlotDialogBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 9, null, viewIndexById));
    }

    private TimeSlotDialogBinding(View root, Object[] views) {
        // Arguments follow the base class's parameter order, not slot order: cancel button 7,
        // error message 6, menu key list 2, message 3, time picker 5, time slot list 4, yes button
        // 8.
        super(null, root, (TextView) views[7], (TextView) views[6], (RecyclerView) views[2], (TextView) views[3], (TimePicker) views[5], (RecyclerView) views[4], (TextView) views[8]);
        ((CardView) views[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
