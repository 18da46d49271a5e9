/*
 * Runs the checklist a rider must confirm before ending a ride. It shows an animation and two
 * consent texts chosen by vehicle type, and enables the next button only once both checkboxes are
 * ticked. A tap on next reads the device location and emits it into the view model, whose
 * collector starts the ride-end check. The view model reports back through flows: success opens
 * the ride-end camera, the fence, top-case and helmet events show a warning bottom sheet, and an
 * invalid ride returns to the main screen.
 */
package com.bridatix.rider_checklist.end

import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.type.CameraType
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateAndRemoveSelf
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeColor
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.location.LocationResult
import com.bridatix.login.databinding.FragmentRideEndChecklistBinding
import com.bridatix.resource.R
import com.bridatix.rider_checklist.end.domain.RideEndChecklistArgsModel

import dagger.hilt.android.AndroidEntryPoint

import kotlinx.coroutines.launch

@AndroidEntryPoint
class RideEndChecklistFR : Hilt_RideEndChecklistFR<FragmentRideEndChecklistBinding, RideEndChecklistVM>() {

    private val args: RideEndChecklistFRArgs by navArgs()
    /**
     * Read lazily from the navigation arguments on first use, so every later read reuses the same
     * model.
     */
    private val argsModel: RideEndChecklistArgsModel by lazy { args.argsModel }

    override fun initView() {
        binding.btnApply.btnCancel.text =
            PoKeys.get(PoKeyProperties.MobiletRideEndingChecklistButton)
        binding.imgParking.apply {
            setAnimation(
                when (argsModel.vehicleType) {
                    MartiVehicleTypes.MOPED -> R.raw.anim_moped_ride_end
                    else -> R.raw.anim_mobilet_ride_end
                }
            )
        }
        binding.imgParking.playAnimation()
        binding.cbPark.text = when (argsModel.vehicleType) {
            MartiVehicleTypes.MOPED -> PoKeys.get(PoKeyProperties.MopedRideEndingChecklistApproval1)
            else -> PoKeys.get(PoKeyProperties.MobiletRideEndingChecklistApproval1)
        }
        // The fine amount is inserted through String.format, so the localized approval text is
        // used as a format pattern and needs a placeholder for the amount.
        viewModel.getFineAmount(argsModel.vehicleType).also { fineAmount ->
            safeViewBindingScope { binding -> with(binding) {
                cbCeza.text =
                    when (argsModel.vehicleType) {
                        MartiVehicleTypes.MOPED -> String.format(
                            PoKeys.get(PoKeyProperties.MopedRideEndingChecklistApproval2),
                            fineAmount
                        )

                        else -> String.format(
                            PoKeys.get(PoKeyProperties.MobiletRideEndingChecklistApproval2),
                            fineAmount
                        )
                    }
            } }
        }
    }

    override fun initListeners() {
        viewBindingScope { binding -> with(binding) {
            btnNext.setOnClickListener {
                // The tap does not call the view model directly: the location is emitted into
                // currentLocation, and its collector in initObservers sends the request.
                getCurrentLocation()
            }
            btnClose.setOnClickListener {
                navigateBack()
            }
            // Each checkbox writes only its own view model value; cbCombinedStates turns the pair
            // into the button state.
            cbCeza.setOnCheckedChangeListener { _, isChecked ->
                viewModel.cbPunishment.value = isChecked
            }
            cbPark.setOnCheckedChangeListener { _, isChecked ->
                viewModel.cbPark.value = isChecked
            }
        } }
    }

