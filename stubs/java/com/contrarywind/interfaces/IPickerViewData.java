/*
 * Stand-in for Android-PickerView's com.contrarywind.interfaces.IPickerViewData (wheelview module,
 * not served here): an item that supplies its own wheel text.
 */
package com.contrarywind.interfaces;

public interface IPickerViewData {
    String getPickerViewText();
}
