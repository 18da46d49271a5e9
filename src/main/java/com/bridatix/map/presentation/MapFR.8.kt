package com.bridatix.map.presentation

import android.view.View
import androidx.core.os.bundleOf
import com.google.android.gms.maps.OnMapReadyCallback
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.ByCoordinatesAndPlaceModel
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentMethodsModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.BookingPaymentMethodRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MasterpassType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.findActiveChildFragment
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.invisibleIf
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMapBinding
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R
import com.bridatix.util.PaymentConfigHelper
import com.bridatix.util.bottomsheet.BottomSheetControllerHost
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MapFR :
    BaseFR<FragmentMapBinding, MapVM>(
        FragmentMapBinding::inflate,
        MapVM::class.java,
    ),
    OnMapReadyCallback,
    ChildToParentInterface,
    BottomSheetControllerHost {

    private var selectedPaymentMethod: PaymentMethodTypes? = null

    /**
     * Picks the payment method and fills the payment row and price selector. It reports the choice
     * and prices to the active child fragment. Each call fully reconfigures the row.
     */
    private fun updateCardDetailsView(
        paymentMethods: PaymentMethodsModel,
        configModel: ByCoordinatesAndPlaceModel,
        masterpassType: MasterpassType?,
        vehicleOptionsModel: VehicleOptionsModel,
        isCameForReservation: Boolean = false,
        editedVehicleTypeId: Int? = null,
        editedPrice: Int = 0,
        editedOriginPrice: Int = 0
    ) {
        // A missing vehicle type is passed to the helper as id -1. The same fallback is used for
        // all three payment flags.
        val prepaidEnabled = PaymentConfigHelper.isPaymentEnabled(
            configModel.tagPaymentPrepaidEnabled,
            vehicleOptionsModel.vehicleType?.id ?: -1
        )
        val creditCardEnabled = PaymentConfigHelper.isCreditCardPaymentEnabled(
            configModel.tagPaymentCreditCardEnabled,
            vehicleOptionsModel.vehicleType?.id ?: -1
        )
        val cashEnabled = PaymentConfigHelper.isCashPaymentEnabled(
            configModel.tagPaymentCashEnabled,
            vehicleOptionsModel.vehicleType?.id ?: -1
        )

        val defaultCreditCard = paymentMethods.creditCard?.isDefault == true
        val defaultCash = paymentMethods.cash?.isDefault == true

        // The first matching branch wins, so order matters. A reservation always forces
        // CREDIT_CARD and disabled prepaid always forces CASH, before any default flag is read.
        // Anything unmatched falls back to CASH. For example, a cash default with cash disabled,
        // credit card enabled and a stored card gives CREDIT_CARD.
        val selectedMethod = when {
            isCameForReservation -> PaymentMethodTypes.CREDIT_CARD
            !prepaidEnabled -> PaymentMethodTypes.CASH
            defaultCash && cashEnabled -> PaymentMethodTypes.CASH
            defaultCash && !cashEnabled && creditCardEnabled && paymentMethods.creditCard != null -> PaymentMethodTypes.CREDIT_CARD
            defaultCash && !cashEnabled && (!creditCardEnabled || paymentMethods.creditCard == null) -> PaymentMethodTypes.CASH
            !defaultCash && cashEnabled && !creditCardEnabled -> PaymentMethodTypes.CASH
            // CREDIT_CARD can be chosen here even when paymentMethods.creditCard is null. The
            // branch below then shows the add-payment prompt instead of card details.
            defaultCreditCard && creditCardEnabled -> PaymentMethodTypes.CREDIT_CARD
            !defaultCreditCard && creditCardEnabled && !cashEnabled -> PaymentMethodTypes.CREDIT_CARD
            !defaultCreditCard && !creditCardEnabled && cashEnabled -> PaymentMethodTypes.CASH
            !defaultCreditCard && !creditCardEnabled && !cashEnabled -> PaymentMethodTypes.CASH
            else -> PaymentMethodTypes.CASH
        }

        // The choice is stored before the coupon text is updated and the child fragment is
        // notified.
        selectedPaymentMethod = selectedMethod
        updateMyCouponsText(vehicleOptionsModel, selectedMethod)

        val row = binding.includePaymentAndButton.includeItemCardListRow
        row.root.visible()

        val priceSelector = binding.includePaymentAndButton.priceSelector
        priceSelector.longPressEnabled = viewModel.isVehiclePriceLongPressEnabled
        // Every price field is reset before the branches so nothing from an earlier call survives.
        // The non-campaign branches never set discountAmount, so it stays 0 there only because of
        // this reset.
        priceSelector.minOfferPrice = 0
        priceSelector.maxOfferPrice = 0
        priceSelector.discountAmount = 0
        priceSelector.originalPrice = 0
        priceSelector.finalPrice = 0
        priceSelector.step = 1
        // Price and origin price are forwarded as Int under the "PRICE_CHANGED" key on every
        // change.
        priceSelector.setOnPriceChanged { price, originPrice ->
            findActiveChildFragment()?.getParentResult(
                "PRICE_CHANGED",
                bundleOf(
                    "price" to price.toInt(),
                    "originPrice" to originPrice.toInt()
                )
            )
        }

        when (selectedMethod) {
            PaymentMethodTypes.CREDIT_CARD -> {
                val creditCard = paymentMethods.creditCard

                // Card details appear only for a linked account with a real card. An id of -1 is
                // treated the same as no card.
                if (masterpassType == MasterpassType.LINKED && creditCard != null && creditCard.id != -1) {
                    with(row) {
                        tvCardNumber.text = creditCard.cardNumber
                        tvCardNumber.visible()
                        ivCardIcon.setSafeDrawable(
                            setCreditCardImage(
                                creditCard.cardProvider
                            )
                        )
                    }
                } else {
                    updateAddPaymentView(
                        PoKeys.get(PoKeyProperties.bottomSheetSelectPaymentMethodTitle)
                    )
                }

                // Campaign prices apply only when the campaign carries a price
                vehicleOptionsModel.campaigns?.creditCard?.takeIf { it.price != null }?.let {
                    // minOfferPrice and price go through toInt(). The other campaign fields are
                    // assigned as they are.
                    priceSelector.minOfferPrice = it.minOfferPrice?.toInt() ?: 0
                    priceSelector.maxOfferPrice = it.maxOfferPrice ?: 0
                    priceSelector.discountAmount = it.discountAmount ?: 0
                    priceSelector.originalPrice = it.priceBeforeCampaign ?: 0
                    priceSelector.finalPrice = it.price?.toInt() ?: 0
                    // A missing vehicle type id becomes 0 here, unlike the -1 used for the payment
                    // checks.
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                } ?: run {
                    priceSelector.minOfferPrice = vehicleOptionsModel.minOfferPrice ?: 0
                    priceSelector.maxOfferPrice = vehicleOptionsModel.maxOfferPrice ?: 0
                    priceSelector.originalPrice = 0
                    priceSelector.finalPrice = vehicleOptionsModel.totalPrice?.toInt() ?: 0
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                }

                val selectedCard = BookingPaymentMethodRequest(
                    cardId = paymentMethods.creditCard?.id,
                    cardType = selectedMethod.type,
                    nameOnTheCard = paymentMethods.creditCard?.nameOnCard,
                    cardLastFourDigit = paymentMethods.creditCard?.last4Digits,
                    cardProvider = paymentMethods.creditCard?.cardProvider
                )

                findActiveChildFragment()?.let { fragment ->
                    fragment.getParentResult(
                        "paymentMethod",
                        bundleOf(
                            "selectedCard" to selectedCard,
                            "vehicleOptionsModel" to vehicleOptionsModel
                        )
                    )
                }
            }

            PaymentMethodTypes.CASH -> {
                row.tvCardNumber.text = PoKeys.get(PoKeyProperties.paymentOptionsOnlyCash)
                row.tvCardNumber.visible()
                row.ivCardIcon.setSafeDrawable(R.drawable.ic_cash)

                val selectedCard = BookingPaymentMethodRequest(
                    cardType = selectedMethod.type
                )

                // Campaign prices apply only when the campaign carries a price
                vehicleOptionsModel.campaigns?.cash?.takeIf { it.price != null }?.let {
                    priceSelector.minOfferPrice = it.minOfferPrice?.toInt() ?: 0
                    priceSelector.maxOfferPrice = it.maxOfferPrice ?: 0
                    priceSelector.discountAmount = it.discountAmount ?: 0
                    priceSelector.originalPrice = it.priceBeforeCampaign ?: 0
                    priceSelector.finalPrice = it.price?.toInt() ?: 0
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                } ?: run {
                    priceSelector.minOfferPrice = vehicleOptionsModel.minOfferPrice ?: 0
                    priceSelector.maxOfferPrice = vehicleOptionsModel.maxOfferPrice ?: 0
                    priceSelector.originalPrice = 0
                    priceSelector.finalPrice = vehicleOptionsModel.totalPrice?.toInt() ?: 0
                    priceSelector.vehicleType = vehicleOptionsModel.vehicleType?.id ?: 0
                    priceSelector.step = vehicleOptionsModel.increasePrice ?: 0
                }

                findActiveChildFragment()?.let { fragment ->
                    fragment.getParentResult(
                        "paymentMethod",
                        bundleOf(
                            "selectedCard" to selectedCard,
                            "vehicleOptionsModel" to vehicleOptionsModel
                        )
                    )
                }
            }
        }

        // This runs after the campaign and default branches so a user-edited price overrides them.
        // It applies only for the same vehicle type and a positive price. For example, an edited
        // type 2, a current type 2 and an edited price of 45 set finalPrice to 45. An edited price
        // of 0 keeps the computed price.
        if (editedVehicleTypeId != null && editedVehicleTypeId == vehicleOptionsModel.vehicleType?.id && editedPrice > 0) {
            priceSelector.originalPrice = editedOriginPrice
            priceSelector.finalPrice = editedPrice
        }

        row.ivCardIcon.visible()
        row.ivArrowRight.invisibleIf(creditCardEnabled || isCameForReservation)

        // The old listener is cleared first so a row that was tappable on an earlier call stops
        // reacting once card payment is off.
        row.clCardContainer.setOnClickListener(null)
        if (creditCardEnabled || isCameForReservation) {
            row.clCardContainer.setOnClickListener {
                findActiveChildFragment()?.getParentResult("map_to_trip_confirm_add_payment", bundleOf())
            }
        }

        // This comes after the generic row setup so TRANSFER overrides the text, the icon, the
        // arrow and the click listener set above. selectedPaymentMethod is left unchanged.
        if (vehicleOptionsModel.vehicleType == TripVehicleTypes.TRANSFER) {
            row.root.background = null
            row.tvCardNumber.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
            row.tvCardNumber.visible()
            row.ivCardIcon.setSafeDrawable(R.drawable.ic_cash)
            row.ivArrowRight.gone()
            row.clCardContainer.setOnClickListener(null)
        } else {
            row.root.setBackgroundResource(R.drawable.background_rectangle_radius_full_48_background_default)
        }

        // The -1 id counts as no card here, matching the check used for showing card details.
        val hasCard = paymentMethods.creditCard != null && paymentMethods.creditCard?.id != -1

        // currentValue and originalPriceValue are read when the button is tapped, so price changes
        // the user makes later are included. selectedMethod is fixed to this call's choice.
        binding.includePaymentAndButton.btnChoice.setOnClickListener {
            findActiveChildFragment()?.getParentResult(
                "map_to_trip_confirm",
                bundleOf(
                    "selectedCard" to selectedMethod.type,
                    "price" to priceSelector.currentValue,
                    "originPrice" to priceSelector.originalPriceValue,
                    "vehicle_type_key" to priceSelector.vehicleType,
                    "hasCreditCard" to hasCard,
                    "cardInfoFull" to paymentMethods.creditCard,
                )
            )
        }

        configurePaymentRowAccessibility()
        // This keeps the card number view masked in session replay. It runs after the row text is
        // set.
        maskPaymentCardView()
    }

    private fun maskPaymentCardView() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(
                arrayOf<View>(includePaymentAndButton.includeItemCardListRow.tvCardNumber),
                SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }
}
