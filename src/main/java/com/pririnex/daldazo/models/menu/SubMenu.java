/*
 * Holds a sub-menu as Gson reads it: a list of strings, a map from key to an ordered map of
 * Options, and a map of Attribute values. deepCopy gives a copy that can be changed on its own.
 */
package com.pririnex.daldazo.models.menu;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;


import java.util.ArrayList;
import java.util.HashMap;
import java.util.TreeMap;
import kotlin.jvm.internal.Intrinsics;

public final class SubMenu {
    @SerializedName("list")
    private ArrayList<String> list;

    /**
     * TreeMap keeps each inner map's keys in natural String order, so its Options iterate sorted
     * by key.
     */
    @SerializedName("extras")
    private HashMap<String, TreeMap<String, Options>> extras;

    @SerializedName("attributes")
    private HashMap<String, Attribute> attributes;

    public final SubMenu deepCopy() {
        // Copies by a JSON round trip, so the result shares no collections with this object; only
        // what Gson serializes is carried over.
        String json = new Gson().toJson(this, SubMenu.class);
        Object object = new Gson().fromJson(json, SubMenu.class);
        Intrinsics.checkNotNullExpressionValue(object, "fromJson(...)");
        return (SubMenu) object;
    }

    public final ArrayList<String> getList() {
        return list;
    }

    public final void setList(ArrayList<String> list) {
        this.list = list;
    }

    public final HashMap<String, TreeMap<String, Options>> getExtras() {
        return extras;
    }

    public final void setExtras(HashMap<String, TreeMap<String, Options>> extras) {
        this.extras = extras;
    }

    public final HashMap<String, Attribute> getAttributes() {
        return attributes;
    }

    public final void setAttributes(HashMap<String, Attribute> attributes) {
        this.attributes = attributes;
    }
}
