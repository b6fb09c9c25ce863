/*
 * Feeds a spinner of month names, drawing the month at the fixed selectedIndex in bold and every
 * other month in the default typeface.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;

import java.util.ArrayList;

/** The months the order history can be filtered by, the chosen one in bold. */
public final class MonthSpinnerAdapter extends ArrayAdapter<String> {
    public final int selectedIndex;

    public MonthSpinnerAdapter(Context context, ArrayList<String> months, int selectedIndex) {
        super(context, R.layout.spinner_dropdown_item, months);
        this.selectedIndex = selectedIndex;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // The base class inflates or reuses the row and sets its text; the typeface is set in both
        // cases because a recycled view keeps its last one.
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(position == selectedIndex ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return view;
    }
}
