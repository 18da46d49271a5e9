/*
 * Shared ViewModel base that resolves its repository from Koin and runs network work in
 * viewModelScope. sendRequest shows progress around a block and maps timeout-like failures to
 * errMsg. sendBackgroundRequest shows no progress and relaunches a failed block after a delay.
 * Both check MartiConnectivityManager before running the block.
 */
package com.bridatix.base

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.bridatix.common.data.CommonLocalData
import com.bridatix.model.enums.ErrorType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.core.context.GlobalContext
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlin.reflect.KClass

abstract class BaseViewModel<REPO : BaseRepo>(repoType: KClass<REPO>) : ViewModel() {

    val showProgress = MutableLiveData<Boolean>()
    val errMsg = MutableLiveData<ErrorType>()
    val masterPassErrors = MutableLiveData<String>()
    /**
     * Looked up in Koin's global container by repoType at construction, so a definition for that
     * class must exist before any subclass is created.
     */
    val repo: REPO = GlobalContext.get().get<REPO>(repoType)
    val localData = CommonLocalData.getInstance()

    fun coroutineExceptionHandler(): CoroutineExceptionHandler = object : CoroutineExceptionHandler,
        AbstractCoroutineContextElement(CoroutineExceptionHandler) {
        // Only socket and general timeouts post CONNECTION_TIME_OUT; any other throwable passes
        // without a message.
        override fun handleException(context: CoroutineContext, e: Throwable) {
            if (e is SocketTimeoutException) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            } else if (e is TimeoutException) {
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
            }
        }
    }

    /**
     * Returns a job that only waits delayMillis, so a caller can join it as a pause tied to this
     * ViewModel.
     */
    fun delayJob(delayMillis: Long) = viewModelScope.launch {
        delay(delayMillis)
    }

    fun sendBackgroundRequest(
        retry: Boolean = true,
        retryDelay: Long = 5000L,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModelScope.launch {
        try {
            // A missing network is thrown as a failure so it takes the same retry path as any
            // error from block.
            if (!MartiConnectivityManager.getInstance().isNetworkAvailable) throw Exception("No internet connection")
            block()
        } catch (e: Exception) {
            // Each retry launches a new job with default settings, so retries repeat every 5000 ms
            // until block succeeds or viewModelScope is cancelled; this job logs right after
            // launching it.
            if (retry) {
                delay(retryDelay)
                // Re-sent with the default retry settings
                sendBackgroundRequest(block = block)
            }
            Log.e("Exception", e.message.toString())
        }
    }

    fun sendRequest(block: suspend CoroutineScope.() -> Unit) =
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Without a network it returns with no error posted, though finally still clears
                // showProgress.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                block()
            } catch (e: Exception) {
                // A timeout is also recognised by its message text alone, and any HTTP error
                // status is reported as CONNECTION_TIME_OUT too.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
}
