/*
 * Supplies one fragment per walkthrough page. The vehicle type chooses the fragment class, and
 * whether that type is KATIR chooses the page count.
 */
package com.bridatix.commonui.activity.howto

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bridatix.commonui.activity.howto.moped.MopedHowToFragment
import com.bridatix.commonui.activity.howto.motor.MotorHowToFragment
import com.bridatix.commonui.activity.howto.scooter.ScooterHowToFragment
import com.bridatix.model.enums.VehicleTypes

class HowToViewPagerAdapter(
    val vehicleType: Int,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    private val itemsCount by lazy {
        // Evaluated once on first access; KATIR gets 5 pages and every other type gets 6, matching
        // the layouts each fragment maps.
        if (vehicleType == VehicleTypes.KATIR) 5 else 6
    }

    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        return when (vehicleType) {
            VehicleTypes.MOTOR -> MotorHowToFragment.newInstance(position)
            VehicleTypes.KATIR -> MopedHowToFragment.newInstance(position)
            else -> ScooterHowToFragment.newInstance(position)

        }
    }
}
