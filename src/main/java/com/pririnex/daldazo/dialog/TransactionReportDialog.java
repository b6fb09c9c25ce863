/*
 * A month-range picker shown as a dialog. onViewCreated builds parallel lists of month labels,
 * first-day dates and end dates going back from the current month, gives the labels to both
 * spinners and seeds startDate and endDate from the newest month. Spinner and button listeners are
 * attached with mode 0 or 1. validateDates checks the stored strings, shows or hides the error
 * text, and enables and colors the submit button. Button colors come from the current location's
 * theme in AppManager when one is loaded, with resource or fixed colors as the fallback.
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.databinding.DialogSpinnerBaseBinding;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.TimeZone;

import kotlin.Triple;
import kotlin.collections.CollectionsKt;
import kotlin.text.CharsKt;

public final class TransactionReportDialog extends DialogFragment {
    /**
     * Assigned in onCreateView and null before that; validateDates and onViewCreated reach views
     * only through null checks on it.
     */
    public DialogSpinnerBaseBinding binding;

    public DialogActionListener actionListener;

    // the screen the chosen range is sent to (the web page screen)
    public DialogActionListener dialogRef;

    /**
     * Three parallel lists built in onViewCreated: display labels, first-day dates and end dates,
     * the dates as dd-MM-yyyy strings. Index 0 is the current month and index i is i months
     * earlier, so one spinner position selects the matching entry in all three lists.
     */
    public Triple monthData;

    /**
     * Start of the chosen range as a dd-MM-yyyy string; it stays empty until onViewCreated seeds
     * it, and validateDates rejects an empty value before parsing.
     */
    public String startDate = "";

    /**
     * End of the chosen range in the same format; validateDates compares it against startDate.
     */
    public String endDate = "";

    /**
     * Validates that the selected date range is acceptable:
     *  - Both dates must be non-empty.
     *  - endDate must be after startDate (or same date if it's today).
     *  - Enables/disables the confirm button based on validity.
     */
    public final boolean validateDates() {
        // An empty value returns false at once, before the error text or the button is touched, so
        // the UI keeps whatever state it already had.
        if (startDate.length() == 0 || endDate.length() == 0) return false;
        boolean validateDates;
        // The pattern matches the strings built in onViewCreated; a string that fails to parse
        // throws, and the catch below treats it as invalid.
        DateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        try {
            Date start = format.parse(startDate);
            Date end = format.parse(endDate);
            // Equal strings that are also today's date count as valid. On the first day of a
            // month, the current month's entry has start and end both equal to today, and
            // end.after(start) alone would reject it; equal strings for any other day fall through
            // and fail.
            if (Objects.equals(startDate, endDate) && format.format(new Date()).equals(endDate)) {
                validateDates = true;
            } else if (end != null) {
                validateDates = end.after(start);
            } else {
                validateDates = false;
            }
        } catch (Exception e) {
            validateDates = false;
        }
        // A valid range hides the error text; an invalid one fills it from string resources and
        // shows it. 8 and 0 are View.GONE and View.VISIBLE.
        if (validateDates) {
            DialogSpinnerBaseBinding binding2 = this.binding;
            View view = binding2 == null ? null : binding2.errorText;
            if (view != null) {
                view.setVisibility(8);
            }
        } else {
            DialogSpinnerBaseBinding binding3 = this.binding;
            TextView textView = binding3 == null ? null : binding3.errorText;
            if (textView != null) {
                String string = getString(R.string.start_month_should_greater_than_end_month_error);
                textView.setText(androidx.core.view.s.M(string));
            }
            DialogSpinnerBaseBinding binding4 = this.binding;
            View view2 = binding4 == null ? null : binding4.errorText;
            if (view2 != null) {
                view2.setVisibility(0);
            }
        }
        DialogSpinnerBaseBinding binding5 = this.binding;
        View view3 = binding5 == null ? null : binding5.submitButton;
        if (view3 != null) {
            // The button's enabled state mirrors the result, and the block below reads that state
            // back to choose its colors.
            view3.setEnabled(validateDates);
        }
        DialogSpinnerBaseBinding binding6 = this.binding;
        if (binding6 != null && binding6.submitButton != null) {
            try {
                // A disabled button gets a fixed background color. An enabled one takes the
                // location theme's button background and foreground, each parsed by
                // Color.parseColor.
                if (!binding6.submitButton.isEnabled()) {
                    DialogSpinnerBaseBinding binding7 = this.binding;
                    View view4 = binding7 == null ? null : binding7.submitButton;
                    if (view4 != null) {
                        view4.setBackgroundColor(-3355444);
                    }
                } else if (AppManager.holder.getInstance().location != null) {
                    DialogSpinnerBaseBinding binding8 = this.binding;
                    TextView textView2 = binding8 == null ? null : binding8.submitButton;
                    if (textView2 != null) {
                        LocationDTO location = AppManager.holder.getInstance().location;
                        textView2.setBackgroundColor(Color.parseColor(location.getTheme().getButtonbackground()));
                    }
                    DialogSpinnerBaseBinding binding9 = this.binding;
                    TextView textView3 = binding9 == null ? null : binding9.submitButton;
                    if (textView3 != null) {
                        LocationDTO location2 = AppManager.holder.getInstance().location;
                        textView3.setTextColor(Color.parseColor(location2.getTheme().getButtonforeground()));
                    }
                } else {
                    DialogSpinnerBaseBinding binding10 = this.binding;
                    TextView textView4 = binding10 == null ? null : binding10.submitButton;
                    if (textView4 != null) {
                        textView4.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.sqtheme_color, null));
                    }
                    DialogSpinnerBaseBinding binding11 = this.binding;
                    TextView textView5 = binding11 == null ? null : binding11.submitButton;
                    if (textView5 != null) {
                        textView5.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textPrimaryColor, null));
                    }
                }
            } catch (Exception unused2) {
                DialogSpinnerBaseBinding binding12 = this.binding;
                TextView textView6 = binding12 == null ? null : binding12.submitButton;
                if (textView6 != null) {
                    textView6.setBackgroundColor(ResourcesCompat.getColor(getResources(), R.color.sqtheme_color, null));
                }
                DialogSpinnerBaseBinding binding13 = this.binding;
                TextView textView7 = binding13 == null ? null : binding13.submitButton;
                if (textView7 != null) {
                    textView7.setTextColor(ResourcesCompat.getColor(getResources(), R.color.textPrimaryColor, null));
                }
            }
        }
        return validateDates;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // If the fragment already has a dialog with a window at this point, its background is set
        // to a fully transparent color; otherwise nothing changes.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
        }
    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflates the layout through data binding and runs ViewTextChanger over the whole view
        // tree before any button colors are applied.
        this.binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_transaction_report, viewGroup, false);
        new ViewTextChanger().changeTexts(this.binding.getRoot());
        try {
            // Uses the same theme lookup as validateDates. Here, though, the fallback for no
            // location or a failed parse is the fixed color string with app_white text, not the
            // sqtheme_color and textPrimaryColor pair used there.
            if (AppManager.holder.getInstance().location != null) {
                DialogSpinnerBaseBinding binding2 = this.binding;
                TextView textView = binding2 == null ? null : binding2.submitButton;
                if (textView != null) {
                    LocationDTO location = AppManager.holder.getInstance().location;
                    textView.setBackgroundColor(Color.parseColor(location.getTheme().getButtonbackground()));
                }
                DialogSpinnerBaseBinding binding3 = this.binding;
                TextView textView2 = binding3 == null ? null : binding3.submitButton;
                if (textView2 != null) {
                    LocationDTO location2 = AppManager.holder.getInstance().location;
                    textView2.setTextColor(Color.parseColor(location2.getTheme().getButtonforeground()));
                }
            } else {
                DialogSpinnerBaseBinding binding4 = this.binding;
                TextView textView3 = binding4 == null ? null : binding4.submitButton;
                if (textView3 != null) {
                    textView3.setBackgroundColor(Color.parseColor("#fffebf34"));
                }
                DialogSpinnerBaseBinding binding5 = this.binding;
                TextView textView4 = binding5 == null ? null : binding5.submitButton;
                if (textView4 != null) {
                    textView4.setTextColor(ResourcesCompat.getColor(getResources(), R.color.app_white, null));
                }
            }
        } catch (Exception unused) {
            DialogSpinnerBaseBinding binding6 = this.binding;
            TextView textView5 = binding6 == null ? null : binding6.submitButton;
            if (textView5 != null) {
                textView5.setBackgroundColor(Color.parseColor("#fffebf34"));
            }
            DialogSpinnerBaseBinding binding7 = this.binding;
            TextView textView6 = binding7 == null ? null : binding7.submitButton;
            if (textView6 != null) {
                textView6.setTextColor(ResourcesCompat.getColor(getResources(), R.color.app_white, null));
            }
        }
        DialogSpinnerBaseBinding binding8 = this.binding;
        return binding8 != null ? binding8.getRoot() : null;
    }

    @Override
    public final void onStart() {
        super.onStart();
        // The dialog's window is stretched to full width: -1 and -2 are MATCH_PARENT for width and
        // WRAP_CONTENT for height.
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setLayout(-1, -2);
            }
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        // Runs before any month label is formatted, so whatever AppUtils.updateLocale applies is
        // already in place for the loop below.
        AppUtils.updateLocale(requireContext());
        LocationDTO location = AppManager.holder.getInstance().location;
        GeneralSettings generalSettings;
        FrontendExtras frontendExtras;
        Integer eWalletReportMonthsLimit;
        int monthLimit;
        // The month count comes from the location's eWalletReportMonthsLimit when every link in
        // the chain is present; any null link falls back to 12 months.
        if (location != null && (generalSettings = location.getGeneralsettings()) != null
                && (frontendExtras = generalSettings.getFrontendExtras()) != null
                && (eWalletReportMonthsLimit = frontendExtras.getEWalletReportMonthsLimit()) != null) {
            monthLimit = eWalletReportMonthsLimit;
        } else {
            monthLimit = 12;
        }
        ArrayList arrayList = new ArrayList();
        ArrayList arrayList2 = new ArrayList();
        ArrayList arrayList3 = new ArrayList();
        // Each pass builds one month, i months before now. With a limit of 3, index 0 is the
        // current month, 1 the previous one and 2 the one before that, and each is added to all
        // three lists in the same order.
        for (int i = 0; i < monthLimit; i++) {
            DateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
            DateFormat dateFormat2 = new SimpleDateFormat("MMMM yyyy", Locale.getDefault());
            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            // Fields 2, 1 and 5 are Calendar.MONTH, YEAR and DAY_OF_MONTH; adding -i months also
            // crosses year boundaries as needed.
            calendar.add(2, -i);
            String s = dateFormat2.format(calendar.getTime()).toString();
            // Some locales produce a lowercase month name, so the first character is title-cased
            // and the rest appended unchanged; an empty string is added as it is.
            if (s.length() > 0) {
                StringBuilder sb = new StringBuilder();
                char charAt = s.charAt(0);
                String first;
                if (Character.isLowerCase(charAt)) {
                    Locale locale = Locale.getDefault();
                    first = CharsKt.titlecase(charAt, locale);
                } else {
                    first = String.valueOf(charAt);
                }
                sb.append((Object) first);
                String substring = s.substring(1);
                sb.append(substring);
                s = sb.toString();
            }
            arrayList.add(s);
            // Moving to the month's first day gives that month's start date.
            calendar.set(calendar.get(1), calendar.get(2), calendar.getActualMinimum(5));
            arrayList2.add(dateFormat.format(calendar.getTime()));
            // The current month ends today, earlier months end on their last day
            int lastDay;
            if (i == 0) {
                // Resets the calendar to now, which for index 0 is still the same month, and reads
                // today's day of the month.
                calendar.setTimeInMillis(System.currentTimeMillis());
                lastDay = calendar.get(5);
            } else {
                // getActualMaximum follows the month's real length, for example 29 for February in
                // a leap year.
                lastDay = calendar.getActualMaximum(5);
            }
            calendar.set(calendar.get(1), calendar.get(2), lastDay);
            arrayList3.add(dateFormat.format(calendar.getTime()));
        }
        // Labels come first, then start dates, then end dates; the spinners and the seed values
        // below read from this triple.
        this.monthData = new Triple(arrayList, arrayList2, arrayList3);
        Objects.toString(arrayList);
        Objects.toString(arrayList2);
        Objects.toString(arrayList3);
        DialogSpinnerBaseBinding binding2 = this.binding;
        // Both spinners show the same label list, so a position in either one maps to the same
        // index in the date lists.
        Spinner spinner = binding2 == null ? null : binding2.startMonthSpinner;
        if (spinner != null) {
            Context requireContext = requireContext();
            Triple triple = this.monthData;
            List list = triple != null ? (List) triple.getFirst() : null;
            if (list == null) {
                list = CollectionsKt.emptyList();
            }
            spinner.setAdapter(new ArrayAdapter(requireContext, android.R.layout.simple_list_item_1, list));
        }
        DialogSpinnerBaseBinding binding3 = this.binding;
        Spinner spinner2 = binding3 == null ? null : binding3.endMonthSpinner;
        if (spinner2 != null) {
            Context requireContext2 = requireContext();
            Triple triple2 = this.monthData;
            List list2 = triple2 != null ? (List) triple2.getFirst() : null;
            if (list2 == null) {
                list2 = CollectionsKt.emptyList();
            }
            spinner2.setAdapter(new ArrayAdapter(requireContext2, android.R.layout.simple_list_item_1, list2));
        }
        Triple triple3 = this.monthData;
        String str = "";
        List list3;
        String str2;
        // Seeds the range from index 0, the current month from its first day to today, which
        // matches each spinner's first item; validateDates is not run here.
        if (triple3 == null || (list3 = (List) triple3.getSecond()) == null || (str2 = (String) list3.get(0)) == null) {
            str2 = "";
        }
        this.startDate = str2;
        Triple triple4 = this.monthData;
        List list4;
        String str3;
        if (triple4 != null && (list4 = (List) triple4.getThird()) != null && (str3 = (String) list4.get(0)) != null) {
            str = str3;
        }
        this.endDate = str;
        DialogSpinnerBaseBinding binding4 = this.binding;
        Spinner spinner3 = binding4 == null ? null : binding4.startMonthSpinner;
        if (spinner3 != null) {
            // Mode 0 goes to the start spinner and mode 1 to the end spinner; the listener class
            // decides what each mode updates.
            spinner3.setOnItemSelectedListener(new TransactionReportItemSelectedListener(this, 0));
        }
        DialogSpinnerBaseBinding binding5 = this.binding;
        Spinner spinner4 = binding5 == null ? null : binding5.endMonthSpinner;
        if (spinner4 != null) {
            spinner4.setOnItemSelectedListener(new TransactionReportItemSelectedListener(this, 1));
        }
        DialogSpinnerBaseBinding binding6 = this.binding;
        View closeView = binding6 == null ? null : binding6.closeButton;
        if (closeView != null) {
            // The close button gets TransactionReportClickListener mode 0 and the submit button
            // gets mode 1.
            closeView.setOnClickListener(new TransactionReportClickListener(this, 0));
        }
        DialogSpinnerBaseBinding binding7 = this.binding;
        TextView textView2 = binding7 == null ? null : binding7.submitButton;
        if (textView2 != null) {
            textView2.setOnClickListener(new TransactionReportClickListener(this, 1));
        }
    }

    /**
     * Position 0 is the current month in every list of monthData.
     */
    public static final int DEFAULT_POSITION = 0;
}
