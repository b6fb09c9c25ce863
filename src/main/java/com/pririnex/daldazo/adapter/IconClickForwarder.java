/*
 * Click listener that redirects a click to the left icon of an order-details row by calling
 * performClick on it, so that the icon's own listener runs. Both values of kind do the same thing.
 */
package com.pririnex.daldazo.adapter;

import android.view.View;

public final class IconClickForwarder implements View.OnClickListener {
    public final int kind;
    public final ItemHolder owner;

    public IconClickForwarder(ItemHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        ItemHolder holder = this.owner;
        switch (kind) {
            case 0:
                holder.binding.leftIconImageView.performClick();
                break;
            default:
                holder.binding.leftIconImageView.performClick();
        }
    }
}
