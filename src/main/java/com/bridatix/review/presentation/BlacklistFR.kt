/*
 * Shows a confirmation screen that either blocks a driver or lifts an existing block, chosen by
 * the isBlacklisted flag in the navigation argument model. setupInitialUI fills the texts for one
 * of the two modes from PoKeys. configureAccessibility reads those texts back from the views, so
 * what the screen reader announces depends on what setupInitialUI wrote. Every button ends in
 * sendResultAndGoBack, which returns the rating, comment, tags and chosen block state as a
 * fragment result, marks the previous back-stack entry to reopen the review, and then goes back.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentBlacklistBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class BlacklistFR :
    Hilt_BlacklistFR<FragmentBlacklistBinding, BlacklistVM>() {

    override fun initView() {
        setupInitialUI()
    }

    override fun initListeners() {

        // In both modes, approve reverses the current state while close and cancel keep it. A
        // blacklisted driver is unblocked only by approve (false), and a driver who is not blocked
        // is blocked only by approve (true).
        if (args.argsModel.isBlacklisted) {
            binding.btnClose.setOnClickListener {
                sendResultAndGoBack(isBlacklisted = true)
            }
            binding.btnApprove.root.setOnClickListener {
                sendResultAndGoBack(isBlacklisted = false)
            }
            binding.btnCancel.root.setOnClickListener {
                sendResultAndGoBack(true)
            }
        } else {
            binding.btnClose.setOnClickListener {
                sendResultAndGoBack(isBlacklisted = false)
            }

            binding.btnApprove.root.setOnClickListener {
                sendResultAndGoBack(isBlacklisted = true)
            }
            binding.btnCancel.root.setOnClickListener {
                sendResultAndGoBack(isBlacklisted = false)
            }
        }
    }

    override fun initObservers() {
    }

    /**
     * Parsed from the fragment's arguments on first read and reused after that.
     */
    private val args: BlacklistFRArgs by navArgs()

    private fun setupInitialUI() {


        // The favorite warning appears only when blocking, not when unblocking, and only if both
        // favorite flags are true. For example, isBlacklisted=false, isAlreadyFavoriteDriver=true
        // and isFavoriteDriver=false hide it.
        val shouldShowWarning = !args.argsModel.isBlacklisted &&
                args.argsModel.isAlreadyFavoriteDriver &&
                args.argsModel.isFavoriteDriver
        binding.layoutFavoriteWarning.visibleIf(shouldShowWarning)

        // The warning text is set in both modes, even when its layout stays hidden.
        binding.tvFavoriteWarning.text = PoKeys.get(PoKeyProperties.blockDriverPageWarningText)


        // Blacklisted mode uses the unblock wording and the confirm-button key; the other mode
        // uses the blocking wording. Both modes use the same reject-button key.
        if (args.argsModel.isBlacklisted) {
            binding.tvTitle.text =
                PoKeys.get(PoKeyProperties.blockDriverButtonActive)
            binding.tvBlacklistTitle.text =
                PoKeys.get(PoKeyProperties.blockDriverConfirmPageText)
            binding.tvBlacklistDescription.text =
                PoKeys.get(PoKeyProperties.blockDriverConfirmPageSubText)
            binding.btnApprove.btnApply.text =
                PoKeys.get(PoKeyProperties.blockDriverPageConfirmButton)
            binding.btnCancel.btnCancel.text =
                PoKeys.get(PoKeyProperties.blockDriverPageRejectButton)

       } else {
            binding.tvTitle.text =
                PoKeys.get(PoKeyProperties.blockDriverPageTitle)
            binding.tvBlacklistTitle.text =
                PoKeys.get(PoKeyProperties.blockDriverPageText)
            binding.tvBlacklistDescription.text =
                PoKeys.get(PoKeyProperties.blockDriverPageSubText)
            binding.btnApprove.btnApply.text =
                PoKeys.get(PoKeyProperties.blockDriverButton)
            binding.btnCancel.btnCancel.text =
                PoKeys.get(PoKeyProperties.blockDriverPageRejectButton)
        }


    }

    override fun configureAccessibility() {

        super.configureAccessibility()

        viewBindingScope {
            binding.btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)

            // These labels copy the current view texts, so changing a text in setupInitialUI also
            // changes what is announced.
            binding.tvTitle.accessibility {
                heading(PoKeys.headingText(binding.tvTitle.text.toString()))
            }
            binding.tvBlacklistTitle.accessibility {
                describe(binding.tvBlacklistTitle.text.toString())
            }
            binding.tvBlacklistDescription.accessibility {
                describe(binding.tvBlacklistDescription.text.toString())
            }

            binding.btnApprove.root.accessibility {
                asButton(binding.btnApprove.btnApply.text.toString())
            }


            binding.btnCancel.root.accessibility {
                asButton(binding.btnCancel.btnCancel.text.toString())
            }
            // 8 = AccessibilityEvent.TYPE_VIEW_FOCUSED: move screen reader focus to the close button
           binding.btnClose.post {
               binding.btnClose.sendAccessibilityEvent(8)

           }

        }
    }

    private fun sendResultAndGoBack(isBlacklisted: Boolean) {
        // Rating, comment and tags go back unchanged beside the new state. A listener must read
        // them with these exact keys and types.
        val resultBundle = Bundle().apply {
            putFloat("rating", args.argsModel.rating)
            putString("commentText", args.argsModel.commentText)
            putBoolean("isBlacklisted", isBlacklisted)
            putStringArray("selectedTags", args.argsModel.selectedTags)
        }

        // Delivered to a listener registered on this same FragmentManager under the key
        // "blacklistResult".
        parentFragmentManager.setFragmentResult("blacklistResult", resultBundle)

        // When there is no previous entry, the reopen flag is skipped, but the result has already
        // been sent.
        findNavController().previousBackStackEntry?.savedStateHandle?.let { handle ->
            handle["reopen_review"] = true
        }

        // Going back through the dispatcher lets any enabled back callbacks run before the
        // fragment is popped.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

}
