package com.pririnex.daldazo.utils;

import java.util.List;

/**
 * Receiver for a list of items. showAllergens forwards to onItems unless it is overridden.
 */
public interface ItemsCallback {
    void onItems(List list);

    // the allergens of an item, shown by the screen
    default void showAllergens(List list) {
        onItems(list);
    }
}
