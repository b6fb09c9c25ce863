/*
 * Bridges native Android state and a Flutter module over a MethodChannel kept in LiveData. Maps
 * coming from Flutter carry JSON strings that Gson parses into the shared session
 * (AppManager.holder's instance) and the CartV2 singleton, through applyCartOptions,
 * selectFoodCourt and saveFoodCourtList. sendToFlutter and refreshScreen go the other way: they
 * collect that shared state into a map, serialize the map to one JSON string and invoke a channel
 * method with it. setChannel has to run before either outgoing call, because both read the channel
 * from channelSource and send nothing while it is empty. clearCart and resetSession reset the cart
 * singleton, and only clearCart then pushes a refresh to Flutter.
 */
package com.pririnex.daldazo.flutter_communication;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;

import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.google.gson.Gson;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.fcm.FCMMessagingService;
import com.pririnex.daldazo.fcm.NotificationHelper;
import com.pririnex.daldazo.location.LocationProvider;
import com.pririnex.daldazo.models.Address;
import com.pririnex.daldazo.models.BaseRequest;
import com.pririnex.daldazo.models.QrJourneyGuestLoginData;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.models.dynamiclanding.Flow;
import com.pririnex.daldazo.models.foodcourt.FoodCourtList;
import com.pririnex.daldazo.models.foodcourt.FoodCourtRequest;
import com.pririnex.daldazo.models.foodcourt.FoodcourtExtras;
import com.pririnex.daldazo.models.foodcourt.Foodcourts;
import com.pririnex.daldazo.models.foodcourt.PreOrderDate;
import com.pririnex.daldazo.models.foodcourt.Slot;
import com.pririnex.daldazo.models.foodcourt.restaurant.Restaurant;
import com.pririnex.daldazo.models.location.LocationDTO;
import com.pririnex.daldazo.models.menu.MenuCollectionOptions;
import com.pririnex.daldazo.models.prebooking.CollectionTime;
import com.pririnex.daldazo.models.prebooking.PreBooking;
import com.pririnex.daldazo.models.prebooking.Timeslot;
import com.pririnex.daldazo.theme.AppSession;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;

import io.flutter.plugin.common.MethodChannel;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.text.StringsKt;

import java.io.PrintStream;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds no cart or session data of its own beyond viewMenu and selectedDate; every other read and
 * write goes to the AppManager.holder instance or CartV2.instance, so changes here are visible
 * app-wide.
 */
public final class FlutterViewModel extends AndroidViewModel {
    /**
     * The constructor gives mutableState and state the same LiveData object, so a value set
     * through one is observed through the other. applyCartOptions sets it to true once a
     * restaurant has been applied.
     */
    public final MutableLiveData<Boolean> mutableState;
    public final MutableLiveData<Boolean> state;
    /**
     * mutableChannelSource, channelSource, channel and result all point to one LiveData holding
     * the MethodChannel. setChannel writes it, and sendToFlutter and refreshScreen read it through
     * channelSource.
     */
    public final MutableLiveData<MethodChannel> mutableChannelSource;
    public final MutableLiveData<MethodChannel> channelSource;
    /**
     * mutableEventsState and eventsState also share a single LiveData instance, assigned in the
     * constructor.
     */
    public final MutableLiveData<Boolean> mutableEventsState;
    public final MutableLiveData<Boolean> eventsState;
    public final MutableLiveData<MethodChannel> channel;
    public final MutableLiveData<MethodChannel> result;

    /**
     * Mirrors the last view_menu flag received by applyCartOptions and is false when that key is
     * absent.
     */
    public boolean viewMenu;
    /**
     * Set either to the view-only menu date sent by Flutter or to today's date in the pattern "EEE
     * MMM dd MM yyyy" using the default locale.
     */
    public String selectedDate = "";

