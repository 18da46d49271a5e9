/*
 * Loads and saves a user's invoice address through two use cases and publishes each result in a
 * public state flow for observers. Both operations take the same path: the use case is invoked to
 * build a flow, which is collected on the main dispatcher in viewModelScope. The inherited loading
 * state is switched on and off around collection, and any thrown error is routed into the
 * inherited error state. Public mutable fields hold cascading city, district and neighbourhood
 * selections for callers. The insert result stays set until resetInsertInvoiceAddressState clears
 * it.
 */
package com.bridatix.menu.profile.invoiceaddress.presentation

import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.AddressAdapterModel
import com.bridatix.base.basepackage.domain.entitiy.model.CityModel
import com.bridatix.base.basepackage.domain.entitiy.model.DistrictModel
import com.bridatix.base.basepackage.domain.entitiy.model.InvoiceAddressModel
import com.bridatix.base.basepackage.domain.entitiy.request.InsertInvoiceAddressRequest
import com.bridatix.base.basepackage.domain.entitiy.response.InsertInvoiceAddress
import com.bridatix.base.basepackage.domain.entitiy.response.InsertInvoiceAddressResponse
import com.bridatix.base.basepackage.domain.entitiy.response.InvoiceAddressResponse
import com.bridatix.menu.profile.invoiceaddress.domain.usecase.GetInvoiceAddressUseCase
import com.bridatix.menu.profile.invoiceaddress.domain.usecase.InsertInvoiceAddressUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class InvoiceAddressVM @Inject constructor(
    private val getInvoiceAddressUseCase: GetInvoiceAddressUseCase,
    private val insertInvoiceAddressUseCase: InsertInvoiceAddressUseCase
) : BaseViewModel() {
    /**
     * Starts null and is set to the fetched invoiceAddress; it can go back to null when a response
     * carries no data.
     */
    val getInvoiceAddressState: MutableStateFlow<InvoiceAddressModel?> = MutableStateFlow(null)
    /**
     * Holds the data of the last insert response; observers should reset it after handling so that
     * a later null or equal value can be told apart.
     */
    val insertInvoiceAddressState: MutableStateFlow<InsertInvoiceAddress?> = MutableStateFlow(null)

    // Cascade selection tracking
    var currentCity: CityModel? = null
    var currentDistrict: DistrictModel? = null
    var currentNeighborhood: String? = null
    var selectedCityItem: AddressAdapterModel? = null
    var selectedDistrictItem: AddressAdapterModel? = null
    var selectedNeighborhoodItem: AddressAdapterModel? = null
    
    // Selection state
    var pendingSelection: SelectionType? = null
    var isAddressLoaded = false
    
    /**
     * The values pendingSelection may hold, one for each level of the address cascade.
     */
    enum class SelectionType { CITY, DISTRICT, NEIGHBOURHOOD }

    /**
     * Fetches the stored invoice address and reports it through getInvoiceAddressState, with
     * loading and error states updated along the way.
     */
    fun getInvoiceAddress() {
        val flow = getInvoiceAddressUseCase.invoke(Unit)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            // Main.immediate lets onStart set loading to true without waiting for a dispatch when
            // the call is already on the main thread.
            flow.onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    // A Throwable that is not an Exception skips the mapper. When the mapper
                    // returns null, an HttpException becomes UNKNOWN_ERROR and any other error
                    // uses its own message, which may be null.
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = message
                }
                .onCompletion { _loadingState.value = false }
                .collect { response: InvoiceAddressResponse ->
                    try {
                        // The failure is only logged with the response's ep field; the state below
                        // is still assigned, so a failed response with null data clears the
                        // address. A null isSuccess is not treated as a failure.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        // Both safe calls mean that a missing data field or a missing
                        // invoiceAddress each yield null.
                        getInvoiceAddressState.value = response.data?.invoiceAddress
                    } catch (e: Exception) {
                        // Map known network failures to error constants
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> _errorState.value = "UNKNOWN_ERROR"
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }

    /**
     * Sends the request once and publishes the response data in insertInvoiceAddressState, using
     * the same error and loading handling as getInvoiceAddress.
     */
    fun insertInvoiceAddress(request: InsertInvoiceAddressRequest) {
        val flow = insertInvoiceAddressUseCase.invoke(request)
        viewModelScope.launch(Dispatchers.Main.immediate) {
            flow.onStart { _loadingState.value = true }
                .catch { e ->
                    _loadingState.value = false
                    val message = (e as? Exception)?.let { mapToErrorConstantOrNull(it) }
                        ?: if (e is HttpException) "UNKNOWN_ERROR" else e.message
                    _errorState.value = message
                }
                .onCompletion { _loadingState.value = false }
                .collect { response: InsertInvoiceAddressResponse ->
                    try {
                        // As with the fetch, a failed response is logged and its data is still
                        // published.
                        if (response is BaseResponse && response.isSuccess == false) {
                            val message = response.message ?: "UNKNOWN_ERROR"
                            logBackendError(message, response.ep)
                        }
                        insertInvoiceAddressState.value = response.data
                    } catch (e: Exception) {
                        // Map known network failures to error constants
                        when (e) {
                            is TimeoutException -> _errorState.value = "TIME_OUT"
                            is ProtocolException -> _errorState.value = "TRY_AGAIN"
                            is EOFException -> _errorState.value = "ERROR_EOFE"
                            is HttpException -> _errorState.value = "UNKNOWN_ERROR"
                            else -> _errorState.value = e.message
                        }
                    }
                }
        }
    }

    /**
     * Clears the insert result so that a stale success is not handled twice.
     */
    fun resetInsertInvoiceAddressState() {
        insertInvoiceAddressState.value = null
    }
}
