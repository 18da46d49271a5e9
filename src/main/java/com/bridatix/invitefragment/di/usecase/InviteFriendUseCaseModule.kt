package com.bridatix.invitefragment.di.usecase

import dagger.Module

/**
 * InviteFriendToTagUseCase is built through its own injected constructor, so this module adds no
 * provider.
 */
@Module
object InviteFriendUseCaseModule
