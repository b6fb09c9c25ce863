/*
 * Holds the observable state of the saved-cards screen and sends card management requests. The
 * constructor creates nine MutableLiveData objects and points many more fields at them, so several
 * field names share one object and a post under one name reaches observers of the others.
 * manageCard$default builds a ManageSaveCardRequest for an action, sets loading to true and passes
 * the JSON body to the user service with a dispatcher bound to this view model and the request.
 */
package com.pririnex.daldazo.home.account.savedCards;

import android.app.Application;
import android.content.Context;

import androidx.appcompat.widget.x;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.daldazo.accesscode.ResponseDispatcher;
import com.pririnex.daldazo.connectionmanager.ApiResponseHandler;
import com.pririnex.daldazo.connectionmanager.UserService;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.wallet.model.ManageSaveCardRequest;
import com.pririnex.daldazo.utils.AppManager;

public final class SavedCardsViewModel extends AndroidViewModel {
    public final Application application;
    public final MutableLiveData cards;
    public final MutableLiveData deleted;
    public final MutableLiveData error;
    public final MutableLiveData loading;
    public final MutableLiveData message;
    public final MutableLiveData result;
    public final MutableLiveData mutableAdded;
    public final MutableLiveData mutableCards;
    public final MutableLiveData mutableDeleted;
    public final MutableLiveData mutableError;
    public final MutableLiveData mutableMessage;
    public final MutableLiveData mutableResult;
    public final MutableLiveData mutableVerified;
    public final MutableLiveData verified;
    public final MutableLiveData added;
    public final Context context;
    public final MutableLiveData isLoading;
    public final MutableLiveData errorMessage;
    public final MutableLiveData savedCards;
    public final MutableLiveData cardDeleted;
    public final MutableLiveData addCardResult;
    public final MutableLiveData actionResultInt;
    public final MutableLiveData defaultCardResult;
    public final MutableLiveData actionResult;
    public final MutableLiveData deleteCardResult;
    public final MutableLiveData cardsList;
    public final MutableLiveData verifyTransactionResult;
    public final MutableLiveData cardVerificationSuccess;
    public final MutableLiveData otherWallets;
    public final MutableLiveData cardAddedSuccess;

    public SavedCardsViewModel(Application mApplication) {
        super(mApplication);
        this.application = mApplication;

        // Only loading starts with a value (FALSE); the others hold nothing until something sets
        // them, so their observers get no call before that.
        this.loading = new MutableLiveData(Boolean.FALSE);

        this.mutableResult = new MutableLiveData();
        this.result = this.mutableResult;
        this.mutableMessage = new MutableLiveData();
        this.message = this.mutableMessage;
        this.mutableCards = new MutableLiveData();
        this.cards = this.mutableCards;
        this.mutableError = new MutableLiveData();
        // error is the only object here with no alias; errorMessage below is the message object,
        // not this one.
        this.error = this.mutableError;
        this.mutableDeleted = new MutableLiveData();
        this.deleted = this.mutableDeleted;
        this.mutableVerified = new MutableLiveData();
        this.verified = this.mutableVerified;
        this.mutableAdded = new MutableLiveData();
        this.added = this.mutableAdded;

        // the names the screen observes and the response handler posts to
        this.context = mApplication;
        // isLoading is the same object as loading, so both names see each loading change.
        this.isLoading = this.loading;
        this.errorMessage = this.mutableMessage;
        this.savedCards = this.mutableCards;
        // cardDeleted, cards, savedCards and mutableCards are all one object.
        this.cardDeleted = this.cards;
        this.addCardResult = this.mutableAdded;
        // actionResultInt, added, addCardResult and mutableAdded are all one object.
        this.actionResultInt = this.added;
        this.defaultCardResult = this.mutableResult;
        this.actionResult = this.result;
        this.deleteCardResult = this.mutableDeleted;
        // cardsList is the deleted object, shared with deleteCardResult and mutableDeleted.
        this.cardsList = this.deleted;
        this.verifyTransactionResult = this.mutableVerified;
        this.cardVerificationSuccess = this.verified;
        this.otherWallets = new MutableLiveData();
        // cardAddedSuccess and otherWallets are one fresh object, shared by no other field.
        this.cardAddedSuccess = this.otherWallets;
    }

    /**
     * Mask bit 2 nulls cardId and bit 4 nulls transactionId; with mask 6, 6 & 2 = 2 and 6 & 4 = 4,
     * so both become null whatever was passed.
     */
    public static void manageCard$default(SavedCardsViewModel viewModel, String action, String cardId, String transactionId, int mask) {
        // bits 2 and 4 of the mask reset the optional arguments to null
        if ((mask & 2) != 0) {
            cardId = null;
        }
        if ((mask & 4) != 0) {
            transactionId = null;
        }
        BaseRequest request;
        // The string switch compares with equals, and a null action throws NullPointerException
        // here.
        switch (action) {
            case "delete":
                // Delete and default-card carry only the card id, with no transaction id.
                request = new ManageSaveCardRequest(new ManageSaveCardRequest.Extras(cardId, null));
                request.setAction("delete");
                break;
            case "default-card":
                request = new ManageSaveCardRequest(new ManageSaveCardRequest.Extras(cardId, null));
                request.setAction("default-card");
                break;
            case "add":
                // Add sends no extras at all.
                request = new ManageSaveCardRequest(null);
                request.setAction("add");
                break;
            case "list":
                request = new ManageSaveCardRequest(new ManageSaveCardRequest.Extras(cardId, null));
                request.setAction("list");
                break;
            case "verify-transaction":
                // Only verify-transaction sends both the card id and the transaction id.
                request = new ManageSaveCardRequest(new ManageSaveCardRequest.Extras(cardId, transactionId));
                request.setAction("verify-transaction");
                break;
            default:
                // An unknown action returns before loading is touched, so no request goes out and
                // observers see no change.
                return;
        }
        // setValue must be called on the main thread, so callers need to be on it.
        viewModel.loading.setValue(Boolean.TRUE);
        UserService userService = AppManager.Companion.getInstance().userService;
        // Nothing is sent when the app manager holds no user service, though loading has already
        // been set to true.
        if (userService != null) {
            // The request is registered with the service through trackRequest before it is sent.
            ResponseDispatcher dispatcher = new ResponseDispatcher(request, viewModel, 5);
            userService.trackRequest(dispatcher);
            // The request is serialized with Gson and sent with the manage-cards path and the
            // "MANAGE_SAVED_CARDS" tag; the handler and the dispatcher both hold this same
            // request.
            new x(new ApiResponseHandler(request, userService, dispatcher, 2), dispatcher, "MANAGE_SAVED_CARDS", userService.errorListener)
                    .c(1, "v2/app/payments/manage-cards", new Gson().toJson(request));
        }
    }
}
