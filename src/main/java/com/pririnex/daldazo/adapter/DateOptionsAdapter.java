/*
 * Renders options in ArrayAdapter's simple_list_item_1 rows, replacing each row's text with
 * labelOf and setting the style from the selection state. With multiple set, selection is looked
 * up in selectedOptions. Otherwise the option's string form must match selectedItem or
 * customSessionAddedDate.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import com.pririnex.daldazo.models.foodcourt.PreOrderDate;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;

// The dates of a date menu (date strings, pre-order dates or pre-booking dates); the selected ones in bold.
public final class DateOptionsAdapter extends ArrayAdapter<Object> {
    public final List selectedOptions;
    public final int type;
    public final boolean multiple;
    public String selectedItem = "";
    public String customSessionAddedDate = "";

    public DateOptionsAdapter(Context context, ArrayList options, List<String> selectedOptions, int type, boolean multiple) {
        super(context, android.R.layout.simple_list_item_1, options);
        this.selectedOptions = selectedOptions;
        this.type = type;
        this.multiple = multiple;
    }

    public static String labelOf(Object option) {
        if (option instanceof PreOrderDate) {
            return ((PreOrderDate) option).getLabel();
        }
        if (option instanceof PreBookingDate) {
            return ((PreBookingDate) option).getLabel();
        }
        // Any other option, such as a date string, is formatted with AppUtils.formatDate from its
        // string form.
        return AppUtils.formatDate(String.valueOf(option));
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        TextView view = (TextView) super.getView(position, convertView, parent);
        Object option = getItem(position);
        view.setText(labelOf(option));
        // With multiple set the check relies on the list's equals-based contains; otherwise either
        // of the two single-choice strings can match.
        boolean selected = multiple ? selectedOptions.contains(option)
                : String.valueOf(option).equals(selectedItem) || String.valueOf(option).equals(customSessionAddedDate);
        // Both styles are set explicitly because convertView may be a reused row still in bold.
        view.setTypeface(null, selected ? Typeface.BOLD : Typeface.NORMAL);
        return view;
    }
}
