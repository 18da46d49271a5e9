/*
 * Renders a price stepper that lets the user move a final price between minOfferPrice and
 * maxOfferPrice in units of step, and can shift a struck-through original price along with it.
 * Setting originalPrice, finalPrice or vehicleType reruns updateButtonVisibility. That method
 * picks one of four layouts (transfer, taxi, public transport or the default tag view) and
 * refreshes texts, button states and accessibility grouping. Taps call increasePrice or
 * decreasePrice directly. When longPressEnabled is true, touch listeners instead start a
 * main-thread repeat loop that speeds up while held and stops at a bound, on release or on detach.
 * Each accepted step vibrates briefly, announces the new price and reports (finalPrice,
 * originalPrice) through onPriceChanged.
 */
package com.bridatix.util

import android.content.Context
import android.graphics.Paint
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.PriceFormatter
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import java.util.Locale
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceIn

class PriceSelector @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ConstraintLayout(context, attrs) {

    private val decreaseButton: AppCompatImageView
    private val increaseButton: AppCompatImageView
    private val finalPriceText: TextView
    private val originalPriceText: TextView
    private val taxiFinalPriceText: TextView
    private val taxiOriginalPriceText: TextView
    private val llTagPriceSelector: LinearLayout
    private val llTaxiPriceSelector: LinearLayout
    private val poTitle: TextView
    private val poTitlePublicTransport: TextView

    /**
     * Bound to the main looper, so repeatRunnable runs on the same thread as touch events and can
     * share isRepeating, isIncreasing and stepCount with the listeners.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var isRepeating = false

    var originalPrice: Int = 0
        set(value) {
            field = value
            updateButtonVisibility()
        }

    var finalPrice: Int = 0
        set(value) {
            // Every assignment is clamped, so minOfferPrice and maxOfferPrice must be set before
            // finalPrice: with both still at 0, any value becomes 0. coerceIn throws
            // IllegalArgumentException if minOfferPrice is greater than maxOfferPrice.
            field = value.coerceIn(minOfferPrice, maxOfferPrice)
            updateButtonVisibility()
        }

    /**
     * These bounds and discountAmount have no setters, so changing them does not redraw anything
     * until one of the observed properties is assigned.
     */
    var minOfferPrice: Int = 0
    var maxOfferPrice: Int = 0
    var discountAmount: Int = 0

    var step: Int = 1
    var onPriceChanged: ((Int, Int) -> Unit)? = null

    // Uzun basınca tekrar basma özelliğini açıp kapatan ayar
    var longPressEnabled: Boolean = false
        set(value) {
            field = value
            // Replaces both buttons' listeners each time, so only one input mode is active at
            // once.
            initButtons()
        }

    /**
     * isIncreasing tells repeatRunnable which direction to step, and stepCount counts repeats to
     * pick the next delay.
     */
    private var isIncreasing = false
    private var stepCount = 0

    var vehicleType: Int = 0
        set(value) {
            field = value
            updateButtonVisibility()
        }

    init {
        // Must inflate before the findViewById calls below, which use !! and would throw if the
        // layout lacked any of these ids.
        LayoutInflater.from(context).inflate(R.layout.price_selector, this, true)

        decreaseButton = findViewById<AppCompatImageView>(R.id.ivDecreaseButton)!!
        increaseButton = findViewById<AppCompatImageView>(R.id.ivIncreaseButton)!!
        finalPriceText = findViewById<TextView>(R.id.finalPriceText)!!
        originalPriceText = findViewById<TextView>(R.id.originalPriceText)!!
        taxiFinalPriceText = findViewById<TextView>(R.id.taxiFinalPriceText)!!
        taxiOriginalPriceText = findViewById<TextView>(R.id.taxiOriginalPriceText)!!
        llTagPriceSelector = findViewById<LinearLayout>(R.id.llTagPriceSelector)!!
        llTaxiPriceSelector = findViewById<LinearLayout>(R.id.llTaxiPriceSelector)!!
        poTitle = findViewById<TextView>(R.id.poTitle)!!
        poTitlePublicTransport = findViewById<TextView>(R.id.poTitlePublicTransport)!!

        originalPriceText.gone()
        taxiOriginalPriceText.gone()

        // Default property initializers bypass the setters, so the listeners and the first layout
        // pass have to be set up explicitly here.
        initButtons()
        updateButtonVisibility()
    }

