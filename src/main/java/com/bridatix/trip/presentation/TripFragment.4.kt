package com.bridatix.trip.presentation

import androidx.constraintlayout.widget.ConstraintLayout
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.TripInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.calculateArrivalTime
import com.bridatix.base.utils.extensions.formatScore
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visible
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.resource.R
import com.bridatix.trip.domain.entity.TripAdapterModel
import com.bridatix.util.manipulateVehicleTypeForCourier
import com.bridatix.util.setVehicleType
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
class TripFragment : BaseFragment<FragmentTripBinding, TripVM>(), ParentToChildInterface {

    private lateinit var poKeyStrategy: PoKeyStrategy

    /**
     * Guards the payment confirmation screen so it opens at most once per fragment instance, even
     * though setUi runs again on every trip update.
     */
    private var hasSeenApprovalDialog = AtomicBoolean(false)

    // Fills the trip screen: header title, chat and IBAN container, driver and vehicle
    // details, transfer notes, discount banner and the payment related prompts.
    private fun setUi(
        tripInfoModel: TripInfoModel,
        stops: List<TripAdapterModel>
    ) = with(binding) {
        with(mainContainer) {
            // False when the flow holds no content, there is no driver, or hasBooking is null.
            val hasBooking =
                viewModel.tripInfoFlow.value?.peekContent()
                    ?.takeIf { it.driver != null }
                    ?.driver?.hasBooking == true
            updateChatContainerVisibility(hasBooking)
            // A persisted ETA for this trip takes priority over any ETA computed from stops or
            // trip duration.
            val persistedEta = viewModel.getPersistedYolbilEta(tripInfoModel.id)
            if (persistedEta != null) {
                tvTitle.text = poKeyStrategy.getDeliveryTimeTitle(persistedEta)
            } else {
                // Only stops with isArrived exactly false count as pending, so a null isArrived is
                // skipped. The ETA then comes from that stop's duration, else the trip duration,
                // else an empty string.
                val activeStop = stops.firstOrNull { it.isArrived == false }
                val eta = activeStop?.duration
                    ?.let { calculateArrivalTime(it, tripInfoModel.startDate) }
                    ?: tripInfoModel.duration?.let { calculateArrivalTime(it, tripInfoModel.startDate) }
                    .orEmpty()
                tvTitle.text = poKeyStrategy.getDeliveryTimeTitle(eta)
            }
            with(chatIbanContainer) {
                root.visible()
                chatContainer.messageTextView.text = poKeyStrategy.getChatPlaceholder()
                nameContainer.tvStar.text = tripInfoModel.driver?.score?.formatScore().orEmpty()
                val driverName = tripInfoModel.driver?.name
                val driverSurname = tripInfoModel.driver?.surname
                // The name line is hidden unless both name and surname are non-blank.
                if (driverName.isNullOrBlank() || driverSurname.isNullOrBlank()) {
                    nameContainer.tvDriverName.gone()
                } else {
                    val displayName = tripInfoModel.driver?.displayName
                    val shouldShowFullName =
                        viewModel.showDriverName() && !displayName.isNullOrBlank()

                    // The full display name needs both the view model flag and a non-blank
                    // displayName. Otherwise initials are shown as each first letter uppercased
                    // plus a dot, e.g. "A.B.".
                    nameContainer.tvDriverName.text = if (shouldShowFullName) {
                        tripInfoModel.driver?.displayName
                    } else {
                        val name = tripInfoModel.driver?.name
                        val surname = tripInfoModel.driver?.surname
                        val nameChar = name?.firstOrNull()?.uppercaseChar() ?: ""
                        val surnameChar = surname?.firstOrNull()?.uppercaseChar() ?: ""
                        "$nameChar.$surnameChar."
                    }
                    nameContainer.tvDriverName.visible()
                }
                nameContainer.favoriteDriverBadge.visibleIf(tripInfoModel.favoriteDriver)
                nameContainer.tvFavoriteDriver.text = PoKeys.get(PoKeyProperties.tripFavDriverLabel)
                // The vehicle line appears only when brand, model and color are all non-blank,
                // joined by spaces in that order.
                if (viewModel.showDriverVehicleModel() &&
                    !tripInfoModel.vehicle?.brand.isNullOrBlank() &&
                    !tripInfoModel.vehicle?.model.isNullOrBlank() &&
                    !tripInfoModel.vehicle?.color.isNullOrBlank()
                ) {
                    nameContainer.tvVehicleName.text =
                        "${tripInfoModel.vehicle?.brand} ${tripInfoModel.vehicle?.model} ${tripInfoModel.vehicle?.color}"
                    nameContainer.tvVehicleName.visible()
                } else {
                    nameContainer.tvVehicleName.gone()
                }
                if (viewModel.showDriverPlateNumber() &&
                    !tripInfoModel.vehicle?.plate.isNullOrBlank()
                ) {
                    nameContainer.tvPlate.text = tripInfoModel.vehicle?.plate
                    nameContainer.llPlate.visible()
                } else {
                    nameContainer.llPlate.gone()
                }
                if (viewModel.showDriverPhoto()) {
                    if (!tripInfoModel.driver?.selfie.isNullOrBlank()) {
                        nameContainer.driverPhoto.visible()
                        viewModel.glideProvider
                            .setCircleCrop()
                            .load(tripInfoModel.driver?.selfie, nameContainer.driverPhoto)

                        // The info block gets a start margin only when a photo is shown. Every
                        // other branch resets it to 0 so the text does not keep a gap after the
                        // photo is hidden.
                        val params =
                            nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
                        params.marginStart =
                            resources.getDimensionPixelSize(R.dimen.spacing_2)
                        nameContainer.llDriverInfo.layoutParams = params
                    } else {
                        nameContainer.driverPhoto.gone()
                        val params =
                            nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
                        params.marginStart = 0
                        nameContainer.llDriverInfo.layoutParams = params
                    }
                } else {
                    nameContainer.driverPhoto.gone()
                    val params =
                        nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
                    params.marginStart = 0
                    nameContainer.llDriverInfo.layoutParams = params
                }
                matchCodeContainer.root
                    .visibleIf(getArgsModel().businessType == BusinessType.COURIER)
                if (getArgsModel().businessType == BusinessType.COURIER) {
                    matchCodeContainer.tvMatch.text = PoKeys.get(PoKeyProperties.courierDeliveryCode)
                }
                val hasIban = !tripInfoModel.iban.isNullOrBlank()
                ibanCopyContainer.root.visibleIf(hasIban)
                // The vehicle type is adjusted for courier and package trips before its id is used
                // for the label.
                nameContainer.tvVehicleType.setVehicleType(
                    tripInfoModel.vehicle?.type
                        ?.let { manipulateVehicleTypeForCourier(it, tripInfoModel.isPackage) }?.id
                )
                // Badges are requested only when the trip has an id, and the driver uuid may still
                // be null.
                tripInfoModel.id?.let { tripId ->
                    viewModel.fetchDriverBadges(tripId, tripInfoModel.driver?.uuid)
                }
            }
            viewModel.isTimeToShowSafetyBanner()
            supportContainer.tvTitle.text = if (viewModel.isChatBotActive()) {
                PoKeys.get(PoKeyProperties.chatbotButtonName)
            } else {
                PoKeys.get(PoKeyProperties.bookingSupportButtonTitle)
            }
            shareTripContainer.tvTitle.text =
                PoKeys.get(PoKeyProperties.trustedContactsInTripButton)
            shareTripContainer.ivStart.setSafeDrawable(R.drawable.ic_share_always)
            // Trip sharing requires trusted contacts enabled, the TAG business type and a trip
            // that is not a reservation.
            shareTripContainer.root.visibleIf(
                viewModel.isTrustedContactsEnabled() &&
                        getArgsModel().businessType == BusinessType.TAG &&
                        !tripInfoModel.isReservation
            )
            val isTransfer = tripInfoModel.isTransfer
            with(transferNotesContainer) {
                root.visibleIf(isTransfer)
                if (isTransfer) {
                    tvTitle.text = PoKeys.get(PoKeyProperties.searchDriverTransferTitle)
                    ivStart.setSafeDrawable(R.drawable.ic_comment)
                    root.setSafeOnClickListener {
                        // The notes target id falls back from transferId to the trip id, then to
                        // -1 when both are null.
                        navigateTo(
                            TripFragmentDirections
                                .actionGlobalTransferNotesBottomSheetFR(
                                    tripInfoModel.transfer?.transferId ?: tripInfoModel.id
                                    ?: -1,
                                    tripInfoModel.transfer?.transferNotes,
                                    true
                                )
                        )
                    }
                }
            }
            cancelBookingContainer.ivStart.setSafeDrawable(R.drawable.ic_cancel_ride)
            // Fraud trips never show the discount banner, even when a campaign is present.
            if (tripInfoModel.isFraud == true) {
                layoutDiscount.root.gone()
            } else {
                tripInfoModel.campaign?.let {
                    // A null campaign name shows as empty text while the banner stays visible.
                    layoutDiscount.tvTitleText.text = (it.campaignName ?: "").toString()
                    layoutDiscount.root.visible()
                } ?: layoutDiscount.root.gone()
            }
            setPaymentMethodUi(tripInfoModel)
            navigateCardScreen(tripInfoModel)

            // compareAndSet is the last operand, so the flag is only consumed when status is 6 and
            // no completed trip exists yet. A repeated status 6 update after that never navigates
            // again.
            if (tripInfoModel.status == 6 &&
                (viewModel as TripVM).completeTrip.value == null &&
                hasSeenApprovalDialog.compareAndSet(false, true)
            ) {
                navigatePaymentConfirm(tripInfoModel.currentFare.toInt())
            }
            val noInstruction = tripInfoModel.bookingPaymentInfo?.detail?.isInstruction == false
            if (noInstruction && tripInfoModel.status == 4) {
                // compareAndSet(true, false) consumes the flag, so repeated updates with status 4
                // and no instruction fetch provider info once until the flag is set back to true.
                if ((viewModel as TripVM).isPaymentProviderInfo()
                        .compareAndSet(true, false)
                ) {
                    (viewModel as TripVM).getPaymentProviderInfo()
                }
            }
        }
    }
}
