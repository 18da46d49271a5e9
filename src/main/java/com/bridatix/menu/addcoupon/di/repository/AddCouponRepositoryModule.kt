/*
 * Supplies a Retrofit-generated implementation of the coupon API interface to the Dagger graph.
 */
package com.bridatix.menu.addcoupon.di.repository

import com.bridatix.menu.addcoupon.data.source.remote.api.RiderAddCouponApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object AddCouponRepositoryModule {

    /**
     * Singleton scope makes Retrofit build the proxy once per component, and every injection
     * reuses it.
     */
    @Singleton
    @Provides
    fun provideRiderAddCouponRepository(retrofit: Retrofit): RiderAddCouponApiService =
        retrofit.create(RiderAddCouponApiService::class.java)
}
