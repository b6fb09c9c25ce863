/*
 * Request that carries a single name beside BaseRequest's shared fields. The name starts as "" and
 * its setter rejects null.
 */
package com.pririnex.daldazo.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class DeleteRequest extends BaseRequest {

        @SerializedName("name")
        private String name = "";

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            Intrinsics.checkNotNullParameter(name, "<set-?>");
            this.name = name;
        }
    }
