/*
 * Shows the detail screen for one past ride. The ride in the intent extra "data" sets the debt
 * cell and, once the map is ready, the route, vehicle label and vehicle icon. A request by that
 * ride's id fills dates, prices, discounts and payment methods through the view model's
 * rideDetailResponse LiveData. The invoice button either opens the invoice link or asks the view
 * model to request one by refId, and invoiceRequestLiveData reports the outcome. onCreate
 * registers the observers before the detail request, starts the embedded map, and the lifecycle
 * overrides forward events to the map view.
 */
package com.bridatix.commonui.activity.ridedetail

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PolylineOptions
import com.bridatix.barcodescanner.ext.showAlert
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.animateExpandCollapse
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.openExternalLink
import com.bridatix.common.helpers.parseStringToDate
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.debt.PayDebtActivity
import com.bridatix.commonui.databinding.ActivityRideDetailBinding
import com.bridatix.commonui.databinding.DiscountsItemBinding
import com.bridatix.commonui.databinding.PaymentMethodItemBinding
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.request.scooterrequest.request.RideDetailRequest
import com.bridatix.model.scootermodels.ktxmodel.DiscountsModel
import com.bridatix.model.scootermodels.ktxmodel.RideDetailModel
import com.bridatix.model.scootermodels.ktxmodel.RideHistoryModel
import com.bridatix.model.scootermodels.ktxmodel.RideWalletDetails
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Implements OnMapReadyCallback so that getMapAsync in onCreate calls back into onMapReady on this
 * same instance.
 */
