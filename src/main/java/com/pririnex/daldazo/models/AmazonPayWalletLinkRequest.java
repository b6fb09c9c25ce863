/*
 * Request for linking a wallet account. The auth code and client secret travel together inside an
 * extras object, alongside BaseRequest's shared fields.
 */
package com.pririnex.daldazo.models;

import com.google.gson.annotations.SerializedName;
import kotlin.jvm.internal.Intrinsics;


public final class AmazonPayWalletLinkRequest extends BaseRequest {

        @SerializedName("extras")
        private final AmazonPayLinkExtras extras;

        /**
         * Both arguments must be non-null. They are wrapped once into the final extras field,
         * which has no setter, so they cannot be changed after construction.
         */
        public AmazonPayWalletLinkRequest(String authCode, String clientSecret) {
            Intrinsics.checkNotNullParameter(authCode, "authCode");
            Intrinsics.checkNotNullParameter(clientSecret, "clientSecret");
            this.extras = new AmazonPayLinkExtras(authCode, clientSecret);
        }

        public final AmazonPayLinkExtras getExtras() {
            return this.extras;
        }
    }
