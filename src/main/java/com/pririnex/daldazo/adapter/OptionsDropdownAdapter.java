/*
 * Fills a dropdown for one cart option with readable labels, while keeping the matching option
 * keys in a parallel list, and bolds the entries whose keys are selected. The caller's labels list
 * is the adapter's backing list, and the constructor appends one label for each key it adds, so
 * position N in the dropdown names keys.get(N).
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The choices of a dropdown cart option: the option's order, or the keys its mapping gives for the parent's value,
 * shown by their labels; the chosen ones in bold.
 */
public final class OptionsDropdownAdapter extends ArrayAdapter<String> {
    public final OptionsItem item;
    public final String parentValue;
    public final ArrayList<String> keys = new ArrayList<>();
    public final ArrayList<String> selectedValues = new ArrayList<>();

    public OptionsDropdownAdapter(Context context, OptionsItem item, String parentValue, ArrayList<String> labels) {
        super(context, R.layout.spinner_dropdown_item, labels);
        this.item = item;
        this.parentValue = parentValue;
        List<String> source = null;
        // Without a parent value the option's own order is used; with one, only the keys its
        // mapping lists for that value are offered, and a missing mapping or entry leaves the
        // dropdown empty.
        if (parentValue == null || parentValue.length() == 0) {
            source = item.getOrder();
        } else if (item.getMapping() != null) {
            source = item.getMapping().get(parentValue);
        }
        if (source != null) {
            for (String key : source) {
                Object label = item.getOptions().get(key);
                keys.add(key);
                // A key with no label in the options map is still listed, with an empty label, so
                // the two lists keep the same length.
                labels.add(label == null ? "" : AppUtils.formatText(label.toString()));
            }
        }
    }

    public void setSelectedPosition(int position) {
        selectedValues.clear();
        // An out-of-range position such as -1 clears the selection; notifyDataSetChanged then
        // redraws the rows with their new typefaces.
        if (position >= 0 && position < keys.size()) {
            selectedValues.add(keys.get(position));
        }
        notifyDataSetChanged();
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        view.setTypeface(selectedValues.contains(keys.get(position)) ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
        return view;
    }
}
