package com.bridatix.reservation

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.navArgs
import com.bridatix.base.basepackage.domain.entitiy.model.CardListModel
import com.bridatix.base.basepackage.domain.entitiy.type.MartiVehicleTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentTypes
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.setScooterBatteryIcon
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentReservationStartBinding
import com.bridatix.payment.utils.setPayment
import dagger.hilt.android.AndroidEntryPoint

/**
 * The running reservation in the ride-flow sheet: the held vehicle, the time since the
 * reservation started, the payment method and the cancel button. Ending the reservation hands
 * the result to RiderMainFR ("navResPaymentPreview"), which opens the payment preview.
 */
@AndroidEntryPoint
class ReservationStartFR :
    Hilt_ReservationStartFR<FragmentReservationStartBinding, ReservationStartVM>() {

    private val args by navArgs<ReservationStartFRArgs>()

    override fun initView() {
        val model = args.argsModel
        val vehicle = model.clusterItem
        val code = model.argsModel ?: vehicle.code.orEmpty()
        viewModel.selectedVehicleCode = code
        viewModel.currentVehicleType = vehicle.vehicleType
        viewModel.setSelectedPaymentType(model.selectedType)
        viewBindingScope { binding -> with(binding) {
            btnReserve.btnCancel.text = PoKeys.get(PoKeyProperties.micromobilityCancelReservationButtonTitle)
            llBtnStartRideVariant.visibleIf(viewModel.isScooterCardCtaVariant())
        } }
        setVehicleInfo(vehicle.batteryPercentage)
        loadPayment(model.selectedType)
        viewModel.getVehicleImage(code)
        viewModel.getVehicleDetails(code)
        viewModel.startDurationTimer(model.duration) { time ->
            viewBindingScope { binding -> with(binding) { tvTime.text = time } }
        }
        viewModel.startRepeatingVehicleReservationCall()
    }

    override fun initListeners() {
        viewBindingScope { binding -> with(binding) {
            btnReserve.btnRootView.setSafeOnClickListener {
                viewModel.endReservation(reservationCardId(), System.currentTimeMillis() - args.argsModel.duration)
            }
            paymentLayout.root.setOnClickListener {
                childToParentInterface?.getChildResult("actionPayment", bundleOf())
            }
            llBtnStartRideVariant.setSafeOnClickListener {
                childToParentInterface?.getChildResult("actionStartRide", bundleOf())
            }
        } }
    }

    override fun initObservers() {
        collectFlow(viewModel.vehicleDetailStateFlow) { vehicle ->
            setVehicleInfo(vehicle.batteryPercentage)
        }
        collectFlow(viewModel.vehicleImageStateFlow) { image ->
            if (image.hasPhoto == true && image.photo != null) {
                viewModel.getImage(image.photo, binding.ivVehicle)
            } else {
                binding.ivVehicle.setImageResource(
                    when (viewModel.currentVehicleType) {
                        MartiVehicleTypes.MOBILET, MartiVehicleTypes.EBIKE -> com.bridatix.resource.R.drawable.mobiletmap
                        MartiVehicleTypes.SCOOTER -> com.bridatix.resource.R.drawable.scootermap
                        else -> com.bridatix.resource.R.drawable.mopedmap
                    },
                )
            }
        }
        collectFlow(viewModel.getDefaultPaymentDetail) {
            it.getContentIfNotHandled()?.let { card -> binding.paymentLayout.setPayment(card) }
        }
        collectFlow(viewModel.getWalletBalance) {
            it.getContentIfNotHandled()?.let { wallet ->
                binding.paymentLayout.setPayment(
                    CardListModel(
                        id = WALLET_ID,
                        nameOnCard = PoKeys.get(PoKeyProperties.paymentOptionsWallet),
                        type = PaymentMethodTypes.CASH,
                        balance = wallet.walletBalance.toString(),
                    ),
                )
            }
        }
        collectFlow(viewModel.endReservationStateFlow) { result ->
            result?.let {
                viewModel.stopDurationTimer()
                viewModel.stopRepeatingVehicleReservationCall()
                // Handed on once: the flow keeps its value, and the view built again on the way
                // back from the price would open the price again.
                viewModel._endReservationStateFlow.value = null
                childToParentInterface?.getChildResult("navResPaymentPreview", bundleOf("resEndData" to it))
            }
        }
        collectFlow(viewModel.customerHasRideStateFlow) { hasRide ->
            // The reservation ended on the server side (expired or cancelled elsewhere).
            if (hasRide != null && !hasRide.hasReservation && !hasRide.hasRide) {
                childToParentInterface?.getChildResult("goToMainPage", bundleOf())
            }
        }
    }

    override fun getParentResult(key: String, data: Bundle) {
        if (key == "selectedType") {
            val type = data.getSerializable("paymentType") as? PaymentTypes ?: return
            viewModel.setSelectedPaymentType(type)
            loadPayment(type)
        }
    }

    override fun onDestroyView() {
        viewModel.stopDurationTimer()
        viewModel.stopRepeatingVehicleReservationCall()
        super.onDestroyView()
    }

    private fun loadPayment(type: PaymentTypes) {
        if (type == PaymentTypes.CREDIT_CARD) {
            viewModel.getDefaultPaymentDetail()
        } else {
            viewModel.fetchWalletBalance()
        }
    }

    private fun setVehicleInfo(batteryPercentage: Int?) {
        viewBindingScope { binding -> with(binding) {
            vehicleInfoLayout.tvCharge.text = "% ${batteryPercentage ?: 0}"
            batteryPercentage?.let { vehicleInfoLayout.tvCharge.setScooterBatteryIcon(it) }
        } }
    }

    /**
     * The default card's id for a card payment, otherwise the wallet id, as ReservationVM sends it.
     */
    private fun reservationCardId(): Int =
        if (viewModel.selectedPaymentType.value == PaymentTypes.CREDIT_CARD) {
            viewModel.getDefaultPaymentDetail.value.peekContent()?.id ?: CARD_ID_EMPTY
        } else {
            WALLET_ID
        }

    private companion object {
        const val WALLET_ID = -2
        const val CARD_ID_EMPTY = -1
    }
}
