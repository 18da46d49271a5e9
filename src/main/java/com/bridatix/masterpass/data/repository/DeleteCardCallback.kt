/*
 * Adapts the SDK's delete-card listener to a suspended coroutine, passing the analytics and the
 * resumer to MasterpassListener under the "Delete Card" label.
 */
package com.bridatix.masterpass.data.repository

import cardtek.masterpass.interfaces.DeleteCardListener
import cardtek.masterpass.results.DeleteCardResult
import com.bridatix.masterpass.data.util.MasterpassListener
import com.bridatix.masterpass.domain.analytics.MasterpassAnalytics
import com.bridatix.masterpass.domain.result.MasterpassResult
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.launch

// Callback -----------------------------------------------------------------------------------------------------------

class DeleteCardCallback(
    private val cont: CancellableContinuation<MasterpassResult>,
    private val repository: MasterpassRepositoryImpl,
    resumer: (MasterpassResult) -> Unit,
    analytics: MasterpassAnalytics,
) : MasterpassListener<DeleteCardListener>(
    analytics = analytics,
    resume = resumer,
    operation = "Delete Card"
), DeleteCardListener {

    override fun onSuccess(result: DeleteCardResult?) {
        // The caller resumes with Completed whatever DeleteCardResult contains, even null.
        cont.resumeWith(Result.success(MasterpassResult.Success.Completed))
        // Runs in the repository's scope, so the card list refresh continues after the caller
        // resumes and its outcome never changes the returned result.
        repository.coroutineScope.launch { repository.fetchLinkedUserCards() }
    }
}
