/*
 * Shows one past ride or trip from the activity list: title, date, route rows, a static route map,
 * payment method, price, debt banner, driver details and the user's rating. All of it starts from
 * the ActivityAdapterModel navigation argument. For VehicleType.MartiVehicle it also asks the view
 * model for ride detail, and the rideDetail observer then replaces the route rows, payment view,
 * receipt visibility and CO2 text. Rating taps go through the view model's review events, which
 * open the review bottom sheet only while this screen is the current destination. The sheet's
 * fragment result and a saved-state "reopen_review" flag feed back into the rating, the favorite
 * badge and the toasts.
 */
package com.bridatix.menu.activities.presentation

import android.content.res.Resources
import android.util.Size
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.model.LatLngBounds
import com.google.maps.android.PolyUtil
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.model.PaymentModel
import com.bridatix.base.basepackage.domain.entitiy.model.RideDetailModel
import com.bridatix.base.basepackage.domain.entitiy.model.isPdfReady
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.asLatLng
import com.bridatix.base.utils.extensions.getAsLatLonList
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setCreditCardImage
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentMenuActivityDetailBinding
import com.bridatix.menu.activities.domain.entity.ActivityAdapterModel
import com.bridatix.menu.activities.domain.entity.ReceiptNavArgsModel
import com.bridatix.menu.activities.domain.entity.RouteAdapterModel
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.review.domain.ReviewArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.PI
import kotlin.math.floor
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.min
import kotlin.math.sin
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ActivityDetailFR : Hilt_ActivityDetailFR<FragmentMenuActivityDetailBinding, ActivityDetailVM>() {
    /**
     * Read from the fragment's navigation arguments on every access, so every use below sees the
     * same argsModel passed by the activity list.
     */
    private val args: ActivityAdapterModel
        get() = navArgs<ActivityDetailFRArgs>().value.argsModel
    /**
     * lateinit: it is assigned in initRouteAdapter, and submitRouteAdapterMM throws
     * UninitializedPropertyAccessException if ride detail arrives before that.
     */
    private lateinit var routeAdapter: ActivityDetailRouteAdapter

    /**
     * True for trip and courier bookings. These are the only types whose review area honours
     * args.reviewable in setViews and onReviewAreaClicked.
     */
    private val isPassengerTrip: Boolean
        get() = args.vehicleType is VehicleType.TripVehicle ||
            args.vehicleType is VehicleType.CourierVehicle

    /**
     * Starts from args.isFavoriteDriver and is overwritten by the "isFavoriteDriver" key of the
     * review sheet's result. The favorite badge always follows this value, not the navigation
     * argument.
     */
    private var currentIsFavoriteDriver = false

    override fun initView() {
        // Registers the card-name view for masking before any payment text is written into it.
        registerSessionReplayMasking()
        currentIsFavoriteDriver = args.isFavoriteDriver
        // setViews runs before initRouteAdapter, and for MartiVehicle it already starts the
        // ride-detail request through handleVehicleTypeViews.
        setViews()
        initRouteAdapter()
        setMap()
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { findNavController().navigateUp() }
            bannerDebtAlert.root.setOnClickListener {
                safeNavigate(ActivityDetailFRDirections.actionMenuActivityDetailFRToPayDebtFR())
            }
            // The listener returns true for every event, so the view's own touch handling never
            // runs and the stars cannot be changed here. Only ACTION_UP acts, with performClick
            // keeping click semantics for accessibility.
            review.setOnTouchListener { view, event ->
                if (event.action == MotionEvent.ACTION_UP) {
                    view.performClick()
                    onReviewAreaClicked()
                }
                true
            }
            ivReviewArrow.setOnClickListener { onReviewAreaClicked() }
            // MartiVehicle rides open the invoice PDF. Every other type opens the receipt screen
            // built from the navigation arguments.
            llReceipt.setOnClickListener {
                if (args.vehicleType is VehicleType.MartiVehicle) {
                    navigateToInvoice()
                } else {
                    navigateToReceipt()
                }
            }
            llSupport.setOnClickListener {
                // With the chatbot enabled, the chatbot opens with a trip-history entry type that
                // depends on whether the ride is a MartiVehicle.
                if (viewModel.isChatbotActiveTripHistory()) {
                    val type = if (args.vehicleType is VehicleType.MartiVehicle) {
                        ChatBotNavigateType.TRIP_HISTORY_MM
                    } else {
                        ChatBotNavigateType.TRIP_HISTORY_TAG
                    }
                    safeNavigate(ActivityDetailFRDirections.actionGlobalChatbotFr(ChatBotArgs(type = type)))
                } else {
                    // The fallback is a suspend function, so it runs in a coroutine tied to the
                    // fragment's lifecycle.
                    lifecycleScope.launch {
                        navigateToChatbotFallback(vehicleType = args.vehicleType)
                    }
                }
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            // The heading uses whatever title text the view holds when this runs.
            tvTitle.accessibility { heading(PoKeys.headingText(tvTitle.text.toString())) }
        }
    }

    override fun initObservers() {
        // rideDetail is only requested for MartiVehicle, so in practice this path only updates
        // those rides. A null model leaves the screen as setViews built it.
        viewModel.rideDetail.collectFlow {
            it?.let { model ->
                if (model.ride?.startLocation != null && model.ride?.endLocation != null) {
                    // Blank locations become null here, so the route row falls back to the
                    // localized starting or ending point label.
                    submitRouteAdapterMM(
                        model.ride!!.startLocation?.takeIf { it.isNotBlank() },
                        model.ride!!.endLocation?.takeIf { it.isNotBlank() }
                    )
                }
                setPaymentRideView(model.payment)
                updateReceiptVisibilityForMM(model)
                // Formats the CO2 savings from the view model's current ride detail into the
                // carbon footprint text.
                binding.tvCarbonKg.text = PoKeys.withArgs(
                    PoKeyProperties.co2AmountValue.toString(),
                    viewModel.rideDetail.value?.ecoSummary?.cooSavingsKg
                )
            }
        }

        viewModel.openPdfEvent.collectFlow { event ->
            event?.getContentIfNotHandled()?.let { args ->
                safeNavigate(ActivityDetailFRDirections.actionGlobalPdfViewerFR(args))
            }
        }

        // Opens a new review only if the screen is still current and no rating is shown yet. This
        // keeps an already rated trip, or a later screen, from getting the sheet pushed on top.
        viewModel.openReviewEvent.collectFlow { openState ->
            val isMenuDestinationVisible =
                findNavController().currentDestination?.id == R.id.menuActivityDetailFR
            // rating == 0f means the trip has no review yet.
            val reviewAreaEmpty = binding.review.rating == 0f
            if (openState && isMenuDestinationVisible && reviewAreaEmpty) {
                safeNavigate(
                    ActivityDetailFRDirections.actionGlobalReviewBottomSheetFR(
                        ReviewArgsModel(
                            args.origin,
                            args.destination,
                            args.endDate.orEmpty(),
                            args.id,
                            args.vehicleType is VehicleType.TripVehicle ||
                                args.vehicleType is VehicleType.CourierVehicle,
                            if (args.isCourier) {
                                BusinessType.COURIER
                            } else {
                                BusinessType.TAG
                            },
                            args.isFavoriteDriver,
                            args.isFavoriteDriver
                        )
                    )
                )
            }
        }

        viewModel.openReviewDetailEvent.collectFlow { event ->
            val isMenuDestinationVisible =
                findNavController().currentDestination?.id == R.id.menuActivityDetailFR
            // getContentIfNotHandled is only called while this screen is current, so the event is
            // consumed only when the edit sheet can really be shown.
            if (isMenuDestinationVisible) {
                event?.getContentIfNotHandled()?.let { reviewDetail ->
                    safeNavigate(
                        ActivityDetailFRDirections.actionGlobalReviewBottomSheetFR(
                            ReviewArgsModel(
                                origin = args.origin,
                                destination = args.destination,
                                endDate = args.endDate.orEmpty(),
                                tripId = args.id,
                                isPassenger = true,
                                type = if (args.isCourier) {
                                    BusinessType.COURIER
                                } else {
                                    BusinessType.TAG
                                },
                                isFavoriteDriver = reviewDetail.isFavorited,
                                isAlreadyFavoriteDriver = reviewDetail.isFavorited,
                                isEditMode = true,
                                prefillScore = reviewDetail.score,
                                prefillFeedbacks = reviewDetail.feedbacks,
                                prefillDescription = reviewDetail.description,
                                isBlacklisted = reviewDetail.isBlacklisted,
                                isFavorited = reviewDetail.isFavorited
                            )
                        )
                    )
                }
            }
        }

        // Result from the review bottom sheet. Every key is optional, and a missing bundle leaves
        // all toast flags null, so no toast shows.
        getParentResultExt(
            "review_submission_result"
        ) { bundle ->
            val rating = bundle?.takeIf { it.containsKey("rating") }?.getFloat("rating")
            val favoriteErrorMessage = bundle?.getString("favorite_error_message")
            val showThanksToast = bundle?.getBoolean("show_thanks_toast", false)
            val showBlockedToast = bundle?.getBoolean("show_driver_blocked_toast", false)
            val showUnblockedToast = bundle?.getBoolean("show_driver_unblocked_toast", false)

            // The favorite state is only replaced when the key is present, so results without it
            // keep the earlier value.
            if (bundle?.containsKey("isFavoriteDriver") == true) {
                currentIsFavoriteDriver = bundle.getBoolean("isFavoriteDriver")
            }

            // At most one toast shows, in this priority: a favorite error message key, then
            // thanks, then driver blocked, then driver unblocked.
            if (favoriteErrorMessage != null) {
                showCustomToast(PoKeys.get(favoriteErrorMessage))
            } else if (showThanksToast == true) {
                showCustomToast(PoKeys.get(PoKeyProperties.menuActivityDetailReviewThanksForFeedbackToast))
            } else if (showBlockedToast == true) {
                showCustomToast(PoKeys.get(PoKeyProperties.blockDriverToast))
            } else if (showUnblockedToast == true) {
                showCustomToast(PoKeys.get(PoKeyProperties.unblockDriverToast))
            }

            // A returned rating means a review was saved. It updates the stars and ends edit mode,
            // so the next tap goes through onReviewAreaClicked with the new rating.
            rating?.let {
                binding.review.rating = it
                viewModel.clearReviewEditing()
            }

            // These steps run for every result, with or without a rating. The badge is refreshed,
            // the review-open state is reset, and the parent fragment manager gets a
            // "activity_detail_refresh_trigger" result so it can reload.
            binding.favoriteDriverBadge.visibleIf(currentIsFavoriteDriver)
            viewModel.setIsReviewOpen(false)
            parentFragmentManager.setFragmentResult(
                "activity_detail_refresh_trigger",
                bundleOf("refresh_needed" to true)
            )
        }

        // A flag set in this back stack entry's saved state asks for the review sheet again when
        // the user comes back.
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("reopen_review")
            ?.observe(viewLifecycleOwner) { reopen ->
                if (reopen == true) {
                    val isMenuDestinationVisible =
                        findNavController().currentDestination?.id == R.id.menuActivityDetailFR
                    if (isMenuDestinationVisible) {
                        // In edit mode the review detail sheet is shown again. Otherwise a new
                        // review opens through setIsReviewOpen(true) and the openReviewEvent
                        // observer.
                        if (viewModel.isEditingReview()) {
                            viewModel.reopenReviewDetail()
                        } else {
                            viewModel.setIsReviewOpen(true)
                        }
                        // The flag is only removed once handled, so it is kept while another
                        // destination is on top and acts when this one is current again.
                        findNavController().currentBackStackEntry?.savedStateHandle?.remove<Boolean>("reopen_review")
                    }
                }
            }
    }

    /**
     * For passenger trips with a known reviewable flag: false blocks all action, an existing
     * rating fetches the review detail (edit path), and no rating opens a new review. Any other
     * trip opens a new review only while it has no rating.
     */
    private fun onReviewAreaClicked() {
        if (isPassengerTrip && args.reviewable != null) {
            if (args.reviewable != true) return
            if (binding.review.rating > 0f) {
                viewModel.getTripReviewDetail(args.id)
            } else {
                viewModel.clearReviewEditing()
                viewModel.setIsReviewOpen(true)
            }
        } else if (binding.review.rating == 0f) {
            viewModel.clearReviewEditing()
            viewModel.setIsReviewOpen(true)
        }
    }

    private fun setViews() {
        viewBindingScope {
            tvTitle.text = setTitleText(args.vehicleType)

            // Courier bookings and trip vehicles other than TAXI get no receipt row. For
            // MartiVehicle rides, updateReceiptVisibilityForMM later sets the row from invoice
            // readiness.
            if (args.isCourier ||
                (
                    args.vehicleType is VehicleType.TripVehicle &&
                        TripVehicleTypes.fromId(args.vehicleType.id) != TripVehicleTypes.TAXI
                    )
            ) {
                llReceipt.gone()
                materialDividerReceipt.gone()
            }

            if (args.isFromFavoriteDrivers) {
                llReceipt.gone()
                materialDividerReceipt.gone()
            }

            handleVehicleTypeViews()

            // Whole amounts drop decimals, e.g. 45.0 shows as "₺45" and 45.5 as "₺45.50". A null,
            // zero or negative price hides the price view.
            val price = args.price
            if (price != null && price > 0) {
                itemPaymentInfo.tvPrice.text = if (price % 1.0 == 0.0) {
                    String.format("₺%.0f", price)
                } else {
                    String.format("₺%.2f", price)
                }
                itemPaymentInfo.tvPrice.visibility = View.VISIBLE
            } else {
                itemPaymentInfo.tvPrice.visibility = View.GONE
            }

            // MartiVehicle rides pass the debt as is. Other types pass it truncated to Int, e.g.
            // 12.7 becomes 12.
            if (args.debtAmount > 0) {
                bannerDebtAlert.root.visible()
                bannerDebtAlert.tvTitle.text = PoKeys.withArgs(
                    "menuActivityDetailDebtBannerText",
                    if (args.vehicleType is VehicleType.MartiVehicle) args.debtAmount
                    else args.debtAmount.toInt()
                )
            }

            tvDate.text = args.getFormattedStartDate(requireContext())
            tvHour.text = args.getFormattedStartTime(requireContext())

            tvFavoriteDriver.text = PoKeys.get(PoKeyProperties.activityDetailHasFavDriverLabel)
            favoriteDriverBadge.visibleIf(currentIsFavoriteDriver)

            // A missing review shows as 0 stars, which the rest of the screen treats as "not
            // reviewed".
            review.rating = args.review?.toFloat() ?: 0f
            // Only for passenger trips with a known reviewable flag: when there is no rating and
            // the trip is not reviewable, the stars are replaced by a "no review" label. The arrow
            // shows only while the trip can be reviewed.
            args.reviewable?.takeIf { isPassengerTrip }?.let { isReviewable ->
                val currentRating = args.review ?: 0f
                val isReviewNotShown = currentRating == 0f && !isReviewable
                binding.review.visibleIf(!isReviewNotShown)
                binding.ivReviewArrow.visibleIf(isReviewable)
                binding.tvNoReview.visibleIf(isReviewNotShown)
                binding.tvNoReview.text =
                    PoKeys.get(PoKeyProperties.tripReviewDetailNoReview)
            }

            // The payment section is shown only when the view model's payment-history feature
            // check allows it.
            llPaymentInfo.visibleIf(viewModel.isPaymentMethodHistoryEnable())

            // The carbon footprint block only applies to MartiVehicle rides, whose ride detail
            // fills tvCarbonKg.
            carbonFootprintLayout.visibleIf(args.vehicleType is VehicleType.MartiVehicle)
        }
    }

    /**
     * Each driver field shows only when the view model's matching feature check passes and the
     * value is present (and, for name and photo, not blank). Otherwise the view stays as the
     * layout defines it.
     */
    private fun setDriverView() {
        viewBindingScope {
            args.driver?.let { driver ->
                val displayName =
                    driver.displayName?.takeIf {
                        viewModel.isDriverNameEnabled() && it.isNotEmptyOrBlank()
                    }
                displayName?.let {
                    tvDriverName.visible()
                    tvDriverName.text = it
                }
                val score = driver.score?.takeIf { viewModel.isDriverScoreEnabled() }
                score?.let {
                    tvStar.visible()
                    tvStar.text = it.formatScore()
                }
                val selfie =
                    driver.selfie?.takeIf { viewModel.isDriverPhotoEnabled() && it.isNotEmptyOrBlank() }
                selfie?.let { url ->
                    driverPhoto.visible()
                    viewModelScope {
                        loadDriverSelfie(url, driverPhoto)
                    }
                }
            }
        }
    }

    /**
     * Loads the driver photo as a circle crop, showing the profile drawable if loading fails.
     */
    fun loadDriverSelfie(
        url: String,
        view: AppCompatImageView
    ) {
        viewModel.glideProvider
            .setCircleCrop()
            .setError(com.bridatix.resource.R.drawable.ic_profile)
            .load(url, view)
    }

    /**
     * Without the chatbot, support opens the help center (the menu's for Marti rides, TAG's
     * otherwise) in the support web view, with the user's token set first.
     */
    private suspend fun navigateToChatbotFallback(vehicleType: VehicleType) {
        StaticUrls.updateAccessToken(viewModel.getToken())
        val url = if (vehicleType is VehicleType.MartiVehicle) {
            StaticUrls.getMenuHelpCenterUrl(requireContext(), viewModel.getDomain())
        } else {
            StaticUrls.getTagHelpCenterUrl(requireContext(), viewModel.getDomain())
        }
        safeNavigate(ActivityDetailFRDirections.actionActivityDetailFRToSupportCenterWebViewFR(url))
    }

    /**
     * MartiVehicle rides fetch ride detail and rely on the rideDetail observer for payment and
     * route. Trip and courier bookings fill payment and driver views from the navigation arguments
     * at once. Transfer rides add nothing.
     */
    private fun handleVehicleTypeViews() {
        when (args.vehicleType) {
            is VehicleType.MartiVehicle -> {
                viewModel.getRideDetail(id = args.id)
                binding.tvReceiptDownload.text =
                    PoKeys.get(PoKeyProperties.menuActivityDetailDownloadInvoiceButtonText)
            }

            is VehicleType.TripVehicle -> {
                setPaymentTripView()
                setDriverView()
            }

            is VehicleType.CourierVehicle -> {
                setPaymentTripView()
                setDriverView()
            }

            is VehicleType.TransferVehicle -> {
            }
        }
    }

    /**
     * The adapter's mask callback registers each address row for session replay masking.
     */
    private fun initRouteAdapter() {
        routeAdapter = ActivityDetailRouteAdapter(
            onItemClick = {},
            maskSensitiveView = ::maskAddressRow
        )
        // Scrolling is turned off in both directions, so the list lays out all its rows and never
        // scrolls on its own.
        val nonScrollingLLM =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically() = false

                override fun canScrollHorizontally() = false
            }
        binding.rvRoute.layoutManager = nonScrollingLLM
        binding.rvRoute.adapter = routeAdapter

        // Starts with the origin and destination from the navigation arguments. For MartiVehicle
        // rides, submitRouteAdapterMM later replaces them with the ride detail's locations.
        routeAdapter.submitList(
            listOf(
                RouteAdapterModel(args.origin, args.getFormattedStartTime(requireContext())),
                RouteAdapterModel(args.destination, args.getFormattedEndTime(requireContext()))
            )
        )
    }

    private fun submitRouteAdapterMM(
        startLocation: String?,
        endLocation: String?
    ) {
        // Keeps the formatted start and end times from the arguments and only swaps the location
        // text, using localized labels when a location is null.
        routeAdapter.submitList(
            listOf(
                RouteAdapterModel(
                    startLocation ?: PoKeys.get(PoKeyProperties.activityTripDetailsStartingPoint),
                    args.getFormattedStartTime(requireContext())
                ),
                RouteAdapterModel(
                    endLocation ?: PoKeys.get(PoKeyProperties.activityTripDetailsEndingPoint),
                    args.getFormattedEndTime(requireContext())
                )
            )
        )
    }

    private fun setMap() {
        val builder = LatLngBounds.builder()

        // The requested image is 120dp high and twice the screen width in pixels. The zoom is
        // computed for the plain screen width at the same height.
        val mapHeightPx = 120.dpToPx()

        val mapWidthPx = Resources.getSystem().displayMetrics.widthPixels * 2

        // Points come from the encoded route when present, otherwise from the raw map data.
        val allPoints = args.route?.getAsLatLonList() ?: args.mapData.asLatLng()

        allPoints.forEach { builder.include(it) }

        // With no points there are no bounds to build, so a fixed zoom of 12.0 is used.
        val zoomLevel = if (allPoints.isNotEmpty()) {
            getBoundsZoomLevel(
                builder.build(),
                Size(Resources.getSystem().displayMetrics.widthPixels, 120.dpToPx())
            )
        } else {
            12.0
        }

        // The path sent with the image is args.route as given, or mapData encoded into a polyline
        // when there is no route.
        val encodedPolyline = args.route ?: PolyUtil.encode(args.mapData.asLatLng())

        val markersBuilder = StringBuilder()
        // Stop markers are numbered from 1 in list order, e.g. three stops give labels 1, 2 and 3.
        args.stopPoints.forEachIndexed { index, point ->
            markersBuilder.append(
                "&markers=color:0x34D100%7Clabel:${index + 1}%7C${point.lat},${point.lon}"
            )
        }

        // Static map image with origin, stop and destination markers and the route polyline
        val url = "https://maps.googleapis.com/maps/api/staticmap?zoom=$zoomLevel" +
            "&markers=icon:https://assets.example/and-history-origin.png|${args.startPoint?.lat},${args.startPoint?.lon}" +
            markersBuilder.toString() +
            "&markers=icon:https://assets.example/and-history-destination.png|${args.endPoint?.lat},${args.endPoint?.lon}" +
            "&size=${mapWidthPx}x$mapHeightPx" +
            "&path=color:0x171717|weight:3|enc%3A$encodedPolyline" +
            "&key="

        // The view model loads the built image URL into the map view.
        viewModel.loadMapToView(url, binding.map)
    }

    private fun setPaymentRideView(payment: PaymentModel?) {
        viewBindingScope {
            // Payment codes 0, 1 and 2 each have their own label. Code 0 leaves the icon as it was
            // and shows the method text, and any other code, including a null payment, falls to
            // the else branch.
            when (payment?.paymentType) {
                0 -> {
                    itemPaymentInfo.tvCardName.text = payment?.paymentMethod
                }

                2 -> {
                    itemPaymentInfo.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_wallet)
                    itemPaymentInfo.tvCardName.text =
                        PoKeys.get(PoKeyProperties.menuActivityDetailMartiWalletPaymentMethodText)
                }

                1 -> {
                    itemPaymentInfo.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_cash)
                    itemPaymentInfo.tvCardName.text =
                        PoKeys.get(PoKeyProperties.menuActivityDetailIstanbulCardPaymentMethodText)
                }

                else -> {
                    itemPaymentInfo.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_passes)
                    itemPaymentInfo.tvCardName.text =
                        PoKeys.get(PoKeyProperties.menuActivityDetailSuperMemberPaymentMethodText)
                }
            }
            // Re-registers the card-name view after its text changes.
            maskPaymentSensitiveViews()
        }
    }

    /**
     * Closes the review state first, then opens the invoice PDF through openInvoicePdf. The result
     * comes back through openPdfEvent, which navigates to the PDF viewer. If the invoice is not
     * ready, nothing happens.
     */
    private fun navigateToInvoice() {
        viewModel.setIsReviewOpen(false)
        val rideDetail = viewModel.rideDetail.value
        val invoice = rideDetail?.invoice

        if (invoice.isPdfReady()) {
            viewModel.openInvoicePdf(
                refId = invoice?.getRefId() ?: requireNotNull(invoice?.getRefId()),
                scenario = invoice?.getScenario()
            )
        }
    }

    /**
     * Runs on every ride-detail emission, so for MartiVehicle rides it decides whether the receipt
     * row and divider show, following invoice readiness. Other types return unchanged.
     */
    private fun updateReceiptVisibilityForMM(rideDetail: RideDetailModel?) {
        if (args.vehicleType !is VehicleType.MartiVehicle) return

        val invoice = rideDetail?.invoice
        val isPdfReady = invoice.isPdfReady()
        viewBindingScope {
            llReceipt.visibleIf(isPdfReady)
            materialDividerReceipt.visibleIf(isPdfReady)
        }
    }

    /**
     * Builds receipt arguments from the ride detail's payment for MartiVehicle rides. For other
     * rides it builds them from the navigation arguments, with zeroed price breakdown, args.price
     * as the charge and the booking payment info.
     */
    private fun navigateToReceipt() {
        viewModel.setIsReviewOpen(false)
        if (args.vehicleType is VehicleType.MartiVehicle) {
            val rideDetail = viewModel.rideDetail.value
            val payment = rideDetail?.payment

            val action = ActivityDetailFRDirections.actionMenuActivityDetailFRToMenuActivityReceiptFR(
                ReceiptNavArgsModel(
                    totalPrice = payment?.totalPrice,
                    ridePrice = payment?.ridePrice,
                    tax = payment?.tax,
                    taxRate = payment?.taxPercentage,
                    discounts = payment?.discounts,
                    charged = payment?.charged ?: 0f,
                    endDate = args.endDate,
                    bookingPaymentInfo = null,
                    ridePayment = payment
                )
            )
            findNavController().navigate(action)
        } else {
            val action = ActivityDetailFRDirections.actionMenuActivityDetailFRToMenuActivityReceiptFR(
                ReceiptNavArgsModel(
                    totalPrice = 0f,
                    ridePrice = 0f,
                    tax = 0f,
                    taxRate = null,
                    discounts = null,
                    charged = args.price,
                    endDate = args.endDate,
                    bookingPaymentInfo = args.bookingPaymentInfo,
                    ridePayment = null
                )
            )
            findNavController().navigate(action)
        }
    }

    /**
     * Type 1 shows the cash label. Type 2 shows the card label (or a localized fallback) plus the
     * masked last four digits, e.g. "label **** 1234", and the provider's card icon, defaulting
     * provider to 0. Other types leave the views untouched.
     */
    private fun setPaymentTripView() {
        viewBindingScope {
            when (args.bookingPaymentInfo?.type) {
                1 -> {
                    itemPaymentInfo.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_cash)
                    itemPaymentInfo.tvCardName.text =
                        PoKeys.get(PoKeyProperties.menuActivityDetailCashPaymentMethodText)
                }

                2 -> {
                    val cardLabel = args.bookingPaymentInfo?.detail?.cardLabel.orEmpty()
                        .ifEmpty {
                            PoKeys.get(PoKeyProperties.menuActivityDetailCashPaymentMethodText)
                        }
                    val lastFourDigits = args.bookingPaymentInfo?.detail?.lastFourDigits.orEmpty()
                    val displayText = buildString {
                        append(cardLabel)
                        if (lastFourDigits.isNotEmpty()) {
                            append(" **** $lastFourDigits")
                        }
                    }
                    itemPaymentInfo.tvCardName.text = displayText
                    itemPaymentInfo.ivCardIcon.setImageResource(
                        setCreditCardImage(args.bookingPaymentInfo?.detail?.cardProvider ?: 0)
                    )
                }
            }
            maskPaymentSensitiveViews()
        }
    }

    /**
     * Trip titles are localized per TripVehicleTypes, with "-" for unlisted ones. MartiVehicle
     * titles are fixed strings per subtype, courier uses the courier header and transfer an empty
     * title.
     */
    private fun setTitleText(type: VehicleType) = when (type) {
        is VehicleType.TripVehicle -> when (type.type) {
            TripVehicleTypes.CAR -> PoKeys.get(PoKeyProperties.vehicleTypeCAR)
            TripVehicleTypes.MOTOR -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR)
            TripVehicleTypes.XL -> PoKeys.get(PoKeyProperties.vehicleTypeXL)
            TripVehicleTypes.TAXI -> PoKeys.get(PoKeyProperties.vehicleTypeTAXI)
            TripVehicleTypes.MOTOR_XL -> PoKeys.get(PoKeyProperties.vehicleTypeMOTOR_XL)
            TripVehicleTypes.PUBLIC_TRANSPORT -> PoKeys.get(PoKeyProperties.vehicleTypePublicTransport)
            TripVehicleTypes.TRANSFER -> PoKeys.get(PoKeyProperties.transferSummaryVehicleType)
            else -> "-"
        }

        is VehicleType.MartiVehicle -> when (type.type) {
            MartiVehicleTypes.SCOOTER -> "Acme Scooter"
            MartiVehicleTypes.EBIKE -> "Acme E-bike"
            MartiVehicleTypes.MOPED -> "Acme Moped"
            MartiVehicleTypes.MOBILET -> "Acme Mobilet"
        }

        is VehicleType.CourierVehicle -> PoKeys.get(PoKeyProperties.menuCourierActivitiesHeader)
        is VehicleType.TransferVehicle -> ""
    }

    /**
     * Finds the largest zoom at which the bounds still fit the map size on a 256px world tile,
     * taking the tighter of the latitude and longitude zoom. It then scales by 0.9 for margin and
     * caps at 20. E.g. a 360px side with fraction 0.001 gives floor(log2(1406.25)) = 10, so 9.0 if
     * that axis wins.
     */
    private fun getBoundsZoomLevel(bounds: LatLngBounds, mapDim: Size): Double {
        val GLOBE_WIDTH = 256

        val northEast = bounds.northeast
        val southWest = bounds.southwest

        // Latitude span is measured in Mercator projection units, so the fraction grows faster
        // toward the poles.
        val latFraction = (getBoundsZoomLevelLatRad(northEast.latitude) - getBoundsZoomLevelLatRad(southWest.latitude)) / PI

        val lngDiff = northEast.longitude - southWest.longitude
        // When the east edge is west of the west edge the box crosses the antimeridian, e.g. -170
        // minus 170 = -340, plus 360 gives 20 degrees.
        val lngFraction = (if (lngDiff < 0) (lngDiff + 360) else lngDiff) / 360

        val latZoom = getBoundsZoomLevelZoom(mapDim.height, GLOBE_WIDTH, latFraction)
        val lngZoom = getBoundsZoomLevelZoom(mapDim.width, GLOBE_WIDTH, lngFraction)

        val zoom = min(latZoom, lngZoom)

        return min(zoom * 0.9, 20.0)
    }

    /**
     * Mercator y for a latitude, e.g. 0 degrees gives 0. The value is clamped to ±PI before
     * halving, so it stays within ±PI/2 near the poles.
     */
    private fun getBoundsZoomLevelLatRad(lat: Double): Double {
        val sin = sin(lat * PI / 180)

        val radX2 = ln((1 + sin) / (1 - sin)) / 2

        return max(min(radX2, PI), -PI) / 2
    }

    /**
     * log2 of how many times the world tile fits into the map side for this fraction, floored to a
     * whole zoom. A zero fraction (all points on one line) divides to infinity.
     */
    private fun getBoundsZoomLevelZoom(
        mapPx: Int,
        worldPx: Int,
        fraction: Double
    ) = floor(ln((mapPx.toDouble() / worldPx) / fraction) / ln(2.0))

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(itemPaymentInfo.tvCardName), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    /**
     * Repeats the init-time registration of the card-name view each time a payment view writes new
     * text into it.
     */
    private fun maskPaymentSensitiveViews() {
        viewBindingScope {
            registerSessionReplaySensitiveViews(arrayOf<View>(itemPaymentInfo.tvCardName), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    /**
     * Passed to the route adapter so each address row can be masked when it is bound.
     */
    fun maskAddressRow(view: View) {
        registerSessionReplaySensitiveViews(arrayOf<View>(view), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
    }
}
