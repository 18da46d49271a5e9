/*
 * Fetches the country list once, when the view model is created, on viewModelScope. A successful
 * result is published through countryListLiveData and a failure through errMsg. showProgress is
 * true for the duration of the call and is always reset in finally.
 */
package com.bridatix.commonui.fragments.countrylist

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.login.domain.entitiy.model.CountryModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class CountryListViewModel : BaseViewModel<ScooterRepo>(repoType = ScooterRepo::class) {
    private val mutableCountryList = MutableLiveData<List<CountryModel>>()
    /**
     * This getter returns the same MutableLiveData that the fragment observes.
     */
    val countryListLiveData get() = mutableCountryList

    init {
        getCountryList()
    }

    private fun getCountryList() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network the coroutine returns without posting an error. The list stays
                // unset and finally still hides the progress.
                if (!MartiConnectivityManager.getInstance().isNetworkAvailable) return@launch
                val response = repo.getCountryList()
                if (response.isSuccess) {
                    mutableCountryList.postValue(response.data)
                } else {
                    errMsg.postValue(response.message)
                }
            } catch (ex: Exception) {
                // Only timeouts, HTTP errors, or a message equal to "timeout" become
                // CONNECTION_TIME_OUT for the user. Any other exception is only logged.
                if (ex is TimeoutException || ex is SocketTimeoutException || ex is HttpException || ex.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", ex.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }
}
