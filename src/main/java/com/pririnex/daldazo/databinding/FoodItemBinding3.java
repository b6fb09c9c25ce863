/*
 * Binds a food item's quantity both ways. setItemCount, called directly or through setVariable
 * with BR.quantity, stores the count, sets dirty bit 4 and requests a rebind; executeBindings then
 * writes the count into quantityTextView. A text watcher installed on a full rebind feeds edits of
 * quantityTextView back through setItemCount. invalidateAll sets bit 8, which makes
 * executeBindings run every block, including hiding the quantity controls.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.theme.CustomTextView;

public final class FoodItemBinding3 extends FoodItemBaseBinding {
    public static final SparseIntArray viewIndexes = new SparseIntArray();
    /**
     * On each text change it passes the current text of quantityTextView and the stored itemCount
     * to parse, then stores the result with setItemCount, which marks bit 4 and schedules a
     * rebind.
     */
    public final InverseBindingListener quantityChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setItemCount(parse(TextViewBindingAdapter.getTextString(quantityTextView), itemCount));
        }
    };
    /**
     * Bit 4 means the count changed and bit 8 means a full rebind; executeBindings tests them with
     * the masks 9, 10, 12 and 8.
     */
    public long dirtyFlags;

    static {
        viewIndexes.put(R.id.noImageOfferTextView, 11);
        viewIndexes.put(R.id.offerTextView, 12);
        viewIndexes.put(R.id.item_count, 13);
        viewIndexes.put(R.id.allergensTitleTextView, 14);
        viewIndexes.put(R.id.allergensLinearView, 15);
        viewIndexes.put(R.id.barrier, 16);
        viewIndexes.put(R.id.noImagePreDiscountPriceTextView, 17);
        viewIndexes.put(R.id.priceTextView, 18);
        viewIndexes.put(R.id.view5, 19);
        viewIndexes.put(R.id.foodNotAvailableView, 20);
        viewIndexes.put(R.id.constraintLayout5, 21);
        viewIndexes.put(R.id.availableOnlyCafeTextView, 22);
        viewIndexes.put(R.id.ratingView, 23);
        viewIndexes.put(R.id.starImageView, 24);
        viewIndexes.put(R.id.progress_circular, 25);
        viewIndexes.put(R.id.view4, 26);
        viewIndexes.put(R.id.changeQuantityView, 27);
        viewIndexes.put(R.id.removeImageView, 28);
        viewIndexes.put(R.id.view33, 29);
        viewIndexes.put(R.id.editQuantity, 30);
        viewIndexes.put(R.id.view34, 31);
        viewIndexes.put(R.id.addImageView, 32);
    }

    public FoodItemBinding3(Object obj, View view, CustomTextView customTextView, TextView textView, AppCompatImageView appCompatImageView, ConstraintLayout constraintLayout, TextView textView2, TextView textView3, ConstraintLayout constraintLayout2, CustomTextView customTextView2, TextView textView4, ImageView imageView, ImageView imageView2) {
        super(obj, view, customTextView, textView, appCompatImageView, constraintLayout, textView2, textView3, constraintLayout2, customTextView2, textView4, imageView, imageView2);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 8 alone is enough for a full pass, because each mask tested in executeBindings
            // includes it.
            this.dirtyFlags = 8L;
        }

        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // The flags are copied and cleared under the lock, so a setItemCount arriving during this
        // pass sets a fresh bit and gets its own rebind.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        int count = super.itemCount;
        // Mask 10 covers bits 2 and 8. When either is set, visibility is 8 (View.GONE); otherwise
        // it is 0 (View.VISIBLE). The block that applies it runs under the same mask, so 0 is
        // never written. Example: after invalidateAll the controls are hidden, while after
        // setItemCount(3) alone dirtyFlags is 4, 10 & 4 is 0, and the controls keep their current
        // visibility.
        long visibilityFlags = 10 & dirtyFlags;
        int visibility;
        if (visibilityFlags != 0) {
            if (visibilityFlags != 0) {
                dirtyFlags |= 16;
            }
            visibility = 8;
        } else {
            visibility = 0;
        }
        // Mask 12 is bits 4 and 8, so the text is built for a count change or a full rebind; with
        // count 3 it is "3".
        String countText = (dirtyFlags & 12) != 0 ? "" + count : null;
        // Mask 9 is bits 1 and 8, so among the bits set in this class only a full rebind reaches
        // this block, and each view in it is given null.
        if ((9 & dirtyFlags) != 0) {
            androidx.camera.core.e_2.v(this.noImageOfferTextView, null);
            TextViewBindingAdapter.setText(this.priceTextView, null);
            io.opencensus.internal.a_2.B(this.foodImageView, null);
            TextViewBindingAdapter.setText(this.preDiscountPriceTextView, null);
            androidx.camera.core.e_2.R(this.availableOnlyCafeTextView, null);
            androidx.camera.core.e_2.u0(this.offerTextView, null);
            io.opencensus.internal.a_2.l(this.removeImageView, null);
            androidx.camera.core.e_2.z0(this.addImageView, null);
        }
        if ((10 & dirtyFlags) != 0) {
            this.quantityControlsView.setVisibility(visibility);
        }
        // Example: after setItemCount(3), 12 & 4 is nonzero, so the text becomes "3" and the count
        // is also passed to a second call on the same view.
        if ((dirtyFlags & 12) != 0) {
            TextViewBindingAdapter.setText(this.quantityTextView, countText);
            androidx.camera.core.e_2.q0(this.quantityTextView, count);
        }
        // The watcher is attached only on a full rebind, so it is installed after invalidateAll
        // rather than on every count change.
        if ((8 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setTextWatcher(this.quantityTextView, null, null, null, this.quantityChangeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // The value is cast to Integer and unboxed, so a null throws NullPointerException and a
        // non-Integer throws ClassCastException. Any other id returns false.
        if (BR.quantity == variableId) {
            setItemCount((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * itemCount is written outside the lock, and only the dirty bit is set under it.
     * notifyPropertyChanged informs observers of BR.quantity, and requestRebind schedules
     * executeBindings.
     */
    public final void setItemCount(int itemCount) {
        this.itemCount = itemCount;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.quantity);
        requestRebind();
    }
}
