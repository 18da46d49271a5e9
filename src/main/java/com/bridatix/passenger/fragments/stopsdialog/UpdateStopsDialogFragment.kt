/*
 * Shows a popup that asks the passenger to approve or reject a recalculated trip price, with a
 * one-minute countdown. newInstance supplies the price, trip id, stop count and total as
 * arguments, and addListener supplies the callback that runs when approval succeeds. onCreate
 * wires the click handlers and view-model observers and starts the timer. In the timer's last 20
 * seconds, a progress bar and an mm:ss label count down while the bar fades from yellow to red. A
 * successful cancel or the timer running out opens TripStartedActivity and dismisses the dialog.
 */
package com.bridatix.passenger.fragments.stopsdialog

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import androidx.core.os.bundleOf
import com.bridatix.base.utils.extensions.gone
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.UpdateStopsDialogFragmentBinding
import com.bridatix.model.enums.BusinessType
import com.bridatix.model.enums.PoKeys
import com.bridatix.passenger.ui.tripstarted.TripStartedActivity
import java.util.HashMap

class UpdateStopsDialogFragment : BaseDialogFragment<UpdateStopsDialogFragmentBinding, UpdateStopsVM>(
    UpdateStopsDialogFragmentBinding::class,
    UpdateStopsVM::class,
) {
    /**
     * Read from the arguments newInstance sets, so a dialog the system recreates keeps them. The
     * price is -1 without them, and is shown in the description text.
     */
    private val updatedPrice: Int
        get() = arguments?.getInt("updatedPrice", -1) ?: -1
    /**
     * This property and the next two fall back to an empty string when the argument is missing,
     * and they are only sent in analytics events.
     */
    private val tripId: String
        get() = arguments?.getString("tripId") ?: ""
    private val stopsCount: String
        get() = arguments?.getString("stopsCount") ?: ""
    private val totalPrice: String
        get() = arguments?.getString("totalPrice") ?: ""
    /**
     * Stays null unless addListener is called, in which case a successful approval triggers
     * nothing from this dialog.
     */
    private var confirmListener: (() -> Unit)? = null

    /**
     * Built lazily on first access in onViewCreated, once the binding's popupContainer exists.
     */
    private val popupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.popupContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    /**
     * Returns this fragment, so the call can be chained after newInstance.
     */
    fun addListener(confirmListener: () -> Unit): UpdateStopsDialogFragment {
        this.confirmListener = confirmListener
        return this
    }

    /**
     * Starts at 200 and drops by one per tick in the final 20 seconds: 20000 ms / 100 ms gives
     * about 200 ticks, matching the bar's max.
     */
    private var progressBarValue = 200
    private val countdownInterval = 100L

    @SuppressLint("SetTextI18n")
    private val listAvailableTimer: CountDownTimer =
        object : CountDownTimer(60000, countdownInterval) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                // Example: 19950 ms left gives 19 seconds, shown as 00:19. Above 20000 ms, the bar
                // and label stay hidden.
                if (millisUntilFinished <= 20000) {
                    viewBinding.progressBar.visible()
                    viewBinding.tvProgressRemaining.visible()
                    updateProgressBar()
                    val secondsLeft = millisUntilFinished / 1000
                    viewBinding.tvProgressRemaining.text = String.format(
                        "%02d:%02d",
                        (secondsLeft / 60),
                        (secondsLeft % 60)
                    )
                } else {
                    viewBinding.progressBar.gone()
                    viewBinding.tvProgressRemaining.gone()
                }
            }

            override fun onFinish() {
                closePopup()
                this.start()
            }
        }

    // Fades from yellow to red as the progress runs out
    private fun calculateProgressBarColor(): Int {
        val yellowColor = Color.rgb(247, 183, 0)
        val redColor = Color.rgb(255, 0, 0)
        // A fraction of 1 gives pure yellow (247,183,0). At 100 of 200 the fraction is 0.5, giving
        // rgb(251, 91, 0), and at 0 the bar is pure red.
        val progressFraction = progressBarValue.toFloat() / 200f
        val interpolatedColor = Color.rgb(
            (Color.red(redColor) * (1 - progressFraction) + Color.red(yellowColor) * progressFraction).toInt(),
            (Color.green(redColor) * (1 - progressFraction) + Color.green(yellowColor) * progressFraction).toInt(),
            (Color.blue(redColor) * (1 - progressFraction) + Color.blue(yellowColor) * progressFraction).toInt()
        )
        return interpolatedColor
    }

    private fun updateProgressBar() {
        // Only onTick calls this, so the value only ever falls.
        progressBarValue -= 1
        viewBinding.progressBar.progress = progressBarValue
        val progressBarColor = calculateProgressBarColor()
        viewBinding.progressBar.progressTintList = ColorStateList.valueOf(progressBarColor)
    }

    private fun closePopup() {
        // Cancelled first, so that no later tick reaches the binding after dismissal.
        listAvailableTimer.cancel()
        // No activity is started if the fragment is already detached.
        activity?.let {
            it.startActivity(
                Intent(
                    it,
                    TripStartedActivity::class.java
                )
            )
        }
        // Tolerates an already saved state, since the timer can call this while the host is in the
        // background.
        dismissAllowingStateLoss()
    }

    private fun initListeners() {
        with(viewBinding) {
            // The cancel event leaves out stopsCount, and the outcome arrives through
            // mutableCancelLiveData.
            btnCancel.setOnClickListener {
                val events = HashMap<String, String>()
                events["tripId"] = tripId
                events["totalPrice"] = totalPrice
                Utils.logEvent(
                    requireContext(),
                    events,
                    eventName = EventTypes.TRIP_AMOUNT_CHANGED_CANCEL
                )
                viewModel.cancelRoutes()
            }

            // The outcome arrives through mutableSuccessLiveData, whose observer runs
            // confirmListener.
            btnApprove.setOnClickListener {
                val events = HashMap<String, String>()
                events["tripId"] = tripId
                events["stopsCount"] = stopsCount
                events["totalPrice"] = totalPrice
                Utils.logEvent(
                    requireContext(),
                    events,
                    eventName = EventTypes.TRIP_AMOUNT_CHANGED_APPROVE
                )
                viewModel.approveUpdateRoutes()
            }
        }
    }

    private fun initObservers() {
        with(viewModel) {
            // The fragment is the lifecycle owner because observers are registered in onCreate,
            // before a view exists. On a true value this observer runs the listener but does not
            // dismiss the dialog.
            mutableSuccessLiveData.observe(this@UpdateStopsDialogFragment) {
                if (it) confirmListener?.invoke()
            }
            mutableCancelLiveData.observe(this@UpdateStopsDialogFragment) {
                if (it) closePopup()
            }
            localizeError.observe(this@UpdateStopsDialogFragment) {
                // The error value itself is ignored, so every error shows the same try-again
                // message.
                showAlert(requireContext(), message = getString(R.string.try_again_later))
            }
        }
    }

    private fun initUi() {
        viewBinding.apply {
            // Taxi wording is used if either the taxi flag or the business type says taxi.
            tvCalculationPriceTitle.text = if (localData.isTaxiClicked
                || localData.businessType == BusinessType.TAXI
            ) PoKeys.t_re_Calculation_Title.value else PoKeys.re_Calculation_Title.value
            desc.text =
                if (localData.isTaxiClicked || localData.businessType == BusinessType.TAXI)
                    // updatedPrice, or -1 when it is missing, fills the template, which is passed
                    // with a regex matching the text between b tags.
                    Utils.makeSpannable(
                        color = "#383838",
                        text = PoKeys.t_re_Calculation_Description.withArgs(updatedPrice),
                        regex = "<b>(.+?)</b>",
                        openTag = "<b>",
                        closeTag = "</b>"
                    )
                else
                    Utils.makeSpannable(
                        color = "#383838",
                        text = PoKeys.re_Calculation_Description.withArgs(updatedPrice),
                        regex = "<b>(.+?)</b>",
                        openTag = "<b>",
                        closeTag = "</b>"
                    )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is created, for it to take effect.
        setStyle(STYLE_NO_FRAME, R.style.requestVehicleDialog)
        initListeners()
        initObservers()
        with(viewBinding) {
            // Max and progress are both 200, so the bar starts full, and a fraction of 1 makes the
            // first tint pure yellow.
            this.progressBar.max = progressBarValue
            this.progressBar.progress = progressBarValue
            this.progressBar.progressTintList = ColorStateList.valueOf(calculateProgressBarColor())
            // The 60 seconds run from fragment creation, not from when the popup appears.
            listAvailableTimer.start()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops any further ticks from touching the binding after destruction.
        listAvailableTimer.cancel()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The text is filled in before the popup animation runs.
        initUi()
        popupAnimator.show()
    }

    fun newInstance(
        updatedPrice: Int,
        tripId: String,
        stopsCount: String,
        totalPrice: String
    ): UpdateStopsDialogFragment {
        // The receiving instance's state is not used: a new fragment is returned, holding the four
        // values as arguments.
        val fragment = UpdateStopsDialogFragment()
        fragment.arguments = bundleOf(
            "updatedPrice" to updatedPrice,
            "tripId" to tripId,
            "stopsCount" to stopsCount,
            "totalPrice" to totalPrice
        )
        return fragment
    }

}
