/*
 * Stand-in for Android-PickerView's com.bigkoo.pickerview.builder.TimePickerBuilder (not served
 * here): collects the options of a TimePickerView.
 */
package com.bigkoo.pickerview.builder;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class TimePickerBuilder {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    public Calendar startDate;
    public Calendar endDate;
    public Calendar date;
    /** Shown wheels: year, month, day, hours, minutes, seconds. */
    public boolean[] type = {true, true, true, true, true, true};
    public boolean cyclic;
    public boolean isDialog;

    public TimePickerBuilder(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }

    /** Earliest and latest date that can be picked (either may be null: 1900 / 2100). */
    public TimePickerBuilder setRangDate(Calendar startDate, Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        return this;
    }

    public TimePickerBuilder isCyclic(boolean cyclic) {
        this.cyclic = cyclic;
        return this;
    }

    /** Date selected when the picker opens (default: now), kept within the range. */
    public TimePickerBuilder setDate(Calendar date) {
        this.date = date;
        return this;
    }

    /** Six flags: year, month, day, hours, minutes, seconds. */
    public TimePickerBuilder setType(boolean[] type) {
        if (type == null || type.length != 6) {
            throw new IllegalArgumentException(
                    "type must hold 6 flags: year, month, day, hours, minutes, seconds");
        }
        this.type = type.clone();
        return this;
    }

    /** true: a centred card with side margins; false: a full-width panel at the bottom. */
    public TimePickerBuilder isDialog(boolean isDialog) {
        this.isDialog = isDialog;
        return this;
    }

    public TimePickerView build() {
        return new TimePickerView(this);
    }
}
