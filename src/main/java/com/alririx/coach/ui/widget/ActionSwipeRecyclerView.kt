package com.alririx.coach.ui.widget

import android.content.Context
import android.util.AttributeSet
import com.alririx.libswipes.SwipeRecyclerView

/**
 * The swipe list of the selected actions (fragment_movement_edit): rows open a copy/delete menu
 * as in SwipeRecyclerView.
 */
class ActionSwipeRecyclerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0) : SwipeRecyclerView(context, attrs, defStyle)
