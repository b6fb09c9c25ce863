/*
 * Shows a five-column grid of pre-order dates for the foodcourt selected in AppManager.holder, and
 * lets the user pick one date or, in the multiple-date flow, several, storing the choice in
 * FoodCourtViewModel. onCreateView inflates the binding. onViewCreated then builds PreBookingDate
 * items from the foodcourt extras, pre-selects the ones that match CartV2, posts them to the view
 * model, observes them back, and wires the labels and listeners. onDateSelected, the
 * PreBookingDateListener callback, updates selection flags in the view model's list and refreshes
 * adapter rows, the time spinner, the select-all checkbox and the save button. It relies on
 * onViewCreated having run first, because that is where the adapter is created.
 */
package com.pririnex.daldazo.dialog;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.s;
import androidx.fragment.app.DialogFragment;
import androidx.navigation.fragment.k_2;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.work.E;

import com.daldazo.calendarview.DispatchingLambda;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.databinding.TimeSlotBindingBase;
import com.pririnex.daldazo.home.foodcourt.FoodCourtViewModel;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.foodcourt.AlertsAndNotifications;
import com.pririnex.daldazo.models.foodcourt.DayWiseTiming;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.PreOrderDate;
import com.pririnex.daldazo.models.foodcourt.PreorderLabels;
import com.pririnex.daldazo.models.prebooking.PreBookingDate;
import com.pririnex.daldazo.ota.ViewTextChanger;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.customTimePicker.CustomTimeSpinner;
import com.pririnex.daldazo.views.recycler.SpacingItemDecoration2;

import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

public final class PreOrderDateListDialog extends DialogFragment implements PreBookingDateListener {

    public static final int DEFAULT_INDEX = 0;

    /**
     * Built on the first getFoodcourtViewModel call. Kotlin's lazy then returns the cached
     * FoodCourtViewModel on every later call, so both getters in this class share one instance.
     */
    public final kotlin.Lazy foodcourtViewModelLazy =
            kotlin.LazyKt.lazy(new androidx.activity.e_2(this, 9));

    /**
     * Assigned in onCreateView. The other methods dereference it without a null check, so they
     * rely on the view having been created.
     */
    public TimeSlotBindingBase binding;
    /**
     * True only when the session flow's type equals multiple_date_preorder. It is set in
     * onViewCreated and read by onDateSelected to choose between toggling a date and making it the
     * only selection.
     */
    public boolean multipleDatePreorder;
    /**
     * Created in onViewCreated and used by onDateSelected for notifyItemChanged, so onViewCreated
     * must have run before any date callback.
     */
    public PreOrderAdapter adapter;

    public final FoodCourtViewModel getFoodcourtViewModel() {
        return (FoodCourtViewModel) foodcourtViewModelLazy.getValue();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with attachToParent false because the DialogFragment attaches the returned root
        // itself.
        binding = (TimeSlotBindingBase) androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.dialog_pre_order_date_list, container, false);
        // Ties LiveData used in the layout to the view lifecycle, so binding expressions update
        // while the view exists.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        new ViewTextChanger().changeTexts(binding.getRoot());
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Clears the view model's handle on this dialog once it closes, so the view model does not
        // keep holding it.
        getFoodcourtViewModel().dateListDialog = null;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        SpacingItemDecoration2 spacingDecoration =
                new SpacingItemDecoration2(requireContext(), R.dimen.spacing_very_small);

        // Set the layout manager for the RecyclerView
        GridLayoutManager gridLayoutManager = new GridLayoutManager(requireContext(), 5);
        binding.timeSlotList.setLayoutManager(gridLayoutManager);

        // Set the decoration
        binding.timeSlotList.addItemDecoration(spacingDecoration);

        // Create an instance of PreOrderAdapter
        adapter = new PreOrderAdapter(this);

        // Set the adapter for the RecyclerView
        binding.timeSlotList.setAdapter(adapter);

        AppSession holder = AppManager.holder;
        Flow flow = holder.getInstance().flow;
        // A null flow yields null, which never equals the literal, so the mode falls back to
        // single-date selection.
        multipleDatePreorder = Objects.equals(flow != null ? AppUtils.getFlowType(flow) : null, "multiple_date_preorder");

        FoodCourtViewModel model = this.getFoodcourtViewModel();
        // Local copy of the mode, used later to decide whether the single-date cart pass runs.
        boolean b = multipleDatePreorder;

        Iterable<PreOrderDate> preOrderDates;

