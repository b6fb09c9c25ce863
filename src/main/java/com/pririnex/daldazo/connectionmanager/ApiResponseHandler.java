/*
 * Turns an HTTP reply into a result for the requester, for one of three request families chosen by
 * kind: payment or subscription-offer info, wallet recharge actions, and saved-card management.
 * onResponse picks the branch by kind, casts payload to that branch's request type and maps the
 * status code to one outcome. The outcome is either UserService.deliverResponse with a parsed body
 * (code 0, or 2 for a failed offer lookup) or UserService.deliverResult with text (1 for fixed
 * retry messages, 2 for a message taken from the server). Gson maps bodies onto model classes, and
 * parse errors become the generic retry text. Status codes a branch does not handle produce no
 * callback at all.
 */
package com.pririnex.daldazo.connectionmanager;

import com.google.gson.Gson;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.models.account.GenerateAndShareLink;
import com.pririnex.daldazo.models.account.WalletDetailsDTO;
import com.pririnex.daldazo.models.payment.PaymentInfoRequest;
import com.pririnex.daldazo.models.payment.PaymententParmsDTO;
import com.pririnex.daldazo.models.payment.SubscriptionOfferInfoRequest;
import com.pririnex.daldazo.models.subscription.SubscriptionOffersResponse;
import com.pririnex.daldazo.models.wallet.model.AddCardResponse;
import com.pririnex.daldazo.models.wallet.model.ManageSaveCardRequest;
import com.pririnex.daldazo.models.wallet.model.SavedCardListResponse;

import kotlin.jvm.internal.Intrinsics;

import org.json.JSONObject;

public final class ApiResponseHandler implements ResponseCallback {
    // 0: payment or subscription info request, 1: wallet recharge action, otherwise: saved card request
    public final int kind;
    /**
     * Receives every outcome through deliverResponse or deliverResult.
     */
    public final UserService service;
    /**
     * Handed back as the first argument of every delivery call.
     */
    public final ResponseListener requester;
    /**
     * Its runtime type must match kind (a BaseRequest for 0, the action String for 1, a
     * ManageSaveCardRequest otherwise), or the cast in onResponse throws ClassCastException.
     */
    public final Object payload;

    public ApiResponseHandler(Object payload, UserService service, ResponseListener requester, int kind) {
        this.kind = kind;
        this.payload = payload;
        this.service = service;
        this.requester = requester;
    }

