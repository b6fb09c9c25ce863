/*
 * Binds one food item's detail layout to three variables (the item, a quantity and a boolean flag)
 * and writes them into the views. The constructor maps 51 view slots, forwards them to
 * FoodItemDetailBinding and calls invalidateAll. Each setter stores its value, ORs one bit into
 * dirtyFlags and requests a rebind. executeBindings takes and clears those bits under the lock,
 * then updates only the views whose bits are set. Quantity is two-way: a text watcher on totalText
 * fires callback, which parses the text and feeds the result back through setQuantity.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.menu.FoodItem;

public final class FoodItemDetailBinding2 extends FoodItemDetailBinding {
    public static final SparseIntArray viewIds = new SparseIntArray();
    /**
     * Runs when totalText changes. The text and the current itemCount go to parse, and the result
     * goes through setQuantity, so typing marks bit 2 and schedules a rebind that writes the
     * quantity back into totalText.
     */
    public final InverseBindingListener callback = new InverseBindingListener() {
        @Override
        public void onChange() {
            setQuantity(parse(TextViewBindingAdapter.getTextString(totalText), itemCount));
        }
    };
    /**
     * Starts with all bits set, so the binding counts as pending from creation; the constructor's
     * invalidateAll then replaces this value with 8.
     */
    public long dirtyFlags = -1L;
    /**
     * Looked up by id rather than mapped, so it is null when the layout lacks that view.
     */
    public final TextView quantityCountText;

    static {
        // Only slots 12 to 50 are listed here. Slots 0 to 11 are not in this table, yet the
        // constructor still reads them from bindings by index.
        viewIds.put(R.id.drsAmountLayout, 12);
        viewIds.put(R.id.setAlphaConstraintLayout, 13);
        viewIds.put(R.id.foodItemLinearLayout, 14);
        viewIds.put(R.id.noImageOfferTextView, 15);
        viewIds.put(R.id.prepTimeBelowImage, 16);
        viewIds.put(R.id.prepTimeBelowImageText, 17);
        viewIds.put(R.id.offerTextView, 18);
        viewIds.put(R.id.item_count, 19);
        viewIds.put(R.id.barrierForPriceText, 20);
        viewIds.put(R.id.constraintLayout6, 21);
        viewIds.put(R.id.ratingGroup, 22);
        viewIds.put(R.id.ratingView, 23);
        viewIds.put(R.id.starImageView, 24);
        viewIds.put(R.id.progress_circular, 25);
        viewIds.put(R.id.viewDivider1, 26);
        viewIds.put(R.id.caloriesLayout, 27);
        viewIds.put(R.id.caloriesImageView, 28);
        viewIds.put(R.id.progress_circular_calories, 29);
        viewIds.put(R.id.caloriesGroup, 30);
        viewIds.put(R.id.viewDivider2, 31);
        viewIds.put(R.id.infoLayout, 32);
        viewIds.put(R.id.infoImageView, 33);
        viewIds.put(R.id.progress_circular_info, 34);
        viewIds.put(R.id.foodSummaryTextView, 35);
        viewIds.put(R.id.allergensTitleTextView, 36);
        viewIds.put(R.id.allergenRecyclerViewParent, 37);
        viewIds.put(R.id.allergensRecyclerView, 38);
        viewIds.put(R.id.prepTime, 39);
        viewIds.put(R.id.prepTimeText, 40);
        viewIds.put(R.id.item_quantity_global_layout, 41);
        viewIds.put(R.id.itemNotAvailable, 42);
        viewIds.put(R.id.changeQuantityView, 43);
        viewIds.put(R.id.removeImageView, 44);
        viewIds.put(R.id.editQuantity, 45);
        viewIds.put(R.id.addImageView, 46);
        viewIds.put(R.id.noImagePreDiscountPriceTextView, 47);
        viewIds.put(R.id.priceTextView, 48);
        viewIds.put(R.id.foodNotAvailableView, 49);
        viewIds.put(R.id.barrier2, 50);
    }

    public FoodItemDetailBinding2(View view) {
        // 51 slots cover indices 0 to 50, matching the highest index in viewIds; the binding
        // component and the include table are both null.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 51, null, viewIds));
    }

    private FoodItemDetailBinding2(View view, Object[] bindings) {
        // Slot 12 is wrapped with d_2.a only when that view exists; otherwise null is passed.
        // Every other slot is cast directly, so if a view at some index has a different type,
        // construction fails here with ClassCastException.
        super(null, view, (TextView) bindings[10], (TextView) bindings[46], (RecyclerView) bindings[38], (TextView) bindings[36], (Group) bindings[30],
                (TextView) bindings[6], (LinearLayout) bindings[43], (bindings[12] != null ? com.stripe.android.databinding.d_2.a((View) bindings[12]) : null), (ConstraintLayout) bindings[4], (AppCompatEditText) bindings[45], (AppCompatImageView) bindings[1],
                (ConstraintLayout) bindings[14], (TextView) bindings[3], (View) bindings[49], (TextView) bindings[35], (TextView) bindings[7], (TextView) bindings[19],
                (TextView) bindings[42], (ConstraintLayout) bindings[9], (TextView) bindings[15], (TextView) bindings[47],
                (TextView) bindings[18], (LinearLayout) bindings[39], (LinearLayout) bindings[16], (TextView) bindings[17], (TextView) bindings[40], (TextView) bindings[48],
                (ProgressBar) bindings[25], (TextView) bindings[11], (Group) bindings[22], (TextView) bindings[5], (LinearLayout) bindings[23], (TextView) bindings[44],
                (ConstraintLayout) bindings[13], (ImageView) bindings[24], (ImageView) bindings[2], (ImageView) bindings[8]);
        // Clears the tags of twelve views, including the root in slot 0; setRootTag then records
        // this binding on the root view.
        this.addButtonText.setTag(null);
        this.quantityText.setTag(null);
        this.amountLayout.setTag(null);
        this.thumbnailImage.setTag(null);
        this.nameText.setTag(null);
        this.removeImageView.setTag(null);
        this.quantityLayout.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.totalText.setTag(null);
        this.vegLabelText.setTag(null);
        this.vegIcon.setTag(null);
        this.spiceIcon.setTag(null);
        setRootTag(view);
        // Sets dirtyFlags to 8, the full-rebind bit, so the first executeBindings runs every
        // branch, including the one that attaches the text watcher.
        invalidateAll();
        this.quantityCountText = view.findViewById(R.id.quantityCountText);
    }

    @Override
    public final void executeBindings() {
        long flags;
        // Reading and clearing the flags under one lock means a setter that runs during a pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Each value is read once into a local, so every branch below works from the same
        // snapshot.
        FoodItem foodItem = this.foodItem;
        int quantity = this.itemCount;
        boolean vegFlag = this.vegFlag;
        String foodname;
        String imageurl;
        String vegflag;
        String infoDescription;
        String caloriesDescription;
        String ratingDescription;
        // Bits: 1 = food item, 2 = quantity, 4 = visibility flag, 8 = full rebind.
        if ((flags & 9L) != 0L) {
            // Reached when bit 1 or bit 8 is set. A null item leaves the name, image url and veg
            // flag null, and string concatenation then appends the text null to each description.
            if (foodItem != null) {
                foodname = foodItem.getFoodname();
                imageurl = foodItem.getImageurl();
                vegflag = foodItem.getVegflag();
            } else {
                foodname = null;
                imageurl = null;
                vegflag = null;
            }
            infoDescription = this.removeImageView.getResources().getString(R.string.info_for) + foodname;
            caloriesDescription = this.quantityText.getResources().getString(R.string.calories_for) + foodname;
            ratingDescription = this.vegLabelText.getResources().getString(R.string.rating_for) + foodname;
        } else {
            // These nulls are never read, because every use of these locals sits behind the same
            // mask of 9.
            caloriesDescription = null;
            ratingDescription = null;
            foodname = null;
            infoDescription = null;
            imageurl = null;
            vegflag = null;
        }
        // Mask 0xa covers bits 2 and 8. With a quantity of 3 this yields "3"; otherwise it yields
        // null, which is only read under the same mask.
        String quantityString = (flags & 0xaL) != 0L ? "" + quantity : null;
        // Mask 0xc covers bits 4 and 8, so it matches either a flag change or a full rebind.
        long visibilityFlags = flags & 0xcL;
        // 0 is View.VISIBLE. A false flag switches it to 8 (View.GONE), so with vegFlag false and
        // bit 4 set the quantity layout is hidden.
        int visibility = 0;
        if (visibilityFlags != 0L) {
            if (visibilityFlags != 0L) {
                flags |= vegFlag ? 32L : 16L;
            }
            if (!vegFlag) {
                visibility = 8;
            }
        }
        if ((flags & 9L) != 0L) {
            androidx.camera.core.e_2.v(this.addButtonText, foodItem);
            io.opencensus.internal.a_2.B(this.thumbnailImage, imageurl);
            androidx.camera.core.e_2.v0(this.nameText, foodname);
            androidx.camera.core.e_2.u0(this.vegLabelText, foodItem);
            io.opencensus.internal.a_2.l(this.vegIcon, vegflag);
            androidx.camera.core.e_2.z0(this.spiceIcon, foodItem);
            // Content descriptions are set only when the build SDK level reported by the base
            // class is at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                this.quantityText.setContentDescription(caloriesDescription);
                this.removeImageView.setContentDescription(infoDescription);
                this.vegLabelText.setContentDescription(ratingDescription);
            }
        }
        // Visibility is touched only on a flag change or a full rebind, so an update that changes
        // only the item leaves it as it was.
        if ((flags & 0xcL) != 0L) {
            this.quantityLayout.setVisibility(visibility);
        }
        if ((0xaL & flags) != 0L) {
            // TextViewBindingAdapter.setText leaves the view alone when its text already matches.
            // This stops a value that came from the watcher from being written back and firing the
            // watcher again.
            TextViewBindingAdapter.setText(this.totalText, quantityString);
            androidx.camera.core.e_2.q0(this.totalText, quantity);
        }
        // Only bit 8 attaches the watcher, so it is set once per invalidateAll rather than on
        // every quantity change.
        if ((flags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(this.totalText, null, null, null, this.callback);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit left by a setter, or the initial all-ones value, counts as pending.
            if (this.dirtyFlags == 0) {
                return false;
            }

			return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, because bit 8 alone already drives every branch of
            // executeBindings.
            this.dirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setFoodItem(FoodItem foodItem) {
        // The field is written before the lock and the bit inside it; requestRebind then schedules
        // executeBindings, which reads the new item under bit 1.
        this.foodItem = foodItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setQuantity(int quantity) {
        // Also reached from callback when the user edits totalText; bit 2 makes the next pass
        // rewrite totalText.
        this.itemCount = quantity;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(18);
        requestRebind();
    }

    @Override
    public final void setVeg(boolean z) {
        // Bit 4 makes the next pass recompute the quantity layout's visibility from this value.
        this.vegFlag = z;
        synchronized (this) {
            this.dirtyFlags |= 4;
        }
        notifyPropertyChanged(20);
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // An unknown id returns false and changes nothing. A null value for quantity or selected
        // throws NullPointerException on unboxing, and a value of the wrong type throws
        // ClassCastException.
        if (BR.item == variableId) {
            setFoodItem((FoodItem) variable);
        } else if (BR.quantity == variableId) {
            setQuantity((Integer) variable);
        } else if (BR.selected == variableId) {
            setVeg((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
