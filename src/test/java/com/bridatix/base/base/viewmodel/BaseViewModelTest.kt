package com.bridatix.base.base.viewmodel

import android.os.Looper
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import kotlinx.coroutines.flow.flowOf
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The view models' collectFlow: where a backend reply goes when the call gives no error handler. */
@RunWith(RobolectricTestRunner::class)
class BaseViewModelTest {

    private class Screen : BaseViewModel() {
        val succeeded = mutableListOf<String?>()
        fun load(json: String) {
            val reply: CommonData<String> = Gson().fromJson(json, object : TypeToken<CommonData<String>>() {}.type)
            collectFlow(flowOf(reply)) { succeeded += it }
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    @Test
    fun `a refused reply sets the shared error state and never succeeds, an accepted one succeeds`() {
        val screen = Screen()
        screen.load("""{"isSuccess":false,"message":"TRIP_NOT_FOUND"}""")
        assertEquals("TRIP_NOT_FOUND" to emptyList<String?>(), screen.errorState.value to screen.succeeded)
        screen.load("""{"isSuccess":true,"data":"ok"}""")
        assertEquals(listOf("ok"), screen.succeeded)
    }
}
