/*
 * Turns a finished network reply into a callback for one listener, choosing how to read the JSON
 * body from a request-kind code fixed at construction and from the HTTP-style status code. Each
 * branch parses the body with Gson into a model, or keeps it as raw JSON text, or pulls out only
 * the error message. It then passes the result to UserService.deliverResponse, wrapped in a
 * Response, or to deliverResult as a bare value, together with the listener, the action id and an
 * outcome code. In this method 0 is passed only for status 200, 2 for errors the server reported
 * (400, 503, or a "fail" result), and 1 for failures built locally on 504, on parse errors or on
 * missing fields. Three login-style branches also write a logged-in flag to the app database and
 * replace the session user held by the shared AppManager instance. A status that a branch does not
 * list falls through to its default case and produces no callback.
 */
package com.pririnex.daldazo.connectionmanager;

import android.content.Context;

import com.google.gson.Gson;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.models.AppliedDiscount;
import com.pririnex.daldazo.models.AvailableDiscounts;
import com.pririnex.daldazo.models.QrJourneyGuestLoginResponseDto;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.feedback.PendingFeedbackResponse;
import com.pririnex.daldazo.models.foodcourt.restaurant.RestaurantStatDTO;
import com.pririnex.daldazo.models.location.LocationArray;
import com.pririnex.daldazo.models.location.ResendOTPResponse;
import com.pririnex.daldazo.models.login.LoginDTO;
import com.pririnex.daldazo.models.menu.Rating;
import com.pririnex.daldazo.models.offer.RewardAddResponse;
import com.pririnex.daldazo.models.ordersandslots.GenarateQrCodeResponse;
import com.pririnex.daldazo.models.subscription.SubscriptionModifyDetailsResponse;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import org.json.JSONObject;

/**
 * Implements ResponseCallback so the networking layer can hand each reply to onResponse. An
 * instance is tied to one request kind, one service and one listener, all final and set in the
 * constructor, so a different request kind needs a new instance.
 */
public final class ServiceResponseHandler implements ResponseCallback {

    /**
     * Takes the service whose deliver methods publish results, the listener that receives them,
     * and the request-kind code that picks a branch in onResponse. Codes 0 to 24 have their own
     * branches; any other value uses the generic ResponseBaseDTO handling in the final else.
     */
    public ServiceResponseHandler(UserService userService, ResponseListener listener, int actionType) {
        this.actionType = actionType;
        this.service = userService;
        this.requester = listener;

    }
    /**
     * Compared by plain equality along an if-else chain, so an unexpected value does not fail; it
     * quietly takes the last, generic branch.
     */
    public final int actionType;
    /**
     * Every result goes out through this service; onResponse never calls the listener itself.
     */
    public final UserService service;
    /**
     * The listener handed to every deliver call that onResponse makes.
     */
    public final ResponseListener requester;

