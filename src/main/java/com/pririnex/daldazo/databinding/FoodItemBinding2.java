/*
 * Binds one menu food item, a position number and a selected flag onto the views of a food card.
 * Each setter stores its value, ORs one bit into mDirtyFlags (1 item, 2 position, 4 selected),
 * notifies the property change and asks for a rebind. invalidateAll sets bit 8, and every section
 * of executeBindings tests a mask that includes 8, so a full invalidation redraws everything.
 * executeBindings copies and clears the flags under the lock, derives strings, a drawable and a
 * visibility from the fields, then writes only the view groups whose bits are set. Text typed into
 * sizeTextView flows back through textChangeListener into setItemPosition.
 */
package com.pririnex.daldazo.databinding;

import android.graphics.drawable.Drawable;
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
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.menu.Rating;
import com.pririnex.daldazo.theme.CustomTextView;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class FoodItemBinding2 extends FoodItemBinding {
    /**
     * Maps layout view ids to slots 18 to 46 of the array that mapBindings fills; slots 0 to 17
     * are not listed and are the views whose tags the constructor clears.
     */
    public static final SparseIntArray viewIdIndexes = new SparseIntArray();
    /**
     * Reverse path for sizeTextView: on a text change it stores parse(text, itemPosition) through
     * setItemPosition, so an edit marks bit 2 and schedules a rebind like any other position
     * change. It is attached only in the bit-8 section of executeBindings.
     */
    public final InverseBindingListener textChangeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            setItemPosition(parse(TextViewBindingAdapter.getTextString(sizeTextView), itemPosition));
        }
    };
    /**
     * Starts at -1, but the constructor's invalidateAll replaces it with 8 before any binding
     * runs.
     */
    public long mDirtyFlags = -1L;
    /**
     * Slot 9 is kept as a field of this class rather than passed to the base constructor; its
     * drawable and content description come from the item's rating.
     */
    public final ImageView likeImageView;

    static {
        viewIdIndexes.put(R.id.drsAmountLayout, 18);
        viewIdIndexes.put(R.id.setAlphaConstraintLayout, 19);
        viewIdIndexes.put(R.id.foodItemCardView, 20);
        viewIdIndexes.put(R.id.foodItemLinearLayout, 21);
        viewIdIndexes.put(R.id.foodItemDetails, 22);
        viewIdIndexes.put(R.id.item_count, 23);
        viewIdIndexes.put(R.id.noImageOfferTextView, 24);
        viewIdIndexes.put(R.id.noImagePreDiscountPriceTextView, 25);
        viewIdIndexes.put(R.id.noImagePriceTextView, 26);
        viewIdIndexes.put(R.id.preDiscountPriceTextView, 27);
        viewIdIndexes.put(R.id.priceTextView, 28);
        viewIdIndexes.put(R.id.allergensTitleTextView, 29);
        viewIdIndexes.put(R.id.allergenRecyclerViewParent, 30);
        viewIdIndexes.put(R.id.allergensRecyclerView, 31);
        viewIdIndexes.put(R.id.upperLayoutBarrier, 32);
        viewIdIndexes.put(R.id.textView14, 33);
        viewIdIndexes.put(R.id.linearLayout4, 34);
        viewIdIndexes.put(R.id.infoView, 35);
        viewIdIndexes.put(R.id.likeView, 36);
        viewIdIndexes.put(R.id.shareView, 37);
        viewIdIndexes.put(R.id.starImageView, 38);
        viewIdIndexes.put(R.id.progress_circular, 39);
        viewIdIndexes.put(R.id.foodNotAvailableView, 40);
        viewIdIndexes.put(R.id.availableOnlyCafeTextView, 41);
        viewIdIndexes.put(R.id.changeQuantityView, 42);
        viewIdIndexes.put(R.id.removeImageView, 43);
        viewIdIndexes.put(R.id.editQuantity, 44);
        viewIdIndexes.put(R.id.addImageView, 45);
        viewIdIndexes.put(R.id.offerTextView, 46);
    }

    public FoodItemBinding2(View view) {
        // 47 is one more than the highest slot index in viewIdIndexes, so every listed view fits
        // in the array.
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 47, null, viewIdIndexes));
    }

    private FoodItemBinding2(View view, Object[] viewObjects) {

        // Arguments follow the base constructor's parameter order, not slot order, and each cast
        // throws ClassCastException if the layout has another view type at that slot. Slot 18 is
        // converted only when present; otherwise null is passed.
        super(
                null,
                view,
                (CustomTextView) viewObjects[15],
                (CustomTextView) viewObjects[45],
                (RecyclerView) viewObjects[31],
                (TextView) viewObjects[29],
                (CustomTextView) viewObjects[41],
                (TextView) viewObjects[6],
                (LinearLayout) viewObjects[42],
                (viewObjects[18] != null ? com.stripe.android.databinding.d_2.a((View) viewObjects[18]) : null),
                (ConstraintLayout) viewObjects[3],
                (AppCompatEditText) viewObjects[44],
                (AppCompatImageView) viewObjects[17],
                (CardView) viewObjects[20],
                (ConstraintLayout) viewObjects[22],
                (ConstraintLayout) viewObjects[21],
                (TextView) viewObjects[2],
                (View) viewObjects[40],
                (TextView) viewObjects[4],
                (TextView) viewObjects[8],
                (LinearLayout) viewObjects[35],
                (TextView) viewObjects[23],
                (ConstraintLayout) viewObjects[14],
                (TextView) viewObjects[10],
                (LinearLayout) viewObjects[36],
                (TextView) viewObjects[24],
                (TextView) viewObjects[25],
                (TextView) viewObjects[26],
                (ImageView) viewObjects[5],
                (TextView) viewObjects[46],
                (TextView) viewObjects[27],
                (TextView) viewObjects[28],
                (ProgressBar) viewObjects[39],
                (CustomTextView) viewObjects[16],
                (TextView) viewObjects[13],
                (LinearLayout) viewObjects[12],
                (CustomTextView) viewObjects[43],
                (TextView) viewObjects[11],
                (LinearLayout) viewObjects[37],
                (ImageView) viewObjects[38],
                (ImageView) viewObjects[1],
                (ImageView) viewObjects[7]);

        // Clears the tags that mapBindings used to find these views.
        this.nameTextView.setTag(null);
        this.descriptionTextView.setTag(null);
        this.contentLayout.setTag(null);
        this.iconImageView.setTag(null);
        this.priceLabel.setTag(null);
        this.countTextView.setTag(null);
        this.statusTextView.setTag(null);
        this.headerLayout.setTag(null);
        this.totalTextView.setTag(null);
        ((ConstraintLayout) viewObjects[0]).setTag(null);
        likeImageView = (ImageView) viewObjects[9];
        likeImageView.setTag(null);
        this.thumbnailImageView.setTag(null);
        this.sizeTextView.setTag(null);
        this.weightTextView.setTag(null);
        this.footerLayout.setTag(null);
        this.dateTextView.setTag(null);
        this.leftImageView.setTag(null);
        this.rightImageView.setTag(null);

        // Links the root view to this binding, then schedules the first full bind.
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            // The flags are copied and reset inside the lock, so a setter that runs meanwhile sets
            // its bit for the next pass and does not lose it.
            flags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        FoodItem item = foodItem;
        int i = itemPosition;
        boolean selected = this.selected;
        // Nonzero for bit 1 (setFoodItem) or bit 8 (invalidateAll); for example, flags 8 gives 8 &
        // 9 = 8.
        long itemFlags = flags & 9L;

        String imageUrl;
        String infoDescription;
        String likeDescription;
        String shareDescription;
        String ratingDescription;
        Drawable d;
        String like1;
        String descString;
        String vegFlag;

        if (itemFlags != 0L) {
            Rating rating;
            String foodName;
            // A null item leaves every derived string null, and the rating branch then falls back
            // to zero likes and not liked.
            if (item != null) {
                rating = item.getRating();
                foodName = item.getFoodname();
                imageUrl = item.getImageurl();
                descString = item.getDietarynote();
                vegFlag = item.getVegflag();
            } else {
                rating = null;
                foodName = null;
                imageUrl = null;
                descString = null;
                vegFlag = null;
            }

            boolean like;
            int likes;
            if (rating != null) {
                like = rating.getUserlike();
                likes = rating.getLike();
            } else {
                likes = 0;
                like = false;
            }

            if (itemFlags != 0L) {
                if (like) {
                    flags |= 128L;
                } else {
                    flags |= 64L;
                }
            }

            // Each accessibility string is a resource prefix followed by the food name; Java
            // concatenation turns a null name into the text "null".
            infoDescription = this.statusTextView.getResources().getString(R.string.info_for) + foodName;
            likeDescription = this.likeImageView.getResources().getString(R.string.like_for) + foodName;
            shareDescription = this.dateTextView.getResources().getString(R.string.share_for) + foodName;
            ratingDescription = this.footerLayout.getResources().getString(R.string.rating_for) + foodName;

            // liked / not liked drawable
            d = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.likeImageView.getContext(), like ? 2131231085 : 2131231084);

            // For example, 12 likes becomes "12", and a missing rating gives "0".
            like1 = Integer.toString(likes);
        } else {
            ratingDescription = null;
            d = null;
            likeDescription = null;
            shareDescription = null;
            infoDescription = null;
            like1 = null;
            descString = null;
            vegFlag = null;
            imageUrl = null;
        }

        String like3;
        if ((flags & 10L) != 0L) {
            // For example, position 3 gives "3". The value is computed only for bit 2 or bit 8
            // (mask 10).
            like3 = "" + i;
        } else {
            like3 = null;
        }

        long selectedFlags = flags & 12L;
        int visible;

        if (selectedFlags != 0L) {
            if (selectedFlags != 0L) {
                if (selected) {
                    flags |= 32L;
                } else {
                    flags |= 16L;
                }
            }

            // 0 and 8 are View.VISIBLE and View.GONE, so the header shows only for a selected row.
            // When neither bit 4 nor bit 8 is set, the value stays 0 and is never applied.
            visible = selected ? 0 : 8;
        } else {
            visible = 0;
        }

        // Item section: runs for bit 1 or 8 and writes every view that depends on the item, its
        // rating or its dietary fields.
        if ((flags & 9L) != 0L) {
            androidx.camera.core.e_2.v(this.nameTextView, item);
            TextViewBindingAdapter.setText(this.descriptionTextView, descString);
            io.opencensus.internal.a_2.y(this.iconImageView, imageUrl);
            TextView priceLabel = this.priceLabel;
            // Throws if priceLabel is null, before any text is set.
            Intrinsics.checkNotNullParameter(priceLabel, "textView");

            String foodName;
            String nutritionalItem;
            // The label text is AppUtils.formatText applied to the food name; with no item or no
            // name the label keeps its previous text.
            if (item != null && (foodName = item.getFoodname()) != null) {
                Map nutritionalItemMap = AppUtils.valueMap;
                nutritionalItem = AppUtils.formatText(foodName);
            } else {
                nutritionalItem = null;
            }

            // entries marked "nothing" leave the label unchanged
            if (nutritionalItem != null && !kotlin.text.StringsKt.equals(nutritionalItem, "nothing", true)) {
                priceLabel.setText(nutritionalItem);
            }

            androidx.camera.core.e_2.R(countTextView, item);
            TextViewBindingAdapter.setText(totalTextView, like1);
            likeImageView.setImageDrawable(d);
            androidx.camera.core.e_2.z0(thumbnailImageView, item);
            androidx.camera.core.e_2.u0(weightTextView, item);
            io.opencensus.internal.a_2.l(leftImageView, vegFlag);
            androidx.camera.core.e_2.z0(rightImageView, item);

            // Content descriptions are written only when getBuildSdkInt reports at least 4.
            if (androidx.databinding.ViewDataBinding.getBuildSdkInt() >= 4) {
                statusTextView.setContentDescription(infoDescription);
                likeImageView.setContentDescription(likeDescription);
                footerLayout.setContentDescription(ratingDescription);
                dateTextView.setContentDescription(shareDescription);
            }
        }

        // Selection section: runs for bit 4 or 8 and only toggles headerLayout's visibility.
        if ((flags & 12L) != 0L) {
            headerLayout.setVisibility(visible);
        }

        // Position section (bit 2 or 8). TextViewBindingAdapter.setText skips the write when the
        // text is unchanged, so a rebind caused by the user's own edit does not write the same
        // text back.
        if ((flags & 10L) != 0L) {
            TextViewBindingAdapter.setText(sizeTextView, like3);
            androidx.camera.core.e_2.q0(sizeTextView, i);
        }

        // Runs only when bit 8 is set, so the watcher is attached on a full invalidation and not
        // on every position change.
        if ((flags & 8L) != 0L) {
            TextViewBindingAdapter.setTextWatcher(sizeTextView, null, null, null, textChangeListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // True whenever any dirty bit is set; the check takes the same lock as the setters.
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Only bit 8 is set; because every mask in executeBindings contains 8, this alone
            // rebinds all views.
            mDirtyFlags = (long) 8;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int b, Object obj, int i) {
        return false;
    }

    @Override
    public final void setFoodItem(FoodItem item) {
        // The item is stored before bit 1 is marked, so the rebind scheduled here reads the new
        // value.
        this.foodItem = item;
        synchronized (this) {
            this.mDirtyFlags = this.mDirtyFlags | (long) 1;
        }
        notifyPropertyChanged(11);
        requestRebind();
    }

    @Override
    public final void setItemPosition(int i) {
        // Called from setVariable and from textChangeListener; marks only bit 2.
        this.itemPosition = i;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | (long) 2;
        }
        this.notifyPropertyChanged(18);
        this.requestRebind();
    }

    @Override
    public final void setSelected(boolean z) {
        this.selected = z;
        synchronized (this) {
            mDirtyFlags = mDirtyFlags | (long) 4;
        }
        this.notifyPropertyChanged(20);
        this.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Returns true only for the three BR ids shown. A null quantity or selected throws
        // NullPointerException on unboxing, and a wrong type throws ClassCastException.
        if (BR.item == variableId) {
            setFoodItem((FoodItem) variable);
        } else if (BR.quantity == variableId) {
            setItemPosition((Integer) variable);
        } else if (BR.selected == variableId) {
            setSelected((Boolean) variable);
        } else {
            return false;
        }
        return true;
    }
}
