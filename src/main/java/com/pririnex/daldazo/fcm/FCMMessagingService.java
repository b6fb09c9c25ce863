/*
 * Receives Firebase Cloud Messaging events: a refreshed token is saved to shared preferences, and
 * an incoming push becomes a system notification, often a stored notification row, and a refreshed
 * unread count. onMessageReceived parses the data map into JSON and makes sure the AppManager
 * singleton exists. It picks a channel, then branches on "pushtype" to build the tap Intent, check
 * the "NOTIFID"+id key in the app database, and hand off to NotificationHelper. logOrderCount runs
 * after stored pushes and publishes the unread total through HomeLiveDataHolder. notifyOrderStatus
 * takes an order id and a new status, compares them with the newest orderhistory row, rewrites
 * that row when the change warrants it, and shows an order notification built from the stored
 * order details.
 */
package com.pririnex.daldazo.fcm;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.google.gson.Gson;
import com.pririnex.daldazo.activities.SplashScreenActivity;
import com.pririnex.daldazo.database.AppDatabaseHelper;
import com.pririnex.daldazo.flutter_communication.FlutterCommunicationFragment;
import com.pririnex.daldazo.flutter_communication.NotificationInteractionData;
import com.pririnex.daldazo.home.HomeLiveDataHolder;
import com.pririnex.daldazo.home.account.NotificationActivity;
import com.pririnex.daldazo.models.fcm.FCMChannel;
import com.pririnex.daldazo.models.fcm.NotifyOrder;
import com.pririnex.daldazo.services.RemoteConfigurationService;
import com.pririnex.daldazo.utils.AppManager;
import com.pririnex.daldazo.utils.AppUtils;
import com.pririnex.daldazo.utils.MyApplication;
import com.pririnex.daldazo.webutils.WebAppViewActivity;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Regex;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class FCMMessagingService extends FirebaseMessagingService {

    /**
     * Writes the token only when nothing is stored yet or it differs from the stored value, which
     * is read through NotificationHelper.getRegistrationId, the same source getRegistrationId
     * below returns.
     */
    @Override
    public final void onNewToken(String token) {
        Context context = this.getApplicationContext();
        String regID = NotificationHelper.getRegistrationId(context);
        if (regID.length() == 0 || !Intrinsics.areEqual(token, regID)) {
            context = this.getApplicationContext();
            // Both the preferences file and the key are named "registration_id"; mode 0 is private
            // mode, and apply() saves in the background without blocking this callback.
            SharedPreferences.Editor editor = context.getSharedPreferences("registration_id", 0).edit();
            editor.putString("registration_id", token);
            editor.apply();
        }
    }

    /**
     * Two paths: a non-empty data map is routed by pushtype, otherwise a notification-only message
     * is stored and shown. In the data path any exception, including a required key missing from
     * getString, is printed by the outer catch and the message is dropped with nothing shown.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Map data = remoteMessage.getData();
        if (!data.isEmpty()) {
            data = remoteMessage.getData();

            try {
                // FCM data values are all strings, so a nested "channel" object arrives here as
                // JSON text and is parsed separately below.
                JSONObject appData = new JSONObject(data);
                AppManager appManager = AppManager.holder.getInstance();
                // With no AppManager instance yet, one is initialised from the application context
                // and fetched again, so the dbHelper reads in the branches below have an instance.
                if (appManager == null) {
                    HashMap cache = MyApplication.cacheByKey;
                    Context applicationContext = this.getApplicationContext();
                    AppManager.instance.init(applicationContext);
                    appManager = AppManager.holder.getInstance();
                }
                // getString throws when "pushtype" is absent, which jumps to the outer catch, so
                // the switch only runs for a payload that names a type.
                String pushType = appData.getString("pushtype");

                // Fallback channel 6 "Others" is used by the info, ads, action and ecash branches
                // when the payload has no "channel"; order and slot build their own channel.
                FCMChannel fcmChannel = new FCMChannel(6, "Others");
                FCMChannel fcmChannel1;
                if (appData.has("channel")) {
                    String jsonString = appData.get("channel").toString();
                    Gson gson = new Gson();
                    // A malformed "channel" value makes Gson throw, and the whole message is
                    // dropped by the outer catch.
                    fcmChannel1 = (FCMChannel) gson.fromJson(jsonString, FCMChannel.class);
                } else {
                    fcmChannel1 = fcmChannel;
                }

                Intent intent;
                String pushtitlemsg;
                String pushsubtitlemsg;
                String adTitle;
                String adlinkurl;
                String notifuID;
                String imageurl;
                String action_path;
                Context context;
                AppDatabaseHelper dbHelper;
                if (pushType != null) {
                    switch (pushType) {
                        // Plain message that opens SplashScreenActivity; it is neither stored in
                        // the database nor counted as unread.
                        case "info":
                            pushtitlemsg = appData.getString("pushtitlemsg");
                            pushsubtitlemsg = appData.getString("pushsubtitlemsg");
                            intent = new Intent(this, SplashScreenActivity.class);
                            intent.putExtra("notificationid", AppUtils.generateNotificationId());
                            context = this.getApplicationContext();
                            NotificationHelper.showNotificationWithImage(pushtitlemsg, pushsubtitlemsg, intent, fcmChannel1, context, null);
                            break;

                        case "order":
                        case "slot":
                            // Marks the app manager ready, then broadcasts the raw payload
                            // in-process; only receivers registered for this exact action string
                            // get it, and they get it before the notification is shown.
                            AppManager.holder.getInstance().isReady = Boolean.TRUE;
                            Intent statusIntent = new Intent("NOTIFICAITION_BASE_STATUS");
                            statusIntent.putExtra("NOTIFICAITION_BASE_STATUS", appData.toString());
                            LocalBroadcastManager.getInstance(this).sendBroadcast(statusIntent);
                            // The whole payload is parsed again as NotifyOrder to read its title,
                            // subtitle and pushtype.
                            NotifyOrder fcmResponse = (NotifyOrder) new Gson().fromJson(appData.toString(), NotifyOrder.class);

                            // Channel id follows the push type, e.g. pushtype "slot" gives
                            // FCMChannel(2, "slot") and "order" gives FCMChannel(1, "order").
                            int channelId = 1;
                            if (Intrinsics.areEqual(fcmResponse.getPushtype(), "slot")) {
                                channelId = 2;
                            }

                            notifuID = appData.getString("notifuid");
                            try {
                                if (notifuID == null || notifuID.length() == 0) {
                                    // An empty id gets a random three-digit key: nextInt(900)
                                    // yields 0..899, so the key is 100..999, e.g. 0 becomes "100".
                                    // Such a key matches an earlier stored one only by chance.
                                    notifuID = String.valueOf(new Random().nextInt(900) + 100);
                                }
                            } catch (Exception ignored) {
                            }
                            Intent intent2;
                            // Remote configuration picks the tap target: the Flutter screen with
                            // redirection "notification" when that screen is enabled, otherwise
                            // NotificationActivity.
                            if (RemoteConfigurationService.isScreenEnabled("notification")) {
                                intent2 = new Intent(this, FlutterCommunicationFragment.class);
                                intent2.putExtra("notification_click_redirection", "notification");
                                intent2.setAction("notification_click_data");
                                intent2.setFlags(872415232);
                            } else {
                                intent2 = new Intent(this, NotificationActivity.class);
                            }

                            dbHelper = appManager.dbHelper;
                            // The key reads "None" until this id has been seen; the first time it
                            // is marked "yes" and one row is inserted. Unlike ads and action, a
                            // repeated id still shows the notification and only skips storing.
                            if (Intrinsics.areEqual(dbHelper.getNonImpAppValue("NOTIFID" + notifuID), "None")) {
                                AppDatabaseHelper dbHelper1 = appManager.dbHelper;
                                dbHelper1.putNonImpAppValue("NOTIFID" + notifuID, "yes");
                                dbHelper = AppManager.holder.getInstance().dbHelper;
                                dbHelper.insertNotification(fcmResponse.getTitle(), fcmResponse.getSubtitle(), null, null, null, "");
                            }

                            // The unread count is refreshed even when the row was not inserted.
                            logOrderCount();
                            pushtitlemsg = fcmResponse.getTitle();
                            pushsubtitlemsg = fcmResponse.getSubtitle();

                            // The channel name is the push type itself, e.g. "slot".
                            FCMChannel fcmChannel2 = new FCMChannel(channelId, fcmResponse.getPushtype());
                            context = this.getApplicationContext();

                            NotificationHelper.showNotificationWithImage(pushtitlemsg, pushsubtitlemsg, intent2, fcmChannel2, context, null);
                            break;

                        // The tap intent depends on adlinkurl: empty gives a bare Intent with no
                        // target, enabled "web_view_flow" gives the Flutter screen with serialized
                        // interaction data, otherwise WebAppViewActivity. All three receive the
                        // linkurl, title, notificationid and closewocheck extras below.
                        case "ads":
                            pushtitlemsg = appData.getString("pushtitlemsg");
                            pushsubtitlemsg = appData.getString("pushsubtitlemsg");
                            adTitle = appData.getString("adtitle");
                            adlinkurl = appData.getString("adlinkurl");
                            notifuID = appData.getString("notifuid");
                            imageurl = appData.getString("imageurl");
                            if (adlinkurl.length() == 0) {
                                intent = new Intent();
                            } else if (RemoteConfigurationService.isScreenEnabled("web_view_flow")) {
                                intent = new Intent(this, FlutterCommunicationFragment.class);
                                if (adlinkurl.length() > 0) {
                                    intent.putExtra("notification_click_redirection", "web_view_flow");
                                    NotificationInteractionData notificationInteractionData =
                                            new NotificationInteractionData(
                                                    adTitle,
                                                    "",
                                                    adlinkurl,
                                                    "web_view_flow"
                                            );
                                    // If serialization throws, json stays null and the extra is
                                    // put as null.
                                    String json = null;
                                    try {
                                        Gson gson = new Gson();
                                        json = gson.toJsonTree(
                                                notificationInteractionData,
                                                NotificationInteractionData.class
                                        ).toString();
                                    } catch (Exception ignored) {
                                    }
                                    intent.putExtra("notification_click_data", json);
                                }
                                intent.setAction("notification_click_data");
                                intent.setFlags(872415232);
                            } else {
                                intent = new Intent(this, WebAppViewActivity.class);
                            }
                            intent.putExtra("linkurl", adlinkurl);
                            intent.putExtra("title", adTitle);
                            intent.putExtra("notificationid", AppUtils.generateNotificationId());
                            intent.putExtra("closewocheck", true);

                            try {
                                if (notifuID == null || notifuID.length() == 0) {
                                    notifuID = String.valueOf(new Random().nextInt(900) + 100);
                                }
                            } catch (Exception ignored) {
                            }

                            dbHelper = appManager.dbHelper;
                            // Here the notification itself is gated: a repeated notifuid shows
                            // nothing and stores nothing, and only the unread count below is
                            // refreshed. imageurl is passed through to NotificationHelper and into
                            // the stored row.
                            if (Intrinsics.areEqual(dbHelper.getNonImpAppValue("NOTIFID" + notifuID), "None")) {
                                Context context1 = this.getApplicationContext();
                                NotificationHelper.showNotificationWithImage(
                                        pushtitlemsg,
                                        pushsubtitlemsg,
                                        intent,
                                        fcmChannel1,
                                        context1,
                                        imageurl
                                );
                                AppDatabaseHelper dbHelper2 = appManager.dbHelper;
                                dbHelper2.putNonImpAppValue("NOTIFID" + notifuID, "yes");
                                AppDatabaseHelper dbHelper3 = AppManager.holder.getInstance().dbHelper;
                                dbHelper3.insertNotification(
                                        pushtitlemsg,
                                        pushsubtitlemsg,
                                        adTitle,
                                        adlinkurl,
                                        imageurl,
                                        ""
                                );
                            }
                            logOrderCount();
                            break;

                        // Same flow as ads, but it checks the "notification" screen flag, falls
                        // back to a single-top NotificationActivity, and carries action_path in
                        // the interaction data, the extras and the stored row.
                        case "action":
                            pushtitlemsg = appData.getString("pushtitlemsg");
                            pushsubtitlemsg = appData.getString("pushsubtitlemsg");
                            adTitle = appData.getString("adtitle");
                            adlinkurl = appData.getString("adlinkurl");
                            notifuID = appData.getString("notifuid");
                            imageurl = appData.getString("imageurl");
                            action_path = appData.getString("action_path");
                            // An empty adlinkurl gives a bare Intent even when action_path is set;
                            // action_path still goes into the extras below.
                            if (adlinkurl.length() == 0) {
                                intent = new Intent();
                            } else if (RemoteConfigurationService.isScreenEnabled("notification")) {
                                intent = new Intent(this, FlutterCommunicationFragment.class);
                                if (adlinkurl.length() > 0) {
                                    intent.putExtra("notification_click_redirection", "notification");
                                    NotificationInteractionData interactionData = new NotificationInteractionData(adTitle, action_path, adlinkurl, "notification");
                                    String result = null;
                                    try {
                                        result = new Gson().toJsonTree(interactionData, NotificationInteractionData.class).toString();
                                    } catch (Exception ignored) {
                                    }
                                    intent.putExtra("notification_click_data", result);
                                }
                                intent.setAction("notification_click_data");
                                intent.setFlags(872415232);
                            } else {
                                intent = new Intent(this, NotificationActivity.class);
                                intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            }

                            intent.putExtra("linkurl", adlinkurl);
                            intent.putExtra("title", adTitle);
                            intent.putExtra("notificationid", AppUtils.generateNotificationId());
                            intent.putExtra("closewocheck", true);
                            intent.putExtra("actionPath", action_path);
                            try {
                                if (notifuID == null || notifuID.length() == 0) {
                                    notifuID = String.valueOf(new Random().nextInt(900) + 100);
                                }
                            } catch (Exception ignored) {
                            }

                            dbHelper = appManager.dbHelper;
                            if (Intrinsics.areEqual(dbHelper.getNonImpAppValue("NOTIFID" + notifuID), "None")) {
                                Context context1 = this.getApplicationContext();
                                NotificationHelper.showNotificationWithImage(
                                        pushtitlemsg,
                                        pushsubtitlemsg,
                                        intent,
                                        fcmChannel1,
                                        context1,
                                        imageurl
                                );
                                AppDatabaseHelper dbHelper2 = appManager.dbHelper;
                                dbHelper2.putNonImpAppValue("NOTIFID" + notifuID, "yes");
                                dbHelper2 = AppManager.holder.getInstance().dbHelper;
                                dbHelper2.insertNotification(
                                        pushtitlemsg,
                                        pushsubtitlemsg,
                                        adTitle,
                                        adlinkurl,
                                        imageurl,
                                        action_path
                                );
                            }
                            logOrderCount();
                            break;

                        // Shows only a notification with a bare Intent, without storing a row or
                        // counting it. The inner catch prints any failure here.
                        case "ecash":
                            try {
                                pushtitlemsg = appData.getString("pushtitlemsg");
                                pushsubtitlemsg = appData.getString("pushsubtitlemsg");
                                intent = new Intent();
                                context = this.getApplicationContext();
                                NotificationHelper.showNotificationWithImage(pushtitlemsg, pushsubtitlemsg, intent, fcmChannel1, context, null);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            break;

                        // Unknown push types are ignored: no notification, no row, no count
                        // update.
                        default:
                            break;
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (remoteMessage.getNotification() != null) {
            // Message without a data payload: store and show the notification part
            AppManager appInstance = AppManager.holder.getInstance();
            // Same lazy initialisation as the data path, so the dbHelper access below has an
            // instance.
            if (appInstance == null) {
                HashMap cache = MyApplication.cacheByKey;
                Context applicationContext = this.getApplicationContext();
                AppManager.instance.init(applicationContext);
                AppManager.holder.getInstance();
            }

            Intent notificationIntent = new Intent(this, NotificationActivity.class);
            RemoteMessage.Notification notification = remoteMessage.getNotification();
            AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
            // Stored with empty ad and action fields before it is shown; this path uses channel 0,
            // not the fallback channel 6 of the data path.
            dbHelper.insertNotification(notification.getTitle(), notification.getBody(), "", "", "", "");
            logOrderCount();
            FCMChannel fcmChannel = new FCMChannel(0, "Others");
            Context context = this.getApplicationContext();

            NotificationHelper.showNotificationWithImage(notification.getTitle(), notification.getBody(), notificationIntent, fcmChannel, context, null);
        }

    }

    /**
     * Counts the rows from getUnreadNotifications and posts the count as text, e.g. three unread
     * rows post "3". postValue is the LiveData call usable off the main thread. Any exception,
     * such as a missing AppManager, is printed and the old value stays.
     */
    public static void logOrderCount() {
        try {
            AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
            JSONArray unReadOrdersListArray = dbHelper.getUnreadNotifications();
            HomeLiveDataHolder.liveData.postValue(String.valueOf(unReadOrdersListArray.length()));
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Reads the newest orderhistory row for orderID, decides from the old and new status whether
     * to notify, saves the new status only in that case, and then shows a notification built from
     * the stored order details. Nothing is shown when no row exists.
     */
    public static final void notifyOrderStatus(Context context, String orderID, String orderStatus) {
        JSONArray orderListArray = null;
        Intent intent = null;
        String str = "";

        boolean orderAvailable = false;
        boolean orderNotify = false;

        if (AppManager.holder.getInstance() == null) {
            HashMap cache = MyApplication.cacheByKey;
            Context applicationContext = context.getApplicationContext();
            AppManager.instance.init(applicationContext);
        }
        AppDatabaseHelper dbHelper = AppManager.holder.getInstance().dbHelper;
        JSONObject orderJSONObject = new JSONObject();
        // Parameterised lookup ordered by timestamp DESC with limit "1", so only the most recent
        // row for this id is considered.
        Cursor cursor = dbHelper.getReadableDatabase().query("orderhistory", null, "id = ?", new String[]{orderID}, null, null, "timestamp DESC", "1");
        if (cursor.moveToFirst()) {
            orderJSONObject = new JSONObject();

            try {
                orderJSONObject.put("timestamp", cursor.getString(cursor.getColumnIndex("timestamp")));
                orderJSONObject.put("orderid", cursor.getString(cursor.getColumnIndex("id")));
                orderJSONObject.put("orderdetails", cursor.getString(cursor.getColumnIndex("details")));
                orderJSONObject.put("orderstatus", cursor.getString(cursor.getColumnIndex("status")));
                orderJSONObject.put("foodcourtname", cursor.getString(cursor.getColumnIndex("fdcrtname")));
                orderJSONObject.put("foodcourtid", cursor.getString(cursor.getColumnIndex("fdcrtcode")));
                orderJSONObject.put("orderhash", cursor.getString(cursor.getColumnIndex("orderhash")));
                // Set only after every column has been copied; a JSONException while copying
                // leaves it false, so nothing is written or shown.
                orderAvailable = true;
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Closed before any write; the JSON copy above holds everything needed later.
        cursor.close();

        // Store the new status and decide whether the user is notified
        SQLiteDatabase sqlDB;

        if (orderAvailable) {
            sqlDB = dbHelper.getWritableDatabase();
            ContentValues updateOrder = new ContentValues();
            // Every column is carried over from the row just read, so the replace below writes a
            // complete row in which only status changes.
            updateOrder.put("id", orderID);

            try {
                updateOrder.put("timestamp", orderJSONObject.getString("timestamp"));
                updateOrder.put("status", orderStatus);
                updateOrder.put("fdcrtname", orderJSONObject.getString("foodcourtname"));
                updateOrder.put("fdcrtcode", orderJSONObject.getString("foodcourtid"));
                updateOrder.put("orderhash", orderJSONObject.getString("orderhash"));
                updateOrder.put("details", orderJSONObject.getString("orderdetails"));
                // Later checks override earlier ones. Previous "orderpaypending", "paymentfailed"
                // or "paid" notify for any new status; "pushed" followed by "ready" or "failed"
                // notifies; a new "ready" notifies unless the previous status was "ORDER SERVED".
                String previousStatus = orderJSONObject.getString("orderstatus");
                orderNotify = Intrinsics.areEqual(previousStatus, "orderpaypending");
                if (Intrinsics.areEqual(previousStatus, "paymentfailed")) {
                    orderNotify = true;
                }

                if (Intrinsics.areEqual(previousStatus, "paid")) {
                    orderNotify = true;
                }

                if (Intrinsics.areEqual(previousStatus, "pushed") && (Intrinsics.areEqual(orderStatus, "ready") || Intrinsics.areEqual(orderStatus, "failed"))) {
                    orderNotify = true;
                }

                if (Intrinsics.areEqual(orderStatus, "ready")) {
                    orderNotify = true;
                }

                // An already served order is not re-notified: found becomes false, so no
                // notification appears even if the next check sets notify again. Example: previous
                // and new both "ORDER SERVED" makes notify true, so the row is rewritten, but
                // nothing is shown.
                if (Intrinsics.areEqual(previousStatus, "ORDER SERVED")) {
                    orderNotify = false;
                    orderAvailable = false;
                }

                if (Intrinsics.areEqual(orderStatus, "ORDER SERVED")) {
                    orderNotify = true;
                }

                // Without a notification the row keeps its old status, e.g. previous "pushed" and
                // new "pushed" changes nothing in the database.
                if (orderNotify) {
                    sqlDB.replace("orderhistory", null, updateOrder);
                }
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else {
            orderAvailable = false;
        }

        try {
            // The flags are written into the JSON and read back below, and they gate both the
            // details parsing and the notification.
            orderJSONObject.put("found", orderAvailable);
            orderJSONObject.put("notifyuser", orderNotify);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // Build and show the order status notification
        try {
            if (orderJSONObject.getBoolean("found") && orderJSONObject.getBoolean("notifyuser")) {
                // orderdetails holds JSON text. Missing cartitems, resturantlogo, resturantname or
                // ordertype, or missing both address keys or both id spellings, throws
                // JSONException, which is caught here and stops the notification. The lookups
                // whose results are discarded still act as these presence checks.
                JSONObject orderDetails = new JSONObject(orderJSONObject.getString("orderdetails"));
                orderListArray = orderDetails.getJSONArray("cartitems");
                orderListArray.toString();
                orderDetails.getString("resturantlogo");

                String resturantName = orderDetails.getString("resturantname");
                String orderType = orderDetails.getString("ordertype");
                if (orderDetails.has("deliveryaddress")) {
                    str = orderDetails.getString("deliveryaddress");
                } else {
                    str = orderDetails.getString("deliveryloc");
                }

                String resturantId = "";
                if (orderDetails.has("resturantid")) {
                    resturantId = orderDetails.getString("resturantid");
                } else {
                    resturantId = orderDetails.getString("restaurantid");
                }

                orderJSONObject.getString("timestamp");
                intent = new Intent(context, SplashScreenActivity.class);
                // The body stays empty for any status not matched below, e.g. a new status "paid"
                // that passes the rules above shows a notification with an empty first text.
                String pushBody = "";
                if (Intrinsics.areEqual(orderStatus, "ready")) {
                    // "ready" counts as a delivery only when the order type is neither dinein nor
                    // preorder and the address is not "takeaway". Only a delivery gets the "on its
                    // way" text and the showorderstatus extra.
                    if (!Intrinsics.areEqual(orderType, "dinein") && !Intrinsics.areEqual(str, "takeaway") && !Intrinsics.areEqual(orderType, "preorder")) {
                        pushBody = "Your order is ready and is on its way";
                        intent.putExtra("showorderstatus", true);
                    } else {
                        pushBody = "Your order is ready";
                    }
                }

                if (Intrinsics.areEqual(orderStatus, "pushed")) {
                    pushBody = "Your order pushed to restaurant";
                    intent.putExtra("showorderstatus", true);
                }

                if (Intrinsics.areEqual(orderStatus, "ORDER SERVED")) {
                    pushBody = "Your order is Served";
                    intent.putExtra("showorderstatus", true);
                }

                if (Intrinsics.areEqual(orderStatus, "failed")) {
                    pushBody = "Your order failed, Please reorder";
                }

                // Label is the restaurant name plus the order id up to its first "Z", e.g. "Cafe"
                // and "A12Z99" give "Cafe A12"; an id without "Z" is used whole. The status text
                // fills the first text argument and this label the second.
                String orderTitle = resturantName + " " + ((String[]) (new Regex("Z")).split(orderID, 0).toArray(new String[0]))[0];
                NotificationHelper.showNotificationWithImage(pushBody, orderTitle, intent, new FCMChannel(1, "Order"), context, null);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    public static final int DEFAULT_ID = 0;

    public static String getRegistrationId(Context context) {
        return NotificationHelper.getRegistrationId(context);
    }
}
