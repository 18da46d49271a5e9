/*
 * Backs the settings screen with a view model that declares no state.
 */
package com.bridatix.menu.settings.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import javax.inject.Inject

class SettingsVM @Inject constructor() : BaseViewModel()
