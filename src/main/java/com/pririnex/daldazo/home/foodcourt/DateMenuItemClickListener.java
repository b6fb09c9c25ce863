/*
 * Handles a pick in the food court fragment's date popup. The picked option is stored in the
 * fragment's FoodCourtViewModel, shown formatted in the header, and the popup is then closed.
 */
package com.pririnex.daldazo.home.foodcourt;

import android.view.View;
import android.widget.AdapterView;

import androidx.appcompat.widget.ListPopupWindow;

import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;

// A date picked from the food court's date menu: type 1 the date of the view-only menu, 7 the date of the
// restaurant-wise slots.
public final class DateMenuItemClickListener implements AdapterView.OnItemClickListener {
    public final ListPopupWindow popup;
    public final FoodCourtFragment fragment;
    public final ArrayList options;
    public final int type;

    public DateMenuItemClickListener(ListPopupWindow popup, FoodCourtFragment fragment, ArrayList options, int type) {
        this.popup = popup;
        this.fragment = fragment;
        this.options = options;
        this.type = type;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Options may hold any type, so each is turned into a string; a null entry becomes the
        // text "null".
        String date = String.valueOf(options.get(position));
        FoodCourtViewModel viewModel = fragment.getViewModel();
        // Only type 7 marks a date as chosen and reloads the list for it. Every other type just
        // stores the view-only menu date and requests nothing.
        if (type == 7) {
            viewModel.dateSelected = true;
            viewModel.setSelectedDate(date);
            viewModel.refresh();
        } else {
            viewModel.setSelectedViewOnlyMenuFetchDate(date);
        }
        // The header shows the new date in both cases, and the popup is dismissed after it is
        // updated.
        fragment.mBinding.selectedDateText.setText(AppUtils.formatDate(date));
        popup.dismiss();
    }
}
