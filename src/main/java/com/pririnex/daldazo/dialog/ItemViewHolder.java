/*
 * Row holder for a RecyclerView; the constructor only passes the view up, so the container and the
 * three text fields stay null until a caller sets them.
 */
package com.pririnex.daldazo.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemViewHolder extends RecyclerView.ViewHolder {
    public LinearLayout container;
    public TextView titleText;
    public TextView subtitleText;
    public TextView detailText;

    public ItemViewHolder(View view) {
        super(view);
    }
}
