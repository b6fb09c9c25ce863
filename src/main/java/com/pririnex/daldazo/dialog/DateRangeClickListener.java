/*
 * Handles the two buttons of DateRangeSelectionDialog: mode 0 sends the calendar's chosen range to
 * the order history view model and then closes, while every other mode only closes.
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.view.View;

import com.daldazo.calendarview.data_class.DateRange;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryViewModel;
import com.pririnex.daldazo.models.ordersandslots.OrderHistoryRequest;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public final class DateRangeClickListener implements View.OnClickListener {
    public final int mode;
    public final DateRangeSelectionDialog dialog;

    public DateRangeClickListener(DateRangeSelectionDialog dateRangeSelectionDialog, int i2) {
        this.mode = i2;
        this.dialog = dateRangeSelectionDialog;
    }

    @Override
    public final void onClick(View view) {
        int type = this.mode;
        DateRangeSelectionDialog dialog = this.dialog;
        switch (type) {
            case 0:
                DateRange range = dialog.binding.calendarView.getRange();
                // Without a range from the calendar view the click does nothing, and the dialog
                // stays open.
                if (range != null) {
                    OrderAndSlotHistoryViewModel value = (OrderAndSlotHistoryViewModel) dialog.viewModel.getValue();
                    // Two patterns are applied to the same Calendar values: the request gets
                    // dd-MM-yyyy strings, while the label uses dd/MM/yyyy with the start and end
                    // joined by " - ", so it reads in the form dd/MM/yyyy - dd/MM/yyyy.
                    DateFormat dateFormat = new SimpleDateFormat("dd/MM/yyyy");
                    DateFormat dateFormat2 = new SimpleDateFormat("dd-MM-yyyy");
                    OrderHistoryRequest orderHistoryRequest = new OrderHistoryRequest();
                    Calendar calendar = range.startDate;
                    orderHistoryRequest.setStartDate(dateFormat2.format(calendar.getTime()));
                    Calendar calendar2 = range.endDate;
                    orderHistoryRequest.setEndDate(dateFormat2.format(calendar2.getTime()));
                    // The label is posted before fetchOrderHistory is called with the request, so
                    // both carry the same range.
                    value.dateRangeLabel.postValue(dateFormat.format(calendar.getTime()) + " - " + dateFormat.format(calendar2.getTime()));
                    value.fetchOrderHistory(orderHistoryRequest);
                    // getDialog may be null, in which case nothing is dismissed; the same holds
                    // for the close path below.
                    Dialog dialog2 = dialog.getDialog();
                    if (dialog2 != null) {
                        dialog2.dismiss();
                        return;
                    }
                    return;
                }
                return;
            default:
                Dialog dialog3 = dialog.getDialog();
                if (dialog3 != null) {
                    dialog3.dismiss();
                    return;
                }
                return;
        }
    }
}
