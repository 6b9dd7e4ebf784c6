/*
 * Wraps a full-size SwipeRecyclerView and an IndexBar into one container that keeps the two in
 * step in both directions. Construction reads the styled attributes into the bar, gives the list a
 * vertical LinearLayoutManager and pins the bar to the right edge, centered vertically. Scrolling
 * the list moves the bar's selection to the first visible item. Pressing the bar scrolls the list
 * to the pressed section and moves an optional overlay that shows the section text. Callers choose
 * one overlay style and then supply data through an initData overload, which also hands the bar
 * the same layout manager the list uses.
 */
package com.alririx.coach.ui.widget.index;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alririx.coach.R;
import com.alririx.common.utils.DisplayUtils;
import com.alririx.libswipes.SwipeRecyclerView;

import java.util.List;

/**
 * 包含索引栏的RecyclerView容器
 */
public class IndexLayout extends FrameLayout {

    /**
     * Holds 80dp in pixels, recomputed by every construction and shared by all instances;
     * showOverlayView uses it as a vertical offset when placing the bubble overlay.
     */
    private static int PADDING_RIGHT_OVERLAY;
    private Context mContext;
    /**
     * 必须项
     */
    private SwipeRecyclerView mRecyclerView;
    /**
     * The same instance drives the list and is passed to the bar in every initData call, so both
     * work from the same adapter positions.
     */
    private LinearLayoutManager mLayoutManager;

    private IndexBar mIndexBar;
    private TextView mCenterOverlay;
    /**
     * Each style setter nulls the other overlay field, so showOverlayView and onMotionEventEnd
     * only update the chosen one; with both null, presses scroll the list without showing
     * anything.
     */
    private TextView mMDOverlay;


    /**
     * Read once from attributes in init and passed to IndexBar.init; nothing here reads them
     * again.
     */
    private float mBarTextSize;
    private float mBarTextSpace;
    private float mBarWidth;
    private float mBarFocusTexBgRadius;


    /**
     * GONE rather than INVISIBLE, so the bar also stops taking layout space.
     */
    public void setIndexBarVisibility(boolean visability) {
        mIndexBar.setVisibility(visability ? VISIBLE : GONE);
    }

    public void scrollToTop() {
        if (null != mRecyclerView) {
            mRecyclerView.scrollToPosition(0);
        }
    }

    /**
     * The bar is configured and invalidated even when it is hidden, so a later visibility change
     * shows data that is already current.
     */
    public void initData(String[] index, IBaseIndexConvert convert, List<?> source, int HeaderViewSize) {
        if (null == mIndexBar) return;
        if (null == source || source.isEmpty()) {
            mIndexBar.setVisibility(GONE);
        } else {
            mIndexBar.setVisibility(VISIBLE);
        }
        mIndexBar
                .setIndexList(index)
                .setLayoutManager(mLayoutManager)
                .setIndexBarConvert(convert)
                .setSourceList(source)
                .setHeaderViewCount(HeaderViewSize)
                .invalidate();
    }

    /**
     * Same as the overload above but never calls setHeaderViewCount, so the bar keeps whatever
     * header count it already had.
     */
    public void initData(String[] index, IBaseIndexConvert convert, List<?> source) {
        if (null == mIndexBar) return;
        if (null == source || source.isEmpty()) {
            mIndexBar.setVisibility(GONE);
        } else {
            mIndexBar.setVisibility(VISIBLE);
        }
        mIndexBar
                .setIndexList(index)
                .setLayoutManager(mLayoutManager)
                .setIndexBarConvert(convert)
                .setSourceList(source)
                .invalidate();
    }

    /**
     * Takes a needRealIndex flag instead of an explicit index array, leaving the choice of index
     * list to the bar.
     */
    public void initData(boolean needRealIndex, IBaseIndexConvert indexConvert, List<?> source, int HeaderViewSize) {
        if (null == mIndexBar) return;
        if (null == source || source.isEmpty()) {
            mIndexBar.setVisibility(GONE);
        } else {
            mIndexBar.setVisibility(VISIBLE);
        }
        mIndexBar
                .setNeedRealIndex(needRealIndex)
                .setIndexBarConvert(indexConvert)
                .setLayoutManager(mLayoutManager)
                .setSourceList(source)
                .setHeaderViewCount(HeaderViewSize)
                .invalidate();
    }

    public void initData(boolean needRealIndex, IBaseIndexConvert indexConvert, List<?> source) {
        if (null == mIndexBar) return;
        if (null == source || source.isEmpty()) {
            mIndexBar.setVisibility(GONE);
        } else {
            mIndexBar.setVisibility(VISIBLE);
        }
        mIndexBar
                .setNeedRealIndex(needRealIndex)
                .setIndexBarConvert(indexConvert)
                .setLayoutManager(mLayoutManager)
                .setSourceList(source)
                .invalidate();
    }

    /**
     * The header count is what a press on section 0 scrolls to, skipping header rows.
     */
    public void setHeaderViewCount(int HeaderViewCount){
        if(null==mIndexBar)return;
        mIndexBar.setHeaderViewCount(HeaderViewCount);
    }

