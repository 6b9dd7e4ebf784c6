package com.alririx.coach.ui.widget.suspension;

/**
 * Tells SuspensionDecoration how to head the items of its list.
 */
public interface ISuspensionInterface {
    /**
     * @return whether the item takes part in a section; items that do not get no header
     */
    boolean isShowSuspension(Object any);

    /**
     * @return the item's section tag; a header is drawn above the first item of each tag
     */
    String getSuspensionTag(Object any, int index);

    /**
     * @return a drawable or color resource for the header background, or 0 for the default
     */
    int getItemBg(Object any, int index);

    /**
     * @return a drawable resource drawn before the header text, or 0 for none
     */
    int getLeftDrawable(Object any, int index);
}
