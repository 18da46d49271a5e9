/*
 * Binds PersonalInfoApiService for Dagger by asking the injected Retrofit instance to generate it.
 */
package com.bridatix.menu.profile.personalinfo.di.repository

import com.bridatix.menu.profile.personalinfo.data.source.remote.api.PersonalInfoApiService
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import retrofit2.Retrofit
import retrofit2.create

@Module
@Suppress("unused")
object PersonalInfoRepositoryModule {

    /**
     * Singleton scope means Retrofit builds the service implementation once per component, not
     * once per injection.
     */
    @Singleton
    @Provides
    fun personalInfoRepository(retrofit: Retrofit): PersonalInfoApiService =
        retrofit.create<PersonalInfoApiService>()
}
