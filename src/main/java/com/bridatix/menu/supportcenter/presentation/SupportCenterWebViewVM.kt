/*
 * A view model that exposes an injected PreferencesManager publicly and adds nothing beyond
 * BaseViewModel.
 */
package com.bridatix.menu.supportcenter.presentation

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.local.datastore.PreferencesManager

import javax.inject.Inject

class SupportCenterWebViewVM @Inject constructor(
    val preferencesManager: PreferencesManager
): BaseViewModel()
