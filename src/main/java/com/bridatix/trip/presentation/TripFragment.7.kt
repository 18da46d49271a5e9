package com.bridatix.trip.presentation

import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Build
import android.view.View
import androidx.core.net.toUri
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.BookingPaymentCardInfoModel
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.ScreenshotUtils
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.getPopBackBundleOnce
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentTripBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.payment.paymentmethod.domain.entity.PaymentMethodArgsModel
import com.bridatix.trip.presentation.sharetrip.ShareTripStatusArgsModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import java.util.Locale

@AndroidEntryPoint
class TripFragment : BaseFragment<FragmentTripBinding, TripVM>(), ParentToChildInterface {

    private var locationCollectorsJob: Job? = null

    private fun navigateDialogPaymentMethod() {
        getParentResultExt("paymentFailTrip") {
            // A null bundle is ignored, and the payment method screen opens only when "result_key"
            // is true.
            val bundle = it ?: return@getParentResultExt
            if (bundle.getBoolean("result_key")) {
                val tripInfo = viewModel.tripInfoFlow.value?.peekContent()
                val paymentTypeInteger =
                    tripInfo?.bookingPaymentInfo?.type ?: PaymentMethodTypes.CREDIT_CARD.type
                val isCashPayment =
                    paymentTypeInteger == PaymentMethodTypes.CASH.type
                // The campaign name fills exactly one field: codeCamp for cash, codeFree
                // otherwise. The other field gets an empty string.
                val arg = PaymentMethodArgsModel(
                    description = "isCameFromBookingOrTrip",
                    showPaymentMethodType = true,
                    vehicleType = tripInfo?.vehicle?.type,
                    shouldShowCodeBanner = tripInfo?.campaign != null && tripInfo.isFraud != true,
                    codeCamp = if (isCashPayment) tripInfo?.campaign?.campaignName
                        .orEmpty() else "",
                    codeFree = if (isCashPayment) "" else tripInfo?.campaign?.campaignName
                        .orEmpty(),
                    paymentTypeInteger = paymentTypeInteger
                )

                val actionValue =
                    TripFragmentDirections.actionGlobalPaymentMethodFR(
                        args = arg
                    )
                this@TripFragment.findNavController().navigate(actionValue)
            }
        }
    }
    private fun showFraudPopUp() {
        // Skips the popup when it has already been shown.
        if (!viewModel.fraudStatus) {
            val navValue = TripFragmentDirections.actionGlobalDynamicDialogFR(
                DynamicDialogsArgsModel(
                    null,
                    false,
                    description = PoKeys.get(PoKeyProperties.fraudDisclaimerText),
                    confirmTitle = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                    cancelTitle = null,
                    isDismissable = true,
                    isCloseVisible = false,
                    confirmVisible = true,
                    cancelVisible = true,
                    tag = ""
                )
            )

            this@TripFragment.findNavController().navigate(navValue)
            // The flag is set only after navigate() returns, so the disclaimer opens at most once
            // while this view model lives.
            viewModel.fraudStatus = true
        }
    }

    private fun navigateShareTripStatus() {
        // No listener is set when the binding is unavailable.
        bindingOrNull?.shareTripContainer?.root?.setOnClickListener {
            trackShareTripStatusClicked()
            val navArgs = TripFragmentDirections.actionGlobalShareTripStatusBS(
                ShareTripStatusArgsModel(false, viewModel.alreadySharedIds.value.toList())
            )
            this@TripFragment.safeNavigate(navArgs)
        }
    }

    private fun trackShareTripStatusClicked() {
        val tripInfo = viewModel.tripInfoFlow.value?.peekContent()

        val eventProperties = buildMap<String, Any> {
            tripInfo?.let { trip ->
                trip.vehicle?.type?.let { vehicleType ->
                    put(PropertyName.VEHICLE_TYPE.toString(), vehicleType.name)
                }

                // Rounds the score to two decimals, e.g. 4.567 becomes "4.57" and then 4.57f.
                // Locale.US keeps the decimal point a dot, so toFloat() can parse it under any
                // device locale.
                trip.driver?.score?.let { averageScore ->
                    put(
                        PropertyName.DRIVER_SCORE.toString(),
                        String.format(Locale.US, "%.2f", averageScore)
                            .toFloat()
                    )
                }
            }
        }

        viewModel.trackEvent(EventTypesNew.TRUSTED_CONTACTS_SHARE_LOCATION_BUTTON_CLICKED, eventProperties)
    }