        Foodcourts foodcourts = holder.getInstance().getSelectedFoodcourt();

        // Dates without an availability flag count as available
        if (foodcourts != null) {
            FoodcourtExtras foodcourtExtras = foodcourts.getExtras();
            if (foodcourtExtras != null) {
                preOrderDates = foodcourtExtras.getPreorder_dates();
                if (preOrderDates != null) {
                    for (PreOrderDate preOrderDate : preOrderDates) {
                        // This mutates the shared PreOrderDate objects in the foodcourt extras. It
                        // must run before the builders below, which drop any date whose flag is
                        // still null.
                        if (preOrderDate.is_available() == null) {
                            preOrderDate.set_available(Boolean.TRUE);
                        } else {
                            preOrderDate.set_available(preOrderDate.is_available());
                        }
                    }
                }
            }
        }

        Foodcourts currentFoodcourts = holder.getInstance().getSelectedFoodcourt();
        FoodcourtExtras currentExtras;
        ArrayList<PreBookingDate> dates;
        // Both branches build the same PreBookingDate list. This one, taken only when
        // preOrderWeekendOff is true, also leaves out weekend days. A missing foodcourt or missing
        // extras falls through to the else branch.
        if (currentFoodcourts != null && (currentExtras = currentFoodcourts.getExtras()) != null && currentExtras.getPreOrderWeekendOff()) {
            dates = new ArrayList<>();
            Foodcourts dateFoodcourts = holder.getInstance().getSelectedFoodcourt();
            FoodcourtExtras dateExtras = dateFoodcourts != null ? dateFoodcourts.getExtras() : null;
            if (dateExtras != null) {
                Iterable<PreOrderDate> availableDates = dateExtras.getPreorder_dates();
                if (availableDates != null) {
                    for (PreOrderDate preOrderDate : availableDates) {
                        Calendar calendar = E.H(preOrderDate.getId(), "dd-MM-yyyy");
                        String timing;
                        try {
                            // DayWiseTiming holds one field per weekday name
                            Field dayField = DayWiseTiming.class.getDeclaredField(E.I(calendar, "EEEE"));
                            // Required because getDeclaredField can return a private field, and
                            // reading a private field needs access granted first.
                            dayField.setAccessible(true);
                            Foodcourts timingFoodcourts = AppManager.holder.getInstance().getSelectedFoodcourt();
                            FoodcourtExtras timingExtras;
                            DayWiseTiming dayWiseTiming;
                            if (timingFoodcourts != null && (timingExtras = timingFoodcourts.getExtras()) != null) {
                                dayWiseTiming = timingExtras.getDayWiseTiming();
                            } else {
                                dayWiseTiming = null;
                            }
                            // Reading an instance field with a null target throws
                            // NullPointerException, and a name with no matching field makes
                            // getDeclaredField throw NoSuchFieldException. Both end in the catch
                            // with timing null, so the date is still listed, just without timing
                            // extras.
                            Object value = dayField.get(dayWiseTiming);
                            timing = value != null ? value.toString() : null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            timing = null;
                        }
                        // Field 7 is Calendar.DAY_OF_WEEK, where 7 is SATURDAY and 1 is SUNDAY.
                        int dayOfWeek = calendar.get(7);
                        // Skip Saturdays and Sundays
                        if (dayOfWeek != 7 && dayOfWeek != 1) {
                            Boolean available = preOrderDate.is_available();
                            // The month, day, short weekday and combined display strings all come
                            // from the same calendar. The final false starts each date unselected;
                            // the cart passes below select dates afterwards.
                            PreBookingDate preBookingDate = available != null ? new PreBookingDate(preOrderDate.getId(), preOrderDate.getLabel(), E.I(calendar, "MMM"), E.I(calendar, "dd"), E.I(calendar, "EEE"), E.I(calendar, "MMM dd E"), timing, available, false) : null;
                            if (preBookingDate != null) {
                                dates.add(preBookingDate);
                            }
                        }
                    }
                }
            }
        } else {
            dates = new ArrayList<>();
            Foodcourts dateFoodcourts = holder.getInstance().getSelectedFoodcourt();
            FoodcourtExtras dateExtras = dateFoodcourts != null ? dateFoodcourts.getExtras() : null;
            if (dateExtras != null) {
                Iterable<PreOrderDate> availableDates = dateExtras.getPreorder_dates();
                if (availableDates != null) {
                    for (PreOrderDate preOrderDate : availableDates) {
                        Calendar calendar = E.H(preOrderDate.getId(), "dd-MM-yyyy");
                        String timing;
                        try {
                            // DayWiseTiming holds one field per weekday name
                            Field dayField = DayWiseTiming.class.getDeclaredField(E.I(calendar, "EEEE"));
                            dayField.setAccessible(true);
                            Foodcourts timingFoodcourts = AppManager.holder.getInstance().getSelectedFoodcourt();
                            FoodcourtExtras timingExtras;
                            DayWiseTiming dayWiseTiming;
                            if (timingFoodcourts != null && (timingExtras = timingFoodcourts.getExtras()) != null) {
                                dayWiseTiming = timingExtras.getDayWiseTiming();
                            } else {
                                dayWiseTiming = null;
                            }
                            Object value = dayField.get(dayWiseTiming);
                            timing = value != null ? value.toString() : null;
                        } catch (Exception e) {
                            e.printStackTrace();
                            timing = null;
                        }
                        Boolean available = preOrderDate.is_available();
                        // Same construction as in the weekend-off branch, but every day is kept.
                        // For example, five dates that all carry a flag give five items.
                        PreBookingDate preBookingDate = available != null ? new PreBookingDate(preOrderDate.getId(), preOrderDate.getLabel(), E.I(calendar, "MMM"), E.I(calendar, "dd"), E.I(calendar, "EEE"), E.I(calendar, "MMM dd E"), timing, available, false) : null;
                        if (preBookingDate != null) {
                            dates.add(preBookingDate);
                        }
                    }
                }
            }
        }

