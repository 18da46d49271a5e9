/*
 * Drives the 4x2 shortcut home-screen widget: it answers the system's widget broadcasts, sends add
 * and remove analytics once per widget ID, and renders each instance. onUpdate marks each new ID
 * in the "widget_prefs" SharedPreferences file and passes that first-add flag to updateWidget.
 * updateWidget fetches state through the use case, caches it in the repository and pushes
 * RemoteViews. onEnabled and onDisabled start and stop a shared WorkManager job that refreshes the
 * widget every 15 minutes while a network is connected. Dependencies come from a Hilt entry point,
 * since the receiver itself is not injected.
 */
package com.bridatix.widget.presentation

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.widget.RemoteViews

import androidx.work.Constraints
import androidx.work.ExistingPeriodicWorkPolicy
import androidx.work.NetworkType
import androidx.work.PeriodicWorkRequestBuilder
import androidx.work.WorkManager

import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.usecase.TrackEventsUseCase
import com.bridatix.resource.R
import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl
import com.bridatix.widget.domain.model.ShortcutWidgetState
import com.bridatix.widget.domain.usecase.GetShortcutWidgetDataUseCase
import com.newrelic.agent.android.instrumentation.LogInstrumentation

import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

import java.util.concurrent.TimeUnit

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MartiShortcutWidgetProvider4x2 : AppWidgetProvider() {

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray,
    ) {
        LogInstrumentation.d(
            "WidgetProvider4x2",
            "onUpdate called with ${appWidgetIds.size} widget IDs: ${appWidgetIds.joinToString()}"
        )

        val appContext = context.applicationContext
        // Dependencies come from the application's singleton Hilt component, looked up with the
        // application context rather than the short-lived receiver context.
        val entryPoint: WidgetProviderEntryPoint = EntryPointAccessors.fromApplication(
            appContext,
            WidgetProviderEntryPoint::class.java,
        )

        // Event: widget_added - only if not already fired for this widget
        val sharedPrefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)

        // Each ID is handled on its own. The flag is saved before updateWidget runs, but
        // isFirstWidgetAdd has already been captured, so this call still fetches addresses. A
        // later onUpdate for the same ID reads true and takes the cheaper path.
        appWidgetIds.forEach { appWidgetId ->
            LogInstrumentation.d("WidgetProvider4x2", "Processing widget ID: $appWidgetId")

            // Check if this is the first widget being added (before updating widget state)
            val widgetKey = "widget_added_$appWidgetId"
            // A missing key reads as false, so an ID never seen before yields true; onDeleted
            // removes the key, which returns an ID to this state.
            val isFirstWidgetAdd = !sharedPrefs.getBoolean(widgetKey, false)

            // Only fire event if it hasn't been fired for this widget ID before
            if (isFirstWidgetAdd) {

                // The size property is fixed to "Medium" for this 4x2 layout, and one call sends
                // the event to all three listed targets.
                entryPoint.trackEventsUseCase().invoke(
                    listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER),
                    EventTypesNew.WIDGET_ADDED,
                    mapOf(PropertyName.WIDGET_SIZE.toString() to "Medium")
                )
                // Mark as fired for this widget ID
                sharedPrefs.edit().putBoolean(widgetKey, true).apply()
            }

            // Update widget (this will preload data if isFirstWidgetAdd is true)
            updateWidget(
                context,
                appWidgetManager,
                appWidgetId,
                R.layout.widget_shortcut_4x2,
                isFirstWidgetAdd = isFirstWidgetAdd
            )
        }
    }

    override fun onEnabled(context: Context) {
        // The system calls this when the first instance of this provider is placed; because
        // schedulePeriodicUpdate uses KEEP, calling it while the job already exists leaves the
        // current schedule untouched.
        super.onEnabled(context)
        // Schedule periodic updates every 15 minutes when widget is first added
        schedulePeriodicUpdate(context)
    }

    override fun onDisabled(context: Context) {
        // Called when the last instance of this provider is removed; cancelPeriodicUpdate still
        // checks the other provider before it cancels anything.
        super.onDisabled(context)
        // Cancel periodic updates when all widgets are removed
        cancelPeriodicUpdate(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Clean up SharedPreferences and track widget removed event
        val appContext = context.applicationContext
        val entryPoint: WidgetProviderEntryPoint = EntryPointAccessors.fromApplication(
            appContext,
            WidgetProviderEntryPoint::class.java,
        )
        val sharedPrefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)

        // Each deleted ID sends one WIDGET_REMOVED event with no properties and drops its
        // first-add flag; apply writes to disk asynchronously after updating memory.
        appWidgetIds.forEach { appWidgetId ->
            // Event: widget_removed
            entryPoint.trackEventsUseCase()
                .invoke(
                    listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER),
                    EventTypesNew.WIDGET_REMOVED
                )
            // Clean up SharedPreferences for this widget ID
            val widgetKey = "widget_added_$appWidgetId"
            sharedPrefs.edit().remove(widgetKey).apply()
        }
    }

    /**
     * Renders one widget in two passes: a RemoteViews holding only click targets goes out first so
     * taps open the app before data arrives, then a full view built from the fetched state
     * replaces it. The work runs in a new coroutine on Dispatchers.IO that no lifecycle owns, so
     * the caller may return before either update is sent.
     */
    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        layoutId: Int,
        isFirstWidgetAdd: Boolean = false,
    ) {
        LogInstrumentation.d("WidgetProvider4x2", "updateWidget called for ID: $appWidgetId, isFirstWidgetAdd: $isFirstWidgetAdd")

        val appContext = context.applicationContext
        val entryPoint: WidgetProviderEntryPoint = EntryPointAccessors.fromApplication(
            appContext,
            WidgetProviderEntryPoint::class.java,
        )
        val repository = entryPoint.repository()

        // One PendingIntent with the fixed request code 999 serves every click target and every
        // widget ID. FLAG_UPDATE_CURRENT makes later calls reuse it with refreshed extras, and
        // FLAG_IMMUTABLE is required on newer Android versions. The intent falls back to an empty
        // Intent when the package has no launch activity.
        CoroutineScope(Dispatchers.IO).launch {
            // Create a single intent shared by all click targets
            val pendingIntent = PendingIntent.getActivity(
                context,
                999,
                context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent(),
                PendingIntent.FLAG_UPDATE_CURRENT
                        or PendingIntent.FLAG_IMMUTABLE,
            )

            // Set click handlers before the first update
            val views = RemoteViews(context.packageName, layoutId).apply {
                setOnClickPendingIntent(R.id.widget_root, pendingIntent)
                setOnClickPendingIntent(R.id.ic_widget_top, pendingIntent)
                setOnClickPendingIntent(R.id.ll_home_row, pendingIntent)
                setOnClickPendingIntent(R.id.ll_work_row, pendingIntent)
                setOnClickPendingIntent(R.id.ll_search_row, pendingIntent)
                try {
                    setOnClickPendingIntent(R.id.iv_search, pendingIntent)
                } catch (_: Exception) {
                }
            }
            // This first push makes the click targets live at once, ahead of the possibly slow
            // data fetch below.
            appWidgetManager.updateAppWidget(appWidgetId, views)

            // Passenger info and customer ride status are switched off in both calls below, so
            // this provider never requests them through the use case.
            val widgetDataUseCase = entryPoint.getWidgetDataUseCase()
            // Both branches differ only in fetchAddresses. Only a first add pays for the address
            // fetch.
            val widgetState = if (isFirstWidgetAdd) {
                // First widget add: perform full update with API call for addresses
                LogInstrumentation.d("WidgetProvider4x2", "First widget add: Fetching addresses from API")
                widgetDataUseCase.execute(
                    fetchAddresses = true,
                    fetchPassengerInfo = false,
                    fetchCustomerHasRide = false
                )
            } else {
                // Subsequent updates: use SharedPreferences data
                LogInstrumentation.d("WidgetProvider4x2", "Subsequent update: Using data from SharedPreferences")
                widgetDataUseCase.execute(
                    fetchAddresses = false,
                    fetchPassengerInfo = false,
                    fetchCustomerHasRide = false
                )
            }

            // The state is cached before rendering, so the repository holds the same state the
            // widget is about to show.
            repository.cacheWidgetState(widgetState)

            // This view replaces the click-only view pushed earlier, because updateAppWidget sends
            // a whole RemoteViews instead of merging it.
            val updatedViews = WidgetViewBuilder.buildView(context, layoutId, widgetState)
            appWidgetManager.updateAppWidget(appWidgetId, updatedViews)
        }


    }

    // Helper function to compare widget states for determining if update is needed
    // Compares structure and properties, not object instances
    private fun isSameState(old: ShortcutWidgetState?, new: ShortcutWidgetState): Boolean {
        if (old == null) return false

        return when {
            // Both NotLoggedIn - same
            old is ShortcutWidgetState.NotLoggedIn && new is ShortcutWidgetState.NotLoggedIn -> true

            // Both NoLocationPermission - same
            old is ShortcutWidgetState.NoLocationPermission && new is ShortcutWidgetState.NoLocationPermission -> true

            // Both EmptyAddresses - compare booking and trip properties
            old is ShortcutWidgetState.EmptyAddresses && new is ShortcutWidgetState.EmptyAddresses ->
                old.bookingStatus == new.bookingStatus &&
                old.tripStatus == new.tripStatus &&
                old.isPackage == new.isPackage &&
                old.hasRide == new.hasRide &&
                old.hasReservation == new.hasReservation

            // Both AddressesLoaded - compare address ids and texts plus booking and trip properties
            old is ShortcutWidgetState.AddressesLoaded && new is ShortcutWidgetState.AddressesLoaded -> {
                old.homeAddress?.placeId == new.homeAddress?.placeId &&
                old.homeAddress?.mainText == new.homeAddress?.mainText &&
                old.workAddress?.placeId == new.workAddress?.placeId &&
                old.workAddress?.mainText == new.workAddress?.mainText &&
                old.bookingStatus == new.bookingStatus &&
                old.tripStatus == new.tripStatus &&
                old.isPackage == new.isPackage &&
                old.hasRide == new.hasRide &&
                old.hasReservation == new.hasReservation
            }

            // Both Error - compare messages
            old is ShortcutWidgetState.Error && new is ShortcutWidgetState.Error ->
                old.message == new.message

            else -> false
        }
    }

    /**
     * Fifteen minutes is the shortest interval WorkManager allows for periodic work, and the job
     * runs only while a network is connected. The unique name is shared with cancelPeriodicUpdate,
     * and KEEP lets an existing job of that name keep its schedule instead of being replaced.
     */
    private fun schedulePeriodicUpdate(context: Context) {
        val updateRequest = PeriodicWorkRequestBuilder<WidgetUpdateWorker>(
            15,
            TimeUnit.MINUTES,
        )
            .setConstraints(
                Constraints.Builder()
                    .setRequiredNetworkType(NetworkType.CONNECTED)
                    .build(),
            )
            .addTag("widget_shortcut_update")
            .build()

        WorkManager.getInstance(context)
            .enqueueUniquePeriodicWork(
                "widget_shortcut_update",
                ExistingPeriodicWorkPolicy.KEEP,
                updateRequest,
            )
    }

    private fun cancelPeriodicUpdate(context: Context) {
        // The job is shared by both widget sizes, so it stays while a widget of either is placed.
        val manager = AppWidgetManager.getInstance(context)
        // Both providers' placed IDs are checked, and the job keeps running if any instance of
        // either size remains. For example, removing the last 4x2 widget while one widget of the
        // other size is still placed returns here.
        if (listOf(MartiShortcutWidgetProvider::class.java, MartiShortcutWidgetProvider4x2::class.java)
                .any { manager.getAppWidgetIds(ComponentName(context, it)).isNotEmpty() }
        ) return
        WorkManager.getInstance(context).cancelUniqueWork("widget_shortcut_update")
    }

    /**
     * Exposes these bindings from the singleton component so that each callback can fetch them
     * through EntryPointAccessors.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetProviderEntryPoint {
        fun repository(): ShortcutWidgetRepositoryImpl
        fun getWidgetDataUseCase(): GetShortcutWidgetDataUseCase
        fun trackEventsUseCase(): TrackEventsUseCase
    }
}
