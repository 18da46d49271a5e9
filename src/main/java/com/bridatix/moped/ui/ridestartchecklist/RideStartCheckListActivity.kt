/*
 * Shows a pre-ride checklist for the vehicle identified by the "code" extra. When the server
 * accepts the checklist, it returns that code to the caller with RESULT_OK. onCreate sets up texts
 * and agreement links, wires listeners and observers, then requests the agreement link and vehicle
 * detail; both answers arrive through LiveData observers. Checkbox states are mirrored into
 * private Boolean fields, which the start button checks in a fixed order before sendCheckList
 * builds the request. The agreement checkbox can also be ticked by the result of the document
 * viewer opened from the agreement text links.
 */
package com.bridatix.moped.ui.ridestartchecklist

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat

import coil.load

import com.duranun.multilinktextview.OnLinkClickListener
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.inVisible
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.helpers.visible
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.activity.documentviewer.DocumentViewerActivity
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.request.mopedrequest.RideStartCheckListRequest
import com.bridatix.moped.R
import com.bridatix.moped.databinding.ActivityRideStartCheckListBinding

import java.util.Locale

class RideStartCheckListActivity :
    BaseActivity<ActivityRideStartCheckListBinding, RideStartCheckListViewModel>(
        ActivityRideStartCheckListBinding::class,
        RideStartCheckListViewModel::class
    ) {

    /**
     * Mirrors of the four checklist checkboxes and the agreement checkbox. Only their change
     * listeners write them; the start button and sendCheckList read them.
     */
    private var helmetCb: Boolean = false
    private var topCaseCb: Boolean = false
    private var seatLockedCb: Boolean = false
    private var hasDamageCb: Boolean = false
    private var agreementCb: Boolean = false
    /**
     * Locale-chosen agreement HTML from generateAgreementResponse. While it is null, agreement
     * link clicks do nothing and sendCheckList sends nothing.
     */
    private var agreementUrl :String? = null

    internal var barcode: String? = null
    /**
     * Defaults to 1 when the extra is absent. Value 3 selects the MOTOR event names, and value 4
     * selects the moped texts, links and name. Any other value falls to the else branches; for
     * example, 1 gets MOPED events but the motor title.
     */
    internal var vehicleType: Int = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, barcode stays null: getScooterDetail then skips its request and
        // sendCheckList never sends.
        barcode = intent.getStringExtra("code")
        vehicleType = intent.getIntExtra("vehicleType", 1)

        // Only 3 logs the motor open event; every other value logs the moped one.
        if (vehicleType == 3) {
            logEvent(EventTypes.START_RIDE_MOTOR_CHECKLIST_OPEN)
            KtxUtils.insiderLog(EventTypes.START_RIDE_MOTOR_CHECKLIST_OPEN)
        } else {
            logEvent(EventTypes.START_RIDE_MOPED_CHECKLIST_OPEN)
            KtxUtils.insiderLog(EventTypes.START_RIDE_MOPED_CHECKLIST_OPEN)
        }

        setCheckboxTexts(vehicleType)
        viewBinding.appBar.tvPackageName.text =
            getString(R.string.start_ride_check_list_app_title, getVehicleName(vehicleType))
        // The link click handler reads the URLs this stores in the view model, so it must run
        // before any link can be clicked.
        setVehicleAgreements(vehicleType)
        initListeners()
        initObservers()
        // The observers registered just above receive the answers to these two requests.
        getAgreementUrl()
        getScooterDetail()
    }

    private fun getVehicleName(vehicle: Int): String {
        // Only 4 yields the moped name; 1, 3 or any other value yields the motor name.
        return if (vehicle == 4) {
            getString(R.string.moped)
        } else {
            getString(R.string.motor)
        }
    }

    private fun setCheckboxTexts(vehicleType: Int) {
        // Only for 4 are the helmet, seat and damage texts replaced; the top case text stays as
        // laid out.
        if (vehicleType == 4) {
            with(viewBinding){
                helmet.text = getString(R.string.ride_start_helmet_text_for_moped)
                seatLocked.text = getString(R.string.ride_start_checklist_tyre_control_for_moped)
                hasDamage.text = getString(R.string.ride_start_checklist_damage_control_for_moped)
            }
        }
    }

    private fun getAgreementUrl() {
        viewModel.generateAgreementLink(barcode)
    }

    private fun initListeners() = with(viewBinding) {
        // Checks the flags in the order helmet, top case, seat, damage, agreement and alerts only
        // for the first unchecked one. The four checklist items share one message and the
        // agreement has its own. sendCheckList runs only when all five are true.
        startRide.setOnClickListener {
            if (!helmetCb) {
                KtxUtils.showAlert(
                    this@RideStartCheckListActivity,
                    message = getString(R.string.checklist_not_checked)
                )
            } else if (!topCaseCb) {
                KtxUtils.showAlert(
                    this@RideStartCheckListActivity,
                    message = getString(R.string.checklist_not_checked)
                )
            } else if (!seatLockedCb) {
                KtxUtils.showAlert(
                    this@RideStartCheckListActivity,
                    message = getString(R.string.checklist_not_checked)
                )
            } else if (!hasDamageCb) {
                KtxUtils.showAlert(
                    this@RideStartCheckListActivity,
                    message = getString(R.string.checklist_not_checked)
                )
            } else if (!agreementCb)
                KtxUtils.showAlert(
                    this@RideStartCheckListActivity,
                    message = getString(R.string.alert_moped_ride_start_checklist_rental_agreement_not_checked)
                )
            else {
                sendCheckList()
            }
        }
        appBar.btnBack.isBackButton()
        helmet.setOnCheckedChangeListener { _, isChecked ->
            helmetCb = isChecked
            eventChecklistCheckbox()
        }
        topCase.setOnCheckedChangeListener { _, isChecked ->
            topCaseCb = isChecked
            eventChecklistCheckbox()
        }
        seatLocked.setOnCheckedChangeListener { _, isChecked ->
            seatLockedCb = isChecked
            eventChecklistCheckbox()
        }
        hasDamage.setOnCheckedChangeListener { _, isChecked ->
            hasDamageCb = isChecked
            eventChecklistCheckbox()
        }
        // Unlike the four checklist boxes, this one logs only through logEvent, not insiderLog.
        agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            agreementCb = isChecked
            if (vehicleType == 3) {
                logEvent(EventTypes.START_RIDE_MOTOR_CHECKLIST_AGREEMENT_CHECKBOX)
            } else {
                logEvent(EventTypes.START_RIDE_MOPED_CHECKLIST_AGREEMENT_CHECKBOX)
            }
        }
        linkText.addLinkClickListener(object : OnLinkClickListener {
            override fun onLinkClick(view: View, linkId: Int) {

                if (vehicleType == 3) {
                    logEvent(EventTypes.START_RIDE_MOTOR_CHECKLIST_AGREEMENT)
                    KtxUtils.insiderLog(EventTypes.START_RIDE_MOTOR_CHECKLIST_AGREEMENT)
                } else{
                    logEvent(EventTypes.START_RIDE_MOPED_CHECKLIST_AGREEMENT)
                    KtxUtils.insiderLog(EventTypes.START_RIDE_MOPED_CHECKLIST_AGREEMENT)
                }
                // Clicks are ignored until the agreement response sets agreementUrl, although the
                // opened document comes from the view model links rather than from agreementUrl.
                if (agreementUrl != null){
                    val intent = Intent(
                        this@RideStartCheckListActivity,
                        DocumentViewerActivity::class.java
                    )
                    // link 0: distance sales contract, link 1: pre-notification conditions
                    when (linkId) {
                        0 -> {
                            val data = viewModel.distanceSalesContractsLink
                            val appTitle = getString(R.string.distance_sales_contract)
                            intent.putExtra("data", data)
                            intent.putExtra("appTitle", appTitle)
                            intent.putExtra("vehicleType", vehicleType)
                        }
                        1 -> {
                            val data = viewModel.preNotificationConditionLink
                            val appTitle = getString(R.string.pre_notification_condition)
                            intent.putExtra("data", data)
                            intent.putExtra("appTitle", appTitle)
                            intent.putExtra("vehicleType", vehicleType)
                        }
                    }
                    // agreementResult handles the viewer's answer and may tick the agreement
                    // checkbox.
                    agreementResult.launch(intent)
                }
            }
        })
    }

    private fun initObservers() = with(viewModel) {
        // On a non-null response, logs the start-ride event with prices, returns the barcode as
        // "code" with RESULT_OK and closes the screen.
        sendCheckListResponse.observe(this@RideStartCheckListActivity, KtxUtils.observerNotNull {
            val params = hashMapOf<String, String>()

            // If the vehicle detail has not arrived, the safe call yields null and toString stores
            // the string "null".
            params["pricePerMin"] = viewModel.vehicleDetailResponse.value?.unitPrice.toString()
            params["startPrice"] = viewModel.vehicleDetailResponse.value?.startingPrice.toString()
            if (vehicleType == 3) {
                Utils.logEvent(this@RideStartCheckListActivity, params, EventTypes.STRT_RIDE_MOTOR_CHCKLST_BUTTON_STRTRIDE)
                KtxUtils.insiderLog(EventTypes.STRT_RIDE_MOTOR_CHCKLST_BUTTON_STRTRIDE, map = params)
            } else {
                Utils.logEvent(this@RideStartCheckListActivity, params, EventTypes.STRT_RIDE_MOPED_CHCKLST_BUTTON_STRTRIDE)
                KtxUtils.insiderLog(EventTypes.STRT_RIDE_MOPED_CHCKLST_BUTTON_STRTRIDE, map = params)
            }

            val returnIntent = Intent().putExtra("code", barcode)
            setResult(RESULT_OK, returnIntent)
            finish()
        })

        // This observer only logs a failure event; it does not finish the activity.
        error.observe(this@RideStartCheckListActivity) {
            if (vehicleType == 3) {
                logEvent(EventTypes.START_RIDE_MOTOR_CHECKLIST_BUTTON_STARTRIDEFAIL)
                KtxUtils.insiderLog(EventTypes.START_RIDE_MOTOR_CHECKLIST_BUTTON_STARTRIDEFAIL)
            } else {
                logEvent(EventTypes.START_RIDE_MOPED_CHECKLIST_BUTTON_STARTRIDEFAIL)
                KtxUtils.insiderLog(EventTypes.START_RIDE_MOPED_CHECKLIST_BUTTON_STARTRIDEFAIL)
            }
        }

        generateAgreementResponse.observe(this@RideStartCheckListActivity, KtxUtils.observerNotNull {
            // An exact match on "tr" picks the Turkish HTML and any other language gets English,
            // whereas setVehicleAgreements tests with contains("tr").
            agreementUrl = if (Locale.getDefault().language == "tr")
                it.agreementHtml_Tr
            else
                it.agreementHtml_En
        })

        vehicleDetailResponse.observe(this@RideStartCheckListActivity, KtxUtils.observerNotNull { model ->
            viewBinding.apply {
                // The icon follows the model's vehicleType, not the intent extra: 3 gives the
                // motor icon and anything else the moped icon.
                val imageResource = if (model.vehicleType == 3)
                    R.drawable.ic_info_card_motor
                else
                    R.drawable.ic_info_card_moped

                vehicleImage.load(imageResource)
                batteryStatus.text = getString(R.string.battery_level, model.batteryPercentage)

                discountedIcon.visibleIf(model.isIncentivized == true)

                // A null or zero undiscounted price counts as no discount. For example, 0 shows
                // startingPrice alone and hides the old-price view and strike line.
                val startingPriceFloat = model.startingPriceWithoutDiscount?.toFloat() ?: 0f
                // When the value is non-zero, the old-price view and its strike line are shown,
                // both prices are written, and setDiscountTextsColor turns the discount texts
                // green.
                if (startingPriceFloat != 0f) {
                    startingPriceWithoutDiscount.visible()
                    strikeStartingPrice.visible()

                    startingPriceWithoutDiscount.text =
                        getString(R.string.currency_icon, model.startingPrice)

                    startingPrice.text = getString(R.string.currency_icon, startingPriceFloat)

                    setDiscountTextsColor()
                } else {
                    startingPrice.text =
                        getString(R.string.currency_icon, model.startingPrice)

                    startingPriceWithoutDiscount.inVisible()
                    strikeStartingPrice.gone()
                }

                val unitPriceFloat = model.unitPriceWithoutDiscount?.toFloat() ?: 0f
                if (unitPriceFloat != 0f) {
                    unitPriceWithoutDiscount.visible()
                    strikeUnitPrice.visible()

                    unitPriceWithoutDiscount.text =
                        getString(R.string.unit_price_holder, model.unitPrice)

                    unitPrice.text = getString(R.string.unit_price_holder, unitPriceFloat)

                    setDiscountTextsColor()
                } else {
                    unitPrice.text =
                        getString(R.string.unit_price_holder, model.unitPrice)

                    unitPriceWithoutDiscount.inVisible()
                    strikeUnitPrice.gone()
                    // The plus sign is hidden only in this no-unit-discount branch.
                    plus.inVisible()
                }

                // The discount frame is hidden only when neither undiscounted price is non-zero.
                // For example, 0 and 2.5 keep it visible.
                if (startingPriceFloat == 0f && unitPriceFloat == 0f) {
                    rideConfirmDiscountFrame.visibility = View.GONE
                } else {
                    rideConfirmDiscountFrame.visibility = View.VISIBLE
                }
            }
        })
    }


    /**
     * Picks the Turkish or English URL for both documents. Type 4 gets the moped set and every
     * other type gets the other set; a language containing "tr" chooses Turkish.
     */
    private fun setVehicleAgreements(vehicleType: Int) = with(viewModel) {
        viewModel.distanceSalesContractsLink =
            if (vehicleType == 4)
                if (Locale.getDefault().language.contains("tr"))
                    StaticUrls.MOPED_DISTANCE_SALES_CONTRACT_TR
                else
                    StaticUrls.MOPED_DISTANCE_SALES_CONTRACT_EN
            else
                if (Locale.getDefault().language.contains("tr"))
                    StaticUrls.DISTANCE_SALES_CONTRACT_TR
                else
                    StaticUrls.DISTANCE_SALES_CONTRACT_EN


        viewModel.preNotificationConditionLink =
            if (vehicleType == 4)
                if (Locale.getDefault().language.contains("tr"))
                    StaticUrls.MOPED_PRE_NOTIFICATION_CONDITIONS_TR
                else
                    StaticUrls.MOPED_PRE_NOTIFICATION_CONDITIONS_EN
            else
                if (Locale.getDefault().language.contains("tr"))
                    StaticUrls.PRE_NOTIFICATION_CONDITIONS_TR
                else
                    StaticUrls.PRE_NOTIFICATION_CONDITIONS_EN
    }

    /**
     * Registered as a property initializer, before the activity starts, as
     * registerForActivityResult requires. Only a true "isRentalAgreementConfirmed" extra ticks the
     * box; ticking it fires its change listener, which sets agreementCb and logs the event. A
     * false or missing extra leaves the box unchanged.
     */
    private val agreementResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.data?.getBooleanExtra("isRentalAgreementConfirmed", false) == true)
                viewBinding.agreementCheckBox.isChecked = true
        }

    private fun sendCheckList() {
        // The fields are copied to locals so the null check smart-casts. If either is null, the
        // method returns without sending or showing an alert.
        val barcode = this.barcode
        val agreementUrl = this.agreementUrl
        if (barcode == null || agreementUrl == null) return
        val checkListRequest =
            RideStartCheckListRequest(helmetCb, topCaseCb, seatLockedCb, hasDamageCb, barcode, agreementUrl)
        viewModel.sendCheckListRequest(checkListRequest)
    }

    private fun getScooterDetail() {
        // With no barcode, no detail is requested, so the price views keep their layout defaults.
        barcode?.let {
            viewModel.getMopedDetail(code = it)
        }
    }

    /**
     * Both discount branches call this, so it can run twice per detail update with the same
     * result.
     */
    private fun setDiscountTextsColor() {
        viewBinding.apply {
            val color = ContextCompat.getColor(this@RideStartCheckListActivity, com.bridatix.common.R.color.color_green)
            unitPriceWithoutDiscount.setTextColor(color)
            startingPriceWithoutDiscount.setTextColor(color)
            plus.setTextColor(color)
        }
    }

    /**
     * Shared by the four checklist boxes: 3 logs the motor event and every other value logs the
     * moped event.
     */
    private fun eventChecklistCheckbox() {
        if (vehicleType == 3) {
            logEvent(EventTypes.START_RIDE_MOTOR_CHECKLIST_CHECKBOX)
            KtxUtils.insiderLog(EventTypes.START_RIDE_MOTOR_CHECKLIST_CHECKBOX)
        } else {
            logEvent(EventTypes.START_RIDE_MOPED_CHECKLIST_CHECKBOX)
            KtxUtils.insiderLog(EventTypes.START_RIDE_MOPED_CHECKLIST_CHECKBOX)
        }
    }
}
