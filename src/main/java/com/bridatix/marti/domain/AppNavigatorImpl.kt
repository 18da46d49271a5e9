/*
 * Implements AppNavigator on top of the activity's Navigation component host, moving to the splash
 * or login destination defined in the login module's resources. It holds only the activity, and
 * resolves the controller on every call.
 */
package com.bridatix.marti.domain

import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import com.bridatix.marti.R
import com.bridatix.navigation.AppNavigator

class AppNavigatorImpl(
    private val activity: AppCompatActivity
) : AppNavigator {

    /**
     * The host fragment is looked up on each access, so navigation only works once the activity's
     * layout containing navHostFragment exists; before that the cast throws.
     */
    private val navController: NavController
        get() {
            val navHost = activity.supportFragmentManager
                .findFragmentById(R.id.navHostFragment) as NavHostFragment
            return navHost.navController
        }

    override fun navigateToSplash() {
        navController.navigate(com.bridatix.login.R.id.splashFR)
    }

    override fun navigateToLogin() {
        // Popping up to and including the graph's root clears the whole back stack, so back from
        // login leaves the graph instead of returning to earlier screens.
        val navOptions = NavOptions.Builder()
            .setPopUpTo(navController.graph.id, true)
            .setLaunchSingleTop(true)
            .build()

        navController.navigate(
            com.bridatix.login.R.id.loginFR,
            null,
            navOptions
        )
    }
}