    @Override
    public final void onResponse(ResponseListener listener, int statusCode, JSONObject jsonData, String actionId) {
        // Fields are copied to locals once. Each branch then null-checks them outside any try, so
        // a null payload, service, requester, body or action id throws before anything is
        // delivered.
        int handlerKind = this.kind;
        ResponseListener requesterId = this.requester;
        UserService userService = this.service;
        Object requestData = this.payload;
        switch (handlerKind) {
            case 0:
                BaseRequest baseRequest = (BaseRequest) requestData;
                Intrinsics.checkNotNullParameter(baseRequest, "$paymentInfoRequest");
                Intrinsics.checkNotNullParameter(userService, "this$0");
                Intrinsics.checkNotNullParameter(requesterId, "$requesterID");
                Intrinsics.checkNotNullParameter(jsonData, "jsonData");
                Intrinsics.checkNotNullParameter(actionId, "actionID");
                // For non-200 replies, 400 delivers the server's text with code 2 and 504 delivers
                // a fixed text with code 1. Any other status returns silently. If either try
                // throws, control leaves the if chain and reaches the generic message below.
                if (statusCode != 200) {
                    if (statusCode == 400) {
                        try {
                            Gson gson = new Gson();
                            ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) gson.fromJson(jsonData.toString(), ResponseBaseDTO.class);
                            // component2 is the DTO's second property, passed on as the error
                            // text.
                            String errorMessage = responseBaseDTO.component2();
                            userService.deliverResult(requesterId, actionId, 2, errorMessage);
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else if (statusCode == 504) {
                        try {
                            userService.deliverResult(requesterId, actionId, 1, "Oops something went wrong, Please try again");
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    } else {
                        return;
                    }
                    userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                    return;
                }
                try {
                    // A 200 reply counts as success only when it has an extras key and result
                    // equals success. result is read only once extras exists, and a missing result
                    // then throws into the catch below. Example: {result: success, extras: ...}
                    // with a SubscriptionOfferInfoRequest goes to the offers branch.
                    if (jsonData.has("extras") && Intrinsics.areEqual(jsonData.getString("result"), "success")) {
                        // Payment info maps the whole body onto PaymententParmsDTO, while the
                        // offers branch maps only the extras string.
                        if (baseRequest instanceof PaymentInfoRequest) {
                            PaymententParmsDTO paymententParmsDTO = (PaymententParmsDTO) new Gson().fromJson(jsonData.toString(), PaymententParmsDTO.class);
                            Response response = new Response();
                            // Throws when Gson yields null, for example for a JSON null body, and
                            // the catch turns that into the generic retry text.
                            Intrinsics.checkNotNull(paymententParmsDTO);
                            response.data = paymententParmsDTO;
                            userService.deliverResponse(requesterId, actionId, 0, response);
                        }
                        if (baseRequest instanceof SubscriptionOfferInfoRequest) {
                            SubscriptionOffersResponse subscriptionOffersResponse = (SubscriptionOffersResponse) new Gson().fromJson(jsonData.getString("extras"), SubscriptionOffersResponse.class);
                            Response response = new Response();
                            Intrinsics.checkNotNull(subscriptionOffersResponse);
                            response.data = subscriptionOffersResponse;
                            userService.deliverResponse(requesterId, actionId, 0, response);
                            return;
                        }
                        // A request of neither type gets no callback on success.
                        return;
                    } else {
                        // A fail result still carries data for offer lookups. The parsed offers go
                        // out as a response with code 2 rather than as plain text.
                        if (jsonData.has("extras") && Intrinsics.areEqual(jsonData.getString("result"), "fail")) {
                            if (baseRequest instanceof SubscriptionOfferInfoRequest) {
                                SubscriptionOffersResponse subscriptionOffersResponse = (SubscriptionOffersResponse) new Gson().fromJson(jsonData.getString("extras"), SubscriptionOffersResponse.class);
                                Response response = new Response();
                                Intrinsics.checkNotNull(subscriptionOffersResponse);
                                response.data = subscriptionOffersResponse;
                                userService.deliverResponse(requesterId, actionId, 2, response);
                                return;
                            }
                            // Other request types report the server's message field with code 2.
                            Gson gson = new Gson();
                            ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) gson.fromJson(jsonData.toString(), ResponseBaseDTO.class);
                            String message = responseBaseDTO.getMessage();
                            userService.deliverResult(requesterId, actionId, 2, message);
                            return;
                        }
                        // Anything else, such as a missing extras key or some other result value,
                        // gets the generic retry text.
                        userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                    return;
                }
            case 1:
                // Here the payload is the action name, and it selects how a 200 body is mapped.
                String walletAction = (String) requestData;
                Intrinsics.checkNotNullParameter(walletAction, "$action");
                Intrinsics.checkNotNullParameter(userService, "this$0");
                Intrinsics.checkNotNullParameter(requesterId, "$requesterID");
                Intrinsics.checkNotNullParameter(jsonData, "jsonData");
                Intrinsics.checkNotNullParameter(actionId, "actionID");
                // 400 and 503 both parse the server's text and deliver it with code 2, and 504
                // gets a fixed text with code 1. Any other non-200 status returns with no
                // callback.
                if (statusCode != 200) {
                    if (statusCode != 400) {
                        if (statusCode != 503) {
                            if (statusCode != 504) {
                                return;
                            }
                            try {
                                userService.deliverResult(requesterId, actionId, 1, "Oops something went wrong, Please try again");
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                                return;
                            }
                        }
                    }
                    try {
                        Gson gson = new Gson();
                        ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) gson.fromJson(jsonData.toString(), ResponseBaseDTO.class);
                        String errorMessage = responseBaseDTO.component2();
                        userService.deliverResult(requesterId, actionId, 2, errorMessage);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                        return;
                    }
                }
                try {
                    // getrechargedetails and getrechargelink map the body onto DTOs.
                    // verifyrecharge and recharge hand the raw JSONObject to the caller. An
                    // unknown action returns with no callback. The earlier null check matters,
                    // because a switch on a null String throws.
                    switch (walletAction) {
                        case "getrechargedetails":
                            WalletDetailsDTO walletDetailsDTO = (WalletDetailsDTO) new Gson().fromJson(jsonData.toString(), WalletDetailsDTO.class);
                            Response detailsResponse = new Response();
                            Intrinsics.checkNotNull(walletDetailsDTO);
                            detailsResponse.data = walletDetailsDTO;
                            userService.deliverResponse(requesterId, actionId, 0, detailsResponse);
                            return;
                        case "getrechargelink":
                            GenerateAndShareLink generateAndShareLink = (GenerateAndShareLink) new Gson().fromJson(jsonData.toString(), GenerateAndShareLink.class);
                            Response linkResponse = new Response();
                            Intrinsics.checkNotNull(generateAndShareLink);
                            linkResponse.data = generateAndShareLink;
                            userService.deliverResponse(requesterId, actionId, 0, linkResponse);
                            return;
                        case "verifyrecharge":
                            Response verifyResponse = new Response();
                            verifyResponse.data = jsonData;
                            userService.deliverResponse(requesterId, actionId, 0, verifyResponse);
                            return;
                        case "recharge":
                            Response rechargeResponse = new Response();
                            rechargeResponse.data = jsonData;
                            userService.deliverResponse(requesterId, actionId, 0, rechargeResponse);
                            return;
                        default:
                            return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                    return;
                }
            default:
                // The status mapping below matches the wallet branch, and for a 200 reply the
                // request's own action decides how the body is mapped.
                ManageSaveCardRequest manageSaveCardRequest = (ManageSaveCardRequest) requestData;
                Intrinsics.checkNotNullParameter(manageSaveCardRequest, "$cardRequest");
                Intrinsics.checkNotNullParameter(userService, "this$0");
                Intrinsics.checkNotNullParameter(requesterId, "$requesterID");
                Intrinsics.checkNotNullParameter(jsonData, "jsonData");
                Intrinsics.checkNotNullParameter(actionId, "actionID");
                if (statusCode != 200) {
                    if (statusCode != 400) {
                        if (statusCode != 503) {
                            if (statusCode != 504) {
                                return;
                            }
                            try {
                                userService.deliverResult(requesterId, actionId, 1, "Oops something went wrong, Please try again");
                                return;
                            } catch (Exception e) {
                                e.printStackTrace();
                                userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                                return;
                            }
                        }
                    }
                    try {
                        Gson gson = new Gson();
                        ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) gson.fromJson(jsonData.toString(), ResponseBaseDTO.class);
                        String errorMessage = responseBaseDTO.component2();
                        userService.deliverResult(requesterId, actionId, 2, errorMessage);
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                        return;
                    }
                }
                try {
                    // A null action returns with no callback. delete, default-card and
                    // verify-transaction pass on only the message value as text, and jsonData.get
                    // throws when message is absent, which ends in the generic retry text. add and
                    // list map the whole body onto their DTOs.
                    String action = manageSaveCardRequest.getAction();
                    if (action != null) {
                        switch (action) {
                            case "delete":
                                String deleteMessage = jsonData.get("message").toString();
                                Response deleteResponse = new Response();
                                deleteResponse.data = deleteMessage;
                                userService.deliverResponse(requesterId, actionId, 0, deleteResponse);
                                return;
                            case "default-card":
                                String defaultCardMessage = jsonData.get("message").toString();
                                Response defaultCardResponse = new Response();
                                defaultCardResponse.data = defaultCardMessage;
                                userService.deliverResponse(requesterId, actionId, 0, defaultCardResponse);
                                return;
                            case "add":
                                AddCardResponse addCardResponse = (AddCardResponse) new Gson().fromJson(jsonData.toString(), AddCardResponse.class);
                                Response addResponse = new Response();
                                Intrinsics.checkNotNull(addCardResponse);
                                addResponse.data = addCardResponse;
                                userService.deliverResponse(requesterId, actionId, 0, addResponse);
                                return;
                            case "list":
                                SavedCardListResponse savedCardListResponse = (SavedCardListResponse) new Gson().fromJson(jsonData.toString(), SavedCardListResponse.class);
                                Response listResponse = new Response();
                                Intrinsics.checkNotNull(savedCardListResponse);
                                listResponse.data = savedCardListResponse;
                                userService.deliverResponse(requesterId, actionId, 0, listResponse);
                                return;
                            case "verify-transaction":
                                String verifyMessage = jsonData.get("message").toString();
                                Response verifyTransactionResponse = new Response();
                                verifyTransactionResponse.data = verifyMessage;
                                userService.deliverResponse(requesterId, actionId, 0, verifyTransactionResponse);
                                return;
                            default:
                                return;
                        }
                    }
                    return;
                } catch (Exception e) {
                    // Printing the trace has its own guard, so the generic message is still
                    // delivered if printing fails.
                    try {
                        e.printStackTrace();
                    } catch (Exception nested) {
                        nested.printStackTrace();
                    }
                    userService.deliverResult(requesterId, actionId, 1, "Sorry Please try again");
                    return;
                }
        }
    }
}
