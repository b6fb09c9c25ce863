/*
 * Binds a list of CompactMenuItem entries to list_search_barcode rows in a RecyclerView.
 * onCreateViewHolder inflates the row and wraps its binding in a ScanItemViewHolder.
 * onBindViewHolder then fills the DRS block, price, barcode, name and image from the item at that
 * position, in that order. The items list is held by reference, so its owner can refill it in
 * place and then call notifyDataSetChanged.
 */
package com.pririnex.daldazo.scanandgo;

import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.view.s;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.ItemDetailsBindingBase;
import com.pririnex.daldazo.models.location.Currency;
import com.pririnex.daldazo.models.menu.DRSDetails;
import com.pririnex.daldazo.models.menu.FoodItemExtras;
import com.pririnex.daldazo.models.scanandgo.CompactMenuItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class CompactMenuItemAdapter extends RecyclerView.Adapter {
    /**
     * Held by reference, not copied. ScanAndGoCallback clears and refills this same list, so
     * getItemCount and binding follow its current contents.
     */
    public final ArrayList<CompactMenuItem> items;
    public final ScanActionListener listener;

    public CompactMenuItemAdapter(ArrayList<CompactMenuItem> items, ScanActionListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        CompactMenuItem item;
        ConstraintLayout drsLayout;
        String symbol;
        String barcode;
        ScanItemViewHolder viewHolder = (ScanItemViewHolder) holder;
        ItemDetailsBindingBase binding = viewHolder.binding;
        // Any failure stops binding the row silently.
        try {
            item = this.items.get(position);
            drsLayout = binding.drsLayout;
        } catch (Exception e) {
            return;
        }
        com.stripe.android.databinding.d_2 drsBinding = binding.drsAmountBinding;
        try {
            // Hidden first so a reused row does not keep another item's DRS block. The layout goes
            // to AppUtils.showDrsDetails only when extras, DRS details and label are all non-null.
            drsLayout.setVisibility(8);
            FoodItemExtras extras = item.getExtras();
            if (!(extras == null)) {
                DRSDetails drsDetails = extras.getDrsDetails();
                if (!(drsDetails == null)) {
                    String label = drsDetails.getLabel();
                    if (!(label == null)) {
                        Map map = AppUtils.valueMap;
                        ConstraintLayout constraintLayout = binding.drsLayout;
                        ImageView imageView = (ImageView) drsBinding.d;
                        TextView textView = (TextView) drsBinding.c;
                        AppUtils.showDrsDetails(label, constraintLayout, imageView, textView);
                    }
                }
            }
            Currency currency = item.getCurrency();
            if (currency == null) {
                symbol = null;
            } else {
                symbol = currency.getSymbol();
            }
        } catch (Exception e) {
            return;
        }
        TextView priceView = binding.itemPriceView;
        try {
            // A null or empty symbol takes the else branch. In both branches a null price is
            // formatted as 0.0.
            if (symbol != null && symbol.length() != 0) {
                Double price = item.getPrice();
                String valueOf = String.valueOf(AppUtils.formatPrice(price != null ? price.doubleValue() : 0.0d));
                Currency currency = item.getCurrency();
                String currencySymbol = currency != null ? currency.getSymbol() : null;
                // Reads the symbol a second time. The check above means it is non-empty here; if
                // it were null, checkNotNull would throw into the catch.
                Intrinsics.checkNotNull(currencySymbol);
                priceView.setText(s.D(valueOf, currencySymbol, false, 2));
            } else {
                Double price = item.getPrice();
                priceView.setText(s.D(AppUtils.formatPrice(price != null ? price.doubleValue() : 0.0d), null, false, 3));
            }
            // Only an explicit TRUE hides the price (GONE); null or FALSE leaves it visible.
            priceView.setVisibility(Intrinsics.areEqual(item.getHidePrice(), Boolean.TRUE) ? 8 : 0);
            barcode = item.getBarcode();
        } catch (Exception e) {
            return;
        }
        TextView barCodeView = binding.barCodeView;
        try {
            // A null or empty barcode hides the barcode line entirely.
            if (barcode != null && barcode.length() != 0) {
                barCodeView.setVisibility(0);
                barCodeView.setText(item.getBarcode());
            } else {
                barCodeView.setVisibility(8);
            }
            TextView itemNameView = binding.itemNameView;
            Map map = AppUtils.valueMap;
            itemNameView.setText(AppUtils.formatText(item.getFoodName()));
            io.opencensus.internal.a_2.A(binding.itemImageView, item.getImageurl(), R.drawable.default_placeholder, false);
        } catch (Exception e) {
        }
    }

    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemDetailsBindingBase inflate = (ItemDetailsBindingBase) com.google.android.material.internal.e_2.e(parent,
                R.layout.list_search_barcode, parent, false, "inflate(...)");
        return new ScanItemViewHolder(this, inflate);
    }
}
