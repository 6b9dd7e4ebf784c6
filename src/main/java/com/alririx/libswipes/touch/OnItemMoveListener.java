package com.alririx.libswipes.touch;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Told when a row is dragged over another row or swiped away.
 */
public interface OnItemMoveListener {

    /**
     * @return true if the listener moved the data, so the dragged row takes the target's place.
     */
    boolean onItemMove(RecyclerView.ViewHolder srcHolder, RecyclerView.ViewHolder targetHolder);

    void onItemDismiss(RecyclerView.ViewHolder srcHolder);
}
