/*
 * Renders chat messages in a list as one of three row layouts, chosen from each message's sender
 * value: outgoing, incoming or system. The base adapter asks for a view type per item, inflates
 * the matching binding for that type, then calls bind, which branches on the binding's class.
 * Incoming and outgoing rows show the message text and an hour-minute time parsed from the
 * message's creation string. System rows replace known message keys with their PoKeys text and,
 * once the row is laid out, pad that text with dashes to the row width.
 */
package com.bridatix.chat

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.bridatix.base.base.adapter.multiview.BaseMultiViewTypeAdapter
import com.bridatix.base.basepackage.domain.entitiy.model.Message
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.ItemChatIncomingBinding
import com.bridatix.login.databinding.ItemChatOutgoingBinding
import com.bridatix.login.databinding.ItemChatSystemBinding
import com.bridatix.resource.R
import java.text.SimpleDateFormat
import java.util.Locale

class ChatAdapter :
    BaseMultiViewTypeAdapter<Message>(ChatDiffCallback) {

    companion object {
        private const val VIEW_TYPE_SYSTEM = 0
        private const val VIEW_TYPE_OUTGOING = 1
        private const val VIEW_TYPE_INCOMING = 2
        private const val TIME_HOUR_MINUTE = "HH:mm"
        /**
         * Creation times are parsed with this pattern. The quoted 'Z' is matched as a literal
         * character rather than read as a zone, so parsing uses the device's default time zone.
         */
        private const val SERVICE_TIME_FORMAT = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'"
        private const val DASH = "-"
    }

    /**
     * Sender 1 maps to outgoing rows and 2 to incoming rows. Every other value falls back to the
     * system row.
     */
    override fun getItemViewTypeForItem(item: Message): Int {
        return when (item.sender) {
            1 -> VIEW_TYPE_OUTGOING
            2 -> VIEW_TYPE_INCOMING
            else -> VIEW_TYPE_SYSTEM
        }
    }

    /**
     * Rows are inflated without attaching to the parent (the false argument) because the list
     * attaches row views itself. getItemViewTypeForItem only ever returns the three constants
     * handled here.
     */
    override fun createBinding(parent: ViewGroup, viewType: Int): ViewBinding {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_SYSTEM -> ItemChatSystemBinding.inflate(inflater, parent, false)
            VIEW_TYPE_OUTGOING -> ItemChatOutgoingBinding.inflate(inflater, parent, false)
            VIEW_TYPE_INCOMING -> ItemChatIncomingBinding.inflate(inflater, parent, false)
            else -> throw IllegalArgumentException("Invalid viewType")
        }
    }

    override fun bind(binding: ViewBinding, item: Message, position: Int) {
        when (binding) {
            is ItemChatIncomingBinding -> {
                // The typing placeholder hides the text and time and shows the looping animation
                // instead. Rows are reused, so the other branch re-shows text and time and hides
                // the animation.
                if (item.typing) {
                    with(binding) {
                        messageTime.gone()
                        messageText.gone()
                        tvTyping.visible()
                        tvTyping.playAnimation()
                        tvTyping.loop(true)
                        tvTyping.setAnimation(com.bridatix.resource.R.raw.typing)
                    }
                } else {
                    with(binding) {
                        messageText.visible()
                        messageTime.visible()
                        messageText.text = item.message
                        messageTime.text =
                            formatTime(TIME_HOUR_MINUTE, item.createdDate)
                        tvTyping.gone()
                    }
                }
            }

            is ItemChatOutgoingBinding -> {
                with(binding) {
                    // Both branches set a drawable, so a reused row never keeps the previous
                    // message's read icon.
                    ivRead.setSafeDrawable(if (item.read) com.bridatix.resource.R.drawable.ic_chat_read else com.bridatix.resource.R.drawable.ic_chat_unread)
                    messageText.text = item.message
                    messageTime.text =
                        formatTime(TIME_HOUR_MINUTE, item.createdDate)
                }
            }

            is ItemChatSystemBinding -> {
                // Known system keys are replaced by their PoKeys text, and the arrive_at_stop keys
                // map to the message5 to message7 properties. Any other message is shown
                // unchanged.
                val text =
                    when (item.message) {
                        "sender_type3_message1" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message1
                        )

                        "sender_type3_message2" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message2
                        )

                        "sender_type3_message3" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message3
                        )

                        "sender_type3_message4" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message4
                        )

                        "arrive_at_stop1" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message5
                        )

                        "arrive_at_stop2" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message6
                        )

                        "arrive_at_stop3" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message7
                        )

                        "sender_type3_message8" -> PoKeys.get(
                            PoKeyProperties.sender_type3_message8
                        )

                        else -> item.message
                    }

                val systemMessageText = binding.systemMessageText
                createDashedStatus(systemMessageText, text)
            }
        }
    }


    /**
     * Returns null when either argument is null. Otherwise it parses data with SERVICE_TIME_FORMAT
     * and reformats it, so a time part of 14:30:05.000 becomes 14:30 for HH:mm. A string that
     * doesn't match the pattern makes parse throw ParseException.
     */
    private fun formatTime(format: String?, data: String?): String? {
        return if (format != null && data != null) {
            val formatter = SimpleDateFormat(
                SERVICE_TIME_FORMAT,
                Locale.getDefault()
            ).parse(data)
            val returnFormat =
                SimpleDateFormat(format, Locale.getDefault())
            formatter?.let { returnFormat.format(it) }
        } else {
            null
        }
    }

    // Pads the status text with dashes on both sides to fill the available width
    private fun createDashedStatus(textView: TextView, statusText: String?) {
        // The work is deferred with post so that measuring runs after layout, when the parent has
        // a real width. The spaces added around the text keep the dashes from touching it.
        textView.post {
            val cleanText = " ${statusText.orEmpty()} "
            val paint = textView.paint
            val textWidth = calculateUsableWidth(textView)
            val statusTextWidth = paint.measureText(cleanText)
            val dashWidth = paint.measureText(DASH)
            // This is the width left for dashes. It is negative when the text alone is wider than
            // the row.
            val remainingWidth = textWidth - statusTextWidth

            if (shouldShowPlainText(remainingWidth, dashWidth)) {
                setPlainText(textView, cleanText)
            } else {
                setDashedText(textView, cleanText, remainingWidth, dashWidth)
            }
        }
    }

    /**
     * Starts from the parent's width, falling back to the screen width when the parent isn't a
     * View, and subtracts the text view's horizontal padding. A parent not yet measured reports 0,
     * which gives negative room and therefore plain text.
     */
    private fun calculateUsableWidth(textView: TextView): Float {
        val parentWidth =
            (textView.parent as? View)?.width ?: textView.resources.displayMetrics.widthPixels
        return parentWidth.toFloat() - (textView.paddingStart + textView.paddingEnd)
    }

    /**
     * Trims the padding spaces and removes the line limit so long text can wrap. This also undoes
     * the single-line limit a reused row may carry from setDashedText.
     */
    private fun setPlainText(textView: TextView, cleanText: String) {
        textView.text = cleanText.trim()
        textView.maxLines = Int.MAX_VALUE
    }

    private fun setDashedText(
        textView: TextView,
        cleanText: String,
        remainingWidth: Float,
        dashWidth: Float
    ) {
        // Splits the dashes that fit and puts any odd one on the right, so room for 21 dashes
        // gives 10 on the left and 11 on the right. coerceAtLeast keeps the count from going
        // negative.
        val totalDashes = (remainingWidth / dashWidth).toInt().coerceAtLeast(0)
        val leftDashes = totalDashes / 2
        val rightDashes = totalDashes - leftDashes

        val finalText = buildString {
            append(DASH.repeat(leftDashes))
            append(cleanText)
            append(DASH.repeat(rightDashes))
        }

        textView.text = finalText
        // A single line keeps the dash padding from wrapping onto a second row.
        textView.maxLines = 1
    }

    private fun shouldShowPlainText(remainingWidth: Float, dashWidth: Float): Boolean {
        // Falls back to plain text when fewer than six dashes fit, for example 50px of room with
        // 10px dashes. It also does so when a dash measures no width, since setDashedText divides
        // by that width.
        return remainingWidth < dashWidth * 6 || dashWidth <= 0f
    }

}
