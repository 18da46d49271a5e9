/*
 * Rebuilds the shortcut widget state from scratch and redraws every placed widget of both sizes.
 * execute gets a fresh state from GetShortcutWidgetDataUseCase and writes it to the repository
 * cache. It then looks up the widget IDs of the square and the 4x2 provider. Each provider that
 * has widgets gets an update broadcast carrying only its own IDs.
 */
package com.bridatix.widget.domain.usecase

import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import com.bridatix.widget.data.repository.ShortcutWidgetRepositoryImpl
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider
import com.bridatix.widget.presentation.MartiShortcutWidgetProvider4x2
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class RefreshWidgetUseCase @Inject constructor(
    private val getWidgetDataUseCase: GetShortcutWidgetDataUseCase,
    private val repository: ShortcutWidgetRepositoryImpl,
    @ApplicationContext private val context: Context
) {
    suspend fun execute() {
        val widgetState = getWidgetDataUseCase.execute()
        // The state is cached before the ID lookup, so it is stored even when no widget is placed.
        repository.cacheWidgetState(widgetState)
        
        // Widget güncelleme broadcast'ı gönder
        val appWidgetManager = AppWidgetManager.getInstance(context)
        val karesselWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, MartiShortcutWidgetProvider::class.java)
        )
        
        val dortbesWidgetIds = appWidgetManager.getAppWidgetIds(
            ComponentName(context, MartiShortcutWidgetProvider4x2::class.java)
        )
        
        // The two arrays are joined only for the emptiness check; the broadcasts below use them
        // separately.
        val allWidgetIds = karesselWidgetIds + dortbesWidgetIds
        
        // Example: two square widgets and no 4x2 widgets leave one map entry after filterValues,
        // so one broadcast goes to the square provider carrying those two IDs.
        if (allWidgetIds.isNotEmpty()) {
            // Each provider gets the IDs of its own size, so each widget is drawn in its layout.
            mapOf(MartiShortcutWidgetProvider::class.java to karesselWidgetIds, MartiShortcutWidgetProvider4x2::class.java to dortbesWidgetIds)
                .filterValues { it.isNotEmpty() }.forEach { (provider, widgetIds) ->
                val intent = Intent(context, provider).apply {
                    action = android.appwidget.AppWidgetManager.ACTION_APPWIDGET_UPDATE
                    putExtra(android.appwidget.AppWidgetManager.EXTRA_APPWIDGET_IDS, widgetIds)
                }
                context.sendBroadcast(intent)
            }
        }
    }
}
