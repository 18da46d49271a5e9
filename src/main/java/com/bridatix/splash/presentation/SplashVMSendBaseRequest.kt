/*
 * Fetches an encoded base-URL payload, decodes it and stores the URLs, then starts the profile and
 * agreement loads, fetches language keys and two configs, saves and publishes them, and allows
 * navigation. Each fetch catches its own exception and falls back to null, so a failed fetch does
 * not stop the later steps. Only failures outside those inner handlers reach the outer catch,
 * which turns them into an error code.
 */
package com.bridatix.splash.presentation

import android.util.Base64
import com.google.gson.GsonBuilder
import com.google.gson.JsonParser
import com.google.gson.stream.JsonReader
import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.base.basepackage.data.dto.BaseUrlModel
import com.bridatix.base.utils.Event
import com.bridatix.local.pokey.PoKeys
import retrofit2.HttpException
import java.io.EOFException
import java.io.StringReader
import java.net.ProtocolException
import java.nio.charset.Charset
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOn

internal suspend fun sendBaseRequest(
    isBackgroundReq: Boolean?,
    baseViewModel: BaseViewModel,
    vm: SplashVM,
    baseUrl: String,
) {
    // Only an explicit false shows the loader; null and true both skip it, and the finally block
    // repeats the same check.
    if (isBackgroundReq == false) baseViewModel._loadingState.value = true
    try {
        val baseUrlEncoded = try {
            // Only the first emission is used; an empty flow or a thrown exception gives null.
            vm.splashUseCase(baseUrl).flowOn(Dispatchers.IO).firstOrNull()
        } catch (e: Exception) {
            null
        }

        // The base URLs arrive as Base64-encoded JSON; a failure here only gets logged.
        try {
            // A null payload makes decoding fail, which lands in the catch below, so no URLs are
            // saved.
            val decodeString = Base64.decode(baseUrlEncoded, Base64.DEFAULT)
                .toString(charset = Charset.defaultCharset())
            val jsonElement = JsonParser.parseString(decodeString)
            val gson = GsonBuilder()
                .setLenient()
                .disableHtmlEscaping()
                .serializeNulls()
                .create()
            // The parsed tree is serialized again and then read leniently into BaseUrlModel.
            val jsonString = gson.toJson(jsonElement)
            val reader = if (jsonString != null) {
                JsonReader(StringReader(jsonString)).apply { isLenient = true }
            } else null
            val data = reader?.let { gson.fromJson<BaseUrlModel>(it, BaseUrlModel::class.java) }
            data?.let {
                vm.preferencesManager.saveBaseUrls(it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // These two calls run before the configs are fetched.
        vm.apply {
            getUserProfile()
            getAgreements()
        }

        vm.apply {
            // The three fetches run one after another, and each falls back to null on failure.
            val poKeys = try {
                poKeyUseCase(preferencesManager.getLanguage()).flowOn(Dispatchers.IO).firstOrNull()
            } catch (e: Exception) {
                null
            }
            val passengerConfig = try {
                passengerConfigUseCase(Unit).flowOn(Dispatchers.IO).firstOrNull()
            } catch (e: Exception) {
                null
            }
            val riderConfig = try {
                riderConfigUseCase(Unit).flowOn(Dispatchers.IO).firstOrNull()
            } catch (e: Exception) {
                null
            }

            // Keys are updated only when present, but both configs are saved and published even
            // when null.
            poKeys?.let { PoKeys.updateFromApi(it) }
            savePassengerConfig(passengerConfig)

            tryInitInsider()

            saveRiderConfig(riderConfig?.data)

            _passengerConfig.value = Event(passengerConfig)

            _riderConfig.value = Event(riderConfig?.data)

            // Navigation is allowed whichever fetches returned null.
            canNavigate.postValue(true)
        }
    } catch (e: Exception) {
        // A constant from mapToErrorConstantOrNull wins; otherwise the code is chosen by exception
        // type, with UNKNOWN_ERROR as the fallback.
        baseViewModel._errorState.value = baseViewModel.mapToErrorConstantOrNull(e)
            ?: if (e is TimeoutException)
                "TIME_OUT"
            else if (e is ProtocolException) {
                "TRY_AGAIN"
            } else if (e is EOFException) {
                "ERROR_EOFE"
            } else if (e is HttpException) {
                if (e.code() in 400..500) {
                    "UNKNOWN_ERROR"
                } else {
                    "UNKNOWN_ERROR"
                }
            } else {
                "UNKNOWN_ERROR"
            }
    } finally {
        // Running in finally clears the loader after both success and error.
        if (isBackgroundReq == false)
            baseViewModel._loadingState.value = false
    }
}
