/*
 * Picks a key map flow by language code.
 */
package com.bridatix.splash.domain.usecase

import com.bridatix.base.usecase.BaseFlowUseCase
import com.bridatix.splash.domain.repository.AwsPoKeyRepo
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class PoKeyUseCase @Inject constructor(
    private val repo: AwsPoKeyRepo
) : BaseFlowUseCase<String?, Map<String, String>>() {
    /**
     * A null argument falls back to the device's default language. Only the exact string "tr"
     * picks the Turkish set, so "de" or "TR" get the English set.
     */
    override fun execute(params: String?): Flow<Map<String, String>> =
        if ((params ?: Locale.getDefault().language) == "tr") repo.getTrPoKeys() else repo.getEnPoKeys()
}
