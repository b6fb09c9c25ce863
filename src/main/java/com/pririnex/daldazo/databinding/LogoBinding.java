/*
 * Binds the logo layout from views passed in by the caller rather than from a mapped bindings
 * array. It has no variables, and its bind pass only clears the flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class LogoBinding extends LogoBindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.newLogoImageView, 1);
        viewIdsMap.put(R.id.logoImageView, 2);
        viewIdsMap.put(R.id.poweredByImageView, 3);
    }

    /**
     * The constructor neither sets mDirtyFlags nor calls invalidateAll, so the flags start at 0
     * and hasPendingBindings returns false until invalidateAll is called.
     */
    public LogoBinding(Object bindingComponent, View root_view, ImageView newLogoImageView, ImageView logoImageView, ConstraintLayout rootLayout) {
        super(bindingComponent, root_view, newLogoImageView, logoImageView, rootLayout);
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
            // Sets bit 1 and schedules a pass, after which executeBindings resets the flags to 0.
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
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
        return false;
    }
}
