/*
 * Shows a bottom sheet dialog whose icon, texts, colors, buttons and behavior all come from the
 * navigation argument model argsModel. initView sets up the sheet in a fixed order: back-press
 * handling, cancelability, views, session replay masking, click listeners, then the optional
 * auto-close timer. Each button and the timer report back through sendResultAndDismiss, using
 * argsModel.key as the result key and a Bundle of flags. The close icon can instead just pop the
 * destination. startAutoCloseTimer, onResume and onDestroyView share autoCloseJob and
 * autoCloseDeadline, so an expiry that is noticed on resume is still reported.
 */
package com.bridatix.dialogs.presentation.bottomsheet

import android.os.SystemClock
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.navigation.NavHostController
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asBorderedButton
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryButton
import com.bridatix.local.pokey.ext.asTertiaryButton
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentDynamicBottomSheetBinding
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.newrelic.agent.android.instrumentation.androidx.navigation.NavigationController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DynamicBottomSheetDialogFragmentFR :
    Hilt_DynamicBottomSheetDialogFragmentFR<FragmentDynamicBottomSheetBinding, DynamicBottomSheetVM>() {

    /**
     * Read lazily through navArgs, and argsModel is read every time a value is needed rather than
     * copied into fields.
     */
    internal val args: DynamicBottomSheetDialogFragmentFRArgs by navArgs()
    /**
     * Coroutine started only when a positive auto-close duration is given, and cancelled in
     * onDestroyView or when onResume finds the deadline passed.
     */
    private var autoCloseJob: Job? = null
    /**
     * Deadline in SystemClock.elapsedRealtime milliseconds. 0 means no timer was started, and
     * onResume checks for that before comparing.
     */
    private var autoCloseDeadline: Long = 0L

    /**
     * blockBackgroundTouches true selects BottomSheetDialogStyle, otherwise the inherited theme is
     * kept.
     */
    override fun getTheme(): Int =
        if (args.argsModel.blockBackgroundTouches) {
            R.style.BottomSheetDialogStyle
        } else {
            super.getTheme()
        }

    /**
     * Click listeners are attached after setupViews has set visibility and texts, and the timer
     * starts last, once the sheet is fully built.
     */
    override fun initView() {
        setupBackPressBehavior()
        setupDialogProperties()
        setupViews()
        maskSessionReplaySensitiveViewsIfNeeded()
        setupClickListeners()
        startAutoCloseTimer()
    }

    private fun maskSessionReplaySensitiveViewsIfNeeded() {
        // Returns early unless the key matches one of these two literal values, so only those
        // sheets register tvDescription for session replay masking.
        if (args.argsModel.key != "checkMasterpassPass" && args.argsModel.key != "cancelBottomSheetForReason") return
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                arrayOf(tvDescription),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)

            clIconLottie.accessibility { decorative() }

            // Only visible buttons get an accessibility label, and each label is the button text
            // at the moment this runs.
            if (btnApprove.root.isVisible) {
                btnApprove.root.accessibility { asButton(btnApprove.btnApply.text.toString()) }
            }
            if (btnCancel.root.isVisible) {
                btnCancel.root.accessibility { asButton(btnCancel.btnApply.text.toString()) }
            }
            if (btnAlternative.root.isVisible) {
                btnAlternative.root.accessibility { asButton(btnAlternative.btnApply.text.toString()) }
            }
            if (btnExtra.root.isVisible) {
                btnExtra.root.accessibility { asButton(btnExtra.btnApply.text.toString()) }
            }
        }
    }

    /**
     * A null isCanceledOnTouchOutside counts as true. The same flag drives both outside-touch
     * cancel and isCancelable, so false makes the sheet neither touch- nor back-cancelable.
     */
    private fun setupDialogProperties() {
        dialog?.setCanceledOnTouchOutside(
            args.argsModel.isCanceledOnTouchOutside ?: true
        )

        isCancelable = args.argsModel.isCanceledOnTouchOutside ?: true
    }

    /**
     * The callback is enabled only when the sheet is not cancelable, and then it consumes the back
     * press without doing anything. Example: isCanceledOnTouchOutside = false gives an enabled
     * callback, so back is swallowed. Null or true leaves it disabled. It is tied to
     * viewLifecycleOwner, so it is removed with the view.
     */
    private fun setupBackPressBehavior() {
        val isCancelable = args.argsModel.isCanceledOnTouchOutside ?: true

        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(!isCancelable) {
                override fun handleOnBackPressed() {
                    // do nothing when not cancelable
                }
            }
        )
    }

    private fun setupViews() {
        viewBindingScope {
            btnApprove.btnApply.asPrimaryButton()
            btnCancel.btnApply.asSecondaryButton()
            btnAlternative.btnApply.asTertiaryButton()
            btnExtra.btnApply.asBorderedButton()

            // Lottie is used only when isLottie is exactly true and lottieFile is non-null. If
            // setting or playing the animation throws, the static icon is shown instead, when one
            // exists.
            if (args.argsModel.isLottie == true && args.argsModel.lottieFile != null) {
                lottieAnimationView.visible()
                ivIcon.gone()

                try {
                    args.argsModel.lottieFile?.let { file ->
                        lottieAnimationView.setAnimation(file)
                    }
                    lottieAnimationView.playAnimation()
                } catch (e: Exception) {
                    lottieAnimationView.gone()
                    ivIcon.visible()
                    args.argsModel.icon?.let { ivIcon.setSafeDrawable(it) }
                }
            } else if (args.argsModel.icon != null) {
                lottieAnimationView.gone()
                ivIcon.visible()
                args.argsModel.icon?.let { ivIcon.setSafeDrawable(it) }
            } else {
                lottieAnimationView.gone()
                ivIcon.gone()
            }

            args.argsModel.approveButtonTextColor?.let { btnApprove.btnApply.setSafeColor(it) }
            args.argsModel.cancelButtonTextColor?.let { btnCancel.btnApply.setSafeColor(it) }
            args.argsModel.alternativeButtonTextColor?.let { btnAlternative.btnApply.setSafeColor(it) }

            // Shown only when alternativeButtonEnabled. Its text is then assigned even if it is
            // null.
            btnAlternative.root.run {
                if (args.argsModel.alternativeButtonEnabled) visible() else gone()
            }
            btnAlternative.btnApply.text = args.argsModel.alternativeButtonText

            btnExtra.root.run {
                // Visibility flags here and below are compared with == true, so a null flag hides
                // the extra, approve, cancel and close controls.
                if (args.argsModel.isExtraButtonVisibility == true) visible() else gone()
            }
            args.argsModel.extraButtonText?.let { btnExtra.btnApply.text = it }
            args.argsModel.extraButtonTextColor?.let { btnExtra.btnApply.setSafeColor(it) }

            tvTitle.visibleIf(args.argsModel.titleText != null)
            args.argsModel.titleText?.let { tvTitle.text = it }
            args.argsModel.titleTextColor?.let { tvTitle.setSafeColor(it) }

            tvDescription.visibleIf(args.argsModel.descriptionText != null)
            args.argsModel.descriptionText?.let { tvDescription.text = it }
            args.argsModel.descriptionColor?.let { tvDescription.setSafeColor(it) }

            // Null, empty or whitespace-only warning text hides both the warning layout and its
            // divider. Non-null text is still assigned even when hidden.
            val hasWarning = !args.argsModel.warningText.isNullOrBlank()
            layoutWarning.visibleIf(hasWarning)
            dividerWarning.visibleIf(hasWarning)
            args.argsModel.warningText?.let { tvWarning.text = it }
            args.argsModel.warningIcon?.let { ivWarning.setImageResource(it) }
            args.argsModel.warningTextColor?.let {
                tvWarning.setSafeColor(it)
                // The same color resource tints the warning icon through getColor, so the icon
                // matches the text.
                ivWarning.setColorFilter(requireContext().getColor(it))
            }

            args.argsModel.approveButtonText?.let { btnApprove.btnApply.text = it }
            args.argsModel.approveButtonDrawable?.let { btnApprove.btnApply.setSafeDrawable(it) }

            args.argsModel.cancelButtonText?.let { btnCancel.btnApply.text = it }
            args.argsModel.cancelButtonDrawable?.let { btnCancel.btnApply.setSafeDrawable(it) }

            btnApprove.root.run {
                if (args.argsModel.isApproveClickVisibility == true) visible() else gone()
            }

            btnCancel.root.run {
                if (args.argsModel.isCancelClickVisibility == true) visible() else gone()
            }

            ivClose.run {
                if (args.argsModel.isCloseable == true) visible() else gone()
            }

            args.argsModel.backgroundDrawable?.let { drawable ->
                rootView.setSafeDrawable(drawable)
            }

            // Converts dp to pixels with the screen density, and toInt truncates. Example: 24 dp
            // at density 2.75 gives 66 px. Reassigning layoutParams makes the new size take
            // effect.
            args.argsModel.iconWidthDp?.let { widthDp ->
                val widthPx = (widthDp * resources.displayMetrics.density).toInt()
                val lp = ivIcon.layoutParams
                lp.width = widthPx
                ivIcon.layoutParams = lp
            }

            args.argsModel.iconHeightDp?.let { heightDp ->
                val heightPx = (heightDp * resources.displayMetrics.density).toInt()
                val lp = ivIcon.layoutParams
                lp.height = heightPx
                ivIcon.layoutParams = lp
            }

            // Hidden unless isNewAmountVisibility is exactly true, but the amount text below is
            // assigned either way.
            viewNewAmount.visibility = if (args.argsModel.isNewAmountVisibility == true) {
                View.VISIBLE
            } else {
                View.GONE
            }
            tvNewAmountValue.text = args.argsModel.newAmountValue
        }
    }

    private fun setupClickListeners() {
        viewBindingScope {
            // The approve listener is on btnApply, while cancel, alternative and extra listen on
            // their root views. result_state is 1 when the alternative button is enabled,
            // otherwise 0, and the cancel bundle uses the same rule.
            btnApprove.btnApply.setOnClickListener {
                sendResultAndDismiss(
                    resultKey = args.argsModel.key,
                    data = bundleOf(
                        "result" to true,
                        "data" to args.argsModel.data,
                        "result_state" to if (args.argsModel.alternativeButtonEnabled) 1 else 0
                    )
                )
            }

            // Sends result false plus cancel true, so receivers can tell an explicit cancel apart
            // from the other bundles.
            btnCancel.root.setOnClickListener {
                sendResultAndDismiss(
                    resultKey = args.argsModel.key,
                    data = bundleOf(
                        "result" to false,
                        "cancel" to true,
                        "result_state" to if (args.argsModel.alternativeButtonEnabled) 1 else 0,
                        "data" to args.argsModel.data
                    )
                )
            }

            // The alternative and extra bundles carry only their own flag and data, with no result
            // or result_state entry.
            btnAlternative.root.setOnClickListener {
                sendResultAndDismiss(
                    resultKey = args.argsModel.key,
                    data = bundleOf(
                        "result_alternative" to true,
                        "data" to args.argsModel.data
                    )
                )
            }

            btnExtra.root.setOnClickListener {
                sendResultAndDismiss(
                    resultKey = args.argsModel.key,
                    data = bundleOf(
                        "result_extra" to true,
                        "data" to args.argsModel.data
                    )
                )
            }

            // A null isCloseButtonAction counts as false. In that case the sheet is only popped
            // and no result is sent under the key.
            ivClose.setOnClickListener {
                val isCloseButtonAction = args.argsModel.isCloseButtonAction ?: false
                if (isCloseButtonAction) {
                    sendResultAndDismiss(
                        resultKey = args.argsModel.key,
                        data = bundleOf(
                            "dialogCloseButton" to true,
                            "data" to args.argsModel.data
                        )
                    )
                } else {
                    safePop()
                }
            }
        }
    }

    /**
     * Pops only while the current destination is still dynamicBottomSheetFR, so a repeated tap
     * after the sheet is gone does not pop the screen beneath it. A NavHostController is popped
     * through NavigationController.popBackStack, and any other controller directly.
     */
    private fun safePop() {
        val controller = findNavController()
        if (controller.currentDestination?.id == R.id.dynamicBottomSheetFR) {
            if (controller is NavHostController) {
                NavigationController.popBackStack(controller)
            } else {
                controller.popBackStack()
            }
        }
    }

    /**
     * Null or non-positive seconds disable auto-close. Example: 5 gives 5000 ms, and the deadline
     * becomes now plus 5000.
     */
    private fun startAutoCloseTimer() {
        val seconds = args.argsModel.autoCloseDurationSeconds
        if (seconds == null || seconds <= 0) return
        val durationMs = seconds.toLong() * 1000L
        autoCloseDeadline = SystemClock.elapsedRealtime() + durationMs
        // Runs in the view lifecycle scope, so it ends with the view if it has not fired yet.
        autoCloseJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(durationMs)
            sendResultAndDismiss(
                resultKey = args.argsModel.key,
                data = bundleOf("resultAutoClose" to true)
            )
        }
    }

    /**
     * If the deadline has passed, the job is cancelled so the coroutine cannot also report. A
     * sheet not yet dismissed sends resultAutoClose, and one already dismissed is only dismissed
     * allowing state loss. The deadline is left unchanged here, so any later resume past it takes
     * this branch again.
     */
    override fun onResume() {
        super.onResume()
        // The timer may have expired while the view was paused
        if (autoCloseDeadline > 0L && SystemClock.elapsedRealtime() >= autoCloseDeadline) {
            autoCloseJob?.cancel()
            if (!isAlreadyDismissed) {
                sendResultAndDismiss(
                    resultKey = args.argsModel.key,
                    data = bundleOf("resultAutoClose" to true)
                )
            } else {
                dismissAllowingStateLoss()
            }
        }
    }

    /**
     * Cancels the timer before the base class tears the view down.
     */
    override fun onDestroyView() {
        autoCloseJob?.cancel()
        super.onDestroyView()
    }

    /**
     * No observers or extra listeners, because all wiring happens in initView.
     */
    override fun initObservers() { }

    override fun initListeners() { }
}
