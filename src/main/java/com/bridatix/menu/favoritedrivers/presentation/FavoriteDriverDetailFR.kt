/*
 * Shows one favorite driver's details and lets the user remove that driver or open the trip behind
 * the favorite. initView fills the driver header from the navigation arguments and blanks the trip
 * fields. It shows any detail already in the arguments, then asks the view model for fresh detail
 * by trip id. The view model's detail flow feeds bindDetail. A confirmed removal goes through the
 * dialog result, and a successful removal response sends a flag to the previous screen before
 * popping back. Tapping the trip card builds an ActivityAdapterModel, geocoding any missing
 * addresses first, and navigates to the activity detail screen.
 */
package com.bridatix.menu.favoritedrivers.presentation

import android.view.View
import android.location.Address
import android.location.Geocoder
import android.os.Build
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentInfoModel
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setPassengerVehicleImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentFavoriteDriverDetailBinding
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.favoritedrivers.domain.entity.FavoriteDriverDetailItem
import com.bridatix.menu.favoritedrivers.domain.entity.getFormattedStartDate
import com.bridatix.menu.favoritedrivers.domain.entity.getFormattedStartTime
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R
import com.bridatix.util.setVehicleType
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import kotlin.coroutines.resume
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.suspendCancellableCoroutine

@AndroidEntryPoint
class FavoriteDriverDetailFR : Hilt_FavoriteDriverDetailFR<FragmentFavoriteDriverDetailBinding, FavoriteDriverDetailVM>() {
    /**
     * Holds the driver passed in by navigation: trip id, score, name, vehicle type and an optional
     * detail used before the view model answers.
     */
    private val args: FavoriteDriverDetailFRArgs by navArgs()

