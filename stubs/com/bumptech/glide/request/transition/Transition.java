// Stand-in for com.bumptech.glide.request.transition.Transition (AAR-only); the stand-in passes none.
package com.bumptech.glide.request.transition;

/**
 * Empty here; Glide's Transition declares a transition method.
 */
public interface Transition<R> {
}
