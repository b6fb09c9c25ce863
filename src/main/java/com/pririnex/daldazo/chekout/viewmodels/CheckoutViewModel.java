/*
 * Holds a booked slot and its date, finds the session's current food court when it is built, and
 * turns the current time into a status text in statusLiveData. A caller must set slot and date
 * before calling refreshStatus. That method sets the status directly, calls scheduleRetry, or
 * starts a CheckoutCountDownTimer. The timer writes the remaining time into the same LiveData and
 * calls scheduleRetry when it ends.
 */
package com.pririnex.daldazo.chekout.viewmodels;

import android.app.Application;
import android.os.Handler;
import android.text.format.DateUtils;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.accesscode.DeferredActionRunnable;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.ordersandslots.SeatDetails;
import com.pririnex.daldazo.models.ordersandslots.SlotsItem;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Holds a booked slot and derives its status text from the current time.
 */
public final class CheckoutViewModel extends AndroidViewModel {

    // text of the current status
    public final MutableLiveData statusLiveData = new MutableLiveData<>();
    public Date date;

    public CheckoutViewModel(Application application) {
        // The application is checked for null before it reaches the AndroidViewModel constructor.
        super(requireApplication(application));

        Foodcourts matched = null;

        try {
            AppSession session = AppManager.holder;
            String currentFoodCourt = session.getInstance().currentFoodCourt;
            FoodCourtList foodCourtList = session.getInstance().foodCourtList;
            Object match = null;
            if (foodCourtList != null) {
                Iterable foodcourtsList = foodCourtList.getFoodcourts_list();
                if (foodcourtsList != null) {
                    for (Object candidate : foodcourtsList) {
                        if (Intrinsics.areEqual(((Foodcourts) candidate).getId(), currentFoodCourt)) {
                            match = candidate;
                            break;
                        }
                    }
                }
            }

            // If no food court id matches, or either list is null, this throws and the empty catch
            // leaves foodcourt null; any other exception during the lookup has the same result.
            Intrinsics.checkNotNull(match);
            matched = (Foodcourts) match;
        } catch (Exception exception) {
        }

        this.foodcourt = matched;
    }

    private static Application requireApplication(Application application) {
        Intrinsics.checkNotNull(application);
        return application;
    }

    public final SeatDetails getSeatDetails() {
        SeatDetails details;
        // The slot's own seat details win, and the slot item's are used only when the slot has
        // none; getSlot throws if slot was never set.
        if (this.getSlot().getSeatDetails() != null) {
            details = this.getSlot().getSeatDetails();
        } else if(this.slotItem != null && (this.slotItem != null ?
                this.slotItem.getSeatDetails() : null) != null){
            SlotsItem item = this.slotItem;
            details = item != null ? item.getSeatDetails() : null;
        } else {
            details = null;
        }

        return details;
    }

    public final SeatDetails getSeatDetails2() {
        return getSeatDetails();
    }

    public final void refreshStatus() {
        try {
            DateFormat sdf = new SimpleDateFormat("HH:mm:ss", Locale.getDefault());
            // Formatting now as HH:mm:ss and parsing it back drops the date, leaving only the time
            // of day in milliseconds.
            Date parsed = sdf.parse(sdf.format(new Date()));
            this.nowMillis = parsed != null ? parsed.getTime() : null;

            Long startingTime = null;
            // Each slot time gets ':00' appended before parsing, so 13:30 becomes 13:30:00; a null
            // parse result leaves that bound null, and comparing against it below throws a
            // NullPointerException.
            parsed = AppUtils.parseTime(this.getSlot().getStart_time() + ":00");
            if(parsed!=null) startingTime=parsed.getTime();

            Long endingTime = null;
            parsed = AppUtils.parseTime(this.getSlot().getEnd_time() + ":00");
            if(parsed!=null) endingTime=parsed.getTime();

            Long exitByTime = null;
            parsed = AppUtils.parseTime(this.getSlot().getExit_by() + ":00");
            if(parsed!=null) exitByTime=parsed.getTime();

            Intrinsics.checkNotNull(this.date);

            // The checks run in order: a past date is expired, a date one day after today is
            // upcoming, any later date is upcoming, and only today's date reaches the time
            // comparisons.
            if (AppUtils.isPastDate(this.date)) {
                // order is expired
                this.statusLiveData.setValue(this.getApplication().getString(R.string.expired));

            } else if (DateUtils.isToday(this.date.getTime() - 24 * 60 * 60 * 1000)) {
                // order is set for tomorrow
                this.statusLiveData.setValue(this.getApplication().getString(R.string.upcoming));

            } else if (AppUtils.isFutureDate(this.date)) {
                this.statusLiveData.setValue(this.getApplication().getString(R.string.upcoming));

            } else {
                // With start 12:00, end 14:00 and exit by 14:30: at 11:00 the status is upcoming
                // and a retry is scheduled; at 13:00 a timer for the 3600000 ms left is started;
                // at 14:15 the exit-by text is shown with a retry; from 14:30 the status is
                // expired.
                Intrinsics.checkNotNull(this.nowMillis);
                if (this.nowMillis < startingTime) {
                    // the current time is before slot time
                    this.statusLiveData.setValue(this.getApplication().getString(R.string.upcoming));
                    scheduleRetry();

                } else if (this.nowMillis >= startingTime &&
                        this.nowMillis <= endingTime) {
                    // slot is happening at the moment
                    new CheckoutCountDownTimer(this, (Long) endingTime - this.nowMillis).start();

                } else if (this.nowMillis < exitByTime) {
                    this.statusLiveData.setValue(this.getApplication().getString(R.string.exit_by));
                    scheduleRetry();

                } else if (this.nowMillis >= exitByTime) {
                    // slot is already done
                    this.statusLiveData.setValue(this.getApplication().getString(R.string.expired));
                }


            }
        }catch (Throwable throwable){
            // Parse failures leave as the original checked exception through sneakyThrow.
            throw sneakyThrow(throwable);
        }
    }


    public Long nowMillis;
    public Slot slot;
    public SlotsItem slotItem;

    public final Slot getSlot() {
        Slot slot = this.slot;
        if (slot == null) {
            // Reports the unset property by name; the throw null after it is not reached.
            Intrinsics.throwUninitializedPropertyAccessException("slot");
            throw null;
        } else {
            return slot;
        }
    }

    public final Foodcourts foodcourt;

    /**
     * Posts a DeferredActionRunnable with code 2 to run after 10 seconds on a Handler bound to the
     * calling thread's Looper, so the caller must be on a thread that has a Looper.
     */
    public final void scheduleRetry() {
        (new Handler()).postDelayed(new DeferredActionRunnable(this, 2), 10000L);
    }

    // rethrows checked exceptions such as ParseException without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
