/*
 * Shows one transfer's details and runs its follow-up actions: changing the pickup time or note,
 * cancelling, rating the driver, and opening the support chatbot. The navigation argument's
 * isActive flag picks the mode. Active mode shows the cancel button, the no-driver banner and the
 * editable information row. History mode shows the rating row and the support entry. Data flows
 * from TransferDetailVM's flows into the mutable detail field and then into bindDetail. Follow-up
 * screens send results back under string keys, and each key must match the one the other screen
 * uses. Cancelling is a chain: reason sheet, then confirmation sheet, then the cancel request,
 * then cancelEvent.
 */
package com.bridatix.menu.activities.presentation

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import coil3.BitmapImage
import coil3.SingletonImageLoader
import coil3.request.CachePolicy
import coil3.request.ImageRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.popBackWithBundle
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.asSecondaryNegativeButton
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTransferDetailBinding
import com.bridatix.menu.activities.domain.entity.TransferDetailArgsModel
import com.bridatix.menu.activities.domain.entity.TransferDetailModel
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.review.domain.ReviewArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeScreenType
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.LocalTime
import java.util.Locale

/**
 * Binding and view model types come from the generated Hilt base class, and the other methods
 * reach them through viewBindingScope, viewModelScope and collectFlow.
 */
@AndroidEntryPoint
class TransferDetailFR : Hilt_TransferDetailFR<FragmentTransferDetailBinding, TransferDetailVM>() {

    /**
     * Each read rebuilds the navArgs delegate and returns argsModel, so transferId and isActive
     * always come from the current navigation arguments.
     */
    private val args: TransferDetailArgsModel
        get() {
            val fragmentArgs: TransferDetailFRArgs by navArgs()
            return fragmentArgs.argsModel
        }

    /**
     * The choice is fixed by isActive, so title and label texts never mix between the active and
     * history variants.
     */
    private val strings: TransferDetailStrings
        get() = if (args.isActive) TransferDetailStrings.ActiveTransfer else TransferDetailStrings.History

    private fun isActiveMode(): Boolean = args.isActive

    /**
     * Latest detail from transferDetail, or null until the first load. The click handlers, the
     * cancel fine and the review builders all read it, and each falls back to a default or returns
     * early while it is null.
     */
    var detail: TransferDetailModel? = null
    /**
     * Created in initRouteAdapter from initView, before any detail is bound, so bindDetail can
     * call submitList on it.
     */
    private lateinit var routeAdapter: ActivityDetailRouteAdapter

    /**
     * Last cancel reason chosen in the reason sheet, taken from the "cancel_reason" result. It
     * starts empty until a reason arrives.
     */
    private var selectedReason: String = ""
    /**
     * Position of the chosen reason as sent by the sheet; it is also sent as the reason index in
     * the tracking event.
     */
    private var selectedIndex: Int = 0
    /**
     * Reason key from the same result. An absent key becomes an empty string through orEmpty.
     */
    private var selectedKey: String = ""

    /**
     * Set when only the transfer note is edited, so the matching toast is shown once the
     * edit succeeds.
     */
    private var pendingNoteOnlyEdit: Boolean = false

    /**
     * Tracks the page view in active mode only, prepares the route list, and hides the content
     * until bindDetail makes it visible.
     */
    override fun initView() {
        if (isActiveMode()) {
            viewModel.trackEvent(EventTypesNew.TRANSFER_DETAIL_PAGE_VIEWED)
        }
        initRouteAdapter()
        viewBindingScope {
            tvTitle.text = strings.title
            nestedScrollView.gone()
        }

        // Fetches only when the view model holds no detail yet. When the view is recreated, the
        // cached value is bound again by the transferDetail collector, with no second request.
        if (viewModel.transferDetail.value == null) {
            viewModel.getTransferDetail(args.transferId)
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { findNavController().navigateUp() }

            // Returning true consumes every touch, so the rating view never changes its own value
            // from a drag. Only a finger lift counts, as one click that goes to
            // onReviewAreaClicked.
            review.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    // performClick keeps the view's normal click handling and accessibility events
                    // working, since the listener consumes the touch itself.
                    review.performClick()
                    onReviewAreaClicked()
                }
                true
            }
            // While the finger is down, the parent is asked not to intercept the gesture, so the
            // outer scroll does not take over this scroll area. The request is released on
            // ACTION_UP. Returning false lets the scroll area still handle the touch itself.
            scrollPassengers.setOnTouchListener { v, event ->
                v.parent?.requestDisallowInterceptTouchEvent(true)
                // Masking the action drops the pointer index bits, so the comparison holds for
                // every ACTION_UP event.
                if (event.action and MotionEvent.ACTION_MASK == MotionEvent.ACTION_UP) {
                    v.parent?.requestDisallowInterceptTouchEvent(false)
                }
                false
            }
            // The arrow opens the same review flow as a tap on the rating view.
            ivReviewArrow.setOnClickListener { onReviewAreaClicked() }
            // Support opens the chatbot with the trip-history tag, whatever the transfer's state.
            llSupport.setOnClickListener {
                safeNavigate(
                    TransferDetailFRDirections.actionGlobalChatbotFr(
                        ChatBotArgs(
                            ChatBotNavigateType.TRIP_HISTORY_TAG,
                        ),
                    ),
                )
            }

