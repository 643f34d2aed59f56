// Stand-in for com.google.android.material.slider.BaseOnChangeListener (AAR-only).
package com.google.android.material.slider;

public interface BaseOnChangeListener<S> {
    void onValueChange(S slider, float value, boolean fromUser);
}
