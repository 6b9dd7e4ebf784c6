/*
 * Stand-in for Android-PickerView's com.contrarywind.view.WheelView (wheelview module, not served
 * here): a vertical wheel of text items, usable from XML layouts and from code. Only the setters the
 * app and the picker stand-ins call.
 */
package com.contrarywind.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.OverScroller;

import com.contrarywind.adapter.WheelAdapter;
import com.contrarywind.interfaces.IPickerViewData;
import com.contrarywind.listener.OnItemSelectedListener;

/**
 * Items are drawn one per row, the selected one in the middle between two divider lines. Dragging
 * moves the wheel, a fling keeps it turning, a tap on a row brings that row to the middle; the wheel
 * always comes to rest on a whole item and then tells the OnItemSelectedListener.
 */
public class WheelView extends View {

    private static final int SNAP_DURATION_MS = 250;

    private WheelAdapter<?> adapter;
    private OnItemSelectedListener onItemSelectedListener;

    private String label;
    private boolean isOptions;
    private boolean cyclic = true;
    private boolean centerLabel = true;
    private float lineSpacingMultiplier = 1.6f;
    private int gravity = Gravity.CENTER;
    private int itemsVisibleCount = 7;

    private final Paint paintCenter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintOuter = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint paintDivider = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float textMargin;
    /** Width of the widest item text, updated on measure. */
    private float widestText;

    /** Wheel position in items: item i is in the middle when position == i. */
    private float position;
    private boolean scrolling;
    private boolean flinging;
    private float lastTouchY;

