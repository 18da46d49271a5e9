/*
 * Shows a booking's route and vehicle options on a map, lets the passenger pick a vehicle and an
 * offer price, then starts and follows a driver search. onCreate runs the setup in a fixed order:
 * app bar, location permission, socket flow collection, map fragment, listeners and LiveData
 * observers, and finally initArguments. initArguments either fetches an existing booking or
 * creates a new one. Either result reaches updateInfoUI through bookingInfoObserver or
 * createBookingObserver, and updateInfoUI draws the route and markers and picks a default vehicle.
 * Search progress arrives both as view-model LiveData and as socket commands, and both paths can
 * hide the search layer, open the waiting-driver or active-trip screens, or suggest an alternative
 * vehicle. localData.isTaxiClicked splits most steps into a taxi and a non-taxi flavour, while
 * shared state lives in view-model fields and a few activity fields for map paddings and searched
 * vehicle ids.
 */
package com.bridatix.passenger.ui.booking

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Paint
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.StyleSpan
import android.util.Log
import android.view.MotionEvent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.fragments.martialertdialog.MartiAlertDialog
import com.bridatix.commonui.utils.LocationManager
import com.bridatix.commonui.utils.PermissionManager
import com.bridatix.commonui.utils.getAsLatLonList
import com.bridatix.commonui.utils.logAdjustEvent
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.logOnClick
import com.bridatix.domain.repos.ScarletRepo
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.enums.TripVehicleTypes
import com.bridatix.model.ext.withMultipleSpan
import com.bridatix.model.mopedmodels.LatLonModel
import com.bridatix.model.mopedmodels.asLatLon
import com.bridatix.model.passengermodels.BookingModel
import com.bridatix.model.passengermodels.PassengerInfoModel
import com.bridatix.model.passengermodels.SearchDriverModel
import com.bridatix.model.passengermodels.VehicleOptionsModel
import com.bridatix.model.request.passengerrequest.ExtraStopsRequest
import com.bridatix.model.response.SocketCommand
import com.bridatix.model.response.scooterresponse.response.SecondaryVehicleModel
import com.bridatix.model.response.scooterresponse.response.VehicleOptions
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import com.bridatix.passenger.R
import com.bridatix.passenger.adapters.VehicleCardListAdapter
import com.bridatix.passenger.databinding.ActivityTripConfirmBinding
import com.bridatix.passenger.enums.TripCancelReasons
import com.bridatix.passenger.ext.navigateToActiveTrip
import com.bridatix.passenger.ext.navigateToSearchActivity
import com.bridatix.passenger.ext.navigateToWaitingDriver
import com.bridatix.passenger.ui.main.PassengerMainActivity
import com.bridatix.passenger.ui.selectlocation.SelectLocationActivity
import com.tinder.scarlet.LifecycleState
import com.tinder.scarlet.lifecycle.LifecycleRegistry
import java.util.Locale
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.koin.android.ext.android.inject

/**
 * Receives the map through OnMapReadyCallback; googleMap stays null until onMapReady runs, so
 * every map call below goes through googleMap? and does nothing before the map is ready.
 */
