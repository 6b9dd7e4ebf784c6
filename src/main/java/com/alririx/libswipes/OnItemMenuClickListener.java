package com.alririx.libswipes;

/**
 * Told when a menu item of a swiped row is tapped.
 */
public interface OnItemMenuClickListener {

    /**
     * @param menuBridge the tapped menu: its side and the index of the item in that menu.
     * @param position   adapter position of the row in the wrapped adapter (headers not counted).
     */
    void onItemClick(SwipeMenuBridge menuBridge, int position);
}
