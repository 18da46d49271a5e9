/*
 * Runs the report screen's two network calls, sending an issue report and uploading a photo, in
 * viewModelScope coroutines through the ScooterRepo given to BaseViewModel. Each call raises the
 * shared showProgress flag, checks connectivity, and then posts either the payload to its own
 * LiveData or an error to errMsg. Read-only LiveData properties wrap internal mutable ones, so the
 * UI observes results but cannot write them. The other fields hold screen state such as the chosen
 * image, issue type and last location.
 */
package com.bridatix.commonui.activity.report

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.ReportIssueRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.model.scootermodels.ktxmodel.PhoneModel
import kotlinx.coroutines.launch
import retrofit2.HttpException
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException

/**
 * Turns off the lint check on posting to MutableLiveData, because response.data and
 * response.message are posted without null checks.
 */
@SuppressLint("NullSafeMutableLiveData")

class ReportViewModel: BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    internal val mutableIssueReportResponse = MutableLiveData<PhoneModel>()
    /**
     * The UI observes this read-only view, while code in the same module can still write through
     * the internal mutable field.
     */
    val issueReportLiveData: LiveData<PhoneModel>
        get() = mutableIssueReportResponse

    internal val mutablePhotoUploadResponse = MutableLiveData<String>()
    val uploadLiveData: LiveData<String>
        get() = mutablePhotoUploadResponse

    val issueList: MutableList<String> = ArrayList()

    var selectedImage: Bitmap? = null
    var fileName: String? = null
    var issueTypeId = 0
    var vehicleType: Int = 1
    var issuePriority = 0

    var mLastLocation: Location? = null


    fun sendReportIssue(request: ReportIssueRequest) {
        viewModelScope.launch {
            // The finally block resets this flag, so the spinner clears on every path, including a
            // skipped request and a thrown exception.
            showProgress.postValue(true)
            try {
                // Without a network connection the request is skipped silently.
                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable) {
                    val response = repo.postReportIssue(request)
                    if (response.isSuccess) {
                        // postValue can be called from any thread, and observers receive the value
                        // on the main thread; posts that arrive close together may collapse so
                        // that only the last is delivered.
                        mutableIssueReportResponse.postValue(response.data)
                    } else {
                        // errMsg takes both the server's message here and the ErrorType values
                        // below, so its observer must handle both kinds.
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // HttpException counts as a timeout too, so any non-2xx HTTP failure shows
                // CONNECTION_TIME_OUT. A plain message of "timeout" is matched as well. Other
                // exceptions post UNKNOWN_ERROR.
                if (e is TimeoutException || e is SocketTimeoutException ||
                    e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }
                // The error is logged after it is posted, so a logging failure cannot stop the UI
                // from being told.
                Log.e("Exception",e.message.toString())

            } finally {
                showProgress.postValue(false)
            }
        }
    }

    fun uploadPhoto(photoUploadRequest: UploadPhotoRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // Without a network connection the request is skipped silently.
                if (MartiConnectivityManager.getInstance()
                        .isNetworkAvailable) {
                    val response = repo.uploadIssuePhoto(photoUploadRequest)
                    if (response.isSuccess) {
                        // On success the upload result, a String, goes to uploadLiveData, which is
                        // kept apart from the report result.
                        mutablePhotoUploadResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // Same mapping as in sendReportIssue: HTTP errors and a "timeout" message both
                // count as timeouts, and anything else posts UNKNOWN_ERROR.
                if (e is TimeoutException || e is SocketTimeoutException ||
                    e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }
                Log.e("Exception",e.message.toString())

            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
