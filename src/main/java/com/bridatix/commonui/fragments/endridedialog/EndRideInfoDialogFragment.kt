/*
 * Shows a ride summary dialog after a ride ends, filled from an EndRideModel handed to
 * newInstance. The view binding is inflated in onCreate and its root is returned from
 * onCreateView. onViewCreated asks the presenter for the wallet balance, then fills the vehicle,
 * price, discount and payment sections from the model, or dismisses the dialog at once if there is
 * no model. The presenter answers through onGetWalletBalance or onError. Each dismissal reaches
 * the optional CloseListener through onDismiss.
 */
package com.bridatix.commonui.fragments.endridedialog

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import butterknife.ButterKnife
import com.bridatix.base.legacybase.BaseDialogFragment
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.helpers.gone
import com.bridatix.common.helpers.visible
import com.bridatix.common.listeners.CloseListener
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.LogTypes
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R
import com.bridatix.commonui.databinding.DiscountsItemBinding
import com.bridatix.commonui.databinding.FragmentEndRideInfoDialogBinding
import com.bridatix.commonui.utils.toMd5
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.scootermodels.ktxmodel.EndRideModel
import com.bridatix.model.scootermodels.ktxmodel.WalletBalanceModel
import java.util.Locale

@SuppressLint("NonConstantResourceId")
class EndRideInfoDialogFragment : BaseDialogFragment(), EndRideInfoContract.View {
    private var viewBinding: FragmentEndRideInfoDialogBinding? = null
    private var closeListener: CloseListener? = null
    private var mContext: Context? = null
    /**
     * Set only by newInstance, directly on the instance and not through the arguments Bundle, so a
     * fragment made any other way has null here and dismisses itself in onViewCreated.
     */
    private var endRideData: EndRideModel? = null
    /**
     * Created on first use, which is the getWalletBalance call in onViewCreated; its results come
     * back through onGetWalletBalance and onError.
     */
    private val presenter: EndRideInfoPresenter by lazy { EndRideInfoPresenter(this) }

