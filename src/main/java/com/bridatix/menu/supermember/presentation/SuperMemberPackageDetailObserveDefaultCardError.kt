/*
 * Collects the screen view model's defaultCardError flow and shows a toast, with text looked up
 * through PoKeys, for each event whose content is not null and was not already handled.
 */
package com.bridatix.menu.supermember.presentation

import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeys

internal class SuperMemberPackageDetailObserveDefaultCardError(private val fr: SuperMemberPackageDetailFR) {
    suspend operator fun invoke(vm: SuperMemberPackageDetailVM) {
        fr.collectFlow(fr.viewModel.defaultCardError) { event ->
            event?.getContentIfNotHandled()?.let{
                fr.showCustomToast(PoKeys.get(it))
            }
        }
    }
}
