/*
 * Shows a bottom-sheet chat with the driver for either a booking or a trip, picked by the shared
 * isBooking flag. Chat data comes over the view model's socket repository. A Chat.Info reply lands
 * in tempMessages, its observer copies it into messages, and the messages observer rebuilds the
 * list and sends ReadAll. Sending appends a local Message with a random temporaryId to messages
 * and sends it; a later MessageSent with the same temporaryId sets that entry's send flag. Text
 * edits drive viewModel.isTyping, whose observer sends TypingStart or TypingEnd, while incoming
 * typing events toggle an animated indicator.
 */
package com.bridatix.passenger.ui.chatting

import android.Manifest
import android.content.IntentFilter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.bridatix.base.BaseDialogFragment
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.LoadingIndicator
import com.bridatix.common.utils.EventTypes
import com.bridatix.common.utils.PopupAnimator
import com.bridatix.common.utils.hideKeyboard
import com.bridatix.common.utils.showSoftKeyboard
import com.bridatix.commonui.utils.checkAndGrantPermission
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.enums.PoKeys
import com.bridatix.model.passengermodels.BookingModel
import com.bridatix.model.passengermodels.TripInfo
import com.bridatix.model.response.Message
import com.bridatix.model.response.SocketCommand
import com.bridatix.passenger.R
import com.bridatix.passenger.databinding.ChattingBottomSheetFragmentBinding
import com.bridatix.passenger.ext.callCustomerCare
import java.util.Locale
import java.util.UUID
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import org.threeten.bp.LocalDateTime
import org.threeten.bp.format.DateTimeFormatter
import kotlin.text.trim
import kotlin.collections.emptyList
import kotlin.collections.listOf

/**
 * Dialog fragment whose binding and view model types are passed as class references; the companion
 * flags below are read by every instance and set from outside.
 */