    override fun initObservers() {
        collectFlow(viewModel.currentLocation) {
            // Null locations are ignored, so no request is sent until a real position arrives.
            if (it != null) {
                viewModel.currentLoc = it
                // The rideId comes from the navigation arguments, and the coordinates come from
                // the location emitted by getCurrentLocation.
                viewModel.rideEndCheckList(
                    lat = it.latitude,
                    lon = it.longitude,
                    rideId = argsModel.rideId
                )
            }
        }
        // getContentIfNotHandled is called before reacting, so an event delivered again on
        // re-collection does not reopen the sheet.
        collectFlow(viewModel.notInFenceStateFlow) { event ->
            event?.getContentIfNotHandled()?.let { error ->
                navigateBackTo(com.bridatix.login.R.id.riderMainFR)

                val warningModel = DynamicDialogsArgsModel(
                    icon = R.drawable.ic_mm_qr_not_found,
                    descriptionText = PoKeys.get(PoKeyProperties.micromobilityBadLocationError),
                    approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                    isApproveClickVisibility = true,
                    iconWidthDp = 120,
                    iconHeightDp = 120,
                    isCancelable = true,
                    isCloseable = true, key = ""
                )

                // The sheet is opened only if the dynamic bottom sheet is not already showing, so
                // repeated errors do not stack sheets.
                if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) {
                    safeNavigate(
                        RideEndChecklistFRDirections.actionGlobalDynamicBottomSheetFR(
                            warningModel
                        )
                    )
                }
            }
        }
        collectFlow(viewModel.topCaseNotLockedStateFlow) { event ->
            event?.getContentIfNotHandled()?.let { error ->

                val warningModel = DynamicDialogsArgsModel(
                    icon = R.drawable.ic_top_case_not_locked,
                    descriptionText = PoKeys.get(PoKeyProperties.micromobilityTopCaseNotLockedError),
                    approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                    isApproveClickVisibility = true,
                    iconWidthDp = 120,
                    iconHeightDp = 120,
                    isCancelable = true,
                    isCloseable = true, key = ""
                )

                if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) {
                    safeNavigate(
                        RideEndChecklistFRDirections.actionGlobalDynamicBottomSheetFR(
                            warningModel
                        )
                    )
                }
            }
        }
        collectFlow(viewModel.invalidRideStateFlow) { event->
            event?.getContentIfNotHandled()?.let {
                // An invalid ride clears the back stack and goes to the main screen, so back
                // cannot return here.
                navToMain()
            }
        }
        collectFlow(viewModel.helmetNotLocked) { state ->
            state?.getContentIfNotHandled()?.let {
                val warningModel = DynamicDialogsArgsModel(
                    icon = R.drawable.ic_helmet_not_locked,
                    descriptionText = PoKeys.get(PoKeyProperties.HELMET_NOT_LOCKED),
                    approveButtonText = PoKeys.get(PoKeyProperties.verificationDialogButtonText),
                    isApproveClickVisibility = true,
                    iconWidthDp = 120,
                    iconHeightDp = 120,
                    isCancelable = true,
                    isCloseable = true, key = ""
                )

                if (!isCurrentDialogVisible(com.bridatix.login.R.id.dynamicBottomSheetFR)) {
                    safeNavigate(
                        RideEndChecklistFRDirections.actionGlobalDynamicBottomSheetFR(
                            warningModel
                        )
                    )
                }
            }
        }
        collectFlow(viewModel.rideEndCheckListStateFlow) {
            it?.let { model ->
                if (model.status) {
                    // On success this checklist is removed from the back stack while opening the
                    // camera, so back from the camera skips it.
                    navigateAndRemoveSelf(
                        id = com.bridatix.login.R.id.action_rideEndChecklist_to_cameraFR,
                        selfId = findNavController().currentDestination?.id ?: 0,
                        bundle = bundleOf(
                            "camera_type" to CameraType.RIDE_END,
                            "vehicle_type_key" to argsModel.vehicleType
                        )
                    )
                } else {
                    // A false status only shows a toast and leaves the checkbox state as it is, so
                    // the rider can tap next again.
                    showCustomToast("Error Status")
                }
            }
        }
        collectFlow(viewModel.cbCombinedStates) {
            // The pair holds the two checkbox states; see setNextButtonBackground for how it maps
            // to the button.
            setNextButtonBackground(it)
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope { binding -> with(binding) {
            btnClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            tvTitle.accessibility {
                // The heading is built from the title text at the time this runs.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            updateButtonAccessibility()
        } }
    }

    private fun updateButtonAccessibility() {
        // When accessibility is off this returns at once, so setNextButtonBackground can call it
        // on every state change at little cost.
        if (!accessibilityEnabled()) return

        viewBindingScope { binding -> with(binding) {
            btnNext.accessibility {
                // The label is taken from the inner button's text, set in initView, and not from
                // btnNext itself.
                asButton(label = btnApply.btnCancel.text.toString())
            }
        } }
    }

    private fun navToMain() {
        clearBackStackAndNavigate(RideEndChecklistFRDirections.actionGlobalMainFr())
    }

    private fun setNextButtonBackground(pair: Pair<Boolean, Boolean>) {
        viewBindingScope { binding -> with(binding) {
            // Both boxes must be ticked: (true, true) gives the primary background, text_on_color
            // and an enabled button, while (true, false) gives the secondary background,
            // text_primary and a disabled button.
            val zipResult = pair.first && pair.second
            // This local pair hides the parameter; from here on pair holds the drawable and color
            // resources, not the checkbox states.
            val pair = if (zipResult) {
                Pair(
                    R.drawable.background_rectangle_radius_full_8_color_button_primary,
                    R.color.text_on_color
                )
            } else {
                Pair(
                    R.drawable.background_rectangle_radius_full_8_color_button_secondary,
                    R.color.text_primary
                )
            }
            btnApply.root.setBackgroundResource(pair.first)
            btnApply.btnCancel.setSafeColor(pair.second)
            btnNext.isEnabled = zipResult
            // Called again so the accessibility label follows the new button state.
            updateButtonAccessibility()
        } }
    }

    private fun getCurrentLocation() {
        // The coroutine runs in the view's lifecycle scope, so it is cancelled if the view is
        // destroyed while the location lookup is pending.
        viewLifecycleOwner.lifecycleScope.launch {
            // Only a Success result emits a location; every other result is dropped without
            // feedback, so the tap then has no visible effect.
            when (val location = getBaseCurrentLocation()) {
                is LocationResult.Success -> {
                    viewModel.currentLocation.emit(
                        LatLng(
                            location.location.latitude,
                            location.location.longitude
                        )
                    )
                }
                else -> {}
            }
        }
    }
}
