/*
 * Draws a campaign milestone bar: setData fills a title from the usage count and period count,
 * then sizes a foreground bar and moves a vehicle icon to the share reached, and places one
 * numbered shield and one reward label for each step along the bar. Both placement passes need
 * real view widths. Each one runs at once if the view is already laid out; otherwise it waits for
 * the next layout through a listener that removes itself after one call. Shields go into
 * flStepIndicators and labels into flStepLabels. Each label is centered over its shield's center,
 * shifted into the label frame's coordinates. A step counts as passed when the usage count is at
 * least its step number, and passed steps get the "passed" drawables and colors.
 */
package com.bridatix.menu.campaign.presentation

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.bridatix.base.basepackage.domain.entitiy.model.CampaignStepModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import com.bridatix.resource.databinding.ViewCampaignProgressBinding

class CampaignProgressView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = ViewCampaignProgressBinding.inflate(
        LayoutInflater.from(context),
        this,
        true
    )

    /**
     * A null or empty step list returns before any view is touched, so whatever was shown before
     * stays on screen; null counts are treated as 0.
     */
    fun setData(usagePeriodCount: Int?, steps: List<CampaignStepModel>?, usageCount: Int?) {
        if (steps.isNullOrEmpty()) {
            return
        }
        val currentStep = usageCount ?: 0
        val totalTrips = usagePeriodCount ?: 0
        binding.tvProgressText.text = String.format(
            PoKeys.get(PoKeyProperties.menuCampaingMilestoneTitle),
            currentStep,
            totalTrips
        )
        updateProgress(currentStep, totalTrips)
        setupStepIndicators(steps, totalTrips, currentStep)
    }

    private fun updateProgress(currentStep: Int, totalTrips: Int) {
        // A zero total would divide by zero below, so the bar is collapsed and the vehicle is put
        // at x 0 instead.
        if (totalTrips == 0) {
            // Tüm değerleri sıfırla
            binding.progressForeground.layoutParams.width = 0
            binding.ivVehicle.x = 0f
            return
        }
        // For example, 3 of 10 trips gives 0.3, and 12 of 10 is clamped to 1 so the bar never
        // overflows its container.
        val progress = (currentStep.toFloat() / totalTrips.toFloat()).coerceIn(0f, 1f)

        fun setProgressWidth() {
            val progressBarContainer = binding.progressBarContainer
            val containerWidth = progressBarContainer.width
            // A width of 0 means the container has not been measured yet, and this pass then does
            // nothing.
            if (containerWidth <= 0) return

            val progressWidth = containerWidth * progress
            binding.progressForeground.layoutParams.width = progressWidth.toInt()
            binding.progressForeground.requestLayout()

            val vehicleWidth = binding.ivVehicle.width
            // Centers the vehicle on the bar's end without letting it go left of the bar's start;
            // e.g. width 300 at 0.3 gives 90, and a 40px vehicle gives 70, then the container's
            // left offset is added.
            val vehicleX = (progressWidth - vehicleWidth / 2f).coerceAtLeast(0f)
            binding.ivVehicle.x = vehicleX + progressBarContainer.left
        }

        // Sizes are only trusted when a layout has finished and none is pending; otherwise the
        // work waits one layout pass.
        if (isLaidOut && !isLayoutRequested) {
            setProgressWidth()
        } else {
            addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    setProgressWidth()
                }
            })
        }
    }

    private fun setupStepIndicators(steps: List<CampaignStepModel>, totalTrips: Int, currentStep: Int) {
        // Old shields and labels are cleared first so that repeated setData calls do not stack
        // duplicates.
        binding.flStepIndicators.removeAllViews()
        binding.flStepLabels.removeAllViews()

        binding.root.requestLayout()

        fun addAllIndicators() {
            val progressBarContainer = binding.progressBarContainer
            val containerWidth = progressBarContainer.width
            if (containerWidth <= 0) return

            var flStepIndicatorsWidth = binding.flStepIndicators.width
            // Falls back to the bar container's width while the shield frame has not been
            // measured.
            if (flStepIndicatorsWidth <= 0) flStepIndicatorsWidth = containerWidth

            // Shield x values are taken as measured from the bar container's left edge; this
            // offset moves them into flStepLabels' coordinates.
            val containerOffsetX = progressBarContainer.left - binding.flStepLabels.left

            steps.forEachIndexed { index, step ->
                val stepNumber = step.step ?: 0
                val reward = step.reward ?: ""
                // A step with a null number becomes 0 and so always counts as achieved.
                val isAchieved = currentStep >= stepNumber
                val isLastItem = index == steps.size - 1

                // Each step's fraction is not clamped here; createStepIndicator keeps the
                // resulting x inside the bar.
                val progress = if (totalTrips > 0) stepNumber.toFloat() / totalTrips.toFloat() else 0f
                val labelResult = createStepIndicator(
                    stepNumber,
                    progress,
                    flStepIndicatorsWidth,
                    isAchieved,
                    isLastItem
                )
                // The label is aimed at the shield's center, which is the clamped left x plus half
                // the measured shield width.
                val indicatorCenterX = labelResult.first + labelResult.second / 2f
                val indicatorCenterXInLabels = containerOffsetX + indicatorCenterX
                createStepLabel(reward, indicatorCenterXInLabels, isAchieved)
            }

            binding.flStepIndicators.requestLayout()
            binding.flStepLabels.requestLayout()
            binding.root.requestLayout()
        }

        val root = binding.root
        if (root.isLaidOut && !root.isLayoutRequested) {
            addAllIndicators()
        } else {
            root.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    v: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int
                ) {
                    v.removeOnLayoutChangeListener(this)
                    addAllIndicators()
                }
            })
        }
    }

    // Create shield with number (Y position fixed)
    private fun createStepIndicator(
        stepNumber: Int,
        position: Float,
        containerWidth: Int,
        isPassed: Boolean,
        isLastItem: Boolean
    ): Pair<Float, Int> {
        val stepView = LayoutInflater.from(context).inflate(
            R.layout.item_campaign_step_indicator,
            binding.flStepIndicators,
            false
        )

        val viewStroke = stepView.findViewById<View>(R.id.viewStroke)!!
        val tvStepNumber = stepView.findViewById<TextView>(R.id.tvStepNumber)!!

        viewStroke.setBackgroundResource(
            if (isPassed) R.drawable.bg_step_indicator_passed
            else R.drawable.bg_step_indicator
        )
        tvStepNumber.setTextColor(
            ContextCompat.getColor(
                context,
                if (isPassed) R.color.white else R.color.banner_positive_high
            )
        )
        tvStepNumber.text = stepNumber.toString()

        val shieldSizeInDp = 22
        // 22dp at density 2.0 gives 44px, and the shield is measured at exactly that size in both
        // directions.
        val shieldSizeInPx = (shieldSizeInDp * resources.displayMetrics.density).toInt()

        val widthSpec = MeasureSpec.makeMeasureSpec(shieldSizeInPx, MeasureSpec.EXACTLY)
        val heightSpec = MeasureSpec.makeMeasureSpec(shieldSizeInPx, MeasureSpec.EXACTLY)
        stepView.measure(widthSpec, heightSpec)

        val measuredShieldWidth = stepView.measuredWidth

        // Last shield may extend 4dp past the container end; others keep a gap of at least 2px
        val maxX = if (isLastItem) {
            // With density 2, container 300 and shield 44, the last shield may start up to 264 and
            // the others up to 248, so only the final shield overhangs the end.
            containerWidth - measuredShieldWidth + (4 * resources.displayMetrics.density).toInt()
        } else {
            containerWidth - measuredShieldWidth - (4 * resources.displayMetrics.density).toInt().coerceAtLeast(2)
        }

        // For example, position 0.5 in a 300px container targets 150, and the shield's left edge
        // becomes 150 − 22 = 128.
        val targetX = containerWidth * position

        // Ensure shield stays within bounds
        val clampedX = (targetX - measuredShieldWidth / 2f)
            .coerceAtLeast(0f)
            .coerceAtMost(maxX.toFloat())

        // Y position: fixed at -4px
        stepView.elevation = 10f
        stepView.x = clampedX
        stepView.y = -4f

        binding.flStepIndicators.addView(stepView)

        // Returns the clamped left x and the shield width so the caller can center the matching
        // label.
        return Pair(clampedX, measuredShieldWidth)
    }

    // Create step label (reward amount)
    private fun createStepLabel(amount: String, indicatorCenterXInLabels: Float, isPassed: Boolean) {
        val labelView = LayoutInflater.from(context).inflate(
            R.layout.item_campaign_step_label,
            binding.flStepLabels,
            false
        )

        val popupContent = labelView.findViewById<View>(R.id.popupContent)!!
        val tvAmount = labelView.findViewById<TextView>(R.id.tvAmount)!!
        val imgTriangle = labelView.findViewById<ImageView>(R.id.imgTriangle)!!

        tvAmount.text = amount
        applyStepLabelStyle(popupContent, tvAmount, imgTriangle, isPassed)

        // Unspecified specs let the label take its natural wrap size, which is needed to center it
        // by width.
        labelView.measure(
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
            MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
        )

        val labelWidth = labelView.measuredWidth
        // The label is only kept from going past the left edge; no right bound is applied.
        val labelX = (indicatorCenterXInLabels - labelWidth / 2f).coerceAtLeast(0f)

        labelView.x = labelX
        binding.flStepLabels.addView(labelView)
    }

    // Apply step label style
    private fun applyStepLabelStyle(
        popupContent: View,
        tvAmount: TextView,
        imgTriangle: ImageView,
        isPassed: Boolean
    ) {
        // Passed and unpassed styles swap the same two colors between the amount text and the
        // triangle tint.
        if (isPassed) {
            popupContent.setBackgroundResource(R.drawable.bg_step_label_passed)
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.background_surface))
            imgTriangle.setColorFilter(
                ContextCompat.getColor(context, R.color.banner_positive_high)
            )
        } else {
            popupContent.setBackgroundResource(R.drawable.bg_step_label)
            tvAmount.setTextColor(ContextCompat.getColor(context, R.color.banner_positive_high))
            imgTriangle.setColorFilter(
                ContextCompat.getColor(context, R.color.background_surface)
            )
        }
    }
}
