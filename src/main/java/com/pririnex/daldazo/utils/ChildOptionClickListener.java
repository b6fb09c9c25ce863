/*
 * Handles a pick in an option dropdown. It closes the popup, marks the chosen row, stores the
 * chosen option key under childOptionItem's id and shows its label in the binding's flag text. The
 * key comes from the bound option's order list or, when a mapping key is set, from that key's list
 * in the option's mapping. Afterwards the provider refreshes dependent items and its listener is
 * notified by one of two routes, chosen by the api_call extra of optionsItem.
 */
package com.pririnex.daldazo.utils;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.pririnex.daldazo.adapter.OptionsDropdownAdapter;
import com.pririnex.daldazo.databinding.OptionItemBindingBase;
import com.pririnex.daldazo.models.menu.OptionExtras;
import com.pririnex.daldazo.models.menu.OptionsItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public final class ChildOptionClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupWindow popupWindow;
    public final OptionsDropdownAdapter adapter;
    /**
     * Decides how positions map to keys: null or empty uses the order list; anything else uses the
     * mapping entry under this key.
     */
    public final String mappingKey;
    public final CartOptionsProvider provider;
    public final OptionsItem childOptionItem;
    public final OptionItemBindingBase binding;
    public final ArrayList optionsItems;
    /**
     * Option whose extras decide how the listener is notified. It is separate from
     * childOptionItem, whose id receives the saved value.
     */
    public final OptionsItem optionsItem;

    public ChildOptionClickListener(ListPopupWindow h0, OptionsDropdownAdapter optionsDropdownAdapter, String str, CartOptionsProvider cartOptionsProvider, OptionsItem optionsItem, OptionItemBindingBase optionItemBindingBase, ArrayList optionsItems, OptionsItem optionsItem2) {
        this.popupWindow = h0;
        this.adapter = optionsDropdownAdapter;
        this.mappingKey = str;
        this.provider = cartOptionsProvider;
        this.childOptionItem = optionsItem;
        this.binding = optionItemBindingBase;
        this.optionsItems = optionsItems;
        this.optionsItem = optionsItem2;
    }

    @Override // android.widget.AdapterView.OnItemClickListener
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String keyFromValue;
        ListPopupWindow popupWindow = this.popupWindow;
        OptionsDropdownAdapter adapter = this.adapter;
        CartOptionsProvider provider = this.provider;
        OptionsItem childOptionItem = this.childOptionItem;
        ArrayList optionsItems = this.optionsItems;
        OptionsItem optionsItem = this.optionsItem;
        popupWindow.dismiss();
        adapter.setSelectedPosition(position);
        String str = this.mappingKey;
        OptionItemBindingBase optionItemBindingBase = this.binding;
        if (str == null || str.length() == 0) {
            String childId = childOptionItem.getId();
            OptionsItem optionsItem2 = optionItemBindingBase.option;
            ArrayList<String> order = optionsItem2.getOrder();
            // An empty key is saved when the option has no order list or the entry at the position
            // is null.
            String str2 = "";
            if (order != null && (keyFromValue = order.get(position)) != null) {
                str2 = keyFromValue;
            }
            provider.saveValue(str2, childId);
            Map options = childOptionItem.getOptions();
            OptionsItem optionsItem3 = optionItemBindingBase.option;
            ArrayList<String> order2 = optionsItem3.getOrder();
            // The label is looked up in childOptionItem's options using keys from the bound
            // option's order, so both need to share keys.
            optionItemBindingBase.flagText.setText(String.valueOf(options.get(order2 != null ? order2.get(position) : null)));
        } else {
            // Keys come from the mapping entry of the parent selection.
            String childId = childOptionItem.getId();
            OptionsItem optionsItem4 = optionItemBindingBase.option;
            HashMap<String, ArrayList<String>> mapping = optionsItem4.getMapping();
            // Example: with mapping {"A": ["x", "y"]}, key "A" and position 1, "y" is saved.
            ArrayList<String> arrayList = mapping.get(str);
            String str3 = "";
            if (arrayList != null) {
                String str4 = arrayList.get(position);
                if (str4 != null) {
                    str3 = str4;
                }
            }
            provider.saveValue(str3, childId);
            Map options2 = optionItemBindingBase.option.getOptions();
            HashMap<String, ArrayList<String>> mapping2 = optionItemBindingBase.option.getMapping();
            String displayKey = null;
            if (mapping2 != null) {
                ArrayList<String> arrayList2 = mapping2.get(str);
                if (arrayList2 != null) {
                    displayKey = arrayList2.get(position);
                }
            }
            // Here the label comes from the bound option's own options map, under the same mapped
            // key.
            optionItemBindingBase.flagText.setText(String.valueOf(options2.get(displayKey)));
        }
        // Called after the save, with the full item list and the child option.
        provider.updateDependentItems(optionsItems, childOptionItem);
        OptionExtras extras = optionsItem.getExtras();
        OptionsItemCallback listener = provider.listener;
        // Without extras, or with api_call false, the listener gets onOptionAction directly. With
        // api_call true, the listener and option go through s.S instead. Nothing is notified when
        // the provider has no listener.
        if (extras == null || !extras.getApi_call()) {
            if (listener != null) {
                listener.onOptionAction(optionsItem);
            }
        } else if (listener != null) {
            androidx.core.view.s.S(listener, optionsItem);
        }
    }
}
