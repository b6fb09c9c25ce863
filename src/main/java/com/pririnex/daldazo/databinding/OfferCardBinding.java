/*
 * Binds an offer card that has no variables. The constructor forwards ten views to the parent, and
 * the dirty flag only records whether a pass is pending. executeBindings clears the flag without
 * touching any view.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;
import com.pririnex.daldazo.theme.CustomTextView;

public final class OfferCardBinding extends OfferItemBinding2 {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.offerNameTextView, 1);
        viewIds.put(R.id.campaignLabel, 2);
        viewIds.put(R.id.offerDescriptionTextView, 3);
        viewIds.put(R.id.expiryText, 4);
        viewIds.put(R.id.applyButton, 5);
        viewIds.put(R.id.campaignNotApplicableText, 6);
        viewIds.put(R.id.appliedTextView, 7);
        viewIds.put(R.id.termsAndConditionsTextView, 8);
        viewIds.put(R.id.viewCampaignDetailsTextView, 9);
        viewIds.put(R.id.layoutBarrier, 10);
    }

    /**
     * Arguments go to the parent by position, whatever their names: container becomes offerName,
     * imageText applyButton, lottieImage expiryText, contentLayout campaignLabel, addonLayout
     * layoutContainer, root termsText, deliveryText appliedText, statusIconImage
     * notApplicableText, layoutBarrier viewDetailsText and termsAndConditionButton
     * offerDescriptionText.
     */
    public OfferCardBinding(Object _bindingComponent, View _root, TextView container,
            CustomButton imageText, TextView lottieImage, TextView contentLayout, ConstraintLayout addonLayout,
            TextView root, TextView deliveryText, TextView statusIconImage, CustomTextView layoutBarrier,
            CustomTextView termsAndConditionButton) {
        super(_bindingComponent, _root, container, imageText, lottieImage, contentLayout, addonLayout, root, deliveryText, statusIconImage, layoutBarrier, termsAndConditionButton);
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
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // The constructor never sets the flag, so it starts at zero and hasPendingBindings
            // stays false until this runs.
            dirtyFlags = 1;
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
