/*
 * Builds a SwipeRecyclerView of three fixed-height rows inside a real activity. One test follows a
 * tap on a right-side swipe menu item to the menu click listener, the other a long-press drag to
 * the item move listener. Both build the list through listIn, which applies the test's own setup
 * before the adapter is set and then lays everything out.
 */
package com.alririx.common

import android.app.Activity
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alririx.libswipes.SwipeMenuItem
import com.alririx.libswipes.SwipeMenuLayout
import com.alririx.libswipes.SwipeMenuView
import com.alririx.libswipes.SwipeRecyclerView
import com.alririx.libswipes.touch.OnItemMoveListener
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SwipeRecyclerViewTest {

    private class Row(val text: TextView) : RecyclerView.ViewHolder(text)

    /** Binds through its own reference: a wrapped row's itemView is the swipe layout. */
    private class RowAdapter(val rows: List<String>) : RecyclerView.Adapter<Row>() {
        /**
         * Each row is 100 px tall, so all three fit in the 800 px list at y 0, 100 and 200.
         */
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Row(TextView(parent.context)
            .apply { layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100) })

        override fun onBindViewHolder(holder: Row, position: Int) {
            holder.text.text = rows[position]
        }

        override fun getItemCount() = rows.size
    }

    private fun listIn(activity: Activity, setUp: SwipeRecyclerView.() -> Unit): SwipeRecyclerView {
        val list = SwipeRecyclerView(activity)
        list.layoutManager = LinearLayoutManager(activity)
        // Setup runs before the adapter is assigned, so creators and listeners are already on the
        // list when it receives the adapter.
        list.setUp()
        list.adapter = RowAdapter(listOf("a", "b", "c"))
        activity.setContentView(list, ViewGroup.LayoutParams(480, 800))
        // Draining the looper runs the layout passes, so the rows exist as children before the
        // tests look them up.
        shadowOf(Looper.getMainLooper()).idle()
        return list
    }

    @Test
    fun menuClickReachesListenerWithSideItemAndRow() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        var clicked: Triple<Int, Int, Int>? = null
        val list = listIn(activity) {
            setSwipeMenuCreator { _, right, _ ->
                right.addMenuItem(SwipeMenuItem(activity).setText("复制").setWidth(120))
                right.addMenuItem(SwipeMenuItem(activity).setText("删除").setWidth(120))
            }
            setOnItemMenuClickListener { bridge, position ->
                clicked = Triple(bridge.direction, bridge.position, position)
            }
        }
        // Child 1 is the row at adapter position 1, wrapped in a swipe layout.
        val row = list.getChildAt(1) as SwipeMenuLayout
        // Taking the last menu view relies on the right menu following any left one among the
        // row's children.
        val rightMenu = (0 until row.childCount).map { row.getChildAt(it) }.filterIsInstance<SwipeMenuView>().last()
        assertEquals(2, rightMenu.childCount)
        rightMenu.getChildAt(1).performClick()
        // Clicking the second right item of the second row gives RIGHT_DIRECTION, menu index 1
        // from the bridge, and adapter position 1.
        assertEquals(Triple(SwipeRecyclerView.RIGHT_DIRECTION, 1, 1), clicked)
    }

    @Test
    fun draggingARowDownReachesOnItemMove() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val moves = mutableListOf<Pair<Int, Int>>()
        val list = listIn(activity) {
            setOnItemMoveListener(object : OnItemMoveListener {
                override fun onItemMove(src: RecyclerView.ViewHolder?, target: RecyclerView.ViewHolder?) =
                    moves.add(src!!.absoluteAdapterPosition to target!!.absoluteAdapterPosition)

                override fun onItemDismiss(srcHolder: RecyclerView.ViewHolder?) {}
            })
            setLongPressDragEnabled(true)
        }
        // With long-press drag enabled the list carries one ItemTouchHelper among its item
        // decorations; single fails if there are none or several.
        val helper = (0 until list.itemDecorationCount).map { list.getItemDecorationAt(it) }
            .filterIsInstance<ItemTouchHelper>().single()
        val time = SystemClock.uptimeMillis()
        fun touch(action: Int, y: Float) =
            list.dispatchTouchEvent(MotionEvent.obtain(time, time, action, 50f, y, 0))
        // The down lands at y 50, inside row 0, before the drag starts on that row's holder.
        touch(MotionEvent.ACTION_DOWN, 50f)
        helper.startDrag(list.findViewHolderForAdapterPosition(0)!!)
        touch(MotionEvent.ACTION_MOVE, 200f)
        touch(MotionEvent.ACTION_MOVE, 210f)
        // Dragging 160 px down yields exactly one reported move, from position 0 to 1.
        assertEquals(listOf(0 to 1), moves)
    }
}
