package com.alririx.libswipes;

import android.view.View;

/**
 * Told when the content of a row is tapped.
 */
public interface OnItemClickListener {

    void onItemClick(View view, int adapterPosition);
}
