/*
 * Creates a trusted contact by passing a CreateTrustedContactRequest unchanged to the repository's
 * createContact, whose result becomes the use case's output.
 */
package com.bridatix.menu.trustedcontacts.domain.usecase

import com.bridatix.base.basepackage.domain.entitiy.request.CreateTrustedContactRequest
import com.bridatix.base.basepackage.domain.entitiy.response.CreateTrustedContactResponse
import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.menu.trustedcontacts.domain.repository.TrustedContactsRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class CreateTrustedContactUseCase @Inject constructor(
    private val repository: TrustedContactsRepository,
) : BaseFlowUseCase<CreateTrustedContactRequest, CreateTrustedContactResponse>() {
    /**
     * The request goes through with no validation or mapping, so checks on its fields are not made
     * here.
     */
    override fun execute(params: CreateTrustedContactRequest) = repository.createContact(params)
}
