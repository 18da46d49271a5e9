/*
 * Runs the end-of-ride screen: it shows the ride's price and duration, lets the rider choose how
 * to pay, takes a parking photo and submits the end-ride request. onCreate wires click listeners
 * and LiveData observers to the view model and loads the preview data, and a 60-second timer
 * refreshes that data until the activity pauses or is destroyed. Each preview response triggers a
 * default-card load, and the first one also loads the wallet balance; the wallet observer decides
 * whether the wallet becomes the payment method, and the default-card observer redraws the payment
 * cell. A captured photo is encoded and uploaded, and the upload result starts payWithCard, which
 * needs a fix from the fused location callback, a selected method and an active ride id. The
 * end-ride result either opens a debt dialog or logs the success events and closes the ride flow.
 */
package com.bridatix.commonui.activity.paymentpreview

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.location.Location
import android.os.Bundle
import android.os.CountDownTimer
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.Observer
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import com.google.android.gms.tasks.Task
import com.bridatix.base.BaseActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.data.Permissions
import com.bridatix.common.ext.killActiveRide
import com.bridatix.common.helpers.BottomPopupAnimator
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.applyDivider
import com.bridatix.common.helpers.KtxUtils.changeBorderAndTextColor
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.utils.CameraPermission
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.LogTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.activity.addcard.AddCardActivity
import com.bridatix.commonui.activity.paywithistanbulkart.PayWithIbbCard
import com.bridatix.commonui.activity.wallet.loadbalance.LoadBalanceActivity
import com.bridatix.commonui.adapters.PaymentPreviewCardListAdapter
import com.bridatix.commonui.databinding.ActivityPaymentPreviewBinding
import com.bridatix.commonui.fragments.masterpassConfirm.ConfirmDialogType
import com.bridatix.commonui.fragments.masterpassConfirm.MasterpassConfirmDialog
import com.bridatix.commonui.fragments.photorules.PhotoRulesDialog
import com.bridatix.commonui.fragments.rideend.RideEndWithDebtDialogFragment
import com.bridatix.commonui.fragments.secure3d.Secure3DFragment
import com.bridatix.commonui.utils.logAdjustEvent
import com.bridatix.commonui.utils.logEvent
import com.bridatix.commonui.utils.toDateFormat
import com.bridatix.commonui.utils.toMd5
import com.bridatix.model.definitions.Defaults
import com.bridatix.model.enums.CardTypes
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.enums.PaymentTypes
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.request.scooterrequest.request.EndRideRequest
import com.bridatix.model.response.scooterresponse.response.Verify3dResponse
import com.bridatix.model.scootermodels.ktxmodel.CardListModel
import com.bridatix.model.scootermodels.ktxmodel.DefaultCard
import com.bridatix.model.scootermodels.ktxmodel.EndRideModel
import com.bridatix.model.scootermodels.ktxmodel.PaymentPreviewModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import com.pelteno.insider.Insider
import io.fotoapparat.Fotoapparat
import io.fotoapparat.configuration.CameraConfiguration
import io.fotoapparat.exception.camera.CameraException
import io.fotoapparat.parameter.Flash
import io.fotoapparat.parameter.ScaleType
import io.fotoapparat.selector.back
import io.fotoapparat.selector.external
import io.fotoapparat.selector.firstAvailable
import java.util.Locale

