/*
 * Concrete binding for one food court row. The constructor maps thirteen slots, passes eight views
 * to the base class and schedules a first pass. Bit 2 comes from invalidateAll and bit 1 from
 * setFoodcourt. When either is set, executeBindings reads the description, distance and name from
 * the current food court, plus the category name from its extras, and passes them to four text
 * views. A missing food court or missing extras leave the affected values null.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;

public final class FoodcourtItemBinding extends FoodcourtItemBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    public FoodcourtItemBinding(View view) {
        this(view, androidx.databinding.ViewDataBinding.mapBindings(null, view, 13, null, sViewsWithIds));
    }

    private FoodcourtItemBinding(View view, Object[] bindings) {
        super(null, view, (TextView) bindings[11], (LinearLayout) bindings[10], (TextView) bindings[12], (TextView) bindings[1], (AppCompatImageView) bindings[9], (TextView) bindings[3], (TextView) bindings[4], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Slots 5 to 8 are cast into locals only and not kept by this binding.
        Barrier barrier = (Barrier) bindings[8];
        CardView container = (CardView) bindings[5];
        ConstraintLayout foodItemLinearLayout = (ConstraintLayout) bindings[7];
        ConstraintLayout foodItemParentLinearLayout = (ConstraintLayout) bindings[6];
        // Slots 0 to 4 are absent from sViewsWithIds and were found by layout tag. That tag is
        // cleared here after mapping.
        this.distanceText.setTag(null);
        this.hoursText.setTag(null);
        this.ratingText.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        this.statusText.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Snapshot and reset under the lock, so a setFoodcourt call during the pass marks the
            // next pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String description;
        String distance;
        String name;
        FoodcourtExtras extras;
        String categoryName;
        Foodcourts foodcourts = this.mFoodcourt;
        // Mask 3 covers bit 1 (new food court) and bit 2 (full refresh). Example: initial flags 2
        // give 2 & 3 = 2, so the texts are set, to null if no food court was given.
        if ((dirtyFlags & 3) != 0) {
            if (foodcourts != null) {
                description = foodcourts.getDescription();
                distance = foodcourts.getDistance();
                name = foodcourts.getName();
                extras = foodcourts.getExtras();
            } else {
                description = null;
                distance = null;
                name = null;
                extras = null;
            }
            // Extras are checked separately. A food court whose extras are null still fills the
            // other three texts and leaves only the category null.
            if (extras != null) {
                categoryName = extras.getCategoryName();
            } else {
                categoryName = null;
            }
        } else {
            name = null;
            description = null;
            distance = null;
            categoryName = null;
        }
        if ((dirtyFlags & 3) != 0) {
            // Mapping as written: the category name goes to distanceText, the description to
            // hoursText, the distance to ratingText and the name to statusText. Only the distance
            // goes through TextViewBindingAdapter.setText.
            androidx.camera.core.e_2.v0(this.distanceText, categoryName);
            androidx.camera.core.e_2.v0(this.hoursText, description);
            TextViewBindingAdapter.setText(this.ratingText, distance);
            androidx.camera.core.e_2.v0(this.statusText, name);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    static {
        sViewsWithIds = new SparseIntArray();
        // Id-only views and their slots must match the private constructor's casts. For example,
        // R.id.cafeLayout maps to slot 10 as a LinearLayout.
        sViewsWithIds.put(R.id.container, 5);
        sViewsWithIds.put(R.id.foodItemParentLinearLayout, 6);
        sViewsWithIds.put(R.id.foodItemLinearLayout, 7);
        sViewsWithIds.put(R.id.barrier, 8);
        sViewsWithIds.put(R.id.checkImageView, 9);
        sViewsWithIds.put(R.id.cafeLayout, 10);
        sViewsWithIds.put(R.id.cafeIcon, 11);
        sViewsWithIds.put(R.id.cafeOccupancyAvailabilityText, 12);
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        if (BR.foodcourt == variableId) {
            setFoodcourt((Foodcourts) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setFoodcourt(Foodcourts foodcourt) {
        // Stores the food court, marks bit 1, notifies BR.foodcourt observers and schedules a
        // rebind that reads mFoodcourt when it runs.
        this.mFoodcourt = foodcourt;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.foodcourt);
        requestRebind();
    }
}
