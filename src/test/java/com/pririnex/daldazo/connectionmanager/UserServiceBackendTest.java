/*
 * Drives the app's own UserService through a mobile-OTP sign-in and an order, checking what
 * reaches a ResponseListener. The listener adds each answer to a list, and await runs the main
 * looper until that list grows, so every step goes in the same order: send a request, await its
 * answer, then take the next step. The first test signs in, places a two-unit order from the
 * singleton cart and then finds that order through OrderAndSlotHistoryViewModel. The second test
 * sends a wrong OTP and expects the server's text back. After each test the cart is reset and
 * SignInSteps is stopped.
 */
package com.pririnex.daldazo.connectionmanager;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.appcompat.widget.x;

import com.google.gson.Gson;
import com.pririnex.daldazo.cart.CartV2;
import com.pririnex.daldazo.home.history.OrderAndSlotHistoryViewModel;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.models.login.AuthRequest;
import com.pririnex.daldazo.models.login.LoginDTO;
import com.pririnex.daldazo.models.menu.FoodItem;
import com.pririnex.daldazo.models.ordersandslots.Order;
import com.pririnex.daldazo.models.ordersandslots.OrderHistoryRequest;
import com.pririnex.daldazo.models.ordersandslots.OrdersDTO;
import com.pririnex.daldazo.models.User;
import com.pririnex.daldazo.utils.AppManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Sign-in by mobile OTP and an order round trip through the app's UserService against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserServiceBackendTest {

    /** What the app hands its ResponseListener: action, status (0 ok, 1 error, 2 server message), message, response. */
    static final class Answer {
        final String actionId;
        final int status;
        final String message;
        final Response response;

        Answer(String actionId, int status, String message, Response response) {
            this.actionId = actionId;
            this.status = status;
            this.message = message;
            this.response = response;
        }
    }

    private final List<Answer> answers = new ArrayList<>();
    /**
     * Records every answer in the order it arrives; JUnit builds a new instance for each test, so
     * each test starts with an empty list.
     */
    private final ResponseListener listener = (actionId, status, message, response) -> answers.add(new Answer(actionId, status, message, response));
    private SignInSteps steps;
    private UserService userService;

    @Before
    public void start() throws Exception {
        steps = new SignInSteps();
        userService = AppManager.getInstance().userService;
    }

    @After
    public void stop() {
        // The cart is reached through a static instance, so without this reset the two units added
        // by the first test would still be there in the next test.
        CartV2.reset();
        steps.stop();
    }

    @Test
    public void signInByOtpPlaceOrderAndReadItInHistory() throws Exception {
        userService.postLoginMobile(listener, login("7700900123"));
        Answer sent = await();
        assertEquals(0, sent.status);
        LoginDTO login = (LoginDTO) sent.response.data;
        assertNotNull(login);

        AuthRequest verify = login("7700900123");
        // The OTP for the same number is read only after the login answer has come back.
        verify.getAuth_info().put("otp", steps.sentOtp("7700900123"));
        userService.trackRequest(listener);
        new x(new ServiceResponseHandler(userService, listener, 8), listener, "USER_VERIFY", userService.errorListener)
                .c(1, "v2/app/user/verify", new Gson().toJson(verify));
        Answer verified = await();
        assertEquals(0, verified.status);
        assertEquals("Alex", ((User) verified.response.data).getFirstName());

        // Set to fc1 to match the prefix of the food id used below.
        AppManager.getInstance().currentFoodCourt = "fc1";
        CartV2 cart = CartV2.instance;
        FoodItem bread = new Gson().fromJson("{\"foodid\":\"fc1:r1:f3\",\"foodname\":\"Garlic bread\",\"price\":4.0}", FoodItem.class);
        // The item goes into the cart's foodItems under its own id before addItem refers to that
        // id.
        cart.foodItems.put(bread.getFoodid(), bread);
        // The last argument, 2, matches the quantity that the history check asserts later.
        cart.addItem("fc1:r1:f3", 4.0, 0.0, null, null, 2);
        userService.placeMultipleOrders(listener, false, false);
        Answer placed = await();
        // On failure, the assertion shows the server's message; on success, that message holds the
        // JSON extras parsed next.
        assertEquals(placed.message, 0, placed.status);
        assertEquals("PLACEMULTIPLEORDERS", placed.actionId);
        JSONObject extras = new JSONObject(placed.message);
        assertEquals("orderpaid", extras.getString("orderstatus"));
        String orderId = extras.getJSONArray("orderids").getString(0);
        // Two units at 4.0 come to 8.0; the bill total expected here is 8.4, within 0.001.
        assertEquals(8.4, extras.getJSONObject("billdetails").getDouble("total"), 0.001);

        OrderAndSlotHistoryViewModel history = new OrderAndSlotHistoryViewModel(RuntimeEnvironment.getApplication());
        history.fetchOrderHistory(new OrderHistoryRequest("", ""));
        // Polls like await but reads the view model's LiveData: it runs the main looper every 10
        // ms for up to 10 seconds until orders arrive.
        for (long end = System.currentTimeMillis() + 10_000; history.ordersData.getValue() == null && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        OrdersDTO orders = history.ordersData.getValue();
        assertNotNull(orders);
        // The first order in the history must be the one just placed, and its first line must
        // still have quantity 2.
        Order order = orders.getOrders().getOrders().get(0);
        assertEquals(orderId, order.getOrderid());
        assertEquals(2, order.getFoodorderlist().get(0).getQuantity());
    }

    @Test
    public void wrongOtpGivesTheServersMessage() throws Exception {
        userService.postLoginMobile(listener, login("7700900123"));
        await();
        AuthRequest verify = login("7700900123");
        verify.getAuth_info().put("otp", "not-it");
        userService.trackRequest(listener);
        new x(new ServiceResponseHandler(userService, listener, 8), listener, "USER_VERIFY", userService.errorListener)
                .c(1, "v2/app/user/verify", new Gson().toJson(verify));
        Answer refused = await();
        assertEquals(2, refused.status);
        assertEquals("The OTP is not correct", refused.message);
    }

    private static AuthRequest login(String mobile) {
        HashMap<String, String> authInfo = new HashMap<>();
        authInfo.put("mobilenumber", mobile);
        // A new map is built on each call, so the otp added to the verify request never reaches a
        // login request.
        return new AuthRequest(authInfo, "FCM=test", true);
    }

    /** Runs the main looper (Volley delivers there) until the listener has its next answer. */
    private Answer await() throws InterruptedException {
        // Counted before the looper is run, so an answer delivered inside the loop shows up as the
        // list growing.
        int before = answers.size();
        for (long end = System.currentTimeMillis() + 10_000; answers.size() == before && System.currentTimeMillis() < end; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // After 10 seconds with no new answer the test fails here; if several answers arrived,
        // only the last one is returned.
        assertTrue("no answer from the app", answers.size() > before);
        return answers.get(answers.size() - 1);
    }
}
