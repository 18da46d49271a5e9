/*
 * Lets Dagger build AddCouponUseCase from the injected repository; with no scope annotation, each
 * injection gets a new instance.
 */
package com.bridatix.menu.addcoupon.di.usecase

import com.bridatix.menu.addcoupon.domain.repository.RiderAddCouponRepository
import com.bridatix.menu.addcoupon.domain.usecase.AddCouponUseCase

import dagger.Module
import dagger.Provides

@Module
object AddCouponUseCaseModule {
    @Provides
    fun provideAddCouponUseCase(repository: RiderAddCouponRepository) = AddCouponUseCase(repository)
}
