/*
 * Starts FlutterCommunicationFragment with a redirection extra and then checks both directions of
 * its method channel with the Dart side. It first reads the session JSON the app sent as
 * "send_to_flutter". The call helper then plays calls as if made from Dart and records each reply
 * in an Answer, idling the main looper so the reply is in place before the assertions. The calls
 * cover reading values, resetting the session, an unknown method, and closing the screen.
 */
package com.pririnex.daldazo.flutter_communication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pririnex.daldazo.database.PreferenceStore;
import com.pririnex.daldazo.login.SignInSteps;
import com.pririnex.daldazo.utils.AppManager;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Flutter screens: the app hands the Dart side its session and settings, and answers the channel's calls as the Dart side makes them. */
@RunWith(RobolectricTestRunner.class)
public class FlutterChannelJobTest {

    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    /** What the app answered one call. */
    static final class Answer implements MethodChannel.Result {
        /**
         * Set only by success; stays null after an error or a not-implemented reply.
         */
        Object value;
        /**
         * One of "success", "error " followed by the code, or "not implemented"; stays null if the
         * app never replied.
         */
        String outcome;

        @Override
        public void success(Object result) {
            outcome = "success";
            value = result;
        }

        @Override
        public void error(String errorCode, String errorMessage, Object errorDetails) {
            // Only the error code is kept; the message and details are dropped.
            outcome = "error " + errorCode;
        }

        @Override
        public void notImplemented() {
            outcome = "not implemented";
        }
    }

    private static Answer call(DartExecutor dart, String method, Object arguments) {
        Answer answer = new Answer();
        // Calls are sent on the "compass.pririnex.com" channel, the one the app's handler answers.
        dart.callFromDart("compass.pririnex.com", new MethodCall(method, arguments), answer);
        // Runs the handler's posted work on the main looper so the reply is recorded before the
        // Answer is returned.
        shadowOf(Looper.getMainLooper()).idle();
        return answer;
    }

    @Test
    public void theAppAnswersTheFlutterChannel() throws Exception {
        steps.signIn();
        Context app = RuntimeEnvironment.getApplication();
        // as the splash screen opens a web page flow on the Flutter side
        Intent intent = new Intent(app, FlutterCommunicationFragment.class);
        intent.putExtra("notification_click_redirection", "web_view_flow");
        FlutterCommunicationFragment screen = Robolectric.buildActivity(FlutterCommunicationFragment.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // The engine is looked up in FlutterEngineCache under the key the screen registered it
        // with.
        DartExecutor dart = FlutterEngineCache.getInstance().get("daldazo_flutter_engine").getDartExecutor();

        // The first "send_to_flutter" message the app sent, or null if it sent none.
        MethodCall sent = dart.getSentToDart().stream().filter(c -> c.method.equals("send_to_flutter")).findFirst().orElse(null);
        assertNotNull("nothing sent to the Dart side", sent);
        JsonObject data = JsonParser.parseString((String) sent.arguments).getAsJsonObject();
        // The preference key "Base URL " includes its trailing space; the JSON base_url must equal
        // the value stored in "beta_test".
        assertEquals(app.getSharedPreferences("beta_test", Context.MODE_PRIVATE).getString("Base URL ", null), data.get("base_url").getAsString());
        assertEquals("web_view_flow", data.get("screen_to_redirect").getAsString());

        assertEquals("web_view_flow", call(dart, "get_screen_to_redirect", null).value);
        Map<?, ?> session = (Map<?, ?>) call(dart, "get_session_info", null).value;
        // The session's cookie must match the one PreferenceStore holds for the signed-in user.
        assertEquals(PreferenceStore.getCookie(app), session.get("cookie"));
        // a value the app keeps (as a shown notification is marked), and one it has not
        AppManager.getInstance().dbHelper.putNonImpAppValue("NOTIFID7", "yes");
        Map<String, Object> key = new HashMap<>();
        key.put("key", "NOTIFID7");
        assertEquals("yes", call(dart, "get_app_value", key).value);
        key.put("key", "NOTIFID8");
        // For a key with no stored value, the app answers the string "None" rather than null.
        assertEquals("None", call(dart, "get_app_value", key).value);
        assertEquals("success", call(dart, "reset_session", null).outcome);
        // reset_session replies success and clears AppManager's current flow.
        assertEquals(null, AppManager.getInstance().flow);
        // An unknown method name is answered with notImplemented, not with an error.
        assertEquals("not implemented", call(dart, "no_such_call", null).outcome);
        assertEquals("success", call(dart, "close_flutter", null).outcome);
        // close_flutter replies success and finishes the hosting screen.
        assertTrue(screen.isFinishing());
    }
}
