/*
 * Builds the buttons of one swipe menu from a SwipeMenu and reports taps on them. bindMenu clears
 * the view, adds a centred TextView styled from each item in order, and gives each button a click
 * handler that wraps the layout, side and item index in a SwipeMenuBridge.
 */
package com.alririx.libswipes;

import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * One side's menu inside a SwipeMenuLayout: a button per SwipeMenuItem.
 */
public class SwipeMenuView extends LinearLayout {

    public SwipeMenuView(Context context) {
        this(context, null);
    }

    public SwipeMenuView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Replaces the buttons with menu's items. A tap tells listener which item of which side was
     * tapped and the row's position at that moment.
     */
    void bindMenu(final SwipeMenuLayout layout, SwipeMenu menu, final int direction,
                  final OnItemMenuClickListener listener, final RecyclerView.ViewHolder holder,
                  final BaseAdapterWrapper wrapper) {
        // Clearing first keeps a second bind from adding its buttons after the first bind's
        // buttons.
        removeAllViews();
        setOrientation(menu.getOrientation());
        List<SwipeMenuItem> items = menu.getMenuItems();
        for (int i = 0; i < items.size(); i++) {
            SwipeMenuItem item = items.get(i);
            TextView button = new TextView(getContext());
            button.setGravity(Gravity.CENTER);
            button.setText(item.getText());
            button.setTextColor(item.getTextColor());
            button.setTextSize(TypedValue.COMPLEX_UNIT_SP, item.getTextSize());
            button.setBackground(item.getBackground());
            LayoutParams params;
            // With three such items in a vertical menu, each gets height 0 and weight 1, so each
            // takes a third of the height.
            if (menu.getOrientation() == VERTICAL && item.getHeight() == LayoutParams.MATCH_PARENT) {
                // Stacked items that fill the row share its height.
                params = new LayoutParams(item.getWidth(), 0, 1f);
            } else {
                // Other items keep the item's own width and height as given.
                params = new LayoutParams(item.getWidth(), item.getHeight());
            }
            // The listener captures this copy, so each button reports its own index, 0 for the
            // first.
            final int index = i;
            button.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // With no listener a tap does nothing.
                    if (listener != null) {
                        listener.onItemClick(new SwipeMenuBridge(layout, direction, index),
                                wrapper.getRealPosition(holder));
                    }
                }
            });
            addView(button, params);
        }
    }
}
