package com.bridatix.local.datastore

import androidx.datastore.preferences.core.preferencesOf
import com.bridatix.base.basepackage.domain.entitiy.model.ListAvailablesModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/** The mapped stored-value flow: each stored string comes back as the type it is read as. */
class DataStoreManagerGetDataInlinedMapFlowTest {

    private fun read(key: PreferencesKeys, stored: String, clazz: Class<*>) = runBlocking {
        DataStoreManagerGetDataInlinedMapFlow(flowOf(preferencesOf(key.key to stored)), key.key, clazz).first()
    }

    @Test
    fun `a stored trip id reads as an integer and a stored vehicle as the vehicle`() {
        assertEquals(42, read(PreferencesKeys.LAST_REVIEWED_TRIP_ID, "42", Int::class.javaObjectType))
        val vehicle = read(PreferencesKeys.ACTIVE_RIDE_VEHICLE, """{"code":"S-1234","batteryPercentage":80}""", ListAvailablesModel::class.java)
        assertEquals("S-1234" to 80, (vehicle as ListAvailablesModel).code to vehicle.batteryPercentage)
    }
}
