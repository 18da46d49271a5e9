/*
 * A settings view model bound to MopedRepo, with no members of its own.
 */
package com.bridatix.commonui.activity.menu

import com.bridatix.base.BaseViewModel
import com.bridatix.domain.repos.MopedRepo

class SettingsViewModel : BaseViewModel<MopedRepo>(MopedRepo::class)
