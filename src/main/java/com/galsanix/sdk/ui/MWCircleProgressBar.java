/*
 * Draws a faint full ring with a green, round-ended arc over it whose sweep matches the stored
 * progress; setProgress clamps the value and requests a redraw.
 */
package com.galsanix.sdk.ui;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

/**
 * Ring that fills clockwise from the top; progress runs from 0 to 360.
 */
public class MWCircleProgressBar extends View {

    private static final int MAX = 360;

    private final Paint mBackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mProgressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF mOval = new RectF();
    private int mProgress = 0;

    public MWCircleProgressBar(Context context) {
        this(context, null);
    }

    public MWCircleProgressBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MWCircleProgressBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float stroke = 6 * getResources().getDisplayMetrics().density;
        mBackPaint.setStyle(Paint.Style.STROKE);
        mBackPaint.setStrokeWidth(stroke);
        mBackPaint.setColor(Color.argb(90, 255, 255, 255));
        mProgressPaint.setStyle(Paint.Style.STROKE);
        mProgressPaint.setStrokeWidth(stroke);
        mProgressPaint.setStrokeCap(Paint.Cap.ROUND);
        mProgressPaint.setColor(Color.rgb(67, 160, 71));
    }

    public void setProgress(int progress) {
        // Clamped to 0..360, so 400 becomes 360, a full ring.
        mProgress = Math.max(0, Math.min(MAX, progress));
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // Inset by half the stroke width so the ring's outer edge meets the padding instead of
        // being clipped.
        float half = mBackPaint.getStrokeWidth() / 2f;
        mOval.set(getPaddingLeft() + half, getPaddingTop() + half,
                getWidth() - getPaddingRight() - half, getHeight() - getPaddingBottom() - half);
        canvas.drawOval(mOval, mBackPaint);
        // The arc starts at -90 degrees, the top. Progress 90 sweeps 360*90/360 = 90 degrees, a
        // quarter ring ending at the right.
        canvas.drawArc(mOval, -90, 360f * mProgress / MAX, false, mProgressPaint);
    }
}
