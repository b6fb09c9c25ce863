/*
 * Holds the views of a pre-order time picker: header texts, a primary and a secondary dates list,
 * a date label, a time picker and a cancel text, all passed in, plus a selectedDate picker found
 * by id.
 */
package com.pririnex.daldazo.databinding;

import android.view.View;
import android.widget.TextView;
import android.widget.TimePicker;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.pririnex.compass.foodbook.R;

public abstract class PreOrderTimeBinding extends ViewDataBinding {
    public final TextView cancelText;
    public final RecyclerView datesRecyclerView;
    public final TextView headerText;
    public final RecyclerView secondaryDatesRecyclerView;
    public final TextView selectDateLabel;
    public final TextView subheaderText;
    public final TimePicker timePicker;
    public final TimePicker selectedDate;

    public PreOrderTimeBinding(Object _bindingComponent, View _root, TextView _headerText, TextView _subheaderText, RecyclerView _datesRecyclerView, TextView _selectDateLabel, TimePicker _timePicker, RecyclerView _secondaryDatesRecyclerView, TextView _cancelText) {
        super(_bindingComponent, _root, 0);
        this.headerText = _headerText;
        this.subheaderText = _subheaderText;
        this.datesRecyclerView = _datesRecyclerView;
        this.selectDateLabel = _selectDateLabel;
        this.timePicker = _timePicker;
        this.secondaryDatesRecyclerView = _secondaryDatesRecyclerView;
        this.cancelText = _cancelText;
        // findViewById returns null when no view under the root carries this id, so selectedDate
        // may be null.
        this.selectedDate = _root.findViewById(R.id.selectedDate);
    }
}
