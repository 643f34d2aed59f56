// Part of the Glide stand-in: the view tag key that marks which request an ImageView last asked for.
package com.bumptech.glide;

final class R_id {
    static final int glide_request = 0x7f7f0001;

    private R_id() {
    }
}
