/*
 * A horizontal price stepper built in code: a minus button, a price text and a plus button. Every
 * constructor calls init, which reads styled attributes and then, in its finally block, builds the
 * three views and wires their clicks. Clicks go through companion functions that move currentValue
 * within minVal and maxVal and then send an event string to the single listener. Each assignment
 * to currentValue redraws the text through updateUi, and initialSymbol decides whether that text
 * shows the number or a "?" placeholder.
 */
package com.bridatix.passenger.components

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.bridatix.common.ext.dpToPx
import com.bridatix.passenger.R
import java.util.Locale
import kotlin.jvm.JvmStatic

class PriceSelector : LinearLayout {
    @ColorRes
    private var textColor: Int = R.color.color_green

    @ColorRes
    private var buttonTextColor: Int = R.color.color_green
    /**
     * Overwritten in init by the buttonElevation attribute or its default.
     */
    private var buttonElevation: Float = dpToPx(0)
    private var buttonTextSize = DEFAULT_FONT_SIZE
    private var offerTextSize = DEFAULT_FONT_SIZE
    private var buttonBg: Drawable? = null

    /**
     * Assigning defaultValue also assigns currentValue, so the text redraws. minVal and maxVal are
     * not applied here.
     */
    var defaultValue = DEFAULT_VALUE
        set(value) {
            currentValue = value
            field = value
        }
    var minVal = DEFAULT_MIN_VALUE
    var maxVal = DEFAULT_MAX_VALUE
    var incrementValue = DEFAULT_INCREMENT_VALUE
    /**
     * The setter does not clamp, because only the click handlers do. With maxVal 5, setting 8
     * directly shows 8, and plus then refuses because 8 >= 5.
     */
    var currentValue = defaultValue
        set(value) {
            field = value
            updateUi()
            invalidate()
        }

    /**
     * One listener at most; addEventListener replaces the previous one.
     */
    private var eventListener: ((String) -> Unit)? = null
    /**
     * When true, the next updateUi shows the placeholder and clears the flag, so the update after
     * that shows the number.
     */
    var initialSymbol = true
    private lateinit var decreaseButton: TextView
    private lateinit var offerTextView: TextView
    private lateinit var increaseButton: TextView

    /**
     * Listeners receive minus or plus only after a step has been applied, and amount when the
     * price text is tapped.
     */
    companion object {
        const val EVENT_TYPE_AMOUNT = "amount"
        const val EVENT_TYPE_MINUS = "minus"
        const val EVENT_TYPE_PLUS = "plus"

        @JvmStatic
        private fun onDecreaseClick(view: View, priceSelector: PriceSelector) {
            // Stops at zero or below, or at minVal. A step never goes below minVal: with minVal 0
            // and incrementValue 2, a start of 3 goes 3, 1, 0 and then stops.
            if (priceSelector.currentValue <= 0 ||
                priceSelector.currentValue <= priceSelector.minVal
            ) return

            // The assignment goes through the currentValue setter, so the text is redrawn before
            // the listener hears "minus".
            priceSelector.currentValue =
                (priceSelector.currentValue - priceSelector.incrementValue).coerceAtLeast(priceSelector.minVal)
            priceSelector.eventListener?.invoke(EVENT_TYPE_MINUS)
        }

        @JvmStatic
        private fun onIncreaseClick(view: View, priceSelector: PriceSelector) {
            // Also refuses at zero or below, so with DEFAULT_VALUE 0, plus does nothing until a
            // positive value is set. Growth stops at maxVal, and a step never goes above it.
            if (priceSelector.currentValue <= 0 ||
                priceSelector.currentValue >= priceSelector.maxVal
            ) return

            // With maxVal 5 and incrementValue 2, a value of 4 becomes 6, which is coerced to 5,
            // and the next plus is refused.
            priceSelector.currentValue =
                (priceSelector.currentValue + priceSelector.incrementValue).coerceAtMost(priceSelector.maxVal)
            priceSelector.eventListener?.invoke(EVENT_TYPE_PLUS)
        }

        @JvmStatic
        private fun onOfferTextClick(view: View, priceSelector: PriceSelector) {
            // The listener is told "amount" before priceVisibility reveals the number, so at that
            // moment the text still shows its old content.
            priceSelector.eventListener?.invoke(EVENT_TYPE_AMOUNT)
            priceSelector.priceVisibility(true)
        }
    }

