/*
 * Abstract binding for a location list item, holding name and description text views, a divider
 * view and a thumbnail image view that LocationItemBindingImpl pulls out of the inflated layout.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pririnex.daldazo.models.location.LocationDTO;

public abstract class LocationItemBinding extends ViewDataBinding {
    public final AppCompatTextView nameTextView;

    public final View dividerView;

    public final ImageView thumbnailImageView;

    public final AppCompatTextView descriptionTextView;

    /**
     * Bound variable: LocationItemBindingImpl.setLocation writes it and marks it dirty, and
     * executeBindings reads its thumbnail URL, name and description.
     */
    public LocationDTO location;

    public LocationItemBinding(Object $localFieldObjects, View root, AppCompatTextView nameTextView, View dividerView, ImageView thumbnailImageView, AppCompatTextView descriptionTextView) {
        super($localFieldObjects, root, 0);
        this.nameTextView = nameTextView;
        this.dividerView = dividerView;
        this.thumbnailImageView = thumbnailImageView;
        this.descriptionTextView = descriptionTextView;
    }
}
