/*
 * Fetches the user's profile from the repository and posts the data to the view model's profile
 * response, or posts the response message to its error field. The receiver's progress flag is
 * shown during the call.
 */
package com.bridatix.marti.ui.activities.main

import android.util.Log
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.model.enums.ErrorType
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import retrofit2.HttpException

internal suspend fun BaseViewModel<*>.myProfileSendRequest(viewModel: MainActivityViewModel) {
    showProgress.postValue(true)
    try {
        if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
            //--------GetMyProfile----------
            val response = viewModel.repo.getUserInfo()
            if (response.isSuccess) {
                viewModel.mutableGetMyProfileResponse.postValue(response.data)
            } else {
                // This failure goes to the view model's errMsg. The timeout branch below posts to
                // the receiver's errMsg instead.
                viewModel.errMsg.postValue(response.message)
            }
        }
    } catch (e: Exception) {
        when {
            e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout" ->
                errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
        }
        Log.e("Exception", e.message.toString())
    } finally {
        showProgress.postValue(false)
    }
}
