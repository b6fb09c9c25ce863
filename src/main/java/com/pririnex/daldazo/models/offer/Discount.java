/*
 * Holds an offer's discount: category, description, extras, image URL, availability and title.
 * Gson reads it from JSON, and it is passed between Android components as a Parcelable. Its parcel
 * form is a single int 1, which Creator reads back before building a new Discount.
 */
package com.pririnex.daldazo.models.offer;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public class Discount implements Parcelable {
    private String category;
    private String description;
    private OfferExtras extras;
    private String imageurl;

    /**
     * Boxed Boolean, so it can be null as well as true or false when the JSON has no is_available
     * key.
     */
    @SerializedName("is_available")
    private Boolean isAvailable;

    private String title;

    public static final Parcelable.Creator<Discount> CREATOR = new Discount.Creator();

    public static final class Creator implements Parcelable.Creator<Discount> {
        @Override
        public final Discount createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // Reads the one int that writeToParcel writes, keeping the parcel position in step
            // with what was written.
            parcel.readInt();
            return new Discount();
        }

        @Override
        public final Discount[] newArray(int size) {
            return new Discount[size];
        }
    }

    @Override
    public int describeContents() {
        // Zero marks that the parcel holds no file descriptors.
        return 0;
    }

    public final String getCategory() {
        return category;
    }

    public final String getDescription() {
        return description;
    }

    public final OfferExtras getExtras() {
        return extras;
    }

    public final String getImageurl() {
        return imageurl;
    }

    public final Boolean isAvailable() {
        return isAvailable;
    }

    public final String getTitle() {
        return title;
    }

    public final void setAvailable(Boolean isAvailable) {
        this.isAvailable = isAvailable;
    }

    public final void setDescription(String description) {
        this.description = description;
    }

    public final void setExtras(OfferExtras extras) {
        this.extras = extras;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        Intrinsics.checkNotNullParameter(parcel, "dest");
        parcel.writeInt(1);
    }
}
