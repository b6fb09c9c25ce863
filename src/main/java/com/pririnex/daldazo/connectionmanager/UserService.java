/*
 * Builds request bodies for the app's backend endpoints, tracks which listener is waiting on how
 * many replies, and turns raw replies into result strings for those listeners. Each request method
 * counts its caller in pendingRequests through trackRequest, and deliverResult and deliverResponse
 * only call a listener while it still has an entry there, then use up one count, so removeListener
 * silences replies still in flight. Senders built from typed request objects give x a dedicated
 * handler, while those built from raw JSONObject bodies give it this service, the ResponseCallback
 * whose onResponse dispatches on an action ID string. For login-style replies, the server clock
 * offset is worked out in handleLoginTime or handleSignup, kept by syncServerTime and saved with
 * UserCredentialsSaver. Server commands that arrive with a location list are applied once each,
 * guarded by an id-processed flag in the app database.
 */
package com.pririnex.daldazo.connectionmanager;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.appcompat.app.y;
import androidx.appcompat.widget.x;

import kotlin.jvm.internal.Intrinsics;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonElement;
import com.google.gson.JsonIOException;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.google.gson.JsonSyntaxException;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.MalformedJsonException;
import com.pririnex.daldazo.address_management.viewmodel.AddressResponseHandler;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.database.UserCredentialsSaver;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.models.AddressRequest;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.UnifiedPageRequest;
import com.pririnex.daldazo.models.account.GenericAppControllerDTO;
import com.pririnex.daldazo.models.account.PrefaranceDTO;
import com.pririnex.daldazo.models.account.WalletRequest;
import com.pririnex.daldazo.models.foodcourt.FoodCourtRequest;
import com.pririnex.daldazo.models.foodcourt.SlotBookingRequest;
import com.pririnex.daldazo.models.login.AuthRequest;
import com.pririnex.daldazo.models.menu.MenuRequest;
import com.pririnex.daldazo.models.menu.RatingRequest;
import com.pririnex.daldazo.models.payment.SubscriptionOfferInfoRequest;
import com.pririnex.daldazo.models.subscription.SubscriptionModifyDetailsRequest;
import com.pririnex.daldazo.models.offer.RewardsAddRequest;
import com.pririnex.daldazo.ota.worker.OtaStringRequest;
import com.pririnex.daldazo.qr_journey.QrJourneyCallback;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import java.io.IOException;
import java.io.StringReader;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.TimeZone;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class UserService implements ResponseCallback {
    public String linkId;
    /**
     * Seconds by which the server clock is ahead of the device clock, negative when it is behind.
     * It is set from the timediff field in syncServerTime and written into the saved credentials
     * after UPDATEPASSWORD replies, and, through the app-wide instance, after VERIFYMOB replies.
     */
    public int timeDiff;
    public QrJourneyCallback errorListener;
    public String message = "";
    /**
     * Maps each ResponseListener to an Integer count of its outstanding requests. trackRequest
     * adds one, deliverResult and deliverResponse subtract one and remove the key instead of
     * storing zero, and removeListener drops the key at once.
     */
    public final HashMap pendingRequests = new HashMap();

    // the request error listener under the name the dialog listeners read
    public final QrJourneyCallback getContext() {
        return errorListener;
    }

    /**
     * Applies one server command object with a string id, a string action and an object params.
     * Only informupdate and forceupdate have an effect: each stores its params JSON as a
     * non-important app value under the action name, then marks id-processed as Done, which
     * loginAndListLocation checks so a command is not applied twice. Any other action is neither
     * stored nor marked. A missing id, action or params throws JSONException, which is printed and
     * swallowed, so nothing is stored for that command.
     */
    public static void handleServerCommand(JSONObject command) {

        try {
            String id = command.getString("id");
            String action = command.getString("action");
            JSONObject params = command.getJSONObject("params");
            if ((Intrinsics.areEqual(action, "informupdate"))) {
                AppManager.holder.getInstance().dbHelper.putNonImpAppValue("informupdate", params.toString());
                AppManager.holder.getInstance().dbHelper.putNonImpAppValue(id + "-processed", "Done");
            }
            if ((Intrinsics.areEqual(action, "forceupdate"))) {
                // The stored forceupdate JSON carries these two extra fields on top of whatever
                // params the server sent.
                params.put("forceupdateversion", 69);
                params.put("lastshown", "notshown");
                AppManager.holder.getInstance().dbHelper.putNonImpAppValue("forceupdate", params.toString());
                AppManager.holder.getInstance().dbHelper.putNonImpAppValue(id + "-processed", "Done");
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * QR journey guest login: the empty BaseRequest is serialised and re-parsed into a Gson
     * JsonObject so that qr_journey_code and appversion can be added, and the result is handed to
     * x with the path v2/app/unified/qr_journey and a ServiceResponseHandler rather than this
     * service as callback.
     */
    public final void sendQrJourneyGuestLogin(ResponseListener requesterID, String qrJourneyCode) {
        Intrinsics.checkNotNullParameter(requesterID, "requesterID");

        trackRequest(requesterID);
        JsonObject json = null;
        String jsonString = new Gson().toJson(new BaseRequest());
        Intrinsics.checkNotNullExpressionValue(jsonString, "toJson(...)");
        Object obj = null;
        try {
            obj = new Gson().fromJson(jsonString, JsonObject.class);
        } catch (Exception exception) {
            // an unparsable body is sent as null
        }
        json = (JsonObject) obj;

        // The two additions are guarded separately because json is null when the re-parse failed.
        // With a valid body, the result is the BaseRequest fields plus qr_journey_code and
        // appversion as string primitives.
        if (json != null) {
            json.add("qr_journey_code", new JsonPrimitive(qrJourneyCode));
        }
        if (json != null) {
            json.add("appversion", new JsonPrimitive("69"));
        }

        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 4), requesterID, "QR_JOURNEY_GUEST_LOGIN", errorListener);
        networkRequest.c(1, "v2/app/unified/qr_journey", String.valueOf(json));
    }

    /**
     * Builds a WalletRequest for one of four wallet actions and hands it to x with the path
     * v2/app/user/recharge. The action name is copied into the request through setAction and is
     * also given to the ApiResponseHandler.
     */
    public final void sendWalletRequest(ResponseListener requesterID, String action, String extra, String paymentId, Integer amount) {
        trackRequest(requesterID);
        BaseRequest request = null;

        // recharge fills extra, paymentId and amount. getrechargedetails fills none of them.
        // getrechargelink and verifyrecharge fill only extra. In every case the first constructor
        // argument is null and the last is true.
        switch (action) {
            case "recharge" -> {
                request = new WalletRequest(null, extra, paymentId, amount, true);
                request.setAction(action);
            }
            case "getrechargedetails" -> {
                request = new WalletRequest(null, null, null, null, true);
                request.setAction(action);
            }
            case "getrechargelink" -> {
                request = new WalletRequest(null, extra, null, null, true);
                request.setAction(action);
            }
            case "verifyrecharge" -> {
                request = new WalletRequest(null, extra, null, null, true);
                request.setAction(action);
            }
        }

        // The x request is tagged recharge whatever the action is, while the ApiResponseHandler
        // receives the actual action name.
        x networkRequest = new x(new ApiResponseHandler(action, this, requesterID, 1), requesterID, "recharge", errorListener);
        Gson gson = new Gson();
        // With any action other than the four above, request stays null and this branch throws an
        // UninitializedPropertyAccessException before x is used.
        if (request != null) {
            networkRequest.c(1, "v2/app/user/recharge", gson.toJson(request));
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("request");
            throw null;
        }
    }

    /**
     * Serialises a GenericAppControllerDTO and hands it to x with the path
     * v2/app/generic_app_controller and a ResponseDispatcher. The action ID FEEDBACKEENDPOINTCHECK
     * is also used by postUnifiedPages, and it is one of the IDs onResponse treats as a plain
     * extras reply.
     */
    public final void postGenericAppController(ResponseListener requesterID, GenericAppControllerDTO requestBody) {
        Intrinsics.checkNotNullParameter(requesterID, "requesterID");

        trackRequest(requesterID);

        x request = new x(new ResponseDispatcher(this, requesterID, 2), requesterID, "FEEDBACKEENDPOINTCHECK", errorListener);
        Gson gson = new Gson();

        request.c(1, "v2/app/generic_app_controller", gson.toJson(requestBody));
    }

    /**
     * This alias forwards unchanged, so counting happens once, inside postGenericAppController.
     */
    public final void sendGenericAppControllerRequest(ResponseListener requesterID, GenericAppControllerDTO requestBody) {
        postGenericAppController(requesterID, requestBody);
    }

    /**
     * Same shape as postGenericAppController but for v2/app/unified/pages. The two share the
     * FEEDBACKEENDPOINTCHECK action ID and differ only in the integer passed to
     * ResponseDispatcher.
     */
    public final void postUnifiedPages(ResponseListener requesterID, UnifiedPageRequest requestBody) {
        trackRequest(requesterID);

        x request = new x(new ResponseDispatcher(this, requesterID, 20), requesterID, "FEEDBACKEENDPOINTCHECK", errorListener);
        Gson gson = new Gson();

        request.c(1, "v2/app/unified/pages", gson.toJson(requestBody));
    }

    /**
     * Serialises a SlotBookingRequest for v2/app/slots/book under the action ID USER_VERIFY, which
     * postTokenAuth also uses.
     */
    public final void bookSlot(ResponseListener requesterID, SlotBookingRequest requestBody) {

        trackRequest(requesterID);

        x request = new x(new ResponseDispatcher(this, requesterID, 22), requesterID, "USER_VERIFY", errorListener);
        Gson gson = new Gson();

        request.c(1, "v2/app/slots/book", gson.toJson(requestBody));
    }

    /**
     * Adds the server clock offset to a login extras object, stores it in timeDiff and saves the
     * whole object as credentials. The time field must parse with the pattern dd-MM-yy HH:mm:ss
     * read as UTC; otherwise ParseException escapes to the caller, and in onResponse it lands in
     * the generic catch, which gives the listener code 1.
     */
    public final void handleLoginTime(JSONObject jsonObject) throws ParseException, JSONException {
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yy HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));
        Date serverDate = dateFormat.parse(jsonObject.getString("time"));
        Date localDate = new Date();
        // The offset is in whole seconds, server minus device. A server time of 10:00:30 UTC
        // against a device clock at 10:00:00 UTC gives 30000 ms and so 30. A device 1500 ms ahead
        // gives -1500 / 1000 = -1, because integer division truncates toward zero.
        jsonObject.put("timediff", (int) ((serverDate.getTime() - localDate.getTime()) / 1000));
        // syncServerTime reparses this text to set timeDiff and save any employeeid, before the
        // saver is given the same JSON.
        syncServerTime(jsonObject.toString());
        AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
        Intrinsics.checkNotNull(dbHelper);
        // The saver receives the full extras JSON, timediff included, together with the app
        // database helper.
        UserCredentialsSaver userCredentialsSaver = new UserCredentialsSaver(jsonObject.toString(), dbHelper);
        Map map = AppUtils.valueMap;
        Intrinsics.checkNotNullExpressionValue(new androidx.core.app.p(userCredentialsSaver).execute(new Void[0]), "execute(...)");
    }

    @Override // com.pririnex.daldazo.connectionmanager.ResponseCallback
    public final void onResponse(ResponseListener requesterID, int responseCode, JSONObject jsonData, String actionID) {
        Intrinsics.checkNotNullParameter(requesterID, "requesterID");
        Intrinsics.checkNotNullParameter(jsonData, "jsonData");
        Intrinsics.checkNotNullParameter(actionID, "actionID");

        try {
            // Status defaults to success, so a reply without a result field and with a code other
            // than 200 still goes through the success switch below.
            String status = "success";
            if (jsonData.has("result")) {
                status = jsonData.getString("result");
            } else if (responseCode == 200) {
                String responseString = jsonData.toString();
                Intrinsics.checkNotNullExpressionValue(responseString, "toString(...)");
                deliverResult(requesterID, actionID, 0, responseString);
                return;
            }

            if ((Intrinsics.areEqual(status, "success"))) {
                switch (actionID) {
                    // These two IDs break out of the switch to the shared tail, which delivers the
                    // extras object as text.
                    case "ONLINERECHARGE":
                    case "FEEDBACKEENDPOINTCHECK":
                        break;
                    case "CHANGEPASSWORD":
                        deliverResult(requesterID, actionID, 0, "success");
                        return;
                    case "MANAGE_SAVED_CARDS": {
                        String resultString = jsonData.getJSONObject("extras").toString();
                        Intrinsics.checkNotNullExpressionValue(resultString, "toString(...)");
                        deliverResult(requesterID, "MANAGE_SAVED_CARDS", 0, resultString);
                        return;
                    }
                    case "CHECKANDPUSHMULTIPLEORDERS": {
                        String resultString = jsonData.getJSONObject("extras").toString();
                        Intrinsics.checkNotNullExpressionValue(resultString, "toString(...)");
                        deliverResult(requesterID, "CHECKANDPUSHMULTIPLEORDERS", 0, resultString);
                        return;
                    }
                    // Prefers the nested orderextras object when it is present; otherwise the
                    // whole extras object is delivered. For extras {"orderextras":{"a":1},"b":2},
                    // the listener gets {"a":1}.
                    case "PLACEMULTIPLEORDERS": {
                        JSONObject extras = jsonData.getJSONObject("extras");
                        if (extras.has("orderextras")) {
                            String orderExtras = extras.getJSONObject("orderextras").toString();
                            Intrinsics.checkNotNullExpressionValue(orderExtras, "toString(...)");
                            deliverResult(requesterID, "PLACEMULTIPLEORDERS", 0, orderExtras);
                            return;
                        }
                        String extrasString = extras.toString();
                        Intrinsics.checkNotNullExpressionValue(extrasString, "toString(...)");
                        deliverResult(requesterID, "PLACEMULTIPLEORDERS", 0, extrasString);
                        return;
                    }
                    // Only extras.orderlist_status reaches the listener, not the rest of extras.
                    case "ORDERSTATUS": {
                        String status1 = jsonData.getJSONObject("extras").getString("orderlist_status");
                        Intrinsics.checkNotNullExpressionValue(status1, "getString(...)");
                        deliverResult(requesterID, actionID, 0, status1);
                        return;
                    }
                    // These IDs deliver extras as getString returns it, rather than requiring
                    // extras to be an object.
                    case "USERPREFERENCELIST":
                    case "USERPREFERENCEUPDATE":
                    case "LINKSODEXOCARD":
                    case "DELINKSODEXOCARD":
                    case "ORDERHISTORY":
                    case "LOGOUT": {
                        String extras = jsonData.getString("extras");
                        Intrinsics.checkNotNullExpressionValue(extras, "getString(...)");
                        deliverResult(requesterID, actionID, 0, extras);
                        return;
                    }
                    case "CHECKSODEXOTXNSTATUS": {
                        String extras = jsonData.getString("extras");
                        Intrinsics.checkNotNullExpressionValue(extras, "getString(...)");
                        deliverResult(requesterID, actionID, 0, extras);
                        return;
                    }
                    // loginAndListLocation strips loginextras and runs server commands before it
                    // delivers.
                    case "LOGINANDLISTLOCATION":
                        loginAndListLocation(requesterID, jsonData);
                        return;
                    // Any action ID not listed here returns without calling deliverResult, so the
                    // listener gets nothing for it.
                    default:
                        return;
                    // Delivers only the campid string from extras. A missing campid throws
                    // JSONException, which falls to the catch and delivers code 1.
                    case "FETCHCAMPAIGNDETAILS": {
                        String extras = jsonData.getJSONObject("extras").getString("campid");
                        Intrinsics.checkNotNull(extras);
                        deliverResult(requesterID, "FETCHCAMPAIGNDETAILS", 0, extras);
                        return;
                    }
                    case "CHECKONLINERECHARGE":
                        checkOnlineRecharge(requesterID, jsonData);
                        return;
                    case "VERIFYMOB":
                        verifyMobile(requesterID, jsonData);
                        return;
                    // Saves a credentials JSON that holds only timediff, taken from this service's
                    // timeDiff field, then reports success. Nothing from the reply itself is
                    // stored.
                    case "UPDATEPASSWORD": {
                        AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
                        Intrinsics.checkNotNull(dbHelper);
                        JSONObject timeDiffJson = new JSONObject();
                        String timeDiffString = "{}";
                        try {
                            timeDiffJson.put("timediff", timeDiff);
                            timeDiffString = timeDiffJson.toString();
                        } catch (JSONException e) {
                            // falls back to an empty object
                        }
                        UserCredentialsSaver saver = new UserCredentialsSaver(timeDiffString, dbHelper);
                        Map map = AppUtils.valueMap;
                        Intrinsics.checkNotNullExpressionValue(new androidx.core.app.p(saver).execute(new Void[0]), "execute(...)");
                        deliverResult(requesterID, "UPDATEPASSWORD", 0, "success");
                        return;
                    }
                    case "SIGNUP":
                        handleSignup(requesterID, jsonData);
                        return;
                    // The login extras get the offset and are saved, but the listener is told only
                    // success and is not given the extras.
                    case "LOGIN": {
                        JSONObject loginExtras = jsonData.getJSONObject("extras");
                        Intrinsics.checkNotNull(loginExtras);
                        handleLoginTime(loginExtras);
                        deliverResult(requesterID, "LOGIN", 0, "success");
                        return;
                    }
                    // When the recharge-mode reply also carries loginextras, they are treated as a
                    // fresh login and then removed, so the listener gets the mode data without the
                    // login block.
                    case "GETRECHARGEMODE": {
                        JSONObject extras = jsonData.getJSONObject("extras");

                        if (extras.has("loginextras")) {
                            JSONObject loginExtras = extras.getJSONObject("loginextras");
                            Intrinsics.checkNotNull(loginExtras);
                            handleLoginTime(loginExtras);
                            extras.remove("loginextras");
                        }

                        String modeString = extras.toString();
                        Intrinsics.checkNotNullExpressionValue(modeString, "toString(...)");
                        deliverResult(requesterID, "GETRECHARGEMODE", 0, modeString);
                        return;
                    }
                    // Delivers the whole reply, result field included, rather than extras.
                    case "GETREFERRALDETAILS": {
                        String detailsString = jsonData.toString();
                        Intrinsics.checkNotNullExpressionValue(detailsString, "toString(...)");
                        deliverResult(requesterID, actionID, 0, detailsString);
                        return;
                    }
                }
                // Shared tail, reached only by ONLINERECHARGE and FEEDBACKEENDPOINTCHECK. extras
                // must be a JSON object here; otherwise getJSONObject throws and the catch
                // delivers code 1.
                String extrasString = jsonData.getJSONObject("extras").toString();
                Intrinsics.checkNotNullExpressionValue(extrasString, "toString(...)");
                deliverResult(requesterID, actionID, 0, extrasString);
            } else if (Intrinsics.areEqual(status, "fail") || responseCode == 400) {
                String error = jsonData.getString("extras");

                // An invalid cookie is passed to AppUtils.onInvalidCookie, and no result is
                // delivered.
                if (Intrinsics.areEqual(error, "invalid cookie")) {
                    AppUtils.onInvalidCookie();
                    return;
                } else if (Intrinsics.areEqual(actionID, "PLACEMULTIPLEORDERS")) {
                    String responseString = jsonData.toString();
                    Intrinsics.checkNotNullExpressionValue(responseString, "toString(...)");
                    deliverResult(requesterID, actionID, 2, responseString);
                } else {
                    Intrinsics.checkNotNull(error);
                    deliverResult(requesterID, actionID, 2, error);
                }
            } else {
                // Any result value other than success or fail, unless the code is 400, gets code 1
                // and a fixed retry message.
                deliverResult(requesterID, actionID, 1, "Oops something went wrong, Please try again");
            }
        } catch (Exception e) {
            e.printStackTrace();
            deliverResult(requesterID, actionID, 1, "Sorry Please try again");

            // For the order check-and-push step, the failure is also logged to Crashlytics with
            // the tag ERR030, the cart's payment method and the raw reply, and the exception is
            // recorded as non-fatal.
            if (Intrinsics.areEqual(actionID, "CHECKANDPUSHMULTIPLEORDERS")) {
                String paymentMethod = CartV2.instance.paymentMethod;
                String errorMessage = e.getMessage();
                FirebaseCrashlytics crashlytics = FirebaseCrashlytics.getInstance();
                crashlytics.log("USER_SERVICE:CHECK_AND_PUSH_MULTIPLE_ORDERS:ERROR:ERR030:PAYMENT_OPTION:" + paymentMethod + ":RESPONSE:" + jsonData + ":Exception Occured:" + errorMessage);
                FirebaseCrashlytics.getInstance().recordException(e);
                jsonData.toString();
            }
        }
    }

    /**
     * Passes a code and message to the listener, with a null Response, only while the listener is
     * still counted in pendingRequests, then uses up one count. With two requests tracked, the
     * count goes from 2 to 1 on the first reply and the second reply removes the entry. A third
     * reply, or any reply after removeListener, is dropped without calling the listener.
     */
    public final void deliverResult(ResponseListener requesterID, String actionID, int code, String message) {
        HashMap requestMap = this.pendingRequests;
        if (requestMap.containsKey(requesterID)) {
            requesterID.responseHandler(actionID, code, message, null);
            Object pendingCount = requestMap.get(requesterID);
            Intrinsics.checkNotNull(pendingCount);
            int count = ((Number) pendingCount).intValue();

            if (count == 1) {
                requestMap.remove(requesterID);
            } else {
                requestMap.put(requesterID, (int) (count - 1));
            }
        }
    }

    /**
     * Copies the eight shown Address fields into a new AddressRequest and hands it to x with
     * v2/app/user/address and a ServiceResponseHandler. postUserAddressForActivity does the same
     * copy but passes a different first argument to c and a different handler integer.
     */
    public final void postAddress(AddressResponseHandler requesterID, Address address) {

        this.trackRequest(requesterID);

        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setAddressDefault(address.getAddressDefault());
        addressRequest.setAddressLine(address.getAddressLine());
        addressRequest.setLatitude(address.getLatitude());
        addressRequest.setLongitude(address.getLongitude());
        addressRequest.setPincode(address.getPincode());
        addressRequest.setName(address.getName());
        addressRequest.setContactDetails(address.getContactDetails());
        addressRequest.setLandmark(address.getLandmark());

        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 6), requesterID, "USER_ADDRESS", errorListener);
        networkRequest.c(1, "v2/app/user/address", new Gson().toJson(addressRequest));
    }

    // the access-code screen registers the listener of its location request under this name
    public final void showDialog(ResponseListener requesterID) {
        trackRequest(requesterID);
    }

    /**
     * Adds one to the listener's count, or starts it at 1 when absent. Several requests from one
     * listener share one entry, so the listener stays registered until its last counted reply.
     * Lookup relies on the listener's equals and hashCode.
     */
    public final void trackRequest(ResponseListener requesterID) {
        HashMap requestMap = pendingRequests;
        if (requestMap.get(requesterID) != null) {
            Object pendingCount = requestMap.get(requesterID);
            Intrinsics.checkNotNull(pendingCount);
            requestMap.put(requesterID, (int) (((Number) pendingCount).intValue() + 1));
        } else {
            requestMap.put(requesterID, (int) 1);
        }
    }

    /**
     * Serialises the reward request for v2/app/reward/add with a ServiceResponseHandler.
     */
    public final void addRewards(ResponseListener requesterID, RewardsAddRequest requestBody) {
        trackRequest(requesterID);
        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 15), requesterID, "REWARDS_ADD", errorListener);
        networkRequest.c(1, "v2/app/reward/add", new Gson().toJson(requestBody));
    }

    /**
     * Hands the request to x with v2/app/service/paymentinfo; the ApiResponseHandler is also given
     * the request body itself. getSubscriptionOfferInfo uses the same path and handler type under
     * a different action ID.
     */
    public final void getPaymentInfo(ResponseListener requesterID, BaseRequest requestBody) {
        trackRequest(requesterID);
        String requestString = new Gson().toJson(requestBody);
        x networkRequest = new x(new ApiResponseHandler(requestBody, this, requesterID, 0), requesterID, "GET_PAYMENT_INFO", errorListener);
        networkRequest.c(1, "v2/app/service/paymentinfo", requestString);
    }

    /**
     * Hands a preference DTO to x with v2/app/user/preference, passing 0 as the first argument to
     * c where most senders here pass 1.
     */
    public final void savePreferences(ResponseListener requesterID, PrefaranceDTO requestBody) {
        Intrinsics.checkNotNullParameter(requesterID, "requesterID");

        trackRequest(requesterID);

        x networkRequest = new x(new ResponseDispatcher(this, requesterID, 11), requesterID, "USERPREFERENCELIST", errorListener);
        Gson gson = new Gson();
        networkRequest.c(0, "v2/app/user/preference", gson.toJson(requestBody));
    }

    /**
     * Forgets the listener and every count it had, so deliverResult and deliverResponse ignore any
     * replies for it that are still in flight.
     */
    public final void removeListener(ResponseListener requesterID) {
        Intrinsics.checkNotNullParameter(requesterID, "backendRespListener");

        pendingRequests.remove(requesterID);
    }

    /**
     * Builds the order check body: a BaseRequest with the stored cookie and a paymentid field,
     * sent to one of two endpoints chosen by AppManager.hasCart. This service is passed as
     * callback with the action ID CHECKANDPUSHMULTIPLEORDERS, which onResponse answers with the
     * extras object and logs to Crashlytics on failure.
     */
    public final void checkAndPushMultipleOrders(ResponseListener requesterID, ArrayList orders, String paymentId) {
        try {
            Intrinsics.checkNotNullParameter(requesterID, "requesterID");

            trackRequest(requesterID);

            JSONObject request = new JSONObject(new Gson().toJson(new BaseRequest()));
            String endpoint = "v2/app/service/checkandpushmultipleorders";
            try {
                AppSession session = AppManager.holder;

                Context appContext = session.getInstance().appContext;
                Intrinsics.checkNotNull(appContext);
                request.put("cookie", PreferenceStore.getCookie(appContext));

                // With a cart, the subscription endpoint is used and paymentid is the given
                // payment ID string. Otherwise paymentid carries the orders list, serialised by
                // Gson as a JSON array, and paymentId is not sent.
                if (AppManager.hasCart()) {
                    endpoint = "v2/app/service/checkandsubscribe";
                    request.put("paymentid", paymentId);
                } else {
                    request.put("paymentid", new JSONArray(new Gson().toJson(orders)));
                }
            } catch (Exception e) {
                e.printStackTrace();
                Objects.toString(orders);
            }

            x networkRequest = new x(this, requesterID, "CHECKANDPUSHMULTIPLEORDERS", errorListener);
            networkRequest.b(endpoint, request);
        } catch (Throwable thrown) {
            // The outer try is needed because the JSONObject constructor throws the checked
            // JSONException. rethrow passes any throwable on unchanged without declaring it.
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the Sodexo transaction status query by hand: the cookie plus optional
     * sodexo_paymentid and linkid, for v2/app/service/checksodexotxnstatus with this service as
     * callback, so onResponse delivers extras under CHECKSODEXOTXNSTATUS. The linkId parameter
     * shadows the field of the same name, which stays untouched.
     */
    public final void checkSodexoTxnStatus(ResponseListener requesterID, String linkId, String paymentId) throws JSONException {
        Intrinsics.checkNotNullParameter(requesterID, "requesterID");
        trackRequest(requesterID);

        JSONObject request = new JSONObject(new Gson().toJson(new BaseRequest()));

        try {
            AppSession session = AppManager.holder;

            Context appContext = session.getInstance().appContext;
            Intrinsics.checkNotNull(appContext);
            request.put("cookie", PreferenceStore.getCookie(appContext));

            if (paymentId != null) {
                request.put("sodexo_paymentid", paymentId);
            }

            // Putting null through JSONObject.put removes any orderid key, so the body never
            // contains orderid.
            request.put("orderid", (Object) null);

            if (linkId != null) {
                request.put("linkid", linkId);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        x networkRequest = new x(this, requesterID, "CHECKSODEXOTXNSTATUS", errorListener);
        networkRequest.b("v2/app/service/checksodexotxnstatus", request);
    }

    /**
     * Does the same address copy as postAddress for a listener of type y, and passes 2 as the
     * first argument to c.
     */
    public final void postUserAddressForActivity(y requesterID, Address address) {
        trackRequest(requesterID);

        AddressRequest addressRequest = new AddressRequest();
        addressRequest.setAddressDefault(address.getAddressDefault());
        addressRequest.setAddressLine(address.getAddressLine());
        addressRequest.setLatitude(address.getLatitude());
        addressRequest.setLongitude(address.getLongitude());
        addressRequest.setPincode(address.getPincode());
        addressRequest.setName(address.getName());
        addressRequest.setContactDetails(address.getContactDetails());
        addressRequest.setLandmark(address.getLandmark());

        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 3), requesterID, "USER_ADDRESS", errorListener);
        networkRequest.c(2, "v2/app/user/address", new Gson().toJson(addressRequest));
    }

    /**
     * Hands the food court request to x with v2/app/foodcourt/list under action GETMENU, the same
     * action ID getMenu uses. The two differ in path, in the first argument to c and in the
     * ResponseDispatcher integer.
     */
    public final void getFoodCourtMenu(ResponseListener requesterID, FoodCourtRequest requestBody) {
        trackRequest(requesterID);

        x networkRequest = new x(new ResponseDispatcher(this, requesterID, 10), requesterID, "GETMENU", errorListener);
        networkRequest.c(0, "v2/app/foodcourt/list", new Gson().toJson(requestBody));
    }

    /**
     * Builds the token auth body from the request object plus extra string fields, for
     * v2/app/token/auth. The payload is serialised with nulls kept, parsed back into a JsonObject,
     * and then each extra parameter is added as a string. Doubled backslashes in the final text
     * are collapsed before it is handed on.
     */
    public final void postTokenAuth(ResponseListener requesterID, BaseRequest requestPayload, JSONObject extraParams) {
        Intrinsics.checkNotNullParameter(requesterID, "requesterID");

        trackRequest(requesterID);

        GsonBuilder builder = new GsonBuilder();
        // Null fields of the payload stay in the body as JSON nulls instead of being left out.
        builder.serializeNulls();
        String requestJson = builder.create().toJson(requestPayload).toString();
        StringReader reader = new StringReader(requestJson);
        JsonElement jsonElement;
        try {
            JsonReader jsonReader = new JsonReader(reader);
            jsonElement = JsonParser.parseReader(jsonReader);
            // Rejects trailing content after the first JSON value, so only one complete document
            // is accepted. Reader and number errors are rethrown as Gson's runtime exceptions.
            if (!(jsonElement instanceof JsonNull) && jsonReader.peek() != JsonToken.END_DOCUMENT) {
                throw new JsonSyntaxException("Did not consume the entire document.");
            }
        } catch (MalformedJsonException e) {
            throw new JsonSyntaxException(e);
        } catch (IOException e) {
            throw new JsonIOException(e);
        } catch (NumberFormatException e) {
            throw new JsonSyntaxException(e);
        }
        // A payload that serialises to anything other than an object stops here with
        // IllegalStateException. For example, a null requestPayload becomes a JSON null.
        if (!(jsonElement instanceof JsonObject)) {
            throw new IllegalStateException("Not a JSON Object: " + jsonElement);
        }
        JsonObject jsonObject = (JsonObject) jsonElement;

        // Each extra parameter overwrites any payload field of the same name.
        if (extraParams.length() > 0) {
            Iterator<String> keys = extraParams.keys();
            Intrinsics.checkNotNullExpressionValue(keys, "keys(...)");

            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    Object param = extraParams.get(key);
                    Intrinsics.checkNotNullExpressionValue(param, "get(...)");
                    // Values are converted with toString, so every extra becomes a JSON string. A
                    // number 5 is sent as "5", a nested object as its JSON text, and
                    // JSONObject.NULL as the text null.
                    String paramToString = param.toString();
                    JsonElement value;
                    if (paramToString == null) {
                        value = JsonNull.INSTANCE;
                    } else {
                        value = new JsonPrimitive(paramToString);
                    }
                    if (value == null) {
                        value = JsonNull.INSTANCE;
                    }
                    jsonObject.add(key, value);
                } catch (JSONException e) {
                    // unreadable values are skipped
                }
            }
        }

        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 9), requesterID, "USER_VERIFY", errorListener);
        String requestString = jsonObject.toString();
        Intrinsics.checkNotNullExpressionValue(requestString, "toString(...)");
        // The literal pattern is two backslash characters and the replacement is one, applied to
        // the whole body. For example, a value a\b is serialised by Gson as a\\b and is handed on
        // as a\b again.
        networkRequest.c(1, "v2/app/token/auth", kotlin.text.StringsKt.replace(requestString, "\\\\", "\\", false));
    }

    /**
     * Hands the mobile login request to x with v2/app/user/login. loginViaSSO uses the same path,
     * but with a ResponseDispatcher and the action SSO_LOGIN.
     */
    public final void postLoginMobile(ResponseListener requesterID, AuthRequest requestBody) {

        trackRequest(requesterID);

        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 5), requesterID, "LOGIN_MOBILE_NUMBER", errorListener);

        Gson gson = new Gson();
        networkRequest.c(1, "v2/app/user/login", gson.toJson(requestBody));
    }

    /**
     * Hands the menu request to x with v2/app/menu under action GETMENU, with a
     * ResponseDispatcher.
     */
    public final void getMenu(ResponseListener requesterID, MenuRequest requestBody) {
        trackRequest(requesterID);
        x networkRequest = new x(new ResponseDispatcher(this, requesterID, 27), requesterID, "GETMENU", errorListener);
        Gson gson = new Gson();
        networkRequest.c(1, "v2/app/menu", gson.toJson(requestBody));
    }

    public final void translateOta(ResponseListener requesterID, OtaStringRequest requestBody) {
        trackRequest(requesterID);
        // ResponseDispatcher2 is built from this service alone, without the requester, unlike the
        // other handler types here.
        x networkRequest = new x(new ResponseDispatcher2(this), requesterID, "OTA_TRANSLATE", errorListener);

        Gson gson = new Gson();
        networkRequest.c(1, "v2/app/phrase/translate", gson.toJson(requestBody));
    }

    /**
     * Hands a rating to x with v2/app/rating and a ServiceResponseHandler. submitRating is a plain
     * alias.
     */
    public final void postRating(ResponseListener requesterID, RatingRequest requestBody) {
        trackRequest(requesterID);

        String requestString = new Gson().toJson(requestBody);
        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 10), requesterID, "RATING", errorListener);
        networkRequest.c(1, "v2/app/rating", requestString);
    }

    public final void submitRating(ResponseListener requesterID, RatingRequest requestBody) {
        postRating(requesterID, requestBody);
    }

    /**
     * Twin of deliverResult for replies already parsed into a Response. The listener gets an empty
     * message string and the Response, under the same counting rule.
     */
    public final void deliverResponse(ResponseListener requesterID, String actionID, int error, Response response) {
        HashMap requestMap = pendingRequests;
        if (requestMap.containsKey(requesterID)) {
            requesterID.responseHandler(actionID, error, "", response);
            Object pendingCount = requestMap.get(requesterID);
            Intrinsics.checkNotNull(pendingCount);
            int count = ((Number) pendingCount).intValue();

            if (count == 1) {
                requestMap.remove(requesterID);
            } else {
                requestMap.put(requesterID, (int) (count - 1));
            }
        }
    }

    /**
     * Reads timediff from the JSON text into timeDiff. When employeeid is present, it is saved in
     * the employeeid shared preferences file in private mode. Any failure, such as a missing or
     * non-numeric timediff, is printed and leaves timeDiff unchanged and employeeid unsaved.
     */
    public final void syncServerTime(String jsonData) {
        try {
            Intrinsics.checkNotNull(jsonData);
            JSONObject jsonObject = new JSONObject(jsonData);
            timeDiff = jsonObject.getInt("timediff");
            if (jsonObject.has("employeeid")) {
                AppSession session = AppManager.holder;
                Context appContext = session.getInstance().appContext;
                Intrinsics.checkNotNull(appContext);
                String employeeId = jsonObject.getString("employeeid");
                SharedPreferences.Editor editor = appContext.getSharedPreferences("employeeid", 0).edit();
                editor.putString("employeeid", employeeId);
                // apply updates the in-memory preferences at once and writes them to disk in the
                // background.
                editor.apply();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Hands a body holding the stored cookie to x with v2/app/user/logout and this service as
     * callback; onResponse then delivers extras under LOGOUT. If putting the cookie throws
     * JSONException, the body is handed on without it.
     */
    public final void logout(ResponseListener requesterID, Context context) {
        try {
            Intrinsics.checkNotNullParameter(context, "context");
            trackRequest(requesterID);

            JSONObject request = new JSONObject(new Gson().toJson(new BaseRequest()));
            try {

                String cookie = PreferenceStore.getCookie(context);
                request.put("cookie", cookie);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            x networkRequest = new x(this, requesterID, "LOGOUT", errorListener);
            networkRequest.b("v2/app/user/logout", request);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Builds the order body from the cart, advances the stored order letter, and hands the body to
     * x for one of two endpoints, with this service as callback under PLACEMULTIPLEORDERS. The
     * letter is stored under OrderId_Last_Alpha and is not added to the body here.
     */
    public final void placeMultipleOrders(ResponseListener requesterID, boolean primaryOption, boolean secondaryOption) {
        this.trackRequest(requesterID);

        JSONObject orderJson = CartV2.instance.buildPlaceOrderJson(primaryOption, secondaryOption);

        AppSession session = AppManager.holder;
        AppDatabaseHelper lastAlphaHelper = session.getInstance().dbHelper;
        Intrinsics.checkNotNull(lastAlphaHelper);
        String lastAlpha = lastAlphaHelper.getNonImpAppValue("OrderId_Last_Alpha");

        // A stored None is read as A, so the first letter written is B.
        if ((Intrinsics.areEqual(lastAlpha, "None"))) {
            lastAlpha = "A";
        }

        char lastChar = lastAlpha.charAt(0);
        // Letters cycle from B through R and then back to A: a stored R becomes S, which is
        // replaced by A, and a stored A becomes B. Only the first character of the stored value
        // counts. The letter is advanced before the request is handed on, whatever the reply turns
        // out to be.
        char nextChar = (char) (lastChar + 1);
        if (nextChar == 'S') {
            nextChar = 'A';
        }

        AppDatabaseHelper dbHelper = session.getInstance().dbHelper;
        Intrinsics.checkNotNull(dbHelper);
        dbHelper.putNonImpAppValue("OrderId_Last_Alpha", String.valueOf(nextChar));

        String endpoint = "v2/app/service/placemultipleorders";

        // With a cart, the same body goes to the subscription creation endpoint instead.
        if (AppManager.hasCart()) {
            endpoint = "v2/app/service/createusersubscription";

        }

        x networkRequest = new x(this, requesterID, "PLACEMULTIPLEORDERS", errorListener);
        orderJson.toString();
        networkRequest.b(endpoint, orderJson);
    }

    /**
     * Handles a CHECKONLINERECHARGE reply. If a cookie is stored and the extras carry loginextras,
     * the cookie is added to them, they go through handleLoginTime, and they are removed; the
     * listener gets the remaining extras with code 0. Without a stored cookie, the login block
     * stays in what is delivered and no offset is taken.
     */
    public final void checkOnlineRecharge(ResponseListener requesterID, JSONObject jsonData) throws ParseException, JSONException {
        JSONObject extras = jsonData.getJSONObject("extras");

        AppSession holder = AppManager.holder;

        Context appContext = holder.getInstance().appContext;
        Intrinsics.checkNotNull(appContext);
        String cookie = PreferenceStore.getCookie(appContext);
        if (!(cookie == null) && extras.has("loginextras")) {
            JSONObject loginExtras = extras.getJSONObject("loginextras");
            loginExtras.put("cookie", cookie);

            handleLoginTime(loginExtras);
            extras.remove("loginextras");
        }

        String responseString = extras.toString();
        Intrinsics.checkNotNullExpressionValue(responseString, "toString(...)");
        deliverResult(requesterID, "CHECKONLINERECHARGE", 0, responseString);
    }

    /**
     * Handles a LOGINANDLISTLOCATION reply. It applies loginextras like a login and removes them,
     * runs any server commands not yet marked done, then delivers the rest of extras,
     * servercommands included.
     */
    public final void loginAndListLocation(ResponseListener requesterID, JSONObject jsonData) throws ParseException, JSONException {
        JSONObject extras = jsonData.getJSONObject("extras");
        if (extras.has("loginextras")) {
            JSONObject loginExtras = extras.getJSONObject("loginextras");
            Intrinsics.checkNotNull(loginExtras);
            handleLoginTime(loginExtras);
            extras.remove("loginextras");
        }

        if (extras.has("servercommands")) {
            JSONArray commands = extras.getJSONArray("servercommands");
            Intrinsics.checkNotNull(commands);
            int commandsLength = commands.length();

            // Commands are applied in array order. A malformed command is printed and skipped
            // without stopping the rest, and a command whose id-processed value is Done is
            // skipped.
            for (int commandIndex = 0; commandIndex < commandsLength; ++commandIndex) {
                try {
                    JSONObject command = commands.getJSONObject(commandIndex);
                    String id = command.getString("id");
                    AppSession session = AppManager.holder;
                    AppDatabaseHelper dbHelper = session.getInstance().dbHelper;
                    Intrinsics.checkNotNull(dbHelper);
                    String processed = dbHelper.getNonImpAppValue(id + "-processed");
                    if (!(Intrinsics.areEqual(processed, "Done"))) {
                        handleServerCommand(command);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        }

        String responseString = extras.toString();
        Intrinsics.checkNotNullExpressionValue(responseString, "toString(...)");
        deliverResult(requesterID, "LOGINANDLISTLOCATION", 0, responseString);
    }

    /**
     * Handles a VERIFYMOB reply. Only an extras value of exactly verified saves credentials and
     * sets the app state to loggedin; the listener is told success with code 0 either way.
     */
    public final void verifyMobile(ResponseListener requesterID, JSONObject jsonData) throws JSONException {

        if (Intrinsics.areEqual(jsonData.getString("extras"), "verified")) {
            AppSession holder = AppManager.holder;
            AppManager manager = holder.getInstance();
            AppDatabaseHelper dbHelper = manager.dbHelper;
            Intrinsics.checkNotNull(dbHelper);

            // The offset is read from the app-wide UserService held by AppManager, which is not
            // necessarily this instance.
            UserService userService = manager.userService;
            Intrinsics.checkNotNull(userService);
            JSONObject timeDiffObject = new JSONObject();
            String timeDiffJson = "{}";
            try {
                timeDiffObject.put("timediff", userService.timeDiff);
                timeDiffJson = timeDiffObject.toString();
            } catch (JSONException e) {
                // falls back to an empty object
            }

            UserCredentialsSaver credentialsSaver = new UserCredentialsSaver(timeDiffJson, dbHelper);
            Map map = AppUtils.valueMap;

            Intrinsics.checkNotNullExpressionValue(new androidx.core.app.p(credentialsSaver).execute(new Void[0]), "execute(...)");

            AppDatabaseHelper dbHelper1 = manager.dbHelper;
            Intrinsics.checkNotNull(dbHelper1);
            dbHelper1.putAppValue("state", "loggedin");
        }

        deliverResult(requesterID, "VERIFYMOB", 0, "success");
    }

    /**
     * Does for a SIGNUP reply what handleLoginTime does for a login. It computes timediff in
     * seconds from the UTC time field, updates timeDiff through syncServerTime, saves the whole
     * extras as credentials, then reports success. An unparsable time throws ParseException before
     * anything is saved.
     */
    public final void handleSignup(ResponseListener requesterID, JSONObject jsonData) throws ParseException, JSONException {
        JSONObject obj = jsonData.getJSONObject("extras");
        DateFormat dateFormat = new SimpleDateFormat("dd-MM-yy HH:mm:ss", Locale.getDefault());
        dateFormat.setTimeZone(TimeZone.getTimeZone("UTC"));

        String serverTimeStr = obj.getString("time");
        Date serverDateTime = dateFormat.parse(serverTimeStr);
        Date now = new Date();

        obj.put("timediff", (int) ((serverDateTime.getTime() - now.getTime()) / 1000));
        syncServerTime(obj.toString());

        AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
        Intrinsics.checkNotNull(dbHelper);
        String extrasString = obj.toString();
        UserCredentialsSaver task = new UserCredentialsSaver(extrasString, dbHelper);
        Map map = AppUtils.valueMap;

        androidx.core.app.p executor = new androidx.core.app.p(task);
        Intrinsics.checkNotNullExpressionValue(executor.execute(new Void[0]), "execute(...)");

        deliverResult(requesterID, "SIGNUP", 0, "success");
    }

    /**
     * Hands an SSO login request to x with v2/app/user/login, the path postLoginMobile also uses,
     * under action SSO_LOGIN.
     */
    public final void loginViaSSO(ResponseListener requesterID, BaseRequest requestBody) {
        trackRequest(requesterID);
        x networkRequest = new x(new ResponseDispatcher(this, requesterID, 19), requesterID, "SSO_LOGIN", errorListener);
        networkRequest.c(1, "v2/app/user/login", new Gson().toJson(requestBody));
    }

    /**
     * Calls savePreferences with an empty preference DTO built from false, an empty string and an
     * empty list.
     */
    public final void requestPreferences(ResponseListener requesterID, boolean retry) {
        savePreferences(requesterID, new PrefaranceDTO(false, "", new ArrayList()));
    }

    /**
     * Hands the offer info request to x with the same paymentinfo path as getPaymentInfo, under
     * its own action ID.
     */
    public final void getSubscriptionOfferInfo(ResponseListener requesterID, SubscriptionOfferInfoRequest requestBody) {
        trackRequest(requesterID);
        x networkRequest = new x(new ApiResponseHandler(requestBody, this, requesterID, 0), requesterID, "GET_SUBSCRIPTION_OFFER_INFO", errorListener);
        networkRequest.c(1, "v2/app/service/paymentinfo", new Gson().toJson(requestBody));
    }

    /**
     * Hands the modify details request to x with v2/app/subscription/modify, passing 0 as the
     * first argument to c.
     */
    public final void getSubscriptionModifyDetails(ResponseListener requesterID, SubscriptionModifyDetailsRequest requestBody) {
        trackRequest(requesterID);
        x networkRequest = new x(new ServiceResponseHandler(this, requesterID, 22), requesterID, "SUBSCRIPTION_MODIFY_DETAILS", errorListener);
        networkRequest.c(0, "v2/app/subscription/modify", new Gson().toJson(requestBody));
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at each throw rethrow(...) call site, so no throws
        // clause is needed there, and the erased cast lets any checked exception through
        // unchanged. The method never returns, so the caller's own throw is never reached.
        throw (T) thrown;
    }
}
