/*
 * Reports a failed user-profile flow. It lowers loading through onLoading, or, when that is absent
 * and the request is not a background one, through the base model's state. It then turns the
 * throwable into a message and passes it to onError or to the error state.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

class UserProfileOnError(
    private val onLoading: ((Boolean) -> Unit)?,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val isBackgroundReq: Boolean
) {
    suspend operator fun invoke(
        collector: FlowCollector<CommonData<ProfileModel>>,
        e: Throwable
    ) {
        onLoading?.invoke(false)
            ?: run {
                if (!isBackgroundReq) {
                    model._loadingState.value = false
                }
            }

        // A Throwable that is not an Exception skips the constant lookup. An HttpException with no
        // constant becomes UNKNOWN_ERROR.
        val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
            ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message

        onError?.invoke(msg)
            ?: run { model._errorState.value = msg }
    }
}
