/*
 * Turns each incoming push message into a system notification that opens the splash screen when
 * tapped. If the message has no notification part after the build step, nothing is shown. On
 * Android O and later the channel is registered before posting.
 */
package com.apps.smartviewtv.casttv.screenmirroring.messaging

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.os.Build

import com.apps.smartviewtv.casttv.screenmirroring.R
import com.apps.smartviewtv.casttv.screenmirroring.activities.SplashActivity
import com.google.firebase.messaging.FirebaseMessagingService

import androidx.core.app.NotificationCompat

import mb.y_2

import v2.b_2

class MyFirebaseMessagingService : FirebaseMessagingService() {

    override fun onMessageReceived(remoteMessage: y_2) {

        // Builds the message's notification part from its data when not built yet
        if (remoteMessage.u == null && b_2.p(remoteMessage.t)) {
            remoteMessage.u = y_2.a_2(b_2(remoteMessage.t))
        }
        val notification = remoteMessage.u
        notification?.let {

            // Create an explicit intent for an Activity in your app
            val intent = Intent(this, SplashActivity::class.java)
            // CLEAR_TOP removes activities above an existing SplashActivity in the task instead of
            // stacking another copy.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // Android 12 and later need an explicit mutability flag, hence FLAG_IMMUTABLE there;
            // older versions use FLAG_ONE_SHOT, so the intent can fire only once.
            val pendingIntent: PendingIntent = PendingIntent.getActivity(
                this, 0, intent, if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_IMMUTABLE else PendingIntent.FLAG_ONE_SHOT
            )

            val channelId = getString(R.string.default_notification_channel_id)
            val defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val builder = NotificationCompat.Builder(this, channelId)
            builder.setSmallIcon(R.drawable.ic_notification)
            builder.setContentTitle(notification.a)
            builder.setContentText(notification.b)
            builder.setAutoCancel(true)
            // On O and later the channel decides the sound, so this call matters only on older
            // versions.
            builder.setSound(defaultSoundUri)
            builder.setContentIntent(pendingIntent)

            val notificationManager =
                getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

            // Since android Oreo notification channel is needed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                val channel = NotificationChannel(
                    channelId, "Smart Cast TV",
                    NotificationManager.IMPORTANCE_DEFAULT
                )
                // Creating a channel whose ID already exists does not change its importance, so
                // repeating this per message keeps the first settings.
                notificationManager.createNotificationChannel(channel)
            }

            // The fixed ID 0 makes each new notification replace the previous one.
            notificationManager.notify(0, builder.build())
        }
    }

    /**
     * Token refreshes arrive here but are neither stored nor sent.
     */
    override fun onNewToken(token: String) {

    }

}
