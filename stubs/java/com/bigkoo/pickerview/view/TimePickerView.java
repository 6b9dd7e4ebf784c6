/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.view.TimePickerView (not served here):
 * year / month / day / hour / minute / second wheels limited to a date range.
 */
package com.bigkoo.pickerview.view;

import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Only the fields flagged in the builder's type get a wheel; the others keep the value of the
 * initial date. Each wheel lists the values allowed by the range given the wheels to its left (e.g.
 * the days of the chosen month, only up to the end day in the end month). Confirm reports the date
 * to the OnTimeSelectListener.
 */
public class TimePickerView extends BasePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private static final String[] LABELS = {"年", "月", "日", "时", "分", "秒"};

    private final OnTimeSelectListener listener;
    private final Calendar start;
    private final Calendar end;
    private final int[] values = new int[FIELDS.length];
    /** Value shown at index 0 of each wheel. */
    private final int[] wheelMin = new int[FIELDS.length];
    private final WheelView[] wheels = new WheelView[FIELDS.length];

    public TimePickerView(TimePickerBuilder builder) {
        super(builder.context, builder.isDialog, null);
        this.listener = builder.timeSelectListener;
        start = builder.startDate != null
                ? (Calendar) builder.startDate.clone() : calendar(1900, 0, 1, 0, 0, 0);
        end = builder.endDate != null
                ? (Calendar) builder.endDate.clone() : calendar(2100, 11, 31, 23, 59, 59);
        if (end.before(start)) {
            throw new IllegalArgumentException("end date before start date");
        }
        Calendar initial = builder.date != null ? (Calendar) builder.date.clone() : Calendar.getInstance();
        if (initial.before(start)) {
            initial = (Calendar) start.clone();
        } else if (initial.after(end)) {
            initial = (Calendar) end.clone();
        }
        for (int f = 0; f < FIELDS.length; f++) {
            values[f] = initial.get(FIELDS[f]);
            if (builder.type[f]) {
                final int field = f;
                WheelView wheel = addWheel();
                wheel.setCyclic(builder.cyclic);
                wheel.setLabel(LABELS[f]);
                wheel.setOnItemSelectedListener(index -> {
                    values[field] = wheelMin[field] + index;
                    refresh(field + 1);
                });
                wheels[f] = wheel;
            }
        }
        refresh(0);
    }

    private static Calendar calendar(int year, int month, int day, int hour, int minute, int second) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day, hour, minute, second);
        return c;
    }

    /** True when the fields left of f equal those of the boundary date. */
    private boolean onBoundary(int f, Calendar boundary) {
        for (int i = 0; i < f; i++) {
            if (values[i] != boundary.get(FIELDS[i])) {
                return false;
            }
        }
        return true;
    }

    private int minOf(int f) {
        if (onBoundary(f, start)) {
            return start.get(FIELDS[f]);
        }
        return FIELDS[f] == Calendar.DAY_OF_MONTH ? 1 : 0;
    }

    private int maxOf(int f) {
        if (onBoundary(f, end)) {
            return end.get(FIELDS[f]);
        }
        switch (FIELDS[f]) {
            case Calendar.MONTH:
                return 11;
            case Calendar.DAY_OF_MONTH:
                Calendar month = calendar(values[0], values[1], 1, 0, 0, 0);
                return month.getActualMaximum(Calendar.DAY_OF_MONTH);
            case Calendar.HOUR_OF_DAY:
                return 23;
            default:
                return 59;
        }
    }

    /** Limits fields from..5 to the range given the fields before them and refills their wheels. */
    private void refresh(int from) {
        for (int f = from; f < FIELDS.length; f++) {
            int min = minOf(f);
            int max = maxOf(f);
            values[f] = Math.max(min, Math.min(max, values[f]));
            WheelView wheel = wheels[f];
            if (wheel != null) {
                List<Integer> items = new ArrayList<>();
                for (int v = min; v <= max; v++) {
                    items.add(FIELDS[f] == Calendar.MONTH ? v + 1 : v);
                }
                wheelMin[f] = min;
                wheel.setAdapter(new ArrayWheelAdapter<>(items));
                wheel.setCurrentItem(values[f] - min);
            }
        }
    }

    @Override
    protected void onConfirm(View v) {
        // A wheel may still be moving: take each wheel's middle item, left to right.
        for (int f = 0; f < FIELDS.length; f++) {
            int min = minOf(f);
            int max = maxOf(f);
            int value = wheels[f] != null ? wheelMin[f] + wheels[f].getCurrentItem() : values[f];
            values[f] = Math.max(min, Math.min(max, value));
        }
        Calendar picked = calendar(values[0], values[1], values[2], values[3], values[4], values[5]);
        if (listener != null) {
            listener.onTimeSelect(picked.getTime(), v);
        }
    }
}
