/*
 * Supplies the AppNavigator for each activity-scoped component by wrapping the hosting activity in
 * AppNavigatorImpl, and refuses to build it for any host other than MainActivity.
 */
package com.bridatix.marti.di

import android.content.Context
import com.bridatix.marti.MainActivity
import com.bridatix.marti.domain.AppNavigatorImpl
import com.bridatix.navigation.AppNavigator
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent
import dagger.hilt.android.qualifiers.ActivityContext

@Module
@InstallIn(ActivityComponent::class)
object NavigationModule {
    @Provides
    fun provideAppNavigator(@ActivityContext context: Context): AppNavigator {
        // A safe cast is used, so any other activity context fails here at injection time with an
        // IllegalStateException.
        val activity = context as? MainActivity
            ?: throw IllegalStateException("AppNavigator requires MainActivity context")
        return AppNavigatorImpl(activity)
    }

}
