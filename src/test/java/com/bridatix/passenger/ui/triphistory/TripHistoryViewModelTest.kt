package com.bridatix.passenger.ui.triphistory

import android.os.Looper
import com.bridatix.base.MartiConnectivityManager
import com.bridatix.common.data.CommonLocalData
import com.bridatix.domain.api.PassengerApiService
import com.bridatix.domain.repos.PassengerRepo
import com.bridatix.model.response.passengerresponse.TripHistoryResponse
import com.google.gson.Gson
import java.lang.reflect.Proxy
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.startKoin
import org.koin.core.context.stopKoin
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The trip history's fetch: the trips the server lists are the ones the screen gets. */
@RunWith(RobolectricTestRunner::class)
class TripHistoryViewModelTest {

    @After
    fun close() {
        stopKoin()
    }

    @Test
    fun `a successful fetch posts the server's trips`() {
        val reply = Gson().fromJson(
            """{"isSuccess":true,"data":{"result":[{"id":7},{"id":9}]}}""",
            TripHistoryResponse::class.java
        )
        val api = Proxy.newProxyInstance(
            PassengerApiService::class.java.classLoader,
            arrayOf(PassengerApiService::class.java)
        ) { _, method, _ ->
            if (method.name == "fetchTripHistory") reply else throw UnsupportedOperationException(method.name)
        } as PassengerApiService
        startKoin { modules(module { single { PassengerRepo(api) } }) }
        MartiConnectivityManager.init(RuntimeEnvironment.getApplication())
        CommonLocalData.init(RuntimeEnvironment.getApplication())

        val viewModel = TripHistoryViewModel()
        viewModel.fetchTripHistory()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(listOf(7, 9), viewModel.tripHistoryResponse.value?.map { it.id })
    }
}
