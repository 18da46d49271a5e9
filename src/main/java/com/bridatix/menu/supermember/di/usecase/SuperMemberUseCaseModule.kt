/*
 * Tells Dagger how to build the five subscription use cases. Each provider passes the injected
 * SuperMemberRepository into one use case constructor. @Singleton keeps a single instance of each
 * use case per component, so every injection point shares that instance and any state it holds.
 */
package com.bridatix.menu.supermember.di.usecase

import com.bridatix.menu.supermember.domain.repository.SuperMemberRepository
import com.bridatix.menu.supermember.domain.usecase.ChangeSubscriptionAutoRenewUseCase
import com.bridatix.menu.supermember.domain.usecase.GetDefaultCardUseCase
import com.bridatix.menu.supermember.domain.usecase.GetSubscriptionHistoryUseCase
import com.bridatix.menu.supermember.domain.usecase.GetSuperMemberPackagesUseCase
import com.bridatix.menu.supermember.domain.usecase.SubscribeMartiPassUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
object SuperMemberUseCaseModule {

    @Provides
    @Singleton
    fun provideSuperMemberUseCase(repo: SuperMemberRepository): GetSuperMemberPackagesUseCase {
        return GetSuperMemberPackagesUseCase(repo)
    }

    @Provides
    @Singleton
    fun provideSubscriptionHistoryUseCase(repo: SuperMemberRepository): GetSubscriptionHistoryUseCase {
        return GetSubscriptionHistoryUseCase(repo)
    }
    @Provides
    @Singleton
    fun provideMartiPassSubscribeUseCase(repo: SuperMemberRepository): SubscribeMartiPassUseCase {
        return SubscribeMartiPassUseCase(repo)
    }

    @Provides
    @Singleton
    fun provideDefaultCardUseCase(repo: SuperMemberRepository): GetDefaultCardUseCase {
        return GetDefaultCardUseCase(repo)
    }

    @Provides
    @Singleton
    fun changeSubscriptionAutoRenewUseCase(repo: SuperMemberRepository): ChangeSubscriptionAutoRenewUseCase {
        return ChangeSubscriptionAutoRenewUseCase(repo)
    }
}
