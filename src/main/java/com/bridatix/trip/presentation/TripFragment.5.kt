package com.bridatix.trip.presentation

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.DriverBadgesInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.dialogs.domain.DriverProfileArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.util.manipulateVehicleTypeForCourier
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripFragment : Hilt_TripFragment<FragmentTripBinding, TripVM>(), ParentToChildInterface {

    private fun navigateToDriverProfile(tripInfoModel: TripInfoModel, badgesInfo: DriverBadgesInfoModel) {
        // With no badge content the profile sheet is never opened.
        if (!badgesInfo.hasContent()) return
        val driver = tripInfoModel.driver
        // Initials such as "A.B." are only built when both name and surname are present
        val driverInitials = if (!driver?.name.isNullOrBlank() && !driver?.surname.isNullOrBlank()) {
            "${driver?.name?.firstOrNull()?.uppercaseChar() ?: ""}.${driver?.surname?.firstOrNull()?.uppercaseChar() ?: ""}."
        } else {
            null
        }
        // Missing parts are dropped and the rest joined with single spaces. For example, brand
        // "X", no model and colour "Red" gives "X Red". If the joined text is blank, the name is
        // null.
        val vehicleName = listOfNotNull(
            tripInfoModel.vehicle?.brand,
            tripInfoModel.vehicle?.model,
            tripInfoModel.vehicle?.color
        ).joinToString(" ").takeUnless { it.isBlank() }
        val model = DriverProfileArgsModel(
            driver?.displayName,
            driverInitials,
            driver?.score,
            driver?.selfie,
            vehicleName,
            tripInfoModel.vehicle?.plate,
            tripInfoModel.vehicle?.type?.let {
                // The same courier mapping is applied for both the name and the id, so the two
                // always describe the same type.
                manipulateVehicleTypeForCourier(it, tripInfoModel.isPackage)
            }?.name,
            tripInfoModel.vehicle?.type?.let {
                manipulateVehicleTypeForCourier(it, tripInfoModel.isPackage)
            }?.id,
            badgesInfo.badges,
            badgesInfo.tier,
            "Trip",
            argsModel.businessType.name,
            tripInfoModel.favoriteDriver,
            PoKeys.get(PoKeyProperties.tripFavDriverLabel),
            viewModel.showDriverName(),
            viewModel.showDriverPhoto(),
            viewModel.showDriverVehicleModel(),
            viewModel.showDriverPlateNumber(),
        )
        safeNavigate(
            com.bridatix.login.R.id.action_global_driverProfileBottomSheetFR,
            bundleOf("argsModel" to model)
        )
    }

    private fun updateChatContainerVisibility(hasBooking: Boolean) {
        viewBindingScope {
            chatIbanContainer.chatContainer.root.visibleIf(!hasBooking)
            // The call container is only toggled for courier trips. For other business types it
            // keeps whatever visibility it had.
            if (argsModel.businessType == BusinessType.COURIER)
                binding.callCourierContainer.root.visibleIf(hasBooking)
        }
    }

    private fun setPaymentMethodUi(tripInfoModel: TripInfoModel) {
        viewBindingScope {
            layoutCard.apply {
                val paymentMethodType = tripInfoModel.bookingPaymentInfo?.type
                val cardDetail = tripInfoModel.bookingPaymentInfo?.detail
                val campaignDetail = tripInfoModel.campaign
                // Discounted price stays null for fraud-flagged trips. Otherwise it takes
                // priceBeforeCampaign, but only when the campaign has a non-null price. It is
                // shown struck through next to the current price.
                val discountedPrice = if (tripInfoModel.isFraud == true) null
                else campaignDetail?.price?.let { campaignDetail.priceBeforeCampaign }
                val price = tripInfoModel.price.toString().addTurkishLiraSymbol()
                // A null payment type counts as not cash. It still falls into the cash branch
                // below, so a trip with no payment info shows the cash label and the default card
                // icon.
                val isCash =
                    paymentMethodType != null && paymentMethodType == PaymentMethodTypes.CASH.type
                val vehicleType = tripInfoModel.vehicle?.type

                divider.gone()

                // The arrow is only ever made visible here and is never hidden in this method, so
                // it stays visible after a later call that fails the check.
                if (vehicleType == TripVehicleTypes.TAXI && viewModel.cardConfig().value == true) {
                    ivArrowRight.visible()
                }
                ivCardRecurringIcon.gone()
                ivCardDefaultIcon.gone()
                tvPrice.visible()
                tvPrice.setTextAppearance(com.bridatix.resource.R.style.heading_M)

                if (!isCash && paymentMethodType != null) {
                    tvCardName.text = cardDetail?.cardLabel ?: ""
                    tvCardNumber.text = cardDetail?.cardNumber
                    tvCardNumber.visible()
                    tvPrice.text = price

                    // A missing provider falls back to 0, the same icon used for cash.
                    val cardProvider = cardDetail?.cardProvider ?: 0
                    ivCardIcon.setImageResource(setCreditCardImage(cardProvider))
                } else {
                    tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
                    tvCardNumber.gone()
                    tvPrice.text = price
                    ivCardIcon.setImageResource(setCreditCardImage(0))
                }

                if (discountedPrice != null) {
                    val originalPriceText = "₺${discountedPrice}"
                    val spannable = SpannableString(originalPriceText)
                    // The strikethrough spans the whole text, including the lira symbol.
                    spannable.setSpan(StrikethroughSpan(), 0, spannable.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    tvDiscountedPrice.text = spannable
                    tvDiscountedPrice.visible()
                } else {
                    tvDiscountedPrice.gone()
                }

                configurePaymentCardAccessibility(isCash, cardDetail, price, discountedPrice)
                // The card views are registered for masking again every time their text is set.
                maskPaymentSensitiveViews()
            }
        }
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                layoutCard.tvCardNumber,
                layoutCard.tvCardName,
                chatIbanContainer.nameContainer.tvDriverName,
                chatIbanContainer.nameContainer.driverPhoto,
                chatIbanContainer.nameContainer.tvPlate,
                chatIbanContainer.matchCodeContainer.code1.tvCode,
                chatIbanContainer.matchCodeContainer.code2.tvCode,
                chatIbanContainer.matchCodeContainer.code3.tvCode,
                chatIbanContainer.matchCodeContainer.code4.tvCode,
                chatIbanContainer.ibanCopyContainer.tvIban,
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS,
            )
        }
    }

    private fun maskPaymentSensitiveViews() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                layoutCard.tvCardNumber,
                layoutCard.tvCardName,
                scope = SessionReplayMaskScope.SENSITIVE_VIEWS,
            )
        }
    }

    internal fun maskAddressRow(view: View) {
        registerSessionReplaySensitiveViews(view, scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
    }

    // ========== ParentToChildInterface Implementation ==========

    override fun getParentResult(key: String, data: Bundle) {
        // Unrecognised keys are ignored.
        when (key) {
            "back_press_result" -> navToMain()
            "overlay" -> { if (data.getBoolean("overlayVisible")) hideButtonsOnBottomSheetExpand() else showButtonsOnBottomSheetCollapse()}
            "current_location" -> handleCurrentLocation(data)
        }
    }

    private fun handleCurrentLocation(data: Bundle) {
        val currentLocation = data.getParcelable<LatLng>("currentLocation")
        // A bundle without a location changes nothing.
        currentLocation?.let {
            viewModel.currentLocation.value = Event(it)
            viewModel.onPassengerLocationUpdate(it)
        }
    }

    private fun navToMain() {
        // Track back button clicked for trip
        viewModel.trackEvent(EventTypesNew.BACK_BUTTON_CLICKED, mapOf(PropertyName.PAGE_NAME.toString() to "TRIP"))
        // The route polyline and the start and end markers are removed before going back to main,
        // after the back event is tracked.
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()
        safeNavigate(TripFragmentDirections.actionTripFragmentToMainFr())
    }

    private fun navigateCardScreen(tripInfoModel: TripInfoModel) {
        if (tripInfoModel.vehicle?.type == TripVehicleTypes.TAXI
            && viewModel.cardConfig().value == true
        ) {
            // The listener is only attached for taxi trips with card config enabled, and nothing
            // here removes an earlier one. It uses the tripInfoModel passed at the time it was
            // attached.
            binding.layoutCard.root.setOnClickListener {
                // When the booking has no payment type, credit card is sent to the payment screen.
                val paymentMethod = tripInfoModel.bookingPaymentInfo?.type
                    ?: PaymentMethodTypes.CREDIT_CARD.type
                val campaignName = tripInfoModel.campaign?.campaignName.orEmpty()
                // The campaign name goes to selectedLabel for cash and to selectedSubtitle
                // otherwise. The other field is always an empty string.
                val isCash = paymentMethod == PaymentMethodTypes.CASH.type
                findNavController().navigate(
                    TripFragmentDirections.actionGlobalPaymentMethodFR(
                        PaymentMethodArgsModel(
                            "isCameFromBookingOrTrip",
                            isCashConfig = viewModel.cashConfig().value ?: false,
                            vehicleType = tripInfoModel.vehicle?.type,
                            isCampaignAvailable = tripInfoModel.campaign != null &&
                                tripInfoModel.isFraud != true,
                            selectedLabel = if (isCash) campaignName else "",
                            selectedSubtitle = if (isCash) "" else campaignName,
                            paymentMethod = paymentMethod,
                        ),
                    )
                )
            }
        }
    }
}