class TripConfirmActivity :
    BaseActivity<ActivityTripConfirmBinding, TripConfirmViewModel>(
        ActivityTripConfirmBinding::class,
        TripConfirmViewModel::class
    ),
    OnMapReadyCallback {
    private var localTime: Long = System.currentTimeMillis()
    /**
     * Vehicle type id of the alternative found after a failed search, or -1 when there is none;
     * written by secondaryVehiclesObserver and read inside its option lookup as
     * this.secondaryVehicle.
     */
    var secondaryVehicle: Int = -1
    private var googleMap: GoogleMap? = null
    var vehicleCardListAdapter: VehicleCardListAdapter? = null
    /**
     * Measured height in pixels of bottomContainer, set by doOnLayout callbacks; while it is null,
     * moveCameraToMyLocation uses a bottom padding of 0.
     */
    var bottomMapPadding: Int? = null
    /**
     * Measured height of the back button, set in updateInfoUI; while it is null,
     * moveCameraToMyLocation uses 20% of the screen width as top padding.
     */
    private var topMapPadding: Int? = null
    /**
     * Vehicle type ids already searched on this screen; secondaryVehiclesObserver adds the current
     * selection on every failed search and suggests no alternative that is already in this list.
     */
    var searchedVehicleList = mutableListOf<Int>()
    /**
     * Scarlet lifecycle supplied by Koin; onStart moves it to Started.
     */
    private val lifecycleRegistry: LifecycleRegistry by inject()
    /**
     * Kept as a field so that a pending "show cancel button" task can be removed when a newer
     * driver search response arrives; see the driverSearchResponse observer.
     */
    private val cancelButtonHandler = Handler(Looper.getMainLooper())

    /**
     * Any cancel-search response, whatever it contains, hides the search layer by posting false to
     * searchLayoutVisibility.
     */
    private val cancelSearchObserver: Observer<StatusModel> = Observer {
        viewModel.searchLayoutVisibility.postValue(false)
    }

    /**
     * Used by bookingNotFoundObserver, the socket BookingCancel command and passenger-info status
     * 6; the alert's button returns to the search screen and passes along the current taxi flag.
     */
    private fun bookingCancelledAlert() {
        KtxUtils.showAlert(this,
            message = PoKeys.BookingAutoCancelledMessage.value,
            buttonAction = {
                navigateToSearchActivity(true, localData.isTaxiClicked)
            })
    }

    /**
     * Only hides the search layer's root view and leaves searchLayoutVisibility unchanged, so a
     * later true value on that LiveData shows the layer again.
     */
    private val alreadyCancelledObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            viewBinding.searchDriverLayer.root.gone()
        }
    private val bookingNotFoundObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            bookingCancelledAlert()
        }
    /**
     * The Int received here is passed to exceededCancelLimitAlert and becomes the argument of the
     * cancel-limit message.
     */
    private val exceededLimitObserver: Observer<Int?> =
        KtxUtils.observerNotNull {
            exceededCancelLimitAlert(it)
        }

    /**
     * Same alert-then-return-to-search pattern as bookingCancelledAlert, with the number filled
     * into the localized cancel-limit text through withArgs.
     */
    private fun exceededCancelLimitAlert(it: Int) {
        KtxUtils.showAlert(this,
            message = PoKeys.PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT.withArgs(it),
            buttonAction = {
                navigateToSearchActivity(true, localData.isTaxiClicked)
            })
    }

    /**
     * The Boolean returned by cancelLimit is discarded here; the observer only needs the dialog to
     * be shown.
     */
    private val cancelLimitObserver: Observer<SearchDriverModel?> =
        KtxUtils.observerNotNull {
            cancelLimit(it)
        }

    /**
     * Builds the dialog from the cancel-limit title, the model's duration as text, an empty third
     * argument and the banned-button label, and returns whatever show reports.
     */
    private fun cancelLimit(model: SearchDriverModel): Boolean {
        val title = PoKeys.PASSENGER_EXCEEDED_BOOKING_CANCEL_LIMIT.value
        return MartiAlertDialog.newInstance(
            title,
            model.duration.toString(),
            "",
            PoKeys.TAGPassengerBannedFromSearchingButton.value
        ).show(supportFragmentManager)
    }

    /**
     * Drives the driver-search layer from searchLayoutVisibility: on true it first logs a
     * match-started event, then in every case it toggles the layer and, when shown, sets up the
     * flavour's animation and description pager.
     */
    private val searchDriverVisibilityObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull { visible ->
            if (visible) {
                // The fetched booking info is preferred; the created booking is read only when
                // bookingInfoResponse has no value, so at most one of the two analytics blocks
                // runs per change.
                viewModel.bookingInfoResponse.value?.let {
                    val params = hashMapOf<String, String>()
                    params["bookingId"] = it.id.toString()
                    params["totalPrice"] = it.totalPrice.toString()
                    params["matchDuration"] = it.matchDuration.toString()
                    params["matchDistance"] = it.matchDistance.toString()
                    params["duration"] = it.duration.toString()
                    // A null driver or vehicle is written as the text "null", because toString on
                    // a nullable receiver returns that text instead of skipping the key.
                    params["driverScore"] = it.driver?.score.toString()
                    params["driverTripCount"] = it.driver?.tripCount.toString()
                    params["vehicleBrand"] = it.vehicle?.brand.toString()
                    params["vehicleModel"] = it.vehicle?.model.toString()
                    if (localData.isTaxiClicked) {
                        Utils.logEvent(
                            this,
                            params,
                            EventTypes.TAXI_MAP_VIEW_MATCH_STARTED
                        )
                    } else {
                        Utils.logEvent(
                            this,
                            params,
                            EventTypes.TAG_MAP_VIEW_MATCH_STARTED
                        )
                    }
                } ?: run {
                    viewModel.bookingCreateResponse.value?.let {
                        val params = hashMapOf<String, String>()
                        params["bookingId"] = it.id.toString()
                        params["totalPrice"] = it.totalPrice.toString()
                        params["matchDuration"] = it.matchDuration.toString()
                        params["matchDistance"] = it.matchDistance.toString()
                        params["duration"] = it.duration.toString()
                        params["driverScore"] = it.driver?.score.toString()
                        params["driverTripCount"] = it.driver?.tripCount.toString()
                        params["vehicleBrand"] = it.vehicle?.brand.toString()
                        params["vehicleModel"] = it.vehicle?.model.toString()
                        if (localData.isTaxiClicked) {
                            Utils.logEvent(
                                this,
                                params,
                                EventTypes.TAXI_MAP_VIEW_MATCH_STARTED
                            )
                        } else {
                            Utils.logEvent(
                                this,
                                params,
                                EventTypes.TAG_MAP_VIEW_MATCH_STARTED
                            )
                        }
                    }
                }
                // This event name is the non-taxi one in both flavours, while the logEvent calls
                // above pick the taxi or non-taxi name.
                logAdjustEvent(EventTypes.TAG_MAP_VIEW_MATCH_STARTED)
            }
            viewBinding.searchDriverLayer.run {
                KtxUtils.visibleIf(root, visible)
                if (visible) {
                    if (localData.isTaxiClicked) {
                        taxiSearchAnimation.visible()
                        tagSearchAnimation.gone()
                        with(descriptionsTaxi) {
                            // The pager adapter is created only once per pager; the null check
                            // stops repeated true values from registering the page-change callback
                            // and attaching the indicator a second time.
                            if (adapter == null) {
                                adapter = DescriptionsViewPagerAdapter(
                                    this@TripConfirmActivity, true
                                )
                                registerOnPageChangeCallback(
                                    DescriptionsOnPageChangeCallback(
                                        this
                                    )
                                )
                                indicatorTaxi.setViewPager(this)
                            }
                        }
                    } else {
                        tagSearchAnimation.visible()
                        taxiSearchAnimation.gone()
                        with(descriptionsTag) {
                            if (adapter == null) {
                                adapter = DescriptionsViewPagerAdapter(
                                    this@TripConfirmActivity, false
                                )
                                registerOnPageChangeCallback(
                                    DescriptionsOnPageChangeCallback(
                                        this
                                    )
                                )
                                indicatorTag.setViewPager(this)
                            }
                        }
                    }
                }
            }
        }

    private fun cancelSearch() {
        viewModel.cancelSearch()
    }

    /**
     * Runs when the secondary vehicle list arrives after a failed search. values holds the vehicle
     * type ids offered by the booking, taken from the created booking or else from the fetched
     * one. The current selection (or -1) is recorded as searched, and getSecondaryVehicle looks up
     * the alternative for it. Example: selected 1, offered ids [1, 2], booking options
     * [{vehicleType 1, secondary 2}] gives alternative 2. Because 2 has not been searched and two
     * options exist, the suggestion popup is shown.
     */
    private val secondaryVehiclesObserver = KtxUtils.observerNotNull<SecondaryVehicleModel> {
        val values = viewModel.bookingCreateResponse.value?.vehicleOptions?.map {
            it.vehicleType?.id
        } ?: viewModel.bookingInfoResponse.value?.vehicleOptions?.map { it.vehicleType?.id }
        // The current vehicle is added before the lookup, so when the alternative points back to
        // it, the next check treats it as already searched.
        searchedVehicleList.add((viewModel.selectedVehicleId.value ?: -1))
        secondaryVehicle = getSecondaryVehicle(
            (viewModel.selectedVehicleId.value ?: -1),
            values ?: emptyList(),
            it.bookingOptions.toMutableList()
        )
        if (secondaryVehicle != -1) {
            // Converting to a set drops duplicates and keeps first-seen order, for example [1, 2,
            // 1] becomes [1, 2].
            searchedVehicleList = searchedVehicleList.toSet().toMutableList()
        }
        if (searchedVehicleList.contains(secondaryVehicle) || secondaryVehicle == -1) {
            // no alternative vehicle, or it was already searched before
            KtxUtils.showAlert(this,
                message = PoKeys.NoDriverFoundAlertText.value, buttonAction = {
                    viewModel.searchLayoutVisibility.postValue(false)
                })
        } else {
            // values.size is non-null whenever values is non-null; with only one offered vehicle
            // there is nothing to switch to, so the plain no-driver alert is shown.
            if (values?.size != null) {
                if (values.size > 1) {
                    // This local value shadows the field, which is why the lambda reaches the
                    // field through this.secondaryVehicle.
                    val secondaryVehicle =
                        it.bookingOptions.firstOrNull { it.vehicleType == this.secondaryVehicle }
                    // Price data comes from the created booking when present, otherwise from the
                    // fetched booking, in the same order used for values above.
                    val price =
                        viewModel.bookingCreateResponse.value?.vehicleOptions ?: viewModel.bookingInfoResponse.value?.vehicleOptions
                    val secondaryVehiclePrice =
                        price?.firstOrNull { it.vehicleType?.id == secondaryVehicle?.vehicleType }

                    val params = hashMapOf<String, String>()
                    params["vehicleType"] = secondaryVehiclePrice?.vehicleType?.id.toString()
                    params["bookingPrice"] = (secondaryVehiclePrice?.totalPrice).toString()
                    Utils.logEvent(
                        this,
                        params,
                        EventTypes.ALTERNATIVE_VEHICLE_SUGGESTION_POPUP_VIEW
                    )
                    // Maps the alternative's vehicle type to its localized display name; CAR, a
                    // null type and any other type all fall through to VehicleOptionsVehicleName1.
                    val selectedVehicleKey = when (secondaryVehiclePrice?.vehicleType) {
                        TripVehicleTypes.XL -> PoKeys.VehicleOptionsVehicleName3.value
                        TripVehicleTypes.MOTOR -> PoKeys.VehicleOptionsVehicleName2.value
                        TripVehicleTypes.TAXI -> PoKeys.VehicleOptionsVehicleName4.value
                        TripVehicleTypes.MOTOR_XL -> PoKeys.VehicleOptionsVehicleName5.value
                        else -> PoKeys.VehicleOptionsVehicleName1.value
                    }

                    // The message receives the alternative's price, converted with toInt, and the
                    // vehicle name; withMultipleSpan then styles it in black.
                    val title = PoKeys.alternative_vehicle_suggestion_popup_message.withArgs(
                        secondaryVehiclePrice?.totalPrice?.toInt().toString(), selectedVehicleKey
                    ).withMultipleSpan(ContextCompat.getColor(applicationContext, R.color.color_black))

                    KtxUtils.showConfirmSpannableAlert(
                        this,
                        msg = title,
                        function = { isApproved ->
                            if (isApproved) {
                                // Marks only the suggested option as selected, so the price data
                                // and the later selection state agree before the new search
                                // starts.
                                price?.forEach { option -> option.isSelected = option == secondaryVehiclePrice }
                                secondaryVehiclePrice?.let { option ->
                                    option.vehicleType?.id?.let { vehicleId ->
                                        viewModel.selectedVehicleId.value = vehicleId
                                        // updateSelectedVehicle reloads the price selector's
                                        // limits for the new vehicle, so searchDriver then sends
                                        // that vehicle's default price as the current value.
                                        updateSelectedVehicle(option)
                                        searchDriver(vehicleId)
                                    }
                                }
                            }
                        })
                } else {
                    KtxUtils.showAlert(this,
                        message = PoKeys.NoDriverFoundAlertText.value, buttonAction = {
                            viewModel.searchLayoutVisibility.postValue(false)
                        })
                }
            }
        }
    }
    /**
     * Stop markers are added whenever the stops list changes, including when updateInfoUI posts
     * stops rebuilt from the booking.
     */
    private val stopsObserver: Observer<List<ExtraStopsRequest>?> =
        KtxUtils.observerNotNull {
            putExtraStopMarkersBeforeCreate(it)
        }

    /**
     * Decodes the encoded polyline with getAsLatLonList and draws it 5 dp wide in green; a null
     * string or a map that is not ready draws nothing, and each call adds a new line without
     * removing earlier ones.
     */
    private fun drawPolyLine(polylinePoints: String?) {
        polylinePoints?.let {
            googleMap?.apply {
                addPolyline(PolylineOptions().addAll(it.getAsLatLonList()).apply {
                    color(ContextCompat.getColor(this@TripConfirmActivity, R.color.color_green))
                    width(Utils.convertDpToPixel(5f, this@TripConfirmActivity))
                })
            }
        }
    }

    /**
     * Runs after cancelBooking succeeds. If creating the booking had failed (set by
     * unknownErrorObserver), it goes to location selection and finishes this screen; otherwise it
     * opens the main screen with FLAG_ACTIVITY_CLEAR_TOP.
     */
    private val cancelBookingObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            if (viewModel.failBookingCreate) {
                startActivity(Intent(this, SelectLocationActivity::class.java))
                finish()
            } else {
                Intent(
                    this, PassengerMainActivity::class.java
                ).also {
                    it.putExtras(
                        bundleOf(
                            "isCameFromWaitingActivity" to false,
                            "isTaxiClicked" to localData.isTaxiClicked
                        )
                    )
                    // With CLEAR_TOP, an existing PassengerMainActivity in the task is brought
                    // forward and the activities above it, including this one, are finished.
                    it.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
                }.also {
                    startActivity(it)
                }
            }
        }
    /**
     * Any value from hasActiveBooking triggers a new fetch of the booking info, which later
     * arrives through bookingInfoObserver.
     */
    private val activeBookingObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            viewModel.getBookingInfo()
        }
    /**
     * Handles a fetched booking. It first fills the shared paramsForBooking map with duration,
     * distance and the motor, car and XL prices for the vehicle-selection analytics event, then
     * reacts to the booking status, adjusts the price and promo UI for the flavour, and renders
     * the booking.
     */
    private val bookingInfoObserver: Observer<BookingModel?> =
        KtxUtils.observerNotNull {
            with(viewModel) {
                paramsForBooking["status"] = "success"
                paramsForBooking["duration"] = it.duration.toString()
                paramsForBooking["distance"] = it.distance.toString()
                // Only the first option of each type is read; a type missing from the options
                // simply leaves its keys out of, or unchanged in, paramsForBooking.
                it.vehicleOptions?.find {
                    it.vehicleType == TripVehicleTypes.MOTOR
                }?.let {
                    paramsForBooking["totalPriceMotor"] = it.totalPrice.toString()
                    paramsForBooking["durationMotor"] = it.duration.toString()
                }

                it.vehicleOptions?.find {
                    it.vehicleType == TripVehicleTypes.CAR
                }?.let {
                    paramsForBooking["totalPriceStandart"] = it.totalPrice.toString()
                    paramsForBooking["durationStandart"] = it.duration.toString()
                }

                it.vehicleOptions?.find {
                    it.vehicleType == TripVehicleTypes.XL
                }?.let {
                    paramsForBooking["totalPriceUstSegment"] = it.totalPrice.toString()
                    paramsForBooking["durationUstSegement"] = it.duration.toString()
                }
                Utils.logEvent(
                    this@TripConfirmActivity,
                    paramsForBooking,
                    EventTypes.TAG_VEHICLE_SELECTION_OPEN
                )
            }
            // Status 2 shows the search layer and marks the search as active, which stops
            // initAdapter from cancelling when no options are listed.
            if (it.status == 2) {
                viewModel.searchLayoutVisibility.postValue(true)
                viewModel.waitingDriverIsActive = true
                with(viewBinding.searchDriverLayer) {
                    btnCancel.gone()
                    // This task runs on a new Handler rather than cancelButtonHandler, so
                    // removeCallbacksAndMessages in the driverSearchResponse observer does not
                    // remove it; the button reappears 30 000 ms later.
                    Handler(Looper.getMainLooper()).postDelayed({
                        btnCancel.visible()
                    }, 30000)
                }

            } else {
                viewModel.waitingDriverIsActive = false
                // Statuses 7 and 8 open the waiting-driver screen with the fetched booking id, or
                // the created one when none was fetched; status 4 opens the active trip; any other
                // status only clears waitingDriverIsActive.
                if (it.status == 7 || it.status == 8) {
                    navigateToWaitingDriver(
                        bundleOf(
                            "bookingId" to (viewModel.bookingInfoResponse.value?.id ?: viewModel.bookingCreateResponse.value?.id)
                        )
                    )
                }
                if (it.status == 4) {
                    navigateToActiveTrip()
                }
            }

            // The taxi flavour hides the price selector and all promo code views and shows the
            // price range text instead; the non-taxi flavour does the reverse, except for the
            // input and validated promo containers, whose visibility promoCodeObserver decides.
            if (localData.isTaxiClicked) {
                with(viewBinding) {
                    priceSelector.gone()
                    tvTaxiPriceRange.visible()
                    campaignCodeContainer.gone()
                    campaignCodeEt.gone()
                    campaignCodeEtContainer.gone()
                    validatedCampaignCodeContainer.gone()
                }
            } else {
                with(viewBinding) {
                    priceSelector.visible()
                    campaignCodeContainer.visible()
                    tvTaxiPriceRange.gone()
                }
            }

            // Rendering runs after the status handling, so the route and vehicle options are drawn
            // even when a navigation has just been started.
            updateInfoUI(it)
        }

    /**
     * Reacts to the driver card being expanded or collapsed. Expanded shows only the selected
     * options and collapsed shows all of them, reading created-booking options first and fetched
     * ones second. It then re-measures the bottom container and re-frames the camera.
     */
    private val expandedSelectCarObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            val vehicleTypes = viewModel.bookingCreateResponse.value?.vehicleOptions
            val infoOptions = viewModel.bookingInfoResponse.value?.vehicleOptions

            if (it) {
                vehicleTypes?.let { types ->
                    initAdapter(types.filter { vehicle ->
                        vehicle.isSelected == true
                    })
                } ?: infoOptions?.let { types ->
                    initAdapter(types.filter { vehicle ->
                        vehicle.isSelected == true
                    })
                }
            } else {
                vehicleTypes?.let { types ->
                    initAdapter(types)
                    // The map-view-open event is logged only for options from a created booking,
                    // not for fetched booking info.
                    logEventMapView(types)
                } ?: infoOptions?.let { types ->
                    initAdapter(types)
                }
            }
            // doOnLayout runs the block at once if the view is already laid out, otherwise after
            // its next layout, so the padding is measured from the new card size.
            viewBinding.bottomContainer.doOnLayout { view ->
                bottomMapPadding = view.measuredHeight
                moveCameraToMyLocation()
            }
        }
    /**
     * Marks booking creation as failed before showing the alert, so that the cancel triggered from
     * the alert's button ends in cancelBookingObserver's location-selection branch.
     */
    private val unknownErrorObserver: Observer<Boolean?> =
        KtxUtils.observerNotNull {
            viewModel.failBookingCreate = true
            KtxUtils.showAlert(this,
                message = getString(R.string.MAX_INSIDER_COUNT),
                buttonAction = {
                    requestCancelTrip()
                })
        }

    /**
     * Only a true value opens the stop-limit popup; false values are ignored.
     */
    private val stopExceededObserver: Observer<Boolean?> = KtxUtils.observerNotNull {
        if (it) showStopExceededLimitPopup()
    }
    /**
     * Handles a newly created booking. A coupon on the booking moves the promo UI to Validated,
     * and booking id, offer price, selected vehicle and origin coordinates are stored in
     * viewModel.params for the later Let's Go event. The same vehicle-selection analytics as
     * bookingInfoObserver are then logged and the booking is rendered.
     */
    private val createBookingObserver: Observer<BookingModel?> =
        KtxUtils.observerNotNull {
            with(viewModel) {
                // When the coupon has no code, null is posted to promoCodeState.
                it.coupon?.let { coupon ->
                    promoCodeState.postValue(coupon.code?.let { code -> PromoCodeState.Validated(code) })
                }
                params["bookingId"] = it.id.toString()
                params["offerPrice"] = it.passengerOfferPrice.toString()
                params["vehicleType"] = viewModel.selectedVehicleId.value.toString()
                // Despite their names, start holds the origin's latitude and end its longitude.
                val start = it.origin?.coordinate?.lat
                val end = it.origin?.coordinate?.lon
                params["latitude"] = start.toString()
                params["longitude"] = end.toString()

                paramsForBooking["status"] = "success"
                paramsForBooking["duration"] = it.duration.toString()
                paramsForBooking["distance"] = it.distance.toString()
                it.vehicleOptions?.find {
                    it.vehicleType == TripVehicleTypes.MOTOR
                }?.let {
                    paramsForBooking["totalPriceMotor"] = it.totalPrice.toString()
                    paramsForBooking["durationMotor"] = it.duration.toString()
                }

                it.vehicleOptions?.find {
                    it.vehicleType == TripVehicleTypes.CAR
                }?.let {
                    paramsForBooking["totalPriceStandart"] = it.totalPrice.toString()
                    paramsForBooking["durationStandart"] = it.duration.toString()
                }

                it.vehicleOptions?.find {
                    it.vehicleType == TripVehicleTypes.XL
                }?.let {
                    paramsForBooking["totalPriceUstSegment"] = it.totalPrice.toString()
                    paramsForBooking["durationUstSegement"] = it.duration.toString()
                }
                Utils.logEvent(
                    this@TripConfirmActivity,
                    paramsForBooking,
                    EventTypes.TAG_VEHICLE_SELECTION_OPEN
                )
            }
            updateInfoUI(it)
        }

    /**
     * The outcome arrives asynchronously in permissionListener through the listener wired in the
     * permissionManager initializer.
     */
    private fun checkLocationPermission() {
        permissionManager.checkPermissions(Manifest.permission_group.LOCATION)
    }

    /**
     * Stores each location update in the view model, including null values.
     */
    private val locationListener: (Location?) -> Unit = {
        viewModel.location = it
    }

    /**
     * Created on first use, which is initLocation after permission is granted; the listener is
     * attached before the manager is returned.
     */
    private val locationManager by lazy {
        val manager = LocationManager(this)
        manager.listener = locationListener
        manager
    }

    /**
     * Lazy so that the activity is fully constructed before PermissionManager receives it; the
     * permission result is forwarded to permissionListener.
     */
    private val permissionManager by lazy {
        val manager = PermissionManager(this)
        manager.permissionListener = { isGranted -> this@TripConfirmActivity.permissionListener(isGranted) }
        manager
    }

    /**
     * Lazy so that the same receiver instance is used both by registerReceiver in onCreate and by
     * unregisterReceiver in onDestroy.
     */
    private val socketReceiver: BroadcastReceiver by lazy { viewModel.socketRepo.socketReceiver }

    /**
     * Logs a map tap with the created booking's summary. With no created booking, an empty map is
     * logged. With a booking but no vehicle options, status is switched from success to fail and a
     * reason is added.
     */
    private fun mapOnClickListener(lng: LatLng) {
        val params = hashMapOf<String, String>()
        viewModel.bookingCreateResponse.value?.let {
            params["bookingId"] = it.id.toString()
            params["duration"] = it.duration.toString()
            params["status"] = "success"
            params["distance"] = it.distance.toString()
            it.vehicleOptions?.let {
                // Unlike the observers' find calls, this loop writes every matching option, so a
                // later option of the same type overwrites an earlier one's values.
                it.forEach {
                    when(it.vehicleType) {
                        TripVehicleTypes.MOTOR -> {
                            params["totalPriceMotor"] = it.totalPrice.toString()
                            params["durationMotor"] = it.duration.toString()
                        }
                        TripVehicleTypes.CAR -> {
                            params["totalPriceStandart"] = it.totalPrice.toString()
                            params["durationStandart"] = it.duration.toString()
                        }
                        TripVehicleTypes.XL -> {
                            params["totalPriceUstSegment"] = it.totalPrice.toString()
                            params["durationUstSegement"] = it.duration.toString()
                        }
                        else -> {}
                    }
                }
            } ?: run {
                params["reason"] = "data empty"
                params["status"] = "fail"
            }

        }
        Utils.logEvent(this, params,  EventTypes.TAG_MAP_VIEW_MAP)
    }
    /**
     * Renders the promo code state. Colour is reset first, then visibility comes from the state's
     * flags, then each state applies its own text, colour and analytics. The idle container stays
     * hidden in the taxi flavour whatever the state.
     */
    private val promoCodeObserver: Observer<PromoCodeState?> =
        KtxUtils.observerNotNull { state ->
            viewBinding.campaignCodeEt.setTextColor(ContextCompat.getColor(this, R.color.black))
            with(viewBinding) {
                KtxUtils.run {
                    visibleIf(campaignCodeContainer, state.showIdle && !localData.isTaxiClicked)
                    visibleIf(campaignCodeEtContainer, state.showInput)
                    visibleIf(validatedCampaignCodeContainer, state.showValidated)
                    visibleIf(invalidCampaignCodeContainer, state.showError)
                }
                val params = hashMapOf<String, String>()
                when (state) {
                    is PromoCodeState.Input -> {
                        // The apply link turns green once the input counts as valid (more than
                        // four characters, see the watcher in initListener) and grey otherwise.
                        addPromotionCodeSuffix.setTextColor(
                            ContextCompat.getColor(
                                this@TripConfirmActivity,
                                if (state.isValid) R.color.color_green else R.color.grey_v2
                            )
                        )
                    }

                    is PromoCodeState.Validated -> {
                        logEvent(EventTypes.TAG_PROMOCODE_VALIDATED, true)

                        // Formats the localized message with the code, then bolds the first
                        // occurrence of the code inside it, for example "ABC12" inside "Code ABC12
                        // applied".
                        val str = PoKeys.TagBookingPromocodeValidated.withArgs(state.promoCode)
                        val words = SpannableStringBuilder(str)
                        val startIndex = str.indexOf(state.promoCode)
                        words.setSpan(
                            StyleSpan(Typeface.BOLD),
                            startIndex,
                            startIndex + state.promoCode.length,
                            Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                        )
                        promocodeValidated.text = words
                    }

                    is PromoCodeState.Error -> {
                        // PROMOTION_NOT_FOUND and USED_PROMOTION record their own reason and event
                        // before the general error event below; other errors log only the general
                        // event.
                        when (state.error) {
                            PoKeys.PROMOTION_NOT_FOUND -> {
                                val promotionCodeValidFailedParams = hashMapOf<String, String>()

                                // This event is logged with a separate map holding only the
                                // booking id, while the reason is written to the shared params map
                                // used for the general error event.
                                promotionCodeValidFailedParams["bookingId"] =
                                    viewModel.bookingCreateResponse.value?.id.toString()
                                params["reason"] = PoKeys.PROMOTION_NOT_FOUND.toString()
                                val promotionCodeValidFailed =
                                    EventTypes.TAG_PROMOCODE_NOT_VALID

                                Utils.logEvent(
                                    this@TripConfirmActivity,
                                    promotionCodeValidFailedParams,
                                    promotionCodeValidFailed
                                )

                                Utils.insiderLog(promotionCodeValidFailed)
                            }

                            PoKeys.USED_PROMOTION -> {
                                params["reason"] = PoKeys.USED_PROMOTION.toString()
                                logEvent(EventTypes.TAG_PROMOCODE_USED, true)
                            }

                            else -> {}
                        }
                        val promocodeActionError = EventTypes.TAG_PROMOCODE_ERROR
                        Utils.insiderLog(promocodeActionError)
                        params["bookingId"] =
                            viewModel.bookingCreateResponse.value?.id.toString()
                        // A reason set by a specific branch above is kept; otherwise the error's
                        // own text becomes the reason.
                        params["reason"] = params["reason"] ?: state.error.value
                        Utils.logEvent(
                            this@TripConfirmActivity,
                            params,
                            promocodeActionError
                        )

                        // Shows the error text, turns the input red and hides the keyboard, so the
                        // user sees the error without the keyboard covering it.
                        invalidCampaignCodeText.text = state.error.value
                        campaignCodeEt.setTextColor(
                            ContextCompat.getColor(
                                this@TripConfirmActivity,
                                R.color.red
                            )
                        )
                        Utils.hideSoftKeyboard(this@TripConfirmActivity)
                    }

                    // Idle clears the input, which also triggers the text watchers registered in
                    // initListener.
                    PromoCodeState.Idle -> {
                        campaignCodeEt.setText("")
                    }

                    else -> {}
                }
            }
        }

    // Keeps the promo code input in upper case
    private val textWatcher = object : TextWatcher {
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        }

        // Removes itself before rewriting the text so that setText does not re-enter this method,
        // then restores the cursor. Typing "a" at index 3 gives start 3 and count 1, so the cursor
        // goes to 4. The separate validation watcher stays registered and also sees the rewritten
        // text.
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            viewBinding.campaignCodeEt.removeTextChangedListener(this)
            viewBinding.campaignCodeEt.setText(s.toString().uppercase(Locale.getDefault()))
            viewBinding.campaignCodeEt.setSelection(start + count)
            viewBinding.campaignCodeEt.addTextChangedListener(this)
        }

        override fun afterTextChanged(s: Editable?) {
        }
    }

    /**
     * Markers whose tag is an EventTypes value log that event; returning true tells the map that
     * the click is consumed, so its default marker click behaviour does not run.
     */
    private fun markerClickListener(marker: Marker): Boolean {
        (marker.tag as? EventTypes)?.let {
            logEvent(it)
        }
        return true
    }

    /**
     * The map callback is registered before the fragment is attached; onMapReady arrives later.
     * commitAllowingStateLoss lets the transaction go through even after state has been saved.
     */
    private fun initMap() {
        SupportMapFragment.newInstance().apply {
            getMapAsync(this@TripConfirmActivity)
        }.also {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.map, it)
                .commitAllowingStateLoss()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListener() {
        with(viewBinding) {
            // Toggles isDriverCardExpanded on ACTION_UP only when it already has a value;
            // returning true consumes every touch event on the divider and the text view.
            val onDriverCardTouch = View.OnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP)
                    viewModel.isDriverCardExpanded.value?.let {
                        viewModel.isDriverCardExpanded.postValue(!it)
                    }
                view.performClick()
                true
            }
            divider.setOnTouchListener(onDriverCardTouch)
            tex.setOnTouchListener(onDriverCardTouch)
            // Logs the back event for the flavour, then asks for confirmation before any cancel
            // request is sent.
            btnBack.setOnClickListener {
                val params = hashMapOf<String, String>()
                params["bookingId"] = viewModel.bookingCreateResponse.value?.id.toString()
                if (localData.isTaxiClicked) {
                    val eventName = EventTypes.TAXI_MAP_VIEW_BACK
                    Utils.logEvent(this@TripConfirmActivity, params, eventName)
                    Utils.insiderLog(eventName)
                } else {
                    val eventName = EventTypes.TAG_MAP_VIEW_BACK
                    Utils.logEvent(this@TripConfirmActivity, params, eventName)
                    Utils.insiderLog(eventName)
                }
                cancelTrip(tripCancelReason = TripCancelReasons.CANCELLED_BY_USER)
            }
            // The price selector reports "minus", "plus" or "amount"; any other string is ignored.
            priceSelector.addEventListener {
                val params = hashMapOf<String, String>()
                params["bookingId"] =
                    (viewModel.bookingInfoResponse.value?.id ?: viewModel.bookingCreateResponse.value?.id).toString()
                when (it) {
                    "minus" -> {
                        Utils.logEvent(
                            this@TripConfirmActivity,
                            params,
                            EventTypes.TAG_MAP_VIEW_MINUS
                        )
                    }

                    "plus" -> {
                        Utils.logEvent(
                            this@TripConfirmActivity,
                            params,
                            EventTypes.TAG_MAP_VIEW_PLUS
                        )
                    }

                    "amount" -> {
                        logEvent(EventTypes.TAG_MAP_VIEW_AMOUNT)
                    }
                }
            }

            // Moves the promo UI into input mode, starting as not yet valid.
            campaignCodeContainer.setOnClickListener {
                viewModel.promoCodeState.postValue(PromoCodeState.Input(false))
                logEvent(EventTypes.TAG_ADD_PROMOCODE_TITLE, true)
            }

            campaignCodeEt.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(
                    s: CharSequence?,
                    start: Int,
                    count: Int,
                    after: Int
                ) {
                }

                override fun afterTextChanged(s: Editable?) {
                }

                // Only while the current state shows the input does typing re-post Input; more
                // than four characters counts as valid, so "ABCD" is invalid and "ABCDE" is valid.
                // The check reads .value, which can lag behind a postValue that has not yet been
                // delivered.
                override fun onTextChanged(
                    s: CharSequence?,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    if (s != null)
                        viewModel.promoCodeState.value?.let {
                            if (it.showInput)
                                viewModel.promoCodeState.postValue(PromoCodeState.Input(s.length > 4))
                        }
                }
            })
            // Registered after the validation watcher, so that watcher runs before this one
            // rewrites the text in upper case.
            campaignCodeEt.addTextChangedListener(textWatcher)

            campaignCodeEt.setOnFocusChangeListener { _, hasFocus ->
                val params = hashMapOf<String, String>()
                params["bookingId"] =
                    viewModel.bookingCreateResponse.value?.id.toString()
                if (hasFocus) {
                    Utils.logEvent(
                        this@TripConfirmActivity,
                        params,
                        EventTypes.TAG_ADD_PROMOCODE_PROMPT
                    )
                }
            }

            // Logs the add attempt with the typed code, then sends the code for verification only
            // if the current state is an Input that has been marked valid.
            addPromotionCodeSuffix.setOnClickListener {
                val title = hashMapOf<String, String>()
                title["couponCode"] = campaignCodeEt.text.toString()

                val params = hashMapOf<String, String>()
                params["bookingId"] =
                    viewModel.bookingCreateResponse.value?.id.toString()
                val promocodeAdd = EventTypes.TAG_PROMOCODE_ADD
                Utils.logEvent(
                    this@TripConfirmActivity,
                    params,
                    promocodeAdd
                )
                logAdjustEvent(
                    promocodeAdd,
                    title
                )
                (viewModel.promoCodeState.value as? PromoCodeState.Input)?.let {
                    if (it.isValid)
                        viewModel.verifyCoupon(campaignCodeEt.text.toString())
                }
            }

            // Clears the coupon in the view model and empties the input field.
            removeCampaignCode.setOnClickListener {
                logEvent(EventTypes.TAG_PROMOCODE_REMOVE)
                viewModel.removeCouponCode()
                campaignCodeEt.setText("")
            }
            // Starts a driver search for the selected vehicle. Without a selection it shows an
            // alert instead. When the passenger config enables the punishment popup, the search
            // waits for the passenger's approval, and a blank amount is formatted into the message
            // as an empty argument.
            btnLetsGo.setOnClickListener {
                val params = (viewModel.params)
                if (localData.isTaxiClicked) {
                    val eventName = EventTypes.TAXI_MAP_VIEW_LETSGO
                    Utils.logEvent(this@TripConfirmActivity, params, eventName)
                    Utils.insiderLog(eventName)
                } else {
                    val eventName = EventTypes.TAG_MAP_VIEW_LETSGO
                    Utils.logEvent(this@TripConfirmActivity, params, eventName)
                    Utils.insiderLog(eventName)
                }
                // The taxi flavour hides the price selector entirely, while the non-taxi flavour
                // calls priceVisibility(true) on it.
                if (localData.isTaxiClicked) {
                    priceSelector.gone()
                } else {
                    priceSelector.priceVisibility(true)
                }

                val vehicleId = viewModel.selectedVehicleId.value
                if (vehicleId != null) {
                    val adjustParams = hashMapOf<String, String>()
                    adjustParams["vehicleType"] = vehicleId.toString()
                    logAdjustEvent(
                        EventTypes.TAG_MAP_VIEW_LETSGO,
                        adjustParams
                    )
                    val passengerConfig = localData.passengerConfig
                    if (passengerConfig?.punishmentPopupEnable == true) {
                        val punishmentAmount = passengerConfig.punishmentAmount
                        KtxUtils.showConfirmAlert(
                            this@TripConfirmActivity,
                            message = PoKeys.BookingSelectDriverPunishmentAlert.withArgs(
                                if (punishmentAmount.isNullOrBlank()) {
                                    ""
                                } else {
                                    getString(
                                        R.string.currency_icon_string,
                                        passengerConfig.punishmentAmount
                                    )
                                }
                            ),
                            function = { isApproved ->
                                if (isApproved) searchDriver(vehicleId)
                            }
                        )
                    } else {
                        searchDriver(vehicleId)
                    }
                } else {
                    KtxUtils.showAlert(this@TripConfirmActivity,
                        message = PoKeys.BookingSelectDriverAlert.value)
                }
            }
            searchDriverLayer.run {
                // Logs the cancel with the fetched booking's id and asks the view model to cancel
                // the search; the result arrives through cancelSearchObserver.
                btnCancel.setOnClickListener {

                    val params = hashMapOf<String, String>()
                    params["bookingId"] =
                        viewModel.bookingInfoResponse.value?.id.toString()
                    if (localData.isTaxiClicked) {
                        val eventName = EventTypes.TAXI_SEARCH_CANCEL
                        Utils.logEvent(
                            this@TripConfirmActivity,
                            params,
                            eventName
                        )
                        Utils.insiderLog(eventName)
                    } else {
                        val eventName = EventTypes.TAG_SEARCH_CANCEL
                        Utils.logEvent(
                            this@TripConfirmActivity,
                            params,
                            eventName
                        )
                        Utils.insiderLog(eventName)
                    }
                    cancelSearch()
                }
            }
            // Logs a click on the booking option text.
            tex.logOnClick(
                EventTypes.TAG_MAP_VIEW_BODY_MESSAGE
            )
        }
    }

    /**
     * NO_AVAILABLE_DRIVER shows an information alert that cancels on OK; every other reason asks
     * the user for confirmation first.
     */
    private fun cancelTrip(tripCancelReason: TripCancelReasons) {
        when (tripCancelReason) {
            TripCancelReasons.NO_AVAILABLE_DRIVER ->
                showNoAvailableTripAlert(tripCancelReason)

            else -> showCancelTripAlert()
        }
    }

    /**
     * Logs approve or cancel per flavour; only approval sends the cancel request.
     */
    private fun showCancelTripAlert() {
        KtxUtils.run {
            showConfirmAlert(
                this@TripConfirmActivity,
                positiveButtonText = getString(R.string.yes),
                negativeButtonText = getString(R.string.no),
                message = PoKeys.BookingCancelConfirmationText.value,
                function = { isApprove ->
                    if (isApprove) {
                        if (localData.isTaxiClicked) {
                            logEvent(EventTypes.TAXI_MAP_VIEW_EXIT_POPUP_APPROVE, true)
                        } else {
                            logEvent(EventTypes.TAG_MAP_VIEW_EXIT_POPUP_APPROVE, true)
                        }
                        requestCancelTrip()
                    } else {
                        if (localData.isTaxiClicked) {
                            logEvent(EventTypes.TAXI_MAP_VIEW_EXIT_POPUP_CANCEL, true)
                        } else {
                            logEvent(EventTypes.TAG_MAP_VIEW_EXIT_POPUP_CANCEL, true)
                        }
                    }
                })
        }
    }

    /**
     * Logs the match-fail popup with booking id and reason, then cancels the booking when the user
     * presses OK.
     */
    private fun showNoAvailableTripAlert(tripCancelReason: TripCancelReasons) {
        val params = hashMapOf<String, String>()
        with(params) {
            this["bookingId"] =
                viewModel.bookingCreateResponse.value?.id.toString()
            this["reason"] = tripCancelReason.name
        }
        val eventName = EventTypes.TAG_MAP_VIEW_MATCH_FAIL_POPUP_OPEN
        Utils.logEvent(
            this@TripConfirmActivity,
            params,
            eventName
        )
        Utils.insiderLog(eventName)

        KtxUtils.showAlert(this,
            message = PoKeys.NoDriverFoundAlertText.value,
            buttonAction = {
                logEvent(EventTypes.TAG_MAP_VIEW_MATCH_FAIL_POPUP_OK)
                requestCancelTrip()
            })
    }

    /**
     * The outcome arrives through cancelBookingObserver, which decides where to navigate.
     */
    fun requestCancelTrip() {
        viewModel.cancelBooking()
    }

    /**
     * Sends the current price selector value with the vehicle type and shows the search layer at
     * once, without waiting for the server's reply.
     */
    fun searchDriver(vehicleType: Int) {
        viewModel.searchDriver(
            vehicleType,
            viewBinding.priceSelector.currentValue
        )
        viewModel.searchLayoutVisibility.postValue(true)
    }

    /**
     * Ties every view-model LiveData to this activity's lifecycle, so updates are delivered only
     * while it is at least started.
     */
    private fun initObserver() {
        with(viewModel) {
            stops.observe(this@TripConfirmActivity, stopsObserver)
            promoCodeState.observe(this@TripConfirmActivity, promoCodeObserver)
            hasActiveBooking.observe(this@TripConfirmActivity, activeBookingObserver)
            bookingCancelResponse.observe(this@TripConfirmActivity, cancelBookingObserver)
            bookingInfoResponse.observe(this@TripConfirmActivity, bookingInfoObserver)
            bookingCreateResponse.observe(this@TripConfirmActivity, createBookingObserver)
            searchLayoutVisibility.observe(this@TripConfirmActivity, searchDriverVisibilityObserver)
            cancelSearchResponse.observe(this@TripConfirmActivity, cancelSearchObserver)
            alreadyCancelled.observe(this@TripConfirmActivity, alreadyCancelledObserver)

            // The cancel button stays hidden for the duration sent by the server
            driverSearchResponse.observe(this@TripConfirmActivity) {
                // The server gives the delay in seconds, with 10 used when the response or its
                // field is null. For example, 15 gives 15 000 ms.
                val cancelTime = (it?.cancelButtonDuration?.toLong() ?: 10).times(
                    1000
                )
                val searchDriverLayer = viewBinding.searchDriverLayer
                searchDriverLayer.btnCancel.gone()
                // A pending task from an earlier response is removed, so only the latest one
                // shows the button.
                cancelButtonHandler.removeCallbacksAndMessages(null)
                cancelButtonHandler.postDelayed({
                    searchDriverLayer.btnCancel.visible()
                }, cancelTime)
            }

            bookingNotFound.observe(this@TripConfirmActivity, bookingNotFoundObserver)
            exceededLimit.observe(this@TripConfirmActivity, exceededLimitObserver)
            cancelLimit.observe(this@TripConfirmActivity, cancelLimitObserver)
            isDriverCardExpanded.observe(this@TripConfirmActivity, expandedSelectCarObserver)
            unknownErrorLiveData.observe(this@TripConfirmActivity, unknownErrorObserver)
            stopExceeded.observe(this@TripConfirmActivity, stopExceededObserver)
            secondaryVehicleListLiveData.observe(
                this@TripConfirmActivity, secondaryVehiclesObserver
            )
        }
    }

    /**
     * Adds the underline flag to both promo action texts.
     */
    private fun setSpannableText() {
        with(viewBinding) {
            with(addPromotionCodeSuffix) {
                paintFlags = paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
            with(removeCampaignCode) {
                paintFlags = addPromotionCodeSuffix.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            }
        }
    }

    /**
     * Shows the vehicle cards for the current flavour. The non-taxi flavour drops taxi options and
     * the taxi flavour keeps only them. An empty list while no search is active cancels with
     * NO_AVAILABLE_DRIVER, or in the taxi flavour moves to the non-taxi flow.
     */
    fun initAdapter(vehicleTypes: List<VehicleOptionsModel>) {
        if (!localData.isTaxiClicked) {
            val adapterList = vehicleTypes.filter {
                    it.vehicleType != TripVehicleTypes.TAXI
            }
            if (adapterList.isEmpty() && !viewModel.waitingDriverIsActive) {
                cancelTrip(tripCancelReason = TripCancelReasons.NO_AVAILABLE_DRIVER)
                return
            }
            vehicleCardListAdapter = VehicleCardListAdapter(this,
                { vehicle: VehicleOptionsModel, _, _ ->
                    adapterList.forEach { option -> option.isSelected = option == vehicle }
                    viewModel.selectedVehicleId.value = vehicle.vehicleType?.id
                    logEventSelectVehicle(vehicle)
                    updateSelectedVehicle(vehicle)
                }, adapterList
            )
            viewBinding.vehicleCardList.adapter = vehicleCardListAdapter
        } else {
            val adapterList = vehicleTypes.filter {
                it.vehicleType == TripVehicleTypes.TAXI
            }
            if (adapterList.isEmpty() && !viewModel.waitingDriverIsActive) {
                navigateToTag()
                return
            }
            vehicleCardListAdapter = VehicleCardListAdapter(this,
                { vehicle: VehicleOptionsModel, _, _ ->
                    adapterList.forEach { option -> option.isSelected = option == vehicle }
                    viewModel.selectedVehicleId.value = vehicle.vehicleType?.id
                    logEventSelectVehicle(vehicle)
                    updateSelectedVehicle(vehicle)
                }, adapterList
            )
            viewBinding.vehicleCardList.adapter = vehicleCardListAdapter
        }
        // Called without bounds, this only sets the map's bottom padding to the container height.
        updateMapPaddings()
    }

    /**
     * Logs the no-taxi popup and shows an alert. On OK, this screen is started again in the
     * non-taxi flavour for the same booking, then this instance finishes. hasBooking makes the new
     * instance fetch the booking instead of creating one, and isCameFromTaxi selects the
     * taxi-origin branches in hideSearchScreen and hideSearchScreenStatus.
     */
    private fun navigateToTag() {
        viewModel.bookingInfoResponse.value?.let {
            val params = hashMapOf<String, String>()
            params["bookingId"] = it.id.toString()
            params["matchDuration"] = it.matchDuration.toString()
            params["duration"] = it.duration.toString()
            params["vehicleType"] = it.vehicle?.type?.id.toString()
            params["stopsCount"] = it.stopsInfo?.size.toString()
            Utils.logEvent(this, params, EventTypes.noTaxiAvailablePopupShown)
        }
        KtxUtils.showAlert(this,
            message = PoKeys.tNoDriverFoundAlertText.value, buttonAction = {
                startActivity(
                    Intent(this, TripConfirmActivity::class.java).apply {
                        putExtras(
                            bundleOf(
                                "origin" to viewModel.origin?.place,
                                "originPlacesId" to viewModel.origin?.placeId,
                                "keyStops" to viewModel.stops.value,
                                "destination" to viewModel.destination,
                                "isTaxiClicked" to false,
                                "hasBooking" to true,
                                "isCameFromTaxi" to true
                            )
                        )
                        // NEW_TASK with CLEAR_TASK clears the existing task, so the new instance
                        // starts as its only activity.
                        flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    }
                )
                finish()
            })
        viewModel.bookingInfoResponse.value?.let {
            val params = hashMapOf<String, String>()
            params["vehicleType"] = it.vehicle?.type?.id.toString()
            Utils.logEvent(this, params, EventTypes.noTaxiAvailablePopupOk)
        }
    }

    /**
     * Returns to location selection with the address data received in the intent and closes this
     * screen.
     */
    private fun navigateToSelectLocation() {
        startActivity(
            Intent(this, SelectLocationActivity::class.java).apply {
                putExtras(bundleOf("addressData" to viewModel.addressData))
            }
        )
        finish()
    }

    /**
     * Logs the chosen vehicle type both through Utils.logEvent and through KtxUtils.insiderLog.
     */
    fun logEventSelectVehicle(data: VehicleOptionsModel) {
        val params = hashMapOf<String, String>()
        params["vehicleType"] = data.vehicleType?.id.toString()
        val eventName = EventTypes.TAG_MAP_VIEW_SELECT_VEHICLE
        Utils.logEvent(
            this@TripConfirmActivity,
            params,
            eventName
        )
        KtxUtils.insiderLog(
            eventName,
            KtxUtils.insiderParameterOf(
                "vehicleType" to data.vehicleType
            )
        )
    }

    /**
     * Starts collecting the socket events and the command flow in lifecycleScope, so both
     * collections end when the activity is destroyed. Commands that change UI or navigate are
     * wrapped in runOnUiThread, which runs the block at once on the main thread and posts it
     * otherwise.
     */
    private fun initSocketObserver(): ScarletRepo {
        val scarletRepo = viewModel.socketRepo
        scarletRepo.socketEvents.launchIn(lifecycleScope)
        scarletRepo.dataObserver.onEach {
            when (it) {
                is SocketCommand.Incoming.Trip.BookingCancel -> {
                    bookingCancelledAlert()
                }

                SocketCommand.Incoming.Trip.BookingApproved -> {
                    runOnUiThread { navigateToWaitingDriver() }
                }

                SocketCommand.Incoming.Trip.NoAvailableDriver -> {
                    // hideSearchScreen wraps its own work in runOnUiThread.
                    hideSearchScreen()
                }

                is SocketCommand.Incoming.Trip.Info -> {
                    runOnUiThread { handlePassengerInfo(it.data) }
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
        return scarletRepo
    }

    /**
     * Handles passenger info pushed over the socket; info without an active booking is ignored.
     * Status 2 shows the search layer and marks the search active; 7 and 8 go to the
     * waiting-driver screen, 6 shows the cancellation alert and 3 runs hideSearchScreenStatus.
     */
    private fun handlePassengerInfo(passengerInfo: PassengerInfoModel?) {
        if (passengerInfo == null || passengerInfo.hasBooking != true) return
        val bookingStatus = passengerInfo.bookingStatus
        if (bookingStatus == 2) {
            viewBinding.searchDriverLayer.root.visible()
            viewModel.waitingDriverIsActive = true
        } else {
            viewModel.waitingDriverIsActive = false
            when (bookingStatus) {
                8, 7 -> navigateToWaitingDriver(bundleOf("isReturnToHome" to true))
                6 -> bookingCancelledAlert()
                3 -> hideSearchScreenStatus()
            }
        }
    }

    /**
     * For a status-3 update. The taxi flavour hides the search and moves to the non-taxi flow. The
     * non-taxi flavour shows a no-driver alert, unless the screen was opened from the taxi flow.
     * In that case, the search is hidden without an alert when non-taxi options exist and the
     * selected vehicle is among them. Example: options [TAXI, CAR] with CAR selected hide the
     * search, while [TAXI, MOTOR] with CAR selected leave it shown.
     */
    private fun hideSearchScreenStatus() = runOnUiThread {
        if (localData.isTaxiClicked) {
            viewModel.searchLayoutVisibility.postValue(false)
            navigateToTag()
        } else if (viewModel.isCameFromTaxi == true) {
            val selectedOptions = viewModel.bookingInfoResponse.value?.vehicleOptions?.filter {
                it.vehicleType?.id == viewModel.selectedVehicleId.value
            }
            val otherOptions = viewModel.bookingInfoResponse.value?.vehicleOptions?.filter {
                it.vehicleType?.id != TripVehicleTypes.TAXI.id &&
                    it.vehicleType?.id != viewModel.selectedVehicleId.value
            }
            val hasNoTagOptions = viewModel.bookingInfoResponse.value?.vehicleOptions?.filter {
                it.vehicleType != TripVehicleTypes.TAXI
            }?.isEmpty() == true
            if (!hasNoTagOptions) {
                val selectedEmpty = selectedOptions?.isEmpty() == true
                val othersEmpty = otherOptions?.isEmpty() == true
                if (!selectedEmpty && !othersEmpty) {
                    viewModel.searchLayoutVisibility.postValue(false)
                } else if (!selectedEmpty && othersEmpty) {
                    viewModel.searchLayoutVisibility.postValue(false)
                }
            }
        } else {
            KtxUtils.showAlert(this,
                message = PoKeys.NoDriverFoundAlertText.value, buttonAction = {
                    viewModel.searchLayoutVisibility.postValue(false)
                })
        }
    }

    /**
     * For a NoAvailableDriver command. The branches are the same as in hideSearchScreenStatus,
     * except that the taxi-origin case shows a no-driver alert before hiding. A plain non-taxi
     * flavour requests the secondary vehicle list, and the answer is handled by
     * secondaryVehiclesObserver.
     */
    private fun hideSearchScreen() = runOnUiThread {
        if (localData.isTaxiClicked) {
            viewModel.searchLayoutVisibility.postValue(false)
            navigateToTag()
        } else if (viewModel.isCameFromTaxi == true) {
            val selectedOptions = viewModel.bookingInfoResponse.value?.vehicleOptions?.filter {
                it.vehicleType?.id == viewModel.selectedVehicleId.value
            }
            val otherOptions = viewModel.bookingInfoResponse.value?.vehicleOptions?.filter {
                it.vehicleType?.id != TripVehicleTypes.TAXI.id &&
                    it.vehicleType?.id != viewModel.selectedVehicleId.value
            }
            val hasNoTagOptions = viewModel.bookingInfoResponse.value?.vehicleOptions?.filter {
                it.vehicleType != TripVehicleTypes.TAXI
            }?.isEmpty() == true
            if (!hasNoTagOptions) {
                val selectedEmpty = selectedOptions?.isEmpty() == true
                val othersEmpty = otherOptions?.isEmpty() == true
                if (!selectedEmpty && !othersEmpty) {
                    KtxUtils.showAlert(this,
                        message = PoKeys.NoDriverFoundAlertText.value, buttonAction = {
                            viewModel.searchLayoutVisibility.postValue(false)
                        })
                } else if (!selectedEmpty && othersEmpty) {
                    KtxUtils.showAlert(this,
                        message = PoKeys.NoDriverFoundAlertText.value, buttonAction = {
                            viewModel.searchLayoutVisibility.postValue(false)
                        })
                }
            }
        } else {
            viewModel.getSecondaryVehicleList()
        }
    }

    /**
     * Reads the route and flags from the intent into the view model; hasBooking chooses between
     * fetching an existing booking and creating a new one. Observers are already registered when
     * this runs.
     */
    private fun initArguments() {
        with(viewModel) {
            origin = ExtraStopsRequest(
                intent.getStringExtra("originPlacesId"),
                intent.getParcelableExtra<LatLonModel>("origin")
            )
            stops.value = intent.getParcelableArrayListExtra("keyStops")
            destination = intent.getParcelableExtra("destination")
            // Set again here after onCreate has already read it, so both places see the same
            // intent value.
            localData.isTaxiClicked = intent.getBooleanExtra("isTaxiClicked", false)
            this@TripConfirmActivity.viewModel.isCameFromTaxi = intent.getBooleanExtra("isCameFromTaxi", false)
            addressData = intent.getParcelableArrayListExtra("addressData")
            if (intent.getBooleanExtra("hasBooking", false)) getBookingInfo()
            else createBooking()
        }
    }

    // Keeps only the options whose alternative vehicle is offered and returns the alternative of the main vehicle
    private fun getSecondaryVehicle(
        mainVehicle: Int,
        secondaryVehicleIds: List<Int?>,
        bookingOptions: MutableList<VehicleOptions>
    ): Int {
        // Keeps only options whose secondary vehicle is among the offered ids, then writes them
        // back into bookingOptions, so the caller's list is changed in place. Example: ids [1, 2]
        // and options [{1, secondary 2}, {2, secondary 5}] keep only the first.
        val newOptions = mutableListOf<VehicleOptions>()
        bookingOptions.forEach {
            if (secondaryVehicleIds.contains(it.secondary)) {
                newOptions.add(it)
            }
        }
        bookingOptions.clear()
        bookingOptions.addAll(newOptions)

        // Returns the main vehicle's secondary id from the filtered options, or -1 when the main
        // vehicle has no remaining option or its secondary is null.
        return if (bookingOptions.firstOrNull { it.vehicleType == mainVehicle }?.secondary != null) {
            bookingOptions.first { it.vehicleType == mainVehicle }.secondary
        } else {
            -1
        }
    }

    /**
     * Stores the map, turns off the built-in location button, toolbar and compass, applies the raw
     * style and registers the marker and map click handlers. Bounds already known in the view
     * model are applied at once.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.isIndoorEnabled = true
        googleMap.setMapStyle(
            MapStyleOptions.loadRawResourceStyle(
                this,
                R.raw.map_style
            )
        )
        googleMap.setOnMarkerClickListener(::markerClickListener)
        googleMap.setOnMapClickListener(::mapOnClickListener)
        viewModel.initialBounds?.let { updateMapPaddings(it) }
    }

    /**
     * Sets the search title and animation for the flavour. The booking option text comes from the
     * Turkish config field when the default locale's language contains "tr". The price range,
     * price selector, option text and offer label are then shown according to the flavour and the
     * config's isTaxiEnable.
     */
    private fun initAppBar() {
        viewBinding.searchDriverLayer.includedAppBar.appTitle.text = if (localData.isTaxiClicked) {
            PoKeys.tLookingForFriend.value
        } else {
            PoKeys.LookingForFriend.value
        }
        if (localData.isTaxiClicked) {
            viewBinding.searchDriverLayer.apply {
                tagSearchAnimation.gone()
                taxiSearchAnimation.visible()
            }
        } else {
            viewBinding.searchDriverLayer.apply {
                tagSearchAnimation.visible()
                taxiSearchAnimation.gone()
            }
        }

        viewBinding.tex.text = if (Locale.getDefault().language.contains("tr")) {
            localData.passengerConfig?.bookingOptionContentTr
        } else {
            localData.passengerConfig?.bookingOptionContentEn
        }
        KtxUtils.apply {
            visibleIf(viewBinding.tvTaxiPriceRange, localData.isTaxiClicked && localData.passengerConfig?.isTaxiEnable!!)
            visibleIf(viewBinding.priceSelector, !localData.isTaxiClicked)
            visibleIf(viewBinding.tex, !localData.passengerConfig?.isTaxiEnable!!)
            visibleIf(viewBinding.tvYourOffer, localData.passengerConfig?.isTaxiEnable!! && localData.isTaxiClicked)
        }
    }

    /**
     * Adds one marker per extra stop: the first three use numbered stop icons and later ones use
     * the destination icon, so four stops give icons 1, 2, 3 and destination. Stops missing a
     * latitude or longitude get no marker, and nothing is drawn before the map is ready.
     */
    private fun putExtraStopMarkersBeforeCreate(stops: List<ExtraStopsRequest>?) {
        if (stops.isNullOrEmpty()) return
        stops.indices.forEach {
            val stopResId = when (it) {
                0 -> R.drawable.ic_extra_stop_marker_1
                1 -> R.drawable.ic_extra_stop_marker_2
                2 -> R.drawable.ic_extra_stop_marker_3
                else -> R.drawable.ic_destination_marker_white_bg
            }
            val stopLonLat = stops[it].place?.lat?.let { lat ->
                stops[it].place?.lon?.let { lon ->
                    LatLng(lat.toDouble(), lon.toDouble())
                }
            }
            stopLonLat?.let { lonLat ->
                googleMap?.addMarker(
                    MarkerOptions().icon(
                        Utils.bitmapDescriptorFromVector(this, stopResId)
                    ).position(lonLat)
                )
            }
        }
    }

    /**
     * localData.isTaxiClicked is set before initAppBar because the app bar reads it. Observers are
     * registered before initArguments so that the responses from fetching or creating the booking
     * have observers attached.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        localData.tripScreenAvailable = true
        localData.isTaxiClicked = intent.getBooleanExtra("isTaxiClicked", false)
        initAppBar()
        checkLocationPermission()
        initSocketObserver()
        initMap()
        setSpannableText()
        initListener()
        initObserver()
        initArguments()
        // The receiver listens for the socket notification action and is unregistered in
        // onDestroy.
        registerReceiver(socketReceiver, IntentFilter("com.bridatix.marti.SOCKET_NOTIFICATION"))
        viewBinding.btnLetsGo.text = PoKeys.LetsGo.value
    }


    override fun onStart() {
        super.onStart()
        // Moves the injected Scarlet lifecycle to Started each time the activity starts.
        lifecycleRegistry.onNext(LifecycleState.Started)
    }

    override fun onPause() {
        super.onPause()
        // Flags that passenger info should be fetched again, so onResume's
        // getPassengerInfoIfNecessary can refresh the state after the screen was paused.
        viewModel.socketRepo.requirePassengerInfo.set(true)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the flag set in onCreate and removes the receiver registered there.
        localData.tripScreenAvailable = false
        unregisterReceiver(socketReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Skipped while finishing, so a closing screen does not request passenger info.
        if (!isFinishing) viewModel.socketRepo.getPassengerInfoIfNecessary()
    }

    private fun initLocation() {
        try {
            // A SecurityException from registering location updates is logged instead of crashing
            // the screen.
            locationManager.registerLocationUpdate()
        } catch (e: SecurityException) {
            Log.e("SecurityException", e.message.toString(), e)
        }
    }

    /**
     * Granted permission starts location updates; a denial shows an alert whose button closes the
     * screen.
     */
    fun permissionListener(isGranted: Boolean) {
        if (isGranted) {
            initLocation()
        } else {
            KtxUtils.showAlert(this,
                message = getString(R.string.permission_denied_message), buttonAction = {
                    finish()
                })
        }
    }

    /**
     * Frames the created booking's start and end points; returns null without moving the camera
     * when there is no created booking or either point is missing.
     */
    fun moveCameraToMyLocation(): Unit? {
        val booking = viewModel.bookingCreateResponse.value
        val endPoint = booking?.endPoint ?: return null
        val startPoint = booking.startPoint ?: return null
        return moveCameraToMyLocation(
            LatLng(startPoint.lat!!, startPoint.lon!!),
            LatLng(endPoint.lat!!, endPoint.lon!!)
        )
    }

    /**
     * Sets map padding, then animates to the bounds with an extra margin of 20% of the screen
     * width. On a 1080 px wide screen the margin is 216, the sides get 108 each and the top gets
     * topMapPadding or 216. The bottom gets bottomMapPadding minus 108, for example 600 − 108 =
     * 492, or 0 when unmeasured. Returns null when the map is not ready.
     */
    private fun moveCameraToMyLocation(fromLonLat: LatLng, toLonLat: LatLng): Unit? =
        googleMap?.run {
            val builder = LatLngBounds.builder()
            builder.include(toLonLat)
            builder.include(fromLonLat)
            val displayMetrics = resources.displayMetrics
            val width = displayMetrics.widthPixels
            val height = displayMetrics.heightPixels
            val padding = (width * .2).toInt()
            val bounds = builder.build()
            val leftRightPadding = padding / 2
            val bottomPadding = (bottomMapPadding?.minus(leftRightPadding)) ?: 0
            val topPadding = topMapPadding ?: padding
            setPadding(leftRightPadding, topPadding, leftRightPadding, bottomPadding)
            animateCamera(
                CameraUpdateFactory.newLatLngBounds(bounds, width, height, padding)
            )
        }

    /**
     * Renders a booking: route line, start and end markers, and stops posted to the view model.
     * The stops list comes from booking.stops, or from stopsInfo when that list is null or empty.
     * It also applies any promotion, sets the offer label, picks a default vehicle, collapses the
     * driver card and measures the top and bottom paddings.
     */
    private fun updateInfoUI(booking: BookingModel) {
        drawPolyLine(booking.polylinePoints)
        putMarkers(booking)
        val parcelableStops: MutableList<ExtraStopsRequest>? =
            (booking.stops.takeUnless { it.isNullOrEmpty() }?.map {
                ExtraStopsRequest(null, LatLonModel(it?.lat, it?.lon))
            }?.toMutableList() ?: booking.stopsInfo?.map {
                ExtraStopsRequest(null, LatLonModel(it.location?.lat, it.location?.lon))
            }?.toMutableList())
        viewModel.stops.postValue(parcelableStops)

        booking.promotion?.promoCode?.let {
            viewModel.promoCodeState.postValue(PromoCodeState.Validated(it))
        }

        viewBinding.tvYourOffer.text =
            (if (localData.isTaxiClicked) PoKeys.tYourOfferForTagSharing else PoKeys.YourOfferForTagSharing).value

        val adapterList = if (!localData.isTaxiClicked) {
            booking.vehicleOptions?.filter {
                it.vehicleType != TripVehicleTypes.TAXI
            }
        } else {
            booking.vehicleOptions?.filter {
                it.vehicleType == TripVehicleTypes.TAXI
            }
        }

        adapterList?.let { setDefaultSelection(it) }

        // Posting false makes expandedSelectCarObserver build the full vehicle card list and
        // re-frame the camera.
        viewModel.isDriverCardExpanded.postValue(false)

        viewBinding.btnBack.doOnLayout { view ->
            topMapPadding = view.measuredHeight
        }

        viewBinding.bottomContainer.doOnLayout { view ->
            bottomMapPadding = view.measuredHeight
        }
    }

    /**
     * The alert's button sends the user back to location selection to change the stops.
     */
    private fun showStopExceededLimitPopup() = KtxUtils.showAlert(this,
        message = PoKeys.STOP_EXCEEDED_LIMIT.value, buttonAction = {
            navigateToSelectLocation()
        })

    /**
     * Selects the option with the lowest vehicle type id (ids [3, 1, 2] give 1), with null ids
     * sorted first. Other options' isSelected flags are not changed here, and an empty list leaves
     * the selection as it was.
     */
    private fun setDefaultSelection(adapterList: List<VehicleOptionsModel>) {
        if (adapterList.isNotEmpty()) {
            val listOrdered = adapterList.sortedBy { it.vehicleType?.id }
            viewModel.selectedVehicleId.value = listOrdered[0].vehicleType?.id
            listOrdered[0].isSelected = true
            updateSelectedVehicle(listOrdered[0])
        }
    }

    /**
     * Fills the price range text and configures the price selector from the option; a missing
     * total price, minimum or maximum becomes 0 and a missing increment becomes 1.
     */
    fun updateSelectedVehicle(vehicle: VehicleOptionsModel, animate: Boolean = true) {
        val binding = viewBinding
        binding.tvTaxiPriceRange.text =
            getString(
                R.string.currency_icon_int_taxi,
                vehicle.minOfferPrice, vehicle.maxOfferPrice
            )
        with(binding.priceSelector) {
            initialSymbol = true
            defaultValue = vehicle.totalPrice?.toInt() ?: 0
            maxVal = vehicle.maxOfferPrice ?: 0
            minVal = vehicle.minOfferPrice ?: 0
            incrementValue = vehicle.increasePrice ?: 1
        }
    }

    private fun logEventMapView(vehicleTypes: ArrayList<VehicleOptionsModel>) {
        val params = hashMapOf<String, String>()
        // Every option writes the same key, so the logged vehicleType is that of the last option
        // in the list.
        vehicleTypes.forEach {
            params["vehicleType"] = it.vehicleType?.id.toString()
        }
        if (localData.isTaxiClicked) {
            val event = EventTypes.TAXI_MAP_VIEW_OPEN
            Utils.logEvent(this@TripConfirmActivity, params, event)
            KtxUtils.insiderLog(
                event,
                map = params
            )
        } else {
            val event = EventTypes.TAG_MAP_VIEW_OPEN
            Utils.logEvent(this@TripConfirmActivity, params, event)
            KtxUtils.insiderLog(
                event,
                map = params
            )
        }
    }

    /**
     * Needs both start and end points; if either is missing no markers are drawn. The bounds cover
     * start, end and every decoded route point. Each marker is tagged with its event type, which
     * markerClickListener logs on tap.
     */
    private fun putMarkers(booking: BookingModel) {
        val start = booking.startPoint.asLatLon ?: return
        val end = booking.endPoint.asLatLon ?: return
        val stops = booking.polylinePoints?.getAsLatLonList()
        val builder = LatLngBounds.Builder()
        builder.include(start)
        builder.include(end)
        stops?.forEach { builder.include(it) }
        val originMarker = googleMap?.addMarker(
            MarkerOptions().position(start).icon(
                BitmapDescriptorFactory.fromResource(R.drawable.origin_marker)
            )
        )
        originMarker?.tag = EventTypes.TAG_MAP_VIEW_CUSTOMER_ICON
        val destMarker = googleMap?.addMarker(
            MarkerOptions().position(end).icon(
                Utils.bitmapDescriptorFromVector(
                    this,
                    R.drawable.ic_destination_marker_white_bg
                )
            )
        )
        destMarker?.tag = EventTypes.TAG_MAP_VIEW_TARGET_DESTINATION_ICON

        updateMapPaddings(builder.build())
    }

    /**
     * Waits for bottomContainer to be laid out, then pads the map's bottom by its height. With
     * bounds given, it moves the camera without animation and leaves a margin of 20% of the screen
     * width.
     */
    private fun updateMapPaddings(bounds: LatLngBounds? = null) {
        viewBinding.bottomContainer.doOnLayout { view ->
            googleMap?.setPadding(0, 0, 0, view.measuredHeight)
            bounds?.apply {
                val width = resources.displayMetrics.widthPixels
                val height = resources.displayMetrics.heightPixels
                val padding = (width * .2).toInt()
                googleMap?.moveCamera(
                    CameraUpdateFactory.newLatLngBounds(
                        this,
                        width,
                        height,
                        padding
                    )
                )
            }
        }
    }

    /**
     * Back offers the cancel confirmation only when searchLayoutVisibility is exactly false; while
     * a search is shown, or before any value is set, back does nothing, and the default back
     * behaviour is never invoked here.
     */
    override fun onBackPressed() {
        if (viewModel.searchLayoutVisibility.value == false)
            cancelTrip(TripCancelReasons.CANCELLED_BY_USER)
    }
}
