/*
 * Binds a compact menu item to a food detail row. setMenuItem stores the item and sets dirty bit
 * 0x1, invalidateAll sets 0x2, and either one schedules a rebind. executeBindings takes and clears
 * the flags under the lock. If either bit is set, it reads availability, veg flag, food name and
 * image url from the item, passes them with the matching views to helper calls, and sets the
 * unavailable marker's visibility directly. A null item still runs the pass with all values null,
 * which leaves the marker visible.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;

public final class FoodDetailBinding extends CompactMenuItemBindingBase  {

    /**
     * Ids mapped to slots 6 through 40; slots 0 to 5 are not in this table, so mapBindings does
     * not find them by id.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.drsAmountLayout, 6);
        sViewsWithIds.put(R.id.foodItemLinearLayout, 7);
        sViewsWithIds.put(R.id.ratingView, 8);
        sViewsWithIds.put(R.id.starImageView, 9);
        sViewsWithIds.put(R.id.ratingTextView, 10);
        sViewsWithIds.put(R.id.progress_circular, 11);
        sViewsWithIds.put(R.id.viewDivider1, 12);
        sViewsWithIds.put(R.id.infoLayout, 13);
        sViewsWithIds.put(R.id.infoImageView, 14);
        sViewsWithIds.put(R.id.infoTextView, 15);
        sViewsWithIds.put(R.id.progress_circular_info, 16);
        sViewsWithIds.put(R.id.foodSummaryTextView, 17);
        sViewsWithIds.put(R.id.preDiscountSubtotal, 18);
        sViewsWithIds.put(R.id.calorieTextView, 19);
        sViewsWithIds.put(R.id.priceTextView, 20);
        sViewsWithIds.put(R.id.wbiIndicator, 21);
        sViewsWithIds.put(R.id.allergensTitleTextView, 22);
        sViewsWithIds.put(R.id.allergensLinearView, 23);
        sViewsWithIds.put(R.id.prepTime, 24);
        sViewsWithIds.put(R.id.prep_time_text, 25);
        sViewsWithIds.put(R.id.layoutBarrier, 26);
        sViewsWithIds.put(R.id.item_quantity_update_layout, 27);
        sViewsWithIds.put(R.id.addButton, 28);
        sViewsWithIds.put(R.id.changeQuantityView, 29);
        sViewsWithIds.put(R.id.removeImageView, 30);
        sViewsWithIds.put(R.id.view33, 31);
        sViewsWithIds.put(R.id.quantity, 32);
        sViewsWithIds.put(R.id.editQuantity, 33);
        sViewsWithIds.put(R.id.view34, 34);
        sViewsWithIds.put(R.id.addImageView, 35);
        sViewsWithIds.put(R.id.noImageOfferTextView, 36);
        sViewsWithIds.put(R.id.prep_time_below_image, 37);
        sViewsWithIds.put(R.id.prep_time_below_image_text, 38);
        sViewsWithIds.put(R.id.offerTextView, 39);
        sViewsWithIds.put(R.id.barrier4, 40);
    }

    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x2 alone.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;

    public FoodDetailBinding(View root_) {
        // 41 slots, indices 0 through 40.
        this(root_, androidx.databinding.ViewDataBinding.mapBindings(null, root_, 41, null, sViewsWithIds));
    }
    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }
    private FoodDetailBinding(View root_, Object[] bindings) {
        // The view in slot 6 may be absent from the layout. It is wrapped only when present;
        // otherwise the superclass receives null for that position.
        super(null, root_, ((com.pririnex.daldazo.theme.CustomTextView) bindings[28])
            , ((com.pririnex.daldazo.theme.CustomTextView) bindings[35])
            , ((android.widget.LinearLayout) bindings[29])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[0])
            , (bindings[6] != null) ? com.stripe.android.databinding.d_2.a((View) bindings[6]) : null
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[3])
            , ((androidx.appcompat.widget.AppCompatEditText) bindings[33])
            , ((androidx.appcompat.widget.AppCompatImageView) bindings[4])
            , ((androidx.constraintlayout.widget.ConstraintLayout) bindings[7])
            , ((android.widget.TextView) bindings[2])
            , ((android.widget.TextView) bindings[17])
            , ((android.view.View) bindings[5])
            , ((android.widget.TextView) bindings[36])
            , ((android.widget.TextView) bindings[39])
            , ((android.widget.LinearLayout) bindings[24])
            , ((android.widget.LinearLayout) bindings[37])
            , ((android.widget.TextView) bindings[38])
            , ((android.widget.TextView) bindings[25])
            , ((android.widget.TextView) bindings[20])
            , ((android.widget.ProgressBar) bindings[11])
            , ((com.pririnex.daldazo.theme.CustomTextView) bindings[32])
            , ((android.widget.TextView) bindings[10])
            , ((android.widget.LinearLayout) bindings[8])
            , ((com.pririnex.daldazo.theme.CustomTextView) bindings[30])
            , ((android.widget.ImageView) bindings[9])
            , ((android.widget.ImageView) bindings[1])
            , ((android.view.View) bindings[31])
            , ((android.view.View) bindings[34])
            );
        // Clears the view tags of the root and of the five views named below before setRootTag
        // attaches this binding to the root.
        this.rootLayout.setTag(null);
        this.addButton.setTag(null);
        this.foodImage.setTag(null);
        this.foodNameText.setTag(null);
        this.unavailableView.setTag(null);
        this.vegLabelText.setTag(null);
        setRootTag(root_);
        invalidateAll();
    }
    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside the 0x3 mask tested by executeBindings, so the first pass
                // binds the views even before any item is set.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and reset under the lock. A setMenuItem that runs during the pass then
        // sets a fresh bit and schedules another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean menuItemIsAvailable = null;
        // Read once into a local so the whole pass works on one item, even if setMenuItem replaces
        // the field meanwhile.
        com.pririnex.daldazo.models.scanandgo.CompactMenuItem menuItem = this.menuItem;
        java.lang.String vegLabelText = null;
        java.lang.String foodNameText = null;
        java.lang.String foodImageUrl = null;
        int unavailableViewVISIBLEViewGONE = 0;

        // 0x3 covers both the item bit 0x1 and the full-refresh bit 0x2; with neither set, nothing
        // is read or written.
        if ((dirtyFlags & 0x3L) != 0) {



                if (menuItem != null) {
                    // read menuItem.available
                    menuItemIsAvailable = menuItem.isAvailable();
                    // read menuItem.vegFlag
                    vegLabelText = menuItem.getVegFlag();
                    // read menuItem.foodName
                    foodNameText = menuItem.getFoodName();
                    // read menuItem.imageurl
                    foodImageUrl = menuItem.getImageurl();
                }

                // a missing availability counts as unavailable
                boolean isAvailable = menuItemIsAvailable != null && menuItemIsAvailable;
                if((dirtyFlags & 0x3L) != 0) {
                        dirtyFlags |= isAvailable ? 0x8L : 0x4L;
                }
                // the unavailable marker is hidden for available items
                if (isAvailable) {
                    // Example: isAvailable() returning true gives GONE. A null or false result
                    // leaves the value at 0, which is View.VISIBLE, so the marker shows.
                    unavailableViewVISIBLEViewGONE = View.GONE;
                }

        }


        // Same mask as the read step, so views are only touched in passes that also computed these
        // values. When menuItem is null, the null defaults reach the helpers.
        if ((dirtyFlags & 0x3L) != 0) {

            io.opencensus.internal.a_2.B(this.foodImage, foodImageUrl);
            androidx.camera.core.e_2.v0(this.foodNameText, foodNameText);
            this.unavailableView.setVisibility(unavailableViewVISIBLEViewGONE);
            io.opencensus.internal.a_2.l(this.vegLabelText, vegLabelText);
        }
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.item is accepted; any other id returns false. A value that is not a
        // CompactMenuItem throws ClassCastException at the cast.
        if (BR.item == variableId) {
            setMenuItem((com.pririnex.daldazo.models.scanandgo.CompactMenuItem) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setMenuItem(com.pririnex.daldazo.models.scanandgo.CompactMenuItem menuItem) {
        // The field is written before the flag is set under the lock, so the pass that sees bit
        // 0x1 reads the new item.
        this.menuItem = menuItem;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of BR.item, then schedules the rebind that will run executeBindings.
        notifyPropertyChanged(BR.item);
        requestRebind();
    }
}
