/*
 * Deletes a trusted contact by its integer id, which goes straight to the repository's
 * deleteContact.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class DeleteTrustedContactUseCase @Inject constructor(
    private val repository: TrustedContactsRepository,
) : BaseFlowUseCase<Int, BaseResponse>() {
    /**
     * The id is not checked here, so zero or negative values reach the repository.
     */
    override fun execute(params: Int) = repository.deleteContact(params)
}
