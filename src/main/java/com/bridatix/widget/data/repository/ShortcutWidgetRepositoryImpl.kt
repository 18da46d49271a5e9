package com.bridatix.widget.data.repository

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Location
import androidx.core.content.ContextCompat
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.model.MyAddressesModel
import com.bridatix.base.basepackage.domain.entitiy.model.PassengerInfoModel
import com.bridatix.local.datastore.DataStoreManager
import com.bridatix.location.LocationManager
import com.bridatix.location.LocationResult
import com.bridatix.login.domain.entitiy.model.CustomerHasRideModel
import com.bridatix.login.domain.usecase.CheckCustomerHasRideUseCase
import com.bridatix.main.domain.usecase.GetPassengerInfoUseCase
import com.bridatix.selectaddress.domain.usecase.GetAddressesUseCase
import com.bridatix.widget.data.source.WidgetPreferencesDataSource
import com.bridatix.widget.domain.model.ShortcutWidgetState
import com.bridatix.widget.domain.repository.ShortcutWidgetRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.first

/**
 * Data for the home-screen shortcut widget: the cached widget state, the login and location
 * permission checks, and one-shot reads of the app's own address, passenger and ride use cases.
 * A backend answer with isSuccess == false, or one without data, comes back as a failed Result.
 */
@Singleton
class ShortcutWidgetRepositoryImpl @Inject constructor(
    private val getAddressesUseCase: GetAddressesUseCase,
    private val getPassengerInfoUseCase: GetPassengerInfoUseCase,
    private val checkCustomerHasRideUseCase: CheckCustomerHasRideUseCase,
    private val locationManager: LocationManager,
    private val dataStoreManager: DataStoreManager,
    private val widgetPreferencesDataSource: WidgetPreferencesDataSource,
    @ApplicationContext private val context: Context
) : ShortcutWidgetRepository {

    override suspend fun getCachedWidgetState(): ShortcutWidgetState? =
        widgetPreferencesDataSource.getCachedWidgetState()

    override suspend fun cacheWidgetState(state: ShortcutWidgetState) {
        widgetPreferencesDataSource.cacheWidgetState(state)
    }

    /**
     * Fine location only, as LocationManager asks for it.
     */
    override fun isLocationPermissionGranted(): Boolean =
        ContextCompat.checkSelfPermission(
            context,
            Manifest.permission.ACCESS_FINE_LOCATION
        ) == PackageManager.PERMISSION_GRANTED

    override suspend fun getCurrentLocation(): Result<Location?> =
        when (val result = locationManager.getCurrentLocation()) {
            is LocationResult.Success -> Result.success(result.location)
            is LocationResult.Error -> Result.failure(result.exception)
            else -> Result.success(null)
        }

    override suspend fun isUserLoggedIn(): Boolean = !dataStoreManager.getToken().isNullOrEmpty()

    override suspend fun getAddresses(): Result<List<MyAddressesModel>> = fetch {
        val response = getAddressesUseCase(Unit).first()
        response.checked().data?.result.orEmpty()
    }

    override suspend fun getPassengerInfo(): Result<PassengerInfoModel> = fetch {
        getPassengerInfoUseCase(Unit).first().checked().data ?: error("No passenger info")
    }

    override suspend fun getCustomerHasRide(): Result<CustomerHasRideModel> = fetch {
        checkCustomerHasRideUseCase(Unit).first().checked().data ?: error("No ride info")
    }

    private inline fun <T> fetch(block: () -> T): Result<T> =
        try {
            Result.success(block())
        } catch (e: Exception) {
            Result.failure(e)
        }

    private fun <R : BaseResponse> R.checked(): R {
        if (isSuccess == false) error(message ?: "Request failed")
        return this
    }
}
