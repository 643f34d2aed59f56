// Stand-in for com.google.android.material.slider.BaseOnSliderTouchListener (AAR-only).
package com.google.android.material.slider;

public interface BaseOnSliderTouchListener<S> {
    void onStartTrackingTouch(S slider);

    void onStopTrackingTouch(S slider);
}
