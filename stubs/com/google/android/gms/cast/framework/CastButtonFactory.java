// Stand-in for Google Cast's CastButtonFactory; the work is in its R8-named base y6.a_2.
package com.google.android.gms.cast.framework;

public class CastButtonFactory extends y6.a_2 {
    private CastButtonFactory() {
    }
}
