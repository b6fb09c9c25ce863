package com.pririnex.daldazo.models;

import com.google.gson.annotations.SerializedName;

import j.a_2;

public final class AmazonPayWalletLinkRequest extends BaseRequest {

        @SerializedName("extras")
        private final AmazonPayLinkExtras extras;

        public AmazonPayWalletLinkRequest(String authCode, String clientSecret) {
            a_2.r(authCode, "authCode");
            a_2.r(clientSecret, "clientSecret");
            this.extras = new AmazonPayLinkExtras(authCode, clientSecret);
        }

        public final AmazonPayLinkExtras getExtras() {
            return this.extras;
        }
    }
