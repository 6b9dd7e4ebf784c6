/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.OptionsPickerView (not served here):
 * one or two linked wheels; the second wheel lists the children of the item chosen on the first.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.listener.OnOptionsSelectListener;
import com.contrarywind.view.WheelView;

import java.util.Collections;
import java.util.List;

/**
 * Confirm reports (first index, second index, 0); the second index is 0 when there is no second
 * wheel.
 */
public class OptionsPickerView<T> extends BasePickerView {

    private final OnOptionsSelectListener listener;
    private final WheelView wheel1;
    private final WheelView wheel2;
    private List<List<T>> options2Items;
    /** First-wheel index whose children the second wheel shows. */
    private int shownParent;

    public OptionsPickerView(OptionsPickerBuilder builder) {
        super(builder.context, true, builder.titleText);
        this.listener = builder.optionsSelectListener;
        wheel1 = addWheel();
        wheel2 = addWheel();
        for (WheelView wheel : new WheelView[]{wheel1, wheel2}) {
            wheel.setCyclic(false);
            wheel.setIsOptions(true);
        }
        wheel2.setVisibility(View.GONE);
        wheel1.setOnItemSelectedListener(index -> {
            if (index != shownParent) {
                showChildren(index);
            }
        });
    }

    /** options2Items.get(i) holds the second-wheel items of options1Items.get(i) (null: none). */
    public void setPicker(List<T> options1Items, List<List<T>> options2Items) {
        this.options2Items = options2Items;
        wheel1.setAdapter(new ArrayWheelAdapter<>(
                options1Items == null ? Collections.<T>emptyList() : options1Items));
        wheel1.setCurrentItem(0);
        wheel2.setVisibility(options2Items == null ? View.GONE : View.VISIBLE);
        showChildren(0);
    }

    private void showChildren(int parent) {
        shownParent = parent;
        if (options2Items == null) {
            return;
        }
        List<T> children = parent >= 0 && parent < options2Items.size()
                ? options2Items.get(parent) : null;
        wheel2.setAdapter(new ArrayWheelAdapter<>(
                children == null ? Collections.<T>emptyList() : children));
        wheel2.setCurrentItem(0);
    }

    @Override
    protected void onConfirm(View v) {
        int option1 = wheel1.getCurrentItem();
        int option2 = 0;
        if (options2Items != null && option1 == shownParent) {
            option2 = wheel2.getCurrentItem();
        }
        if (listener != null) {
            listener.onOptionsSelect(option1, option2, 0, v);
        }
    }
}
