/*
 * Binds an order-summary screen rooted at a ConstraintLayout. The View constructor finds
 * twenty-three child views by id in one mapBindings pass and passes thirteen of them to the
 * superclass in its parameter order. It then links the root to this binding and schedules a first
 * rebind. The layout has no variables, so the rebind only resets dirtyFlags to 0.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.theme.CustomButton;

public final class OrderSummaryBinding3 extends SubscriptionDetailsBaseBinding {

    /**
     * Each value is the slot of that view in the mapBindings array. Indices 1 to 23 are
     * contiguous, and slot 0 holds the root.
     */
    public static final SparseIntArray viewsWithIds;

    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.successiconImageView, 1);
        sparseIntArray.put(R.id.titleTextView, 2);
        sparseIntArray.put(R.id.subDetailsCardView, 3);
        sparseIntArray.put(R.id.subHeader, 4);
        sparseIntArray.put(R.id.orderDetails, 5);
        sparseIntArray.put(R.id.titleOrderDate, 6);
        sparseIntArray.put(R.id.orderDate, 7);
        sparseIntArray.put(R.id.titleOrderTime, 8);
        sparseIntArray.put(R.id.orderTime, 9);
        sparseIntArray.put(R.id.subscriptionLayout, 10);
        sparseIntArray.put(R.id.deliveryFeeLayout, 11);
        sparseIntArray.put(R.id.deliveryFeeHeader, 12);
        sparseIntArray.put(R.id.deliveryFeeTextView, 13);
        sparseIntArray.put(R.id.subscriptionPrice, 14);
        sparseIntArray.put(R.id.perMealPrice, 15);
        sparseIntArray.put(R.id.totalPerMealPrice, 16);
        sparseIntArray.put(R.id.subscriptionDiscount, 17);
        sparseIntArray.put(R.id.discountPrice, 18);
        sparseIntArray.put(R.id.totalFeeTV, 19);
        sparseIntArray.put(R.id.totalFee, 20);
        sparseIntArray.put(R.id.weeklySubRecyclerView, 21);
        sparseIntArray.put(R.id.subscriptionDisclaimerTextView, 22);
        sparseIntArray.put(R.id.backButton, 23);
    }

    @Override // androidx.databinding.p
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    @Override // androidx.databinding.p
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override // androidx.databinding.p
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.p
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    public OrderSummaryBinding3(View view) {
        // 24 slots: index 0 for the root plus indices up to the highest mapped one, 23.
        this(view, ViewDataBinding.mapBindings(null, view, 24, null, viewsWithIds));
    }

    private OrderSummaryBinding3(View view, Object[] l) {
        // Arguments are picked by slot, not in slot order. For example, l[23] is the backButton id
        // and is passed first as a CustomButton, and l[11] is deliveryFeeLayout, passed as a
        // LinearLayout. A cast that doesn't match the inflated view type fails with
        // ClassCastException.
        super(null, view, (CustomButton) l[23], (LinearLayout) l[11], (AppCompatTextView) l[13], (AppCompatTextView) l[18], (TextView) l[7], (TextView) l[9], (TextView) l[4], (TextView) l[22], (AppCompatImageView) l[1], (TextView) l[2], (AppCompatTextView) l[20], (AppCompatTextView) l[16], (RecyclerView) l[21]);
        // All bits stay set until invalidateAll below replaces the value with 1.
        this.dirtyFlags = -1L;
        ((ConstraintLayout) l[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // No variable ids exist for this layout, so every call is rejected.
        return false;
    }
}
