/*
 * Starts repository initialisation; invoke is not suspending and returns nothing.
 */
package com.bridatix.masterpass.domain.usecase

import com.bridatix.masterpass.domain.repository.MasterpassRepository
import javax.inject.Inject

class InitMasterpassUseCase @Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    /**
     * Callable from non-coroutine code.
     */
    operator fun invoke(){
        masterpassRepository.initMasterpass()
    }

}
