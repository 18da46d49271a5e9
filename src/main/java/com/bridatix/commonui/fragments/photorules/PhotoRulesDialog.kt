/*
 * Shows a frameless dialog of photo rules for one vehicle type, choosing the layout and the fine
 * amount by that type. newInstance stores the type in the arguments. onCreateView inflates the
 * layout for that type. onViewCreated reads the matching fine from the shared local config, puts
 * it into the alert text and makes both buttons dismiss. The three views are found lazily through
 * view and cached on first access, so they must first be used only after onCreateView has returned
 * a view.
 */
package com.bridatix.commonui.fragments.photorules

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import com.bridatix.common.data.CommonLocalData
import com.bridatix.common.utils.Utils
import com.bridatix.commonui.R

class PhotoRulesDialog : DialogFragment() {

    /**
     * Read from the arguments newInstance sets, so a dialog the system recreates keeps it. Defaults
     * to 1, which, like any value other than 3 or 4, picks the scooter layout and fine.
     */
    private val vehicleType: Int
        get() = arguments?.getInt("vehicleType", 1) ?: 1

    private val alertDesc by lazy {
        view?.findViewById<TextView>(R.id.alertDesc)
    }

    private val btnNext by lazy {
        view?.findViewById<Button>(R.id.btnNext)
    }

    private val btnClose by lazy {
        view?.findViewById<ImageView>(R.id.btnClose)
    }

    private val localData by lazy { CommonLocalData.getInstance() }

    private fun initListeners() {
        // dismissAllowingStateLoss lets a tap that arrives after the state is saved close the
        // dialog without throwing.
        btnNext?.setOnClickListener { dismissAllowingStateLoss() }
        btnClose?.setOnClickListener { dismissAllowingStateLoss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The style is set here, before the dialog is built, so the frameless photoRulesDialog
        // theme applies to it.
        setStyle(STYLE_NO_FRAME, R.style.photoRulesDialog)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val layoutRes = when (vehicleType) {
            3 -> {
                R.layout.motor_photo_rules
            }

            4 -> {
                R.layout.moped_photo_rules
            }

            else -> {
                R.layout.scooter_photo_rules
            }
        }
        // attachToRoot is false because the dialog attaches the returned view itself.
        return LayoutInflater.from(context).inflate(layoutRes, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This uses the same type mapping as the layouts, so the fine shown always matches the
        // layout's vehicle.
        val fee = when (vehicleType) {
            3 -> localData.config?.motorFineAmount
            4 -> localData.config?.mopedFineAmount
            else -> localData.config?.scooterFineAmount
        }

        // If the config or the matching amount is null, alertDesc keeps the layout's own text.
        // Otherwise the amount becomes a Float for the format string, so 50 is passed as 50.0f,
        // and the result goes to Utils.makeSpannable with the <b> tag pattern.
        fee?.let {
            alertDesc?.text = Utils.makeSpannable(getString(R.string.ride_rules_alert_line,it.toFloat()),"<b>(.+?)</b>","<b>","</b>")
        }
        initListeners()
    }

    companion object {

        @JvmStatic
        fun newInstance(integer: Int?) = PhotoRulesDialog().apply {
            // A null integer is stored as null, and getInt then falls back to 1, which picks the
            // scooter layout.
            arguments = bundleOf("vehicleType" to integer)
        }
    }
}