    private final OverScroller scroller;
    private final GestureDetector gestureDetector;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        // Only View receives attrs here, so the wheel's own XML attributes are never read. The
        // library's WheelView reads its styleable wheel attributes from attrs, such as gravity,
        // text colours and divider colour.
        super(context, attrs);
        float textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18,
                getResources().getDisplayMetrics());
        textMargin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8,
                getResources().getDisplayMetrics());
        paintCenter.setTextSize(textSize);
        paintCenter.setColor(0xFF2A2A2A);
        paintOuter.setTextSize(textSize);
        paintOuter.setColor(0xFFA8A8A8);
        paintDivider.setColor(0xFFD5D5D5);
        paintDivider.setStrokeWidth(Math.max(1f, getResources().getDisplayMetrics().density));
        scroller = new OverScroller(context);
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                fling(velocityY);
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                int rows = Math.round((e.getY() - getHeight() / 2f) / itemHeight());
                if (rows == 0) {
                    return false;
                }
                snapTo(Math.round(position) + rows);
                return true;
            }
        });
    }

    // ---- setters used by the app ----

    /** Unit text after the items, e.g. "s" or "年". */
    public void setLabel(String label) {
        this.label = label;
        requestLayout();
        invalidate();
    }

    /**
     * With a centre label: true puts it right after the middle item's text, false at a fixed place
     * right of the widest item.
     */
    public void setIsOptions(boolean options) {
        isOptions = options;
        invalidate();
    }

    public void setCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        position = normalize(Math.round(position));
        invalidate();
    }

    /**
     * Any positive value is kept as given, so 0.5 or 6 are used unchanged. The library's WheelView
     * limits the multiplier to the range 1.0 to 4.0.
     */
    public void setLineSpacingMultiplier(float lineSpacingMultiplier) {
        if (lineSpacingMultiplier > 0) {
            this.lineSpacingMultiplier = lineSpacingMultiplier;
            requestLayout();
            invalidate();
        }
    }

    /** true: the label is drawn once, beside the middle item; false: after every item. */
    public void isCenterLabel(boolean isCenterLabel) {
        centerLabel = isCenterLabel;
        invalidate();
    }

    /** Horizontal alignment of the item text: Gravity.CENTER, LEFT/START or RIGHT/END. */
    public void setGravity(int gravity) {
        this.gravity = gravity;
        invalidate();
    }

    public void setTextColorCenter(int textColorCenter) {
        paintCenter.setColor(textColorCenter);
        invalidate();
    }

    public void setDividerWidth(int dividerWidth) {
        paintDivider.setStrokeWidth(dividerWidth);
        invalidate();
    }

    public void setDividerColor(int dividerColor) {
        paintDivider.setColor(dividerColor);
        invalidate();
    }

    /** Rows shown; an even count is raised to the next odd one so that one row is in the middle. */
    public void setItemsVisibleCount(int visibleCount) {
        if (visibleCount > 0) {
            itemsVisibleCount = visibleCount % 2 == 0 ? visibleCount + 1 : visibleCount;
            requestLayout();
            invalidate();
        }
    }

    public final WheelAdapter<?> getAdapter() {
        return adapter;
    }

    /** Keeps the current item (limited to the new item count). */
    public final void setAdapter(WheelAdapter<?> adapter) {
        this.adapter = adapter;
        scroller.forceFinished(true);
        scrolling = false;
        flinging = false;
        position = normalize(Math.round(position));
        requestLayout();
        invalidate();
    }

    /** Index of the item in the middle (the nearest one while the wheel is moving). */
    public final int getCurrentItem() {
        return normalize(Math.round(position));
    }

    public final void setCurrentItem(int currentItem) {
        scroller.forceFinished(true);
        scrolling = false;
        flinging = false;
        position = itemCount() == 0 ? Math.max(0, currentItem) : normalize(currentItem);
        invalidate();
    }

    public final void setOnItemSelectedListener(OnItemSelectedListener onItemSelectedListener) {
        this.onItemSelectedListener = onItemSelectedListener;
    }

    // ---- layout and drawing ----

    private int itemCount() {
        return adapter == null ? 0 : adapter.getItemsCount();
    }

    private int normalize(int index) {
        int count = itemCount();
        if (count == 0) {
            return 0;
        }
        if (cyclic) {
            return ((index % count) + count) % count;
        }
        return Math.max(0, Math.min(count - 1, index));
    }

    private float itemHeight() {
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        // Never below the text size, even where font metrics are unavailable.
        return Math.max(fm.descent - fm.ascent, paintCenter.getTextSize()) * lineSpacingMultiplier;
    }

    private String itemText(int index) {
        Object item = adapter == null ? null : adapter.getItem(index);
        if (item == null) {
            return "";
        }
        if (item instanceof IPickerViewData) {
            String text = ((IPickerViewData) item).getPickerViewText();
            return text == null ? "" : text;
        }
        return item.toString();
    }

    private float widestItem() {
        float widest = 0;
        int count = itemCount();
        for (int i = 0; i < count; i++) {
            widest = Math.max(widest, paintCenter.measureText(itemText(i)));
        }
        return widest;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        widestText = widestItem();
        float labelWidth = label == null ? 0 : paintCenter.measureText(label) + textMargin / 2;
        int width = (int) Math.ceil(widestText + labelWidth + 2 * textMargin)
                + getPaddingLeft() + getPaddingRight();
        int height = (int) Math.ceil(itemHeight() * itemsVisibleCount)
                + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(Math.max(width, getSuggestedMinimumWidth()), widthMeasureSpec),
                resolveSize(Math.max(height, getSuggestedMinimumHeight()), heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Rows are drawn flat at full height, with the middle row in the centre paint and all
        // others in the outer paint. The library's WheelView draws them on a curved wheel,
        // squeezing rows towards the top and bottom edges.
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centerY = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
        float half = itemsVisibleCount / 2f;
        int count = itemCount();
        Paint.FontMetrics fm = paintCenter.getFontMetrics();
        float baselineShift = -(fm.ascent + fm.descent) / 2f;
        boolean labelEach = label != null && !centerLabel;
        float centerTextRight = 0;

        if (count > 0) {
            int first = (int) Math.floor(position - half - 1);
            int last = (int) Math.ceil(position + half + 1);
            for (int i = first; i <= last; i++) {
                if (!cyclic && (i < 0 || i >= count)) {
                    continue;
                }
                float offset = (i - position) * itemHeight;
                if (Math.abs(offset) > half * itemHeight) {
                    continue;
                }
                String text = itemText(normalize(i));
                if (labelEach) {
                    text = text + label;
                }
                boolean middle = Math.abs(i - position) < 0.5f;
                Paint paint = middle ? paintCenter : paintOuter;
                float x = textX(paint.measureText(text));
                canvas.drawText(text, x, centerY + offset + baselineShift, paint);
                if (middle) {
                    centerTextRight = x + paint.measureText(text);
                }
            }
        }

        if (label != null && centerLabel) {
            float labelX;
            if (count == 0) {
                labelX = textX(paintCenter.measureText(label));
            } else if (isOptions) {
                labelX = centerTextRight + textMargin / 2;
            } else {
                labelX = textX(widestText) + widestText + textMargin / 2;
            }
            canvas.drawText(label, labelX, centerY + baselineShift, paintCenter);
        }

        float top = centerY - itemHeight / 2;
        float bottom = centerY + itemHeight / 2;
        canvas.drawLine(0, top, getWidth(), top, paintDivider);
        canvas.drawLine(0, bottom, getWidth(), bottom, paintDivider);
    }

    private float textX(float textWidth) {
        int horizontal = Gravity.getAbsoluteGravity(gravity, getLayoutDirection())
                & Gravity.HORIZONTAL_GRAVITY_MASK;
        if (horizontal == Gravity.LEFT) {
            return getPaddingLeft() + textMargin;
        }
        if (horizontal == Gravity.RIGHT) {
            return getWidth() - getPaddingRight() - textMargin - textWidth;
        }
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - textWidth) / 2f;
    }

    // ---- touch and scrolling ----

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || itemCount() == 0) {
            return super.onTouchEvent(event);
        }
        boolean handled = gestureDetector.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                scroller.forceFinished(true);
                scrolling = false;
                flinging = false;
                lastTouchY = event.getY();
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastTouchY;
                lastTouchY = event.getY();
                position = clamp(position - dy / itemHeight());
                invalidate();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (!handled) {
                    snapTo(Math.round(position));
                }
                break;
            default:
                break;
        }
        return true;
    }

    private float clamp(float pos) {
        if (cyclic) {
            return pos;
        }
        return Math.max(0, Math.min(itemCount() - 1, pos));
    }

    private void fling(float velocityY) {
        float itemHeight = itemHeight();
        int startY = Math.round(position * itemHeight);
        int minY = cyclic ? Integer.MIN_VALUE / 2 : 0;
        int maxY = cyclic ? Integer.MAX_VALUE / 2 : Math.round((itemCount() - 1) * itemHeight);
        scroller.forceFinished(true);
        scroller.fling(0, startY, 0, Math.round(-velocityY), 0, 0, minY, maxY);
        scrolling = true;
        flinging = true;
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    private void snapTo(int target) {
        float itemHeight = itemHeight();
        float to = clamp(target);
        int startY = Math.round(position * itemHeight);
        int endY = Math.round(to * itemHeight);
        scroller.forceFinished(true);
        flinging = false;
        if (startY == endY) {
            position = to;
            scrolling = false;
            settle();
            return;
        }
        scroller.startScroll(0, startY, 0, endY - startY, SNAP_DURATION_MS);
        scrolling = true;
        removeCallbacks(scrollStep);
        postOnAnimation(scrollStep);
    }

    /** One animation frame of a fling or snap; reposts itself until the wheel rests. */
    private final Runnable scrollStep = new Runnable() {
        @Override
        public void run() {
            if (!scrolling) {
                return;
            }
            if (scroller.computeScrollOffset()) {
                position = clamp(scroller.getCurrY() / itemHeight());
                invalidate();
                postOnAnimation(this);
            } else if (flinging) {
                snapTo(Math.round(position));
            } else {
                scrolling = false;
                position = Math.round(position);
                settle();
            }
        }
    };

    /** The wheel has stopped on a whole item. */
    private void settle() {
        int index = normalize(Math.round(position));
        position = index;
        invalidate();
        if (onItemSelectedListener != null && itemCount() > 0) {
            // The listener is called at once, on the same call stack that stopped the wheel. The
            // library's WheelView posts this call through a handler after a short delay.
            onItemSelectedListener.onItemSelected(index);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        removeCallbacks(scrollStep);
        scroller.forceFinished(true);
        if (scrolling) {
            scrolling = false;
            flinging = false;
            settle();
        }
        super.onDetachedFromWindow();
    }
}
