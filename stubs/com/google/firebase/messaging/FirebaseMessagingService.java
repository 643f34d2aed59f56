// Stand-in for Firebase Messaging's FirebaseMessagingService: no push channel exists here. A message
// handed to this service (startService with the message's data as intent extras, the form in which
// Firebase delivers it) reaches the app's onMessageReceived(message); "token" in an intent with
// action NEW_TOKEN reaches onNewToken(token).
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import mb.y_2;

public abstract class FirebaseMessagingService extends Service {
    public static final String ACTION_NEW_TOKEN = "com.google.firebase.messaging.NEW_TOKEN";

    /**
     * Both handlers are abstract here, so a subclass must override both. Firebase's service gives
     * them empty bodies.
     */
    public abstract void onMessageReceived(y_2 remoteMessage);

    public abstract void onNewToken(String token);

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null) {
            if (ACTION_NEW_TOKEN.equals(intent.getAction())) {
                onNewToken(intent.getStringExtra("token"));
            } else {
                Bundle extras = intent.getExtras();
                onMessageReceived(new y_2(extras != null ? extras : new Bundle()));
            }
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
