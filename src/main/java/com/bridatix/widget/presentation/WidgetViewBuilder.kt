package com.bridatix.widget.presentation

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.View
import android.widget.RemoteViews
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.resource.R
import com.bridatix.widget.domain.model.ShortcutWidgetState

/**
 * Stateless singleton with no fields, so concurrent or repeated calls each build their own
 * RemoteViews and share nothing.
 */
object WidgetViewBuilder {
    
    /**
     * Builds a fresh RemoteViews for one layout and state. Every state lands in exactly one branch
     * of the when, and the reset must come before that branch, because RemoteViews replays its
     * recorded actions in order and the setup method's later visibility and text calls must win
     * over the reset.
     */
    fun buildView(
        context: Context,
        layoutId: Int,
        state: ShortcutWidgetState
    ): RemoteViews {
        // RemoteViews only records actions here; the widget host inflates layoutId from this
        // package and applies them later, so view ids must exist in that layout to take effect.
        val rv = RemoteViews(context.packageName, layoutId)
        
        // Determine widget size for deep link parameter
        val widgetSize = when (layoutId) {
            // Any layout id other than these two still gets a size, "Unknown", and that word is
            // passed unchanged into every deep link below.
            R.layout.widget_shortcut_2x2 -> "Small"
            R.layout.widget_shortcut_4x2 -> "Medium"
            else -> "Unknown"
        }
        
        // Reset all views to default state first
        resetAllViews(rv)
        
        // Setup widget based on state
        when (state) {
            is ShortcutWidgetState.NotLoggedIn -> setupNotLoggedIn(context, rv, widgetSize)
            is ShortcutWidgetState.NoLocationPermission -> setupNoPermission(context, rv, widgetSize)
            is ShortcutWidgetState.EmptyAddresses -> setupEmptyAddresses(context, rv, state, widgetSize)
            is ShortcutWidgetState.AddressesLoaded -> setupAddresses(context, rv, state, widgetSize)
            is ShortcutWidgetState.Loading -> setupLoading(context, rv)
            is ShortcutWidgetState.Error -> setupError(context, rv)
        }
        
        // Setup search icon click handler for states that don't handle it themselves
        if (state !is ShortcutWidgetState.NoLocationPermission && 
            state !is ShortcutWidgetState.NotLoggedIn &&
            state !is ShortcutWidgetState.AddressesLoaded &&
            state !is ShortcutWidgetState.EmptyAddresses &&
            state !is ShortcutWidgetState.Loading &&
            state !is ShortcutWidgetState.Error) {
            setupSearchIcon(context, rv, widgetSize)
        }
        
        // Setup widget_top (logo) click handler for states that don't handle it themselves
        if (state !is ShortcutWidgetState.NoLocationPermission && 
            state !is ShortcutWidgetState.NotLoggedIn &&
            state !is ShortcutWidgetState.AddressesLoaded &&
            state !is ShortcutWidgetState.EmptyAddresses &&
            state !is ShortcutWidgetState.Loading &&
            state !is ShortcutWidgetState.Error) {
            setupWidgetTop(context, rv, widgetSize)
        }
        
        return rv
    }
    
    /**
     * Baseline for every state: message, address container and all three rows hidden, all texts
     * empty and both subtitles hidden. Setup methods rely on this, so a view they do not mention
     * stays hidden and blank.
     */
    private fun resetAllViews(rv: RemoteViews) {
        // Hide all containers
        rv.setViewVisibility(R.id.tv_message, View.GONE)
        rv.setViewVisibility(R.id.ll_addresses_container, View.GONE)
        rv.setViewVisibility(R.id.ll_search_row, View.GONE)
        rv.setViewVisibility(R.id.ll_home_row, View.GONE)
        rv.setViewVisibility(R.id.ll_work_row, View.GONE)
        
        // Clear all text
        rv.setTextViewText(R.id.tv_message, "")
        rv.setTextViewText(R.id.tv_home_title, "")
        rv.setTextViewText(R.id.tv_home_subtitle, "")
        rv.setTextViewText(R.id.tv_work_title, "")
        rv.setTextViewText(R.id.tv_work_subtitle, "")
        
        // Ensure subtitle visibility is reset
        rv.setViewVisibility(R.id.tv_home_subtitle, View.GONE)
        rv.setViewVisibility(R.id.tv_work_subtitle, View.GONE)
    }
    
