/*
 * Lays out a pager's titles and indicator and follows the page callbacks its caller forwards.
 * rebuild() makes the view tree from the adapter: a frame holding the title row, with the
 * indicator stacked over it, and in scroll mode that frame sits inside a HorizontalScrollView.
 * After each layout, onLayout records every title's bounds in mPositions, passes them to the
 * indicator and recentres the row. The page callbacks keep mCurrentIndex, the selected titles and
 * the scroll position in step with the pager, and rebuild() puts mCurrentIndex back to 0 once it
 * is out of range.
 */
package com.alririx.common.weight.indicator;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * The titles of a MagicIndicator in a row, with the adapter's indicator laid over them. In adjust
 * mode the titles share the width equally; otherwise they keep their own widths and the row
 * scrolls to keep the current title in the middle.
 */
public class CommonNavigator extends FrameLayout {

    private CommonNavigatorAdapter mAdapter;
    private boolean mAdjustMode;
    private HorizontalScrollView mScrollView;
    private LinearLayout mTitleContainer;
    private IPagerIndicator mIndicator;
    private int mCurrentIndex;
    private final List<PositionData> mPositions = new ArrayList<>();

    public CommonNavigator(Context context) {
        super(context);
    }

    public CommonNavigatorAdapter getAdapter() {
        return mAdapter;
    }

    public void setAdapter(CommonNavigatorAdapter adapter) {
        // Passing the same adapter again does nothing, so a refresh with an unchanged adapter
        // needs notifyDataSetChanged.
        if (mAdapter == adapter) {
            return;
        }
        if (mAdapter != null) {
            // Unhooks the old adapter so its later changes stop rebuilding this navigator.
            mAdapter.setOnChanged(null);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.setOnChanged(new Runnable() {
                @Override
                public void run() {
                    rebuild();
                }
            });
        }
        // Runs for a null adapter too, which empties the navigator.
        rebuild();
    }

    /** Rebuilds the titles and indicator from the adapter, as its data changed. */
    public void notifyDataSetChanged() {
        rebuild();
    }

    /** Whether the titles share the navigator's width instead of scrolling. */
    public void setAdjustMode(boolean adjustMode) {
        mAdjustMode = adjustMode;
        rebuild();
    }

    private void rebuild() {
        removeAllViews();
        // References are cleared first so the callbacks never reach views from an earlier build;
        // in adjust mode mScrollView stays null, which turns scrollToCenter off.
        mScrollView = null;
        mTitleContainer = null;
        mIndicator = null;
        mPositions.clear();
        if (mAdapter == null) {
            return;
        }
        Context context = getContext();
        FrameLayout content = new FrameLayout(context);
        if (mAdjustMode) {
            addView(content, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        } else {
            mScrollView = new HorizontalScrollView(context);
            mScrollView.setHorizontalScrollBarEnabled(false);
            // Stretches the content to the navigator's width when the titles together are narrower
            // than it.
            mScrollView.setFillViewport(true);
            addView(mScrollView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            mScrollView.addView(content, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        }
        mTitleContainer = new LinearLayout(context);
        mTitleContainer.setOrientation(LinearLayout.HORIZONTAL);
        content.addView(mTitleContainer, new LayoutParams(
                mAdjustMode ? LayoutParams.MATCH_PARENT : LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        int count = mAdapter.getCount();
        // With 3 titles left, a saved index of 4 falls back to 0.
        if (mCurrentIndex >= count) {
            mCurrentIndex = 0;
        }
        for (int i = 0; i < count; i++) {
            IPagerTitleView title = mAdapter.getTitleView(context, i);
            if (title instanceof View) {
                // Width 0 with weight 1 splits the row equally: 3 titles in 360 px get 120 px
                // each.
                LinearLayout.LayoutParams params = mAdjustMode
                        ? new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1f)
                        : new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT);
                mTitleContainer.addView((View) title, params);
            }
        }
        IPagerIndicator indicator = mAdapter.getIndicator(context);
        if (indicator instanceof View) {
            mIndicator = indicator;
            content.addView((View) indicator, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        }
        // Runs once every title is added, because each one is told the total count.
        applySelection();
    }

    private void applySelection() {
        if (mTitleContainer == null) {
            return;
        }
        int count = mTitleContainer.getChildCount();
        for (int i = 0; i < count; i++) {
            View child = mTitleContainer.getChildAt(i);
            if (child instanceof IPagerTitleView) {
                if (i == mCurrentIndex) {
                    ((IPagerTitleView) child).onSelected(i, count);
                } else {
                    ((IPagerTitleView) child).onDeselected(i, count);
                }
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (mTitleContainer == null) {
            return;
        }
        // Rebuilt on each layout, because the bounds come from the titles' laid-out positions in
        // the row.
        mPositions.clear();
        for (int i = 0; i < mTitleContainer.getChildCount(); i++) {
            View child = mTitleContainer.getChildAt(i);
            PositionData data = new PositionData();
            data.mLeft = child.getLeft();
            data.mTop = child.getTop();
            data.mRight = child.getRight();
            data.mBottom = child.getBottom();
            data.mContentLeft = data.mLeft;
            data.mContentRight = data.mRight;
            if (child instanceof TextView && !TextUtils.isEmpty(((TextView) child).getText())) {
                TextView textView = (TextView) child;
                int textWidth = (int) textView.getPaint().measureText(textView.getText().toString());
                // The text's width is centred in the title: a title from 0 to 120 with 60 px of
                // text gives content bounds 30 to 90.
                data.mContentLeft = data.mLeft + (data.width() - textWidth) / 2;
                data.mContentRight = data.mContentLeft + textWidth;
            }
            mPositions.add(data);
        }
        if (mIndicator != null) {
            mIndicator.onPositionDataProvide(mPositions);
            // An offset of 0 places the indicator on the current title straight after layout,
            // before any scroll arrives.
            mIndicator.onPageScrolled(mCurrentIndex, 0f, 0);
        }
        scrollToCenter(mCurrentIndex, 0f, false);
    }

    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mIndicator != null) {
            mIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }
        scrollToCenter(position, positionOffset, false);
    }

    public void onPageSelected(int position) {
        mCurrentIndex = position;
        applySelection();
        if (mIndicator != null) {
            mIndicator.onPageSelected(position);
        }
        // Only a selection scrolls smoothly; scroll callbacks come in per frame and jump straight
        // to the point.
        scrollToCenter(position, 0f, true);
    }

    public void onPageScrollStateChanged(int state) {
        if (mIndicator != null) {
            mIndicator.onPageScrollStateChanged(state);
        }
    }

    /** Scrolls the row so the point between title position and the next one sits in the middle. */
    private void scrollToCenter(int position, float positionOffset, boolean smooth) {
        if (mScrollView == null || mPositions.isEmpty()) {
            return;
        }
        // Both indices are clamped into the list: on the last page next is the same title, so the
        // centre stops there.
        PositionData current = mPositions.get(Math.max(0, Math.min(position, mPositions.size() - 1)));
        PositionData next = mPositions.get(Math.max(0, Math.min(position + 1, mPositions.size() - 1)));
        float center = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        // With centres 300 and 420 and an offset of 0.25 the centre is 330, and a 400 px wide row
        // scrolls to x = 130.
        int x = (int) (center - mScrollView.getWidth() / 2f);
        if (smooth) {
            mScrollView.smoothScrollTo(x, 0);
        } else {
            mScrollView.scrollTo(x, 0);
        }
    }
}
