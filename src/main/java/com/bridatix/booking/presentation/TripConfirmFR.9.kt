package com.bridatix.booking.presentation

import android.os.Bundle
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.model.HomeGreenWallCampaignModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.request.ReservationLetsGoRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.masterpass.domain.result.MasterpassResult
import com.bridatix.menu.coupon.domain.CouponArgsModel
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.publictransport.domain.PublicTransportArgs
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR :
    BaseFragment<FragmentTripConfirmBinding, TripConfirmVM>(),
    ParentToChildInterface,
    ChildToParentInterface {

    private var selectedVehicleType: TripVehicleTypes? = null
    private var hasCreditCardFlag: Boolean = false


    private var isRecyclerViewExpanded = false

    private var isBannerVisible = false


    private var isVehicleDetailOverlayVisible = false

    private var currentPromoCodeCampaign: HomeGreenWallCampaignModel? = null

    private var appliedGreenWallCampaign: HomeGreenWallCampaignModel? = null

    private var shouldSkipNextBookingInfoFromCoupon = false

    private var hasSkippedBookingInfoFromCoupon = false

    private companion object

    /**
     * Dispatches results sent by the parent screen on their string key. Unknown keys are ignored.
     */
    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "map_to_trip_confirm" -> {
                // A missing price or originPrice becomes 0. reapplyEditedPriceToSelectedRow treats
                // a price of 0 as nothing to reapply.
                viewModel._price = data.getInt("price", 0)
                viewModel._originPrice = data.getInt("originPrice", 0)
                hasCreditCardFlag = data.getBoolean("hasCreditCard") 
                val selectedCard = data.getInt("selectedCard") 
                val businessType = args.tripConfirmArgsModel?.businessType

                // A courier vehicle under the TAG business type turns into a courier booking and
                // stops here. If no list entry matches the selected type, nothing happens, but the
                // method still returns.
                if (selectedVehicleType == TripVehicleTypes.COURIER_CAR || selectedVehicleType == TripVehicleTypes.COURIER_MOTOR) {
                    if (businessType == BusinessType.TAG) {
                        val vehicleInfo =
                            viewModel.combinedVehicleList.value.firstOrNull { it.vehicleType == selectedVehicleType }
                        vehicleInfo?.let { viewModel.convertToCourierBooking(it) }
                        return
                    }
                }

                if (selectedVehicleType == TripVehicleTypes.TRANSFER){
                    sendLetsGoClickEvent()
                    // Prefers the address list held by the view model and falls back to the one
                    // passed in the screen arguments.
                    viewModel.transferPreCheck(viewModel.addressList.value?.peekContent() ?: args.tripConfirmArgsModel?.myAddressesModel)
                    return
                }

                if (selectedVehicleType == TripVehicleTypes.PUBLIC_TRANSPORT){
                    val vehicleTypeKey = data.getInt("vehicle_type_key")

                    // The route list opens only when the sheet reports the public transport key
                    // and a booking response exists. Otherwise the tap does nothing.
                    if (vehicleTypeKey == TripVehicleTypes.PUBLIC_TRANSPORT.id) {
                        viewModel.bookingResponse.value?.peekContent()?.let { bookingModel ->
                            sendLetsGoClickEvent()
                            childToParentInterface?.onRemovePolyline()
                            childToParentInterface?.onStartEndRouteMarkerInfoRemove()

                            findNavController().navigate(TripConfirmFRDirections.actionTripConfirmFRToPublicTransportListFR(
                                PublicTransportArgs(
                                    bookingModel.startPoint ?: LatLonModel(),
                                    bookingModel.endPoint ?: LatLonModel()
                                )
                            ))
                        }
                    }
                    // Returns in every public transport case, so the reservation and cash steps
                    // below never run for it.
                    return
                }

                if (args.tripConfirmArgsModel?.isCameForReservation == true) {
                    val cardInfo = data.getParcelable<CardListModel?>("cardInfoFull")
                    // Reservations go ahead only with a real card (an id of -1 means no card) and
                    // a linked Masterpass user. Anything else sends the user to add a payment
                    // method.
                    if (cardInfo != null && cardInfo.id != -1 && viewModel.masterpassType.value?.peekContent() ==  MasterpassResult.Success.UserStatus.Linked
                    ) {
                        sendLetsGoClickEvent()
                        // bookingId is -1 when no booking response is present.
                        viewModel.reservationLetsGo(
                            bookingId = viewModel.bookingResponse.value?.peekContent()?.id ?: -1,
                            reservationLetsGoRequest = ReservationLetsGoRequest(
                                amount = viewModel._price,
                                vehicleType = (data.getInt("vehicle_type_key")),
                                cardId = cardInfo.id,
                                cardOwnerName = cardInfo.nameOnCard.orEmpty(),
                                cardNumber = cardInfo.last4Digits.orEmpty(),
                                cardType = cardInfo.cardProvider,
                            )
                        )
                        return
                    } else {
                        navigateToAddPayment()
                        return
                    }
                }

                // handle cash payment
                if (selectedCard == PaymentMethodTypes.CASH.type) {
                    val businessType = args.tripConfirmArgsModel?.businessType
                    if (businessType ==  BusinessType.COURIER) {
                        navigateToCourier()
                    } else {
                        navigateToConfirmPickUp()
                    }
                } else {
                    viewModel.fetchCards(shouldAutoSelect = true)
                }
            }

            "paymentSheetHeight" -> {
                viewModel.bottomMargin.value = data.getInt("paymentSheetHeight", 0)
                isBannerVisible = data.getBoolean("bannerViewVisible", false)
            }

            "map_to_trip_confirm_coupon" -> {
                this.navigateToMyCoupons()
            }

            "map_to_trip_confirm_add_payment" -> {
                navigateToAddPayment()
            }

            "PRICE_CHANGED" -> {
                viewModel._price = data.getInt("price", 0)
                viewModel._originPrice = data.getInt("originPrice", 0)
                // Remembers which vehicle type the edited price belongs to, so
                // reapplyEditedPriceToSelectedRow puts it back on that row only.
                viewModel.editedVehicleTypeId = selectedVehicleType?.id
                getVehicleCardListAdapter().updateSelectedVehiclePrice(
                    viewModel._price,
                    viewModel._originPrice
                )
            }


            "back_press_result" -> {
                if (isVehicleDetailOverlayVisible) {
                    hideVehicleDetailOverlay()
                } else {
                    navBack()
                }
            }

            "paymentMethod" -> {
                
                viewModel.getDefaultPaymentMethod.value = data.getParcelable("selectedCard")
                
                viewModel.getDefaultPaymentMethod.value?.let { paymentMethod ->
                    
                    getVehicleCardListAdapter().updatePaymentDetails(paymentMethod)
                }
                
                
                // Get the selected vehicle options model from payment method result
                val vehicleOptionsModel = data.getParcelable<VehicleOptionsModel>("vehicleOptionsModel")
                
                // Update campaign UI if vehicle options model is available
                vehicleOptionsModel?.let { selectedVehicleOption ->
                    
                    setCampaignUi(selectedVehicleOption)
                } 
                // When the applied green wall row is being reused for this selection, the current
                // promo campaign is kept instead of recomputed.
                if (!shouldReuseAppliedGreenWallRowForSelection()) {
                    currentPromoCodeCampaign = viewModel.onGreenWallContextChanged(selectedVehicleType?.id)
                }

                updatePromoBannerVisibility()
            }

            "dragging" -> {
                val bottomSheetBehaviorState = data.getString("bottomSheetBehaviorState")
                if (bottomSheetBehaviorState == "dragging_started") {
                    if (!isRecyclerViewExpanded) {
                        adjustRecyclerViewForExpanded()
                    }
                }

                // Repeated or null sheet states are ignored, so each layout change runs once per
                // transition.
                if (bottomSheetBehaviorState != null && bottomSheetBehaviorState != lastSheetState) {
                    lastSheetState = bottomSheetBehaviorState
                    when {
                        bottomSheetBehaviorState == "collapsed" -> {
                            adjustRecyclerViewForCollapsed()
                            // Wait for the collapse to settle before scrolling the selected card into view
                            bindingOrNull?.rvVehicleList?.postDelayed({
                                viewBindingScope {
                                    (binding.rvVehicleList.layoutManager as? LinearLayoutManager)?.scrollToPositionWithOffset(getVehicleCardListAdapter().selectedPos, 0)
                                }
                            }, 100)
                        }
                        bottomSheetBehaviorState == "expanded" -> {
                            adjustRecyclerViewForExpanded()
                        }
                        else -> {
                            adjustRecyclerViewForExpanded()
                        }
                    }
                }
            }
        }
    }

    private fun reapplyEditedPriceToSelectedRow(item: VehicleOptionsModel?) {
        // All four conditions must hold: a row is given, an edit was recorded, it matches this
        // row's vehicle type, and the price is above 0.
        if (item != null && viewModel.editedVehicleTypeId != null && viewModel.editedVehicleTypeId == item.vehicleType?.id && viewModel._price > 0) {
            getVehicleCardListAdapter().updateSelectedVehiclePrice(
                viewModel._price,
                viewModel._originPrice
            )
        }
    }

    private var lastSheetState: String? = null

    private fun navigateToAddPayment() {
        // Cash is never offered for reservations. It is also hidden while the cash config has no
        // value.
        val showCash = args.tripConfirmArgsModel?.isCameForReservation != true && (viewModel.cashConfig().value ?: false)
        val vehicleType = selectedVehicleType
        val campaignVisible = viewModel.campaignVisible.value ?: false
        val cashCampaignTitle = viewModel.cashCampaignTitle.value
        val cardCampaignTitle = viewModel.cardCampaignTitle.value
        // -1 stands for no campaign payment method.
        val campaignPaymentMethod = viewModel.campaignPaymentMethod.value ?: -1
        
        val paymentMethodArgs = PaymentMethodArgsModel(
            businessType = "TAG",
            showCashPayment = showCash,
            shouldSkipCampaignCheck = false,
            vehicleType = vehicleType,
            campaignVisible = campaignVisible,
            cashCampaignTitle = cashCampaignTitle,
            cardCampaignTitle = cardCampaignTitle,
            campaignPaymentMethod = campaignPaymentMethod
        )
        val action = TripConfirmFRDirections.actionGlobalPaymentMethodFR(paymentMethodArgs)
        findNavController().navigate(action)
    }

    private fun navigateToMyCoupons() {
        // Both coupon skip flags are cleared before leaving, so the booking info that arrives on
        // return is handled from a clean state.
        shouldSkipNextBookingInfoFromCoupon = false
        hasSkippedBookingInfoFromCoupon = false
        viewModel.updateCameFromCoupons(true)
        val action = TripConfirmFRDirections.actionTripConfirmFRToCouponFR(
            CouponArgsModel(
                cameFromBooking = true,
                bookingId = viewModel.bookingResponse.value?.peekContent()?.id ?: 0,
                startPointLat = viewModel.bookingResponse.value?.peekContent()?.startPoint?.lat,
                startPointLon = viewModel.bookingResponse.value?.peekContent()?.startPoint?.lon,
                campaignId = getSelectedVehicleAppliedCampaign()?.campaignId,
                couponCode = getSelectedVehicleAppliedCampaign()?.couponCode
                    ?: viewModel.bookingResponse.value?.peekContent()?.promotion?.promoCode 
                    ?: viewModel.bookingResponse.value?.peekContent()?.coupon?.code 
                    ?: appliedGreenWallCampaign?.promoCode,
                couponType = if (args.tripConfirmArgsModel?.businessType == BusinessType.COURIER) 2 else 1,
            )
        )
        // Uses safeNavigate rather than a plain navigate call, unlike the other routes in this
        // screen.
        safeNavigate(this, action)
    }
}
