/*
 * Backs the sign-in user-info screen by checking for an active ride, loading config and profile,
 * saving the user's details and uploading a photo through ScooterRepo. Each request runs in a
 * coroutine, posts successful data into a private mutable holder that is exposed read-only, and
 * routes failures to the inherited errMsg. Most requests also switch showProgress on before the
 * call and off in a finally block. The ride check additionally keeps localData.activeRideId in
 * step with the server's answer.
 */
package com.bridatix.marti.ui.activities.signinuserinfo

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.base.SingleLiveEvent
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.AddUserInfoRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.model.response.scooterresponse.response.AddUserInfoModel
import com.bridatix.model.response.scooterresponse.response.SignInUploadPhotoModel
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import com.bridatix.model.scootermodels.model.CustomerHasRide
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * result.data is nullable and is posted as is, so observers can receive null when a successful
 * result carries no body.
 */
@SuppressLint("NullSafeMutableLiveData")
class SignInUserInfoViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {

    private val mutableUpdateUserInfoResponse = MutableLiveData<AddUserInfoModel>()
    /**
     * Ride status and config use SingleLiveEvent, while profile, user-info and photo results use
     * plain MutableLiveData.
     */
    private var mutableCustomerHasRideResponse = SingleLiveEvent<CustomerHasRide>()
    private var mutableConfigResponse = SingleLiveEvent<ConfigModel>()
    private val mutableProfileResponse = MutableLiveData<ProfileModel>()
    private val mutableUploadPhotoResponse = MutableLiveData<SignInUploadPhotoModel>()

    /**
     * Runs through the inherited sendBackgroundRequest, so any progress or exception handling
     * comes from that helper and not from the explicit try blocks used by the other requests.
     */
    fun customerHasRide() {
        sendBackgroundRequest {
            val result = repo.checkCustomerHasRide()
            if (result.isSuccess) {
                mutableCustomerHasRideResponse.postValue(result.data)
                // Keeps the stored ride id in sync: if isHasRide is true with rideId 42, then 42
                // is stored; if it is false, or data is null, a previously stored id is cleared,
                // and the null check skips a write when nothing is stored.
                if (result.data?.isHasRide == true) {
                    // The !! cannot fail here because isHasRide == true already implies data is
                    // non-null.
                    localData.activeRideId = result.data!!.rideId
                } else if (localData.activeRideId != null) {
                    localData.activeRideId = null
                }
            } else
                errMsg.postValue(result.message)
        }
    }

    fun getConfig() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When offline, no request is made and nothing is posted, not even an error; the
                // progress flag still goes on and then off.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val result = repo.getConfig()
                    if (result.isSuccess) {
                        mutableConfigResponse.postValue(result.data)
                    } else
                        errMsg.postValue(result.message)
                }
            } catch (e: Exception) {
                // Only timeouts, HTTP errors or an exception whose message is exactly "timeout"
                // become CONNECTION_TIME_OUT; any other exception is only logged, so observers see
                // no error.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Running in finally clears the progress flag on success, on a repo failure, when
                // offline and after a caught exception.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Exposes the mutable holder read-only so that only this class can post values.
     */
    val configResponse: LiveData<ConfigModel>
        get() = mutableConfigResponse

    val customerHasRide: LiveData<CustomerHasRide>
        get() = mutableCustomerHasRideResponse

    val profileResponse: LiveData<ProfileModel>
        get() = mutableProfileResponse

    val updateUserInfoResponse: LiveData<AddUserInfoModel>
        get() = mutableUpdateUserInfoResponse

    val uploadPhotoResponse: LiveData<SignInUploadPhotoModel>
        get() = mutableUploadPhotoResponse

    /**
     * Follows the same connectivity, error-mapping and progress pattern as getConfig, delivering a
     * ProfileModel.
     */
    fun getUserInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val result = repo.getUserInfo()
                    if (result.isSuccess) {
                        mutableProfileResponse.postValue(result.data)
                    } else
                        errMsg.postValue(result.message)
                }
            } catch (e: Exception) {
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())

            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Proceeds only when a non-empty token is stored; with a null or empty token it returns
     * immediately, with no progress, no request and no error.
     */
    fun updateUserInfo(request: AddUserInfoRequest) {
        val token = localData.token
        if (token?.isNotEmpty() == true) {
            localData.token = token
            viewModelScope.launch {
                showProgress.postValue(true)
                try {
                    if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                        val result = repo.updateUserInfo(request)
                        if (result.isSuccess) {
                            // The nickname is taken from the request, not the response, and it is
                            // saved only after the server reports success.
                            localData.nickName = request.name
                            mutableUpdateUserInfoResponse.postValue(result.data)
                        } else
                            errMsg.postValue(result.message)
                    }
                } catch (e: Exception) {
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

    /**
     * Unlike updateUserInfo, this request does not check for a stored token before sending.
     */
    fun uploadPhoto(request: UploadPhotoRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val result = repo.signInUploadPhoto(request)
                    if (result.isSuccess) {
                        mutableUploadPhotoResponse.postValue(result.data)
                    } else
                        errMsg.postValue(result.message)
                }
            } catch (e: Exception) {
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
