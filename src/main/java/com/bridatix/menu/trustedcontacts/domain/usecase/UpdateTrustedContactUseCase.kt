/*
 * Updates an existing trusted contact by unpacking UpdateTrustedContactParams into the id and body
 * that the repository's updateContact takes.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.response.UpdateTrustedContactResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class UpdateTrustedContactUseCase @Inject constructor(
    private val repository: TrustedContactsRepository,
) : BaseFlowUseCase<UpdateTrustedContactParams, UpdateTrustedContactResponse>() {
    /**
     * BaseFlowUseCase has a single parameter type, so the id and body travel together in one
     * object and are split apart here.
     */
    override fun execute(params: UpdateTrustedContactParams) = repository.updateContact(params.id, params.body)
}
