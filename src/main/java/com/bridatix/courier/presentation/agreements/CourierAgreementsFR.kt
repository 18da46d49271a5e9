/*
 * Shows the courier instruction checklist, then on accept starts a three-step chain in which
 * control always passes through the view model. A tap sends a create-package request built from
 * the navigation arguments. A non-null package result triggers a booking-info request, and
 * non-null booking info then leads to building the driver-search model and navigating to the
 * driver search. Both view-model flows are read again by value when that model is built, so it
 * reflects their latest state rather than only the emitted items.
 */
package com.bridatix.courier.presentation.agreements

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.request.CreateCourierPackageRequest
import com.bridatix.base.basepackage.domain.entitiy.request.PickupLocation
import com.bridatix.base.basepackage.domain.entitiy.request.SearchDriverRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyUtils
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentCourierAgreementsBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.searchdriver.domain.entity.SearchDriverArgsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CourierAgreementsFR : Hilt_CourierAgreementsFR<FragmentCourierAgreementsBinding, CourierAgreementsVM>() {

    /**
     * Filled lazily from the fragment arguments through CourierAgreementsFRArgs.fromBundle, so the
     * first access throws if argsModel is missing or null.
     */
    private val args: CourierAgreementsFRArgs by navArgs()
    private lateinit var courierAdapter: CourierAgreementsAdapter
    override fun initView() {
        viewModel.trackEvent(EventTypesNew.COURIER_DELIVERY_INSTRUCTION_VIEWED)
        // The button's title is set here, and the accessibility label later reads it back from
        // this text.
        binding.btnApply.btnApply.setText(PoKeys.get(PoKeyProperties.courierInstructionsAcceptButtonTitle))
        initAdapter()
    }

    override fun initListeners() = viewBindingScope {
        btnApply.btnRootView.setOnClickListener {
            // Only the first step of the chain runs here; navigation waits for both observers
            // below to receive non-null values.
            viewModel.createCourierPackage(
                CreateCourierPackageRequest(
                    description = args.argsModel.packageName,
                    mobilePhone = args.argsModel.phoneNumber,
                    packageNote = args.argsModel.packageNote,
                    receiverName = args.argsModel.contactName
                )
            )
        }
        icClose.setOnClickListener { navigateBack() }
    }

    override fun initObservers() = viewModelScope {
        collectFlow(viewModel.createPackageFlow) {
            // Null emissions are ignored, so booking info is requested only after a real package
            // result.
            it?.let {
                viewModel.getBookingInfo()
            }
        }
        // The emitted value serves only as a trigger, because bookingAction reads
        // bookingInfoFlow.value itself.
        collectFlow(viewModel.bookingInfoFlow) { it?.let { bookingAction() } }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            icClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
            btnApply.root.accessibility {
                // Uses whatever text the button holds when this runs, which is the localized title
                // once initView has set it.
                asButton(btnApply.btnApply.text.toString())
            }
        }
    }

    private fun bookingAction() {
        // When booking info or its start point is null, fixed fallback coordinates are used, and
        // the same point fills both pickupLocation and latitude/longitude. Without payment details
        // in the arguments, a cash request with cardId -2 and an empty label is sent.
        val model = SearchDriverArgsModel(
            originPrice = args.argsModel.originPrice,
            isRequest = true,
            searchDriverRequest = SearchDriverRequest(
                pickupLocation = PickupLocation(
                    lat = viewModel.bookingInfoFlow.value?.startPoint?.lat
                        ?: 41.036633,
                    lon = viewModel.bookingInfoFlow.value?.startPoint?.lon
                        ?: 28.985228,
                ),
                latitude = viewModel.bookingInfoFlow.value?.startPoint?.lat ?: 41.036633,
                longitude = viewModel.bookingInfoFlow.value?.startPoint?.lon ?: 28.985228,
                bookingPaymentDetails = args.argsModel.bookingPaymentDetails
                    ?: BookingPaymentMethodRequest(
                        cardId = -2,
                        paymentType = PaymentMethodTypes.CASH.type,
                        cardLabel = ""
                    ),
                offerPrice = try {
                    // Example: a price of "120" gives 120, while "12.5" or "" throws, so the offer
                    // becomes the totalPrice of the first package price whose vehicleType matches
                    // the argument, or 0 if none matches or the package result is null.
                    args.argsModel.price.toInt()
                } catch (e: Exception) {
                    viewModel.createPackageFlow.value?.prices?.firstOrNull { it.vehicleType == args.argsModel.vehicleType }?.totalPrice
                        ?: 0
                },
                vehicleType = args.argsModel.vehicleType,
                promoCode = viewModel.bookingInfoFlow.value?.promotion?.promoCode,
            ),
            myAddressesModel = args.argsModel.addressModel,
            vehicleOptionsModel = viewModel.bookingInfoFlow.value?.vehicleOptions,
            type = BusinessType.COURIER,
            triggerPoint = args.argsModel.triggerPoint,
            bookingModel = viewModel.bookingInfoFlow.value
        )
        // The model is passed as the action's argument, so it must be fully built before this
        // call.
        findNavController().navigate(CourierAgreementsFRDirections.actionCourierAgreementsToSearchDriverFR(model))
    }

    private fun initAdapter() {
        // The item callback does nothing, so the list is display-only.
        courierAdapter = CourierAgreementsAdapter {}

        binding.rvItems.adapter = courierAdapter

        // The car checklist is used only when the vehicle type resolves to COURIER_CAR; every
        // other result gets the general checklist.
        val checkList = PoKeyUtils.getCourierCheckList(
            if (TripVehicleTypes.fromId(args.argsModel.vehicleType) == TripVehicleTypes.COURIER_CAR)
                PoKeyProperties.courierInstructionsCarCheckList
            else
                PoKeyProperties.courierInstructionsCheckList
        )
        courierAdapter.submitList(checkList)
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        // The error text is treated as a localization key, and a blank lookup falls back to the
        // generic warning text.
        var errorMsg = PoKeys.get(errorMessage).ifBlank { null }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
        // Messages containing "success", in any letter case, are not shown.
        if (!errorMsg.contains("success", true)) {
            showCustomToast(errorMsg)
        }
        // Returning true reports the error as handled whether or not a toast was shown.
        return true
    }
}
