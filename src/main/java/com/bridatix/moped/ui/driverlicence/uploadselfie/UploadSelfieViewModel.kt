/*
 * Sends a driver licence request and uploads a licence photo through the inherited MopedRepo,
 * publishing each result as read-only LiveData for the screen to observe. Both methods run the
 * same path in a coroutine tied to the view model: show progress, check connectivity, call the
 * repo, then post either the data or an error message. Progress is cleared in the finally block on
 * every path.
 */
package com.bridatix.moped.ui.driverlicence.uploadselfie

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.MopedRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.mopedmodels.ContinueModel
import com.bridatix.model.mopedmodels.UploadLicenceModel
import com.bridatix.model.request.mopedrequest.AddDriverLicenceRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class UploadSelfieViewModel : BaseViewModel<MopedRepo>(
    MopedRepo::class
) {

    /**
     * Private mutable holders, so the screen can only read them through the LiveData views
     * declared below.
     */
    private val mutableAddLicencePhotoResponse: MutableLiveData<ContinueModel> =
        MutableLiveData()
    private val mutableUploadLicenceResponse: MutableLiveData<UploadLicenceModel> =
        MutableLiveData()

    fun addLicencePhoto(request: AddDriverLicenceRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)

            try {

                // When the network is unavailable, nothing is requested and no error is posted, so
                // observers see only the progress flag turn on and off.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.addLicencePhoto(request)
                    if (response.isSuccess) {
                        // postValue can be called off the main thread; if posts arrive faster than
                        // the main thread handles them, only the latest value is delivered.
                        mutableAddLicencePhotoResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }

                }
            } catch (ex: Exception) {
                // Timeouts and HTTP errors map to CONNECTION_TIME_OUT; any other exception is only
                // logged and reaches no observer.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(
                        ErrorType.CONNECTION_TIME_OUT
                    )
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }

        }
    }

    val addLicencePhotoResponse: LiveData<ContinueModel> = mutableAddLicencePhotoResponse
    val uploadLicenceResponse: LiveData<UploadLicenceModel> = mutableUploadLicenceResponse

    /**
     * Same flow as addLicencePhoto, but the result is posted to the upload LiveData instead.
     */
    fun uploadDriverLicence(uploadPhotoRequest: UploadPhotoRequest) {

        viewModelScope.launch {

            showProgress.postValue(true)

            try {

                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.uploadDriverLicence(uploadPhotoRequest)
                    if (response.isSuccess) {
                        mutableUploadLicenceResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }

                }
            } catch (ex: Exception) {
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout")
                    errMsg.postValue(
                        ErrorType.CONNECTION_TIME_OUT
                    )
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
