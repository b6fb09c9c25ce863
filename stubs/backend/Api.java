// Stands in for the app's backend (the v2/app/... JSON endpoints), which cannot be had.
package backend;

import static backend.BackendServer.arr;
import static backend.BackendServer.bool;
import static backend.BackendServer.money;
import static backend.BackendServer.now;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.pub;
import static backend.BackendServer.str;

import backend.BackendServer.Fail;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/** The JSON endpoints, one method per group; the replies carry the fields the app's models read. */
final class Api {
    final BackendServer s;

    Api(BackendServer server) {
        this.s = server;
    }

    /** Answers an endpoint path (below v2/app/), or null when it is not a JSON endpoint. */
    Object handle(Req r, String p) {
        return switch (p) {
            case "user/login", "user/signup", "user/resendotp", "user/verify", "user/logout", "token/auth", "token/jwt",
                    "changepassword", "updatemypassword" -> auth(r, p);
            case "location", "location_by_security", "unified/pages", "generic_app_controller", "unified/qr_journey",
                    "buzzfeed", "phrase/translate", "generic/get_qr_data" -> venue(r, p);
            case "foodcourt/list", "slots/book", "slots/book/dynamic", "slots/cancel", "seats/list", "order/preorder" ->
                    foodcourts(r, p);
            case "menu", "menu/compact", "scan_code_to_order", "rating" -> menu(r, p);
            case "unified/cartsummary", "unified/cartoptions", "calculatediscount", "offers/available", "loyaltyandrewards",
                    "reward/add", "service/paymentinfo" -> cart(r, p);
            case "service/placemultipleorders", "service/createusersubscription", "service/checkandpushmultipleorders",
                    "service/checkandsubscribe", "service/checksodexotxnstatus" -> checkout(r, p);
            case "order/history", "order/cancel", "order/partialordermodify", "service/orderserved", "subscription/list",
                    "subscription/modify", "foodstamp/list", "order/invoice" -> orders(r, p);
            case "subscription/cancel", "order/generateqrcode" -> orders(r, p);
            case "user/profile", "user/preference", "user/address", "user/address/list", "user/recharge",
                    "payments/manage-cards", "payments/linksodexocard", "payments/sodexo/delink" -> account(r, p);
            default -> null;
        };
    }

    // ---- sign-in: OTP by mobile number or e-mail, sign-up, tokens, passwords ----

