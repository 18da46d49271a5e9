/*
 * Contract for moving the user to the splash or login screen.
 */
package com.bridatix.navigation

interface AppNavigator {
    fun navigateToSplash()
    fun navigateToLogin()
}
