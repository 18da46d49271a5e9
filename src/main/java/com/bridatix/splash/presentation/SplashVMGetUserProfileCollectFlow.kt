/*
 * Collects a profile result flow for the splash view model. Loading flags and errors go to the
 * given callbacks when present, and otherwise to the shared model state. A successful result with
 * data stores the profile, sets profileValidated, calls tryInitInsider and saves the first name in
 * a separate coroutine. Other results reach onErrorDataTyped, error reporting and backend logging.
 */
package com.bridatix.splash.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.ProfileModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

internal suspend fun SplashVM.collectUserProfileFlow(
    flow: Flow<CommonData<out ProfileModel>>,
    onLoading: ((Boolean) -> Unit)?,
    isBackgroundReq: Boolean,
    model: BaseViewModel,
    onError: ((String?) -> Unit)?,
    onErrorDataTyped: (suspend (Any?) -> Unit)?
) {
    flow
        .onStart {
            // onLoading takes priority; _loadingState changes only when no callback is given and
            // the request is not a background one.
            if (onLoading != null) onLoading.invoke(true)
            else if (!isBackgroundReq) model._loadingState.value = true
        }
        .catch { e ->
            if (onLoading != null) onLoading.invoke(false)
            else if (!isBackgroundReq) model._loadingState.value = false

            // Bilinen hata sabitine eşlenemezse HTTP hataları genel koda düşer
            val msg = (e as? Exception)?.let { model.mapToErrorConstantOrNull(it) }
                ?: if (e is HttpException) "UNKNOWN_ERROR"
                else e.message

            // A mapped constant wins; otherwise an HttpException becomes UNKNOWN_ERROR, and other
            // errors keep their own message, which may be null.
            if (onError != null) onError.invoke(msg)
            else model._errorState.value = msg
        }
        .onCompletion {
            // This sits after catch, so it also runs when an upstream error was caught, and
            // loading is reset a second time.
            if (onLoading != null) onLoading.invoke(false)
            else if (!isBackgroundReq) model._loadingState.value = false
        }
        .collect(object : FlowCollector<CommonData<out ProfileModel>> {
            override suspend fun emit(v: CommonData<out ProfileModel>) {
                // Routes errors the same way the catch block does, for failures found during
                // emission.
                fun reportError(msg: String?) {
                    if (onError != null) onError.invoke(msg)
                    else model._errorState.value = msg
                }

                try {
                    // Başarılı
                    if (v.isSuccess == true) {
                        val data = v.data
                        if (data != null) {
                            // VM state + flag
                            _userProfile.value = data
                            profileValidated = true
                            tryInitInsider()

                            // DataStore işlemi
                            viewModelScope.launch {
                                // Launched separately so that emit returns without waiting for the
                                // save to finish.
                                saveUserFirstName(preferencesManager, data)
                            }
                            return
                        } else {
                            // Success ama boş data
                            model._errorState.value = "Bir hata oluştu"
                            return
                        }
                    }

                    // --- Hata dalları ---
                    // Success değil
                    if (onErrorDataTyped != null) {
                        // Data tipini dışarıya ver
                        onErrorDataTyped.invoke(v.data)
                    }
                    // Reached when isSuccess is false or null; the typed data callback runs before
                    // the message is reported.
                    reportError(v.message)
                    // backend log
                    model.logBackendError(v.message, v.ep)
                } catch (e: Exception) {
                    // Needed because the upstream catch operator does not see exceptions thrown
                    // inside this collector.
                    reportError(e.message)
                }
            }
        })
}
