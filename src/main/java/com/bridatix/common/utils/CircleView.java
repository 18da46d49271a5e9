/*
 * Custom view that draws a stroked circular arc with settable start and sweep angles, at a fixed
 * square size taken from styled attributes. The arc sits in a rectangle inset by the stroke width,
 * and measurement sizes the view to circleSize plus one stroke width on each side.
 * CircleAngleAnimation drives the sweep through setAngle.
 */
package com.bridatix.common.utils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.res.ResourcesCompat;

import com.bridatix.common.R;

public class CircleView extends View {
    //Styleables
    private final int strokeWidth;
    private final int circleSize;
    //Other
    private final Paint paint;
    private final RectF rect;
    private float angle;
    private  int START_ANGLE_POINT = 0;

    public CircleView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Load styled attributes.
        final TypedArray attr = context.obtainStyledAttributes(attrs, R.styleable.CircleView, 0, 0);
        final int borderColor = attr.getColor(R.styleable.CircleView_cv_border_color, ResourcesCompat.getColor(context.getResources(), android.R.color.holo_red_dark, null));
        // The fill color is read but not used for drawing.
        attr.getColor(R.styleable.CircleView_cv_fill_color, ResourcesCompat.getColor(context.getResources(), android.R.color.holo_red_dark, null));
        // Both defaults are raw pixels: a 4 px stroke and a 100 px circle when the attributes are
        // absent.
        strokeWidth = attr.getDimensionPixelSize(R.styleable.CircleView_cv_stroke_width, 4);
        circleSize = attr.getDimensionPixelSize(R.styleable.CircleView_cv_circle_size, 100);

        // Set up a default Border Paint.
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(strokeWidth);
        paint.setColor(borderColor);

        // With stroke 4 and size 100, the rect spans 4 to 104 on both axes, centred in the 108 px
        // view that onMeasure requests.
        rect = new RectF(strokeWidth, strokeWidth, circleSize + strokeWidth, circleSize + strokeWidth);
        angle = 0f;
        attr.recycle();
    }

    public float getAngle() {
        return angle;
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Canvas angles are in degrees, clockwise from the positive x axis, so a sweep of 360
        // draws the full circle.
        canvas.drawArc(rect, START_ANGLE_POINT, angle, false, paint);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the parent's specs and always requests an exact square of circleSize plus two
        // strokes.
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(circleSize + strokeWidth * 2, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(circleSize + strokeWidth * 2, MeasureSpec.EXACTLY)
        );
    }

    public void setAngle(float angle) {
        this.angle = angle;
        requestLayout();
    }

    public void setStartPoint(int angle){
        START_ANGLE_POINT = angle;
        requestLayout();
    }
}
