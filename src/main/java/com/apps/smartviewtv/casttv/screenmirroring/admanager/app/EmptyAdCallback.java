/*
 * Ad callback whose onFinished does nothing, for callers needing no follow-up.
 */
package com.apps.smartviewtv.casttv.screenmirroring.admanager.app;

public final class EmptyAdCallback
  implements MyApplication.AdCallback
{
  @Override
  public final void onFinished() {}
}
