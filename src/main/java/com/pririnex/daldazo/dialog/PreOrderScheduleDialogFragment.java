/*
 * Builds a pre-order scheduling dialog in which the user picks a date from a horizontal list and
 * then picks a time. Depending on the config's "choosetime" flag, the time comes either from a
 * TimePicker or from a three-column grid of slots. onCreateView drives setup: it loads config from
 * the cart manager's meta JSON, builds the date list, restores the cart's saved time when editing
 * an existing slot, and prepares either the picker or the slot grid. The adapters and listeners
 * are built with a reference to this fragment, and its public fields (selectedDate, selectedTime,
 * selectedSlot, availableSlots) hold the state that onClick reads. Confirming stores a
 * dateslot/timeslot JSON object on the cart manager, notifies the listener and dismisses the
 * dialog.
 */
package com.pririnex.daldazo.dialog;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TimePicker;
import android.widget.Toast;

import androidx.core.content.res.ResourcesCompat;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartManager;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.databinding.PreOrderTimeBinding;
import com.pririnex.daldazo.listeners.MessageListener;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.customTimePicker.CustomTimeSpinnerValueListener;

import java.lang.reflect.Field;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Locale;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class PreOrderScheduleDialogFragment extends DialogFragment implements View.OnClickListener {

    public PreOrderTimeBinding binding;
    public boolean isScheduleSlot;
    public MessageListener listener;
    /**
     * Starting counter for the date loop in buildDateList, so the first entry is the current day.
     */
    public static final int defaultIndex = 0;
    public PreOrderDateAdapter dateAdapter;
    /**
     * Holds java.util.Date objects, cutoffdays + 1 of them, starting now; other methods compare
     * entries by their toString() form.
     */
    public ArrayList dateList = null;
    /**
     * While the dialog is open this holds a Date.toString() value so it matches dateList entries;
     * onClick replaces it with dd-MM-yyyy just before saving.
     */
    public String selectedDate = "";
    public String cartDateTime;
    /**
     * Replaced by CartManager.instance.metaJson in onCreateView; the keys read are cutofftime,
     * cutoffdays, offset, choosetime and chooseslots.
     */
    public JSONObject config = new JSONObject();
    public boolean chooseTime = false;
    /**
     * Each item needs a "val" whose part before '-' parses as hour:minute; onClick also reads its
     * "txt".
     */
    public JSONArray chooseSlots = new JSONArray();
    public String selectedTime = "";
    /**
     * Defaults to the first entry of availableSlots whenever loadAvailableSlots finds any.
     */
    public JSONObject selectedSlot = new JSONObject();
    public JSONArray availableSlots = new JSONArray();
    public ScheduleClickListener timePickerListener;
    public ScheduleClickListener slotGridListener;
    public PreOrderSlotAdapter slotAdapter;

    /**
     * Finds the platform's internal minute NumberPicker inside the TimePicker and limits it to
     * twelve 5-minute labels. After this the picker's value is a step index from 0 to 11, not a
     * minute. Any failure, such as the id not resolving, is only printed.
     */
    public static void setMinuteInterval(TimePicker timePicker) {
        try {
            int identifier = Resources.getSystem().getIdentifier("minute", "id", "android");
            NumberPicker minutePicker = timePicker.findViewById(identifier);

            minutePicker.setMinValue(0);
            minutePicker.setMaxValue(11); // because 12 steps of 5 min = 60 mins

            ArrayList<String> displayedValues = new ArrayList<>();
            // Produces "00", "05", … "55": twelve labels, matching the max value of 11.
            for (int i = 0; i < 60; i += 5) {
                displayedValues.add(String.format("%02d", i));
            }

            minutePicker.setDisplayedValues(displayedValues.toArray(new String[0]));

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Keeps only the chooseSlots entries whose start time on the given day falls after now plus
     * the cutofftime duration. For example, with cutofftime "2:30" and a current time of 10:00,
     * the threshold is 12:30. A slot "12:00-13:00" on today's date is dropped, while "13:00-14:00"
     * is kept. The caller's Calendar is changed in place.
     */
    public final void loadAvailableSlots(Calendar instance) {

        try {

            // Starts fresh so slots from a previously checked date do not carry over.
            availableSlots = new JSONArray();

            String cutofftime = config.getString("cutofftime");
            int cutofthour = Integer.valueOf(cutofftime.split(":")[0]);
            int cutoffmin = Integer.valueOf(cutofftime.split(":")[1]);

            Calendar nowInstance = AppUtils.getCurrentCalendar();
            nowInstance.add(Calendar.HOUR, cutofthour);
            nowInstance.add(Calendar.MINUTE, cutoffmin);

            for (int i = 0; i < chooseSlots.length(); i++) {

                JSONObject slotItem = (JSONObject) chooseSlots.get(i);
                String slotTime = slotItem.getString("val").split("-")[0];
                int hour = Integer.valueOf(slotTime.split(":")[0]);
                int min = Integer.valueOf(slotTime.split(":")[1]);

                // Only hour and minute are overwritten; the day, seconds and milliseconds stay as
                // the caller set them.
                instance.set(Calendar.HOUR_OF_DAY, hour);
                instance.set(Calendar.MINUTE, min);

                if (nowInstance.before(instance)) {
                    availableSlots.put(slotItem);
                }
            }

            // Preselects the earliest surviving slot; when none survive, the earlier selectedSlot
            // is left as it was and a red message is shown instead.
            if (availableSlots.length() > 0) {
                selectedSlot = availableSlots.getJSONObject(0);
                showMessage(getString(R.string.select_time_slot), false);
            } else {
                showMessage("No slots are availble for selected date", true);
            }

            slotAdapter.notifyDataSetChanged();

        } catch (JSONException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Returns cutoffdays + 1 consecutive dates starting now; for example, cutoffdays 2 gives
     * today, tomorrow and the day after. Any exception ends the loop early, and the partly filled
     * list is returned.
     */
    public final ArrayList buildDateList() {

        ArrayList dateList = new ArrayList();

        try {

            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            // The cart's slot description is expected as "date time"; its first token is compared
            // against each generated date in dd-MM-yyyy form.
            cartDateTime = CartManager.getSlotDescription();
            if (!cartDateTime.equals("")) {
                selectedDate = cartDateTime.split(" ")[0];
            }

            Calendar cal = new GregorianCalendar();
            cal.setTime(new Date());

            int cutoffdays = config.getInt("cutoffdays");
            int i = defaultIndex;
            while (i <= cutoffdays) {
                Date tmpDate = cal.getTime();
                String sbString = df.format(tmpDate);
                if (isScheduleSlot) {
                    if (sbString.equals(selectedDate)) {
                        // Switches selectedDate to the matching Date's toString() so later
                        // equality checks against dateList entries succeed.
                        selectedDate = tmpDate.toString();
                    }
                }
                dateList.add(tmpDate);
                cal.add(Calendar.DATE, 1);
                i++;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return dateList;

    }

    /**
     * For a new schedule only, presets the picker to the current time plus (5 + offset) minutes,
     * adjusted by the user service's server time difference. The AM/PM spinner is then wired to a
     * custom listener. The reflective lookup of the internal amPm id runs first, so if it fails
     * nothing is preset.
     */
    public final void setupTimePicker() {

        try {

            Class<?> idClass = Class.forName("com.android.internal.R$id");
            Field field = idClass.getField("amPm");

            if (!isScheduleSlot) {

                // Calculate  offset time
                int offset = 5 + config.getInt("offset");

                // For example, offset 10 gives 15 minutes, or 900,000 ms.
                long l = new Date().getTime() + (offset * 60000);

                UserService userService = AppManager.holder.getInstance().userService;
                Objects.requireNonNull(userService);
                // timeDiff is multiplied by 1000, so it is treated as seconds.
                l += userService.timeDiff * 1000;

                Date newDate = new Date(l);
                Calendar instance = Calendar.getInstance();
                instance.setTime(newDate);

                binding.timePicker.setCurrentHour(instance.get(Calendar.HOUR_OF_DAY));
                binding.timePicker.setCurrentMinute(instance.get(Calendar.MINUTE) + offset);

                NumberPicker ampm = binding.timePicker.findViewById(field.getInt(null));
                ampm.setOnValueChangedListener(new CustomTimeSpinnerValueListener(this, 3));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resets the label to the primary color on every call, so a red error color does not stay
     * after a later normal message.
     */
    public final void showMessage(String msg, boolean isError) {

        binding.selectDateLabel.setText(msg);
        binding.selectDateLabel.setTextColor(getActivity().getResources().getColor(R.color.textPrimaryColor));
        if (isError) {
            binding.selectDateLabel.setTextColor(getActivity().getResources().getColor(R.color.app_red));
        }

    }

    /**
     * The host context must implement MessageListener; if the cast fails, the exception is printed
     * and listener stays null, which onClick and cancel both tolerate.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        try {
            if (context != null) {
                this.listener = (MessageListener) context;
            } else {
                this.listener = (MessageListener) getTargetFragment();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm parses selectedDate back into a Date. In time mode it then validates the date; in
     * slot mode it requires at least one available slot and takes selectedSlot's start time. The
     * cart manager receives {"dateslot": dd-MM-yyyy, "timeslot": selectedTime}. Any parse or JSON
     * failure is caught, and the dialog stays open.
     */
    @Override
    public final void onClick(View view) {

        if (view.getId() == R.id.yesButton) {

            try {

                // This pattern matches the Date.toString() form that selectedDate holds while the
                // dialog is open.
                SimpleDateFormat formatter = new SimpleDateFormat("EEE MMM dd HH:mm:ss z yyyy", Locale.getDefault());
                Date selectedDateObject = formatter.parse(selectedDate);

                DateFormat df = new SimpleDateFormat("dd-MM-yyyy");

                CartManager cm = CartManager.instance;

                if (chooseTime) {

                    boolean isvalid = isValidDate(selectedDateObject);
                    if (!isvalid) {
                        // isValidDate has already put the reason in subheaderText, so the dialog
                        // simply stays open.
                        return;
                    }

                } else {

                    if (availableSlots.length() == 0) {
                        Toast.makeText(getActivity(), "No Scheduled slots are available", Toast.LENGTH_SHORT).show();
                        return;
                    }

                    JSONObject slotItem = selectedSlot;
                    // For a "val" of "13:00-14:00", selectedTime becomes "13:00".
                    selectedTime = slotItem.getString("val").split("-")[0];
                    String seltimetext = slotItem.getString("txt");
                }

                // Once this line runs, selectedDate no longer matches dateList entries.
                selectedDate = df.format(selectedDateObject);

                JSONObject jsonObject = new JSONObject();
                jsonObject.put("dateslot", selectedDate);
                jsonObject.put("timeslot", selectedTime);

                cm.slotJson = jsonObject;

                if (listener != null) {
                    listener.onMessage("");
                }

                this.dismiss();

            } catch (Exception e) {
                e.printStackTrace();
            }

        } else if (view.getId() == R.id.cancelButton) {
            if (listener != null) {
                listener.onCancel();
            }
            this.dismiss();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {

        // Touching outside cannot dismiss the dialog; only the buttons close it.
        getDialog().setCanceledOnTouchOutside(false);
        Window window = getDialog().getWindow();
        if (window != null) {
            window.requestFeature(Window.FEATURE_NO_TITLE);
            window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        getDialog().show();

        binding = DataBindingUtil.inflate(layoutInflater, R.layout.dialog_preorder_schedule, viewGroup, false);

        try {

            Bundle arguments = getArguments();
            if (arguments != null) {
                // Missing arguments or a missing key leave isScheduleSlot false, which means a new
                // schedule.
                isScheduleSlot = arguments.getBoolean("isScheduleSlot", false);
            }

            binding.headerText.setOnClickListener(this);
            binding.cancelText.setOnClickListener(this);
            binding.secondaryDatesRecyclerView.setHasFixedSize(true);

            // Must run before buildDateList, which reads cutoffdays from config.
            config = CartManager.instance.metaJson;

            dateList = buildDateList();

            dateAdapter = new PreOrderDateAdapter(this);


            LinearLayoutManager llm = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
            binding.datesRecyclerView.setLayoutManager(llm);

            binding.datesRecyclerView.setAdapter(dateAdapter);
            timePickerListener = new ScheduleClickListener(this, 0);

            if (isScheduleSlot) {

                try {

                    // Restores the saved time from the second token of the cart description, for
                    // example "14:30". If parsing fails, the picker's current hour and minute are
                    // used instead.
                    cartDateTime = CartManager.getSlotDescription();
                    if (!cartDateTime.equals("")) {
                        selectedTime = cartDateTime.split(" ")[1];
                        binding.timePicker.setCurrentHour(Integer.valueOf(selectedTime.split(":")[0]));
                        binding.timePicker.setCurrentMinute(Integer.valueOf(selectedTime.split(":")[1]));
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    selectedTime = binding.timePicker.getCurrentHour() + ":" + binding.timePicker.getCurrentMinute();
                }

            }

            if (dateList.size() != 0 || selectedDate.equals("")) {
                selectedDate = dateList.get(0).toString();
                dateAdapter.notifyItemChanged(0);
            }

            // A missing "choosetime" key throws here; the outer catch then skips all mode setup
            // and returns the bare view.
            chooseTime = config.getBoolean("choosetime");

            try {

                if (chooseTime) {

                    binding.timePicker.setVisibility(View.VISIBLE);
                    binding.secondaryDatesRecyclerView.setVisibility(View.GONE);

                    // The interval is applied before the picker is preset and tinted, so the
                    // minute spinner already uses its 5-minute labels.
                    setMinuteInterval(binding.timePicker);
                    setupTimePicker();
                    tintTimePickers();

                    // The minute value is a step index, so multiplying by 5 turns it into minutes;
                    // for example, hour 14 with index 6 gives "14:30".
                    selectedTime = binding.timePicker.getCurrentHour() + ":" + (binding.timePicker.getCurrentMinute() * 5) % 60;
                    binding.timePicker.setOnTimeChangedListener(new TimeChangedListener(this, 1));

                } else {

                    binding.timePicker.setVisibility(View.GONE);
                    binding.secondaryDatesRecyclerView.setVisibility(View.VISIBLE);

                    chooseSlots = config.getJSONArray("chooseslots");

                    // Slots are first filtered against the earliest date in the list.
                    Date dateObject = (Date) dateList.get(0);
                    Calendar instance = Calendar.getInstance();
                    instance.setTime(dateObject);
                    loadAvailableSlots(instance);

                    slotAdapter = new PreOrderSlotAdapter(this);

                    // Slots are shown in a grid three columns wide.
                    GridLayoutManager glm = new GridLayoutManager(getActivity(), 3);
                    binding.secondaryDatesRecyclerView.setLayoutManager(glm);

                    binding.secondaryDatesRecyclerView.setAdapter(slotAdapter);
                    slotGridListener = new ScheduleClickListener(this, 1);

                }

            } catch (Exception e) {
                e.printStackTrace();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
        return binding.getRoot();
    }


    /**
     * Uses reflection on NumberPicker's private mSelectorWheelPaint field to color the wheel, and
     * colors each child that is an EditText. Other children throw on the cast and are skipped by
     * the inner catch. A null picker fails at getChildCount and is caught by the outer catch.
     */
    public final void tintPicker(NumberPicker picker) {

        try {

            int count = picker.getChildCount();

            int selColor = ResourcesCompat.getColor(getResources(), R.color.textPrimaryColor, null);

            for (int i = 0; i < count; i++) {
                View child = picker.getChildAt(i);
                try {
                    // The field is looked up on the picker's runtime class, so a subclass that
                    // does not declare it throws and that child is skipped.
                    Field dividerField = picker.getClass().getDeclaredField("mSelectorWheelPaint");
                    dividerField.setAccessible(true);
                    Paint ptry = (Paint) dividerField.get(picker);
                    ptry.setColor(selColor);
                    ((EditText) child).setTextColor(selColor);
                    picker.invalidate();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Resolves the platform's internal hour, minute and amPm spinner ids and tints each one; an id
     * that is not found yields null, which tintPicker absorbs.
     */
    public final void tintTimePickers() {

        try {

            Resources res = Resources.getSystem();
            int hoursId = res.getIdentifier("hour", "id", "android");
            int minutesId = res.getIdentifier("minute", "id", "android");
            int amPmId = res.getIdentifier("amPm", "id", "android");

            NumberPicker hours = binding.timePicker.findViewById(hoursId);
            NumberPicker minutes = binding.timePicker.findViewById(minutesId);
            NumberPicker amPm = binding.timePicker.findViewById(amPmId);

            tintPicker(hours);
            tintPicker(minutes);
            tintPicker(amPm);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Applies two checks to selectedTime and returns false with a message in subheaderText when
     * either fails. On the last date in the list, the time must not be later than cutofftime. On
     * today's date, it must be at least offset minutes after now. Any parse or config failure also
     * returns false.
     */
    public final boolean isValidDate(Date date) {

        try {

            Calendar calendar = AppUtils.getCurrentCalendar();

            String currentHour = String.valueOf(calendar.get(Calendar.HOUR_OF_DAY));
            String currentMin = String.valueOf(calendar.get(Calendar.MINUTE));

            DateFormat df = new SimpleDateFormat("dd-MM-yyyy");

            // Works because onClick calls this before selectedDate is reformatted, so it still
            // holds the Date.toString() form.
            if (dateList.get(dateList.size() - 1).toString().equals(selectedDate)) {

                String cutofftime = config.getString("cutofftime");

                SimpleDateFormat separateCutOffTime = new SimpleDateFormat("H:mm", Locale.getDefault());
                // Both times are parsed with "H:mm" only, so just hour and minute are compared, on
                // the same base day.
                Date d1 = separateCutOffTime.parse(cutofftime);

                Date d2 = separateCutOffTime.parse(selectedTime);

                if (d1.before(d2)) {
                    binding.subheaderText.setVisibility(View.VISIBLE);
                    binding.subheaderText.setText("Please choose your date before " + df.format(date) + " " + new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(d1));
                    return false;
                }

            }

            if (DateUtils.isToday(date.getTime())) {

                int offset = config.getInt("offset");

                SimpleDateFormat dateFormat = new SimpleDateFormat("H:mm", Locale.getDefault());
                // Rebuilding now from its hour and minute strings drops the date and seconds, so
                // it compares like-for-like with selDate. For example, at 13:40 with offset 20 the
                // earliest allowed time is 14:00, and "13:55" is rejected.
                Date date1 = dateFormat.parse(currentHour + ":" + currentMin);

                // The long literal keeps offset × 60000 in long arithmetic.
                long latestDate = date1.getTime() + (offset * 60000L);
                date1.setTime(latestDate);

                Date selDate = dateFormat.parse(selectedTime);
                if (selDate.before(date1)) {
                    binding.subheaderText.setVisibility(View.VISIBLE);
                    binding.subheaderText.setText("Please choose your time after " + new SimpleDateFormat("hh:mm a", Locale.getDefault()).format(date1));
                    return false;
                }

            }

        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }

        return true;

    }
}
