/*
 * Edits a single review comment and hands it back to the previous screen. The field is filled from
 * the navigation arguments, focused, and the keyboard is raised. Input is capped at 500 characters
 * with a live counter. Close, back press and submit all build the same result bundle from the
 * arguments. They differ only in the comment: close returns the one originally received, submit
 * returns the edited text. Each exit writes "reopen_review" into the previous back stack entry,
 * posts the bundle under "review_comment_result", hides the keyboard and navigates back. The
 * keyboard layout listener created in initListeners is removed in onDestroyView.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.View
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.activity.addCallback
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.util.KeyboardUtil
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentCommentBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentFR : Hilt_CommentFR<FragmentCommentBinding, CommentVM>() {

    /**
     * Parsed through CommentFRArgs; argsModel may be null, in which case every result field falls
     * back to its default.
     */
    private val args: CommentFRArgs by navArgs()
    /**
     * Comment as received on entry, kept so that closing returns it instead of any unsubmitted
     * edits.
     */
    private var originalComment: String? = null
    /**
     * Held so removeKeyboardLayoutListener can detach it; null when none is registered or after
     * removal.
     */
    private var keyboardLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    override fun initView() {
        setupInitialUI()
        setupKeyboard()

        // Back press runs the same path as the close button, so a result is posted either way; the
        // callback is bound to viewLifecycleOwner and goes away with the view.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            onCloseClicked()
        }
    }

    override fun initObservers() {}

    override fun initListeners() {
        binding.btnClose.setOnClickListener { onCloseClicked() }
        binding.btnSubmit.setOnClickListener { onSubmitClicked() }

        keyboardLayoutListener = with(KeyboardUtil) {
            binding.btnSubmit.slideAboveKeyboardOnChange(requireActivity())
        }

        // Appending keeps any filters already on the field instead of replacing them.
        val existingFilters = binding.etComment.filters ?: arrayOf()
        binding.etComment.filters = existingFilters + InputFilter.LengthFilter(500)

        binding.etComment.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val len = s?.length ?: 0
                // bindingOrNull skips the update if the view is already gone. Example: typing the
                // 12th character shows "12/500".
                bindingOrNull?.tvCharCount?.text = "$len/500"
            }

            override fun afterTextChanged(s: Editable?) {}

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        })

        // Sets the counter for whatever text the field holds right now; the watcher only reacts to
        // later changes.
        binding.tvCharCount.text = "${(binding.etComment.text?.length ?: 0)}/500"
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            // The spoken button label reuses the text of btnApprove.btnApply, which setupInitialUI
            // sets.
            btnSubmit.accessibility { asButton(btnApprove.btnApply.text.toString()) }
        }
    }

    private fun setupInitialUI() {
        binding.btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.alertOKButtonTitle)
        originalComment = args.argsModel?.commentText
        binding.etComment.setText(originalComment ?: "")
        binding.etComment.hint = PoKeys.get(PoKeyProperties.reviewPageCommentInputHint)
    }

    private fun setupKeyboard() {
        binding.etComment.requestFocus()
        // STATE_VISIBLE asks for the keyboard on entry, and ADJUST_RESIZE shrinks the window so
        // the form is laid out above it.
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE or
                    WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
        // Posting defers showSoftInput until after the current layout pass, once the field is
        // attached and focused.
        binding.etComment.post {
            val imm = requireContext().getSystemService(InputMethodManager::class.java)
            imm?.showSoftInput(binding.etComment, InputMethodManager.SHOW_IMPLICIT)
        }
    }

    private fun onCloseClicked() {
        viewModel.trackEvent(EventTypesNew.TAG_TRIP_REVIEW_PAGE_MAYBE_LATER_CLICKED)

        val result = Bundle().apply {
            // With a null argsModel this gives rating 0, complimentIndex -1 and both flags false,
            // while selectedTags and complimentTag pass through as null.
            putFloat("rating", args.argsModel?.rating ?: 0f)
            putStringArray("selectedTags", args.argsModel?.selectedTags)
            // originalComment rather than the field text, so closing drops edits.
            putString("commentText", originalComment)
            putString("complimentTag", args.argsModel?.complimentTag)
            putInt("complimentIndex", args.argsModel?.complimentIndex ?: -1)
            putBoolean("isBlacklisted", args.argsModel?.isBlacklisted ?: false)
            putBoolean("isFavoriteDriver", args.argsModel?.isFavoriteDriver ?: false)
        }

        // With no previous entry the safe-call chain yields null and nothing is written.
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("reopen_review", true)

        // Posted before navigating back, under the same key submit uses.
        parentFragmentManager.setFragmentResult("review_comment_result", result)
        hideKeyboard()
        navigateBack()
    }

    private fun onSubmitClicked() {
        val result = Bundle().apply {
            putFloat("rating", args.argsModel?.rating ?: 0f)
            putStringArray("selectedTags", args.argsModel?.selectedTags)
            // The field text is sent as is, even when empty or unchanged.
            putString("commentText", binding.etComment.text.toString())
            putString("complimentTag", args.argsModel?.complimentTag)
            putInt("complimentIndex", args.argsModel?.complimentIndex ?: -1)
            putBoolean("isBlacklisted", args.argsModel?.isBlacklisted ?: false)
            putBoolean("isFavoriteDriver", args.argsModel?.isFavoriteDriver ?: false)
        }

        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("reopen_review", true)

        parentFragmentManager.setFragmentResult("review_comment_result", result)
        hideKeyboard()
        navigateBack()
    }

    private fun hideKeyboard() {
        val imm = requireContext().getSystemService(InputMethodManager::class.java)
        // Does nothing once the view is destroyed, because bindingOrNull is then null; focus is
        // cleared after the keyboard is hidden.
        bindingOrNull?.etComment?.let { editText ->
            imm?.hideSoftInputFromWindow(editText.windowToken, 0)
            editText.clearFocus()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs after super so the listener is detached on every view teardown.
        removeKeyboardLayoutListener()
    }

    private fun removeKeyboardLayoutListener() {
        // Removal targets the activity's content view; nulling the field afterwards makes a repeat
        // call a no-op.
        val root = requireActivity().window.decorView.findViewById<View>(android.R.id.content)
        keyboardLayoutListener?.let { listener ->
            root?.viewTreeObserver?.removeOnGlobalLayoutListener(listener)
        }
        keyboardLayoutListener = null
    }
}
