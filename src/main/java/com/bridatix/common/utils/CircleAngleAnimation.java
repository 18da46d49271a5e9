/*
 * Animation that moves a CircleView's arc sweep from its current angle toward a target angle,
 * setting the interpolated angle on the view at each frame.
 */
package com.bridatix.common.utils;

import android.view.animation.Animation;
import android.view.animation.Transformation;

import interpolation.AngleInterpolator;

public class CircleAngleAnimation extends Animation {

    private CircleView circle;

    private float oldAngle;
    private float newAngle;

    /**
     * The start angle is captured here, so the animation runs from whatever the circle shows at
     * construction time, not at start time.
     */
    public CircleAngleAnimation(CircleView circle, int newAngle) {
        this.oldAngle = circle.getAngle();
        this.newAngle = newAngle;
        this.circle = circle;
    }

    @Override
    public void applyTransformation(float interpolatedTime, Transformation transformation) {
        float angle = AngleInterpolator.interpolate(newAngle, oldAngle, interpolatedTime, oldAngle);
        circle.setAngle(angle);
        circle.requestLayout();
    }
}
