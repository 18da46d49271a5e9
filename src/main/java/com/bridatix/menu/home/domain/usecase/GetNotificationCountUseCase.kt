/*
 * Passes the repository's notification-count flow through the use-case type without changing it;
 * the Unit parameter carries no input.
 */
package com.bridatix.menu.home.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetNotificationCountResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.home.domain.repository.RiderMenuRepository

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class GetNotificationCountUseCase @Inject constructor(private val riderMenuRepository: RiderMenuRepository) : BaseFlowUseCase<Unit, GetNotificationCountResponse>() {
  override fun execute(params: Unit): Flow<GetNotificationCountResponse> {
      // Each collection of this flow makes a fresh request, so no count is cached here.
      return riderMenuRepository.getNotificationCount()
  }

}