    override fun initView() {
        // Runs before any text is set below, registering the driver name and trip address views
        // for session replay masking.
        registerSessionReplayMasking()
        viewBindingScope {
            tvTitle.text = PoKeys.get(PoKeyProperties.menuFavDetailPageTitle)
            tvDriverRating.text = args.driver.driverScore.formatScore()
            tvDriverName.text = args.driver.driverName
            tvVehicleType.setVehicleType(args.driver.vehicleType)
            ivTripVehicle.setSafeDrawable(setPassengerVehicleImage(args.driver.vehicleType))
            // Only TRANSFER vehicles get the extra start margin. If the layout params are not
            // MarginLayoutParams, the safe cast yields null and the image is left as is.
            if (args.driver.vehicleType == TripVehicleTypes.TRANSFER.id) {
                (ivTripVehicle.layoutParams as? ViewGroup.MarginLayoutParams)?.run {
                    marginStart = resources.getDimensionPixelSize(R.dimen.spacing_2)
                    // The params are assigned back so the view applies the changed margin.
                    ivTripVehicle.layoutParams = this
                }
            }
            // The trip fields stay empty and the card stays disabled until bindDetail receives a
            // detail, so the card cannot be tapped with nothing to open.
            tvTripAddress.text = ""
            tvDate.text = ""
            tvHour.text = ""
            tripCard.isEnabled = false
        }
        // Shows the detail carried in the arguments at once. The fetch on the next line later
        // overwrites it through the favoriteDriverDetail observer.
        args.driver.detail?.let(::bindDetail)
        viewModel.getFavoriteDriverDetail(args.driver.tripId)
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener {
                navigateBack()
            }
            ivDelete.setOnClickListener {
                showRemoveDialog()
            }
            tripCard.setOnClickListener {
                openTripDetail()
            }
        }
    }

    override fun initObservers() {
        // A true result from the remove dialog means the user backed out; anything else removes the driver
        getParentResultExt("favoriteDriverRemoveDialog") { result ->
            val isBackConfirmation = result?.getBoolean("result_key") == true
            if (isBackConfirmation) {
                // Cancel and confirm are logged separately, and only the confirm branch calls
                // removeFavoriteDriver with the trip id.
                viewModel.trackEvent(EventTypesNew.CANCEL_REMOVAL_FAV_DRIVER)
            } else {
                viewModel.trackEvent(EventTypesNew.CONFIRM_REMOVAL_FAV_DRIVER)
                viewModel.removeFavoriteDriver(args.driver.tripId)
            }
        }
        viewModelScope {
            // Null emissions are skipped, so the last bound detail stays on screen.
            viewModel.favoriteDriverDetail.collectFlow { detail ->
                detail?.let(::bindDetail)
            }
        }
        viewModelScope {
            viewModel.removeFavoriteDriverResponse.collectFlow {
                // Only a response whose status is true leaves the screen. A false or null status
                // keeps the user here, and this observer does nothing else.
                if (it?.status == true) {
                    // The flag is written to the previous back stack entry before popping, so the
                    // screen below can read "favoriteDriverRemovedResult". With no previous entry,
                    // the chain yields null and the screen only navigates back.
                    findNavController()
                        .previousBackStackEntry
                        ?.savedStateHandle
                        ?.set("favoriteDriverRemovedResult", true)
                    navigateBack()
                }
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                // The heading is built from whatever text tvTitle holds at this moment; initView
                // sets it from the page title key.
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
        }
    }

    private fun showRemoveDialog() {
        // This event is logged every time the dialog is opened, even if it is then dismissed.
        viewModel.trackEvent(EventTypesNew.FAV_DRIVER_REMOVAL_PAGE_VIEWED)
        // key must match the key observed in initObservers. Dismiss sends no result,
        // so a dismiss neither removes nor logs a cancel.
        val destination = FavoriteDriverDetailFRDirections.actionGlobalDynamicDialogFR(
            DynamicDialogsArgsModel(
                titleText = PoKeys.get(PoKeyProperties.removeFavDriverDetailPopupTitle),
                descriptionText = PoKeys.get(PoKeyProperties.removeFavDriverDetailPopupDesc),
                // Backing out is the approve button (true); removing is the red cancel button.
                approveButtonText = PoKeys.get(PoKeyProperties.removeFavDriverDetailPopupCancel),
                isApproveClickVisibility = true,
                cancelButtonText = PoKeys.get(PoKeyProperties.removeFavDriverDetailPopupConfirm),
                isCancelClickVisibility = true,
                cancelButtonTextColor = R.color.text_red,
                key = "favoriteDriverRemoveDialog"
            )
        )
        safeNavigate(destination)
    }

    private fun openTripDetail() {
        // Prefers the view model's latest detail over the argument copy, and returns without
        // navigating if neither exists.
        val detail = viewModel.favoriteDriverDetail.value ?: args.driver.detail ?: return
        // A coroutine is needed because resolveAddress may suspend while geocoding.
        viewModelScope {
            val vehicle = TripVehicleTypes.fromId(detail.vehicleType)
            // COURIER_CAR and COURIER_MOTOR become CourierVehicle, any other known id becomes
            // TripVehicle, and an id fromId cannot match falls back to TripVehicle(CAR).
            val type = when {
                vehicle == TripVehicleTypes.COURIER_CAR ||
                    vehicle == TripVehicleTypes.COURIER_MOTOR ->
                    VehicleType.CourierVehicle(vehicle)
                vehicle != null -> VehicleType.TripVehicle(vehicle)
                else -> VehicleType.TripVehicle(TripVehicleTypes.CAR)
            }
            // For example, a blank origin with a start point that has both lat and lon is
            // geocoded, while a missing lat gives the starting-point text.
            val startAddress = resolveAddress(
                preferredAddress = detail.origin,
                point = detail.startPoint,
                defaultAddress = PoKeys.get(PoKeyProperties.activityTripDetailsStartingPoint)
            )
            val endAddress = resolveAddress(
                preferredAddress = detail.destination,
                point = detail.endPoint,
                defaultAddress = PoKeys.get(PoKeyProperties.activityTripDetailsEndingPoint)
            )
            // The resolved end address serves as both mainText and destination, and isCourier
            // follows the vehicle type chosen above.
            val activity = ActivityAdapterModel(
                id = args.driver.tripId,
                startDate = detail.tripStartDate,
                endDate = null,
                mainText = endAddress,
                startPoint = detail.startPoint,
                endPoint = detail.endPoint,
                origin = startAddress,
                destination = endAddress,
                vehicleType = type,
                bookingPaymentInfo = BookingPaymentInfoModel(detail.paymentType),
                review = detail.reviewScore,
                route = detail.route,
                isCourier = type is VehicleType.CourierVehicle,
                isFavoriteDriver = true,
                isFromFavoriteDrivers = true
            )
            val destination = FavoriteDriverDetailFRDirections
                .actionFavoriteDriverDetailFRToMenuActivityDetailFR(activity)
            safeNavigate(destination)
        }
    }

    /**
     * Falls back in this order: a non-blank preferred address, then a geocoded first address line,
     * then the default text whenever no geocoder exists, a coordinate is null, the lookup yields
     * nothing usable or any exception is thrown.
     */
    private suspend fun resolveAddress(
        preferredAddress: String,
        point: LatLonModel,
        defaultAddress: String
    ): String {
        if (preferredAddress.isNotBlank()) return preferredAddress
        // isPresent is false when the device has no geocoding backend, so no lookup is attempted.
        if (!Geocoder.isPresent()) return defaultAddress

        val lat = point.lat ?: return defaultAddress
        val lon = point.lon ?: return defaultAddress

        return try {
            // requireContext throws if the fragment is detached, and the catch below turns that
            // into the default address.
            val geocoder = Geocoder(requireContext(), Locale.getDefault())
            // Listener-based geocoding on API 33+, blocking lookup on the IO dispatcher before that
            val addressLine = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                // The listener resumes the coroutine with only the first address line, or null
                // when the list is empty or the lookup reports an error.
                suspendCancellableCoroutine { continuation ->
                    geocoder.getFromLocation(lat, lon, 1, object : Geocoder.GeocodeListener {
                        override fun onGeocode(addresses: MutableList<Address>) {
                            // Only one result is requested. An empty list resumes with null, which
                            // becomes the default below.
                            continuation.resume(addresses.firstOrNull()?.getAddressLine(0))
                        }

                        override fun onError(errorMessage: String?) {
                            // Lookup errors are not rethrown; null leads to the default address.
                            continuation.resume(null)
                        }
                    })
                }
            } else {
                // The older lookup blocks, so it runs on the IO dispatcher instead of the main
                // thread.
                withContext(Dispatchers.IO) {
                    @Suppress("DEPRECATION")
                    geocoder.getFromLocation(lat, lon, 1)?.firstOrNull()?.getAddressLine(0)
                }
            }
            // A blank line is treated like no result, so " " still yields the default.
            addressLine?.takeIf { it.isNotBlank() } ?: defaultAddress
        } catch (e: Exception) {
            defaultAddress
        }
    }

    /**
     * Writes the raw destination, not a geocoded one, and enables the trip card. Every call
     * re-registers the address view for masking.
     */
    private fun bindDetail(detail: FavoriteDriverDetailItem) {
        viewBindingScope {
            tvTripAddress.text = detail.destination
            tvDate.text = detail.getFormattedStartDate()
            tvHour.text = detail.getFormattedStartTime()
            tripCard.isEnabled = true
            maskTripSensitiveViews()
        }
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            // Called once from initView and covers both the name and the address views.
            registerSessionReplaySensitiveViews(arrayOf<View>(tvDriverName, tvTripAddress), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    private fun maskTripSensitiveViews() {
        viewBindingScope {
            // Called on every bindDetail and registers only the trip address view again.
            registerSessionReplaySensitiveViews(arrayOf<View>(tvTripAddress), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

}
