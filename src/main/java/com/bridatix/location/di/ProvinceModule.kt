/*
 * Registers one app-wide ProvinceResolver with Hilt, built from the application context, so
 * classes such as GetProvinceUseCase receive it through constructor injection.
 */
package com.bridatix.location.di

import android.content.Context
import com.bridatix.location.data.ProvinceResolverImpl
import com.bridatix.location.domain.repository.ProvinceResolver
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.qualifiers.ApplicationContext
import dagger.hilt.components.SingletonComponent
import javax.inject.Singleton

@Module
@InstallIn(SingletonComponent::class)
object ProvinceModule {

    @Provides
    @Singleton
    fun bindProvinceResolver(
        @ApplicationContext context: Context
    ): ProvinceResolver = ProvinceResolverImpl(context)
}
