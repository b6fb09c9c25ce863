/*
 * Request body for sending an address: it carries the same JSON keys as Address, plus the shared
 * fields that BaseRequest's constructor fills in. Every field is reset to an empty or zero value,
 * so a request serialized without any setter calls sends "" strings, 0.0 coordinates, false for
 * default and a null contact_details. The setters mirror Address: the four String fields reject
 * null, and the default flag and contact details accept it.
 */
package com.pririnex.daldazo.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class AddressRequest extends BaseRequest {

        @SerializedName("address_line")
        private String addressLine;
        @SerializedName("default")
        private Boolean addressDefault = false;
        @SerializedName("longitude")
        private double longitude;
        @SerializedName("latitude")
        private double latitude;
        @SerializedName("name")
        private String name;
        @SerializedName("pincode")
        private String pincode;
        @SerializedName("landmark")
        private String landmark;
        @SerializedName("contact_details")
        private ContactDetails contactDetails;

        /**
         * BaseRequest's constructor runs before these assignments, so the locale and app-state
         * fields are already filled when the address fields are reset.
         */
        public AddressRequest() {
            // Contact details are the only field left null here; they need an explicit
            // setContactDetails call to be sent.
            contactDetails = null;
            this.pincode = "";
            this.name = "";
            this.latitude = 0.0;
            this.longitude = 0.0;
            this.landmark = "";
            this.addressLine = "";
            this.addressDefault = false;
        }


        public final Boolean getAddressDefault() {
            return this.addressDefault;
        }

        public final String getAddressLine() {
            return this.addressLine;
        }

        public final ContactDetails getContactDetails() {
            return this.contactDetails;
        }

        public final String getLandmark() {
            return this.landmark;
        }

        public final double getLatitude() {
            return this.latitude;
        }

        public final double getLongitude() {
            return this.longitude;
        }

        public final String getName() {
            return this.name;
        }

        public final String getPincode() {
            return this.pincode;
        }

        public final void setAddressDefault(Boolean addressDefault) {
            // Accepts null, unlike the String setters below, and so undoes the false default set
            // in the constructor.
            this.addressDefault = addressDefault;
        }

        public final void setAddressLine(String addressLine) {
            // Throws on null, so the four String fields stay non-null after construction.
            Intrinsics.checkNotNullParameter(addressLine, "<set-?>");
            this.addressLine = addressLine;
        }

        public final void setContactDetails(ContactDetails contactDetails) {
            this.contactDetails = contactDetails;
        }

        public final void setLandmark(String landmark) {
            Intrinsics.checkNotNullParameter(landmark, "<set-?>");
            this.landmark = landmark;
        }

        public final void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public final void setLongitude(double longitude) {
            this.longitude = longitude;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }

        public final void setPincode(String pincode) {
            Intrinsics.checkNotNullParameter(pincode, "<set-?>");
            this.pincode = pincode;
        }
    }
