/*
 * Loads trip review categories and submits a trip review through PassengerRepo, each in its own
 * viewModelScope coroutine, and publishes results through read-only LiveData that wraps private
 * mutable holders. Both calls post showProgress true first and false in a finally block. Repo
 * failures and timeout-like exceptions are reported through the shared errMsg from BaseViewModel.
 */
package com.bridatix.passenger.ui.tripreview

import android.annotation.SuppressLint
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.TripReviewModel
import com.bridatix.model.request.passengerrequest.TripReviewRequest

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

import kotlinx.coroutines.launch

import retrofit2.HttpException

@SuppressLint("NullSafeMutableLiveData")
open class TripReviewViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    /**
     * Receives response.data?.feedbacks, so observers can get null when a successful response
     * carries no data.
     */
    private val mutableTripReviewCategoryResponse: MutableLiveData<List<TripReviewModel>?> =
        MutableLiveData()
    val tripReviewCategoryResponse: LiveData<List<TripReviewModel>?> =
        mutableTripReviewCategoryResponse


    /**
     * Only ever posted true, on a successful submit; failures surface through errMsg instead.
     */
    private val mutableTripReviewResponse: MutableLiveData<Boolean?> = MutableLiveData()
    val tripReviewResponse: LiveData<Boolean?> = mutableTripReviewResponse


    fun getViewReviewCategories() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Without a connection nothing is requested; the progress is still hidden below.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    return@launch
                }
                val response = repo.getReviewCategories()
                if (response.isSuccess) mutableTripReviewCategoryResponse.postValue(response.data?.feedbacks)
                else errMsg.postValue(response.message)
            } catch (e: Exception) {
                // Timeout exceptions, any HttpException, or an exception whose message is exactly
                // "timeout" all map to CONNECTION_TIME_OUT; any other exception is only logged,
                // and the UI gets no error message.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Also runs on the offline early return, so the progress indicator is hidden on
                // every path.
                showProgress.postValue(false)
            }
        }
    }


    fun setTripReview(request: TripReviewRequest){
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Without a connection nothing is sent; the progress is still hidden below.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    return@launch
                }
                val response = repo.sendTripRequest(request)
                if (response.isSuccess) mutableTripReviewResponse.postValue(true)
                else errMsg.postValue(response.message)
            } catch (e: Exception) {
                // Uses the same exception classification as the category load.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

}
