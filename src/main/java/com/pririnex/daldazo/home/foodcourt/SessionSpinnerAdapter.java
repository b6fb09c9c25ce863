/*
 * Spinner adapter over session labels. It asks the fragment's sessionList whether each position
 * may be picked, and dims the drop-down rows that may not.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pririnex.daldazo.models.foodcourt.Sessions;

import java.util.List;

// The food court's sessions; a session that has ended cannot be picked.
public final class SessionSpinnerAdapter extends ArrayAdapter<String> {
    public final FoodCourtFragment fragment;

    public SessionSpinnerAdapter(FoodCourtFragment fragment, Context context, List<String> labels) {
        super(context, android.R.layout.simple_spinner_item, labels);
        this.fragment = fragment;
    }

    @Override
    public final boolean isEnabled(int position) {
        // Labels and sessionList are matched by index. A position beyond sessionList, such as
        // position 3 with three sessions, counts as enabled. Any other entry must be a Sessions.
        return position >= fragment.sessionList.size() || ((Sessions) fragment.sessionList.get(position)).isEnabled();
    }

    @Override
    public final View getDropDownView(int position, View convertView, ViewGroup parent) {
        View view = super.getDropDownView(position, convertView, parent);
        if (view instanceof TextView) {
            // Alpha is set in both cases because convertView may be a recycled row that was dimmed
            // before.
            view.setAlpha(isEnabled(position) ? 1.0f : 0.4f);
        }
        return view;
    }
}
