package com.bridatix.commonui.fragments.photorules

import android.os.Looper
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.bridatix.common.data.CommonLocalData
import com.bridatix.commonui.R
import com.bridatix.model.enums.VehicleTypes
import com.bridatix.model.scootermodels.ktxmodel.ConfigModel
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** The photo rules: the fine shown is the one of the vehicle the rules were opened for. */
@RunWith(RobolectricTestRunner::class)
class PhotoRulesDialogTest {

    @Test
    fun `a motor's rules the system recreates still show the motor fine`() {
        CommonLocalData.init(RuntimeEnvironment.getApplication())
        CommonLocalData.getInstance().config = ConfigModel(scooterFineAmount = 100f, motorFineAmount = 250f)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        PhotoRulesDialog.newInstance(VehicleTypes.MOTOR).show(host.get().supportFragmentManager, "rules")
        shadowOf(Looper.getMainLooper()).idle()

        host.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        val rules = host.get().supportFragmentManager.findFragmentByTag("rules")!!
        val fine = rules.requireView().findViewById<TextView>(R.id.alertDesc)!!.text.toString()
        assertTrue(fine, fine.contains("250"))
    }
}
