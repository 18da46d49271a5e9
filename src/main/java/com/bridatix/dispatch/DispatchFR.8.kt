package com.bridatix.dispatch

import android.location.Location
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import androidx.navigation.fragment.findNavController
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.MyLocation
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.Event
import com.bridatix.base.utils.extensions.addTurkishLiraSymbol
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.CancelArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentDispatchBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DispatchFR : BaseParentChild<FragmentDispatchBinding, DispatchVM>(), ParentToChildInterface {

    /**
     * Distance in metres, compared against the result of Location.distanceBetween.
     */
    private val SHARE_DISTANCE_THRESHOLD = 100
    private var lastSharedLocation: LatLng? = null

    private lateinit var poKeyStrategy: PoKeyStrategy

    private fun openCancelRideReasonDialog() {
        val cancelArgs = CancelArgsModel(
            cancellationReasons = poKeyStrategy.dispatchCancelReasons,
            showValue = true,
            cancelRideButtonText = poKeyStrategy.cancelDialogPrimaryButtonText,
            businessType = argsModel.businessType,
        )

        navigateTo(
            directions = DispatchFRDirections.actionGlobalCancelBottomSheetDialogFR(cancelArgs)
        )
    }

    override fun getParentResult(key: String, data: Bundle) {
        when (key) {
            "back_press_result" -> {
                navToMain()
            }

            "overlay" -> {
                val check = data.getBoolean("overlayVisible")
                // true hides the buttons while the overlay is shown, and false restores them.
                if (check) {
                    hideButtonsOnBottomSheetExpand()
                } else {
                    showButtonsOnBottomSheetCollapse()
                }
            }

            "current_location" -> {
                handleCurrentLocation(data)
                Timber.tag("DispatchFRLocation").d("getParentResult: $data")
            }
        }
    }

    private fun handleCurrentLocation(data: Bundle) {
        // A missing key gives null, and that update is ignored.
        val lat = data.getParcelable<LatLng>("currentLocation")
        lat?.let { viewModel.currentLocation.value = Event(it) }
    }

    suspend fun shareLocationIfNeeded(current: LatLng?) {
        // A null reading returns before anything is read or saved, so the stored reference point
        // stays as it was.
        if (current == null) {
            Timber.tag("DispatchFRLocation").d("Konum bilgisi alınamadı, paylaşım atlandı.")
            return
        }

        // Falls back to the location persisted in preferences when none is held in memory
        val lastShared = lastSharedLocation ?: viewModel.loadLastSharedLocationFromPrefs().also {
            // Caches the stored value in memory so later calls do not read preferences again.
            if (it != null) lastSharedLocation = it
        }

        // The first reading with nothing in memory or preferences is always shared, and it becomes
        // the reference point for later readings.
        if (lastShared == null) {
            lastSharedLocation = current
            viewModel.saveLastSharedLocationToPrefs(current)
            viewModel.shareLocationToDriver(current.latitude, current.longitude)
            Timber.tag("DispatchFRLocation").d("İlk açılış – paylaşım yapıldı.")
            return
        }

        val distance = distanceBetween(lastShared, current)
        // The comparison is strict, so a move of exactly 100 m is not shared. Because
        // lastSharedLocation changes only when a share happens, the distance is measured from the
        // last shared point rather than the last reading, so several short moves add up until they
        // pass the threshold.
        if (distance > SHARE_DISTANCE_THRESHOLD) {
            lastSharedLocation = current
            viewModel.saveLastSharedLocationToPrefs(current)
            viewModel.shareLocationToDriver(current.latitude, current.longitude)
            Timber.tag("DispatchFRLocation").d(">100 m (${"%.1f".format(distance)}m) – paylaşım yapıldı.")
        } else {
            Timber.tag("DispatchFRLocation").d("<100 m (${"%.1f".format(distance)}m) – paylaşım atlandı.")
        }
    }

    private fun distanceBetween(
        loc1: LatLng,
        loc2: LatLng
    ): Float {
        // Location.distanceBetween writes the distance in metres into index 0, so the array needs
        // at least one slot.
        val results = FloatArray(1)
        Location.distanceBetween(
            loc1.latitude, loc1.longitude,
            loc2.latitude, loc2.longitude,
            results
        )
        return results[0]
    }

    fun navToMain(){
        childToParentInterface?.onRemovePolyline()
        findNavController().currentDestination?.let {
            // Navigates only while dispatchFR is the current destination, so a repeated back-press
            // result does not start a second navigation. The polyline is removed in either case.
            if (it.id == R.id.dispatchFR) {
                clearBackStackAndNavigate(DispatchFRDirections.actionDispatchFRToMainFr())
            }
        }
    }

    private fun toMyAddressesListModel(bookingModel: BookingModel): List<MyAddressesModel>{
        val myAddresses = mutableListOf<MyAddressesModel>()

        // The order is origin, then stops, then destination, and origin and destination are always
        // added even when their fields are null. With no stops the list has exactly two entries.
        myAddresses.add(
            0,
            MyAddressesModel(
                id = 0,
                name = bookingModel.origin?.mainText,
                address = bookingModel.origin?.mainText,
                myLocation = MyLocation(
                    lat = bookingModel.startPoint?.lat,
                    lon = bookingModel.startPoint?.lon
                ),
                placeId = bookingModel.origin?.placeId,
                city = bookingModel.origin?.city,
                street = bookingModel.origin?.street,
                district = bookingModel.origin?.district,
                country = bookingModel.origin?.country,
                addressType = null,
                iconResId = 0
            )
        )
        // The result of map is discarded and the call is used only to fill myAddresses. Stops
        // without a mainText are dropped, and a stop without a location keeps a null myLocation.
        bookingModel.stopsInfo?.map { item ->
            item.address?.mainText?.let { mainText ->
                myAddresses.add(
                    MyAddressesModel(
                        id = 0,
                        name = mainText,
                        address = mainText,
                        myLocation = item.location?.let {
                            MyLocation(
                                lat = it.lat,
                                lon = it.lon
                            )
                        },
                        placeId = item.address?.placeId,
                        city = item.address?.city,
                        street = item.address?.street,
                        district = item.address?.district,
                        country = item.address?.country,
                        addressType = null,
                        iconResId = 0
                    )
                )
            }
        }

        myAddresses.add(
            MyAddressesModel(
                id = 0,
                name = bookingModel.destination?.mainText,
                address = bookingModel.destination?.mainText,
                placeId = bookingModel.destination?.placeId,
                myLocation = MyLocation(
                    lat = bookingModel.endPoint?.lat,
                    lon = bookingModel.endPoint?.lon
                ),
                city = bookingModel.destination?.city,
                street = bookingModel.destination?.street,
                district = bookingModel.destination?.district,
                country = bookingModel.destination?.country,
                addressType = null,
                iconResId = 0
            )
        )

        return myAddresses
    }

    private fun setPaymentMethodUi(model: BookingModel) {
        viewBindingScope {
            val w = layoutCard

            val isCash = model.bookingPaymentInfo?.type==
                    PaymentMethodTypes.CASH.type

            val card = model.bookingPaymentInfo?.detail
            // The struck-through price is only shown when the campaign carries a price
            val campaignPrice = (viewModel.bookingInfoResponse.value as? BookingModel)
                ?.campaign?.takeIf { it.price != null }?.priceBeforeCampaign
            // toInt drops any fractional part of the total, so a value of 149.9 is shown as 149.
            val price = addTurkishLiraSymbol(
                (viewModel.bookingInfoResponse.value as? BookingModel)?.totalPrice?.toInt().toString()
            )
            val paymentType = model.bookingPaymentInfo?.type
            val vehicleType = model.vehicle?.type

            w.divider.gone()

            // The arrow is only made visible here and is never hidden again in this method.
            if(vehicleType == TripVehicleTypes.TAXI && viewModel.cardConfig().value == true) {
                w.ivArrowRight.visible()
            }

            w.ivCardRecurringIcon.gone()
            w.ivCardDefaultIcon.gone()
            w.tvPrice.visible()


            // Cash is checked first. Any other non-null type shows the card, and a null type falls
            // back to the cash display.
            when {
                isCash -> {
                    w.tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
                    w.tvCardNumber.gone()
                    w.tvPrice.text = price

                    w.ivCardIcon.setImageResource(setCreditCardImage(0))
                }

                paymentType != null -> {
                    w.tvCardName.text = card?.cardLabel ?: ""
                    w.tvCardNumber.text = card?.cardNumber
                    w.tvCardNumber.visible()

                    w.tvPrice.text = price

                    w.ivCardIcon.setImageResource(
                        setCreditCardImage(card?.cardProvider ?: 0)
                    )
                }
                else -> {
                    w.tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
                    w.tvCardNumber.gone()
                    w.tvPrice.text = price
                    w.ivCardIcon.setImageResource(setCreditCardImage(0))
                }
            }

            if (campaignPrice != null) {
                // The strikethrough covers the whole text, including the ₺ sign.
                val priceText = "₺$campaignPrice"

                val spannable = SpannableString(priceText)
                spannable.setSpan(
                    StrikethroughSpan(),
                    0,
                    spannable.length,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )

                w.tvDiscountedPrice.text = spannable
                w.tvDiscountedPrice.visible()

            } else {
                w.tvDiscountedPrice.gone()
            }

            configurePaymentCardAccessibility(
                isCash = isCash,
                cardDetail = card,
                price = price,
                discountedPrice = campaignPrice
            )
            // Runs last, after every text and visibility in the card has been set.
            maskPaymentSensitiveViews()
        }
    }
}
