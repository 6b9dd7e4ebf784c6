package com.alririx.common.weight.indicator;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text title: normal colour and size when its page is not current, the selected ones when it is.
 * Sizes are in sp.
 */
public class SimplePagerTitleView extends AppCompatTextView implements IPagerTitleView {

    private int mNormalColor;
    private int mSelectedColor;
    private int mNormalSize = 15;
    private int mSelectedSize = 15;

    public SimplePagerTitleView(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        int padding = (int) (10 * context.getResources().getDisplayMetrics().density);
        setPadding(padding, 0, padding, 0);
        setSingleLine();
    }

    public int getNormalColor() {
        return mNormalColor;
    }

    public void setNormalColor(int normalColor) {
        mNormalColor = normalColor;
    }

    public int getSelectedColor() {
        return mSelectedColor;
    }

    public void setSelectedColor(int selectedColor) {
        mSelectedColor = selectedColor;
    }

    public int getNormalSize() {
        return mNormalSize;
    }

    public void setNormalSize(int normalSize) {
        mNormalSize = normalSize;
    }

    public int getSelectedSize() {
        return mSelectedSize;
    }

    public void setSelectedSize(int selectedSize) {
        mSelectedSize = selectedSize;
    }

    @Override
    public void onSelected(int index, int totalCount) {
        setTextColor(mSelectedColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mSelectedSize);
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        setTextColor(mNormalColor);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, mNormalSize);
    }
}
