package com.bridatix.start

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.AbsListView
import android.widget.CompoundButton
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import org.robolectric.shadows.ShadowDialog

/** The windows on show: the activity's, then each shown dialog's or sheet's, the topmost last. */
fun windows(activity: Activity): List<View> =
    listOf(activity.window.decorView) + ShadowDialog.getShownDialogs().filter { it.isShowing }.mapNotNull { it.window?.decorView }

/** What a user can act on or read in [view]: a view with a click listener, a field, a switch or a text. */
private fun matters(view: View) =
    view.hasOnClickListeners() || view is CompoundButton || view is EditText || (view is TextView && view.text.isNotBlank())

/** A parent through which a finger scrolls to a view out of sight. */
private fun scrolls(view: View) = view is ScrollView || view is NestedScrollView || view is HorizontalScrollView ||
    view is RecyclerView || view is AbsListView || view is ViewPager || view is ViewPager2

private fun shownViews(view: View): List<View> = if (!view.isShown) emptyList()
    else listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { shownViews(group.getChildAt(it)) } }.orEmpty())

/** The views that hold [view], nearest first. */
private fun ancestors(view: View) = generateSequence(view.parent as? View) { it.parent as? View }

private fun name(view: View): String {
    val id = if (view.id > 0) runCatching { view.resources.getResourceEntryName(view.id) }.getOrNull() else null
    val text = (view as? TextView)?.text?.toString()?.takeIf { it.isNotBlank() }?.let { " \"${it.take(30)}\"" }.orEmpty()
    return (id ?: view.javaClass.simpleName) + text
}

/** The colour drawn behind [view]: that of the nearest parent (or itself) with a background, where that is a plain colour. */
private fun backColour(view: View): Int? {
    var at: View? = view
    while (at != null && at.background == null) at = at.parent as? View
    return (at?.background as? ColorDrawable)?.takeIf { it.alpha == 255 }?.color
}

/**
 * What stops a user in the windows on show: a control or text that is 0 px, lies off the window where no parent
 * scrolls to it, is drawn over by another text or takes another's touch, is a control with no word or image, or is
 * a text in the colour of what stands behind it. One line a fault.
 */
fun faults(activity: Activity): List<String> = windows(activity).flatMap { window ->
    val all = shownViews(window)
    val frame = Rect(0, 0, window.width, window.height)
    // A view as large as the window with no word of its own is the area around a sheet, which a touch dismisses.
    val wanted = all.filter { matters(it) && !(onScreen(it) == frame && it !is TextView) }
    wanted.flatMap { view ->
        val at = onScreen(view)
        val holders = ancestors(view).toSet()
        listOfNotNull(
            "0 px".takeIf { view.width == 0 || view.height == 0 },
            "off the window $at".takeIf { view.width > 0 && view.height > 0 && holders.none(::scrolls) && !frame.contains(at) },
            all.takeIf { view is TextView }?.firstOrNull { other ->
                other !== view && other is TextView && other.text.isNotBlank() && other !in holders && view !in ancestors(other) &&
                    Rect(at).let { it.intersect(onScreen(other)) && it.width() > 4 && it.height() > 4 }
            }?.let { "drawn over by ${name(it)}" },
            "no word or image".takeIf {
                view.hasOnClickListeners() && view !is TextView && shownViews(view).none { it is EditText || (it is TextView && it.text.isNotBlank()) } &&
                    shownViews(view).none { (it as? ImageView)?.drawable != null && it.width > 0 } && view.background == null
            },
            topmost(window, at.centerX(), at.centerY())?.takeIf { top ->
                view.hasOnClickListeners() && view.width > 0 && top !== view && top !in holders && view !in ancestors(top)
            }?.let { "its touch taken by ${name(it)}" },
            "text in its background's colour".takeIf {
                view is TextView && view.text.isNotBlank() && backColour(view)?.let { (it and 0xFFFFFF) == (view.currentTextColor and 0xFFFFFF) } == true
            },
        ).map { "${name(view)}: $it" }
    }
}

/** The view a finger at ([x], [y]) on the screen reaches first: the topmost shown view there that takes clicks. */
private fun topmost(view: View, x: Int, y: Int): View? {
    if (!view.isShown || !onScreen(view).contains(x, y)) return null
    (view as? ViewGroup)?.let { group -> (group.childCount - 1 downTo 0).firstNotNullOfOrNull { topmost(group.getChildAt(it), x, y) } }?.let { return it }
    return view.takeIf { it.isClickable }
}

/** Each shown view that matters, or image that the code names, with its size and place on the screen, one a line, for a reader. */
fun layoutReport(activity: Activity): String = windows(activity).joinToString("\n--- window\n") { window ->
    shownViews(window).filter { matters(it) || (it is ImageView && it.id > 0) }.joinToString("\n") { "${name(it)} ${it.javaClass.simpleName} ${onScreen(it)}" }
}

/** Writes the picture of the windows on show, the topmost drawn last, to target/[name].png. */
fun picture(activity: Activity, name: String): File {
    val screen = activity.window.decorView
    val picture = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(picture)
    windows(activity).forEach { window ->
        val at = IntArray(2).also { window.getLocationOnScreen(it) }
        canvas.save()
        canvas.translate(at[0].toFloat(), at[1].toFloat())
        window.draw(canvas)
        canvas.restore()
    }
    return File("target/$name.png").also { file -> file.outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) } }
}
