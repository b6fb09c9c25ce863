/*
 * Turns the HTTP status of a cart options request into a result for `requester`. On 200 the body
 * is parsed into a `UnifiedCartOptionsResponse` and delivered as status 0. On 400 or 503 the
 * server's message is delivered as status 2. Any other code or any parsing failure gives status 1
 * with a generic message.
 */
package com.pririnex.daldazo.connectionmanager;

import com.google.gson.Gson;
import com.pririnex.daldazo.chekout.CartSummaryActivity;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.models.menu.OptionsItem;
import com.pririnex.daldazo.models.menu.UnifiedCartOptionsResponse;

import org.json.JSONObject;

// Parses the answer of the cart options request made for an option of the cart summary: the options' answer
// (a message, extra charges, disabled choices) or the server's error message.
public final class CartOptionsRetryHandler implements ResponseCallback {
    public final OptionsItem optionsItem;
    public final CartSummaryActivity activity;
    public final UserService userService;
    /**
     * The listener every result from `onResponse` is delivered to.
     */
    public final ResponseListener requester;

    public CartOptionsRetryHandler(OptionsItem optionsItem, CartSummaryActivity activity, UserService userService, ResponseListener requester) {
        this.optionsItem = optionsItem;
        this.activity = activity;
        this.userService = userService;
        this.requester = requester;
    }

    @Override
    public final void onResponse(ResponseListener requesterId, int statusCode, JSONObject jsonData, String actionID) {
        switch (statusCode) {
            case 200: {
                try {
                    // A null `jsonData` throws here and is caught below, ending as status 1.
                    UnifiedCartOptionsResponse optionsResponse = new Gson().fromJson(jsonData.toString(), UnifiedCartOptionsResponse.class);
                    Response response = new Response();
                    response.setBody(optionsResponse);
                    this.userService.deliverResponse(this.requester, actionID, 0, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    this.userService.deliverResult(this.requester, actionID, 1, "Oops something went wrong, Please try again");
                }
                break;
            }
            case 400:
            case 503: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(jsonData.toString(), ResponseBaseDTO.class);
                    // The message from the error body is passed on as it stands, even if null.
                    this.userService.deliverResult(this.requester, actionID, 2, responseBaseDTO.getMessage());
                } catch (Exception e) {
                    e.printStackTrace();
                    this.userService.deliverResult(this.requester, actionID, 1, "Oops something went wrong, Please try again");
                }
                break;
            }
            // Status codes other than 200, 400 and 503 never read the body.
            default:
                this.userService.deliverResult(this.requester, actionID, 1, "Oops something went wrong, Please try again");
                break;
        }
    }
}
