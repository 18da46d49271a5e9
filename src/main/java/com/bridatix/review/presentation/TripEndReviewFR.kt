/*
 * Shows the end-of-trip review screen. The user rates a finished ride with stars, picks feedback
 * tags, writes a comment or picks a compliment, and can block or favorite the driver before
 * submitting. initView seeds the view model from the navigation arguments. It then either renders
 * the ride summary directly or requests the last completed trip, and that trip's arrival fills in
 * the payment info and the favorite state. initObservers keeps the views in step with the view
 * model's flows and with the results that the comment, compliment, favorite-driver and dialog
 * screens hand back. Rating, tags, comment and favorite state live in the view model, while the
 * blacklist choice, the one-time guards and the submission completion flags are fields here; on
 * submit the screen returns to the main screen only after every request it sent has answered.
 */
package com.bridatix.review.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.StrikethroughSpan
import androidx.activity.OnBackPressedCallback
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.ComplimentArgsModel
import com.bridatix.base.basepackage.domain.entitiy.model.DiscountsModel
import com.bridatix.base.basepackage.domain.entitiy.model.GetLastCompletedTripModel
import com.bridatix.base.basepackage.domain.entitiy.request.BlacklistRequest
import com.bridatix.base.basepackage.domain.entitiy.request.RiderReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.request.TripReviewRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.CampaignSource
import com.bridatix.base.basepackage.domain.entitiy.type.ClaimStatusType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.popAllStackAndNavigate
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeyStrategyFactory
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asPrimaryButton
import com.bridatix.local.pokey.ext.asSecondaryDisabledButton
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentTripEndReviewBinding
import com.bridatix.menu.campaign.domain.CampaignNavArgsModel
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.review.domain.model.CommentArgsModel
import com.bridatix.review.util.setComplimentUI
import dagger.hilt.android.AndroidEntryPoint

/**
 * Extends the Hilt-generated base class, typed with the view binding and view model it uses. The
 * fields below belong to the fragment instance, so they keep their values while the view is
 * destroyed and rebuilt, for example when the user comes back from a child screen. Several
 * one-time guards rely on this.
 */
@AndroidEntryPoint
class TripEndReviewFR: Hilt_TripEndReviewFR<FragmentTripEndReviewBinding,TripEndReviewVM>() {

    /**
     * Completion flags read by tryFinish. sendReview resets them all. It sets a flag to true at
     * once when its request is not sent, and otherwise the matching response collector sets it
     * later.
     */
    private var reviewSuccess = false
    private var blacklistFinished = false
    private var favoriteDriverFinished = false
    /**
     * The block choice is kept only in this fragment. Block and unblock dialog results and the
     * comment screen's result set it, and the rating listener clears it when the rating leaves
     * 1..2.
     */
    private var isBlacklisted = false
    /**
     * The favorite status the driver had when the review began. It decides whether submission may
     * remove a favorite, and whether the favorite row stays visible below five stars.
     */
    private var initiallyAlreadyFavoriteDriver = false
    /**
     * Tri-state request choice: true adds the favorite, false removes it, and null sends nothing.
     * The favorite-driver result writes it, but sendReview recomputes it before use.
     */
    private var favoriteDriverAction: Boolean? = null
    private var isFavoriteRemovedByUserInSession = false
    /**
     * Makes sure the favorite state is taken from the last completed trip only once, so a later
     * emission cannot overwrite what the user changed.
     */
    private var isFavoriteStateInitializedFromLastCompletedTrip = false
    /**
     * Keeps the navigation-argument favorite state from being applied again each time initView
     * runs on a rebuilt view.
     */
    private var isArgsInitialized = false
    private lateinit var poKeyStrategy: PoKeyStrategy

    private val args by navArgs<TripEndReviewFRArgs>()
    /**
     * Lazy, so the navigation arguments are read on first use, after the fragment has its
     * arguments bundle.
     */
    private val argsModel: TripEndReviewArgsModel by lazy { args.argsModel }
    private lateinit var tagAdapter: ReviewCommentTagsAdapter
    private var isRatingListenerAttached = false
    private lateinit var ongoingCampaignAdapter: OngoingCampaignAdapter
    /**
     * Set before the drop-off warning is shown, so each fragment instance shows it at most once.
     */
    private var dropOffWarningHandled = false

    /**
     * Blank entries are dropped. A tag's position in this list is what sendReview sends as a
     * feedback id, so positions count only the non-blank entries.
     */
    private fun getStaticPassengerNegativeTags(): List<String> =
        poKeyStrategy.badComments.filter { it.isNotEmptyOrBlank() }

    private fun getStaticPassengerPositiveTags(): List<String> =
        poKeyStrategy.summaryPreferences.filter { it.isNotEmptyOrBlank() }

