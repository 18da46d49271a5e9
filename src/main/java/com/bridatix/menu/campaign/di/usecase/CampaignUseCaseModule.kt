/*
 * Builds each campaign and coupon use case from the domain repository it needs and scopes every
 * one as a singleton. Rider campaigns, rider coupons and the rider applied coupon take
 * RiderCampaignRepository. Campaign detail takes AwsCampaignRepository, and the passenger and CRM
 * coupon flows take PassengerCampaignRepository. GetCouponListUseCase is the only provider that
 * depends on another use case, so Dagger builds GetPassengerCrmCouponsUseCase first and passes in
 * that same singleton.
 */
package com.bridatix.menu.campaign.di.usecase

import com.bridatix.menu.campaign.domain.repository.AwsCampaignRepository
import com.bridatix.menu.campaign.domain.repository.PassengerCampaignRepository
import com.bridatix.menu.campaign.domain.repository.RiderCampaignRepository
import com.bridatix.menu.campaign.domain.usecase.AddPassengerCrmCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.ApplyPassengerCrmCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.GetCouponListUseCase
import com.bridatix.menu.campaign.domain.usecase.GetHomeGreenWallInfoUseCase
import com.bridatix.menu.campaign.domain.usecase.GetOngoingCampaignsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCampaignsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCouponsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetPassengerCrmCouponsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderAppliedCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignDetailUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCampaignsUseCase
import com.bridatix.menu.campaign.domain.usecase.GetRiderCouponsUseCase
import com.bridatix.menu.campaign.domain.usecase.RemovePassengerCrmCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.SetPassengerCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.UnapplyPassengerCrmCouponUseCase
import com.bridatix.menu.campaign.domain.usecase.VerifyCampaignUseCase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
object CampaignUseCaseModule {

    /**
     * Builds the rider campaign use case, while the passenger campaign lists come from the
     * providers further down.
     */
    @Singleton
    @Provides
    fun provideGetCampaignsUseCase(repository: RiderCampaignRepository): GetRiderCampaignsUseCase {
        return GetRiderCampaignsUseCase(repository)
    }

    /**
     * This is the only provider here that uses AwsCampaignRepository, which backs the rider
     * campaign detail lookup.
     */
    @Singleton
    @Provides
    fun provideGetCampaignDetailUseCase(repository: AwsCampaignRepository): GetRiderCampaignDetailUseCase {
        return GetRiderCampaignDetailUseCase(repository)
    }

    /**
     * Passenger coupons go through PassengerCampaignRepository, while rider coupons in the next
     * provider go through RiderCampaignRepository.
     */
    @Singleton
    @Provides
    fun provideGetPassengerCouponsUseCase(repository: PassengerCampaignRepository): GetPassengerCouponsUseCase {
        return GetPassengerCouponsUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideGetRiderCouponsUseCase(repository: RiderCampaignRepository): GetRiderCouponsUseCase {
        return GetRiderCouponsUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideSetPassengerCouponsUseCase(repository: PassengerCampaignRepository): SetPassengerCouponUseCase {
        return SetPassengerCouponUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideGetPassengerCampaignsUseCase(repository: PassengerCampaignRepository): GetPassengerCampaignsUseCase {
        return GetPassengerCampaignsUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideGetOngoingCampaignsUseCase(repository: PassengerCampaignRepository): GetOngoingCampaignsUseCase {
        return GetOngoingCampaignsUseCase(repository)
    }

    /**
     * The rider applied coupon lookup goes through RiderCampaignRepository, separate from the
     * passenger CRM apply and unapply providers below.
     */
    @Singleton
    @Provides
    fun provideGetRiderAppliedCouponUseCase(repository: RiderCampaignRepository): GetRiderAppliedCouponUseCase {
        return GetRiderAppliedCouponUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideVerifyCampaignUseCase(repository: PassengerCampaignRepository): VerifyCampaignUseCase {
        return VerifyCampaignUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideGetHomeGreenWallInfoUseCase(repository: PassengerCampaignRepository): GetHomeGreenWallInfoUseCase {
        return GetHomeGreenWallInfoUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideGetPassengerCrmCouponsUseCase(repository: PassengerCampaignRepository): GetPassengerCrmCouponsUseCase {
        return GetPassengerCrmCouponsUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideAddPassengerCrmCouponUseCase(repository: PassengerCampaignRepository): AddPassengerCrmCouponUseCase {
        return AddPassengerCrmCouponUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideRemovePassengerCrmCouponUseCase(repository: PassengerCampaignRepository): RemovePassengerCrmCouponUseCase {
        return RemovePassengerCrmCouponUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideApplyPassengerCrmCouponUseCase(repository: PassengerCampaignRepository): ApplyPassengerCrmCouponUseCase {
        return ApplyPassengerCrmCouponUseCase(repository)
    }

    @Singleton
    @Provides
    fun provideUnapplyPassengerCrmCouponUseCase(repository: PassengerCampaignRepository): UnapplyPassengerCrmCouponUseCase {
        return UnapplyPassengerCrmCouponUseCase(repository)
    }

    /**
     * Combines RiderCampaignRepository with the passenger CRM coupons use case from the graph, so
     * removing or changing that use case's provider breaks this provider too.
     */
    @Singleton
    @Provides
    fun provideGetCouponListUseCase(
        riderRepository: RiderCampaignRepository,
        getPassengerCrmCouponsUseCase: GetPassengerCrmCouponsUseCase
    ): GetCouponListUseCase {
        // Named arguments bind each dependency to its constructor parameter by name, so a change
        // in the constructor's parameter order does not need an edit here.
        return GetCouponListUseCase(
            riderCampaignRepository = riderRepository,
            getPassengerCrmCouponsUseCase = getPassengerCrmCouponsUseCase
        )
    }
}
