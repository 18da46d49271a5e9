/*
 * Makes Dagger answer every MasterpassAnalytics request with MasterpassAnalyticsImpl, one shared
 * instance per component, with no provider body to write.
 */
package com.bridatix.masterpass.di

import com.bridatix.masterpass.data.repository.MasterpassAnalyticsImpl
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import dagger.Binds
import dagger.Module
import javax.inject.Singleton

@Module
abstract class MasterpassAnalyticsBindingModule {

    @Binds
    @Singleton
    abstract fun bindMasterpassAnalytics(
        impl: MasterpassAnalyticsImpl
    ): MasterpassAnalytics
}