    /**
     * Binds the search icon to the address-selection deep link with request code 100, the same
     * code the state methods use for their own search icon intents.
     */
    private fun setupSearchIcon(context: Context, rv: RemoteViews, widgetSize: String) {
        try {
            val pendingIntent = createDeepLinkIntent(
                context,
                "martiapp://widget_select_address?widgetSize=$widgetSize",
                100
            )
            rv.setOnClickPendingIntent(R.id.iv_search, pendingIntent)
        } catch (e: Exception) {
            // iv_search doesn't exist in this layout, that's okay
            Log.w("WidgetViewBuilder", "iv_search not found in layout (expected for 2x2)")
        }
    }
    
    /**
     * Binds the logo area to the open-app deep link with request code 101, matching the code the
     * state methods use for the same link.
     */
    private fun setupWidgetTop(context: Context, rv: RemoteViews, widgetSize: String) {
        val pendingIntent = createDeepLinkIntent(
            context,
            "martiapp://widget_open_app?widgetSize=$widgetSize",
            101
        )
        rv.setOnClickPendingIntent(R.id.ic_widget_top, pendingIntent)
    }
    
    /**
     * Signed-out layout: only the search row is shown inside the address container, with
     * placeholder text from PoKeys. The not-logged-in link and the open-app link are built here
     * and split across four views.
     */
    private fun setupNotLoggedIn(context: Context, rv: RemoteViews, widgetSize: String) {
        // Show only the search row
        rv.setViewVisibility(R.id.tv_message, View.GONE)
        rv.setViewVisibility(R.id.ll_addresses_container, View.VISIBLE)
        rv.setViewVisibility(R.id.ll_search_row, View.VISIBLE)
        rv.setTextViewText(R.id.tv_search_row_title, PoKeys.get(PoKeyProperties.dashboardWhereSectionPlaceholder))
        rv.setViewVisibility(R.id.ll_home_row, View.GONE)
        rv.setViewVisibility(R.id.ll_work_row, View.GONE)
        
        // Click to open login screen
        val pendingIntent = createDeepLinkIntent(
            context,
            "martiapp://widget_not_logged_in?widgetSize=$widgetSize",
            100
        )

        // widget_top click handler (opens app)
        val openAppIntent = createDeepLinkIntent(
            context,
            "martiapp://widget_open_app?widgetSize=$widgetSize",
            101
        )
        // The root and the search row share the login link, while the logo and search icon open
        // the app instead, so a tap on those two does not lead to the login link.
        rv.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        rv.setOnClickPendingIntent(R.id.ll_search_row, pendingIntent)
        rv.setOnClickPendingIntent(R.id.ic_widget_top, openAppIntent)
        
        // Search icon opens the app
        try {
            rv.setOnClickPendingIntent(R.id.iv_search, openAppIntent)
        } catch (e: Exception) {
            // iv_search might not exist
        }
    }
    
