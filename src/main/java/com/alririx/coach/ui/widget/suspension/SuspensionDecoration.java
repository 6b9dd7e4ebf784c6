package com.alririx.coach.ui.widget.suspension;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.SparseArray;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Section headers for a vertical list: a header with the section tag is drawn above the first item
 * of each section, and the header of the section at the top stays pinned there until the next
 * section's header pushes it out. Sections come from the creator's tags over the data list, which
 * is read on every draw, so it must be the list the adapter shows, in the same order.
 */
public class SuspensionDecoration extends RecyclerView.ItemDecoration {

    private final Context mContext;
    private final List<?> mData;
    private final ISuspensionInterface mCreator;
    /**
     * Space between the header's left edge and its content.
     */
    private final int mPaddingLeft;
    private final int mTitleHeight;
    private final int mDrawablePadding;
    private final Paint mBgPaint = new Paint();
    private final Paint mTextPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final SparseArray<Drawable> mDrawables = new SparseArray<>();

    public SuspensionDecoration(Context context, List<?> data, ISuspensionInterface creator, int paddingLeft) {
        mContext = context;
        mData = data;
        mCreator = creator;
        mPaddingLeft = paddingLeft;
        mTitleHeight = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 28, context.getResources().getDisplayMetrics());
        mDrawablePadding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6, context.getResources().getDisplayMetrics());
        mBgPaint.setColor(Color.parseColor("#F4F5F7"));
        mTextPaint.setColor(Color.parseColor("#666666"));
        mTextPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 14, context.getResources().getDisplayMetrics()));
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        if (isSectionStart(parent.getChildAdapterPosition(view))) {
            outRect.set(0, mTitleHeight, 0, 0);
        }
    }

    @Override
    public void onDraw(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDraw(c, parent, state);
        int left = parent.getPaddingLeft();
        int right = parent.getWidth() - parent.getPaddingRight();
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            int position = parent.getChildAdapterPosition(child);
            if (isSectionStart(position)) {
                RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();
                int bottom = child.getTop() - params.topMargin + Math.round(child.getTranslationY());
                drawTitle(c, left, bottom - mTitleHeight, right, position);
            }
        }
    }

    @Override
    public void onDrawOver(@NonNull Canvas c, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        if (parent.getChildCount() == 0) return;
        View first = parent.getChildAt(0);
        int position = parent.getChildAdapterPosition(first);
        if (!isInSection(position)) return;
        int top = parent.getPaddingTop();
        int offset = 0;
        // The next section's header pushes the pinned one up as it reaches it.
        if (isSectionStart(position + 1) && first.getBottom() < top + mTitleHeight) {
            offset = first.getBottom() - top - mTitleHeight;
        }
        c.save();
        c.translate(0, offset);
        drawTitle(c, parent.getPaddingLeft(), top, parent.getWidth() - parent.getPaddingRight(), position);
        c.restore();
    }

    private void drawTitle(Canvas c, int left, int top, int right, int position) {
        Object item = mData.get(position);
        int bottom = top + mTitleHeight;
        Drawable bg = getDrawable(mCreator.getItemBg(item, position));
        if (null != bg) {
            bg.setBounds(left, top, right, bottom);
            bg.draw(c);
        } else {
            c.drawRect(left, top, right, bottom, mBgPaint);
        }
        int textLeft = left + mPaddingLeft;
        Drawable leftDrawable = getDrawable(mCreator.getLeftDrawable(item, position));
        if (null != leftDrawable) {
            int w = leftDrawable.getIntrinsicWidth();
            int h = leftDrawable.getIntrinsicHeight();
            int drawableTop = top + (mTitleHeight - h) / 2;
            leftDrawable.setBounds(textLeft, drawableTop, textLeft + w, drawableTop + h);
            leftDrawable.draw(c);
            textLeft += w + mDrawablePadding;
        }
        String tag = mCreator.getSuspensionTag(item, position);
        if (null != tag) {
            Paint.FontMetrics fm = mTextPaint.getFontMetrics();
            float baseline = top + mTitleHeight / 2f - (fm.ascent + fm.descent) / 2f;
            c.drawText(tag, textLeft, baseline, mTextPaint);
        }
    }

    private Drawable getDrawable(int resId) {
        if (resId == 0) return null;
        Drawable drawable = mDrawables.get(resId);
        if (null == drawable) {
            // Color resources load as ColorDrawable.
            drawable = ContextCompat.getDrawable(mContext, resId);
            mDrawables.put(resId, drawable);
        }
        return drawable;
    }

    private boolean isInSection(int position) {
        return null != mData && position >= 0 && position < mData.size()
                && mCreator.isShowSuspension(mData.get(position));
    }

    /**
     * The first item of a section: shown in a section, and first in the list or tagged unlike the
     * item before it.
     */
    private boolean isSectionStart(int position) {
        if (!isInSection(position)) return false;
        if (position == 0 || !isInSection(position - 1)) return true;
        String tag = mCreator.getSuspensionTag(mData.get(position), position);
        String previous = mCreator.getSuspensionTag(mData.get(position - 1), position - 1);
        return null == tag ? null != previous : !tag.equals(previous);
    }
}
