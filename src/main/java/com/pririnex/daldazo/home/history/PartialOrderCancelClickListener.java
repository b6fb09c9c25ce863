/*
 * Handles the buttons on the partial order cancellation screen; the action code picks the
 * behaviour. Code 0 navigates back. Code 1 shows progress and asks the generic app controller for
 * the refund policy. Code 2 cancels the whole order, either at once or after a confirmation
 * dialog. Any other code submits changed item quantities. A submission compares each item's
 * quantity with its new quantity: no difference posts NO_CHANGES, all new quantities at zero
 * cancel the order, and otherwise the quantities are applied and a partial-modify request is sent.
 * Checked exceptions are rethrown unchanged through sneakyThrow.
 */
package com.pririnex.daldazo.home.history;

import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.account.Foodorderlist;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.dynamiclanding.FrontendExtras;
import com.pririnex.daldazo.models.dynamiclanding.GeneralSettings;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.order.PartialOrderItems;
import com.pririnex.daldazo.models.order.RequestPartialOrderModify;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.util.ArrayList;
import java.util.Objects;

import org.json.JSONObject;

public final class PartialOrderCancelClickListener implements View.OnClickListener {
    public final int action;
    public final PartialOrderCancellationFragment fragment;

    public PartialOrderCancelClickListener(PartialOrderCancellationFragment partialOrderCancellationFragment, int action) {
        this.action = action;
        this.fragment = partialOrderCancellationFragment;
    }

    @Override
    public final void onClick(View view) {
        try {
            int action = this.action;
            int newQuantityTotal = 0;
            PartialOrderCancellationFragment fragment = this.fragment;
            switch (action) {
                case 0:
                    {
                        androidx.navigation.fragment.NavHostFragment.findNavController(fragment).popBackStack();
                        return;
                    }
                case 1:
                    {
                        // The progress overlay is shown before the request, and the fragment
                        // itself is passed to postGenericAppController along with the
                        // refund_policy action.
                        fragment.binding.progressLayout.setVisibility(View.VISIBLE);
                        GenericAppControllerDTO dto = new GenericAppControllerDTO();
                        dto.setAction("refund_policy");
                        UserService userService = AppManager.holder.getInstance().userService;
                        if (userService != null) {
                            userService.postGenericAppController(fragment, dto);
                        }
                        return;
                    }
                case 2:
                    {
                        LocationDTO location = AppManager.holder.getInstance().location;
                        if (location != null) {
                            GeneralSettings generalsettings = location.getGeneralsettings();
                            if (generalsettings != null) {
                                FrontendExtras frontendExtras = generalsettings.getFrontendExtras();
                                // When the location enables cancel reasons, cancelOrder runs at
                                // once with no confirmation dialog; every null along the chain
                                // falls through to the dialog.
                                if (frontendExtras != null
                                        && Objects.equals(frontendExtras.getEnableOrderCancelReason(), Boolean.TRUE)) {
                                    fragment.getViewModel().cancelOrder();
                                    return;
                                }
                            }
                        }
                        FragmentActivity activity = fragment.requireActivity();
                        String message = fragment.getString(R.string.do_you_want_to_cancel_order);
                        // PartialOrderCancelDialogListener with code 2 calls cancelOrder when its
                        // button is pressed.
                        AppUtils.showAlertWithCallback(activity, androidx.core.view.s.M(message), true,
                                new PartialOrderCancelDialogListener(fragment, 2));
                        return;
                    }
                default:
                    {
                        // The reorder button stops taking taps from here on; this method never
                        // makes it clickable again.
                        fragment.binding.reorderButton.setClickable(false);
                        OrderHistoryViewModel model = fragment.getViewModel();
                        ArrayList<Foodorderlist> orderItems = model.orderItems;
                        ArrayList<Foodorderlist> changedItems = new ArrayList<>();
                        for (Foodorderlist foodorderlist : orderItems) {
                            // An item counts as changed when getNewQuantity differs from its
                            // current quantity.
                            if (foodorderlist.getQuantity() != foodorderlist.getNewQuantity()) {
                                changedItems.add(foodorderlist);
                            }
                        }
                        int size = changedItems.size();
                        MutableLiveData cancelState = model.cancelState;
                        // For example, items going 2→2 and 3→0 give one changed item and a new
                        // total of 2, so a partial modify is sent for one item with quantity 0.
                        // Items going 2→0 and 3→0 give a total of 0, so the whole order is
                        // cancelled.
                        if (size > 0) {
                            for (Foodorderlist foodorderlist : orderItems) {
                                newQuantityTotal += foodorderlist.getNewQuantity();
                            }
                            if (newQuantityTotal == 0) {
                                model.cancelOrder();
                            } else {
                                ArrayList<Foodorderlist> modifiedItems = new ArrayList<>();
                                for (Foodorderlist foodorderlist : orderItems) {
                                    if (foodorderlist.getQuantity() != foodorderlist.getNewQuantity()) {
                                        modifiedItems.add(foodorderlist);
                                    }
                                }
                                for (Foodorderlist foodorderlist : modifiedItems) {
                                    // The new quantities are written into the shared orderItems
                                    // before the request, so the local list shows them whether or
                                    // not a request goes out.
                                    foodorderlist.setQuantity(foodorderlist.getNewQuantity());
                                }
                                ArrayList<PartialOrderItems> requestItems = new ArrayList<>(modifiedItems.size());
                                for (Foodorderlist foodorderlist : modifiedItems) {
                                    String foodid = foodorderlist.getFoodid();
                                    int quantity = foodorderlist.getQuantity();
                                    String sequenceId = foodorderlist.getSequence_id();
                                    requestItems.add(new PartialOrderItems(foodid, quantity, sequenceId));
                                }
                                Order order = model.order;
                                String orderid = order.getOrderid();
                                RequestPartialOrderModify modify = new RequestPartialOrderModify(orderid, requestItems);
                                // Gson serializes the request, and JSONObject parses it back; that
                                // parse can throw the checked JSONException that sneakyThrow
                                // passes through.
                                String json = new Gson().toJson(modify, RequestPartialOrderModify.class);
                                JSONObject body = new JSONObject(json);
                                // LOADING is posted before sending so that observers of
                                // cancelState can react; with no userService, no request follows.
                                cancelState.postValue(OrderModifyState.LOADING);
                                UserService userService = AppManager.holder.getInstance().userService;
                                if (userService != null) {
                                    androidx.appcompat.app.y callback = new androidx.appcompat.app.y(model, 8);
                                    // The callback wrapping the view model is registered with
                                    // trackRequest before the dispatcher and request are built
                                    // around it.
                                    userService.trackRequest(callback);
                                    ResponseDispatcher dispatcher = new ResponseDispatcher(userService, callback, 23);
                                    QrJourneyCallback journeyCallback = userService.errorListener;
                                    // Sends the JSON body to v2/app/order/partialordermodify under
                                    // the tag PartialOrderCancel, with the service's error
                                    // listener attached.
                                    new androidx.appcompat.widget.x(dispatcher, callback, "PartialOrderCancel", journeyCallback)
                                            .c(1, "v2/app/order/partialordermodify", body.toString());
                                }
                            }
                        } else {
                            // Nothing changed, so no request is made and observers get NO_CHANGES.
                            cancelState.postValue(OrderModifyState.NO_CHANGES);
                        }
                        return;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (such as those from JSONObject) without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
