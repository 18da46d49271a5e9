package com.bridatix.menu.profile.personalinfo.presentation.email

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Navigation arguments for ChangeEmailFR. A missing email becomes an empty string, but an explicit
 * null is rejected.
 */
data class ChangeEmailFRArgs(
    val email : String = "",
) : NavArgs {
    /**
     * @return A bundle with all the args.
     */
    fun toBundle(): Bundle {
        return Bundle().apply {
            // The key "email" must match the key read back in fromBundle and fromSavedStateHandle.
            this.putString("email", this@ChangeEmailFRArgs.email)
        }
    }

    /**
     * @return A [SavedStateHandle] with all the args.
     */
    fun toSavedStateHandle(): SavedStateHandle = SavedStateHandle().also {
        it["email"] = this.email
    }

    companion object {
        /**
         * @param bundle Bundle with arguments
         * @return Newly created instance of [ChangeEmailFRArgs] with arguments from the [bundle]
         *
         * @throws IllegalArgumentException if the argument was passed a null value.
         */
        @JvmStatic
        fun fromBundle(bundle: Bundle): ChangeEmailFRArgs {
            // Sets the class loader before reading, as Bundle needs for unparcelling. Only a
            // String is read here.
            bundle.classLoader = ChangeEmailFRArgs::class.java.classLoader
            // An absent key gives an empty string, but a key present with a null value throws.
            val email: String = if (bundle.containsKey("email")) {
                bundle.getString("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return ChangeEmailFRArgs(email)
        }

        /**
         * @param savedStateHandle SavedStateHandle with arguments
         * @return Newly created instance of [ChangeEmailFRArgs] with arguments from the [savedStateHandle]
         *
         * @throws IllegalArgumentException if the argument was passed a null value.
         */
        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChangeEmailFRArgs {
            // Same rule as fromBundle: a missing key gives an empty string and a stored null
            // throws.
            val email: String = if ("email" in savedStateHandle) {
                savedStateHandle.get<String>("email")
                    ?: throw IllegalArgumentException("Argument \"email\" is marked as non-null but was passed a null value")
            } else {
                ""
            }
            return ChangeEmailFRArgs(email)
        }
    }
}
