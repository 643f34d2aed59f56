// Stand-in for com.google.android.material.slider.Slider (AAR-only) over the framework SeekBar: a float
// value between valueFrom and valueTo; change listeners hear user drags (fromUser = true) and setValue
// (fromUser = false); touch listeners hear the start and end of a drag.
package com.google.android.material.slider;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.SeekBar;

import java.util.ArrayList;
import java.util.List;

public class Slider extends SeekBar {
    private static final int STEPS = 10000;

    private final List<OnChangeListener> changeListeners = new ArrayList<>();
    private final List<OnSliderTouchListener> touchListeners = new ArrayList<>();
    private float valueFrom = 0f;
    private float valueTo = 1f;
    private float value = 0f;
    private float stepSize = 0f;
    private boolean settingProgress;

    public Slider(Context context) {
        this(context, null);
    }

    public Slider(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.seekBarStyle);
    }

    public Slider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setMax(STEPS);
        super.setOnSeekBarChangeListener(new OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (settingProgress || !fromUser) {
                    return;
                }
                float newValue = valueFrom + (valueTo - valueFrom) * progress / STEPS;
                if (stepSize > 0) {
                    newValue = valueFrom + Math.round((newValue - valueFrom) / stepSize) * stepSize;
                }
                if (newValue != value) {
                    value = newValue;
                    dispatchChange(true);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                for (OnSliderTouchListener listener : new ArrayList<>(touchListeners)) {
                    listener.onStartTrackingTouch(Slider.this);
                }
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                for (OnSliderTouchListener listener : new ArrayList<>(touchListeners)) {
                    listener.onStopTrackingTouch(Slider.this);
                }
            }
        });
    }

    public float getValue() {
        return value;
    }

    /**
     * A value outside valueFrom to valueTo, or off the step grid, is stored as given, and only the
     * thumb is clamped. Material's Slider throws IllegalStateException when it validates such a
     * value.
     */
    public void setValue(float newValue) {
        if (newValue == value) {
            return;
        }
        value = newValue;
        updateProgress();
        dispatchChange(false);
    }

    public float getValueFrom() {
        return valueFrom;
    }

    public void setValueFrom(float valueFrom) {
        this.valueFrom = valueFrom;
        updateProgress();
    }

    public float getValueTo() {
        return valueTo;
    }

    public void setValueTo(float valueTo) {
        this.valueTo = valueTo;
        updateProgress();
    }

    public float getStepSize() {
        return stepSize;
    }

    public void setStepSize(float stepSize) {
        // A negative step is accepted here and is not applied to the current value or thumb.
        // Material's Slider rejects a negative step size with IllegalArgumentException.
        this.stepSize = stepSize;
    }

    public void addOnChangeListener(OnChangeListener listener) {
        changeListeners.add(listener);
    }

    public void removeOnChangeListener(OnChangeListener listener) {
        changeListeners.remove(listener);
    }

    public void clearOnChangeListeners() {
        changeListeners.clear();
    }

    public void addOnSliderTouchListener(OnSliderTouchListener listener) {
        touchListeners.add(listener);
    }

    public void removeOnSliderTouchListener(OnSliderTouchListener listener) {
        touchListeners.remove(listener);
    }

    private void updateProgress() {
        float range = valueTo - valueFrom;
        // A range of zero or less puts the thumb at the start here, whereas Material's Slider
        // throws when valueFrom is not below valueTo.
        float fraction = range > 0 ? (value - valueFrom) / range : 0f;
        settingProgress = true;
        setProgress(Math.round(Math.max(0f, Math.min(1f, fraction)) * STEPS));
        settingProgress = false;
    }

    private void dispatchChange(boolean fromUser) {
        for (OnChangeListener listener : new ArrayList<>(changeListeners)) {
            listener.onValueChange(this, value, fromUser);
        }
    }

    public interface OnChangeListener extends BaseOnChangeListener<Slider> {
        @Override
        void onValueChange(Slider slider, float value, boolean fromUser);
    }

    public interface OnSliderTouchListener extends BaseOnSliderTouchListener<Slider> {
        @Override
        void onStartTrackingTouch(Slider slider);

        @Override
        void onStopTrackingTouch(Slider slider);
    }
}
