/*
 * Tests the order history screen and provides static helpers that the other history tests import.
 * place puts an order straight through the app's user service and returns its id. ordersTab, rows
 * and row reach the history list. openRange and tapDay drive the date range calendar, viewed finds
 * the next file-view intent, and await pumps the main looper until a condition holds. One test
 * filters the two placed orders by a calendar range. The other downloads a paid order's invoice:
 * it fetches the file over HTTP in place of Robolectric's download manager, broadcasts completion,
 * and checks that a second tap opens the saved file.
 */
package com.pririnex.daldazo.home.history;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.util.Pair;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.daldazo.calendarview.CalendarView;
import com.daldazo.calendarview.data_class.CalendarDate;
import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.adapter.OrderHistoryViewHolder;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.dialog.DateRangeSelectionDialog;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.utils.AppManager;

import java.io.File;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDownloadManager;
import org.robolectric.shadows.ShadowToast;

/** Order history: the orders placed show in the history screen, and a date range picked in the calendar filters them. */
@RunWith(RobolectricTestRunner.class)
public class OrderHistoryJobTest {

    /**
     * Created in startBackend and stopped in stopBackend for each test.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void historyShowsTwoOrdersAndTheCalendarRangeFiltersThem() throws Exception {
        // Wharf House pre-orders for several days (the server's multi-date setting): its history filter is a date range
        steps.signInAt("WHARF2024", "Wharf House");
        String wrap = place("fc7:r1:f1", "Falafel wrap", 6.0, 1);
        String salad = place("fc7:r1:f2", "Chicken salad", 7.0, 2);

        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup().get();
        OrderHistoryFragment orders = ordersTab(screen);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        // The later order, the salad, comes first; each entry is the row's item line.
        assertEquals(List.of("2 X Chicken salad", "1 X Falafel wrap"), rows(orders));
        assertEquals(salad, orders.getAdapter().orders.get(0).getOrderid());
        assertEquals(wrap, orders.getAdapter().orders.get(1).getOrderid());
        // headerView holds the empty range's message, so it must stay hidden while orders are
        // listed.
        assertFalse("the empty range's message shows over the orders", orders.mBinding.headerView.isShown());

        // a range in the last month: no orders, and the app says so
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        DateRangeSelectionDialog dialog = openRange(screen);
        // The calendar opens on the current month, so one step back reaches last month.
        dialog.binding.calendarView.getInflatedBinding().previousMonth.performClick();
        // Tapping day 1 then day 2 selects the 1st to the 2nd of last month, which holds neither
        // order since both were placed today.
        tapDay(dialog.binding.calendarView, lastMonth, 1);
        tapDay(dialog.binding.calendarView, lastMonth, 2);
        dialog.binding.confirmButton.performClick();
        await(() -> orders.getAdapter().getItemCount() == 0);
        assertEquals(screen.getString(R.string.range_order_history_filter_error), orders.mBinding.headerView.getText().toString());
        // The range text shown in countView begins with the chosen first day, 01.
        assertTrue(orders.mBinding.countView.getText().toString().startsWith("01/"));

        // from there to today: both orders again
        dialog = openRange(screen);
        // The reopened calendar is moved one month forward to reach today's month.
        dialog.binding.calendarView.getInflatedBinding().nextMonth.performClick();
        Calendar today = Calendar.getInstance();
        // Only today is tapped here; the expected result below is both orders again.
        tapDay(dialog.binding.calendarView, today, today.get(Calendar.DAY_OF_MONTH));
        dialog.binding.confirmButton.performClick();
        await(() -> orders.getAdapter().getItemCount() == 2);
        assertEquals(List.of("2 X Chicken salad", "1 X Falafel wrap"), rows(orders));
    }

    @Test
    public void aPaidOrdersInvoiceIsDownloadedAndOpenedAgain() throws Exception {
        steps.signIn();
        String curry = place("fc3:r1:f1", "Chicken curry", 7.5, 2);
        OrderHistoryActivity screen = Robolectric.buildActivity(OrderHistoryActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), OrderHistoryActivity.class)).setup().get();
        OrderHistoryFragment orders = ordersTab(screen);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 1);
        rows(orders);
        OrderHistoryViewHolder row = (OrderHistoryViewHolder) orders.mBinding.resultsList.findViewHolderForAdapterPosition(0);
        // orderTotalText acts as this row's invoice button and must be visible before it is
        // clicked.
        assertTrue("a paid order shows no invoice button", row.binding.orderTotalText.isShown());

        // the invoice button asks the phone's download manager for the order's invoice, with the session's cookie
        row.binding.orderTotalText.performClick();
        DownloadManager downloads = (DownloadManager) screen.getSystemService(Context.DOWNLOAD_SERVICE);
        // The fragment keeps the id of the request it enqueued, and the shadow looks the request
        // up by that id.
        ShadowDownloadManager.ShadowRequest request = shadowOf(shadowOf(downloads).getRequest(orders.getDownloadId()));
        // The trailing "&" makes the order id match whole, not just as a prefix of a longer id.
        assertTrue(request.getUri().toString().contains("v2/app/order/invoice?orderid=" + curry + "&"));
        File saved = new File(request.getDestination().getPath());
        assertEquals(curry + ".pdf", saved.getName());

        // the download manager fetches it and says it is done: the app says so and opens the file
        HttpURLConnection http = (HttpURLConnection) new URL(request.getUri().toString()).openConnection();
        for (Pair<String, String> header : request.getRequestHeaders()) http.setRequestProperty(header.first, header.second);
        // The destination's directory may not exist yet. Files.copy without options fails if the
        // file is already there.
        saved.getParentFile().mkdirs();
        try (InputStream in = http.getInputStream()) {
            Files.copy(in, saved.toPath());
        }
        // The status is set before the broadcast, so the app's receiver finds the download
        // successful; idling delivers the broadcast.
        request.setStatus(DownloadManager.STATUS_SUCCESSFUL);
        screen.sendBroadcast(new Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, orders.getDownloadId()));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("Invoice Downloaded, Please check your Download folder", ShadowToast.getTextOfLatestToast());
        Intent opened = viewed(screen);
        assertEquals(saved.getPath(), opened.getData().getPath());
        // ISO-8859-1 maps each byte to one char, so the binary PDF reads back without decoding
        // errors.
        String pdf = new String(Files.readAllBytes(saved.toPath()), StandardCharsets.ISO_8859_1);
        assertTrue(pdf.startsWith("%PDF-"));
        assertTrue(pdf.contains("(2 x Chicken curry"));
        // "\\243" matches a backslash followed by 243 as written in the PDF text. The total is
        // formatted with Locale.ROOT so the separator is always '.', for example 15.0 gives
        // "15.00".
        assertTrue(pdf.contains("(Total   \\243" + String.format(Locale.ROOT, "%.2f", orders.getAdapter().orders.get(0).getBillDetails().getTotal()) + ")"));

        // the next tap opens the saved file instead of downloading it again
        rows(orders);
        row = (OrderHistoryViewHolder) orders.mBinding.resultsList.findViewHolderForAdapterPosition(0);
        row.binding.orderTotalText.performClick();
        // Still one request: the second tap enqueued no new download.
        assertEquals(1, shadowOf(downloads).getRequestCount());
        opened = viewed(screen);
        // The saved file is opened through a content URI whose last segment is the file name.
        assertEquals("content", opened.getData().getScheme());
        assertEquals(curry + ".pdf", opened.getData().getLastPathSegment());
    }

    /** The next file the app opens in a viewer (the screens started before, sign-in and home, come first). */
    static Intent viewed(OrderHistoryActivity screen) {
        // Consumes started intents in order, skipping everything that is not ACTION_VIEW, and
        // fails if the queue runs out.
        for (Intent next; (next = shadowOf(screen).getNextStartedActivity()) != null; ) {
            if (Intent.ACTION_VIEW.equals(next.getAction())) return next;
        }
        throw new AssertionError("no file opened");
    }

