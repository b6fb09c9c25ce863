/*
 * Binds one LocationDTO to a location list row. setLocation stores the DTO, sets dirty bit 1 and
 * requests a rebind, while invalidateAll sets bit 2. executeBindings later takes and clears the
 * flags under the object lock, and if either bit was set it pushes the DTO's texts and thumbnail
 * URL into the views. Views are located once, in the constructor, through
 * ViewDataBinding.mapBindings.
 */
package com.pririnex.daldazo.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.ViewDataBinding;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.BR;
import com.pririnex.daldazo.models.location.LocationDTO;

public final class LocationItemBindingImpl extends LocationItemBinding {
    /**
     * Fixes the view-array slot for each listed layout id at 4, 5 and 6, above the slots 0 to 3
     * that the constructor reads.
     */
    public static final SparseIntArray viewIndexById = new SparseIntArray();
    /**
     * Bit 1 means the location changed and bit 2 means a full invalidate; the constructor's
     * invalidateAll replaces the initial -1 with 2.
     */
    public long dirtyFlags = -1L;

    static {
        viewIndexById.put(R.id.foodItemLinearLayout, 4);
        viewIndexById.put(R.id.textLayout, 5);
        viewIndexById.put(R.id.divider5, 6);
    }

    public LocationItemBindingImpl(View root) {
        // mapBindings fills an array of 7 slots, one per indexed view, which the private
        // constructor unpacks by position.
        this(root, ViewDataBinding.mapBindings(null, root, 7, null, viewIndexById));
    }

    private LocationItemBindingImpl(View root, Object[] views) {
        super(null, root, (AppCompatTextView) views[3], (View) views[6], (ImageView) views[1], (AppCompatTextView) views[2]);
        // The binding tags were only needed so mapBindings could find these views, so they are
        // cleared once the views are resolved.
        this.nameTextView.setTag(null);
        ((ConstraintLayout) views[0]).setTag(null);
        this.thumbnailImageView.setTag(null);
        this.descriptionTextView.setTag(null);
        setRootTag(root);
        // Marks the binding dirty so the first pass binds whatever location has been set by then.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and resetting under the lock means a setLocation racing with this pass sets a
        // fresh bit and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        LocationDTO location = this.location;
        String thumbnailUrl = null;
        String locationName = null;
        String description = null;

        // Mask 3 covers both bits: after setLocation the flags are 1 and 1 & 3 = 1, and after
        // invalidateAll they are 2 and 2 & 3 = 2.
        if ((dirtyFlags & 3L) != 0L && location != null) {
            thumbnailUrl = location.getThumbnailurl();
            locationName = location.getName();
            description = location.getDescription();
        }

        // When location is null the three values stay null and null is still passed to setText and
        // loadImage.
        if ((3L & dirtyFlags) != 0L) {
            TextViewBindingAdapter.setText(this.nameTextView, description);
            LocationDTO.loadImage(this.thumbnailImageView, thumbnailUrl);
            TextViewBindingAdapter.setText(this.descriptionTextView, locationName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so there is never a field change to react to.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // Only BR.location is accepted; any other id returns false to tell the caller this layout
        // lacks that variable.
        if (BR.location == variableId) {
            setLocation((LocationDTO) variable);
        } else {
            return false;
        }
        return true;
    }

    public final void setLocation(LocationDTO location) {
        this.location = location;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.location);
        requestRebind();
    }
}
