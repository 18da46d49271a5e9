// Stand-in for the duranun view library (not served by any registry): a text view whose links report their position.
package com.duranun.multilinktextview

import android.content.Context
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView

/**
 * A text view whose links (the URL spans of its text, in order) tell the listeners their position
 * when clicked. A text without links is one link as a whole, at position 0.
 */
class MultiLinkTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val listeners = mutableListOf<OnLinkClickListener>()

    init {
        movementMethod = LinkMovementMethod.getInstance()
        setOnClickListener { view ->
            val spans = (text as? Spanned)?.getSpans(0, text.length, LinkSpan::class.java)
            if (spans.isNullOrEmpty()) notifyLinkClick(view, 0)
        }
    }

    fun addLinkClickListener(listener: OnLinkClickListener) {
        listeners += listener
    }

    override fun setText(text: CharSequence?, type: BufferType?) {
        val links = (text as? Spanned)?.let { it.getSpans(0, it.length, URLSpan::class.java) }
        if (text == null || links.isNullOrEmpty()) {
            super.setText(text, type)
            return
        }
        val spannable = SpannableString(text)
        links.sortedBy { spannable.getSpanStart(it) }.forEachIndexed { position, link ->
            val start = spannable.getSpanStart(link)
            val end = spannable.getSpanEnd(link)
            spannable.removeSpan(link)
            spannable.setSpan(LinkSpan(position), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        super.setText(spannable, BufferType.SPANNABLE)
    }

    private fun notifyLinkClick(view: View, position: Int) {
        listeners.forEach { it.onLinkClick(view, position) }
    }

    private inner class LinkSpan(private val position: Int) : ClickableSpan() {
        override fun onClick(widget: View) = notifyLinkClick(widget, position)
    }
}
