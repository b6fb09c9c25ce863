/*
 * Forwards the views of an offer detail layout, which the caller supplies, to the superclass
 * constructor. It implements the binding callbacks for a layout with no variables: setVariable
 * accepts no id, field changes are ignored, and executeBindings only clears the dirty flag. The
 * flag starts at 0 and the constructor does not invalidate, so the binding reports no pending work
 * until invalidateAll sets 0x1.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OfferDetailBinding extends OrderSummaryBindingBase2  {

    /**
     * Pairs layout ids with slots 1 to 9.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.logoSubscriptionIV, 1);
        sViewsWithIds.put(R.id.notApplicableTextView, 2);
        sViewsWithIds.put(R.id.offerNameTextView, 3);
        sViewsWithIds.put(R.id.offerDescriptionTextView, 4);
        sViewsWithIds.put(R.id.termsAndConditionsTextView, 5);
        sViewsWithIds.put(R.id.layoutBarrier, 6);
        sViewsWithIds.put(R.id.burnPointsTextView, 7);
        sViewsWithIds.put(R.id.applyTextView, 8);
        sViewsWithIds.put(R.id.viewDetailsTextView, 9);
    }

    /**
     * 0 means clean; only invalidateAll sets a bit, namely 0x1.
     */
    public long mDirtyFlags;

    /**
     * root_layout goes to the superclass in the seventh view position, between offerNameTextView
     * and termsAndConditionsTextView. The superclass constructor determines which of its fields
     * receives each argument.
     */
    public OfferDetailBinding(Object bindingComponent, View root, CustomButton applyTextView
            , AppCompatTextView burnPointsTextView, AppCompatImageView logoSubscriptionIV
            , AppCompatTextView notApplicableTextView, AppCompatTextView offerDescriptionTextView
            , AppCompatTextView offerNameTextView, ConstraintLayout root_layout
            , CustomTextView termsAndConditionsTextView, CustomTextView viewDetailsTextView) {
        super(bindingComponent, root, applyTextView, burnPointsTextView
            , logoSubscriptionIV, notApplicableTextView, offerDescriptionTextView, offerNameTextView
            , root_layout, termsAndConditionsTextView, viewDetailsTextView);
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Schedules a pass even though executeBindings has no views to update; it only clears the
        // flag.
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
    public final void executeBindings() {
        // No views depend on variables, so clearing the flag is the whole pass.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