class ChattingBottomSheetFragment : BaseDialogFragment<ChattingBottomSheetFragmentBinding, ChattingBottomSheetViewModel>(
    ChattingBottomSheetFragmentBinding::class, ChattingBottomSheetViewModel::class) {

    /**
     * Replaced by a new ChattingAdapter on every updateAdapter call, so holding a reference to an
     * old instance goes stale.
     */
    private lateinit var chattingAdapter: ChattingAdapter
    /**
     * Top and bottom flexbox adapters both show viewModel.readyMessages, and each sends the tapped
     * text.
     */
    private lateinit var topFlexboxAdapter: FlexboxItemAdapter
    private lateinit var bottomFlexboxAdapter: FlexboxItemAdapter
    private lateinit var topFlexboxManager: FlexboxLayoutManager
    private lateinit var bottomLayoutManager: LinearLayoutManager
    /**
     * Set through addDismissListener; both close buttons invoke it with true just before
     * dismiss().
     */
    private var listener: ((Boolean) -> Unit)? = null

    /**
     * activity!! throws if first used before the fragment is attached; shown when the network
     * drops and hidden when it returns.
     */
    private val loadingIndicator: LoadingIndicator by lazy {
        LoadingIndicator(activity!!)
    }

    /**
     * Process-wide flags shared by every instance: isChatOpen is set in onCreate and cleared in
     * onDestroy, isTyping is read once in onCreate to pick the indicator state, and isBooking
     * picks the booking or trip path.
     */
    companion object {
        var isChatOpen = false
        var isTaxiSelected = false
        var isTyping = false
        var isBooking = true
    }

    /**
     * Registered as a field initializer, so it exists before the fragment is created. On grant it
     * dials the number from the latest call-request response; a denial does nothing.
     */
    private val phonePermissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        if (isGranted) {
            // A SecurityException from dialing is logged rather than allowed to crash the
            // fragment.
            try {
                viewModel.callRequestResponse.value?.phoneNumber?.let { activity?.callCustomerCare(it) }
            } catch (e: SecurityException) {
                Log.e("CallPhone", e.message.toString(), e)
            }
        }
    }

    /**
     * Lazy because viewBinding only exists once the view is inflated; onViewCreated is its first
     * use.
     */
    private val popupAnimator by lazy {
        PopupAnimator(
            context,
            viewBinding.mainContainer,
            null,
            R.anim.slide_up,
            R.anim.slide_down,
            false
        )
    }

    /**
     * Registered with the activity in onCreate and unregistered in onDestroy; the two calls must
     * stay paired.
     */
    private val socketReceiver by lazy { viewModel.socketRepo.socketReceiver }

    /**
     * With null or no messages, the ready-message suggestions and description show while the
     * bottom strip and message list are gone; any message flips all five views.
     */
    private fun hideViews(messages: List<Message>?) {
        val isEmpty = messages.isNullOrEmpty()

        with(KtxUtils) {
            viewBinding.tvReadyMessagesLayout.visibleIf(isEmpty)
            viewBinding.tvMessageDescription.visibleIf(isEmpty)
            viewBinding.flexboxTop.visibleIf(isEmpty)

            viewBinding.flexboxBottom.goneIf(isEmpty)
            viewBinding.rvMessages.goneIf(isEmpty)
        }
    }

    /**
     * onCreate passes null, so the list starts empty. Given three messages, it scrolls to index 2,
     * the newest.
     */
    private fun initAdapter(messages: List<Message>?) {
        val recyclerView = viewBinding.rvMessages
        chattingAdapter = ChattingAdapter()

        if (!messages.isNullOrEmpty()) {
            chattingAdapter.submitList(messages.toMutableList())
            recyclerView.adapter = chattingAdapter
            recyclerView.scrollToPosition(messages.size - 1)
        } else {
            chattingAdapter.submitList(arrayListOf())
            recyclerView.adapter = chattingAdapter
        }
    }

    private fun initBottomFlexbox() {
        // Horizontal single-row strip, used once a conversation exists, in place of the wrapping
        // top grid.
        bottomLayoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        val list = viewModel.readyMessages
        val context = requireContext()
        val isTaxiClicked = localData.isTaxiClicked
        bottomFlexboxAdapter = FlexboxItemAdapter(list, context,
            isBooking,
            isTaxiClicked
        ) { message ->
            onClick(message)
        }
        viewBinding.flexboxBottom.layoutManager = bottomLayoutManager
        viewBinding.flexboxBottom.adapter = bottomFlexboxAdapter
    }

    /**
     * Both close targets log one of four close events chosen by isBooking and isTaxiClicked,
     * notify the dismiss listener, then dismiss.
     */
    private fun initListener() {
        viewBinding.topContainer.setOnClickListener {
            if (isBooking) {
                if (localData.isTaxiClicked) {
                    logEvent(this, EventTypes.TAXI_BOOKING_CHAT_CLOSE, true)
                } else {
                    logEvent(this, EventTypes.BOOKING_CHAT_CLOSE, true)
                }
            } else {
                if (localData.isTaxiClicked) {
                    logEvent(this, EventTypes.TAXI_TRIP_CHAT_CLOSE, true)
                } else {
                    logEvent(this, EventTypes.TRIP_CHAT_CLOSE, true)
                }
            }

            listener?.invoke(true)
            dismiss()
        }
        viewBinding.ivClose.setOnClickListener {
            if (isBooking) {
                if (localData.isTaxiClicked) {
                    logEvent(this, EventTypes.TAXI_BOOKING_CHAT_CLOSE, true)
                } else {
                    logEvent(this, EventTypes.BOOKING_CHAT_CLOSE, true)
                }
            } else {
                if (localData.isTaxiClicked) {
                    logEvent(this, EventTypes.TAXI_TRIP_CHAT_CLOSE, true)
                } else {
                    logEvent(this, EventTypes.TRIP_CHAT_CLOSE, true)
                }
            }

            listener?.invoke(true)
            dismiss()
        }

        // Only asks the view model for call details; dialing happens when callRequestResponse
        // emits in initObservers.
        viewBinding.ivCallIcon.setOnClickListener {
            if (isBooking) {
                if (localData.isTaxiClicked) {
                    logEvent(this, EventTypes.TAXI_BOOKING_CHAT_CALL_ICON, true)
                } else {
                    logEvent(this, EventTypes.BOOKING_CHAT_CALL_ICON, true)
                }
            } else {
                if (localData.isTaxiClicked) {
                    logEvent(this, EventTypes.TAXI_TRIP_CHAT_CALL_ICON, true)
                } else {
                    logEvent(this, EventTypes.TRIP_CHAT_CALL_ICON, true)
                }
            }

            viewModel.callRequest()
        }

        // Keyboard visibility follows whether chatContainer holds focus, not the hasFocus
        // argument.
        viewBinding.etChat.onFocusChangeListener = View.OnFocusChangeListener { v: View?, hasFocus: Boolean ->
            if (viewBinding.chatContainer.hasFocus()) {
                showSoftKeyboard(
                    viewBinding.chatContainer,
                    viewBinding.etChat
                )
            } else {
                hideKeyboard(
                    viewBinding.chatContainer,
                    viewBinding.etChat
                )
            }
        }
        // DONE clears the typing state and consumes the action; any other action returns false so
        // default handling continues.
        viewBinding.etChat.setOnEditorActionListener { v: TextView?, actionId: Int, event: KeyEvent? ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (viewModel.isTyping.value == true) {
                    viewModel.isTyping.postValue(false)
                }
                true
            } else {
                false
            }
        }
        viewBinding.etChat.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // Only a value of exactly false is switched to true; a null value is left as it is.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (viewModel.isTyping.value == false) {
                    viewModel.isTyping.postValue(true)
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Fires on every edit, so each keystroke logs a dialogue-box event; the non-taxi
                // variants pass no third argument to logEvent.
                if (isBooking) {
                    if (viewModel.localData.isTaxiClicked) {
                        logEvent(this@ChattingBottomSheetFragment, EventTypes.TAXI_BOOKING_CHAT_DIALOGUE_BOX, true)
                    } else {
                        logEvent(this@ChattingBottomSheetFragment, EventTypes.BOOKING_CHAT_DIALOGUE_BOX)
                    }
                } else {
                    if (viewModel.localData.isTaxiClicked) {
                        logEvent(this@ChattingBottomSheetFragment, EventTypes.TAXI_TRIP_CHAT_DIALOGUE_BOX, true)
                    } else {
                        logEvent(this@ChattingBottomSheetFragment, EventTypes.TRIP_CHAT_DIALOGUE_BOX)
                    }
                }

                // The !! assumes the field always has an Editable. Blank text posts false on each
                // edit, and every such post reaches the isTyping observer, which sends TypingEnd.
                if (viewBinding.etChat.text!!.trim().isNotEmpty()) {
                    if (viewModel.isTyping.value == false) {
                        viewModel.isTyping.postValue(true)
                    }
                } else {
                    viewModel.isTyping.postValue(false)
                }
            }
        })

        viewBinding.etChat.hint = PoKeys.chatEnterMessageHere.value

        // Logs a send event first, then sends only non-blank trimmed text; "  hi " goes out as
        // "hi". The field is cleared and the keyboard hidden even when nothing was sent.
        viewBinding.sendBtn.setOnClickListener { view: View? ->
            if (isBooking) {
                if (localData.isTaxiClicked) {
                    logEvent(this,
                        EventTypes.TAXI_BOOKING_CHAT_SEND_MESSAGE, true
                    )
                } else {
                    logEvent(this,
                        EventTypes.BOOKING_CHAT_SEND_MESSAGE, true
                    )
                }
            } else {
                if (localData.isTaxiClicked) {
                    logEvent(this, EventTypes.TAXI_TRIP_CHAT_SEND_MESSAGE, true)
                } else {
                    logEvent(this, EventTypes.TRIP_CHAT_SEND_MESSAGE, true)
                }
            }

            if (viewBinding.etChat.text.toString().trim().isNotEmpty()) {
                sendMessage(viewBinding.etChat.text?.trim().toString())

                // After sending, the typing state drops so the other side sees TypingEnd.
                if (viewModel.isTyping.value == true) {
                    viewModel.isTyping.postValue(false)

                }
            }

            viewBinding.etChat.text?.clear()

            // view!! relies on the click callback always passing the clicked view.
            hideKeyboard(viewBinding.etChat, view!!)
        }
    }

    private fun initObservers() {
        // An empty or null list still updates visibility and sends ReadAll, so every change to
        // messages marks the chat read.
        viewModel.messages.observe(this) { messages ->
            if (!messages.isNullOrEmpty()) {
                updateAdapter(messages)
            }

            hideViews(messages)

            viewModel.socketRepo.send(SocketCommand.Outgoing.ReadAll)
        }

        // Socket results and older pages land in tempMessages; this copy is the only path from
        // them into the visible list.
        viewModel.tempMessages.observe(this) { tempMessages ->
            viewModel.messages.postValue(tempMessages)
        }

        // observerNotNull skips null responses. The launcher's callback covers the case where the
        // permission has to be requested; phoneNumber!! throws if the response has no number.
        viewModel.callRequestResponse.observe(this, KtxUtils.observerNotNull { response ->
            activity?.let {
                it.checkAndGrantPermission(Manifest.permission.CALL_PHONE, phonePermissionLauncher) {
                    try {
                        activity?.callCustomerCare(response.phoneNumber!!)
                    } catch (e: SecurityException) {
                        Log.e("PermissionRequired", e.message.toString(), e)
                    }
                }
            }
        })

        // A null value sends nothing; only true or false reach the socket.
        viewModel.isTyping.observe(this) { isTyping ->
            if (isTyping == true) {
                viewModel.socketRepo.send(SocketCommand.Outgoing.TypingStart)
            } else if (isTyping == false) {
                viewModel.socketRepo.send(SocketCommand.Outgoing.TypingEnd)
            }
        }
    }

    /**
     * The spinner is turned off again at the end of the handler, so it does not wait for the
     * reply.
     */
    private fun initRefreshListener() {
        viewBinding.swipeRefreshLayout.setOnRefreshListener {
            viewBinding.swipeRefreshLayout.isRefreshing = true

            val messages = viewModel.tempMessages.value

            // Older history is requested only when tempMessages is non-empty and at least 10
            // messages are shown. With 9 shown, a swipe does nothing; with 10, the oldest
            // message's id is sent.
            if ((messages?.size ?: 0) > 0 && (viewModel.messages.value?.size ?: 0) >= 10) {
                // Tells the Info handler to prepend the reply and tells updateAdapter to scroll to
                // the top once.
                viewModel.isSwiped = true

                // Request the messages that come before the oldest one shown
                viewModel.socketRepo.send(
                    SocketCommand.Outgoing.GetChatInfo(
                        viewModel.messages.value?.first()?.id
                    )
                )
            }

            viewBinding.swipeRefreshLayout.isRefreshing = false
        }
    }

    private fun initSocketObserver() {
        // Both flows are collected in lifecycleScope, so collection stops when the fragment's
        // lifecycle ends.
        viewModel.socketRepo.socketEvents.launchIn(lifecycleScope)
        viewModel.socketRepo.dataObserver.onEach { command ->
            when (command) {
                is SocketCommand.Incoming.Chat.Info -> {
                    // A reply with no message list only stops the refresh spinner.
                    if (command.data?.messages != null) {
                        if (viewModel.isSwiped) {
                            // Older messages are put in front of the loaded ones
                            val messages = viewModel.tempMessages.value?.toMutableList()

                            // With [c, d] loaded and [a, b] received, the list becomes [a, b, c,
                            // d]. distinct() then drops any entry equal to an earlier one, which
                            // removes overlap between pages.
                            messages?.addAll(0, command.data?.messages ?: emptyList())

                            viewModel.tempMessages.postValue(messages?.distinct())

                            viewBinding.swipeRefreshLayout.isRefreshing = false
                        } else {
                            // Outside a swipe, the reply replaces the whole list; data!! holds
                            // because data?.messages was just seen non-null.
                            viewModel.tempMessages.postValue(command.data!!.messages)
                        }
                    } else {
                        viewBinding.swipeRefreshLayout.isRefreshing = false
                    }
                }

                is SocketCommand.Incoming.Chat.NewMessage -> {
                    // Logs one of eight events, chosen by whether sender equals 3 and by the
                    // booking and taxi flags.
                    if (command.data.sender == 3) {
                        if (isBooking) {
                            if (viewModel.localData.isTaxiClicked) {
                                logEvent(this,
                                    EventTypes.TAXI_BOOKING_SENDER_TYPE3_MESSAGE_RECEIVED
                                )

                            } else {
                                logEvent(this,
                                    EventTypes.BOOKING_SENDER_TYPE3_MESSAGE_RECEIVED
                                )
                            }
                        } else {
                            if (viewModel.localData.isTaxiClicked) {
                                logEvent(
                                    this,
                                    EventTypes.TAXI_TRIP_SENDER_TYPE3_MESSAGE_RECEIVED
                                )
                            } else {
                                logEvent(this,
                                    EventTypes.TRIP_SENDER_TYPE3_MESSAGE_RECEIVED
                                )
                            }
                        }
                    } else {
                        if (isBooking) {
                            if (viewModel.localData.isTaxiClicked) {
                                logEvent(this,
                                    EventTypes.TAXI_BOOKING_CHAT_MESSAGE_RECEIVED
                                )
                            } else {
                                logEvent(this,
                                    EventTypes.BOOKING_CHAT_MESSAGE_RECEIVED
                                )
                            }
                        } else {
                            if (viewModel.localData.isTaxiClicked) {
                                logEvent(this,
                                    EventTypes.TAXI_TRIP_CHAT_MESSAGE_RECEIVED
                                )
                            } else {
                                logEvent(this,
                                    EventTypes.TRIP_CHAT_MESSAGE_RECEIVED
                                )
                            }
                        }
                    }

                    // The new message is not appended from this event. Instead a fresh GetChatInfo
                    // without an id is requested, and its Info reply replaces the list.
                    viewModel.socketRepo.send(SocketCommand.Outgoing.GetChatInfo())
                }

                is SocketCommand.Incoming.Chat.MessageSent -> {
                    // Only the entry whose temporaryId matches the acknowledgement is copied with
                    // send = true, and only that match logs a sent event; all other entries are
                    // kept as they are.
                    viewModel.messages.postValue(
                        viewModel.messages.value?.map {
                            if (it.temporaryId == command.data.temporaryId) {
                                if (isBooking) {
                                    if (viewModel.localData.isTaxiClicked) {
                                        logEvent(this,
                                            EventTypes.TAXI_BOOKING_CHAT_MESSAGE_SENT
                                        )
                                    } else {
                                        logEvent(this,
                                            EventTypes.BOOKING_CHAT_MESSAGE_SENT, true
                                        )
                                    }
                                } else {
                                    if (viewModel.localData.isTaxiClicked) {
                                        logEvent(this,
                                            EventTypes.TAXI_TRIP_CHAT_MESSAGE_SENT
                                        )
                                    } else {
                                        logEvent(this,
                                            EventTypes.TRIP_CHAT_MESSAGE_SENT, true
                                        )
                                    }
                                }

                                it.copy(send = true)
                            } else it
                        }
                    )

                    viewModel.messages.value?.let { updateAdapter(it) }
                }

                is SocketCommand.Incoming.Chat.MessageRead -> {
                    // Every message is marked read, not only the one the event refers to.
                    viewModel.messages.postValue(viewModel.messages.value?.map { it.copy(read = true) })
                    viewModel.messages.value?.let { updateAdapter(it) }
                }

                is SocketCommand.Incoming.Chat.Completed -> {
                    // Once the chat is completed, the input container is disabled; nothing shown
                    // here enables it again.
                    closeMessageField(true)
                }

                is SocketCommand.Incoming.Chat.TypingStarted -> {
                    startTyping()
                }

                is SocketCommand.Incoming.Chat.TypingEnded -> {
                    endTyping()
                }

                else -> {}
            }
        }.launchIn(lifecycleScope)
    }

    /**
     * true disables the input container; onCreate passes false to enable it.
     */
    private fun closeMessageField(isClose: Boolean) {
        viewBinding.chatContainer.isEnabled = !isClose
    }

    private fun startTyping() {
        viewBinding.typing.startAnimation()
        viewBinding.typing.visibility = View.VISIBLE
    }

    private fun endTyping() {
        viewBinding.typing.stopAnimation()
        viewBinding.typing.visibility = View.GONE
    }

    /**
     * Wrapping rows with space around each chip; this grid shows while the conversation is empty.
     */
    private fun initTopFlexbox() {
        topFlexboxManager = FlexboxLayoutManager(context, FlexDirection.ROW)
        topFlexboxManager.flexDirection = FlexDirection.ROW
        topFlexboxManager.justifyContent = JustifyContent.SPACE_AROUND
        viewBinding.flexboxTop.layoutManager = topFlexboxManager
        topFlexboxAdapter =
            FlexboxItemAdapter(viewModel.readyMessages, requireContext(), isBooking,
               localData.isTaxiClicked
            ) { message ->
                onClick(message)
            }
        viewBinding.flexboxTop.adapter = topFlexboxAdapter
    }

    private fun onClick(message: String) {
        sendMessage(message)
    }

    /**
     * Messages are built locally with sender = 1, the current time and a fresh UUID temporaryId.
     * That id later lets MessageSent find this entry.
     */
    private fun sendMessage(message: String?) {
        val temporaryId = UUID.randomUUID().toString()
        if (message != null) {
            val newMessage = Message(
                sender = 1,
                message = message,
                createdDate = takeCurrentTime(),
                temporaryId = temporaryId
            )
            val messages = viewModel.messages.value

            // An empty or null list becomes a one-element list; otherwise a new list is built with
            // the message at the end.
            if (messages.isNullOrEmpty()) {
                viewModel.messages.postValue(listOf(newMessage))
            } else {
                viewModel.messages.postValue(messages + newMessage)
            }

            // The same temporaryId goes to the server so its acknowledgement can be matched.
            viewModel.socketRepo.send(
                SocketCommand.Outgoing.SendMessage(message, temporaryId)
            )

        } else {
            // A null message disables the text field instead of sending.
            viewBinding.etChat.isEnabled = false
        }
    }

    /**
     * Formats the device's local time with a literal T and a literal Z suffix and millisecond
     * precision; no time-zone conversion is applied.
     */
    private fun takeCurrentTime(): String {
        return DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
            .format(LocalDateTime.now())
    }

    private fun getTripInfo() {
        viewModel.getTripInfo()
    }

    private fun getBookingInfo() {
        viewModel.getBookingInfo()
    }

    private fun tripInfoObserver() {
        // observerNotNull skips null emissions, so the header only changes on real trip data.
        viewModel.tripInfoResponse.observe(this, KtxUtils.observerNotNull {
            updateUiTrip(it)
        })
    }

    private fun bookingInfoObserver() {
        viewModel.bookingInfo.observe(this, KtxUtils.observerNotNull {
            updateUiBooking(it)
        })
    }

    /**
     * Builds a new adapter each time instead of diffing into the old one. After a swipe it scrolls
     * to index 0 and clears isSwiped; otherwise it scrolls to the last item, index 24 for 25
     * messages.
     */
    private fun updateAdapter(messages: List<Message>) {
        chattingAdapter = ChattingAdapter()
        viewBinding.rvMessages.adapter = chattingAdapter
        chattingAdapter.submitList(messages.toMutableList())

        if (viewModel.isSwiped) {
            viewBinding.rvMessages.scrollToPosition(0)
            viewModel.isSwiped = false
        } else {
            viewBinding.rvMessages.scrollToPosition(messages.size - 1)
        }
    }

    private fun updateUiBooking(bookingModel: BookingModel) {
        // The booking path upper-cases a lowercase first letter, so "ali" shows as "Ali"; the trip
        // path shows the name unchanged.
        viewBinding.driverName.text =
            getString(
                R.string.driverNameFormatWithSurname,
                bookingModel.driver?.name?.replaceFirstChar {
                    if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
                },
                bookingModel.driver?.surname
            )
        viewBinding.driverScore.text = getString(R.string.driverStar, bookingModel.driver?.score)
    }

    private fun updateUiTrip(tripModel: TripInfo) {
        viewBinding.driverName.text =
            getString(
                R.string.driverNameFormatWithSurname,
                tripModel.driver?.name,
                tripModel.driver?.surname
            )
        viewBinding.driverScore.text = getString(R.string.driverStar, tripModel.driver?.score)
    }

    /**
     * Sets the shared open flags, picks the indicator state, then fetches booking or trip info and
     * wires the socket, listeners, observers, strips, empty list, refresh and input, in that
     * order.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isChatOpen = true
        localData.isChatOpen = true

        if (isTyping) {
            startTyping()
        } else {
            endTyping()
        }

        // Must run in onCreate, before the dialog is created, for the frameless style to apply.
        setStyle(
            STYLE_NO_FRAME,
            R.style.BottomSheetDialog
        )

        initTopFlexbox()

        if (isBooking) {
            if (localData.isTaxiClicked) {
                logEvent(this, EventTypes.TAXI_BOOKING_CHAT_OPEN, true)
            } else {
                logEvent(this, EventTypes.BOOKING_CHAT_OPEN, true)
            }
            getBookingInfo()
            bookingInfoObserver()
        } else {
            if (localData.isTaxiClicked) {
                logEvent(this, EventTypes.TAXI_TRIP_CHAT_OPEN, true)
            } else {
                logEvent(this, EventTypes.TRIP_CHAT_OPEN, true)
            }

            getTripInfo()
            tripInfoObserver()
        }

        initSocketObserver()
        initListener()
        initObservers()
        initBottomFlexbox()
        // Starts with an empty list; it fills once a Chat.Info reply arrives.
        initAdapter(null)

        initRefreshListener()
        closeMessageField(false)

        // The receiver listens for one fixed action and is removed in onDestroy.
        requireActivity().registerReceiver(
            socketReceiver,
            IntentFilter("com.bridatix.marti.SOCKET_NOTIFICATION")
        )
    }

    /**
     * TypingEnd and ReadAll go out before teardown so the other side does not keep a stale typing
     * or unread state.
     */
    override fun onDestroy() {
        isChatOpen = false
        localData.isChatOpen = false
        viewModel.socketRepo.send(SocketCommand.Outgoing.TypingEnd)
        viewModel.socketRepo.send(SocketCommand.Outgoing.ReadAll)
        endTyping()
        requireActivity().unregisterReceiver(socketReceiver)
        super.onDestroy()
    }

    /**
     * Returns this so a caller can chain it while creating the fragment.
     */
    fun addDismissListener(listener: (Boolean) -> Unit): ChattingBottomSheetFragment {
        this.listener = listener

        return this
    }

    /**
     * Plays the slide-up animation and marks everything read as soon as the view exists.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        popupAnimator.show()
        viewModel.socketRepo.send(SocketCommand.Outgoing.ReadAll)
    }

    /**
     * Flags that passenger info must be fetched again; onResume acts on the flag.
     */
    override fun onPause() {
        super.onPause()
        viewModel.socketRepo.requirePassengerInfo.set(true)
    }

    override fun onResume() {
        super.onResume()
        // Skipped while the activity is finishing, so no fetch starts during teardown.
        if (!requireActivity().isFinishing)
            viewModel.socketRepo.getPassengerInfoIfNecessary()
    }

    /**
     * After reconnecting, the full chat is requested again, the loader is hidden, and the views
     * are reset from the current list.
     */
    override fun networkAvailable() {
        super.networkAvailable()
        viewModel.socketRepo.send(
            SocketCommand.Outgoing.GetChatInfo()
        )
        loadingIndicator.hide()
        hideViews(viewModel.messages.value)
    }

    /**
     * The loader stays on screen until networkAvailable hides it.
     */
    override fun networkUnavailable() {
        super.networkUnavailable()
        loadingIndicator.show()
    }
}
