/*
 * Collects a four-digit SMS code in four single-character boxes, sends it to the view model for
 * phone validation, and shows the masked phone number in an info text. A countdown starts when the
 * view opens. When it finishes, it sets isCodeExpired, which blocks submission, and offers a
 * resend. A resend clears the flag and restarts the countdown. The view model's two flows drive
 * the result: a validation success pops two back-stack destinations, and any other response
 * outlines the boxes in red.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber

import android.graphics.drawable.GradientDrawable
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.content.ContextCompat
import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneRequest
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentUpdatePhoneNumberOtpBinding
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews

class UpdatePhoneNumberOtpFR :
    BaseFragment<FragmentUpdatePhoneNumberOtpBinding, UpdatePhoneNumberOtpVM>() {

    /**
     * Incremented once for each non-null resend response, through showCountDownTimer and
     * onResendSuccess.
     */
    private var reSendCount = 0
    private var phone: String? = null
    private var countryCode: String? = null
    private var countDownTimer: CountDownTimer? = null
    /**
     * Only the timer's onFinish sets this to true. resend and showCountDownTimer set it back to
     * false, and validatePhoneOtp refuses to submit while it is true.
     */
    var isCodeExpired: Boolean = false

    override fun initView() {
        viewBindingScope {
            // Masks the four code boxes and the info text, which carries the partly masked number,
            // in session replay.
            this@UpdatePhoneNumberOtpFR.registerSessionReplaySensitiveViews(
                arrayOf<View>(
                    p1,
                    p2,
                    p3,
                    p4,
                    infoText
                ),
                SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
        getArgs()
        setupInitialUI()
        // 60000 ms gives the code a 60-second window before it counts as expired.
        startCountdownTimer(60000)
    }

    private fun getArgs() {
        // A missing key yields "none", but null arguments leave phone null. buildInfoText then
        // treats null as an empty string.
        phone = arguments?.getString("phone", "none")
        countryCode = arguments?.getString("prefix", "none")
        buildInfoText()
    }

    override fun initListeners() {
        viewBindingScope {
            setupOtpInputListeners()
            sendCodeAgain.setOnClickListener {
                resend()
            }
            ivBack.setOnClickListener {
                navigateBack()
            }
        }

    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(resendSmsCodeFlow) {
                // Any non-null resend response restarts the countdown at 60 s. This comes on top
                // of the restart already made in resend().
                it?.let { showCountDownTimer(60) }
            }

            collectFlow(validatePhoneFlow) {
                it?.let { response ->
                    if (response.isSuccess == true) {
                        // On success, pop two destinations off the back stack
                        val navController = findNavController()
                        // Pops two destinations, so the screen before this one is also left on
                        // success.
                        repeat(2) {
                            navController.popBackStack()
                        }
                        clearOtpError()
                        return@collectFlow
                    }

                    // Reached when isSuccess is false or null.
                    showOtpError()
                }
            }
        }
    }

    private fun setupInitialUI() {
        viewBindingScope {
            rlTimer.visible()
            sendCodeAgain.gone()
        }

    }

    fun validatePhoneOtp() {
        if (isCodeExpired) {
            showCustomToast(PoKeys.get(PoKeyProperties.updatePhoneOtpCodeExpiredToast))
            return
        }

        // An empty box adds nothing, so the code can be shorter than four characters. For example,
        // if box 2 is empty, the code is "134".
        val code = "${binding.p1.text}${binding.p2.text}${binding.p3.text}${binding.p4.text}"
        viewModel.validatePhone(ValidatePhoneRequest(code))
    }

    private fun resend() {
        isCodeExpired = false
        binding.sendCodeAgain.gone()
        binding.rlTimer.visible()
        // The countdown restarts at once, before the server replies. The resendSmsCodeFlow
        // observer restarts it again when a response arrives.
        startCountdownTimer(60000)
        viewModel.resendSmsCode()
    }

    private fun setupOtpInputListeners() {
        val editTexts = listOf(binding.p1, binding.p2, binding.p3, binding.p4)

        editTexts.forEachIndexed { index, editText ->
            editText.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
                override fun afterTextChanged(s: Editable?) {
                    // Only a box holding exactly one character moves on. Clearing a box does
                    // nothing here.
                    if (s?.length == 1) {
                        if (index < editTexts.size - 1) {
                            editTexts[index + 1].requestFocus()
                        } else {
                            // Filling the last box submits automatically, with no separate confirm
                            // action.
                            hideKeyboardAndClearFocus()
                            validatePhoneOtp()
                        }
                    }
                }
            })

            editText.setOnKeyListener { v, keyCode, event ->
                if (keyCode == KeyEvent.KEYCODE_DEL && event.action == KeyEvent.ACTION_DOWN) {
                    // In an empty box, delete steps back and clears the previous box. Otherwise it
                    // clears the current one. Returning true consumes the event, so the default
                    // deletion does not also run.
                    if (editText.text.isNullOrEmpty()) {
                        if (index > 0) {
                            editTexts[index - 1].requestFocus()
                            editTexts[index - 1].text?.clear()
                        }
                    } else {
                        editText.text?.clear()
                    }
                    true
                } else false
            }
        }
    }

    private fun startCountdownTimer(duration: Long = 60 * 1000) {
        // Cancelling the previous timer first keeps a single countdown writing to the timer text.
        countDownTimer?.cancel()
        countDownTimer = object : CountDownTimer(duration, 1000) {

            override fun onTick(millisUntilFinished: Long) {
                // Integer division truncates, so 59400 ms shows "59".
                val secondsRemaining = millisUntilFinished / 1000
                binding.timerTextView.text = secondsRemaining.toString()
            }

            override fun onFinish() {
                // Expiry only blocks submission and swaps the timer for the resend button. The
                // typed digits are kept.
                isCodeExpired = true
                binding.rlTimer.gone()
                binding.sendCodeAgain.visible()
            }
        }.start()
    }

    private fun showOtpError() {
        val borderColor = ContextCompat.getColor(requireContext(), com.bridatix.resource.R.color.border_red)
        val background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            // Eight dp converted to pixels, so at density 3.0 this is 24 px. The 3 in setStroke is
            // raw pixels and is not scaled.
            cornerRadius = 8 * resources.displayMetrics.density
            setColor(
                ContextCompat.getColor(
                    requireContext(),
                    com.bridatix.resource.R.color.background_default
                )
            )
            setStroke(3, borderColor)
        }
        // All four boxes share one drawable instance.
        binding.p1.background = background
        binding.p2.background = background
        binding.p3.background = background
        binding.p4.background = background
        binding.errorLayout.visibility = android.view.View.VISIBLE
    }

    private fun clearOtpError() {
        // Each box gets its own drawable from the resource, restoring the normal focus style.
        binding.p1.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)
        binding.p2.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)
        binding.p3.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)
        binding.p4.background = ContextCompat.getDrawable(requireContext(), com.bridatix.resource.R.drawable.edit_text_focus_listener)

        binding.errorLayout.visibility = android.view.View.GONE
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // Returns true for every message and displays nothing on this screen.
        return true
    }

    /**
     * The parameter is in seconds: 60 becomes 60000 ms.
     */
    private fun showCountDownTimer(remainingSequence: Int) {
        isCodeExpired = false
        viewBindingScope {
            sendCodeAgain.gone()
            rlTimer.visible()
        }
        startCountdownTimer(remainingSequence * 1000L)
        onResendSuccess()
    }

    private fun onResendSuccess() {
        reSendCount++
    }

    private fun buildInfoText() {
        val maskedPhone = maskPhoneNumber(phone ?: "", countryCode ?: "")
        val raw = PoKeys.get(PoKeyProperties.onboardingOtpVerificationPhoneInfoText)
        // The masked number fills the template's format placeholder.
        binding.infoText.text = String.format(raw, maskedPhone)
    }

    /**
     * Keeps the first digit, stars the rest and prefixes the country code with a space. For
     * example, "5551234" with "+1" becomes "+1 5******". Empty or single-character input is
     * returned unchanged and without the prefix.
     */
    private fun maskPhoneNumber(phone: String, countryCode: String): String {
        if (phone.isEmpty()) return phone
        if (phone.length == 1) return phone

        val firstChar = phone.first()
        val maskedPart = "*".repeat(phone.length - 1)
        val fullPhone = "$firstChar$maskedPart"

        return String.format("%s $fullPhone", countryCode)
    }

    fun hideKeyboardAndClearFocus() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        // Uses the root view's window token. The flag value 0 requests no special hiding
        // behaviour.
        imm?.hideSoftInputFromWindow(binding.root.windowToken, 0)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Cancelling here stops onTick and onFinish from touching the binding after the view is
        // gone.
        countDownTimer?.cancel()
        countDownTimer = null
    }
}
