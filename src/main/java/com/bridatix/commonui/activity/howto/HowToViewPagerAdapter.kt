package com.bridatix.commonui.activity.howto

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.bridatix.commonui.activity.howto.moped.MopedHowToFragment
import com.bridatix.commonui.activity.howto.motor.MotorHowToFragment
import com.bridatix.commonui.activity.howto.scooter.ScooterHowToFragment

class HowToViewPagerAdapter(
    val vehicleType: Int,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    /**
     * Moped (type 4) has 5 pages, all others 6; each count must match the layouts its fragment
     * maps.
     */
    private val itemsCount by lazy {
        if (vehicleType == 4) 5 else 6
    }

    override fun getItemCount(): Int {
        return itemsCount
    }

    override fun createFragment(position: Int): Fragment {
        // Type 3 is motor, 4 moped, any other value scooter.
        return when (vehicleType) {
            3 -> MotorHowToFragment.newInstance(position)
            4 -> MopedHowToFragment.newInstance(position)
            else -> ScooterHowToFragment.newInstance(position)

        }
    }
}
