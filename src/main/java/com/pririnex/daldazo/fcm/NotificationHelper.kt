/*
 * Posts push notifications on a channel derived from an FCMChannel. showNotificationWithImage
 * picks the path: with a usable image URL it queues a Volley image request whose success and error
 * callbacks are both NotificationImageCallback instances built from the same arguments; otherwise
 * it calls showNotification directly with no bitmap. showNotification builds the tap intent,
 * chooses big-picture or big-text style, registers the channel and posts. getRegistrationId reads
 * a stored registration id from private preferences.
 */
package com.pririnex.daldazo.fcm

import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.media.RingtoneManager
import android.os.Build
import android.widget.ImageView

import androidx.core.app.NotificationCompat

import com.android.volley.toolbox.ImageRequest
import com.pririnex.compass.foodbook.R
import com.pririnex.daldazo.connectionmanager.VolleyConnectionManager
import com.pririnex.daldazo.models.fcm.FCMChannel
import com.pririnex.daldazo.models.fcm.getChanneID
import com.pririnex.daldazo.models.fcm.getChannelName
import com.pririnex.daldazo.utils.AppUtils

/**
 * Holds no state; callers use only the static companion functions.
 */
abstract class NotificationHelper() {
    companion object {
        @JvmStatic
        fun getRegistrationId(context: Context): String {
            val prefs = context.getSharedPreferences("registration_id", Context.MODE_PRIVATE)
            // A missing key yields the "" default, so the result is never null.
            val registrationId = prefs.getString("registration_id", "")!!
            return if (registrationId.isEmpty()) "" else registrationId
        }

        @JvmStatic
        fun showNotificationWithImage(
            title: String?,
            body: String?,
            intent: Intent?,
            fcmChannel: FCMChannel,
            context: Context,
            image: String?
        ) {
            // "noimage" is treated the same as a missing or empty URL.
            if (image != null && image.isNotEmpty() && image != "noimage") {
                try {
                    // Max width and height of 0 mean Volley decodes the image without a size
                    // limit.
                    val imageRequest = ImageRequest(
                        image,
                        NotificationImageCallback(
                            title,
                            body,
                            intent,
                            fcmChannel,
                            context
                        ),
                        0,
                        0,
                        ImageView.ScaleType.CENTER_INSIDE,
                        null,
                        NotificationImageCallback(
                            title,
                            body,
                            intent,
                            fcmChannel,
                            context
                        )
                    )
                    // If no connection manager instance is available, the safe call drops the
                    // request and no notification is shown.
                    VolleyConnectionManager.getInstance()?.addToRequestQueue(imageRequest)
                } catch (e: Exception) {
                    // A failure while building the request is only logged; there is no fallback to
                    // a text notification.
                    e.printStackTrace()
                }
            } else {
                showNotification(title, body, intent, fcmChannel, context, null)
            }
        }

        @SuppressLint("ObsoleteSdkInt")
        @JvmStatic
        fun showNotification(
            title: String?,
            body: String?,
            intent: Intent?,
            mchannel: FCMChannel,
            context: Context,
            bitmap: Bitmap?
        ) {
            lateinit var inboxStyleNotificationBuilder: NotificationCompat.Builder
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // A truncated timestamp serves as the PendingIntent request code, so intents of
            // different notifications don't replace each other.
            val notificationID = System.currentTimeMillis().toInt()

            val pendingIntent: PendingIntent? = when {
                intent != null -> when {
                    // From API 31 a mutability flag is required, so FLAG_IMMUTABLE is passed;
                    // older versions get no flags.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> PendingIntent.getActivity(
                        context,
                        notificationID,
                        intent,
                        PendingIntent.FLAG_IMMUTABLE
                    )

                    else -> PendingIntent.getActivity(
                        context,
                        notificationID,
                        intent,
                        0
                    )
                }

                else -> null
            }

            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val nullImage: Boolean = bitmap == null
            val bigPictureStyle = NotificationCompat.BigPictureStyle()
            // A null bitmap is accepted here; the style is only attached further down when a
            // bitmap exists.
            bigPictureStyle.bigPicture(bitmap)
                .setBigContentTitle(title)
                .setSummaryText(body)

            val bigTextStyle = NotificationCompat.BigTextStyle()
            bigTextStyle.bigText(body)

            val largeIconImage =
                BitmapFactory.decodeResource(
                    context.resources,
                    R.mipmap.ic_launcher
                )

            // The "daldazo" flavor uses a transparent drawable as the small icon; every other
            // flavor uses the launcher icon.
            val i = if (AppUtils.getAppFlavor() == "daldazo")
                R.drawable.app_transparent
            else
                R.mipmap.ic_launcher

            // The builder starts with the big-text style, which is replaced by the big-picture
            // style when a bitmap was supplied.
            inboxStyleNotificationBuilder =
                NotificationCompat.Builder(context, mchannel.getChanneID().toString())
                    .setSmallIcon(i)
                    .setContentText(body)
                    .setContentTitle(title)
                    .setLargeIcon(largeIconImage)
                    .setStyle(bigTextStyle)
                    .setChannelId(mchannel.getChanneID().toString())
                    .setAutoCancel(true)
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setSound(defaultSoundUri)
                    .setDefaults(Notification.DEFAULT_VIBRATE)

            if (!nullImage) inboxStyleNotificationBuilder.setStyle(
                bigPictureStyle
            )

            if (pendingIntent != null) inboxStyleNotificationBuilder.setContentIntent(
                pendingIntent
            )

            // The user-visible channel name is the FCMChannel name prefixed with "SQ ".
            val notificationChannel = NotificationChannel(
                mchannel.getChanneID().toString(),
                "SQ ${mchannel.getChannelName()}",
                NotificationManager.IMPORTANCE_HIGH
            )

            notificationChannel.enableLights(true)
            notificationChannel.enableVibration(true)
            // Values are milliseconds alternating between pause and vibration, starting with a 100
            // ms pause.
            notificationChannel.vibrationPattern = longArrayOf(
                100, 200, 300, 400, 500, 400, 300, 200, 400
            )
            notificationChannel.setShowBadge(true)

            inboxStyleNotificationBuilder.setChannelId(
                mchannel.getChanneID().toString()
            )

            // Registering an existing channel id again does not reset the user's settings for it,
            // so this is repeated on every notification.
            notificationManager.createNotificationChannel(notificationChannel)
            // The notification id is a fresh timestamp, not notificationID.
            notificationManager.notify(
                System.currentTimeMillis().toInt(),
                inboxStyleNotificationBuilder.build()
            )
        }
    }
}
