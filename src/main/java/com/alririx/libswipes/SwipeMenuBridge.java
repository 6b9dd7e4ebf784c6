package com.alririx.libswipes;

/**
 * What a menu click tells its listener: which side and which item, and a way to close the menu.
 */
public class SwipeMenuBridge {

    private final SwipeMenuLayout mLayout;
    private final int mDirection;
    private final int mPosition;

    SwipeMenuBridge(SwipeMenuLayout layout, int direction, int position) {
        mLayout = layout;
        mDirection = direction;
        mPosition = position;
    }

    /** SwipeRecyclerView.LEFT_DIRECTION (1) or SwipeRecyclerView.RIGHT_DIRECTION (-1). */
    public int getDirection() {
        return mDirection;
    }

    /** Index of the tapped item in its menu, in the order the items were added. */
    public int getPosition() {
        return mPosition;
    }

    /** Slides the row's menu closed. */
    public void closeMenu() {
        mLayout.smoothCloseMenu();
    }
}
