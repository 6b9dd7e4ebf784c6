/*
 * Stand-in for Android-PickerView's com.contrarywind.listener.OnItemSelectedListener (wheelview
 * module, not served here): told when a WheelView settles on an item.
 */
package com.contrarywind.listener;

public interface OnItemSelectedListener {
    void onItemSelected(int index);
}
