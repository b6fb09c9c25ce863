/*
 * Builds the stamp-collection binding from an inflated view. mapBindings walks the hierarchy into
 * an array indexed by the numbers in sViewsWithIds, and the constructor casts those slots into the
 * base-class fields. The layout has no bound variables, so executeBindings only clears the dirty
 * flag that invalidateAll sets.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class CollectStampBindingImpl extends CollectStampBinding {
    /**
     * Maps layout ids to array slots for mapBindings. Slot 0 is the root ScrollView, and the
     * constructor reads slots 1, 2 and 4 to 7.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.collectStampSkip, 1);
        sViewsWithIds.put(R.id.collectStampLabel, 2);
        sViewsWithIds.put(R.id.collectStampTitle, 3);
        sViewsWithIds.put(R.id.collectedStampRecyclerView, 4);
        sViewsWithIds.put(R.id.collectStampDescription, 5);
        sViewsWithIds.put(R.id.stampCloseButton, 6);
        sViewsWithIds.put(R.id.stampKnowMoreText, 7);
    }

    public CollectStampBindingImpl(View view) {
        // 8 is the array length, covering slots 0 to 7.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 8, null, sViewsWithIds));
    }

    private CollectStampBindingImpl(View view, Object[] views) {
        super(null, view, (TextView) views[5], (TextView) views[2], (TextView) views[1], (RecyclerView) views[4], (CustomButton) views[6], (CustomTextView) views[7]);
        // Starts at -1, but invalidateAll below overwrites it with 1, so hasPendingBindings
        // reports true until the first executeBindings.
        this.dirtyFlags = -1;
        ((ScrollView) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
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
