package com.bridatix.commonui.activity.howto

import androidx.appcompat.app.AppCompatActivity
import com.bridatix.commonui.activity.howto.moped.MopedHowToFragment
import com.bridatix.commonui.activity.howto.motor.MotorHowToFragment
import com.bridatix.commonui.activity.howto.scooter.ScooterHowToFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The how-to pages: each shows its own page, also after the system recreates it. */
@RunWith(RobolectricTestRunner::class)
class HowToPagesTest {

    @Test
    fun `pages the system recreates keep their page`() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction()
            .add(android.R.id.content, ScooterHowToFragment.newInstance(2), "scooter")
            .add(android.R.id.content, MotorHowToFragment.newInstance(4), "motor")
            .add(android.R.id.content, MopedHowToFragment.newInstance(3), "moped")
            .commitNow()

        host.recreate()

        val pages = host.get().supportFragmentManager
        assertEquals(
            listOf(2, 4, 3),
            listOf("scooter", "motor", "moped").map { pages.findFragmentByTag(it)!!.requireView().tag }
        )
    }
}
