/*
 * Builds the Intent that opens the screen for a DeeplinkDestinations value by loading the
 * destination's class name by reflection, then adding a running-state extra, destination-specific
 * boolean extras and task flags. Callers set a context and destination on the nested Builder, call
 * build, then read intent. The router keeps that Builder, so each read uses the Builder's current
 * values.
 */
package com.bridatix.marti.util

import android.content.Context
import android.content.Intent
import com.bridatix.common.data.AppLifecycleManager
import com.bridatix.marti.ui.activities.splash.SplashActivity

class DeepLinkRouter(private val builder: Builder) {


    /**
     * Any exception from Class.forName, such as a class name missing from the app, yields
     * SplashActivity, so a bad name never fails the call.
     */
    private fun getDestinationClassFromDestination(destination: DeeplinkDestinations): Class<*> =
        try {
            Class.forName(destination.clazz)
        } catch (e: Exception) {
            SplashActivity::class.java
        }

    /**
     * Throws IllegalArgumentException unless both context and destination were set. Example:
     * passenger_main loads PassengerMainActivity with hasInsiderDeeplink and
     * martiPassengerMain=true; if loading failed, SplashActivity would get the same extras.
     */
    val intent: Intent
        get() {
            val context = builder.context ?: throw IllegalArgumentException("Context required")
            val destination = builder.destination
                ?: throw IllegalArgumentException("Destination required")
            val intent = Intent(
                context,
                getDestinationClassFromDestination(destination)
            )
            intent.putExtra("hasInsiderDeeplink", AppLifecycleManager.isAppRunning)
            // Each check below tests a different constant, so at most one of these extras is
            // added; wallet_coupon_add is the only one that writes false.
            if (destination == DeeplinkDestinations.wallet_coupon_add) {
                intent.putExtra("isInviteCode", false)
            }
            if (destination == DeeplinkDestinations.marti_gift_package) {
                intent.putExtra("martiPassPackageList", true)
            }

            if (destination == DeeplinkDestinations.passenger_main) {
                intent.putExtra("martiPassengerMain", true)
            }
            if (destination == DeeplinkDestinations.passenger_select_location) {
                intent.putExtra("martiSelectLocation", true)
            }
            if (destination == DeeplinkDestinations.passenger_trip_history) {
                intent.putExtra("martiTripHistory", true)
            }

            if (destination == DeeplinkDestinations.passenger_saved_places) {
                intent.putExtra("martiSavedPlaces", true)
            }
            if (destination == DeeplinkDestinations.marti_invite_friend) {
                intent.putExtra("martiInviteFriend", true)
            }
            if (destination == DeeplinkDestinations.marti_promotions) {
                intent.putExtra("martiPromotions", true)
            }
            if (destination == DeeplinkDestinations.marti_profile) {
                intent.putExtra("martiProfile", true)
            }
            if (destination == DeeplinkDestinations.tag_promo_code) {
                intent.putExtra("tagInviteFriend", true)
            }
            // Assigning flags replaces any set before; NEW_TASK allows starting the activity from
            // a non-Activity context.
            intent.flags =
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP
            return intent
        }

    class Builder {
        var context: Context? = null
            private set
        var destination: DeeplinkDestinations? = null
            private set

        fun context(context: Context): Builder {
            this.context = context
            return this
        }

        fun destination(destination: DeeplinkDestinations): Builder {
            this.destination = destination
            return this
        }

        fun build(): DeepLinkRouter {
            return DeepLinkRouter(this)
        }
    }
}
