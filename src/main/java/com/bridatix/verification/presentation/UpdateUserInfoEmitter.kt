/*
 * Stores the rider's verification state as waiting, then emits true, so listeners see the updated
 * preference.
 */
package com.bridatix.verification.presentation

import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus

internal class UpdateUserInfoEmitter(
    private val vm: SelfieVerificationVM,
) {
    suspend fun run() {
        vm.preferencesManager.updateRiderConfigUserVerificationState(
            ProfileVerificationStatus.WAITING.status
        )
        vm._updateUserResponse.emit(true)
    }
}
