package com.bridatix.main.presentation

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.AgreementsAndCheckModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.booking.domain.entity.TripConfirmArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.location.LocationResult
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMainBinding
import com.bridatix.login.util.AgreementType
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.util.openMidasAppOrStore
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFR :
    Hilt_MainFR<FragmentMainBinding, MainVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    private var pendingRepeatTripConfirmArgs: TripConfirmArgsModel? = null
    private var pendingRepeatTransferArgs: TripConfirmArgsModel? = null
    private var shouldSkipReviewBottomSheet = false

    private fun fragmentResultListener() {
        // The "masterpassToken" back-stack bundle is handled once, so the success toast does not
        // repeat.
        this.getPopBackBundleOnce<String>("masterpassToken") {
            showCustomToast(PoKeys.get(PoKeyProperties.masterpassLinkSuccessfullToastMessage))
        }
        parentFragmentManager.setFragmentResultListener(
            "agreementsPopUp",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getBoolean("result")
            // Only the first agreement in the latest check result decides which agreement page
            // opens.
            val index =
                viewModel.checkAgreementsStateFlow.value.peekContent()?.result?.firstOrNull()

            when (result) {
                true -> {
                    viewModel.trackEvent(EventTypesNew.AGREEMENT_PAGE_VIEWED)
                    // A missing agreement gives id 0. An id that AgreementType does not recognise
                    // falls back to USER_AGREEMENT.
                    val agreementId = index?.id ?: 0
                    val agreementType =
                        AgreementType.fromValue(agreementId) ?: AgreementType.USER_AGREEMENT
                    openAgreementWebView(
                        agreementType,
                        PoKeys.get(PoKeyProperties.agreementsItemUserAgreement),
                        model = viewModel.checkAgreementsStateFlow.value.peekContent()
                            ?: AgreementsAndCheckModel()
                    )
                }

                // Declining the agreements popup does not stop the flow. It continues with the
                // masterpass check.
                false -> viewModel.checkMasterpass()
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "checkMasterpassPass",
            viewLifecycleOwner
        ) { _, bundle ->
            val result = bundle.getBoolean("result")
            // Only a true result links the card. False or a missing "result" does nothing.
            if (result) {
                viewModel.linkCardToClient()
            }
        }
        // This ktx overload registers on parentFragmentManager with the fragment itself as
        // lifecycle owner, not viewLifecycleOwner, so it stays active while the view is destroyed.
        setFragmentResultListener("triggerListAvailables") { _, bundle ->
            val result = bundle.getBoolean("result", false)
            if (result) {
                loadAvailableDrivers()
            }
        }

        // This flag is only ever set to true here. No result resets it.
        setFragmentResultListener("reviewInfo") { _, bundle ->
            if (bundle.getBoolean("result", false)) {
                shouldSkipReviewBottomSheet = true
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "review_submission_result",
            viewLifecycleOwner
        ) { _, bundle ->
            // Save the reviewed trip ID
            val tripId = bundle.getInt(
                "tripId",
                0
            )
            // 0 is the default for a missing "tripId", so it is treated as "no trip" and never
            // saved.
            if (tripId != 0) {
                viewModel.saveLastReviewedTripId(tripId)
            }
            if (bundle.getBoolean("show_thanks_toast")) {
                showCustomToast(PoKeys.get(PoKeyProperties.tripSummarySuccessToastMessage))
            }
            if (bundle.getBoolean("show_driver_blocked_toast")) {
                showCustomToast(PoKeys.get(PoKeyProperties.blockDriverToast))
            }
        }
        parentFragmentManager.setFragmentResultListener(
            "trip_confirm_to_main",
            viewLifecycleOwner
        ) { _, _ ->
            viewModel.getBookingInfo()
        }
        parentFragmentManager.setFragmentResultListener(
            "repeatTripConfirmArgs",
            viewLifecycleOwner
        ) { _, bundle ->
            val args = bundle.getParcelable<TripConfirmArgsModel>("argsModel") ?: return@setFragmentResultListener
            // A blocked repeat request is dropped outright and is not stored as pending.
            if (shouldBlockRepeatTripFlow()) return@setFragmentResultListener
            // When the fragment is not resumed, the args are stored instead of starting the flow.
            // Only the latest result is kept, because a second one before resuming overwrites the
            // field.
            if (!isResumed) {
                pendingRepeatTripConfirmArgs = args
                return@setFragmentResultListener
            }
            requestLocationAndNavigateToTripConfirm(args)
        }
        parentFragmentManager.setFragmentResultListener(
            "repeatTransferConfirmArgs",
            viewLifecycleOwner
        ) { _, bundle ->
            val args = bundle.getParcelable<TripConfirmArgsModel>("argsModel") ?: return@setFragmentResultListener
            if (shouldBlockRepeatTripFlow()) return@setFragmentResultListener
            // Same deferral as the repeat trip listener, but held in its own field, so a pending
            // trip and a pending transfer can coexist.
            if (!isResumed) {
                pendingRepeatTransferArgs = args
                return@setFragmentResultListener
            }
            startTransferRepeatFlow(args)
        }
        // A closed base bottom sheet can change the available height, so the parent is asked to
        // restore it.
        parentFragmentManager.setFragmentResultListener(
            "base_bottom_sheet_closed",
            viewLifecycleOwner
        ) { _, _ ->
            getChildToParentInterface()?.getChildResult("restoreMainHeight", Bundle())
        }

        this.getParentResultExt("verifyNow") {
            val result = it?.getBoolean("result") ?: false
            if (result) {
                // The bottom sheet that sent "verifyNow" is popped first. Verification opens only
                // if that leaves main on top, so navigation never starts from another destination.
                findNavController().popBackStack()

                if (findNavController().currentDestination?.id == R.id.mainFr) {
                    navigateToVerificationFR()
                }
            }


        }
        this.getParentResultExt("customerHasPopupDialogType2") {
            val result = it?.getBoolean("result_key") ?: false
            if (result) {
                viewModel.trackEvent(EventTypesNew.SELECT_VEHICLE_DISCOUNTED_PRICE)
                // The super member screen opens only while main is the current destination.
                safeExecuteOnDestination(R.id.mainFr) {
                    safeNavigate(
                        MainFRDirections.actionMainFrToSuperMemberFR()
                    )
                }
            }
        }
        this.getParentResultExt("customerHasPopupDialogType3") {
            val result = it?.getBoolean("result_key") ?: false
            if (result) {
                viewModel.trackEvent(
                    EventTypesNew.MIDAS_STOCK_DETAIL_CLICKED,
                    mapOf(PropertyName.TRIGGER_POINT.toString() to "Popup Detail")
                )
                // No context means the fragment is detached, so nothing is opened.
                context?.let { openMidasAppOrStore(it) }
            }
        }
        this.getParentResultExt("motionless_popup_result") {
            val result = it?.getBoolean("result_key") ?: false
            val skipButtonClicked = it?.getBoolean("dialogCloseButton") ?: false

            // Both the confirm result and the close button count as a normal close. Only the
            // remaining case routes to the call center.
            if (result || skipButtonClicked) {
                viewModel.onMotionlessPopupClosed()
            } else {
                viewModel.onMotionlessCallCenter()
                openCallCenterForMotionless()
            }
        }
    }
    override fun killUser() {
        super.killUser()
        // The view model logs out before the parent is told to navigate away.
        viewModel.logOut(requireContext())
        getChildToParentInterface()?.getChildResult(
            "key_log_out",
            bundleOf(
                "navigate" to true
            )
        )
    }

    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "current_location" -> handleCurrentLocationForMotionless(data)
            "showLocateButtonPermissionBottomSheet" -> showLocateButtonPermissionBottomSheet(data)
            "openRiderMain" -> openRiderMain(data)
        }
    }

    private fun handleCurrentLocationForMotionless(data: Bundle) {
        // Location updates are forwarded only during an active trip of business type TAG. A bundle
        // without "currentLocation" is ignored.
        if (viewModel.passengerInfoFlow.value?.hasTrip == true &&
            viewModel.businessType() == BusinessType.TAG
        ) {
            val location = data.getParcelable<LatLng>("currentLocation")
            if (location != null) {
                viewModel.onPassengerLocationUpdate(location)
            }
        }
    }

    private fun showLocateButtonPermissionBottomSheet(data: Bundle) {
        if (data.getBoolean("showLocatePermission")) {
            viewModel.onLocationPermissionDeniedForScooter()
        }
    }

    private fun openRiderMain(data: Bundle) {
        if (data.getBoolean("canOpen", false)) {
            actionRiderFlow()
        }
    }

    override fun canNavigateRiderMain(): Boolean {
        // Rider main is refused while a passenger trip is active, and the reason is shown in a
        // dialog.
        return if (!viewModel.isHasPassengerTrip) true
        else {
            showHasPassengerTripBottomSheet()
            false
        }
    }

    suspend fun getCurrentLocation() {
        when (val result = getBaseCurrentLocation()) {
            is LocationResult.Success -> {
                val location = result.location
                viewModel.currentLocation.emit(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
                viewModel.setLastLocation(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )
                val request = LatLonModel(latitude = location.latitude, longtitude = location.longitude)
                passengerInit(request = request)
                viewModel.fetchMainPageCampaign(
                    LatLng(
                        location.latitude,
                        location.longitude
                    )
                )

            }

            else -> passengerInit(request = LatLonModel(latitude = 0.0, longtitude = 0.0))
        }
    }

    private fun setShortcutVisibility(visibility: Int) {
        val currentlyVisible = binding.rvShortcut.visibility == View.VISIBLE
        // A VISIBLE request shows the shortcuts only if location is enabled and at least one
        // shortcut address exists. Any other request hides them.
        val shouldBeVisible = visibility == View.VISIBLE && isLocationEnabled(requireContext()) && viewModel.shortcutAddressFlow.value.isNotEmpty()

        binding.rvShortcut.apply {
            if (shouldBeVisible) {
                visible()
            } else {
                gone()
            }
        }

        // The parent restores the main height only when visibility really changes, which avoids
        // needless relayouts.
        if (currentlyVisible != shouldBeVisible) {
            getChildToParentInterface()?.getChildResult(
                "restoreMainHeight",
                Bundle()
            )
        }
    }

    private fun showUnverifiedUserBottomSheet() {
        val argsModel = DynamicDialogsArgsModel(
            headerImgResId = com.bridatix.resource.R.drawable.ic_id_verification_verified,
            title = PoKeys.get(PoKeyProperties.userVerificationBottomSheetTitle),
            titleColorResId = com.bridatix.resource.R.color.text_primary,
            message = PoKeys.get(PoKeyProperties.userVerificationBottomSheetDescription),
            messageColorResId = com.bridatix.resource.R.color.text_primary,
            buttonLabel = PoKeys.get(PoKeyProperties.userVerificationBottomSheetButton),
            isAutoDismiss = true,
            showCloseButton = false,
            isDraggable = true,
            isFullHeight = true,
            key = "verifyNow"
        )

        safeNavigate(
            MainFRDirections.actionGlobalDynamicBottomSheetFR(argsModel)
        )
    }

    private fun showHasPassengerTripBottomSheet() {
        val argsModel = DynamicDialogsArgsModel(
            title = PoKeys.get(PoKeyProperties.genericWarningTitle),
            titleColorResId = com.bridatix.resource.R.color.text_primary,
            message = PoKeys.get(PoKeyProperties.activeTripReminder),
            messageColorResId = com.bridatix.resource.R.color.text_primary,
            buttonLabel = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
            isAutoDismiss = true,
            showCloseButton = false,
            isDraggable = true,
            isFullHeight = true,
            key = "hasPassengerTrip"
        )
        safeNavigate(
            MainFRDirections.actionGlobalDynamicDialogFR(argsModel)
        )
    }
    private fun isMasterpassLinkDialogVisible(): Boolean {
        // The masterpass link dialog is recognised by a dynamic bottom sheet on top whose args key
        // is "checkMasterpassPass". That is the same key the listener for linking the card uses.
        if (!isCurrentDialogVisible(R.id.dynamicBottomSheetFR)) return false
        val argsModel = findNavController().currentBackStackEntry
            ?.arguments
            ?.getParcelable<DynamicDialogsArgsModel>("argsModel")
        return argsModel?.key == "checkMasterpassPass"
    }
}
