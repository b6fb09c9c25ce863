/*
 * Binds a notification settings screen whose only mapped view is a CustomSwitch. mapBindings fills
 * a two-slot array, with the root ConstraintLayout in slot 0 and the switch in slot 1, and the
 * switch is passed to ListMyPreferanceViewBinding. With no variables, binding only sets and clears
 * a dirty flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomSwitch;

public final class NotificationSettingsBinding extends ListMyPreferanceViewBinding {

    public static final SparseIntArray sViewsWithIds;

    public long mDirtyFlags;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.enableNotificationSwitch, 1);
    }

    public NotificationSettingsBinding(View root) {
        // Two slots hold the root plus enableNotificationSwitch at index 1.
        this(root, ViewDataBinding.mapBindings(null, root, 2, null, sViewsWithIds));
    }

    private NotificationSettingsBinding(View root, Object[] bindings) {
        // If the view under enableNotificationSwitch is not a CustomSwitch, this cast fails at
        // construction.
        super(null, root, (CustomSwitch) bindings[1]);
        this.mDirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // The root is tagged before this call, which then marks the binding dirty and schedules
        // its first pass.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Always false: the layout accepts no variables.
        return false;
    }
}