class RideDetailActivity : BaseActivity<ActivityRideDetailBinding, RideDetailViewModel>(
    ActivityRideDetailBinding::class,
    RideDetailViewModel::class
),
    OnMapReadyCallback {
    /**
     * Set only from the intent in onCreate. When it stays null, getRideDetail sends no request and
     * onMapReady draws nothing.
     */
    private var rideData: RideHistoryModel? = null
    /**
     * Null until onMapReady. drawPolygons is only called from there, so its null-checked calls
     * find the map already set.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Zoom used when the route is too short for fitting bounds, as chosen in drawPolygons.
     */
    private val defaultMapZoom = 16f

    /**
     * Shows or hides the debt text and the pay button together, based on the flag of the ride from
     * the intent.
     */
    private fun checkDebtInfo(hasDebt: Boolean) {
        if (hasDebt) showDeptCell()
        else hideDeptCell()
    }

    /**
     * Each entry of mapData is read as [latitude, longitude], so every inner list needs at least
     * two values. An empty mapData only sets the badge color and draws nothing.
     */
    private fun drawPolygons(mapData: List<List<Double>>) {
        // One color serves both the vehicle badge background and the route polyline.
        val vehicleOngoingColor =
            ContextCompat.getColor(this, R.color.color_green)
        setVehicleTypeBg(color = vehicleOngoingColor)
        if (mapData.isEmpty()) return
        // Collects every route point so the camera can later fit the whole route into view.
        val builder = LatLngBounds.builder()
        val polygon = PolylineOptions()
        // The first entry gets a red marker and the last a green one. A single-entry route puts
        // both markers on the same point.
        val firstPhoto = MarkerOptions().apply {
            position(LatLng(mapData.first()[0], mapData.first()[1]))
            icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_RED))
        }
        val secondPhoto = MarkerOptions().apply {
            position(LatLng(mapData.last()[0], mapData.last()[1]))
            icon(BitmapDescriptorFactory.defaultMarker(BitmapDescriptorFactory.HUE_GREEN))
        }

        // Each point is added to both the line and the bounds, in list order, so the line follows
        // the recorded sequence.
        mapData.map {
            val position = LatLng(it[0], it[1])
            polygon.add(position)
            builder.include(position)
        }

        polygon.color(vehicleOngoingColor)
        googleMap?.addPolyline(polygon)

        // The bounds are fitted into a box of full screen width and 250dp height, padded by 20% of
        // the width. For example, 1080px wide gives 216px of padding.
        val width = resources.displayMetrics.widthPixels
        val height = Utils.convertDpToPixel(250f, this).toInt()
        val padding = (width * 0.2).toInt()

        googleMap?.apply {
            addMarker(secondPhoto)
            addMarker(firstPhoto)
        }
        // The camera moves only after the map finishes loading. An IllegalStateException from the
        // move is logged and the camera stays where it was.
        googleMap?.setOnMapLoadedCallback {
            try {
                // Bounds are used only for more than two points and a positive distance. For
                // example, two points, or any count with distance 0, centre on the first point at
                // zoom 16 instead.
                if (mapData.size > 2 && rideData!!.distance > 0) {
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngBounds(
                            builder.build(),
                            width,
                            height,
                            padding,
                        )
                    )
                } else {
                    googleMap?.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            firstPhoto.position,
                            defaultMapZoom
                        )
                    )
                }
            } catch (e: IllegalStateException) {
                Log.e("ex", e.message.toString(), e)
            }
        }
    }

    /**
     * Maps the payment type code to a label. 0 uses the method text from the response, 1 and 2 use
     * fixed strings, and any other value uses the else string. This includes a null payment, whose
     * type is null.
     */
    private fun getPaymentMethod(data: RideDetailModel) = when (data.payment?.paymentType) {
        1 -> getString(R.string.istanbul_card)
        0 -> data.payment?.paymentMethod
        2 -> {
            getString(R.string.marti_wallet_text)
        }

        else -> {
            getString(R.string.mart_pass)
        }
    }

    /**
     * Nothing is requested without a ride id. The result arrives through rideDetailResponse, which
     * initObservers has already registered.
     */
    private fun getRideDetail() {
        val request = rideData?.id?.let { RideDetailRequest(it) }
        request?.let { viewModel.getRideDetail(it) }
    }

    private fun hideDeptCell() {
        viewBinding.debtInfo.gone()
        viewBinding.btnPayDebt.gone()
    }

    /**
     * Hides the reservation cell and both price views together when the ride has no reservation,
     * so no price row is left without its cell.
     */
    private fun hideReservationCell() {
        viewBinding.reservationCell.gone()
        viewBinding.reservationPrice.gone()
        viewBinding.reservationPriceTitle.gone()
    }

    /**
     * Almost every tap logs an analytics event. The three title rows each toggle their content
     * section and rotate the matching arrow.
     */
    private fun initListeners() {
        viewBinding.btnPayDebt.setOnClickListener {
            Utils.logEvent(this, EventTypes.RIDE_HISTORY_DETAIL_BUTTON_PAYDEBTS)
            startActivity(Intent(this@RideDetailActivity, PayDebtActivity::class.java))
        }
        viewBinding.incAppBar.btnBack.isBackButton()
        viewBinding.rating.setOnClickListener {
            Utils.logEvent(this, EventTypes.RIDE_HISTORY_DETAIL_RATING)
        }
        viewBinding.rideTitle.setOnClickListener {
            viewBinding.rideContent.animateExpandCollapse(viewBinding.rideArrow)
            Utils.logEvent(
                this@RideDetailActivity,
                EventTypes.RIDE_HISTORY_DETAIL_BUTTON_RIDEDETAIL
            )
        }
        viewBinding.reservationTitle.setOnClickListener {
            viewBinding.reservationContent.animateExpandCollapse(viewBinding.reservationArrow)
            Utils.logEvent(
                this@RideDetailActivity,
                EventTypes.RIDE_HISTORY_DETAIL_BUTTON_RESERVASTIONDETAIL
            )
        }
        viewBinding.paymentTitle.setOnClickListener {
            Utils.logEvent(this, EventTypes.RIDE_HISTORY_DETAIL_BUTTON_PAYMENTDETAIL)
            viewBinding.paymentContent.animateExpandCollapse(viewBinding.paymentArrow)
        }
        viewBinding.showInvoice.setOnClickListener {
            Utils.logEvent(this, EventTypes.RIDE_HISTORY_DETAIL_BUTTON_VIEWINVOICE)
            // Nothing happens until a detail response has arrived. A refunded payment only shows
            // an alert. Otherwise an invoice link is opened when present, and the refId is used to
            // request one when it is not.
            viewModel.rideDetailResponse.value?.let { rideDetail ->
                if (rideDetail.payment?.isRefunded == true)
                    KtxUtils.showAlert(
                        this,
                        null,
                        getString(R.string.alert_refunded_invoice)
                    )
                else {
                    val invoiceUrl = rideDetail.payment?.invoiceUrl
                    if (invoiceUrl != null) {
                        openExternalLink(invoiceUrl)
                    } else {
                        rideDetail.payment?.refId?.let {
                            // The outcome of this request comes back through
                            // invoiceRequestLiveData, observed in initObservers.
                            viewModel.downloadInvoice(it)
                        }
                    }
                }
            }
        }
    }

    private fun initObservers() {
        // Runs for each detail response and renders the whole screen from it.
        viewModel.rideDetailResponse.observe(this) {
            viewBinding.apply {
                code.text = it.scooter?.code
                // A response without review.points leaves the rating as it is. Points are
                // rounded to whole stars, so 3.6 becomes 4.
                it.review?.points?.let { points -> rating.rating = points.roundToInt() }
                updateUi(it)

                // Discounts are handled only when the list is non-null. The cell is shown only
                // when the list has entries, and each entry is appended as a row.
                it.payment?.discounts?.let { discounts ->
                    with(KtxUtils) {
                        discountCell.visibleIf(discounts.isNotEmpty())
                    }
                    putDiscountsList(discounts)
                }
                // The label follows invoiceUrl alone: null means the tap will request an invoice,
                // anything else means it opens one.
                showInvoice.text =
                    if (it.payment?.invoiceUrl == null)
                        getString(R.string.request_invoice)
                    else
                        getString(R.string.show_invoice)
                // The wallet breakdown needs both payment and rideWalletDetails to be non-null. An
                // empty list hides the cell.
                it.payment?.let { data ->
                    data.rideWalletDetails?.let { paymentMethod ->
                        with(KtxUtils) {
                            paymentMethodCell.visibleIf(paymentMethod.isNotEmpty())
                        }
                        putPaymentMethodsList(paymentMethod)
                    }
                }
                // incentivizedZoneDiscount is nullable. Only true shows the two views, while null
                // and false hide them.
                with(KtxUtils) {
                    tvIncentivizedZoneText.visibleIf(it.incentivizedZoneDiscount == true)
                    isIncentivizedZone.visibleIf(it.incentivizedZoneDiscount == true)
                }
            }
        }
        // Only true shows the success popup. False or null shows the try-again message.
        viewModel.invoiceRequestLiveData.observe(this) {
            if (it == true)
                showAlert(this, message = getString(R.string.invoice_pop_up))
            else
                showAlert(this, message = getString(R.string.try_again_later))
        }
    }

    @SuppressLint("DefaultLocale")
    internal fun putDiscountsList(chargePrices: List<DiscountsModel>) {
        for (chargePrice in chargePrices) {
            val binding =
                DiscountsItemBinding.inflate(
                    layoutInflater,
                    viewBinding.discountCell,
                    false
                )

            // Only tr and en set the name, with its first letter title-cased, so "campus" becomes
            // "Campus". Any other language leaves the name as inflated.
            when (Locale.getDefault().language) {
                "tr" -> {
                    binding.discountName.text = chargePrice.name?.tr?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }

                "en" -> {
                    binding.discountName.text = chargePrice.name?.en?.replaceFirstChar {
                        if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                    }
                }
            }
            // Uses the default locale, so 5.5 becomes "₺-5.50", or "₺-5,50" under a Turkish
            // locale.
            binding.discountAmount.text = String.format("\u20BA-%.02f", chargePrice.amount)
            binding.discountAmount.setTextColor(resources.getColor(R.color.greyishBrown))
            viewBinding.discountCell.addView(binding.root)
        }
    }

    /**
     * Appends one row per wallet entry to paymentMethodCell. balanceType 2 and 3 have their own
     * labels, and every other value gets the bonus label.
     */
    internal fun putPaymentMethodsList(paymentMethod: List<RideWalletDetails>) {
        for (method in paymentMethod) {
            val binding =
                PaymentMethodItemBinding.inflate(
                    layoutInflater,
                    viewBinding.paymentMethodCell,
                    false
                )
            binding.paymentTypeName.text = when (method.balanceType) {
                2 -> getString(R.string.my_marti_wallet_text)
                3 -> getString(R.string.gift_balance_payment)
                else -> getString(R.string.marti_bonus)
            }
            // The amount is converted to Float for the currency format. If the conversion or
            // formatting throws, the amount text is left empty.
            binding.paymentAmount.text = try {
                getString(R.string.currency_icon, method.amount.toFloat())
            } catch (e: Exception) {
                ""
            }
            viewBinding.paymentMethodCell.addView(binding.rootView)
        }

    }

    private fun setIcon(icon: Int) {
        viewBinding.vehicleType.setImageResource(icon)
    }

    /**
     * Requires the badge background to be a GradientDrawable, because the cast throws for any
     * other drawable type.
     */
    private fun setVehicleTypeBg(color: Int) {
        val cd = viewBinding.vehicleTypeBg.background as GradientDrawable
        cd.setColor(color)
    }

    private fun showDeptCell() {
        viewBinding.debtInfo.visible()
        viewBinding.btnPayDebt.visible()
    }

    private fun showReservationCell() {
        viewBinding.reservationCell.visible()
        viewBinding.reservationPrice.visible()
        viewBinding.reservationPriceTitle.visible()
    }

    /**
     * Fills dates, durations and all price fields from the detail response. It is called from the
     * rideDetailResponse observer.
     */
    internal fun updateUi(data: RideDetailModel) {
        with(KtxUtils) {
            // Shown when either invoiceUrl or refId is non-blank. For example, a blank url with
            // refId "R1" still shows the button, which will then request the invoice.
            viewBinding.showInvoice.visibleIf(
                !(data.payment?.invoiceUrl.isNullOrBlank() &&
                        data.payment?.refId.isNullOrBlank())
            )
        }
        data.ride?.let {
            // If hasReservation is true but reservation is null, the reservation views keep
            // whatever visibility they already had.
            if (it.hasReservation) {
                data.reservation?.let { reservation ->
                    showReservationCell()
                    // Input times are parsed with the pattern ending in a literal 'Z' and
                    // reformatted as, for example, "05 March 2024 (Tue) 14:30".
                    viewBinding.startDate.text = reservation.startTime.parseStringToDate(
                        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        outputPattern = "dd MMMM yyyy (EEE) HH:mm"
                    )
                    viewBinding.endDate.text = reservation.endTime.parseStringToDate(
                        pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                        outputPattern = "dd MMMM yyyy (EEE) HH:mm"
                    )
                    viewBinding.durationText.text =
                        getString(R.string.durationText, reservation.duration)
                }
            } else hideReservationCell()
            // ride
            viewBinding.rideStartDate.text = it.startTime.parseStringToDate(
                pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                outputPattern = "dd MMMM yyyy (EEE) HH:mm"
            )
            viewBinding.rideEndDate.text = it.endTime.parseStringToDate(
                pattern = "yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                outputPattern = "dd MMMM yyyy (EEE) HH:mm"
            )
            viewBinding.rideDurationText.text =
                getString(R.string.durationText, it.duration)
        }
        // All amounts share the currency_icon format resource. Each value comes from the payment,
        // which is null when the response has no payment.
        viewBinding.totalAmount.text = getString(
            R.string.currency_icon,
            data.payment?.totalPrice
        )
        viewBinding.reservationPrice.text = getString(
            R.string.currency_icon,
            data.payment?.reservationPrice
        )
        viewBinding.ridePrice.text = getString(
            R.string.currency_icon,
            data.payment?.ridePrice
        )
        viewBinding.taxAmount.text = getString(
            R.string.currency_icon,
            data.payment?.tax
        )
        viewBinding.chargePrice.text = getString(
            R.string.currency_icon,
            data.payment?.charged
        )
        // Uses getPaymentMethod, so the same payment type codes decide the label here.
        viewBinding.paymentMethod.text = getPaymentMethod(data)
        // Fills the dynamic_tax string with the tax percentage from the payment.
        viewBinding.tvDynamicTax.text =
            getString(R.string.dynamic_tax, data.payment?.taxPercentage)


    }

    /**
     * The ride must be read before the debt views and getRideDetail use it, and observers must be
     * registered before the request so its response is rendered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Missing extras or a null parcelable leave rideData null.
        if (intent.extras != null) {
            val rideHistory =
                intent.extras!!.getParcelable<RideHistoryModel>("data")
            if (rideHistory != null) {
                rideData = rideHistory
            }
        }
        // The header text comes from a PoKeys value rather than a string resource.
        viewBinding.incAppBar.tvPackageName.text =
            PoKeys.martiSuperMemberRideDetail.value
        // The map view is created here without saved state; the activity's onResume, onPause
        // and onDestroy are forwarded to it, so getMapAsync can deliver onMapReady.
        viewBinding.map.onCreate(null)
        viewBinding.map.getMapAsync(this)
        // The debt amount text is filled regardless of the flag. checkDebtInfo alone decides
        // whether it is visible.
        rideData?.apply {
            viewBinding.debtText.text = getString(R.string.ride_history_debt_info, debtAmount)
            checkDebtInfo(hasDebt)
        }
        initObservers()
        getRideDetail()
        initListeners()
    }

    /**
     * Resumes the map view after the activity, as the map view requires its lifecycle calls to be
     * forwarded.
     */
    override fun onResume() {
        super.onResume()
        viewBinding.map.onResume()
    }

    /**
     * The map pauses before the activity's own pause, and onDestroy below likewise tears the map
     * down before super.
     */
    override fun onPause() {
        viewBinding.map.onPause()
        super.onPause()
    }

    override fun onDestroy() {
        viewBinding.map.onDestroy()
        super.onDestroy()
    }

    /**
     * Stores the map, then draws only if the ride has mapData. The label maps 3 and 4 to their own
     * strings and everything else to scooter. The icon maps 1 and 3, and everything else,
     * including 4, gets the moped icon.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setOnMapClickListener {
            Utils.logEvent(this, EventTypes.RIDE_HISTORY_DETAIL_MAP)
        }
        rideData?.mapData?.let {
            drawPolygons(it)
            viewBinding.scooterCodeTitle.text = getString(
                R.string.marti_code, when (rideData?.vehicleType) {
                    3 -> getString(R.string.motor)
                    4 -> getString(R.string.moped)
                    else -> {
                        getString(R.string.scooter)
                    }
                }
            )
            setIcon(
                when (rideData?.vehicleType) {
                    1 -> R.drawable.ic_menu_scooter_icon
                    3 -> R.drawable.ic_menu_motor_icon
                    else -> {
                        R.drawable.ic_menu_moped_icon
                    }
                }
            )
        }
    }
}
