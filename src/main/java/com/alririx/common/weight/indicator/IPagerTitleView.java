package com.alririx.common.weight.indicator;

/**
 * A title of a CommonNavigator; it is a View and shows whether its page is the current one.
 */
public interface IPagerTitleView {

    void onSelected(int index, int totalCount);

    void onDeselected(int index, int totalCount);
}
