/*
 * Loads the passenger's saved addresses as soon as the view model is built and exposes the stored
 * location as a LatLng. getAddress shows progress, asks the repository only when the network is
 * available, and posts either the result list or the response message. Timeout and HTTP failures
 * become a connection-timeout error, and other exceptions are only logged.
 */
package com.bridatix.passenger.ui.savedplace

import android.location.Location
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.google.android.gms.maps.model.LatLng
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.GetAddressModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class SavedPlaceActivityViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class) {

    /**
     * Read once at construction; a null stored location throws here.
     */
    var location = localData.location!!

    internal val getAddressMutableData = MutableLiveData<List<GetAddressModel>>()

    /**
     * Kotlin runs initializers in declaration order, so this runs after the LiveData above already
     * exists.
     */
    init {
        getAddress()
    }

    val getAddressLiveData: LiveData<List<GetAddressModel>> get() = getAddressMutableData

    fun getAddress() {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getAddress()
                    if (response.isSuccess) {
                        // Posts null when the response carries no data or result.
                        getAddressMutableData.postValue(response.data?.result)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // Also catches any exception whose message is exactly "timeout".
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout")
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                Log.e("Exception", e.message.toString())
            } finally {
                // Clears progress on every path, including when there is no network.
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Rebuilt on each read, so it follows any reassignment of location.
     */
    val latLng: LatLng
        get() = LatLng(location.latitude, location.longitude)
}