    /** Places one order of the food through the app's UserService (the cart screens are another job); returns its id. */
    static String place(String foodId, String name, double price, int quantity) throws Exception {
        // The food court is the id's part before the first ':', for example "fc7:r1:f1" gives
        // "fc7".
        AppManager.getInstance().currentFoodCourt = foodId.split(":")[0];
        // The cart is reset before and after, so the order holds only this food and no cart is
        // left behind.
        CartV2.reset();
        CartV2 cart = CartV2.instance;
        // Builds the food from a JSON string through Gson, with only the id, name and price set.
        FoodItem food = new Gson().fromJson("{\"foodid\":\"" + foodId + "\",\"foodname\":\"" + name + "\",\"price\":" + price + "}", FoodItem.class);
        // The food is registered in the cart's map before addItem is called with its id.
        cart.foodItems.put(food.getFoodid(), food);
        cart.addItem(foodId, price, 0.0, null, null, quantity);
        List<String> answers = new ArrayList<>();
        // Each answer is recorded as "status:message".
        ResponseListener listener = (actionId, status, message, response) -> answers.add(status + ":" + message);
        AppManager.getInstance().userService.placeMultipleOrders(listener, false, false);
        await(() -> !answers.isEmpty());
        // Status 0 is required; the whole answer is the failure message.
        assertTrue(answers.get(0), answers.get(0).startsWith("0:"));
        CartV2.reset();
        // substring(2) drops the "0:" prefix. The message is JSON whose "orderids" array holds the
        // new id, for example "0:{\"orderids\":[\"A\"]}" gives "A".
        return new JSONObject(answers.get(0).substring(2)).getJSONArray("orderids").getString(0);
    }

