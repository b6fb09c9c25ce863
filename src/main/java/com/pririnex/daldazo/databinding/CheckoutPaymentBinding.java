/*
 * Binds the checkout payment layout. The public constructor has ViewDataBinding.mapBindings
 * collect views into a 29-slot array using the id table below, and the private constructor hands
 * chosen slots to FoodDetailBindingBase in that class's parameter order. The layout declares no
 * variables or observable fields, so setVariable declines every id and executeBindings only clears
 * the dirty flags. invalidateAll marks the binding dirty and asks for a rebind, and
 * hasPendingBindings reports whether that pass has yet to run. Flag updates in these methods
 * happen under the instance lock.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.textview.MaterialTextView;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class CheckoutPaymentBinding extends FoodDetailBindingBase {

    /**
     * Maps each view id to its slot in the array from mapBindings. Slot 0 is the tagged root, so
     * the ids take 1 through 28, matching the size 29 passed below.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.paymentView, 1);
        sViewsWithIds.put(R.id.errorView, 2);
        sViewsWithIds.put(R.id.errorImage, 3);
        sViewsWithIds.put(R.id.errorMessageTextView, 4);
        sViewsWithIds.put(R.id.closeErrorButton, 5);
        sViewsWithIds.put(R.id.tryAgainButton, 6);
        sViewsWithIds.put(R.id.cancelTextView, 7);
        sViewsWithIds.put(R.id.salesCreditsRecyclerView, 8);
        sViewsWithIds.put(R.id.creditsAppliedHeader, 9);
        sViewsWithIds.put(R.id.creditsRecyclerView, 10);
        sViewsWithIds.put(R.id.creditUIGroup, 11);
        sViewsWithIds.put(R.id.walletCardView, 12);
        sViewsWithIds.put(R.id.smartCashCheckBox, 13);
        sViewsWithIds.put(R.id.eWalletText, 14);
        sViewsWithIds.put(R.id.walletAmountLabelTextView, 15);
        sViewsWithIds.put(R.id.dividerLine, 16);
        sViewsWithIds.put(R.id.creditsInfoTextView, 17);
        sViewsWithIds.put(R.id.creditsAmount, 18);
        sViewsWithIds.put(R.id.eWalletBalanceTextView, 19);
        sViewsWithIds.put(R.id.eWalletAmount, 20);
        sViewsWithIds.put(R.id.remainingAmountDueTextView, 21);
        sViewsWithIds.put(R.id.remainingPriceTextview, 22);
        sViewsWithIds.put(R.id.selectPaymentMethodTextView, 23);
        sViewsWithIds.put(R.id.paymentRecyclerView, 24);
        sViewsWithIds.put(R.id.saveCardsCheckButton, 25);
        sViewsWithIds.put(R.id.placeOrderButton, 26);
        sViewsWithIds.put(R.id.progressBar, 27);
        sViewsWithIds.put(R.id.paymentProgressBar, 28);
    }

    /**
     * Starts as -1L, with every bit set, so the binding reports pending work even before the
     * constructor's invalidateAll narrows it to 1.
     */
    public long mDirtyFlags = -1L;

    public CheckoutPaymentBinding(View root) {
        this(root, ViewDataBinding.mapBindings(null, root, 29, null, sViewsWithIds));
    }

    // Receives the views found in the layout so the base class can hold them
    private CheckoutPaymentBinding(View root, Object[] bindings) {
        // Arguments are picked by slot, not in table order. For example, the first view is slot 7,
        // the view with id cancelTextView. Slot 27, the progressBar id, is cast to
        // ConstraintLayout, so the layout must declare that id on a ConstraintLayout or the cast
        // throws ClassCastException.
        super(null, root, (TextView) bindings[7], (Group) bindings[11], (TextView) bindings[18],
                (TextView) bindings[17], (RecyclerView) bindings[10], (MaterialDivider) bindings[16],
                (TextView) bindings[20], (TextView) bindings[19], (TextView) bindings[14], (TextView) bindings[4],
                (CardView) bindings[2], (ProgressBar) bindings[28], (RecyclerView) bindings[24],
                (NestedScrollView) bindings[1], (CustomButton) bindings[26], (ConstraintLayout) bindings[27],
                (TextView) bindings[21], (TextView) bindings[22], (RecyclerView) bindings[8],
                (MaterialCheckBox) bindings[25], (TextView) bindings[23], (AppCompatButton) bindings[6],
                (MaterialTextView) bindings[15], (AppCompatCheckBox) bindings[13], (CardView) bindings[12]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be fetched from the view later, then schedules
        // the first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final boolean onFieldChange(int variableId, Object variable, int localFieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
