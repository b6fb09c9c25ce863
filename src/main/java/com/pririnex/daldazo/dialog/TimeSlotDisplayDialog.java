/*
 * Shows a restaurant's opening hours for the coming seven days in a full-width dialog. onCreate
 * restores the Restaurant from a JSON string argument with Gson, and onCreateView inflates the
 * layout and passes its root through ViewTextChanger. onViewCreated reformats each day's timing
 * string, picks a display locale from the stored language preference, and builds pairs of
 * localized day name and slots for days that have hours. It then hands those pairs to a
 * TimeAndSlotAdapter and tints the close button with the current location's theme color.
 */
package com.pririnex.daldazo.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.TimeAndSlotAdapter;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.databinding.TimeSlotBaseBinding;
import com.pririnex.daldazo.models.foodcourt.restaurant.DayWiseRestAvailableTimings;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantExtras;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.TimeZone;

public final class TimeSlotDisplayDialog extends DialogFragment {

    public Restaurant restaurant;
    public TimeSlotBaseBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            }
        }

        // With no arguments restaurant stays null; onViewCreated then shows no name and an empty
        // list.
        if (getArguments() != null)
            restaurant = (Restaurant) new Gson().fromJson(requireArguments().getString("restaurant"), Restaurant.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        Objects.requireNonNull(inflater, "inflater");
        binding = DataBindingUtil.inflate(inflater, R.layout.dailog_restaraunt_timeslot_display, container, false, null);
        ViewTextChanger viewTextChanger = new ViewTextChanger();
        ViewDataBinding rootBinding = binding;
        Objects.requireNonNull(rootBinding);
        View root = rootBinding.getRoot();
        Objects.requireNonNull(root, "getRoot(...)");
        // The root is passed through ViewTextChanger.changeTexts before it is returned.
        viewTextChanger.changeTexts(root);

        rootBinding = binding;
        return rootBinding != null ? rootBinding.getRoot() : null;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Extend dialog
        Dialog dialog = getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // Set in onStart, once the dialog window exists, to make it full width with height
                // fitting its content.
                window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            }
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {

        Objects.requireNonNull(view, "view");

        TimeSlotBaseBinding baseBinding = binding;
        if (baseBinding != null) {
            TextView textView = baseBinding.restaurantNameText;
            if (textView != null) {
                textView.setText(restaurant != null ? restaurant.getName() : null);
            }
        }


        // Maps each key of the timings map to its reformatted ranges. Lookups later use English
        // weekday names, so only keys such as "Monday" can appear in the list.
        HashMap hashMap = new HashMap<>();
        if (restaurant != null) {
            RestaurantExtras extras;
            extras = restaurant.getExtras();
            if (extras != null) {
                DayWiseRestAvailableTimings dayWiseRestAvailableTimings = extras.getDayWiseRestAvailableTimings();
                if (dayWiseRestAvailableTimings != null) {
                    Map timings_extras_copy = dayWiseRestAvailableTimings.getTimings_extras_copy();
                    if (timings_extras_copy != null) {

                        // Reformat each day's comma-separated "start-end" ranges
                        for (Map.Entry entry : (Set<Map.Entry>) timings_extras_copy.entrySet()) {
                            StringBuilder newTimeStamp = new StringBuilder();
                            // For example, "9:00-17:00,18:00-22:00" splits into two ranges, and
                            // each range then splits on '-'.
                            List<String> timeStamps = kotlin.text.StringsKt.split((CharSequence) entry.getValue(), new String[]{","}, false, 0);
                            ArrayList arrayList = new ArrayList<>(kotlin.collections.CollectionsKt.collectionSizeOrDefault(timeStamps, 10));

                            for (String timeStamp : timeStamps) {
                                arrayList.add(kotlin.text.StringsKt.split(timeStamp, new String[]{"-"}, false, 0));
                            }

                            ArrayList formatTimeStamp = arrayList;

                            for (Object timeStampItem : formatTimeStamp) {

                                List timeStampList = (List) timeStampItem;
                                // A range without '-' yields one element, so its first and last
                                // are the same string and both ends show that one time.
                                String timeStamp = (String) kotlin.collections.CollectionsKt.firstOrNull(timeStampList);
                                if (timeStamp == null) {
                                    timeStamp = "";
                                }
                                String formattedTimeStamp = AppUtils.formatTime(timeStamp);


                                timeStamp = (String) kotlin.collections.CollectionsKt.lastOrNull(timeStampList);
                                if (timeStamp == null) {
                                    timeStamp = "";
                                }
                                String formattedTimeStamp1 = AppUtils.formatTime(timeStamp);
                                // Each range is appended as formatted start, '-', formatted end
                                // and a trailing ',', so the builder always ends with a comma.
                                newTimeStamp.append(formattedTimeStamp + "-" + formattedTimeStamp1 + ",");
                            }

                            Objects.toString(entry.getValue());
                            // Strips that trailing comma, then any '-' left at the end.
                            newTimeStamp = new StringBuilder(kotlin.text.StringsKt.removeSuffix(kotlin.text.StringsKt.removeSuffix(newTimeStamp, ","), "-").toString());
                            Object key = entry.getKey();
                            hashMap.put(key, newTimeStamp.toString());
                        }
                    }
                }
            }
        }

        ArrayList stringArrayList = new ArrayList<>();
        // Locale.US is fixed here so the lookup keys are English regardless of device settings;
        // display names use the chosen locale below.
        DateFormat dayName = new SimpleDateFormat("EEEE", Locale.US);

        Locale locale;

        Context activity = getActivity();
        Context applicationContext;
        // Falls back to requireActivity(), which throws if the fragment has no activity.
        if (activity == null || (applicationContext = activity.getApplicationContext()) == null) {
            applicationContext = requireActivity().getApplicationContext();
        }
        Objects.requireNonNull(applicationContext);
        String s = PreferenceStore.getLanguage(applicationContext);
        boolean isBlankLanguage;
        // A null or blank stored language is treated as unset, and the device default language is
        // used instead.
        if (s != null && !kotlin.text.StringsKt.isBlank(s)) {
            isBlankLanguage = false;
        } else {
            isBlankLanguage = true;
        }

        if (isBlankLanguage) {
            s = null;
        }

        if (s == null) {
            s = Locale.getDefault().getLanguage();
        }

        Objects.requireNonNull(s);
        // A tag such as "pt-BR" becomes Locale("pt", "BR"); a tag without '-' is used as a
        // language only.
        if (kotlin.text.StringsKt.contains(s, "-", false)) {
            List langCountry = kotlin.text.StringsKt.split(s, new String[]{"-"}, false, 0);
            locale = new Locale((String) kotlin.collections.CollectionsKt.first(langCountry), (String) kotlin.collections.CollectionsKt.last(langCountry));
        } else {
            locale = new Locale(s);
        }


        for (int i = 0; i < 7; ++i) {

            Calendar calendar = Calendar.getInstance(TimeZone.getDefault());
            calendar.add(7, i);

            // A day with no entry in hashMap yields null and is left out of the list.
            String timing = (String) hashMap.get(dayName.format(calendar.getTime()));
            String slots = null;
            if (timing != null) {
                // Removes a stray trailing and then leading comma, and blank results are skipped,
                // so days without hours are omitted.
                slots = kotlin.text.StringsKt.removePrefix(kotlin.text.StringsKt.removeSuffix(timing, ","), ",");
            }

            if (slots != null && !kotlin.text.StringsKt.isBlank(slots)) {
                DateFormat otherDayName = new SimpleDateFormat("EEEE", locale);
                stringArrayList.add(new kotlin.Pair(otherDayName.format(calendar.getTime()), slots));
            }
        }


        ArrayList timeSlotData = stringArrayList;

        timeSlotData.toString();


        TimeAndSlotAdapter timeAndSlotAdapter = new TimeAndSlotAdapter();

        // The adapter's own list is cleared and refilled rather than replaced.
        ArrayList mTimeAndSlot = timeAndSlotAdapter.timeAndSlots;
        mTimeAndSlot.clear();
        mTimeAndSlot.addAll(timeSlotData);
        timeAndSlotAdapter.notifyDataSetChanged();

        if (binding != null && binding.closeButton != null) {
            binding.closeButton.setOnClickListener(new com.google.android.material.datepicker.q(this, 14));
        }
        if (binding != null) {
            RecyclerView recyclerView = binding.timeSlotRecyclerView;
            if (recyclerView != null) {
                recyclerView.setAdapter(timeAndSlotAdapter);
            }
        }

        AppSession session = AppManager.holder;
        LocationDTO mockDelivery = session.getInstance().location;
        // The location is required; a null location throws here, outside the try below.
        Objects.requireNonNull(mockDelivery);

        try {
            // A missing theme value or an unparsable color string throws, which the empty catch
            // swallows, leaving the button's default tint.
            int buttonBgColor = Color.parseColor(mockDelivery.getTheme().getButtonbackground());

            if (session.getInstance().location != null) {
                if (binding != null && binding.closeButton != null) {
                    binding.closeButton.setBackgroundTintList(ColorStateList.valueOf(buttonBgColor));
                }
            }

        } catch (Exception ignored) {
        }
    }
}
