package com.bridatix.storesecurity.domain

import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The start's store check: which install sources the splash accepts. */
@RunWith(RobolectricTestRunner::class)
class StoreValidatorImplTest {

    private val context: Context = RuntimeEnvironment.getApplication()

    private fun installedBy(installer: String?) {
        shadowOf(context.packageManager).setInstallSourceInfo(context.packageName, installer, installer)
    }

    @Test
    fun `the shipped binding leaves validation off, so any installer passes`() {
        installedBy(null)
        assertEquals(
            StoreValidationResult.Valid,
            StoreValidatorImpl(context, StoreValidationEnvProviderImpl()).validateStore()
        )
    }

    @Test
    fun `with validation on, only an approved store passes`() {
        val enabled = object : StoreValidationEnvProvider {
            override fun isStoreValidationEnabled() = true
        }
        installedBy("com.android.vending")
        assertEquals(StoreValidationResult.Valid, StoreValidatorImpl(context, enabled).validateStore())

        installedBy("com.example.sideloader")
        assertEquals(
            StoreValidationResult.Invalid("com.example.sideloader"),
            StoreValidatorImpl(context, enabled).validateStore()
        )

        installedBy(null)
        assertEquals(StoreValidationResult.Invalid(null), StoreValidatorImpl(context, enabled).validateStore())
    }
}
