/*
 * Binds one Foodorderlist entry to an order row. setFoodOrder and invalidateAll each set a dirty
 * bit and request a rebind. executeBindings later takes and clears those bits under the lock. If
 * either of the two low bits is set and an order is present, it pushes name, quantity, price,
 * image, calories, sub-menu text and veg flag into the views. The increase and decrease controls
 * are dimmed to 0.2 alpha at their limits rather than hidden.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.account.Extras;
import com.pririnex.daldazo.models.account.Foodorderlist;

public final class OrderListItemBindingImpl extends OrderListItemBindingBase {

    /**
     * Only the quantity update layout is found by id, at slot 10. Slots 1 to 9 are the views that
     * carry bound values, which mapBindings locates by their binding tags; the constructor then
     * clears those tags.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_quantity_update_layout, 10);
    }

    public long mDirtyFlags = -1L;

    public OrderListItemBindingImpl(View view) {
        this(view, mapBindings(null, view, 11, null, sViewsWithIds));
    }

    private OrderListItemBindingImpl(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[9], (TextView) bindings[6], (ImageView) bindings[1],
                (TextView) bindings[4], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[5],
                (TextView) bindings[3], (ImageView) bindings[2]);
        this.increaseTextView.setTag(null);
        this.caloriesTextView.setTag(null);
        this.foodImageView.setTag(null);
        this.priceTextView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.quantityTextView.setTag(null);
        this.decreaseTextView.setTag(null);
        this.subMenuItemsTextView.setTag(null);
        this.foodNameTextView.setTag(null);
        this.vegFlagImageView.setTag(null);

        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        Foodorderlist item;
        synchronized (this) {
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        item = this.order;
        int count1 = 0;
        double price = 0.0;
        String name = null;
        String imageURL = null;
        String vegFlag = null;
        // Bit 1 comes from setFoodOrder and bit 2 from invalidateAll. Masking with 3 lets either
        // one trigger the update; for example, flags 2 gives 2 & 3 = 2.
        long flags1 = flags & 3;
        if (flags1 != 0) {
            if (item != null) {
                name = item.getFoodname();
                count1 = item.getNewQuantity();
                price = item.getPrice();
                imageURL = item.getImageurl();
                vegFlag = item.getVegflag();
            }
        }
        // With a null order nothing below runs, so the row keeps whatever it showed before.
        if (flags1 != 0 && item != null) {
            TextView textView;
            ImageView imageView;
            Extras extras;
            // dimmed once the new quantity reaches the original quantity
            View increaseView = this.increaseTextView;
            // For example, newQuantity 2 with quantity 3 gives full alpha, while 3 with 3 gives
            // 0.2.
            increaseView.setAlpha(item.getNewQuantity() < item.getQuantity() ? 1.0F : 0.2F);
            textView = this.caloriesTextView;
            // 8 is View.GONE. Calories stay hidden unless extras exist with a positive value; when
            // extras is null, the old text is left in place.
            textView.setVisibility(8);
            extras = item.getExtras();
            if (extras != null) {
                double calories = extras.getCalories();
                if (calories > 0) {
                    textView.setVisibility(0);
                    // Formats with two decimals in the default locale, so 12.5 becomes "12.50
                    // cal.".
                    textView.setText(String.format("%.2f", calories) + " cal.");
                } else {
                    textView.setText("");
                }
            }

            imageView = this.foodImageView;
            // A null or empty URL hides the image instead of loading the placeholder.
            if (imageURL != null && imageURL.length() != 0) {
                imageView.setVisibility(0);
                com.bumptech.glide.RequestBuilder<android.graphics.drawable.Drawable> request = com.bumptech.glide.Glide.with(imageView).load(imageURL);
                // shared circle-crop options, created and locked once
                request.apply(RequestOptions.circleCropTransform()).placeholder(R.drawable.default_placeholder).into(imageView);
            } else {
                imageView.setVisibility(8);
            }

            androidx.camera.core.impl.utils.r.T(this.priceTextView, price);
            // The displayed count is the new quantity, not the original one.
            this.quantityTextView.setText(String.valueOf(count1));
            // dimmed when nothing is left to remove
            View decreaseView = this.decreaseTextView;
            decreaseView.setAlpha(item.getNewQuantity() != 0 ? 1.0F : 0.2F);
            textView = this.subMenuItemsTextView;
            String subMenuItems = item.getSubMenuItemsString();
            // 0 is View.VISIBLE. The sub-menu line shows only for a non-empty string, but the text
            // is set either way.
            textView.setVisibility(subMenuItems != null && subMenuItems.length() != 0 ? 0 : 8);
            textView.setText(item.getSubMenuItemsString());
            TextViewBindingAdapter.setText(this.foodNameTextView, name);
            io.opencensus.internal.a_2.l(this.vegFlagImageView, vegFlag);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int localFieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.foodOrder is accepted, and a value of another type there throws
        // ClassCastException. Any other id returns false.
        if (BR.foodOrder == variableId) {
            setFoodOrder((Foodorderlist) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Sets bit 1 under the lock before requesting the rebind, so the next executeBindings sees the
     * new order.
     */
    public final void setFoodOrder(Foodorderlist order) {
        this.order = order;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodOrder);
        requestRebind();
    }
}
