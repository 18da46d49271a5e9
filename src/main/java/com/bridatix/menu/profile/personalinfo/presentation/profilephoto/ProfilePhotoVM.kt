/*
 * Holds only the injected PermissionManager, which ProfilePhotoFR binds, unbinds and hands to
 * PermissionHandler.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto

import com.bridatix.base.base.viewmodel.BaseViewModel
import com.bridatix.permission.domain.PermissionManager

import javax.inject.Inject

class ProfilePhotoVM @Inject constructor(
    val permissionManager: PermissionManager
) : BaseViewModel()
