/*
 * Supplies the Cast framework's options: the receiver id from the app_id string resource, media
 * and notification settings that point at ExpandedControlsActivity, and launch options that carry
 * fixed credentials.
 */
package com.apps.smartviewtv.casttv.screenmirroring.cast;

import a7.a_2;
import a7.f_2;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import com.apps.smartviewtv.casttv.screenmirroring.R;
import com.apps.smartviewtv.casttv.screenmirroring.activities.ExpandedControlsActivity;
import com.google.android.gms.cast.CredentialsData;

import java.util.ArrayList;
import java.util.List;

import x6.g_2;

import y6.c_2;
import y6.h_2;
import y6.m_2;

public final class CastOptionsProvider
  implements h_2
{
  @Override
  public c_2 getCastOptions(Context paramContext)
  {
    Intrinsics.checkNotNullParameter(paramContext, "context");
    f_2.a_2 localNotificationOption = new f_2.a_2();
    // Notification taps target ExpandedControlsActivity, named by its class name.
    localNotificationOption.a = ExpandedControlsActivity.class.getName();
    f_2 notificationOption = localNotificationOption.a();
    new f_2.a_2().a();
    // Uses the framework's MediaIntentReceiver class name, the same expanded controls activity,
    // and notificationOption built above.
    a_2 mediaOptions = new a_2("com.google.android.gms.cast.framework.media.MediaIntentReceiver", ExpandedControlsActivity.class.getName(), null, notificationOption, false, true);
    CredentialsData credentials = new CredentialsData("{\"userId\": \"abc\"}", "android");
    g_2 launchOptions = new g_2();
    launchOptions.v = false;
    // The launch options carry the credentials object built above.
    launchOptions.w = credentials;
    // The receiver id is read from resources on each call, so it follows the app_id string.
    return new c_2(paramContext.getString(R.string.app_id), new ArrayList(), false, launchOptions, true, mediaOptions, true, 0.05000000074505806, false, false, false, new ArrayList(), true, 0);
  }
  
  @Override
  public List<m_2> getAdditionalSessionProviders(Context paramContext)
  {
    Intrinsics.checkNotNullParameter(paramContext, "context");
    return null;
  }
}
