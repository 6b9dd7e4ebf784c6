/*
 * Draws a vertical track with a fixed ring at its middle, plus a filled button that moves with the
 * progress and whose bar tilts with the rotation. Both setters clamp their input and request a
 * redraw, and onDraw turns the stored values into positions. The button is green only while both
 * values lie within the level tolerance.
 */
package com.galsanix.sdk.camera.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

/**
 * Level indicator that doubles as the shutter button. A ring marks the middle of the view; the
 * button moves along the vertical track with the progress (0 top, 50 middle, 100 bottom) and its
 * bar turns with the rotation (-25..25, 0 upright). It turns green when it sits in the ring.
 */
public class CameraButtonView extends View {

    private static final int LEVEL_PROGRESS = 50;
    /**
     * Allowed distance from level on both scales: progress 47..53 and rotation -3..3 both count as
     * level.
     */
    private static final int LEVEL_TOLERANCE = 3;

    private final Paint mTrackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mButtonPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mBarPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mProgress = LEVEL_PROGRESS;
    private int mRotation = 0;

    public CameraButtonView(Context context) {
        this(context, null);
    }

    public CameraButtonView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraButtonView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mTrackPaint.setStyle(Paint.Style.STROKE);
        mTrackPaint.setStrokeWidth(2 * density);
        mTrackPaint.setColor(Color.argb(160, 255, 255, 255));
        mButtonPaint.setStyle(Paint.Style.FILL);
        mBarPaint.setStrokeWidth(3 * density);
        mBarPaint.setColor(Color.DKGRAY);
    }

    public void setProgress(int progress) {
        // Clamped to 0..100 so the button never leaves the track; 150 becomes 100.
        mProgress = Math.max(0, Math.min(100, progress));
        invalidate();
    }

    public void setCameraRotation(int rotation) {
        mRotation = Math.max(-25, Math.min(25, rotation));
        invalidate();
    }

    private boolean isLevel() {
        return Math.abs(mProgress - LEVEL_PROGRESS) <= LEVEL_TOLERANCE && Math.abs(mRotation) <= LEVEL_TOLERANCE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        // The button radius is 40% of the shorter inner side, and a view with no inner room draws
        // nothing.
        float radius = Math.min(width, height) / 2f * 0.8f;
        if (radius <= 0) {
            return;
        }
        float cx = getPaddingLeft() + width / 2f;
        // Each track end stops one radius short of its edge, so the button stays inside the view
        // at progress 0 and 100.
        float top = getPaddingTop() + radius;
        float bottom = getPaddingTop() + height - radius;
        canvas.drawLine(cx, top, cx, bottom, mTrackPaint);
        canvas.drawCircle(cx, (top + bottom) / 2f, radius * 1.15f, mTrackPaint);

        // For an inner 100x200 view the radius is 40, top 40 and bottom 160, so progress 50 puts
        // the centre at 100, inside the ring of radius 46.
        float cy = top + (bottom - top) * mProgress / 100f;
        mButtonPaint.setColor(isLevel() ? Color.rgb(67, 160, 71) : Color.WHITE);
        canvas.drawCircle(cx, cy, radius, mButtonPaint);
        // The rotation turns about the button centre, and restore undoes it, so later drawing is
        // not rotated.
        canvas.save();
        canvas.rotate(mRotation, cx, cy);
        canvas.drawLine(cx - radius * 0.6f, cy, cx + radius * 0.6f, cy, mBarPaint);
        canvas.restore();
    }
}
