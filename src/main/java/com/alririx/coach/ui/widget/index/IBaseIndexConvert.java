package com.alririx.coach.ui.widget.index;

/**
 * Gives the index letter (tag) of one item of an IndexLayout's source list.
 */
public interface IBaseIndexConvert {
    /**
     * @param data  the item
     * @param index its position in the source list
     * @return the item's tag; items with equal tags form one section
     */
    String getIndexTag(Object data, int index);
}
