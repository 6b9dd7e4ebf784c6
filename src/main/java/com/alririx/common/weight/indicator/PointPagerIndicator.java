package com.alririx.common.weight.indicator;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * A dot under the centre of the current title that slides with the pager.
 */
public class PointPagerIndicator extends View implements IPagerIndicator {

    private final float mRadius;
    private final float mYOffset;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<PositionData> mPositions = new ArrayList<>();
    private float mCenterX;

    public PointPagerIndicator(Context context) {
        super(context);
        float density = context.getResources().getDisplayMetrics().density;
        mRadius = 3 * density;
        mYOffset = 3 * density;
        mPaint.setColor(Color.parseColor("#4A4A4A"));
    }

    @Override
    public void onPositionDataProvide(List<PositionData> dataList) {
        mPositions = dataList;
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (mPositions.isEmpty()) {
            return;
        }
        PositionData current = mPositions.get(Math.max(0, Math.min(position, mPositions.size() - 1)));
        PositionData next = mPositions.get(Math.max(0, Math.min(position + 1, mPositions.size() - 1)));
        mCenterX = current.horizontalCenter()
                + (next.horizontalCenter() - current.horizontalCenter()) * positionOffset;
        invalidate();
    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (!mPositions.isEmpty()) {
            canvas.drawCircle(mCenterX, getHeight() - mYOffset - mRadius, mRadius, mPaint);
        }
    }
}
