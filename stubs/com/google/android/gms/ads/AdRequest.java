// Stand-in for Google Mobile Ads AdRequest (real name; the obfuscated a6.e_2 is its base).
package com.google.android.gms.ads;

public class AdRequest extends a6.e_2 {
    public AdRequest(Builder builder) {
        super(builder);
    }

    public static class Builder extends a6.e_2.a_2 {
        public Builder() {
        }

        public AdRequest build() {
            return new AdRequest(this);
        }
    }
}
