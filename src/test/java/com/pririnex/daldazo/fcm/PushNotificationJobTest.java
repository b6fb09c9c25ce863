/*
 * Feeds FCMMessagingService three order pushes, the last two with the same notifuid, and checks
 * what the user sees. Once the messages are delivered, the test reads the notifications posted to
 * NotificationManager, opens the list screen through one of them, and checks that it holds two
 * messages. The looper is idled after each delivery so the service's posted work runs before the
 * next message arrives.
 */
package com.pririnex.daldazo.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.messaging.RemoteMessage;
import com.pririnex.daldazo.adapter.NotificationAdapter;
import com.pririnex.daldazo.home.account.NotificationActivity;
import com.pririnex.daldazo.login.SignInSteps;

import java.time.Duration;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Order pushes: each shows a notification, which opens the notification list holding the messages; a message delivered twice is listed once. */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationJobTest {

    /**
     * Sign-in helper and its backend, one per test: created before each test and stopped after it.
     */
    private SignInSteps steps;

    @Before
    public void startBackend() throws Exception {
        steps = new SignInSteps();
    }

    @After
    public void stopBackend() {
        steps.stop();
    }

    @Test
    public void orderPushesShowAndAreListed() throws Exception {
        steps.signIn();
        // setupService creates the service and runs its onCreate, as the system does before
        // delivering messages.
        FCMMessagingService service = Robolectric.setupService(FCMMessagingService.class);
        service.onMessageReceived(push("n1", "Order ready", "Collect your curry at the counter"));
        // the list keeps a message per second (its time is its key): the next one comes later
        Thread.sleep(1100);
        // Advances the main looper two seconds so work the service posted or delayed runs before
        // the next push.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        service.onMessageReceived(push("n2", "Order served", "Enjoy your meal!"));
        Thread.sleep(1100);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // The same message is delivered again right away, with no pause, to check that a repeat
        // does not add a row.
        service.onMessageReceived(push("n2", "Order served", "Enjoy your meal!"));
        shadowOf(Looper.getMainLooper()).idle();

        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        List<Notification> shown = shadowOf(manager).getAllNotifications();
        // Collecting titles into a set ignores both the order and how many notifications share a
        // title, so only the two distinct titles are checked.
        Set<String> titles = new HashSet<>();
        for (Notification n : shown) {
            titles.add(String.valueOf(n.extras.getCharSequence(Notification.EXTRA_TITLE)));
        }
        assertEquals(Set.of("Order ready", "Order served"), titles);

        // The shadow's saved intent is the intent the notification's PendingIntent would launch
        // when tapped.
        Intent open = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(NotificationActivity.class.getName(), open.getComponent().getClassName());
        NotificationActivity list = Robolectric.buildActivity(NotificationActivity.class, open).setup().get();
        RecyclerView rows = list.binding.recyclerView;
        // Measures and lays out at a fixed 1080-wide, up to 1920-tall size so the RecyclerView
        // binds its rows; without layout findViewHolderForAdapterPosition returns null.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        rows.layout(0, 0, 1080, 1920);
        // Three deliveries leave two rows, because the repeated message is listed once.
        assertEquals(2, rows.getAdapter().getItemCount());
        List<String> texts = new ArrayList<>();
        for (int i = 0; i < 2; i++) {
            NotificationAdapter.NotificationViewHolder row = (NotificationAdapter.NotificationViewHolder) rows.findViewHolderForAdapterPosition(i);
            assertNotNull(row);
            texts.add(row.binding.descriptionText.getText() + ": " + row.binding.subtitleLabelText.getText());
        }
        assertEquals(Set.of("Order ready: Collect your curry at the counter", "Order served: Enjoy your meal!"), new HashSet<>(texts));
    }

    /**
     * A data-only message: pushtype "order" picks the order handling, notifuid identifies the
     * message, and orderid is built as "O-" followed by the id.
     */
    private static RemoteMessage push(String id, String title, String subtitle) {
        return new RemoteMessage.Builder("app@fcm.googleapis.com").addData("pushtype", "order").addData("notifuid", id)
                .addData("orderid", "O-" + id).addData("orderstatus", "ready").addData("title", title).addData("subtitle", subtitle).build();
    }
}
