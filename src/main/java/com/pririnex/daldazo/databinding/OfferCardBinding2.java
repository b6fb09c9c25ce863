/*
 * Binds an offer card layout that has no variables. The constructor maps seven view slots and
 * passes four text views to FourTextBinding. invalidateAll and executeBindings only set and clear
 * dirtyFlags, because there are no expressions to evaluate.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class OfferCardBinding2 extends FourTextBinding {

    public static final SparseIntArray viewIdToIndex;
    public long dirtyFlags = -1L;

    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.bannerOffer, 1);
        viewIdToIndex.put(R.id.offerName, 2);
        viewIdToIndex.put(R.id.saveOffer, 3);
        viewIdToIndex.put(R.id.offerDetails, 4);
        viewIdToIndex.put(R.id.expiryText, 5);
        viewIdToIndex.put(R.id.offerImage, 6);
    }

    public OfferCardBinding2(View bindingComponent) {
        // 7 slots cover the root card at index 0 and the six mapped ids at indices 1 to 6.
        this(bindingComponent, mapBindings(null, bindingComponent, 7, null, viewIdToIndex));
    }

    private OfferCardBinding2(View bindingComponent, Object[] bindings) {
        // The superclass receives expiryText, offerDetails, offerName and saveOffer in that order,
        // from slots 5, 4, 2 and 3.
        super(null, bindingComponent, (TextView) bindings[5], (TextView) bindings[4], (TextView) bindings[2], (TextView) bindings[3]);
        ((CardView) bindings[0]).setTag(null);
        setRootTag(bindingComponent);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a pass does, so hasPendingBindings turns false after the
            // first pass until invalidateAll runs again.
            this.dirtyFlags = 0x0L;
        }
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable id is recognized, so every setVariable call returns false.
        return false;
    }
}