        // Mark dates that are already in the cart
        for (PreBookingDate preBookingDate : dates) {
            // Read from the cart singleton for each date. A null list leaves every date unselected
            // in this pass.
            Iterable<PreOrderDate> preOrderDates1 = CartV2.instance.preOrderDates;
            if (preOrderDates1 != null) {
                PreOrderDate v = null;
                for (PreOrderDate preOrderDate : preOrderDates1) {
                    // Ids are compared on their first space-separated token, so an id "A B"
                    // matches "A". Only cart dates flagged true count. Kotlin split returns at
                    // least one element, so an id with no space is compared whole.
                    if (Objects.equals(CollectionsKt.getOrNull(StringsKt.split(preOrderDate.getId(), new String[]{" "}, false, 0), 0), CollectionsKt.getOrNull(StringsKt.split(preBookingDate.getId(), new String[]{" "}, false, 0), 0))
                            && Objects.equals(preOrderDate.is_available(), Boolean.TRUE)) {
                        v = preOrderDate;
                        break;
                    }
                }
                if (v != null) {
                    // This pass runs in both modes, so in the multiple-date flow every matching
                    // cart date starts selected.
                    preBookingDate.setSelected(true);
                }
            }
        }

        // In single-date mode, the cart's one preOrderDate also selects the first listed date that
        // shares its first id token and is available. The do-while exits with found null when the
        // list runs out without a match, as when the cart holds no date.
        if (!b) {
            Iterator<PreBookingDate> iterator = dates.iterator();
            PreBookingDate found;
            String u;
            do {
                if (!iterator.hasNext()) {
                    found = null;
                    break;
                }
                found = iterator.next();
                u = null;
                // Re-read on every pass, but it does not change inside the loop, so each candidate
                // is compared with the same token.
                PreOrderDate v = CartV2.instance.preOrderDate;
                String id;
                if (v != null && (id = v.getId()) != null) {
                    u = (String) CollectionsKt.getOrNull(StringsKt.split(id, new String[]{" "}, false, 0), 0);
                }
            } while (!(Objects.equals(CollectionsKt.getOrNull(StringsKt.split(found.getId(), new String[]{" "}, false, 0), 0), u) && found.isAvailable()));
            if (found != null) {
                found.setSelected(true);
            }
        }
        // postValue hands the list to the main thread later, so observers receive it after this
        // method returns, not during it.
        model.mutablePreBookingDates.postValue(dates);

        if (multipleDatePreorder) {
            // The select-all row is made visible only in the multiple-date flow; otherwise its
            // visibility is left as the layout sets it.
            binding.selectAllLayout.setVisibility(View.VISIBLE);
        }

        // Observes preBookingDates with the fragment as lifecycle owner, so delivery stops once
        // the fragment is destroyed.
        getFoodcourtViewModel().preBookingDates.observe(this, new k_2(9, new DispatchingLambda(this, 7)));