class PaymentPreview : BaseActivity<ActivityPaymentPreviewBinding, PaymentPreviewViewModel>(
    ActivityPaymentPreviewBinding::class,
    PaymentPreviewViewModel::class
) {
    /**
     * Limits the wallet-balance request to the first preview response, so the timer's refreshes
     * every minute do not ask for the balance again.
     */
    private var isFirstLoad = false
    /**
     * Holds the flash button state. toggleFlash flips it and returns the matching Flash mode.
     */
    private var isFlashEnabled = false
    /**
     * Latest fix from mLocationCallback. It stays null until the first update arrives, and
     * payWithCard refuses to end the ride while it is null.
     */
    var location: Location? = null
    /**
     * Set in onPause so that onResume can tell a return from the background from the first resume
     * that follows onCreate.
     */
    private var paused = false
    private var paymentPreviewCardListAdapter: PaymentPreviewCardListAdapter? = null
    /**
     * Read from the "vehicleType" extra in onCreate, with 1 when the extra is absent. It picks the
     * silhouette icon, the fine amount and the analytics event.
     */
    private var vehicleType = 1
    /**
     * Taken from the coupon amount extra in onCreate. It is only reported in the failure analytics
     * built by logError.
     */
    private var couponAmount: Float? = Defaults.emptyFloat()
    /**
     * Taken from the "code" extra and only copied into analytics maps.
     */
    private var code: String? = Defaults.emptyString()
    /**
     * The method the rider picked. It decides whether payWithCard hands off to PayWithIbbCard,
     * whether onResume reloads the default card, and which label the analytics get.
     */
    private var paymentType: PaymentTypes = PaymentTypes.CREDIT_CARD
    /**
     * Last known wallet balance. It is compared with the price to choose the wallet, and it is
     * shown in the payment cell while the wallet is selected.
     */
    private var walletBalance: Float = Defaults.emptyFloat()

    /**
     * Created on first use. initLocation sets its intervals, and sets its priority only after the
     * location settings check succeeds.
     */
    val mLocationRequest: LocationRequest by lazy { LocationRequest.create() }
    private val mFusedLocationProvider: FusedLocationProviderClient by lazy {
        LocationServices.getFusedLocationProviderClient(this)
    }

    /**
     * Slides the payment method popup in and out. toggleView flips its visibility and isShown
     * reports the current state, so callers check isShown before toggling when they need a
     * particular state.
     */
    private val cardSelectPopup by lazy { BottomPopupAnimator(viewBinding.bottomBar.cardSelectPopup) }

    /**
     * Uses the first back or external lens available and draws into the camera view. Because it is
     * lazy, it is built on first use, after cameraCallback (declared further down) has been
     * initialized. Built eagerly here, it would read that property before its initializer ran.
     */
    private val fotoApparat: Fotoapparat by lazy {
        Fotoapparat(
            context = this,
            scaleType = ScaleType.CenterCrop,
            lensPosition = firstAvailable(
                back(),
                external()
            ),
            view = viewBinding.camera,
            cameraErrorCallback = cameraCallback
        )
    }

    /**
     * The pass cell is chosen only when a remaining-ride count exists and the previewed price is
     * exactly 0. For example, a count of 3 with price 0 shows the pass, while the same count with
     * price 12 still shows the card.
     */
    private val defaultCardObserver: Observer<in CardListModel> = Observer { card ->
        // A subscription pass with a free ride replaces the card cell
        val remainingRideCount = viewModel.remainingRideCount.value
        if (remainingRideCount != null && remainingRideCount.toString().isNotEmpty() &&
            viewModel.paymentPreviewResponse.value?.price == 0f
        ) {
            showMartiPass()
            return@Observer
        }
        updateCardCell(card)
    }

    /**
     * With the price above the balance, it falls back to the server's default card. Otherwise it
     * posts a wallet entry with id -2 into the default-card stream, which defaultCardObserver then
     * draws. For example, price 25 with balance 40 selects the wallet, and price 25 with balance
     * 10 asks for the default card.
     */
    private val walletBalanceObserver = KtxUtils.observerNotNull { wallet: WalletBalanceModel ->
        walletBalance = wallet.walletBalance ?: Defaults.emptyFloat()

        if ((viewModel.price.value ?: Defaults.emptyFloat()) > walletBalance) {
            getDefaultCard()
        } else {
            paymentType = PaymentTypes.WALLET
            viewModel.mutableGetDefaultCardResponse.postValue(CardListModel().apply {
                id = -2
                ccAssociation = CardTypes.WALLET.toString()
                nameOnCard = getString(R.string.marti_wallet_text)
                isDefault = false
            })
        }
    }

    /**
     * Payment starts only once the upload result arrives, and the returned value goes into the
     * end-ride request as the photo.
     */
    private val uploadPhotoObserver: Observer<in String> = Observer { photoUrl ->
        payWithCard(photoUrl)
    }

    private val endRideObserver: Observer<in EndRideModel> = endRideObserverBody()

    /**
     * Makes sure the wallet is always offered in the list. The cast does not copy, so the wallet
     * entry is added to the same list the LiveData holds. The check for id -2 stops a repeated
     * emission from adding it twice.
     */
    private val creditCardListObserve = KtxUtils.observerNotNull { ccList: List<CardListModel> ->
        @Suppress("UNCHECKED_CAST")
        val cCCardList = ccList as MutableList<CardListModel>

        if (cCCardList.none { it.id == -2 }) cCCardList.add(CardListModel().apply {
            ccAssociation = CardTypes.WALLET.toString()
            id = -2
            isDefault = false
            isMasterpass = false
            last4Digits = "****"
            nameOnCard = getString(R.string.marti_wallet_text)
        })

        // Sorting by ascending id puts the negative wallet id first. For example, ids 15, 7 and -2
        // become -2, 7, 15.
        val sortedList = cCCardList.sortedBy { it.id }
        // Toggling an already visible popup would hide it, so the popup is opened only when it is
        // not shown.
        if (!cardSelectPopup.isShown.get()) cardSelectPopup.toggleView()
        paymentPreviewCardListAdapter = PaymentPreviewCardListAdapter(
            sortedList,
            this,
            ::cardListItemClickListener
        )
        viewBinding.bottomBar.cardList.adapter = paymentPreviewCardListAdapter
        viewBinding.bottomBar.cardList.applyDivider()
    }

    /**
     * Null values reset the stream without showing anything; only real messages raise an alert.
     */
    private val masterpassErrorsObserver: Observer<in String?> = Observer { errorMessage ->
        if (errorMessage != null) {
            KtxUtils.showAlert(this, message = errorMessage)
        }
    }

    /**
     * Looks the id up in the loaded card list and republishes that card as the default. The ids -1
     * and -2 posted for Istanbul card and wallet choices resolve to those entries when the list
     * has them, and an id missing from the list posts null.
     */
    private val setDefaultCardObserver: Observer<in Int> = Observer { id ->
        viewModel.mutableGetDefaultCardResponse.postValue(viewModel.creditCardListResponse.value?.firstOrNull { it.id == id })
    }

    /**
     * Shows the 3D Secure page only when HTML content is present. Completing it verifies the
     * transaction, and a successful verification (verify3dObserver) re-fetches the default card.
     */
    private val defaultCard3dObserver = KtxUtils.observerNotNull { card3d: DefaultCard? ->
        card3d?.htmlContent?.let { html ->
            Secure3DFragment.newInstance(html, DefaultCard3dCallback(this, card3d))
                .show(supportFragmentManager, "Secure3DFragment")
        }
    }

    /**
     * Any verification result triggers a fresh default-card request, so the cell shows the card as
     * the server now holds it.
     */
    private val verify3dObserver = KtxUtils.observerNotNull { verify3d: Verify3dResponse ->
        viewModel.getDefaultCard()
    }

    private val paymentPreviewObserver =
        KtxUtils.observerNotNull { paymentPreviewModel: PaymentPreviewModel ->
            if (viewModel.logEventBoolean.compareAndSet(false, true)) {
                val attributesMap = HashMap<String, String>()
                attributesMap["type"] = LogTypes.VIEW.name
                attributesMap["event"] = EventTypes.RIDE_END_OPEN.name
                attributesMap["rideId"] = localData.activeRideId.toString()
                attributesMap["code"] = code.toString()
                attributesMap["firebaseId"] = localData.fullPhoneNumber.toString().toMd5()
                attributesMap["vehicleType"] = vehicleType.toString()
                attributesMap["duration"] = viewModel.paymentPreviewResponse.value?.duration.toString()
                attributesMap["payment_method_type"] = paymentType.name
                attributesMap["price"] = viewModel.paymentPreviewResponse.value?.totalPrice.toString()

                Utils.logEvent(this, attributesMap, EventTypes.RIDE_END_OPEN)
                logAdjustEvent(EventTypes.RIDE_END_OPEN)
            }

            // Set before the default-card request goes out below, so that defaultCardObserver sees
            // the current count when it decides between the pass and the card cell.
            viewModel.remainingRideCount.value = paymentPreviewModel.remainingSubscriptionRideCount

            paymentPreviewModel.price?.let { price ->
                viewModel.price.value = price.toFloat()
                viewBinding.durationText.text =
                    getString(R.string.duration_time, paymentPreviewModel.duration).format()
                viewBinding.priceText.text =
                    getString(R.string.price_with_symbol, paymentPreviewModel.price).format()

                viewBinding.discountedPriceText.text =
                    getString(R.string.price_with_symbol, paymentPreviewModel.totalPrice).format()

                // The frame appears only when the price is below the total price. For example,
                // price 20 and total 25 shows 25 in the frame.
                viewBinding.discountedPriceFrame.visibleIf(paymentPreviewModel.price!! < paymentPreviewModel.totalPrice)
            }
            // Runs on every preview update, including each timer refresh, so the payment cell
            // follows server changes.
            getDefaultCard()
            if (!isFirstLoad) {
                isFirstLoad = true
                // Later balance updates come from the load balance result, not from here.
                getWalletBalance()
            }
        }


    /**
     * The card is selected only when the server marks it as having an instruction after the
     * confirmation dialog. Any other response changes nothing.
     */
    private val enableRecurringPaymentObserver: Observer<in CardListModel> = Observer { card ->
        if (card.isInInstruction == true) {
            setCreditCard(card)
        }
    }

    private val errorObserver: Observer<in ErrorType> = Observer { errorType: ErrorType ->
        errorObserverBody(errorType)
    }

    /**
     * The agreement is updated only when the launched screen returns RESULT_OK and the confirmed
     * flag is true. A cancel, or an OK without the flag, is ignored.
     */
    internal val userWalletAgreementResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            if (result.data?.getBooleanExtra("isUserWalletAgreementConfirmed", false) == true) {
                viewModel.updateWalletAgreement()
            }
        }

    /**
     * Camera failures are shown to the user as a toast and logged, and they do not close the
     * screen.
     */
    private val cameraCallback: (CameraException) -> Unit = {
        Toast.makeText(this, it.message, Toast.LENGTH_LONG).show()
        Log.e("CameraError", it.message.toString())
    }

    @SuppressLint("NotifyDataSetChanged")
    private val addBalanceActivityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                if (cardSelectPopup.isShown.get()) {
                    cardSelectPopup.toggleView()
                }
                // The new balance is written into the current LiveData value in place, without
                // posting, so walletBalanceObserver does not run again. The adapter is refreshed
                // by hand instead. When the extra is missing, the existing balance, or 0, is kept.
                result.data?.let { data ->
                    val currentBalance = data.getFloatExtra(
                        BUNDLE_CURRENT_BALANCE,
                        viewModel.walletBalanceResponse.value?.walletBalance ?: 0F
                    )
                    viewModel.walletBalanceResponse.value?.walletBalance = currentBalance
                    paymentPreviewCardListAdapter?.notifyDataSetChanged()
                    // The visible payment cell changes only while the wallet is the selected
                    // method. Otherwise only the list reflects the new balance.
                    if (viewModel.getDefaultCardResponse.value?.ccAssociation == CardTypes.WALLET.toString()) {
                        walletBalance = currentBalance
                        viewBinding.cardNumber.text = getString(R.string.currency_icon, currentBalance)
                    }
                }
            }
        }

    private val mLocationCallback: LocationCallback = object : LocationCallback() {
        override fun onLocationResult(_locationResult: LocationResult) {
            // Registered in initLocation on the main looper and removed in onDestroy. Only the
            // most recent fix is kept.
            location = _locationResult.lastLocation
        }
    }

    /**
     * Ticks are ignored. When a minute ends, the timer fetches the preview again and restarts
     * itself, so it repeats until onPause or onDestroy cancels it.
     */
    private val paymentPreviewTimer: CountDownTimer = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {}

        override fun onFinish() {
            viewModel.getPreviewData()
            start()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extras are read before the observers are wired and data is loaded, because the
        // observers put code and vehicleType into analytics.
        code = intent.getStringExtra("code")
        vehicleType = intent.getIntExtra("vehicleType", 1)
        viewBinding.cameraOverlay.cameraIcon.setImageResource(
            when (vehicleType) {
                // Types 3 and 4 get their own silhouettes, and every other type uses the default
                // one.
                3 -> R.drawable.ic_motor_silhouette
                4 -> R.drawable.ic_moped_silhouette
                else -> R.drawable.ic_marti_silhouette
            }
        )
        KtxUtils.insiderLog(
            EventTypes.RIDE_END_OPEN,
            KtxUtils.insiderParameterOf(Pair("vehicleType", vehicleType.toString()))
        )
        couponAmount = intent.getFloatExtra(BUNDLE_COUPON_AMOUNT, Defaults.emptyFloat())
        initListeners()
        initObservers()
        viewModel.getPreviewData()
        setFineAmountText()
        paymentPreviewTimer.start()
        // Turns on the torch one second later, once the camera has had time to start.
        cameraFlashAutoMode()

        // Without camera permission, the camera is not started here.
        if (!hasPermission(Manifest.permission.CAMERA)) {
            requestPermission(Manifest.permission.CAMERA) { cameraPermissionCallback(it) }
        } else {
            fotoApparat.start()
        }
        viewBinding.cameraOverlay.textView31.text = PoKeys.martiSuperMemberEnd.value
    }

    /**
     * Receives the result of the camera permission request made in onCreate.
     */
    internal fun cameraPermissionCallback(result: Boolean) {
        if (result)
            CameraPermission.cameraPermissionDenied(this)
    }

    /**
     * Routes a tap in the payment list. Adding balance opens LoadBalanceActivity with a callback.
     * Istanbul card and wallet are chosen on the device by posting -1 or -2. A Masterpass card
     * that needs an instruction first goes through a confirmation dialog, whose success reaches
     * enableRecurringPaymentObserver. Any other card is made the server's default.
     */
    internal fun cardListItemClickListener(card: CardListModel, position: Int, isAddBalance: Boolean) {
        if (isAddBalance) {
            logEvent(EventTypes.RIDE_END_WALLET_ADDBALANCE, true)
            val intent = Intent(this, LoadBalanceActivity::class.java)
            intent.putExtra("needCallBack", true)
            addBalanceActivityLauncher.launch(intent)
        } else {
            when {
                card.ccAssociation == CardTypes.IBB.toString() -> {
                    cardSelectPopup.toggleView()
                    paymentType = PaymentTypes.ISTANBUL_CARD
                    // Posting an id, without a server call, lets setDefaultCardObserver pick the
                    // matching entry from the loaded list.
                    viewModel.mutableSetDefaultResponse.postValue(-1)
                }
                card.ccAssociation == CardTypes.WALLET.toString() -> {
                    cardSelectPopup.toggleView()
                    paymentType = PaymentTypes.WALLET
                    viewModel.mutableSetDefaultResponse.postValue(-2)
                }
                // This branch leaves the popup open until the confirmed card is selected through
                // setCreditCard.
                card.requiresInstruction -> {
                    logEvent(EventTypes.RIDEEND_CHOOSE_MP_NOTAUTH, true)
                    MasterpassConfirmDialog.newInstance(ConfirmDialogType.Payment) { confirmed ->
                        if (confirmed) {
                            viewModel.enableRecurringPayment(card)
                        }
                    }.show(supportFragmentManager)
                }
                else -> setCreditCard(card)
            }
        }
    }


    /**
     * Releases everything started during the screen's life: the camera, the location updates and
     * the refresh timer.
     */
    override fun onDestroy() {
        super.onDestroy()
        fotoApparat.stop()
        mFusedLocationProvider.removeLocationUpdates(mLocationCallback)
        paymentPreviewTimer.cancel()
    }

    override fun onPause() {
        super.onPause()
        paused = true
        // Cancelling the timer stops preview requests while the screen is in the background.
        // onResume restarts it.
        paymentPreviewTimer.cancel()
    }

    override fun onResume() {
        super.onResume()
        if (!isFinishing) {
            // Only a return from the background refreshes data. The first resume after onCreate
            // skips this because onCreate already loaded everything.
            if (paused) {
                paused = false
                viewModel.getPreviewData()
                paymentPreviewTimer.start()
                // A photo preview left from before the pause is hidden so the rider can take a new
                // photo.
                hideCameraPreview()
                // An Istanbul card or wallet choice exists only on the device, so reloading the
                // server default here would overwrite it.
                if (paymentType != PaymentTypes.ISTANBUL_CARD
                    && paymentType != PaymentTypes.WALLET
                ) getDefaultCard()
            }
            // Permission is checked on each resume, so location updates are requested again
            // whenever the screen returns.
            val locationPermissionAvailable = hasPermission(Permissions.LOCATION.permission)
            if (!locationPermissionAvailable) {
                requestPermission(Permissions.LOCATION.permission) { locationPermissionCallback(it) }
            } else {
                initLocation()
            }
        }
    }

    @SuppressLint("MissingPermission")
    private fun initLocation() {
        // Both intervals are in milliseconds, so the request asks for updates as often as the
        // provider can deliver them.
        mLocationRequest.interval = 10
        mLocationRequest.fastestInterval = 10
        val builder = LocationSettingsRequest.Builder()
            .addLocationRequest(mLocationRequest)
        val client: SettingsClient = LocationServices.getSettingsClient(this)
        val task: Task<LocationSettingsResponse> = client.checkLocationSettings(builder.build())
        // The settings check is asynchronous, so the priority is assigned whenever the check
        // succeeds.
        task.addOnSuccessListener { mLocationRequest.priority = LocationRequest.PRIORITY_HIGH_ACCURACY }

        if (!hasPermission(Permissions.LOCATION.permission)) {
            requestPermission(Permissions.LOCATION.permission) { locationPermissionCallback(it) }
        } else {
            try {
                mFusedLocationProvider.requestLocationUpdates(
                    mLocationRequest,
                    mLocationCallback,
                    Looper.getMainLooper()
                )
            } catch (e: SecurityException) {
                Log.e(
                    "Location Permission",
                    "Location permission denied", e
                )
            }
        }
    }


    internal fun locationPermissionCallback(result: Boolean) {
        if (!result) {
            this.initLocation()
        }
    }

    /**
     * Binds each view model stream to its handler with this activity as lifecycle owner, so the
     * handlers stop receiving values once the activity is destroyed.
     */
    private fun initObservers() {
        viewModel.apply {
            getDefaultCardResponse.observe(this@PaymentPreview, defaultCardObserver)
            uploadPhotoResponse.observe(this@PaymentPreview, uploadPhotoObserver)
            creditCardListResponse.observe(this@PaymentPreview, creditCardListObserve)
            masterPassErrors.observe(this@PaymentPreview, masterpassErrorsObserver)
            setDefaultCardResponse.observe(this@PaymentPreview, setDefaultCardObserver)
            defaultCard3dResponse.observe(this@PaymentPreview, defaultCard3dObserver)
            verify3dResponse.observe(this@PaymentPreview, verify3dObserver)
            paymentPreviewResponse.observe(this@PaymentPreview, paymentPreviewObserver)
            walletBalanceResponse.observe(this@PaymentPreview, walletBalanceObserver)
            endRideResponse.observe(this@PaymentPreview, endRideObserver)
            enableRecurringPaymentResponse.observe(
                this@PaymentPreview,
                enableRecurringPaymentObserver
            )
            localErrorHandler.observe(this@PaymentPreview, errorObserver)
        }
    }

    private fun initListeners() {
        viewBinding.apply {
            bottomBar.closePopup.setOnClickListener {
                cardSelectPopup.toggleView()
            }
            btnBack.setOnClickListener {
                finish()
            }
            cameraOverlay.btnFlash.setOnClickListener {
                // Fotoapparat asks the selector for a flash mode. The selector calls toggleFlash,
                // which flips the stored state and returns Torch or Off.
                fotoApparat.updateConfiguration(
                    CameraConfiguration(
                        flashMode = {
                            toggleFlash()
                        }
                    )
                )
            }
            btnChangeCard.setOnClickListener {
                logEvent(EventTypes.RIDE_END_CARDCHANGE, true)
                // The card list response reaches creditCardListObserve, which fills the list and
                // opens the popup.
                viewModel.getCards()
            }
            cameraOverlay.takePhoto.setOnClickListener {
                takePhoto()
            }
            alertBox.setOnClickListener {
                logEvent(EventTypes.RIDE_END_PENALTYWARNING)
                // Shows the photo rules for the current vehicle type.
                PhotoRulesDialog.newInstance(vehicleType)
                    .show(this@PaymentPreview.supportFragmentManager, PhotoRulesDialog::class.java.simpleName)
            }
            bottomBar.addPayment.setOnClickListener {
                startActivity(Intent(this@PaymentPreview, AddCardActivity::class.java))
                cardSelectPopup.toggleView()
            }
            icCard.setOnClickListener {
                logEvent(EventTypes.RIDE_END_WALLET, true)
            }
        }
    }

    /**
     * Closes the popup, marks a card payment and asks the server to make this card the default.
     * The answer comes back through setDefaultCardResponse.
     */
    private fun setCreditCard(card: CardListModel) {
        cardSelectPopup.toggleView()
        paymentType = PaymentTypes.CREDIT_CARD
        viewModel.postDefaultCard(card.id)
    }

    /**
     * Picks the fine for the vehicle type (1 scooter, 3 motor, others moped) from the local
     * config. When the config or amount is missing, the alert text is left unchanged. The
     * formatted text is passed with a pattern for <b>…</b> spans and the tag strings.
     */
    private fun setFineAmountText() {
        val fineAmount = when (vehicleType) {
            1 -> localData.config?.scooterFineAmount
            3 -> localData.config?.motorFineAmount
            else -> localData.config?.mopedFineAmount
        }
        fineAmount?.let {
            viewBinding.alertDesc.text = Utils.makeSpannable(
                resources.getString(
                    R.string.end_ride_alert_line,
                    it.toFloat()
                ),
                "<b>(.+?)</b>",
                "<b>",
                "</b>"
            )
        }
    }

    private fun takePhoto() {
        // The button stays disabled for five seconds, whatever the capture result, which blocks
        // rapid repeated captures and uploads.
        viewBinding.cameraOverlay.takePhoto.isEnabled = false
        fotoApparat.takePicture().toBitmap().whenAvailable { photoResult ->
            photoResult?.bitmap?.let {
                // The bitmap is resized with 1024 as the size limit. It is then rotated by the
                // negative of the reported rotation, so that it is shown and uploaded upright.
                val resizedBitmap = Utils.getResizedBitmap(it, 1024)
                val rotatedBitmap =
                    Utils.rotate(resizedBitmap, -photoResult.rotationDegrees)
                viewBinding.cameraOverlay.previewPicture.setImageBitmap(rotatedBitmap)
                viewBinding.cameraOverlay.previewLayout.visible()
                val photoUrl = Utils.encodeImage(rotatedBitmap)

                uploadPhoto(photoUrl)
            }
        }
        Handler(Looper.getMainLooper()).postDelayed({
            viewBinding.cameraOverlay.takePhoto.isEnabled = true
        }, 5000)
    }

    private fun uploadPhoto(photoUrl: String) {
        // The base64 JPEG is wrapped as a data URL before the view model uploads it.
        val url = "data:image/jpeg;base64,$photoUrl"
        viewModel.uploadPhoto(url)
    }

    private fun hideCameraPreview() {
        viewBinding.cameraOverlay.previewLayout.gone()
    }

    /**
     * Waits one second so the camera has started before the torch is switched on.
     */
    private fun cameraFlashAutoMode() {
        Handler(Looper.getMainLooper()).postDelayed({
            fotoApparat.updateConfiguration(
                CameraConfiguration(
                    flashMode = {
                        Flash.Torch
                    }
                )
            )
        }, 1000)
    }

    /**
     * Flips the flash state, tints the button yellow when the torch is on and white when it is
     * off, and returns the mode for Fotoapparat to apply.
     */
    fun toggleFlash(): Flash {
        var state: Flash = Flash.Off
        if (isFlashEnabled) {
            isFlashEnabled = false
            viewBinding.cameraOverlay.btnFlash.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.white
                )
            )
            state = Flash.Off
        } else {
            isFlashEnabled = true
            viewBinding.cameraOverlay.btnFlash.setColorFilter(
                ContextCompat.getColor(
                    this,
                    R.color.yellow
                )
            )
            state = Flash.Torch
        }
        return state
    }

    private fun showMartiPass() {
        viewBinding.apply {
            // The change button is hidden, so a rider with a free pass ride cannot switch to
            // another payment method.
            btnChangeCard.gone()
            cardNumber.visible()
            cardHolder.setTypeface(cardHolder.typeface, Typeface.BOLD)
            icCard.setImageResource(R.drawable.ic_menu_martipass)
            cardHolder.text = PoKeys.martiSuperMember.value
            cardNumber.text = PoKeys.martiSuperMemberRemainingUsage.value
            priceText.setTextColor(ContextCompat.getColor(this@PaymentPreview, R.color.color_green))
            priceText.setTypeface(priceText.typeface, Typeface.BOLD)
            txtRemainingRideCount.text = PoKeys.martiSuperMemberRideCount.withArgs(
                viewModel.remainingRideCount.value.toString()
            )
        }
    }

    private fun getWalletBalance() {
        viewModel.getWalletBalance()
    }

    private fun getDefaultCard() {
        viewModel.getDefaultCard()
    }

    /**
     * Called from the alert that errorObserverBody shows when the wallet agreement has not been
     * accepted.
     */
    private fun walletAgreementAccepted(){
        viewModel.updateWalletAgreement()
    }

    /**
     * Checks the preconditions in order: location, selected method, active ride id. The first one
     * missing posts its error and stops. Otherwise it builds the request from the selected entry's
     * id, which is -2 for the wallet and -1 for an Istanbul card.
     */
    private fun payWithCard(photoUrl: String) {
        if (location == null) {
            viewModel.errMsg.postValue(ErrorType.BAD_LOCATION)
            return
        }
        if (viewModel.getDefaultCardResponse.value == null) {
            viewModel.errMsg.postValue(ErrorType.NO_PAYMENT_METHOD)
            return
        }
        if (CommonLocalData.getInstance().activeRideId == null) {
            viewModel.errMsg.postValue(ErrorType.INVALID_RIDE)
            return
        }

        // The stored ride id is converted to Int for the request.
        val activeRideId = CommonLocalData.getInstance().activeRideId!!.toInt()
        val endRideRequest = EndRideRequest(
            activeRideId,
            viewModel.getDefaultCardResponse.value!!.id,
            photoUrl,
            location!!.latitude,
            location!!.longitude
        )

        // Nothing is sent until a preview response has loaded. The Istanbul card flow continues in
        // PayWithIbbCard with the prepared request. Other methods go to the view model, whose
        // result arrives at endRideObserver.
        viewModel.paymentPreviewResponse.value?.let {
            if (paymentType == PaymentTypes.ISTANBUL_CARD) {
                startActivity(
                    Intent(this, PayWithIbbCard::class.java).putExtra(
                        BUNDLE_DATA,
                        endRideRequest
                    )
                )
            } else {
                viewModel.payWithCreditCard(endRideRequest)
            }
        }

    }

    /**
     * A result with a debt opens the debt dialog and keeps this screen open. Otherwise the success
     * analytics are logged, the ride is ended locally with the result attached, and finishAffinity
     * closes this task's activities.
     */
    private fun endRideObserverBody(): Observer<EndRideModel> =
        Observer { endRideModel ->
            val debtAmount = endRideModel.debtAmount
            if (debtAmount != null) {
                RideEndWithDebtDialogFragment
                    .newInstance(debtAmount.toFloat())
                    .show(supportFragmentManager)
            } else {
                val attributesMap = HashMap<String, String>()
                attributesMap["type"] = LogTypes.VIEW.name
                attributesMap["event"] = EventTypes.RIDE_END_SUCCESS.name
                attributesMap["payment_method_type"] = paymentType.name
                attributesMap["duration"] = endRideModel.duration.toString()
                attributesMap["amount"] = endRideModel.realPrice.toString()
                attributesMap["couponAmount"] = endRideModel.totalDiscount.toString()
                attributesMap["rideId"] = endRideModel.rideId.toString()
                attributesMap["rideFinishedAt"] = System.currentTimeMillis().toDateFormat()
                attributesMap["code"] = code.toString()
                attributesMap["customerId"] = localData.fullPhoneNumber?.toMd5().toString()
                attributesMap["firebaseId"] = localData.fullPhoneNumber?.toMd5().toString()
                attributesMap["grossPrice"] = endRideModel.price.toString()
                attributesMap["actualPrice"] = endRideModel.realPrice.toString()
                attributesMap["chargedPrice"] = endRideModel.chargedPrice.toString()
                attributesMap["finishedPosLat"] = location?.latitude.toString()
                attributesMap["FinishedPosLon"] = location?.longitude.toString()
                attributesMap["vehicleType"] = endRideModel.vehicleType.toString()
                // rideEndSuccessEvent reads the "amount", "duration" and "couponAmount" keys from
                // this map, so they are filled before the call.
                rideEndSuccessEvent(endRideModel.vehicleType, attributesMap)
                Utils.logEvent(this, attributesMap, EventTypes.RIDE_END_SUCCESS)
                // The same map is logged again as the init event, with only the event name
                // replaced.
                attributesMap["event"] = EventTypes.RIDE_END_INIT.name
                Utils.logEvent(this, attributesMap, EventTypes.RIDE_END_INIT)
                KtxUtils.insiderLog(EventTypes.RIDE_END_INIT, map = attributesMap)
                logAdjustEvent(EventTypes.RIDE_END_SUCCESS, attributesMap, endRideModel.realPrice.toDouble())

                // When a method is selected, its display details are copied into the result passed
                // on below. The map is then cleared and reused for the payment analytics.
                viewModel.getDefaultCardResponse.value?.let { cardDetail ->
                    endRideModel.lastFourDigits = cardDetail.cardNumber
                    endRideModel.nameOnCard = cardDetail.nameOnCard
                    attributesMap.clear()

                    // The wallet and Istanbul card codes match the ids those entries use in the
                    // payment list. Other cards are sent as 1 for Masterpass and 0 for the rest.
                    attributesMap["payment_method_type"] = when (paymentType) {
                        PaymentTypes.WALLET -> "-2"
                        PaymentTypes.ISTANBUL_CARD -> "-1"
                        PaymentTypes.MARTIPASS -> "-3"
                        else -> if (cardDetail.isMasterpass == true) "1" else "0"
                    }


                    attributesMap["type"] = LogTypes.VIEW.name
                    attributesMap["event"] = EventTypes.PAYMENT_PREVIEW.name
                    attributesMap["firebaseId"] = localData.fullPhoneNumber?.toMd5().toString()
                    attributesMap["rideId"] = endRideModel.rideId.toString()
                    Utils.logEvent(this, attributesMap, EventTypes.PAYMENT_PREVIEW)
                }
                CommonLocalData.getInstance().routeData = null
                killActiveRide(
                    bundleOf("endRide" to true, "data" to endRideModel)
                )
                // The camera is stopped before the activities close, because onDestroy runs only
                // later.
                fotoApparat.stop()
                finishAffinity()
            }
        }

    /**
     * Falls back to the string of UNDEFINED_EXCEPTION when the error type has no string of its
     * own. It hides the photo preview so the rider can retake the photo.
     */
    private fun errorObserverBody(errorType: ErrorType) {
        val attributesMap: MutableMap<String, String> = mutableMapOf()

        val errorCodeResId = errorType.resId ?: ErrorType.UNDEFINED_EXCEPTION.resId

        attributesMap["type"] = LogTypes.VIEW.name
        attributesMap["event"] = EventTypes.RIDE_END_FAIL.name
        attributesMap["rideId"] = localData.activeRideId.toString()
        attributesMap["code"] = code.toString()
        attributesMap["firebaseId"] = localData.fullPhoneNumber.toString().toMd5()
        attributesMap["vehicleType"] = vehicleType.toString()
        attributesMap["payment_method_type"] = paymentType.name
        attributesMap["response"] = errorType.name

        hideCameraPreview()
        when (errorType) {
            // An invalid ride is logged as a failure and the active ride is ended on the device.
            ErrorType.INVALID_RIDE -> {
                attributesMap["errorCode"] = getString(errorCodeResId!!)
                logError(attributesMap)
                killActiveRide()
            }
            // A missing wallet agreement shows an alert whose action accepts the agreement. This
            // case is not logged as a failure.
            ErrorType.WALLET_AGGREEMENT_HASNT_ACCEPTED -> {
                KtxUtils.showAlert(this, message = getString(errorCodeResId!!)) {
                    walletAgreementAccepted()
                }
            }
            else -> {
                attributesMap["errorCode"] = getString(errorCodeResId!!)
                logError(attributesMap)
                // Other errors are logged and then posted to errMsg to be shown.
                viewModel.errMsg.postValue(errorType)
            }
        }
    }

    /**
     * Fills in coupon, price and duration and sends the failure to both analytics targets. If no
     * preview has loaded yet, nothing is logged.
     */
    private fun logError(attributesMap: MutableMap<String, String>) {
        viewModel.paymentPreviewResponse.value?.let {
            attributesMap["couponAmount"] = couponAmount.toString()
            attributesMap["amount"] = it.price.toString()
            attributesMap["duration"] = it.duration.toString()
            Utils.logEvent(this, attributesMap, EventTypes.RIDE_END_FAIL)
            val insiderEvent = Insider.Instance.tagEvent(EventTypes.RIDE_END_FAIL.toString())
            insiderEvent.addParameterWithString("duration", it.duration.toString())
            insiderEvent.addParameterWithString("amount", it.price.toString())
            insiderEvent.addParameterWithString("couponAmount", couponAmount.toString())
            insiderEvent.addParameterWithString("vehicleType", vehicleType.toString())
            insiderEvent.build()
        }
    }

    /**
     * Draws the selected method in the payment cell. The secondary number and holder labels are
     * shown only for Istanbul card and wallet entries. A wallet shows the current balance, the
     * wallet icon and a green change button border. Any other entry gets the card icon and an
     * orange border.
     */
    private fun updateCardCell(card: CardListModel) {
        viewBinding.btnChangeCard.visible()
        viewBinding.icCardNumber.text = card.cardNumber
        viewBinding.icCardHolder.text = card.nameOnCard
        viewBinding.txtRemainingRideCount.gone()
        viewBinding.icCardNumber.visibleIf(card.ccAssociation == CardTypes.IBB.toString() || card.ccAssociation == CardTypes.WALLET.toString())
        viewBinding.icCardHolder.visibleIf(card.ccAssociation == CardTypes.IBB.toString() || card.ccAssociation == CardTypes.WALLET.toString())
        viewBinding.priceText.setTextColor(ContextCompat.getColor(this, R.color.color_green))
        viewBinding.cardHolder.text =
            if (card.ccAssociation == CardTypes.WALLET.toString())
                getString(R.string.marti_wallet_text) else card.nameOnCard ?: ""
        viewBinding.cardNumber.text =
            if (card.ccAssociation == CardTypes.WALLET.toString())
                getString(R.string.currency_icon, walletBalance) else card.cardNumber ?: ""
        viewBinding.cardNumber.visible()
        viewBinding.btnChangeCard.changeBorderAndTextColor(R.color.color_orange)
        viewBinding.icCard.setImageDrawable(
            ContextCompat.getDrawable(
                this, if (card.ccAssociation == CardTypes.WALLET.toString())
                    R.drawable.ic_wallet_icon else R.drawable.ic_credit_card
            )
        )
        if (card.ccAssociation == CardTypes.WALLET.toString())
            viewBinding.btnChangeCard.changeBorderAndTextColor(R.color.color_green)

        viewBinding.paymentMethodDescription.gone()
    }

    /**
     * Picks the success event by vehicle type (1 scooter, 3 moped, others mobilet). It sends that
     * event to the logger and to Adjust, using the amount as the revenue. It then tags an Insider
     * event with duration, amount and coupon amount taken from the map.
     */
    private fun rideEndSuccessEvent(vehicleType: Int?, attributesMap: MutableMap<String, String>) {
        val eventType = when (vehicleType) {
            1 -> EventTypes.RIDE_END_SUCCESS_SCOOTER
            3 -> EventTypes.RIDE_END_SUCCESS_MOPED
            else -> EventTypes.RIDE_END_SUCCESS_MOBILET
        }

        Utils.logEvent(this, attributesMap, eventType)
        logAdjustEvent(eventType, attributesMap, attributesMap[BUNDLE_AMOUNT]?.toDouble())
        val insiderEvent = Insider.Instance.tagEvent(eventType.toString().lowercase(Locale.ENGLISH))
        insiderEvent.addParameterWithString(
            BUNDLE_DURATION.lowercase(Locale.ENGLISH),
            attributesMap[BUNDLE_DURATION]
        )
        insiderEvent.addParameterWithString(
            BUNDLE_AMOUNT.lowercase(Locale.ENGLISH),
            attributesMap[BUNDLE_AMOUNT]
        )
        insiderEvent.addParameterWithString(
            BUNDLE_COUPON_AMOUNT.lowercase(Locale.ENGLISH),
            attributesMap[BUNDLE_COUPON_AMOUNT]
        )
        insiderEvent.build()
    }

    /**
     * The same keys serve as intent extra names and as analytics map keys, so rideEndSuccessEvent
     * can read values that endRideObserverBody wrote under these names.
     */
    companion object {
        private const val BUNDLE_DATA = "data"
        private const val BUNDLE_COUPON_AMOUNT = "couponAmount"
        private const val BUNDLE_AMOUNT = "amount"
        private const val BUNDLE_DURATION = "duration"
        private const val BUNDLE_CURRENT_BALANCE = "currentBalance"
    }
}
