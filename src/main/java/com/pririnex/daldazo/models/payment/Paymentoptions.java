/*
 * Holds payment options as an ordered list of strings and a map to Attributes. The constructor
 * requires both to be non-null.
 */
package com.pririnex.daldazo.models.payment;


import java.util.ArrayList;
import java.util.HashMap;
import kotlin.jvm.internal.Intrinsics;

public final class Paymentoptions {
    private final HashMap<String, Attributes> attributes;
    private final ArrayList<String> list;

    public Paymentoptions(HashMap<String, Attributes> attributes, ArrayList<String> list) {
        Intrinsics.checkNotNullParameter(attributes, "attributes");
        Intrinsics.checkNotNullParameter(list, "list");
        this.attributes = attributes;
        this.list = list;
    }

    /**
     * Returns the stored map itself, so callers that change it also change this object.
     */
    public final HashMap<String, Attributes> getAttributes() {
        return attributes;
    }

    public final ArrayList<String> getList() {
        return list;
    }
}
