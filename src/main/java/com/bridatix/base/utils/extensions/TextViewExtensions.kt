/*
 * Extension functions that style a TextView, either by OR-ing or clearing paint flags that act on
 * all of its text, or by building a spanned copy of a string with bold, clickable or
 * text-appearance spans on parts of it. The two link functions match each term at its first
 * case-insensitive occurrence and then install a LinkMovementMethod so those spans receive taps.
 * setOnNonLinkClick swaps in ToggleAwareLinkMovementMethod, which still handles links but also
 * reports taps that hit no link, so it should be called after a link function.
 */
package com.bridatix.base.utils.extensions

import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.TextAppearanceSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.bridatix.resource.R

fun TextView.underline() {
    // OR-ing keeps flags already on the paint, and calling this twice changes nothing more.
    paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
}

fun TextView.strikeThrough() {
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

fun TextView.clearPaintFlags() {
    // Clears every paint flag, not just underline and strike-through.
    paintFlags = 0
}

fun TextView.setClickableBoldLinks(
    fullText: String,
    terms: List<Pair<String, Int>>,
    onClick: (term: String, agreementId: Int) -> Unit
) {
    val spannable = SpannableString(fullText)

    // Each term is styled only at its first match, and a term that is absent is skipped.
    terms.forEach { (term, agreementId) ->
        val regex = Regex(Regex.escape(term), RegexOption.IGNORE_CASE)
        val match = regex.find(fullText) ?: return@forEach

        val start = match.range.first
        // Regex ranges are inclusive but span ends are exclusive, so a match over 10..14 gives a
        // span from 10 to 15.
        val end = match.range.last + 1

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )

        spannable.setSpan(object : ClickableSpan() {
            // The two-argument call resolves to the outer callback, because this override takes a
            // View.
            override fun onClick(widget: View) = onClick(term, agreementId)
            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                // Without underline, bold text and the colour mark the link.
                ds.isUnderlineText = false
                ds.color = ContextCompat.getColor(context, R.color.text_primary)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = spannable
    // ClickableSpans get no taps unless a LinkMovementMethod is installed.
    movementMethod = LinkMovementMethod.getInstance()
    // Hides the highlight painted over a pressed link.
    highlightColor = Color.TRANSPARENT
}

fun TextView.setClickableUnderlineLinks(
    fullText: String,
    terms: List<Pair<String, Int>>,
    onClick: (term: String, agreementId: Int) -> Unit
) {
    val spannable = SpannableString(fullText)

    terms.forEach { (term, agreementId) ->
        val regex = Regex(Regex.escape(term), RegexOption.IGNORE_CASE)
        val match = regex.find(fullText) ?: return@forEach

        val start = match.range.first
        val end = match.range.last + 1

        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick(term, agreementId)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = true
                ds.color = ContextCompat.getColor(context, R.color.text_primary)
            }
        }, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
    }

    text = spannable
    movementMethod = LinkMovementMethod.getInstance()
    highlightColor = Color.TRANSPARENT
}

fun TextView.setBoldTerms(fullText: String, termsToHighlight: List<String>) {
    val spannable = SpannableString(fullText)

    termsToHighlight.forEach { term ->
        if (term.isEmpty()) return@forEach
        val regex = Regex(Regex.escape(term), RegexOption.IGNORE_CASE)
        val match = regex.find(fullText) ?: return@forEach

        val start = match.range.first
        val end = match.range.last + 1

        spannable.setSpan(
            StyleSpan(Typeface.BOLD),
            start, end,
            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
        )
    }

    text = spannable
}

fun TextView.setOnNonLinkClick(onClick: () -> Unit) {
    // The movement method calls performClick on a tap that hits no link, so clearing the listener
    // leaves onClick as the only action.
    setOnClickListener(null)
    movementMethod = ToggleAwareLinkMovementMethod(onClick)
    isClickable = true
}

fun TextView.setStyledText(
    firstPart: String,
    boldPart: String
) {
    val spannable = SpannableStringBuilder()

    spannable.append(firstPart)
    // The start is taken before the space is added, so the space is styled too: "Hi" and "Bob"
    // give "Hi Bob" with the span over 2 to 6.
    val boldStart = spannable.length

    spannable.append(" $boldPart")
    val boldEnd = spannable.length

    spannable.setSpan(
        TextAppearanceSpan(context, R.style.heading_M),
        boldStart,
        boldEnd,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    text = spannable
}
