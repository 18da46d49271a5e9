package com.bridatix.menu.payment.presentation.paymentmain

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.view.MotionEvent
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * Swiping a row to the left uncovers the buttons that [instantiateUnderlayButton] gives for it,
 * drawn side by side under the row. A tap on an uncovered button runs its click listener; a tap
 * anywhere else, or swiping another row, closes the open row again.
 */
abstract class SwipeHelper(private val recyclerView: RecyclerView) :
    ItemTouchHelper.SimpleCallback(0, ItemTouchHelper.LEFT) {

    private var swipedPosition = RecyclerView.NO_POSITION
    private val buttons = mutableMapOf<Int, List<UnderlayButton>>()

    init {
        recyclerView.addOnItemTouchListener(object : RecyclerView.SimpleOnItemTouchListener() {
            override fun onInterceptTouchEvent(rv: RecyclerView, e: MotionEvent): Boolean {
                if (swipedPosition == RecyclerView.NO_POSITION || e.action != MotionEvent.ACTION_UP) return false
                val clicked = buttons[swipedPosition]?.firstOrNull { it.contains(e.x, e.y) }
                clicked?.clickListener?.onClick()
                closeSwipedRow()
                return clicked != null
            }
        })
    }

    /** Rows for which this gives false can't be swiped. */
    open fun isSwipeable(position: Int): Boolean = true

    /** The buttons uncovered under the row at [position], right-most last. */
    abstract fun instantiateUnderlayButton(position: Int): List<UnderlayButton>

    override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
        if (isSwipeable(viewHolder.bindingAdapterPosition)) super.getSwipeDirs(recyclerView, viewHolder) else 0

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val position = viewHolder.bindingAdapterPosition
        if (swipedPosition != position) closeSwipedRow()
        swipedPosition = position
    }

    override fun onChildDraw(
        c: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        val position = viewHolder.bindingAdapterPosition
        if (position == RecyclerView.NO_POSITION) return
        val itemView = viewHolder.itemView
        var translationX = dX
        if (actionState == ItemTouchHelper.ACTION_STATE_SWIPE && dX < 0) {
            val rowButtons = buttons.getOrPut(position) { instantiateUnderlayButton(position) }
            val totalWidth = rowButtons.sumOf { it.width(itemView.height) }.toFloat()
            // The row stops where the last button ends instead of sliding out of view.
            translationX = maxOf(dX, -totalWidth)
            var right = itemView.right.toFloat()
            rowButtons.reversed().forEach { button ->
                val left = right - button.width(itemView.height)
                button.draw(c, RectF(left, itemView.top.toFloat(), right, itemView.bottom.toFloat()))
                right = left
            }
        }
        super.onChildDraw(c, recyclerView, viewHolder, translationX, dY, actionState, isCurrentlyActive)
    }

    private fun closeSwipedRow() {
        val position = swipedPosition
        swipedPosition = RecyclerView.NO_POSITION
        buttons.remove(position)
        if (position != RecyclerView.NO_POSITION) recyclerView.adapter?.notifyItemChanged(position)
    }
}

/** What a tap on an [UnderlayButton] runs. */
interface UnderlayButtonClickListener {
    fun onClick()
}

/** A filled rectangle of [colorResId] with [text] centred on it, as wide as the row is high. */
class UnderlayButton(
    private val context: Context,
    private val text: String,
    private val textSizeSp: Float,
    private val colorResId: Int,
    val clickListener: UnderlayButtonClickListener
) {
    private var bounds: RectF? = null

    fun width(rowHeight: Int): Int {
        val paint = textPaint()
        return maxOf(rowHeight, (paint.measureText(text) + 2 * rowHeight / 3).toInt())
    }

    fun draw(canvas: Canvas, rect: RectF) {
        canvas.drawRect(rect, Paint().apply { color = ContextCompat.getColor(context, colorResId) })
        val paint = textPaint()
        val baseline = rect.centerY() - (paint.descent() + paint.ascent()) / 2
        canvas.drawText(text, rect.centerX(), baseline, paint)
        bounds = rect
    }

    fun contains(x: Float, y: Float): Boolean = bounds?.contains(x, y) == true

    private fun textPaint() = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = android.graphics.Color.WHITE
        textSize = textSizeSp * context.resources.displayMetrics.scaledDensity
        textAlign = Paint.Align.CENTER
    }
}
