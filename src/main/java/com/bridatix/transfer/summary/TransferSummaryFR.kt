package com.bridatix.transfer.summary

import android.os.Bundle
import androidx.activity.addCallback
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.getSavedLanguageFromPrefs
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTransferSummaryBinding
import com.bridatix.menu.activities.domain.entity.RouteAdapterModel
import com.bridatix.menu.activities.presentation.ActivityDetailRouteAdapter
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeArgsModel
import com.bridatix.transfer.pick_up_time.TransferPickUpTimeScreenType
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * The transfer's summary once "let's go" has booked it: the pickup date and time, the route, the cash payment and
 * the passenger note. The pickup time and the note can still be edited, and another transfer can be planned.
 */
class TransferSummaryFR : BaseFragment<FragmentTransferSummaryBinding, TransferSummaryVM>() {

    private val args: TransferSummaryFRArgs by navArgs()

    override fun initView() {
        val summary = args.argsModel.reservationSummaryModel
        viewModel.trackEvent(
            EventTypesNew.TRANSFER_SUMMARY_PAGE_VIEWED,
            mapOf(
                PropertyName.VEHICLE_TYPE.toString() to summary.vehicleType,
                PropertyName.TRIP_AMOUNT.toString() to summary.offerPrice,
            )
        )
        viewBindingScope {
            tvBannerTitle.text = PoKeys.get(PoKeyProperties.transferConfirmationSuccessTitle)
            tvBannerSubtitle.text = PoKeys.get(PoKeyProperties.transferConfirmationSuccessDescription)
            // Edited values take precedence over the nav args (the date as yyyy-MM-dd).
            tvDate.text = (viewModel.editedDate ?: summary.date)?.let(::formatDateToReadable)
            tvHour.text = viewModel.editedTime ?: summary.time
            tvPassengerBox.text = viewModel.editedNote ?: summary.transferNotes.orEmpty()
            // Transfers are paid in cash.
            itemPaymentInfo.tvCardName.text = PoKeys.get(PoKeyProperties.paymentOptionsCash)
            itemPaymentInfo.ivCardIcon.setSafeDrawable(com.bridatix.resource.R.drawable.ic_cash)
            itemPaymentInfo.tvPrice.text = summary.offerPrice?.let { "₺$it" }.orEmpty()
            btnAction.btnApply.text = PoKeys.get(PoKeyProperties.transferConfirmationCreateAnotherButton)
        }
        initRouteAdapter()
    }

    override fun initListeners() {
        // Back and the close icon leave the finished flow for the main screen.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            clearBackStackAndNavigate(TransferSummaryFRDirections.actionGlobalMainFr())
        }
        viewBindingScope {
            icClose.setOnClickListener {
                clearBackStackAndNavigate(TransferSummaryFRDirections.actionGlobalMainFr())
            }

            itemTripInfoDetail.setOnClickListener {
                val summary = args.argsModel.reservationSummaryModel
                safeNavigate(
                    TransferSummaryFRDirections.actionGlobalTransferPickUpTime(
                        TransferPickUpTimeArgsModel(
                            screenType = TransferPickUpTimeScreenType.SEND_DATA_BACK,
                            defaultTime = viewModel.editedTime ?: summary.time,
                            defaultDate = viewModel.editedDate ?: summary.date,
                            defaultPassengerNote = viewModel.editedNote ?: summary.transferNotes,
                        )
                    )
                )
            }

            btnAction.root.setOnClickListener {
                safeNavigate(TransferSummaryFRDirections.actionGlobalTransferPlannedTrips(isCameFromTransferSummary = true))
            }
        }

        getPopBackBundleOnce(key = "revisedDate", type = Bundle::class.java) { bundle ->
            viewModel.editTransfer(
                id = args.argsModel.reservationId,
                localIsoDate = bundle.getString("isoDateTime"),
                note = bundle.getString("passengerNote"),
            )
        }
    }

    override fun initObservers() {
        viewModelScope {
            collectFlow(transferEditFlow) { edited ->
                // A config value means the edit was refused; transferEditGenericError shows why.
                if (edited.finalConfigValue != null) return@collectFlow
                val date = edited.transferDate
                val time = edited.transferTime
                if (date != null && time != null) {
                    viewModel.updateEditedDateTime(date, time.take(5))
                    binding.tvDate.text = formatDateToReadable(date)
                    binding.tvHour.text = time.take(5)
                }
                binding.tvPassengerBox.text = viewModel.editedNote.orEmpty()
                showCustomToast(PoKeys.get(PoKeyProperties.reservationPickupUpdatedToastMessage))
            }

            collectFlow(transferEditGenericError) { poKey ->
                val message = PoKeys.get(poKey)
                val config = viewModel.transferEditResponse?.finalConfigValue
                // Only a "%s" placeholder is filled, with the config value the refusal carried.
                val formatted = if (config != null && "%s" in message) message.format(config.toString()) else message
                if (!isCurrentDialogVisible(R.id.dynamicDialogFragmentFR)) showOutOfRangePopUp(formatted.ifEmpty { null })
            }
        }
    }

    private fun showOutOfRangePopUp(message: String?) {
        safeNavigate(
            TransferSummaryFRDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    icon = com.bridatix.resource.R.drawable.ic_reservation_out_of_range,
                    titleTextColor = com.bridatix.resource.R.color.text_primary,
                    descriptionText = message ?: PoKeys.get(PoKeyProperties.reservationOverlapMessage),
                    approveButtonText = PoKeys.get(PoKeyProperties.reservationOverlapButtonText),
                    isApproveClickVisibility = true,
                    isCancelable = true,
                    key = "reservationOutOfRangeMessage",
                )
            )
        )
    }

    private fun initRouteAdapter() {
        val summary = args.argsModel.reservationSummaryModel
        val routeAdapter = ActivityDetailRouteAdapter(onItemClick = { })
        // The route is shown in full inside the page, so it never scrolls by itself.
        binding.rvRoute.layoutManager = object : LinearLayoutManager(requireContext()) {
            override fun canScrollVertically(): Boolean = false
        }
        binding.rvRoute.adapter = routeAdapter
        routeAdapter.submitList(
            listOf(
                RouteAdapterModel(address = summary.pickupPlaceName.orEmpty(), time = ""),
                RouteAdapterModel(address = summary.dropoffPlaceName.orEmpty(), time = ""),
            )
        )
    }

    /** A yyyy-MM-dd date as the weekday, day and month in the app's language. */
    private fun formatDateToReadable(date: String): String =
        LocalDate.parse(date).format(DateTimeFormatter.ofPattern("EEEE d MMM", Locale(getSavedLanguageFromPrefs(requireContext()))))
}
