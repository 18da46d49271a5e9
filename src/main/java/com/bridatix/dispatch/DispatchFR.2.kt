package com.bridatix.dispatch

import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.request.CancelBookingRequest
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.utils.extensions.getPopBackBundleConsume
import com.bridatix.base.utils.extensions.navigateTo
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.visibleIf
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.chatbot.domain.ChatBotArgs
import com.bridatix.chatbot.domain.ChatBotNavigateType
import com.bridatix.login.databinding.FragmentDispatchBinding
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.resource.R
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DispatchFR :
    Hilt_DispatchFR<FragmentDispatchBinding, DispatchVM>(),
    ParentToChildInterface {
    private var selectedReason: String? = null
    /**
     * Zero is sent as the reason index when no reason has been picked.
     */
    private var selectedIndex: Int = 0
    private var selectedKey: String? = null
    private var selectedKeyForAmpl: String? = null

    private fun cancelBookingWithTracking() {
        val eventType = when (getArgsModel().businessType) {
            BusinessType.TAG -> EventTypesNew.TAG_CHANGE_DRIVER_CANCEL_CLICKED
            else -> EventTypesNew.COURIER_CHANGE_DRIVER_BS_NEW_CLICKED
        }
        // This stays empty when there is no fee, so adding it to the property maps below changes
        // nothing.
        val cancellationFee = linkedMapOf<String, Any?>()
        val fee = getViewModel().cancellationFee()
        // fine_amount is recorded only for TAG bookings with a nonzero fee, so courier events
        // always get an empty fee map.
        if (fee != null &&
            fee != 0f &&
            getArgsModel().businessType == BusinessType.TAG
        ) {
            cancellationFee["fine_amount"] = getViewModel().cancellationFeeText()
        }
        getViewModel().trackEvent(eventType, cancellationFee)

        getViewModel().cancelBooking(
            CancelBookingRequest(
                // A missing or non-numeric key is sent as -1
                try {
                    // toInt throws NumberFormatException on non-numeric text, which the catch
                    // turns into -1.
                    selectedKey?.toInt() ?: -1
                } catch (e: Exception) {
                    -1
                },
                selectedIndex,
                selectedReason,

                )
        )

        // The approved event is sent right after cancelBooking is called, and it reuses the same
        // fee map, so TAG clicks and approvals report the same fine_amount.
        when (getArgsModel().businessType) {
            BusinessType.TAG -> {
                getViewModel().trackEvent(
                    EventTypesNew.TAG_CANCEL_BOOKING_APPROVED,
                    mapOf(
                        PropertyName.CANCEL_REASON.toString() to selectedReason,
                        PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                        PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                        PropertyName.DISPATCH_DURATION.toString() to (getViewModel().bookingInfoResponse.value?.matchDuration ?: 0),
                        PropertyName.VARIANT.toString() to getViewModel().showLongDispatchBottomsheet()
                    ) + cancellationFee
                )
            }

            else -> {
                getViewModel().trackEvent(
                    EventTypesNew.COURIER_CANCEL_BOOKING_APPROVED,
                    mapOf(
                        PropertyName.CANCEL_REASON.toString() to selectedReason,
                        PropertyName.CANCEL_REASON_INDEX.toString() to selectedIndex,
                        PropertyName.CANCEL_REASON_KEY.toString() to selectedKeyForAmpl,
                        PropertyName.DISPATCH_DURATION.toString() to (getViewModel().bookingInfoResponse.value?.matchDuration ?: 0),
                        PropertyName.VARIANT.toString() to getViewModel().showLongDispatchBottomsheet()
                    ) + cancellationFee
                )
            }
        }
    }

    override fun initListeners() {
        // Reloads booking info when the notes screen reports an update, so this screen shows the
        // new notes.
        setFragmentResultListener("transferNotesUpdated") { _, _ ->
            getViewModel().getBookingInfo()
        }


        viewBindingScope {
            cancelBookingContainer.root.setOnClickListener {
                if (getArgsModel().businessType == BusinessType.TAG) {
                    getViewModel().trackEvent(EventTypesNew.TAG_DISPATCH_PAGE_CANCEL_BUTTON_CLICKED)
                } else {
                    getViewModel().trackEvent(EventTypesNew.COURIER_DISPATCH_CANCEL_BUTTON_CLICKED)
                }
                openCancelBottomSheet()
            }
            ivShareLocation.setOnClickListener {
                lifecycleScope.launch {
                    // Here this is the launched CoroutineScope, unlike openChatBot, which gets the
                    // fragment.
                    shareLocation(this)
                }
            }
            tvSafety.setSafeOnClickListener {
                securityNavigate()
            }

            // Shown when either support option is active.
            supportContainer.root.visibleIf(getViewModel().isSupportCenterActiveForPassenger() || getViewModel().isChatBotActive())

            // Chatbot takes precedence over the support center for both the icon and the click
            // target.
            supportContainer.ivStart.setSafeDrawable(if (getViewModel().isChatBotActive()) R.drawable.ic_chatbot_trip_dispatch else R.drawable.ic_support)
            supportContainer.root.setOnClickListener {
                if (getViewModel().isChatBotActive()) {
                    val action = DispatchFRDirections.actionGlobalChatbotFr(ChatBotArgs(ChatBotNavigateType.DISPATCH))
                    navigateTo(action)
                } else {
                    lifecycleScope.launch {
                        openChatBot(this@DispatchFR)
                    }
                }
            }

            chatIbanContainer.chatContainer.messageContainer.setOnClickListener {
                // Navigation to chat runs only while dispatchFR is the current destination, so a
                // late tap after leaving this screen does not navigate from elsewhere.
                safeExecuteOnDestination(id = com.bridatix.login.R.id.dispatchFR) {
                    safeNavigate(
                        DispatchFRDirections.actionDispatchFRToChatFR(
                            ChatArgsModel(
                                businessType = getArgsModel().businessType,
                                receiverUserName = getViewModel().bookingInfoResponse.value?.driver?.displayName,
                                isToros = getArgsModel().isToros
                            )
                        )
                    )
                }
            }
            chatIbanContainer.chatContainer.callImageView.setOnClickListener {
                getViewModel().createCall()
            }

            // The flag is consumed from the pop-back bundle, and only true asks the socket for
            // passenger info again.
            getPopBackBundleConsume("keyChatbotAction", Boolean::class.java) {
                if (it) getViewModel().socketSendMessage(Outgoing.GetPassengerInfo)
            }

        }
    }


}
