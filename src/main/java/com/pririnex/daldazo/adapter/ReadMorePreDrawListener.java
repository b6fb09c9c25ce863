/*
 * Runs just before a food item's label is drawn, once its text layout is known. If the text needs
 * more than two lines, it keeps part of the first line, adds a read-more suffix built from the
 * full text, and makes the label clickable through a DispatchClickListener tied to the owning
 * adapter and holder. Any failure, such as a null layout, is caught and the label is left as it
 * was.
 */
package com.pririnex.daldazo.adapter;

import android.view.ViewTreeObserver;
import android.widget.TextView;

import com.daldazo.debug_window.ui.DispatchClickListener;
import com.pririnex.daldazo.databinding.OrderDetailsBindingBase;

public final class ReadMorePreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final String fullText;
    public final ItemHolder holder;
    public final FoodCategoryAdapter owner;

    public ReadMorePreDrawListener(FoodCategoryAdapter foodCategoryAdapter, ItemHolder itemHolder, String str) {
        this.owner = foodCategoryAdapter;
        this.holder = itemHolder;
        this.fullText = str;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public final boolean onPreDraw() {
        ItemHolder itemHolder = this.holder;
        String str = this.fullText;
        this.owner.getClass();
        try {
            OrderDetailsBindingBase price = itemHolder.price;
            if (price.labelTextView.getLayout().getLineCount() > 2) {
                TextView textView = price.labelTextView;
                int lineEnd = textView.getLayout().getLineEnd(0);
                // Drops the last two characters of the first line to leave room for the suffix,
                // but only when the line ends past index 4: lineEnd 40 becomes 38, while lineEnd 4
                // stays 4.
                if (lineEnd > 4) {
                    lineEnd -= 2;
                }
                CharSequence visiblePart = textView.getText().subSequence(0, lineEnd);
                textView.setText(FoodCategoryAdapter.buildReadMoreText(str, "" + ((Object) visiblePart)));
                textView.setOnClickListener(new DispatchClickListener(this.owner, itemHolder, 12));
            }
        } catch (Exception ignored) {
        }
        // Returning true lets the current draw go ahead in every case.
        return true;
    }
}
