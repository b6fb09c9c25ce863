/*
 * Parses a subscription option from JSON with Gson and checks that its keyed subscription items,
 * copied into a list and sorted by their natural ordering, come out with the latest label first.
 * It also checks that a nested item's quantity and the option's subscription price survive
 * parsing.
 */
package com.pririnex.daldazo.models.subscription;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

public class SubscribedOptionTest {

    @Test
    public void subscriptionItemsParseAndSortByLabelNewestFirst() {
        // The three keyed entries appear out of label order in the JSON, so the assertions below
        // can pass only if sorting reorders them rather than keeping the map's order.
        String json = "{\"id\":\"s1\",\"isactive\":true,\"subscription_items\":{"
                + "\"a\":{\"label\":\"2026-12-01\",\"items\":[{\"foodid\":\"f1\",\"quantity\":2,\"price\":3.5}]},"
                + "\"b\":{\"label\":\"2026-12-03\",\"items\":[]},"
                + "\"c\":{\"label\":\"2026-12-02\",\"items\":[]}},"
                + "\"subscription_price\":7.0}";
        SubscribedOption option = new Gson().fromJson(json, SubscribedOption.class);

        // The map values are copied into a new list because Collections.sort needs a mutable List;
        // it also needs SubscriptionItem to be Comparable for this to compile.
        List<SubscriptionItem> items = new ArrayList<>(option.getSubscriptionItems().values());
        Collections.sort(items);

        assertEquals("2026-12-03", items.get(0).getLabel());
        assertEquals("2026-12-02", items.get(1).getLabel());
        assertEquals("2026-12-01", items.get(2).getLabel());
        assertEquals(2, items.get(2).getItems().get(0).getQuantity());
        assertEquals(7.0, option.getSubscriptionPrice(), 0.0);
    }
}
