/*
 * Animates a ProgressBar by setting its progress on every frame to the straight-line blend of from
 * and to at the interpolated time; setFrom and setTo change the ends of the same instance before
 * it runs again.
 */
package com.cyvolia.hum.casino.common;

import android.view.animation.Animation;
import android.view.animation.Transformation;
import android.widget.ProgressBar;

/**
 * Moves a ProgressBar's progress from one value to another as the animation runs.
 */
public class ProgressBarAnimation extends Animation {

    private final ProgressBar progressBar;
    private float from;
    private float to;

    public ProgressBarAnimation(ProgressBar progressBar, float from, float to) {
        this.progressBar = progressBar;
        this.from = from;
        this.to = to;
    }

    public void setFrom(float from) {
        this.from = from;
    }

    public void setTo(float to) {
        this.to = to;
    }

    @Override
    protected void applyTransformation(float interpolatedTime, Transformation t) {
        super.applyTransformation(interpolatedTime, t);
        // Example: from 20, to 80 and interpolatedTime 0.5 give 50; the cast truncates, so 20.9
        // becomes 20.
        progressBar.setProgress((int) (from + (to - from) * interpolatedTime));
    }
}
