/*
 * Dagger module that builds one scoped PoKeysManager from the preferences store and the
 * application context, so its loaded string tables are shared by every injection point in its
 * component.
 */
package com.bridatix.local.pokey

import android.content.Context
import com.bridatix.local.datastore.PreferencesManager
import dagger.Module
import dagger.Provides
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Singleton

@Module
object PoKeysManagerModule {

    @Provides
    @Singleton
    fun providePoKeysManager(
        preferenceManager: PreferencesManager,
        @ApplicationContext context: Context
    ): PoKeysManager {
        return PoKeysManager(preferenceManager, context)
    }
}
