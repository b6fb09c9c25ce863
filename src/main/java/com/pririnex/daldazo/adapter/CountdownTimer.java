/*
 * CountDownTimer with three behaviours, chosen by the mode fixed at construction; target and
 * subject hold different types depending on that mode. Modes 0 and 1 come from the first
 * constructor. They tick every 100 ms and write the time left as "MM:SS mins" into a row view, and
 * when time runs out they hand the holder back to the OrderListAdapter. Mode 2 comes from the
 * second constructor. It runs for a fixed 61 seconds, passes "00:SS" text to a Function1 on each
 * tick, and calls a Function0 at the end.
 */
package com.pririnex.daldazo.adapter;

import android.os.CountDownTimer;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Date;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function1;

public final class CountdownTimer extends CountDownTimer {
    /**
     * 0 selects the order history holder, 1 the timed order holder, and any other value the
     * callback path; onTick and onFinish cast target and subject to match.
     */
    public final int mode;
    public final Object target;
    public final Object subject;

    /**
     * The mode i must agree with the holder type: 0 needs an OrderHistoryViewHolder and 1 a
     * TimedOrderViewHolder. Any other value sends the holder down the callback path, where the
     * cast to Function1 throws ClassCastException.
     */
    public CountdownTimer(RecyclerView.ViewHolder viewHolder, OrderListAdapter adapter, long millisInFuture, int i) {
        // A 100 ms interval means the displayed seconds can be written several times within the
        // same second.
        super(millisInFuture, 100L);
        this.mode = i;
        this.target = viewHolder;
        this.subject = adapter;
    }

    public CountdownTimer(kotlin.jvm.functions.Function0 onFinished, Function1 onTickText) {
        // A fixed 61 s run with one-second ticks; target holds the per-tick text callback and
        // subject the completion callback.
        super(61000L, 1000L);
        this.mode = 2;
        this.target = onTickText;
        this.subject = onFinished;
    }

    @Override
    public final void onFinish() {
        int i = this.mode;
        Object obj = this.target;
        Object obj2 = this.subject;
        // Modes 0 and 1 ask the adapter to show its delayed state for the holder; any other mode
        // runs the stored Function0.
        switch (i) {
            case 0:
                ((OrderListAdapter) obj2).showDelayedListState((OrderHistoryViewHolder) obj);
                break;
            case 1:
                ((OrderListAdapter) obj2).showDelayedState((TimedOrderViewHolder) obj);
                break;
            default:
                ((kotlin.jvm.functions.Function0) obj2).invoke();
                break;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        try {
            int i = this.mode;
            Object obj = this.target;
            switch (i) {
                case 0: {
                    // Splits the remaining time into hours, minutes left after whole hours, and
                    // seconds left after whole minutes. For example, 3725000 ms gives 1, 62 − 60 =
                    // 2 and 3725 − 3720 = 5, so the text is "01:02:05".
                    String timeText = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 3));
                    String pattern = "HH:mm:ss";
                    DateFormat dateFormat = new SimpleDateFormat(pattern);
                    // The text is parsed and then reformatted with the same HH:mm:ss pattern, so
                    // it comes back in that form; parse can throw the checked ParseException,
                    // which the catch below passes through.
                    long time = dateFormat.parse(timeText).getTime();
                    TextView textView = ((OrderHistoryViewHolder) obj).getBinding().paymentText;
                    String formatted = dateFormat.format(new Date(time));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    String separator = ":";
                    // After splitting on ":", index 1 is minutes and index 2 is seconds, so the
                    // hour part is dropped: "01:02:05" is shown as "02:05 mins".
                    Object minutes = kotlin.text.StringsKt.split(formatted, new String[]{separator}, false, 0).get(1);
                    String formattedForSeconds = dateFormat.format(new Date(time));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedForSeconds, "format(...)");
                    textView.setText(minutes + separator + kotlin.text.StringsKt.split(formattedForSeconds, new String[]{separator}, false, 0).get(2) + " mins");
                    break;
                }
                case 1: {
                    String timeText = String.format("%02d:%02d:%02d", Arrays.copyOf(new Object[]{Long.valueOf(TimeUnit.MILLISECONDS.toHours(millisUntilFinished)), Long.valueOf(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished) - TimeUnit.HOURS.toMinutes(TimeUnit.MILLISECONDS.toHours(millisUntilFinished))), Long.valueOf(TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished) - TimeUnit.MINUTES.toSeconds(TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished)))}, 3));
                    String pattern = "HH:mm:ss";
                    DateFormat dateFormat = new SimpleDateFormat(pattern);
                    long time = dateFormat.parse(timeText).getTime();
                    // Builds the same text as mode 0 but writes it to the timed order holder's
                    // timer view.
                    TextView textView = ((TimedOrderViewHolder) obj).binding.timerText;
                    String formatted = dateFormat.format(new Date(time));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formatted, "format(...)");
                    String separator = ":";
                    Object minutes = kotlin.text.StringsKt.split(formatted, new String[]{separator}, false, 0).get(1);
                    String formattedForSeconds = dateFormat.format(new Date(time));
                    kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(formattedForSeconds, "format(...)");
                    textView.setText(minutes + separator + kotlin.text.StringsKt.split(formattedForSeconds, new String[]{separator}, false, 0).get(2) + " mins");
                    break;
                }
                default: {
                    // Only seconds are shown, with the minutes fixed at 00. Integer division drops
                    // the fraction, so 45500 ms left gives "00:45".
                    String tickText = String.format("%02d:%02d", Arrays.copyOf(new Object[]{0, Integer.valueOf((int) (millisUntilFinished / 1000))}, 2));
                    ((Function1) obj).invoke(tickText);
                    break;
                }
            }
        } catch (Throwable th) {
            // Any throwable, including a checked ParseException, leaves unchanged without being
            // wrapped.
            throw rethrow(th);
        }
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable is thrown as it is; the
        // RuntimeException return type only lets callers write "throw rethrow(th)".
        throw (T) thrown;
    }
}
