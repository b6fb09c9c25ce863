/*
 * Binds one cart order item to its row views. Setting an item through setCartOrderItem or
 * setVariable sets bit 0 of mDirtyFlags, invalidateAll sets bit 1, and both request a rebind.
 * executeBindings later takes and clears those bits under the lock, reads four strings from the
 * item and passes each to a helper call for its view. The constructors map the row's views once
 * and schedule a first full bind.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.theme.CustomTextView;

public final class CartItemBinding2 extends CartOrderItemBinding2 {

    /**
     * Maps each layout view id to its slot in the bindings array; only slots 6 to 25 are filled
     * through it.
     */
    public static final android.util.SparseIntArray viewIdsMap;

    /**
     * Pending-work bits, read and written under this object's lock: 1 means a new item, 2 means a
     * full rebind.
     */
    public long mDirtyFlags;

    static {
        viewIdsMap = new android.util.SparseIntArray();
        viewIdsMap.put(R.id.drsAmountLayout, 6);
        viewIdsMap.put(R.id.container, 7);
        viewIdsMap.put(R.id.foodItemLinearLayout, 8);
        viewIdsMap.put(R.id.preDiscountNoImageSubTotalTextView, 9);
        viewIdsMap.put(R.id.noImageSubTotalTextView, 10);
        viewIdsMap.put(R.id.noImageWBIIndicator, 11);
        viewIdsMap.put(R.id.foodSummaryTextView, 12);
        viewIdsMap.put(R.id.preDiscountSubtotal, 13);
        viewIdsMap.put(R.id.subtotal, 14);
        viewIdsMap.put(R.id.offerTextView, 15);
        viewIdsMap.put(R.id.wbiIndicator, 16);
        viewIdsMap.put(R.id.allergensTitleTextView, 17);
        viewIdsMap.put(R.id.allergensRecyclerView, 18);
        viewIdsMap.put(R.id.cartSummaryRemoveButton, 19);
        viewIdsMap.put(R.id.item_quantity_update_layout, 20);
        viewIdsMap.put(R.id.removeImageView, 21);
        viewIdsMap.put(R.id.quantityTextView, 22);
        viewIdsMap.put(R.id.addImageView, 23);
        viewIdsMap.put(R.id.layoutBarrier, 24);
        viewIdsMap.put(R.id.priceTextView, 25);
    }

    public CartItemBinding2(View root_view) {
        // Asks for 26 slots so the highest mapped index, 25, fits.
        this(root_view, androidx.databinding.ViewDataBinding.mapBindings(null, root_view, 26, null, CartItemBinding2.viewIdsMap));
    }

    // The layout's views are mapped once and handed to the superclass by index
    private CartItemBinding2(View root_view, Object[] bindings) {
        // Slot 6 goes through a helper call only when the layout has that view; otherwise the
        // superclass receives null.
        super(null, root_view, (CustomTextView) bindings[23], (RecyclerView) bindings[18], (TextView) bindings[17], (TextView) bindings[4], (TextView) bindings[19], (CardView) bindings[7], bindings[6] == null ? null : com.stripe.android.databinding.d_2.a((View) bindings[6]), (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[8], (TextView) bindings[2], (TextView) bindings[12], (LinearLayout) bindings[20], (TextView) bindings[10], (ImageView) bindings[11], (TextView) bindings[15], (TextView) bindings[9], (TextView) bindings[13], (TextView) bindings[25], (CustomTextView) bindings[22], (CustomTextView) bindings[21], (TextView) bindings[14], (ImageView) bindings[1], (ImageView) bindings[16]);
        Barrier layoutBarrier = (Barrier) bindings[24];
        // Every bit is set here, but invalidateAll at the end of the constructor replaces the
        // value with 2.
        this.mDirtyFlags = -1L;

        this.priceTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImageView.setTag(null);
        this.subtitleTextView.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.leftImageView.setTag(null);

        super.setRootTag(root_view);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit, such as 1 after a new item, means executeBindings still has work.
        synchronized (this) {
            if (this.mDirtyFlags != 0)
                return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the full-rebind bit and drops any other pending bit; requestRebind then
            // schedules executeBindings rather than running it here.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        // No observable fields are tracked, so a field change never marks the binding dirty.
        return false;
    }

    @Override
    public final void setCartOrderItem(CartOrderItem cartOrderItem) {
        this.cartOrderItem = cartOrderItem;
        synchronized (this) {
            this.mDirtyFlags |= 1L;
        }
        super.notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    public final void executeBindings() {
        long mDirtyFlags1 = 0;
        // Snapshot and clear under the lock, so a setter running meanwhile sets fresh bits for the
        // following pass instead of having them lost.
        synchronized (this) {
            mDirtyFlags1 = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        java.lang.String cartOrderItemFoodname = null;
        java.lang.String cartOrderItemImageurl = null;
        java.lang.String cartOrderItemDietarynote = null;
        java.lang.String cartOrderItemVegflag = null;
        CartOrderItem cartOrderItem = this.cartOrderItem;

        // bit 0: item changed, bit 1: full rebind requested
        if ((mDirtyFlags1 & ((long) 3)) != 0) {
            // With a null item the four strings stay null, and the views are still handed those
            // nulls below.
            if(cartOrderItem != null) {

                cartOrderItemFoodname = cartOrderItem.getFoodname();
                cartOrderItemImageurl = cartOrderItem.getImageurl();
                cartOrderItemDietarynote = cartOrderItem.getDietarynote();
                cartOrderItemVegflag = cartOrderItem.getVegflag();
            }
        }
        // Example: a new item after a finished pass leaves the flags at 1, and 1 & 3 = 1 is
        // nonzero, so all four views are updated. With flags of 0, nothing is touched.
        if ((mDirtyFlags1 & ((long) 3)) != 0) {
            androidx.camera.core.e_2.v0(this.priceTextView, cartOrderItemDietarynote);
            io.opencensus.internal.a_2.y(this.iconImageView, cartOrderItemImageurl);
            androidx.camera.core.e_2.v0(this.subtitleTextView, cartOrderItemFoodname);
            io.opencensus.internal.a_2.l(this.leftImageView, cartOrderItemVegflag);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only the item variable is accepted; a value of another type fails the cast with
        // ClassCastException.
        if (BR.item == variableId) {
            setCartOrderItem((CartOrderItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
