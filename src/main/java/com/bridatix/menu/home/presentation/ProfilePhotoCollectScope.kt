/*
 * Collects a flow of profile-photo responses, keeps loading and error state in step with it, and
 * posts each successful photo to the menu view model. Loading is raised on start and lowered on
 * failure and on completion. This goes through the onLoading callback, or, when none is given and
 * the request is not a background one, through the base model's loading state. Upstream errors,
 * failed responses and exceptions thrown while handling a value go to onError when it is set, and
 * otherwise to the base model's error state.
 */
package com.bridatix.menu.home.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfilePhotoDataModel
import com.bridatix.base.utils.Event
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import retrofit2.HttpException

class ProfilePhotoCollectScope(
    private val flow: Flow<CommonData<ProfilePhotoDataModel>>,
    private val onLoading: ((Boolean) -> Unit)?,
    private val isBackgroundReq: Boolean,
    private val model: BaseViewModel,
    private val onError: ((String?) -> Unit)?,
    private val onErrorDataTyped: (suspend (ProfilePhotoDataModel?) -> Unit)?,
    private val vm: MenuVM,
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        flow
            .onStart {
                // invoke returns Unit, never null, so the run block executes only when onLoading
                // is null; a background request then leaves the shared loading state untouched.
                onLoading?.invoke(true)
                    ?: run {
                        if (!isBackgroundReq) {
                            model._loadingState.value = true
                        }
                    }
            }
            .catch { exc ->
                onLoading?.invoke(false)
                    ?: run {
                        if (!isBackgroundReq) {
                            model._loadingState.value = false
                        }
                    }

                // Prefer a known error constant; HTTP errors without one fall back to a generic code
                val msg = (exc as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                    ?: if (exc is HttpException) "UNKNOWN_ERROR" else exc.message

                onError?.invoke(msg)
                    ?: run { model._errorState.value = msg }
            }
            .onCompletion {
                onLoading?.invoke(false)
                    ?: run {
                        if (!isBackgroundReq) {
                            model._loadingState.value = false
                        }
                    }
            }
            .collect(object : FlowCollector<CommonData<ProfilePhotoDataModel>> {
                override suspend fun emit(value: CommonData<ProfilePhotoDataModel>) {
                    try {
                        // A null isSuccess counts as failure, the same as false.
                        if (value.isSuccess == true) {
                            val data = value.data
                            if (data != null) {
                                vm._getProfilePhoto.value = Event(data)
                            } else {
                                // A success without data writes this fixed message straight to the
                                // error state, bypassing onError.
                                model._errorState.value = "Bir hata oluştu"
                            }
                        } else {
                            // On failure the typed handler gets the payload, which may be null,
                            // before the message is routed. The backend error is logged with its
                            // endpoint whichever handlers exist.
                            onErrorDataTyped?.invoke(value.data)
                            onError?.invoke(value.message)
                                ?: run { model._errorState.value = value.message }

                            model.logBackendError(value.message, value.ep)
                        }
                    } catch (ex: Exception) {
                        onError?.invoke(ex.message)
                            ?: run { model._errorState.value = ex.message }
                    }
                }
            })
    }
}