    /**
     * Shows only the location-permission message and points the root, message, logo and search
     * icon at one single settings link, so every tap leads to the same place.
     */
    private fun setupNoPermission(context: Context, rv: RemoteViews, widgetSize: String) {
        rv.setViewVisibility(R.id.ll_addresses_container, View.GONE)
        rv.setViewVisibility(R.id.tv_message, View.VISIBLE)
        rv.setTextViewText(
            R.id.tv_message,
            PoKeys.get(PoKeyProperties.WidgetLocationText)
        )
        
        // Click opens settings with parameter
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("martiapp://widget_settings?widgetSize=$widgetSize")).apply {
            // CLEAR_TOP here takes the place of the SINGLE_TOP and REORDER_TO_FRONT flags used in
            // createDeepLinkIntent.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
        }
        // This intent names no package or class, so the activity is chosen by intent-filter
        // matching on the martiapp scheme. Request code 0 is also what setupAddresses uses, but
        // the URIs differ, so the two PendingIntents stay separate.
        val pendingIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        // Set click on all interactive areas
        rv.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        rv.setOnClickPendingIntent(R.id.tv_message, pendingIntent)
        rv.setOnClickPendingIntent(R.id.ic_widget_top, pendingIntent)
        try {
            rv.setOnClickPendingIntent(R.id.iv_search, pendingIntent)
        } catch (e: Exception) {
            // iv_search might not exist in small widget
        }
    }
    
    /**
     * Neither home nor work is saved, so both rows show their title with the add-address subtitle.
     * Whether a tap adds an address or just opens the app depends on hasActiveSession, which is
     * true if any of hasBooking, hasTrip, hasRide or hasReservation is set.
     */
    private fun setupEmptyAddresses(
        context: Context,
        rv: RemoteViews,
        state: ShortcutWidgetState.EmptyAddresses,
        widgetSize: String
    ) {
        rv.setViewVisibility(R.id.tv_message, View.GONE)
        rv.setViewVisibility(R.id.ll_addresses_container, View.VISIBLE)
        rv.setViewVisibility(R.id.ll_search_row, View.GONE)
        rv.setViewVisibility(R.id.ll_home_row, View.VISIBLE)
        rv.setViewVisibility(R.id.ll_work_row, View.VISIBLE)
        
        // Check if has active trip/booking/reservation
        val hasActiveSession = state.hasBooking || state.hasTrip || state.hasRide || state.hasReservation
        // businessType only feeds the debug log in this state; no link built here uses it.
        val businessType = if (state.isPackage) "COURIER" else "TAG"
        
        Log.d("WidgetViewBuilder", "EmptyAddresses - isPackage=${state.isPackage}, businessType=$businessType, hasActiveSession=$hasActiveSession, bookingStatus=${state.bookingStatus}")
        
        // Setup Home address - show as empty (Add)
        rv.setTextViewText(R.id.tv_home_title, PoKeys.get(PoKeyProperties.addressShortcutHome))
        rv.setTextViewText(R.id.tv_home_subtitle, PoKeys.get(PoKeyProperties.widgetAddAddress))
        rv.setViewVisibility(R.id.tv_home_subtitle, View.VISIBLE)
        // Example: hasRide=true makes hasActiveSession true, so the home row opens the app instead
        // of widget_add_home. With all four flags false it goes to widget_add_home. Request code 1
        // is the home row's code throughout.
        val homeIntent = createDeepLinkIntent(
            context,
            if (hasActiveSession) "martiapp://widget_open_app?widgetSize=$widgetSize" else "martiapp://widget_add_home?widgetSize=$widgetSize",
            1
        )
        rv.setOnClickPendingIntent(R.id.ll_home_row, homeIntent)
        
        // Setup Work address - show as empty (Add)
        rv.setTextViewText(R.id.tv_work_title, PoKeys.get(PoKeyProperties.addressShortcutWork))
        rv.setTextViewText(R.id.tv_work_subtitle, PoKeys.get(PoKeyProperties.widgetAddAddress))
        rv.setViewVisibility(R.id.tv_work_subtitle, View.VISIBLE)
        val workIntent = createDeepLinkIntent(
            context,
            if (hasActiveSession) "martiapp://widget_open_app?widgetSize=$widgetSize" else "martiapp://widget_add_work?widgetSize=$widgetSize",
            2
        )
        rv.setOnClickPendingIntent(R.id.ll_work_row, workIntent)
        
        // Setup search icon click handler for empty addresses
        // - If no active session (hasBooking=false && hasRide=false && hasTrip=false && hasReservation=false): Go to addressSelection screen
        // - If has active session: Open app
        try {
            Log.d("WidgetSearchIcon", "EmptyAddresses - hasBooking=${state.hasBooking}, hasRide=${state.hasRide}, hasTrip=${state.hasTrip}, hasReservation=${state.hasReservation}")
            // This condition is exactly the negation of hasActiveSession, so the search icon
            // follows the same rule as the rows: select-address when idle, open app otherwise.
            val searchIconUri = if (!state.hasBooking && !state.hasRide && !state.hasTrip && !state.hasReservation) {
                // No active session: Go directly to addressSelection screen
                Log.d("WidgetSearchIcon", "EmptyAddresses - Going to SelectAddress (no active session)")
                "martiapp://widget_select_address?widgetSize=$widgetSize"
            } else {
                // Has active session: Open app
                Log.d("WidgetSearchIcon", "EmptyAddresses - Opening app (has active session)")
                "martiapp://widget_open_app?widgetSize=$widgetSize"
            }
            val searchIconIntent = createDeepLinkIntent(context, searchIconUri, 100)
            rv.setOnClickPendingIntent(R.id.iv_search, searchIconIntent)
        } catch (e: Exception) {
            // iv_search might not exist
        }

        // widget_top click handler (opens app)
        val openAppIntent = createDeepLinkIntent(
            context,
            "martiapp://widget_open_app?widgetSize=$widgetSize",
            101
        )
        rv.setOnClickPendingIntent(R.id.ic_widget_top, openAppIntent)
    }
    
    /**
     * Main state, with one or both addresses possibly saved. Each row is filled on its own. A
     * saved address leads to trip confirmation, the open-app link or a new trip, chosen by booking
     * status and session flags. An unsaved one falls back to the same add-or-open rule as
     * setupEmptyAddresses.
     */
    private fun setupAddresses(
        context: Context,
        rv: RemoteViews,
        state: ShortcutWidgetState.AddressesLoaded,
        widgetSize: String
    ) {
        rv.setViewVisibility(R.id.tv_message, View.GONE)
        rv.setViewVisibility(R.id.ll_addresses_container, View.VISIBLE)
        rv.setViewVisibility(R.id.ll_search_row, View.GONE)
        rv.setViewVisibility(R.id.ll_home_row, View.VISIBLE)
        rv.setViewVisibility(R.id.ll_work_row, View.VISIBLE)
        
        // Check if has active trip/booking/reservation
        val hasActiveSession = state.hasBooking || state.hasTrip || state.hasRide || state.hasReservation
        val businessType = if (state.isPackage) "COURIER" else "TAG"
        
        Log.d("WidgetViewBuilder", "AddressesLoaded - isPackage=${state.isPackage}, businessType=$businessType, hasActiveSession=$hasActiveSession, bookingStatus=${state.bookingStatus}")
        
        // If has active session, open app on click - make entire widget clickable
        if (hasActiveSession) {
            // The root gets a handler only during an active session. Otherwise this build sets
            // none on it, and taps reach only the row, logo and search-icon targets.
            val pendingIntent = createDeepLinkIntent(
                context,
                "martiapp://widget_open_app?widgetSize=$widgetSize",
                0
            )
            rv.setOnClickPendingIntent(R.id.widget_root, pendingIntent)
        }

        // widget_top click handler (opens app)
        val openAppIntent = createDeepLinkIntent(
            context,
            "martiapp://widget_open_app?widgetSize=$widgetSize",
            101
        )
        rv.setOnClickPendingIntent(R.id.ic_widget_top, openAppIntent)
        
        // Setup Home address - only if exists
        val homeAddress = state.homeAddress
        // An address counts as saved only when it is non-null and its placeId is neither null nor
        // empty. An address object with a blank placeId takes the add-address path.
        if (homeAddress != null && homeAddress.placeId.isNullOrEmpty().not()) {
            rv.setTextViewText(R.id.tv_home_title, PoKeys.get(PoKeyProperties.addressShortcutHome))
            // The subtitle shows mainText when present. Otherwise it is hidden, even if district
            // is set, although district is still used as the mainText fallback inside the links.
            if (homeAddress.mainText != null) {
                rv.setTextViewText(R.id.tv_home_subtitle, homeAddress.mainText)
                rv.setViewVisibility(R.id.tv_home_subtitle, View.VISIBLE)
            } else {
                rv.setViewVisibility(R.id.tv_home_subtitle, View.GONE)
            }
            
            // Check if booking is active (status 1 means active booking)
            val isBookingActive = state.bookingStatus?.let { status ->
                status == 1 || status.toInt() == 1
            } == true
            
            // Three outcomes, checked in order. bookingStatus 1 with hasBooking true leads to trip
            // confirmation. Example: hasBooking=true with bookingStatus=2 skips the first branch,
            // but hasActiveSession is true, so the row opens the app. With every flag false, a new
            // trip is started. A null bookingStatus makes isBookingActive false.
            if (isBookingActive && state.hasBooking) {
                // Booking is active: Navigate directly to TripConfirm screen
                val homeUri = StringBuilder("martiapp://widget_open_trip_confirm")
                    .append("?widgetSize=$widgetSize")
                    .append("&hasBooking=true")
                    .append("&businessType=TAG") // Default to TAG for home/work
                    .append("&addressType=HOME")
                    .append("&dest=${Uri.encode(homeAddress.placeId ?: "")}")
                    .append("&mainText=${Uri.encode(homeAddress.mainText ?: homeAddress.district ?: "")}")
                    .append("&latitude=${homeAddress.location?.latitude ?: 0.0}")
                    .append("&longitude=${homeAddress.location?.longitude ?: 0.0}")
                    .toString()
                // The trip-confirm link always carries businessType=TAG, whatever isPackage is. A
                // missing location becomes latitude=0.0&longitude=0.0, and placeId and mainText
                // are percent-encoded by Uri.encode, so a value like "a b" becomes "a%20b".
                val homeIntent = createDeepLinkIntent(context, homeUri, 1)
                rv.setOnClickPendingIntent(R.id.ll_home_row, homeIntent)
            } else if (hasActiveSession) {
                // Has active trip/ride/reservation: Open app
                val homeIntent = createDeepLinkIntent(
                    context,
                    "martiapp://widget_open_app?widgetSize=$widgetSize",
                    1
                )
                rv.setOnClickPendingIntent(R.id.ll_home_row, homeIntent)
            } else {
                // No active session and no booking: Start a trip to this address
                val businessType = if (state.isPackage) "COURIER" else "TAG"
                val setTripUri = StringBuilder("martiapp://widget_trip")
                    .append("?dest=${Uri.encode(homeAddress.placeId ?: "")}")
                    .append("&type=HOME")
                    .append("&mainText=${Uri.encode(homeAddress.mainText ?: homeAddress.district ?: "")}")
                    .append("&isPackage=${state.isPackage}")
                    .append("&businessType=$businessType")
                    .append("&widgetSize=$widgetSize")
                    .toString()
                val homeIntent = createDeepLinkIntent(context, setTripUri, 1)
                rv.setOnClickPendingIntent(R.id.ll_home_row, homeIntent)
            }
        } else {
            // Home address is empty - show "+ Add" design, click opens add address screen
            // If has active session, open app on click instead
            rv.setTextViewText(R.id.tv_home_title, PoKeys.get(PoKeyProperties.addressShortcutHome))
            // Same add-or-open rule as in setupEmptyAddresses, using request code 1 for the home
            // row.
            rv.setTextViewText(R.id.tv_home_subtitle, PoKeys.get(PoKeyProperties.widgetAddAddress))
            rv.setViewVisibility(R.id.tv_home_subtitle, View.VISIBLE)
            val homeIntent = createDeepLinkIntent(
                context,
                if (hasActiveSession) "martiapp://widget_open_app?widgetSize=$widgetSize" else "martiapp://widget_add_home?widgetSize=$widgetSize",
                1
            )
            rv.setOnClickPendingIntent(R.id.ll_home_row, homeIntent)
        }
        
        // Setup Work address - only if exists
        val workAddress = state.workAddress
        // Work mirrors home, with type and addressType WORK and request code 2. Only the booking
        // check is written differently.
        if (workAddress != null && workAddress.placeId.isNullOrEmpty().not()) {
            rv.setTextViewText(R.id.tv_work_title, PoKeys.get(PoKeyProperties.addressShortcutWork))
            if (workAddress.mainText != null) {
                rv.setTextViewText(R.id.tv_work_subtitle, workAddress.mainText)
                rv.setViewVisibility(R.id.tv_work_subtitle, View.VISIBLE)
            } else {
                rv.setViewVisibility(R.id.tv_work_subtitle, View.GONE)
            }
            
            Log.d("businessTypeWidget", "isPackage: ${state.isPackage}")
            
            // Check if booking is active (status 1 means active booking)
            val isBookingActive = state.bookingStatus == 1 && state.hasBooking
            
            // bookingStatus must equal 1 and hasBooking must be true. Example: bookingStatus=1
            // with hasBooking=false falls through to the hasActiveSession check.
            if (isBookingActive) {
                // Booking is active: Navigate directly to TripConfirm screen
                val workUri = StringBuilder("martiapp://widget_open_trip_confirm")
                    .append("?widgetSize=$widgetSize")
                    .append("&hasBooking=true")
                    .append("&businessType=TAG") // Default to TAG for home/work
                    .append("&addressType=WORK")
                    .append("&dest=${Uri.encode(workAddress.placeId ?: "")}")
                    .append("&mainText=${Uri.encode(workAddress.mainText ?: workAddress.district ?: "")}")
                    .append("&latitude=${workAddress.location?.latitude ?: 0.0}")
                    .append("&longitude=${workAddress.location?.longitude ?: 0.0}")
                    .toString()
                val workIntent = createDeepLinkIntent(context, workUri, 2)
                rv.setOnClickPendingIntent(R.id.ll_work_row, workIntent)
            } else if (hasActiveSession) {
                // Has active trip/ride/reservation: Open app
                val workIntent = createDeepLinkIntent(
                    context,
                    "martiapp://widget_open_app?widgetSize=$widgetSize",
                    2
                )
                rv.setOnClickPendingIntent(R.id.ll_work_row, workIntent)
            } else {
                // No active session and no booking: Start a trip to this address
                val businessType = if (state.isPackage) "COURIER" else "TAG"
                val setTripUri = StringBuilder("martiapp://widget_trip")
                    .append("?dest=${Uri.encode(workAddress.placeId ?: "")}")
                    .append("&type=WORK")
                    .append("&mainText=${Uri.encode(workAddress.mainText ?: workAddress.district ?: "")}")
                    .append("&isPackage=${state.isPackage}")
                    .append("&businessType=$businessType")
                    .append("&widgetSize=$widgetSize")
                    .toString()
                val workIntent = createDeepLinkIntent(context, setTripUri, 2)
                rv.setOnClickPendingIntent(R.id.ll_work_row, workIntent)
            }
        } else {
            // Work address is empty - show "+ Add" design, click opens add address screen
            // If has active session, open app on click instead
            rv.setTextViewText(R.id.tv_work_title, PoKeys.get(PoKeyProperties.addressShortcutWork))
            // Unsaved work address: add-work when idle, otherwise open app, with request code 2.
            rv.setTextViewText(R.id.tv_work_subtitle, PoKeys.get(PoKeyProperties.widgetAddAddress))
            rv.setViewVisibility(R.id.tv_work_subtitle, View.VISIBLE)
            val workIntent = createDeepLinkIntent(
                context,
                if (hasActiveSession) "martiapp://widget_open_app?widgetSize=$widgetSize" else "martiapp://widget_add_work?widgetSize=$widgetSize",
                2
            )
            rv.setOnClickPendingIntent(R.id.ll_work_row, workIntent)
        }
        
        // Setup search icon click handler
        // - If no active session (hasBooking=false && hasRide=false && hasTrip=false && hasReservation=false): Go to addressSelection screen
        // - If has active session: Open app
        try {
            Log.d("WidgetSearchIcon", "AddressesLoaded - hasBooking=${state.hasBooking}, hasRide=${state.hasRide}, hasTrip=${state.hasTrip}, hasReservation=${state.hasReservation}")
            // Same rule as in setupEmptyAddresses: all four session flags false gives
            // select-address, any flag true gives open-app. Request code 100 is shared with the
            // other search icon intents, but the URI differs, so each link is its own
            // PendingIntent.
            val searchIconUri = if (!state.hasBooking && !state.hasRide && !state.hasTrip && !state.hasReservation) {
                // No active session: Go directly to addressSelection screen
                Log.d("WidgetSearchIcon", "AddressesLoaded - Going to SelectAddress (no active session)")
                "martiapp://widget_select_address?widgetSize=$widgetSize"
            } else {
                // Has active session: Open app
                Log.d("WidgetSearchIcon", "AddressesLoaded - Opening app (has active session)")
                "martiapp://widget_open_app?widgetSize=$widgetSize"
            }
            val searchIconIntent = createDeepLinkIntent(context, searchIconUri, 100)
            rv.setOnClickPendingIntent(R.id.iv_search, searchIconIntent)
        } catch (e: Exception) {
            // iv_search might not exist in small widget, that's okay
            Log.w("WidgetViewBuilder", "iv_search not found in layout (expected for 2x2)")
        }
    }
    
    /**
     * Shows both rows with their titles and "..." as subtitle while data loads. No click intents
     * are registered in this state.
     */
    private fun setupLoading(context: Context, rv: RemoteViews) {
        // Loading state - show default layout but with loading indicators
        rv.setViewVisibility(R.id.tv_message, View.GONE)
        rv.setViewVisibility(R.id.ll_addresses_container, View.VISIBLE)
        rv.setViewVisibility(R.id.ll_search_row, View.GONE)
        rv.setViewVisibility(R.id.ll_home_row, View.VISIBLE)
        rv.setViewVisibility(R.id.ll_work_row, View.VISIBLE)
        
        // Show loading text
        rv.setTextViewText(R.id.tv_home_title, PoKeys.get(PoKeyProperties.addressShortcutHome))
        rv.setTextViewText(R.id.tv_home_subtitle, "...")
        rv.setViewVisibility(R.id.tv_home_subtitle, View.VISIBLE)
        rv.setTextViewText(R.id.tv_work_title, PoKeys.get(PoKeyProperties.addressShortcutWork))
        rv.setTextViewText(R.id.tv_work_subtitle, "...")
        rv.setViewVisibility(R.id.tv_work_subtitle, View.VISIBLE)
    }
    
    /**
     * Only the message view is shown, holding the generic error text. This state registers no
     * click intents, and context is not used.
     */
    private fun setupError(context: Context, rv: RemoteViews) {
        // Hide addresses container, show error message
        rv.setViewVisibility(R.id.ll_addresses_container, View.GONE)
        rv.setViewVisibility(R.id.tv_message, View.VISIBLE)
        rv.setTextViewText(R.id.tv_message, PoKeys.get(PoKeyProperties.UNKNOWN_ERROR))
    }
    
    private fun createDeepLinkIntent(context: Context, uriString: String, requestCode: Int): PendingIntent {
        // Create a deep link intent handled by MainActivity
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uriString)).apply {
            setPackage(context.packageName)
            // With the class set explicitly, the link goes to this activity even if other apps
            // declare the same scheme, and intent-filter matching is skipped.
            setClassName(context.packageName, "com.bridatix.marti.MainActivity")
            // SINGLE_TOP lets a running MainActivity receive the deep link in onNewIntent;
            // widget_open_app also brings an existing activity to the front
            flags = if (uriString.contains("widget_open_app")) {
                // The choice rests on a substring test, so any URI containing widget_open_app gets
                // REORDER_TO_FRONT, including the row and search-icon open-app links.
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP or
                        Intent.FLAG_ACTIVITY_REORDER_TO_FRONT
            } else {
                Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_SINGLE_TOP
            }
        }
        // FLAG_IMMUTABLE states mutability explicitly, which Android 12 and later require for
        // every PendingIntent. It also means the host cannot fill in or change the intent when
        // sending it.
        return PendingIntent.getActivity(
            context,
            requestCode,
            intent,
            // FLAG_UPDATE_CURRENT ensures we get the newest intent
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
    }
}
