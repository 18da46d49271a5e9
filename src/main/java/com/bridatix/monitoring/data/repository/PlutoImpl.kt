/*
 * Installs the Pluto in-app debugging tool on the application with plugins for network,
 * exceptions, logs, shared preferences, Room databases, DataStore preferences and layout
 * inspection. It then shows Pluto's notch and registers the injected DataStore with the DataStore
 * watcher under a fixed label.
 */
package com.bridatix.monitoring.data.repository

import android.app.Application
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import com.bridatix.monitoring.domain.repository.PlutoRepository
import com.pluto.Pluto
import com.pluto.plugins.datastore.pref.PlutoDatastorePreferencesPlugin
import com.pluto.plugins.datastore.pref.PlutoDatastoreWatcher
import com.pluto.plugins.exceptions.PlutoExceptionsPlugin
import com.pluto.plugins.layoutinspector.PlutoLayoutInspectorPlugin
import com.pluto.plugins.logger.PlutoLoggerPlugin
import com.pluto.plugins.network.PlutoNetworkPlugin
import com.pluto.plugins.preferences.PlutoSharePreferencesPlugin
import com.pluto.plugins.rooms.db.PlutoRoomsDatabasePlugin
import javax.inject.Inject

class PlutoImpl @Inject constructor(private val dataStore: DataStore<Preferences>) :
    PlutoRepository {
    override fun initialize(application: Application) {
        Pluto.Installer(
            application
        ).addPlugin(
            PlutoNetworkPlugin()
        ).addPlugin(
            PlutoExceptionsPlugin()
        ).addPlugin(
            PlutoLoggerPlugin()
        ).addPlugin(
            PlutoSharePreferencesPlugin()
        ).addPlugin(
            PlutoRoomsDatabasePlugin()
        ).addPlugin(
            PlutoDatastorePreferencesPlugin()
        ).addPlugin(
            PlutoLayoutInspectorPlugin()
        ).install()

        Pluto.showNotch(true)

        // Runs after install(), so the DataStore preferences plugin is already added when the
        // injected DataStore is registered.
        PlutoDatastoreWatcher.watch(DATA_STORE, dataStore)
    }

    companion object {
        /**
         * Fixed label passed together with the injected DataStore to PlutoDatastoreWatcher.watch.
         */
        private const val DATA_STORE = "my_data_store"
    }
}
