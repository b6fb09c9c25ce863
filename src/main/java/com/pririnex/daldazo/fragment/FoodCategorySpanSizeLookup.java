/*
 * Sizes grid cells for FoodCategoryFragment by taking each position's span straight from the
 * adapter's view type.
 */
package com.pririnex.daldazo.fragment;

import androidx.recyclerview.widget.GridLayoutManager;

public final class FoodCategorySpanSizeLookup extends GridLayoutManager.SpanSizeLookup {

    public final FoodCategoryFragment fragment;

    public FoodCategorySpanSizeLookup(FoodCategoryFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public int getSpanSize(int position) {
        // In the two-column grid a view type of 2 fills a row and a view type of 1 takes half; the
        // fragment's adapter must be set before layout.
        return this.fragment.adapter.getItemViewType(position);
    }
}
