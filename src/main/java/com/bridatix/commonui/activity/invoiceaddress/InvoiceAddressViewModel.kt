/*
 * Loads and saves the user's invoice address through the repository and publishes the results as
 * LiveData for observers. Each call launches a coroutine in viewModelScope and raises the progress
 * flag. It calls the repo only when the network is reported available, then posts either the data
 * or the repo's message to errMsg. Timeouts and HTTP errors become a connection-timeout error,
 * every caught exception is logged, and the finally block clears the progress flag on every path.
 */
package com.bridatix.commonui.activity.invoiceaddress

import android.util.Log
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.bridatix.base.BaseViewModel
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.domain.repos.ScooterRepo
import com.bridatix.model.enums.ErrorType
import com.bridatix.model.request.scooterrequest.request.InsertInvoiceAddressRequest
import com.bridatix.model.scootermodels.ktxmodel.CityModel
import com.bridatix.model.scootermodels.ktxmodel.DistrictModel
import com.bridatix.model.scootermodels.ktxmodel.InsertInvoiceAddress
import com.bridatix.model.scootermodels.ktxmodel.InvoiceAddressObjModel
import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvoiceAddressViewModel : BaseViewModel<ScooterRepo>(ScooterRepo::class)  {

    /**
     * Receives the data returned by a successful insert; the fetched address goes to the separate
     * field below.
     */
    val insertInvoiceAddressResponse = MutableLiveData<InsertInvoiceAddress>()
    val invoiceAddressResponse = MutableLiveData<InvoiceAddressObjModel>()


   var selectedCityId: Boolean? = false
   var selectedDistrictId: Boolean? = false
    var cityList: List<CityModel>? = null
    var districtList: List<DistrictModel>? = null
    var neighborhoodList: List<String>? = null

    fun getInvoiceAddress(){
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                // With no network, nothing is posted except progress true then false, so observers
                // see no error and no data.
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.getInvoiceAddress()
                    if (response.isSuccess) {
                        invoiceAddressResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
                }
            } catch (e: Exception) {
                // An exception whose message is exactly "timeout" also counts as a timeout; any
                // other exception is only logged and shows no error.
                if (e is TimeoutException || e is SocketTimeoutException || e is HttpException || e.message == "timeout") {
                    errMsg.postValue(ErrorType.CONNECTION_TIME_OUT)
                }
                Log.e("Exception", e.message.toString())
            } finally {
                // Runs after success, failure and exceptions alike, so the progress indicator is
                // always turned off.
                showProgress.postValue(false)
            }
        }
    }
    fun insertInvoiceAddress(request: InsertInvoiceAddressRequest){
        viewModelScope.launch {
            showProgress.postValue(true)
            try {
                if (MartiConnectivityManager.getInstance().isNetworkAvailable) {
                    val response = repo.insertInvoiceAddress(request)
                    if (response.isSuccess) {
                        insertInvoiceAddressResponse.postValue(response.data)
                    } else {
                        errMsg.postValue(response.message)
                    }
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
