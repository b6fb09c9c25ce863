/*
 * Turns one backend reply into the outcome its caller is waiting for. onResponse reads
 * switching_field, which is fixed at construction, and hands the HTTP status, the JSON body and a
 * pass-through string to the matching private handler or inline case. Most handlers follow one
 * shape: a 200 body is parsed with Gson into a model, wrapped in a Response and sent through
 * userService.deliverResponse with status 0. A 400 body, and a 503 body in some handlers, is read
 * as a ResponseBaseDTO and reported with status 2; a 504 gets a local message with status 1, and
 * other codes return without a callback. A few success paths write shared state before delivering:
 * the session user, the stored login flag, and menu data cached on CartV2.instance.
 */
package com.pririnex.daldazo.connectionmanager;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pririnex.compass.foodbook.R;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.models.AddressManagementModel;
import com.pririnex.daldazo.models.ResponseBaseDTO;
import com.pririnex.daldazo.models.UnifiedCartResponse;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.UserData;
import com.pririnex.daldazo.models.UserTypeQRCodeResponse;
import com.pririnex.daldazo.models.WebURLDTO;
import com.pririnex.daldazo.models.account.PrefaranceDTO;
import com.pririnex.daldazo.models.buzzfeed.BuzzfeedDTO;
import com.pririnex.daldazo.models.food_stamp.FoodStampResponse;
import com.pririnex.daldazo.models.foodcourt.BookDynamicSlotResponse;
import com.pririnex.daldazo.models.foodcourt.Extras;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.SlotBookDTO;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.location.LocationArray;
import com.pririnex.daldazo.models.login.SSOLoginResponse;
import com.pririnex.daldazo.models.menu.Allergen;
import com.pririnex.daldazo.models.menu.MenuItemResponse;
import com.pririnex.daldazo.models.offer.LoyaltyRewardsResponse;
import com.pririnex.daldazo.models.order.ResponsePartialOrderModify;
import com.pririnex.daldazo.models.ordersandslots.OrdersDTO;
import com.pririnex.daldazo.models.prebooking.PreBookingDTO;
import com.pririnex.daldazo.models.scanandgo.CompactMenuResponse;
import com.pririnex.daldazo.models.scanandgo.ScanItemResponse;
import com.pririnex.daldazo.models.seatbooking.SeatsListingResponse;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

/**
 * Parses a backend response into the model that belongs to the request type selected by
 * {@link #switching_field} and forwards the result or error message to the {@link UserService}.
 */
public final class ResponseDispatcher implements ResponseCallback {
    /**
     * Selects the handler in onResponse. Values 0 through 28 each have their own case, and any
     * other value falls to the default branch, which treats a 200 reply as a login and stores the
     * user. It is final and set once in the constructor, so one dispatcher always serves one
     * request type.
     */
    public final int switching_field;
    /**
     * Receives every outcome, either through deliverResponse with a wrapped Response or through
     * deliverResult with a plain message string. This class never keeps the outcome itself, so any
     * caching happens in userService, the session or the cart.
     */
    public final UserService userService;
    /**
     * Listener handed to userService on every delivery so the outcome reaches the code that made
     * the request; each handler copies it into a local before branching.
     */
    public final ResponseListener requester;

    /**
     * Stores the three collaborators, and the int argument becomes switching_field. Callers
     * therefore choose the parsing rule when they build the dispatcher, not when the reply
     * arrives; for example, passing 5 makes every reply go through handleOrders.
     */
    public ResponseDispatcher(UserService userService, ResponseListener requester, int i) {
        this.switching_field = i;
        this.userService = userService;
        this.requester = requester;
    }

    /**
     * Handles replies for case 1. A 200 body becomes an AddressManagementModel delivered with
     * status 0. A 400 body is read as a ResponseBaseDTO and its second component is reported with
     * status 2, and a 504 reports a fixed message with status 1. If Gson throws on either body,
     * the catch reports the short retry message with status 1.
     */
    private final void handleAddressManagement(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        // Status tests run in the order 200, 400, 504. Because 503 is not grouped with 400 here, a
        // 503 reply reaches the plain return and produces no callback, unlike the handlers that
        // accept 503.
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                // The try guards only the delivery call. If deliverResult throws, the catch prints
                // the trace and calls deliverResult a second time with the shorter retry text; an
                // exception from that second call leaves the method.
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                // The error body is parsed as the shared ResponseBaseDTO rather than the success
                // model, so this path reads only the common error fields, whatever request
                // produced it.
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // The JSONObject is turned back into text before Gson reads it, since Gson parses JSON
            // text or its own tree types rather than org.json objects. Fields absent from the body
            // keep their default values instead of failing the parse.
            AddressManagementModel addressManagementModel = (AddressManagementModel) new Gson().fromJson(jSONObject.toString(), AddressManagementModel.class);
            // Response is the wrapper deliverResponse expects; only its data field is set, and it
            // holds the parsed model.
            Response response = new Response();
            response.data = addressManagementModel;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Parses the reply for case 8 into a CompactMenuResponse delivered with status 0. Codes 400
     * and 503 share the path that reports the error body's second ResponseBaseDTO component with
     * status 2, and 504 reports a fixed message with status 1.
     */
    private final void handleCompactMenu(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            // Grouping 503 with 400 means a 503 body is parsed as an error DTO too. Example:
            // status 503 fails the first test, skips the 504 check and lands on the message parse
            // below.
            if (i != 400 && i != 503) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            try {
                String component2 = ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2();
                userService.deliverResult(responseListener, str, 2, component2);
                return;
            } catch (Exception e2) {
                return;
            }
        }
        // On 200 the whole body becomes the model; no session or cart state is read or written for
        // this request type.
        try {
            CompactMenuResponse compactMenuResponse = (CompactMenuResponse) new Gson().fromJson(jSONObject.toString(), CompactMenuResponse.class);
            Response response = new Response();
            response.data = compactMenuResponse;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
        }
    }

