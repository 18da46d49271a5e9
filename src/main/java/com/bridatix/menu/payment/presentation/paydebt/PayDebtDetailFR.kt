/*
 * Shows one traffic fine in detail. initView masks sensitive views for session replay, sets up the
 * route list, asks the view model to load the fine by the detail id from the navigation arguments,
 * and logs a page-view event. An observer on the view model's fine-details flow reveals the
 * content once a non-null model arrives, fills the labels and submits a start/end route list. The
 * click handlers read the latest value of that same flow: the receipt row downloads the first file
 * path through the system DownloadManager, and the photo row opens a vehicle photo screen. The
 * support row builds a help-center URL and opens it in a web view.
 */
package com.bridatix.menu.payment.presentation.paydebt

import android.content.Context
import android.net.Uri
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.Gson
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.basepackage.domain.entitiy.model.CustomerTrafficFineModel
import com.bridatix.base.basepackage.domain.entitiy.model.getFormattedStartDate
import com.bridatix.base.basepackage.domain.entitiy.model.getFormattedStartTime
import com.bridatix.base.basepackage.domain.entitiy.request.CustomerTrafficFineDetailsRequest
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.VehicleType
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTurkishLiraPriceDebt
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentPayDebtDetailBinding
import com.bridatix.menu.activities.domain.entity.RouteAdapterModel
import com.bridatix.menu.activities.presentation.ActivityDetailRouteAdapter
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.vehicle_photo.domain.VehiclePhotoArgsModel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PayDebtDetailFR :
    BaseFragment<FragmentPayDebtDetailBinding, PayDebtDetailVM>() {
    /**
     * Set only by initRouteAdapter, which has to run before the observer calls submitList, or the
     * lateinit access throws.
     */
    private lateinit var routeAdapter: ActivityDetailRouteAdapter
    private val args: PayDebtDetailFRArgs by navArgs()

    /**
     * Masking and adapter setup happen before the request, so the views are ready when the first
     * result arrives.
     */
    override fun initView() {
        maskSessionReplay()
        initRouteAdapter()

        val detailId = args.argsModel.detailId
        viewModel.getCustomerTrafficFineDetails(CustomerTrafficFineDetailsRequest(detailId))
        viewModel.trackEvent(EventTypesNew.TRAFFIC_FINE_DETAIL_PAGE_VIEWED)
    }

    private fun maskSessionReplay() {
        viewBindingScope {
            // Only the fine address text and the route list are registered, since both show where
            // the ride and fine took place.
            this@PayDebtDetailFR.registerSessionReplaySensitiveViews(
                arrayOf<View>(tvDebtAddress, rvRoute),
                SessionReplayMaskScope.SENSITIVE_VIEWS
            )
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener {
                findNavController().navigateUp()
            }

            // Until the details flow holds a model with at least one file path, this click does
            // nothing.
            llReceipt.setOnClickListener {
                val fineDetails =
                    viewModel
                        .customerTrafficFineDetails
                        .value
                        ?.filePaths
                        ?.firstOrNull()
                if (fineDetails.isNullOrEmpty()) return@setOnClickListener
                val request =
                    android.app.DownloadManager.Request(Uri.parse(fineDetails)).apply {
                        setNotificationVisibility(android.app.DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                        // The millisecond timestamp in the name keeps repeated downloads from
                        // overwriting each other in the public Downloads folder.
                        setDestinationInExternalPublicDir(
                            android.os.Environment.DIRECTORY_DOWNLOADS,
                            "trafik_cezasi_${System.currentTimeMillis()}.png",
                        )
                        setAllowedOverMetered(true)
                        setAllowedOverRoaming(true)
                    }

                val downloadManager =
                    requireContext().getSystemService(Context.DOWNLOAD_SERVICE)
                        as android.app.DownloadManager
                // The returned id is the only link to this download; each status query below
                // filters by it.
                val downloadId: Long = downloadManager.enqueue(request)

                // Poll the download status every second until it has completed, failed or been removed
                lifecycleScope.launch {
                    var isDownloading = true
                    while (isDownloading) {
                        val query =
                            android.app.DownloadManager
                                .Query()
                                .setFilterById(downloadId)
                        val cursor = downloadManager.query(query)
                        // STATUS_SUCCESSFUL ends the loop and shows the toast; STATUS_FAILED, a null
                        // cursor or no row for this id ends the loop quietly, and any other status
                        // keeps polling.
                        if (cursor != null && cursor.moveToFirst()) {
                            val status =
                                cursor.getInt(cursor.getColumnIndexOrThrow(android.app.DownloadManager.COLUMN_STATUS))
                            if (status == android.app.DownloadManager.STATUS_SUCCESSFUL) {
                                isDownloading = false
                                // The toast shows as soon as success is seen, while the loop exits
                                // only after the following one-second delay.
                                showCustomToast(PoKeys.get(PoKeyProperties.reportDownloadedToastMessage))
                            } else if (status == android.app.DownloadManager.STATUS_FAILED) {
                                isDownloading = false
                            }
                        } else {
                            isDownloading = false
                        }
                        // The cursor is closed on every pass, and a new query is opened on the
                        // next pass. Polling runs in lifecycleScope, so it also stops when the
                        // fragment's lifecycle is destroyed.
                        cursor?.close()
                        delay(1000)
                    }
                }
            }

            // Opens the photo screen only when the loaded ride details carry a non-empty photo
            // link.
            llPhoto.setOnClickListener {
                val photoLink =
                    viewModel
                        .customerTrafficFineDetails
                        .value
                        ?.rideDetails
                        ?.photo
                // toString on a null code yields the text "null", and that text is passed on to
                // the photo screen.
                val scooterCode =
                    viewModel
                        .customerTrafficFineDetails
                        .value
                        ?.rideDetails
                        ?.scooterCode
                        .toString()

                if (!photoLink.isNullOrEmpty()) {
                    val bundle = VehiclePhotoArgsModel(
                        scooterCode,
                        photoLink,
                    )
                    val action =
                        PayDebtDetailFRDirections
                            .actionPayDebtDetailFRToVehiclePhotoFR(
                                bundle,
                            )
                    safeNavigate(action)
                }
            }

            // The token is fetched inside a coroutine and pushed into StaticUrls before the URL is
            // built, so getRiderHelpCenterUrl sees the current token.
            llSupport.setOnClickListener {
                lifecycleScope.launch {
                    val accessToken = viewModel.getToken()
                    StaticUrls.updateAccessToken(accessToken)
                    val sharedPreferences =
                        requireContext().getSharedPreferences("baseUrlPrefs", Context.MODE_PRIVATE)
                    val baseUrlModelJson = sharedPreferences.getString("martiBaseUrl", null)
                    val baseUrlModel: BaseUrlModel? =
                        if (!baseUrlModelJson.isNullOrBlank() && baseUrlModelJson != "null") {
                            try {
                                Gson().fromJson(baseUrlModelJson, BaseUrlModel::class.java)
                            } catch (e: Exception) {
                                null
                            }
                        } else {
                            null
                        }
                    val customerDomain = baseUrlModel?.domain
                    // The chatbot flag from the view model is passed along with the domain, so
                    // both shape the resulting help-center URL.
                    val action =
                        PayDebtDetailFRDirections.actionPayDebtDetailFRToSupportCenterWebViewFR(
                            StaticUrls.getRiderHelpCenterUrl(
                                requireContext(),
                                customerDomain,
                                viewModel.isAnyChatbotActive(),
                            ),
                        )
                    safeNavigate(action)
                }
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Null states are skipped. The scroll view and top bar are only made visible once real
            // details arrive.
            collectFlow(viewModel.customerTrafficFineDetails) { state ->
                state?.let { model ->
                    binding.nestedScrollView.visibility = View.VISIBLE
                    binding.clTopBar.visibility = View.VISIBLE
                    setViews(state)
                    // If the ride has no start location, a localized start-point label stands in
                    // for the address.
                    val startLocation =
                        model.rideDetails?.startLocation
                            ?: PoKeys.get(PoKeyProperties.activityTripDetailsStartingPoint)

                    // A missing start time becomes the text "null" through toString, and the same
                    // happens for the end time below.
                    val startTime = model.rideDetails?.startTime.toString()
                    val endLocation =
                        model.rideDetails?.endLocation
                            ?: PoKeys.get(PoKeyProperties.activityTripDetailsEndingPoint)

                    val endTime = model.rideDetails?.endTime.toString()
                    // The list always has exactly two rows, start then end, whatever the ride
                    // details contain.
                    val routeList =
                        listOf(
                            RouteAdapterModel(startLocation, startTime),
                            RouteAdapterModel(endLocation, endTime),
                        )
                    routeAdapter.submitList(routeList)
                }
            }
        }
    }

    private fun setViews(state: CustomerTrafficFineModel) {
        viewBindingScope {
            // The title comes from the vehicle type in the navigation arguments, not from the
            // loaded fine.
            tvTitle.text = setTitleText(args.argsModel.vehicleType)
            tvDate.text = state.getFormattedStartDate(requireContext())
            tvHour.text = state.getFormattedStartTime(requireContext())
            tvDebtAddress.text = state.fineAddress
            // Each fee is nullable; a null fee sets null text, which leaves the label empty.
            // Non-null values go through Float before formatting.
            tvDebtPaymentAmount.text = state.fineFee?.toFloat()?.toTurkishLiraPriceDebt()
            tvTowingFee.text = state.towingFee?.toFloat()?.toTurkishLiraPriceDebt()
            tvParkingFee.text = state.parkingFee?.toFloat()?.toTurkishLiraPriceDebt()
            tvTotalDebtFee.text = state.totalAmount?.toFloat()?.toTurkishLiraPriceDebt()
        }
    }

    /**
     * The inner when lists every MartiVehicleTypes value, so it needs no else branch. Any other
     * VehicleType shows a dash.
     */
    private fun setTitleText(type: VehicleType): String =
        when (type) {
            is VehicleType.MartiVehicle ->
                when (type.type) {
                    MartiVehicleTypes.SCOOTER -> "Martı Scooter"
                    MartiVehicleTypes.EBIKE -> "Martı E-bike"
                    MartiVehicleTypes.MOPED -> "Martı Moped"
                    MartiVehicleTypes.MOBILET -> "Martı Mobilet"
                }

            else -> "-"
        }

    private fun initRouteAdapter() {
        // The route rows get an empty click callback, so tapping a stop does nothing here.
        routeAdapter = ActivityDetailRouteAdapter({})
        // The route list sits inside a scroll view, so it doesn't scroll by itself
        val layoutManager =
            object : LinearLayoutManager(requireContext()) {
                override fun canScrollVertically(): Boolean = false
            }
        binding.rvRoute.layoutManager = layoutManager
        binding.rvRoute.adapter = routeAdapter
    }
}
