package com.alririx.libswipes;

import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * The items of one side's menu and how they are stacked.
 */
public class SwipeMenu {

    private int mOrientation = LinearLayout.HORIZONTAL;
    private final List<SwipeMenuItem> mSwipeMenuItems = new ArrayList<>();

    /**
     * @param orientation LinearLayout.HORIZONTAL (items side by side) or VERTICAL (stacked).
     */
    public void setOrientation(int orientation) {
        mOrientation = orientation;
    }

    public int getOrientation() {
        return mOrientation;
    }

    public void addMenuItem(SwipeMenuItem item) {
        mSwipeMenuItems.add(item);
    }

    List<SwipeMenuItem> getMenuItems() {
        return mSwipeMenuItems;
    }

    boolean hasMenuItems() {
        return !mSwipeMenuItems.isEmpty();
    }
}
