package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.p;

import com.pririnex.daldazo.models.location.LocationDTO;

public abstract class LocationItemBinding extends p {
    public final AppCompatTextView nameTextView;

    public final View dividerView;

    public final ImageView thumbnailImageView;

    public final AppCompatTextView descriptionTextView;

    public LocationDTO location;

    public LocationItemBinding(Object $localFieldObjects, View root, AppCompatTextView nameTextView, View dividerView, ImageView thumbnailImageView, AppCompatTextView descriptionTextView) {
        super(0, root, $localFieldObjects);
        this.nameTextView = nameTextView;
        this.dividerView = dividerView;
        this.thumbnailImageView = thumbnailImageView;
        this.descriptionTextView = descriptionTextView;
    }
}
