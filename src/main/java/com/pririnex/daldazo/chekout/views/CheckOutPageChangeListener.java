/*
 * Keeps the checkout-success screen in step with its order pager. On each page selection it logs
 * the index and stores it twice: in the activity's view model as a 1-based page number, and in the
 * activity's selectedIndex as a 0-based index. It then reads the pending order at that index from
 * the shared cart and picks the status display from that order's status. When the view model's ETA
 * timer flag is set, it also looks up that order's ETA minutes in the activity's extras by order
 * ID and refreshes the timer. Pages must line up with cart.pendingList by index.
 */
package com.pririnex.daldazo.chekout.views;

import android.util.Log;

import androidx.viewpager2.widget.ViewPager2;

import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.models.CheckOutOrderDetail;
import com.pririnex.daldazo.models.CheckOutOrderExtras;
import com.pririnex.daldazo.models.ordersandslots.QRCode;

import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class CheckOutPageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CheckOutSuccessActivity activity;

    public CheckOutPageChangeListener(CheckOutSuccessActivity checkoutsuccessactivity) {
        activity = checkoutsuccessactivity;
    }

    @Override
    public final void onPageScrollStateChanged(int i) {
        String s = String.valueOf(i);
        Log.e("pageScroll", s);
    }

    @Override
    public final void onPageSelected(int i) {
        String s = String.valueOf(i);
        Log.e("pageSelected", s);
        int defaultIndex = CheckOutSuccessActivity.DEFAULT_INDEX;
        CheckOutSuccessActivity checkoutsuccessactivity = activity;
        // Page numbers are 1-based here, so selecting the first page (i = 0) stores 1.
        checkoutsuccessactivity.getViewModel().setSelectedPage(i + 1);
        checkoutsuccessactivity.selectedIndex = i;
        CartV2 cart = CartV2.instance;
        QRCode code;
        // The four status checks are separate ifs, but one order has one status, so at most one
        // display call fires. Matching is exact and case-sensitive, and a null order or null
        // status matches none of them.
        if (cart.pendingList != null && !cart.pendingList.isEmpty())
        {
            code = cart.pendingList == null ? null : (QRCode) cart.pendingList.get(checkoutsuccessactivity.selectedIndex);
            if (Intrinsics.areEqual(code != null ? code.getOrderStatus() : null, "ORDER SERVED"))
            {
                checkoutsuccessactivity.showServed();
            }
        }
        if (cart.pendingList != null && !cart.pendingList.isEmpty())
        {
            code = cart.pendingList == null ? null : (QRCode) cart.pendingList.get(checkoutsuccessactivity.selectedIndex);
            if (Intrinsics.areEqual(code != null ? code.getOrderStatus() : null, "rejected"))
            {
                checkoutsuccessactivity.showRejected();
            }
        }
        if (cart.pendingList != null && !cart.pendingList.isEmpty())
        {
            code = cart.pendingList == null ? null : (QRCode) cart.pendingList.get(checkoutsuccessactivity.selectedIndex);
            // A "DONE" order is shown as not collected only while the ETA timer is off.
            if (Intrinsics.areEqual(code != null ? code.getOrderStatus() : null, "DONE") && !checkoutsuccessactivity.getViewModel().showEtaTimer)
            {
                checkoutsuccessactivity.showNotCollected();
            }
        }
        if (cart.pendingList != null && !cart.pendingList.isEmpty())
        {
            code = cart.pendingList == null ? null : (QRCode) cart.pendingList.get(checkoutsuccessactivity.selectedIndex);
            if (Intrinsics.areEqual(code != null ? code.getOrderStatus() : null, "ORDER PREPARED"))
            {
                CheckOutSuccessActivity.showProgress(checkoutsuccessactivity);
            }
        }
        if (checkoutsuccessactivity.getViewModel().showEtaTimer)
        {
            checkoutsuccessactivity.selectedIndex = i;
            checkoutsuccessactivity.etaMin = null;
            if (cart.pendingList == null)
            {
                code = null;
            } else
            {
                // List.get throws when i is past the end, so the pending list must have an entry
                // for every page.
                code = (QRCode) cart.pendingList.get(i);
            }
            String orderID = code != null ? code.getOrderID() : null;
            CheckOutOrderExtras extras = checkoutsuccessactivity.extras;
            String etaMin = null;
            if (extras != null)
            {
                Map orderdetails = extras.getOrderdetails();
                if (orderdetails != null)
                {
                    // If there are no extras, no order details or no detail for this order ID,
                    // etaMin stays null and the timer is refreshed with no ETA.
                    CheckOutOrderDetail detail = (CheckOutOrderDetail) orderdetails.get(orderID);
                    if (detail != null)
                    {
                        etaMin = detail.getEtaMin();
                    }
                }
            }
            checkoutsuccessactivity.etaMin = etaMin;
            checkoutsuccessactivity.updateEtaTimer();
        }
    }
}