        Foodcourts labelFoodcourts = holder.getInstance().getSelectedFoodcourt();
        FoodcourtExtras labelExtras;
        AlertsAndNotifications alertsAndNotifications;
        PreorderLabels preorderLabels;
        // Labels configured for the foodcourt take priority; the foodcourt name is checked only
        // when no labels exist.
        if (labelFoodcourts != null && (labelExtras = labelFoodcourts.getExtras()) != null
                && (alertsAndNotifications = labelExtras.getAlertsAndNotifications()) != null) {
            preorderLabels = alertsAndNotifications.getPreorderLabels();
        } else {
            preorderLabels = null;
        }
        if (preorderLabels != null) {
            Foodcourts titleFoodcourts = holder.getInstance().getSelectedFoodcourt();
            FoodcourtExtras titleExtras;
            AlertsAndNotifications titleAlerts;
            PreorderLabels titleLabels;
            String title;
            if (titleFoodcourts != null && (titleExtras = titleFoodcourts.getExtras()) != null
                    && (titleAlerts = titleExtras.getAlertsAndNotifications()) != null
                    && (titleLabels = titleAlerts.getPreorderLabels()) != null) {
                title = titleLabels.getTitle();
            } else {
                title = null;
            }
            // A null or empty title leaves errorView unchanged.
            if (title != null && title.length() != 0) {
                Foodcourts shownTitleFoodcourts = holder.getInstance().getSelectedFoodcourt();
                FoodcourtExtras shownTitleExtras;
                AlertsAndNotifications shownTitleAlerts;
                PreorderLabels shownTitleLabels;
                String shownTitle;
                if (shownTitleFoodcourts != null && (shownTitleExtras = shownTitleFoodcourts.getExtras()) != null
                        && (shownTitleAlerts = shownTitleExtras.getAlertsAndNotifications()) != null
                        && (shownTitleLabels = shownTitleAlerts.getPreorderLabels()) != null) {
                    shownTitle = shownTitleLabels.getTitle();
                } else {
                    shownTitle = null;
                }
                binding.errorView.setText(shownTitle);
            }
            Foodcourts descriptionFoodcourts = holder.getInstance().getSelectedFoodcourt();
            FoodcourtExtras descriptionExtras;
            AlertsAndNotifications descriptionAlerts;
            PreorderLabels descriptionLabels;
            String description;
            if (descriptionFoodcourts != null && (descriptionExtras = descriptionFoodcourts.getExtras()) != null
                    && (descriptionAlerts = descriptionExtras.getAlertsAndNotifications()) != null
                    && (descriptionLabels = descriptionAlerts.getPreorderLabels()) != null) {
                description = descriptionLabels.getDescription();
            } else {
                description = null;
            }
            if (description != null && description.length() != 0) {
                // hintView is made visible only when there is a non-empty description.
                binding.hintView.setVisibility(View.VISIBLE);
                Foodcourts shownDescriptionFoodcourts = holder.getInstance().getSelectedFoodcourt();
                FoodcourtExtras shownDescriptionExtras;
                AlertsAndNotifications shownDescriptionAlerts;
                PreorderLabels shownDescriptionLabels;
                String shownDescription;
                if (shownDescriptionFoodcourts != null && (shownDescriptionExtras = shownDescriptionFoodcourts.getExtras()) != null
                        && (shownDescriptionAlerts = shownDescriptionExtras.getAlertsAndNotifications()) != null
                        && (shownDescriptionLabels = shownDescriptionAlerts.getPreorderLabels()) != null) {
                    shownDescription = shownDescriptionLabels.getDescription();
                } else {
                    shownDescription = null;
                }
                binding.hintView.setText(shownDescription);
            }
        } else {
            Foodcourts namedFoodcourts = holder.getInstance().getSelectedFoodcourt();
            String name = namedFoodcourts != null ? namedFoodcourts.getName() : null;
            // Without labels, the generic available_dates string is shown only when the foodcourt
            // name is non-blank. The name itself is not displayed.
            if (name != null && !StringsKt.isBlank(name)) {
                String availableDatesText = this.getString(R.string.available_dates);
                binding.errorView.setText(s.M(availableDatesText));
            }
        }
        binding.timeSpinner.setOnTimeChangedListener(new TimeChangedListener(this, 0));
        // The same listener class is created with 0, 1 and 2 for the save button, the title and
        // the select-all checkbox.
        binding.saveButton.setOnClickListener(new PreOrderDateClickListener(this, 0));
        binding.titleView.setOnClickListener(new PreOrderDateClickListener(this, 1));
        // Back presses and outside taps no longer dismiss the dialog, so closing has to go through
        // its controls or through code.
        this.setCancelable(false);
        binding.selectAllCheckbox.setOnClickListener(new PreOrderDateClickListener(this, 2));
    }

    @Override
    public void onDateSelected(PreBookingDate preBookingDate) {
        boolean b = multipleDatePreorder;

        List<PreBookingDate> mutableList;
        // Multiple-date mode toggles only the tapped date. Single-date mode makes the tapped date
        // the only selected one.
        if (b) {
            mutableList = (List<PreBookingDate>) getFoodcourtViewModel().preBookingDates.getValue();
            int index = -1;
            if (mutableList != null) {
                int i = 0;
                for (PreBookingDate item : mutableList) {
                    Object v = CollectionsKt.getOrNull(StringsKt.split(item.getId(), new String[]{" "}, false, 0), 0);
                    Object w = CollectionsKt.getOrNull(StringsKt.split(preBookingDate.getId(), new String[]{" "}, false, 0), 0);
                    // Matches on the first space-separated id token, as onViewCreated does, and
                    // stops at the first hit.
                    if (Objects.equals(v, w)) {
                        index = i;
                        break;
                    }
                    i++;
                }
            }
            if (index != -1) {
                List<PreBookingDate> currentItems = (List<PreBookingDate>) getFoodcourtViewModel().preBookingDates.getValue();
                if (currentItems != null) {
                    PreBookingDate item = (PreBookingDate) CollectionsKt.getOrNull(currentItems, index);
                    if (item != null) {
                        // Set to the negation of the passed date's flag, so tapping an unselected
                        // date selects it and tapping a selected one clears it. When the passed
                        // object is the list item itself, this is a plain toggle.
                        item.setSelected(!preBookingDate.isSelected());
                    }
                }
                // Only the matched row is rebound. An id missing from the list leaves index at -1
                // and changes nothing.
                adapter.notifyItemChanged(index);
            }
        } else {
            mutableList = (List<PreBookingDate>) getFoodcourtViewModel().preBookingDates.getValue();
            if (mutableList != null) {
                int i = 0;
                for (PreBookingDate item : mutableList) {
                    int i2 = i + 1;
                    // Only rows that are selected or that match the tapped id are touched.
                    // Example: with A (selected), B and C, tapping C clears A and notifies row 0,
                    // skips B, then sets C and notifies row 2.
                    if (item.isSelected() || Objects.equals(CollectionsKt.getOrNull(StringsKt.split(item.getId(), new String[]{" "}, false, 0), 0), CollectionsKt.getOrNull(StringsKt.split(preBookingDate.getId(), new String[]{" "}, false, 0), 0))) {
                        item.set_isSelected(Objects.equals(CollectionsKt.getOrNull(StringsKt.split(item.getId(), new String[]{" "}, false, 0), 0), CollectionsKt.getOrNull(StringsKt.split(preBookingDate.getId(), new String[]{" "}, false, 0), 0)));
                        adapter.notifyItemChanged(i);
                    }
                    i = i2;
                }
            }
        }
        // When the tapped date has timing extras, the spinner gets their ranges along with the
        // view model's selected time. A null value leaves the spinner as it was.
        String timingExtras = preBookingDate.getTimingExtras();
        if (timingExtras != null) {
            String string = getFoodcourtViewModel().getSelectedTime();
            CustomTimeSpinner.applyTimeRanges(binding.timeSpinner, timingExtras, string, 4);
        }
        // Reads the flag after the update above. The label is recorded only on selection and is
        // not cleared here on deselection.
        if (preBookingDate.isSelected()) {
            getFoodcourtViewModel().setSelectedDateLabel(preBookingDate.getLabel());
        }
        // One state value drives both controls: it is passed to the select-all checkbox, and save
        // is enabled exactly when it is nonzero.
        int index = getFoodcourtViewModel().getSelectionState();
        binding.selectAllCheckbox.setState(index);
        boolean status;
        status = index != 0 ? true : false;
        binding.saveButton.setEnabled(status);
    }

    // the date and time listeners' name for the food court view model
    public final FoodCourtViewModel getViewModel() {
        // Returns the same cached instance as getFoodcourtViewModel, so the listeners and the
        // dialog work on one shared state.
        return getFoodcourtViewModel();
    }
}
