/*
 * Adds, deletes and updates the passenger's saved addresses through PassengerRepo, with each
 * operation launched on viewModelScope. Every operation sets showProgress to true, returns early
 * when the network is unavailable, calls the repo and reports the outcome. An added address goes
 * to addAddressResult, while delete and update outcomes go to state. An unknown-location reply
 * raises showUnknownErrorMessage, and timeout-like failures go to errMsg. showProgress is cleared
 * in each finally block, so early returns also hide it.
 */
package com.bridatix.passenger.ui.savedplace

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.passengermodels.GetAddressModel
import com.bridatix.model.request.passengerrequest.AddAddressRequest
import com.bridatix.model.request.passengerrequest.DeleteSavedPlaceRequest
import com.bridatix.model.request.passengerrequest.UpdateSavedPlaceRequest
import com.bridatix.model.scootermodels.ktxmodel.StatusModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class EditAddressSheetViewModel : BaseViewModel<PassengerRepo>(PassengerRepo::class) {
    /**
     * Starts as Idle. Delete and update assign it with .value rather than postValue, which relies
     * on viewModelScope running on the main dispatcher.
     */
    val state = MutableLiveData<EditAddressSheetState>(EditAddressSheetState.Idle)

    private val mutableAddAddressResult = MutableLiveData<StatusModel>()
    val showUnknownErrorMessage = MutableLiveData<Boolean>()

    fun addAddress(req: AddAddressRequest) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // When offline, the coroutine returns without posting any error; only the finally
                // block runs, so the progress indicator is hidden silently.
                MartiConnectivityManager.getInstance().isNetworkAvailable.let {
                    if (it.not()) return@launch
                }
                val response = repo.addAddress(req)
                if (response.isSuccess) {
                    mutableAddAddressResult.postValue(response.data)
                } else {
                    // An UNKNOWN_LOCATION reply raises the dedicated flag instead of errMsg, so
                    // the sheet can show its own message for it.
                    when (response.message) {
                        ErrorType.UNKNOWN_LOCATION -> {
                            showUnknownErrorMessage.postValue(true)
                        }
                        else -> {
                            errMsg.postValue(response.message)
                        }
                    }
                }
            } catch (t: Exception) {
                // Timeouts and any HttpException are all reported as CONNECTION_TIME_OUT, as is a
                // generic exception whose message is exactly "timeout". Any other exception is
                // only logged.
                if (t is TimeoutException || t is SocketTimeoutException || t is HttpException) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else if (t.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", t.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }

    /**
     * Read-only view of the add result, so observers cannot post into it.
     */
    val addAddressResult: LiveData<StatusModel>
        get() {
            return mutableAddAddressResult
        }

    fun deleteAddress(addressId: Int) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                MartiConnectivityManager.getInstance().isNetworkAvailable.let {
                    if (it.not()) return@launch
                }
                val request = DeleteSavedPlaceRequest(addressId)
                val response = repo.deleteSavedPlace(request)
                if (response.isSuccess) {
                    // Every unsuccessful delete maps to the same UNKNOWN_ERROR resource, whatever
                    // message the repo returned.
                    state.value = EditAddressSheetState.Success
                } else {
                    state.value = EditAddressSheetState.Error(ErrorType.UNKNOWN_ERROR.resId)
                }
            } catch (t: Exception) {
                if (t is TimeoutException || t is SocketTimeoutException || t is HttpException) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else if (t.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", t.message.toString())
            } finally {
                showProgress.postValue(false)
            }
        }
    }


    fun updateAddress(addressData: GetAddressModel) {
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                MartiConnectivityManager.getInstance().isNetworkAvailable.let {
                    // Requires network, addressId and addressType. Returning here is what keeps
                    // the !! unwraps in the request below from throwing.
                    if (it.not() || addressData.addressId == null || addressData.addressType == null)
                        return@launch
                }
                // A place is identified either by placeId or by coordinates. Without a placeId,
                // both lat and lon must be present; for example, placeId null, lat 41.0 and lon
                // null returns with no request.
                if (addressData.placeId == null) {
                    if (addressData.location?.lat == null) return@launch
                    if (addressData.location?.lon == null) return@launch
                }

                // A null title is sent as an empty string. Latitude and longitude are passed even
                // when placeId is set, and may then be null.
                val updateRequest =
                    UpdateSavedPlaceRequest(
                        type = addressData.addressType!!,
                        title = addressData.title ?: "",
                        placeId = addressData.placeId,
                        latitude = addressData.location?.lat,
                        longitude = addressData.location?.lon,
                        addressId = addressData.addressId!!
                    )
                val response = repo.updateSavedPlaces(updateRequest)
                if (response.isSuccess) {
                    state.value = EditAddressSheetState.Success
                } else {
                    // On UNKNOWN_LOCATION, only the flag is raised and state keeps its previous
                    // value; every other failure sets state to Error.
                    when (response.message) {
                        ErrorType.UNKNOWN_LOCATION -> {
                            showUnknownErrorMessage.postValue(true)
                        }
                        else -> {
                            state.value = EditAddressSheetState.Error(ErrorType.UNKNOWN_ERROR.resId)
                        }
                    }
                }
            } catch (t: Exception) {
                if (t is TimeoutException || t is SocketTimeoutException || t is HttpException) {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                } else if (t.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", t.message.toString())
            } finally {
                showProgress.postValue(false)

            }
        }

    }

}
