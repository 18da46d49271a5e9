/*
 * Fills the scooter info window binding from a VehicleModel and shows it through an optional
 * PopupAnimator. fillScooterInfoPopup writes the code, battery, discount, licence notice, prices,
 * distance and image, then opens the popup, hiding and reopening it when it is already visible;
 * scooterInfoWindowPriceOperation handles the price rows. The same binding is reused across calls,
 * so each call overwrites earlier text, and closePopupIfShown lets callers hide the window.
 */
package com.bridatix.marti.util

import android.content.Context
import android.location.Location
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.bridatix.common.customviews.cropablecamera.visibility
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.utils.getVehicleImageForInfoCard
import com.bridatix.marti.R
import com.bridatix.marti.databinding.ScooterInfoWindowBinding
import com.bridatix.model.mopedmodels.VehicleModel

class VehiclesDetailDialog(
    var context: Context,
    private val scooterInfoInclude: ScooterInfoWindowBinding,
    scooterInfoPopupAnimator: PopupAnimator?
) {
    private var scooterInfoPopupAnimator: PopupAnimator? = scooterInfoPopupAnimator

    fun fillScooterInfoPopup(
        scooter: VehicleModel?,
        userLocation: Location?,
        rideState: String?
    ) {
        // A null scooter skips all vehicle fields and the popup handling, but the ride-state
        // styling below still runs.
        scooter?.let {

            scooterInfoInclude.scooterSerial.text = it.code
            scooterInfoInclude.batteryPercent.text =
                context.getString(R.string.battery_level, it.batteryPercentage)

            // The discount text is written only for incentivized vehicles; otherwise the line
            // below hides the view, so leftover text from an earlier vehicle stays invisible.
            if (it.isIncentivized == true) {
                // The formatted string goes to Utils.makeSpannable together with the regex and the
                // opening and closing color tags that mark the parts to style.
                val discountText = Utils.makeSpannable(
                    context.getString(
                        R.string.scooter_discount_text,
                        it.incentivizeAmount
                    ), "<color>(.+?)</color>", "<color>", "</color>"
                )
                scooterInfoInclude.infoTxtDiscountInfo.text = discountText
            }

            scooterInfoInclude.infoTxtDiscountInfo.visibleIf(it.isIncentivized == true)
            // Vehicle type 3 needs a driver licence
            scooterInfoInclude.driverLicenceInfoText2.visibleIf(it.vehicleType == 3)

            scooterInfoWindowPriceOperation(it)

            // When the popup is already visible, it is hidden and then reopened 500 ms later on
            // the main thread; otherwise it opens at once.
            if (scooterInfoPopupAnimator != null && scooterInfoPopupAnimator!!.isShown) {
                closePopup(scooterInfoPopupAnimator)
                Handler(Looper.getMainLooper()).postDelayed(
                    { openPopup(scooterInfoPopupAnimator) },
                    500
                )
            } else {
                openPopup(scooterInfoPopupAnimator)
            }

            // A missing coordinate defaults to 0.0. The distance text changes only when
            // userLocation is non-null, so without it the previous vehicle's distance stays.
            val vehicleLocation = Location("scooter")
            vehicleLocation.setLongitude(it.longitude ?: 0.0)
            vehicleLocation.setLatitude(it.latitude ?: 0.0)
            userLocation?.let { loc ->
                val distance = Utils.getDistanceText(vehicleLocation, loc)
                scooterInfoInclude.distanceText.text = distance
            }
            // A null vehicleType falls back to 1 for the image lookup.
            scooterInfoInclude.infoVehicleImage.setImageResource(
                getVehicleImageForInfoCard(
                    vehicleType = scooter.vehicleType ?: 1
                )
            )
        }
        // Applied only on an exact string match with isActiveRide, whether or not a scooter was
        // given.
        if (rideState == "isActiveRide") {
            val textRingBell = scooterInfoInclude.textRingBell
            textRingBell.setBackgroundResource(R.drawable.green_button)
            textRingBell.setCompoundDrawables(
                null, null, null, null
            )
            textRingBell.setTextColor(
                ContextCompat.getColor(
                    textRingBell.context,
                    R.color.white
                )
            )
            textRingBell.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT
            textRingBell.setPadding(0, 0, 0, 0)
        }
    }

    /**
     * A price row shows two values when its WithoutDiscount price is non-null and non-zero: the
     * struck-through view gets the model's regular price and the main view gets the
     * WithoutDiscount value. Example: startingPriceWithoutDiscount 5.0 and startingPrice 7.5 show
     * 7.5 struck through and 5.0 as the start price. A null or 0 value hides the struck-through
     * views and shows startingPrice alone.
     */
    private fun scooterInfoWindowPriceOperation(scooter: VehicleModel) {
        var startingPriceWithoutDiscount = 0f
        var unitPriceWithoutDiscount = 0f
        if (scooter.startingPriceWithoutDiscount != null) {
            try {
                startingPriceWithoutDiscount =
                    scooter.startingPriceWithoutDiscount.let { it } ?: 0f
            } catch (e: Exception) {
                Log.e("VehiclesDetailDialog", e.message, e)
            }
        }

        if (scooter.unitPriceWithoutDiscount != null) {
            try {
                unitPriceWithoutDiscount = scooter.unitPriceWithoutDiscount.let { it } ?: 0f
            } catch (e: Exception) {
                Log.e("VehiclesDetailDialog", e.message, e)
            }
        }

        with(scooterInfoInclude) {
            infoStrikeViewStartingPrice.visibleIf(startingPriceWithoutDiscount != 0f)
            infoStartingPriceWithoutDiscount.visibleIf(startingPriceWithoutDiscount != 0f)

            if (startingPriceWithoutDiscount != 0f) {
                infoStartingPriceWithoutDiscount.text = context.getString(
                    R.string.start_price_holder,
                    scooter.startingPrice
                )
                infoStartingPrice.text = context.getString(
                    R.string.start_price_holder, startingPriceWithoutDiscount
                )
            } else {
                infoStartingPrice.text = context.getString(
                    R.string.start_price_holder, scooter.startingPrice
                )
            }

            infoStrikeViewUnitPrice.visibility(unitPriceWithoutDiscount != 0f)
            infoUnitPriceWithoutDiscount.visibility(unitPriceWithoutDiscount != 0f)

            if (unitPriceWithoutDiscount != 0f) {
                infoUnitPriceWithoutDiscount.text = context.getString(
                    R.string.unit_price_holder,
                    scooter.unitPrice
                )
                infoUnitPrice.text = context.getString(
                    R.string.unit_price_holder, unitPriceWithoutDiscount
                )
            } else {
                infoUnitPrice.text = context.getString(
                    R.string.unit_price_holder, scooter.unitPrice
                )
            }
            // The plus sign between the rows appears only when both the starting and unit prices
            // have a WithoutDiscount value.
            infoPriceTextPlus2.visibleIf(startingPriceWithoutDiscount != 0f && unitPriceWithoutDiscount != 0f)

        }
    }

    private fun closePopup(popupAnimator: PopupAnimator?) {
        if (popupAnimator != null && popupAnimator.isShown) {
            popupAnimator.hide()
        }
    }

    /**
     * A null animator makes both opening and closing do nothing.
     */
    private fun openPopup(popupAnimator: PopupAnimator?) {
        popupAnimator?.show()
    }

    fun closePopupIfShown() {
        if (scooterInfoPopupAnimator != null && scooterInfoPopupAnimator!!.isShown) {
            closePopup(scooterInfoPopupAnimator)
        }
    }
}
