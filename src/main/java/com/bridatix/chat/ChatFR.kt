/*
 * Runs a chat screen with a driver over a socket connection. Lifecycle hooks set up the views and
 * listeners, collect view-model flows and, on start, ask the socket for passenger info, chat
 * history and a read-all mark. Typed or quick-reply text goes out as SendMessage frames with a
 * fresh UUID, and a main-thread handler debounces TypingStart and TypingEnd frames. Flow results
 * drive navigation to the trip screen, the main screen or the end-of-trip review, a calling flow
 * gated by the call permission, and a one-time fraud notice. The soft-input mode switches between
 * resize while chatting and pan while other sheets or screens cover it.
 */
package com.bridatix.chat

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.view.WindowManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.bridatix.base.base.ui.BaseFragment
import com.bridatix.base.base.util.showKeyboard
import com.bridatix.base.basepackage.domain.entitiy.type.BusinessType
import com.bridatix.base.basepackage.domain.entitiy.type.PaymentMethodTypes
import com.bridatix.base.utils.extensions.clearBackStackAndNavigate
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.isCurrentDialogVisible
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.chat.domain.ChatArgsModel
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentChatBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.network.socket.domain.entity.Outgoing
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R
import com.bridatix.review.domain.TripEndReviewArgsModel
import com.bridatix.trip.domain.TripFragmentArgsModel
import java.util.UUID
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import timber.log.Timber

class ChatFR : BaseFragment<FragmentChatBinding, ChatVM>() {
    private val args: ChatFRArgs by navArgs()
    private lateinit var chatAdapter: ChatAdapter
    private lateinit var quickMessagesAdapter: QuickMessagesAdapter
    private val argsModel: ChatArgsModel by lazy {
        args.argsModel
    }
    private lateinit var permissionHandler: PermissionHandler


