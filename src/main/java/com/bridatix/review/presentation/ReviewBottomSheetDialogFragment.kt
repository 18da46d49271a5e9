/*
 * Collects a trip review in a bottom-sheet dialog: a star rating, feedback tags, a comment, a
 * compliment, and blacklist or favourite-driver choices. It returns the outcome to the caller as
 * the "review_submission_result" fragment result. The rating, tags, comment and flags live in
 * view-model flows, and collectors redraw the sheet from them. The comment, compliment, blacklist
 * and favourite-driver screens receive a snapshot of that state as navigation arguments and hand
 * edited state back through fragment results, which overwrite the view model. On approval,
 * sendReview fires the review request and any blacklist or favourite request and sets completion
 * flags. tryFinish dismisses only once every flag is set.
 */
package com.bridatix.review.presentation

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.ComplimentArgsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BlacklistRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentReviewBottomSheetDialogBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.review.domain.model.CommentArgsModel
import com.bridatix.review.util.setComplimentUI
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

/**
 * Passenger and rider reviews use different tag lists and request types, chosen by
 * argsModel.isPassenger.
 */
@AndroidEntryPoint
class ReviewBottomSheetDialogFragment :
    Hilt_ReviewBottomSheetDialogFragment<FragmentReviewBottomSheetDialogBinding, ReviewBottomSheetVM>() {

    private val args: ReviewBottomSheetDialogFragmentArgs by navArgs()
    /**
     * Resolved once, on first use, from the navigation arguments; every later read sees the same
     * model.
     */
    private val argsModel: ReviewArgsModel by lazy { args.argsModel }

    /**
     * Tag texts for a five-star rider review. Blank entries are dropped, so the feedback indices
     * sent in sendReview and resolved in prefillEditModeIfNeeded are positions in this filtered
     * list, not in the key list.
     */
    private val getStaticRiderPositiveTags = listOf(
        PoKeys.get(PoKeyProperties.mmRideReviewPositive1),
        PoKeys.get(PoKeyProperties.mmRideReviewPositive2),
        PoKeys.get(PoKeyProperties.mmRideReviewPositive3),
        PoKeys.get(PoKeyProperties.mmRideReviewPositive4),
        PoKeys.get(PoKeyProperties.mmRideReviewPositive5),
        PoKeys.get(PoKeyProperties.mmRideReviewPositive6),
        PoKeys.get(PoKeyProperties.mmRideReviewPositive7),
        PoKeys.get(PoKeyProperties.mmRideReviewPositive8),
        PoKeys.get(PoKeyProperties.tripReviewTest)
    ).filter { it.isNotEmptyOrBlank() }

    /**
     * Tag texts for a rider review of one to four stars, filtered the same way, so indices count
     * only non-blank entries.
     */
    private val getStaticRiderNegativeTags = listOf(
        PoKeys.get(PoKeyProperties.mmRideReviewNegative1),
        PoKeys.get(PoKeyProperties.mmRideReviewNegative2),
        PoKeys.get(PoKeyProperties.mmRideReviewNegative3),
        PoKeys.get(PoKeyProperties.mmRideReviewNegative4),
        PoKeys.get(PoKeyProperties.mmRideReviewNegative5),
        PoKeys.get(PoKeyProperties.mmRideReviewNegative6),
        PoKeys.get(PoKeyProperties.mmRideReviewNegative7),
        PoKeys.get(PoKeyProperties.mmRideReviewNegative8),
        PoKeys.get(PoKeyProperties.tripReviewTest)
    ).filter { it.isNotEmptyOrBlank() }

    /**
     * Filled by initDynamicPoKeys from the business-type strategy; reading either list before
     * initView has run throws UninitializedPropertyAccessException.
     */
    private lateinit var getStaticPassengerPositiveTags: List<String>
    private lateinit var getStaticPassengerNegativeTags: List<String>

    /**
     * True when the last sendReview call sent a review request; tryFinish uses it to ask for the
     * thanks toast.
     */
    private var reviewSubmitted = false
    /**
     * Completion flags checked together by tryFinish. Each starts true when no request of that
     * kind was sent, and a response collector in observeReviewInfo sets it otherwise.
     */
    private var blacklistFinished = false
    private var favoriteDriverFinished = false
    /**
     * Set true at once when no review request went out, otherwise by a reviewInfoFlow response
     * whose status is true.
     */
    private var reviewSuccess = false
    /**
     * Holds only the "DRIVER_IS_BLACKLISTED" error. When set, tryFinish puts it in the result
     * instead of any toast flag.
     */
    private var favoriteErrorMessage: String? = null
    private var shouldSendBlacklist = false
    private var shouldRemoveBlacklist = false
    /**
     * True means add the favourite driver, false means remove it, and null means send nothing.
     * sendReview recomputes it before using it.
     */
    private var favoriteDriverAction: Boolean? = null
    private lateinit var tagAdapter: ReviewCommentTagsAdapter
    private lateinit var poKeyStrategy: PoKeyStrategy
    /**
     * Tag list shown for the previous rating. The rating listener compares it with the new
     * rating's list to decide whether selected tags must be cleared.
     */
    private var lastTagList: List<String> = emptyList()
    /**
     * While either flag is true, the close button and cancel dismiss the dialog without sending
     * "review_submission_result".
     */
    private var isNavigatedToComment = false
    private var isNavigatingAwayForEdit = false

    /**
     * Order matters. The strategy must exist before initDynamicPoKeys and setupInitialTexts read
     * it. The adapter must exist before setupRecyclerView, the rating collector and
     * prefillEditModeIfNeeded touch it.
     */
    override fun initView() {
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.type)
        viewModel.setAlreadyFavoriteDriverState(argsModel.isAlreadyFavoriteDriver)
        viewModel.setFavoriteDriverState(argsModel.isFavoriteDriver)
        // A driver who is already a favourite stays ticked even when isFavoriteDriver came in
        // false.
        if (argsModel.isAlreadyFavoriteDriver) {
            viewModel.setFavoriteDriverState(true)
        }

        initDynamicPoKeys()
        initTagAdapter()
        setupInitialTexts()
        setupRatingBar()
        setupRecyclerView()
        setupCommentSection()
        setupAddresses()
        updateBlacklistUI()
        updateFavoriteDriverUI()
        // Seeds the comparison list from the bar's current value, so the first rating change has
        // something to compare against.
        lastTagList = getTagsForRating(binding.ratingBar.rating.toInt())
        // Runs after the adapter and collectors are set up, since it writes selected tags into
        // both the view model and the adapter.
        prefillEditModeIfNeeded()
        if (argsModel.type == BusinessType.COURIER) {
            viewModel.trackEvent(
                eventName = EventTypesNew.COURIER_TRIP_REVIEW_VIEWED,
                targets = listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.INSIDER,
                    EventTarget.ADJUST,
                    EventTarget.FIREBASE,
                    EventTarget.DENGAGE
                )
            )
        }
    }

    /**
     * Blank strategy entries are dropped here too, so passenger feedback indices refer to the
     * filtered lists.
     */
    private fun initDynamicPoKeys() {
        getStaticPassengerNegativeTags = poKeyStrategy.badComments.filter { it.isNotEmptyOrBlank() }
        getStaticPassengerPositiveTags = poKeyStrategy.summaryPreferences.filter { it.isNotEmptyOrBlank() }
    }

    /**
     * Multi-selection: a click only toggles the tag in the view model, and the selectedTags
     * collector in initObservers writes the new set back into the adapter.
     */
    private fun initTagAdapter() {
        tagAdapter = ReviewCommentTagsAdapter(
            onTagClick = { tag -> viewModel.toggleTag(tag) },
            singleSelectionMode = false
        )
    }

    private fun setupInitialTexts() {
        binding.apply {
            tvTitle.text = poKeyStrategy.reviewBottomSheetTitle
            // Any exception while building the description from the end date leaves the
            // description empty instead of failing the sheet.
            tvDescription.text = try {
                poKeyStrategy.getReviewBottomSheetDesc(argsModel.endDate)
            } catch (e: Exception) {
                ""
            }
            btnApprove.btnApply.text = PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetSubmit)
            btnCancel.btnCancel.text = PoKeys.get(PoKeyProperties.reviewYourLastTripBottomsheetSubmit)
            reviewComplimentInfo.tvComplimentText.text =
                PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
            blacklistInfo.tvBlacklistText.text = PoKeys.get(PoKeyProperties.blockDriverButton)
            addFavoriteDriver.tvFavoriteDriverText.text =
                PoKeys.get(PoKeyProperties.tripReviewPageAddFavDriverButton)
        }
    }

    /**
     * Two-way binding: the collector writes the view-model rating into the bar and redraws. The
     * bar listener writes user changes back through viewModel.setRating.
     */
    private fun setupRatingBar() {
        viewModelScope {
            viewModel.rating.collectFlow { newRating ->
                binding.ratingBar.rating = newRating
                updateRatingUI(newRating)
                updateApproveButtonState()
            }
        }

        // The fromUser argument is ignored, so this also runs when the collector sets the bar
        // programmatically.
        binding.ratingBar.setOnRatingBarChangeListener { _, newRating, _ ->
            val previousInt = viewModel.rating.value.toInt()
            val newInt = newRating.toInt()
            val newTags = getTagsForRating(newInt)
            // Example for a passenger: moving from 3 to 4 stars keeps the same negative list, so
            // the selections survive. Moving from 4 to 5 switches to the positive list, so the
            // selections are cleared in both the view model and the adapter.
            if (lastTagList != newTags) {
                viewModel.setSelectedTags(emptySet())
                tagAdapter.selectedTags = emptySet()
            }
            if (newInt in 1..2) updateBlacklistUI()
            // Leaving five stars drops the compliment. Unless the driver was already a favourite,
            // it also unticks the favourite choice, which is only offered at five stars.
            if (previousInt == 5 && newInt != 5) {
                resetComplimentSelection()
                if (!argsModel.isAlreadyFavoriteDriver) {
                    viewModel.setFavoriteDriverState(false)
                    updateFavoriteDriverUI()
                }
            }
            lastTagList = newTags
            // Set last, so the rating collector redraws after the tag selection has been cleared.
            viewModel.setRating(newRating)
        }

        binding.btnApprove.root.setOnClickListener { sendReview() }
    }

    private fun setupRecyclerView() {
        binding.recyclerViewTags.apply {
            // Tag chips flow left to right, wrap onto new rows and are centred in each row.
            layoutManager = FlexboxLayoutManager(requireContext()).apply {
                flexDirection = FlexDirection.ROW
                flexWrap = FlexWrap.WRAP
                justifyContent = JustifyContent.CENTER
            }
            adapter = tagAdapter
        }
    }

    private fun setupCommentSection() {
        viewModelScope {
            // A null or blank comment shows the placeholder text in the secondary colour; real
            // text uses the primary colour.
            viewModel.commentText.collectFlow { comment ->
                val placeholder = PoKeys.get(PoKeyProperties.tripSummartCommentPlaceHolder)
                val isPlaceholder = comment.isNullOrBlank()
                binding.tvComment.text = if (isPlaceholder) placeholder else comment
                binding.tvComment.setTextColor(
                    ContextCompat.getColor(
                        requireContext(),
                        if (isPlaceholder) com.bridatix.resource.R.color.text_secondary
                        else com.bridatix.resource.R.color.text_primary
                    )
                )
                // The comment also decides whether approve is enabled, so the button is
                // re-evaluated on every change.
                updateApproveButtonState()
            }
        }

        binding.tvComment.setOnClickListener {
            // Marks the sheet as left for the comment screen, so closing or cancelling it
            // afterwards sends no submission result.
            isNavigatedToComment = true
            // Snapshot of the current state for the comment screen; its "review_comment_result"
            // listener in initObservers restores the edited values. A compliment index of -1 means
            // none is chosen.
            val navDirections =
                ReviewBottomSheetDialogFragmentDirections.actionReviewBottomSheetDialogFragmentToCommentFragment(
                    CommentArgsModel(
                        rating = viewModel.rating.value,
                        selectedTags = viewModel.selectedTags.value.toTypedArray(),
                        commentText = viewModel.commentText.value,
                        complimentTag = binding.reviewComplimentInfo.tvComplimentText.text?.toString(),
                        complimentIndex = viewModel.complimentIndex.value ?: -1,
                        isBlacklisted = viewModel.blacklistState.value == true,
                        isFavoriteDriver = viewModel.favoriteDriverState.value == true
                    )
                )
            // A dynamic bottom sheet on top is closed first, then the comment screen is opened.
            if (isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) {
                navigateBack()
                viewLifecycleOwner.lifecycleScope.launch {
                    safeNavigate(navDirections)
                }
            } else {
                safeNavigate(navDirections)
            }
        }
    }

    private fun setupAddresses() {
        binding.reviewAddressInfo.tvAddress1.text = argsModel.origin
        binding.reviewAddressInfo.tvAddress2.text = argsModel.destination
    }

    /**
     * Only in edit mode, it loads the earlier review into the view model. For five stars on TAG,
     * the first prefill feedback is taken as the compliment index. Otherwise each feedback index
     * picks a tag from the list for the prefilled score. For example, score 3 with feedbacks [0,
     * 2] selects negative tags 0 and 2, and indices past the list end are dropped by getOrNull.
     */
    private fun prefillEditModeIfNeeded() {
        if (!argsModel.isEditMode) return
        val prefillRating = argsModel.prefillScore
        // Points the comparison list at the prefilled rating, so a later star change clears tags
        // only when the list really changes.
        lastTagList = getTagsForRating(prefillRating)
        viewModel.setRating(prefillRating.toFloat())
        viewModel.setCommentText(argsModel.prefillDescription)
        viewModel.setBlacklistState(argsModel.isBlacklisted)
        viewModel.setFavoriteDriverState(argsModel.isFavorited)
        // In edit mode the prefilled favourite also counts as already favourite, which
        // shouldShowFavoriteDriverLayout uses to keep the option visible.
        viewModel.setAlreadyFavoriteDriverState(argsModel.isFavorited)

        if (prefillRating == 5 && argsModel.type == BusinessType.TAG) {
            argsModel.prefillFeedbacks.firstOrNull()?.let { compIdx ->
                viewModel.setComplimentIndex(compIdx)
                binding.reviewComplimentInfo.setComplimentUI(getStaticPassengerPositiveTags.getOrNull(compIdx),
                    PoKeys.get(PoKeyProperties.tripSummarySelectPraise))
            }
        } else {
            val tagsForRating = getTagsForRating(prefillRating)
            val preSelected = argsModel.prefillFeedbacks
                .mapNotNull { idx -> tagsForRating.getOrNull(idx) }.toSet()
            viewModel.setSelectedTags(preSelected)
            tagAdapter.selectedTags = preSelected
        }

        updateBlacklistUI()
        updateFavoriteDriverUI()

        // Logged each time an edit-mode sheet is set up, with the prefilled score.
        viewModel.trackEvent(
            eventName = EventTypesNew.TRIP_REVIEW_DETAIL_OPENED,
            eventProperties = mapOf(PropertyName.REVIEWED_SCORE.toString() to prefillRating.toString())
        )
    }

    /**
     * Only in edit mode, before opening a sub-screen, it flags "reopen_review" in the previous
     * back-stack entry's saved state. It also marks the sheet so that closing it sends no
     * submission result.
     */
    private fun prepareEditSubScreenReopen() {
        if (!argsModel.isEditMode) return
        isNavigatingAwayForEdit = true
        findNavController().previousBackStackEntry
            ?.savedStateHandle
            ?.set("reopen_review", true)
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener {
            // When the user has gone to a sub-screen, the sheet just closes. Otherwise the caller
            // gets "review_submission_result" with only the trip id and no toast flags.
            if (isNavigatedToComment || isNavigatingAwayForEdit) {
                dismiss()
            } else {
                sendResultAndDismiss(
                    "review_submission_result",
                    Bundle().apply { putInt("tripId", argsModel.tripId) }
                )
            }
        }

        // The compliment screen gets the business type and the current compliment. Its
        // "complimentResult" listener restores them.
        binding.reviewComplimentLayout.setOnClickListener {
            prepareEditSubScreenReopen()
            val navDirections =
                ReviewBottomSheetDialogFragmentDirections.actionReviewBottomSheetDialogFragmentToComplimentFR(
                    ComplimentArgsModel(
                        rating = viewModel.rating.value,
                        selectedTags = viewModel.selectedTags.value.toTypedArray(),
                        commentText = viewModel.commentText.value,
                        type = argsModel.type,
                        complimentTag = binding.reviewComplimentInfo.tvComplimentText.text?.toString(),
                        complimentIndex = viewModel.complimentIndex.value ?: -1,
                        isFavoriteDriver = viewModel.favoriteDriverState.value == true
                    )
                )
            safeNavigate(navDirections)
        }

        // The blacklist screen also gets isAlreadyFavoriteDriver from the arguments, not from the
        // view model.
        binding.blacklistLayout.setOnClickListener {
            prepareEditSubScreenReopen()
            val navDirections =
                ReviewBottomSheetDialogFragmentDirections.actionReviewBottomSheetDialogFragmentToBlacklistFR(
                    ComplimentArgsModel(
                        rating = viewModel.rating.value,
                        selectedTags = viewModel.selectedTags.value.toTypedArray(),
                        commentText = viewModel.commentText.value,
                        isBlacklisted = viewModel.blacklistState.value == true,
                        isFavoriteDriver = viewModel.favoriteDriverState.value == true,
                        isAlreadyFavoriteDriver = argsModel.isAlreadyFavoriteDriver
                    )
                )
            safeNavigate(navDirections)
        }

        // The favourite-driver screen gets the compliment so it can hand it back in
        // "favoriteDriverResult".
        binding.favoriteDriverLayout.setOnClickListener {
            prepareEditSubScreenReopen()
            val navDirections =
                ReviewBottomSheetDialogFragmentDirections.actionReviewBottomSheetDialogFragmentToFavoriteDriverFR(
                    ComplimentArgsModel(
                        rating = viewModel.rating.value,
                        selectedTags = viewModel.selectedTags.value.toTypedArray(),
                        commentText = viewModel.commentText.value,
                        isBlacklisted = viewModel.blacklistState.value == true,
                        isFavoriteDriver = viewModel.favoriteDriverState.value == true,
                        complimentTag = binding.reviewComplimentInfo.tvComplimentText.text?.toString(),
                        complimentIndex = viewModel.complimentIndex.value ?: -1
                    )
                )
            safeNavigate(navDirections)
        }
    }

    /**
     * Each sub-screen answers under its own result key, and each listener overwrites the
     * view-model state with the returned values before redrawing the affected parts.
     */
    override fun initObservers() {
        viewModelScope {
            viewModel.selectedTags.collectFlow { newTags ->
                tagAdapter.selectedTags = newTags
                updateApproveButtonState()
            }
        }

        parentFragmentManager.setFragmentResultListener("review_comment_result", viewLifecycleOwner) { _, bundle ->
            val newRating = bundle.getFloat("rating", 0f)
            val newSelectedTags = bundle.getStringArray("selectedTags")?.toSet() ?: emptySet()
            val newCommentText = bundle.getString("commentText")
            val complimentIndex = bundle.getInt("complimentIndex", -1)
            viewModel.setRating(newRating)
            viewModel.setSelectedTags(newSelectedTags)
            viewModel.setCommentText(newCommentText)
            viewModel.setBlacklistState(bundle.getBoolean("isBlacklisted"))
            // When the key is absent, the current favourite state is kept as the default.
            viewModel.setFavoriteDriverState(
                bundle.getBoolean("isFavoriteDriver", viewModel.favoriteDriverState.value == true)
            )
            // Once chosen here as a favourite, the driver counts as already favourite for the
            // visibility and action rules.
            viewModel.setAlreadyFavoriteDriverState(
                viewModel.favoriteDriverState.value == true || argsModel.isAlreadyFavoriteDriver
            )
            binding.reviewComplimentInfo.setComplimentUI(bundle.getString("complimentTag"),
                PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
            )
            // A negative index means no compliment was chosen, and the current one is kept.
            if (complimentIndex >= 0) viewModel.setComplimentIndex(complimentIndex)
            updateApproveButtonState()
            updateBlacklistUI()
            updateFavoriteDriverUI()
        }

        // The compliment result leaves tags and blacklist state untouched.
        parentFragmentManager.setFragmentResultListener("complimentResult", viewLifecycleOwner) { _, bundle ->
            val complimentTag = bundle.getString("complimentTag")
            val complimentIndex = bundle.getInt("complimentIndex", -1)
            binding.reviewComplimentInfo.setComplimentUI(complimentTag,
                PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
            )
            if (complimentIndex >= 0) viewModel.setComplimentIndex(complimentIndex)
            viewModel.setRating(bundle.getFloat("rating", 0f))
            viewModel.setCommentText(bundle.getString("commentText"))
            viewModel.setFavoriteDriverState(
                bundle.getBoolean("isFavoriteDriver", viewModel.favoriteDriverState.value == true)
            )
            viewModel.setAlreadyFavoriteDriverState(
                viewModel.favoriteDriverState.value == true || argsModel.isAlreadyFavoriteDriver
            )
            updateFavoriteDriverUI()
        }

        // The favourite option is also redrawn, because shouldShowFavoriteDriverLayout hides it
        // while a one- or two-star review is blacklisting.
        parentFragmentManager.setFragmentResultListener("blacklistResult", viewLifecycleOwner) { _, bundle ->
            viewModel.setRating(bundle.getFloat("rating", 0f))
            viewModel.setCommentText(bundle.getString("commentText"))
            viewModel.setSelectedTags(bundle.getStringArray("selectedTags")?.toSet() ?: emptySet())
            viewModel.setBlacklistState(bundle.getBoolean("isBlacklisted"))
            updateBlacklistUI()
            updateFavoriteDriverUI()
        }

        parentFragmentManager.setFragmentResultListener("favoriteDriverResult", viewLifecycleOwner) { _, bundle ->
            val previousFavoriteState = viewModel.favoriteDriverState.value
            val newFavoriteState = bundle.getBoolean("isFavoriteDriver")
            val newComplimentIndex = bundle.getInt("complimentIndex", -1)
            viewModel.setRating(bundle.getFloat("rating", 0f))
            viewModel.setCommentText(bundle.getString("commentText"))
            viewModel.setSelectedTags(bundle.getStringArray("selectedTags")?.toSet() ?: emptySet())
            viewModel.setBlacklistState(bundle.getBoolean("isBlacklisted"))
            viewModel.setFavoriteDriverState(newFavoriteState)
            viewModel.setAlreadyFavoriteDriverState(newFavoriteState)
            if (newComplimentIndex >= 0) viewModel.setComplimentIndex(newComplimentIndex)
            binding.reviewComplimentInfo.setComplimentUI(bundle.getString("complimentTag"),
                PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
            )
            // A null previous state followed by true gives add. A changed state gives the new
            // value. An unchanged state gives nothing. For example, previous false and new true
            // gives true, while previous true and new true gives null.
            favoriteDriverAction = when {
                previousFavoriteState == null && newFavoriteState -> true
                previousFavoriteState != null && previousFavoriteState != newFavoriteState ->
                    newFavoriteState
                else -> null
            }
            updateBlacklistUI()
            updateFavoriteDriverUI()
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
            ratingBar.accessibility { asRatingBar() }
        }
    }

    /**
     * Approve needs a non-zero rating plus five stars, a selected tag or a non-blank comment. For
     * example, three stars with no tag and no comment shows the cancel button instead. Approve and
     * cancel always show opposite visibility.
     */
    private fun updateApproveButtonState() {
        val currentRating = viewModel.rating.value
        val currentTags = viewModel.selectedTags.value
        val currentComment = viewModel.commentText.value

        val isEnabled = currentRating != 0f && (currentRating.toInt() == 5 || currentTags.isNotEmpty() || !currentComment.isNullOrBlank())

        binding.btnApprove.root visibleIf isEnabled
        binding.btnCancel.root visibleIf !isEnabled

        binding.btnApprove.root.isEnabled = isEnabled
    }

    /**
     * The compliment picker replaces the tag chips only for five stars on a TAG passenger review.
     * At zero stars, the description and addresses show instead of the rating text, tags and
     * comment.
     */
    private fun updateRatingUI(newRating: Float) {
        val ratingInt = newRating.toInt()
        val mmCompliment = getTagsForRating(ratingInt)
        val shouldShowCompliments =
            ratingInt == 5 && argsModel.type == BusinessType.TAG && argsModel.isPassenger

        // Ratings outside 1 to 5, including 0, get no rating text.
        val ratingText = when (ratingInt) {
            1 -> poKeyStrategy.summaryOneScoreStarTitle
            2 -> poKeyStrategy.summaryTwoScoreStarTitle
            3 -> poKeyStrategy.summaryThreeScoreStarTitle
            4 -> poKeyStrategy.summaryFourScoreStarTitle
            5 -> poKeyStrategy.summaryFiveScoreStarTitle
            else -> ""
        }

        binding.apply {
            tvRatingComment.text = ratingText
            reviewComplimentLayout visibleIf shouldShowCompliments
            tvRatingComment visibleIf (newRating > 0f)
            recyclerViewTags visibleIf (newRating != 0f && mmCompliment.isNotEmpty() && !shouldShowCompliments)
            tvComment visibleIf (newRating > 0f)
            tvDescription visibleIf (newRating == 0f)
            reviewAddressInfoLayout visibleIf (newRating == 0f)
        }

        // While the compliment picker shows, the adapter keeps its previous list.
        if (!shouldShowCompliments) tagAdapter.submitList(mmCompliment)

        // Blocking is offered only to passengers on TAG or COURIER trips rated one or two stars.
        binding.blacklistLayout visibleIf (ratingInt in 1..2 && args.argsModel.isPassenger && (args.argsModel.type == BusinessType.TAG || args.argsModel.type == BusinessType.COURIER))

        // The new rating is passed explicitly, so visibility follows the rating being drawn.
        binding.favoriteDriverLayout visibleIf (shouldShowFavoriteDriverLayout(
            ratingInt = ratingInt,
        )
                )
    }

    /**
     * The chip's icon, background and text follow blacklistState. Null counts as not blacklisted.
     */
    private fun updateBlacklistUI() {
        val isBlacklisted = viewModel.blacklistState.value == true
        if (isBlacklisted) {
            binding.blacklistInfo.ivBlacklist.setImageResource(com.bridatix.resource.R.drawable.ic_blocked_driver)
            binding.blacklistInfo.root.background = ContextCompat.getDrawable(
                requireContext(),
                com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_banner_negative_low
            )
            binding.blacklistInfo.tvBlacklistText.text =
                PoKeys.get(PoKeyProperties.blockDriverButtonActive)
        } else {
            binding.blacklistInfo.ivBlacklist.setImageResource(com.bridatix.resource.R.drawable.ic_not_blocked_driver)
            binding.blacklistInfo.root.background = ContextCompat.getDrawable(
                requireContext(),
                com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_default
            )
            binding.blacklistInfo.tvBlacklistText.text =
                PoKeys.get(PoKeyProperties.blockDriverButton)
        }
        // The sheet content may have changed height, so the sheet is re-laid out after the update.
        refreshBottomSheetContent()
    }

    /**
     * The heart icon and text follow favoriteDriverState, with null counting as not favourite.
     * Visibility uses the rating currently held in the view model.
     */
    private fun updateFavoriteDriverUI() {
        val isFavorite = viewModel.favoriteDriverState.value == true
        if (isFavorite) {
            binding.addFavoriteDriver.ivHeart.setImageResource(com.bridatix.resource.R.drawable.ic_heart_filled)
            binding.addFavoriteDriver.tvFavoriteDriverText.text =
                PoKeys.get(PoKeyProperties.tripFavDriverLabel)
        } else {
            binding.addFavoriteDriver.ivHeart.setImageResource(com.bridatix.resource.R.drawable.ic_hearth_empty)
            binding.addFavoriteDriver.tvFavoriteDriverText.text =
                PoKeys.get(PoKeyProperties.tripReviewPageAddFavDriverButton)
        }
        binding.favoriteDriverLayout.visibleIf(
            shouldShowFavoriteDriverLayout()
        )
        refreshBottomSheetContent()
    }

    /**
     * Shown only for passengers on TAG or COURIER trips, never while a one- or two-star review is
     * blacklisting, and otherwise when the driver is already a favourite or the rating is five.
     * For example, four stars with no prior favourite is hidden, while two stars, not blacklisted
     * and already favourite, is shown.
     */
    private fun shouldShowFavoriteDriverLayout(
        ratingInt: Int = viewModel.rating.value.toInt()
    ): Boolean {
        val isEligibleRole = argsModel.isPassenger &&
                (argsModel.type == BusinessType.TAG || argsModel.type == BusinessType.COURIER)
        if (!isEligibleRole) return false

        val isBlacklistedMode = ratingInt in 1..2 && viewModel.blacklistState.value == true
        if (isBlacklistedMode) return false

        return argsModel.isAlreadyFavoriteDriver || ratingInt == 5
    }

    private fun sendReview() {
        // A tap while the sent requests still load sends nothing again; once they answered
        // without closing the sheet, a tap sends again.
        if (viewModel.loadingState.value) return
        // The rating is taken from the bar, while the comment comes from the view model and the
        // tags from the adapter.
        val rating = binding.ratingBar.rating.toInt()
        val commentText = viewModel.commentText.value
        // A blank earlier description counts as none when comparing edits below.
        val initialNotes = argsModel.prefillDescription?.takeIf { it.isNotBlank() }
        val selectedTags = tagAdapter.selectedTags

        // A block request goes out only for one or two stars and only when the trip was not
        // already blacklisted. An unblock request goes out when it was blacklisted and the user
        // cleared the choice.
        shouldSendBlacklist = viewModel.blacklistState.value == true && rating in 1..2 && !argsModel.isBlacklisted
        shouldRemoveBlacklist = argsModel.isBlacklisted && viewModel.blacklistState.value != true
        favoriteDriverAction = resolveFavoriteDriverAction(rating, shouldSendBlacklist)

        val feedbackTags = getTagsForRating(rating)

        if (argsModel.isPassenger) {
            val tripId = argsModel.tripId
            // For a five-star TAG review, the feedback is the compliment index alone. Otherwise it
            // is the position of each selected tag in the rating's list, with unknown tags
            // dropped. For example, selected {"B"} against [A, B, C] gives [1].
            val indices = if (rating == 5 && argsModel.type == BusinessType.TAG) {
                viewModel.complimentIndex.value?.let(::listOf) ?: emptyList()
            } else {
                selectedTags.mapNotNull { tagText -> feedbackTags.indexOf(tagText).takeIf { it >= 0 } }
            }
            val tripReviewRequest = TripReviewRequest(tripId, rating, indices, commentText)

            if (argsModel.isEditMode) {
                // Earlier feedback indices are compared only where they still fit the current tag
                // list, except for the five-star compliment case.
                val bases = if (rating == 5 && argsModel.type == BusinessType.TAG) {
                    argsModel.prefillFeedbacks
                } else {
                    argsModel.prefillFeedbacks.filter { it in feedbackTags.indices }
                }
                // An edited review is only sent when stars, feedbacks or description changed.
                val tagsChanged = tripReviewRequest.stars != argsModel.prefillScore ||
                    tripReviewRequest.feedbacks.toSet() != bases.toSet() ||
                    tripReviewRequest.description?.takeIf(String::isNotBlank) != initialNotes
                // When nothing changed, no update goes out, reviewSuccess becomes true below and
                // the sheet can close without waiting for a review response.
                reviewSubmitted = tagsChanged
                if (tagsChanged) viewModel.updateTripReview(tripReviewRequest)
            } else {
                viewModel.setReviewInfo(tripReviewRequest, argsModel.type)
                reviewSubmitted = true
            }

            if (shouldSendBlacklist) viewModel.sendBlacklistRequest(
                BlacklistRequest(args.argsModel.tripId)
            ) else if (shouldRemoveBlacklist) viewModel.removeBlacklistRequest(
                args.argsModel.tripId
            )
            when (favoriteDriverAction) {
                true -> viewModel.addFavoriteDriver(args.argsModel.tripId)
                false -> viewModel.removeFavoriteDriver(args.argsModel.tripId)
                null -> Unit
            }
            // These flags count as finished from the start when the matching request was not sent.
            blacklistFinished = !shouldSendBlacklist && !shouldRemoveBlacklist
            favoriteDriverFinished = favoriteDriverAction == null
            reviewSuccess = !reviewSubmitted
        } else {
            // Rider reviews send no blacklist or favourite request, so only the review response
            // remains to wait for. A null comment is sent as an empty string.
            val riderReviewRequest =
                RiderReviewRequest(argsModel.tripId, rating, commentText ?: "", selectedTags.mapNotNull { tagText -> feedbackTags.indexOf(tagText).takeIf { it >= 0 } })
            viewModel.setRiderReview(riderReviewRequest)
            reviewSubmitted = true
            reviewSuccess = false
            blacklistFinished = true
            favoriteDriverFinished = true
        }

        // The response collectors start after the flags are set. The direct tryFinish call closes
        // the sheet right away when no request needed an answer.
        observeReviewInfo()
        tryFinish()

        // In edit mode, analytics are logged only when an update was actually sent.
        if (argsModel.isEditMode && reviewSubmitted) {
            viewModel.trackEvent(
                eventName = EventTypesNew.TRIP_REVIEW_UPDATED,
                eventProperties = mapOf(PropertyName.UPDATED_SCORE.toString() to rating.toString())
            )
        } else if (!argsModel.isEditMode) {
            val eventName = if (argsModel.type == BusinessType.TAG) {
                EventTypesNew.TAG_TRIP_REVIEWED
            } else {
                EventTypesNew.COURIER_TRIP_REVIEWED
            }

            viewModel.trackEvent(
                eventName = eventName,
                eventProperties = mapOf(
                    PropertyName.STAR_COUNT.toString() to rating.toString(),
                    PropertyName.LABEL.toString() to selectedTags.joinToString(","),
                    PropertyName.COMMENT_TEXT.toString() to (viewModel.commentText.value ?: ""),
                    PropertyName.DRIVER_BLOCKED.toString() to shouldSendBlacklist.toString().replaceFirstChar { it.uppercase() },
                    PropertyName.IS_FAVORITE.toString() to if(viewModel.favoriteDriverState.value == true) "Y" else "N"
                )
            )
        }
    }

    /**
     * An already-favourite driver is removed when the review blocks him or the favourite choice
     * was cleared. Otherwise a favourite is added only for five stars with the choice ticked. For
     * example, four stars ticked but not already favourite gives null.
     */
    private fun resolveFavoriteDriverAction(
        rating: Int,
        shouldSendBlacklist: Boolean
    ): Boolean? {
        val wasAlreadyFavorite = argsModel.isAlreadyFavoriteDriver
        val isSelectedAsFavorite = viewModel.favoriteDriverState.value == true
        return when {
            wasAlreadyFavorite -> if (shouldSendBlacklist || !isSelectedAsFavorite) false else null
            rating == 5 && isSelectedAsFavorite -> true
            else -> null
        }
    }

    /**
     * A review response counts only when its status is true. Any non-null blacklist or favourite
     * response counts as done. An add-favourite error also finishes the favourite step, and only
     * "DRIVER_IS_BLACKLISTED" is kept for the result.
     */
    private fun observeReviewInfo() {
        viewModelScope {
            viewModel.reviewInfoFlow.collectFlow { response ->
                if (response?.status == true) {
                    reviewSuccess = true
                    tryFinish()
                }
            }

            viewModel.blacklistResponse.collectFlow { response ->
                if (response != null) {
                    blacklistFinished = true
                    tryFinish()
                }
            }

            viewModel.favoriteDriverResponse.collectFlow { response ->
                if (response != null) {
                    favoriteDriverFinished = true
                    tryFinish()
                }
            }

            viewModel.addFavoriteError.collectFlow { errorMsg ->
                if (errorMsg != null) {
                    if (errorMsg == "DRIVER_IS_BLACKLISTED") {
                        favoriteErrorMessage = errorMsg
                    }
                    favoriteDriverFinished = true
                    tryFinish()
                }
            }
        }
    }

    /**
     * Runs after each response and once directly from sendReview, and acts only when all three
     * flags are true. The result carries at most one message: the favourite error first, then
     * blocked, then unblocked, then thanks. It always carries the rating, trip id and favourite
     * state.
     */
    private fun tryFinish() {
        if (reviewSuccess && blacklistFinished && favoriteDriverFinished) {
            val bundle = Bundle()

            favoriteErrorMessage?.let {
                bundle.putString("favorite_error_message", it)
            } ?: when {
                shouldSendBlacklist     -> bundle.putBoolean("show_driver_blocked_toast", true)
                shouldRemoveBlacklist   -> bundle.putBoolean("show_driver_unblocked_toast", true)
                reviewSubmitted         -> bundle.putBoolean("show_thanks_toast", true)
                else                    -> Unit
            }

            bundle.putFloat("rating", viewModel.rating.value)
            bundle.putInt("tripId", args.argsModel.tripId)

            val isFavorite = viewModel.favoriteDriverState.value == true
            bundle.putBoolean("isFavoriteDriver", isFavorite)

            sendResultAndDismiss("review_submission_result", bundle)
        }
    }

    /**
     * Non-passenger reviews use the rider lists, and passenger reviews use the strategy lists. A
     * rating of 0 or outside 1 to 5 gets an empty list.
     */
    private fun getTagsForRating(rating: Int): List<String> {
        return when {
            !argsModel.isPassenger && rating == 5 -> getStaticRiderPositiveTags
            !argsModel.isPassenger && rating in 1..4 -> getStaticRiderNegativeTags
            argsModel.isPassenger && rating in 1..4 -> getStaticPassengerNegativeTags
            argsModel.isPassenger && rating == 5 -> getStaticPassengerPositiveTags
            else -> emptyList()
        }
    }

    /**
     * Clears the stored compliment index and puts the picker back to its placeholder text.
     */
    private fun resetComplimentSelection() {
        viewModel.clearComplimentIndex()
        binding.reviewComplimentInfo.setComplimentUI(null,
            PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
        )
    }

    /**
     * Posted, so it runs after the current layout pass. It is skipped if the fragment or its view
     * has gone, or if the dialog has no Material bottom-sheet view.
     */
    private fun refreshBottomSheetContent() {
        val rootView = binding.rootView
        rootView.post {
            if (!isAdded || view == null || !rootView.isAttachedToWindow) return@post
            val bottomSheet = dialog
                ?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
                ?: return@post

            bottomSheet.layoutParams?.let { params ->
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT
                bottomSheet.layoutParams = params
            }

            BottomSheetBehavior.from(bottomSheet).apply {
                // Moving to collapsed and then to expanded settles the sheet at the expanded
                // position for its current height.
                state = BottomSheetBehavior.STATE_COLLAPSED
                state = BottomSheetBehavior.STATE_EXPANDED
            }
        }
    }

    /**
     * Back press or outside tap follows the same rule as the close button. After leaving for a
     * sub-screen, no submission result is sent.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!isNavigatedToComment && !isNavigatingAwayForEdit) {
            sendResultAndDismiss("review_submission_result", Bundle().apply { putInt("tripId", argsModel.tripId) })
        }
    }
}
