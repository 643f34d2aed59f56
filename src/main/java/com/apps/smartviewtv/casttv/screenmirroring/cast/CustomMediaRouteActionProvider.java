/*
 * Action provider that supplies a CustomMediaRouteButton as its button and passes true to the
 * button's setAlwaysVisible when the provider is built.
 */
package com.apps.smartviewtv.casttv.screenmirroring.cast;

import android.content.Context;

import androidx.mediarouter.app.MediaRouteActionProvider;

import kotlin.jvm.internal.Intrinsics;

import mediaroute.CustomMediaRouteButton;

public final class CustomMediaRouteActionProvider extends MediaRouteActionProvider
{
  
  @Override
  public final o1.a_2 j()
  {
    Context localContext = this.a;
    Intrinsics.checkNotNullExpressionValue(localContext, "context");
    return new CustomMediaRouteButton(localContext);
  }
  
  public CustomMediaRouteActionProvider(Context paramContext)
  {
    super(paramContext);
    Intrinsics.checkNotNullParameter(paramContext, "context");
    // keep the route button always visible
    if (!this.h)
    {
      this.h = true;
      h();
      o1.a_2 button = this.g;
      if (button != null) {
        button.setAlwaysVisible(this.h);
      }
    }
  }
}
