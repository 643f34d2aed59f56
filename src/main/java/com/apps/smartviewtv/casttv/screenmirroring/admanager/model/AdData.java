/*
 * Gson model holding one string read from the JSON key data, with equals, hashCode and toString
 * based on that value.
 */
package com.apps.smartviewtv.casttv.screenmirroring.admanager.model;

import kotlin.jvm.internal.Intrinsics;

import com.google.gson.annotations.SerializedName;

public final class AdData
{
  @SerializedName("data")
  private String data;

  @Override
  public final String toString()
  {
    // Produces, for example, AdData(data=abc).
    StringBuilder builder = new StringBuilder("AdData(data=");
    builder.append(this.data);
    builder.append(')');
    return builder.toString();
  }
  
  public final String getData()
  {
    return this.data;
  }
  
  @Override
  public final boolean equals(Object paramObject)
  {
    if (this == paramObject) {
      return true;
    }
    if (!(paramObject instanceof AdData)) {
      return false;
    }
    AdData data2 = (AdData)paramObject;
    // areEqual treats two null data values as equal.
    if (!Intrinsics.areEqual(this.data, data2.data)) {
      return false;
    }
    return true;
  }
  
  @Override
  public final int hashCode()
  {
    return this.data.hashCode();
  }
}
