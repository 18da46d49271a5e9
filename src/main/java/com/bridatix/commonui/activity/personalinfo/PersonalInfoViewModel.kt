/*
 * Fetches the user's profile and sends profile updates through ScooterRepo, exposing results as
 * LiveData for a screen to observe. Each call launches a coroutine in viewModelScope that posts
 * showProgress true, calls the repo only when the connectivity manager reports a network, and
 * posts false when done. A successful response goes to the profile or update stream. A failed
 * response goes to errMsg for fetches and localError for updates, and exceptions go to errMsg.
 */
package com.bridatix.commonui.activity.personalinfo

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.common.data.CommonLocalData
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.UpdateProfileInfoRequest
import com.bridatix.model.response.scooterresponse.response.UpdateProfileInfoResponse
import com.bridatix.model.scootermodels.ktxmodel.ProfileModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

/**
 * The repo, showProgress and errMsg used below come from BaseViewModel, which is given
 * ScooterRepo's class.
 */
class PersonalInfoViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class) {
    private val mutableProfileResponse = MutableLiveData<ProfileModel>()
    /**
     * Receives only the message of a failed update response.
     */
    val localError=MutableLiveData<ErrorType>()
    val profileResponse: LiveData<ProfileModel>
        get() = mutableProfileResponse

    private val mutableUpdateUserInfoResponse = MutableLiveData<UpdateProfileInfoResponse>()
    /**
     * Typed as MutableLiveData rather than LiveData, so observers hold the same mutable holder and
     * could also post to it.
     */
    val updateUserInfoResponse: MutableLiveData<UpdateProfileInfoResponse>
        get() = mutableUpdateUserInfoResponse

    fun getUserInfo() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the repo is skipped and only the progress flag is posted, so no
                // error reaches observers in that case.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getUserInfo()
                    if (response.isSuccess) {
                        // A successful response must carry data; a null here throws and lands in
                        // the catch below, which posts UNKNOWN_ERROR.
                        mutableProfileResponse.postValue(response.data!!)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (ex: Exception) {
                // Only these exceptions, or one whose message is exactly "timeout", post
                // CONNECTION_TIME_OUT; an HttpException of any status counts too, and anything
                // else posts UNKNOWN_ERROR, so observers always learn of the failure.
                if (ex is TimeoutException ||
                    ex is SocketTimeoutException ||
                    ex is HttpException ||
                    ex.message == "timeout"
                ) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else {
                    errMsg.postValue(ErrorType.UNKNOWN_ERROR)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                // Runs after success, failure or exception, so the progress flag is cleared on
                // every path through the try.
                showProgress.postValue(false)
            }
        }
    }

    fun updateUserInfo(request: UpdateProfileInfoRequest) {
        // A null or empty token ends the call before any coroutine starts, so neither progress nor
        // an error is posted.
        val token = CommonLocalData.getInstance().token
        if (token.isNullOrEmpty()) {
            return
        } else {
            CommonLocalData.getInstance().token = token
        }
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.updateProfileInfo(request)
                    if (response.isSuccess) {
                        // The whole response is posted, not just its data.
                        mutableUpdateUserInfoResponse.postValue(response)
                    } else {
                        localError.postValue(response.message)
                    }
                }
            } catch (ex: Exception) {
                // Same classification as in getUserInfo, with results going to errMsg rather than
                // localError.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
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
}
