package com.pririnex.daldazo.models;

import com.google.gson.annotations.SerializedName;

import j.a_2;

public final class DeleteRequest extends BaseRequest {

        @SerializedName("name")
        private String name = "";

        public final String getName() {
            return this.name;
        }

        public final void setName(String name) {
            a_2.r(name, "<set-?>");
            this.name = name;
        }
    }
