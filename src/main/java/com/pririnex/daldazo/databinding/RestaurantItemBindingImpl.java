/*
 * Binds a Restaurant to its card: the name and description texts and the separator's visibility.
 * setRestaurant stores the object and sets bit 1, and invalidateAll sets bit 8. executeBindings
 * takes and clears the bits under the lock and updates all three views when either bit is present.
 * The public constructor only forwards the views and sets no dirty bits, so nothing is pending
 * until one of those two calls is made.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantExtras;

public final class RestaurantItemBindingImpl extends RestaurantItemBinding {
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.logoNameBarrier, 4);
        sViewsWithIds.put(R.id.logoImageView, 5);
        sViewsWithIds.put(R.id.pendingOrderTextview, 6);
        sViewsWithIds.put(R.id.restaurantLinearLayout, 7);
        sViewsWithIds.put(R.id.restaurant_rating_text_view, 8);
        sViewsWithIds.put(R.id.orderPerSlot, 9);
        sViewsWithIds.put(R.id.separator, 10);
        sViewsWithIds.put(R.id.offerContainer, 11);
        sViewsWithIds.put(R.id.discountImageView, 12);
        sViewsWithIds.put(R.id.offerTextView, 13);
        sViewsWithIds.put(R.id.viewAllOffers, 14);
        sViewsWithIds.put(R.id.infoButtonLayout, 15);
        sViewsWithIds.put(R.id.infoTextView, 16);
        sViewsWithIds.put(R.id.openingTimeTextView, 17);
    }

    public RestaurantItemBindingImpl(Object obj, View view, CardView cardView, AppCompatImageView appCompatImageView, LinearLayout linearLayout, AppCompatImageView appCompatImageView2, ConstraintLayout constraintLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, View view2, TextView textView7, TextView textView8) {
        super(obj, view, cardView, appCompatImageView, linearLayout, appCompatImageView2, constraintLayout, textView, textView2, textView3, textView4, textView5, textView6, view2, textView7, textView8);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        Restaurant restaurant = this.restaurant;
        // The mask 9 covers bits 1 and 8 only, so either a new restaurant or a full invalidate
        // rewrites all three views.
        long changed = flags & 9;
        int separatorVisibility = 0;
        String description = null;
        String name;
        if (changed != 0) {
            RestaurantExtras extras;
            boolean available;
            // A null restaurant is treated as unavailable with no name or extras, so both texts
            // get null and the separator stays visible.
            if (restaurant != null) {
                extras = restaurant.getExtras();
                name = restaurant.getName();
                available = restaurant.isAvailabe();
            } else {
                available = false;
                extras = null;
                name = null;
            }
            if (changed != 0) {
                flags |= available ? 32 : 16;
            }
            if (extras != null) {
                // The description comes from the extras object; without extras it stays null even
                // when a name is present.
                description = extras.getDescription();
            }
            // Available restaurants hide the separator. For example, isAvailabe() true gives 8
            // (GONE), while false keeps the default 0 (VISIBLE).
            if (available) {
                separatorVisibility = 8;
            }
        } else {
            name = null;
        }
        if ((flags & 9) != 0) {
            // Each text view receives its string through e_2.v0. All three views are written
            // together on any trigger.
            androidx.camera.core.e_2.v0(this.restaurantDescriptionTextView, description);
            androidx.camera.core.e_2.v0(this.restaurantNameTextView, name);
            this.separator.setVisibility(separatorVisibility);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 on its own marks a full rebind and passes the flags & 9 check in
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so every field change is ignored.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.restaurant is accepted; other ids return false.
        if (BR.restaurant == variableId) {
            setRestaurant((Restaurant) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
        synchronized (this) {
            // Bit 1 makes the next executeBindings re-read the name, extras and availability from
            // the new object.
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.restaurant);
        requestRebind();
    }
}
