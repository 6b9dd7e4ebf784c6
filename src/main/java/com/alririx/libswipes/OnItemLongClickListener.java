package com.alririx.libswipes;

import android.view.View;

/**
 * Told when the content of a row is long-pressed.
 */
public interface OnItemLongClickListener {

    void onItemLongClick(View view, int adapterPosition);
}
