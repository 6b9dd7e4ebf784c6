package com.alririx.libswipes;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;

import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * One button of a swipe menu: its background, text and size.
 */
public class SwipeMenuItem {

    private final Context mContext;
    private Drawable mBackground;
    private String mText;
    private int mTextColor = 0xFFFFFFFF;
    private int mTextSize = 16;
    private int mWidth = ViewGroup.LayoutParams.WRAP_CONTENT;
    private int mHeight = ViewGroup.LayoutParams.MATCH_PARENT;

    public SwipeMenuItem(Context context) {
        mContext = context;
    }

    public SwipeMenuItem setBackgroundColorResource(@ColorRes int colorRes) {
        mBackground = new ColorDrawable(ContextCompat.getColor(mContext, colorRes));
        return this;
    }

    public SwipeMenuItem setText(String text) {
        mText = text;
        return this;
    }

    public SwipeMenuItem setTextColor(int color) {
        mTextColor = color;
        return this;
    }

    /** Width in pixels, or a ViewGroup.LayoutParams constant. */
    public SwipeMenuItem setWidth(int width) {
        mWidth = width;
        return this;
    }

    /** Height in pixels, or a ViewGroup.LayoutParams constant. */
    public SwipeMenuItem setHeight(int height) {
        mHeight = height;
        return this;
    }

    Drawable getBackground() {
        return mBackground;
    }

    String getText() {
        return mText;
    }

    int getTextColor() {
        return mTextColor;
    }

    /** In sp. */
    int getTextSize() {
        return mTextSize;
    }

    int getWidth() {
        return mWidth;
    }

    int getHeight() {
        return mHeight;
    }
}
