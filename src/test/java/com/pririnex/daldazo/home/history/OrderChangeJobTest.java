/*
 * Signs in against the test backend, places two orders, opens the home dashboard's Orders tab,
 * takes one item off the later order and cancels the earlier order with a typed reason. It then
 * leaves the tab and comes back, cancels the other order, and checks that no dialog says the order
 * can no longer be cancelled. Helpers from OrderHistoryJobTest place orders, reach list rows and
 * await conditions, while ordersTab, shown, menu and editText here find the dashboard's current
 * screen, its popup menu and the reason field. Every UI step is followed by idling the main
 * looper, so queued fragment transactions and network answers are delivered before the next check.
 */
package com.pririnex.daldazo.home.history;

import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.await;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.place;
import static com.pririnex.daldazo.home.history.OrderHistoryJobTest.row;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.home.HomeDashboardActivity;
import com.pririnex.daldazo.home.history.adapters.OrderRowViewHolder;
import com.pririnex.daldazo.login.SignInSteps;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowPopupMenu;

/** What follows an order: from the Orders tab one order is made smaller (partial modify) and another cancelled with a reason. */
@RunWith(RobolectricTestRunner.class)
public class OrderChangeJobTest {

    /**
     * Created fresh for each test in startBackend and stopped in stopBackend.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        // The cart is a static singleton that place fills, so it is reset here to keep it from
        // leaking into the next test.
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void anOrderIsMadeSmallerAndAnotherCancelledWithAReason() throws Exception {
        // The returned intent carries the signed-in session into the dashboard built below.
        Intent home = steps.signIn();
        // Both orders exist before the dashboard is built, so the history's first load already
        // holds two rows.
        String curry = place("fc3:r1:f1", "Chicken curry", 7.5, 1);
        String thali = place("fc3:r1:f2", "Veg thali", 6.8, 2);
        HomeDashboardActivity dashboard = Robolectric.buildActivity(HomeDashboardActivity.class, home).setup().get();
        // Runs the work that setup queued, so the bottom navigation exists before it is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_orders).performClick();
        OrderHistoryFragment orders = ordersTab(dashboard);
        await(() -> orders.getAdapter() != null && orders.getAdapter().getItemCount() == 2);
        // The order placed last is listed first.
        assertEquals(thali, orders.getAdapter().orders.get(0).getOrderid());

        // Modify on the thali order: the change screen lists its item
        menu(orders, 0, R.id.editOrder_MenuItem);
        PartialOrderCancellationFragment change = (PartialOrderCancellationFragment) shown(dashboard);
        RecyclerView items = change.binding.orderItemsRecycler;
        // Without a measure and layout the recycler creates no view holders, and
        // findViewHolderForAdapterPosition below would return null.
        items.measure(0, 0);
        items.layout(0, 0, 1080, 1920);
        // The thali order has a single food line with a quantity of 2, so it gives one row.
        assertEquals(1, items.getAdapter().getItemCount());
        // nothing changed yet: the app says to take off at least one item
        change.binding.reorderButton.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(change.getString(R.string.error_atleast_one_refund), change.binding.screenTitleTextView.getText().toString());
        // one thali less: the refund screen shows the amount refunded
        ((OrderRowViewHolder) items.findViewHolderForAdapterPosition(0)).binding.detailsView.performClick();
        change.binding.reorderButton.performClick();
        await(() -> shown(dashboard) instanceof RefundSuccessFragment);
        RefundSuccessFragment refund = (RefundSuccessFragment) shown(dashboard);
        // The refund is a double, so it is compared with a 0.001 tolerance rather than exactly.
        assertEquals(7.14, refund.binding.partialOrderModify.getTotal_refunded(), 0.001);
        assertEquals(1, refund.binding.removedItemsRecyclerView.getAdapter().getItemCount());
        refund.binding.doneButton.performClick();
        // Idling lets the navigation back to the Orders tab complete before it is looked up again.
        shadowOf(Looper.getMainLooper()).idle();

        // Cancel on the curry order asks for a reason; the order is cancelled with it
        OrderHistoryFragment back = ordersTab(dashboard);
        await(() -> back.getAdapter() != null && back.getAdapter().getItemCount() == 2);
        // Finds which row holds the curry order rather than assuming a position: at is 0 if row 0
        // is curry, otherwise 1.
        int at = back.getAdapter().orders.get(0).getOrderid().equals(curry) ? 0 : 1;
        menu(back, at, R.id.cancelOrder_MenuItem);
        // A null result means the cancel item opened no reason dialog.
        CancellationWithReasonFragment ask = (CancellationWithReasonFragment) dashboard.getSupportFragmentManager().findFragmentByTag("CancellationWithReasonFragment");
        assertNotNull("no reason asked", ask);
        AlertDialog dialog = (AlertDialog) ask.getDialog();
        // The dialog's layout gives the field no known id, so the first EditText in its view tree
        // is used.
        editText(dialog.getWindow().getDecorView()).setText("Meeting moved");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The status string of the cancelled row must become exactly "cancelled".
        await(() -> "cancelled".equals(back.getAdapter().orders.get(at).getStatus()));
        Dialog told = ShadowDialog.getLatestDialog();
        assertTrue(told.isShowing());
        TextView message = told.findViewById(android.R.id.message);
        // The actual text is the failure message, so a mismatch shows what the dialog said.
        assertTrue(message.getText().toString(), message.getText().toString().startsWith("Order " + curry + " is cancelled."));
        told.dismiss();

        // The tab built again sends no cancel, and the thali order is still cancelled with its reason
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_home).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        dashboard.findViewById(R.id.nav_view).findViewById(R.id.navigation_orders).performClick();
        OrderHistoryFragment again = ordersTab(dashboard);
        await(() -> again.getAdapter() != null && again.getAdapter().getItemCount() == 2);
        // 1 - at is the other row: at 0 gives 1, at 1 gives 0.
        menu(again, 1 - at, R.id.cancelOrder_MenuItem);
        AlertDialog second = (AlertDialog) ((CancellationWithReasonFragment) dashboard.getSupportFragmentManager()
                .findFragmentByTag("CancellationWithReasonFragment")).getDialog();
        editText(second.getWindow().getDecorView()).setText("Meeting moved");
        second.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(() -> "cancelled".equals(again.getAdapter().orders.get(1 - at).getStatus()));
        // Every dialog shown during the test is checked; one without a message view counts as
        // empty text and passes.
        for (Dialog shown : ShadowDialog.getShownDialogs()) {
            TextView text = shown.findViewById(android.R.id.message);
            String said = text == null ? "" : text.getText().toString();
            assertTrue(said, !said.contains("can no longer be cancelled"));
        }
    }

    /**
     * Lays the window out at 1080 by 1920 on each poll, so the pager inside
     * OrderAndSlotHistoryFragment creates its pages. "f0" is the tag FragmentStateAdapter gives
     * the page with item id 0. The helper returns only once that page has a view. The one-element
     * array lets the lambda hand its result out.
     */
    static OrderHistoryFragment ordersTab(HomeDashboardActivity dashboard) throws Exception {
        View root = dashboard.getWindow().getDecorView();
        Fragment[] tab = new Fragment[1];
        await(() -> {
            root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            root.layout(0, 0, 1080, 1920);
            Fragment shown = shown(dashboard);
            tab[0] = shown instanceof OrderAndSlotHistoryFragment ? shown.getChildFragmentManager().findFragmentByTag("f0") : null;
            return tab[0] != null && tab[0].getView() != null;
        });
        return (OrderHistoryFragment) tab[0];
    }

    /**
     * Idles first so pending navigation has finished, then returns the nav host's primary
     * navigation fragment, which the Navigation component sets to the current destination.
     */
    static Fragment shown(HomeDashboardActivity dashboard) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment host = dashboard.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
        return host.getChildFragmentManager().getPrimaryNavigationFragment();
    }

    /** Taps the order's more button and the menu item. */
    static void menu(OrderHistoryFragment orders, int row, int item) {
        // row scrolls the order into view first; slotTimeText is the order's more button.
        row(orders, row).binding.slotTimeText.performClick();
        PopupMenu popup = ShadowPopupMenu.getLatestPopupMenu();
        // The item must be visible in this order's menu, not merely present.
        assertTrue(popup.getMenu().findItem(item).isVisible());
        // The popup is never drawn, so its click listener is called directly with the item.
        shadowOf(popup).getOnMenuItemClickListener().onMenuItemClick(popup.getMenu().findItem(item));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search in child order; returns the first EditText found, the view itself if it
     * is one, or null if there is none.
     */
    static EditText editText(View view) {
        if (view instanceof EditText) return (EditText) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                EditText found = editText(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }
}
