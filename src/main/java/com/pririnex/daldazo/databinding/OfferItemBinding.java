/*
 * Concrete binding for an offer item layout with no variables. The caller gives the view fields to
 * ContentBaseBinding, and this class only tracks a dirty flag so the binding framework can ask
 * whether work is pending. executeBindings has no expressions and just clears that flag.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OfferItemBinding extends ContentBaseBinding {

    /**
     * Maps view ids to slots 1 to 10 of a mapBindings array. This class takes its views as
     * constructor arguments and does not build that array itself.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.statusTextView, 1);
        sViewsWithIds.put(R.id.offerNameTextView, 2);
        sViewsWithIds.put(R.id.offerLabelTextView, 3);
        sViewsWithIds.put(R.id.offerDescriptionTextView, 4);
        sViewsWithIds.put(R.id.expiryText, 5);
        sViewsWithIds.put(R.id.termsAndConditionsTextView, 6);
        sViewsWithIds.put(R.id.layoutBarrier, 7);
        sViewsWithIds.put(R.id.burnPointsTextView, 8);
        sViewsWithIds.put(R.id.applyTextView, 9);
        sViewsWithIds.put(R.id.viewDetailsTextView, 10);
    }
    
    /**
     * Starts at 0 because the constructor does not call invalidateAll. hasPendingBindings is
     * therefore false until invalidateAll sets 0x1.
     */
    public long mDirtyFlags;

    public OfferItemBinding(Object root, View rootView, CustomButton applyTextView, AppCompatTextView burnPointsTextView, AppCompatTextView expiryText, AppCompatTextView offerDescriptionTextView, AppCompatTextView offerLabelTextView, AppCompatTextView offerNameTextView, ConstraintLayout rootLayout, AppCompatTextView statusTextView, CustomTextView termsAndConditionsTextView, CustomTextView viewDetailsTextView) {
        super(root, rootView, applyTextView, burnPointsTextView, expiryText, offerDescriptionTextView, offerLabelTextView, offerNameTextView, rootLayout, statusTextView, termsAndConditionsTextView, viewDetailsTextView);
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
        // No observable fields are registered, so no change is ever claimed here.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is rejected with false.
        return false;
    }
}