    public FlutterViewModel(Application application) {
        super(application);
        MutableLiveData mutableLiveData = new MutableLiveData();
        this.mutableState = mutableLiveData;
        this.state = mutableLiveData;
        MutableLiveData mutableLiveData2 = new MutableLiveData();
        this.mutableChannelSource = mutableLiveData2;
        this.channelSource = mutableLiveData2;
        this.channel = mutableLiveData2;
        this.result = mutableLiveData2;
        MutableLiveData mutableLiveData3 = new MutableLiveData();
        this.mutableEventsState = mutableLiveData3;
        this.eventsState = mutableLiveData3;
    }

    /**
     * LiveData.setValue must be called on the main thread; until this runs, outgoing calls find no
     * channel and drop their payload.
     */
    public final void setChannel(MethodChannel methodChannel) {
        this.mutableChannelSource.setValue(methodChannel);
    }

    /**
     * Gson returns null for a missing or null foodcourt_dto string. In that case the session list
     * and location both become null, and null is then persisted as the location.
     */
    public static void saveFoodCourtList(HashMap flutterMap) {
        FoodCourtList foodCourtList = (FoodCourtList) new Gson().fromJson((String) flutterMap.get("foodcourt_dto"), FoodCourtList.class);
        AppSession session = AppManager.holder;
        session.getInstance().foodCourtList = foodCourtList;
        session.getInstance().location = foodCourtList != null ? foodCourtList.getLocations() : null;
        Context appContext = session.getInstance().appContext;
        // Throws NullPointerException if the session has no application context yet, before
        // anything is persisted; the session fields above are already replaced by then.
        Objects.requireNonNull(appContext);
        PreferenceStore.setLocationDto(appContext, session.getInstance().location);
    }

    /**
     * Resets the same cart fields as resetSession, with weekMode back to true and an empty
     * scheduledSlot object. It then calls refreshScreen so Flutter gets the new cart count
     * straight away.
     */
    public final void clearCart() {
        CartV2 cart = CartV2.instance;
        cart.clearCart();
        cart.foodItems.clear();
        cart.preOrderDate = null;
        cart.preOrderDates = null;
        cart.weekQuantities.clear();
        cart.weekMode = true;
        cart.scheduledSlot = new JSONObject();
        cart.scheduledDates = null;
        cart.slot = null;
        this.refreshScreen();
    }

    /**
     * Clears the cart and the session's flow, menu options, pending flag, cached food court name
     * and QR guest response. Unlike clearCart it sends nothing to Flutter, and selectedDate falls
     * back to today.
     */
    public final void resetSession() {
        CartV2 cart = CartV2.instance;
        cart.clearCart();
        cart.foodItems.clear();
        AppSession session = AppManager.holder;
        session.getInstance().flow = null;
        cart.weekQuantities.clear();
        cart.weekMode = true;
        cart.slot = null;
        cart.preOrderDate = null;
        cart.preOrderDates = null;
        cart.scheduledSlot = new JSONObject();
        cart.scheduledDates = null;
        session.getInstance().menuOptions = null;
        session.getInstance().pendingFlag = null;
        session.getInstance().cachedFoodCourtName = null;
        session.getInstance().qrGuestLoginResponse = null;

        String today = new SimpleDateFormat("EEE MMM dd MM yyyy", Locale.getDefault()).format(new GregorianCalendar().getTime());
        selectedDate = today;
    }

    /**
     * The flow is only replaced when one was sent. The selected food court changes only when both
     * foodcourt_dto and foodcourt parse to non-null; the parsed list is used just as that presence
     * check.
     */
    public final void selectFoodCourt(HashMap flutterMap) {
        Flow flow = (Flow) new Gson().fromJson((String) flutterMap.get("flow"), Flow.class);
        if (flow != null)
            AppManager.holder.getInstance().flow = flow;

        FoodCourtList foodCourtList = (FoodCourtList) new Gson().fromJson((String) flutterMap.get("foodcourt_dto"), FoodCourtList.class);
        Foodcourts foodcourt = (Foodcourts) new Gson().fromJson((String) flutterMap.get("foodcourt"), Foodcourts.class);
        if (foodCourtList != null && foodcourt != null)
            AppManager.holder.getInstance().setSelectedFoodCourt(getApplication(), foodcourt.getId());

    }

