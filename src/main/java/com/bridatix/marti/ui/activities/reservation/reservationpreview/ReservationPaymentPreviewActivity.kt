/*
 * Shows the price and duration of ending a reservation, lets the user choose between a bank card
 * and the wallet, and then sends the cancel request. onCreate passes the reservation id and
 * vehicle type to the view model, registers the observers, and then asks for the preview and the
 * wallet balance. The wallet balance decides whether the default card is fetched or the wallet is
 * used. Both paths end in changeCardObserver, whose observer sets the shared fields card and
 * paymentType. The end button then cancels, enabling recurring payment first when the card needs
 * it, and the response leads to the home screen or to a failure dialog.
 */
package com.bridatix.marti.ui.activities.reservation.reservationpreview

import android.content.Intent
import android.os.Bundle
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.isBackButton
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.activity.payment.CreditCardListActivity
import com.bridatix.commonui.databinding.ActivityReservationEndPreviewBinding
import com.bridatix.commonui.fragments.reservationend.reservationendfaildialog.ReservationEndFailDialog
import com.bridatix.commonui.utils.logEvent
import com.bridatix.marti.R
import com.bridatix.marti.ui.activities.main.MainActivityKt
import com.bridatix.marti.ui.activities.reservation.ReservationActivityKt
import com.bridatix.model.enums.CardTypes
import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.scootermodels.ktxmodel.CancelReservationModel
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.ReservationEndPreviewModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel

