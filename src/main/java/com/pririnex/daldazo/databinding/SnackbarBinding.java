/*
 * Binds a snackbar card from views passed in directly. It holds no variables, and the bind pass
 * only clears the flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class SnackbarBinding extends SnackbarBindingBase {


    public static final android.util.SparseIntArray viewIdsMap;


    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.snackbarCancelImage, 1);
        viewIdsMap.put(R.id.retryButton, 2);
        viewIdsMap.put(R.id.snackbarTextView, 3);
        viewIdsMap.put(R.id.barrier, 4);
    }

    /**
     * Nothing here sets mDirtyFlags or calls invalidateAll, so the flags begin at 0 and no pass is
     * pending until invalidateAll.
     */
    public SnackbarBinding(Object bindingComponent, View root_view, TextView snackbarTextView, ImageView snackbarCancelImage, CardView snackbarCard, TextView retryButton) {
        // Arguments go to the superclass in the order they arrive: text, cancel image, card, retry
        // button.
        super(bindingComponent, root_view, snackbarTextView, snackbarCancelImage, snackbarCard, retryButton);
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
        return false;
    }

    @Override
    public final void executeBindings() {
        // Clearing under the lock pairs with the locked read in hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
