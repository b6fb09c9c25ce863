/*
 * Counts down to a slot deadline once a second and shows the time left as HH:mm:ss in the slot
 * pass row's available text. Each tick first checks the slot's status. A cancelled slot shows the
 * cancelled message and stops the timer. When the count ends, the row shows the exit-by time and
 * its book layout turns orange. The slot, holder and context are fixed at construction, so every
 * update goes to that one holder for as long as the timer runs.
 */
package com.pririnex.daldazo.adapter;

import android.content.Context;
import android.os.CountDownTimer;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.models.ordersandslots.SlotsItem;
import com.pririnex.daldazo.utils.AppUtils;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

public final class ExitTimeCountDownTimer extends CountDownTimer {
    public final Context context;
    public final SlotPassViewHolder holder;
    public final SlotsItem slot;

    public ExitTimeCountDownTimer(SlotsItem slotsItem, SlotPassViewHolder slotPassViewHolder, Context context, long millisInFuture) {
        super(millisInFuture, 1000L);
        this.slot = slotsItem;
        this.holder = slotPassViewHolder;
        this.context = context;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        // Shows the exit-by label followed by the slot's exit time as formatted by
        // AppUtils.formatTime.
        this.holder.getBinding().availableTextView.setText(this.context.getString(R.string.exit_by) + " : " + AppUtils.formatTime(this.slot.getExit_by()));
        this.holder.getBinding().bookLayout.setBackgroundColor(this.context.getResources().getColor(R.color.status_orange));
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long millisUntilFinished) {
        try {
            // The status is read on every tick, so a cancellation made after the timer starts
            // shows up within about a second; cancel() then stops later ticks and skips onFinish.
            if (kotlin.jvm.internal.Intrinsics.areEqual(this.slot.getStatus(), "cancelled")) {
                this.holder.getBinding().availableTextView.setText(androidx.core.view.s.M(this.context.getString(R.string.pass_canceled)));
                cancel();
                return;
            }
            // Example: 3725000 ms left gives 1 hour, 62 − 60 = 2 minutes and 3725 − 3720 = 5
            // seconds, so the text is "01:02:05".
            String timeText = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 3));
            String pattern = "HH:mm:ss";
            DateFormat dateFormat = new SimpleDateFormat(pattern);
            // Parsing and reformatting with the same pattern gives back HH:mm:ss text; a
            // ParseException is checked and leaves through rethrow.
            this.holder.getBinding().availableTextView.setText(String.valueOf(dateFormat.format(new Date(dateFormat.parse(timeText).getTime()))));
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
