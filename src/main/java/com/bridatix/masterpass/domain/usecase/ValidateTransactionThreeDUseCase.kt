/*
 * Runs three-D transaction validation by passing a MasterPassWebView to the repository and
 * returning its MasterpassResult.
 */
package com.bridatix.masterpass.domain.usecase

import cardtek.masterpass.attributes.MasterPassWebView
import com.bridatix.masterpass.domain.repository.MasterpassRepository
import com.bridatix.masterpass.domain.result.MasterpassResult
import javax.inject.Inject

class ValidateTransactionThreeDUseCase @Inject constructor(
    private val masterpassRepository: MasterpassRepository
) {
    /**
     * The caller owns the web view; this class only passes it along.
     */
    suspend operator fun invoke(webView: MasterPassWebView): MasterpassResult {
        return masterpassRepository.validateTransactionThreeD(
           webView =  webView)
    }

}
