/*
 * Binds a title layout from a root layout and a title text view passed in by the caller. No
 * variables exist, so the bind pass only clears the flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomTextView;

public final class TitleBinding extends TextBannerBinding {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.titleTextView, 1);
    }

    /**
     * The flags are left at 0 here, so no pass is pending until invalidateAll sets bit 1 and
     * requests a rebind.
     */
    public TitleBinding(Object bindingComponent, View root_view, ConstraintLayout rootLayout, CustomTextView titleTextView) {
        super(bindingComponent, root_view, rootLayout, titleTextView);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // Field changes never mark the binding dirty.
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Any variable id gets false.
        return false;
    }
}
