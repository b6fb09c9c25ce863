/*
 * Lets the user pick a date range on a calendar inside a dialog. The range is shared through an
 * OrderAndSlotHistoryViewModel tied to the host activity. onViewCreated limits the calendar to
 * whole months around today, using a month count from the location settings, and colors the range
 * from the location theme. If the view model already holds a range string of the form "start -
 * end", the dialog restores it, moves to its month and enables confirm. Day taps go to
 * DateRangeSelectionCallback, and the confirm button and the title go to DateRangeClickListener.
 */
package com.pririnex.daldazo.dialog;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentViewModelLazyKt;

import com.daldazo.calendarview.data_class.DateRange;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.CalendarDialogBinding;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryViewModel;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;

import java.util.Calendar;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;

public final class DateRangeSelectionDialog extends DialogFragment {

    public CalendarDialogBinding binding;
    /**
     * Resolved on the first getValue. Its suppliers call requireActivity, so it may only be read
     * once the fragment is attached.
     */
    public final Lazy viewModel;

    public final static int defaultPosition=0;


    public DateRangeSelectionDialog() {
        // The store, the creation extras and the factory all come from the activity, so every
        // fragment of that activity that asks the same way gets the same view model instance.
        viewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(OrderAndSlotHistoryViewModel.class),
                () -> requireActivity().getViewModelStore(),
                () -> requireActivity().getDefaultViewModelCreationExtras(), () -> requireActivity().getDefaultViewModelProviderFactory());

    }

    @Override
    public View onCreateView(final LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "inflater");
        binding = (CalendarDialogBinding) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_range_date_calendar, container, false);
        // Ties the layout's LiveData bindings to the view lifecycle rather than the fragment
        // lifecycle.
        binding.setLifecycleOwner(getViewLifecycleOwner());

        new ViewTextChanger().changeTexts(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(view, "view");
        // Confirm starts disabled and is enabled here only when a stored range is restored below.
        binding.confirmButton.setEnabled(false);
        // One month either side is used whenever any link in the settings chain below is null.
        int limit=1;
        LocationDTO location = AppManager.holder.getInstance().location;

        if (location != null && location.getGeneralsettings() != null && location.getGeneralsettings().getFrontendExtras() != null &&
                location.getGeneralsettings().getFrontendExtras().getOrderHistoryFilter() != null &&
                location.getGeneralsettings().getFrontendExtras().getOrderHistoryFilter().getFilterLimit() != null) {
            limit = location.getGeneralsettings().getFrontendExtras().getOrderHistoryFilter().getFilterLimit();
        }
        // The start is the first day of the current month, moved back by limit months while
        // keeping the current time of day. For example, on 15 March with limit 1: 1 March, then 1
        // February.
        Calendar minDate = Calendar.getInstance();
        minDate.setTimeInMillis(System.currentTimeMillis());
        minDate.set(Calendar.DAY_OF_MONTH, minDate.getActualMinimum(Calendar.DAY_OF_MONTH));
        minDate.add(Calendar.MONTH, limit * -1 );

        // The end is the last day of the current month, moved forward by limit months.
        // Calendar.add clamps the day to the target month: on 10 March with limit 1, 31 March
        // becomes 30 April.
        Calendar maxDate = Calendar.getInstance();
        maxDate.setTimeInMillis( System.currentTimeMillis() );
        maxDate.set(Calendar.DAY_OF_MONTH, maxDate.getActualMaximum(Calendar.DAY_OF_MONTH));
        maxDate.add(Calendar.MONTH, limit );

        binding.calendarView.setMinDate(minDate);
        binding.calendarView.setMaxDate(maxDate);

        // A null location uses the fixed fallback color. Any failure reading or parsing the theme
        // color, such as a null theme or a malformed string, also uses that color.
        try{
            if (AppManager.holder.getInstance().location != null){
                binding.calendarView.setRangeColorAndRefresh(Color.parseColor(AppManager.holder.getInstance().location.getTheme().getButtonbackground()));
            }else{
                binding.calendarView.setRangeColorAndRefresh(Color.parseColor("#fffebf34"));
            }
        }catch (Exception e){
            binding.calendarView.setRangeColorAndRefresh(Color.parseColor("#fffebf34"));
        }

        // A null or blank value means no earlier range was chosen, and the calendar then opens
        // with no selection.
        CharSequence rangeSequence = (CharSequence) ((OrderAndSlotHistoryViewModel) viewModel.getValue()).selectedDateRange.getValue();
        if (rangeSequence != null && !kotlin.text.StringsKt.isBlank(rangeSequence)) {
            String rangeText = (String) ((OrderAndSlotHistoryViewModel) viewModel.getValue()).selectedDateRange.getValue();
            if (rangeText != null) {
                // Splitting on "-" expects two "dd/MM/yyyy" dates joined by a dash. Trimming
                // removes the spaces around the dash.
                String[] dateArray = (String[]) kotlin.text.StringsKt.split(rangeText, new String[]{"-"}, false, 0).toArray(new String[0]);
                Calendar RStartDate = androidx.work.E.H(kotlin.text.StringsKt.trim(dateArray[0]).toString(),"dd/MM/yyyy");
                Calendar REndDate = androidx.work.E.H(kotlin.text.StringsKt.trim(dateArray[1]).toString(),"dd/MM/yyyy");

                binding.confirmButton.setEnabled(true);
                // The third DateRange argument is the value E.X computes from the two dates, cast
                // to int.
                DateRange range = new DateRange(RStartDate, REndDate, (int) androidx.work.impl.model.f_2.X(RStartDate,REndDate),false);
                binding.calendarView.setRange(range);
                // The calendar opens on the month of the range start, not on today.
                binding.calendarView.setCurrentMonth(RStartDate);
            }
        }

        binding.calendarView.setOnCustomDateItemClicked(new DateRangeSelectionCallback(this));
        // The index picks the branch in the shared listener: 0 for confirm and 1 for the title.
        binding.confirmButton.setOnClickListener(new DateRangeClickListener(this,0));
        binding.titleTextView.setOnClickListener(new DateRangeClickListener(this,1));

    }
}