    /**
     * Lays the window out on each poll until the pager has created its first page, tagged "f0".
     * Unlike the dashboard version, it does not wait for that page's view.
     */
    static OrderHistoryFragment ordersTab(OrderHistoryActivity screen) throws Exception {
        OrderAndSlotHistoryFragment host = (OrderAndSlotHistoryFragment) screen.getSupportFragmentManager().findFragmentById(R.id.OrderAndSlotHistoryFragment);
        View root = screen.getWindow().getDecorView();
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            return host.getChildFragmentManager().findFragmentByTag("f0") != null;
        });
        return (OrderHistoryFragment) host.getChildFragmentManager().findFragmentByTag("f0");
    }

    /** The first line of each shown order: its items. */
    static List<String> rows(OrderHistoryFragment orders) {
        List<String> rows = new ArrayList<>();
        for (int i = 0; i < orders.getAdapter().getItemCount(); i++) {
            // Scrolling each row into view through row is what lets a long list bind every row.
            rows.add(row(orders, i).binding.totalTextView.getText().toString());
        }
        return rows;
    }

    /** The order list's row, scrolled into view. */
    static OrderHistoryViewHolder row(OrderHistoryFragment orders, int position) {
        // The cast holds because this list's rows use OrderHistoryViewHolder.
        return (OrderHistoryViewHolder) SignInSteps.scrollTo(orders.mBinding.resultsList, position);
    }

    static DateRangeSelectionDialog openRange(OrderHistoryActivity screen) throws Exception {
        TextView filter = screen.findViewById(R.id.filterButton);
        // The filter button must read as a date range before it is clicked.
        assertEquals(screen.getString(R.string.date_range), filter.getText().toString());
        filter.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        DateRangeSelectionDialog dialog = null;
        // If several range dialogs are attached, the last in the list is used.
        for (androidx.fragment.app.Fragment f : screen.getSupportFragmentManager().getFragments()) {
            if (f instanceof DateRangeSelectionDialog) dialog = (DateRangeSelectionDialog) f;
        }
        assertNotNull("the filter opened no calendar", dialog);
        return dialog;
    }

    static void tapDay(CalendarView calendar, Calendar month, int day) throws Exception {
        // -1 means the day is not shown yet; the array lets the lambda set it.
        int[] at = {-1};
        // the calendar's list of days changes month off the main thread
        await(() -> {
            List<CalendarDate> shown = calendar.getAdapter().getCurrentList();
            for (int i = 0; i < shown.size(); i++) {
                Calendar c = shown.get(i).calendar;
                // Only cells of the displayed month count, so the leading and trailing days of
                // neighbouring months are skipped; the year is not compared.
                if (shown.get(i).isCurrentMonth && c.get(Calendar.MONTH) == month.get(Calendar.MONTH) && c.get(Calendar.DAY_OF_MONTH) == day) at[0] = i;
            }
            return at[0] >= 0;
        });
        RecyclerView days = calendar.getInflatedBinding().dayRecyclerView;
        // A width of exactly 700 and a height of up to 3000 gives every day cell a view holder.
        days.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(3000, View.MeasureSpec.AT_MOST));
        days.layout(0, 0, 700, 3000);
        days.findViewHolderForAdapterPosition(at[0]).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper (Volley answers there) until the condition holds. */
    static void await(BooleanSupplier done) throws InterruptedException {
        // Polls for up to 20 seconds of real time. Each pass advances the main looper by 100 ms of
        // simulated time and sleeps 20 ms so background network threads can answer. If the
        // condition still fails, the assertion after the loop throws "timed out".
        for (long end = System.currentTimeMillis() + 20_000; !done.getAsBoolean() && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        assertTrue("timed out", done.getAsBoolean());
    }
}
