package com.alririx.common.weight.indicator;

import java.util.List;

/**
 * The mark of a CommonNavigator under (or behind) the current title; it is a View laid over the
 * titles and follows the pager as it scrolls.
 */
public interface IPagerIndicator {

    /** Where each title is, in the order of the pages; given again after each layout. */
    void onPositionDataProvide(List<PositionData> dataList);

    /** The pager shows page position moved by positionOffset (0..1) towards the next page. */
    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
