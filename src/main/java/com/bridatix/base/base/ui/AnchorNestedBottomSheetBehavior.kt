/*
 * Bottom sheet behavior that changes how nested pre-scroll is shared between the sheet and the
 * first nested-scrolling view inside it. When content is pushed up, the sheet moves until its top
 * reaches expandedOffset or the content cannot scroll further down, and after that the content
 * scrolls. When content is pulled down, the content scrolls back to its start before the sheet
 * moves. Events from targets outside that view, or from a sheet with no such view, get the default
 * handling.
 */
package com.bridatix.base.base.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.core.view.ViewCompat
import com.google.android.material.bottomsheet.BottomSheetBehavior

open class AnchorNestedBottomSheetBehavior<V : View>(
    context: Context,
    attrs: AttributeSet? = null
) : BottomSheetBehavior<V>(context, attrs) {

    override fun onNestedPreScroll(
        parent: CoordinatorLayout,
        child: V,
        target: View,
        dx: Int,
        dy: Int,
        consumed: IntArray,
        type: Int
    ) {
        // A depth-first search that returns the sheet itself if nested scrolling is enabled on it.
        val scrollingChild = findNestedScrollingChild(child) ?: run {
            super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
            return
        }

        // Yalnızca sheet içindeki scrollingChild event’lerini yönet
        if (target !== scrollingChild && !isDescendant(scrollingChild, target)) {
            super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
            return
        }

        val increasing = dy > 0
        val decreasing = dy < 0
        val canScrollDown = target.canScrollVertically(1)
        val canScrollUp = target.canScrollVertically(-1)
        // Smaller top means higher on screen: with expandedOffset 0, top 0 counts as at anchor and
        // top 300 does not.
        val atAnchor = child.top <= expandedOffset

        when {
            // Skipping super leaves consumed at zero, so the whole dy goes to the content.
            // Example: at top 300, super moves the sheet up, but once the top reaches 0 and the
            // list can still scroll down, super is skipped and the list scrolls.
            increasing -> {
                // Anchor'a ulaşmadıysak veya RV bitti ise, sheet'e scroll bırak
                if (!atAnchor || !canScrollDown) {
                    super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
                }
                // Aksi halde (anchor'a ulaştık ve RV çıkarılacak daha çok içeriğe sahip) RV'nin scroll'unu bekle
            }
            // Super runs only once the content is back at its start, so the sheet collapses after
            // the list.
            decreasing -> {
                // RV yukarı çıkabilirse, RV scroll yapsın; BS değil
                if (!canScrollUp) {
                    super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
                }
            }
            else -> {
                // dy == 0: varsayılan davranış
                super.onNestedPreScroll(parent, child, target, dx, dy, consumed, type)
            }
        }
    }

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(parent, child, event)
    }

    private fun isDescendant(parent: View, child: View): Boolean {
        var v: View? = child
        // Walks up the parent chain and stops at the first parent that is not a View, which yields
        // false.
        while (v != null && v !== parent) {
            val p = v.parent
            v = if (p is View) p else null
        }
        return v === parent
    }

    private fun findNestedScrollingChild(root: View?): View? {
        if (root == null) return null
        // Checked before the children, so the first match in pre-order wins.
        if (ViewCompat.isNestedScrollingEnabled(root)) return root
        if (root is ViewGroup) {
            var i = 0
            while (i < root.childCount) {
                val r = findNestedScrollingChild(root.getChildAt(i))
                if (r != null) return r
                i++
            }
        }
        return null
    }
}
