/*
 * Fetches the trusted contacts list, with Unit as the parameter type because the repository's
 * getContacts takes no input.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.GetTrustedContactsResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class GetTrustedContactsUseCase @Inject constructor(
    private val repository: TrustedContactsRepository,
) : BaseFlowUseCase<Unit, GetTrustedContactsResponse>() {
    /**
     * params is ignored, and each call invokes getContacts with no arguments.
     */
    override fun execute(params: Unit) = repository.getContacts()
}
