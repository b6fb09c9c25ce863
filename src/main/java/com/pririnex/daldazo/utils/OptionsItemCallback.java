/*
 * Receives option events: an action on an option, a selection with its OptionsSelection, and a
 * changed string value.
 */
package com.pririnex.daldazo.utils;

import com.pririnex.daldazo.models.menu.OptionsItem;

public interface OptionsItemCallback {
    void onOptionAction(OptionsItem optionsItem);

    void onOptionSelected(OptionsItem optionsItem, OptionsSelection optionsSelection);

    void onOptionValueChanged(OptionsItem optionsItem, String value);
}
