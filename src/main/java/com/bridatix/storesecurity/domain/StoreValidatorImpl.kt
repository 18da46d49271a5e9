/*
 * Checks which package installed this app against AppStore's approved installers, unless the
 * environment provider reports that validation is disabled.
 */
package com.bridatix.storesecurity.domain

import android.content.Context
import android.os.Build

import javax.inject.Inject

/**
 * Verifies whether the app was installed from an approved source.
 */
class StoreValidatorImpl @Inject constructor(
    private val context: Context,
    private val envProvider: StoreValidationEnvProvider
) : StoreValidator {

    override fun validateStore(): StoreValidationResult {
        // When validation is disabled, this returns Valid without querying the package manager.
        if (!envProvider.isStoreValidationEnabled()) {
            return StoreValidationResult.Valid
        }

        val installer = try {
            // API 30 and above use getInstallSourceInfo. Older versions fall back to the
            // deprecated getInstallerPackageName.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                context.packageManager
                    .getInstallSourceInfo(context.packageName)
                    .installingPackageName
            } else {
                @Suppress("DEPRECATION")
                context.packageManager.getInstallerPackageName(context.packageName)
            }
        } catch (e: Exception) {
            // Any lookup failure becomes a null installer, which the approval check below reports
            // as Invalid(null).
            e.printStackTrace()
            null
        }

        // For example, "com.android.vending" gives Valid, while an unlisted or null installer
        // gives Invalid carrying that same value.
        return if (AppStore.isApproved(installer)) {
            StoreValidationResult.Valid
        } else {
            StoreValidationResult.Invalid(installerPackage = installer)
        }
    }
}
