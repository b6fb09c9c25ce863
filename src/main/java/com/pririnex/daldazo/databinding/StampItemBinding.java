/*
 * Binds a stamp card from eight views passed in by the caller. It has no variables, so
 * executeBindings does nothing but clear the dirty flags.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.pririnex.compass.foodbook.R;

public final class StampItemBinding extends StampItemBindingBase {

    public static final android.util.SparseIntArray viewIdsMap;

    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.stampName, 1);
        viewIdsMap.put(R.id.stampLabel, 2);
        viewIdsMap.put(R.id.stampDescription, 3);
        viewIdsMap.put(R.id.stampExpiryText, 4);
        viewIdsMap.put(R.id.stampImage, 5);
        viewIdsMap.put(R.id.stampActionRoot, 6);
        viewIdsMap.put(R.id.stampStatusText, 7);
        viewIdsMap.put(R.id.viewMoreStampText, 8);
    }

    /**
     * The constructor leaves mDirtyFlags at its default 0 and does not call invalidateAll, so
     * hasPendingBindings is false until invalidateAll sets bit 1.
     */
    public StampItemBinding(Object bindingComponent, View root_view, LinearLayout stampActionRoot, TextView stampLabel, TextView stampExpiryText, TextView stampSummary, TextView stampName, CardView stampItemPreview, TextView stampStatusText, TextView viewMoreStampText) {
        // Arguments pass straight through; the base class stores stampSummary as stampDescription.
        super(bindingComponent, root_view, stampActionRoot, stampLabel, stampExpiryText, stampSummary, stampName, stampItemPreview, stampStatusText, viewMoreStampText);
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings take.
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
        // No observable fields exist, so field changes never mark this binding dirty.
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
        // Every variable id is refused with false.
        return false;
    }
}
