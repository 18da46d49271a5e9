package com.bridatix.trip.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import androidx.navigation.fragment.findNavController
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentInfoModel
import com.bridatix.base.utils.StaticUrls
import com.bridatix.base.utils.extensions.copyToClipBoard
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.dispatch.DispatchFRDirections
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeyStrategy
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.menu.trustedcontacts.domain.entity.TrustedContactItem
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.trip.domain.PaymentConfirmArgsModel
import com.bridatix.trip.domain.SecurityCenterArgsModel
import com.bridatix.trip.presentation.banner.TripBannerState
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TripFragment : BaseOverlayFR<FragmentTripBinding, TripVM>(), ParentToChildInterface {

    private val triggerPoint = ""
    private lateinit var poKeyStrategy: PoKeyStrategy

    private fun securityNavigate() {
        binding.tvSafety.setSafeOnClickListener {
            viewModel.trackEvent(
                eventName = EventTypesNew.TAG_SAFETY_BUTTON_CLICKED,
                properties = mapOf(
                    PropertyName.TRIGGER_POINT.toString() to triggerPoint,
                )
            )
            // Trip info may be absent; vehicle type and driver rating are then passed as null.
            val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
            val model = SecurityCenterArgsModel(
                businessType = argsModel.businessType,
                featureSource = "Trip",
                actionType = "Clicked",
                vehicleType = tripInfo?.vehicle?.type?.id,
                driverRating = tripInfo?.driver?.score,
                intervalMinutes = resolveTripProgressMinutes(),
            )
            safeNavigate(
                TripFragmentDirections.actionGlobalSecurityCenterBottomSheetDialog(
                    args = model,
                )
            )
        }
    }

    private fun copyIban() {
        binding.chatIbanContainer.ibanCopyContainer.root.setOnClickListener {
            // With no trip info or IBAN, an empty string is copied and the toast still shows.
            requireContext().copyToClipBoard(viewModel.tripInfoFlow.value?.peekContent()?.iban.orEmpty())
            showCustomToast(PoKeys.get(PoKeyProperties.tripCopyIbanToastMessage))
        }
    }

    private fun chatClick() {
        binding.chatIbanContainer.chatContainer.messageContainer.setOnClickListener {
            safeExecuteOnDestination(
                currentDestinationId = R.id.tripFragment,
            ) {
                safeNavigate(
                    navDirections = TripFragmentDirections.actionTripFragmentToChatFR(
                        chatArgs = ChatArgsModel(
                            businessType = argsModel.businessType,
                            driverName = viewModel.tripInfoFlow.value?.peekContent()?.driver?.displayName,
                            isToros = argsModel.isToros,
                        )
                    )
                )
            }
        }
    }

    private fun callCourierClick() {
        viewBindingScope {
            // Same action as the call icon in the chat container; both start a call through the
            // view model.
            callCourierContainer.root.setOnClickListener {
                viewModel.createCall()
            }
        }
    }

    private fun setupCallCourierLayout() {
        viewBindingScope {
            callCourierContainer.messageTextView.text = PoKeys.get(PoKeyProperties.chatCallCourierButtonTitle)
        }
    }

    private fun createCallClickListener() {
        binding.chatIbanContainer.chatContainer.callImageView.setOnClickListener {
            viewModel.createCall()
        }
    }

    private fun setSafetyBannerClickListener() {
        // Safe calls skip setting these listeners when the binding is not available.
        bindingOrNull?.chatIbanContainer?.safetyBanner?.root?.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.TAG_SHARE_YOUR_NIGHT_TRIP_CLICKED)
            val model = SecurityCenterArgsModel(
                businessType = argsModel.businessType,
            )
            safeNavigate(
                TripFragmentDirections.actionGlobalSecurityCenterBottomSheetDialog(
                    args = model,
                )
            )
        }
        bindingOrNull?.chatIbanContainer?.allTimeSafetyBanner?.root?.setOnClickListener {
            viewModel.trackEvent(EventTypesNew.TAG_SHARE_YOUR_TRIP_CLICKED)
            viewModel.shareMyLocation()
        }

        bindingOrNull?.chatIbanContainer?.shareTripContactsBanner?.btnShare?.setOnClickListener {
            // Taps are ignored unless the banner is in the pre-share state, since the eligible
            // contacts are read from that state.
            val preShare = viewModel.bannerState.value as? TripBannerState.ShareTripPreShare ?: return@setOnClickListener
            // With two or fewer eligible contacts the trip is shared with all of them at once.
            // With more, a sheet opens with eligible contacts preselected and the already-shared
            // ids passed in, so the user picks among them.
            if (preShare.eligibleContacts.size <= 2) {
                viewModel.shareWithAllEligible()
            } else {
                safeNavigate(
                    TripFragmentDirections.actionGlobalShareTripStatusBS(
                        args = ShareTripStatusArgsModel(
                            preSelectEligible = true,
                            selectedContactIds = viewModel.alreadySharedIds.value.toList(),
                        )
                    )
                )
            }
        }
    }

    // Names longer than the limit are cut and end with an ellipsis.
    private fun truncateBannerName(name: String, max: Int = 8): String =
        if (name.length > max) name.take(max) + "…" else name

    /**
     * Two or fewer contacts are named in the header, each cut to 8 characters. For example,
     * "abcdefghij" becomes "abcdefgh…" and two names are joined with ", ". Three or more get a
     * generic header without names.
     */
    private fun postShareHeaderText(contacts: List<TrustedContactItem>): String =
        if (contacts.size <= 2) {
            PoKeys.withArgs(
                "trustedContactsTripHeader1",
                contacts.joinToString(", ") { truncateBannerName(it.name) },
            )
        } else {
            PoKeys.get(PoKeyProperties.trustedContactsTripHeader2)
        }

    /**
     * Same rule as the post-share header: up to two truncated names, otherwise the generic
     * pre-share text.
     */
    private fun preShareHeaderText(contacts: List<TrustedContactItem>): String =
        if (contacts.size <= 2) {
            PoKeys.withArgs(
                "trustedContactsTripHeader1PreText",
                contacts.joinToString(", ") { truncateBannerName(it.name) },
            )
        } else {
            PoKeys.get(PoKeyProperties.trustedContactsTripHeader2PreText)
        }

    private fun renderBanner(state: TripBannerState) {
        viewBindingScope {
            // The three banner roots are read once here so each state branch can toggle all of
            // them.
            val nightRoot = chatIbanContainer.safetyBanner.root
            val allTimeRoot = chatIbanContainer.allTimeSafetyBanner.root
            val shareRoot = chatIbanContainer.shareTripContactsBanner.root

            // Every branch sets all three banner roots, so at most one banner is visible whatever
            // the previous state was.
            when (state) {
                is TripBannerState.Hidden -> {
                    nightRoot.gone()
                    allTimeRoot.gone()
                    shareRoot.gone()
                }
                is TripBannerState.NightSafety -> {
                    nightRoot.visible()
                    allTimeRoot.gone()
                    shareRoot.gone()
                }
                is TripBannerState.AllTimeSafety -> {
                    nightRoot.gone()
                    allTimeRoot.visible()
                    shareRoot.gone()
                }
                is TripBannerState.ShareTripPreShare -> {
                    nightRoot.gone()
                    allTimeRoot.gone()
                    shareRoot.visible()

                    // The pre-share and post-share states reuse one banner view, so the share
                    // button and the success text are switched both ways in each branch.
                    chatIbanContainer.shareTripContactsBanner.btnShare.visible()
                    chatIbanContainer.shareTripContactsBanner.tvSharedSuccess.gone()
                    chatIbanContainer.shareTripContactsBanner.tvShareDescription.text =
                        preShareHeaderText(state.eligibleContacts)

                    chatIbanContainer.shareTripContactsBanner.tvShareLabel.text =
                        PoKeys.get(PoKeyProperties.trustedContactsTripButton)
                }
                is TripBannerState.ShareTripPostShare -> {
                    nightRoot.gone()
                    allTimeRoot.gone()
                    shareRoot.visible()

                    chatIbanContainer.shareTripContactsBanner.btnShare.gone()
                    chatIbanContainer.shareTripContactsBanner.tvSharedSuccess.visible()
                    chatIbanContainer.shareTripContactsBanner.tvShareDescription.text =
                        postShareHeaderText(state.sharedContacts)

                    chatIbanContainer.shareTripContactsBanner.tvSharedLabel.text =
                        PoKeys.get(PoKeyProperties.trustedContactsTripButtonPassive)
                }
            }
        }
    }

    private fun openNativeShareSheet(topicName: String) {
        val passengerFirstName = viewModel.passengerFirstName()
        // The tracking link is built from the topic name and embedded in the localized share text
        // with the passenger's first name.
        val trackUrl = StaticUrls.getShareLocationUrl(topicName)
        val message = poKeyStrategy.shareLocationText(passengerFirstName, trackUrl)

        // A plain-text send intent wrapped in a chooser lets the user pick any app that accepts
        // shared text.
        val sendIntent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_TEXT, message)
        }
        val shareIntent = Intent.createChooser(sendIntent, null)
        // If no activity can handle the chooser, the error is only logged and nothing is shared.
        try {
            startActivity(shareIntent)
        } catch (e: ActivityNotFoundException) {
            e.printStackTrace()
        }
    }

    private fun navigatePaymentConfirm(fare: Int) {
        // Returns early if the payment confirmation is already showing, so a repeated fare update
        // does not stack a second sheet.
        if (isCurrentDialogVisible(R.id.paymentConfirmBottomSheetDialog)) return
        // The driver profile or badge list sheet is popped first, so the payment sheet replaces it
        // instead of opening above it.
        if (
            isCurrentDialogVisible(R.id.driverProfileBottomSheetFR) ||
            isCurrentDialogVisible(R.id.driverBadgeListFR)
        ) {
            navigateBack()
        }
        safeNavigate(
            navDirections = TripFragmentDirections.actionGlobalPaymentConfirmBottomSheetDialog(
                args = PaymentConfirmArgsModel(
                    fare = fare,
                    paymentInfo = viewModel.tripInfoFlow.value?.peekContent()?.bookingPaymentInfo
                        ?: BookingPaymentInfoModel(0, null),
                ),
            ),
        )
    }

    private fun showPaymentFailedDialog() {
        val args = DynamicDialogsArgsModel(
            imageUrl = null,
            freezeScreen = false,
            image = com.bridatix.resource.R.drawable.ic_payment_fail,
            titleText = PoKeys.get(PoKeyProperties.paymentFailedTitle),
            titleColor = com.bridatix.resource.R.color.text_primary,
            descriptionText = PoKeys.get(PoKeyProperties.paymentMethodFailedMessage),
            descriptionTextColor = com.bridatix.resource.R.color.text_primary,
            buttonText = PoKeys.get(PoKeyProperties.bottomSheetSelectAnotherPaymentMethodButtonTitle),
            buttonTextColor = null,
            showCancel = true,
            isOutSideTouchable = false,
            isCancelable = true,
            closeOnAction = true,
            analyticsKey = "paymentFailTrip",
        )
        // The failure event is tracked before the dialog is shown.
        viewModel.trackEvent(
            eventName = EventTypesNew.PAYMENT_FAIL_AMPL,
            properties = mapOf(
                PropertyName.TRIGGER_POINT.toString() to triggerPoint,
            )
        )
        val action = DispatchFRDirections.actionGlobalDynamicDialogFR(args = args)
        findNavController().navigate(action)
    }

}
