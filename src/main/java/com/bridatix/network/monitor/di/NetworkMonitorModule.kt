/*
 * Binds the NetworkMonitor interface to NetworkMonitorImpl, so every injection point gets the one
 * singleton instance.
 */
package com.bridatix.network.monitor.di

import com.bridatix.network.monitor.NetworkMonitor
import com.bridatix.network.monitor.NetworkMonitorImpl
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class NetworkMonitorModule {
    @Binds
    @Singleton
    abstract fun bindNetworkMonitor(
        networkMonitorImpl: NetworkMonitorImpl
    ): NetworkMonitor
}
