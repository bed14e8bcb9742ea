/*
 * Adds a gap of dividerHeight pixels above every item except adapter position 0 and, when a color
 * is given, fills that gap with a solid band. getItemOffsets pushes each item down to make the
 * gap, and onDraw paints the band into that space for each attached child at position 1 or later,
 * so both methods must use the same firstDividerPosition and dividerHeight.
 */
package com.health.sense.ui.adapter.decoration

import android.app.Application
import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * 列表垂直化分割线
 *
 * 从第二个 item 起，在每个 item 顶部绘制分割线
 */
class VerticalDividerItemDecoration(
    context: Application,
    dividerHeight: Int,
    dividerColor: Int?
) :
    RecyclerView.ItemDecoration() {
    private val context: Context = context
    private val dividerHeight: Int = dividerHeight
    private val dividerColor: Int? = dividerColor

    /**
     * 不在最顶部画分割线
     */
    private val firstDividerPosition = 1
    /**
     * Null when no color was passed; onDraw then returns at once, leaving only transparent
     * spacing.
     */
    private val dividerPaint: Paint? = if (dividerColor == null) null else Paint().apply {
        color = dividerColor
    }

    override fun getItemOffsets(
        outRect: Rect, view: View, parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        val count = state.itemCount
        val last = count - 1
        // With dividerHeight 2, the item at position 0 gets no top offset and the item at position
        // 3 gets 2 px above it; a view with no adapter position reports -1 and gets no gap.
        if ((pos >= firstDividerPosition)) {
            outRect.top = dividerHeight
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDraw(c, parent, state)
        val paint = dividerPaint ?: return
        val left = 0
        val right = 0
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val view = parent.getChildAt(i)
            val pos = parent.getChildAdapterPosition(view)
            if (pos < firstDividerPosition) {
                continue
            }
            val viewLeft = view.left + left
            val viewRight = view.right + right
            val viewTop = view.top
            // The band fills the offset area above the child: a view whose top is 50 with
            // dividerHeight 2 gets a rect from 48 to 50, as wide as the view.
            val top: Int = viewTop - dividerHeight
            dividerColor?.let { paint.color = it }
            c.drawRect(
                viewLeft.toFloat(),
                top.toFloat(),
                viewRight.toFloat(),
                viewTop.toFloat(),
                paint
            )
        }
    }
}