    Object auth(Req r, String p) {
        JsonObject info = r.o("auth_info");
        switch (p) {
            case "user/login": {
                if (!r.s("sso_action").isEmpty()) {
                    // SSOLoginResponse: the app opens redirecturl; the SSO page signs the user in for login_token
                    String token = s.token();
                    String done = s.baseUrl() + "v2/app/sso/done?token=" + token;
                    return obj("login_token", token, "redirecturl", s.baseUrl() + "v2/app/sso/" + r.s("sso_action") + "?token=" + token,
                            "callbackurl", obj("successurl", done + "&status=success", "failureurl", done + "&status=fail"));
                }
                JsonObject user = byContact(info);
                if (user == null) {
                    throw new Fail("There is no account for " + contact(info) + ". Please sign up.");
                }
                return sendOtp(user, "An OTP has been sent to ");
            }
            case "user/signup": {
                if (contact(info).isEmpty() || str(info, "firstname").isBlank()) {
                    throw new Fail("Please enter your mobile number and first name");
                }
                if (byContact(info) != null) {
                    throw new Fail("There is already an account for " + contact(info) + ". Please log in.");
                }
                JsonObject user = obj("userid", s.nextId("u"), "mobilenumber", str(info, "mobilenumber"),
                        "countrycode", str(info, "countrycode"), "emailid", str(info, "emailid"), "firstname", str(info, "firstname"),
                        "lastname", str(info, "lastname"), "password", "", "wallet", 0.0, "credits", 0.0, "loyalty_points", 0,
                        "location", str(s.location(r), "locationid"), "savedcards", new JsonArray(), "addresses", new JsonArray(),
                        "preferences", new JsonObject(), "allergeninfo", new JsonObject(), "sodexo", obj("balance", 0.0, "linked", false));
                s.users.put(str(user, "userid"), user);
                return sendOtp(user, "Welcome! An OTP has been sent to ");
            }
            case "user/resendotp": {
                JsonObject user = s.users.containsKey(r.s("userid")) ? s.users.get(r.s("userid")) : byContact(info);
                if (user == null) {
                    throw new Fail("There is no account for " + contact(info));
                }
                return obj("message", str(sendOtp(user, "A new OTP has been sent to "), "message"));
            }
            case "user/verify": {
                JsonObject user = byContact(info) != null ? byContact(info) : r.user;
                String pending = user == null ? null : s.otps.get(str(user, "userid"));
                if (pending == null) {
                    throw new Fail("Please ask for an OTP first");
                }
                if (!pending.equals(str(info, "otp").trim())) {
                    throw new Fail("The OTP is not correct");
                }
                s.otps.remove(str(user, "userid"));
                s.signIn(r, user);
                return userJson(user);
            }
            case "user/logout": {
                s.user(r);
                s.sessions.remove(r.token);
                r.setCookies.add("cookie=; Path=/; Max-Age=0");
                return obj("result", "success", "extras", "You are signed out");
            }
            case "token/auth": {
                // the deep link's token: one of the seed's partner tokens, or one the SSO page signed in
                String token = r.s("token");
                String userid = s.ssoLogins.containsKey(token) ? s.ssoLogins.remove(token) : str(s.seed.getAsJsonObject("auth_tokens"), token);
                if (!s.users.containsKey(userid)) {
                    throw new Fail(str(s.seed.getAsJsonObject("generalsettings").getAsJsonObject("frontend_extras"), "token_auth_error"));
                }
                s.signIn(r, s.users.get(userid));
                return userJson(r.user);
            }
            case "token/jwt": {
                // the ID token of the social sign-in: its e-mail claim names the account
                String[] parts = r.s("jwt").split("\\.");
                String email = "";
                try {
                    email = str(JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8))
                            .getAsJsonObject(), "email");
                } catch (RuntimeException e) {
                    throw new Fail("The sign-in token could not be read");
                }
                JsonObject user = byContact(obj("emailid", email));
                if (user == null) {
                    throw new Fail("There is no account for " + email + ". Please sign up.");
                }
                s.signIn(r, user);
                return userJson(user);
            }
            case "changepassword": {
                // forgotten password: the account's pending OTP proves the user
                JsonObject user = byContact(obj("emailid", plain(r, "userid"), "mobilenumber", plain(r, "userid")));
                String pending = user == null ? null : s.otps.get(str(user, "userid"));
                if (pending == null || !pending.equals(r.s("otp").trim())) {
                    throw new Fail("The OTP is not correct");
                }
                s.otps.remove(str(user, "userid"));
                user.addProperty("password", plain(r, "newpassword"));
                return obj("result", "success", "extras", "Your password has been changed");
            }
            default: {
                JsonObject user = s.user(r);
                if (!str(user, "password").equals(plain(r, "oldpassword"))) {
                    throw new Fail("The current password is not correct");
                }
                if (plain(r, "newpassword").length() < 6) {
                    throw new Fail("The new password needs at least 6 characters");
                }
                user.addProperty("password", plain(r, "newpassword"));
                return obj("result", "success", "extras", "Your password has been changed");
            }
        }
    }

    private JsonObject sendOtp(JsonObject user, String message) {
        String otp = String.format("%06d", s.random.nextInt(1_000_000));
        s.otps.put(str(user, "userid"), otp);
        String to = str(user, "mobilenumber").isEmpty() ? str(user, "emailid") : str(user, "mobilenumber");
        System.out.println("OTP for " + to + ": " + otp);
        System.out.flush();
        return obj("message", message + to, "userid", str(user, "userid"), "mobilenumber", str(user, "mobilenumber"),
                "emailid", str(user, "emailid"));
    }

    JsonObject byContact(JsonObject info) {
        String mobile = str(info, "mobilenumber").replaceAll("\\D", "");
        String email = str(info, "emailid").trim();
        for (JsonObject user : s.users.values()) {
            String known = str(user, "mobilenumber").replaceAll("\\D", "");
            if (!mobile.isEmpty() && !known.isEmpty() && (mobile.endsWith(known) || known.endsWith(mobile))
                    || !email.isEmpty() && email.equalsIgnoreCase(str(user, "emailid"))) {
                return user;
            }
        }
        return null;
    }

    private static String contact(JsonObject info) {
        return str(info, "mobilenumber").isEmpty() ? str(info, "emailid") : str(info, "mobilenumber");
    }

    // the legacy password calls send their values base64-encoded when "encrypted" is true
    private static String plain(Req r, String key) {
        return "true".equals(r.s("encrypted")) ? new String(Base64.getDecoder().decode(r.s(key)), StandardCharsets.UTF_8) : r.s(key);
    }

    /** models/User, with the editable profile fields and the allergen lists. */
    JsonObject userJson(JsonObject u) {
        JsonArray fields = new JsonArray();
        String[][] profile = {{"firstname", "First name", "text"}, {"lastname", "Last name", "text"},
                {"emailid", "Email", "email"}, {"mobilenumber", "Mobile number", "number"}};
        for (String[] f : profile) {
            fields.add(obj("parameter", f[0], "label", f[1], "input", f[2], "mandatory", f[0].equals("firstname"), "encrypted", false,
                    "default", "", "responsetype", "", "value", str(u, f[0]), "editable", !f[0].equals("mobilenumber")));
        }
        // the user type is read from a cafeteria's QR code (generic/get_qr_data), not typed
        fields.add(obj("parameter", "usertype", "label", "User type", "input", "text", "mandatory", false, "encrypted", false,
                "default", "", "responsetype", "", "value", u.has("user_type") ? str(u.getAsJsonObject("user_type"), "value") : "",
                "editable", true, "scannable", true));
        JsonObject fc = s.foodcourt(str(u, "foodcourt"));
        return obj("userid", str(u, "userid"), "emailid", str(u, "emailid"), "mobilenumber", str(u, "mobilenumber"),
                "firstname", str(u, "firstname"), "lastname", str(u, "lastname"),
                "display_name", (str(u, "firstname") + " " + str(u, "lastname")).trim(), "message", "", "imageurl", "",
                "qrcode", "USER-" + str(u, "userid"), "selectedfoodcourtname", fc == null ? "" : str(fc, "name"),
                "dynamic_profile", obj("actionlabel", "Save", "fields", fields), "allergeninfo", u.get("allergeninfo"),
                "allergenslist", s.seed.get("allergens"));
    }

    // ---- venue: locations, access codes, pages, QR journeys, news, translations ----

    Object venue(Req r, String p) {
        switch (p) {
            case "location": {
                double lat = r.d("latitude");
                double lng = r.d("longitude");
                List<JsonObject> open = new ArrayList<>();
                for (JsonObject loc : s.all("locations", null, null)) {
                    if (!loc.has("_access_code")) {
                        open.add(loc);
                    }
                }
                if (lat != 0 || lng != 0) {
                    open.sort((a, b) -> Double.compare(distance(a, lat, lng), distance(b, lat, lng)));
                }
                JsonArray result = new JsonArray();
                open.forEach(loc -> result.add(s.locationDto(loc)));
                return obj("result", result);
            }
            case "location_by_security": {
                String code = str(r.o("extras"), "access_code").trim();
                JsonObject loc = code.isEmpty() ? null : s.find("locations", "_access_code", code);
                if (loc == null) {
                    throw new Fail("This access code is not valid");
                }
                return obj("result", arr(List.of(s.locationDto(loc))));
            }
            case "unified/pages": {
                String page = r.s("context");
                if (!s.seed.getAsJsonObject("pages").has(page)) {
                    throw new Fail("There is no " + page + " page");
                }
                return obj("url", s.baseUrl() + "v2/app/pages/" + page);
            }
            case "generic_app_controller": {
                String action = r.s("action");
                if (action.equals("allergenspage")) {
                    return obj("result", "success", "url", s.baseUrl() + "v2/app/pages/allergens?restaurant=" + r.s("restauarantid"));
                }
                if (action.equals("orderwisefeedback")) {
                    order(r, r.s("orderid"));
                    return obj("result", "success", "url", s.baseUrl() + "v2/app/pages/feedback?orderid=" + r.s("orderid"));
                }
                if (r.a("action").contains(new JsonPrimitive("pending_feedbacks"))) {
                    // PendingFeedbackResponse: the user's served orders at this venue with no feedback given or skipped yet
                    JsonObject user = s.user(r);
                    Set<String> courts = new LinkedHashSet<>();
                    s.all("foodcourts", "location", str(s.location(r), "locationid")).forEach(fc -> courts.add(str(fc, "id")));
                    JsonArray feedbacks = new JsonArray();
                    for (int i = s.orders.size() - 1; i >= 0; i--) {
                        JsonObject order = s.orders.get(i);
                        if (str(order, "_userid").equals(str(user, "userid")) && str(order, "status").equals("served") && bool(order, "feedback")
                                && !bool(order, "_feedback_skipped") && courts.contains(str(order.getAsJsonObject("foodcourt"), "id"))) {
                            JsonArray lines = new JsonArray();
                            order.getAsJsonArray("foodorderlist").forEach(l -> lines.add(obj("foodname", str(l.getAsJsonObject(), "foodname"),
                                    "item_total_cost", num(l.getAsJsonObject(), "item_total_cost"), "price", num(l.getAsJsonObject(), "price"),
                                    "quantity", num(l.getAsJsonObject(), "quantity"))));
                            feedbacks.add(obj("billamount", num(order, "orderbill"), "foodorderedlist", lines, "hideprice", bool(order, "hideprice"),
                                    "orderid", arr(List.of(str(order, "orderid"))), "restaurantname", str(order.getAsJsonObject("restaurant"), "name"),
                                    "timestamp", str(order, "timestamp"), "type", "order", "currency", s.seed.get("currency"),
                                    "url", s.baseUrl() + "v2/app/pages/feedback?orderid=" + str(order, "orderid")));
                        }
                    }
                    if (feedbacks.isEmpty()) {
                        throw new Fail("There is no order waiting for feedback");
                    }
                    return obj("pending_feedbacks", obj("auto_open", true, "skip", true, "feedbacks", feedbacks));
                }
                if (action.equals("increment_skip_count")) {
                    // the prompt skipped: the order is not asked about again (its Orders tab row still offers feedback)
                    order(r, r.s("orderid")).addProperty("_feedback_skipped", true);
                    return obj("result", "success", "message", "Skipped");
                }
                if (!s.seed.getAsJsonObject("pages").has(action)) {
                    throw new Fail("There is nothing to show for " + action);
                }
                return obj("result", "success", "url", s.baseUrl() + "v2/app/pages/" + action);
            }
            case "unified/qr_journey": {
                String code = r.s("qr_journey_code");
                JsonObject qr = s.seed.getAsJsonObject("qr_codes").getAsJsonObject(code);
                if (qr == null) {
                    throw new Fail("This QR code is not known here");
                }
                JsonObject loc = s.find("locations", "locationid", str(qr, "location"));
                if (r.user == null) {
                    // a guest account for the visitor who scanned the code
                    JsonObject guest = obj("userid", s.nextId("g"), "firstname", "Guest", "lastname", "", "mobilenumber", "",
                            "emailid", "", "wallet", 0.0, "credits", 0.0, "loyalty_points", 0, "location", str(loc, "locationid"),
                            "foodcourt", str(qr, "foodcourt"), "savedcards", new JsonArray(), "addresses", new JsonArray(),
                            "preferences", new JsonObject(), "allergeninfo", new JsonObject(), "sodexo", obj("balance", 0.0, "linked", false));
                    s.users.put(str(guest, "userid"), guest);
                    s.signIn(r, guest);
                }
                String action = qr.has("action") ? str(qr, "action")
                        : qr.has("restaurant") ? "menu" : qr.has("foodcourt") ? "restaurantselection" : "foodcourtselection";
                JsonArray rests = qr.has("restaurant") ? arr(List.of(str(qr, "restaurant"))) : new JsonArray();
                JsonObject extras = obj("action", action, "location", str(qr, "location"), "foodcourt", str(qr, "foodcourt"),
                        "foodcourtid", str(qr, "foodcourt"), "restaurantidlist", rests, "sender", "app", "os", "android",
                        "appversion", r.s("appversion"), "preorder", false);
                List<JsonObject> venueCourts = s.all("foodcourts", "location", str(loc, "locationid"));
                if (!qr.has("foodcourt") && venueCourts.size() == 1) {
                    // a venue of one food court: the app takes it without asking
                    extras.addProperty("foodcourtid", str(venueCourts.get(0), "id"));
                }
                if (qr.has("flow")) {
                    // the flow of the venue's landing the code opens (FlowExtra)
                    extras.add("extras", obj("flowid", str(qr, "flow")));
                }
                return obj("action", action, "extras", extras, "location_data", s.locationDto(loc),
                        "foodcourt_list_response", foodcourtList(r, loc, str(qr, "foodcourt"), ""),
                        "menu_response", qr.has("restaurant") ? menuResponse(r, List.of(s.restaurant(str(qr, "restaurant")))) : null);
            }
            case "buzzfeed": {
                String loc = str(s.location(r), "locationid");
                JsonArray result = new JsonArray();
                s.all("buzzfeed", "_location", loc).forEach(b -> result.add(pub(b)));
                return obj("result", result);
            }
            case "phrase/translate": {
                String lang = r.s("lang").split("[-_]")[0];
                JsonObject all = s.seed.getAsJsonObject("translations").getAsJsonObject(lang);
                String kind = "false".equals(r.s("is_dynamic_translation")) ? "static" : "dynamic";
                return obj("pull_date", str(s.seed, "pull_date"), "push_date", now("yyyy-MM-dd HH:mm:ss"),
                        "translation_data", all == null ? new JsonObject() : all.getAsJsonObject(kind));
            }
            default: {
                s.user(r);
                JsonObject type = s.seed.getAsJsonObject("user_type_qr").getAsJsonObject(r.s("qr_code").trim());
                if (type == null) {
                    throw new Fail("This QR code is not recognised");
                }
                return obj("action", "user_type", "user_type", type);
            }
        }
    }

    private static double distance(JsonObject loc, double lat, double lng) {
        return Math.hypot(num(loc, "_latitude") - lat, num(loc, "_longitude") - lng);
    }

    // ---- food courts, slots and seats, pre-orders ----

    Object foodcourts(Req r, String p) {
        switch (p) {
            case "foodcourt/list": {
                JsonObject loc = s.location(r);
                String selected = r.s("selected_foodcourt");
                if (r.user != null && s.foodcourt(selected) != null) {
                    r.user.addProperty("foodcourt", selected);
                }
                return foodcourtList(r, loc, selected, r.s("keyword"));
            }
            case "slots/book": {
                JsonObject fc = s.foodcourt(r.s("foodcourt"));
                JsonObject slot = fc == null ? null : slot(fc, r.s("slot_id"));
                if (slot == null) {
                    throw new Fail("This slot is not available");
                }
                // the slot's day as the slot list sends it (the location's date_format, dd-MM-yyyy)
                String date = r.s("date").isEmpty() ? now("yyyy-MM-dd") : new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(parse(r.s("date")));
                String seat = "";
                for (Map.Entry<String, JsonElement> e : r.o("extras").entrySet()) {
                    if (e.getValue().isJsonPrimitive() && fc.getAsJsonArray("_seats").contains(e.getValue())) {
                        seat = e.getValue().getAsString();
                    }
                }
                JsonObject pass = book(s.user(r), fc, slot, date, seat, r.o("type_of_slot"));
                return obj("message", str(pass, "_message"), "qrcode", str(pass, "qrcode"), "devinfo", "");
            }
            case "slots/book/dynamic": {
                // a pass for the slot running now, else the next one today
                JsonObject fc = s.foodcourt(r.s("foodcourt"));
                if (fc == null) {
                    throw new Fail("Please choose a food court");
                }
                JsonObject user = s.user(r);
                String date = now("yyyy-MM-dd");
                String time = now("HH:mm");
                for (JsonElement e : fc.getAsJsonArray("_slots")) {
                    JsonObject slot = e.getAsJsonObject();
                    if (str(slot, "end_time").compareTo(time) > 0 && booked(fc, slot, date, null) < num(slot, "max_seats")) {
                        JsonObject pass = book(user, fc, slot, date, "", obj("action", "slot_only_booking", "id", "dynamic", "name", "Pass"));
                        return obj("slot_booked", obj("message", str(pass, "_message"), "qrcode", str(pass, "qrcode"), "devinfo", ""),
                                "slot_info", slotJson(fc, slot, date, user));
                    }
                }
                throw new Fail("There are no free slots left today");
            }
            case "slots/cancel": {
                JsonObject user = s.user(r);
                for (JsonObject pass : s.passes) {
                    if (str(pass, "id").equals(r.s("slotpassid")) && str(pass, "_userid").equals(str(user, "userid"))) {
                        if (!str(pass, "status").equals("booked")) {
                            throw new Fail("This pass is already " + str(pass, "status"));
                        }
                        pass.addProperty("status", "cancelled");
                        pass.addProperty("can_cancel", false);
                        return obj("result", "success", "message", "Your pass for " + str(pass, "session") + " on " + str(pass, "_date")
                                + " is cancelled");
                    }
                }
                throw new Fail("This pass was not found");
            }
            case "seats/list": {
                String[] stats = r.s("slot_stats_id").split("\\|");
                JsonObject fc = s.foodcourt(stats[0]);
                JsonObject slot = fc == null || stats.length < 3 ? null : slot(fc, stats[1]);
                if (slot == null) {
                    throw new Fail("This slot is not available");
                }
                JsonObject options = new JsonObject();
                JsonArray order = new JsonArray();
                Set<String> taken = new LinkedHashSet<>();
                for (JsonObject pass : s.passes) {
                    if (str(pass, "slot_stats_id").equals(r.s("slot_stats_id")) && str(pass, "status").equals("booked")) {
                        taken.add(str(pass.getAsJsonObject("seat_details"), "seat_id"));
                    }
                }
                for (JsonElement seat : fc.getAsJsonArray("_seats")) {
                    if (!taken.contains(seat.getAsString())) {
                        options.add(seat.getAsString(), seat);
                        order.add(seat);
                    }
                }
                return obj("result", obj("seatbooking", arr(List.of(obj("id", "seat", "label", "Choose a seat", "type", "dropdown",
                        "mandatory", true, "options", options, "order", order)))));
            }
            default: {
                JsonObject fc = s.foodcourt(r.s("foodcourt"));
                if (fc == null) {
                    throw new Fail("Please choose a food court");
                }
                JsonArray result = new JsonArray();
                String time = now("HH:mm");
                for (JsonElement e : fc.getAsJsonArray("_preorder")) {
                    JsonObject pre = pub(e.getAsJsonObject());
                    JsonObject slot = pre.getAsJsonObject("timeslot");
                    JsonObject collect = pre.getAsJsonObject("collectiontime");
                    collect.addProperty("timestamp", day((int) num(slot, "daysoffset") + 1) + " " + str(collect, "from") + ":00");
                    pre.addProperty("disabled", time.compareTo(str(slot, "from")) < 0 || time.compareTo(str(slot, "to")) > 0);
                    result.add(pre);
                }
                return obj("result", result);
            }
        }
    }

    /** FoodCourtList: the venue's food courts with their restaurants and today's slots. */
    JsonObject foodcourtList(Req r, JsonObject loc, String selected, String keyword) {
        String word = keyword.toLowerCase(Locale.ROOT);
        JsonArray courts = new JsonArray();
        JsonObject rests = new JsonObject();
        JsonObject slots = new JsonObject();
        // a venue whose food court takes a deposit on bottles (DRS) sends its settings in the constants
        JsonElement drs = null;
        for (JsonObject fc : s.all("foodcourts", "location", str(loc, "locationid"))) {
            JsonArray list = new JsonArray();
            if (fc.has("_drs_settings")) {
                drs = fc.get("_drs_settings");
            }
            for (JsonObject rest : s.all("restaurants", "_foodcourt", str(fc, "id"))) {
                if (word.isEmpty() || (str(rest, "name") + str(rest, "tags") + rest.get("menu")).toLowerCase(Locale.ROOT).contains(word)) {
                    list.add(restaurantJson(rest));
                }
            }
            if (!word.isEmpty() && list.isEmpty() && !(str(fc, "name") + fc.get("extras")).toLowerCase(Locale.ROOT).contains(word)) {
                continue;
            }
            JsonObject court = pub(fc);
            if (fc.has("_preorder_days")) {
                court.getAsJsonObject("extras").add("preorder_dates", preorderDates(fc));
            }
            if (fc.has("_ads_page")) {
                // the food court's ad page, opened over the home screen
                court.getAsJsonObject("extras").addProperty("ads_url", s.baseUrl() + "v2/app/pages/" + str(fc, "_ads_page"));
            }
            courts.add(court);
            rests.add(str(fc, "id"), list);
            JsonArray slotList = new JsonArray();
            fc.getAsJsonArray("_slots").forEach(e -> slotList.add(slotJson(fc, e.getAsJsonObject(), now("yyyy-MM-dd"), r.user)));
            slots.add(str(fc, "id"), obj("slot_list", slotList));
        }
        String mine = r.user != null && !str(r.user, "foodcourt").isEmpty() ? str(r.user, "foodcourt") : selected;
        return obj("foodcourts_list", courts, "restuarant_details", rests, "slots_details", slots, "locations", s.locationDto(loc),
                "extras", obj("user_foodcourt", mine, "user_interactions_api_call", new JsonArray(),
                        "user_data", r.user == null ? null : obj("display_name", str(r.user, "firstname")),
                        // a venue can announce a new app version
                        "app_update", loc.has("_app_update") ? loc.get("_app_update")
                                : obj("check_for_update", false, "mandatory", false, "message", "", "frequency", 0),
                        "alert", !r.sessionLost ? null : obj("title", "Your session has ended", "subtitle", "Please log in again to order.",
                                "type", "logout", "positive_button_label", "Log in again", "positive_button_action", "logout"),
                        "constants", obj("time_format", "HH:mm", "date_format", "dd-MM-yyyy", "menu_filter_enabled", true,
                                "auto_clear_cart_time", 3600, "drs_settings", drs)));
    }

    /** models/foodcourt/restaurant/Restaurant: without the menu, with the currency and open orders. */
    JsonObject restaurantJson(JsonObject rest) {
        JsonObject json = pub(rest);
        json.remove("menu");
        json.remove("submenu");
        json.remove("sessions");
        int open = 0;
        for (JsonObject order : s.orders) {
            if (str(order.getAsJsonObject("restaurant"), "id").equals(str(rest, "uniqid")) && str(order, "status").equals("placed")) {
                open++;
            }
        }
        json.getAsJsonObject("extras").add("currency", s.seed.get("currency"));
        json.getAsJsonObject("extras").addProperty("pending_orders_count", open);
        return json;
    }

    private static JsonObject slot(JsonObject fc, String id) {
        for (JsonElement e : fc.getAsJsonArray("_slots")) {
            if (str(e.getAsJsonObject(), "slot_id").equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private int booked(JsonObject fc, JsonObject slot, String date, JsonObject user) {
        int count = 0;
        for (JsonObject pass : s.passes) {
            if (str(pass, "slot_stats_id").equals(str(fc, "id") + "|" + str(slot, "slot_id") + "|" + date)
                    && str(pass, "status").equals("booked") && (user == null || str(pass, "_userid").equals(str(user, "userid")))) {
                count++;
            }
        }
        return count;
    }

    /** models/foodcourt/Slot for a date, with its bookings. */
    JsonObject slotJson(JsonObject fc, JsonObject slot, String date, JsonObject user) {
        String stats = str(fc, "id") + "|" + str(slot, "slot_id") + "|" + date;
        int taken = booked(fc, slot, date, null);
        String qrcode = null;
        for (JsonObject pass : s.passes) {
            if (user != null && str(pass, "slot_stats_id").equals(stats) && str(pass, "status").equals("booked")
                    && str(pass, "_userid").equals(str(user, "userid"))) {
                qrcode = str(pass, "qrcode");
            }
        }
        JsonObject json = pub(slot);
        // the day in the location's date_format (dd-MM-yyyy), as the pass screens parse it
        json.add("date", BackendServer.j(new java.text.SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parse(date))));
        json.addProperty("booked", taken);
        json.addProperty("available", (int) num(slot, "max_seats") - taken);
        json.addProperty("user_booked", qrcode != null);
        json.addProperty("qrcode", qrcode);
        json.addProperty("slot_stats_id", stats);
        json.addProperty("entryTime", str(slot, "start_time"));
        json.addProperty("exitBy", str(slot, "exit_by"));
        return json;
    }

    private JsonObject book(JsonObject user, JsonObject fc, JsonObject slot, String date, String seat, JsonObject type) {
        if (booked(fc, slot, date, user) > 0) {
            throw new Fail("You already have a pass for this slot");
        }
        if (booked(fc, slot, date, null) >= num(slot, "max_seats")) {
            throw new Fail("This slot is full");
        }
        String stats = str(fc, "id") + "|" + str(slot, "slot_id") + "|" + date;
        for (JsonObject pass : s.passes) {
            if (!seat.isEmpty() && str(pass, "slot_stats_id").equals(stats) && str(pass, "status").equals("booked")
                    && seat.equals(str(pass.getAsJsonObject("seat_details"), "seat_id"))) {
                throw new Fail("Seat " + seat + " was just taken, please choose another");
            }
        }
        String id = s.nextId("P");
        JsonObject pass = obj("id", id, "_userid", str(user, "userid"), "_date", date, "qrcode", "PASS-" + id, "foodcourt", str(fc, "name"),
                "foodcourt_id", str(fc, "id"), "session", str(slot, "session"), "start_time", str(slot, "start_time"),
                "end_time", str(slot, "end_time"), "exit_by", str(slot, "exit_by"), "entryTime", str(slot, "start_time"),
                // the pass's day and times as the Orders tab's pass rows read them (dd-MM-yyyy HH:mm:ss, HH:mm)
                "timestamp", new java.text.SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(parse(date)) + " " + str(slot, "start_time") + ":00",
                "status", "booked", "can_cancel", true, "type_of_slot", type,
                "slot_stats_id", stats, "seat_details", seat.isEmpty() ? null : obj("label", "Seat " + seat, "seat_id", seat),
                "_message", "Your pass for " + str(fc, "name") + ", " + str(slot, "start_time") + " - " + str(slot, "end_time")
                        + " on " + date + (seat.isEmpty() ? "" : ", seat " + seat) + ", is booked");
        s.passes.add(pass);
        return pass;
    }

    /** models/foodcourt/PreOrderDate: the coming days a food court takes pre-orders for ("dd-MM-yyyy HH:mm", the day's opening), a fully booked day not available. */
    private static JsonArray preorderDates(JsonObject fc) {
        JsonArray dates = new JsonArray();
        for (int i = 1; i <= num(fc, "_preorder_days"); i++) {
            Calendar cal = Calendar.getInstance();
            cal.add(Calendar.DATE, i);
            String weekday = new java.text.SimpleDateFormat("EEEE", Locale.ENGLISH).format(cal.getTime());
            JsonObject timings = fc.getAsJsonObject("extras").getAsJsonObject("daywise_foodcourt_available_timings");
            String opens = timings != null && timings.has(weekday) ? str(timings, weekday).split("-")[0] : "00:00";
            dates.add(obj("id", new java.text.SimpleDateFormat("dd-MM-yyyy", Locale.ENGLISH).format(cal.getTime()) + " " + opens,
                    "label", new java.text.SimpleDateFormat("dd MMM, yyyy", Locale.ENGLISH).format(cal.getTime()),
                    "is_available", i != num(fc, "_preorder_full_day")));
        }
        return dates;
    }

    private static String day(int offset) {
        Calendar cal = Calendar.getInstance();
        cal.add(Calendar.DATE, offset);
        return new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(cal.getTime());
    }

    // ---- menus, scanning, ratings ----

    Object menu(Req r, String p) {
        switch (p) {
            case "menu": {
                List<JsonObject> rests = restaurants(r.a("restaurantidlist"), r.s("foodcourtid"));
                if (rests.isEmpty()) {
                    throw new Fail("There is no menu for this food court");
                }
                return menuResponse(r, rests);
            }
            case "menu/compact": {
                JsonObject values = new JsonObject();
                JsonObject rated = new JsonObject();
                for (JsonObject rest : restaurants(r.a("restaurantidlist"), r.s("foodcourtid"))) {
                    JsonArray menu = new JsonArray();
                    JsonArray unavailable = new JsonArray();
                    for (JsonElement e : rest.getAsJsonArray("menu")) {
                        JsonObject food = e.getAsJsonObject();
                        boolean available = available(rest, food);
                        menu.add(obj("foodid", str(food, "foodid"), "foodname", str(food, "foodname"), "label", str(food, "foodname"),
                                "articlenumber", str(food, "_barcode"), "barcode", str(food, "_barcode"),
                                "category", food.getAsJsonArray("listofcategories").get(0), "price", num(food, "price"),
                                "vegflag", str(food, "vegflag"), "imageurl", str(food, "imageurl"), "shortdescription", str(food, "shortdescription"),
                                "hideprice", bool(rest.getAsJsonObject("extras"), "hidePrice"), "isAvailable", available,
                                "currency", s.seed.get("currency"), "rating", s.rating(str(food, "foodid"))));
                        if (!available) {
                            unavailable.add(str(food, "foodid"));
                        }
                        rated.add(str(food, "foodid"), s.rating(str(food, "foodid")));
                    }
                    values.add(str(rest, "uniqid"), obj("menu", menu, "foodna", unavailable));
                }
                return obj("values", values, "ratings", rated);
            }
            case "scan_code_to_order": {
                String code = r.s("itemcode").isEmpty() ? r.s("foodid") : r.s("itemcode");
                for (JsonObject rest : restaurants(new JsonArray(), r.s("foodcourtid"))) {
                    for (JsonElement e : rest.getAsJsonArray("menu")) {
                        JsonObject food = e.getAsJsonObject();
                        if (code.equals(str(food, "_barcode")) || code.equals(str(food, "foodid"))) {
                            if (!available(rest, food)) {
                                throw new Fail(str(food, "foodname") + " is not available right now");
                            }
                            JsonObject menu = menuResponse(r, List.of(rest));
                            JsonArray only = new JsonArray();
                            menu.getAsJsonArray("menu").forEach(m -> {
                                if (str(m.getAsJsonObject(), "foodid").equals(str(food, "foodid"))) {
                                    only.add(m);
                                }
                            });
                            menu.add("menu", only);
                            return obj("cart", arr(List.of(obj("foodid", str(food, "foodid"), "quantity", "1",
                                    "restaurantid", str(rest, "uniqid")))), "menu_data", obj(str(rest, "uniqid"), menu));
                        }
                    }
                }
                throw new Fail("This code does not match anything on the menu");
            }
            default: {
                JsonObject food = s.food(r.s("foodid"));
                double star = r.d("star");
                if (food == null) {
                    throw new Fail("This item is not on the menu");
                }
                if (star < 1 || star > 5) {
                    throw new Fail("Please give 1 to 5 stars");
                }
                s.user(r);
                s.ratings.computeIfAbsent(str(food, "foodid"), k -> new ArrayList<>()).add(star);
                return s.rating(str(food, "foodid"));
            }
        }
    }

    private List<JsonObject> restaurants(JsonArray ids, String foodcourt) {
        List<JsonObject> out = new ArrayList<>();
        if (ids.isEmpty()) {
            out.addAll(s.all("restaurants", "_foodcourt", foodcourt));
        }
        ids.forEach(id -> {
            JsonObject rest = s.restaurant(id.getAsString());
            if (rest != null) {
                out.add(rest);
            }
        });
        return out;
    }

    private static boolean available(JsonObject rest, JsonObject food) {
        return bool(rest, "isAvailabe") && bool(food, "is_available");
    }

    /** MenuItemResponse of restaurants: their foods, categories, sessions, options, labels and the user. */
    JsonObject menuResponse(Req r, List<JsonObject> rests) {
        JsonArray menu = new JsonArray();
        Set<String> categories = new LinkedHashSet<>();
        JsonObject sessions = new JsonObject();
        JsonObject ratings = new JsonObject();
        JsonObject extras = new JsonObject();
        JsonObject attributes = new JsonObject();
        // a food court with sessions serves the foods of the session the app sends (extras.selected_session)
        JsonObject timing = s.foodcourt(str(rests.get(0), "_foodcourt")).getAsJsonObject("extras").getAsJsonObject("session_timings");
        String session = timing == null || !timing.has(str(r.o("extras"), "selected_session")) ? ""
                : str(timing.getAsJsonObject(str(r.o("extras"), "selected_session")), "label");
        for (JsonObject rest : rests) {
            for (JsonElement e : rest.getAsJsonArray("menu")) {
                if (!session.isEmpty() && !e.getAsJsonObject().getAsJsonArray("sessionlist").contains(new JsonPrimitive(session))) {
                    continue;
                }
                JsonObject food = pub(e.getAsJsonObject());
                food.addProperty("is_available", available(rest, e.getAsJsonObject()));
                food.addProperty("restaurantName", str(rest, "name"));
                food.addProperty("servingtime", str(rest, "servingtime"));
                food.addProperty("hidePrice", bool(rest.getAsJsonObject("extras"), "hidePrice"));
                food.addProperty("display_price", String.format(Locale.ROOT, "%.2f", num(food, "price")));
                food.add("rating", s.rating(str(food, "foodid")));
                food.getAsJsonArray("listofcategories").forEach(c -> categories.add(c.getAsString()));
                ratings.add(str(food, "foodid"), s.rating(str(food, "foodid")));
                menu.add(food);
            }
            // session names are matched upper-cased by the app
            rest.getAsJsonObject("sessions").entrySet().stream().filter(e -> session.isEmpty() || e.getKey().equals(session))
                    .forEach(e -> sessions.add(e.getKey().toUpperCase(Locale.ROOT), e.getValue()));
            rest.getAsJsonObject("submenu").getAsJsonObject("extras").entrySet().forEach(e -> extras.add(e.getKey(), e.getValue()));
            rest.getAsJsonObject("submenu").getAsJsonObject("attributes").entrySet().forEach(e -> attributes.add(e.getKey(), e.getValue()));
        }
        JsonObject restExtras = pub(rests.get(0).getAsJsonObject("extras"));
        restExtras.add("currency", s.seed.get("currency"));
        JsonObject user = r.user != null ? userJson(r.user) : new JsonObject();
        JsonObject fc = s.foodcourt(str(rests.get(0), "_foodcourt"));
        user.addProperty("selectedfoodcourtname", str(fc, "name"));
        return obj("menu", menu, "extras", obj("listofcat", arr(categories), "restextras", restExtras,
                        "configured_session", sessions.keySet().isEmpty() ? "" : sessions.keySet().iterator().next()),
                "labels", s.seed.get("labels"), "allergenimages", s.seed.get("allergens"), "ratings", ratings, "sessions", sessions,
                "submenu", obj("list", arr(extras.keySet()), "extras", extras, "attributes", attributes),
                "cart_options", cartOptions(r), "user", user);
    }

    /** The seed's cart options, then the venue's own (its "_cart_options", e.g. Canal Yard's delivery address). */
    JsonObject cartOptions(Req r) {
        JsonObject options = s.seed.getAsJsonObject("cart_options").deepCopy();
        JsonObject loc = s.location(r);
        if (loc.has("_cart_options")) {
            options.getAsJsonArray("options").addAll(loc.getAsJsonArray("_cart_options"));
        }
        return options;
    }

    // ---- cart: prices from the menu, offers, rewards, discounts, payment options ----

    Object cart(Req r, String p) {
        switch (p) {
            case "unified/cartsummary": {
                List<JsonObject> lines = price(r.a("items"));
                JsonObject applied = null;
                String disclaimer = null;
                if (!r.s("code").isEmpty()) {
                    try {
                        applied = applied(r, lines, r.s("code"));
                    } catch (Fail f) {
                        disclaimer = f.getMessage();
                    }
                }
                Set<String> inCart = new LinkedHashSet<>();
                Set<String> rests = new LinkedHashSet<>();
                lines.forEach(l -> rests.add(str(l, "restaurantid")));
                // a dish added from the suggestions (mode upselling) stays suggested, so its row can lower it again
                r.a("items").forEach(i -> {
                    if (!str(i.getAsJsonObject(), "mode").equals("upselling")) {
                        inCart.add(str(i.getAsJsonObject(), "foodid"));
                    }
                });
                JsonArray upsell = new JsonArray();
                for (String id : rests) {
                    JsonObject rest = s.restaurant(id);
                    for (JsonElement e : menuResponse(r, List.of(rest)).getAsJsonArray("menu")) {
                        JsonObject food = e.getAsJsonObject();
                        if (upsell.size() < 3 && !inCart.contains(str(food, "foodid")) && bool(food, "is_available")) {
                            food.addProperty("is_upselling_item", true);
                            upsell.add(food);
                        }
                    }
                }
                JsonObject options = new JsonObject();
                JsonArray ids = new JsonArray();
                cartOptions(r).getAsJsonArray("options").forEach(o -> {
                    options.add(str(o.getAsJsonObject(), "id"), o);
                    ids.add(str(o.getAsJsonObject(), "id"));
                });
                return obj("offers_enabled", true, "rewards_enabled", r.user != null, "offers_freetext_enabled", true,
                        "available_discounts", discounts(r), "applied_discount", applied, "offer_disclaimer", disclaimer,
                        "upselling", obj("items", upsell, "menu_data", new JsonObject()),
                        "loyalty_points", r.user == null ? 0 : (int) num(r.user, "loyalty_points"), "cartoptionids", ids,
                        "cartoptions_data", obj("cart_options", options));
            }
            case "unified/cartoptions": {
                JsonObject rest = s.restaurant(r.s("restaurantid"));
                String choice = str(r.o("selected_cart_options"), "collectionpoint");
                JsonArray disabled = new JsonArray();
                if (rest != null && !bool(rest, "hasdelivery")) {
                    disabled.add("delivery");
                }
                if (choice.equals("delivery") && disabled.size() > 0) {
                    throw new Fail(str(rest, "name") + " does not deliver");
                }
                double fee = choice.equals("delivery") && rest != null ? num(rest.getAsJsonObject("extras"), "del_conveniencefee") : 0;
                return obj("message", "", "type", "collectionpoint", "delivery_price", fee,
                        "display_message", fee > 0 ? "Delivery costs " + s.amount(fee) : "",
                        "cart_options", cartOptions(r).get("options"), "disabled_ids", obj("collectionpoint", disabled));
            }
            case "calculatediscount": {
                String code = r.s("code");
                if (code.isEmpty() && r.a("campaign_codes").size() > 0) {
                    code = r.a("campaign_codes").get(0).getAsString();
                }
                return applied(r, price(r.a("items")), code);
            }
            case "offers/available":
                return discounts(r);
            case "loyaltyandrewards": {
                JsonObject user = s.user(r);
                JsonObject offers = discounts(r);
                return obj("loyalty_points", (int) num(user, "loyalty_points"), "rewards", offers.get("rewards"),
                        "burning_points_campaign", offers.get("burning_points_campaign"));
            }
            case "reward/add": {
                JsonObject user = s.user(r);
                JsonObject reward = s.find("rewards", "code", r.s("rewardid"));
                if (reward == null) {
                    throw new Fail("This reward is not available");
                }
                if (rewardAdded(user, str(reward, "code"))) {
                    throw new Fail("You already have this reward");
                }
                if (num(user, "loyalty_points") < num(reward, "burn_points")) {
                    throw new Fail("You need " + (int) num(reward, "burn_points") + " points for this reward");
                }
                user.addProperty("loyalty_points", (int) (num(user, "loyalty_points") - num(reward, "burn_points")));
                if (!user.has("_rewards")) {
                    user.add("_rewards", new JsonArray());
                }
                user.getAsJsonArray("_rewards").add(str(reward, "code"));
                JsonObject data = pub(reward);
                data.addProperty("reward_added", true);
                return obj("loyalty_points", (int) num(user, "loyalty_points"), "campaign_data", data);
            }
            default:
                return paymentInfo(r);
        }
    }

    /** Prices cart lines (CartOrderItem or UpsellingItem) from the menu: unit price = food + chosen options + its deposit (drs_amount), as the menu and cart price it. */
    List<JsonObject> price(JsonArray items) {
        List<JsonObject> lines = new ArrayList<>();
        for (JsonElement e : items) {
            JsonObject item = e.getAsJsonObject();
            JsonObject food = s.food(str(item, "foodid"));
            if (food == null) {
                throw new Fail("An item in your cart is no longer on the menu");
            }
            JsonObject rest = s.restaurant(BackendServer.restaurantIdOf(str(food, "foodid")));
            if (!available(rest, food)) {
                throw new Fail(str(food, "foodname") + " is not available right now");
            }
            int quantity = (int) num(item, "quantity");
            if (quantity < 1) {
                throw new Fail("Please choose how many " + str(food, "foodname") + " you want");
            }
            JsonObject chosen = options(item);
            double unit = num(food, "price");
            JsonObject groups = rest.getAsJsonObject("submenu").getAsJsonObject("extras");
            for (Map.Entry<String, JsonElement> group : chosen.entrySet()) {
                for (JsonElement name : group.getValue().getAsJsonArray()) {
                    JsonObject option = groups.has(group.getKey()) ? groups.getAsJsonObject(group.getKey()).getAsJsonObject(name.getAsString()) : null;
                    if (option == null) {
                        throw new Fail(name.getAsString() + " is not an option of " + str(food, "foodname"));
                    }
                    unit += num(option, "price");
                }
            }
            unit = money(unit + num(food, "drs_amount"));
            JsonObject line = obj("foodid", str(food, "foodid"), "foodname", str(food, "foodname"), "restaurantid", str(rest, "uniqid"),
                    "restaurantname", str(rest, "name"), "quantity", quantity, "price", unit, "item_total_cost", money(unit * quantity),
                    "display_price", s.amount(unit), "subitems", chosen,
                    "vegflag", str(food, "vegflag"), "imageurl", str(food, "imageurl"), "servingtime", str(rest, "servingtime"),
                    "allergens", food.get("allergens"), "dietarynote", str(item, "dietarynote"), "hidePrice", false, "subsidyamount", 0);
            // a pre-order's item is ordered for each day it is scheduled for (its scheduled_dates, "dd-MM-yyyy HH:mm"): a line a day
            JsonArray days = item.has("scheduled_dates") && item.getAsJsonArray("scheduled_dates").size() > 0 ? item.getAsJsonArray("scheduled_dates") : arr(List.of(""));
            for (JsonElement day : days) {
                JsonObject dayLine = line.deepCopy();
                dayLine.addProperty("_day", day.getAsString());
                lines.add(dayLine);
            }
        }
        return lines;
    }

    // chosen options by group: from "subitems" {group: [names]}, "linked_subitems" {group: [{name}]} or "submenu" [{name, items}]
    private static JsonObject options(JsonObject item) {
        JsonObject chosen = new JsonObject();
        if (item.has("subitems") && item.get("subitems").isJsonObject()) {
            item.getAsJsonObject("subitems").entrySet().forEach(g -> {
                JsonArray names = new JsonArray();
                (g.getValue().isJsonArray() ? g.getValue().getAsJsonArray() : arr(List.of(g.getValue()))).forEach(names::add);
                chosen.add(g.getKey(), names);
            });
        } else if (item.has("linked_subitems") && item.get("linked_subitems").isJsonObject()) {
            item.getAsJsonObject("linked_subitems").entrySet().forEach(g -> {
                JsonArray names = new JsonArray();
                g.getValue().getAsJsonArray().forEach(o -> names.add(str(o.getAsJsonObject(), "name")));
                chosen.add(g.getKey(), names);
            });
        } else if (item.has("submenu") && item.get("submenu").isJsonArray()) {
            for (JsonElement g : item.getAsJsonArray("submenu")) {
                if (g.isJsonObject() && g.getAsJsonObject().has("items")) {
                    JsonArray names = new JsonArray();
                    g.getAsJsonObject().getAsJsonArray("items").forEach(o -> names.add(str(o.getAsJsonObject(), "name")));
                    chosen.add(str(g.getAsJsonObject(), "name"), names);
                }
            }
        }
        return chosen;
    }

    /** Sub total, tax, extra charges and total of priced lines; a discount comes off the total. */
    JsonObject bill(List<JsonObject> lines, double charges) {
        double sub = 0;
        for (JsonObject line : lines) {
            sub += num(line, "item_total_cost");
        }
        JsonObject tax = s.seed.getAsJsonObject("tax");
        double taxAmount = money(sub * num(tax, "rate") / 100);
        return obj("sub_total", money(sub), "tax", obj(str(tax, "label"), taxAmount), "total_tax", taxAmount,
                "other_charges", charges > 0 ? obj("Delivery", charges) : new JsonObject(), "total", money(sub + taxAmount + charges));
    }

    /** The amount a code takes off a total: an offer, a reward the user added, a dish's campaign, or a subscription discount. */
    JsonObject discount(JsonObject user, String code, double total, List<JsonObject> lines) {
        JsonObject offer = s.find("offers", "promocode", code);
        JsonObject reward = s.find("rewards", "code", code);
        JsonObject deal = offer != null ? offer : reward;
        if (deal == null) {
            return campaign(code, total, lines);
        }
        if (reward != null && (user == null || !rewardAdded(user, code))) {
            throw new Fail("Add the reward " + str(reward, "name") + " first");
        }
        if (offer != null && user != null && used(user, code) >= num(offer, "useravaillimit")) {
            throw new Fail("You have already used " + code);
        }
        if (total < num(deal, "_minbill")) {
            throw new Fail(code + " needs an order of at least " + s.amount(num(deal, "_minbill")));
        }
        double off = deal.has("_flat") ? num(deal, "_flat") : total * num(deal, "_percent") / 100;
        if (deal.has("_max")) {
            off = Math.min(off, num(deal, "_max"));
        }
        return obj("code", code, "title", str(deal, "title"), "description", str(deal, "description"), "amount", money(Math.min(off, total)));
    }

    /** A running campaign of a dish: every _buy of that dish in the lines gets _free of them off (none set: nothing off). */
    private JsonObject campaign(String code, double total, List<JsonObject> lines) {
        for (JsonObject rest : s.all("restaurants", null, null)) {
            for (JsonElement f : rest.getAsJsonArray("menu")) {
                JsonObject food = f.getAsJsonObject();
                for (JsonElement c : food.has("campaigns") ? food.getAsJsonArray("campaigns") : new JsonArray()) {
                    JsonObject campaign = c.getAsJsonObject();
                    if (!str(campaign, "code").equals(code) || !running(campaign)) {
                        continue;
                    }
                    int count = 0;
                    double unit = 0;
                    for (JsonObject line : lines) {
                        if (str(line, "foodid").equals(str(food, "foodid"))) {
                            count += (int) num(line, "quantity");
                            unit = num(line, "price");
                        }
                    }
                    int buy = (int) num(campaign, "_buy");
                    if (count < buy) {
                        throw new Fail(code + " needs " + buy + " " + str(food, "foodname") + " in the cart");
                    }
                    double off = buy > 0 ? count / buy * num(campaign, "_free") * unit : 0;
                    return obj("code", code, "title", str(campaign, "name"), "description", str(campaign, "label"), "amount", money(Math.min(off, total)));
                }
            }
        }
        throw new Fail("The code " + code + " is not valid");
    }

    private int used(JsonObject user, String code) {
        int count = 0;
        for (JsonObject order : s.orders) {
            if (str(order, "_userid").equals(str(user, "userid")) && str(order, "_code").equals(code) && !str(order, "status").equals("cancelled")) {
                count++;
            }
        }
        return count;
    }

    private static boolean rewardAdded(JsonObject user, String code) {
        return user.has("_rewards") && user.getAsJsonArray("_rewards").contains(BackendServer.j(code));
    }

    /** AppliedDiscount: the bill of the lines with the code's discount (none for an empty code). */
    JsonObject applied(Req r, List<JsonObject> lines, String code) {
        JsonObject bill = bill(lines, 0);
        double total = num(bill, "total");
        JsonObject d = code.isEmpty() ? obj("code", "", "title", "", "description", "", "amount", 0.0) : discount(r.user, code, total, lines);
        double off = num(d, "amount");
        JsonArray sales = new JsonArray();
        if (off > 0) {
            sales.add(obj("id", "discount", "label", str(d, "title"), "value", off, "code", code, "can_remove", true));
        }
        return obj("selecteddiscountcode", code, "title", str(d, "title"), "details", str(d, "description"),
                "billamount", total, "discount", off, "discounted_billamount", money(total - off), "sub_total", num(bill, "sub_total"),
                "total_tax", num(bill, "total_tax"), "total", total, "tax", bill.get("tax"),
                "loyalty_points", (int) (total - off), "cashback_message", "",
                "applied_discounts", code.isEmpty() ? new JsonArray() : arr(List.of(obj("code", code, "discount", off))),
                "sales_data", sales, "credits_data", new JsonArray(), "extras", obj("sitetype", str(s.location(r), "sitetype")));
    }

    /** AvailableDiscounts: the offers, and the rewards with whether the user has added them. */
    JsonObject discounts(Req r) {
        JsonArray offers = new JsonArray();
        JsonArray rewards = new JsonArray();
        s.all("offers", null, null).forEach(o -> {
            JsonObject offer = pub(o);
            offer.addProperty("is_available", r.user == null || used(r.user, str(o, "promocode")) < num(o, "useravaillimit"));
            offers.add(offer);
        });
        s.all("rewards", null, null).forEach(o -> {
            JsonObject reward = pub(o);
            reward.addProperty("reward_added", r.user != null && rewardAdded(r.user, str(o, "code")));
            reward.addProperty("is_available", running(o));
            rewards.add(reward);
        });
        // the campaigns of the venue's dishes, each once
        JsonArray campaigns = new JsonArray();
        Set<String> codes = new LinkedHashSet<>();
        for (JsonObject fc : s.all("foodcourts", "location", str(s.location(r), "locationid"))) {
            for (JsonObject rest : s.all("restaurants", "_foodcourt", str(fc, "id"))) {
                for (JsonElement food : rest.getAsJsonArray("menu")) {
                    if (food.getAsJsonObject().has("campaigns")) {
                        for (JsonElement c : food.getAsJsonObject().getAsJsonArray("campaigns")) {
                            if (codes.add(str(c.getAsJsonObject(), "code"))) {
                                JsonObject campaign = pub(c.getAsJsonObject());
                                campaign.addProperty("is_available", running(c.getAsJsonObject()));
                                campaigns.add(campaign);
                            }
                        }
                    }
                }
            }
        }
        return obj("offers", offers, "rewards", rewards, "burning_points_campaign", rewards, "campaigns", campaigns,
                "referral_code", r.user == null ? null : "REF-" + str(r.user, "userid"));
    }

    /** Whether a reward or campaign runs today: from its start_date, if any, to the end of its end_date, if any. */
    private static boolean running(JsonObject o) {
        long today = System.currentTimeMillis();
        java.util.Date start = parse(str(o, "start_date"));
        java.util.Date end = parse(str(o, "end_date"));
        return (start == null || start.getTime() <= today) && (end == null || today < end.getTime() + 24L * 60 * 60 * 1000);
    }

    /** service/paymentinfo: payment options and bill (PaymentInfoRequest), a subscription offer, or removing a card. */
    private JsonObject paymentInfo(Req r) {
        JsonObject user = s.user(r);
        if (r.body.has("cardid") && !r.body.has("foodcart")) {
            if (!removeCard(user, r.s("cardid"))) {
                throw new Fail("This card is not saved");
            }
            return obj("result", "success", "extras", obj("result", "success", "message", "The card is removed"));
        }
        if (r.body.has("mealsperweek") && r.body.has("week")) {
            double actual = money(r.d("meal_price") * r.d("mealsperweek") * r.d("week"));
            JsonObject found = planDiscount(r.s("code"));
            if (found == null) {
                return obj("result", "fail", "extras", obj("status", false, "message", "The code " + r.s("code") + " is not valid"));
            }
            double off = money(actual * num(found, "_percent") / 100);
            return obj("result", "success", "extras", obj("status", true, "actual_billamount", actual, "discount", off, "discount_price", off,
                    "discounted_billamount", money(actual - off), "message", str(found, "title") + ": " + str(found, "label")));
        }
        List<JsonObject> lines = price(r.a("foodcart"));
        JsonObject bill = bill(lines, deliveryFee(lines, r.o("cartoption")));
        String code = code(r);
        // a meal plan is billed by its meal price, meals a week and weeks, less its own discount
        boolean plan = r.body.has("mealsperweek") && r.body.has("weeks");
        double total = plan ? money(r.d("meal_price") * r.d("mealsperweek") * r.d("weeks")) : num(bill, "total");
        JsonObject found = plan ? planDiscount(code) : null;
        double off = code.isEmpty() ? 0 : found != null ? money(total * num(found, "_percent") / 100) : num(discount(user, code, total, lines), "amount");
        // the discount and credit rows of the cart summary's answer for the same cart (a meal plan's discount has none)
        JsonObject summary = applied(r, lines, plan ? "" : code);
        JsonObject sodexo = user.getAsJsonObject("sodexo");
        JsonObject extras = obj("wallet", money(num(user, "wallet")), "credits", money(num(user, "credits")), "savedcards", user.get("savedcards"),
                "paymentoptions", paymentOptions(s.location(r)), "tax", bill.get("tax"), "sub_total", num(bill, "sub_total"),
                "total_tax", num(bill, "total_tax"), "other_charges", bill.get("other_charges"), "total", total,
                "actual_billamount", total, "discount", off, "discounted_billamount", money(total - off),
                "sitetype", str(s.location(r), "sitetype"), "smartcashname", walletName(), "show_wallet", true, "show_credits", true,
                "show_split_wallet", true, "wallet_display_name", walletName(), "credits_display_name", "Credits", "ruleEngine", false,
                "hideSmartCash", false, "enable_saved_cards", true, "sales_data", summary.get("sales_data"), "credits_data", summary.get("credits_data"),
                "upiapps", upiApps(s.location(r)), "other_wallets", arr(List.of(sodexoWallet(user))),
                "sodexo", obj("balance", money(num(sodexo, "balance"))));
        return obj("result", "success", "extras", extras);
    }

    /** The meal plans' discount with this code, or null. */
    private JsonObject planDiscount(String code) {
        for (JsonObject rest : s.all("restaurants", null, null)) {
            for (JsonElement o : rest.getAsJsonObject("extras").getAsJsonArray("subscription_options")) {
                for (JsonElement d : o.getAsJsonObject().getAsJsonArray("discounts")) {
                    if (str(d.getAsJsonObject(), "code").equals(code)) {
                        return d.getAsJsonObject();
                    }
                }
            }
        }
        return null;
    }

    // the discount code of an order or payment request: "code", the first applied discount or campaign code
    private static String code(Req r) {
        if (!r.s("code").isEmpty()) {
            return r.s("code");
        }
        for (String key : new String[]{"applied_discounts", "campaign_codes"}) {
            JsonArray a = r.a(key);
            if (a.size() > 0) {
                return a.get(0).isJsonObject() ? str(a.get(0).getAsJsonObject(), "code") : a.get(0).getAsString();
            }
        }
        return "";
    }

    private double deliveryFee(List<JsonObject> lines, JsonObject cartoption) {
        if (!str(cartoption, "collectionpoint").equals("delivery")) {
            return 0;
        }
        Set<String> rests = new LinkedHashSet<>();
        lines.forEach(l -> rests.add(str(l, "restaurantid")));
        double fee = 0;
        for (String id : rests) {
            fee += num(s.restaurant(id).getAsJsonObject("extras"), "del_conveniencefee");
        }
        return money(fee);
    }

    String walletName() {
        return str(s.seed.getAsJsonObject("generalsettings").getAsJsonObject("wallet_settings"), "name");
    }

    private static JsonObject sodexoWallet(JsonObject user) {
        JsonObject sodexo = user.getAsJsonObject("sodexo");
        return obj("id", "sodexo", "enabled", true, "linked", bool(sodexo, "linked"), "balance", money(num(sodexo, "balance")));
    }

    private static boolean removeCard(JsonObject user, String cardid) {
        JsonArray cards = user.getAsJsonArray("savedcards");
        for (int i = 0; i < cards.size(); i++) {
            if (str(cards.get(i).getAsJsonObject(), "id").equals(cardid)) {
                boolean wasDefault = bool(cards.get(i).getAsJsonObject(), "default_");
                cards.remove(i);
                if (wasDefault && cards.size() > 0) {
                    cards.get(0).getAsJsonObject().addProperty("default_", true);
                }
                return true;
            }
        }
        return false;
    }

    // ---- checkout: placing orders and subscriptions, completing their payments ----

    Object checkout(Req r, String p) {
        JsonObject user = s.user(r);
        switch (p) {
            case "service/placemultipleorders":
            case "service/createusersubscription":
                return place(r, user, p.endsWith("subscription"));
            case "service/checkandpushmultipleorders": {
                List<JsonObject> paid = new ArrayList<>();
                for (JsonElement id : r.a("paymentid")) {
                    paid.add(paidPayment(user, id.getAsString()));
                    if (!paid.get(paid.size() - 1).has("orderids")) {
                        throw new Fail("This payment is not for an order");
                    }
                }
                if (paid.isEmpty()) {
                    throw new Fail("There is no payment to check");
                }
                return obj("result", "success", "extras", checkoutExtras(ordersOf(paid.get(0)), "orderpaid"));
            }
            case "service/checkandsubscribe": {
                JsonObject payment = paidPayment(user, r.s("paymentid"));
                return obj("result", "success", "extras", subscriptionExtras(subscription(user, str(payment, "subscriptionid")), payment));
            }
            default: {
                if (!r.s("sodexo_paymentid").isEmpty()) {
                    JsonObject payment = paidPayment(user, r.s("sodexo_paymentid"));
                    return obj("result", "success", "extras", obj("status", "paid", "message", "Paid " + s.amount(num(payment, "amount"))
                            + " with your Pluxee card"));
                }
                JsonObject link = s.payments.get(r.s("linkid"));
                if (link == null || !str(link, "status").equals("paid")) {
                    throw new Fail("Your Pluxee card is not linked");
                }
                return obj("result", "success", "extras", sodexoWallet(user));
            }
        }
    }

    private JsonObject paidPayment(JsonObject user, String id) {
        JsonObject payment = s.payments.get(id);
        if (payment == null || !str(payment, "userid").equals(str(user, "userid"))) {
            throw new Fail("This payment was not found");
        }
        switch (str(payment, "status")) {
            case "paid":
                return payment;
            case "failed":
                throw new Fail("The payment did not go through. Nothing has been charged.");
            default:
                throw new Fail("The payment is not complete yet");
        }
    }

    /** Places the cart of an order request (CartV2.buildPlaceOrderJson): one order per restaurant and pre-order day. */
    private JsonObject place(Req r, JsonObject user, boolean subscription) {
        JsonObject fc = s.foodcourt(r.s("foodcourtid"));
        if (fc == null) {
            throw new Fail("Please choose a food court");
        }
        Map<String, List<JsonObject>> byRestaurant = new LinkedHashMap<>();
        Map<String, JsonObject> details = new LinkedHashMap<>();
        for (Map.Entry<String, JsonElement> e : r.o("cartdetails").entrySet()) {
            for (JsonObject line : price(e.getValue().getAsJsonObject().getAsJsonArray("cartitems"))) {
                String key = str(line, "_day").isEmpty() ? e.getKey() : e.getKey() + "~" + str(line, "_day");
                byRestaurant.computeIfAbsent(key, k -> new ArrayList<>()).add(line);
                details.put(key, e.getValue().getAsJsonObject());
            }
        }
        if (byRestaurant.isEmpty()) {
            throw new Fail("Your cart is empty");
        }
        if (subscription) {
            return subscribe(r, user, fc, byRestaurant.values().iterator().next());
        }
        if ("true".equals(r.s("repeated_order_check")) && repeated(user, byRestaurant)) {
            JsonObject fail = BackendServer.fail("You placed the same order a few minutes ago. Place it again?");
            fail.addProperty("repeated_order", true);
            return fail;
        }
        String code = code(r);
        List<JsonObject> lines = new ArrayList<>();
        byRestaurant.values().forEach(lines::addAll);
        double fees = deliveryFee(lines, r.o("cartoption"));
        double grand = num(bill(lines, fees), "total");
        double off = code.isEmpty() ? 0 : num(discount(user, code, grand, lines), "amount");
        double due = money(grand - off);
        // the split: credits and wallet first when asked, then the Pluxee card, then the chosen way to pay
        double credits = "true".equals(r.s("useecash")) ? Math.min(num(user, "credits"), due) : 0;
        double wallet = "true".equals(r.s("useecash")) ? Math.min(num(user, "wallet"), money(due - credits)) : 0;
        JsonObject sodexo = user.getAsJsonObject("sodexo");
        double pluxee = "true".equals(r.s("usesodexo")) && bool(sodexo, "linked") ? Math.min(num(sodexo, "balance"), money(due - credits - wallet)) : 0;
        double rest = money(due - credits - wallet - pluxee);
        String method = r.s("paymentmethod");
        boolean counter = method.startsWith("pay_at_counter");
        boolean card = method.equals("card") || cardOf(user, method) != null || upiApps(s.location(r)).contains(BackendServer.j(method));
        if (rest > 0 && !counter && !card) {
            throw new Fail("Please choose how to pay the remaining " + s.amount(rest));
        }
        String base = r.s("orderid").isEmpty() ? s.nextId("O") : r.s("orderid");
        List<JsonObject> placed = new ArrayList<>();
        int n = 0;
        for (Map.Entry<String, List<JsonObject>> e : byRestaurant.entrySet()) {
            JsonObject rest1 = s.restaurant(e.getKey().split("~")[0]);
            double share = money(num(bill(e.getValue(), 0), "total") / (grand - fees) * (due - fees) + (n == 0 ? fees : 0));
            placed.add(newOrder(r, user, fc, rest1, base + "Z" + (++n), e.getValue(), details.get(e.getKey()), code,
                    n == 1 ? fees : 0, share, due));
        }
        JsonObject group = obj("credits", money(credits), "wallet", money(wallet), "sodexo", money(pluxee), "card", card ? rest : 0,
                "counter", counter ? rest : 0, "code", code, "discount", off);
        JsonArray ids = new JsonArray();
        JsonObject extras;
        List<JsonObject> pending = new ArrayList<>();
        if (pluxee > 0) {
            pending.add(payment(user, "sodexo", pluxee, "Pluxee payment for order " + base));
        }
        if (card && rest > 0) {
            pending.add(payment(user, "card", rest, "Card payment for order " + base));
        }
        for (JsonObject payment : pending) {
            payment.addProperty("method", method);
            payment.addProperty("savecard", "true".equals(r.s("savecard")));
            payment.add("orderids", arr(placed.stream().map(o -> str(o, "orderid")).toList()));
            payment.add("group", group);
            ids.add(str(payment, "id"));
        }
        placed.forEach(o -> o.add("_paymentids", ids));
        if (pending.isEmpty()) {
            complete(user, placed, group);
            extras = checkoutExtras(placed, "orderpaid");
        } else {
            extras = checkoutExtras(placed, "orderpaypending");
            extras.add("paymentid", ids);
            for (JsonObject payment : pending) {
                JsonObject params = obj("pgurl", s.baseUrl() + "v2/app/service/pay?paymentid=" + str(payment, "id"),
                        "pgresponseurl", s.baseUrl() + "v2/app/service/pgresponse");
                if (str(payment, "kind").equals("sodexo")) {
                    extras.add("sodexoparams", params);
                    extras.addProperty("sodexo_paymentid", str(payment, "id"));
                } else {
                    extras.add("pgparams", params);
                    extras.add("paymentparams", obj("method", "GET"));
                    if (upiApps(s.location(r)).contains(BackendServer.j(method))) {
                        params.addProperty("pgurl", "upi://pay?pa=canteen@upi&pn=Canteen&am=" + num(payment, "amount") + "&tr=" + str(payment, "id"));
                    }
                }
            }
        }
        return obj("result", "success", "extras", obj("orderextras", extras));
    }

    private boolean repeated(JsonObject user, Map<String, List<JsonObject>> cart) {
        String since = new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH)
                .format(new java.util.Date(System.currentTimeMillis() - 5 * 60_000));
        for (JsonObject order : s.orders) {
            List<JsonObject> lines = cart.get(str(order.getAsJsonObject("restaurant"), "id"));
            if (lines != null && str(order, "_userid").equals(str(user, "userid")) && str(order, "timestamp").compareTo(since) > 0
                    && str(order, "status").equals("placed") && order.getAsJsonArray("foodorderlist").size() == lines.size()) {
                return true;
            }
        }
        return false;
    }

    /** The seed's payment options, listing a venue's own ways to pay (its "_payment_options", e.g. cost centres) where it has them. */
    private JsonObject paymentOptions(JsonObject loc) {
        JsonObject options = s.seed.getAsJsonObject("payment_options").deepCopy();
        if (loc.has("_payment_options")) {
            options.add("list", loc.get("_payment_options"));
        }
        return options;
    }

    /** The UPI apps of the payment options (the seed's "_upiapps", or a venue's own). */
    private JsonArray upiApps(JsonObject loc) {
        if (loc.has("_upiapps")) {
            return loc.getAsJsonArray("_upiapps");
        }
        JsonObject options = s.seed.getAsJsonObject("payment_options");
        return options.has("_upiapps") ? options.getAsJsonArray("_upiapps") : new JsonArray();
    }

    JsonObject cardOf(JsonObject user, String id) {
        for (JsonElement c : user.getAsJsonArray("savedcards")) {
            if (str(c.getAsJsonObject(), "id").equals(id)) {
                return c.getAsJsonObject();
            }
        }
        return null;
    }

    /** A payment the user completes on the payment page: card, Pluxee, wallet top-up, card saving or subscription. */
    JsonObject payment(JsonObject user, String kind, double amount, String label) {
        String id = s.nextId("PAY");
        JsonObject payment = obj("id", id, "kind", kind, "amount", money(amount), "label", label, "userid", str(user, "userid"), "status", "pending");
        s.payments.put(id, payment);
        return payment;
    }

    private JsonObject newOrder(Req r, JsonObject user, JsonObject fc, JsonObject rest, String id, List<JsonObject> lines,
                                JsonObject detail, String code, double fees, double due, double groupDue) {
        JsonObject bill = bill(lines, fees);
        for (int i = 0; i < lines.size(); i++) {
            lines.get(i).addProperty("sequence_id", id + "-" + (i + 1));
        }
        JsonObject options = new JsonObject();
        JsonObject chosen = r.o("cartoption");
        for (JsonElement o : cartOptions(r).getAsJsonArray("options")) {
            JsonObject option = o.getAsJsonObject();
            String value = str(chosen, str(option, "id"));
            if (!value.isEmpty()) {
                // the label is the choice as the app shows it; an address option keeps the user's address of that name
                JsonObject address = str(option, "type").equals("address") ? addressOf(user, value) : null;
                options.add(str(option, "id"), obj("id", str(option, "id"), "label", address != null
                                ? value + ", " + str(address, "address_line") + ", " + str(address, "pincode")
                                : option.getAsJsonObject("options").has(value) ? str(option.getAsJsonObject("options"), value) : value,
                        "value", value, "address", address));
            }
        }
        bill.addProperty("discount", money(num(bill, "total") - due));
        bill.addProperty("discounted_billamount", due);
        bill.addProperty("foodcourtname", str(fc, "name"));
        // a pre-order's order is dated its day (its lines' _day: "dd-MM-yyyy HH:mm", or the day alone where no time was picked), any other now
        String day = str(lines.get(0), "_day");
        java.util.Date dayTime = new java.text.SimpleDateFormat("dd-MM-yyyy HH:mm", Locale.ENGLISH).parse(day, new java.text.ParsePosition(0));
        java.util.Date dated = dayTime != null ? dayTime : parse(day.trim());
        // a day that is no date (the app's "null" when no day was picked) is now
        String at = dated == null ? now("yyyy-MM-dd HH:mm:ss") : new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH).format(dated);
        JsonObject order = obj("orderid", id, "_userid", str(user, "userid"), "_code", code, "title", str(rest, "name"),
                "timestamp", at, "status", "awaiting payment", "currentstate", "Awaiting payment",
                "states", arr(List.of("Order placed", "Preparing", "Ready", "Served")),
                "ordertype", str(detail, "ordertype").isEmpty() ? "dinein" : str(detail, "ordertype"), "orderbill", due,
                "notetokitchen", str(detail, "notetokitchen"), "foodorderlist", arr(lines), "restaurant", obj("name", str(rest, "name"), "id", str(rest, "uniqid")),
                "foodcourt", obj("name", str(fc, "name"), "id", str(fc, "id")), "tax", bill.get("tax"), "billdetails", bill,
                "cartoptions", options, "can_cancel", false, "can_modify_order", false, "hideprice", false, "receipt", false,
                "feedback", false, "invoice", false, "dietaryinfo", new JsonObject(),
                "formatted_orderid", obj("short_orderid", id.split("Z")[0].substring(Math.max(0, id.split("Z")[0].length() - 4))
                        + "-" + id.split("Z")[1], "reference_id", id),
                "extras", obj("currency", s.seed.get("currency"), "flowid", r.s("flowid"), "hide_order_served_button", false),
                "labels", s.seed.get("labels"), "_share", groupDue == 0 ? 0 : due / groupDue);
        order.add("codes", arr(List.of(obj("name", str(rest, "name"), "orderID", id, "orderDate", at,
                "orderStatus", "placed", "restaurantID", str(rest, "uniqid"), "type", "order", "value", id, "priority", 0,
                "hideOrderServedButton", false))));
        order.getAsJsonObject("extras").addProperty("flow_extras", flowExtras(r));
        s.orders.add(order);
        return order;
    }

    /** The extras of the home flow the order is placed through (its flowid), which the order keeps (OrderExtras.flow_extras). */
    private String flowExtras(Req r) {
        JsonObject landing = s.locationDto(s.location(r)).getAsJsonObject("generalsettings").getAsJsonObject("dynamiclanding");
        for (String list : new String[]{"hflows", "vflows"}) {
            for (JsonElement flow : landing.getAsJsonArray(list)) {
                if (!r.s("flowid").isEmpty() && str(flow.getAsJsonObject(), "id").equals(r.s("flowid"))) {
                    return str(flow.getAsJsonObject(), "extras");
                }
            }
        }
        return "";
    }

    /** The payments of an order group went through: take the wallet and credits, place the orders, give points and stamps. */
    void complete(JsonObject user, List<JsonObject> placed, JsonObject group) {
        if (placed.isEmpty() || str(placed.get(0), "status").equals("placed")) {
            return;
        }
        String what = "Order " + str(placed.get(0), "orderid").split("Z")[0];
        if (user.has("_rewards")) {
            user.getAsJsonArray("_rewards").remove(group.get("code"));
        }
        s.addBalance(user, "credits", -num(group, "credits"));
        s.addBalance(user, "wallet", -num(group, "wallet"));
        ledger(user, what + " (" + walletName() + ")", -num(group, "wallet"));
        ledger(user, what + " (credits)", -num(group, "credits"));
        JsonObject sodexo = user.getAsJsonObject("sodexo");
        sodexo.addProperty("balance", money(num(sodexo, "balance") - num(group, "sodexo")));
        for (JsonObject order : placed) {
            order.addProperty("status", "placed");
            order.addProperty("currentstate", "Order placed");
            order.addProperty("can_cancel", true);
            order.addProperty("can_modify_order", true);
            order.add("_paid", splitOf(group, num(order, "_share")));
            billLines(List.of(order)).entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
            order.addProperty("invoice", true);
            user.addProperty("loyalty_points", (int) (num(user, "loyalty_points") + num(order, "orderbill")));
            for (JsonObject stamp : s.all("foodstamps", null, null)) {
                for (JsonElement line : order.getAsJsonArray("foodorderlist")) {
                    if (stamp.getAsJsonArray("_foodids").contains(line.getAsJsonObject().get("foodid"))) {
                        if (!user.has("_stamps")) {
                            user.add("_stamps", new JsonObject());
                        }
                        JsonObject stamps = user.getAsJsonObject("_stamps");
                        if (!stamps.has(str(stamp, "code"))) {
                            stamps.add(str(stamp, "code"), new JsonArray());
                        }
                        for (int i = 0; i < num(line.getAsJsonObject(), "quantity"); i++) {
                            stamps.getAsJsonArray(str(stamp, "code")).add(obj("orderid", str(order, "orderid"),
                                    "timestamp", str(order, "timestamp"), "fooditem", obj("foodid", str(line.getAsJsonObject(), "foodid"))));
                        }
                    }
                }
            }
        }
    }

    private static JsonObject splitOf(JsonObject group, double share) {
        JsonObject split = new JsonObject();
        for (String kind : new String[]{"credits", "wallet", "sodexo", "card", "counter"}) {
            split.addProperty(kind, money(num(group, kind) * share));
        }
        return split;
    }

    void ledger(JsonObject user, String label, double amount) {
        if (amount != 0) {
            if (!user.has("_txns")) {
                user.add("_txns", new JsonArray());
            }
            user.getAsJsonArray("_txns").add(obj("date", now("yyyy-MM-dd HH:mm"), "label", label, "amount", money(amount),
                    "balance", money(num(user, "wallet"))));
        }
    }

    List<JsonObject> ordersOf(JsonObject payment) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject order : s.orders) {
            if (payment.getAsJsonArray("orderids").contains(order.get("orderid"))) {
                out.add(order);
            }
        }
        return out;
    }

    /** CheckOutOrderExtras of placed orders: details per order, QR codes, the bill. */
    JsonObject checkoutExtras(List<JsonObject> placed, String status) {
        JsonObject details = new JsonObject();
        JsonArray ids = new JsonArray();
        JsonArray codes = new JsonArray();
        double sub = 0;
        double tax = 0;
        double total = 0;
        double due = 0;
        for (JsonObject order : placed) {
            JsonObject bill = order.getAsJsonObject("billdetails");
            JsonObject rest = order.getAsJsonObject("restaurant");
            java.util.Date at = parse(str(order, "timestamp"));
            details.add(str(order, "orderid"), obj("orderdate", new java.text.SimpleDateFormat("dd-MMM-yyyy", Locale.ENGLISH).format(at),
                    "ordertime", new java.text.SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(at), "formatted_orderid", order.get("formatted_orderid"),
                    "sub_total", num(bill, "sub_total"), "total_tax", num(bill, "total_tax"), "total", num(order, "orderbill"),
                    "orderstatus", str(order, "status"), "eta_min", str(s.restaurant(str(rest, "id")), "servingtime").replaceAll("\\D", "") + ":00",
                    "foodorderedlist", order.get("foodorderlist"), "resturantname", str(rest, "name"), "restaurantid", str(rest, "id"),
                    "hide_time", false, "timestamp", str(order, "timestamp"), "orderId", str(order, "orderid")));
            ids.add(str(order, "orderid"));
            order.getAsJsonArray("codes").forEach(codes::add);
            sub += num(bill, "sub_total");
            tax += num(bill, "total_tax");
            total += num(bill, "total");
            due += num(order, "orderbill");
        }
        JsonObject first = placed.get(0);
        JsonObject lines = billLines(placed);
        return obj("sales_data", lines.get("sales_data"), "credits_data", lines.get("credits_data"), "payments_data", lines.get("payments_data"),
                "foodstamps", stampCards(placed), "orderstatus", status, "successmsg", status.equals("orderpaid") ? "Your order is placed" : "Please complete the payment",
                "notetokitchen", str(first, "notetokitchen"), "orderdetails", details, "orderids", ids, "codes", codes,
                "billdetails", obj("sub_total", money(sub), "total_tax", money(tax), "total", money(total), "tax", first.getAsJsonObject("billdetails").get("tax"),
                        "other_charges", first.getAsJsonObject("billdetails").get("other_charges"), "discount", money(total - due),
                        "discounted_billamount", money(due), "foodcourtname", str(first.getAsJsonObject("foodcourt"), "name")),
                "restaurantid", str(first.getAsJsonObject("restaurant"), "id"), "cartoptions", first.get("cartoptions"),
                "time", now("yyyy-MM-dd HH:mm:ss"), "paymentid", new JsonArray());
    }

    /** The bill of orders as the success screen lists it (SalesCreditsData): its lines with the discount row the summary
     * shows (sales_data), the credits taken (credits_data) and how the rest was paid: wallet, Pluxee card, card, counter (payments_data). */
    JsonObject billLines(List<JsonObject> orders) {
        double sub = 0;
        double total = 0;
        double due = 0;
        Map<String, Double> charges = new LinkedHashMap<>();
        JsonObject paid = new JsonObject();
        for (JsonObject order : orders) {
            JsonObject bill = order.getAsJsonObject("billdetails");
            sub += num(bill, "sub_total");
            total += num(bill, "total");
            due += num(order, "orderbill");
            for (String kind : new String[]{"tax", "other_charges"}) {
                bill.getAsJsonObject(kind).entrySet().forEach(c -> charges.merge(kind + ":" + c.getKey(), c.getValue().getAsDouble(), Double::sum));
            }
            JsonObject split = order.has("_paid") ? order.getAsJsonObject("_paid") : new JsonObject();
            split.entrySet().forEach(k -> paid.addProperty(k.getKey(), money(num(paid, k.getKey()) + k.getValue().getAsDouble())));
        }
        JsonArray sales = new JsonArray();
        sales.add(obj("id", "sub_total", "label", "Sub total", "value", money(sub)));
        charges.forEach((key, amount) -> sales.add(obj("id", key.startsWith("tax:") ? "tax" : "other_charges", "label", key.substring(key.indexOf(':') + 1),
                "value", money(amount))));
        String code = str(orders.get(0), "_code");
        if (money(total - due) > 0) {
            sales.add(obj("id", "discount", "label", dealTitle(code), "value", money(total - due), "code", code, "can_remove", false));
        }
        sales.add(obj("id", "total", "label", "Total", "value", money(due)));
        JsonArray credits = new JsonArray();
        if (num(paid, "credits") > 0) {
            credits.add(obj("id", "credit", "label", "Credits", "value", num(paid, "credits")));
        }
        JsonObject names = s.seed.getAsJsonObject("payment_options").getAsJsonObject("attributes");
        JsonArray payments = new JsonArray();
        for (String[] kind : new String[][]{{"wallet", walletName()}, {"sodexo", "Pluxee"}, {"card", str(names.getAsJsonObject("card"), "name")},
                {"counter", str(names.getAsJsonObject("pay_at_counter"), "name")}}) {
            if (num(paid, kind[0]) > 0) {
                payments.add(obj("id", kind[0], "label", kind[1], "value", num(paid, kind[0])));
            }
        }
        return obj("sales_data", sales, "credits_data", credits, "payments_data", payments);
    }

    /** The title of a code's discount, as the summary's discount row shows it: the offer's or reward's title, or the campaign's name. */
    private String dealTitle(String code) {
        JsonObject deal = s.find("offers", "promocode", code);
        if (deal == null) {
            deal = s.find("rewards", "code", code);
        }
        if (deal != null) {
            return str(deal, "title");
        }
        for (JsonObject rest : s.all("restaurants", null, null)) {
            for (JsonElement f : rest.getAsJsonArray("menu")) {
                for (JsonElement c : f.getAsJsonObject().has("campaigns") ? f.getAsJsonObject().getAsJsonArray("campaigns") : new JsonArray()) {
                    if (str(c.getAsJsonObject(), "code").equals(code)) {
                        return str(c.getAsJsonObject(), "name");
                    }
                }
            }
        }
        return code;
    }

    /** The stamp cards of the dishes of the paid orders, with the user's stamps after them. */
    private JsonArray stampCards(List<JsonObject> orders) {
        JsonObject user = s.users.get(str(orders.get(0), "_userid"));
        JsonObject mine = user != null && user.has("_stamps") ? user.getAsJsonObject("_stamps") : new JsonObject();
        JsonArray cards = new JsonArray();
        for (JsonObject card : s.all("foodstamps", null, null)) {
            boolean ordered = false;
            for (JsonObject order : orders) {
                for (JsonElement line : order.getAsJsonArray("foodorderlist")) {
                    ordered |= str(order, "status").equals("placed") && card.getAsJsonArray("_foodids").contains(line.getAsJsonObject().get("foodid"));
                }
            }
            if (ordered) {
                cards.add(stampCard(card, mine));
            }
        }
        return cards;
    }

    static java.util.Date parse(String timestamp) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd", "dd-MM-yyyy", "dd/MM/yyyy"}) {
            try {
                java.text.SimpleDateFormat format = new java.text.SimpleDateFormat(pattern, Locale.ENGLISH);
                format.setLenient(false);
                return format.parse(timestamp);
            } catch (java.text.ParseException e) {
                // next pattern
            }
        }
        return null;
    }

    // ---- meal plan subscriptions ----

    private JsonObject subscribe(Req r, JsonObject user, JsonObject fc, List<JsonObject> lines) {
        JsonObject plan = r.o("subscriptiondetails");
        JsonObject rest = s.restaurant(str(lines.get(0), "restaurantid"));
        JsonObject option = null;
        for (JsonElement o : rest.getAsJsonObject("extras").getAsJsonArray("subscription_options")) {
            if (str(o.getAsJsonObject(), "id").equals(str(plan, "subscription_option"))) {
                option = o.getAsJsonObject();
            }
        }
        int weeks = (int) num(plan, "weeks");
        int meals = (int) num(plan, "mealsperweek");
        if (option == null || !option.getAsJsonArray("weeks").contains(BackendServer.j(weeks))
                || !option.getAsJsonArray("meals_per_week").contains(BackendServer.j(meals))) {
            throw new Fail("Please choose a meal plan of " + str(rest, "name"));
        }
        double actual = money(num(option, "per_meal_price") * weeks * meals);
        double off = 0;
        for (JsonElement d : option.getAsJsonArray("discounts")) {
            if (str(d.getAsJsonObject(), "code").equals(str(plan, "code"))) {
                off = money(actual * num(d.getAsJsonObject(), "_percent") / 100);
            }
        }
        // the meal days: in each week the first days not excluded, from tomorrow
        JsonObject items = new JsonObject();
        Calendar day = Calendar.getInstance();
        String session = rest.getAsJsonObject("sessions").keySet().iterator().next();
        // each cart line says how many of it each week takes (weeks: {"0": {quantity}, ...}, the line's index in the cart)
        JsonArray cart = new JsonArray();
        for (Map.Entry<String, JsonElement> e : r.o("cartdetails").entrySet()) {
            if (cart.isEmpty()) {
                cart = e.getValue().getAsJsonObject().getAsJsonArray("cartitems");
            }
        }
        for (int week = 0; week < weeks; week++) {
            // the week's meals, one a meal day in the cart's order
            List<JsonObject> chosen = new ArrayList<>();
            for (int l = 0; l < lines.size(); l++) {
                JsonObject line = lines.get(l);
                JsonObject of = cart.get(l).getAsJsonObject().getAsJsonObject("weeks");
                int count = of == null || !of.has(String.valueOf(week)) ? 0 : (int) num(of.getAsJsonObject(String.valueOf(week)), "quantity");
                for (int n = 0; n < count; n++) {
                    chosen.add(line);
                }
            }
            int taken = 0;
            for (int i = 0; i < 7; i++) {
                day.add(Calendar.DATE, 1);
                String name = day.getDisplayName(Calendar.DAY_OF_WEEK, Calendar.LONG, Locale.ENGLISH);
                if (taken < meals && !option.getAsJsonArray("exclude_days").contains(BackendServer.j(name))) {
                    String date = new java.text.SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH).format(day.getTime());
                    JsonArray meal = new JsonArray();
                    if (taken < chosen.size()) {
                        meal.add(mealOf(rest, chosen.get(taken)));
                    }
                    items.add(date, obj("label", session, "items", meal, "cartoption", r.o("cartoption").deepCopy(), "status", "scheduled",
                            "time", str(rest.getAsJsonObject("sessions"), session)));
                    taken++;
                }
            }
        }
        List<String> dates = new ArrayList<>(items.keySet());
        String id = str(plan, "subscriptionid").isEmpty() ? s.nextId("S") : str(plan, "subscriptionid");
        JsonObject sub = obj("id", id, "_userid", str(user, "userid"), "isactive", false, "subscription_items", items,
                "subscription_plan_details", obj("mealsperweek", meals, "weeks", weeks, "plan", str(option, "label"),
                        "startdate", dates.get(0), "subscription_option", option),
                "startdate", dates.get(0), "enddate", dates.get(dates.size() - 1), "next_pickup_date", dates.get(0),
                "foodcourt", obj("id", str(fc, "id"), "name", str(fc, "name")), "subscription_price", actual, "discount", off,
                "total", money(actual - off), "ordereddate", now("yyyy-MM-dd"), "orderedtime", now("HH:mm"), "labels", s.seed.get("labels"),
                "del_conveniencefee", 0.0);
        s.subscriptions.add(sub);
        double due = money(actual - off);
        double fromWallet = "true".equals(r.s("useecash")) ? Math.min(num(user, "wallet"), due) : 0;
        JsonObject payment = payment(user, "subscription", due - fromWallet, "Meal plan " + str(option, "label"));
        payment.addProperty("subscriptionid", id);
        payment.addProperty("method", r.s("paymentmethod"));
        payment.addProperty("wallet", money(fromWallet));
        if (due - fromWallet <= 0) {
            payment.addProperty("status", "paid");
            activate(user, payment);
        }
        return obj("result", "success", "extras", subscriptionExtras(sub, payment));
    }

    /** The restaurant whose dishes a plan's days hold. */
    private JsonObject planRestaurant(JsonObject sub) {
        for (Map.Entry<String, JsonElement> day : sub.getAsJsonObject("subscription_items").entrySet()) {
            for (JsonElement meal : day.getValue().getAsJsonObject().getAsJsonArray("items")) {
                return s.restaurant(BackendServer.restaurantIdOf(str(meal.getAsJsonObject(), "foodid")));
            }
        }
        throw new Fail("This meal plan has no meals");
    }

    /** SubscriptionModifyDetailsResponse: the plan's days in date order, the coming ones open to change, each day's meal a choice of its restaurant's dishes. */
    private JsonObject modifyDetails(JsonObject sub, String today) {
        JsonObject rest = planRestaurant(sub);
        JsonObject dishes = new JsonObject();
        JsonArray order = new JsonArray();
        for (JsonElement food : rest.getAsJsonArray("menu")) {
            if (available(rest, food.getAsJsonObject())) {
                dishes.addProperty(str(food.getAsJsonObject(), "foodid"), str(food.getAsJsonObject(), "foodname"));
                order.add(str(food.getAsJsonObject(), "foodid"));
            }
        }
        JsonArray days = new JsonArray();
        for (String date : new java.util.TreeSet<>(sub.getAsJsonObject("subscription_items").keySet())) {
            JsonObject item = sub.getAsJsonObject("subscription_items").getAsJsonObject(date);
            JsonObject selected = new JsonObject();
            for (JsonElement meal : item.getAsJsonArray("items")) {
                selected.add("meal", obj("id", str(meal.getAsJsonObject(), "foodid"), "label", str(meal.getAsJsonObject(), "foodname")));
            }
            String label = new java.text.SimpleDateFormat("EEE dd MMM yyyy", Locale.ENGLISH).format(parse(date)) + ", " + str(item, "label");
            days.add(obj("date", date, "label", label, "disable", date.compareTo(today) <= 0, "selected_cartoptions", selected,
                    "cartoptions", arr(List.of(obj("id", "meal", "label", "Meal", "type", "dropdown", "mandatory", true,
                            "options", dishes, "order", order)))));
        }
        return obj("subscriptiondetails", days, "usersubscriptionid", str(sub, "id"));
    }

    /** models/subscription/Item: one of a dish, a meal day's meal. */
    private static JsonObject mealOf(JsonObject rest, JsonObject line) {
        return obj("foodid", str(line, "foodid"), "foodname", str(line, "foodname"), "imageurl", str(line, "imageurl"),
                "price", num(line, "price"), "quantity", 1, "item_total_cost", num(line, "price"),
                "restaurantname", str(rest, "name"), "servingtime", str(rest, "servingtime"));
    }

    void activate(JsonObject user, JsonObject payment) {
        JsonObject sub = subscription(user, str(payment, "subscriptionid"));
        if (!bool(sub, "isactive")) {
            sub.addProperty("isactive", true);
            s.addBalance(user, "wallet", -num(payment, "wallet"));
            ledger(user, str(payment, "label"), -num(payment, "wallet"));
        }
    }

    private JsonObject subscription(JsonObject user, String id) {
        for (JsonObject sub : s.subscriptions) {
            if (str(sub, "id").equals(id) && str(sub, "_userid").equals(str(user, "userid"))) {
                return sub;
            }
        }
        throw new Fail("This meal plan was not found");
    }

    /** CreateSubscriptionExtras: the plan, and the payment page while it is unpaid. */
    private JsonObject subscriptionExtras(JsonObject sub, JsonObject payment) {
        boolean paid = str(payment, "status").equals("paid");
        return obj("message", paid ? "Your meal plan is active" : "Please complete the payment", "orderstatus",
                paid ? "subscriptionpaid" : "subscriptionpaypending", "details", pub(sub), "paymentid", str(payment, "id"),
                "subscriptionid", str(sub, "id"), "postparams", obj("method", "GET"),
                "pgparams", obj("pgurl", s.baseUrl() + "v2/app/service/pay?paymentid=" + str(payment, "id"),
                        "pgresponseurl", s.baseUrl() + "v2/app/service/pgresponse"));
    }

    // ---- orders: history, cancelling, changing, serving; meal plans; stamp cards ----

    Object orders(Req r, String p) {
        JsonObject user = s.user(r);
        switch (p) {
            case "order/history": {
                java.util.Date from = parse(r.s("startdate"));
                java.util.Date to = parse(r.s("enddate"));
                JsonArray list = new JsonArray();
                for (int i = s.orders.size() - 1; i >= 0; i--) {
                    JsonObject order = s.orders.get(i);
                    java.util.Date at = parse(str(order, "timestamp"));
                    if (str(order, "_userid").equals(str(user, "userid")) && !str(order, "status").startsWith("awaiting")
                            && !str(order, "status").equals("payment failed") && (from == null || !at.before(from))
                            && (to == null || at.before(new java.util.Date(to.getTime() + 86_400_000L)))) {
                        list.add(pub(order));
                    }
                }
                JsonArray slots = new JsonArray();
                s.passes.stream().filter(pass -> str(pass, "_userid").equals(str(user, "userid"))).forEach(pass -> slots.add(pub(pass)));
                return obj("orders", obj("orders", list, "allergensmap", s.seed.get("allergens"), "dietarymap", new JsonObject()),
                        "slots", slots, "showfoodorders", true, "showslotpasses", true);
            }
            case "order/cancel": {
                JsonObject order = order(r, r.s("orderid"));
                if (!bool(order, "can_cancel")) {
                    throw new Fail("This order can no longer be cancelled");
                }
                JsonObject paid = order.getAsJsonObject("_paid");
                String refunded = refund(user, order, num(order, "orderbill"), paid);
                order.addProperty("status", "cancelled");
                order.addProperty("currentstate", "Cancelled");
                order.addProperty("can_cancel", false);
                order.addProperty("can_modify_order", false);
                order.addProperty("reason_for_cancel", r.s("reason_for_cancel"));
                order.getAsJsonArray("codes").forEach(c -> c.getAsJsonObject().addProperty("orderStatus", "cancelled"));
                user.addProperty("loyalty_points", (int) Math.max(0, num(user, "loyalty_points") - num(order, "orderbill")));
                if (user.has("_stamps")) {
                    user.getAsJsonObject("_stamps").entrySet().forEach(card -> card.getValue().getAsJsonArray().asList()
                            .removeIf(stamp -> str(stamp.getAsJsonObject(), "orderid").equals(str(order, "orderid"))));
                }
                return obj("result", "success", "message", "Order " + str(order, "orderid") + " is cancelled. " + refunded);
            }
            case "order/partialordermodify": {
                JsonObject order = order(r, r.s("orderid"));
                if (!bool(order, "can_modify_order")) {
                    throw new Fail("This order can no longer be changed");
                }
                JsonObject before = obj("credits", money(num(user, "credits")), "wallet", money(num(user, "wallet")));
                JsonArray removed = new JsonArray();
                List<JsonObject> kept = new ArrayList<>();
                for (JsonElement e : order.getAsJsonArray("foodorderlist")) {
                    JsonObject line = e.getAsJsonObject();
                    for (JsonElement change : r.a("items")) {
                        JsonObject c = change.getAsJsonObject();
                        if (str(c, "sequence_id").equals(str(line, "sequence_id"))) {
                            int now = (int) num(c, "quantity");
                            int was = (int) num(line, "quantity");
                            if (now > was || now < 0) {
                                throw new Fail("An order can only be made smaller");
                            }
                            JsonObject gone = line.deepCopy();
                            gone.addProperty("quantity", was - now);
                            gone.addProperty("item_total_cost", money(num(line, "price") * (was - now)));
                            removed.add(gone);
                            line.addProperty("quantity", now);
                            line.addProperty("item_total_cost", money(num(line, "price") * now));
                        }
                    }
                    if (num(line, "quantity") > 0) {
                        kept.add(line);
                    }
                }
                if (kept.isEmpty()) {
                    throw new Fail("To remove every item, cancel the order");
                }
                JsonObject bill = bill(kept, num(order.getAsJsonObject("billdetails").getAsJsonObject("other_charges"), "Delivery"));
                double off = num(order.getAsJsonObject("billdetails"), "discount");
                double due = money(Math.max(0, num(bill, "total") - off));
                double back = money(num(order, "orderbill") - due);
                JsonObject paid = order.getAsJsonObject("_paid");
                JsonObject split = obj("card", 0.0, "wallet", 0.0, "credits", 0.0, "sodexo", 0.0, "counter", 0.0);
                String message = refund(user, order, back, paid, split);
                bill.addProperty("discount", off);
                bill.addProperty("discounted_billamount", due);
                bill.addProperty("foodcourtname", str(order.getAsJsonObject("billdetails"), "foodcourtname"));
                order.add("foodorderlist", arr(kept));
                order.add("billdetails", bill);
                order.addProperty("orderbill", due);
                billLines(List.of(order)).entrySet().forEach(e -> order.add(e.getKey(), e.getValue()));
                JsonObject details = new JsonObject();
                for (String kind : new String[]{"card", "wallet", "credits", "sodexo"}) {
                    if (num(split, kind) > 0) {
                        details.addProperty(kind.equals("wallet") ? walletName() : kind.substring(0, 1).toUpperCase() + kind.substring(1),
                                s.amount(num(split, kind)));
                    }
                }
                return obj("is_success", true, "total_refunded", back, "refund_details", details, "refunded_foodorderedlist", removed,
                        "refunded_paymentsplit", obj("stripe", num(split, "card"), "wallet", num(split, "wallet"), "wcredits", num(split, "credits")),
                        "opening_balance", before, "closing_balance", obj("credits", money(num(user, "credits")), "wallet", money(num(user, "wallet"))),
                        "message", message);
            }
            case "service/orderserved": {
                JsonObject order = order(r, r.s("orderid"));
                if (!str(order, "status").equals("placed")) {
                    throw new Fail("This order is " + str(order, "status"));
                }
                order.addProperty("status", "served");
                order.addProperty("currentstate", "Served");
                order.addProperty("feedback", true);
                order.addProperty("can_cancel", false);
                order.addProperty("can_modify_order", false);
                order.getAsJsonArray("codes").forEach(c -> c.getAsJsonObject().addProperty("orderStatus", "ORDER SERVED"));
                return obj("result", "success", "message", "Enjoy your meal!");
            }
            case "order/generateqrcode": {
                // a new pickup code for the order (GenarateQrCodeRequest), which its QR codes carry from now on
                JsonObject order = order(r, r.s("orderid"));
                if (!str(order, "status").equals("placed")) {
                    throw new Fail("This order is " + str(order, "status"));
                }
                String code = s.nextId("PICKUP");
                order.getAsJsonArray("codes").forEach(c -> c.getAsJsonObject().addProperty("value", code));
                return obj("pickup_code", code, "expiry_time", 900.0);
            }
            case "order/invoice": {
                JsonObject order = order(r, r.s("orderid"));
                if (!bool(order, "invoice")) {
                    throw new Fail("This order has no invoice");
                }
                return new BackendServer.Reply(200, "application/pdf", invoice(order), null);
            }
            case "subscription/list": {
                JsonArray result = new JsonArray();
                // the paid plans, and the cancelled ones (inactive)
                s.subscriptions.stream().filter(sub -> str(sub, "_userid").equals(str(user, "userid")) && (bool(sub, "isactive") || bool(sub, "_cancelled")))
                        .forEach(sub -> result.add(pub(sub)));
                return obj("result", result);
            }
            case "subscription/cancel": {
                JsonObject sub = subscription(user, r.s("subscriptionid"));
                if (!bool(sub, "isactive")) {
                    throw new Fail("This meal plan is not active");
                }
                sub.addProperty("isactive", false);
                sub.addProperty("_cancelled", true);
                return obj("result", "success", "message", "Your " + str(sub.getAsJsonObject("subscription_plan_details"), "plan") + " is cancelled");
            }
            case "subscription/modify": {
                JsonObject sub = subscription(user, r.s("usersubscriptionid"));
                String today = now("yyyy-MM-dd");
                if (r.method.equals("GET")) {
                    return modifyDetails(sub, today);
                }
                for (Map.Entry<String, JsonElement> day : r.o("subscriptiondetails").entrySet()) {
                    JsonObject item = sub.getAsJsonObject("subscription_items").getAsJsonObject(day.getKey());
                    if (item == null || day.getKey().compareTo(today) <= 0) {
                        throw new Fail("The meal of " + day.getKey() + " can no longer be changed");
                    }
                    JsonObject chosen = day.getValue().getAsJsonObject();
                    // the day's meal is one of its restaurant's dishes
                    JsonObject rest = planRestaurant(sub);
                    JsonObject dish = chosen.has("meal") ? s.food(str(chosen, "meal")) : null;
                    if (chosen.has("meal") && (dish == null || !BackendServer.restaurantIdOf(str(dish, "foodid")).equals(str(rest, "uniqid")))) {
                        throw new Fail("This meal is not on the menu of " + str(rest, "name"));
                    }
                    if (dish != null) {
                        item.add("items", arr(List.of(mealOf(rest, dish))));
                    }
                    chosen.entrySet().forEach(e -> item.getAsJsonObject("cartoption").add(e.getKey(), e.getValue()));
                }
                return obj("result", "success", "message", "Your changes are saved");
            }
            default: {
                String loc = r.s("locationid").isEmpty() ? str(s.location(r), "locationid") : r.s("locationid");
                JsonArray stamps = new JsonArray();
                JsonObject mine = user.has("_stamps") ? user.getAsJsonObject("_stamps") : new JsonObject();
                for (JsonObject card : s.all("foodstamps", "_location", loc)) {
                    stamps.add(stampCard(card, mine));
                }
                return obj("foodstamps", stamps);
            }
        }
    }

    /** FoodStamp: a stamp card with the stamps the user has on it. */
    private static JsonObject stampCard(JsonObject card, JsonObject mine) {
        JsonArray got = mine.has(str(card, "code")) ? mine.getAsJsonArray(str(card, "code")) : new JsonArray();
        JsonObject json = pub(card);
        int total = (int) num(card, "_total");
        json.add("extras", obj("total_stamps", total, "stamps", got));
        json.addProperty("status", got.size() >= total ? "claimed" : got.size() > 0 ? "collecting" : "active");
        json.addProperty("is_available", true);
        return json;
    }

    /** The order's bill as a one-page PDF: its restaurant, its dishes, the charges and the total. */
    private String invoice(JsonObject order) {
        JsonObject bill = order.getAsJsonObject("billdetails");
        List<String> lines = new ArrayList<>(List.of("Invoice", str(order, "title") + ", " + str(bill, "foodcourtname"),
                "Order " + str(order, "orderid") + "   " + str(order, "timestamp"), ""));
        for (JsonElement e : order.getAsJsonArray("foodorderlist")) {
            JsonObject line = e.getAsJsonObject();
            lines.add((int) num(line, "quantity") + " x " + str(line, "foodname") + "   " + s.amount(num(line, "item_total_cost")));
        }
        lines.add("");
        lines.add("Sub total   " + s.amount(num(bill, "sub_total")));
        for (String charges : new String[]{"tax", "other_charges"}) {
            bill.getAsJsonObject(charges).entrySet().forEach(c -> lines.add(c.getKey() + "   " + s.amount(c.getValue().getAsDouble())));
        }
        lines.add("Total   " + s.amount(num(bill, "total")));
        if (num(bill, "discount") > 0) {
            lines.add("Discount   " + s.amount(-num(bill, "discount")));
            lines.add("Paid   " + s.amount(num(order, "orderbill")));
        }
        // Helvetica in WinAnsi: the text in PDF strings, other characters as octal escapes
        StringBuilder text = new StringBuilder("BT /F1 12 Tf 50 790 Td 18 TL");
        for (String line : lines) {
            text.append(" (");
            for (char c : line.toCharArray()) {
                if (c == '(' || c == ')' || c == '\\') {
                    text.append('\\').append(c);
                } else if (c < 128) {
                    text.append(c);
                } else {
                    text.append('\\').append(Integer.toOctalString(c < 256 ? c : '?'));
                }
            }
            text.append(") Tj T*");
        }
        text.append(" ET");
        String[] objects = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 595 842] /Resources << /Font << /F1 4 0 R >> >> /Contents 5 0 R >>",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica /Encoding /WinAnsiEncoding >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream"};
        StringBuilder pdf = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objects.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objects.length; i++) {
            xref.append(String.format(Locale.ROOT, "%010d 00000 n \n", pdf.length()));
            pdf.append(i + 1).append(" 0 obj\n").append(objects[i]).append("\nendobj\n");
        }
        int start = pdf.length();
        return pdf.append(xref).append("trailer\n<< /Size ").append(objects.length + 1).append(" /Root 1 0 R >>\nstartxref\n")
                .append(start).append("\n%%EOF\n").toString();
    }

    private JsonObject order(Req r, String id) {
        JsonObject user = s.user(r);
        for (JsonObject order : s.orders) {
            if (str(order, "orderid").equals(id) && str(order, "_userid").equals(str(user, "userid"))) {
                return order;
            }
        }
        throw new Fail("This order was not found");
    }

    private String refund(JsonObject user, JsonObject order, double amount, JsonObject paid) {
        return refund(user, order, amount, paid, new JsonObject());
    }

    // pays an amount back the way the order was paid: card, then wallet, credits and Pluxee card; what was due at the counter is dropped
    private String refund(JsonObject user, JsonObject order, double amount, JsonObject paid, JsonObject split) {
        double left = amount;
        List<String> parts = new ArrayList<>();
        for (String kind : new String[]{"card", "wallet", "credits", "sodexo", "counter"}) {
            double back = money(Math.min(left, num(paid, kind)));
            if (back <= 0) {
                continue;
            }
            left = money(left - back);
            paid.addProperty(kind, money(num(paid, kind) - back));
            split.addProperty(kind, back);
            switch (kind) {
                case "wallet", "credits" -> {
                    s.addBalance(user, kind, back);
                    ledger(user, "Refund for order " + str(order, "orderid") + (kind.equals("credits") ? " (credits)" : ""), back);
                    parts.add(s.amount(back) + " to your " + (kind.equals("wallet") ? walletName() : "credits"));
                }
                case "sodexo" -> {
                    JsonObject sodexo = user.getAsJsonObject("sodexo");
                    sodexo.addProperty("balance", money(num(sodexo, "balance") + back));
                    parts.add(s.amount(back) + " to your Pluxee card");
                }
                case "card" -> parts.add(s.amount(back) + " to your card");
                default -> parts.add(s.amount(back) + " less to pay at the counter");
            }
        }
        return parts.isEmpty() ? "Nothing was paid for it." : "Refunded: " + String.join(", ", parts) + ".";
    }

    // ---- account: profile, preferences, addresses, wallet, saved cards, Pluxee card ----

    Object account(Req r, String p) {
        JsonObject user = s.user(r);
        switch (p) {
            case "user/profile": {
                if (r.method.equals("DELETE")) {
                    s.users.remove(str(user, "userid"));
                    s.sessions.values().removeIf(id -> id.equals(str(user, "userid")));
                    return obj("result", "success", "message", "Your account is deleted");
                }
                if (r.method.equals("PUT")) {
                    JsonObject data = r.o("profile_data");
                    if (data.has("firstname") && str(data, "firstname").isBlank()) {
                        throw new Fail("Please enter your first name");
                    }
                    if (!str(data, "emailid").isEmpty() && !str(data, "emailid").matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+")) {
                        throw new Fail("Please enter a valid email address");
                    }
                    if (!str(data, "usertype").isEmpty()) {
                        JsonObject type = null;
                        for (Map.Entry<String, JsonElement> e : s.seed.getAsJsonObject("user_type_qr").entrySet()) {
                            if (str(e.getValue().getAsJsonObject(), "value").equals(str(data, "usertype"))) {
                                type = e.getValue().getAsJsonObject();
                            }
                        }
                        if (type == null) {
                            throw new Fail("Please scan the QR code of your cafeteria for your user type");
                        }
                        user.add("user_type", type.deepCopy());
                    }
                    for (String key : new String[]{"firstname", "lastname", "emailid"}) {
                        if (data.has(key)) {
                            user.addProperty(key, str(data, key).trim());
                        }
                    }
                    if (r.body.has("allergeninfo") && r.body.get("allergeninfo").isJsonObject()) {
                        user.add("allergeninfo", r.o("allergeninfo"));
                    }
                    if (s.foodcourt(r.s("selectedfoodcourt")) != null) {
                        user.addProperty("foodcourt", r.s("selectedfoodcourt"));
                    }
                }
                return userJson(user);
            }
            case "user/preference": {
                if (r.s("action").equals("update")) {
                    for (JsonElement e : r.a("dynamic_preferences")) {
                        e.getAsJsonObject().entrySet().forEach(kv -> user.getAsJsonObject("preferences").add(kv.getKey(), kv.getValue()));
                    }
                    if (r.body.has("parentsaccess")) {
                        user.addProperty("parentsaccess", "true".equals(r.s("parentsaccess")));
                    }
                }
                JsonArray list = new JsonArray();
                s.seed.getAsJsonArray("preferences").forEach(e -> list.add(obj("parameter", str(e.getAsJsonObject(), "parameter"),
                        "title", str(e.getAsJsonObject(), "title"), "value", bool(user.getAsJsonObject("preferences"), str(e.getAsJsonObject(), "parameter")))));
                return obj("parentsaccess", bool(user, "parentsaccess"), "parentsaccessurl", s.baseUrl() + "v2/app/pages/parentsaccess",
                        "dynamic_preferences", list);
            }
            case "user/address": {
                JsonArray list = user.getAsJsonArray("addresses");
                String name = r.s("name").trim();
                int at = -1;
                for (int i = 0; i < list.size(); i++) {
                    if (str(list.get(i).getAsJsonObject(), "name").equalsIgnoreCase(name)) {
                        at = i;
                    }
                }
                if (r.method.equals("DELETE")) {
                    if (at < 0) {
                        throw new Fail("There is no address named " + name);
                    }
                    list.remove(at);
                } else {
                    if (name.isEmpty() || r.s("address_line").isBlank()) {
                        throw new Fail("Please give the address a name and a first line");
                    }
                    if (r.method.equals("POST") && at >= 0) {
                        throw new Fail("There is already an address named " + name);
                    }
                    if (r.method.equals("PUT") && at < 0) {
                        throw new Fail("There is no address named " + name);
                    }
                    JsonObject address = obj("name", name, "address_line", r.s("address_line"), "latitude", r.d("latitude"),
                            "longitude", r.d("longitude"), "pincode", r.s("pincode"), "landmark", r.s("landmark"),
                            "contact_details", r.o("contact_details"), "default", "true".equals(r.s("default")) || list.isEmpty());
                    if (bool(address, "default")) {
                        list.forEach(a -> a.getAsJsonObject().addProperty("default", false));
                    }
                    if (at >= 0) {
                        list.set(at, address);
                    } else {
                        list.add(address);
                    }
                }
                return addresses(user);
            }
            case "user/address/list":
                return addresses(user);
            case "user/recharge":
                return recharge(r, user);
            case "payments/manage-cards": {
                JsonObject extras = r.o("extras");
                switch (r.s("action")) {
                    case "list":
                        return obj("savedcards", user.get("savedcards"), "other_wallets", arr(List.of(sodexoWallet(user))));
                    case "add": {
                        JsonObject payment = payment(user, "addcard", 0, "Save a card");
                        String page = s.baseUrl() + "v2/app/service/pay?paymentid=" + str(payment, "id");
                        return obj("checkout_url", page, "payment_txn_id", str(payment, "id"),
                                "pgparams", obj("pgurl", page, "pgresponseurl", s.baseUrl() + "v2/app/service/pgresponse"));
                    }
                    case "verify-transaction": {
                        JsonObject payment = paidPayment(user, str(extras, "payment_txn_id"));
                        return obj("result", "success", "message", "Your card ending " + str(payment, "last4digits") + " is saved");
                    }
                    case "delete":
                        if (!removeCard(user, str(extras, "cardid"))) {
                            throw new Fail("This card is not saved");
                        }
                        return obj("result", "success", "message", "The card is removed");
                    case "default-card": {
                        JsonObject card = cardOf(user, str(extras, "cardid"));
                        if (card == null) {
                            throw new Fail("This card is not saved");
                        }
                        user.getAsJsonArray("savedcards").forEach(c -> c.getAsJsonObject().addProperty("default_", false));
                        card.addProperty("default_", true);
                        return obj("result", "success", "message", "Your card ending " + str(card, "last4digits") + " is now the default");
                    }
                    default:
                        throw new Fail("Unknown card action " + r.s("action"));
                }
            }
            case "payments/linksodexocard": {
                if (r.s("linkid").isEmpty()) {
                    throw new Fail("The link request has no id");
                }
                JsonObject link = obj("id", r.s("linkid"), "kind", "sodexolink", "amount", 0, "label", "Link a Pluxee card",
                        "userid", str(user, "userid"), "status", "pending");
                s.payments.put(r.s("linkid"), link);
                return obj("result", "success", "extras", obj("redirectUserTo", s.baseUrl() + "v2/app/service/pay?paymentid=" + r.s("linkid"),
                        "pgresponseurl", s.baseUrl() + "v2/app/service/pgresponse"));
            }
            default: {
                JsonObject sodexo = user.getAsJsonObject("sodexo");
                if (!bool(sodexo, "linked")) {
                    throw new Fail("No Pluxee card is linked");
                }
                sodexo.addProperty("linked", false);
                return obj("result", "success", "extras", "Your Pluxee card is unlinked");
            }
        }
    }

    /** The user's saved address of that name, or null. */
    static JsonObject addressOf(JsonObject user, String name) {
        for (JsonElement a : user.getAsJsonArray("addresses")) {
            if (str(a.getAsJsonObject(), "name").equalsIgnoreCase(name)) {
                return a.getAsJsonObject().deepCopy();
            }
        }
        return null;
    }

    private static JsonObject addresses(JsonObject user) {
        String main = "";
        for (JsonElement a : user.getAsJsonArray("addresses")) {
            if (bool(a.getAsJsonObject(), "default")) {
                main = str(a.getAsJsonObject(), "name");
            }
        }
        return obj("data", user.get("addresses"), "default", main);
    }

    /** user/recharge: wallet details, a top-up through the payment page, its check, and a top-up link to share. */
    private JsonObject recharge(Req r, JsonObject user) {
        double max = num(s.seed, "max_recharge");
        switch (r.s("action")) {
            case "getrechargedetails": {
                double spent = 0;
                String month = now("yyyy-MM");
                for (JsonObject order : s.orders) {
                    if (str(order, "_userid").equals(str(user, "userid")) && str(order, "timestamp").startsWith(month)
                            && !str(order, "status").equals("cancelled") && order.has("_paid")) {
                        spent += num(order.getAsJsonObject("_paid"), "wallet") + num(order.getAsJsonObject("_paid"), "credits");
                    }
                }
                return obj("balance", money(num(user, "wallet")), "wallet", money(num(user, "wallet")), "credits", money(num(user, "credits")),
                        "employee_spents", money(spent), "canrecharge", true, "rechargelink", true, "message", "",
                        "paymentoptions", obj("list", arr(List.of("card")), "attributes", obj("card",
                                s.seed.getAsJsonObject("payment_options").getAsJsonObject("attributes").get("card"))),
                        "rechargeoffers", new JsonArray(), "upiapps", new JsonArray(), "show_split_wallet", true, "show_credits", true,
                        "show_wallet", true, "wallet_display_name", walletName(), "credits_display_name", "Credits",
                        "ewallet_extras", obj("recharge_amounts", s.seed.get("recharge_amounts"), "recharge_label", "Top up",
                                "add_funds_header_text", "Add money to your " + walletName(), "current_balance_text", "Current balance",
                                "amount_input_placeholder_text", "Amount, up to " + s.amount(max)));
            }
            case "recharge": {
                double amount = r.d("rechargeamount");
                String method = r.s("paymentmethod");
                if (amount < 1 || amount > max) {
                    throw new Fail("Please top up between " + s.amount(1) + " and " + s.amount(max));
                }
                if (!method.equals("card") && cardOf(user, method) == null) {
                    throw new Fail("Please choose a card to pay with");
                }
                if (r.s("rechargeid").isEmpty() || s.payments.containsKey(r.s("rechargeid"))) {
                    throw new Fail("This top-up was already started");
                }
                JsonObject payment = obj("id", r.s("rechargeid"), "kind", "recharge", "amount", money(amount),
                        "label", "Top up of your " + walletName(), "userid", str(user, "userid"), "status", "pending", "method", method);
                s.payments.put(r.s("rechargeid"), payment);
                return obj("result", "success", "orderstatus", "orderpaypending", "paymentid", arr(List.of(r.s("rechargeid"))),
                        "pgparams", obj("pgurl", s.baseUrl() + "v2/app/service/pay?paymentid=" + r.s("rechargeid"),
                                "pgresponseurl", s.baseUrl() + "v2/app/service/pgresponse"),
                        "paymentparams", obj("method", "GET"));
            }
            case "verifyrecharge": {
                JsonObject payment = paidPayment(user, r.s("rechargeid"));
                return obj("result", "success", "balance", money(num(user, "wallet")),
                        "message", s.amount(num(payment, "amount")) + " added to your " + walletName());
            }
            case "getrechargelink": {
                // a link anyone can open to top this wallet up; the amount is chosen on the page
                String id = r.s("rechargeid").isEmpty() ? s.nextId("R") : r.s("rechargeid");
                JsonObject payment = obj("id", id, "kind", "rechargelink", "amount", 0, "label", "Top up of "
                        + str(user, "firstname") + "'s " + walletName(), "userid", str(user, "userid"), "status", "pending");
                s.payments.put(id, payment);
                String url = s.baseUrl() + "v2/app/service/pay?paymentid=" + id;
                return obj("rechargeid", id, "rechargestatus", "pending", "rechargeurl", url,
                        "message", "Top up " + str(user, "firstname") + "'s " + walletName() + ": " + url);
            }
            default:
                throw new Fail("Unknown wallet action " + r.s("action"));
        }
    }
}
