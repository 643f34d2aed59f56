// Stand-in for Glide's GlideBuilder.WaitForFramesAfterTrimMemory experiment key (obfuscated name).
package com.bumptech.glide.b_2;

public final class d_2 {
    private d_2() {
    }
}
