/*
 * Builds each row as a plain centered TextView and reads its data from the fragment's dateList,
 * selectedDate and timePickerListener. The list therefore changes only when those fields change
 * and the adapter is notified.
 */
package com.pririnex.daldazo.dialog;

import android.graphics.Typeface;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

// The days the schedule dialog offers; the chosen day in bold, a click goes to the dialog's date listener.
public final class PreOrderDateAdapter extends RecyclerView.Adapter<PreOrderDateAdapter.DateViewHolder> {

    public final PreOrderScheduleDialogFragment fragment;

    public PreOrderDateAdapter(PreOrderScheduleDialogFragment fragment) {
        this.fragment = fragment;
    }

    public static final class DateViewHolder extends RecyclerView.ViewHolder {
        public final TextView textView;

        public DateViewHolder(TextView textView) {
            super(textView);
            this.textView = textView;
        }
    }

    @Override
    public final int getItemCount() {
        // A null dateList counts as an empty list.
        return fragment.dateList == null ? 0 : fragment.dateList.size();
    }

    @Override
    public final DateViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 12dp to pixels: at a density of 2.0 this is 24 px, with the cast truncating
        // toward zero.
        int padding = (int) (12 * parent.getResources().getDisplayMetrics().density);
        textView.setPadding(padding, padding, padding, padding);
        textView.setGravity(Gravity.CENTER);
        return new DateViewHolder(textView);
    }

    @Override
    public final void onBindViewHolder(DateViewHolder holder, int position) {
        Date date = (Date) fragment.dateList.get(position);
        holder.textView.setText(new SimpleDateFormat("EEE\ndd MMM", Locale.getDefault()).format(date));
        // A row is bold only when Date.toString(), not the displayed format, equals selectedDate.
        holder.textView.setTypeface(null, date.toString().equals(fragment.selectedDate) ? Typeface.BOLD : Typeface.NORMAL);
        // Tags the view with its position; one listener object serves all rows.
        holder.textView.setTag(position);
        holder.textView.setOnClickListener(fragment.timePickerListener);
    }
}
