package com.alririx.coach.ui.widget.strength.horizontalWheelView;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewParent;
import android.view.animation.DecelerateInterpolator;

/**
 * A wheel seen from the side, turned by dragging sideways: marks on its rim scroll past a fixed
 * cursor in the middle. Dragging to the left turns it forward (the angle grows). After the finger
 * lifts the wheel runs on with the fling and, with snapToMarks, stops on a mark.
 */
public class HorizontalWheelView extends View {

    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    /**
     * Modes of onRotationChanged: set from code, or turned by the user forward or backward.
     */
    public static final int SCROLL_MODE_CODE = 0;
    public static final int SCROLL_MODE_FORWARD = 1;
    public static final int SCROLL_MODE_BACKWARD = 2;

    private static final int MARKS_COUNT = 40;
    private static final double MARK_ANGLE = 2 * Math.PI / MARKS_COUNT;
    /**
     * Every fifth mark is drawn long.
     */
    private static final int LONG_MARK_EVERY = 5;
    /**
     * How far a fling runs on: the distance the release speed covers in this many seconds.
     */
    private static final float FLING_SECONDS = 0.25f;

    private double mRadiansAngle;
    private boolean mOnlyPositiveValues;
    private boolean mSnapToMarks;
    private Listener mListener;
    private int mScrollState = SCROLL_STATE_IDLE;

    private final Paint mMarkPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mCursorPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final int mTouchSlop;
    private final int mDefaultHeight;
    private VelocityTracker mVelocityTracker;
    private ValueAnimator mAnimator;
    private float mDownX;
    private float mLastX;
    private boolean mDragging;

