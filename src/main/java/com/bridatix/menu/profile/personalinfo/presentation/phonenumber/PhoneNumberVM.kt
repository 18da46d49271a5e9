/*
 * Backs a phone number screen: it loads country codes, remembers the chosen country, shows a
 * country flag and sends profile updates. Each use-case flow sets the loading state to true when
 * it starts and to false on error or completion. Upstream errors go to the error state through the
 * catch operator. Values are collected by doLaunch on the main thread inside viewModelScope and
 * published through read-only StateFlows.
 */
package com.bridatix.menu.profile.personalinfo.presentation.phonenumber

import androidx.appcompat.widget.AppCompatImageView
import androidx.lifecycle.viewModelScope
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.base.utils.Event
import com.bridatix.core.base.provider.GlideProvider
import com.bridatix.login.domain.entitiy.model.CountryModel
import com.bridatix.login.domain.usecase.CountryCodeUseCase
import com.bridatix.menu.profile.personalinfo.domain.usecase.UpdatePersonalInfoUseCase
import java.io.EOFException
import java.net.ProtocolException
import java.util.concurrent.TimeoutException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import retrofit2.HttpException

class PhoneNumberVM @Inject constructor(
    private val countryCodeUseCase: CountryCodeUseCase,
    private val updatePersonalInfoUseCase: UpdatePersonalInfoUseCase,
    private val glideProvider: GlideProvider
) : BaseViewModel() {

    /**
     * Null means the list has not been received yet; an empty list is a real, empty result.
     */
    private val _countryCodeList: MutableStateFlow<List<CountryModel>?> = MutableStateFlow(null)
    val countryCodeList: StateFlow<List<CountryModel>?> = _countryCodeList.asStateFlow()

    /**
     * Stays null until the first update response arrives; each response is then wrapped in a new
     * Event.
     */
    private val _updatePersonalInfoFlow =
        MutableStateFlow<Event<UpdateProfileInfoResponse>?>(null)
    val updatePersonalInfoFlow: StateFlow<Event<UpdateProfileInfoResponse>?> =
        _updatePersonalInfoFlow.asStateFlow()


    /**
     * Null until setSelectedCountry is called; nothing in this class clears it again.
     */
    private val _selectedCountry: MutableStateFlow<CountryModel?> = MutableStateFlow(null)
    val selectedCountry :StateFlow<CountryModel?> = _selectedCountry.asStateFlow()
    fun getCountryCode() {
       countryCodeUseCase(Unit).onStart {
             _loadingState.value = true
       }.catch {
             _loadingState.value = false

             // Falls back when the throwable is not an Exception or the mapping returns null: an
             // HttpException becomes "UNKNOWN_ERROR" and anything else its own message, which may
             // be null.
             _errorState.value = (it as? Exception)?.let { mapToErrorConstantOrNull(it) }
                 ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
       }.onCompletion {
             _loadingState.value = false
       }.doLaunch(tryBlock = {
             _countryCodeList.value = it

       }, catchBlock = {
             _errorState.value = it
       }
       , viewModelScope)

    }

    fun loadCountryFlag(countryCode: String, imageView: AppCompatImageView) {

        // Fit-center is set on the provider before load, so this order matters for the image that
        // gets loaded.
        glideProvider.setFitCenter()

        glideProvider.load(countryCode, imageView)
    }

    fun updatePersonalInfo(request: UpdateProfileInfoRequest) {
         updatePersonalInfoUseCase(request).onStart {
             _loadingState.value = true
         }.catch {
             _loadingState.value = false
             // Same fallback as in getCountryCode; loading is reset here and again in
             // onCompletion, which also runs after an error.
             _errorState.value = (it as? Exception)?.let { mapToErrorConstantOrNull(it) }
                 ?: if (it is HttpException) "UNKNOWN_ERROR" else it.message
         }.onCompletion {
             _loadingState.value = false
         }.doLaunch(
             tryBlock = {
                 _updatePersonalInfoFlow.value = Event(it)
             }, catchBlock = {
                 _errorState.value = it
             },viewModelScope
             )
    }

    fun setSelectedCountry(country: CountryModel) {
        _selectedCountry.value = country
    }

    // Collects on the main thread; failed backend responses are logged, exceptions while handling a value become error constants.
    private fun <T> Flow<T>.doLaunch(
        tryBlock: (T) -> Unit,
        catchBlock: (String?) -> Unit,
        scope: CoroutineScope
    ) {
        scope.launch(Dispatchers.Main.immediate) {
            collect { value ->
                try {
                    // Only an explicit false counts as failure, so a null isSuccess is not logged;
                    // a failed response is still passed to tryBlock after logging.
                    if (value is BaseResponse && value.isSuccess == false) {
                        val message = value.message ?: "UNKNOWN_ERROR"
                        logBackendError(message, value.ep)
                    }
                    tryBlock(value)
                } catch (e: Exception) {
                    // Only exceptions from logging or tryBlock get here, because upstream errors
                    // were already consumed by catch. For example, a TimeoutException thrown in
                    // tryBlock reaches catchBlock as "TIME_OUT".
                    catchBlock(
                        when (e) {
                            is TimeoutException -> "TIME_OUT"
                            is ProtocolException -> "TRY_AGAIN"
                            is EOFException -> "ERROR_EOFE"
                            is HttpException -> "UNKNOWN_ERROR"
                            else -> e.message
                        }
                    )
                }
            }
        }
    }
}