    private fun navigateSupport() {
        binding.supportContainer.root.visibleIf(viewModel.isSupportCenterActiveForPassenger || viewModel.isChatBotActive)
        binding.supportContainer.ivStart.setSafeDrawable(
            if (viewModel.isChatBotActive) {
                com.bridatix.resource.R.drawable.ic_chatbot_trip_dispatch
            } else {
                com.bridatix.resource.R.drawable.ic_support
            }
        )
        binding.supportContainer.root.setOnClickListener {
            // The chatbot takes precedence over the support center. The early return keeps the
            // support sheet from opening as well.
            if (viewModel.isChatBotActive) {
                navigateTo(TripFragmentDirections.actionGlobalChatbotFr(args = ChatBotArgs(ChatBotNavigateType.TRIP)))
               return@setOnClickListener
            }
            // Clears the contact phone flag before showing support, in that order.
            lifecycleScope.launch {
                viewModel._contactPhoneMutableStateFlow.emit(false)
                viewModel.isSupportVisible.emit(
                    true
                )
            }
        }
    }

    private fun callDriver(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_CALL).apply {
            data = "tel:$phoneNumber".toUri()
        }
        // When no app can handle the tel: intent, the tap does nothing.
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
        }
    }

    override fun onResume() {
        super.onResume()
        // Payment confirmation is offered only while the trip has no completion result. The
        // popped-back value is read at most once.
        if (viewModel.completeTrip.value == null) {
            getPopBackBundleOnce("openPaymentConfirm", Int::class.java) {
                        open -> navigatePaymentConfirm(open)
            }
        }
    }

    override fun onStart() {
        super.onStart()

        viewModelScope {
            launch {
                // A closed chat channel hides both the chat row and the security layout, and an
                // open one shows them.
                viewModel.isChatChannelClosed.collect { isClosed ->
                    binding.chatIbanContainer.chatContainer.root.visibleIf(!isClosed)
                    binding.layoutSecurity.root.visibleIf(!isClosed)
                }
            }
        }
    }

    private fun removeCurrentLocationPolyline() {
        childToParentInterface?.onRemovePolyline()
        childToParentInterface?.onStartEndRouteMarkerInfoRemove()
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            chatIbanContainer.chatContainer.callImageView.accessibility {
                describe(PoKeys.get(PoKeyProperties.chatCallDriverButtonTitle1))
            }
            ivLocate.accessibility { decorative() }
        }
    }

    private fun configurePaymentCardAccessibility(
        isCash: Boolean,
        cardDetail: BookingPaymentCardInfoModel?,
        price: String,
        discountedPrice: Int?
    ) {
        // Skips building the description when accessibility is off.
        if (!accessibilityEnabled()) return

        viewBindingScope {
            with(this@TripFragment.binding.layoutCard) {
                val paymentLabel = if (isCash) {
                    PoKeys.get(PoKeyProperties.paymentOptionsCash)
                } else {
                    "${cardDetail?.cardLabel.orEmpty()} ${cardDetail?.cardNumber.orEmpty()}"
                }

                // With a discount, this reads as the discount text with the original price, then
                // the total text with "₺" plus the discounted amount. Without one, only the total
                // text with price is used.
                val priceContent = buildString {
                    discountedPrice?.let {
                        append(
                            String.format(
                                PoKeys.get(PoKeyProperties.accessibilityDiscountAmountText),
                                price
                            )
                        )
                        append(", ")
                        append(String.format(PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText), "₺$it"))
                    } ?: append(String.format(PoKeys.get(PoKeyProperties.accessibilityTripTotalAmountText), price))
                }

                val formattedContentDescriptionText = String.format(
                    PoKeys.get(PoKeyProperties.accessibilityPaymentType),
                    "$paymentLabel, $priceContent"
                )

                // The whole card is announced as one button, so its child views are marked
                // decorative to avoid reading them twice.
                root.accessibility { asButton(formattedContentDescriptionText) }
                tvDiscountedPrice.accessibility { decorative() }
                ivCardIcon.accessibility { decorative() }
                tvCardName.accessibility { decorative() }
                tvCardNumber.accessibility { decorative() }
                tvPrice.accessibility { decorative() }
                // The arrow is marked decorative only while it is visible.
                if (ivArrowRight.visibility == View.VISIBLE) {
                    ivArrowRight.accessibility { decorative() }
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroyView() {
        // The job is cancelled and cleared before super, so a recreated view starts with no
        // collectors.
        locationCollectorsJob?.cancel()
        locationCollectorsJob = null
        super.onDestroyView()
    }

    private fun startScreenshotDetection() {
        // Screenshot detection runs only on Android 14 (API 34) and newer.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return
        ScreenshotUtils.observeScreenShotDetection(requireActivity(), viewLifecycleOwner) {
            // The callback can arrive after the view is gone or while the fragment is stopped.
            // Those calls are ignored.
            if (isAdded && view != null && lifecycle.currentState >= Lifecycle.State.STARTED) {
                // Keeps the security sheet from opening again while it is already showing.
                if (isCurrentDialogVisible(com.bridatix.login.R.id.securityCenterBottomSheetDialog)) return@observeScreenShotDetection
                showSecurityScreen()
            }
        }
    }
}