    /**
     * Reads nine keys on every call and drops blank ones. For example, if the third key is blank,
     * the fourth key's text ends up at index 2 in the list used for both display and request ids.
     */
    private fun getStaticRiderPositiveTags(): List<String> {
            return listOf(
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
    }

    /**
     * Negative counterpart of the rider list above, with the same blank filtering and the same
     * index shift.
     */
    private fun getStaticRiderNegativeTags(): List<String> {
            return listOf(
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
    }

    /**
     * The order of these calls matters. poKeyStrategy must be set before applyArgs reads summary
     * titles from it, and tagAdapter must exist before setupRecyclerView attaches it.
     * updateFavoriteDriverUI runs last so that it sees the favorite state applyArgs placed in the
     * view model.
     */
    override fun initView() {
        poKeyStrategy = PoKeyStrategyFactory.getStrategy(argsModel.type)
        registerSessionReplayMasking()
        applyArgs()
        initTagAdapter()
        setupOngoingCampaignsRecyclerView()
        setupInitialTexts()
        setupRecyclerView()
        setupCommentSection()
        setupBackPress()
        updateFavoriteDriverUI()

        // A reviewType other than -1 marks an MM ride review throughout this screen. In that case
        // the inherited screenBusinessType is MM, whatever type the arguments carry.
        val screenBusinessType = if (viewModel.reviewType != -1) BusinessType.MM else argsModel.type
        this.screenBusinessType = screenBusinessType
        // Only courier reviews log a viewed event here. Other types log their summary view from
        // setupCardInfo instead.
        if (argsModel.type == BusinessType.COURIER) {
            viewModel.trackEvent(
                EventTypesNew.COURIER_TRIP_REVIEW_VIEWED,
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
     * The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
     * System back behaves exactly like the close icon.
     */
    private fun setupBackPress() {
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                clearAndNavMain()
            }
        })
    }

    private fun clearAndNavMain() {
        // The two results are opposites. triggerListAvailables carries true only for an MM review,
        // and reviewInfo carries true only for a non-MM review.
        setFragmentResult("triggerListAvailables", bundleOf("result" to (viewModel.reviewType != -1)))
        setFragmentResult("reviewInfo", bundleOf("result" to (viewModel.reviewType == -1)))
        // The ride's end answer says whether the home then asks for the app's rating.
        setFragmentResult("showRateUs", bundleOf("result" to (viewModel.endRideModel?.showRateUs == true)))
        // Clears the whole back stack before opening the main screen, so back cannot return to
        // this review.
        popAllStackAndNavigate((TripEndReviewFRDirections.actionGlobalMainFr()))
    }

    /**
     * Copies reviewType, the ride-end model and the card details into the view model on every view
     * creation, because later code reads them from there.
     */
    private fun applyArgs() {
        viewModel.reviewType = argsModel.reviewType
        viewModel.endRideModel = argsModel.rideEndModel
        viewModel.cardDetail = argsModel.cardListModel

        // Runs only once per fragment. Otherwise, coming back from a child screen would reset
        // favorite toggles the user made to the navigation-argument values.
        if (!isArgsInitialized) {
            initiallyAlreadyFavoriteDriver = argsModel.isAlreadyFavoriteDriver
            viewModel.setAlreadyFavoriteDriverState(initiallyAlreadyFavoriteDriver)
            viewModel.setFavoriteDriverState(argsModel.isFavoriteDriver)
            // A driver who was already a favorite starts as favorited, even if isFavoriteDriver in
            // the arguments was false.
            if (initiallyAlreadyFavoriteDriver) {
                viewModel.setFavoriteDriverState(true)
            }
            isArgsInitialized = true
        }

        // The MM path has everything it needs in the ride-end model, so the summary is drawn right
        // away and no trip request is made.
        if (viewModel.reviewType != -1) {
            binding.tvHeader.text = PoKeys.get(PoKeyProperties.micromobilityRideSummaryTitle)

            viewModel.endRideModel?.let { rideEndModel ->
                val realPrice = rideEndModel.realPrice
                setupCardInfo(
                    cardLabel = viewModel.cardDetail?.nameOnCard?.takeIf { it.isNotEmpty() } ?: PoKeys.get(PoKeyProperties.paymentOptionsCash),
                    lastFourDigits = rideEndModel.lastFourDigits ?: "",
                    totalPrice = rideEndModel.chargedPrice,
                    discountedPrice = if (rideEndModel.chargedPrice == realPrice) {
                        0f
                    } else {
                        realPrice
                    },
                    cardProvider = viewModel.cardDetail?.cardProvider ?: -1,
                    campaigns = rideEndModel.discounts?.firstOrNull()
                )
            }
        } else {
            // The non-MM path waits for getLastCompletedTripFlow. Its collector fills the card and
            // price info and the favorite state.
            binding.tvHeader.text = poKeyStrategy.summaryTitle
            viewModel.getLastCompletedTrip()
        }

        binding.tvTitle.text = poKeyStrategy.summaryRateTitle
    }

    /**
     * A tag tap only toggles the tag in the view model. The highlighted set comes back to the
     * adapter through the selectedTags collector.
     */
    private fun initTagAdapter() {
        tagAdapter = ReviewCommentTagsAdapter(
            { tag -> viewModel.toggleTag(tag) },
            false
        )
    }

    private fun setupInitialTexts() {
        binding.btnNext.btnApply.text = PoKeys.get(PoKeyProperties.alertOKButtonTitle)
        binding.reviewComplimentInfo.tvComplimentText.text = PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
        binding.blacklistInfo.tvBlacklistText.text = PoKeys.get(PoKeyProperties.blockDriverButton)
        binding.addFavoriteDriver.tvFavoriteDriverText.text = PoKeys.get(PoKeyProperties.tripReviewPageAddFavDriverButton)
    }

    /**
     * Tag chips flow left to right, wrap onto new lines and are centered on each line.
     */
    private fun setupRecyclerView() {
        val flexboxLayoutManager = FlexboxLayoutManager(requireContext()).apply {
            flexDirection = FlexDirection.ROW
            flexWrap = FlexWrap.WRAP
            justifyContent = JustifyContent.CENTER
        }

        binding.recyclerViewTags.layoutManager = flexboxLayoutManager
        binding.recyclerViewTags.adapter = tagAdapter
    }

    private fun setupOngoingCampaignsRecyclerView() {
        // Opening a campaign passes only its id. The other navigation fields get fixed defaults:
        // nulls, false, NOT_APPLICABLE, the TAG source, zeros and an empty string.
        ongoingCampaignAdapter = OngoingCampaignAdapter { campaign ->
            safeNavigate(
                TripEndReviewFRDirections.actionTripEndReviewFRToCampaignDetailFR(
                    CampaignNavArgsModel(
                        campaign.id,
                        null,
                        null,
                        null,
                        null,
                        false,
                        ClaimStatusType.NOT_APPLICABLE,
                        CampaignSource.TAG,
                        0,
                        0,
                        0,
                        "",
                        0
                    )
                )
            )
        }
        // Ongoing campaigns are listed vertically. The list is filled by the ongoingCampaigns
        // collector.
        binding.rvOngoingCampaigns.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = ongoingCampaignAdapter
        }
    }

    private fun setupCommentSection() {
        // When the comment is null or blank, the row shows the placeholder in the secondary text
        // color. A comment change can enable or disable the approve button.
        viewModelScope { vm ->
            collectFlow(vm.commentText) { comment ->
                val placeholder = PoKeys.get(PoKeyProperties.tripSummartCommentPlaceHolder)
                binding.tvComment.text = if (!comment.isNullOrBlank()) comment else placeholder
                binding.tvComment.setTextColor(getCommentColor(comment))
                updateApproveButtonState()
            }
        }

        // Packs the current review state so the comment screen can send all of it back in
        // review_comment_result. Here the rating is read from the rating bar itself, not from the
        // view model.
        binding.tvComment.setOnClickListener {
            val args = CommentArgsModel(
                rating = binding.ratingBar.rating,
                selectedTags = viewModel.selectedTags.value.toTypedArray(),
                commentText = viewModel.commentText.value,
                complimentTag = binding.reviewComplimentInfo.tvComplimentText.text?.toString(),
                complimentIndex = viewModel.complimentIndex.value ?: -1,
                isBlacklisted = isBlacklisted,
                isFavoriteDriver = viewModel.favoriteDriverState.value == true
            )
            // The compliment label's current text is passed as complimentTag, so a compliment
            // chosen earlier survives the round trip.
            safeNavigate(TripEndReviewFRDirections.actionTripEndReviewFragmentToCommentFragment(args))
        }

        // The compliment screen also gets the business type. It returns its choice in
        // complimentResult.
        binding.reviewComplimentLayout.setOnClickListener {
            val complimentArgs = ComplimentArgsModel(
                rating = viewModel.rating.value,
                selectedTags = viewModel.selectedTags.value.toTypedArray(),
                commentText = viewModel.commentText.value,
                type = argsModel.type,
                complimentTag = binding.reviewComplimentInfo.tvComplimentText.text?.toString(),
                complimentIndex = viewModel.complimentIndex.value ?: -1,
                isFavoriteDriver = viewModel.favoriteDriverState.value == true
            )
            safeNavigate(
                TripEndReviewFRDirections.actionTripEndReviewFRToComplimentFR(complimentArgs)
            )
        }

        // The same row toggles between blocking and unblocking. The dialog's answer arrives
        // through the blockDriver or unblockDriver result.
        binding.blacklistLayout.setOnClickListener {
            if (isBlacklisted) {
                unblockDriverDialog()
            } else {
                blockDriverDialog()
            }
        }

        // Unlike the compliment arguments, these carry the blacklist state and no type. The answer
        // comes back in favoriteDriverResult.
        binding.favoriteDriverLayout.setOnClickListener {
            val favoriteDriverArgs = ComplimentArgsModel(
                rating = viewModel.rating.value,
                selectedTags = viewModel.selectedTags.value.toTypedArray(),
                commentText = viewModel.commentText.value,
                isBlacklisted = isBlacklisted,
                isFavoriteDriver = viewModel.favoriteDriverState.value == true,
                complimentTag = binding.reviewComplimentInfo.tvComplimentText.text?.toString(),
                complimentIndex = viewModel.complimentIndex.value ?: -1
            )
            safeNavigate(
                TripEndReviewFRDirections.actionTripEndReviewFRToFavoriteDriverFR(
                    favoriteDriverArgs
                )
            )
        }
    }

    /**
     * Returns a resolved color integer, not a resource id. It uses the primary color for real text
     * and the secondary color for the placeholder.
     */
    private fun getCommentColor(comment: String?): Int {
        return ContextCompat.getColor(
            requireContext(),
            if (!comment.isNullOrBlank()) R.color.text_primary else R.color.text_secondary
        )
    }

    /**
     * Wires the close and submit actions and listens for dialog results keyed by the names passed
     * to the bottom sheets.
     */
    override fun initListeners() {
        viewBindingScope {
            ivClose.setOnClickListener {
                clearAndNavMain()
            }

            // Guarded inside, so calling it again while the view lives does not stack listeners.
            attachRatingListener()
            btnNext.apply {
                root.setOnClickListener {
                    sendReview()
                }
            }
        }
        // Only a true result changes state. The favorite row is refreshed too, because a blocked
        // driver at 1 or 2 stars hides it.
        getParentResultExt("blockDriver"){
            it?.let {
                if(it.getBoolean("result")) {
                    isBlacklisted = true
                    updateBlacklistUI()
                    updateFavoriteDriverUI()
                }
            }
        }
        getParentResultExt("unblockDriver"){
            it?.let {
                if(it.getBoolean("result")) {
                    isBlacklisted = false
                    updateBlacklistUI()
                    updateFavoriteDriverUI()
                }
            }
        }

        // The checks run in order. An explicit close is tested first, then the cancel (negative)
        // button, which dials the call center, then the approve result. A bundle with none of
        // these set does nothing.
        getParentResultExt("dropOffWarningDialog") {
            it?.let {
                when {
                    it.getBoolean("dialogCloseButton", false) -> {
                        viewModel.trackDropOffWarningClosed()
                    }

                    it.getBoolean("cancel") -> {
                        viewModel.trackDropOffWarningCallCenter()
                        openCallCenterDialer()
                    }

                    it.getBoolean("result") -> {
                        viewModel.trackDropOffWarningClosed()
                    }
                }
            }
        }
    }

    /**
     * Collectors run against the view model, and the listeners registered here use
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun initObservers() {
        viewModelScope { vm ->

            collectFlow(vm.selectedTags) { tags ->
                tagAdapter.selectedTags = tags
                updateApproveButtonState()
            }

            // Only a status of true counts as success. A false or null response leaves
            // reviewSuccess unset, and the screen stays open.
            collectFlow(viewModel.reviewInfoFlow) {
                if (it?.status == true) {
                    reviewSuccess = true
                    tryFinish()
                }
            }

            // Any non-null blacklist response counts as finished, whatever it contains.
            collectFlow(viewModel.blacklistResponse) {
                if (it != null) {
                    blacklistFinished = true
                    tryFinish()
                }
            }

            collectFlow(viewModel.favoriteDriverResponse) {
                if (it != null) {
                    favoriteDriverFinished = true
                    tryFinish()
                }
            }

            // The MM path finishes here on its own and skips tryFinish and the toast result. Only
            // showRateUs is passed on.
            collectFlow(viewModel.reviewRideInfoFlow) {
                if (it?.status == true) {
                    setFragmentResult("showRateUs", bundleOf("result" to (viewModel.endRideModel?.showRateUs == true)))
                    popAllStackAndNavigate((TripEndReviewFRDirections.actionGlobalMainFr()))
                }
            }

            // Setting the bar's rating from here fires the rating listener. That listener returns
            // early because the view model already holds the same value, so the selected tags are
            // not cleared.
            collectFlow(vm.rating) { rating ->
                binding.ratingBar.rating = rating.toFloat()
                updateRatingUI(rating)
                updateTagsForRating(rating.toInt())
                updateApproveButtonState()
            }

            // Reacts to the last completed trip that applyArgs requested on the non-MM path.
            collectFlow(vm.getLastCompletedTripFlow) {
                it?.let { completedTrip ->
                    if (completedTrip.isReviewed) {
                        popAllStackAndNavigate(TripEndReviewFRDirections.actionGlobalMainFr())
                        return@collectFlow
                    }

                    // The favorite state arriving with the trip replaces the argument-based state
                    // once, including initiallyAlreadyFavoriteDriver.
                    if (!isFavoriteStateInitializedFromLastCompletedTrip) {
                        initiallyAlreadyFavoriteDriver = completedTrip.favoriteDriver
                        viewModel.setAlreadyFavoriteDriverState(completedTrip.favoriteDriver)
                        viewModel.setFavoriteDriverState(completedTrip.favoriteDriver)
                        isFavoriteStateInitializedFromLastCompletedTrip = true
                        updateFavoriteDriverUI()
                    }

                    // A null totalPrice becomes -1, which setupCardInfo reads as "hide price". The
                    // discounted price also falls back to -1 when it or the total is missing.
                    completedTrip.bookingPaymentInfo?.let { bookingPaymentInfo ->
                        setupCardInfo(
                            cardLabel = bookingPaymentInfo.detail?.cardLabel?.takeIf { it.isNotEmpty() } ?: PoKeys.get(PoKeyProperties.paymentOptionsCash),
                            lastFourDigits = bookingPaymentInfo.detail?.lastFourDigits ?: "",
                            totalPrice = completedTrip.totalPrice?.toFloat() ?: -1f,
                            discountedPrice = if (completedTrip.totalPrice != null) {
                                completedTrip.discountedPrice?.toFloat() ?: -1f
                            } else {
                                -1f
                            },
                            cardProvider = bookingPaymentInfo.detail?.cardProvider ?: 0
                        )
                    }
                    // Called after the card info so that the warning appears over a filled
                    // summary. It stays idle on every emission after the first display.
                    maybeShowDropOffWarning(completedTrip)
                }
            }

            // The campaign section is hidden whenever the list is empty.
            collectFlow(vm.ongoingCampaigns) { campaigns ->
                binding.layoutOngoingCampaigns.visibleIf(campaigns.isNotEmpty())
                ongoingCampaignAdapter.submitList(campaigns)
            }

            // Yorum sonuçlarını dinle
            parentFragmentManager.setFragmentResultListener("review_comment_result", viewLifecycleOwner) { _, bundle ->
                // Rating'i güncelle
                val ratingFromResult = bundle.getFloat("rating", 0f)

                // Tag ve yorumları güncelle
                val selectedTags = bundle.getStringArray("selectedTags")?.toSet() ?: emptySet()
                // The comment screen's result replaces the rating, tags, comment, blacklist and
                // favorite state here. A missing rating becomes 0, which hides the approve button.
                val commentText = bundle.getString("commentText")
                val complimentIndex = bundle.getInt("complimentIndex", -1)
                val blacklisted = bundle.getBoolean("isBlacklisted", false)
                // If the key is absent, the current favorite state is kept rather than reset to
                // false.
                val favoriteDriver = bundle.getBoolean(
                    "isFavoriteDriver",
                    viewModel.favoriteDriverState.value == true
                )

                viewModel.setRating(ratingFromResult)
                viewModel.setSelectedTags(selectedTags)
                viewModel.setCommentText(commentText)
                // The comment result writes the blacklist state to the view model, but the
                // isBlacklisted field, which drives the UI and the request, is not changed here.
                viewModel.setBlacklistState(blacklisted)
                viewModel.setFavoriteDriverState(favoriteDriver)
                // Once a driver is favorited in this session, the driver counts as already
                // favorite, and so does any driver who was a favorite at the start.
                viewModel.setAlreadyFavoriteDriverState(
                    viewModel.favoriteDriverState.value == true || initiallyAlreadyFavoriteDriver
                )
                updateBlacklistUI()
                updateFavoriteDriverUI()

                // Both branches refresh the compliment label, using the praise prompt as the
                // fallback text. The index is applied only when it is 0 or more, so -1 keeps the
                // earlier index.
                bundle.getString("complimentTag")?.let {
                    binding.reviewComplimentInfo.setComplimentUI(
                        it,
                        PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
                    )
                    if (complimentIndex >= 0) {
                        viewModel.setComplimentIndex(complimentIndex)
                    }
                } ?: kotlin.run {
                    // Eğer compliment tag yoksa, null gönder
                    binding.reviewComplimentInfo.setComplimentUI(
                        null,
                        PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
                    )
                    if (complimentIndex >= 0) {
                        viewModel.setComplimentIndex(complimentIndex)
                    }
                }
                // Called last, after rating, tags and comment have all been replaced, so the
                // button reflects the final state.
                updateApproveButtonState()
            }

            /**
             * Compliment sonucunu dinle
             */
            parentFragmentManager.setFragmentResultListener("complimentResult", viewLifecycleOwner) { _, bundle ->
                // Compliment tag'i güncelle
                val complimentTag = bundle.getString("complimentTag")
                // A -1 index leaves the view model's compliment index unchanged. The label is
                // still replaced, and shows the prompt when the tag is null.
                val complimentIndex = bundle.getInt("complimentIndex", -1)
                binding.reviewComplimentInfo.setComplimentUI(
                    complimentTag,
                    PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
                )
                if (complimentIndex >= 0) {
                    viewModel.setComplimentIndex(complimentIndex)
                }
                // Diğer değerleri de güncelle
                viewModel.setRating(bundle.getFloat("rating", 0f))
                // Tags and blacklist state are left as they are. The compliment screen returns
                // only rating, comment and favorite values.
                viewModel.setCommentText(bundle.getString("commentText"))
                viewModel.setFavoriteDriverState(
                    bundle.getBoolean("isFavoriteDriver", viewModel.favoriteDriverState.value == true)
                )
                viewModel.setAlreadyFavoriteDriverState(
                    viewModel.favoriteDriverState.value == true || initiallyAlreadyFavoriteDriver
                )
                updateFavoriteDriverUI()
            }

            /* Favorite driver sonucunu dinle */
            parentFragmentManager.setFragmentResultListener("favoriteDriverResult", viewLifecycleOwner) { _, bundle ->
                val previousFavoriteState = viewModel.favoriteDriverState.value
                // A missing key reads as false. The previous state captured just above is needed
                // to work out what changed.
                val isFavoriteDriver = bundle.getBoolean("isFavoriteDriver")
                val complimentIndex = bundle.getInt("complimentIndex", -1)
                val complimentTag = bundle.getString("complimentTag")

                viewModel.setRating(bundle.getFloat("rating", 0f))
                viewModel.setCommentText(bundle.getString("commentText"))
                viewModel.setSelectedTags(bundle.getStringArray("selectedTags")?.toSet() ?: emptySet())
                viewModel.setFavoriteDriverState(isFavoriteDriver)
                // Here the already-favorite state simply follows the returned choice, while the
                // other results combine it with initiallyAlreadyFavoriteDriver.
                viewModel.setAlreadyFavoriteDriverState(isFavoriteDriver)

                // This is tracked only for drivers who were favorites at the start. Un-favoriting
                // sets the flag, and re-favoriting clears it.
                if (initiallyAlreadyFavoriteDriver) {
                    if (previousFavoriteState == true && !isFavoriteDriver) {
                        isFavoriteRemovedByUserInSession = true
                    } else if (isFavoriteDriver) {
                        isFavoriteRemovedByUserInSession = false
                    }
                }

                if (complimentIndex >= 0) {
                    viewModel.setComplimentIndex(complimentIndex)
                }
                binding.reviewComplimentInfo.setComplimentUI(
                    complimentTag,
                    PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
                )
                
                // Examples: previous null and now true gives true; previous true and now false
                // gives false; previous false and now false gives null, so no request.
                favoriteDriverAction = when {
                    previousFavoriteState == null && isFavoriteDriver -> true
                    previousFavoriteState != null && previousFavoriteState != isFavoriteDriver -> isFavoriteDriver
                    else -> null
                }

                updateFavoriteDriverUI()
            }

            // Runs once each time the observers are set up, after every collector and listener is
            // registered.
            viewModel.clearEtaLogs()
        }
    }

    /**
     * The heading labels take the header and title text as it is when this runs. The submit button
     * is announced with its label text.
     */
    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvHeader.accessibility {
                heading(PoKeys.headingText(tvHeader.text.toString()))
            }

            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }

            ratingBar.accessibility {
                asRatingBar()
            }

            btnNext.root.accessibility {
                asButton(btnNext.btnApply.text.toString())
            }
        }
    }

    /**
     * Works out the submit button's visibility and enabled state from the view-model values, so it
     * must run after any of them changes.
     */
    private fun updateApproveButtonState() {
        val rating = viewModel.rating.value
        val comment = viewModel.commentText.value
        val tags = viewModel.selectedTags.value

        // Examples: 0 stars is disabled; 5 stars is always enabled; 3 stars with no tags and a
        // blank comment is disabled; 3 stars with one tag is enabled.
        val isEnabled = when {
            rating == 0f -> false
            rating.toInt() == 5 -> true
            tags.isNotEmpty() -> true
            !comment.isNullOrBlank() -> true
            else -> false
        }

        // At 0 stars the button is hidden, and its enabled state and style are left as they were.
        binding.btnNext.root.visibleIf(rating > 0)

        if (rating > 0) {
            binding.btnNext.root.isEnabled = isEnabled

            if (isEnabled) {
                binding.btnNext.btnApply.asPrimaryButton()
            } else {
                binding.btnNext.btnApply.asSecondaryDisabledButton()
            }
        }
    }

    /**
     * The warning is shown only for a TAG non-MM review of a trip that is not public transport and
     * whose drop-off point was not acquired.
     */
    private fun maybeShowDropOffWarning(completedTrip: GetLastCompletedTripModel) {
        if (dropOffWarningHandled) return

        val shouldShow = argsModel.type == BusinessType.TAG &&
            viewModel.reviewType == -1 &&
            completedTrip.vehicleType != TripVehicleTypes.PUBLIC_TRANSPORT &&
            !completedTrip.isDropOffPointAcquired

        if (!shouldShow) return

        // The handled flag is set before navigating, so a repeated trip emission cannot open a
        // second sheet. The sheet cannot be dismissed by cancel, only through its buttons or
        // close.
        dropOffWarningHandled = true
        viewModel.trackDropOffWarningShown()

        safeNavigate(
            TripEndReviewFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    titleText = PoKeys.get(PoKeyProperties.dropOffWarningTitle),
                    descriptionText = PoKeys.get(PoKeyProperties.dropOffWarningBody),
                    approveButtonText = PoKeys.get(PoKeyProperties.dropOffWarningButtonPositive),
                    cancelButtonText = PoKeys.get(PoKeyProperties.dropOffWarningButtonNegative),
                    key = "dropOffWarningDialog",
                    isCancelClickVisibility = true,
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    isCancelable = false
                )
            )
        )
    }

    /**
     * Reads the number from the localized keys and returns quietly when it is blank. Spaces are
     * removed before the tel: URI is built, so "0 212 555" becomes "0212555".
     */
    private fun openCallCenterDialer() {
        val phoneNumber = PoKeys.get(PoKeyProperties.securityCenterEmergencyCallNumber).trim()
        if (phoneNumber.isBlank()) return

        val formattedNumber = phoneNumber.replace(" ", "")
        try {
            // ACTION_DIAL only opens the dialer with the number filled in. A missing dialer app is
            // caught and logged instead of crashing.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$formattedNumber")))
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    /**
     * Applies the per-star visibility rules. The compliment mode (TAG, 5 stars, non-MM) swaps the
     * tag list for the compliment row.
     */
    private fun updateRatingUI(rating: Float) {
        val ratingInt = rating.toInt()
        val tagsForRating = getTagsForRating(ratingInt)
        val isCompliment = argsModel.type == BusinessType.TAG && ratingInt == 5 && viewModel.reviewType == -1

        // Fractional ratings are truncated, and 0 or any value outside 1..5 shows an empty text.
        binding.tvRatingComment.text = when (ratingInt) {
            1 -> poKeyStrategy.summaryOneScoreStarTitle
            2 -> poKeyStrategy.summaryTwoScoreStarTitle
            3 -> poKeyStrategy.summaryThreeScoreStarTitle
            4 -> poKeyStrategy.summaryFourScoreStarTitle
            5 -> poKeyStrategy.summaryFiveScoreStarTitle
            else -> ""
        }

        binding.tvRatingComment.visibleIf(rating > 0)
        binding.recyclerViewTags.visibleIf(!isCompliment && tagsForRating.isNotEmpty())
        binding.reviewComplimentLayout.visibleIf(isCompliment)
        binding.tvComment.visibleIf(rating > 0)
        binding.tvDescription.visibleIf(rating == 0f)
        // The block row appears only at 1 or 2 stars, for TAG or COURIER, in a non-MM review.
        binding.blacklistLayout.visibleIf(
            ratingInt in 1..2 &&
                (argsModel.type == BusinessType.TAG || argsModel.type == BusinessType.COURIER) &&
                viewModel.reviewType == -1
        )
        // Passes the new rating explicitly, because the view model may not hold it yet when this
        // runs.
        binding.favoriteDriverLayout.visibleIf(shouldShowFavoriteDriverLayout(ratingInt))
    }

    /**
     * Logs the review events and then sends either the MM rider review or the trip review with its
     * optional blacklist and favorite requests. The completion flags are reset for tryFinish.
     */
    private fun sendReview() {
        // The rating and tags are read from the widgets, not the view model, and the rating is
        // truncated to an int.
        val rating = binding.ratingBar.rating.toInt()
        val selectedTags = tagAdapter.selectedTags
        // A block counts only at 1 or 2 stars, so a stale isBlacklisted at a higher rating sends
        // nothing.
        val sendBlacklist = isBlacklisted && rating in 1..2
        // This replaces any value set by the favorite-driver result with one worked out from the
        // final rating and blacklist choice.
        favoriteDriverAction = resolveFavoriteDriverAction(rating, sendBlacklist)

        // Event parametrelerini hazırla
        val eventParams = mutableMapOf<String, Any?>(
            PropertyName.LABEL.toString() to selectedTags.joinToString(","),
            PropertyName.COMMENT_TEXT.toString() to (viewModel.commentText.value ?: "")
        )

        // TAG veya COURIER için ek parametreler
        if (argsModel.type == BusinessType.TAG || argsModel.type == BusinessType.COURIER) {
            // Turns the boolean into "True" or "False" by uppercasing its first character.
            eventParams[PropertyName.DRIVER_BLOCKED.toString()] = sendBlacklist.toString().replaceFirstChar { it.uppercase() }
            eventParams[PropertyName.IS_FAVORITE.toString()] = if (viewModel.favoriteDriverState.value == true) "Y" else "N"
            eventParams[PropertyName.STAR_COUNT.toString()] = rating.toString()
        }

        viewModel.trackEvent(
            eventName =  when (argsModel.type) {
                BusinessType.TAG -> EventTypesNew.TAG_TRIP_REVIEWED
                BusinessType.COURIER -> EventTypesNew.COURIER_TRIP_REVIEWED
                else -> EventTypesNew.MM_RIDE_REVIEWED
            },
            eventProperties = eventParams,
            targets = listOf(
                EventTarget.AMPLITUDE,
                EventTarget.INSIDER,
                EventTarget.ADJUST,
                EventTarget.FIREBASE,
                EventTarget.DENGAGE
            )
        )

        val isMmReview = viewModel.reviewType != -1
        // Chooses the same list that getTagsForRating displayed, so a tag's text can be mapped
        // back to its position.
        val reviewTagEntriesForRequest = when {
            isMmReview && rating == 5 -> getStaticRiderPositiveTags()
            isMmReview && rating in 1..4 -> getStaticRiderNegativeTags()
            !isMmReview && rating in 1..4 -> getStaticPassengerNegativeTags()
            !isMmReview && rating == 5 -> getStaticPassengerPositiveTags()
            else -> emptyList()
        }
        // Each selected tag becomes its index in that list, and texts not found (-1) are dropped.
        // Selecting the second and fourth entries gives [1, 3].
        val reviewTags = selectedTags
            .map { tag -> reviewTagEntriesForRequest.indexOf(tag) }
            .filter { it >= 0 }
            .toMutableList()

        // Compliment index'ini review tags listesine ekle (sadece TAG için)
        if (argsModel.type == BusinessType.TAG && rating == 5) {
            // For TAG at 5 stars, the compliment index is appended unless it is already there.
            // With index 2 and tags [1, 3], the list becomes [1, 3, 2].
            viewModel.complimentIndex.value?.let { complimentIdx ->
                if (!reviewTags.contains(complimentIdx)) {
                    reviewTags.add(complimentIdx)
                }
            }
        }

        // TRANSFER TRIP REVIEWED Tracking
        if (argsModel.isTransfer) {
            // Transfer events use fixed label names in place of the localized texts, matched by
            // the same index as reviewTagEntriesForRequest.
            val positiveTags = listOf(
                "tripSummaryPreferences1",
                "tripSummaryPreferences2",
                "tripSummaryPreferences3",
                "tripSummaryPreferences4",
                "tripSummaryPreferences5",
                "tripSummaryPreferences6",
                "tripSummaryPreferences7",
                "tripSummaryPreferences8"
            )

            val negativeTags = listOf(
                "reviewYourLastTripBottomsheetSlowDrive",
                "reviewYourLastTripBottomsheetTooMuchTalking",
                "reviewYourLastTripBottomsheetNotFollowingRoute",
                "reviewYourLastTripBadSmell",
                "reviewYourLastTripSleepyDriver",
                "reviewYourLastTripBottomsheetOtherReason"
            )

            // Seçili tag'leri label formatına çevir
            val labels = selectedTags
                .mapNotNull { tag ->
                    val index = reviewTagEntriesForRequest.indexOf(tag)
                    // Five stars maps to the positive names and anything else to the negative
                    // names. The negative list has six names, so an index of 6 or more gives null
                    // and is dropped by mapNotNull.
                    if (index >= 0) {
                        if (rating == 5) {
                            positiveTags.getOrNull(index)
                        } else {
                            negativeTags.getOrNull(index)
                        }
                    } else null
                }
                .joinToString(",")

            // Seçilen compliment badge'ini al
            val badge = viewModel.complimentIndex.value?.let { complimentIdx ->
                positiveTags.getOrNull(complimentIdx)
            } ?: ""

            // Event parametrelerini hazırla
            val transferEventParams = mapOf(
                PropertyName.STAR_COUNT.toString() to rating,
                PropertyName.LABEL.toString() to labels,
                PropertyName.BADGE.toString() to badge,
                PropertyName.DRIVER_BLOCKED.toString() to sendBlacklist,
                PropertyName.IS_FAVORITE.toString() to (viewModel.favoriteDriverState.value == true)
            )

            viewModel.trackEvent(
                eventName = EventTypesNew.TRANSFER_TRIP_REVIEWED,
                eventProperties = transferEventParams,
                targets = listOf(
                    EventTarget.AMPLITUDE,
                    EventTarget.INSIDER,
                    EventTarget.ADJUST,
                    EventTarget.FIREBASE,
                    EventTarget.DENGAGE
                )
            )
        }

        // An MM review sends only the rider review. The ride id falls back to -1 when the ride-end
        // model is missing.
        if (isMmReview) {
            viewModel.setRiderReview(
                RiderReviewRequest(
                    rideId = viewModel.endRideModel?.rideId ?: -1,
                    stars = rating,
                    review = viewModel.commentText.value ?: "",
                    tagList = reviewTags
                )
            )
            // The other two flags are marked done, though the MM path completes through
            // reviewRideInfoFlow and not tryFinish.
            reviewSuccess = false
            blacklistFinished = true
            favoriteDriverFinished = true
            return
        }

        // Without a loaded last completed trip there is no trip id. In that case nothing is sent
        // and the flags keep their earlier values.
        val tripReviewRequest = viewModel.getLastCompletedTripFlow.value?.id?.let {
            TripReviewRequest(
                tripId = it,
                stars = rating,
                feedbacks = reviewTags,
                description = viewModel.commentText.value
            ).apply {
                viewModel.setReviewInfo(this, argsModel.type)
            }
        }

        if (tripReviewRequest != null) {
            // A null action means no favorite request is made, so favoriteDriverFinished is set to
            // true right away.
            val sendFavoriteDriver = favoriteDriverAction != null
            if (sendBlacklist) {
                viewModel.sendBlacklistRequest(
                    BlacklistRequest(tripId = tripReviewRequest.tripId)
                )
            }

            when (favoriteDriverAction) {
                true -> viewModel.addFavoriteDriver(tripId = tripReviewRequest.tripId)
                false -> viewModel.removeFavoriteDriver(tripId = tripReviewRequest.tripId)
                null -> Unit
            }

            // Example: blocking with no favorite change leaves the screen waiting for the review
            // and blacklist responses, with favoriteDriverFinished already true.
            blacklistFinished = !sendBlacklist
            favoriteDriverFinished = !sendFavoriteDriver
            reviewSuccess = false
        }
    }

    /**
     * For a driver who was already a favorite, blocking or un-favoriting gives false (remove), and
     * otherwise null. For any other driver, only 5 stars with the favorite marked gives true
     * (add).
     */
    private fun resolveFavoriteDriverAction(rating: Int, shouldSendBlacklist: Boolean): Boolean? {
        val currentFavoriteState = viewModel.favoriteDriverState.value == true
        return if (initiallyAlreadyFavoriteDriver) {
            when {
                shouldSendBlacklist -> false
                !currentFavoriteState -> false
                else -> null
            }
        } else {
            when {
                rating == 5 && currentFavoriteState -> true
                else -> null
            }
        }
    }

    /**
     * Only TAG drops a zero fraction. For TAG, 125.0 shows as "125" and 125.5 as "125.5"; other
     * types and negative values keep Float text such as "125.0".
     */
    private fun formatPriceForDisplay(value: Float): String {
        if (argsModel.type != BusinessType.TAG) return value.toString()
        if (value < 0f) return value.toString()
        val intValue = value.toInt()
        return if (value == intValue.toFloat()) intValue.toString() else value.toString()
    }

    /**
     * The card name and comment views are registered as sensitive, so session replay masks them.
     */
    private fun registerSessionReplayMasking() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                views = arrayOf(tvCardName, tvComment),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    /**
     * Registers the card name view for masking again each time setupCardInfo fills it.
     */
    private fun maskPaymentSensitiveViews() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                views = arrayOf(tvCardName),
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    /**
     * Fills the card label, prices, card icon and pass banner, then logs a summary-page event. Any
     * value below 0 for a price means "hide".
     */
    private fun setupCardInfo(
        cardLabel: String,
        lastFourDigits: String,
        totalPrice: Float,
        discountedPrice: Float = -1f,
        cardProvider: Int = 0,
        campaigns: DiscountsModel? = null
    ) {
        // Last four digits from the view model's card details take priority. For a label "My card"
        // and digits "1234", the text is "My card **** 1234"; blank digits leave just the label.
        val maskedCardNumber = viewModel.cardDetail?.last4Digits ?: lastFourDigits
        val formattedCardInfo = buildString {
            append(cardLabel)
            if (maskedCardNumber.isNotBlank()) {
                append(" **** $maskedCardNumber")
            }
        }

        // The binding is read as nullable here, so calls that arrive after the view is gone do
        // nothing.
        campaigns?.let { discount ->
            bindingOrNull?.layoutSuperMemberReview?.visible()
            // Only the pass discount key fills the banner. The title follows the saved language
            // ("tr" or otherwise en), and the remaining ride count defaults to 0.
            if(discount.key == "MARTI_PASS_DISCOUNT"){

                bindingOrNull?.tvSuperMemberTitle?.text =
                    if(getSavedLanguageFromPrefs(requireContext()) == "tr") discount.name?.tr
                    else discount.name?.en

                bindingOrNull?.tvRemainingRide?.text = String.format(
                    PoKeys.get(
                        PoKeyProperties.micromobilityRideSummaryRemainingRideCount
                    ),
                    viewModel.endRideModel?.remainingSubscriptionRideCount ?: 0
                )
            } else{
                // Any other discount hides the banner again right after it was made visible.
                return@let bindingOrNull?.layoutSuperMemberReview?.gone()
            }
        }

        // A missing discount hides the banner as well, so a banner from an earlier call does not
        // linger.
        if (campaigns == null)
            bindingOrNull?.layoutSuperMemberReview?.gone()

        bindingOrNull?.tvCardName?.text = formattedCardInfo

        val isPass = campaigns?.key == "MARTI_PASS_DISCOUNT"

        // The -1 fallback from the last completed trip hides the price, while 0 is still shown.
        if (totalPrice >= 0f) {
            bindingOrNull?.tvPrice?.text = "₺${formatPriceForDisplay(totalPrice)}"
            bindingOrNull?.tvPrice?.visible()
        } else {
            bindingOrNull?.tvPrice?.gone()

        }

        // The struck-through price needs a positive discounted value and a shown total price.
        if (discountedPrice > 0f && totalPrice >= 0f) {
            val priceText = "₺${formatPriceForDisplay(discountedPrice)}"
            val spannable = SpannableStringBuilder(priceText).apply {
                setSpan(StrikethroughSpan(), 0, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            bindingOrNull?.tvDiscountedPrice?.text = spannable
            bindingOrNull?.tvDiscountedPrice?.visible()
        } else {
            bindingOrNull?.tvDiscountedPrice?.gone()
        }

        // Only a reviewType of 1 asks for the rider variant of the card icon.
        bindingOrNull?.ivCardIcon?.setImageResource(
            setCreditCardImage(
                cardProvider,
                isRider = viewModel.reviewType == 1
            )
        )

        // The method comes from the lastFourDigits parameter, not the masked number worked out
        // above.
        val paymentMethod = if (lastFourDigits.isNotEmpty()) PaymentMethodTypes.CREDIT_CARD.eventString else PaymentMethodTypes.CASH.eventString
        // A pass ride reports 0. Otherwise a -1 price is clamped to 0, which shows as "0.0".
        val tripAmount: Number = if (isPass) 0 else totalPrice.coerceAtLeast(0f)

        // Non-TAG types always report cash as the payment method.
        if (argsModel.type == BusinessType.TAG) {
            viewModel.trackEvent(
                eventName = EventTypesNew.TRIP_SUMMARY_PAGE_VIEWED,
                eventProperties = mapOf(
                    PropertyName.PAYMENT_METHOD.toString() to paymentMethod,
                    PropertyName.TRIP_AMOUNT.toString() to tripAmount.toString()
                )
            )
        } else {
            viewModel.trackEvent(
                eventName = EventTypesNew.COURIER_TRIP_SUMMARY_PAGE_VIEWED,
                eventProperties = mapOf(
                    PropertyName.PAYMENT_METHOD.toString() to PaymentMethodTypes.CASH.eventString,
                    PropertyName.TRIP_AMOUNT.toString() to tripAmount.toString()
                )
            )
        }
        maskPaymentSensitiveViews()
    }


    /**
     * The listener must be removed in onDestroyView together with this flag. Otherwise the next
     * view would skip attaching one.
     */
    private fun attachRatingListener() {
        if (isRatingListenerAttached) return
        binding.ratingBar.setOnRatingBarChangeListener { _, rating, _ ->
            val currentRating = viewModel.rating.value.toInt()
            val newRating = rating.toInt()

            // This matches only when the view model already holds the value, as when the rating
            // collector set the bar. The user's own change goes through.
            if (viewModel.rating.value == rating) return@setOnRatingBarChangeListener

            val newTags = getTagsForRating(newRating)
            // The selections are cleared only when the visible list changes. Going 3 to 4 stars
            // keeps them, while 4 to 5 switches lists and clears them.
            if (tagAdapter.currentList != newTags) {
                viewModel.setSelectedTags(emptySet())
                tagAdapter.selectedTags = emptySet()
            }

            // Leaving the 1..2 range drops any pending block, because the block row is hidden
            // there.
            if (newRating !in 1..2 && isBlacklisted) {
                isBlacklisted = false
                viewModel.setBlacklistState(false)
                updateBlacklistUI()
            }

            // Leaving 5 stars clears the compliment, and it also clears the favorite mark unless
            // the driver was already a favorite.
            if(currentRating == 5 && newRating != 5) {
                resetComplimentSelection()
                if (!initiallyAlreadyFavoriteDriver) {
                    viewModel.setFavoriteDriverState(false)
                    updateFavoriteDriverUI()
                }
            }

            // The view model is updated last, so the checks above could compare against the old
            // rating.
            viewModel.setRating(rating)
            updateTagsForRating(newRating)
        }
        isRatingListenerAttached = true
    }

    /**
     * Chooses rider lists for MM reviews and passenger lists otherwise. 0 or any value outside
     * 1..5 gives an empty list.
     */
    private fun getTagsForRating(ratingInt: Int): List<String> {
        return when {
            viewModel.reviewType != -1 && ratingInt == 5 -> getStaticRiderPositiveTags()
            viewModel.reviewType != -1 && ratingInt in 1..4 -> getStaticRiderNegativeTags()
            viewModel.reviewType == -1 && ratingInt in 1..4 -> getStaticPassengerNegativeTags()
            viewModel.reviewType == -1 && ratingInt == 5 -> getStaticPassengerPositiveTags()
            else -> emptyList()
        }
    }

    /**
     * In compliment mode the adapter gets an empty list, because the compliment row replaces the
     * tags. Equal lists are not resubmitted.
     */
    private fun updateTagsForRating(ratingInt: Int) {
        val tags = when {
            argsModel.type == BusinessType.TAG && ratingInt == 5 && viewModel.reviewType == -1 -> emptyList()
            else -> getTagsForRating(ratingInt)
        }
        if (tagAdapter.currentList != tags) {
            tagAdapter.submitList(tags)
        }
    }

    /**
     * Clears the compliment index and puts the praise prompt back on the compliment label.
     */
    private fun resetComplimentSelection() {
        viewModel.clearComplimentIndex()
        binding.reviewComplimentInfo.setComplimentUI(
            null,
            PoKeys.get(PoKeyProperties.tripSummarySelectPraise)
        )
    }

    /**
     * Switches the icon, background and text between the blocked and the not-blocked look.
     */
    private fun updateBlacklistUI() {
        if (isBlacklisted) {
            binding.blacklistInfo.ivBlacklist.setImageResource(R.drawable.ic_blocked_driver)
            binding.blacklistInfo.root.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_rectangle_radius_full_8_banner_negative_low
            )
            binding.blacklistInfo.tvBlacklistText.text = PoKeys.get(PoKeyProperties.blockDriverButtonActive)
        } else {
            binding.blacklistInfo.ivBlacklist.setImageResource(R.drawable.ic_not_blocked_driver)
            binding.blacklistInfo.root.background = ContextCompat.getDrawable(
                requireContext(),
                R.drawable.background_rectangle_radius_full_8_color_default
            )
            binding.blacklistInfo.tvBlacklistText.text = PoKeys.get(PoKeyProperties.blockDriverButton)
        }
    }

    /**
     * The favorite row's visibility uses the rating in the view model through the default
     * argument.
     */
    private fun updateFavoriteDriverUI() {
        if (viewModel.favoriteDriverState.value == true) {
            binding.addFavoriteDriver.ivHeart.setImageResource(R.drawable.ic_heart_filled)
            binding.addFavoriteDriver.tvFavoriteDriverText.text = PoKeys.get(PoKeyProperties.tripFavDriverLabel)
        } else {
            binding.addFavoriteDriver.ivHeart.setImageResource(R.drawable.ic_hearth_empty)
            binding.addFavoriteDriver.tvFavoriteDriverText.text = PoKeys.get(PoKeyProperties.tripReviewPageAddFavDriverButton)
        }
        binding.favoriteDriverLayout.visibleIf(shouldShowFavoriteDriverLayout())
    }

    /**
     * Hidden for MM reviews and for types other than TAG and COURIER. Otherwise, a driver who was
     * already a favorite stays visible at any rating unless blocked at 1 or 2 stars, and any other
     * driver only at 5 stars.
     */
    private fun shouldShowFavoriteDriverLayout(
        ratingInt: Int = viewModel.rating.value.toInt()
    ): Boolean {
        if (viewModel.reviewType != -1 || (argsModel.type != BusinessType.TAG && argsModel.type != BusinessType.COURIER)) {
            return false
        }
        if (ratingInt in 1..2 && isBlacklisted) return false
        return initiallyAlreadyFavoriteDriver || ratingInt == 5
    }

    private fun blockDriverDialog() {
        // Adds a warning when the driver is still a favorite from before this review, since
        // blocking makes sendReview remove the favorite.
        val isFullBlockWarning = initiallyAlreadyFavoriteDriver && viewModel.favoriteDriverState.value == true
        safeNavigate(
            TripEndReviewFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    titleText = PoKeys.get(PoKeyProperties.blockDriverPageText),
                    descriptionText = PoKeys.get(PoKeyProperties.blockDriverPageSubText),
                    approveButtonText = PoKeys.get(PoKeyProperties.blockDriverButton),
                    cancelButtonText = PoKeys.get(PoKeyProperties.blockDriverPageRejectButton),
                    isCancelClickVisibility = true,
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    key = "blockDriver",
                    warningText = if(isFullBlockWarning) PoKeys.get(PoKeyProperties.blockDriverPageWarningText) else null,
                    warningTextColor = if(isFullBlockWarning) R.color.banner_negative_high else null
                )
            )
        )
    }

    /**
     * The unblock confirmation answers through the unblockDriver result, which initListeners
     * handles.
     */
    private fun unblockDriverDialog() {
        safeNavigate(
            TripEndReviewFRDirections.actionGlobalDynamicBottomSheetFR(
                DynamicDialogsArgsModel(
                    titleText = PoKeys.get(PoKeyProperties.blockDriverConfirmPageText),
                    descriptionText = PoKeys.get(PoKeyProperties.blockDriverConfirmPageSubText),
                    approveButtonText = PoKeys.get(PoKeyProperties.blockDriverPageConfirmButton),
                    cancelButtonText = PoKeys.get(PoKeyProperties.blockDriverPageRejectButton),
                    isCancelClickVisibility = true,
                    isApproveClickVisibility = true,
                    isCloseable = true,
                    key = "unblockDriver"
                )
            )
        )
    }

    /**
     * Runs after each response and does nothing until all three flags are true. The toast chosen
     * depends on whether a block at 1 or 2 stars was part of the review.
     */
    private fun tryFinish() {
        if (reviewSuccess && blacklistFinished && favoriteDriverFinished) {
            val rating = viewModel.rating.value.toInt()
            val showDriverBlockedToast = isBlacklisted && rating in 1..2
            val resultBundle = Bundle().apply {
                if (showDriverBlockedToast) {
                    putBoolean("show_driver_blocked_toast", true)
                } else {
                    putBoolean("show_thanks_toast", true)
                }
            }
            // The result is set on parentFragmentManager before the back stack is cleared, so
            // whoever listens for review_submission_result can read it.
            parentFragmentManager.setFragmentResult("review_submission_result", resultBundle)

            popAllStackAndNavigate(TripEndReviewFRDirections.actionGlobalMainFr())
        }
    }

    /**
     * Detaches the listener and resets the flag before the binding is released, so the next view
     * attaches a fresh listener.
     */
    override fun onDestroyView() {
        binding.ratingBar.setOnRatingBarChangeListener(null)
        isRatingListenerAttached = false
        super.onDestroyView()
    }
}
