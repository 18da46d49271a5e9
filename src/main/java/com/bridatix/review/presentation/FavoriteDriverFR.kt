/*
 * Shows a confirmation popup that either adds a driver to favorites or removes one. The
 * isFavoriteDriver flag in the navigation argument decides the texts, the analytics events and
 * what each button hands back. Texts come from PoKeys lookups, and the accessibility labels are
 * then copied from whatever text the views hold. Each button tracks an event and then returns a
 * result. The result carries the incoming review fields unchanged plus the chosen favorite state,
 * flags the previous back-stack entry to reopen the review, and pops this screen.
 */
package com.bridatix.review.presentation

import android.os.Bundle
import android.view.accessibility.AccessibilityEvent
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentFavoriteDriverBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class FavoriteDriverFR :
    Hilt_FavoriteDriverFR<FragmentFavoriteDriverBinding, FavoriteDriverVM>() {

    private val args: FavoriteDriverFRArgs by navArgs()

    /**
     * configureAccessibility reads its labels from the views that setupInitialUI fills, so the
     * texts must be set before it runs for the labels to match.
     */
    override fun initView() {
        setupInitialUI()
        trackPageViewed()
    }

    override fun initObservers() {

    }

    /**
     * The Boolean sent back is the favorite state the driver should end up with, not which button
     * was pressed. For an existing favorite, close and cancel keep it (true) and approve removes
     * it (false). Otherwise, close and cancel leave it off (false) and approve adds it (true).
     */
    override fun initListeners() {
        if (args.argsModel.isFavoriteDriver) {
            // Closing the removal popup counts as cancelling the removal, so it logs the same
            // event as the cancel button.
            binding.btnClose.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.CANCEL_REMOVAL_FAV_DRIVER)
                sendResultAndGoBack(true)
            }
            binding.btnApprove.root.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.CONFIRM_REMOVAL_FAV_DRIVER)
                sendResultAndGoBack(false)
            }
            binding.btnCancel.root.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.CANCEL_REMOVAL_FAV_DRIVER)
                sendResultAndGoBack(true)
            }
        } else {
            binding.btnClose.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.CANCEL_FAV_DRIVER)
                sendResultAndGoBack(false)
            }
            binding.btnApprove.root.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.ADD_DRIVER_TO_FAVORITES)
                sendResultAndGoBack(true)
            }
            binding.btnCancel.root.setOnClickListener {
                viewModel.trackEvent(EventTypesNew.CANCEL_FAV_DRIVER)
                sendResultAndGoBack(false)
            }
        }

    }


    private fun setupInitialUI() {
        if (args.argsModel.isFavoriteDriver) {
            binding.tvTitle.text = PoKeys.get(PoKeyProperties.removeFavDriverPopupTitle)
            binding.tvFavoriteDriverTitle.text =
                PoKeys.get(PoKeyProperties.removeFavDriverPopupSubTitle)
            binding.tvFavoriteDriverDescription.text =
                PoKeys.get(PoKeyProperties.removeFavDriverPopupDesc)
            binding.btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.removeFavDriverCTA)
            binding.btnCancel.btnCancel.text = PoKeys.get(PoKeyProperties.removeFavDriverCancelCTA)
        } else {
            binding.tvTitle.text = PoKeys.get(PoKeyProperties.addFavDriverPopupTitle)
            binding.tvFavoriteDriverTitle.text =
                PoKeys.get(PoKeyProperties.addFavDriverPopupSubTitle)
            binding.tvFavoriteDriverDescription.text =
                PoKeys.get(PoKeyProperties.addFavDriverPopupDesc)
            binding.btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.addFavDriverPopupCTA)
            binding.btnCancel.btnCancel.text =
                PoKeys.get(PoKeyProperties.addFavDriverPopupCancelCTA)
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {

            // Close button
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)

            // Title as heading
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            // Content
            tvFavoriteDriverTitle.accessibility {
                describe(tvFavoriteDriverTitle.text.toString())
            }

            tvFavoriteDriverDescription.accessibility {
                describe(tvFavoriteDriverDescription.text.toString())
            }

            // Action buttons
            btnApprove.root.accessibility {
                asButton(btnApprove.btnApply.text.toString())
            }

            btnCancel.root.accessibility {
                asButton(btnCancel.btnCancel.text.toString())
            }

            // Posting queues the focus event behind the pending UI work, so accessibility focus
            // lands on the close button once the popup is set up.
            btnClose.post {
                btnClose.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            }
        }
    }

    /**
     * Every review field is copied from the argument unchanged so the previous screen can rebuild
     * its state; only isFavoriteDriver is replaced by the button's decision.
     */
    private fun sendResultAndGoBack(isFavoriteDriver: Boolean) {
        val result = Bundle().apply {
            putFloat("rating", args.argsModel.rating)
            putString("commentText", args.argsModel.commentText)
            putStringArray("selectedTags", args.argsModel.selectedTags)
            putBoolean("isBlacklisted", args.argsModel.isBlacklisted)
            putBoolean("isFavoriteDriver", isFavoriteDriver)
            putString("complimentTag", args.argsModel.complimentTag)
            putInt("complimentIndex", args.argsModel.complimentIndex)
        }

        // The listener must be registered on this same fragment manager under this key and read
        // the keys used above.
        parentFragmentManager.setFragmentResult("favoriteDriverResult", result)
        // When there is no previous entry, the reopen flag is skipped but the result is still
        // posted.
        findNavController().previousBackStackEntry?.savedStateHandle?.apply {
            set("reopen_review", true)
        }
        // Going back through the dispatcher lets any registered back callbacks run while this
        // screen is popped.
        requireActivity().onBackPressedDispatcher.onBackPressed()
    }

    private fun trackPageViewed() {
        val etn = if (args.argsModel.isFavoriteDriver)
            EventTypesNew.FAV_DRIVER_REMOVAL_PAGE_VIEWED
        else
            EventTypesNew.FAVORITE_DRIVER_CONFIRMATION_PAGE_VIEWED
        viewModel.trackEvent(etn)
    }
}
