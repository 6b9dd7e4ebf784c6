package com.alririx.libswipes;

/**
 * Fills the left and right menus of one row each time the row is bound.
 */
public interface SwipeMenuCreator {

    /**
     * @param position adapter position of the row in the wrapped adapter.
     */
    void onCreateMenu(SwipeMenu leftMenu, SwipeMenu rightMenu, int position);
}