    override fun initView() {
        // The permission manager is bound to this fragment before the PermissionHandler below is
        // built on top of it.
        viewModel.permissionManager.bind(this)
        viewModel.isToros = argsModel.isToros
        permissionHandler = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)
        bindArgs()
        initAdapter()
    }

    private fun bindArgs() {
        viewBindingScope {
            tvFullName.text = argsModel.driverName
            // With a prefilled message, the cursor goes after the text and the send icon gets the
            // same non-empty tint the text watcher would give. The keyboard is shown in a post so
            // the request runs once the field is attached.
            argsModel.prefillMessage?.let { msg ->
                etSendMessage.setText(msg)
                etSendMessage.setSelection(msg.length)
                btnSendMessage.imageTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        R.color.icon_secondary
                    )
                etSendMessage.post {
                    safeViewBindingScope {
                        etSendMessage.showKeyboard(requireContext())
                    }
                }
            }
        }
    }

    override fun initListeners() {
        // Gaining focus switches back to resize, which undoes the pan set before the call sheet
        // opens.
        binding.etSendMessage.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                adjustResize()
            }
        }
        binding.etSendMessage.addTextChangedListener(object : TextWatcher {
            // Clearing the field after a send also passes through here, so the tint returns to
            // tertiary and the idle timer restarts.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val colorIconSecondary = R.color.icon_secondary
                val colorIconTertiary = R.color.icon_tertiary

                val colorResId =
                    if (s.isNullOrEmpty()) colorIconTertiary else colorIconSecondary

                binding.btnSendMessage.imageTintList =
                    ContextCompat.getColorStateList(
                        requireContext(),
                        colorResId
                    )

                // Only the first keystroke of a burst sends TypingStart. Each keystroke then
                // cancels the pending end callback and schedules a new one. For example, keys at
                // 0, 300 and 700 ms send one TypingStart at 0 and one TypingEnd at 1700 ms.
                if (!isTyping) {
                    isTyping = true
                    viewModel.socketSendMessage(Outgoing.TypingStart)
                }
                typingHandler.removeCallbacksAndMessages(null)
                typingHandler.postDelayed({
                    isTyping = false
                    viewModel.socketSendMessage(Outgoing.TypingEnd)
                }, typingTimeout)
            }

            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) = Unit


            override fun afterTextChanged(s: Editable?) = Unit
        })

        binding.btnSendMessage.setOnClickListener {
            // Empty text is not sent, but the scroll below still runs.
            val message = binding.etSendMessage.text.toString()
            if (message.isNotEmpty()) {
                viewModel.socketSendMessage(Outgoing.SendMessage(message, UUID.randomUUID().toString()))
                binding.etSendMessage.text?.clear()
            }
            // The count is read before the sent message comes back through the chat flow, so the
            // scroll targets the last item already shown. With zero or one item nothing scrolls.
            val itemCount = binding.chatAdapter.adapter?.itemCount ?: 0
            if (itemCount > 1) {
                binding.chatAdapter.post {
                    binding.chatAdapter.smoothScrollToPosition(itemCount - 1)
                }
            }
        }

        binding.ivStart.setOnClickListener { navigateBack() }
        // Clearing focus and switching to pan keeps the keyboard from resizing the layout under
        // the bottom sheet.
        binding.ivEnd.setOnClickListener {
            binding.etSendMessage.clearFocus()
            adjustPan()
            openCancelBottomSheet()
        }

        // The key must match the one passed in openCancelBottomSheet. A true "result" asks for the
        // call permission and then has the view model create a call. The phone number comes back
        // later through createCallStateFlow.
        getParentResultExt("call_bottom_sheet") { result ->
            adjustResize()
            result?.let {
                if (it.getBoolean("result")) {
                    permissionHandler.requestCallPermission(
                        fragment = this,
                        onGranted = {
                            viewModel.createCall()
                        },
                        onDenied = {}
                    )
                }
            }
        }
        viewModel.observeNotifications()
    }


    override fun initObservers() {
        // A null list is ignored. Otherwise the list is submitted and the view scrolls to the last
        // message. The try only covers posting the scroll, not the scroll itself.
        collectFlow(viewModel.chatMessageStateFlow) { chatList ->
            if (chatList != null) {
                Timber.tag("socketChat").d("chatMessageStateFlow :" + chatList.toString())

                chatAdapter.submitList(chatList)
                if (chatList.isNotEmpty()) {
                    viewBindingScope {
                        try {
                            chatAdapter.post {
                                chatAdapter.smoothScrollToPosition(chatList.size - 1)
                            }

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

        }
        // The event is consumed once, so a re-collection does not dial again. A null or blank
        // number is dropped. The permission is requested again because ACTION_CALL needs it at
        // dial time.
        collectFlow(viewModel.createCallStateFlow) { call ->
            call?.getContentIfNotHandled()?.let { result ->
                result.phoneNumber?.takeIf { it.isNotBlank() }?.let { phoneNumber ->

                    permissionHandler.requestCallPermission(
                        fragment = this,
                        onGranted = {
                            callDriver(phoneNumber)
                        },
                        onDenied = {}
                    )
                }
            }
        }
        collectFlow(viewModel.passengerInfo) {
            if (it != null) {
                // Both flags must be exactly false. If either is null, the screen stays, so a
                // partly filled info object never clears the back stack.
                if (it.hasBooking == false && it.hasTrip == false) {
                    clearBackStackAndNavigate(ChatFRDirections.actionChatFRToMainFR())
                }
            }
        }
        collectFlow(viewModel.tripStarted) {
            if (it == true) {
                // Navigation runs through the chat destination id. The business type falls back to
                // TAG when the args carry none.
                safeExecuteOnDestination(com.bridatix.login.R.id.chatFR) {
                    safeNavigate(
                        ChatFRDirections.actionChatFRToTripFragment(
                            TripFragmentArgsModel(
                                argsModel.businessType ?: BusinessType.TAG
                            )
                        )
                    )
                }
            }
        }
        collectFlow(viewModel.tripCompleted) { payload ->
            payload?.let { payment ->

                val eventType = if (payment.isPackage) {
                    EventTypesNew.COURIER_TRIP_ENDED
                } else {
                    EventTypesNew.TRIP_ENDED
                }


                // The method counts as card only when the last four digits are present, even if
                // other detail fields exist.
                val paymentStr = if (payment.bookingPaymentInfo?.detail?.lastFourDigits != null)
                    PaymentMethodTypes.CREDIT_CARD.eventString
                else
                    PaymentMethodTypes.CASH.eventString

                // A null price becomes 0. The distance string is parsed leniently: "12.5" gives
                // 12.5f, while null or "abc" gives 0.0f.
                val tripAmount = payment.totalPrice ?: 0
                val distanceKm: Float = payment.distance?.toFloatOrNull() ?: 0.0f
                val eventProperties = mapOf(
                    PropertyName.DISTANCE.toString() to distanceKm,
                    PropertyName.TRIP_AMOUNT.toString() to tripAmount,
                    PropertyName.PAYMENT_METHOD.toString() to paymentStr,
                    PropertyName.CURRCENCY.toString() to "TRY",
                    PropertyName.PREFERRED_VEHICLE_TYPE.toString() to (payment.vehicleType?.id ?: -99),
                    PropertyName.COUPON_CODE.toString() to (payment.promoCode ?: ""),
                )

                viewModel.trackEvent(
                    eventType,
                    eventProperties,
                    listOf(
                        EventTarget.INSIDER,
                        EventTarget.ADJUST,
                        EventTarget.FIREBASE,
                        EventTarget.AMPLITUDE,
                        EventTarget.DENGAGE,
                    )
                )

                // The listener is nullable, so the polyline call is skipped when no parent is
                // attached.
                childToParentInterface?.onRemovePolyline()


                // If the payment-confirm sheet is on top, it is popped first, and the review
                // navigation is issued 250 ms later in lifecycleScope. Otherwise the review opens
                // at once. Both branches build the same args, with the business type taken from
                // isPackage.
                if (isCurrentDialogVisible(com.bridatix.login.R.id.paymentConfirmBottomSheetDialog)) {
                    findNavController().popBackStack()
                    lifecycleScope.launch {
                        delay(250)
                        safeNavigate(
                            ChatFRDirections.actionChatFRToTripEndReviewFR(
                                TripEndReviewArgsModel(
                                    if (payment.isPackage) BusinessType.COURIER else BusinessType.TAG,
                                    -1,
                                    null,
                                    null
                                )
                            )
                        )
                    }
                } else {
                    safeNavigate(
                        ChatFRDirections.actionChatFRToTripEndReviewFR(
                            TripEndReviewArgsModel(
                                if (payment.isPackage) BusinessType.COURIER else BusinessType.TAG,
                                -1,
                                null,
                                null
                            )
                        )
                    )
                }
            }
        }
        collectFlow(viewModel.checkFraudStateFlow) {
            // Each fraud event is handled once, and the popup itself also checks a view-model
            // flag.
            it.getContentIfNotHandled()?.let {
                showFraudPopUp()
            }
        }
    }

    /**
     * The number is placed in a tel: URI, so "5551234" becomes "tel:5551234". If no activity
     * handles the call intent, a generic warning toast is shown instead of letting the exception
     * escape.
     */
    private fun callDriver(phoneNumber: String) {
        val callIntent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
        }
    }


    private fun initAdapter() {
        chatAdapter = ChatAdapter()
        // Turning off change animations stops the item animator from cross-fading items whose
        // content changes in place when a new list is submitted.
        binding.chatAdapter.layoutManager = LinearLayoutManager(requireContext())
        binding.chatAdapter.adapter = chatAdapter
        (binding.chatAdapter.itemAnimator as? SimpleItemAnimator)?.apply {
            supportsChangeAnimations = false
        }
        // Tapping a quick reply sends it straight away, without touching the input field. Each
        // send gets its own UUID, the same way typed messages do.
        quickMessagesAdapter = QuickMessagesAdapter { quickMessage ->

            viewModel.socketSendMessage(
                Outgoing.SendMessage(
                    quickMessage,
                    UUID.randomUUID().toString()
                )
            )
        }
        binding.rvReadyMessages.adapter = quickMessagesAdapter
        binding.rvReadyMessages.layoutManager =
            LinearLayoutManager(
                requireContext(),
                LinearLayoutManager.HORIZONTAL, false
            )
        // The list starts with message 6 and then runs 1 to 5, and the chips show in that order in
        // the horizontal row.
        quickMessagesAdapter
            .submitList(
                listOf(
                    PoKeys.get(PoKeyProperties.chatQuickMessage6),
                    PoKeys.get(PoKeyProperties.chatQuickMessage1),
                    PoKeys.get(PoKeyProperties.chatQuickMessage2),
                    PoKeys.get(PoKeyProperties.chatQuickMessage3),
                    PoKeys.get(PoKeyProperties.chatQuickMessage4),
                    PoKeys.get(PoKeyProperties.chatQuickMessage5)
                )
            )
        binding.etSendMessage.hint = PoKeys.get(PoKeyProperties.chatEnterMessageHere)

    }

    fun Fragment.callCustomerCare(phoneNumber: String = "0000 000 0 000") {
        val callIntent = Intent(Intent.ACTION_CALL).apply {
            data = Uri.parse("tel:$phoneNumber")
        }
        try {
            startActivity(callIntent)
        } catch (e: ActivityNotFoundException) {
            //Ignored.
        }
    }

    private fun openCancelBottomSheet() {

        // The key "call_bottom_sheet" is what ties this sheet to the getParentResultExt listener
        // in initListeners. Approve maps to the call path there.
        val model = DynamicDialogsArgsModel(
            null,
            false,
            null,
            titleText = PoKeys.get(PoKeyProperties.chatCallDriverHeader),
            titleTextColor = R.color.text_primary,
            approveButtonText = PoKeys.get(PoKeyProperties.chatCallDriverButtonTitle1),
            cancelButtonText = PoKeys.get(PoKeyProperties.chatCallDriverButtonTitle2),
            isCancelClickVisibility = true,
            cancelButtonTextColor = R.color.text_primary,
            isApproveClickVisibility = true,
            key = "call_bottom_sheet"
        )


        val directions =
            ChatFRDirections.actionGlobalDynamicBottomSheetFR(
                argsModel = model,
            )

        findNavController().navigate(directions)

    }

    private fun showFraudPopUp() {
        // fraudStatus lives in the view model, so the notice shows at most once for that view
        // model, however many fraud events arrive.
        if (!viewModel.fraudStatus) {
            val model = DynamicDialogsArgsModel(
                null,
                false,
                descriptionText = PoKeys.get(PoKeyProperties.fraudDisclaimerText),
                approveButtonText = PoKeys.get(PoKeyProperties.alertOKButtonTitle),
                cancelButtonText = null,
                isApproveClickVisibility = true,
                key = ""
            )
            val dynamicDialogDirections =
                ChatFRDirections.actionGlobalDynamicDialogFR(argsModel = model)
            findNavController().navigate(dynamicDialogDirections)
            viewModel.fraudStatus = true
        }
    }

    override fun onStart() {
        super.onStart()

        // Runs on every start. Incoming handling is set up first, then passenger info, chat info
        // and a read-all mark are requested, so returning from the background refreshes the chat
        // and marks it read.
        viewModelScope {
            socketIncoming()
            socketSendMessage(Outgoing.GetPassengerInfo)
            socketSendMessage(Outgoing.GetChatInfo())
            socketSendMessage(Outgoing.ReadAll)
        }

    }

    /**
     * Resize while this screen is active keeps the input row above the keyboard.
     */
    override fun onResume() {
        super.onResume()
        adjustResize()
    }

    /**
     * Pan is restored on pause, so the next screen does not inherit the resize mode.
     */
    override fun onPause() {
        super.onPause()
        adjustPan()
    }

    private fun adjustPan() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN
        )
    }

    private fun adjustResize() {
        requireActivity().window.setSoftInputMode(
            WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
        )
    }

    /**
     * True between the TypingStart frame and the matching TypingEnd frame. It is only read and
     * written on the main thread.
     */
    var isTyping = false

    /**
     * Bound to the main looper, so the TypingEnd callback runs on the UI thread.
     * removeCallbacksAndMessages(null) clears every pending post on this handler, and only the
     * typing callback uses it.
     */
    var typingHandler: Handler = Handler(Looper.getMainLooper())
    /**
     * Idle time in milliseconds after the last text change before TypingEnd is sent.
     */
    val typingTimeout = 1000L

}
