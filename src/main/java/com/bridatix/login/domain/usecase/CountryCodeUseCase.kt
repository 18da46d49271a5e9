/*
 * Exposes LoginRepository.countryCodeList through the BaseFlowUseCase contract, taking no input
 * and returning the repository's Flow of CountryModel lists unchanged.
 */
package com.bridatix.login.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.repository.LoginRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class CountryCodeUseCase @Inject constructor(
    private val repository: LoginRepository
) : BaseFlowUseCase<Unit, List<CountryModel>>() {
    /**
     * The Unit params value is ignored; no filtering or sorting of the list happens here.
     */
    override fun execute(params: Unit): Flow<List<CountryModel>> {
        return repository.countryCodeList()
    }
}
