/*
 * Handles a pick from an autocomplete option field. It finds the option key whose localized label
 * matches the field text, saves that key for the option and refreshes dependent items. It then
 * notifies the provider's listener, clears the primary layout's background and hides the country
 * code text.
 */
package com.pririnex.daldazo.utils;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.AppCompatAutoCompleteTextView;

import com.pririnex.daldazo.databinding.OptionItemBindingBase;
import com.pririnex.daldazo.models.menu.OptionExtras;
import com.pririnex.daldazo.models.menu.OptionsItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

public final class OptionItemClickListener implements AdapterView.OnItemClickListener {
    public final OptionsItem optionsItem;
    public final AppCompatAutoCompleteTextView textView;
    public final CartOptionsProvider provider;
    public final ArrayList optionsItems;
    public final OptionItemBindingBase binding;

    public OptionItemClickListener(OptionsItem optionsItem, AppCompatAutoCompleteTextView appCompatAutoCompleteTextView, CartOptionsProvider cartOptionsProvider, ArrayList optionsItems, OptionItemBindingBase optionItemBindingBase) {
        this.optionsItem = optionsItem;
        this.textView = appCompatAutoCompleteTextView;
        this.provider = cartOptionsProvider;
        this.optionsItems = optionsItems;
        this.binding = optionItemBindingBase;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        OptionsItem optionsItem = this.optionsItem;
        AppCompatAutoCompleteTextView textView = this.textView;
        CartOptionsProvider provider = this.provider;
        ArrayList optionsItems = this.optionsItems;
        ArrayList<String> order = optionsItem.getOrder();
        if (order == null) {
            order = new ArrayList<>();
        }
        // There is no break on a match: every key whose label equals the text is saved in turn, so
        // with duplicate labels the last such key wins.
        Iterator<String> it = order.iterator();
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            String key = it.next();
            Map resourceMap = AppUtils.valueMap;
            // Match the option whose localized label equals the typed text.
            if (Objects.equals(AppUtils.formatText(String.valueOf(optionsItem.getOptions().get(key))), textView.getText().toString())) {
                // Choosing the key that is already saved returns at once, skipping the listener
                // and the layout reset below.
                if (Objects.equals(key, provider.getSavedValue(optionsItem.getId()))) {
                    return;
                }
                provider.saveValue(key, optionsItem.getId());
                provider.updateDependentItems(optionsItems, optionsItem);
            }
        }
        OptionExtras extras = optionsItem.getExtras();
        OptionsItemCallback listener = provider.listener;
        // With api_call true, the listener and option go through s.S; otherwise onOptionAction is
        // called. This step also runs when no label matched.
        if (extras == null || !extras.getApi_call()) {
            if (listener != null) {
                listener.onOptionAction(optionsItem);
            }
        } else if (listener != null) {
            androidx.core.view.s.S(listener, optionsItem);
        }
        OptionItemBindingBase optionItemBindingBase = this.binding;
        optionItemBindingBase.primaryLayout.setBackground(null);
        // 8 is View.GONE.
        optionItemBindingBase.countryCodeText.setVisibility(8);
    }
}
