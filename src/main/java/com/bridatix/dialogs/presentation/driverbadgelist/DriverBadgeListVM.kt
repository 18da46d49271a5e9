/*
 * Adds only a public injected GlideProvider to BaseViewModel, with no further state or logic.
 */
package com.bridatix.dialogs.presentation.driverbadgelist

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.core.base.provider.GlideProvider
import javax.inject.Inject

class DriverBadgeListVM @Inject constructor(val glideProvider: GlideProvider) : BaseViewModel()
