/*
 * Handles the Done key on a food row's quantity field. It parses the typed number and writes it
 * into the shared CartManager under the field's tag, then notifies the fragment and rebinds the
 * row. Tags containing "~" are rewritten through updateItem with the stored price and subitems
 * JSON; other tags go through setQuantity. After Done, the keyboard is hidden and focus cleared
 * whether or not the update worked.
 */
package com.pririnex.daldazo.adapter;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.fragment.FoodCategoryFragment;
import com.pririnex.daldazo.models.order.CartOrderItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Objects;

import org.json.JSONObject;

public final class QuantityEditorActionListener implements EditText.OnEditorActionListener {
    public final FoodCategoryAdapter owner;
    public final RecyclerView.ViewHolder holder;

    public QuantityEditorActionListener(final FoodCategoryAdapter owner, final RecyclerView.ViewHolder holder) {
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public boolean onEditorAction(final TextView tv, final int actionId, final KeyEvent keyEvent) {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            EditText etItem = (EditText) tv;
            try {
                CartManager instance = CartManager.instance;
                HashMap<String, Integer> quantities = instance.quantities;
                // An empty field counts as quantity 1 and is written back so the user sees it.
                if (etItem.getText().toString().isEmpty()) {
                    etItem.setText("1");
                }
                // Non-numeric text, or a value outside int range, throws NumberFormatException,
                // which is caught below, so the cart stays unchanged.
                int quantity = Integer.parseInt(etItem.getText().toString());
                String tag = (String) etItem.getTag();
                        // Only tags already in the quantities map are updated, so Done never adds
                        // a new item.
                        if (quantities.containsKey(tag)) {
                            int currentQuantity = quantities.get(tag);
                            // Zero, negative and unchanged values are ignored: with a current
                            // quantity of 3, typing 3 or 0 does nothing, while typing 5 sets 5.
                            if (quantity > 0 && quantity != currentQuantity) {
                                if (tag.contains("~")) {
                                    LinkedHashMap<String, CartOrderItem> hashMap = instance.items;
                                    try {
                                        if (hashMap.containsKey(tag)) {
                                            CartOrderItem item = (CartOrderItem) Objects.requireNonNull(hashMap.get(tag));
                                            double price = item.getPrice();
                                            // Invalid subitems JSON throws JSONException, which
                                            // the inner catch handles, so the fragment
                                            // notification and rebind below still run.
                                            JSONObject subItems = new JSONObject(item.getSubitems());
                                            instance.updateItem(tag, price, subItems, quantity);
                                        }
                                    }catch (Exception e){
                                        e.printStackTrace();
                                    }

                                } else {
                                    instance.setQuantity(tag, quantity);
                                }
                                FoodCategoryFragment foodCategoryFragment = (FoodCategoryFragment) owner.listener;
                                foodCategoryFragment.onCategorySelected(tag);
                                FoodCategoryAdapter categoryAdapter = owner;
                                RecyclerView.ViewHolder viewHolder = holder;
                                // Rebinds at the live adapter position so the row shows the new
                                // quantity.
                                categoryAdapter.onBindViewHolder(viewHolder, viewHolder.getAdapterPosition());
                            }
                        }
            } catch (Exception e2) {
                e2.printStackTrace();

            }
            // Runs after the try, so the keyboard hides even when parsing or the cart update
            // failed.
            FoodCategoryAdapter categoryAdapter = owner;
            AppUtils.hideKeyboard(categoryAdapter.context, tv);
            tv.clearFocus();

        }

        // Returning true for every action id, not only Done, marks each event as handled, so no
        // default editor behaviour follows.
        return true;
    }
}
