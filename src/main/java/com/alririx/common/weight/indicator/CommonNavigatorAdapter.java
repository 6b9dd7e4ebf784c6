package com.alririx.common.weight.indicator;

import android.content.Context;

/**
 * Supplies a CommonNavigator with its titles and indicator.
 */
public abstract class CommonNavigatorAdapter {

    private Runnable mOnChanged;

    public abstract int getCount();

    public abstract IPagerTitleView getTitleView(Context context, int index);

    /** The indicator, or null for none. */
    public abstract IPagerIndicator getIndicator(Context context);

    /** Rebuilds the navigator's titles and indicator. */
    public final void notifyDataSetChanged() {
        if (mOnChanged != null) {
            mOnChanged.run();
        }
    }

    void setOnChanged(Runnable onChanged) {
        mOnChanged = onChanged;
    }
}
