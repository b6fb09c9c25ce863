// Stands in for the app's backend (the web pages the app opens: payments, SSO, venue pages), which cannot be had.
package backend;

import static backend.BackendServer.money;
import static backend.BackendServer.num;
import static backend.BackendServer.obj;
import static backend.BackendServer.str;

import backend.BackendServer.Fail;
import backend.BackendServer.Reply;
import backend.BackendServer.Req;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Base64;
import java.util.List;

/**
 * Plain HTML pages: the payment page behind every pgurl (card, Pluxee card, wallet top-up and its
 * shared link, saving a card, linking a Pluxee card, meal plans) that completes or fails the
 * payment and then redirects to the pgresponseurl the app watches for; the SSO sign-in page; the
 * venue's pages (terms, privacy, support ...), allergens, order feedback, wallet transactions,
 * cafe occupancy and shared dishes.
 */
final class Pages {
    final BackendServer s;

    Pages(BackendServer server) {
        this.s = server;
    }

    static boolean isPage(String path) {
        for (String prefix : new String[]{"pages/", "service/pay", "service/pgresponse", "service/sqtxnapi", "sso/", "cafe/", "foodinfo/"}) {
            if (path.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }

    Reply handle(Req r, String p) {
        if (p.equals("service/pay")) {
            return r.method.equals("POST") ? pay(r) : Reply.html(payPage(payment(r.s("paymentid"))));
        }
        if (p.equals("service/pgresponse")) {
            boolean ok = r.s("status").equals("success");
            return Reply.html(page(ok ? "Payment complete" : "Payment not completed", ok ? "Thank you. You can return to the app."
                    : "Nothing has been charged. You can return to the app."));
        }
        if (p.startsWith("sso/")) {
            return sso(r, p.substring(4));
        }
        if (p.equals("service/sqtxnapi")) {
            return Reply.html(transactions(r));
        }
        if (p.equals("cafe/occupancy")) {
            return Reply.html(occupancy(r.s("foodcourtid")));
        }
        if (p.startsWith("foodinfo/")) {
            String id = new String(Base64.getUrlDecoder().decode(p.substring(9)), StandardCharsets.UTF_8);
            JsonObject food = s.food(id);
            if (food == null) {
                throw new Fail("This dish is no longer on the menu");
            }
            return Reply.html(page(str(food, "foodname"), "<p>" + esc(str(food, "fooddescription")) + "</p><p>"
                    + esc(str(s.restaurant(BackendServer.restaurantIdOf(id)), "name")) + " &middot; " + esc(s.amount(num(food, "price")))
                    + "</p>" + allergens(food.getAsJsonArray("allergens"))));
        }
        if (p.equals("pages/allergens")) {
            return Reply.html(allergenPage(r.s("restaurant")));
        }
        if (p.equals("pages/feedback")) {
            return Reply.html(feedback(r));
        }
        if (p.startsWith("pages/")) {
            JsonObject content = s.seed.getAsJsonObject("pages").getAsJsonObject(p.substring(6));
            if (content == null) {
                throw new Fail("There is no such page");
            }
            return Reply.html(page(str(content, "title"), "<p>" + esc(str(content, "body")) + "</p>"));
        }
        return null;
    }

    // ---- payments ----

    private JsonObject payment(String id) {
        JsonObject payment = s.payments.get(id);
        if (payment == null) {
            throw new Fail("This payment link is not valid");
        }
        return payment;
    }

    private String payPage(JsonObject payment) {
        String kind = str(payment, "kind");
        if (!str(payment, "status").equals("pending")) {
            return page(str(payment, "label"), "<p>This payment is already " + esc(str(payment, "status")) + ".</p>"
                    + "<p><a href=\"pgresponse?status=" + (str(payment, "status").equals("paid") ? "success" : "fail") + "\">Continue</a></p>");
        }
        JsonObject user = s.users.get(str(payment, "userid"));
        JsonObject saved = s.api.cardOf(user, str(payment, "method"));
        String what = saved == null ? "Enter the card to pay with." : "Pay with your " + esc(str(saved, "cardtype")) + " ending "
                + esc(str(saved, "last4digits")) + ".";
        String fields = saved == null ? CARD_FIELDS : "";
        String button = "Pay " + s.amount(num(payment, "amount"));
        switch (kind) {
            case "addcard" -> {
                what = "Enter the card to save.";
                button = "Save card";
            }
            case "sodexolink" -> {
                what = "Enter the number of your Pluxee card.";
                fields = "<p><label>Card number <input name=\"card\" inputmode=\"numeric\" required></label></p>";
                button = "Link card";
            }
            case "rechargelink" -> {
                what = "Choose how much to add, and the card to pay with.";
                fields = "<p><label>Amount (" + esc(s.currency()) + ") <input name=\"amount\" inputmode=\"decimal\" required></label></p>" + CARD_FIELDS;
                button = "Pay";
            }
            case "sodexo" -> {
                what = "Your Pluxee card balance is " + esc(s.amount(num(user.getAsJsonObject("sodexo"), "balance"))) + ".";
                fields = "";
            }
            default -> {
                // card payments of orders, meal plans and top-ups
            }
        }
        return page(str(payment, "label"), "<p>" + what + "</p><form method=\"post\" action=\"pay\">"
                + "<input type=\"hidden\" name=\"paymentid\" value=\"" + esc(str(payment, "id")) + "\">" + fields
                + "<button name=\"decision\" value=\"pay\">" + esc(button) + "</button> "
                + "<button name=\"decision\" value=\"cancel\" formnovalidate>Cancel</button></form>");
    }

    /** The payment page's answer: the payment completes or fails, then on to the app's response URL. */
    private Reply pay(Req r) {
        JsonObject payment = payment(r.s("paymentid"));
        if (!str(payment, "status").equals("pending")) {
            throw new Fail("This payment is already " + str(payment, "status"));
        }
        JsonObject user = s.users.get(str(payment, "userid"));
        if (user == null) {
            throw new Fail("This account no longer exists");
        }
        String kind = str(payment, "kind");
        if (!r.s("decision").equals("pay")) {
            payment.addProperty("status", "failed");
            if (payment.has("orderids")) {
                for (JsonObject order : s.api.ordersOf(payment)) {
                    order.addProperty("status", "payment failed");
                    order.addProperty("currentstate", "Payment failed");
                    for (JsonElement other : order.getAsJsonArray("_paymentids")) {
                        s.payments.get(other.getAsString()).addProperty("status", "failed");
                    }
                }
            }
            return Reply.redirect(s.baseUrl() + "v2/app/service/pgresponse?paymentid=" + str(payment, "id") + "&status=fail");
        }
        String card = r.s("card").replaceAll("[\\s-]", "");
        boolean cardAsked = !kind.equals("sodexo") && !kind.equals("sodexolink") && s.api.cardOf(user, str(payment, "method")) == null;
        if (cardAsked && (!card.matches("\\d{12,19}") || !r.s("expiry").matches("(0[1-9]|1[0-2])/\\d{2}"))) {
            throw new Fail("Please enter a card number and an expiry date like 08/29");
        }
        if (kind.equals("addcard") || cardAsked && BackendServer.bool(payment, "savecard")) {
            String last4 = card.substring(card.length() - 4);
            JsonArray cards = user.getAsJsonArray("savedcards");
            cards.add(obj("id", "card_" + last4 + "_" + s.nextId(""), "cardtype", card.startsWith("4") ? "Visa"
                    : card.startsWith("5") ? "Mastercard" : card.startsWith("3") ? "American Express" : "Card",
                    "last4digits", last4, "expirydate", r.s("expiry"), "default_", cards.isEmpty()));
            payment.addProperty("last4digits", last4);
        }
        switch (kind) {
            case "sodexolink" -> {
                if (!card.matches("\\d{8,19}")) {
                    throw new Fail("Please enter the number of your Pluxee card");
                }
                user.getAsJsonObject("sodexo").addProperty("linked", true);
            }
            case "sodexo" -> {
                JsonObject sodexo = user.getAsJsonObject("sodexo");
                if (num(sodexo, "balance") < num(payment, "amount")) {
                    throw new Fail("Your Pluxee card balance is too low for this payment");
                }
            }
            case "recharge", "rechargelink" -> {
                double amount = kind.equals("recharge") ? num(payment, "amount") : BackendServer.num(r.body, "amount");
                if (amount < 1 || amount > num(s.seed, "max_recharge")) {
                    throw new Fail("Please add between " + s.amount(1) + " and " + s.amount(num(s.seed, "max_recharge")));
                }
                payment.addProperty("amount", money(amount));
                s.addBalance(user, "wallet", amount);
                s.api.ledger(user, "Top up", amount);
            }
            default -> {
                // card payments of orders and meal plans
            }
        }
        payment.addProperty("status", "paid");
        if (kind.equals("subscription")) {
            s.api.activate(user, payment);
        }
        if (payment.has("orderids")) {
            List<JsonObject> orders = s.api.ordersOf(payment);
            boolean all = true;
            for (JsonElement id : orders.get(0).getAsJsonArray("_paymentids")) {
                all &= str(s.payments.get(id.getAsString()), "status").equals("paid");
            }
            if (all) {
                s.api.complete(user, orders, payment.getAsJsonObject("group"));
            }
        }
        return Reply.redirect(s.baseUrl() + "v2/app/service/pgresponse?paymentid=" + str(payment, "id") + "&status=success");
    }

    // ---- SSO: the page names the account, the app then signs in with the login token ----

    private Reply sso(Req r, String action) {
        String token = r.s("token");
        if (action.equals("done")) {
            return Reply.html(page("Sign-in", r.s("status").equals("success") ? "You are signed in. Return to the app."
                    : "The sign-in did not work. Return to the app and try again."));
        }
        if (!r.method.equals("POST")) {
            return Reply.html(page("Sign in", "<form method=\"post\"><input type=\"hidden\" name=\"token\" value=\"" + esc(token) + "\">"
                    + "<p><label>Email or mobile number <input name=\"account\" required></label></p>"
                    + "<button>Sign in</button></form>"));
        }
        String account = r.s("account").trim();
        JsonObject user = s.api.byContact(obj("emailid", account, "mobilenumber", account));
        String done = s.baseUrl() + "v2/app/sso/done?token=" + token;
        if (user == null || token.isEmpty()) {
            return Reply.redirect(done + "&status=fail");
        }
        s.ssoLogins.put(token, str(user, "userid"));
        return Reply.redirect(done + "&status=success");
    }

    // ---- account and venue pages ----

    private String transactions(Req r) {
        JsonObject user = s.user(r);
        StringBuilder rows = new StringBuilder();
        JsonArray txns = user.has("_txns") ? user.getAsJsonArray("_txns") : new JsonArray();
        for (int i = txns.size() - 1; i >= 0; i--) {
            JsonObject t = txns.get(i).getAsJsonObject();
            rows.append("<tr><td>").append(esc(str(t, "date"))).append("</td><td>").append(esc(str(t, "label"))).append("</td><td>")
                    .append(esc(s.amount(num(t, "amount")))).append("</td></tr>");
        }
        return page("Transactions", "<p>" + esc(s.api.walletName()) + " balance: " + esc(s.amount(num(user, "wallet")))
                + ", credits: " + esc(s.amount(num(user, "credits"))) + "</p>"
                + (rows.length() == 0 ? "<p>No transactions yet.</p>" : "<table><tr><th>Date</th><th>What</th><th>Amount</th></tr>" + rows + "</table>"));
    }

    private String occupancy(String foodcourtId) {
        JsonObject fc = s.foodcourt(foodcourtId);
        if (fc == null) {
            throw new Fail("This food court is not known");
        }
        String now = BackendServer.now("HH:mm");
        StringBuilder rows = new StringBuilder();
        for (JsonElement e : fc.getAsJsonArray("_slots")) {
            JsonObject slot = s.api.slotJson(fc, e.getAsJsonObject(), BackendServer.now("yyyy-MM-dd"), null);
            boolean current = now.compareTo(str(slot, "start_time")) >= 0 && now.compareTo(str(slot, "end_time")) < 0;
            rows.append("<tr><td>").append(esc(str(slot, "start_time") + " - " + str(slot, "end_time"))).append(current ? " (now)" : "")
                    .append("</td><td>").append((int) num(slot, "booked")).append(" of ").append((int) num(slot, "max_seats")).append("</td></tr>");
        }
        JsonObject seats = fc.getAsJsonObject("extras").getAsJsonObject("cafe_occupancy");
        String taken = seats == null ? "" : "<p>Seats taken now: " + (int) num(seats, "occupied_seats") + " of " + (int) num(seats, "total_seats") + "</p>";
        return page(str(fc, "name"), taken + (rows.length() == 0 ? "<p>This food court takes no seat bookings.</p>"
                : "<table><tr><th>Slot</th><th>Seats taken</th></tr>" + rows + "</table>"));
    }

    private String allergenPage(String restaurantId) {
        List<JsonObject> rests = new ArrayList<>();
        if (s.restaurant(restaurantId) != null) {
            rests.add(s.restaurant(restaurantId));
        } else {
            rests.addAll(s.all("restaurants", null, null));
        }
        StringBuilder body = new StringBuilder();
        for (JsonObject rest : rests) {
            body.append("<h2>").append(esc(str(rest, "name"))).append("</h2><table>");
            for (JsonElement e : rest.getAsJsonArray("menu")) {
                JsonObject food = e.getAsJsonObject();
                body.append("<tr><td>").append(esc(str(food, "foodname"))).append("</td><td>")
                        .append(allergens(food.getAsJsonArray("allergens"))).append("</td></tr>");
            }
            body.append("</table>");
        }
        return page("Allergens", body.toString());
    }

    private String allergens(JsonArray codes) {
        List<String> names = new ArrayList<>();
        codes.forEach(c -> names.add(str(s.seed.getAsJsonObject("allergens").getAsJsonObject(c.getAsString()), "name")));
        return names.isEmpty() ? "No listed allergens" : "Contains: " + esc(String.join(", ", names));
    }

    private String feedback(Req r) {
        JsonObject order = null;
        for (JsonObject o : s.orders) {
            if (str(o, "orderid").equals(r.s("orderid"))) {
                order = o;
            }
        }
        if (order == null) {
            throw new Fail("This order was not found");
        }
        if (r.method.equals("POST")) {
            int star = (int) num(r.body, "star");
            if (star < 1 || star > 5) {
                throw new Fail("Please give 1 to 5 stars");
            }
            order.add("_feedback", obj("star", star, "comment", r.s("comment")));
            order.addProperty("feedback", false);
            return page("Thank you", "Thank you for your feedback.");
        }
        return page("Your order from " + str(order, "title"), "<form method=\"post\"><input type=\"hidden\" name=\"orderid\" value=\""
                + esc(str(order, "orderid")) + "\"><p><label>Stars <select name=\"star\"><option>5</option><option>4</option>"
                + "<option>3</option><option>2</option><option>1</option></select></label></p>"
                + "<p><label>Comment <textarea name=\"comment\"></textarea></label></p><button>Send</button></form>");
    }

    static final String CARD_FIELDS = "<p><label>Card number <input name=\"card\" inputmode=\"numeric\" required></label></p>"
            + "<p><label>Expiry (MM/YY) <input name=\"expiry\" required></label></p>";

    static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
                + "<title>" + esc(title) + "</title><style>body{font-family:sans-serif;margin:1em}td,th{padding:.3em;text-align:left}</style>"
                + "</head><body><h1>" + esc(title) + "</h1>" + body + "</body></html>";
    }

    static String esc(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
