/*
 * Shows a vehicle's photo with its scooter code, both taken from the navigation arguments. A tap
 * on the close icon or anywhere on the root view dismisses it.
 */
package com.bridatix.vehicle_photo

import androidx.navigation.fragment.navArgs
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentVehiclePhotoBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class VehiclePhotoFR : Hilt_VehiclePhotoFR<FragmentVehiclePhotoBinding, VehiclePhotoVM>() {

    /**
     * Built lazily from the fragment's arguments on first use, so it must not be read before those
     * arguments are set.
     */
    private val args: VehiclePhotoFRArgs by navArgs()

    override fun initView() {
        // The URL and the target ImageView are handed to the view model, which does the loading.
        viewModel.getImage(
            url = args.argsModel.vehiclePhotoLink,
            view = binding.ivBigPhoto,
        )
        binding.tvCode.text = args.argsModel.scooterCode
    }

    override fun initListeners() {
        binding.ivClose.setOnClickListener { dismiss() }
        binding.root.setOnClickListener { dismiss() }
    }

    override fun initObservers() = Unit

    override fun configureAccessibility() {
        super.configureAccessibility()

        binding.ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)

        // The photo is marked decorative so accessibility services skip it.
        binding.ivBigPhoto.accessibility {
            decorative()
        }
    }
}
