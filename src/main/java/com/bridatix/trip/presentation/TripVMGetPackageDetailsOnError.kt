package com.bridatix.trip.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.model.GetPackageModel
import kotlinx.coroutines.flow.FlowCollector
import retrofit2.HttpException

/** Catch action of the package-details flow: hides loading and reports the error. */
fun BaseViewModel.packageDetailsOnError(
    onLoading: ((Boolean) -> Unit)?,
    onError: ((String?) -> Unit)?,
    isBackgroundReq: Boolean
): suspend FlowCollector<CommonData<GetPackageModel>>.(Throwable) -> Unit = { e ->
    if (onLoading != null) {
        // Loading is hidden only through the same channel packageDetailsOnStart used to show it.
        onLoading(false)
    } else if (!isBackgroundReq) {
        _loadingState.value = false
    }
    // Known exceptions map to an error constant; otherwise HTTP failures are reported generically
    val error = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
    if (onError != null) {
        // Errors are reported whether or not the request runs in the background.
        onError(error)
    } else {
        _errorState.value = error
    }
}
