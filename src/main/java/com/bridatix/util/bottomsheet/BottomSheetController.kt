/*
 * Drives a Material BottomSheetBehavior from per-destination configs. On each navigation change it
 * looks up a BottomSheetConfig, waits for the sheet container to be laid out, and then sets peek
 * height, expanded offset, half-expanded ratio, draggability and, unless told to skip it, a target
 * state, all chosen by the config's layout mode. Layout-change listeners on the active child's
 * content, plus a sheet callback, re-run this sizing when content changes size or the sheet
 * settles. The callback also passes states to the host for map padding, overlay and drag notices.
 * The overlay flag halts all config application until it is cleared, and onDestroyView must run to
 * drop the callback, the pending overlay runnable and the listeners.
 */
package com.bridatix.util.bottomsheet

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.navigation.NavDestination
import androidx.navigation.fragment.NavHostFragment
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.card.MaterialCardView
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.basepackage.domain.entitiy.model.VehicleOptionsModel
import com.bridatix.base.basepackage.domain.entitiy.type.TripVehicleTypes
import com.bridatix.base.utils.extensions.dpToPx
import com.bridatix.base.utils.extensions.findActiveChildFragment

/**
 * Keeps the current config, the destination id and several flags between calls. Every public entry
 * reads that state rather than taking it as arguments.
 */
class BottomSheetController(private val host: BottomSheetControllerHost) {

    /**
     * These are getters, not stored values, so every use reads host.fragment and host.behavior
     * again.
     */
    private val fragment: Fragment get() = host.fragment
    private val behavior get() = host.behavior

    /**
     * Config of the destination last accepted by onDestinationChanged. It stays null until a
     * destination with a registered config arrives, and most public methods do nothing while it is
     * null.
     */
    private var bottomSheetConfig: BottomSheetConfig? = null
    /**
     * Set only together with bottomSheetConfig. Deferred applyConfig work compares its target id
     * with this value and drops out if navigation has moved on.
     */
    private var lastDestinationId: Int? = null
    /**
     * Holds the card radius taken on the first corner change, so an unflattened config can restore
     * it after flattened ones have set it to 0.
     */
    private var defaultBottomSheetRadius: Float? = null

    /**
     * At most one callback stays registered, because installCallback removes the previous one
     * before adding the new one.
     */
    private var bottomSheetCallback: BottomSheetBehavior.BottomSheetCallback? = null
    /**
     * Holds the last scheduled overlay decision so a newer call can cancel it. Bursts of state
     * changes therefore reach the host as a single notice.
     */
    private var overlayRunnable: Runnable? = null
    private val overlayHandler = Handler(Looper.getMainLooper())

    /**
     * The view and the listener are stored as a pair, so the listener is always removed from the
     * same view it was added to.
     */
    private var mainFrContentView: View? = null
    private var mainFrContentLayoutListener: View.OnLayoutChangeListener? = null

    /**
     * The same pairing, used for the content root in CONTENT_PADDED mode.
     */
    private var riderMainContentView: View? = null
    private var riderMainContentLayoutListener: View.OnLayoutChangeListener? = null
    /**
     * State asked for by onRiderSheetStateRequested. The next applyContentPadded that measures
     * positive content applies it ahead of the config's default anchor. A destination change
     * clears it.
     */
    private var pendingRiderState: Int? = null

    /**
     * While true, applyConfig returns at once and drag changes from onDestinationChanged and
     * setMainSheetDraggable are skipped, so the overlay's ratio and lock stay in place.
     */
    private var isVehicleDetailOverlayActive = false
    /**
     * Footer height from the last enterOverlayMode call that reported a positive value. It is used
     * when a later call passes 0.
     */
    private var lastPaymentButtonHeight = 0
    /**
     * Set by setMainSheetDraggable(false). It forces isDraggable to false in onDestinationChanged
     * on the main destination and in every applyDynamicPeekWrap pass.
     */
    private var mainSheetShimmerLocked = false

    /**
     * The banner height feeds only the vehicle-list sizing. Both fields are reset on navigation to
     * any other destination, so a return to trip confirm starts with no banner until
     * setBannerHeight runs again.
     */
    private var bannerViewHeightTripConfirm: Int = 0
    private var isBannerViewVisible: Boolean = false

    /**
     * Fixed row height assumed for each vehicle option. It is computed once, when the controller
     * is constructed.
     */
    private val vehicleItemHeight = 80.dpToPx()

