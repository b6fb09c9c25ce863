/*
 * Loads the user's saved addresses from the server for the address list screen. fetchAddresses
 * raises the loading flag, then sends the JSON of an empty BaseRequest through a request task
 * built on the shared user service. The handler it builds is given this view model and the
 * select-first flag.
 */
package com.pririnex.daldazo.address_management.viewmodel;

import android.app.Application;

import androidx.appcompat.widget.x;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.daldazo.connectionmanager.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.utils.AppManager;

public final class AddressListViewModel extends AndroidViewModel {

    public final MutableLiveData loading;
    public final MutableLiveData refreshing;
    public final MutableLiveData addresses;

    public final MutableLiveData fetchError;

    public AddressListViewModel(Application myApplication) {
        super(myApplication);
        loading = new MutableLiveData<>();
        refreshing = new MutableLiveData<>(Boolean.FALSE);
        addresses = new MutableLiveData<>();
        fetchError = new MutableLiveData<>();
    }

    public final void fetchAddresses(boolean shouldSelectFirstAddress) {
        try {
            // Set first, on the calling thread; LiveData.setValue must run on the main thread, and
            // off it the exception is caught and printed below.
            loading.setValue(Boolean.TRUE);
            UserService userService = AppManager.Companion.getInstance().userService;
            if (userService != null) {
                AddressListResponseHandler addressListResponseHandler = new AddressListResponseHandler(this, shouldSelectFirstAddress);
                BaseRequest baseRequest = new BaseRequest();
                // The handler is registered with the service first, then wrapped in the task that
                // routes responses and errors under the USER_ADDRESS tag.
                userService.trackRequest(addressListResponseHandler);
                x requestTask = new x(new ResponseDispatcher(userService, addressListResponseHandler, 1), addressListResponseHandler, "USER_ADDRESS", userService.errorListener);
                requestTask.c(0, "v2/app/user/address/list", new Gson().toJson(baseRequest));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