    // Parses the reply according to the request type and hands the result to the listener
    @Override
    public final void onResponse(ResponseListener requesterId,  int statusCode,  JSONObject jsonData,  String actionID) {
        // Request kind 0 reads a 200 body as an AppliedDiscount. Unlike most branches, every
        // outcome here, failures included, reaches the listener as a Response through
        // deliverResponse, with a ResponseBaseDTO body whenever something failed.
        if (actionType==0) {
            switch (statusCode) {
                case 200: {
                    try {
                        // Gson maps the JSON text onto AppliedDiscount by field name; a malformed
                        // body, or a null jsonData failing on toString, throws here and is
                        // reported by the catch with outcome 1.
                        AppliedDiscount voucherResponse = new Gson().fromJson(
                                jsonData.toString(), AppliedDiscount.class);
                        // setBody takes a parsed model here and a String or a ResponseBaseDTO in
                        // other branches, so the body's type depends on both the request kind and
                        // the outcome.
                        Response res = new Response();
                        res.setBody(voucherResponse);
                        // Outcome 0 marks a parsed success.
                        service.deliverResponse(requester, actionID, 0, res);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The context is read from the shared AppManager instance; when appContext
                        // has not been set yet the ternary yields null and the literal English
                        // text on the next line is used instead of the string resource.
                        Context context = AppManager.Companion.getInstance().appContext;
                        String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                        if (msg == null) msg = "Oops something went wrong, Please try again";
                        // The message is the second of three constructor arguments, the slot that
                        // other branches read back with component2(); the first and third are left
                        // empty.
                        ResponseBaseDTO res = new ResponseBaseDTO("", msg, "");
                        Response response = new Response();
                        response.setBody(res);
                        // Outcome 1 is the code this class pairs with failures it builds itself,
                        // as opposed to 2 for errors the server sent.
                        service.deliverResponse(requester, actionID, 1, response);
                    }
                    break;
                } case 400: {
                    try {
                        // A 400 body is expected in ResponseBaseDTO form and is forwarded whole
                        // with outcome 2, so the listener reads the server's message out of it.
                        ResponseBaseDTO voucherResponse = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        Response res = new Response();
                        res.setBody(voucherResponse);
                        service.deliverResponse(requester, actionID, 2, res);
                    } catch (Exception e) {
                        e.printStackTrace();
                        Context context = AppManager.Companion.getInstance().appContext;
                        String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                        if (msg == null) msg = "Oops something went wrong, Please try again";
                        ResponseBaseDTO res = new ResponseBaseDTO("", msg, "");
                        Response response = new Response();
                        response.setBody(res);
                        service.deliverResponse(requester, actionID, 1, response);
                    }
                    break;
                } case 504: {
                    try {

                        // A 504 reply is not parsed at all; jsonData is ignored and the generic
                        // message takes its place.
                        Context context = AppManager.Companion.getInstance().appContext;
                        String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                        if (msg == null) msg = "Oops something went wrong, Please try again";
                        ResponseBaseDTO res = new ResponseBaseDTO("", msg, "");
                        Response response = new Response();
                        response.setBody(res);
                        service.deliverResponse(requester, actionID, 1, response);
                    } catch (Exception e) {
                        // This catch only runs if the lookup or the delivery above throws, and it
                        // repeats the same steps, so an exception thrown again here leaves
                        // onResponse.
                        e.printStackTrace();
                        Context context = AppManager.Companion.getInstance().appContext;
                        String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                        if (msg == null) msg = "Oops something went wrong, Please try again";
                        ResponseBaseDTO res = new ResponseBaseDTO("", msg, "");
                        Response response = new Response();
                        response.setBody(res);
                        service.deliverResponse(requester, actionID, 1, response);
                    }
                    break;
                }
                // Any status other than 200, 400 and 504, 503 included, ends here with no callback
                // for this request kind.
                default:
                    break;
            }
        } else if (actionType==1) {
            // Request kind 1 parses a PendingFeedbackResponse on 200. Its errors go out through
            // deliverResult as plain strings rather than Response objects, and 503 shares the 400
            // handling.
            switch (statusCode) {
                case 200: {
                    try {
                        // TypeToken.get on a plain class describes the same type as the class
                        // itself, so this parses just as the Class overload used in other branches
                        // does.
                        PendingFeedbackResponse pendingResponse =
                                new Gson().fromJson(jsonData.toString(), com.google.gson.reflect.TypeToken.get(PendingFeedbackResponse.class));
                        Response reviewResponse = new Response();
                        reviewResponse.setBody(pendingResponse);
                        service.deliverResponse(requester, actionID, 0, reviewResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Parse failures send a fixed English string with outcome 1, not the
                        // resource text used for 504 below.
                        service.deliverResult(requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 503:
                case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // component2() returns the second constructor component of
                        // ResponseBaseDTO, the slot that holds the message in the instances built
                        // locally; only that string reaches the listener, with outcome 2.
                        service.deliverResult(requester, actionID, 2, responseBaseDTO.component2());
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult(requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 504: {
                    try {
                        // Same context lookup and fallback as request kind 0, but the message
                        // string is delivered on its own instead of inside a ResponseBaseDTO.
                        Context context = AppManager.Companion.getInstance().appContext;
                        String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                        if (msg == null) msg = "Oops something went wrong, Please try again";
                        service.deliverResult(requester, actionID, 1, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult(requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } default:
                    break;
            }
        }  else if (actionType==2) {
            // failures for this request are silently ignored
            switch (statusCode) {
                // The 200 body is not mapped to a model; its JSON text goes out as a String inside
                // the Response, so the listener parses it itself.
                case 200: {
                    try {
                        Response response = new Response();
                        String jsonString = jsonData.toString();
                        response.setBody(jsonString);
                        service.deliverResponse(requester, actionID, 0, response);
                    } catch (Exception e) {
                    }
                    break;
                } case 503:
                case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // Unlike the 200 case, 400 and 503 errors are reduced to their message
                        // string and sent through deliverResult.
                        service.deliverResult(requester, actionID, 2, responseBaseDTO.component2());
                    } catch (Exception e) {
                    }
                    break;
                } case 504: {
                    try {
                        // The 504 text here is the literal English message, not the string
                        // resource that kinds 0 and 1 look up.
                        service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                    } catch (Exception e) {
                    }
                    break;
                } default:
                    break;
            }
        } else if (actionType==3) {
            // Request kind 3 forwards a 200 body as raw JSON text, reports 400 errors by their
            // message with outcome 2 and 504 with the literal text; 503 is not listed and produces
            // no callback.
            switch (statusCode) {
                case 200: {
                    try {
                        String jsonString = jsonData.toString();
                        Response response = new Response();
                        response.setBody(jsonString);
                        service.deliverResponse( requester, actionID, 0, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // Building the String from a non-null jsonData does not throw, so this
                        // catch mostly covers a null body or an exception raised inside
                        // deliverResponse; in the latter case the listener is also told of a
                        // failure after the success call.
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // The listener gets only the message string, with outcome 2.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    // No context lookup here; the text is always the literal English message.
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==4) {
            // Request kind 4 lists the error statuses before 200, which changes nothing because a
            // switch matches by value. Its catch blocks print nothing and send the same 504 text
            // for every local failure rather than the separate "Sorry" text other kinds use.
            switch (statusCode) {
                case 400:
                case 503: {
                try {
                    ResponseBaseDTO validateResponse = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // 400 and 503 share this block, so either status forwards the server's message
                    // with outcome 2.
                    service.deliverResult( requester, actionID, 2, validateResponse.component2());
                } catch (Exception e) {
                    service.deliverResult( requester, actionID, 1,"Oops something went wrong, Please try again");
                }
                break;
            } case 504: {
                try {
                    service.deliverResult( requester, actionID, 1,"Oops something went wrong, Please try again");
                } catch (Exception e) {
                    service.deliverResult( requester, actionID, 1,"Oops something went wrong, Please try again");
                }
                break;
            } case 200: {
                try {
                    // A 200 reply becomes a QrJourneyGuestLoginResponseDto sent whole with outcome
                    // 0; no session or database state is touched, unlike the user-login branches
                    // further down.
                    QrJourneyGuestLoginResponseDto guestLoginResponse = new Gson().fromJson(
                            jsonData.toString(), QrJourneyGuestLoginResponseDto.class);
                    Response guestLoginDtoResponse =
                            new Response();
                    guestLoginDtoResponse.setBody(guestLoginResponse);
                    service.deliverResponse( requester, actionID, 0, guestLoginDtoResponse);
                } catch (Exception e) {
                    service.deliverResult( requester, actionID, 1,"Oops something went wrong, Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==5) {
            // Request kind 5 parses a 200 into a LoginDTO. 400 and 503 have separate but identical
            // blocks, each forwarding only the server's message with outcome 2.
            switch (statusCode) {
                case 200: {
                    try {
                        // The parsed LoginDTO is only handed to the listener; nothing is stored in
                        // the session or the database by this branch.
                        LoginDTO loginDTO = new Gson().fromJson(jsonData.toString(), LoginDTO.class);
                        Response registerResponse = new Response();
                        registerResponse.setBody(loginDTO);
                        service.deliverResponse(requester, actionID, 0, registerResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult(requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());

                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 503: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // Same handling as the 400 block above, so a 503 reply must also carry a
                    // ResponseBaseDTO body to reach the listener with outcome 2; otherwise the
                    // catch reports outcome 1.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());

                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    // Localized message with the literal fallback when no context is set, sent as
                    // a string with outcome 1.
                    Context context = AppManager.Companion.getInstance().appContext;
                    String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (msg == null) msg = "Oops something went wrong, Please try again";
                    service.deliverResult( requester, actionID, 1, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==6) {
            // Request kind 6 treats statuses just as kind 3 does: raw JSON text on 200, message
            // string on 400, literal text on 504, and nothing for any other status.
            switch (statusCode) {

            case 200: {
                try {
                    String jsonString = jsonData.toString();
                    Response response = new Response();
                    response.setBody(jsonString);
                    service.deliverResponse( requester, actionID, 0, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // If the 400 body cannot be parsed as ResponseBaseDTO the catch sends the
                    // fixed "Sorry" text with outcome 1 instead.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    service.deliverResult(requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==7) {
            // Request kind 7 also parses a LoginDTO on 200 and forwards it unchanged; its 504 uses
            // the localized message where kind 6 uses the literal one, and 503 gets no callback.
            switch (statusCode) {
                case 200: {
                    try {
                        LoginDTO registerResponse = new Gson().fromJson(
                                jsonData.toString(), LoginDTO.class);
                        Response registerDTOResponse = new Response();
                        registerDTOResponse.setBody(registerResponse);
                        service.deliverResponse(requester, actionID, 0, registerDTOResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // Only the message string goes out, with outcome 2.
                        service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 504: {
                    try {
                        // The resource text is preferred; the literal text only covers a missing
                        // context.
                        Context context = AppManager.Companion.getInstance().appContext;
                        String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                        if (msg == null) msg = "Oops something went wrong, Please try again";
                        service.deliverResult( requester, actionID, 1, msg);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } default:
                    break;
            }
        } else if (actionType==8) {
            // Request kind 8 completes a login: on 200 it records the logged-in state, parses the
            // User and installs it as the session user before the listener is notified.
            switch (statusCode) {
                case 200: {
                    try {
                        // AppManager.Companion is used as an AppSession whose getInstance()
                        // returns the object that holds both the database helper and the current
                        // user, so these steps change state other parts of the app read.
                        AppSession companion = AppManager.Companion;
                        AppDatabaseHelper appDatabaseHelper = companion.getInstance().dbHelper;
                        // The state value is written before the body is parsed, so if Gson throws
                        // below, the stored state already reads loggedin while the session user
                        // keeps its earlier value and the listener gets outcome 1.
                        appDatabaseHelper.putAppValue("state", "loggedin");
                        User user = new Gson().fromJson(jsonData.toString(), User.class);
                        Response loginResponse = new Response();
                        loginResponse.setBody(user);
                        // The session user is replaced before the listener is called, so code run
                        // by the callback already sees the new user.
                        companion.getInstance().user = user;
                        service.deliverResponse(requester, actionID, 0, loginResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // A rejected login reaches the listener as the server's message with
                        // outcome 2; neither the state value nor the session user is changed on
                        // this path.
                        service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 504: {
                    try {
                        // A 504 changes no stored state and sends the literal text with outcome 1.
                        service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } default:
                    break;
            }
        } else if (actionType==9) {
            // Request kind 9 runs the same login steps as kind 8, in the same order and with the
            // same status handling.
            switch (statusCode) {
                case 200: {
                    try {
                        AppSession companion = AppManager.Companion;
                        AppDatabaseHelper appDatabaseHelper = companion.getInstance().dbHelper;
                        // Written before parsing, as in kind 8, so a parse failure still leaves
                        // the state value set.
                        appDatabaseHelper.putAppValue("state", "loggedin");
                        User loginResponse = new Gson().fromJson(
                                jsonData.toString(), User.class);
                        Response loginDTOResponse = new Response();
                        loginDTOResponse.setBody(loginResponse);
                        // Assigned before deliverResponse, so the listener sees the updated
                        // session user.
                        companion.getInstance().user = loginResponse;
                        service.deliverResponse(requester, actionID, 0, loginDTOResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // Only the message string is passed on, with outcome 2.
                        service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 504: {
                    try {
                        service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } default:
                    break;
            }
        } else if (actionType==10) {
            // Request kind 10 reacts only to 200: the body is read as a Rating and sent with
            // outcome 0. Any other status, and any body Gson cannot parse, leaves the listener
            // without a callback; the parse error is only printed.
            switch (statusCode) {
                case 200: {
                    try {
                        Rating userAddressDTO = new Gson().fromJson(
                                jsonData.toString(), Rating.class);
                        Response addressDtoResponse = new Response();
                        addressDtoResponse.setBody(userAddressDTO);
                        // This is the only deliver call in request kind 10.
                        service.deliverResponse(requester, actionID, 0, addressDtoResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    break;
                }  default:
                    break;
            }
        } else if (actionType==11) {
            // Request kind 11 keeps every outcome inside a Response: a LocationArray on 200, the
            // server's ResponseBaseDTO on 400, and a locally built ResponseBaseDTO for parse
            // failures and 504.
            switch (statusCode) {
                case 200: {
                    try {
                        LocationArray locationArray = new Gson().fromJson(
                                jsonData.toString(), LocationArray.class);
                        Response locationArrayResponse = new Response();
                        locationArrayResponse.setBody(locationArray);
                        service.deliverResponse(requester, actionID, 0, locationArrayResponse);
                    } catch (Exception e) {
                        // The failure report is wrapped in its own try, so that if the context
                        // lookup or the delivery throws, the listener still gets a plain string
                        // through deliverResult as a last resort.
                        try {
                            e.printStackTrace();
                            Context context = AppManager.Companion.getInstance().appContext;
                            String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                            if (msg == null) msg = "Oops something went wrong, Please try again";
                            ResponseBaseDTO res = new ResponseBaseDTO("", msg, "");
                            Response response = new Response();
                            response.setBody(res);
                            // Outcome 1 with a Response body, matching the shape kind 0 uses for
                            // its failures.
                            service.deliverResponse(requester, actionID, 1, response);
                        } catch (Exception inner) {
                            inner.printStackTrace();
                            service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                        }
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    // The whole 400 DTO is wrapped in a Response and sent with outcome 2, not just
                    // its message as most other kinds do.
                    service.deliverResponse(requester, actionID, 2, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    // A 504 is turned into a ResponseBaseDTO with the localized message, so the
                    // listener reads it the same way as a 400 body.
                    Context context = AppManager.Companion.getInstance().appContext;
                    String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (msg == null) msg = "Oops something went wrong, Please try again";
                    ResponseBaseDTO res = new ResponseBaseDTO("", msg, "");
                    Response response = new Response();
                    response.setBody(res);
                    service.deliverResponse(requester, actionID, 1, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==12) {
            // Request kind 12 follows the pattern of kinds 3 and 6: raw JSON text on 200, message
            // only on 400, literal text on 504.
            switch (statusCode) {
                case 200: {
                    try {
                        String jsonString = jsonData.toString();
                        Response reviewResponse = new Response();
                        reviewResponse.setBody(jsonString);
                        // The body stays unparsed JSON text; the listener decides what to read
                        // from it.
                        service.deliverResponse(requester, actionID, 0, reviewResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult(requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // If parsing the 400 body fails, the catch sends the fixed "Sorry" text with
                    // outcome 1 instead.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        }  else if (actionType==13) {
            // Request kind 13 expects the useful part of a 200 reply under an extras key and
            // parses only that part.
            switch (statusCode) {
                case 200: {
                    try {
                        // has() is checked first so a reply without extras gets an explicit
                        // outcome 1 instead of a JSONException; for example {"extras":{...}}
                        // parses the inner object, while {"result":"ok"} sends the literal text.
                        if(jsonData.has("extras")){
                            // getString returns the extras value as JSON text even when it is a
                            // nested object, and Gson then maps that text onto ResponseBaseDTO.
                            ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                    jsonData.getString("extras"), ResponseBaseDTO.class);
                            Response reviewResponse = new Response();
                            reviewResponse.setBody(responseBaseDTO);
                            // The listener receives the DTO built from extras, not the whole
                            // reply.
                            service.deliverResponse(requester, actionID, 0, reviewResponse);
                        } else {
                            service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                        }

                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // Error replies are read from the top level of the body, not from extras.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==14) {
            // Request kind 14 parses a 200 into GenarateQrCodeResponse and otherwise follows the
            // common pattern: message string with outcome 2 on 400, literal text with outcome 1 on
            // 504 or on a parse failure.
            switch (statusCode) {
                case 200: {
                    try {
                        GenarateQrCodeResponse reviewResponse = new Gson().fromJson(
                                jsonData.toString(), GenarateQrCodeResponse.class);
                        Response reviewResponse2 = new Response();
                        reviewResponse2.setBody(reviewResponse);
                        // The parsed model goes out whole inside the Response with outcome 0.
                        service.deliverResponse(requester, actionID, 0, reviewResponse2);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // Only the message string reaches the listener.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        }
        else if (actionType==15) {
            // failures for this request are silently ignored
            switch (statusCode) {

                // 400 and 503 share one block that sends only the server's message string with
                // outcome 2.
                case 400:
                case 503: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                } catch (Exception e) {
                }
                break;
            } case 504: {
                try {
                    // The literal text, not the string resource, is used for 504.
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                }
                break;
            } case 200: {
                try {
                    // A 200 reply is read as RewardAddResponse and delivered whole with outcome 0;
                    // its case comes after the error statuses but is still matched by value.
                    RewardAddResponse rewardAddResponse = new Gson().fromJson(
                            jsonData.toString(), RewardAddResponse.class);
                    Response viewOfferResponse = new Response();
                    viewOfferResponse.setBody(rewardAddResponse);
                    service.deliverResponse(requester, actionID, 0, viewOfferResponse);
                } catch (Exception e) {
                }
                break;
            } default:
                break;
            }
        }  else if (actionType==16) {
            // Request kind 16 reads a 200 body as AvailableDiscounts; unlike kind 0, its errors
            // travel as plain strings through deliverResult, and 503 gets no callback.
            switch (statusCode) {

                case 200: {
                    try {
                        AvailableDiscounts availableDiscount = new Gson().fromJson(
                                jsonData.toString(), AvailableDiscounts.class);
                        Response discountResponse = new Response();
                        discountResponse.setBody(availableDiscount);
                        // The parsed AvailableDiscounts object is delivered with outcome 0.
                        service.deliverResponse(requester, actionID, 0, discountResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // The server's message string is sent with outcome 2.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==17) {
            // Request kind 17 parses RestaurantStatDTO on 200 and handles errors the same way as
            // kind 16.
            switch (statusCode) {
                case 200: {
                    try {
                        RestaurantStatDTO metrics = new Gson().fromJson(
                                jsonData.toString(), RestaurantStatDTO.class);
                        Response metricsResponse = new Response();
                        metricsResponse.setBody(metrics);
                        // The parsed metrics object goes out with outcome 0.
                        service.deliverResponse(requester, actionID, 0, metricsResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // The server's message string is sent with outcome 2.
                        service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 504: {
                try {
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==18) {
            // Request kind 18 forwards raw JSON text on 200, as kinds 3, 6 and 12 do, with the
            // same 400 and 504 handling.
            switch (statusCode) {
                case 200: {
                    try {
                        String jsonString = jsonData.toString();
                        Response response = new Response();
                        response.setBody(jsonString);
                        // The unparsed JSON text goes out inside the Response with outcome 0.
                        service.deliverResponse(requester, actionID, 0, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // If the 400 body cannot be parsed, the catch sends the fixed "Sorry" text
                        // instead.
                        service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 504: {
                try {
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==19) {
            // Request kind 19 reads every body, success or error, as ResponseBaseDTO and answers
            // only through deliverResponse, so each callback carries a Response with a
            // ResponseBaseDTO body and only the outcome code separates 200 (0), 400 (2) and local
            // failures (1).
            switch (statusCode) {

                case 200: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        Response response = new Response();
                        response.setBody(responseBaseDTO);
                        service.deliverResponse(requester, actionID, 0, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        // The fallback puts the literal text in the message slot without going
                        // through the string resource.
                        ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                        Response response = new Response();
                        response.setBody(responseBaseDTO);
                        service.deliverResponse(requester, actionID, 1, response);
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    // A 400 goes out as the whole DTO with outcome 2, the same body type as the
                    // success case.
                    service.deliverResponse(requester, actionID, 2, response);

                } catch (Exception e) {
                    e.printStackTrace();
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    service.deliverResponse(requester, actionID, 1, response);
                }
                break;
            }case 504: {
                try {
                    // A 504 is sent in the same Response and ResponseBaseDTO shape as the
                    // parse-failure fallback, so the listener handles both alike.
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    service.deliverResponse(requester, actionID, 1, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    service.deliverResponse(requester, actionID, 1, response);
                }
                break;
            } default:
                break;
            }
        } else if (actionType==20) {
            // Request kind 20 treats bodies as kind 19 does but reports parse and delivery
            // failures as plain strings through deliverResult, so outcome 1 arrives as a Response
            // on 504 but as a String from the catch blocks.
            switch (statusCode) {

                case 200: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        Response response = new Response();
                        response.setBody(responseBaseDTO);
                        // Sent with outcome 0 as a Response holding the parsed DTO.
                        service.deliverResponse(requester, actionID, 0, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    // The whole 400 DTO is forwarded with outcome 2.
                    service.deliverResponse(requester, actionID, 2, response);

                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    // Unlike kind 21 below, the 504 text here is literal rather than looked up
                    // from resources.
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    service.deliverResponse( requester, actionID, 1, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==21) {
            // Request kind 21 is another login path that matches kinds 8 and 9 on 200, but sends
            // the localized message on 504.
            switch (statusCode) {

                case 200: {
                    try {
                        AppSession companion = AppManager.Companion;
                        AppDatabaseHelper appDatabaseHelper = companion.getInstance().dbHelper;
                        // As in kind 8, the state value is stored before parsing, so it is set
                        // even when the parse below fails.
                        appDatabaseHelper.putAppValue("state", "loggedin");
                        User user = new Gson().fromJson(jsonData.toString(), User.class);
                        Response response = new Response();
                        response.setBody(user);
                        // The new session user is in place before the listener runs.
                        companion.getInstance().user = user;
                        service.deliverResponse( requester, actionID, 0, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        // A rejected request leaves the stored state and session user untouched
                        // and sends only the server's message.
                        service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());

                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                }case 504: {
                try {
                    // Resource text with the literal fallback when no context exists, sent as a
                    // string with outcome 1.
                    Context context = AppManager.Companion.getInstance().appContext;
                    String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (msg == null) msg = "Oops something went wrong, Please try again";
                    service.deliverResult( requester, actionID, 1, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else if (actionType==22) {
            // Request kind 22 parses SubscriptionModifyDetailsResponse on 200 and, like kind 19,
            // answers every handled case through deliverResponse with a Response, using a
            // literal-text ResponseBaseDTO for local failures.
            switch (statusCode) {

                case 200: {
                    try {
                        SubscriptionModifyDetailsResponse subscriptionModifyDetailsResponse = new Gson().fromJson(
                                jsonData.toString(), SubscriptionModifyDetailsResponse.class);
                        Response response = new Response();
                        response.setBody(subscriptionModifyDetailsResponse);
                        // The parsed subscription details go out whole with outcome 0.
                        service.deliverResponse(requester, actionID, 0, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                        Response response = new Response();
                        response.setBody(responseBaseDTO);
                        service.deliverResponse( requester, actionID, 1, response);
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    // A 400 is passed on as the full DTO with outcome 2.
                    service.deliverResponse(requester, actionID, 2, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    service.deliverResponse( requester, actionID, 1, response);
                }
                break;
            }case 504: {
                try {
                    // A 504 gets the same fallback DTO as a parse failure, with outcome 1.
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    service.deliverResponse( requester, actionID, 1, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    service.deliverResponse( requester, actionID, 1, response);
                }
                break;
            } default:
                break;
            }
        } else if (actionType==23) {
            // Request kind 23 decides success from a result field inside a 200 reply rather than
            // from the status code; no other status is handled, so a 400, 503 or 504 produces no
            // callback.
            switch (statusCode) {

                case 200: {
                    try {
                        // Starts as success so that a reply without a result key is treated as a
                        // success.
                        String result = "success";
                        if (jsonData.has("result")) {
                            result = jsonData.getString("result");
                        }
                        // Comparison is exact and case-sensitive, so a result of "SUCCESS" or "ok"
                        // takes the final else and is sent with outcome 1.
                        if ("success".equals(result)) {
                            // getJSONObject and getString throw JSONException when extras or its
                            // message key is missing or of the wrong type, which the catch turns
                            // into outcome 1; for example
                            // {"result":"success","extras":{"message":"Saved"}} gives a DTO
                            // ("success", "Saved", "success") with outcome 0.
                            String msg = jsonData.getJSONObject("extras").getString("message");
                            ResponseBaseDTO res = new ResponseBaseDTO("success", msg, "success");
                            Response response = new Response();
                            response.setBody(res);
                            service.deliverResponse( requester, actionID, 0, response);
                        } else if ("fail".equals(result)) {
                            String msg = jsonData.getJSONObject("extras").getString("message");
                            // A fail result puts the server's message in the middle slot and goes
                            // out with outcome 2, the code other branches use for a 400.
                            ResponseBaseDTO res = new ResponseBaseDTO("fail", msg, "fail");
                            Response response = new Response();
                            response.setBody(res);
                            service.deliverResponse( requester, actionID, 2, response);
                        } else {
                            // Any other result value is treated as a local failure, sent as a
                            // string with outcome 1.
                            service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } default:
                    break;
            }
        } else if (actionType==24) {
            // Request kind 24 parses ResendOTPResponse on 200 and otherwise follows the common
            // pattern: message string on 400, literal text on 504, and no callback for 503.
            switch (statusCode) {

                case 200: {
                    try {
                        ResendOTPResponse resendOTPResponse = new Gson().fromJson(
                                jsonData.toString(), ResendOTPResponse.class);
                        Response resendOTPResponseResponse = new Response();
                        resendOTPResponseResponse.setBody(resendOTPResponse);
                        // The parsed model goes out whole with outcome 0.
                        service.deliverResponse( requester, actionID, 0, resendOTPResponseResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    // Only the server's message string is sent, with outcome 2.
                    service.deliverResult( requester, actionID, 2, responseBaseDTO.component2());

                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");

                }
                break;
            }case 504: {
                try {
                    service.deliverResult( requester, actionID, 1, "Oops something went wrong, Please try again");
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        } else {
            // Any action type not matched above, negatives and values above 24 included, reads 200
            // and 400 bodies as ResponseBaseDTO wrapped in a Response, while local failures go out
            // as plain strings.
            switch (statusCode) {

                case 200: {
                    try {
                        ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                                jsonData.toString(), ResponseBaseDTO.class);
                        Response response = new Response();
                        response.setBody(responseBaseDTO);
                        // A success body is assumed to share the ResponseBaseDTO shape of error
                        // replies, so any extra fields in it are not mapped.
                        service.deliverResponse(requester, actionID, 0, response);
                    } catch (Exception e) {
                        e.printStackTrace();
                        service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                    }
                    break;
                } case 400: {
                try {
                    ResponseBaseDTO responseBaseDTO = new Gson().fromJson(
                            jsonData.toString(), ResponseBaseDTO.class);
                    Response response = new Response();
                    response.setBody(responseBaseDTO);
                    // The whole 400 DTO is forwarded with outcome 2, not just its message.
                    service.deliverResponse(requester, actionID, 2, response);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            }case 504: {
                try {
                    // Localized message with the literal fallback, sent as a string with outcome
                    // 1; 503 and other statuses get no callback in this branch.
                    Context context = AppManager.Companion.getInstance().appContext;
                    String msg = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (msg == null) msg = "Oops something went wrong, Please try again";
                    service.deliverResult( requester, actionID, 1, msg);
                } catch (Exception e) {
                    e.printStackTrace();
                    service.deliverResult( requester, actionID, 1, "Sorry Please try again");
                }
                break;
            } default:
                break;
            }
        }
    }


}