    public IndexLayout(Context context) {
        this(context, null);
    }

    public IndexLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Every constructor ends here, so a layout built in code and one inflated from XML go through
     * the same init.
     */
    public IndexLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        mContext = context;
        // On a density-3 screen this gives 240 px.
        PADDING_RIGHT_OVERLAY = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 80, getResources().getDisplayMetrics());

        mIndexBar = new IndexBar(context);

        // Attributes are read by position, so indexes 0 to 7 must match the declaration order
        // of IndexRecyclerView. Colors are read as resource ids, not color values. Without attrs
        // (a layout built in code) every value is its default.
        TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.IndexRecyclerView);
        int textColor = array.getResourceId(5, R.color.default_indexBar_textColor);
        mBarTextSize = array.getDimension(6, getResources().getDimension(R.dimen.default_indexBar_textSize));
        int focusTextColor = array.getResourceId(4, R.color.default_indexBar_selectedTextColor);
        mBarTextSpace = array.getDimension(7, getResources().getDimension(R.dimen.default_indexBar_textSpace));
        // Zero means no background was set in XML.
        int backgroundResId = array.getResourceId(0, 0);
        mBarWidth = array.getDimension(1, getResources().getDimension(R.dimen.default_indexBar_layout_width));
        mBarFocusTexBgRadius = array.getDimension(3, getResources().getDimension(R.dimen.default_indexBar_selectedTextBgRadius));
        int focusTextBgColor = array.getResourceId(2, R.color.default_indexBar_selectedTextBGColor);

        array.recycle();

        // The color arguments are resource ids, not resolved colors.
        mIndexBar.init(backgroundResId, textColor, focusTextColor, mBarTextSize, mBarTextSpace, mBarFocusTexBgRadius, focusTextBgColor);

        // Changes the soft-input mode of the whole host window; a context that only wraps an
        // Activity fails the instanceof check and leaves the window as it is.
        if(mContext instanceof Activity){
            ((Activity)mContext).getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        }

        mRecyclerView = new SwipeRecyclerView(context);
        mLayoutManager = new LinearLayoutManager(context);
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        mRecyclerView.setLayoutManager(mLayoutManager);
        mRecyclerView.setVerticalScrollBarEnabled(false);
        mRecyclerView.setOverScrollMode(SwipeRecyclerView.OVER_SCROLL_NEVER);
        // Added before the bar because a FrameLayout draws later children on top, which keeps the
        // bar above the list.
        addView(mRecyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,ViewGroup.LayoutParams.MATCH_PARENT));
        
        // The bar's width comes from the attribute, its height wraps its content, and it sits at
        // the end edge, centered vertically.
        LayoutParams layoutParams = new LayoutParams((int) mBarWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        layoutParams.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
        addView(mIndexBar, layoutParams);

        mRecyclerView.setHasFixedSize(true);
        initListener();
    }

    private void initListener() {
        mRecyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                if (null == mLayoutManager) return;
                int firstVisibleItemPosition = mLayoutManager.findFirstVisibleItemPosition();
                // NO_POSITION is returned when nothing is laid out, such as an empty adapter;
                // passing it on would select an invalid item.
                if (firstVisibleItemPosition == RecyclerView.NO_POSITION) return;
                mIndexBar.setSelection(firstVisibleItemPosition);
            }
        });

        mIndexBar.setOnIndexPressedListener(new IndexBar.onIndexPressedListener() {
            //回调现在经过 手指Y,索引数组position, index文字
            @Override
            public void onIndexPressed(float y, int sectionIndex, String text) {
                //更新中间的显示内容
                showOverlayView(y, sectionIndex);

                // Acting only when the section changes keeps repeated move events over the same
                // letter from scrolling again. Section 0 goes to the first row after the headers,
                // so with 2 headers it scrolls to position 2. Other sections are looked up by
                // their text; -1 means no row carries that tag, so the selection changes but the
                // list stays put.
                if (sectionIndex != mIndexBar.getSelectionPosition() && null != mLayoutManager) {
                    mIndexBar.setSelectionPosition(sectionIndex);
                    if(sectionIndex==0){
                        mLayoutManager.scrollToPositionWithOffset(mIndexBar.getHeaderViewCount(), 0);
                    }else{
                        int position = mIndexBar.getPosByTag(text);
                        if (position != -1) {
                            mLayoutManager.scrollToPositionWithOffset(position, 0);
                        }
                    }

                }
            }

            //索引栏拖动结束,隐藏中间面板
            @Override
            public void onMotionEventEnd() {
                if (null != mCenterOverlay) mCenterOverlay.setVisibility(GONE);
                if (null != mMDOverlay) mMDOverlay.setVisibility(GONE);
            }
        });
    }

    //本方法被循环调用,所以最好完全是一个轻量型方法
    private void showOverlayView(float y, int sectionIndex) {
        // Drops section indexes past the end of the index list before any get() call.
        if (mIndexBar.getIndexList().size() <= sectionIndex) return;

        //新对MD版本的设计 使用一个控件既展示Y又展示文字，所以要做一些定位操作
        if (null != mMDOverlay) {
            if (mMDOverlay.getVisibility() != VISIBLE) {
                mMDOverlay.setVisibility(VISIBLE);
            }

            // Clamps the finger's y to the bar's height and to a lower bound tied to the bar's
            // top. With a 240 px offset and a bar top of 100, y=50 becomes 140; with a 150 px
            // overlay, v = 100 + 140 - 240 + 150 = 150. A y of 400 stays 400 and gives v = 410.
            if(y<PADDING_RIGHT_OVERLAY-mIndexBar.getTop() && y>=0){
                y=PADDING_RIGHT_OVERLAY-mIndexBar.getTop();
            }else if(y<0){
                if(mIndexBar.getTop()>PADDING_RIGHT_OVERLAY){
                    y=0;
                }else{
                    y=PADDING_RIGHT_OVERLAY-mIndexBar.getTop();
                }
            }else if(y>mIndexBar.getHeight()){
                y=mIndexBar.getHeight();
            }

            float v = mIndexBar.getTop() + y - PADDING_RIGHT_OVERLAY + mMDOverlay.getHeight();
            mMDOverlay.setY(v);

            String str = mIndexBar.getIndexList().get(sectionIndex);
            // Setting text only when it differs keeps this per-move call cheap.
            if (!mMDOverlay.getText().equals(str)) {
                if (str.length() > 1) {
                    //超过一个字符的长度
                    mMDOverlay.setTextSize(30);
                }
                mMDOverlay.setText(str);
            }

        }

        if (null != mCenterOverlay) {
            if (mCenterOverlay.getVisibility() != VISIBLE) {
                mCenterOverlay.setVisibility(VISIBLE);
            }
            String str = mIndexBar.getIndexList().get(sectionIndex);
            if (!mCenterOverlay.getText().equals(str)) {
                if (str.length() > 1) {
                    //超过一个字符的长度
                    mCenterOverlay.setTextSize(32);
                }
                mCenterOverlay.setText(str);
            }
        }
    }

    /**
     * The first call builds the bubble; later calls only change its tint. Either way the center
     * overlay stops being updated.
     */
    public void setOverlayStyle_MaterialDesign(int colorResId) {
        if (null == mMDOverlay) {
            initMDOverlay(colorResId);
        } else {
            ViewCompat.setBackgroundTintList(mMDOverlay, getContext().getColorStateList(colorResId));
        }
        mCenterOverlay = null;

    }

    /**
     * 使用一个屏幕中央区域的文本框显示选中的索引文本,不需要修改RecyclerView背景色
     */
    public void setOverlayStyle_Center() {
        // Built only once; repeated calls reuse the existing view.
        if (null == mCenterOverlay) {
            initCenterOverlay();
        }
        mMDOverlay = null;
    }

    /**
     * A 70dp square centered in the container, added invisible and shown by the first press.
     */
    private void initCenterOverlay() {
        mCenterOverlay = new TextView(mContext);
        mCenterOverlay.setBackgroundResource(R.drawable.bg_control_scrollbar);
        mCenterOverlay.setTextColor(Color.WHITE);
        mCenterOverlay.setTextSize(30);
        mCenterOverlay.setGravity(Gravity.CENTER);
        int wh = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 70, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(wh, wh);
        params.gravity = Gravity.CENTER;
        mCenterOverlay.setLayoutParams(params);
        mCenterOverlay.setVisibility(INVISIBLE);
        addView(mCenterOverlay);
    }

    /**
     * Anchored to the end edge with a 25dp right margin; its vertical spot comes from setY in
     * showOverlayView, not from gravity.
     */
    private void initMDOverlay(int colorResId) {
        mMDOverlay = new AppCompatTextView(mContext);

        mMDOverlay.setBackgroundResource(R.drawable.bg_control_scrollbar);
        ViewCompat.setBackgroundTintList(mMDOverlay, getContext().getColorStateList(colorResId));

        mMDOverlay.setSingleLine();
        mMDOverlay.setTextColor(Color.parseColor("#FFFFFF"));
        mMDOverlay.setTextSize(30);
        mMDOverlay.setGravity(Gravity.CENTER_VERTICAL);
        // The left padding combined with the vertical-only gravity sets the text in from the
        // bubble's left edge.
        mMDOverlay.setPadding(DisplayUtils.dp2pxInt(14), 0, 0, 0);

        int H = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,60, getResources().getDisplayMetrics());
        int W = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,50, getResources().getDisplayMetrics());
        LayoutParams params = new LayoutParams(H, W);

        int rightMargin = (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,25, getResources().getDisplayMetrics());
        params.rightMargin = rightMargin;
        params.gravity = Gravity.END;
        mMDOverlay.setLayoutParams(params);
        mMDOverlay.setVisibility(INVISIBLE);
        addView(mMDOverlay);
    }

    /**
     * Callers attach their adapter here; the layout manager is already set, and replacing it would
     * leave the bar and the scroll listener reading positions from the old one.
     */
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }
}
