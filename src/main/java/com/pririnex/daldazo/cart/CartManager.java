/*
 * Holds cart state in one shared instance, built in the static initializer. The state is a
 * quantities map, the ordered CartOrderItem entries, a counter for new entry ids, and JSON objects
 * for metadata, the delivery slot and extras. Entry ids have the form base~n, and quantities is
 * keyed by both entry ids and base ids. Each path that drops an entry ends in removeItem, so both
 * maps lose the key together.
 */
package com.pririnex.daldazo.cart;

import android.support.v4.media.f_2;

import com.google.gson.Gson;
import com.pririnex.daldazo.models.order.CartOrderItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.json.JSONObject;

public final class CartManager {
    public static final CartManager instance;
    public JSONObject extraJson;
    public HashMap<String, Integer> quantities;
    public HashMap<String, Integer> itemQuantities;
    public JSONObject slotJson;
    public LinkedHashMap<String, CartOrderItem> items;
    public int idCounter;
    public JSONObject metaJson;

    static {
        CartManager cartManager = new CartManager();
        cartManager.quantities = new HashMap<>();
        // Same map object as quantities, not a copy, so writes through either field are seen by
        // both.
        cartManager.itemQuantities = cartManager.quantities;
        cartManager.items = new LinkedHashMap<>();
        // Starts at 1, so the first entry added gets the suffix ~1.
        cartManager.idCounter = 1;
        new HashMap();
        cartManager.metaJson = new JSONObject();
        cartManager.slotJson = new JSONObject();
        cartManager.extraJson = new JSONObject();
        new HashMap();
        new ArrayList();
        instance = cartManager;
    }

    /**
     * Refers to the same object as instance.
     */
    public static final CartManager INSTANCE = instance;

    // "<dateslot> <timeslot>" of the chosen slot, or an empty string when none is set
    public static String getSlotDescription() {
        // A slot missing either key makes getString throw; the error is printed and the empty
        // string is returned.
        String slot = "";
        try {
            JSONObject jSONObject = instance.slotJson;
            if (jSONObject.length() != 0) {
                slot = jSONObject.getString("dateslot") + " " + jSONObject.getString("timeslot");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return slot;
    }

    /**
     * An id not in quantities is ignored. At count 1 the entry is removed instead of being stored
     * as 0: a quantity of 3 becomes 2, while a quantity of 1 drops the entry from both maps.
     */
    public final void decrementItem(String baseItemId) {
        HashMap<String, Integer> hashMap = this.quantities;
        if (hashMap.containsKey(baseItemId)) {
            int intValue = hashMap.get(baseItemId).intValue() - 1;
            if (intValue <= 0) {
                removeItem(baseItemId);
            } else {
                setQuantity(baseItemId, intValue);
            }
        }
    }

    /**
     * Zero or a negative count removes the entry, so this path never stores a value below 1.
     */
    public final void setQuantity(String itemId, int i) {
        try {
            if (i <= 0) {
                removeItem(itemId);
            } else {
                this.quantities.put(itemId, Integer.valueOf(i));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Removing a key that is not present leaves both maps unchanged.
     */
    public final void removeItem(String itemId) {
        try {
            this.quantities.remove(itemId);
            this.items.remove(itemId);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public final void addItem(String baseItemId, Double d, int i) {
        // Cart entries are keyed as "<baseItemId>~<counter>"
        String cartItemId = f_2.v(baseItemId, "~").append(this.idCounter++).toString();
        try {
            this.quantities.put(cartItemId, Integer.valueOf(i));
            CartOrderItem cartOrderItem = new CartOrderItem();
            cartOrderItem.setFoodid(cartItemId);
            cartOrderItem.setPrice(d);
            if (cartItemId.contains("~")) {
                String str = cartItemId.split("~")[0];
            }
            try {
                throw null;
            } catch (Exception e) {
                e.printStackTrace();
                throw null;
            }
        } catch (Exception e2) {
            e2.printStackTrace();
            // When building the entry fails, the count is credited to the base id instead: adding
            // 2 to an existing 3 gives 5, and a new id starts at 2.
            HashMap<String, Integer> hashMap = this.quantities;
            if (hashMap.containsKey(baseItemId)) {
                hashMap.put(baseItemId, Integer.valueOf(hashMap.get(baseItemId).intValue() + i));
            } else {
                hashMap.put(baseItemId, Integer.valueOf(i));
            }
        }
    }

    /**
     * Writes the same count under both the base id and the entry id; a count of 0 or less goes to
     * removeSubitem instead. Price and subitems change only when the entry exists, and the
     * subitems JSON is parsed by Gson into a map of string lists.
     */
    public final void updateItem(String itemId, Double d, JSONObject subitemsJson, int i) {
        try {
            String str = itemId.split("~")[0];
            if (i <= 0) {
                removeSubitem(itemId);
                return;
            }
            HashMap<String, Integer> hashMap = this.quantities;
            hashMap.put(str, Integer.valueOf(i));
            hashMap.put(itemId, Integer.valueOf(i));
            LinkedHashMap<String, CartOrderItem> linkedHashMap = this.items;
            if (linkedHashMap.containsKey(itemId)) {
                CartOrderItem cartOrderItem = linkedHashMap.get(itemId);
                cartOrderItem.setPrice(d);
                cartOrderItem.setSubitems((HashMap) new Gson().fromJson(subitemsJson.toString(), new SubitemsTypeToken().getType()));
                linkedHashMap.put(itemId, cartOrderItem);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Subtracts the entry's count from its base id's count, then removes the entry. The base id is
     * dropped once it reaches 0 or below: base 5 with entry "42~3" at 2 leaves base 5 minus 2 = 3.
     * Both ids must be in quantities, because unboxing the null that get returns for a missing key
     * throws.
     */
    public final void removeSubitem(String itemId) {
        String parentId = itemId.split("~")[0];
        HashMap<String, Integer> hashMap = this.quantities;
        int intValue = hashMap.get(parentId).intValue() - hashMap.get(itemId).intValue();
        if (intValue <= 0) {
            hashMap.remove(parentId);
        } else {
            hashMap.put(parentId, Integer.valueOf(intValue));
        }
        removeItem(itemId);
    }
}
