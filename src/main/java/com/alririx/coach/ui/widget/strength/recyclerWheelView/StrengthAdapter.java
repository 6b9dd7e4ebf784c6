/*
 * Turns each string of the list into one bold white text cell, 60 dp wide and as tall as the list,
 * built in code with no layout file.
 */
package com.alririx.coach.ui.widget.strength.recyclerWheelView;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Items of the strength wheel: one fixed-width text cell per strength value.
 */
public class StrengthAdapter extends RecyclerView.Adapter<StrengthAdapter.ViewHolder> {

    /**
     * Read on every bind and count; the caller's list itself is stored, so changes to it show
     * after a notify call.
     */
    private final List<String> mStrengthList;

    public StrengthAdapter(List<String> strengthList) {
        mStrengthList = strengthList;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView textView = new TextView(parent.getContext());
        // Converts 60 dp to pixels for the display's density, for example 120 px at density 2.
        int width = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 60, parent.getResources().getDisplayMetrics());
        textView.setLayoutParams(new RecyclerView.LayoutParams(width, ViewGroup.LayoutParams.MATCH_PARENT));
        textView.setGravity(Gravity.CENTER);
        textView.setTextColor(Color.WHITE);
        textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 24);
        textView.setTypeface(Typeface.DEFAULT_BOLD);
        return new ViewHolder(textView);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        holder.textView.setText(mStrengthList.get(position));
    }

    @Override
    public int getItemCount() {
        // A null list gives zero items, so onBindViewHolder is never reached for it.
        return mStrengthList == null ? 0 : mStrengthList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final TextView textView;

        ViewHolder(TextView itemView) {
            super(itemView);
            textView = itemView;
        }
    }
}