    val originalPriceValue: Int
        get() = originalPrice

    val currentValue: Int
        get() = finalPrice

    private fun initButtons() {
        if (longPressEnabled) {
            // Click listener'ları kaldır
            decreaseButton.setOnClickListener(null)
            increaseButton.setOnClickListener(null)

            // Returning true on ACTION_DOWN keeps the UP and CANCEL events coming to this
            // listener. performClick on release keeps click semantics for accessibility, and it
            // adds no extra step because the click listener was cleared.
            decreaseButton.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isIncreasing = false
                        isRepeating = true
                        stepCount = 0
                        decreasePrice()
                        // The first repeat fires after SLOW_DELAY, so a short tap changes the
                        // price only once.
                        handler.postDelayed(repeatRunnable, SLOW_DELAY) // İlk tekrar öncesi gecikme
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopRepeating()
                        v.performClick()
                        true
                    }
                    else -> false
                }
            }

            increaseButton.setOnTouchListener { v, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        isIncreasing = true
                        isRepeating = true
                        stepCount = 0
                        increasePrice()
                        handler.postDelayed(repeatRunnable, SLOW_DELAY) // İlk tekrar öncesi gecikme
                        true
                    }
                    MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                        stopRepeating()
                        v.performClick()
                        true
                    }
                    else -> false
                }
            }
        } else {
            // Touch listener'ları kaldır
            decreaseButton.setOnTouchListener(null)
            increaseButton.setOnTouchListener(null)

            decreaseButton.setOnClickListener { decreasePrice() }
            increaseButton.setOnClickListener { increasePrice() }
        }
    }

    private fun decreasePrice() {
        // Stopping here makes a held button halt the repeat loop once the lower bound is reached.
        if (finalPrice <= minOfferPrice) {
            stopRepeating()
            return
        }
        if (originalPrice > 0) {
            // originalPrice drops by at most the distance left to the minimum. Example: step 5,
            // finalPrice 12, min 10 takes 2 off originalPrice, and finalPrice becomes 7, which the
            // setter clamps to 10.
            originalPrice -= minOf(step, finalPrice - minOfferPrice)
        }
        finalPrice -= step
        performHapticFeedback()
        announcePriceChange()
        onPriceChanged?.invoke(finalPrice, originalPrice)
    }

    private fun increasePrice() {
        if (finalPrice >= maxOfferPrice) {
            stopRepeating()
            return
        }
        if (originalPrice > 0) {
            // originalPrice is raised first, and finalPrice moves only if originalPrice is at
            // least discountAmount afterwards. Example: originalPrice 0 and discountAmount 5
            // leaves both prices unchanged, yet the feedback and callback below still run.
            originalPrice += step
        }
        if (originalPrice >= discountAmount) {
            finalPrice += step
        }
        performHapticFeedback()
        announcePriceChange()
        onPriceChanged?.invoke(finalPrice, originalPrice)
    }

    /**
     * Reposts itself while isRepeating is true. The second check is needed because increasePrice
     * or decreasePrice calls stopRepeating at a bound.
     */
    private val repeatRunnable = object : Runnable {
        override fun run() {
            if (isRepeating) {
                if (isIncreasing) increasePrice() else decreasePrice()
                if (isRepeating) {
                    stepCount++
                    handler.postDelayed(this, calculateDelayForStepCount())
                }
            }
        }
    }

    companion object {
        private const val FAST_DELAY = 40L
        private const val MEDIUM_DELAY = 100L
        private const val SLOW_DELAY = 250L
        private const val SLOW_STEP_THRESHOLD = 5
        private const val MEDIUM_STEP_THRESHOLD = 15
        private const val HAPTIC_DURATION_MS = 10L
    }

    private fun stopRepeating() {
        isRepeating = false
        handler.removeCallbacks(repeatRunnable)
        stepCount = 0
    }

    /**
     * stepCount is incremented before this is read. Repeats 1 to 4 wait 250 ms, repeats 5 to 14
     * wait 100 ms, and later repeats wait 40 ms.
     */
    private fun calculateDelayForStepCount(): Long {
        return when {
            stepCount < SLOW_STEP_THRESHOLD -> SLOW_DELAY
            stepCount < MEDIUM_STEP_THRESHOLD -> MEDIUM_DELAY
            else -> FAST_DELAY
        }
    }

    private fun performHapticFeedback() {
        // From Android S the vibrator comes from VibratorManager; older versions use the
        // VIBRATOR_SERVICE system service. Any exception, such as a SecurityException when the
        // vibrate permission is absent, is swallowed so the price change still completes.
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(VibratorManager::class.java)
                vibratorManager?.defaultVibrator?.vibrate(
                    VibrationEffect.createOneShot(HAPTIC_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            } else {
                @Suppress("DEPRECATION")
                (context.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator)?.vibrate(
                    VibrationEffect.createOneShot(HAPTIC_DURATION_MS, VibrationEffect.DEFAULT_AMPLITUDE)
                )
            }
        } catch (e: Exception) {
            // Ignore vibration errors
        }
    }

    private fun announcePriceChange() {
        // Formats finalPrice as a plain integer behind a currency symbol rather than through
        // PriceFormatter, then inserts it into the localized announcement template.
        val message = String.format(
            PoKeys.get(PoKeyProperties.accessibilityAdjustPriceText),
            String.format(Locale.getDefault(), "\u20ba%d", finalPrice)
        )
        accessibility {
            announce(message, true)
        }
        // Runs after the setter has already refreshed the texts, so the accessibility label
        // reflects the new price.
        configurePriceDisplayAccessibility()
    }

    // Vehicle types: 4 taxi, 356 public transport, 6 transfer
    private fun updateButtonVisibility() {
        val isTaxi = vehicleType == 4
        val isRail= vehicleType == 356
        val isTransfer = vehicleType == 6

        // Stepping buttons appear only for non-taxi, non-rail and non-transfer types, which means
        // only the tag layout can be adjusted.
        decreaseButton.visibleIf(!isTaxi && !isRail && !isTransfer)
        increaseButton.visibleIf(!isTaxi && !isRail && !isTransfer)

        llTagPriceSelector.visibleIf(!isTaxi && !isRail)
        llTaxiPriceSelector.visibleIf(isTaxi)
        // Reset on every pass so that only the public transport branch shows the second title.
        poTitlePublicTransport.visibility = View.GONE

        when {
            isTransfer -> updateUiTransfer()
            isTaxi -> updateUiTaxi()
            isRail -> updateUiPublicTransport()
            else -> updateUiTag()
        }
    }

    private fun updateUiTransfer(){
        poTitle.text = PoKeys.get(PoKeyProperties.transferVehicleDetailDesc)
        originalPriceText.gone()
        finalPriceText.text = PriceFormatter.formatPriceWithSymbol(finalPrice)
    }

    private fun updateUiTaxi(){
        if (vehicleType == 4) {
            poTitle.text = PoKeys.get(PoKeyProperties.rideOptionsTaxiPriceAdjustmentTitle)
            // Shows the offer range minus the discount, floored at 0. Example: min 100, max 150,
            // discount 20 displays the formatted range 80-130, with a struck-through 100-150
            // because the discount is nonzero.
            taxiFinalPriceText.text = "${PriceFormatter.formatPriceWithSymbol((minOfferPrice - discountAmount).coerceAtLeast(0))}" +
                    "-" + PriceFormatter.formatPriceWithSymbol((maxOfferPrice - discountAmount).coerceAtLeast(0))
            if (discountAmount != 0) {
                taxiOriginalPriceText.visibility = VISIBLE
                taxiOriginalPriceText.text = "${PriceFormatter.formatPriceWithSymbol(minOfferPrice)}" +
                        "-" + PriceFormatter.formatPriceWithSymbol(maxOfferPrice)
                taxiOriginalPriceText.paintFlags =
                    taxiOriginalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            } else {
                taxiOriginalPriceText.gone()
            }
            decreaseButton.contentDescription =
                PoKeys.get(PoKeyProperties.accessibilityDecreasePriceText)
            increaseButton.contentDescription =
                PoKeys.get(PoKeyProperties.accessibilityIncreasePriceText)
            configurePriceDisplayAccessibility()
        }
    }

    private fun updateUiTag(){
        // 998 and 999 are the courier vehicle types
        poTitle.text = PoKeys.get(if (vehicleType == 998 || vehicleType == 999) PoKeyProperties.priceCourierAdjustmentText else PoKeyProperties.priceAdjustmentText)

        // The struck-through original price is shown only when originalPrice is positive;
        // otherwise only the final price is displayed.
        if (originalPrice > 0) {
            originalPriceText.visibility = VISIBLE
            originalPriceText.text = PriceFormatter.formatPriceWithSymbol(originalPrice)
            originalPriceText.paintFlags =
                originalPriceText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            finalPriceText.text = PriceFormatter.formatPriceWithSymbol(finalPrice)
        } else {
            originalPriceText.gone()
            finalPriceText.text = PriceFormatter.formatPriceWithSymbol(finalPrice)
        }

        // Buttons are disabled and dimmed to 0.3 alpha at the bounds, matching the guards in
        // decreasePrice and increasePrice.
        decreaseButton.isEnabled = finalPrice > minOfferPrice
        decreaseButton.alpha = if (decreaseButton.isEnabled) 1f else 0.3f
        decreaseButton.contentDescription = PoKeys.get(PoKeyProperties.accessibilityDecreasePriceText)

        increaseButton.isEnabled = finalPrice < maxOfferPrice
        increaseButton.alpha = if (increaseButton.isEnabled) 1f else 0.3f
        increaseButton.contentDescription = PoKeys.get(PoKeyProperties.accessibilityIncreasePriceText)
        configurePriceDisplayAccessibility()
    }

    private fun updateUiPublicTransport(){
        poTitle.text = PoKeys.get(PoKeyProperties.rideOptionsBottomcardLine1)
        poTitlePublicTransport.visibility = VISIBLE
        poTitlePublicTransport.text =  PoKeys.get(PoKeyProperties.rideOptionsBottomcardLine2)
    }

    private fun configurePriceDisplayAccessibility() {
        // When an original price is visible, the label reads the discount template with the
        // current price, then the total template with the original price; otherwise it reads the
        // total template with the current price only.
        if (vehicleType == 4) {
            val priceText = taxiFinalPriceText.text.toString()
            val originalText =
                if (taxiOriginalPriceText.visibility == VISIBLE) taxiOriginalPriceText.text.toString() else ""
            val taxiDescription = buildString {
                if (originalText.isNotBlank()) {
                    append(
                        String.format(
                            PoKeys.get(PoKeyProperties.accessibilityDiscountAmountText),
                            priceText
                        )
                    )
                    append(", ")
                    append(
                        String.format(
                            PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText),
                            originalText
                        )
                    )
                } else {
                    append(
                        String.format(
                            PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText),
                            priceText
                        )
                    )
                }
            }
            llTaxiPriceSelector.accessibility {
                groupWith(taxiFinalPriceText, taxiOriginalPriceText, label = taxiDescription)
            }
            return
        }
        val priceText = finalPriceText.text.toString()
        val originalText =
            if (originalPriceText.visibility == VISIBLE) originalPriceText.text.toString() else ""
        val description = buildString {
            if (originalText.isNotBlank()) {
                append(
                    String.format(
                        PoKeys.get(PoKeyProperties.accessibilityDiscountAmountText),
                        priceText
                    )
                )
                append(", ")
                append(
                    String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText),
                        originalText
                    )
                )
            } else {
                append(
                    String.format(
                        PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText),
                        priceText
                    )
                )
            }
        }
        // Labels the second child of llTagPriceSelector. If that child is not a LinearLayout, the
        // safe cast yields null and no grouping is applied.
        val priceContainer = llTagPriceSelector.getChildAt(1) as? LinearLayout
        priceContainer?.accessibility {
            groupWith(finalPriceText, originalPriceText, label = description)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Removes any pending repeat so the handler stops stepping a view that is no longer
        // attached.
        stopRepeating()
    }
}
