/*
 * Turns on loading as a sign-again request starts: onLoading receives true if it is supplied;
 * otherwise the shared loading state is set, except for background requests, which show no
 * loading.
 */
package com.bridatix.login.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel

typealias SendSignAgainOnLoading = (Boolean) -> Unit

class SendSignAgainOnStart(
    private val onLoading: SendSignAgainOnLoading?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
) {

    suspend fun invoke() {
        if (onLoading != null) {
            onLoading.invoke(true)
        } else {
            if (!isBackgroundReq) {
                model._loadingState.value = true
            }
        }
    }
}
