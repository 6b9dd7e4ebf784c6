package com.alririx.coach.ui.widget.index;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Index bar of IndexLayout: draws the index letters one under another and highlights the section
 * of the list's first visible item. Pressing or dragging over the bar reports the letter under the
 * finger; IndexLayout scrolls the list to the first item of that letter (getPosByTag).
 */
public class IndexBar extends View {

    /**
     * Letters shown, top to bottom. With needRealIndex they are the distinct tags of the source
     * list in list order.
     */
    private List<String> mIndexList = new ArrayList<>();
    private boolean mNeedRealIndex;
    private IBaseIndexConvert mIndexConvert;
    private List<?> mSourceList;
    /**
     * Number of header rows before the first source item in the list's adapter.
     */
    private int mHeaderViewCount;
    private LinearLayoutManager mLayoutManager;
    /**
     * Index in mIndexList of the highlighted letter.
     */
    private int mSelectionPosition;
    private onIndexPressedListener mOnIndexPressedListener;

    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mFocusBgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private int mTextColor = Color.parseColor("#666666");
    private int mFocusTextColor = Color.WHITE;
    private float mTextSize;
    private float mTextSpace;
    private float mFocusTextBgRadius;

    public IndexBar(Context context) {
        this(context, null);
    }

    public IndexBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12, getResources().getDisplayMetrics());
        mTextSpace = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 4, getResources().getDisplayMetrics());
        mFocusTextBgRadius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8, getResources().getDisplayMetrics());
        mTextPaint.setTextAlign(Paint.Align.CENTER);
        mTextPaint.setTextSize(mTextSize);
        mFocusBgPaint.setStyle(Paint.Style.FILL);
        mFocusBgPaint.setColor(Color.parseColor("#F6857D"));
    }

    /**
     * Colors are resource ids. A background resource id of 0 keeps the current background.
     */
    public void init(int backgroundResId, int textColorResId, int focusTextColorResId, float textSize,
                     float textSpace, float focusTextBgRadius, int focusTextBgColorResId) {
        if (backgroundResId != 0) {
            setBackgroundResource(backgroundResId);
        }
        mTextColor = ContextCompat.getColor(getContext(), textColorResId);
        mFocusTextColor = ContextCompat.getColor(getContext(), focusTextColorResId);
        mFocusBgPaint.setColor(ContextCompat.getColor(getContext(), focusTextBgColorResId));
        mTextSize = textSize;
        mTextSpace = textSpace;
        mFocusTextBgRadius = focusTextBgRadius;
        mTextPaint.setTextSize(mTextSize);
        requestLayout();
        invalidate();
    }

    /**
     * A fixed letter list; it replaces the letters taken from the source (needRealIndex off).
     */
    public IndexBar setIndexList(String[] index) {
        mNeedRealIndex = false;
        mIndexList = index == null ? new ArrayList<>() : new ArrayList<>(Arrays.asList(index));
        onIndexListChanged();
        return this;
    }

    /**
     * With true the letters are the distinct tags of the source list, in list order.
     */
    public IndexBar setNeedRealIndex(boolean needRealIndex) {
        mNeedRealIndex = needRealIndex;
        buildRealIndex();
        return this;
    }

    public IndexBar setIndexBarConvert(IBaseIndexConvert indexConvert) {
        mIndexConvert = indexConvert;
        buildRealIndex();
        return this;
    }

    public IndexBar setSourceList(List<?> sourceList) {
        mSourceList = sourceList;
        buildRealIndex();
        return this;
    }

    public IndexBar setHeaderViewCount(int headerViewCount) {
        mHeaderViewCount = headerViewCount;
        return this;
    }

    public int getHeaderViewCount() {
        return mHeaderViewCount;
    }

    public IndexBar setLayoutManager(LinearLayoutManager layoutManager) {
        mLayoutManager = layoutManager;
        return this;
    }

    public List<String> getIndexList() {
        return mIndexList;
    }

    public int getSelectionPosition() {
        return mSelectionPosition;
    }

    public IndexBar setSelectionPosition(int selectionPosition) {
        if (mSelectionPosition != selectionPosition) {
            mSelectionPosition = selectionPosition;
            invalidate();
        }
        return this;
    }

    /**
     * Highlights the letter of the item at this adapter position (the list's first visible
     * item). Header rows belong to the first letter; an item whose tag is not shown changes
     * nothing.
     */
    public IndexBar setSelection(int position) {
        int section = getSectionByPosition(position);
        if (section != -1) {
            setSelectionPosition(section);
        }
        return this;
    }

    /**
     * @return the adapter position (headers included) of the first source item with this tag, or
     * -1 when no item has it
     */
    public int getPosByTag(String tag) {
        if (TextUtils.isEmpty(tag) || null == mSourceList || null == mIndexConvert) return -1;
        for (int i = 0; i < mSourceList.size(); i++) {
            if (tag.equals(mIndexConvert.getIndexTag(mSourceList.get(i), i))) {
                return i + mHeaderViewCount;
            }
        }
        return -1;
    }

    public void setOnIndexPressedListener(onIndexPressedListener listener) {
        mOnIndexPressedListener = listener;
    }

    private int getSectionByPosition(int position) {
        if (mIndexList.isEmpty()) return -1;
        int dataPosition = position - mHeaderViewCount;
        if (dataPosition < 0) return 0;
        if (null == mSourceList || null == mIndexConvert || dataPosition >= mSourceList.size()) return -1;
        return mIndexList.indexOf(mIndexConvert.getIndexTag(mSourceList.get(dataPosition), dataPosition));
    }

    private void buildRealIndex() {
        if (!mNeedRealIndex || null == mIndexConvert) return;
        List<String> index = new ArrayList<>();
        if (null != mSourceList) {
            for (int i = 0; i < mSourceList.size(); i++) {
                String tag = mIndexConvert.getIndexTag(mSourceList.get(i), i);
                if (!TextUtils.isEmpty(tag) && !index.contains(tag)) {
                    index.add(tag);
                }
            }
        }
        mIndexList = index;
        onIndexListChanged();
    }

    /**
     * The bar's height follows the number of letters, and the highlight follows the list.
     */
    private void onIndexListChanged() {
        if (mSelectionPosition >= mIndexList.size()) {
            mSelectionPosition = 0;
        }
        if (null != mLayoutManager) {
            int first = mLayoutManager.findFirstVisibleItemPosition();
            if (first != RecyclerView.NO_POSITION) {
                setSelection(first);
            }
        }
        requestLayout();
        invalidate();
    }

    private float getCellHeight() {
        return mTextSize + mTextSpace;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + (int) Math.ceil(Math.max(mTextSize, mFocusTextBgRadius * 2));
        int height = getPaddingTop() + getPaddingBottom() + (int) Math.ceil(getCellHeight() * mIndexList.size());
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mIndexList.isEmpty()) return;
        float cellHeight = getCellHeight();
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
        float baselineOffset = -(fontMetrics.ascent + fontMetrics.descent) / 2f;
        for (int i = 0; i < mIndexList.size(); i++) {
            float centerY = getPaddingTop() + cellHeight * i + cellHeight / 2f;
            if (i == mSelectionPosition) {
                canvas.drawCircle(centerX, centerY, mFocusTextBgRadius, mFocusBgPaint);
                mTextPaint.setColor(mFocusTextColor);
            } else {
                mTextPaint.setColor(mTextColor);
            }
            canvas.drawText(mIndexList.get(i), centerX, centerY + baselineOffset, mTextPaint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Keeps parents such as a SwipeRefreshLayout from taking over the drag.
                ViewParent parent = getParent();
                if (null != parent) parent.requestDisallowInterceptTouchEvent(true);
                // fall through
            case MotionEvent.ACTION_MOVE:
                if (!mIndexList.isEmpty()) {
                    float y = event.getY();
                    int section = (int) ((y - getPaddingTop()) / getCellHeight());
                    // Above the first letter counts as the first, below the last as the last.
                    section = Math.max(0, Math.min(section, mIndexList.size() - 1));
                    if (null != mOnIndexPressedListener) {
                        mOnIndexPressedListener.onIndexPressed(y, section, mIndexList.get(section));
                    }
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (null != mOnIndexPressedListener) {
                    mOnIndexPressedListener.onMotionEventEnd();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    public interface onIndexPressedListener {
        /**
         * @param y            the finger's y in the bar
         * @param sectionIndex index of the letter under the finger
         * @param text         that letter
         */
        void onIndexPressed(float y, int sectionIndex, String text);

        /**
         * The finger left the bar.
         */
        void onMotionEventEnd();
    }
}