    /**
     * Returns the context stored in onAttach rather than the base class's, so it is null until the
     * fragment is attached.
     */
    override fun getContext(): Context? {
        return mContext
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(DialogFragment.STYLE_NORMAL, android.R.style.Theme_Translucent_NoTitleBar)
        // The binding is built here, before any view exists, so that onCreateView only has to
        // return its root.
        viewBinding = FragmentEndRideInfoDialogBinding.inflate(layoutInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        return viewBinding?.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        ButterKnife.bind(this, view)
        // Get the model and set all the required UI elements on the dialog
        presenter.getWalletBalance()
        endRideData?.let { rideData ->
            val vehicleId = if (rideData.vehicleType == null) 1 else rideData.vehicleType
            // The id picks the summary icon: 1 gives scooter, 3 gives moped and 4 gives mobilet.
            // Any other id, such as 2, uses the scooter icon.
            viewBinding?.appLogo?.setImageResource(
                when (vehicleId) {
                    VEHICLE_ID_SCOOTER -> R.drawable.ic_ride_summary_scooter
                    VEHICLE_ID_MOPED -> R.drawable.ic_moped_ride_summary_logo
                    VEHICLE_ID_MOBILET -> R.drawable.ic_ride_summart_moped
                    else -> R.drawable.ic_ride_summary_scooter
                }
            )
            val serviceType =
                when (vehicleId) {
                    VEHICLE_ID_SCOOTER -> getString(R.string.marti_scooter_title)
                    VEHICLE_ID_MOPED -> getString(R.string.marti_moped_title)
                    VEHICLE_ID_MOBILET -> getString(R.string.marti_mobilet_title)
                    else -> getString(R.string.marti_scooter_title)
                }

            viewBinding?.tvRideEndDialogDesc?.text =
                PoKeys.martiSuperMemberRideEndTitle.withArgs(
                    serviceType,
                    rideData.duration.toString(),
                )

            // To reservation price block
            rideData.reservationPrice?.let { price ->
                if (price != 0.0f) {
                    viewBinding?.llReservaation?.visibility = View.VISIBLE
                    viewBinding?.tvReservationValue?.text =
                        getString(R.string.price_with_symbol, rideData.reservationPrice)
                }
            }

            // To be able to include discounts if any
            val discounts = rideData.discounts
            // A null or empty list hides the discount container. Otherwise each discount adds one
            // row.
            if (discounts != null && discounts.isNotEmpty()) {
                viewBinding?.llDiscountCell?.visibility = View.VISIBLE
                for (i in discounts.indices) {
                    // The row is inflated against the container so it gets layout params, but with
                    // attachToRoot false it is only attached by the addView call below.
                    val discountCellBinding =
                        DiscountsItemBinding.inflate(
                            layoutInflater,
                            viewBinding?.llDiscountCell,
                            false,
                        )
                    val discount = discounts[i]
                    // Uses the Turkish name when the device language is "tr" and the English name
                    // otherwise. The first letter is title-cased and the name is wrapped in
                    // parentheses, so "student" becomes "(Student)". A missing name object gives
                    // empty text.
                    discountCellBinding.discountName.text =
                        if (Locale.getDefault().language == "tr") {
                            discount.name?.let { name ->
                                "(${name.tr?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }})"
                            }.orEmpty()
                        } else {
                            discount.name?.let { name ->
                                "(${name.en?.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }})"
                            }.orEmpty()
                        }
                    // Formats the amount with two decimals after a fixed currency prefix and minus
                    // sign in the device locale, so 5.5 shows as 5.50, or as 5,50 in a
                    // comma-decimal locale.
                    discountCellBinding.discountAmount.text =
                        String.format(Locale.getDefault(), "\u20BA-%.02f", discount.amount)
                    viewBinding?.llDiscountCell?.addView(discountCellBinding.root)
                }
            } else {
                viewBinding?.llDiscountCell?.visibility = View.GONE
            }

            viewBinding?.tvVatTitle?.text =
                resources.getString(R.string.ride_summary_vat, rideData.taxPercentage)
            viewBinding?.tvRideSummaryValue?.text =
                getString(R.string.price_with_symbol, rideData.price)
            viewBinding?.tvVatValue?.text =
                getString(R.string.price_with_symbol, rideData.tax)
            viewBinding?.tvTotalValue?.text =
                getString(R.string.price_with_symbol, rideData.chargedPrice)

            // Chooses which payment block is visible; this runs only when ride data exists.
            paymentUIOperation()
        } ?: run {
            dismissAllowingStateLoss()
        }
        // The OK listener is set even when the dialog has just dismissed itself for lack of data.
        initListener()

        // The ride id becomes the text "null" when no model exists. The phone number is sent only
        // as its MD5 hash.
        val param =
            hashMapOf(
                "type" to LogTypes.VIEW.name,
                "event" to EventTypes.RIDE_SUMMARY_OPEN.name,
                "rideId" to endRideData?.rideId.toString(),
                "firebaseId" to CommonLocalData.getInstance().fullPhoneNumber?.toMd5().toString(),
            )
        Utils.logEvent(context, param, EventTypes.RIDE_SUMMARY_OPEN)
        viewBinding?.btnOk?.text = PoKeys.martiSuperMemberOk.value
    }

    private fun initListener() {
        // A tap first logs the continue event and then dismisses, which in turn triggers onDismiss
        // and the close listener.
        viewBinding?.btnOk?.setOnClickListener {
            Utils.logEvent(context, EventTypes.RIDE_SUMMARY_CONTINUE)
            dismissAllowingStateLoss()
        }
    }

    private fun paymentUIOperation() {
        // A null payment type leaves both payment frames as the layout defines them.
        endRideData?.paymentType?.let { paymentType ->
            when (paymentType) {
                IS_TR -> {
                    // Payment type 1 shows a fixed card label with no digits.
                    updateCreditCardUI("İstanbulkart", "")
                }

                WALLET_PAYMENT_RIDE -> {
                    updateWalletUI()
                }

                MARTI_PASS_VEHICLE -> {
                    updateMartiPassUi()
                }

                else -> {
                    // Any type other than 1, 2 or 3 is treated as a saved card and shows the
                    // cardholder name and last four digits.
                    updateCreditCardUI(endRideData?.nameOnCard, endRideData?.lastFourDigits)
                }
            }
        }
    }

    private fun updateMartiPassUi() {
        viewBinding?.apply {
            // For a pass ride, the balance text field holds the remaining ride count instead of
            // money; the larger text size and the hidden wallet amount only apply when a count
            // exists.
            endRideData?.remainingSubscriptionRideCount?.let {
                walletCurrentBalance.text =
                    PoKeys.martiSuperMemberRideCount.withArgs(
                        it.toString(),
                    )
                walletCurrentBalance.textSize = 16f
                walletBalance.gone()
            }
            currentBalanceText.text = PoKeys.martiSuperMemberRemainingRides.value
            paymentMethodFrame.gone()
            martiWalletFrame.visible()
            walletText.text = PoKeys.martiSuperMember.value
            walletIcon.setImageResource(R.drawable.ic_menu_martipass)
        }
    }

    private fun updateCreditCardUI(
        creditCardId: String?,
        lastFourDigits: String?,
    ) {
        viewBinding?.apply {
            paymentMethodFrame?.visibility = View.VISIBLE
            martiWalletFrame?.visibility = View.GONE
            tvCreditCardId?.text = creditCardId
            tvCreditCardNumber?.text = lastFourDigits
        }
    }

    private fun updateWalletUI() {
        viewBinding?.apply {
            walletBalance?.visibility = View.VISIBLE
            currentBalanceLayout?.visibility = View.VISIBLE
            paymentMethodFrame?.visibility = View.GONE
            martiWalletFrame?.visibility = View.VISIBLE
            // Here the wallet amount shows the charged price of the ride; the balance itself is
            // filled in by onGetWalletBalance.
            walletBalance?.text = getString(R.string.price_with_symbol, endRideData?.chargedPrice)
        }
    }

    /**
     * Returns this so it can be chained after newInstance.
     */
    fun setCloseListener(closeListener: CloseListener?): EndRideInfoDialogFragment {
        this.closeListener = closeListener
        return this
    }

    /**
     * Runs on every dismissal, including the automatic one when no ride data was given.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // On dismissing the dialog, call the close listener if required
        closeListener?.onClose()
    }

    override fun onError(errMsg: String) {
        hideLoadingDialog()
        // An empty message only hides the loader without showing an alert.
        if (errMsg.isNotEmpty()) {
            showAlert(errMsg, true)
        }
    }

    override fun onGetWalletBalance(walletBalanceModel: WalletBalanceModel) {
        hideLoadingDialog()
        // Skipped for pass rides so the remaining-ride count written by updateMartiPassUi stays in
        // that field.
        if (endRideData?.paymentType != MARTI_PASS_VEHICLE) {
            viewBinding?.walletCurrentBalance?.text =
                getString(R.string.price_with_symbol, walletBalanceModel.walletBalance)
        }
    }

    /**
     * Payment types and vehicle ids are separate sets of numbers, so 3 means a pass payment in one
     * and a moped in the other.
     */
    companion object {
        private const val IS_TR = 1
        private const val WALLET_PAYMENT_RIDE = 2
        private const val MARTI_PASS_VEHICLE = 3
        private const val VEHICLE_ID_MOPED = 3
        private const val VEHICLE_ID_SCOOTER = 1
        private const val VEHICLE_ID_MOBILET = 4
        fun newInstance(model: EndRideModel?): EndRideInfoDialogFragment {
            val args = Bundle()
            val fragment = EndRideInfoDialogFragment()
            fragment.endRideData = model
            fragment.arguments = args
            return fragment
        }
    }
}