    /**
     * Builds one JSON payload describing the native state for the Flutter screen named by
     * screenName. Keys that depend on screenName are added only for
     * "notification"/"web_view_flow", "on_boarding_flow" and "flow"; the rest go out every time.
     */
    public final void sendToFlutter(Intent intent, String screenName, String googleServerId) {
        HashMap flutterMap = new HashMap();
        BaseRequest apiRequest = new BaseRequest();
        Map utilsMap = AppUtils.valueMap;
        Application app = getApplication();
        String lang = AppUtils.getLanguage(app);
        apiRequest.setLang(lang);
        // The request object is serialized and parsed back into a Map so that extra keys can be
        // added. String.valueOf turns a missing appversion into the text "null" instead of
        // dropping the key.
        String apiRequestString = new Gson().toJson(apiRequest);
        Object apiRequestObj = new Gson().fromJson(apiRequestString, new HeadersMapTypeToken().getType());

        Map apiRequestMap = (Map) apiRequestObj;
        apiRequestMap.put("appversion", String.valueOf(apiRequestMap.get("appversion")));
        apiRequestMap.put("appversionname", "1.79");

        int defaultId = FCMMessagingService.DEFAULT_ID;
        AppSession session = AppManager.holder;
        Context appContext = session.getInstance().appContext;
        Objects.requireNonNull(appContext);
        String regId = NotificationHelper.getRegistrationId(appContext);
        // When no registration id is stored, the concatenation yields "FCM=null" rather than
        // failing.
        String push = "FCM=" + regId;
        apiRequestMap.put("pushid", push);

        String apiRequestFinal = new Gson().toJson(apiRequestMap);
        flutterMap.put("base_api_request", apiRequestFinal);

        flutterMap.put("api_headers", new Gson().toJson(AppUtils.getRequestHeaders()));

        // Prefers the session's own location and falls back to the food court list's locations;
        // with neither, Gson writes the JSON literal null.
        LocationDTO dto = session.getInstance().location != null ? session.getInstance().location
                : (session.getInstance().foodCourtList != null ? session.getInstance().foodCourtList.getLocations() : null);

        flutterMap.put("location", new Gson().toJson(dto));

        flutterMap.put("base_url", io.grpc.c_2.s());
        int notificationsCount = 0;
        flutterMap.put("is_debug_mode", StringsKt.equals("foodbook", "demo", false));
        // A custom base URL is sent only when the debug window is enabled and the stored URL is
        // non-empty.
        if (session.getInstance().isDebugWindowEnabled() && session.getInstance().getBaseUrl().length() != 0)
            flutterMap.put("customBaseURL", session.getInstance().getBaseUrl());

        flutterMap.put("server_client_id", googleServerId);
        flutterMap.put("base_country_code", session.getInstance().getStoredValue());
        flutterMap.put("foodcourt_dto", new Gson().toJson(session.getInstance().foodCourtList));
        flutterMap.put("screen_to_redirect", screenName);

        String qrJourneyCode = "";
        // Flutter always gets a notification_click_data key on these two screens, an empty string
        // when there is no intent or no extra.
        if (Objects.equals(screenName, "notification") || Objects.equals(screenName, "web_view_flow")) {
            String clickData = null;
            if (intent != null)
                clickData = intent.getStringExtra("notification_click_data");

            if (clickData == null)
                clickData = "";

            flutterMap.put("notification_click_data", clickData);
        }

        AppDatabaseHelper dbHelper = session.getInstance().dbHelper;
        // The order-history shortcut is forwarded only for a logged-in database state and an
        // intent extra equal to "order_history"; a null helper or intent skips it.
        if (Objects.equals(dbHelper != null ? dbHelper.getState() : null, "loggedin")
                && Objects.equals(intent != null ? intent.getStringExtra("short_cut_redirection") : null, "order_history")) {
            flutterMap.put("short_cut_redirection", "order_history");
        }

        if (session.getInstance().cachedFoodCourt != null) {
            String autoLogoutMessage = session.getInstance().cachedFoodCourt;
            flutterMap.put("auto_logout_message", autoLogoutMessage == null ? "" : autoLogoutMessage);
        }

        // Translation timestamp, wallet title and language code are sent only for onboarding. Each
        // falls back to an empty string, except the language code, which comes from the first
        // locale of the app context's configuration.
        if (Objects.equals(screenName, "on_boarding_flow")) {
            String lastUpdate = AppUtils.getLastUpdateTime(getApplication(), false);
            String translationTimestamp;
            if (lastUpdate == null || StringsKt.isBlank(lastUpdate)
                    || (translationTimestamp = AppUtils.formatDate(lastUpdate)) == null)
                translationTimestamp = "";

            flutterMap.put("last_update_translation", translationTimestamp);
            Context applicationContext = getApplication().getApplicationContext();

            String walletTitle = PreferenceStore.getWalletName(applicationContext);
            flutterMap.put("wallet_title", walletTitle == null ? "" : walletTitle);

            Context languageContext = session.getInstance().appContext;
            Objects.requireNonNull(languageContext);
            String languageCode = languageContext.getResources().getConfiguration().getLocales().get(0).getLanguage();
            Objects.requireNonNull(languageCode);
            flutterMap.put("language_code", languageCode);
        }

        User currentUser = session.getInstance().user;
        // An empty User is serialized when nobody is stored, so user_data is never the JSON null.
        flutterMap.put("user_data", new Gson().toJson(currentUser == null ? new User() : currentUser));

        // Both flow screens also get a full food court request plus selection, flow, notification
        // and cart counts.
        if (Objects.equals(screenName, "flow") || Objects.equals(screenName, "on_boarding_flow")) {
            // qr_journey_code is added only together with a stored QR response and defaults to an
            // empty string when the guest login data or its code is missing.
            if (session.getInstance().qrGuestLoginResponse != null) {
                flutterMap.put("qr_journey_response", new Gson().toJson(session.getInstance().qrGuestLoginResponse));
                QrJourneyGuestLoginData guestLoginData = session.getInstance().qrGuestLoginData;
                if (guestLoginData != null) {
                    String code = guestLoginData.getQrJourneyCode();
                    if (code != null)
                        qrJourneyCode = code;
                }

                flutterMap.put("qr_journey_code", qrJourneyCode);
            }

            session.getInstance().lastUpdated = new Date();
            String currentFoodCourt = session.getInstance().getSelectedFoodCourtId();
            String str = NotificationHelper.getRegistrationId(getApplication());

            str = "FCM=" + str;
            String fcmToken = str;
            if (str.length() == 0)
                fcmToken = "unset";
            session.getInstance().isActive = false;

            Location lastLocation = LocationProvider.lastLocation;
            // Latitude and longitude are boxed Doubles so they stay null when no location is known
            // yet.
            Double lat = lastLocation != null ? lastLocation.getLatitude() : null;

            lastLocation = LocationProvider.lastLocation;
            Double lng = lastLocation != null ? lastLocation.getLongitude() : null;
            FoodCourtRequest foodCourtRequest = new FoodCourtRequest(lat, lng, currentFoodCourt, fcmToken);
            try {
                // In an address flow the stored B2C address replaces the GPS coordinates and is
                // attached as the address, even when it is null. Any exception is printed and
                // swallowed, leaving the request as built from GPS.
                if (AppUtils.isAddressFlow(session.getInstance().flow)) {
                    Address localAddress = PreferenceStore.getB2cAddress(getApplication());
                    if (localAddress != null) {
                        foodCourtRequest.setLatitude(localAddress.getLatitude());
                        foodCourtRequest.setLongitude(localAddress.getLongitude());
                    }

                    foodCourtRequest.setAddress(localAddress);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // Fall back to the first known food court when none is selected
            if (foodCourtRequest.getSelected_foodcourt().length() == 0) {
                FoodCourtList storedList = AppManager.holder.getInstance().foodCourtList;
                if (storedList != null) {
                    List<Foodcourts> foodcourtsList = storedList.getFoodcourts_list();
                    if (foodcourtsList != null) {
                        // getOrNull with index 0 returns null for an empty list, so an empty food
                        // court list leaves the selection empty instead of throwing.
                        Foodcourts firstFoodcourt = CollectionsKt.getOrNull(foodcourtsList, 0);
                        if (firstFoodcourt != null) {
                            String firstId = firstFoodcourt.getId();
                            if (firstId != null)
                                foodCourtRequest.setSelected_foodcourt(firstId);
                        }
                    }
                }
            }

            String selectedFoodcourt = "foodCourtRequest: " + foodCourtRequest.getSelected_foodcourt();
            PrintStream out = System.out;
            out.println((Object) selectedFoodcourt);
            out.println((Object) ("foodCourtRequest: " + foodCourtRequest));
            String payload = new Gson().toJson(foodCourtRequest);
            // Same Map round trip as the base request, so appversion can be forced to a string
            // before it is sent.
            Object requestObj = new Gson().fromJson(payload, new ParamsMapTypeToken().getType());

            Map requestMap = (Map) requestObj;
            requestMap.put("appversion", String.valueOf(requestMap.get("appversion")));
            flutterMap.put("foodcourt_request", new Gson().toJson(requestMap));
            AppSession currentSession = AppManager.holder;
            // Overwrites the foodcourt_dto put earlier with the same session list.
            flutterMap.put("foodcourt_dto", new Gson().toJson(currentSession.getInstance().foodCourtList));
            Foodcourts foodcourt = currentSession.getInstance().getSelectedFoodcourt();
            // Without an explicit selection, the first food court of the session list is sent;
            // with no list or an empty one, selected_foodcourt is left out.
            if (foodcourt == null) {
                FoodCourtList currentList = currentSession.getInstance().foodCourtList;
                if (currentList != null) {
                    List<Foodcourts> foodcourtsList = currentList.getFoodcourts_list();
                    if (foodcourtsList != null)
                        foodcourt = CollectionsKt.firstOrNull(foodcourtsList);
                    else
                        foodcourt = null;
                } else
                    foodcourt = null;
            }

            if (foodcourt != null)
                flutterMap.put("selected_foodcourt", new Gson().toJson(foodcourt));

            if (currentSession.getInstance().flow != null)
                flutterMap.put("flow", new Gson().toJson(currentSession.getInstance().flow));

            try {
                AppDatabaseHelper notificationsHelper = currentSession.getInstance().dbHelper;
                JSONArray notifications;
                if (notificationsHelper != null)
                    notifications = notificationsHelper.getUnreadNotifications();
                else
                    notifications = null;

                // A null helper reports 0 unread notifications; if reading them throws, the key is
                // left out entirely.
                flutterMap.put("notifications_count", notifications != null ? notifications.length() : notificationsCount);
            } catch (Exception e) {
                e.printStackTrace();
            }

            flutterMap.put("cart_items_count", CartV2.instance.getTotalQuantity());
        }

        // With no channel set, the built payload is discarded. The null callback means Flutter's
        // reply is ignored.
        MethodChannel channel = (MethodChannel) this.channelSource.getValue();
        if (channel != null)
            channel.invokeMethod("send_to_flutter", new Gson().toJson(flutterMap), null);

    }

    /**
     * Applies the menu and cart choices sent by Flutter to the session and cart. Any absent JSON
     * key makes Gson return null, so that part is skipped or defaults as noted below.
     */
    public final void applyCartOptions(HashMap flutterMap) {
        Flow flow = (Flow) new Gson().fromJson((String) flutterMap.get("flow"), Flow.class);
        if (flow != null)
            AppManager.holder.getInstance().flow = flow;

        Restaurant restaurant = (Restaurant) new Gson().fromJson((String) flutterMap.get("restaurant"), Restaurant.class);
        FoodCourtList foodCourtList = (FoodCourtList) new Gson().fromJson((String) flutterMap.get("foodcourt_dto"), FoodCourtList.class);
        Foodcourts foodcourt = (Foodcourts) new Gson().fromJson((String) flutterMap.get("foodcourt"), Foodcourts.class);
        MenuCollectionOptions cartOptions = (MenuCollectionOptions) new Gson().fromJson((String) flutterMap.get("cart_options"), MenuCollectionOptions.class);
        boolean isViewMenuJourney = false;
        Boolean viewMenuFlag = (Boolean) flutterMap.get("view_menu");
        if (viewMenuFlag != null)
            isViewMenuJourney = viewMenuFlag.booleanValue();

        String viewOnlyMenuDate = (String) flutterMap.get("selected_view_only_menu_fetch_date");
        if (viewOnlyMenuDate == null)
            viewOnlyMenuDate = "";

        // selected_datetime is parsed as a map that is expected to hold "time" and
        // "preorder_dates".
        Map selectedDateTime = (Map) new Gson().fromJson((String) flutterMap.get("selected_datetime"), new DateTimeMapTypeToken().getType());
        Boolean qrJourneyFlow = (Boolean) flutterMap.get("qr_journey_flow");
        Slot selectedSlot = (Slot) new Gson().fromJson((String) flutterMap.get("selected_slot"), Slot.class);
        String selectedSession = (String) flutterMap.get("selected_session");
        AppSession session = AppManager.holder;
        session.getInstance().pendingOrderId = selectedSession;
        Objects.toString(session.getInstance().flow);
        session.getInstance().menuOptions = cartOptions;
        session.getInstance().pendingFlag = isViewMenuJourney;
        this.viewMenu = isViewMenuJourney;

        try {
            // MapsKt.getValue throws when the key is absent. A selected_datetime without "time" or
            // "preorder_dates" therefore jumps to the catch, which only clears preOrderDate.
            session.getInstance().cachedFoodCourtName = (String) (selectedDateTime != null ? MapsKt.getValue(selectedDateTime, "time") : null);
            Object preorderDates;
            if (selectedDateTime != null)
                preorderDates = MapsKt.getValue(selectedDateTime, "preorder_dates");
            else
                preorderDates = null;

            Iterable dateItems;
            if (preorderDates instanceof List)
                dateItems = (List) preorderDates;
            else
                dateItems = null;

            ArrayList<PreOrderDate> dates;
            if (dateItems != null) {
                // collectionSizeOrDefault uses the list's size as the initial capacity and 10 for
                // other iterables.
                dates = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(dateItems, 10));
                for (Object item : dateItems) {
                    Map dateMap = (Map) item;
                    Object id = dateMap.get("id");
                    // A date entry without id or label throws here and is handled by the catch
                    // below; is_available may be null.
                    Objects.requireNonNull(id);
                    String dateId = (String) id;
                    Object label = dateMap.get("label");
                    Objects.requireNonNull(label);
                    String dateLabel = (String) label;
                    Boolean isAvailable = (Boolean) dateMap.get("is_available");
                    dates.add(new PreOrderDate(dateId, dateLabel, isAvailable));
                }
            } else
                dates = null;

            CartV2 cart = CartV2.instance;
            // The first pre-order date becomes the current one. An empty list gives a null current
            // date and leaves scheduledDates and the scheduled slot untouched.
            cart.preOrderDate = dates != null ? CollectionsKt.firstOrNull(dates) : null;
            cart.preOrderDates = dates;

            if (dates != null) {
                PreOrderDate currentDate = CollectionsKt.firstOrNull(dates);
                if (currentDate != null) {
                    String currentDateId = currentDate.getId();
                    if (currentDateId != null) {
                        // The id is "<date> <time>"; a missing time defaults to midnight
                        List<String> dateParts = StringsKt.split(currentDateId, new String[]{" "}, false, 0);
                        // Splitting "A 09:30" gives date "A" and time "09:30", so scheduledDates
                        // becomes ["A 09:30"] and the slot is set with ("A", "09:30"). An id "A"
                        // with no space has no second part and becomes "A 00:00". For "A B C" only
                        // "A" and "B" are used.
                        String date = dateParts.size() > 0 ? dateParts.get(0) : currentDateId;
                        String time = CollectionsKt.getOrNull(StringsKt.split(currentDateId, new String[]{" "}, false, 0), 1);
                        String scheduledTime = time == null ? "00:00" : time;
                        cart.scheduledDates = CollectionsKt.listOf(date + " " + scheduledTime);
                        List<String> slotDateParts = StringsKt.split(currentDateId, new String[]{" "}, false, 0);
                        String slotDate = slotDateParts.size() > 0 ? slotDateParts.get(0) : currentDateId;
                        String slotTime = CollectionsKt.getOrNull(StringsKt.split(currentDateId, new String[]{" "}, false, 0), 1);
                        cart.setScheduledSlot(slotDate, slotTime != null ? slotTime : "00:00");
                    }
                }
            }
        } catch (Exception e) {
            CartV2.instance.preOrderDate = null;
        }

        // A blank or absent view-only date falls back to today in the same pattern resetSession
        // uses.
        if (StringsKt.isBlank(viewOnlyMenuDate)) {
            Locale locale = Locale.getDefault();
            selectedDate = new SimpleDateFormat("EEE MMM dd MM yyyy", locale).format(new GregorianCalendar().getTime());
        } else
            selectedDate = viewOnlyMenuDate;

        // Selection, food court list and slot are applied only when both the list and the food
        // court parsed. Otherwise cart.slot keeps its previous value.
        if (foodCourtList != null && foodcourt != null) {
            AppSession currentSession = AppManager.holder;
            currentSession.getInstance().setSelectedFoodCourt(getApplication(), foodcourt.getId());
            String currentFoodCourt = currentSession.getInstance().getSelectedFoodCourtId();
            currentSession.getInstance().currentFoodCourt = currentFoodCourt;
            currentSession.getInstance().foodCourtList = foodCourtList;
            FoodCourtList storedList = currentSession.getInstance().foodCourtList;
            if (storedList != null) {
                LocationDTO locations = storedList.getLocations();
                if (locations != null) {
                    LocationDTO location = currentSession.getInstance().location;
                    // The new list's locations take enableSlots from the session's previous
                    // location, or null when there was none.
                    locations.setEnableSlots(location != null ? location.getEnableSlots() : null);
                }
            }

            CartV2.instance.slot = selectedSlot;
        }

        if (restaurant != null) {
            CartV2 cart = CartV2.instance;
            cart.restaurant = restaurant;
            AppSession currentSession = AppManager.holder;
            Foodcourts selectedFoodcourt = currentSession.getInstance().getSelectedFoodcourt();
            FoodcourtExtras extras;
            Boolean enableMultiRestOrders;
            boolean multiRestOrdersEnabled;
            // Multi-restaurant ordering defaults to enabled unless the selected food court's
            // extras say otherwise; its value is stored as cashbackEnabled.
            if (selectedFoodcourt != null && (extras = selectedFoodcourt.getExtras()) != null
                    && (enableMultiRestOrders = extras.getEnable_multi_rest_orders()) != null)
                multiRestOrdersEnabled = enableMultiRestOrders;
            else
                multiRestOrdersEnabled = true;

            cart.cashbackEnabled = multiRestOrdersEnabled;
            Map utilsMap = AppUtils.valueMap;
            // The address flow forces cashbackEnabled off, whatever the food court setting.
            if (AppUtils.isAddressFlow(currentSession.getInstance().flow))
                cart.cashbackEnabled = false;

            // An empty kitchen note is added only when notes are explicitly allowed (FALSE, not
            // null) and none exists yet, so an existing note is never overwritten.
            if (Objects.equals(restaurant.getExtras().getHidenotetokitchen(), Boolean.FALSE) && !cart.noteToKitchen.containsKey(restaurant.getUniqid()))
                cart.noteToKitchen.put(restaurant.getUniqid(), "");

            Boolean isBuffet = restaurant.getExtras().getIsbuffet();
            if (Objects.equals(isBuffet, Boolean.TRUE))
                cart.buffetRestaurantIds.add(restaurant.getUniqid());

            Boolean hidePrice = restaurant.getExtras().getHidePrice();
            // The cart is locked when the restaurant hides prices; a null flag leaves it unlocked.
            cart.cartLocked = hidePrice != null ? hidePrice.booleanValue() : false;
            Foodcourts slotFoodcourt = currentSession.getInstance().getSelectedFoodcourt();
            FoodcourtExtras slotExtras;
            // A pre-booking is built only when the selected food court has slots enabled and a
            // slot is set. Its label joins the start and end times, e.g. "10:00 - 10:30", and the
            // collection time records the current timestamp.
            if (slotFoodcourt != null && (slotExtras = slotFoodcourt.getExtras()) != null && slotExtras.getSlots() && cart.slot != null) {
                ArrayList<String> restaurantNames = new ArrayList<>();
                restaurantNames.add(restaurant.getName());
                cart.isPlaced = true;
                String restaurantName = restaurant.getName();
                Slot slot = cart.slot;
                String startTime = slot != null ? slot.getStart_time() : null;
                String slotLabel = startTime + " - " + Objects.requireNonNull(cart.slot).getEnd_time();
                String timeslotStart = Objects.requireNonNull(cart.slot).getStart_time();
                String timeslotEnd = Objects.requireNonNull(cart.slot).getEnd_time();
                Timeslot timeslot = new Timeslot(timeslotStart, timeslotEnd, "0");
                String collectionStart = Objects.requireNonNull(cart.slot).getStart_time();
                String collectionEnd = Objects.requireNonNull(cart.slot).getEnd_time();
                String currentTime = AppUtils.currentTimestamp();
                CollectionTime collectionTime = new CollectionTime(collectionStart, collectionEnd, currentTime);
                cart.preBooking = new PreBooking("", "", restaurantName, restaurantNames, slotLabel, timeslot, collectionTime, "", false);
            } else {
                // Any previous pre-booking is dropped when slot booking does not apply.
                cart.isPlaced = false;
                cart.preBooking = null;
            }

            // Signals observers of state that restaurant data is applied; this happens only when a
            // restaurant was sent.
            this.mutableState.setValue(Boolean.TRUE);
        }

        // The user is replaced whenever the key is present; a null value clears the stored user.
        if (flutterMap.containsKey("user"))
            AppManager.holder.getInstance().user = (User) new Gson().fromJson((String) flutterMap.get("user"), User.class);

    }

    /**
     * Pushes the current unread-notification count, cart quantity and request headers to Flutter
     * under "screen_refresh".
     */
    public final void refreshScreen() {
        HashMap flutterMap = new HashMap();
        // Kept as a separate try from the next one, so a notification failure still lets the cart
        // count and headers through, just without notifications_count.
        try {
            AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
            JSONArray notifications;
            if (dbHelper != null)
                notifications = dbHelper.getUnreadNotifications();
            else
                notifications = null;

            flutterMap.put("notifications_count", notifications != null ? notifications.length() : 0);
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            flutterMap.put("cart_items_count", CartV2.instance.getTotalQuantity());
            Gson gson = new Gson();
            Map utilsMap = AppUtils.valueMap;
            flutterMap.put("api_headers", gson.toJson(AppUtils.getRequestHeaders()));
        } catch (Exception e) {
            e.printStackTrace();
        }

        // As in sendToFlutter, nothing is sent until setChannel has supplied a channel.
        MethodChannel channel = (MethodChannel) this.channelSource.getValue();
        if (channel != null)
            channel.invokeMethod("screen_refresh", new Gson().toJson(flutterMap), null);
    }
}
