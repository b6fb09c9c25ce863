/*
 * Binds a fixed layout that has no data variables. It locates six view slots in the inflated root,
 * hands one of them to FilterBindingBase and then only tracks a dirty flag. The constructor calls
 * invalidateAll, which schedules a rebind. executeBindings later just clears the flag, since there
 * are no expressions to evaluate.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;

public final class AmazonPayBinding extends FilterBindingBase {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root
     * ConstraintLayout, so these ids use slots 1 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.amazonPayCardView, 1);
        sViewsWithIds.put(R.id.amazonPayTextView, 2);
        sViewsWithIds.put(R.id.amazonPayImageView, 3);
        sViewsWithIds.put(R.id.linkAmazonPay, 4);
        sViewsWithIds.put(R.id.deLinkAmazonPay, 5);
    }
    
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 0x1 before any binding
     * pass runs.
     */
    public long mDirtyFlags = -1L;

    public AmazonPayBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 6, null, sViewsWithIds));
    }

    private AmazonPayBinding(View root, Object[] bindings) {
        // Only slot 4, the linkAmazonPay view, is passed to the base class. The other slots are
        // looked up but not stored here.
        super(null, root, ((TextView) bindings[4]));
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