    constructor(context: Context) : super(context) {
        init(context, null)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    private fun init(context: Context, attrs: AttributeSet?) {
        // A null attrs is accepted here, so an instance created in code gets the default of every
        // attribute.
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.PriceSelector)
        try {
            // Colors are kept as resource ids and resolved with ContextCompat.getColor only when
            // the views are built.
            textColor = typedArray.getResourceId(
                R.styleable.PriceSelector_textColor,
                R.color.color_green
            )

            buttonTextColor = typedArray.getResourceId(
                R.styleable.PriceSelector_buttonTextColor,
                R.color.color_green
            )

            // The default of 14 is taken as raw pixels, not dp, and setTextSize later applies it
            // with COMPLEX_UNIT_PX.
            offerTextSize = typedArray.getDimensionPixelSize(
                R.styleable.PriceSelector_textSize,
                DEFAULT_FONT_SIZE
            )

            buttonTextSize = typedArray.getDimensionPixelSize(
                R.styleable.PriceSelector_buttonTextSize,
                DEFAULT_FONT_SIZE
            )

            buttonBg = typedArray.getDrawable(R.styleable.PriceSelector_buttonBg)

            // Read as a pixel float; the default goes through dpToPx, so it is given in dp.
            buttonElevation = typedArray.getDimension(
                R.styleable.PriceSelector_buttonElevation,
                dpToPx(DEFAULT_BUTTON_ELEVATION)
            )
        } finally {
            // Inside finally, the array is recycled and the views are built even if reading an
            // attribute throws, so the lateinit views always exist after construction.
            typedArray.recycle()
            orientation = HORIZONTAL
            // The buttons have weight 1 each and the price text weight 2, so the text takes half
            // the width.
            weightSum = 4f
            gravity = Gravity.CENTER
            createTextViews()
            initListeners()
        }
    }

    private fun createTextViews() {
        increaseButton = TextView(context).apply {
            typeface = Typeface.SANS_SERIF
            text = "+"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
            setTextColor(ContextCompat.getColor(context, buttonTextColor))
            // Width 0 with weight 1 lets the weight alone set the width.
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                .apply {
                    // Margins exist only for a positive elevation and equal elevation ×
                    // ELEVATION_FACTOR, truncated; 3.5 px gives 7 px on every side.
                    if (buttonElevation > 0) {
                        val marginProportion =
                            (buttonElevation * ELEVATION_FACTOR).toInt()
                        setMargins(
                            marginProportion,
                            marginProportion,
                            marginProportion,
                            marginProportion,
                        )
                    }
                }

            buttonBg?.let { background = it }
            elevation = buttonElevation
        }

        // Built like the plus button except that no typeface is set.
        decreaseButton = TextView(context).apply {
            text = "-"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_PX, buttonTextSize.toFloat())
            setTextColor(ContextCompat.getColor(context, buttonTextColor))
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f)
                .apply {
                    if (buttonElevation > 0) {
                        setMargins(
                            (buttonElevation * ELEVATION_FACTOR).toInt(),
                            (buttonElevation * ELEVATION_FACTOR).toInt(),
                            (buttonElevation * ELEVATION_FACTOR).toInt(),
                            (buttonElevation * ELEVATION_FACTOR).toInt(),
                        )
                    }
                }

            buttonBg?.let { background = it }
            elevation = buttonElevation
        }

        offerTextView = TextView(context).apply {
            gravity = Gravity.CENTER
            val currencySymbol = "\u20BA"
            // The initial placeholder text; a number appears only once updateUi takes its
            // formatting branch.
            text = "${currencySymbol}?"
            setTextSize(TypedValue.COMPLEX_UNIT_PX, offerTextSize.toFloat())
            typeface = Typeface.DEFAULT
            setTextColor(ContextCompat.getColor(context, textColor))
            layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT, 2f)
        }
        addViewsToLayout()
    }

    private fun addViewsToLayout() {
        // Insertion order is the left-to-right order on screen: minus, price, plus.
        addView(decreaseButton)
        addView(offerTextView)
        addView(increaseButton)
    }

    private fun initListeners() {
        decreaseButton.setOnClickListener { onDecreaseClick(it, this) }
        increaseButton.setOnClickListener { onIncreaseClick(it, this) }
        offerTextView.setOnClickListener { onOfferTextClick(it, this) }
    }

    private fun updateUi() {
        if (!initialSymbol) {
            // Formats with the default locale, so a value of 12 shows as the currency sign
            // followed by 12.
            offerTextView.text = String.format(
                Locale.getDefault(),
                "\u20BA%d",
                currentValue,
            )
        } else {
            // The placeholder lasts for one update: after priceVisibility(false), the next
            // currentValue change shows the number.
            offerTextView.text = "\u20BA?"
            initialSymbol = false
        }
    }

    /**
     * Replaces any earlier listener rather than adding to it.
     */
    fun addEventListener(eventListener: (String) -> Unit) {
        this.eventListener = eventListener
    }

    /**
     * true shows the number at once; false shows the placeholder until the next currentValue
     * change.
     */
    fun priceVisibility(isVisible: Boolean) {
        initialSymbol = !isVisible
        updateUi()
    }
}
