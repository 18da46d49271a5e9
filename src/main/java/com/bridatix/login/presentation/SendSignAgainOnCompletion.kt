/*
 * Ends the loading display when a sign-again request finishes: onLoading receives false if it is
 * given; otherwise the shared loading state is cleared unless this is a background request.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

class SendSignAgainOnCompletion(
    private val onLoading: SendSignAgainOnLoading?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {

    suspend fun invoke() {
        if (onLoading != null) {
            onLoading.invoke(false)
        } else {
            if (!isBackgroundReq) {
                model._loadingState.value = false
            }
        }
    }
}
