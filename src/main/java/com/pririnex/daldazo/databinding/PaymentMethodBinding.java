/*
 * Binds a payment method layout that has no variables. Six views arrive through the constructor
 * and go to the parent by position, and the dirty flag only tracks whether a binding pass is
 * pending.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;

public final class PaymentMethodBinding extends ImageTextBaseBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Slots 1 to 6 cover the selected-payment image, the payment root and a UPI section with
        // its image, name and error message.
        viewIds.put(R.id.selectedPaymentImageView, 1);
        viewIds.put(R.id.paymentRootView, 2);
        viewIds.put(R.id.upiLayout, 3);
        viewIds.put(R.id.upiImageView, 4);
        viewIds.put(R.id.upiNameTextView, 5);
        viewIds.put(R.id.upiErrorMessage, 6);
    }

    /**
     * Arguments reach the parent by position only, so their order must match the parent's
     * constructor.
     */
    public PaymentMethodBinding(Object _bindingComponent, View _root, ConstraintLayout container,
            ImageView imageText, TextView lottieImage, ImageView contentLayout, ConstraintLayout addonLayout,
            TextView root) {
        super(_bindingComponent, _root, container, imageText, lottieImage, contentLayout, addonLayout, root);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Only clears the flag, and no view is updated here.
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
