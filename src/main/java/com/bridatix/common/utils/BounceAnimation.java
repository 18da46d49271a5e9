package com.bridatix.common.utils;

import android.os.Handler;
import android.os.SystemClock;
import android.view.animation.BounceInterpolator;
import android.view.animation.Interpolator;

import com.google.android.gms.maps.model.Marker;

public class BounceAnimation implements Runnable {

    private final long mStart;
    private final long mDuration;
    private final Marker mMarker;
    private final Handler mHandler;
    private final Interpolator mInterpolator;

    /**
     * Creates a bounce animation from a known start time, on a given marker, and a given duration.
     *
     * @param start    - system uptime, e.g., from {@code SystemClock.uptimeMillis()}.
     * @param duration - duration of the animation.
     * @param marker   - the marker to animate
     * @param handler  - the handler to use for the Runnable.
     */
    public BounceAnimation(long start, long duration, Marker marker, Handler handler) {
        this.mStart = start;
        this.mDuration = duration;
        this.mMarker = marker;
        this.mHandler = handler;
        this.mInterpolator = new BounceInterpolator();
    }


    @Override
    public void run() {
        long elapsed = SystemClock.uptimeMillis() - mStart;
        // t is 0 at mStart and 1 after mDuration ms; later frames give t above 1.
        float t = elapsed / (float) mDuration;
        // v starts at 1 and drops toward 0 as the bounce settles; it is clamped so it never goes
        // negative.
        float v = Math.max(1 - mInterpolator.getInterpolation(t), 0);
        // 2.2 is the highest anchor y, reached at v = 1; v = 0.5 gives 1.1.
        this.mMarker.setAnchor(0.5f, 2.2f * v);
        // Rescheduling stops once v reaches 0, which leaves the anchor y at 0.
        if (v > 0.0) {
            // Post again 16ms later (about 60 frames per second)
            this.mHandler.postDelayed(this, 16L);
        }
    }

}
