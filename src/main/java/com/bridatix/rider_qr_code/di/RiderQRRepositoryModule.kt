/*
 * Gives Dagger a single Retrofit-built implementation of the QR code API interface.
 */
package com.bridatix.rider_qr_code.di

import com.bridatix.rider_qr_code.data.source.remote.api.RiderQRCodeApiService

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

import retrofit2.Retrofit

@Module
object RiderQRRepositoryModule{
    @Provides
    @Singleton
    fun provideRiderQRRepository(retrofit: Retrofit): RiderQRCodeApiService =retrofit.create(RiderQRCodeApiService::class.java)
}
