/*
 * Runs a set of card-payment network calls through ScooterRepo and turns each outcome into
 * observable state for a screen. Every public method launches one coroutine in viewModelScope,
 * raises the inherited progress flag, and skips the call when the connectivity manager reports no
 * network. Otherwise it posts the repository's data to that method's own result field, or the
 * failure message to onError. Thrown exceptions go to the inherited errMsg instead, and a finally
 * block lowers the progress flag on every path. Nothing here enforces an order between the calls,
 * so any chaining has to happen in whoever observes the result fields.
 */
package com.bridatix.payment.paywithistanbulkart

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.AuthP1Request
import com.bridatix.model.request.scooterrequest.request.AuthP2Request
import com.bridatix.model.request.scooterrequest.request.EndRideRequest
import com.bridatix.model.request.scooterrequest.request.EndTxnRequest
import com.bridatix.model.request.scooterrequest.request.ReadCardResultRequest
import com.bridatix.model.request.scooterrequest.request.SearchCardWithAuthP1Request
import com.bridatix.model.request.scooterrequest.request.WriteCardRequest
import com.bridatix.model.request.scooterrequest.request.WriteCardResultRequest
import com.bridatix.model.scootermodels.ktxmodel.EndRideModel
import com.bridatix.model.scootermodels.ktxmodel.IBBCardCommonModel
import com.bridatix.model.scootermodels.ktxmodel.PaymentPreviewModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * The base class is given ScooterRepo::class and supplies repo, along with the showProgress and
 * errMsg fields used below.
 */
class PayWithIbbCardViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    /**
     * isFaulty, isTagRemoved and isSessionStarted start as false and transactionId as 0; the other
     * fields in this group hold no value until something sets them.
     */
    val cancelReason = MutableLiveData<ErrorType>()
    val isFaulty = MutableLiveData(false)
    val paymentData = MutableLiveData<EndRideRequest>()
    val transactionId = MutableLiveData(0L)

    val istanbulKartTag = MutableLiveData<String>()
    val isTagRemoved = MutableLiveData(false)
    val isSessionStarted = MutableLiveData(false)

    /**
     * One result field per network call below, each written only by its matching method; onError
     * receives the repository's failure message, which is typed as an ErrorType.
     */
    val searchCardWithAuthP1Response = SingleLiveEvent<IBBCardCommonModel>()
    val authP1Response = SingleLiveEvent<IBBCardCommonModel>()
    val authP2Response = SingleLiveEvent<IBBCardCommonModel>()
    val readCardResult = SingleLiveEvent<IBBCardCommonModel>()
    val writeCardResponse = SingleLiveEvent<IBBCardCommonModel>()
    val writeCardResultResponse = SingleLiveEvent<IBBCardCommonModel>()
    val endTxnResponse = SingleLiveEvent<EndRideModel>()
    val onError = SingleLiveEvent<ErrorType>()
    val hasInstruction = SingleLiveEvent(false)


    /**
     * On success the preview lands in paymentPreviewResponse, a plain MutableLiveData, rather than
     * in one of the event fields above.
     */
    fun getPreviewData() {
        viewModelScope.launch {
            // postValue queues the change for the main thread, so a true followed quickly by the
            // false from finally, as on the no-network path, can collapse so that only the false
            // is delivered.
            showProgress.postValue(true)

            try {
                // return@launch leaves the coroutine but still runs finally, so the progress flag
                // drops; no error is posted, so the screen gets no signal that the call was
                // skipped.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.getPaymentPreviewData()

                // The failure branch posts response.message straight into onError, which only
                // compiles because the repository reports failures as an ErrorType rather than as
                // free text.
                if (response.isSuccess) {
                    paymentPreviewResponse.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                // Timeout exceptions, any retrofit HttpException (a non-2xx HTTP response) and any
                // exception whose message is exactly "timeout" all map to CONNECTION_TIME_OUT;
                // anything else, such as a parse error, is only logged here and the screen hears
                // nothing.
                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }

                // A null exception message is logged as the text "null" through toString().
                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }

    /**
     * Although declared after getPreviewData, it is initialised with the other properties at
     * construction, so it exists before any method can run.
     */
    val paymentPreviewResponse = MutableLiveData<PaymentPreviewModel>()


    /**
     * Closes the transaction on the server; the EndRideModel it returns goes to endTxnResponse.
     */
    fun endTxn(endTxnRequest: EndTxnRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.endTxn(endTxnRequest)

                if (response.isSuccess) {
                    endTxnResponse.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }

                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }

    /**
     * Unlike getPreviewData, exceptions that are not timeouts still reach errMsg, as
     * UNKNOWN_ERROR. For example, a parse failure here shows an error instead of only being
     * logged.
     */
    fun postAuthP1(request: AuthP1Request) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.authP1(request)

                if (response.isSuccess) {
                    authP1Response.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }

                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }

    /**
     * Exception handling matches getPreviewData: only timeout-like exceptions reach errMsg, and
     * all others are just logged.
     */
    fun postAuthP2(request: AuthP2Request) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.authP2(request)

                if (response.isSuccess) {
                    authP2Response.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }

                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }


    /**
     * Sends the read outcome to the server; on success the reply fills readCardResult.
     */
    fun postReadCardResult(readCardResultRequest: ReadCardResultRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.readCardResult(readCardResultRequest)

                if (response.isSuccess) {
                    readCardResult.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }

                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }


    /**
     * Results go to searchCardWithAuthP1Response, separate from authP1Response, so observers of
     * one field never see replies to the other call.
     */
    fun postScanCardWithAuthP1(request: SearchCardWithAuthP1Request) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.scanCardWithAuthP1(request)

                if (response.isSuccess) {
                    searchCardWithAuthP1Response.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }

                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }

    /**
     * Like postAuthP1, maps every non-timeout exception to UNKNOWN_ERROR; these two are the only
     * methods here that do.
     */
    fun postWriteCard(writeCardRequest: WriteCardRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.writeCard(writeCardRequest)

                if (response.isSuccess) {
                    writeCardResponse.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }

                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }

    /**
     * A success lands in writeCardResultResponse, while a failure response goes to onError and a
     * thrown non-timeout exception is only logged.
     */
    fun postWriteCardResult(writeCardResultRequest: WriteCardResultRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch

                val response = repo.writeCardResult(writeCardResultRequest)

                if (response.isSuccess) {
                    writeCardResultResponse.postValue(response.data)
                } else
                    onError.postValue(response.message)
            } catch (ex: Exception) {

                if (ex is TimeoutException || ex is SocketTimeoutException ||
                    ex is HttpException || ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }

                Log.e("Exception", ex.message.toString())

            } finally {
                showProgress.postValue(false)

            }
        }
    }
}
