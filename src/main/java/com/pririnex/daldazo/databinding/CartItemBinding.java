/*
 * Binds one cart order item to a row layout mapped into thirty slots. Callers set the item through
 * setCartOrderItem, or through setVariable with BR.item, and each path marks the item bit and asks
 * for a rebind. executeBindings copies and clears the dirty bits under the lock. It then reads the
 * food name, image URL, dietary note and veg flag from the item and pushes them into four views.
 * Bit 0x1 marks a changed item and bit 0x2 a full invalidation, and either one triggers the same
 * full refresh.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.stripe.android.databinding.d_2;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.theme.CustomTextView;

import io.opencensus.internal.a_2;

public final class CartItemBinding extends CartOrderItemBinding {

    public static final SparseIntArray viewIds;

    public long dirtyFlags;

    static {
        viewIds = new SparseIntArray();
        // Ids fill slots 6 to 29. Slots 0 to 5 are not listed, so mapBindings fills them from
        // binding tags in the layout.
        viewIds.put(R.id.drsAmountLayout, 6);
        viewIds.put(R.id.foodItemLinearLayout, 7);
        viewIds.put(R.id.preDiscountSubtotal, 8);
        viewIds.put(R.id.foodSummaryTextView, 9);
        viewIds.put(R.id.subtotal, 10);
        viewIds.put(R.id.offerTextView, 11);
        viewIds.put(R.id.wbiIndicator, 12);
        viewIds.put(R.id.allergensTitleTextView, 13);
        viewIds.put(R.id.vertical_barrier, 14);
        viewIds.put(R.id.allergensRecyclerView, 15);
        viewIds.put(R.id.cartSummaryRemoveButton, 16);
        viewIds.put(R.id.prepTime, 17);
        viewIds.put(R.id.prepTimeText, 18);
        viewIds.put(R.id.item_quantity_update_layout, 19);
        viewIds.put(R.id.removeImageView, 20);
        viewIds.put(R.id.view33, 21);
        viewIds.put(R.id.quantityTextView, 22);
        viewIds.put(R.id.view34, 23);
        viewIds.put(R.id.addImageView, 24);
        viewIds.put(R.id.prepTimeBelowImage, 25);
        viewIds.put(R.id.prepTimeBelowImageText, 26);
        viewIds.put(R.id.guideline4, 27);
        viewIds.put(R.id.barrier_horizontal, 28);
        viewIds.put(R.id.view5, 29);
    }

    public CartItemBinding(View view) {
        this(view, mapBindings(null, view, 30, null, viewIds));
    }

    // Receives the views mapped once by the public constructor.
    private CartItemBinding(View view, Object[] bindings) {
        // Slot 6 may be missing from the layout, in which case null is passed instead of calling
        // d_2.a on it.
        super(null, view, (CustomTextView) bindings[24], (RecyclerView) bindings[15], (TextView) bindings[13], (TextView) bindings[4], (TextView) bindings[16], (ConstraintLayout) bindings[0], bindings[6] != null ? d_2.a((View) bindings[6]) : null, (ConstraintLayout) bindings[3], (AppCompatImageView) bindings[5], (ConstraintLayout) bindings[7], (TextView) bindings[2], (TextView) bindings[9], (LinearLayout) bindings[19], (TextView) bindings[11], (TextView) bindings[8], (LinearLayout) bindings[17], (LinearLayout) bindings[25], (TextView) bindings[26], (TextView) bindings[18], (CustomTextView) bindings[22], (CustomTextView) bindings[20], (TextView) bindings[10], (ImageView) bindings[1], (View) bindings[21], (View) bindings[23], (ImageView) bindings[12]);
        this.dirtyFlags = -1;
        // The six tag-mapped views have their binding tags cleared, so those tags do not stay set
        // on the views once mapping is done.
        this.quantityText.setTag((Object) null);
        this.contentLayout.setTag((Object) null);
        this.containerLayout.setTag((Object) null);
        this.itemImage.setTag((Object) null);
        this.subtitleText.setTag((Object) null);
        this.iconImage.setTag((Object) null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void setCartOrderItem(CartOrderItem cartOrderItem) {
        this.mCartOrderItem = cartOrderItem;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        this.notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        String foodname = null;
        String imageurl = null;
        String dietarynote = null;
        long dirtyFlags = 0;
        String vegFlag = null;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change flagged while this pass
            // runs sets a fresh bit and gets its own pass.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CartOrderItem cartOrderItem = this.mCartOrderItem;

        // setCartOrderItem ORs in 0x1 and invalidateAll sets 0x2. Since 0x1 & 0x3 = 1 and 0x2 &
        // 0x3 = 2 are both nonzero, either path refreshes all four values. A null item leaves all
        // four values null.
        if ((dirtyFlags & 0x3L) != 0) {
            foodname = cartOrderItem == null ? null : cartOrderItem.getFoodname();

            imageurl = cartOrderItem == null ? null : cartOrderItem.getImageurl();

            dietarynote = cartOrderItem == null ? null : cartOrderItem.getDietarynote();

            vegFlag = cartOrderItem == null ? null : cartOrderItem.getVegflag();
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The dietary note goes to quantityText and the food name to subtitleText. The image
            // URL and veg flag are handed to a_2.B and a_2.l along with the two image views.
            TextViewBindingAdapter.setText(this.quantityText, dietarynote);
            a_2.B(this.itemImage, imageurl);
            TextViewBindingAdapter.setText(this.subtitleText, foodname);
            a_2.l(this.iconImage, vegFlag);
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
            // This is an assignment, not an OR, so any pending 0x1 bit is replaced by 0x2, which
            // still makes executeBindings refresh everything.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted, and the value is cast to CartOrderItem, so a value of another
        // type throws ClassCastException. Every other id returns false.
        if (BR.item == variableId) {
            setCartOrderItem((CartOrderItem) variable);
        } else {
            return false;
        }
        return true;
    }
}