    public HorizontalWheelView(Context context) {
        this(context, null);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public HorizontalWheelView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = getResources().getDisplayMetrics().density;
        mMarkPaint.setColor(Color.parseColor("#C9CED6"));
        mMarkPaint.setStrokeWidth(2 * density);
        mMarkPaint.setStrokeCap(Paint.Cap.ROUND);
        mCursorPaint.setColor(Color.parseColor("#F6857D"));
        mCursorPaint.setStrokeWidth(3 * density);
        mCursorPaint.setStrokeCap(Paint.Cap.ROUND);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDefaultHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 64, getResources().getDisplayMetrics());
    }

    public void setListener(Listener listener) {
        mListener = listener;
    }

    /**
     * With true the wheel does not turn back past 0.
     */
    public void setOnlyPositiveValues(boolean onlyPositiveValues) {
        mOnlyPositiveValues = onlyPositiveValues;
        if (onlyPositiveValues && mRadiansAngle < 0) {
            updateAngle(0, SCROLL_MODE_CODE);
        }
    }

    /**
     * With true the wheel always comes to rest on a mark.
     */
    public void setSnapToMarks(boolean snapToMarks) {
        mSnapToMarks = snapToMarks;
    }

    /**
     * @return how many marks the wheel has turned from 0 (negative when turned back), to the
     * nearest mark
     */
    public int getCompleteTurnByFraction() {
        return (int) Math.round(mRadiansAngle / MARK_ANGLE);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(mDefaultHeight, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int contentWidth = getWidth() - getPaddingLeft() - getPaddingRight();
        int contentHeight = getHeight() - getPaddingTop() - getPaddingBottom();
        if (contentWidth <= 0 || contentHeight <= 0) return;
        float radius = contentWidth / 2f;
        float centerX = getPaddingLeft() + radius;
        float centerY = getPaddingTop() + contentHeight / 2f;
        // Marks on the front half of the rim, from a quarter turn behind to a quarter turn ahead.
        int firstMark = (int) Math.ceil((mRadiansAngle - Math.PI / 2) / MARK_ANGLE);
        int lastMark = (int) Math.floor((mRadiansAngle + Math.PI / 2) / MARK_ANGLE);
        for (int mark = firstMark; mark <= lastMark; mark++) {
            if (mOnlyPositiveValues && mark < 0) continue;
            double relative = mark * MARK_ANGLE - mRadiansAngle;
            float x = centerX + (float) (radius * Math.sin(relative));
            // Marks toward the sides are seen edge-on: shorter and fainter.
            float depth = (float) Math.cos(relative);
            float length = contentHeight * (mark % LONG_MARK_EVERY == 0 ? 0.5f : 0.3f) * (0.6f + 0.4f * depth);
            mMarkPaint.setAlpha((int) (255 * (0.25f + 0.75f * depth)));
            canvas.drawLine(x, centerY - length / 2, x, centerY + length / 2, mMarkPaint);
        }
        float cursorLength = contentHeight * 0.7f;
        canvas.drawLine(centerX, centerY - cursorLength / 2, centerX, centerY + cursorLength / 2, mCursorPaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) return false;
        if (null == mVelocityTracker) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(event);
        float x = event.getX();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                cancelAnimation();
                mDownX = x;
                mLastX = x;
                mDragging = false;
                ViewParent parent = getParent();
                if (null != parent) parent.requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && Math.abs(x - mDownX) > mTouchSlop) {
                    mDragging = true;
                    mLastX = x;
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                if (mDragging) {
                    turnBy(-(x - mLastX) / getRadius());
                    mLastX = x;
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    settle(-mVelocityTracker.getXVelocity() / getRadius() * FLING_SECONDS);
                } else if (mScrollState != SCROLL_STATE_IDLE) {
                    // A tap that stopped a running wheel lets it come to rest where it is.
                    settle(0);
                }
                recycleTracker();
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (mDragging || mScrollState != SCROLL_STATE_IDLE) {
                    settle(0);
                }
                recycleTracker();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancelAnimation();
        super.onDetachedFromWindow();
    }

    private float getRadius() {
        return Math.max(1f, (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f);
    }

    private void turnBy(double radians) {
        double target = mRadiansAngle + radians;
        if (mOnlyPositiveValues && target < 0) target = 0;
        updateAngle(target, radians >= 0 ? SCROLL_MODE_FORWARD : SCROLL_MODE_BACKWARD);
    }

    /**
     * Runs the wheel on by the fling distance and, with snapToMarks, on to the nearest mark.
     */
    private void settle(double flingRadians) {
        mDragging = false;
        double target = mRadiansAngle + flingRadians;
        if (mOnlyPositiveValues && target < 0) target = 0;
        if (mSnapToMarks) {
            target = Math.round(target / MARK_ANGLE) * MARK_ANGLE;
        }
        if (Math.abs(target - mRadiansAngle) < 1e-9) {
            setScrollState(SCROLL_STATE_IDLE);
            return;
        }
        final double start = mRadiansAngle;
        final double end = target;
        double marks = Math.abs(end - start) / MARK_ANGLE;
        mAnimator = ValueAnimator.ofFloat(0f, 1f);
        mAnimator.setDuration((long) Math.min(800, 150 + marks * 40));
        mAnimator.setInterpolator(new DecelerateInterpolator());
        mAnimator.addUpdateListener(animation -> {
            double angle = start + (end - start) * (float) animation.getAnimatedValue();
            updateAngle(angle, angle >= mRadiansAngle ? SCROLL_MODE_FORWARD : SCROLL_MODE_BACKWARD);
        });
        mAnimator.addListener(new AnimatorListenerAdapter() {
            private boolean mCanceled;

            @Override
            public void onAnimationCancel(Animator animation) {
                mCanceled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (mAnimator == animation) mAnimator = null;
                // A touch that stops the wheel takes over the scroll state.
                if (!mCanceled) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
            }
        });
        setScrollState(SCROLL_STATE_SETTLING);
        mAnimator.start();
    }

    private void cancelAnimation() {
        if (null != mAnimator) {
            mAnimator.cancel();
            mAnimator = null;
        }
    }

    private void recycleTracker() {
        if (null != mVelocityTracker) {
            mVelocityTracker.recycle();
            mVelocityTracker = null;
        }
    }

    /**
     * Moves to the angle one mark at a time, so a listener sees every mark passed.
     */
    private void updateAngle(double target, int scrollMode) {
        while (Math.abs(target - mRadiansAngle) > MARK_ANGLE) {
            mRadiansAngle += Math.signum(target - mRadiansAngle) * MARK_ANGLE;
            dispatchRotationChanged(scrollMode);
        }
        if (target != mRadiansAngle) {
            mRadiansAngle = target;
            dispatchRotationChanged(scrollMode);
        }
        invalidate();
    }

    private void dispatchRotationChanged(int scrollMode) {
        if (null != mListener) {
            mListener.onRotationChanged(mRadiansAngle, scrollMode);
        }
    }

    private void setScrollState(int scrollState) {
        if (mScrollState != scrollState) {
            mScrollState = scrollState;
            if (null != mListener) {
                mListener.onScrollStateChanged(scrollState);
            }
        }
    }

    /**
     * Wheel callbacks; override the ones needed.
     */
    public abstract static class Listener {
        /**
         * @param radians    the wheel's angle, 0 at the start, growing forward
         * @param scrollMode SCROLL_MODE_CODE, SCROLL_MODE_FORWARD or SCROLL_MODE_BACKWARD
         */
        public void onRotationChanged(double radians, int scrollMode) {
        }

        /**
         * @param scrollState SCROLL_STATE_IDLE, SCROLL_STATE_DRAGGING or SCROLL_STATE_SETTLING
         */
        public void onScrollStateChanged(int scrollState) {
        }
    }
}
