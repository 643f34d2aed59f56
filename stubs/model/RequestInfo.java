// Stand-in for a Google Mobile Ads internal parcelable (obfuscated); no member is called.
package model;

public class RequestInfo {
}