    /** Reapplies a wrapped sheet's config when its height changes, while the config is a single Wrap anchor. */
    private val wrapSizeListener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
        if (bottom - top != oldBottom - oldTop && bottomSheetConfig?.anchors == listOf(BottomSheetAnchor.Wrap)) reapplyCurrentConfig()
    }

    /**
     * A repeated call for the destination already configured only resyncs the overlay and the
     * host's drag state with the sheet's present state. Any other destination installs its own
     * config, corner radius, drag setting and callback, and queues the sizing.
     */
    fun onDestinationChanged(destination: NavDestination) {
        if (bottomSheetConfig != null && lastDestinationId == destination.id) {
            triggerPostStateSync(destination.id, behavior.state)
            return
        }

        if (destination.id != host.tripConfirmDestinationId) {
            bannerViewHeightTripConfirm = 0
            isBannerViewVisible = false
        }

        // The main destination's content listener survives a return to main. The CONTENT_PADDED
        // listener and any pending rider state are dropped on every new destination.
        if (destination.id != host.mainDestinationId) detachMainFrContentLayoutListener()
        detachRiderMainContentLayoutListener()
        pendingRiderState = null

        val config = BottomSheetConfigRegistry.getConfigOrNull(destination.id, host.configContext)
        // A destination with no registered config keeps the previous config, id, callback and
        // sheet settings, after the listener cleanup above has already run.
        if (config == null) return

        lastDestinationId = destination.id
        bottomSheetConfig = config
        applyContainerCornerRadius(config.flattenCornerRadius)
        if (isVehicleDetailOverlayActive == false) {
            // Draggability is set now, before the posted sizing pass runs. The shimmer lock
            // overrides the config only on the main destination.
            behavior.isDraggable = if (mainSheetShimmerLocked && destination.id == host.mainDestinationId) false else config.isUserDraggable
        }

        // Sizing is posted to the container's next message-loop turn, while the callback and the
        // overlay update run immediately.
        if(fragment.isAdded && fragment.view != null && !fragment.isDetached &&
            host.bottomSheetContainer != null){
            host.bottomSheetContainer!!.post {
                applyConfig(config, destination.id)
            }
        }

        installCallback(config)
        // A null state makes the debounced decision hide the overlay, because every case that
        // shows it needs a concrete state.
        updateOverlayVisibility(destination.id, null)
    }


    /**
     * Re-sizes only when the last configured destination is main. reapplyCurrentConfig's default
     * skipState keeps the sheet's current state.
     */
    fun restoreMainFrAfterResume() {
        val savedDest = lastDestinationId
        val mainDest = host.mainDestinationId
        if (savedDest == null || savedDest != mainDest) return
        reapplyCurrentConfig()
    }

    /**
     * The two posts here, plus the one inside reapplyCurrentConfig, make applyConfig run three
     * message-loop turns after this call.
     */
    fun restoreMainFrAfterDialogDismiss() {
        val savedDest = lastDestinationId
        val mainDest = host.mainDestinationId
        if (savedDest == null || savedDest != mainDest) return
        host.bottomSheetContainer?.let { container ->
            container.post {
                host.bottomSheetContainer?.post {
                    reapplyCurrentConfig()
                }
            }
        }
    }

    /**
     * Ignored off the main destination and while the overlay is active. Otherwise it records the
     * lock, so later DYNAMIC_PEEK_WRAP passes keep the same draggability.
     */
    fun setMainSheetDraggable(draggable: Boolean) {
        val savedDest = lastDestinationId
        if (savedDest == null || savedDest != host.mainDestinationId) return
        if (isVehicleDetailOverlayActive) return
        mainSheetShimmerLocked = !draggable
        behavior.isDraggable = draggable
    }

    /**
     * Applies synchronously and without a state change. isVisible becomes the drag override, which
     * only applyContentPadded reads.
     */
    fun onRideContainerVisibilityChanged(isVisible: Boolean) {
        if(!fragment.isAdded || fragment.view == null || fragment.isDetached) return
        bottomSheetConfig?.let { config ->
            applyConfig(config, lastDestinationId, skipState = true,isDraggableOverride = isVisible)
        }
    }

    /**
     * The requested state is stored, not applied. applyContentPadded applies it once content
     * height is positive. In other layout modes it waits until a CONTENT_PADDED pass or the next
     * destination change clears it.
     */
    fun onRiderSheetStateRequested(collapsed: Boolean, draggable: Boolean) {
        if (!fragment.isAdded || fragment.view == null || fragment.isDetached) return
        pendingRiderState = if (collapsed) BottomSheetBehavior.STATE_COLLAPSED else BottomSheetBehavior.STATE_EXPANDED
        bottomSheetConfig?.let { config ->
            applyConfig(config, lastDestinationId, skipState = true, isDraggableOverride = draggable)
        }
    }

    /**
     * Uses applyConfig's default skipState of false, so a new vehicle list also moves the sheet to
     * its default anchor.
     */
    fun onVehicleListUpdated() {
        bottomSheetConfig?.let { config ->
            if (fragment.isAdded && fragment.view != null && !fragment.isDetached) {
                host.bottomSheetContainer?.let{
                    it.post {
                        applyConfig(config, lastDestinationId)
                    }
                }
            }
        }
    }

    /**
     * A height of 0 or less marks the banner as hidden. The two posts run in order: sizing first,
     * then a layout request on the container.
     */
    fun setBannerHeight(height: Int) {
        bannerViewHeightTripConfirm = height
        isBannerViewVisible = height > 0
        bottomSheetConfig?.let { config ->
            if (fragment.isAdded && fragment.view != null && !fragment.isDetached) {
                host.bottomSheetContainer?.let{
                    it.post {
                        applyConfig(config, lastDestinationId, skipState = true)
                    }
                }
                host.bottomSheetContainer?.let{
                    it.post {
                        host.bottomSheetContainer?.requestLayout()
                    }
                }
            }
        }
    }


    /**
     * Re-sizes without a navigation change. In VEHICLE_LIST mode, vehicleType replaces the first
     * option's type when choosing the collapsed peek.
     */
    fun reapplyCurrentConfig(vehicleType: Int? = null, skipState: Boolean = true) {
        bottomSheetConfig?.let { config ->
            if (fragment.isAdded && fragment.view != null && !fragment.isDetached) {
                host.bottomSheetContainer?.let{
                    it.post {
                        applyConfig(config, lastDestinationId, skipState, null, vehicleType)
                    }
                }
            }
        }
    }


    /**
     * Turns the sheet into one half-expanded stop sized to the detail content, and locks dragging
     * until exitOverlayMode. For example, content 600, footer 120, density 2 (buffer 16) and
     * parent 2000 give 736/2000 = 0.368, which is raised to the 0.40 floor.
     */
    fun enterOverlayMode(contentHeight: Int, paymentFooterHeight: Int, parentHeight: Int, density: Float,) {
        if (contentHeight <= 0 || parentHeight <= 0) return
        isVehicleDetailOverlayActive = true
        behavior.isDraggable = false
        // A footer of 0 falls back to the last positive footer, which then stays stored.
        val actualFooterHeight = if (paymentFooterHeight > 0) paymentFooterHeight else lastPaymentButtonHeight
        if (paymentFooterHeight > 0) lastPaymentButtonHeight = paymentFooterHeight
        val bufferPx = (OVERLAY_BUFFER_DP * density).toInt()
        val totalTargetHeightPx = contentHeight + actualFooterHeight + bufferPx
        val exactRatio = (totalTargetHeightPx.toFloat() / parentHeight.toFloat()).coerceIn(OVERLAY_RATIO_MIN, OVERLAY_RATIO_MAX)
        behavior.isFitToContents = false
        behavior.halfExpandedRatio = exactRatio
        host.bottomSheetContainer?.let{
            it.post {
                // The state change is posted, so it runs after the ratio and fit-to-contents
                // changes above.
                behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }
    }

    /**
     * Always clears the overlay flag. Only a permanent close on trip confirm re-sizes and
     * reapplies the default state, using the first vehicle option's type. Other exits leave the
     * overlay's ratio and drag lock until the next config application.
     */
    fun exitOverlayMode(isPermanentClose: Boolean) {
        isVehicleDetailOverlayActive = false
        if (isPermanentClose && lastDestinationId == host.tripConfirmDestinationId) {
            bottomSheetConfig?.let { config ->
                applyConfig(config, host.tripConfirmDestinationId, skipState = false, targetVehicleType = host.currentVehicleOptions().firstOrNull()?.vehicleType?.id)
            }
        }
    }

    fun isOverlayActive(): Boolean = isVehicleDetailOverlayActive


    /**
     * Debounced by 150 ms: each call cancels the pending runnable, so only the last of several
     * quick calls reaches the host. The overlay shows on main only when expanded, on trip confirm
     * only when expanded with more than three vehicle options, and on dispatch or trip when
     * expanded or half-expanded.
     */
    fun updateOverlayVisibility(fragmentId: Int?, bottomSheetState: Int?) {
        overlayRunnable?.let { overlayHandler.removeCallbacks(it) }
        val newRunnable = Runnable {
            val isMainFr = fragmentId == host.mainDestinationId
            val isTripConfirmFr = fragmentId == host.tripConfirmDestinationId
            val isLimitedShowFr = fragmentId == host.dispatchDestinationId || fragmentId == host.tripDestinationId

            val shouldShowOverlay = when {
                isMainFr && bottomSheetState == BottomSheetBehavior.STATE_EXPANDED -> true
                // The vehicle options are read when the runnable runs, not when it was scheduled.
                isTripConfirmFr && host.currentVehicleOptions().size > 3 && bottomSheetState == BottomSheetBehavior.STATE_EXPANDED -> true
                isLimitedShowFr && (bottomSheetState == BottomSheetBehavior.STATE_EXPANDED || bottomSheetState == BottomSheetBehavior.STATE_HALF_EXPANDED) -> true
                else -> false
            }
            host.onOverlayVisibilityChange(shouldShowOverlay, fragmentId)
        }
        overlayRunnable = newRunnable
        overlayHandler.postDelayed(newRunnable, OVERLAY_DEBOUNCE_DELAY)
    }

    /**
     * Releases the callback, the pending runnable and both content listeners. The config,
     * destination id and flags are left as they are.
     */
    fun onDestroyView() {
        overlayRunnable?.let { overlayHandler.removeCallbacks(it) }
        overlayRunnable = null
        bottomSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        bottomSheetCallback = null
        detachMainFrContentLayoutListener()
        detachRiderMainContentLayoutListener()
    }

    fun lastDestinationId(): Int? = lastDestinationId


    /**
     * Only a MaterialCardView container is changed. The first call snapshots its radius, so
     * flatten=true gives 0 and false returns to that snapshot.
     */
    private fun applyContainerCornerRadius(flatten: Boolean) {
        val container = host.bottomSheetContainer
        val card = container as? MaterialCardView ?: return
        if (defaultBottomSheetRadius == null) defaultBottomSheetRadius = card.radius
        card.radius = if (flatten) 0f else (defaultBottomSheetRadius ?: 0f)
    }

    /**
     * Runs the mode-specific sizing now if the container is laid out with no layout pending,
     * otherwise once on its next layout change. Both paths drop the work if the fragment is gone
     * or a non-null target destination is no longer the last configured one. A null target skips
     * that check.
     */
    private fun applyConfig(config: BottomSheetConfig, targetDestinationId: Int?, skipState: Boolean = false, isDraggableOverride: Boolean? = null, targetVehicleType: Int? = null) {
        if (!fragment.isAdded || fragment.view == null || fragment.isDetached) return
        // The overlay freeze covers every path, including deferred ones queued before the overlay
        // started, because they all come back through here.
        if (isVehicleDetailOverlayActive) return
        val container = host.bottomSheetContainer ?: return

        if (container.isLaidOut && !container.isLayoutRequested) {
            if (!fragment.isAdded || fragment.view == null || fragment.isDetached) return
            if (targetDestinationId != null && targetDestinationId != lastDestinationId) return

            val parentView = container.parent as View
            // All sizes derive from the parent's measured height, so the container must sit inside
            // a View parent.
            val parentHeight = parentView.measuredHeight

            when (config.layoutMode) {
                LayoutMode.ANCHORED -> applyAnchored(config, parentHeight, targetDestinationId, skipState)
                LayoutMode.DYNAMIC_PEEK_WRAP -> applyDynamicPeekWrap(config, parentHeight, skipState)
                LayoutMode.CONTENT_PADDED -> applyContentPadded(config, parentHeight, skipState, isDraggableOverride)
                LayoutMode.VEHICLE_LIST -> applyVehicleList(config, parentHeight, skipState, targetVehicleType)
            }
        } else {
            container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                    // Removed on its first call, even if the checks below then drop out, so each
                    // deferred application runs at most once.
                    v.removeOnLayoutChangeListener(this)
                    if (!fragment.isAdded || fragment.view == null || fragment.isDetached) return
                    // Checked again because navigation may change between queuing this and the
                    // layout arriving.
                    if (targetDestinationId != null && targetDestinationId != lastDestinationId) return

                    val parentView = v.parent as View
                    val parentHeight = parentView.measuredHeight

                    when (config.layoutMode) {
                        LayoutMode.ANCHORED -> applyAnchored(config, parentHeight, targetDestinationId, skipState)
                        LayoutMode.DYNAMIC_PEEK_WRAP -> applyDynamicPeekWrap(config, parentHeight, skipState)
                        LayoutMode.CONTENT_PADDED -> applyContentPadded(config, parentHeight, skipState, isDraggableOverride)
                        LayoutMode.VEHICLE_LIST -> applyVehicleList(config, parentHeight, skipState, targetVehicleType)
                    }
                }
            })
        }
    }



    /**
     * Reports a state without a behavior transition, because setting the state the sheet already
     * has does not fire onStateChanged in BottomSheetBehavior.
     */
    private fun triggerPostStateSync(destinationId: Int?, targetState: Int) {
        updateOverlayVisibility(destinationId, targetState)
        host.onChildDragging(targetState, destinationId)
    }

    /**
     * The state is always written, and the overlay and host are notified by hand only when it
     * already matched. Otherwise the callback reports the change.
     */
    private fun applyBehaviorState(targetState: Int) {
        val stateAlreadyMatches = behavior.state == targetState
        behavior.state = targetState
        if (stateAlreadyMatches) triggerPostStateSync(lastDestinationId, targetState)
    }

    /**
     * Chooses by anchor count. One anchor of any kind is handled alone; two or three must all be
     * ratios, or nothing changes. An empty list or more than three anchors falls back to
     * fit-to-contents and collapsed.
     */
    private fun applyAnchored(config: BottomSheetConfig, parentHeight: Int, destinationId: Int?, skipState: Boolean) {
        val anchors = config.anchors
        // Sorted ascending, so index 0 is always the lowest stop.
        val ratioAnchors = anchors.filterIsInstance<BottomSheetAnchor.Ratio>().sortedBy { it.value }

        when (anchors.size) {
            1 -> applySingleAnchored(anchors.first(), parentHeight, destinationId, skipState)
            2 -> if (ratioAnchors.size == 2) applyDualRatio(config, ratioAnchors, parentHeight, skipState)
            3 -> if (ratioAnchors.size == 3) applyTripleRatio(config, ratioAnchors, parentHeight, skipState)
            else -> {
                behavior.isFitToContents = true
                if (!skipState) applyBehaviorState(BottomSheetBehavior.STATE_COLLAPSED)
            }
        }
    }

    /**
     * Full makes the sheet fill the parent with no peek and locks dragging. Ratio gives one
     * half-expanded stop, for example 1.2 clamped to 0.99. Wrap puts the expanded top at the
     * parent height minus the sheet's measured height: parent 2000 and sheet 700 give an offset of
     * 1300.
     */
    private fun applySingleAnchored(anchor: BottomSheetAnchor, parentHeight: Int, destinationId: Int?, skipState: Boolean) {
        when (anchor) {
            is BottomSheetAnchor.Full -> {
                behavior.expandedOffset = 0
                behavior.peekHeight = 0
                behavior.isFitToContents = true
                behavior.isDraggable = false
                if (!skipState) applyBehaviorState(BottomSheetBehavior.STATE_EXPANDED)
            }
            is BottomSheetAnchor.Ratio -> {
                behavior.isFitToContents = false
                behavior.halfExpandedRatio = anchor.value.coerceIn(RATIO_MIN, RATIO_MAX)
                if (!skipState) applyBehaviorState(BottomSheetBehavior.STATE_HALF_EXPANDED)
            }
            is BottomSheetAnchor.Wrap -> {
                behavior.isFitToContents = false
                behavior.isDraggable = false
                // For the payment method selection dialog destination, only fit-to-contents and
                // the drag lock are set. The offset and state stay untouched.
                if (destinationId != host.paymentMethodSelectionDialogDestinationId) {
                    host.bottomSheetContainer?.let { container ->
                        // Content that later changes size gives the sheet the offset of its present size.
                        container.removeOnLayoutChangeListener(wrapSizeListener)
                        container.addOnLayoutChangeListener(wrapSizeListener)
                        // Posted so measuredHeight reflects the layout that the listener and
                        // config changes lead to.
                        container.post {
                            if (!fragment.isAdded || fragment.view == null || fragment.isDetached) return@post
                            try {
                                val h = host.bottomSheetContainer!!.measuredHeight
                                behavior.expandedOffset = (parentHeight - h)
                                // With skipState, the new offset is followed only by a layout
                                // request on the container, not a state change.
                                if (!skipState) applyBehaviorState(BottomSheetBehavior.STATE_EXPANDED) else container.requestLayout()
                            } catch (_: Exception) { }
                        }
                    }
                }
            }
        }
    }

    /**
     * The lower ratio becomes the peek and the higher one the expanded top. Parent 2000 with
     * ratios 0.3 and 0.8 gives a peek of 600 and an expandedOffset of 400. Ratios outside (0,1),
     * or not strictly rising, leave the behavior unchanged.
     */
    private fun applyDualRatio(config: BottomSheetConfig, ratioAnchors: List<BottomSheetAnchor.Ratio>, parentHeight: Int, skipState: Boolean) {
        val currentRatioAnchor = ratioAnchors[0]
        val extraRatioAnchor = ratioAnchors[1]

        if (currentRatioAnchor.value <= 0f || extraRatioAnchor.value <= 0f || currentRatioAnchor.value >= 1f || extraRatioAnchor.value >= 1f || currentRatioAnchor.value >= extraRatioAnchor.value) return

        val targetPeekHeight = (parentHeight * currentRatioAnchor.value).toInt()
        val targetExpandedOffset = (parentHeight * (1f - extraRatioAnchor.value)).toInt()
        // Also rejects pixel values that round to zero or past the parent, for example when the
        // parent has not been measured yet.
        if (targetPeekHeight <= 0 || targetExpandedOffset <= 0 || targetExpandedOffset >= parentHeight) return

        behavior.isFitToContents = false
        behavior.peekHeight = targetPeekHeight
        behavior.expandedOffset = targetExpandedOffset
        // The half-expanded ratio also takes the upper ratio, but only collapsed and expanded are
        // ever chosen as the default state here.
        behavior.halfExpandedRatio = extraRatioAnchor.value.coerceIn(RATIO_MIN, RATIO_MAX)
        behavior.isHideable = false
        behavior.isDraggable = config.isUserDraggable

        if (!skipState) {
            val defaultTargetState = when {
                // The default anchor is matched by equality. A default that matches neither anchor
                // collapses the sheet.
                config.defaultAnchor == currentRatioAnchor -> BottomSheetBehavior.STATE_COLLAPSED
                config.defaultAnchor == extraRatioAnchor -> BottomSheetBehavior.STATE_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
            applyBehaviorState(defaultTargetState)
        }
    }

    /**
     * Three stops: the peek from the lowest ratio, the half-expanded ratio from the middle one,
     * and the expanded top from the highest. Parent 2000 with 0.2, 0.5 and 0.9 gives a peek of
     * 400, a half ratio of 0.5 and an offset of 200. Only the middle ratio is clamped.
     */
    private fun applyTripleRatio(config: BottomSheetConfig, ratioAnchors: List<BottomSheetAnchor.Ratio>, parentHeight: Int, skipState: Boolean) {
        val firstRatioAnchor = ratioAnchors[0]
        val secondRatioAnchor = ratioAnchors[1]
        val thirdRatioAnchor = ratioAnchors[2]

        behavior.isFitToContents = false
        behavior.peekHeight = (parentHeight * firstRatioAnchor.value).toInt()
        behavior.halfExpandedRatio = secondRatioAnchor.value.coerceIn(RATIO_MIN, RATIO_MAX)
        behavior.expandedOffset = (parentHeight * (1f - thirdRatioAnchor.value)).toInt()
        behavior.isHideable = false
        behavior.isDraggable = config.isUserDraggable

        if (!skipState) {
            val defaultTargetState = when (config.defaultAnchor) {
                firstRatioAnchor -> BottomSheetBehavior.STATE_COLLAPSED
                secondRatioAnchor -> BottomSheetBehavior.STATE_HALF_EXPANDED
                thirdRatioAnchor -> BottomSheetBehavior.STATE_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
            applyBehaviorState(defaultTargetState)
        }
    }

    /**
     * Needs exactly two ratios and a Wrap anchor, or nothing changes. The peek comes from the
     * lower ratio. The expanded top is not set here; on main, a posted recalculation derives it
     * from the measured content and keeps watching that content.
     */
    private fun applyDynamicPeekWrap(config: BottomSheetConfig, parentHeight: Int, skipState: Boolean) {
        val ratioAnchors = config.anchors.filterIsInstance<BottomSheetAnchor.Ratio>().sortedBy { it.value }
        val wrapAnchor = config.anchors.firstOrNull { it is BottomSheetAnchor.Wrap }

        if (ratioAnchors.size != 2 || wrapAnchor == null) return
        val peekRatio = ratioAnchors[0]
        val fullRatio = ratioAnchors[1]

        behavior.isFitToContents = false
        behavior.peekHeight = (parentHeight * peekRatio.value).toInt()
        behavior.isHideable = false
        behavior.isDraggable = if (mainSheetShimmerLocked) false else config.isUserDraggable

        // Resets any fixed height that recalculateDynamicPeekWrapExpandedOffset wrote earlier,
        // before the posted recalculation sets it again.
        getActiveChildFragment()?.let { activeFragment ->
            getFragmentRootView(activeFragment)?.let { childRoot ->
                childRoot.layoutParams?.let { lp ->
                    if (lp.height != ViewGroup.LayoutParams.MATCH_PARENT) {
                        lp.height = ViewGroup.LayoutParams.MATCH_PARENT
                        childRoot.layoutParams = lp
                        childRoot.requestLayout()
                    }
                }
            }
        }

        host.bottomSheetContainer?.let{
            it.post {
                if (!fragment.isAdded || fragment.view == null || fragment.isDetached) return@post
                // Only the main destination gets a content-sized expanded offset and a content
                // listener.
                if (lastDestinationId == host.mainDestinationId) {
                    getActiveChildFragment()?.let { activeFragment ->
                        getFragmentRootView(activeFragment)?.let { childRoot ->
                            recalculateDynamicPeekWrapExpandedOffset(parentHeight)
                            attachMainFrContentLayoutListener(childRoot)
                        }
                    }
                }
            }
        }

        if (!skipState) {
            val defaultTargetState = when (config.defaultAnchor) {
                peekRatio -> BottomSheetBehavior.STATE_COLLAPSED
                // The upper ratio maps to half-expanded, and Wrap maps to expanded, whose top is
                // the measured offset.
                fullRatio -> BottomSheetBehavior.STATE_HALF_EXPANDED
                BottomSheetAnchor.Wrap -> BottomSheetBehavior.STATE_EXPANDED
                else -> BottomSheetBehavior.STATE_COLLAPSED
            }
            applyBehaviorState(defaultTargetState)
        }
    }

    /**
     * Sizes the expanded sheet to its content, capped at 95% of the parent and, when the host
     * reports a positive menu bottom, kept below it by the menu gap. Parent 2000, content 1200,
     * menu bottom 200 and a 16 px gap give a cap of min(1900, 1784) = 1784, a sheet of 1200, an
     * offset of 800 and a ratio of 0.6.
     */
    private fun recalculateDynamicPeekWrapExpandedOffset(parentHeight: Int) {
        if (lastDestinationId != host.mainDestinationId) return
        val activeFragment = getActiveChildFragment() ?: return
        val childRoot = getFragmentRootView(activeFragment) ?: return
        val measuredContentHeight = measureMainFrActualContentHeight(childRoot)
        if (measuredContentHeight <= 0) return

        val ivMenuBottom = host.ivMenuBottom()
        val maxCap = (parentHeight * MAINFR_EXPANDED_MAX).toInt()
        val menuGapPx = MAINFR_IV_MENU_GAP_DP.dpToPx()
        val effectiveMaxCap = if (ivMenuBottom > 0) minOf(maxCap, parentHeight - ivMenuBottom - menuGapPx) else maxCap
        val targetSheetHeight = measuredContentHeight.coerceAtMost(effectiveMaxCap)
        val targetOffset = (parentHeight - targetSheetHeight).coerceAtLeast(0)
        val targetRatio = targetSheetHeight.toFloat() / parentHeight.toFloat()

        if (behavior.expandedOffset != targetOffset) behavior.expandedOffset = targetOffset

        // The half stop prefers the config's second ratio in declaration order (not sorted) and
        // otherwise the current ratio. It is clamped between 0.01 and the content ratio: with a
        // content ratio of 0.6 and an anchor of 0.7 it becomes 0.6. Content at or below 0.01 uses
        // its own ratio.
        val bottomSheetDefaultAnchor = bottomSheetConfig?.anchors?.filterIsInstance<BottomSheetAnchor.Ratio>()?.getOrNull(1)?.value ?: behavior.halfExpandedRatio
        val capOrMinRatio = if (targetRatio <= RATIO_MIN) targetRatio else bottomSheetDefaultAnchor.coerceIn(RATIO_MIN, targetRatio.coerceAtMost(RATIO_MAX))
        if (behavior.halfExpandedRatio != capOrMinRatio) behavior.halfExpandedRatio = capOrMinRatio

        // Pins the child root to the sheet height, scrolls to the top, and runs again after the
        // root's next loop turn. The rerun stops once the stored height equals the new target.
        if (childRoot.layoutParams != null && childRoot.layoutParams.height != targetSheetHeight) {
            val layoutParams = childRoot.layoutParams
            layoutParams.height = targetSheetHeight
            childRoot.layoutParams = layoutParams
            childRoot.requestLayout()
            findNestedScrollView()?.scrollTo(0, 0)
            childRoot.post { recalculateDynamicPeekWrapExpandedOffset(parentHeight) }
        }
    }

    /**
     * "scrollableContainer" etiketli NestedScrollView dışındaki görünür çocukların yüksekliklerini (margin dahil)
     * ve ScrollView içeriğindeki en yüksek görünür çocuğun yüksekliğini toplar.
     */
    private fun measureMainFrActualContentHeight(childRoot: View): Int {
        val rootLinear = childRoot as? ViewGroup ?: return 0
        // A non-ViewGroup root yields 0, which makes the caller skip. Without the tagged scroll
        // container, the root's own measured height is used.
        val scrollContent = findScrollContainerIn(rootLinear) ?: return childRoot.measuredHeight

        var total = 0
        for (i in 0 until rootLinear.childCount) {
            val child = rootLinear.getChildAt(i)
            // Outside the scroll container only GONE children are skipped, so INVISIBLE ones still
            // count.
            if (child === scrollContent || child.visibility == View.GONE) continue
            total += child.measuredHeight
            (child.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                total += it.topMargin + it.bottomMargin
            }
        }

        // Inside the scroll view, only the tallest VISIBLE child of its first child counts, not
        // their sum: visible children of 300 and 500 add 500.
        val scrollInner = (scrollContent.getChildAt(0) as? ViewGroup)
        var scrollContentHeight = 0
        if (scrollInner != null) {
            for (i in 0 until scrollInner.childCount) {
                val c = scrollInner.getChildAt(i)
                if (c.visibility == View.VISIBLE) {
                    val h = c.measuredHeight
                    if (h > scrollContentHeight) scrollContentHeight = h
                }
            }
        }

        return total + scrollContentHeight
    }


    /**
     * Searches direct children only. It needs both the tag match and the NestedScrollView type.
     */
    private fun findScrollContainerIn(linearLayout: ViewGroup): NestedScrollView? {
        for (i in 0 until linearLayout.childCount) {
            val child = linearLayout.getChildAt(i)
            if (child.tag == "scrollableContainer" && child is NestedScrollView) {
                return child
            }
        }
        return null
    }

    /**
     * Watches the tagged container's first child, or the root if there is none. Attaching again to
     * the same view does nothing. A height change to a positive value recomputes the offset using
     * the parent's current height, and is skipped while that height is 0.
     */
    private fun attachMainFrContentLayoutListener(childRoot: View) {
        val target = findMainFrScrollContent(childRoot) ?: childRoot
        if (mainFrContentView === target && mainFrContentLayoutListener != null) return
        detachMainFrContentLayoutListener()

        val listener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if ((bottom - top) != (oldBottom - oldTop) && (bottom - top) > 0) {
                (host.bottomSheetContainer?.parent as? View)?.measuredHeight?.let { parentHeight ->
                    if (parentHeight != 0) recalculateDynamicPeekWrapExpandedOffset(parentHeight)
                }
            }
        }
        target.addOnLayoutChangeListener(listener)
        mainFrContentView = target
        mainFrContentLayoutListener = listener
    }

    private fun findMainFrScrollContent(childRoot: View): View? {
        // Unlike findScrollContainerIn, this searches the whole subtree. A tagged view that is not
        // a ViewGroup gives null.
        val scrollContainer = childRoot.findViewWithTag<View>("scrollableContainer") as? ViewGroup
        return scrollContainer?.getChildAt(0)
    }

    /**
     * Safe to call repeatedly, because it clears both fields and removes the listener only when
     * both are present.
     */
    private fun detachMainFrContentLayoutListener() {
        val view = mainFrContentView
        val listener = mainFrContentLayoutListener
        if (listener != null && view != null) view.removeOnLayoutChangeListener(listener)
        mainFrContentView = null
        mainFrContentLayoutListener = null
    }

    /**
     * CONTENT_PADDED: expandedOffset, peek ve içerik kökünün alt padding'i aktif child içeriğinin yüksekliğine göre ayarlanır.
     */
    private fun applyContentPadded(config: BottomSheetConfig, parentHeight: Int, skipState: Boolean, isDraggableOverride: Boolean?, scheduleRetry: Boolean = true) {
        // Needs exactly one ratio plus a Wrap anchor, or nothing changes.
        val ratioAnchors = config.anchors.filterIsInstance<BottomSheetAnchor.Ratio>().sortedBy { it.value }
        val wrapAnchor = config.anchors.firstOrNull { it is BottomSheetAnchor.Wrap }
        if (wrapAnchor == null || ratioAnchors.size != 1) return
        val peekAnchor = ratioAnchors[0]

        if (isDraggableOverride != null) behavior.isDraggable = isDraggableOverride

        // The content is measured unbounded and then reduced by the bottom padding this method put
        // on the content root, so padding from an earlier pass does not count as content.
        val childMeasuredHeight = getActiveChildMeasuredHeight()
        val contentRoot = getActiveChildFragment()?.view?.findViewById<View>(host.contentRootId)
        val contentBottomPadding = contentRoot?.paddingBottom ?: 0
        val contentOnlyHeight = childMeasuredHeight - contentBottomPadding
        val menuBottom = host.ivMenuBottom()

        // The listener calls back in with scheduleRetry false, so a pass it triggers does not
        // reattach it.
        if (scheduleRetry) attachRiderMainContentLayoutListener(config)

        // Zero or negative content skips everything, including the pending rider state, which
        // stays pending.
        if (contentOnlyHeight > 0) {
            val bufferPx = 5.dpToPx()
            // The expanded top is the parent minus the content, but never above the menu bottom,
            // plus 5 dp, clamped to the parent. Parent 2000, content 800, menu 150 and a 10 px
            // buffer give max(150, 1200) + 10 = 1210, which also becomes the content root's bottom
            // padding.
            val padding = (maxOf(menuBottom, parentHeight - contentOnlyHeight) + bufferPx).coerceIn(0, parentHeight)
            val targetPeek = computeCollapsedPeek(contentRoot, contentOnlyHeight, peekAnchor)
            val oldExpandedOffset = behavior.expandedOffset
            val oldPeekHeight = behavior.peekHeight
            behavior.isFitToContents = false
            behavior.peekHeight = targetPeek
            behavior.expandedOffset = padding
            // The half stop is the content's share of the parent: 800/2000 = 0.4.
            behavior.halfExpandedRatio = (contentOnlyHeight.toFloat() / parentHeight.toFloat()).coerceIn(RATIO_MIN, RATIO_MAX)
            behavior.isHideable = false
            contentRoot?.setPadding(0, 0, 0, padding)
            getActiveChildFragment()?.let { it.view?.scrollTo(0, 0) }

            // A pending rider state wins over both skipState and the default anchor, and is
            // consumed once applied.
            pendingRiderState?.let {
                applyBehaviorState(it)
                pendingRiderState = null
                return
            }

            if (!skipState) {
                val defaultTargetState = when {
                    config.defaultAnchor == BottomSheetAnchor.Wrap -> BottomSheetBehavior.STATE_EXPANDED
                    config.defaultAnchor == peekAnchor -> BottomSheetBehavior.STATE_COLLAPSED
                    else -> BottomSheetBehavior.STATE_EXPANDED
                }
                applyBehaviorState(defaultTargetState)
            } else if (oldExpandedOffset != padding || oldPeekHeight != targetPeek) {
                val currentState = behavior.state
                if (currentState == BottomSheetBehavior.STATE_EXPANDED ||
                    currentState == BottomSheetBehavior.STATE_COLLAPSED ||
                    currentState == BottomSheetBehavior.STATE_HALF_EXPANDED) {
                    host.bottomSheetContainer?.let{
                        it.post {
                            host.bottomSheetContainer?.requestLayout()
                        }
                    }
                }
            }
        }
    }

    /**
     * Keyed to the active child's content root. The listener keeps the config it was attached
     * with, and acts only while the current config is still CONTENT_PADDED.
     */
    private fun attachRiderMainContentLayoutListener(config: BottomSheetConfig) {
        val contentRoot = getActiveChildFragment()?.view?.findViewById<View>(host.contentRootId) ?: return
        if (riderMainContentView === contentRoot && riderMainContentLayoutListener != null) return
        detachRiderMainContentLayoutListener()

        val listener = View.OnLayoutChangeListener { _, _, top, _, bottom, _, oldTop, _, oldBottom ->
            if ((bottom - top) != (oldBottom - oldTop) && (bottom - top) > 0) {
                if (bottomSheetConfig?.layoutMode == LayoutMode.CONTENT_PADDED) {
                    (host.bottomSheetContainer?.parent as? View)?.measuredHeight?.let { parentHeight ->
                        if (parentHeight != 0) applyContentPadded(config, parentHeight, skipState = true, isDraggableOverride = null, scheduleRetry = false)
                    }
                }
            }
        }
        contentRoot.addOnLayoutChangeListener(listener)
        riderMainContentView = contentRoot
        riderMainContentLayoutListener = listener
    }

    private fun detachRiderMainContentLayoutListener() {
        val view = riderMainContentView
        val listener = riderMainContentLayoutListener
        if (listener != null && view != null) view.removeOnLayoutChangeListener(listener)
        riderMainContentView = null
        riderMainContentLayoutListener = null
    }

    /**
     * Needs at least three ratios. When there are more, only the three lowest are used. Heights
     * are computed against the parent minus the payment footer.
     */
    private fun applyVehicleList(config: BottomSheetConfig, parentHeight: Int, skipState: Boolean, targetVehicleType: Int? = null) {
        val ratioAnchors = config.anchors.filterIsInstance<BottomSheetAnchor.Ratio>().sortedBy { it.value }
        if (ratioAnchors.size < 3) return
        val paymentFooterHeight = host.paymentFooter?.measuredHeight ?: 0
        val sheetContentHeight = parentHeight - paymentFooterHeight
        if (sheetContentHeight <= 0) return

        val currentRatioAnchor = ratioAnchors[0]
        val defaultRatioAnchor = ratioAnchors[1]
        val fullRatioAnchor = ratioAnchors[2]

        val vehicleOptions = host.currentVehicleOptions()
        val selectedType = targetVehicleType ?: vehicleOptions.firstOrNull()?.vehicleType?.id
        // The highest ratio sets the highest point the expanded top may reach: content 1800 with
        // 0.9 gives 180.
        val maxCap = (sheetContentHeight * (1f - fullRatioAnchor.value)).toInt()
        // Public transport always gets the no-banner extra of 165 dp. Every other type gets 210 dp
        // while a banner is visible and 165 dp otherwise.
        val dynamicExtraSpace = when (selectedType) {
            TripVehicleTypes.PUBLIC_TRANSPORT.id -> TRIP_CONFIRM_EXTRA_VISIBLE_DP_NO_BANNER.dpToPx()
            TripVehicleTypes.TAXI.id -> if (isBannerViewVisible) TRIP_CONFIRM_EXTRA_VISIBLE_DP_WITH_BANNER.dpToPx() else TRIP_CONFIRM_EXTRA_VISIBLE_DP_NO_BANNER.dpToPx()
            else -> if (isBannerViewVisible) TRIP_CONFIRM_EXTRA_VISIBLE_DP_WITH_BANNER.dpToPx() else TRIP_CONFIRM_EXTRA_VISIBLE_DP_NO_BANNER.dpToPx()
        }

        // The collapsed peek shows the footer plus the extra space chosen above.
        val collapsedPeekHeight = paymentFooterHeight + dynamicExtraSpace

        behavior.isFitToContents = false
        val bannerHeight = if (isBannerViewVisible) bannerViewHeightTripConfirm else 0
        // The offset leaves room for every row, the extra views and the banner, and is floored at
        // 0 and then at maxCap. Content 1800, four rows of 160, extra 200 and no banner give 1800
        // - 640 - 200 = 960. With no options, two rows are assumed.
        val expandedOffset = maxOf(maxOf(
            if (vehicleOptions.isNotEmpty()) calculateActualExpandedOffsetFromVehicles(vehicleOptions, sheetContentHeight)
            else sheetContentHeight - (vehicleItemHeight * 2 + calculateDynamicExtraViewHeight() + bannerHeight),
            0), maxCap)
        behavior.expandedOffset = expandedOffset
        behavior.peekHeight = collapsedPeekHeight
        // The ratio is computed against the full parent height, not the footer-reduced height.
        behavior.halfExpandedRatio = calculateHalfExpandedRatio(defaultRatioAnchor.value, expandedOffset, parentHeight)
        behavior.isHideable = false
        // A single vehicle option always locks dragging.
        behavior.isDraggable = if (config.isUserDraggable && vehicleOptions.size != 1) true else false

        if (skipState) {
            return
        }

        // The middle anchor, and any unknown default, becomes half-expanded with more than three
        // options and expanded otherwise.
        val defaultTargetState = when (config.defaultAnchor) {
            currentRatioAnchor -> BottomSheetBehavior.STATE_COLLAPSED
            defaultRatioAnchor -> if (vehicleOptions.size > 3) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
            fullRatioAnchor -> BottomSheetBehavior.STATE_EXPANDED
            else -> if (vehicleOptions.size > 3) BottomSheetBehavior.STATE_HALF_EXPANDED else BottomSheetBehavior.STATE_EXPANDED
        }
        applyBehaviorState(defaultTargetState)
    }

    /**
     * Replaces the previous callback. The new one keeps this config, so its auto-expand rule
     * follows the destination that installed it.
     */
    private fun installCallback(config: BottomSheetConfig) {
        bottomSheetCallback?.let { behavior.removeBottomSheetCallback(it) }
        val callback = object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                val parentView = host.bottomSheetContainer?.parent as? View
                val parentHeight = parentView?.measuredHeight ?: 0
                // Map padding is synced before the other handling, for every new state; only main
                // acts on it.
                setupMapPaddingSync(parentHeight, newState)
                // Content that changed size while the sheet settled gets the sheet's place for its present size.
                if (newState == BottomSheetBehavior.STATE_EXPANDED || newState == BottomSheetBehavior.STATE_COLLAPSED ||
                    newState == BottomSheetBehavior.STATE_HALF_EXPANDED) bottomSheet.requestLayout()
                // The state is forwarded to the active child when it implements
                // ChildToParentInterface.
                if (fragment.isAdded) {
                    val activeFrag = fragment.findActiveChildFragment()
                    (activeFrag as? ChildToParentInterface)?.onBottomSheetStateChanged(newState)
                }

                // Uses the host's current destination, not lastDestinationId, for every notice
                // below.
                val currentFragmentId = host.currentDestinationId()
                when (newState) {
                    // Dragging only notifies the host. Settling and hidden states produce no host
                    // or overlay notice here.
                    BottomSheetBehavior.STATE_DRAGGING -> host.onChildDragging(newState, currentFragmentId)
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        updateOverlayVisibility(currentFragmentId, newState)
                        host.onChildDragging(newState, currentFragmentId)
                    }
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        updateOverlayVisibility(currentFragmentId, newState)
                        host.onChildDragging(newState, currentFragmentId)
                    }
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        updateOverlayVisibility(currentFragmentId, newState)
                        val autoExpandCount = config.autoExpandOnHalfWhenVehicleCountAtMost
                        if (autoExpandCount != null) {
                            val vehicleOptions = host.currentVehicleOptions()
                            // Half-expanded with few vehicles jumps straight to expanded and
                            // returns, skipping the host notice and the scroll toggle. The
                            // expanded state that follows is reported by its own callback.
                            if (vehicleOptions.size <= autoExpandCount && !isVehicleDetailOverlayActive) {
                                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                                return
                            }
                        }
                        host.onChildDragging(newState, currentFragmentId)
                    }
                }

                // Inner scrolling is on only while expanded, and the list is scrolled back to the
                // top on each expansion.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        setNestedScrollEnabled(true)
                        findNestedScrollView()?.let {
                            it.post { it.scrollTo(0, 0) }
                        }
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        setNestedScrollEnabled(false)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) { }
        }
        bottomSheetCallback = callback
        behavior.addBottomSheetCallback(callback)
    }

    /**
     * Measures at the exact current width with unbounded height, so the result is the natural
     * content height, not limited by the sheet. A zero width skips measuring and returns the last
     * measured height. A detached child gives 0.
     */
    private fun getActiveChildMeasuredHeight(): Int {
        val activeFragment = getActiveChildFragment() ?: return 0
        val childRoot = getFragmentRootView(activeFragment) ?: return 0
        if (!activeFragment.isAdded || activeFragment.isDetached || !childRoot.isAttachedToWindow) {
            return 0
        }
        if (childRoot.width > 0) {
            childRoot.forceLayout()
            childRoot.measure(
                View.MeasureSpec.makeMeasureSpec(childRoot.width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
            )
        }
        return childRoot.measuredHeight
    }

    /**
     * The peek is the anchor view's top within the content root when the host gives an anchor id
     * and that view is shown with a height. Otherwise it is content times (1 - ratio): 800 × 0.7 =
     * 560. A top of 0, or an anchor outside the content root, also falls back.
     */
    private fun computeCollapsedPeek(contentView: View?, contentHeight: Int, ratioAnchor: BottomSheetAnchor.Ratio): Int {
        val fallbackPeek = (contentHeight * (1f - ratioAnchor.value)).toInt()
        val anchorViewId = host.collapseAnchorViewId
        if (anchorViewId == View.NO_ID || contentView !is ViewGroup) return fallbackPeek
        val anchorView = getActiveChildFragment()?.view?.findViewById<View>(anchorViewId) ?: return fallbackPeek
        if (!anchorView.isShown || anchorView.height <= 0) return fallbackPeek
        return try {
            val rect = Rect(0, 0, anchorView.width, anchorView.height)
            contentView.offsetDescendantRectToMyCoords(anchorView, rect)
            rect.top.takeIf { it > 0 } ?: fallbackPeek
        } catch (_: IllegalArgumentException) { fallbackPeek }
    }

    /**
     * The parameter receives the footer-reduced height from applyVehicleList, so the offset is
     * measured within the space above the footer.
     */
    private fun calculateActualExpandedOffsetFromVehicles(vehicleOptions: List<VehicleOptionsModel>, parentHeight: Int): Int {
        val vehicleListContentHeight = vehicleOptions.size * vehicleItemHeight
        val dynamicExtraSpace = calculateDynamicExtraViewHeight()
        val bannerHeight = if (isBannerViewVisible) bannerViewHeightTripConfirm else 0
        return parentHeight - vehicleListContentHeight - dynamicExtraSpace - bannerHeight
    }

    /**
     * With three or fewer options, the half stop equals the sheet's share, clamped: parent 2000
     * and offset 960 give 0.52. Longer lists use the middle anchor unclamped.
     */
    private fun calculateHalfExpandedRatio(defaultRatioAnchorValue: Float, expandedOffset: Int, parentHeight: Int): Float {
        val vehicleOptions = host.currentVehicleOptions()
        return if (vehicleOptions.size <= 3) {
            val calculatedRatio = (parentHeight - expandedOffset).toFloat() / parentHeight.toFloat()
            maxOf(RATIO_MIN, minOf(RATIO_MAX, calculatedRatio))
        } else defaultRatioAnchorValue
    }

    /**
     * Buckets the screen height in dp, computed as pixels over density: 2340 px at density 3.0 is
     * 780 dp, which falls in the 850 bucket.
     */
    private fun calculateDynamicExtraViewHeight(): Int {
        val displayMetrics = fragment.requireContext().resources.displayMetrics
        val screenHeightDp = displayMetrics.heightPixels / displayMetrics.density
        return when {
            screenHeightDp <= 650 -> EXTRA_HEIGHT_SHORT_DP.dpToPx()
            screenHeightDp <= 750 -> EXTRA_HEIGHT_MID_DP.dpToPx()
            screenHeightDp <= 850 -> EXTRA_HEIGHT_TALL_DP.dpToPx()
            else -> EXTRA_HEIGHT_XTALL_DP.dpToPx()
        }
    }

    /**
     * Acts only on the main destination. Expanded passes the visible sheet height, collapsed
     * passes the peek, and half-expanded passes the parent times the ratio. Other states leave the
     * padding alone.
     */
    private fun setupMapPaddingSync(parentHeight: Int, newState: Int) {
        val currentFragmentId = host.currentDestinationId()
        if (currentFragmentId != host.mainDestinationId) return

        when (newState) {
            BottomSheetBehavior.STATE_EXPANDED -> {
                val targetPadding = parentHeight - behavior.expandedOffset
                host.onMapPaddingChange(targetPadding)
            }
            BottomSheetBehavior.STATE_COLLAPSED -> {
                val peekHeight = behavior.peekHeight
                host.onMapPaddingChange(peekHeight)
            }
            BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                val halfRatio = behavior.halfExpandedRatio
                val targetPadding = (parentHeight * halfRatio).toInt()
                host.onMapPaddingChange(targetPadding)
            }
        }
    }

    /**
     * Each call also zeroes the scroll view's padding. Disabling scrolls back to the top after a
     * post.
     */
    private fun setNestedScrollEnabled(enabled: Boolean) {
        findNestedScrollView()?.let { scrollView ->
            scrollView.setPadding(0, 0, 0, 0)
            scrollView.isNestedScrollingEnabled = enabled
            scrollView.isFillViewport = enabled
            scrollView.overScrollMode = if (enabled) View.OVER_SCROLL_ALWAYS else View.OVER_SCROLL_NEVER
            if (!enabled) {
                scrollView.post { scrollView.scrollTo(0, 0) }
            }
        }
    }

    /**
     * Returns the primary navigation fragment of the NavHostFragment at host.navHostId. It returns
     * null whenever the fragment or either manager is gone, and turns any exception into null.
     */
    private fun getActiveChildFragment() : Fragment? {
        if (!fragment.isAdded || fragment.view == null || fragment.isDetached) return null
        if (fragment.childFragmentManager.isDestroyed) return null
        return try {
            val containerFragment = fragment.childFragmentManager.findFragmentById(host.navHostId) as? NavHostFragment ?: return null
            if (containerFragment.childFragmentManager.isDestroyed) return null
            containerFragment.childFragmentManager.primaryNavigationFragment
        } catch (_: Exception) { null }
    }

    /**
     * When the fragment view wraps exactly one child that has an id, that child is treated as the
     * root. Otherwise the view itself is.
     */
    private fun getFragmentRootView(frag: Fragment): View? {
        val v = frag.view ?: return null
        if (v is ViewGroup && v.childCount == 1) {
            val first = v.getChildAt(0)
            if (first != null && first.id != View.NO_ID) return first
        }
        return v
    }

    /**
     * Searches the whole host fragment view, not only the active child.
     */
    private fun findNestedScrollView(): NestedScrollView?{
        return fragment.view?.findViewWithTag("scrollableContainer")
    }

    companion object {
        private const val EXTRA_HEIGHT_TALL_DP = 100
        private const val EXTRA_HEIGHT_XTALL_DP = 100
        private const val EXTRA_HEIGHT_MID_DP = 90
        private const val EXTRA_HEIGHT_SHORT_DP = 100
        private const val LONG_VEHICLE_LIST_THRESHOLD = 3
        /**
         * Milliseconds between the last overlay request and its delivery to the host.
         */
        private const val OVERLAY_DEBOUNCE_DELAY = 150L
        private const val OVERLAY_BUFFER_DP = 8f
        /**
         * Bounds for the overlay's half-expanded ratio, applied after the buffer is added.
         */
        private const val OVERLAY_RATIO_MIN = 0.40f
        private const val OVERLAY_RATIO_MAX = 0.95f
        private const val TRIP_CONFIRM_EXTRA_VISIBLE_DP_WITH_BANNER = 210
        private const val TRIP_CONFIRM_EXTRA_VISIBLE_DP_NO_BANNER = 165
        private const val MAINFR_EXPANDED_MAX = 0.95f
        private const val MAINFR_IV_MENU_GAP_DP = 8
        /**
         * Keeps ratios strictly inside (0, 1), which BottomSheetBehavior requires for
         * halfExpandedRatio.
         */
        private const val RATIO_MIN = 0.01f
        private const val RATIO_MAX = 0.99f
    }
}
