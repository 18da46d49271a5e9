package com.bridatix.booking.presentation

import android.os.Bundle
import androidx.core.view.doOnLayout
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.calculateArrivalTimeTripConfirm
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.getShortMinuteText
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripConfirmBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripConfirmFR : BaseFragment<FragmentTripConfirmBinding, TripConfirmVM>(),ParentToChildInterface,ChildToParentInterface {

    /**
     * Measured overlay height, or 0 while it has not been measured yet. A restore reuses it
     * instead of measuring again.
     */
    private var lastOverlayContentHeight: Int = 0

    // Vehicle Detail Overlay özellikleri
    private var overlayVehicleItem: VehicleOptionsModel? = null
    private var isVehicleDetailOverlayVisible: Boolean = false

    /**
     * Fills the vehicle detail overlay for the item, swaps it in for the scroll content and
     * reports its height to the parent. With isRestoring set, no view event is tracked and a
     * cached height is sent at once.
     */
    private fun showVehicleDetailOverlay(item: VehicleOptionsModel, isRestoring: Boolean = false) {
        viewBindingScope {
            // Eğer overlay zaten görünürse tekrar analytics gönderme
            if (!isRestoring) {
                // If vehicleType is null, toString on the null id sends the string "null".
                viewModel.trackEvent(
                    EventTypesNew.VEHICLE_DETAIL_PAGE_VIEWED,
                    mapOf(
                        PropertyName.VEHICLE_TYPE.toString() to item.vehicleType?.id.toString()
                    )
                )
            }

            // Records which item the overlay shows and that it is visible.
            overlayVehicleItem = item
            isVehicleDetailOverlayVisible = true

            // The overlay replaces the scroll content rather than stacking on top of it.
            nestedScrollView.gone()
            clVehicleDetailOverlay.visible()
            // The parent is told right away that the overlay is visible. The height goes with it
            // only on a restore with a cached value. Otherwise the parent gets the height later,
            // from the doOnLayout callback.
            childToParentInterface?.getChildResult("vehicleDetailOverlay", Bundle().apply {
                putBoolean("isVisible", true)
                if (isRestoring && lastOverlayContentHeight > 0) {
                    putInt("contentHeight", lastOverlayContentHeight)
                }
            })

            // Icon
            val iconRes = when (item.vehicleType) {
                TripVehicleTypes.CAR -> R.drawable.ic_tag_standart_detail
                TripVehicleTypes.PREMIUM -> R.drawable.ic_premium_detail
                TripVehicleTypes.MOTOR -> R.drawable.ic_motor_xl_detail
                TripVehicleTypes.TAXI -> R.drawable.ic_taxi_detail
                TripVehicleTypes.MOTOR_XL -> R.drawable.ic_motor_detail
                TripVehicleTypes.COURIER_CAR -> R.drawable.ic_courier_auto_detail
                TripVehicleTypes.COURIER_MOTOR -> R.drawable.ic_courier_motor_detail
                TripVehicleTypes.PUBLIC_TRANSPORT -> R.drawable.ic_public_transportation
                TripVehicleTypes.TRANSFER -> R.drawable.ic_transfer_trip_confirm
                else -> R.drawable.ic_tag_standart
            }
            ivVehicleDetailIcon.setImageResource(iconRes)

            // Başlık ve açıklamalar
            val (name, descriptions) = when (item.vehicleType) {
                TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailTagDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailTagDescription2),
                    PoKeys.get(PoKeyProperties.vehicleDetailTAGDescription3)
                )
                TripVehicleTypes.PREMIUM -> PoKeys.get(PoKeyProperties.vehicleTypePremium) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailPremiumDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailPremiumDescription2)
                )
                TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailMotorcycleDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailMotorcycleDescription2)
                )
                TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailTaxiDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailTaxiDescription2)
                )
                TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailEcoMotorcycleDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailEcoMotorcycleDescription2)
                )
                TripVehicleTypes.COURIER_CAR -> PoKeys.get(PoKeyProperties.courierVehicleTypeCar) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription2),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription3),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierCarDescription4)
                )
                TripVehicleTypes.COURIER_MOTOR -> PoKeys.get(PoKeyProperties.courierVehicleTypeMotor) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription2),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription3),
                    PoKeys.get(PoKeyProperties.vehicleDetailCourierMotoDescription4)
                )
                TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehicleTypePublicTransport) to listOf(
                    PoKeys.get(PoKeyProperties.vehicleDetailPublicTransportDescription1),
                    PoKeys.get(PoKeyProperties.vehicleDetailPublicTransportDescription2)
                )
                TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferVehicleName) to listOf(
                    PoKeys.get(PoKeyProperties.transferVehicleDescription)
                )
                else -> "" to emptyList<String>()
            }
            tvVehicleDetailTitle.text = name

            val descViews = listOf(
                tvVehicleDetailDesc1,
                tvVehicleDetailDesc2,
                tvVehicleDetailDesc3,
                tvVehicleDetailDesc4
            )
            
            // Boş açıklamaları filtrele
            val nonEmptyDescriptions = descriptions.filter { it.isNotBlank() }
            // Blank texts are dropped before binding, so no empty gaps appear. Only four views
            // exist, so extra descriptions are never shown. Example: four descriptions with the
            // second blank fill views 1 to 3 and hide view 4.
            descViews.forEachIndexed { index, textView ->
                if (index < nonEmptyDescriptions.size) {
                    textView.text = nonEmptyDescriptions[index]
                    textView.visible()
                } else {
                    textView.gone()
                }
            }

            val isPublicTransport = item.vehicleType == TripVehicleTypes.PUBLIC_TRANSPORT
            val isTransfer = item.vehicleType == TripVehicleTypes.TRANSFER
            val isCourier = item.vehicleType == TripVehicleTypes.COURIER_CAR || item.vehicleType == TripVehicleTypes.COURIER_MOTOR

            // Badge
            val badgeText = calculateBadgeTextForItem(item)
            // A null badge text hides the whole badge row, not just its text.
            if (badgeText != null) {
                llVehicleDetailBadge.visible()
                tvVehicleDetailBadge.text = badgeText
            } else {
                llVehicleDetailBadge.gone()
            }

            // Kişi sayısı (TRANSFER, COURIER ve Public Transport için gizle)
            if (!isPublicTransport && !isCourier && !isTransfer) {
                llVehicleDetailPerson.visible()
                // Only reached for types other than public transport, transfer and courier. Any
                // type not listed, including a null type, shows "1".
                val countText = when (item.vehicleType) {
                    TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.carPersonalCount)
                    TripVehicleTypes.PREMIUM -> PoKeys.get(PoKeyProperties.premiumPersonalCount)
                    TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.motorPersonalCount)
                    TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.taxiPersonalCount)
                    TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.motorXlPersonalCount)
                    else -> "1"
                }
                tvVehicleDetailPersonCount.text = countText
            } else {
                llVehicleDetailPerson.gone()
            }

            // Saat ve süre bilgisi
            val isReservation = args.tripConfirmArgsModel?.isCameForReservation ?: false
            
            // Clock, dot and duration are shown or hidden together, so the dot never stands alone.
            if (isPublicTransport || isTransfer) {
                // PUBLIC_TRANSPORT ve TRANSFER için saat/süre gösterilmez
                tvVehicleDetailClock.gone()
                ivVehicleDetailDot.gone()
                tvVehicleDetailDuration.gone()
            } else {
                // Diğer araçlar için saat/süre göster (COURIER dahil)
                tvVehicleDetailClock.visible()
                ivVehicleDetailDot.visible()
                tvVehicleDetailDuration.visible()
                // Reservations take their time from the booking response's start date, not from
                // the item's duration. If the date is missing or fails to parse, the clock and
                // duration texts are left empty.
                if (isReservation) {
                    // Reservation modunda rezervasyon başlangıç zamanı kullanılır
                    val reservationStartDate = viewModel.bookingResponse.value?.peekContent()?.reservationStartDate
                    val (formattedTime, durationText) = parseReservationDateTime(reservationStartDate)
                    
                    tvVehicleDetailClock.text = formattedTime?.let { 
                        PoKeys.withArgs(PoKeyProperties.vehicleCardDisplayPickupTime.toString(), it)
                    } ?: ""
                    tvVehicleDetailDuration.text = durationText ?: ""
                } else {
                    // Normal mod
                    tvVehicleDetailClock.text = item.duration?.let { 
                        // The clock text is empty when the item has no duration.
                        calculateArrivalTimeTripConfirm(it) 
                    } ?: ""
                    
                    val shortMinuteText = requireContext().getShortMinuteText()
                    tvVehicleDetailDuration.text = "${item.duration} $shortMinuteText"
                }
            }

            // Geri yüklemede yükseklik zaten biliniyorsa tekrar ölçme
            if (isRestoring && lastOverlayContentHeight > 0) {
                // Leaving here skips the doOnLayout below. The parent then keeps the cached height
                // sent in the first bundle.
                return@viewBindingScope
            }

            // Layout tamamlandıktan sonra içerik yüksekliğini bildir
            clVehicleDetailOverlay.doOnLayout {
                safeViewBindingScope {
                    // Cached so that a later restore can skip this measurement.
                    lastOverlayContentHeight = clVehicleDetailOverlay.height
                    childToParentInterface?.getChildResult("vehicleDetailOverlay", Bundle().apply {
                        putBoolean("isVisible", true)
                        putInt("contentHeight", lastOverlayContentHeight)
                    })
                }
            }
        }
    }

}
