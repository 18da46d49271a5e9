package com.bridatix.dispatch

import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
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
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.resource.R
import com.bridatix.util.manipulateVehicleTypeForCourier
import com.bridatix.util.setVehicleType
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DispatchFR : Hilt_DispatchFR<FragmentDispatchBinding, DispatchVM>(), ParentToChildInterface {

    /**
     * This must be assigned before bindMainContent runs. Reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var poKeyStrategy: PoKeyStrategy

    /**
     * Fills all the booking-detail views on the dispatch screen. The title shows the
     * driver-waiting state, otherwise the persisted ETA of the booking if there is one,
     * otherwise the match duration.
     */
    private fun FragmentDispatchBinding.bindMainContent(
        model: BookingModel,
        fr: DispatchFR,
    ) {
        // Localized PoKey titles
        chatIbanContainer.matchCodeContainer.tvMatch.setText(poKeyStrategy.dispatchMatchCodeTitle)
        chatIbanContainer.chatContainer.messageTextView.setText(poKeyStrategy.chatPlaceholder)

        // Share-location is hidden while the driver is on another trip
        model.driver?.isInTrip?.let { onTheWayDriver ->
            ivShareLocation.visibleIf(!onTheWayDriver)
        }

        // Driver-on-the-way banner visibility + PoKey strings
        model.driver?.isInTrip?.let { isDriverInTrip ->
            tvSafety.visibleIf(!isDriverInTrip)
            driverHasTripBanner.root.visibleIf(isDriverInTrip)
            driverHasTripBanner.tvRiderOnTheWayText.setText(poKeyStrategy.onTheWayTitle)
            driverHasTripBanner.tvRiderOnTheWayDesc.setText(poKeyStrategy.onTheWayDescription)
        }

        // Arrival title, or the driver-waiting state (also for booking status 8)
        tvTitle.setText(
            if (fr.viewModel.driverWaitingForPickUpState.value == true
                || model.status == 8
            ) {
                poKeyStrategy.driverWaitingState()
            } else {
                // An ETA stored for this booking id takes precedence over model.matchDuration. The
                // match duration is only used when nothing was persisted. A null matchDuration
                // would reach the title as the text "null".
                val persistedEta = fr.viewModel.getPersistedYolbilBookingEta(model.id)
                if (persistedEta != null) {
                    // Persisted ETA of this booking
                    poKeyStrategy.getArrivalTimeTitle(persistedEta)
                } else {
                    // Fall back to the match duration
                    poKeyStrategy.getArrivalTimeTitle(model.matchDuration.toString())
                }
            }
        )

        // Cancel-booking button icon and title
        cancelBookingContainer.ivStart.setSafeDrawable(R.drawable.ic_cancel_ride)
        cancelBookingContainer.tvTitle.setText(poKeyStrategy.cancelSearchButton)

        // Support button title depends on whether the chatbot is active
        supportContainer.tvTitle.setText(
            if (fr.viewModel.isChatBotActive) {
                PoKeys.get<CharSequence>(PoKeyProperties.chatbotButtonName)
            } else {
                PoKeys.get<CharSequence>(PoKeyProperties.bookingSupportButtonTitle)
            }
        )

        // Transfer notes visibility; the more section gets a larger bottom margin when they are shown
        val isTransfer = model.transfer?.isTransfer == true
        transferNotesContainer.root.visibleIf(isTransfer)
        (llMoreSection.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
            bottomMargin = mainContainer.resources.getDimensionPixelSize(
                if (isTransfer) R.dimen.other_100dp else R.dimen.other_60dp
            )
            // Assigning the params back applies the changed margin. The resource shown depends on
            // isTransfer on every bind.
            llMoreSection.layoutParams = this
        }
        if (isTransfer) {
            transferNotesContainer.tvTitle.setText(
                PoKeys.get<CharSequence>(PoKeyProperties.searchDriverTransferTitle)
            )
            transferNotesContainer.ivStart.setSafeDrawable(R.drawable.ic_transfer_notes)
            transferNotesContainer.root.setSafeOnClickListener {
                // Prefers the transfer id, then the booking id. The sheet receives -1 only when
                // both are null.
                fr.navigateTo(
                    DispatchFRDirections.actionGlobalTransferNotesBottomSheetFR(
                        model.transfer?.transferId ?: model.id ?: -1,
                        model.transfer?.transferNotes,
                        true
                    )
                )
            }
        }


        // A missing score leaves the star text empty rather than hiding the view.
        chatIbanContainer.nameContainer.tvStar.text =
            model.driver?.score?.formatScore() ?: ""

        val driverName = model.driver?.name
        val driverSurname = model.driver?.surname

        if (driverName.isNullOrBlank() || driverSurname.isNullOrBlank()) {
            chatIbanContainer.nameContainer.tvDriverName.gone()
        } else {
            val name = model.driver?.displayName

            val property = fr.viewModel.showDriverName()
            if (property.not() || name.isNullOrBlank()) {
                chatIbanContainer.nameContainer.tvDriverName.text =
                    buildString {
                        append(driverName?.firstOrNull()?.uppercaseChar() ?: "")
                        append(".")
                        append(driverSurname?.firstOrNull()?.uppercaseChar() ?: "")
                        append(".")
                    }
            } else {
                chatIbanContainer.nameContainer.tvDriverName.text = name
            }
            chatIbanContainer.nameContainer.tvDriverName.visible()
        }

        chatIbanContainer.nameContainer.favoriteDriverBadge.visibleIf(
            model.favoriteDriver == true
        )
        chatIbanContainer.nameContainer.tvFavoriteDriver.setText(
            PoKeys.get<CharSequence>(PoKeyProperties.dispatchFavDriverLabel)
        )

        // Either the vehicle object or the booking's vehicleType id can mark the trip as a
        // transfer.
        if (model.vehicle?.type == TripVehicleTypes.TRANSFER
            || model.vehicleType == TripVehicleTypes.TRANSFER.id
        ) {
            chatIbanContainer.nameContainer.tvVehicleType.setText(
                PoKeys.get<CharSequence>(PoKeyProperties.transferVehicleName)
            )
        } else {
            // A null vehicleType is looked up as id 0. If fromId finds nothing, or the courier
            // mapping returns null, setVehicleType receives null.
            val vehicleId = TripVehicleTypes.fromId(model.vehicleType ?: 0)
                ?.let { manipulateVehicleTypeForCourier(it, model.isPackage)?.id }

            chatIbanContainer.nameContainer.tvVehicleType.setVehicleType(vehicleId)
        }
        val vehicleModel = chatIbanContainer.nameContainer.tvVehicleName
        if (fr.viewModel.showDriverVehicleModel()) {
            val brand = model.vehicle?.brand
            val vModel = model.vehicle?.model
            val color = model.vehicle?.color
            // The vehicle line is shown only when brand, model and colour are all non-blank.
            // Otherwise it is hidden rather than partly filled.
            if (brand.isNullOrBlank() || vModel.isNullOrBlank() || color.isNullOrBlank()) {
                vehicleModel.gone()
            } else {
                chatIbanContainer.nameContainer.tvVehicleName.text = "$brand $vModel $color"
                vehicleModel.visible()
            }
        } else {
            vehicleModel.gone()
        }

        val container = chatIbanContainer.nameContainer.llPlate
        if (fr.viewModel.showDriverPlateNumber()) {
            if (model.vehicle?.plate.isNullOrBlank()) {
                container.gone()
            } else {
                chatIbanContainer.nameContainer.tvPlate.text = model.vehicle?.plate
                container.visible()
            }
        } else {
            container.gone()
        }

        val selfie = model.driver?.selfie
        if (fr.viewModel.showDriverPhoto() && !selfie.isNullOrBlank()) {
            chatIbanContainer.nameContainer.driverPhoto.visible()
            fr.viewModel.glideProvider.setCircleCrop().load(
                selfie, chatIbanContainer.nameContainer.driverPhoto,
            )
            // The hard cast requires llDriverInfo to sit directly in a ConstraintLayout. Any other
            // parent throws ClassCastException.
            val params =
                chatIbanContainer.nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
            params.marginStart =
                fr.resources.getDimensionPixelSize(R.dimen.spacing_2)
            chatIbanContainer.nameContainer.llDriverInfo.layoutParams = params
        } else {
            chatIbanContainer.nameContainer.driverPhoto.gone()
            val params =
                chatIbanContainer.nameContainer.llDriverInfo.layoutParams as ConstraintLayout.LayoutParams
            // The margin is reset explicitly so a rebind without a photo drops the spacing added
            // by an earlier bind that had one.
            params.marginStart = 0
            chatIbanContainer.nameContainer.llDriverInfo.layoutParams = params
        }

        // Badges are fetched only for a booking with an id. The driver uuid may still be null.
        model.id?.let { bookingId ->
            fr.viewModel.fetchDriverBadges(
                bookingId,
                model.driver?.uuid
            )
        }

        val matchCode = model.code.orEmpty()
        // Each of the four boxes shows one character of the code. A code "12" shows 1, 2, -, -.
        // Characters past the fourth are not shown, and a null code shows four dashes.
        chatIbanContainer.matchCodeContainer.code1.tvCode.text =
            matchCode.getOrNull(0)?.toString() ?: "-"
        chatIbanContainer.matchCodeContainer.code2.tvCode.text =
            matchCode.getOrNull(1)?.toString() ?: "-"
        chatIbanContainer.matchCodeContainer.code3.tvCode.text =
            matchCode.getOrNull(2)?.toString() ?: "-"
        chatIbanContainer.matchCodeContainer.code4.tvCode.text =
            matchCode.getOrNull(3)?.toString() ?: "-"
        fr.configureMatchCodeAccessibility(matchCode)
        chatIbanContainer.root.visible()

        if (model.campaign != null){
            // A campaign without a name still shows the discount layout, with empty text.
            layoutDiscount.tvTitleText.text = model.campaign?.campaignName ?: ""
            layoutDiscount.root.visible()
        }else{
            layoutDiscount.root.gone()
        }

        fr.navigateCardScreen(model)
        fr.setPaymentMethodUi(model)
    }
}