    /**
     * Parses the reply for case 15 into a BookDynamicSlotResponse. It differs from the simpler
     * handlers in two ways: the 504 message comes from the app's string resources when a context
     * is available, and the 400 message is read with getMessage() instead of component2().
     */
    private final void handleDynamicSlotBooking(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    // Reads the application context kept on the AppManager session. When that
                    // context has not been set, the lookup yields null and the literal English
                    // message is used instead.
                    Context context = AppManager.holder.getInstance().appContext;
                    String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                    // A null context and a null resource string both lead to the same literal, so
                    // the text passed to deliverResult is never null on this path.
                    if (string == null) {
                        string = "Oops something went wrong, Please try again";
                    }
                    userService.deliverResult(responseListener, str, 1, string);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).getMessage());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            BookDynamicSlotResponse bookDynamicSlotResponse = (BookDynamicSlotResponse) new Gson().fromJson(jSONObject.toString(), BookDynamicSlotResponse.class);
            Response response = new Response();
            // The null check covers a null result from Gson. The QR code is read from the slot
            // info and written back; if getting the slot info throws, the catch below reports a
            // status 1 retry message and no model is delivered.
            if (bookDynamicSlotResponse != null) {
                String qrcode = bookDynamicSlotResponse.getSlotInfo().getQrcode();
                bookDynamicSlotResponse.getSlotInfo().setQrcode(qrcode);
            }
            response.data = bookDynamicSlotResponse;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Parses the reply for case 10 into a FoodCourtList and copies the display name found under
     * extras.user into the session user before delivering. Codes 400 and 503 report the server's
     * message with status 2, and 504 reports the resource-backed message with status 1.
     */
    private final void handleFoodCourtList(int i, JSONObject jSONObject, String str) {
        UserData userData;
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400 && i != 503) {
                if (i != 504) {
                    return;
                }
                try {
                    Context context = AppManager.holder.getInstance().appContext;
                    String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (string == null) {
                        string = "Oops something went wrong, Please try again";
                    }
                    userService.deliverResult(responseListener, str, 1, string);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // TypeToken.get wraps the class in a type token; for a plain, non-generic class Gson
            // produces the same result as when passed FoodCourtList.class directly.
            FoodCourtList foodCourtList = (FoodCourtList) new Gson().fromJson(jSONObject.toString(), TypeToken.get(FoodCourtList.class));
            Response response = new Response();
            response.data = foodCourtList;
            Extras extras = foodCourtList.getExtras();
            // The chain extras, then user, then display name is null-checked at each step. A reply
            // without extras or without a user gives a null name, and the session update below is
            // skipped.
            String displayName = (extras == null || (userData = extras.getUser()) == null) ? null : userData.getDisplayName();
            // Keep the session user's display name in sync with the one sent by the backend
            if (displayName != null && displayName.length() != 0) {
                // There are two branches. An existing session user gets the new name in place.
                // With no session user, a fresh User is created and stored first so the name has
                // somewhere to go. Example: a non-empty name arriving with no logged-in user
                // leaves the session holding a new User that carries only that name.
                AppSession appSession = AppManager.holder;
                if (appSession.getInstance().user != null) {
                    User user = appSession.getInstance().user;
                    if (user != null) {
                        Extras extras2 = foodCourtList.getExtras();
                        UserData userData2 = extras2 != null ? extras2.getUser() : null;
                        // The name is read again from the parsed list instead of reusing
                        // displayName. Both reads come from the same object, so the value set
                        // matches the one that passed the non-empty test.
                        user.setDisplayName(userData2 != null ? userData2.getDisplayName() : null);
                    }
                } else {
                    appSession.getInstance().user = new User();
                    User user2 = appSession.getInstance().user;
                    if (user2 != null) {
                        Extras extras3 = foodCourtList.getExtras();
                        UserData userData3 = extras3 != null ? extras3.getUser() : null;
                        user2.setDisplayName(userData3 != null ? userData3.getDisplayName() : null);
                    }
                }
            }
            // Delivery comes after the session update, so a listener that reads the session user
            // in its callback already sees the new display name.
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Food stamp reply for case 16, following the common pattern. A 200 body becomes a
     * FoodStampResponse with status 0, a 400 body gives the server message with status 2, and a
     * 504 gives a fixed message with status 1. Any other code returns silently, and parse failures
     * become a status 1 retry message.
     */
    private final void handleFoodStamp(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // Status 0 marks the parsed-model outcome; every successful branch in this class uses
            // that value.
            FoodStampResponse foodStampResponse = (FoodStampResponse) new Gson().fromJson(jSONObject.toString(), FoodStampResponse.class);
            Response response = new Response();
            response.data = foodStampResponse;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Parses the reply for case 13 into a LocationArray. As in the food court handler, 503 shares
     * the 400 path and 504 uses the resource string when a context exists; unlike it, no session
     * state is touched.
     */
    private final void handleLocationArray(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            // Example: a 503 reply is parsed as a ResponseBaseDTO and its second component is
            // delivered with status 2, while a 502 fails both tests and returns with no callback.
            if (i != 400 && i != 503) {
                if (i != 504) {
                    return;
                }
                try {
                    Context context = AppManager.holder.getInstance().appContext;
                    String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (string == null) {
                        string = "Oops something went wrong, Please try again";
                    }
                    userService.deliverResult(responseListener, str, 1, string);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            LocationArray locationArray = (LocationArray) new Gson().fromJson(jSONObject.toString(), LocationArray.class);
            Response response = new Response();
            response.data = locationArray;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Handler for case 0. A 200 body is parsed as a LoyaltyRewardsResponse and delivered with
     * status 0. Codes 400 and 503 report the error body's second component with status 2, and 504
     * reports a fixed message with status 1.
     */
    private final void handleLoyaltyRewards(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400 && i != 503) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            try {
                String component2 = ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2();
                userService.deliverResult(responseListener, str, 2, component2);
                return;
            } catch (Exception e2) {
                return;
            }
        }
        try {
            LoyaltyRewardsResponse loyaltyRewardsResponse = (LoyaltyRewardsResponse) new Gson().fromJson(jSONObject.toString(), LoyaltyRewardsResponse.class);
            Response response = new Response();
            response.data = loyaltyRewardsResponse;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
        }
    }

    /**
     * Parses the reply for case 5 into an OrdersDTO. Its success-path catch differs from the other
     * handlers: a parse failure reports the resource-backed message rather than the short retry
     * text, and uses the retry text only if the resource lookup or its delivery throws.
     */
    private final void handleOrders(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    // The 504 message uses the three-step fallback shared by several handlers:
                    // application context, then the string resource, then the English literal.
                    Context context = AppManager.holder.getInstance().appContext;
                    String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (string == null) {
                        string = "Oops something went wrong, Please try again";
                    }
                    userService.deliverResult(responseListener, str, 1, string);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            OrdersDTO ordersDTO = (OrdersDTO) new Gson().fromJson(jSONObject.toString(), OrdersDTO.class);
            Response response = new Response();
            response.data = ordersDTO;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            // The nested try exists because the outer catch has already taken the parse error;
            // this inner catch handles an exception from the resource lookup or the first delivery
            // attempt.
            try {
                Context context2 = AppManager.holder.getInstance().appContext;
                String string2 = context2 != null ? context2.getString(R.string.something_went_wrong) : null;
                if (string2 == null) {
                    // The parse error's stack trace is printed only when no resource string was
                    // found. When a context supplies the text, the error is delivered without
                    // being printed.
                    e3.printStackTrace();
                    string2 = "Oops something went wrong, Please try again";
                }
                userService.deliverResult(responseListener, str, 1, string2);
            } catch (Exception e4) {
                e4.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
            }
        }
    }

    /**
     * Case 14. A 200 body becomes a PreBookingDTO delivered with status 0. Error handling follows
     * the shared 400 and 504 pattern, and a 503 reply returns with no callback.
     */
    private final void handlePreBooking(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // The parsed PreBookingDTO is passed on without changes; nothing in the session or the
            // cart is updated for this request.
            PreBookingDTO preBookingDTO = (PreBookingDTO) new Gson().fromJson(jSONObject.toString(), PreBookingDTO.class);
            Response response = new Response();
            response.data = preBookingDTO;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 3 parses a UserTypeQRCodeResponse. Unlike most handlers, every status other than 200
     * and 400, not only 504, produces the same status 1 message, so each reply leads to at least
     * one delivery attempt.
     */
    private final void handleQrCode(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                try {
                    if (i != 504) {
                        userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                        return;
                    } else {
                        userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                        return;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            UserTypeQRCodeResponse userTypeQRCodeResponse = (UserTypeQRCodeResponse) new Gson().fromJson(jSONObject.toString(), UserTypeQRCodeResponse.class);
            Response response = new Response();
            response.data = userTypeQRCodeResponse;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 9 passes the body through unparsed. On 200 the JSONObject is serialized back to a
     * string, and that string becomes the Response data, so the listener chooses its own model and
     * does its own parsing.
     */
    private final void handleRawJsonResponse(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // JSONObject.toString() rebuilds the text from the parsed object, so whitespace can
            // differ from the bytes the server sent.
            String jSONObject2 = jSONObject.toString();
            Response response = new Response();
            response.data = jSONObject2;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 2 takes the same steps as case 9. A 200 body is delivered as its JSON string, and the
     * 400 and 504 handling matches the shared pattern.
     */
    private final void handleRawJsonString(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // The string is the whole body, so callers of case 2 get the complete success payload
            // and must map it to a model themselves.
            String jSONObject2 = jSONObject.toString();
            Response response = new Response();
            response.data = jSONObject2;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 17 delivers the ResponseBaseDTO object itself on both success and error, so the
     * listener gets every field rather than only a message string. A 200 reply is sent with status
     * 0 and a 400 or 504 reply with status 2. Only a parse failure falls back to deliverResult
     * with a message.
     */
    private final void handleResponseBaseDTO(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            // Here 504 shares the 400 path, so a gateway-timeout body is parsed and delivered
            // instead of being replaced by a fixed message.
            if (i == 400 || i == 504) {
                try {
                    ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
                    Response response = new Response();
                    response.data = responseBaseDTO;
                    userService.deliverResponse(responseListener, str, 2, response);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            return;
        }
        try {
            // A 200 reply parses into the same class used for errors, so the status value passed
            // along is what tells the listener which outcome it got.
            ResponseBaseDTO responseBaseDTO2 = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
            Response response2 = new Response();
            response2.data = responseBaseDTO2;
            userService.deliverResponse(responseListener, str, 0, response2);
        } catch (Exception e2) {
            e2.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 6 reads the array under the "result" key and parses it with the type from
     * SubscribedOptionListToken into an ArrayList. Every outcome, errors included, goes through
     * deliverResponse. Local error messages are wrapped in a ResponseBaseDTO, so the listener
     * always receives a Response and never a bare string.
     */
    private final void handleResultArray(int i, JSONObject jSONObject, String str) {
        String str2;
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    Context context = AppManager.holder.getInstance().appContext;
                    // The assignment inside the condition takes the resource string when a context
                    // exists. If either the context or the string is null, the literal is used
                    // instead.
                    if (context == null || (str2 = context.getString(R.string.something_went_wrong)) == null) {
                        str2 = "Oops something went wrong, Please try again";
                    }
                    // The message is the second constructor argument, with empty strings in the
                    // first and third positions.
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", str2, "");
                    Response response = new Response();
                    response.data = responseBaseDTO;
                    userService.deliverResponse(responseListener, str, 1, response);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ResponseBaseDTO responseBaseDTO2 = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response2 = new Response();
                    response2.data = responseBaseDTO2;
                    userService.deliverResponse(responseListener, str, 1, response2);
                    return;
                }
            }
            try {
                ResponseBaseDTO responseBaseDTO3 = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
                Response response3 = new Response();
                response3.data = responseBaseDTO3;
                userService.deliverResponse(responseListener, str, 2, response3);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                ResponseBaseDTO responseBaseDTO4 = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                Response response4 = new Response();
                response4.data = responseBaseDTO4;
                userService.deliverResponse(responseListener, str, 1, response4);
                return;
            }
        }
        try {
            // getJSONArray throws when "result" is missing or is not an array. That exception
            // reaches the catch and becomes a status 1 DTO. Example: a body whose "result" is an
            // empty array yields an empty ArrayList delivered with status 0.
            ArrayList arrayList = (ArrayList) new Gson().fromJson(jSONObject.getJSONArray("result").toString(), new SubscribedOptionListToken().getType());
            Response response5 = new Response();
            response5.data = arrayList;
            userService.deliverResponse(responseListener, str, 0, response5);
        } catch (Exception e3) {
            e3.printStackTrace();
            ResponseBaseDTO responseBaseDTO5 = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
            Response response6 = new Response();
            response6.data = responseBaseDTO5;
            userService.deliverResponse(responseListener, str, 1, response6);
        }
    }

    /**
     * Case 4 parses a ScanItemResponse. Codes 400 and 503 report the error body's second component
     * with status 2, and 504 reports a fixed message with status 1.
     */
    private final void handleScanItem(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400 && i != 503) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            try {
                String component2 = ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2();
                userService.deliverResult(responseListener, str, 2, component2);
                return;
            } catch (Exception e2) {
                return;
            }
        }
        try {
            ScanItemResponse scanItemResponse = (ScanItemResponse) new Gson().fromJson(jSONObject.toString(), ScanItemResponse.class);
            Response response = new Response();
            response.data = scanItemResponse;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
        }
    }

    /**
     * Case 12. A 200 body becomes a SeatsListingResponse. Other replies get the standard 400 and
     * 504 handling, and 503 or any other code delivers nothing.
     */
    private final void handleSeatsListing(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // The seat listing is handed over as parsed; any filtering or sorting is left to the
            // listener.
            SeatsListingResponse seatsListingResponse = (SeatsListingResponse) new Gson().fromJson(jSONObject.toString(), SeatsListingResponse.class);
            Response response = new Response();
            response.data = seatsListingResponse;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Entry point, called with the HTTP status, the parsed JSON body and a pass-through string.
     * Which steps run is decided by switching_field alone. Cases 21, 23, 26 and 27 and the default
     * branch are handled inline; each of the remaining cases calls one private handler and
     * returns.
     */
    @Override // com.pririnex.daldazo.connectionmanager.ResponseCallback
    public final void onResponse(ResponseListener method, int i, JSONObject jSONObject, String str) {
        // Every case ends in a return, including the inline ones, so control never falls through
        // into the next case.
        switch (this.switching_field) {
            case 0:
                handleLoyaltyRewards(i, jSONObject, str);
                return;
            case 1:
                handleAddressManagement(i, jSONObject, str);
                return;
            case 2:
                handleRawJsonString(i, jSONObject, str);
                return;
            case 3:
                handleQrCode(i, jSONObject, str);
                return;
            case 4:
                handleScanItem(i, jSONObject, str);
                return;
            case 5:
                handleOrders(i, jSONObject, str);
                return;
            case 6:
                handleResultArray(i, jSONObject, str);
                return;
            case 7:
                handleUser(i, jSONObject, str);
                return;
            case 8:
                handleCompactMenu(i, jSONObject, str);
                return;
            case 9:
                handleRawJsonResponse(i, jSONObject, str);
                return;
            case 10:
                handleFoodCourtList(i, jSONObject, str);
                return;
            case 11:
                handlePreferences(i, jSONObject, str);
                return;
            case 12:
                handleSeatsListing(i, jSONObject, str);
                return;
            case 13:
                handleLocationArray(i, jSONObject, str);
                return;
            case 14:
                handlePreBooking(i, jSONObject, str);
                return;
            case 15:
                handleDynamicSlotBooking(i, jSONObject, str);
                return;
            case 16:
                handleFoodStamp(i, jSONObject, str);
                return;
            case 17:
                handleResponseBaseDTO(i, jSONObject, str);
                return;
            case 18:
                handleBaseResponse(i, jSONObject, str);
                return;
            case 19:
                handleSsoLogin(i, jSONObject, str);
                return;
            case 20:
                handleWebUrl(i, jSONObject, str);
                return;
            case 21:
                // Case 21 parses a User like handleUser, but also sends 503 down the error-message
                // path with status 2.
                UserService userService = this.userService;
                ResponseListener responseListener = this.requester;
                if (i != 200) {
                    if (i != 400 && i != 503) {
                        if (i != 504) {
                            return;
                        }
                        try {
                            userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                            return;
                        } catch (Exception e) {
                            e.printStackTrace();
                            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                            return;
                        }
                    }
                    try {
                        userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                        return;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                        return;
                    }
                }
                try {
                    // This User is only delivered. Unlike the default branch, it does not replace
                    // the session user or write the login state.
                    User user = (User) new Gson().fromJson(jSONObject.toString(), User.class);
                    Response response = new Response();
                    response.data = user;
                    userService.deliverResponse(responseListener, str, 0, response);
                    return;
                } catch (Exception e3) {
                    e3.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            case 22:
                handleSlotBooking(i, jSONObject, str);
                return;
            case 23:
                // Case 23 parses a partial order modification result. On 400 or 504 it delivers
                // the whole ResponseBaseDTO with status 2 instead of a message string, so the
                // listener can read every error field.
                UserService userService2 = this.userService;
                ResponseListener responseListener2 = this.requester;
                if (i != 200) {
                    if (i != 400 && i != 504) {
                        return;
                    }
                    try {
                        ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
                        Response response2 = new Response();
                        response2.data = responseBaseDTO;
                        userService2.deliverResponse(responseListener2, str, 2, response2);
                        return;
                    } catch (Exception e4) {
                        e4.printStackTrace();
                        userService2.deliverResult(responseListener2, str, 1, "Sorry Please try again");
                        return;
                    }
                }
                try {
                    // On 200 the ResponsePartialOrderModify is delivered as parsed; a Gson failure
                    // becomes the short retry message with status 1.
                    ResponsePartialOrderModify responsePartialOrderModify = (ResponsePartialOrderModify) new Gson().fromJson(jSONObject.toString(), ResponsePartialOrderModify.class);
                    Response response3 = new Response();
                    response3.data = responsePartialOrderModify;
                    userService2.deliverResponse(responseListener2, str, 0, response3);
                    return;
                } catch (Exception e5) {
                    e5.printStackTrace();
                    userService2.deliverResult(responseListener2, str, 1, "Sorry Please try again");
                    return;
                }
            case 24:
                handleUnifiedCart(i, jSONObject, str);
                return;
            case 25:
                handleBaseResponseWithFallback(i, jSONObject, str);
                return;
            case 26:
                // Case 26 repeats the steps of handlePreferences inline: a PrefaranceDTO on 200,
                // the server message on 400, and a fixed message on 504.
                UserService userService3 = this.userService;
                ResponseListener responseListener3 = this.requester;
                if (i != 200) {
                    if (i != 400) {
                        if (i != 504) {
                            return;
                        }
                        try {
                            userService3.deliverResult(responseListener3, str, 1, "Oops something went wrong, Please try again");
                            return;
                        } catch (Exception e6) {
                            e6.printStackTrace();
                            userService3.deliverResult(responseListener3, str, 1, "Sorry Please try again");
                            return;
                        }
                    }
                    try {
                        userService3.deliverResult(responseListener3, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                        return;
                    } catch (Exception e7) {
                        e7.printStackTrace();
                        userService3.deliverResult(responseListener3, str, 1, "Sorry Please try again");
                        return;
                    }
                }
                try {
                    PrefaranceDTO prefaranceDTO = (PrefaranceDTO) new Gson().fromJson(jSONObject.toString(), PrefaranceDTO.class);
                    Response response4 = new Response();
                    response4.data = prefaranceDTO;
                    userService3.deliverResponse(responseListener3, str, 0, response4);
                    return;
                } catch (Exception e8) {
                    e8.printStackTrace();
                    userService3.deliverResult(responseListener3, str, 1, "Sorry Please try again");
                    return;
                }
            case 27:
                // Case 27 parses a menu and caches parts of it on the shared CartV2 instance
                // before delivering, so cart code can read them later without holding on to this
                // response. Codes 400 and 503 report the server message, and 504 reports the
                // resource-backed message.
                UserService userService4 = this.userService;
                ResponseListener responseListener4 = this.requester;
                if (i != 200) {
                    if (i != 400 && i != 503) {
                        if (i != 504) {
                            return;
                        }
                        try {
                            Context context = AppManager.holder.getInstance().appContext;
                            String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                            if (string == null) {
                                string = "Oops something went wrong, Please try again";
                            }
                            userService4.deliverResult(responseListener4, str, 1, string);
                            return;
                        } catch (Exception e9) {
                            e9.printStackTrace();
                            userService4.deliverResult(responseListener4, str, 1, "Sorry Please try again");
                            return;
                        }
                    }
                    try {
                        userService4.deliverResult(responseListener4, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                        return;
                    } catch (Exception e10) {
                        e10.printStackTrace();
                        userService4.deliverResult(responseListener4, str, 1, "Sorry Please try again");
                        return;
                    }
                }
                try {
                    // The extras type here is the menu package's Extras. It is written with its
                    // full name because the food court Extras is already imported under the short
                    // name.
                    MenuItemResponse menuItemResponse = (MenuItemResponse) new Gson().fromJson(jSONObject.toString(), TypeToken.get(MenuItemResponse.class));
                    CartV2 cartV2 = CartV2.instance;
                    com.pririnex.daldazo.models.menu.Extras extras = menuItemResponse.getExtras();
                    String configured_session = extras != null ? extras.getConfigured_session() : null;
                    if (configured_session == null) {
                        // A missing extras block or session value is stored as an empty string, so
                        // this path never sets configuredCartOptionId to null.
                        configured_session = "";
                    }
                    // Cache the menu's session, labels and allergen images on the cart
                    cartV2.configuredCartOptionId = configured_session;
                    HashMap hashMap = cartV2.hiddenItems;
                    Restaurant restaurant = cartV2.restaurant;
                    // Labels are stored in hiddenItems under the current cart restaurant's uniqid.
                    // With no restaurant set the key is null, which HashMap accepts. A second menu
                    // for the same restaurant replaces the earlier labels.
                    hashMap.put(restaurant != null ? restaurant.getUniqid() : null, menuItemResponse.getLabels());
                    Map<String, Allergen> allergenimages = menuItemResponse.getAllergenimages();
                    // Allergen images are merged with putAll only when the map is non-empty.
                    // Entries with the same key are overwritten and other keys stay, so images
                    // from several menus build up in itemNotes.
                    if (allergenimages != null && !allergenimages.isEmpty()) {
                        cartV2.itemNotes.putAll(menuItemResponse.getAllergenimages());
                    }
                    Response response5 = new Response();
                    response5.data = menuItemResponse;
                    userService4.deliverResponse(responseListener4, str, 0, response5);
                    return;
                } catch (Exception e11) {
                    e11.printStackTrace();
                    // This catch delivers the exception's localized message rather than a fixed
                    // text, so what the listener receives depends on the exception, and it is null
                    // when the exception carries no message.
                    String localizedMessage = e11.getLocalizedMessage();
                    userService4.deliverResult(responseListener4, str, 1, localizedMessage);
                    return;
                }
            case 28:
                handleBuzzfeed(i, jSONObject, str);
                return;
            default:
                // The default branch treats any switching_field outside 0 to 28 as a login reply.
                // A 400 reply reports the server message, and a 504 reply reports the
                // resource-backed message.
                UserService userService5 = this.userService;
                ResponseListener responseListener5 = this.requester;
                if (i != 200) {
                    if (i != 400) {
                        if (i != 504) {
                            return;
                        }
                        try {
                            Context context2 = AppManager.holder.getInstance().appContext;
                            String string2 = context2 != null ? context2.getString(R.string.something_went_wrong) : null;
                            if (string2 == null) {
                                string2 = "Oops something went wrong, Please try again";
                            }
                            userService5.deliverResult(responseListener5, str, 1, string2);
                            return;
                        } catch (Exception e12) {
                            e12.printStackTrace();
                            userService5.deliverResult(responseListener5, str, 1, "Sorry Please try again");
                            return;
                        }
                    }
                    try {
                        userService5.deliverResult(responseListener5, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                        return;
                    } catch (Exception e13) {
                        e13.printStackTrace();
                        userService5.deliverResult(responseListener5, str, 1, "Sorry Please try again");
                        return;
                    }
                }
                try {
                    // Successful login: persist the state and keep the user in the session
                    AppSession appSession = AppManager.holder;
                    AppDatabaseHelper appDatabaseHelper = appSession.getInstance().dbHelper;
                    // The database flag is written before the body is parsed. A parse failure
                    // after this line still leaves it set to loggedin while the listener receives
                    // the status 1 message.
                    appDatabaseHelper.putAppValue("state", "loggedin");
                    User user2 = (User) new Gson().fromJson(jSONObject.toString(), User.class);
                    Response response6 = new Response();
                    response6.data = user2;
                    // The session user is replaced before delivery, so a listener reading
                    // AppManager's session in its callback already sees the logged-in user.
                    appSession.getInstance().user = user2;
                    userService5.deliverResponse(responseListener5, str, 0, response6);
                    return;
                } catch (Exception e14) {
                    e14.printStackTrace();
                    userService5.deliverResult(responseListener5, str, 1, "Sorry Please try again");
                    return;
                }
        }
    }

    /**
     * Case 7 parses a User on 200 and delivers it without touching the session. Codes 400 and 504
     * follow the shared message pattern, and 503 delivers nothing.
     */
    private final void handleUser(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // A new Gson is created for each call and nothing is kept on the dispatcher, so the
            // same instance can handle later replies without carrying state over.
            User user = (User) new Gson().fromJson(jSONObject.toString(), User.class);
            Response response = new Response();
            response.data = user;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 19 parses an SSOLoginResponse and delivers it only when it carries a non-empty redirect
     * URL. A 200 reply without one is treated as a failure, and its message is read from the same
     * body as a ResponseBaseDTO.
     */
    private final void handleSsoLogin(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    Context context = AppManager.holder.getInstance().appContext;
                    String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (string == null) {
                        string = "Oops something went wrong, Please try again";
                    }
                    userService.deliverResult(responseListener, str, 1, string);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            SSOLoginResponse ssoLoginResponse = (SSOLoginResponse) new Gson().fromJson(jSONObject.toString(), SSOLoginResponse.class);
            String redirecturl = ssoLoginResponse.getRedirecturl();
            // Example: a redirecturl of "" or a missing field fails this test, so control skips
            // the delivery and reaches the status 2 message below.
            if (redirecturl != null && redirecturl.length() != 0) {
                Response response = new Response();
                response.data = ssoLoginResponse;
                userService.deliverResponse(responseListener, str, 0, response);
                return;
            }
            // Without a redirect URL the server's message is reported instead
            userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 22 parses a SlotBookDTO. On 400 it delivers the whole ResponseBaseDTO with status 2,
     * while 504 gets a plain resource-backed message through deliverResult.
     */
    private final void handleSlotBooking(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    Context context = AppManager.holder.getInstance().appContext;
                    String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (string == null) {
                        string = "Oops something went wrong, Please try again";
                    }
                    userService.deliverResult(responseListener, str, 1, string);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
                Response response = new Response();
                response.data = responseBaseDTO;
                userService.deliverResponse(responseListener, str, 2, response);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // A 200 body is delivered as a SlotBookDTO with status 0; a parse failure prints the
            // trace and reports the short retry message.
            SlotBookDTO slotBookDTO = (SlotBookDTO) new Gson().fromJson(jSONObject.toString(), SlotBookDTO.class);
            Response response2 = new Response();
            response2.data = slotBookDTO;
            userService.deliverResponse(responseListener, str, 0, response2);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 25 always delivers a Response that wraps a ResponseBaseDTO. The parsed body is sent on
     * 200 with status 0 and on 400 with status 2. A locally built DTO holding the fixed message is
     * sent for 504 or any parse failure, with status 1, so listeners never need a separate
     * message-string path for this request.
     */
    private final void handleBaseResponseWithFallback(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    // The local DTO puts the text between two empty strings. If delivery throws,
                    // the catch builds an identical DTO and tries once more.
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response = new Response();
                    response.data = responseBaseDTO;
                    userService.deliverResponse(responseListener, str, 1, response);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    ResponseBaseDTO responseBaseDTO2 = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                    Response response2 = new Response();
                    response2.data = responseBaseDTO2;
                    userService.deliverResponse(responseListener, str, 1, response2);
                    return;
                }
            }
            try {
                ResponseBaseDTO responseBaseDTO3 = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
                Response response3 = new Response();
                response3.data = responseBaseDTO3;
                userService.deliverResponse(responseListener, str, 2, response3);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                ResponseBaseDTO responseBaseDTO4 = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
                Response response4 = new Response();
                response4.data = responseBaseDTO4;
                userService.deliverResponse(responseListener, str, 1, response4);
                return;
            }
        }
        try {
            ResponseBaseDTO responseBaseDTO5 = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
            Response response5 = new Response();
            response5.data = responseBaseDTO5;
            userService.deliverResponse(responseListener, str, 0, response5);
        } catch (Exception e3) {
            e3.printStackTrace();
            ResponseBaseDTO responseBaseDTO6 = new ResponseBaseDTO("", "Oops something went wrong, Please try again", "");
            Response response6 = new Response();
            response6.data = responseBaseDTO6;
            userService.deliverResponse(responseListener, str, 1, response6);
        }
    }

    /**
     * Case 24 parses a UnifiedCartResponse. Every outcome goes through deliverResponse, and each
     * failure message is a ResponseBaseDTO whose text comes from the string resources when a
     * context is available, with the English literal as fallback.
     */
    private final void handleUnifiedCart(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    Context context = AppManager.holder.getInstance().appContext;
                    String string = context != null ? context.getString(R.string.something_went_wrong) : null;
                    if (string == null) {
                        string = "Oops something went wrong, Please try again";
                    }
                    ResponseBaseDTO responseBaseDTO = new ResponseBaseDTO("", string, "");
                    Response response = new Response();
                    response.data = responseBaseDTO;
                    userService.deliverResponse(responseListener, str, 1, response);
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    // The catch repeats the lookup and the delivery. An exception raised by the
                    // context or resource lookup above would be raised again here and leave the
                    // method.
                    Context context3 = AppManager.holder.getInstance().appContext;
                    String string3 = context3 != null ? context3.getString(R.string.something_went_wrong) : null;
                    if (string3 == null) {
                        string3 = "Oops something went wrong, Please try again";
                    }
                    ResponseBaseDTO responseBaseDTO2 = new ResponseBaseDTO("", string3, "");
                    Response response2 = new Response();
                    response2.data = responseBaseDTO2;
                    userService.deliverResponse(responseListener, str, 1, response2);
                    return;
                }
            }
            try {
                // On 400 the server's DTO is delivered whole with status 2, the same
                // Response-wrapping-DTO shape as the local failure messages around it.
                ResponseBaseDTO responseBaseDTO3 = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
                Response response3 = new Response();
                response3.data = responseBaseDTO3;
                userService.deliverResponse(responseListener, str, 2, response3);
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                Context context4 = AppManager.holder.getInstance().appContext;
                String string4 = context4 != null ? context4.getString(R.string.something_went_wrong) : null;
                if (string4 == null) {
                    string4 = "Oops something went wrong, Please try again";
                }
                ResponseBaseDTO responseBaseDTO4 = new ResponseBaseDTO("", string4, "");
                Response response4 = new Response();
                response4.data = responseBaseDTO4;
                userService.deliverResponse(responseListener, str, 1, response4);
                return;
            }
        }
        try {
            UnifiedCartResponse unifiedCartResponse = (UnifiedCartResponse) new Gson().fromJson(jSONObject.toString(), UnifiedCartResponse.class);
            Response response5 = new Response();
            response5.data = unifiedCartResponse;
            userService.deliverResponse(responseListener, str, 0, response5);
        } catch (Exception e3) {
            e3.printStackTrace();
            Context context2 = AppManager.holder.getInstance().appContext;
            String string2 = context2 != null ? context2.getString(R.string.something_went_wrong) : null;
            if (string2 == null) {
                string2 = "Oops something went wrong, Please try again";
            }
            ResponseBaseDTO responseBaseDTO5 = new ResponseBaseDTO("", string2, "");
            Response response6 = new Response();
            response6.data = responseBaseDTO5;
            userService.deliverResponse(responseListener, str, 1, response6);
        }
    }

    /**
     * Case 20 parses a WebURLDTO. It applies the standard 400 and 504 handling, and other codes
     * deliver nothing.
     */
    private final void handleWebUrl(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // The parsed WebURLDTO is sent unchanged with status 0; this handler does no URL
            // checking of its own.
            WebURLDTO webURLDTO = (WebURLDTO) new Gson().fromJson(jSONObject.toString(), WebURLDTO.class);
            Response response = new Response();
            response.data = webURLDTO;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 18 parses the body as a ResponseBaseDTO and delivers it with status 0. For 400 and 503
     * it delivers only the message string with status 2, unlike case 17, which delivers the DTO
     * for errors too.
     */
    private final void handleBaseResponse(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400 && i != 503) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    return;
                }
            }
            try {
                String component2 = ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2();
                userService.deliverResult(responseListener, str, 2, component2);
                return;
            } catch (Exception e2) {
                return;
            }
        }
        try {
            // Only this 200 branch delivers the DTO object; the error branches above reduce it to
            // its second component before reporting.
            ResponseBaseDTO responseBaseDTO = (ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class);
            Response response = new Response();
            response.data = responseBaseDTO;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
        }
    }

    /**
     * Case 28 parses a BuzzfeedDTO under the shared rules: server message on 400, fixed message on
     * 504, and a retry message when Gson throws.
     */
    private final void handleBuzzfeed(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            // The feed model is delivered as parsed, with no caching in the session or cart.
            BuzzfeedDTO buzzfeedDTO = (BuzzfeedDTO) new Gson().fromJson(jSONObject.toString(), BuzzfeedDTO.class);
            Response response = new Response();
            response.data = buzzfeedDTO;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }

    /**
     * Case 11 parses a PrefaranceDTO; case 26 in onResponse performs the same steps inline, so a
     * change to one may need to be made in the other.
     */
    private final void handlePreferences(int i, JSONObject jSONObject, String str) {
        UserService userService = this.userService;
        ResponseListener responseListener = this.requester;
        if (i != 200) {
            if (i != 400) {
                if (i != 504) {
                    return;
                }
                try {
                    userService.deliverResult(responseListener, str, 1, "Oops something went wrong, Please try again");
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                    return;
                }
            }
            try {
                userService.deliverResult(responseListener, str, 2, ((ResponseBaseDTO) new Gson().fromJson(jSONObject.toString(), ResponseBaseDTO.class)).component2());
                return;
            } catch (Exception e2) {
                e2.printStackTrace();
                userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
                return;
            }
        }
        try {
            PrefaranceDTO prefaranceDTO = (PrefaranceDTO) new Gson().fromJson(jSONObject.toString(), PrefaranceDTO.class);
            Response response = new Response();
            response.data = prefaranceDTO;
            userService.deliverResponse(responseListener, str, 0, response);
        } catch (Exception e3) {
            e3.printStackTrace();
            userService.deliverResult(responseListener, str, 1, "Sorry Please try again");
        }
    }
}
