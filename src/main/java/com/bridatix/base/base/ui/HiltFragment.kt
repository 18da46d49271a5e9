/*
 * Gives subclassing fragments injected fields; locationHandler is wrapped in dagger.Lazy, so its
 * instance is created only on the first get().
 */
package com.bridatix.base.base.ui

import com.bridatix.base.utils.BatteryManager
import com.bridatix.location.LocationHandler
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class HiltFragment : Hilt_HiltFragment() {
    @Inject
    lateinit var batteryManager: BatteryManager
    @Inject
    lateinit var locationHandler: dagger.Lazy<LocationHandler>
}
