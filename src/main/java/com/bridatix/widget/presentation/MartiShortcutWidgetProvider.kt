/*
 * Keeps a home-screen shortcut widget up to date and reports when instances are added or removed.
 * On each update it checks a per-instance flag in the widget_prefs SharedPreferences file, sends
 * an add event the first time an instance is seen, and then redraws that instance. Redrawing
 * happens on an IO coroutine in two passes: first a view that only wires taps to the app's launch
 * intent, then a view built from the state the data use case returns, which is also cached through
 * the repository. Enabling schedules a periodic background job that needs a network connection.
 * Disabling cancels that job only when neither this provider nor the 4x2 provider still has placed
 * instances.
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

class MartiShortcutWidgetProvider : AppWidgetProvider() {

    /**
     * The provider has no injected fields, so it pulls singleton-scoped objects from the
     * application component through this entry point on each callback.
     */
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface WidgetProviderEntryPoint {
        /**
         * Used only to cache each freshly loaded state before it is drawn.
         */
        fun repository(): ShortcutWidgetRepositoryImpl
        fun trackEventsUseCase(): TrackEventsUseCase
        /**
         * Produces the state through execute, whose first flag is true only for a first add.
         */
        fun getWidgetDataUseCase(): GetShortcutWidgetDataUseCase
    }

    override fun onUpdate(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetIds: IntArray
    ) {
        LogInstrumentation.d("WidgetProvider", "onUpdate called with ${appWidgetIds.size} widget IDs: ${appWidgetIds.joinToString()}")
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            WidgetProviderEntryPoint::class.java
        )
        // The key pattern widget_added_<id> must match the one onDeleted removes, or removal would
        // leave stale flags behind.
        val prefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)

        appWidgetIds.forEach { appWidgetId ->
            LogInstrumentation.d("WidgetProvider", "Processing widget ID: $appWidgetId")
            // Track event only the first time a widget instance is updated
            val key = "widget_added_${appWidgetId}"
            // A missing key reads as false, so an unseen id yields true; for id 42 with no
            // widget_added_42 entry the event fires once, then the flag is written.
            val isFirstWidgetAdd = !prefs.getBoolean(key, false)
            if (isFirstWidgetAdd) {
                entryPoint.trackEventsUseCase()(
                    listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER),
                    EventTypesNew.WIDGET_ADDED,
                    mapOf(PropertyName.WIDGET_SIZE.toString() to "Small")
                )
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so a later onUpdate in the same process already sees true.
                prefs.edit().putBoolean(key, true).apply()
            }
            // This provider always draws the 2x2 layout, and the first-add flag is passed on so
            // the load can differ for new instances.
            updateWidget(context, appWidgetManager, appWidgetId, R.layout.widget_shortcut_2x2, isFirstWidgetAdd)
        }
    }

    /**
     * enqueueUniquePeriodicWork uses KEEP, so if the 4x2 provider already scheduled the job, this
     * call leaves that schedule as it is.
     */
    override fun onEnabled(context: Context) {
        super.onEnabled(context)
        schedulePeriodicUpdate(context)
    }

    /**
     * The job is cancelled only after cancelPeriodicUpdate checks both providers.
     */
    override fun onDisabled(context: Context) {
        super.onDisabled(context)
        cancelPeriodicUpdate(context)
    }

    override fun onDeleted(context: Context, appWidgetIds: IntArray) {
        super.onDeleted(context, appWidgetIds)
        // Track widget removal events and clear tracking for removed instances
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            WidgetProviderEntryPoint::class.java
        )
        val prefs = context.getSharedPreferences("widget_prefs", Context.MODE_PRIVATE)
        // One removal event is sent per deleted id, with no size property, unlike the add event.
        appWidgetIds.forEach { appWidgetId ->
            entryPoint.trackEventsUseCase()(
                listOf(EventTarget.AMPLITUDE, EventTarget.FIREBASE, EventTarget.INSIDER),
                EventTypesNew.WIDGET_REMOVED
            )
            // Clearing the flag means a later onUpdate for the same id would count as a first add
            // again.
            prefs.edit().remove("widget_added_${appWidgetId}").apply()
        }
    }

    private fun updateWidget(
        context: Context,
        appWidgetManager: AppWidgetManager,
        appWidgetId: Int,
        layoutId: Int,
        isFirstWidgetAdd: Boolean = false
    ) {
        LogInstrumentation.d("WidgetProvider", "updateWidget called for ID: $appWidgetId, isFirstWidgetAdd: $isFirstWidgetAdd")
        val entryPoint = EntryPointAccessors.fromApplication(
            context.applicationContext,
            WidgetProviderEntryPoint::class.java
        )
        val repo = entryPoint.repository()

        // Load state asynchronously, cache it and update the widget views
        val scope = CoroutineScope(Dispatchers.IO)
        // The method returns before loading finishes; both view pushes happen later on the IO
        // dispatcher.
        scope.launch {
            // Set click intents right away, before the data is loaded
            val initialView = RemoteViews(context.packageName, layoutId)
            
            // If the package has no launch intent, an empty Intent is used so the PendingIntent
            // can still be created.
            val mainIntent = context.packageManager.getLaunchIntentForPackage(context.packageName) ?: Intent()

            // The fixed request code 999 with FLAG_UPDATE_CURRENT makes every instance and row
            // share one PendingIntent, refreshed on each update.
            val clickPendingIntent = PendingIntent.getActivity(
                context, 999, mainIntent,
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            )
            
            // All rows open the same launch intent, so taps work before any data has loaded.
            initialView.setOnClickPendingIntent(R.id.widget_root, clickPendingIntent)
            initialView.setOnClickPendingIntent(R.id.ic_widget_top, clickPendingIntent)
            initialView.setOnClickPendingIntent(R.id.ll_home_row, clickPendingIntent)
            initialView.setOnClickPendingIntent(R.id.ll_work_row, clickPendingIntent)
            initialView.setOnClickPendingIntent(R.id.ll_search_row, clickPendingIntent)
            try { initialView.setOnClickPendingIntent(R.id.iv_search, clickPendingIntent) } catch (e: Exception) {}

            // This first push shows the bare layout with click targets while the state is fetched.
            appWidgetManager.updateAppWidget(appWidgetId, initialView)

            // Now load the data
            val useCase = entryPoint.getWidgetDataUseCase()
            
            // Only the first argument differs between the two branches: true on a first add, false
            // on later updates.
            val state = if (isFirstWidgetAdd) {
                LogInstrumentation.d("WidgetProvider", "First widget add: Fetching addresses from API")
                useCase.execute(true, false, false)
            } else {
                LogInstrumentation.d("WidgetProvider", "Subsequent update: Using data from SharedPreferences")
                useCase.execute(false, false, false)
            }
            
            // Cache the new state
            repo.cacheWidgetState(state)

            // Update UI with loaded data
            val finalView = WidgetViewBuilder.buildView(context, layoutId, state)
            // updateAppWidget replaces the whole view, so the tap handling set on the initial view
            // stays only if WidgetViewBuilder sets it again.
            appWidgetManager.updateAppWidget(appWidgetId, finalView)
        }
    }

    private fun isSameState(old: ShortcutWidgetState?, new: ShortcutWidgetState): Boolean {
        if (old == null) return false
        return when {
            old is ShortcutWidgetState.NotLoggedIn && new is ShortcutWidgetState.NotLoggedIn -> true
            old is ShortcutWidgetState.NoLocationPermission && new is ShortcutWidgetState.NoLocationPermission -> true
            old is ShortcutWidgetState.EmptyAddresses && new is ShortcutWidgetState.EmptyAddresses ->
                old.bookingStatus == new.bookingStatus && old.tripStatus == new.tripStatus &&
                old.isPackage == new.isPackage && old.hasRide == new.hasRide && old.hasReservation == new.hasReservation
            old is ShortcutWidgetState.AddressesLoaded && new is ShortcutWidgetState.AddressesLoaded ->
                old.homeAddress?.placeId == new.homeAddress?.placeId &&
                old.homeAddress?.mainText == new.homeAddress?.mainText &&
                old.workAddress?.placeId == new.workAddress?.placeId &&
                old.workAddress?.mainText == new.workAddress?.mainText &&
                old.bookingStatus == new.bookingStatus && old.tripStatus == new.tripStatus &&
                old.isPackage == new.isPackage && old.hasRide == new.hasRide && old.hasReservation == new.hasReservation
            old is ShortcutWidgetState.Error && new is ShortcutWidgetState.Error ->
                old.message == new.message
            else -> false
        }
    }

    private fun schedulePeriodicUpdate(context: Context) {
        val constraints = Constraints.Builder()
            .setRequiredNetworkType(NetworkType.CONNECTED)
            .build()

        // Fifteen minutes is the shortest interval WorkManager allows for periodic work; the job
        // runs only while the device is connected.
        val updateRequest = PeriodicWorkRequestBuilder<WidgetUpdateWorker>(15, TimeUnit.MINUTES)
            .setConstraints(constraints)
            .addTag("widget_shortcut_update")
            .build()

        // The unique name is the same one cancelPeriodicUpdate uses, so both providers schedule
        // and cancel a single shared job.
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(
            "widget_shortcut_update",
            ExistingPeriodicWorkPolicy.KEEP,
            updateRequest
        )
    }

    private fun cancelPeriodicUpdate(context: Context) {
        // The job is shared by both widget sizes, so it stays while a widget of either is placed.
        val manager = AppWidgetManager.getInstance(context)
        // If either provider still has any instance, the method returns early; for example,
        // removing the last 2x2 while a 4x2 remains keeps the job.
        if (listOf(MartiShortcutWidgetProvider::class.java, MartiShortcutWidgetProvider4x2::class.java)
                .any { manager.getAppWidgetIds(ComponentName(context, it)).isNotEmpty() }
        ) return
        // Runs only when neither provider has an instance left.
        WorkManager.getInstance(context).cancelUniqueWork("widget_shortcut_update")
    }
}
