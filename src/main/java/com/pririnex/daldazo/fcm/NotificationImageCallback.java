/*
 * Volley listener for a notification image request that shows the notification with the loaded
 * bitmap on success and without an image on error, so a failed download still gives a
 * notification. The fields hold the notification arguments until either callback runs.
 */
package com.pririnex.daldazo.fcm;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.pririnex.daldazo.models.fcm.FCMChannel;

public final class NotificationImageCallback implements Response.Listener<Bitmap>, Response.ErrorListener {
    public final String title;
    public final String body;
    public final Intent intent;
    public final FCMChannel channel;
    public final Context context;

    public NotificationImageCallback(String title, String body, Intent intent, FCMChannel channel, Context context) {
        this.title = title;
        this.body = body;
        this.intent = intent;
        this.channel = channel;
        this.context = context;
    }

    @Override
    public final void onResponse(Bitmap response) {
        Bitmap bitmap = (Bitmap) response;
        NotificationHelper.showNotification(title, body, intent, channel, context, bitmap);
    }

    /**
     * On error the notification goes out with a null bitmap.
     */
    @Override
    public final void onErrorResponse(VolleyError error) {
        NotificationHelper.showNotification(
            title,
            body,
            intent,
            channel,
            context,
            null
        );
    }
}