            // Both the chevron and the whole row open the edit screen. bindDetail decides whether
            // the row is clickable and whether the chevron is visible.
            ivInfoChevron.setOnClickListener { openEditPickupTime() }
            llTransferInformation.setOnClickListener { openEditPickupTime() }

            // Logs whether a driver is assigned (detail.driver not null; false while detail is
            // unloaded) before the reason sheet opens. This click is the first step of the cancel
            // chain.
            btnCancel.btnApply.setOnClickListener {
                viewModel.trackEvent(
                    EventTypesNew.TRANSFER_CANCEL_CLICKED,
                    mapOf(
                        PropertyName.IS_DRIVER_FOUND.toString() to (detail?.driver != null),
                        PropertyName.IS_DISPATCH.toString() to false,
                    ),
                )
                openCancelReasonsSheet()
            }
        }
    }

    /** Opens the Edit Pickup Time screen in data-return mode. */
    private fun openEditPickupTime() {
        // The edit screen gets the current date, time and note as defaults, plus one editable flag
        // for the date and one for the note. A null detail turns both flags false through the ==
        // true checks. The new values come back under "revisedDate" and are handled in
        // initObservers.
        safeNavigate(
            TransferDetailFRDirections.actionGlobalTransferPickUpTime(
                TransferPickUpTimeArgsModel(
                    screenType = TransferPickUpTimeScreenType.SEND_DATA_BACK,
                    defaultTime = detail?.transferTime,
                    defaultDate = detail?.transferDate,
                    defaultPassengerNote = detail?.passengersText,
                    isDateEditable = detail?.isEditable == true,
                    isNoteEditable = detail?.isTransferNotesEditable == true,
                ),
            ),
        )
    }

    private fun openCancelReasonsSheet() {
        // These five key strings are passed to the cancel sheet unchanged as its option list.
        val reasons = listOf(
            "transferCancelReasonOption1",
            "transferCancelReasonOption2",
            "transferCancelReasonOption3",
            "transferCancelReasonOption4",
            "transferCancelReasonOption5",
        )
        // The sheet answers under "cancel_reason", which the matching getParentResultExt call in
        // initObservers handles.
        safeNavigate(
            TransferDetailFRDirections.actionGlobalCancelBottomSheetDialogFR(
                CancelArgsModel(
                    reasons,
                    false,
                    PoKeys.get(
                        PoKeyProperties.transferCancelReasonKeepTransferButton,
                    ),
                    BusinessType.TAG,
                ),
            ),
        )
    }

    /** Confirmation sheet showing the cancellation fine. */
    fun openCancelConfirmSheet() {
        // With no detail or no penalty, the fine is 0.
        val fineFloat = detail?.passengerPenaltyFee ?: 0f
        // Whole amounts drop the decimal part: 15.0f gives "15", while 15.5f stays "15.5". A
        // missing fine gives "0".
        val fineText = if (fineFloat % 1.0f == 0.0f) "${fineFloat.toInt()}" else "$fineFloat"

        // The approve button keeps the transfer and the cancel button cancels it. The key
        // "cancel_bottom_sheet" is the result key listened to in initObservers.
        val details = DynamicDialogsArgsModel(
            titleText = PoKeys.get(PoKeyProperties.transferCancelConfirmationTitle),
            descriptionText = PoKeys.withArgs(
                "transferCancelConfirmationDescription",
                fineText,
            ),
            approveButtonText = PoKeys.get(PoKeyProperties.transferCancelConfirmationKeepButton),
            cancelButtonText = PoKeys.get(PoKeyProperties.transferCancelConfirmationCancelButton),
            cancelButtonTextColor = com.bridatix.resource.R.color.text_red,
            isCancelClickVisibility = true,
            isApproveClickVisibility = true,
            key = "cancel_bottom_sheet",
        )
        safeNavigate(TransferDetailFRDirections.actionGlobalDynamicBottomSheetFR(details))
    }

    /** Tracks the cancellation and cancels the transfer. */
    fun cancelTransferWithTracking() {
        // The fine is sent truncated to an integer, so 15.5f is tracked as 15.
        val fineFloat = detail?.passengerPenaltyFee ?: 0f
        viewModel.trackEvent(
            EventTypesNew.TRANSFER_CANCELLED,
            mapOf(
                PropertyName.FINE_AMOUNT.toString() to fineFloat.toInt(),
                PropertyName.IS_DISPATCH.toString() to false,
            ),
        )
        // The outcome arrives through cancelEvent on success, or transferCancelGenericError on
        // failure.
        viewModel.cancelTransfer(args.transferId)
    }

    override fun initObservers() {
        // Null values are skipped, so an empty state never clears the screen. Each non-null value
        // replaces detail before binding, so click handlers see the same data as the views.
        collectFlow(viewModel.transferDetail) { data ->
            if (data != null) {
                detail = data
                bindDetail(data, strings)
            }
        }

        // The isAdded check stops navigateUp from running on a fragment that is no longer
        // attached.
        collectFlow(viewModel.loadErrorEvent) {
            if (isAdded) findNavController().navigateUp()
        }

        // Opens a new review only when all four hold: the event asks for it, this screen is still
        // the current destination, the rating view shows 0, and a trip id exists.
        collectFlow(viewModel.openReviewEvent) { shouldOpen ->
            viewBindingScope {
                val currentDestination = findNavController().currentDestination
                val isCurrentDestination = currentDestination != null &&
                    currentDestination.id == R.id.transferDetailFR
                // A nonzero rating means a review already exists, and that case goes through
                // openReviewDetailEvent instead.
                val hasRating = review.rating != 0f

                if (shouldOpen && isCurrentDestination && !hasRating && detail?.tripId != null) {
                    safeNavigate(
                        TransferDetailFRDirections.actionGlobalReviewBottomSheetFR(
                            buildReviewArgs(),
                        ),
                    )
                    // Resets the request after navigating, so a later emission does not open the
                    // sheet a second time.
                    viewModel.setIsReviewOpen(false)
                }
            }
        }

        collectFlow(viewModel.openReviewDetailEvent) { data ->
            if (findNavController().currentDestination?.id == R.id.transferDetailFR) {
                // getContentIfNotHandled hands out each review once, so returning to this screen
                // does not open the edit sheet again.
                data?.getContentIfNotHandled()?.let { currentReview ->
                    val route = detail?.route ?: emptyList()
                    // The route's first and last points are the pickup and drop-off. A missing or
                    // empty route gives empty strings.
                    val pickup = route.firstOrNull()?.address ?: ""
                    val dropoff = route.lastOrNull()?.address ?: ""
                    // Edit mode pre-fills score, feedbacks and description from the fetched
                    // review. All three favourite flags come from the review, not from detail.
                    val updatedArgs = ReviewArgsModel(
                        origin = pickup,
                        destination = dropoff,
                        endDate = reviewEndDateIso(),
                        tripId = detail?.tripId ?: 0,
                        isPassenger = true,
                        type = BusinessType.TAG,
                        isAlreadyFavoriteDriver = currentReview.isFavorited,
                        isEditMode = true,
                        prefillScore = currentReview.score,
                        prefillFeedbacks = currentReview.feedbacks,
                        prefillDescription = currentReview.description,
                        isBlacklisted = currentReview.isBlacklisted,
                        isFavorited = currentReview.isFavorited,
                        isFavoriteDriver = currentReview.isFavorited,
                    )
                    safeNavigate(TransferDetailFRDirections.actionGlobalReviewBottomSheetFR(updatedArgs))
                }
            }
        }

        // Result of the review sheet. At most one toast is shown, in this order of priority: error
        // message, thanks, driver blocked, driver unblocked.
        getParentResultExt("review_submission_result") { bundle ->
            val score = bundle?.takeIf { it.containsKey("rating") }
                ?.getFloat("rating")
            // The error value is a text key, which is resolved through PoKeys.
            val errorMessage = bundle?.getString("favorite_error_message")
            val showThanks =
                bundle?.getBoolean("show_thanks_toast", false) ?: false
            val showDriverBlocked =
                bundle?.getBoolean("show_driver_blocked_toast", false) ?: false
            val showDriverUnblocked =
                bundle?.getBoolean("show_driver_unblocked_toast", false) ?: false

            if (errorMessage != null) {
                showCustomToast(PoKeys.get(errorMessage))
            } else if (showThanks) {
                // The thanks text depends on whether an existing review was being edited. If the
                // chosen string is null, the generic thanks key is used instead.
                val dynamicToastMessage =
                    if (viewModel.isEditingReview()) strings.ratingUpdatedToast
                    else strings.ratingSavedToast
                val message = dynamicToastMessage
                    ?: PoKeys.get(PoKeyProperties.menuActivityDetailReviewThanksForFeedbackToast)
                showCustomToast(message)
            } else if (showDriverBlocked) {
                showCustomToast(PoKeys.get(PoKeyProperties.blockDriverToast))
            } else if (showDriverUnblocked) {
                showCustomToast(PoKeys.get(PoKeyProperties.unblockDriverToast))
            }

            // The rating view is updated only when the bundle really contains "rating", and only
            // then is the editing state cleared.
            if (score != null) {
                viewBindingScope { review.rating = score }
                viewModel.clearReviewEditing()
            }
            // The open flag is reset and a refresh is requested after every result, whichever
            // toast was shown.
            viewModel.setIsReviewOpen(false)
            // Sent on the parent fragment manager under "activity_detail_refresh_trigger", for
            // whichever listener there reloads the list.
            parentFragmentManager.setFragmentResult(
                "activity_detail_refresh_trigger",
                bundleOf("refresh_needed" to true),
            )
        }

        // The "reopen_review" flag is set in this entry's saved state by another screen. An
        // existing review is fetched again for editing; otherwise the new-review sheet is
        // requested.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("reopen_review")
            ?.observe(viewLifecycleOwner) { shouldReopen ->
                if (shouldReopen == true) {
                    if (findNavController().currentDestination?.id == R.id.transferDetailFR) {
                        if (viewModel.isEditingReview()) {
                            viewModel.reopenReviewDetail()
                        } else {
                            viewModel.setIsReviewOpen(true)
                        }
                        // The flag is removed only after it has been handled on this screen, so it
                        // does not fire again. If another destination is on top, it stays set.
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>(
                            "reopen_review",
                        )
                    }
                }
            }

        // Cancel-reason sheet result: tracks the chosen reason before asking for confirmation.
        getParentResultExt("cancel_reason") { bundle ->
            if (bundle?.getBoolean("cancel_reason") == true) {
                // Missing string values become empty strings. A missing index reads as 0 through
                // getInt.
                selectedReason = bundle.getString("selected_reason").orEmpty()
                selectedIndex = bundle.getInt("selected_index")
                selectedKey = bundle.getString("selected_key").orEmpty()
                val selectedKeyForAmpl = bundle.getString("selected_key_for_ampl").orEmpty()
                // The tracking event carries the index and the separate "selected_key_for_ampl"
                // value, not the displayed reason.
                viewModel.trackEvent(
                    EventTypesNew.TRANSFER_CANCEL_REASON_SELECTED,
                    mapOf(
                        PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                        PropertyName.CANCEL_REASON.toString() to selectedKeyForAmpl,
                    ),
                )
                // Posting to the main looper defers opening the sheet to a later message, after
                // the current result callback has finished.
                viewModelScope {
                    // The reason sheet sends this result before it leaves the back stack, so the
                    // confirmation opens once it has gone (its pop would otherwise close this one).
                    Handler(Looper.getMainLooper()).post { openCancelConfirmSheet() }
                }
            }
        }

        // Confirmation result. "ok"=true → keep transfer (no-op); false → cancel the transfer.
        getParentResultExt("cancel_bottom_sheet") { bundle ->
            if (bundle != null && !bundle.getBoolean("result")) {
                // Only an explicit false cancels the transfer. A missing bundle does nothing, and
                // true keeps the transfer.
                cancelTransferWithTracking()
            }
        }

        collectFlow(viewModel.cancelEvent) { event ->
            event?.getContentIfNotHandled()?.let {
                showCustomToast(PoKeys.get(PoKeyProperties.transferCancelSuccessToast))
                // On success the screen closes and the previous screen gets "transferUpdated" with
                // updated=true.
                popBackWithBundle("transferUpdated", bundleOf("updated" to true))
            }
        }

        // A null key is read as an empty key. If the text it resolves to is empty, the generic
        // warning is shown.
        collectFlow(viewModel.transferCancelGenericError) { poKey ->
            showCustomToast(
                PoKeys.get(poKey.orEmpty())
                    .ifEmpty { PoKeys.get(PoKeyProperties.genericWarningMessage) },
            )
        }

        // Result of the edit pickup time screen. The pickup date is only sent when it actually
        // changed, so a note-only edit shows the matching toast.
        getPopBackBundleOnce("revisedDate", bundleOf().javaClass) { bundle ->
            val newIso = bundle.getString("isoDateTime")
            // The note is sent with every edit, whether or not it changed.
            val newNote = bundle.getString("passengerNote")
            // Rebuilds the current pickup as LocalDateTime text for a plain string comparison with
            // isoDateTime. A missing or unparsable date or time makes the block fail and yields
            // null.
            val originalIso = runCatching {
                LocalDate.parse(detail?.transferDate.orEmpty())
                    .atTime(LocalTime.parse(detail?.transferTime.orEmpty()))
                    .toString()
            }.getOrNull()
            // A null original counts as changed, so the new date is then always sent.
            val isPickupChanged = originalIso == null || newIso != originalIso
            // Surrounding spaces are ignored: "Gate 3 " and "Gate 3" count as the same note.
            val hasNoteChange = newNote.orEmpty().trim() != detail?.passengersText.orEmpty().trim()

            // Example: same pickup and a new note gives true, so localIsoDate is sent as null. A
            // changed pickup, or no change at all, gives false and sends newIso.
            pendingNoteOnlyEdit = !isPickupChanged && hasNoteChange
            viewModel.editTransfer(
                id = args.transferId,
                localIsoDate = if (pendingNoteOnlyEdit) null else newIso,
                note = newNote,
            )
        }

        // Responses that carry finalConfigValue are skipped here. That value is read only when
        // formatting the error toast below.
        collectFlow(viewModel.transferEditFlow) { editData ->
            if (editData.finalConfigValue != null) return@collectFlow
            // A transferDate in the response marks success. The toast wording follows
            // pendingNoteOnlyEdit as set when the edit was sent.
            if (editData.transferDate != null) {
                val messageKey = if (pendingNoteOnlyEdit) {
                    PoKeyProperties.transferNoteUpdatedToastMessage
                } else {
                    PoKeyProperties.reservationPickupUpdatedToastMessage
                }
                showCustomToast(PoKeys.get(messageKey))
                // Reloads the detail, so the transferDetail collector binds the edited values
                // again.
                viewModel.getTransferDetail(args.transferId)
                // Let the previous screen know the transfer changed.
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "transferUpdated",
                    bundleOf("updated" to true),
                )
            }
        }

        // Known timing errors are formatted with the configured limit. Non-editable errors show a
        // plain toast, and any other key opens the out-of-range dialog.
        collectFlow(viewModel.transferEditGenericError) { poKey ->
            when (poKey) {
                "TRANSFER_DATE_MUST_BE_AT_LEAST_X_MINUTES_FROM_NOW",
                "TRANSFERS_MUST_BE_AT_LEAST_X_HOURS_APART",
                -> {
                    val rawMessage = PoKeys.get(poKey)
                    // The limit comes from the last edit response kept in the view model.
                    val config = viewModel.transferEditResponse?.finalConfigValue
                    // Example: a text containing "%s" with a limit of 30 has 30 put in its place.
                    // If the format call throws, for example on extra format specifiers, the raw
                    // text is kept.
                    val formattedMessage = if (rawMessage.contains("%s") && config != null) {
                        runCatching { String.format(rawMessage, config.toString()) }
                            .getOrDefault(rawMessage)
                    } else {
                        rawMessage
                    }
                    showCustomToast(
                        formattedMessage.ifEmpty { PoKeys.get(PoKeyProperties.genericWarningMessage) },
                    )
                }

                "RESERVATION_IS_NOT_EDITABLE", "TRANSFER_IS_NOT_EDITABLE" -> {
                    showCustomToast(
                        PoKeys.get(poKey).ifEmpty { PoKeys.get(PoKeyProperties.genericWarningMessage) },
                    )
                }

                else -> {
                    // An empty key shows nothing. The visibility check keeps a second dialog from
                    // opening over one already shown.
                    if (!poKey.isNullOrEmpty() && !isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) {
                        showOutOfRangePopUp(PoKeys.get(poKey))
                    }
                }
            }
        }
    }

    /**
     * Shows the out-of-range dialog with the given message, or the overlap message when none
     * is given.
     */
    private fun showOutOfRangePopUp(message: String?) {
        // The dialog shows the given text, with both its buttons visible, under
        // REQUEST_OUT_OF_RANGE_DIALOG_KEY.
        val details = DynamicDialogsArgsModel(
            icon = com.bridatix.resource.R.drawable.ic_reservation_out_of_range,
            titleText = null,
            descriptionText = message ?: PoKeys.get(PoKeyProperties.reservationOverlapMessage),
            descriptionColor = com.bridatix.resource.R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.reservationOverlapButtonText),
            isApproveClickVisibility = true,
            approveButtonTextColor = com.bridatix.resource.R.color.text_on_color,
            isCancelClickVisibility = true,
            key = REQUEST_OUT_OF_RANGE_DIALOG_KEY,
        )
        safeNavigate(TransferDetailFRDirections.actionGlobalDynamicDialogFR(details))
    }

    private companion object {
        /**
         * Result key of the out-of-range dialog.
         */
        const val REQUEST_OUT_OF_RANGE_DIALOG_KEY = "reservationOutOfRangeMessage"
    }

    /**
     * Returns true for every message and does nothing with it. The user-facing errors on this
     * screen come from the dedicated flows observed in initObservers.
     */
    override fun handleErrorState(errorMessage: String): Boolean = true

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            // Announces the back icon as a back navigation button to accessibility services.
            ivBack.setAccessibilityNavigationButton(
                type = NavigationButtonType.BACK,
            )
        }
    }

    /**
     * Returns without action when detail is missing, not reviewable, or has no trip id. A rating
     * above 0 fetches the existing review, which comes back through openReviewDetailEvent.
     * Otherwise editing is cleared and openReviewEvent is triggered.
     */
    private fun onReviewAreaClicked() {
        viewBindingScope {
            val currentDetail = detail ?: return@viewBindingScope
            if (!currentDetail.reviewable) return@viewBindingScope

            val tripId = currentDetail.tripId ?: return@viewBindingScope

            if (review.rating > 0f) {
                viewModel.getTripReviewDetail(tripId)
            } else {
                viewModel.clearReviewEditing()
                viewModel.setIsReviewOpen(true)
            }
        }
    }

    /** transferDate + transferTime concatenated as UTC ISO8601. */
    private fun reviewEndDateIso(): String {
        // Returns "" when detail or its date is missing. A blank time becomes midnight.
        val currentDetail = detail ?: return ""
        val date = currentDetail.transferDate ?: return ""
        val time = currentDetail.transferTime.orEmpty().ifBlank { "00:00:00" }
        // Example: date D with time "18:40:00" gives "DT18:40:00.000Z". The parts are joined as
        // given, with no parsing or time zone conversion.
        return "${date}T${time}.000Z"
    }

    /**
     * Used for a new review. The favourite and blacklist flags default to false when detail is
     * null, and the trip id defaults to 0.
     */
    private fun buildReviewArgs(): ReviewArgsModel {
        val route = detail?.route ?: emptyList()
        val pickup = route.firstOrNull()?.address ?: ""
        val dropoff = route.lastOrNull()?.address ?: ""
        return ReviewArgsModel(
            origin = pickup,
            destination = dropoff,
            endDate = reviewEndDateIso(),
            tripId = detail?.tripId ?: 0,
            isPassenger = true,
            type = BusinessType.TAG,
            isFavoriteDriver = detail?.isFavorited == true,
            isAlreadyFavoriteDriver = detail?.isFavorited == true,
            isBlacklisted = detail?.isBlacklisted == true,
        )
    }

    private fun initRouteAdapter() {
        // The click callback is empty, so tapping a route row does nothing.
        routeAdapter = ActivityDetailRouteAdapter(onItemClick = { /* non-clickable */ })
        viewBindingScope {
            // Route rows are laid out inside the scroll view, so the list itself doesn't scroll.
            rvRoute.layoutManager = object : LinearLayoutManager(requireContext()) {
                // Turning off vertical scrolling lets the list show every row inside the
                // surrounding scroll view.
                override fun canScrollVertically(): Boolean = false
            }
            rvRoute.adapter = routeAdapter
        }
    }

    /**
     * Combines `transferDate` (`yyyy-MM-dd`) + `transferTime` (`HH:mm:ss`) into the display
     * format `Saturday, 25 Jan • 18:40`. Uses the app language saved in SharedPreferences for
     * weekday / month names. Returns "" if date missing.
     */
    private fun formatTransferDateTime(date: String?, time: String?): String {
        if (date.isNullOrBlank()) return ""
        // The saved app language sets weekday and month names. For example, the same date shows a
        // different day name in Turkish and in English.
        val locale = Locale(requireContext().getSavedLanguageFromPrefs())
        // A missing time parses as midnight, so the line then ends in "00:00".
        val safeTime = time.orEmpty().ifBlank { "00:00:00" }
        val raw = "$date $safeTime"
        // If the text does not match the input pattern, parsing fails and the method returns ""
        // instead of throwing.
        val parsed = runCatching {
            SimpleDateFormat("yyyy-MM-dd HH:mm:ss", locale).parse(raw)
        }.getOrNull() ?: return ""

        // Example: time "18:40:00" gives "… • 18:40". The hour is shown in 24-hour form.
        return SimpleDateFormat("EEEE, d MMM \u2022 HH:mm", locale).format(parsed)
    }

    /**
     * Plate formatting: "34 ABC 505" — digits, space, uppercase letters, space, digits. Returns
     * the input unchanged if it doesn't look like a Turkish plate.
     */
    private fun formatPlate(plate: String): String {
        val trimmed = plate.trim()
        // Spaces between groups are optional, and letter case is free. Example: " 06abc12" matches
        // as "06", "abc", "12".
        val match = Regex("""^\s*(\d+)\s*([A-Za-zÇĞİÖŞÜçğıöşü]+)\s*(\d+)\s*$""").find(trimmed)
            ?: return plate
        val (numeric1, letters, numeric2) = match.destructured
        // Uses Turkish-locale uppercasing, so "i" becomes "İ" and "ı" becomes "I". The result is
        // "06 ABC 12".
        return "$numeric1 ${letters.uppercase(Locale("tr"))} $numeric2"
    }

    /**
     * Called for every non-null detail, and it sets each section again from the strings set. The
     * content scroll view becomes visible here for the first time.
     */
    private fun bindDetail(detail: TransferDetailModel, strings: TransferDetailStrings) {
        val isActive = isActiveMode()
        viewBindingScope {
            nestedScrollView.visible()
            tvTitle.text = strings.title
            tvInfoTitle.text = strings.infoTitle
            tvDriverTitle.text = strings.driverInfoTitle
            tvRoute.text = strings.routeTitle
            tvPaymentInfo.text = strings.paymentTitle
            tvReview.text = strings.ratingTitle.orEmpty()
            tvSupport.text = strings.supportButton.orEmpty()

            // Date row
            tvDate.text = formatTransferDateTime(detail.transferDate, detail.transferTime)

            // Passengers row hidden when empty
            scrollPassengers.visibleIf(!detail.passengersText.isNullOrBlank())
            // The text is set even when the row is hidden.
            tvPassengers.text = detail.passengersText

            /**
             * Row is tappable when EITHER the pickup is editable OR the note is editable.
             */
            val rowTappable = isActive && (detail.isEditable || detail.isTransferNotesEditable)
            // The edit screen opens only in active mode, and only when the date or the note may
            // change.
            ivInfoChevron.visibleIf(rowTappable)
            llTransferInformation.isClickable = rowTappable

            // Review row is only shown for history.
            dividerReview.visibleIf(!isActive)
            llReviewRow.visibleIf(!isActive)

            val isReviewRightSideVisible = !isActive
            // Only a history transfer with rating 0 that cannot be reviewed shows the no-review
            // text. A reviewable one with rating 0 shows an empty rating bar with the arrow.
            val isNotReviewedYet = detail.review == 0f && !detail.reviewable
            // The rating view takes the stored score. Later checks such as the openReviewEvent
            // collector and onReviewAreaClicked read this value back.
            review.rating = detail.review
            review.visibleIf(isReviewRightSideVisible && !isNotReviewedYet)
            ivReviewArrow.visibleIf(isReviewRightSideVisible && detail.reviewable)
            tvNoReview.visibleIf(isReviewRightSideVisible && isNotReviewedYet)

            // Status banner is shown for active transfers without a driver yet.
            val isShowBanner = isActive && detail.driver == null
            // The banner texts are filled only when the banner is visible, because the string
            // values may be null.
            bannerTransferInfo.root.visibleIf(isShowBanner)
            if (isShowBanner) {
                bannerTransferInfo.tvTitle.text = strings.statusTitle.orEmpty()
                bannerTransferInfo.tvDescription.text = strings.statusDescription.orEmpty()
            }

            // Support button is shown on history only when the chatbot is enabled.
            llSupport.visibleIf(!isActive && viewModel.isChatbotActiveTransferHistory())

            // Cancel button for active transfers.
            val showCancelCTA = isActive
            btnCancel.root.visibleIf(showCancelCTA)
            if (showCancelCTA) {
                // Styles the button as a secondary negative action before its text is set.
                btnCancel.btnApply.asSecondaryNegativeButton()
                btnCancel.btnApply.text = strings.primaryButtonText.orEmpty()
            }

            // Driver card
            detail.driver?.let { driver ->
                llDriverCard.visible()
                // One decimal place, so a score of 4.86 shows as 4.9.
                tvStar.text = "%.1f".format(driver.score)
                tvDriverName.text = driver.name
                tvCarModel.text = driver.carModel
                // Formatting runs before the visibility check, so a hidden plate is still
                // formatted.
                tvPlate.text = formatPlate(driver.plate)
                tvVehicleLabel.text = driver.vehicleLabel

                // Photo is shown only when its flag is on; it is decoded off the main thread
                // without caching.
                val photoUrl = driver.photoUrl
                // The photo shows only when both the view model flag is set and a photo URL
                // exists.
                val showPhoto = viewModel.showTransferDriverPhoto() &&
                    !photoUrl.isNullOrBlank()
                driverPhoto.visibleIf(showPhoto)
                if (viewModel.showTransferDriverPhoto() && !photoUrl.isNullOrBlank()) {
                    viewModelScope {
                        // The request runs on the IO dispatcher at 120 by 120, with memory and
                        // disk caching off. Any failure, or an image that is not a bitmap, gives
                        // null.
                        val bitmap = withContext(Dispatchers.IO) {
                            runCatching {
                                val request = ImageRequest.Builder(requireContext())
                                    .data(photoUrl)
                                    .size(120, 120)
                                    .memoryCachePolicy(CachePolicy.DISABLED)
                                    .diskCachePolicy(CachePolicy.DISABLED)
                                    .build()
                                val result = SingletonImageLoader.get(requireContext()).execute(request)
                                (result.image as? BitmapImage)?.bitmap
                            }.getOrNull()
                        }
                        // With no bitmap, the image view is left as it was.
                        if (bitmap != null) {
                            Handler(Looper.getMainLooper()).post {
                                driverPhoto.setImageBitmap(bitmap)
                            }
                        }
                    }
                }

                // Plate and vehicle are shown only when their flags are on.
                tvPlate.visibleIf(viewModel.showTransferDriverPlate() && !driver.plate.isNullOrBlank())
                // The vehicle model is shown only when its flag is set and the model is not blank.
                tvCarModel.visibleIf(viewModel.showTransferDriverVehicle() && !driver.carModel.isNullOrBlank())
            } ?: run {
                // Without a driver the whole card is hidden. The banner then shows in active mode.
                llDriverCard.gone()
            }

            // Payment
            detail.payment?.let { payment ->
                itemPaymentInfo.tvCardName.text = buildString {
                    // Example: label "Visa" with last four "1234" gives "Visa **** 1234". Without
                    // the last four, only the label is shown.
                    append(payment.cardLabel)
                    if (!payment.lastFour.isNullOrBlank()) append(" **** ${payment.lastFour}")
                }
                itemPaymentInfo.ivCardIcon.setImageResource(setCreditCardImage(payment.cardProvider))
                // Whole prices have no decimals and others have two: 150.0 shows as 150 and 149.5
                // as 149.50, each after the currency sign. The number follows the default locale's
                // format.
                itemPaymentInfo.tvPrice.text = if (payment.price % 1.0.toFloat() == 0.0.toFloat()) {
                    "\u20BA%.0f".format(payment.price)
                } else {
                    "\u20BA%.2f".format(payment.price)
                }
                itemPaymentInfo.tvPrice.setTypeface(
                    itemPaymentInfo.tvPrice.typeface,
                    android.graphics.Typeface.BOLD,
                )
                // With no payment, nothing in the payment item is set here.
                itemPaymentInfo.tvPrice.visible()
            }

            // Route points
            routeAdapter.submitList(detail.route)
        }
    }
}