class ReservationPaymentPreviewActivity :
    BaseActivity<ActivityReservationEndPreviewBinding, ReservationPreviewViewModel>(
        ActivityReservationEndPreviewBinding::class,
        ReservationPreviewViewModel::class
    ) {

    /**
     * Set by the wallet balance observer, then shown as the wallet's "card number" and copied into
     * the end result.
     */
    private var walletBalance: Float = 0.0f
    /**
     * Comes from the preview, with 0 when the price is null, and decides whether the wallet can
     * cover the ride.
     */
    private var price: Float = 0.0f
    /**
     * Stays null until the changeCard observer runs, and the end button refuses to proceed while
     * it is null.
     */
    private var card: CardListModel? = null
    /**
     * Must be set before posting to changeCardObserver, because that observer branches on this
     * field and not on the posted value.
     */
    private var paymentType: PaymentTypes = PaymentTypes.CREDIT_CARD

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val reservationId = intent.getIntExtra("reservationId", 0)
        // A missing extra reads as 0, so a zero id is never posted.
        if (reservationId != 0)
            viewModel.reservationId.postValue(reservationId)
        val vehicleType = intent.getIntExtra("vehicleType", 1)
        viewModel.vehicleType.value = vehicleType

        logEvent(EventTypes.RESERVATION_MOTOR_CANCEL_OPEN)

        // Observers are registered before the preview and balance requests go out.
        initUi()
        initObservers()
        initListener()
        getReservationPreview()
        getWalletBalance()
    }

    private fun getDefaultCard() {
        viewModel.getDefaultCard()
    }

    private fun getReservationPreview() {
        viewModel.getReservationPreview()
    }

    private fun getWalletBalance() {
        viewModel.getWalletBalance()
    }

    private val reservationEndPreviewDataObserver =
        KtxUtils.observerNotNull<ReservationEndPreviewModel> { data ->
            price = data.price ?: 0f
            viewBinding.apply {
                durationText.text =
                    this@ReservationPaymentPreviewActivity.getString(
                        R.string.duration_time,
                        data.duration
                    )
                priceText.text = this@ReservationPaymentPreviewActivity.getString(
                    R.string.currency_icon,
                    data.price
                )
            }
        }

    private fun gotoHomePage(state: Boolean, data: CancelReservationModel) {
        val intent = Intent(this, MainActivityKt::class.java)
        intent.putExtra("endReservation", state)
        intent.putExtra("data", data)
        // Clearing the task leaves the main screen as the only activity, so back does not return
        // here.
        intent.flags =
            Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
        startActivity(intent)
    }

    private val endReservationObserver =
        KtxUtils.observerNotNull<CancelReservationModel> { model ->
            model.apply {
                // Fills the receipt fields from this screen's state; paymentType is stored as the
                // enum's ordinal, not its name.
                vehicleType = viewModel.vehicleType.value
                paymentType = this@ReservationPaymentPreviewActivity.paymentType.ordinal
                lastFourDigits = this@ReservationPaymentPreviewActivity.card?.cardNumber
                chargedPrice = totalPrice ?: 0f
                walletBalance = this@ReservationPaymentPreviewActivity.walletBalance
                nameOnCard = this@ReservationPaymentPreviewActivity.card?.nameOnCard
            }

            // Kotlin turns a null error into the text "null", which is not blank, so only an empty
            // or whitespace error goes home as a success.
            if (model.error.toString().isBlank()) {
                gotoHomePage(true, model)
            } else {
                val dialog = ReservationEndFailDialog.newInstance(model)
                dialog.setListener {
                    // Closing the failure dialog still goes home, with endReservation set to
                    // false.
                    gotoHomePage(false, model)
                }.show(supportFragmentManager, ReservationActivityKt::class.java.name)
            }
        }

    private val walletBalanceObserver =
        KtxUtils.observerNotNull<WalletBalanceModel> { model ->
            walletBalance = model.walletBalance ?: 0.0f
            // For example, a price of 25 and a balance of 30 selects the wallet, while a price of
            // 30 and a balance of 30 fetches the default card.
            if (price >= walletBalance) {
                getDefaultCard()
            } else {
                paymentType = PaymentTypes.WALLET
                // The value is null because the wallet branch of changeCard builds its own card
                // and ignores the value it receives.
                viewModel.changeCardObserver.postValue(null)
            }
        }

    private val changeCardResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == RESULT_OK) {
                result.data?.let { data ->
                    if (data.getBooleanExtra("isWalletPaymentType", false)) {
                        paymentType = PaymentTypes.WALLET
                        viewModel.changeCardObserver.postValue(null)
                    }
                    val selectedCard = data.getParcelableExtra<CardListModel>("data")
                    if (selectedCard != null) {
                        paymentType = PaymentTypes.CREDIT_CARD
                        viewModel.changeCardObserver.postValue(selectedCard)
                    }
                }
            }
        }

    private val defaultCardObserver =
        KtxUtils.observerNotNull<CardListModel> { cardData ->
            paymentType = PaymentTypes.CREDIT_CARD
            viewModel.changeCardObserver.postValue(cardData)
        }

    private val changeCard: Observer<CardListModel?> =
        Observer { selectedCard ->
            viewBinding.apply {
                when (paymentType) {
                    PaymentTypes.CREDIT_CARD -> {
                        // A null selection clears card, and the end button then asks the user to
                        // pick a payment method.
                        this@ReservationPaymentPreviewActivity.card = selectedCard
                        cardIcon.setImageResource(R.drawable.ic_bank_card)
                        cardHolder.text = selectedCard?.nameOnCard
                        cardNo.text = selectedCard?.cardNumber
                    }
                    else -> {
                        // The wallet is shown as a pseudo card
                        val walletCard = CardListModel().apply {
                            // This id is what postCancelReservationRequest receives when the
                            // wallet is chosen.
                            id = -2
                            ccAssociation = CardTypes.WALLET.toString()
                            nameOnCard = this@ReservationPaymentPreviewActivity.getString(R.string.marti_wallet_text)
                            isDefault = false
                        }
                        this@ReservationPaymentPreviewActivity.card = walletCard
                        cardIcon.setImageResource(R.drawable.ic_wallet_icon)
                        cardHolder.text = walletCard.nameOnCard
                        // For the wallet, the number field shows the balance formatted as
                        // currency.
                        cardNo.text = this@ReservationPaymentPreviewActivity.getString(
                            R.string.currency_icon,
                            this@ReservationPaymentPreviewActivity.walletBalance
                        )
                    }
                }
            }
        }

    private val enableRecurringPaymentObserver: Observer<Boolean> =
        Observer {
            if (it) {
                // Runs only after enableRecurringPayment succeeds; card was already checked for
                // null by the end button.
                viewModel.postCancelReservationRequest(card!!.id)
            }
        }

    private val masterpassErrorsObserver: Observer<String?> =
        Observer { message ->
            if (message != null) {
                KtxUtils.showAlert(this, message = message)
            }
        }

    private fun initListener() {
        viewBinding.apply {
            btnChangeCard.setOnClickListener {
                val intent = Intent(
                    this@ReservationPaymentPreviewActivity,
                    CreditCardListActivity::class.java
                )
                intent.putExtra("isChange", true)
                intent.putExtra("walletIsVisible", true)
                intent.putExtra("isIbbCellVisible", false)
                intent.putExtra("isDisableDelete", true)
                // The chosen card or the wallet comes back through changeCardResult.
                changeCardResult.launch(intent)
                logEvent(EventTypes.RESERVATION_MOTOR_CANCEL_CHANGE)
            }
            endReservation.setOnClickListener {
                // Guards the later card!! uses on this path.
                if (card == null) {
                    KtxUtils.showAlert(
                        this@ReservationPaymentPreviewActivity,
                        message = getString(R.string.select_payment_method)
                    )
                    return@setOnClickListener
                }
                val types = EventTypes.RESERVATION_CANCEL_PAY
                logEvent(types)
                KtxUtils.insiderLog(
                    types,
                    KtxUtils.insiderParameterOf("vehicleType" to (viewModel.vehicleType.value ?: 1))
                )
                // Cards that need an instruction first enable recurring payment, and
                // enableRecurringPaymentObserver then sends the cancel request. Other cards cancel
                // directly.
                if (card!!.requiresInstruction) {
                    viewModel.enableRecurringPayment(card!!)
                } else {
                    viewModel.postCancelReservationRequest(card!!.id)
                }
            }
        }
    }

    private fun initObservers() {
        viewModel.apply {
            reservationEndPreviewData.observe(this@ReservationPaymentPreviewActivity, reservationEndPreviewDataObserver)
            defaultCard.observe(this@ReservationPaymentPreviewActivity, defaultCardObserver)
            walletBalance.observe(this@ReservationPaymentPreviewActivity, walletBalanceObserver)
            changeCardObserver.observe(this@ReservationPaymentPreviewActivity, changeCard)
            masterPassErrors.observe(this@ReservationPaymentPreviewActivity, masterpassErrorsObserver)
            enableRecurringPaymentResponse.observe(
                this@ReservationPaymentPreviewActivity,
                enableRecurringPaymentObserver
            )
            // Registered last, but it only fires after the end button triggers a request.
            endReservationResponse.observe(this@ReservationPaymentPreviewActivity, endReservationObserver)
        }
    }

    private fun initUi() {
        viewBinding.apply {
            appBar.tvPackageName.text =
                getString(R.string.cancel_reservation_preview_app_title)
            appBar.btnBack.isBackButton {
                logEvent(EventTypes.RESERVATION_MOTOR_CANCEL_BACK)
            }
            // The description text comes from the PoKeys value rather than from a string resource.
            paymentMethodDescription.text = PoKeys.martiReservationCancel.value
        }
    }
}
