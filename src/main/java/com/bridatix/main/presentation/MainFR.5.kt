package com.bridatix.main.presentation

import android.Manifest
import android.content.pm.PackageManager
import android.location.Location
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.google.android.gms.maps.model.LatLng
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.base.ui.ChildToParentInterface
import com.bridatix.base.base.ui.ParentToChildInterface
import com.bridatix.base.basepackage.domain.entitiy.model.LatLonModel
import com.bridatix.base.basepackage.domain.entitiy.request.ListAvailablesRequest
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.login.databinding.FragmentMainBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MainFR : BaseFragment<FragmentMainBinding, MainVM>(FragmentMainBinding::inflate),
    ParentToChildInterface,
    ChildToParentInterface {

        private var lastLocation: LatLng? = null
        /**
         * Milliseconds since the epoch from System.currentTimeMillis; 0 means drivers were never
         * requested.
         */
        private var lastDriverLoadTime = 0L

        override fun configureAccessibility() {
            super.configureAccessibility()
            viewBindingScope {
                mainViewSearchBar.root.accessibility {
                    asButton(PoKeys.get(PoKeyProperties.accessibilityDashboardWhereText))
                }

                mainViewSearchBar.ivSearchView.accessibility {
                    decorative()
                }

                // Each domain layout variant gets the same treatment, so a new button in any
                // variant needs its own call.
                configureDomainButton(
                    mainViewTagScooter.llTag,
                    mainViewTagScooter.tvMartiTag,
                    mainViewTagScooter.tvTagTaxi,
                    arrayOf(
                        mainViewTagScooter.ivTagStandard,
                        mainViewTagScooter.ivTag,
                        mainViewTagScooter.ivDotTag
                    )
                )

                configureDomainButton(
                    mainViewTagScooter.clScooter,
                    mainViewTagScooter.tvMarti,
                    mainViewTagScooter.tvMartiDomainDescription,
                    arrayOf(mainViewTagScooter.ivScooter)
                )

                configureDomainButton(
                    mainViewTagScooter.clCourier,
                    mainViewTagScooter.tvCourier,
                    mainViewTagScooter.tvCourierDomainDescription,
                    arrayOf(mainViewTagScooter.ivCourier)
                )

                configureDomainButton(
                    mainViewTagScooter.llMartiDomainLayoutCourierOff,
                    mainViewTagScooter.tvMartiCourier,
                    mainViewTagScooter.tvMartiDomainDescriptionCourierOff,
                    arrayOf(
                        mainViewTagScooter.ivMarti,
                        mainViewTagScooter.ivTagCourierOff,
                        mainViewTagScooter.ivDotMartiCourierOff
                    )
                )

                configureDomainButton(
                    mainViewDomainsV1.llTagV1,
                    mainViewDomainsV1.tvMartiTagV1,
                    mainViewDomainsV1.tvTagTaxiV1,
                    arrayOf(
                        mainViewDomainsV1.ivTagStandardV1,
                        mainViewDomainsV1.ivTagV1,
                        mainViewDomainsV1.ivDotTagV1
                    )
                )

                configureDomainButton(
                    mainViewDomainsV1.clScooterV1,
                    mainViewDomainsV1.tvMartiV1,
                    mainViewDomainsV1.tvMartiDomainDescriptionV1,
                    arrayOf(mainViewDomainsV1.ivScooterV1)
                )

                configureDomainButton(
                    mainViewDomainsV1.clCourierV1,
                    mainViewDomainsV1.tvCourierV1,
                    mainViewDomainsV1.tvCourierDomainDescriptionV1,
                    arrayOf(mainViewDomainsV1.ivCourierV1)
                )

                configureDomainButton(
                    mainViewDomainsV1.clTransfer,
                    mainViewDomainsV1.tvTransfer,
                    mainViewDomainsV1.tvTransferDescription,
                    arrayOf(mainViewDomainsV1.ivTransfer)
                )

                configureDomainButton(
                    mainViewDomainsV2.llTagV2,
                    mainViewDomainsV2.tvMartiTagV2,
                    mainViewDomainsV2.tvTagTaxiV2,
                    arrayOf(
                        mainViewDomainsV2.ivTagStandardV2,
                        mainViewDomainsV2.ivTagV2,
                        mainViewDomainsV2.ivDotTagV2
                    )
                )

                configureDomainButton(
                    mainViewDomainsV2.clScooterV2,
                    mainViewDomainsV2.tvMartiV2,
                    mainViewDomainsV2.tvMartiDomainDescriptionV2,
                    arrayOf(mainViewDomainsV2.ivScooterV2)
                )

                configureDomainButton(
                    mainViewDomainsV2.clCourierV2,
                    mainViewDomainsV2.tvCourierV2,
                    mainViewDomainsV2.tvCourierDomainDescriptionV2,
                    arrayOf(mainViewDomainsV2.ivCourierV2)
                )

                configureDomainButton(
                    mainViewDomainsV2.clTransferV2,
                    mainViewDomainsV2.tvTransferV2,
                    mainViewDomainsV2.tvTransferDescriptionV2,
                    arrayOf(mainViewDomainsV2.ivTransferV2)
                )

                bottomSheetTopBanner.ivCheckIcon.accessibility {
                    decorative()
                }

                bottomSheetTopBanner.ivArrowBottomIcon.accessibility {
                    decorative()
                }

                // The text is read once here, so a later change to the title leaves the old
                // description.
                val shareGreenLineTitle = bottomSheetTopBanner.tvShareGreenLineTitle.text.toString()
                bottomSheetTopBanner.tvShareGreenLineTitle.accessibility {
                    describe(shareGreenLineTitle)
                }

                // Captured once like the title above; the button label does not follow later text
                // changes.
                val topViewButtonText = bottomSheetTopBanner.bottomSheetTopViewButton.text.toString()
                bottomSheetTopBanner.bottomSheetTopViewButton.accessibility {
                    asButton(topViewButtonText)
                }
            }
        }

    private fun configureDomainButton(
        container: View,
        titleView: TextView,
        descriptionView: TextView,
        decorativeViews: Array<out View>
    ) {
        // The label joins title and description text as they are at this moment; later text
        // changes are not reflected.
        container.accessibility {
            asButton("${titleView.text}, ${descriptionView.text}")
        }

        // Set after the DSL block so this value is the one left on the container.
        container.importantForAccessibility =
            View.IMPORTANT_FOR_ACCESSIBILITY_YES

        // Children are decorative so the screen reader reads the combined label once instead of
        // each part again.
        titleView.accessibility {
            decorative()
        }

        descriptionView.accessibility {
            decorative()
        }

        decorativeViews.forEach {
            it.accessibility {
                decorative()
            }
        }
    }
    private fun fetchDriverMarkerRoute() {
        viewModel.apply {
            getLastCompletedTrip()
            getDebts()
            getCampaignsWithDetails()
            passengerInfo()
        }
        getShotcutAddressLocationAct()
        // This may return without loading anything when location is off or both permissions are
        // denied.
        loadAvailableDrivers()
    }

    private fun calculateDistance(from: LatLng, to: LatLng): Float {
        // Location.distanceBetween writes the distance in metres to index 0 and bearings only if
        // the array is longer, so one slot is enough.
        val results = FloatArray(1)
        Location.distanceBetween(
            from.latitude,
            from.longitude,
            to.latitude,
            to.longitude,
            results
        )
        return results[0]
    }

    private fun getShotcutAddressLocationAct() {
        // Both fine and coarse must be granted; a coarse-only grant takes the else branch.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            // With both permissions granted but no current location yet, no shortcut address is
            // requested at all.
            viewModel.currentLoc?.let { latLng ->
                viewModel.getShortcutAddress(toLatLonModel(latLng))
            }
        } else {
            // Without both permissions the request still goes out, with a default-constructed
            // model in place of a position.
            viewModel.getShortcutAddress(LatLonModel())
        }
    }

    fun loadAvailableDrivers() {
        // requireContext throws if the fragment is no longer attached.
        val context = requireContext()
        // Skips the request when location services are off, even if the permissions are granted.
        if (!isLocationEnabled(context)){
            return
        }
        // Returns only when both fine and coarse are denied, so either grant alone is enough here,
        // unlike getShotcutAddressLocationAct, which needs both.
        if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED &&
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }

        // Falls back to fixed coordinates when no location is known
        val lat = viewModel.currentLoc?.latitude ?: viewModel.lastLocation?.lat?.toDouble()
        ?: 41.036633
        // Latitude and longitude fall through the same sources in the same order, so they mix
        // sources only if lastLocation has one of lat or lon null.
        val lng = viewModel.currentLoc?.longitude ?: viewModel.lastLocation?.lon?.toDouble()
        ?: 28.985228

        viewModel.listAvailable(
            ListAvailablesRequest(
                lat,
                lng,
                0.0,
                0.0,
                0.0,
                0.0,
                16f,
                listOf(1, 2, 3, 4)
            )
        )
        // Set only after the request is issued; the early returns leave the previous time, and it
        // stays 0 until the first request.
        lastDriverLoadTime = System.currentTimeMillis()
    }

}
