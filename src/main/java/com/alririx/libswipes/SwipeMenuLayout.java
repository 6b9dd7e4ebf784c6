package com.alririx.libswipes;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.OverScroller;

/**
 * A row that slides sideways to show a menu: the content fills the row, the left menu waits
 * beyond its left edge and the right menu beyond its right edge. Dragging the row left shows the
 * right menu, dragging it right shows the left menu; on release it settles open or closed.
 */
public class SwipeMenuLayout extends FrameLayout {

    private static final int SCROLL_DURATION = 250;

    private View mContentView;
    private SwipeMenuView mLeftMenuView;
    private SwipeMenuView mRightMenuView;

    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final OverScroller mScroller;
    private VelocityTracker mVelocityTracker;
    private float mDownX;
    private float mDownY;
    private float mLastX;
    private boolean mDragging;
    private boolean mCloseOnUp;

    public SwipeMenuLayout(Context context) {
        this(context, null);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        ViewConfiguration configuration = ViewConfiguration.get(context);
        mTouchSlop = configuration.getScaledTouchSlop();
        mMinFlingVelocity = configuration.getScaledMinimumFlingVelocity() * 4;
        mScroller = new OverScroller(context);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The content is the child with id swipe_content, else the first child that is no menu.
        int contentIndex = -1;
        for (int i = 0; i < getChildCount(); i++) {
            if (getChildAt(i).getId() == R.id.swipe_content) {
                contentIndex = i;
            }
        }
        for (int i = 0; i < getChildCount() && contentIndex < 0; i++) {
            if (!(getChildAt(i) instanceof SwipeMenuView)) {
                contentIndex = i;
            }
        }
        mContentView = contentIndex < 0 ? null : getChildAt(contentIndex);
        // A menu declared before the content is the left one, after it the right one.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof SwipeMenuView) {
                if (i < contentIndex) {
                    mLeftMenuView = (SwipeMenuView) child;
                } else {
                    mRightMenuView = (SwipeMenuView) child;
                }
            }
        }
        if (mLeftMenuView == null) {
            mLeftMenuView = new SwipeMenuView(getContext());
            addView(mLeftMenuView);
        }
        if (mRightMenuView == null) {
            mRightMenuView = new SwipeMenuView(getContext());
            addView(mRightMenuView);
        }
    }

    SwipeMenuView getLeftMenuView() {
        return mLeftMenuView;
    }

    SwipeMenuView getRightMenuView() {
        return mRightMenuView;
    }

    private int leftMenuWidth() {
        return mLeftMenuView == null || mLeftMenuView.getChildCount() == 0 ? 0 : mLeftMenuView.getMeasuredWidth();
    }

    private int rightMenuWidth() {
        return mRightMenuView == null || mRightMenuView.getChildCount() == 0 ? 0 : mRightMenuView.getMeasuredWidth();
    }

    private boolean hasMenu() {
        return leftMenuWidth() > 0 || rightMenuWidth() > 0;
    }

    /** True while the row is slid away from its closed place. */
    public boolean isMenuOpen() {
        return getScrollX() != 0;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (mContentView == null) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
        measureChildWithMargins(mContentView, widthMeasureSpec, 0, heightMeasureSpec, 0);
        int width = resolveSize(mContentView.getMeasuredWidth() + lp.leftMargin + lp.rightMargin
                + getPaddingLeft() + getPaddingRight(), widthMeasureSpec);
        int height = resolveSize(mContentView.getMeasuredHeight() + lp.topMargin + lp.bottomMargin
                + getPaddingTop() + getPaddingBottom(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int menuHeight = MeasureSpec.makeMeasureSpec(
                Math.max(0, height - getPaddingTop() - getPaddingBottom()), MeasureSpec.EXACTLY);
        int menuWidth = MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED);
        if (mLeftMenuView != null) {
            mLeftMenuView.measure(menuWidth, menuHeight);
        }
        if (mRightMenuView != null) {
            mRightMenuView.measure(menuWidth, menuHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        if (mContentView == null) {
            super.onLayout(changed, left, top, right, bottom);
            return;
        }
        MarginLayoutParams lp = (MarginLayoutParams) mContentView.getLayoutParams();
        int contentLeft = getPaddingLeft() + lp.leftMargin;
        int contentTop = getPaddingTop() + lp.topMargin;
        mContentView.layout(contentLeft, contentTop, contentLeft + mContentView.getMeasuredWidth(),
                contentTop + mContentView.getMeasuredHeight());
        int menuTop = getPaddingTop();
        if (mLeftMenuView != null) {
            mLeftMenuView.layout(-mLeftMenuView.getMeasuredWidth(), menuTop, 0,
                    menuTop + mLeftMenuView.getMeasuredHeight());
        }
        if (mRightMenuView != null) {
            int width = getMeasuredWidth();
            mRightMenuView.layout(width, menuTop, width + mRightMenuView.getMeasuredWidth(),
                    menuTop + mRightMenuView.getMeasuredHeight());
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                mDragging = false;
                mCloseOnUp = false;
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                }
                // A touch on the content of an open row closes it instead of reaching the content.
                if (isMenuOpen() && isOnContent(ev.getX())) {
                    mCloseOnUp = true;
                    return true;
                }
                return false;
            case MotionEvent.ACTION_MOVE:
                return startDragIfSideways(ev);
            default:
                return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = ev.getX();
                mDownY = ev.getY();
                return hasMenu() || super.onTouchEvent(ev);
            case MotionEvent.ACTION_MOVE:
                if (!mDragging) {
                    startDragIfSideways(ev);
                }
                if (mDragging) {
                    int target = getScrollX() + (int) (mLastX - ev.getX());
                    scrollTo(Math.max(-leftMenuWidth(), Math.min(rightMenuWidth(), target)), 0);
                    mLastX = ev.getX();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mDragging) {
                    mVelocityTracker.computeCurrentVelocity(1000);
                    settle(mVelocityTracker.getXVelocity());
                } else if (mCloseOnUp) {
                    smoothCloseMenu();
                }
                mDragging = false;
                mCloseOnUp = false;
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                return true;
            default:
                return super.onTouchEvent(ev);
        }
    }

    private boolean startDragIfSideways(MotionEvent ev) {
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        if (hasMenu() && Math.abs(dx) > mTouchSlop && Math.abs(dx) > Math.abs(dy)) {
            mDragging = true;
            mLastX = ev.getX();
            ViewGroup parent = (ViewGroup) getParent();
            if (parent != null) {
                parent.requestDisallowInterceptTouchEvent(true);
            }
        }
        return mDragging;
    }

    private boolean isOnContent(float x) {
        float contentX = x + getScrollX();
        return mContentView != null && contentX >= mContentView.getLeft() && contentX <= mContentView.getRight();
    }

    /** Opens the shown menu if it is over half out or flung open, closes it otherwise. */
    private void settle(float velocityX) {
        int scrollX = getScrollX();
        if (scrollX > 0) {
            boolean open = velocityX < -mMinFlingVelocity
                    || velocityX <= mMinFlingVelocity && scrollX > rightMenuWidth() / 2;
            smoothScrollTo(open ? rightMenuWidth() : 0);
        } else if (scrollX < 0) {
            boolean open = velocityX > mMinFlingVelocity
                    || velocityX >= -mMinFlingVelocity && -scrollX > leftMenuWidth() / 2;
            smoothScrollTo(open ? -leftMenuWidth() : 0);
        }
    }

    private void smoothScrollTo(int x) {
        mScroller.abortAnimation();
        mScroller.startScroll(getScrollX(), 0, x - getScrollX(), 0, SCROLL_DURATION);
        postInvalidateOnAnimation();
    }

    /** Slides the menu open on the right side (the row moves left). */
    public void smoothOpenRightMenu() {
        smoothScrollTo(rightMenuWidth());
    }

    /** Slides the menu open on the left side (the row moves right). */
    public void smoothOpenLeftMenu() {
        smoothScrollTo(-leftMenuWidth());
    }

    public void smoothCloseMenu() {
        smoothScrollTo(0);
    }

    /** Closes at once, e.g. when the row is bound to another item. */
    void closeMenuImmediately() {
        mScroller.abortAnimation();
        scrollTo(0, 0);
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollTo(mScroller.getCurrX(), 0);
            postInvalidateOnAnimation();
        }
    }
}
