/*
 * Receives a network reply and routes it into the food court view model's LiveData according to
 * the case index given at construction. Success is status 0, and then response.data is cast to the
 * type that case expects. On any other status the message is forwarded instead.
 */
package com.pririnex.daldazo.home.foodcourt;

import com.pririnex.daldazo.connectionmanager.Response;
import com.pririnex.daldazo.connectionmanager.ResponseListener;
import com.pririnex.daldazo.models.foodcourt.BookDynamicSlotResponse;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStatDTO;

/**
 * Responses for the home view model; the case index picks the request: 0 the food court list,
 * 1 the restaurant stats of a slot, 2 the dynamic pass booking.
 */
public final class ViewModelResponseListener implements ResponseListener {
    public final FoodCourtViewModel viewModel;
    public final int action;

    public ViewModelResponseListener(FoodCourtViewModel viewModel, int i) {
        this.viewModel = viewModel;
        this.action = i;
    }

    @Override
    public final void responseHandler(String actionId, int status, String message, Response response) {
        FoodCourtViewModel viewModel = this.viewModel;
        switch (this.action) {
            case 0:
                // Cleared for this request before the status is checked, so it drops on success
                // and on failure alike.
                viewModel.activeOrders.setValue(Boolean.FALSE);
                if (status == 0) {
                    viewModel.onFoodCourtList((FoodCourtList) response.data);
                    return;
                }
                viewModel.sessionData.setValue(message);
                return;
            case 1:
                if (status == 0) {
                    viewModel.preOrderSlots.setValue((RestaurantStatDTO) response.data);
                    return;
                }
                viewModel.sessionData.setValue(message);
                return;
            // Every index other than 0 and 1 lands here. Unlike setValue in the other cases,
            // postValue may be called from any thread and delivers on the main thread later.
            default:
                if (status == 0) {
                    viewModel.eventState.postValue(new SlotSelected((BookDynamicSlotResponse) response.data));
                    return;
                }
                viewModel.eventState.postValue(new ErrorEvent(message));
                return;
        }
    }
}
