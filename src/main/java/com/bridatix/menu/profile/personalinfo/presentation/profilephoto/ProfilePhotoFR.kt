/*
 * Lets the user set a profile photo, either by opening the camera screen for a selfie or by
 * picking an image through the system content picker. On the picker path, a non-null Uri is
 * published as a fragment result under "profile_photo_result" with the key "image_uri", and the
 * screen then pops itself. A null Uri, meaning the user cancelled, only shows a toast. On the
 * camera path, a permission request comes first: when it is granted the screen navigates to the
 * camera destination, and when it is denied a toast is shown. The view model's PermissionManager
 * is bound in initView and unbound in onDestroyView, which ties it to the view lifecycle.
 */
package com.bridatix.menu.profile.personalinfo.presentation.profilephoto

import android.net.Uri

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.lifecycleScope

import com.bridatix.base.basepackage.domain.entitiy.type.CameraType
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentProfilePhotoBinding
import com.bridatix.permission.util.PermissionHandler

import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfilePhotoFR : Hilt_ProfilePhotoFR<FragmentProfilePhotoBinding, ProfilePhotoVM>() {
    /**
     * Built on each use so viewLifecycleOwner is read from the current view. Reading it before
     * onCreateView or after onDestroyView throws.
     */
    private val permissionHandler: PermissionHandler
        get() = PermissionHandler(
            viewModel.permissionManager,
            viewLifecycleOwner.lifecycleScope
        )

    /**
     * This is registered in a property initializer because registerForActivityResult has to be
     * called before the fragment reaches STARTED. Moving the call into a click handler would
     * throw.
     */
    private val selectPictureLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
            if (uri != null) {
                // The receiving screen must listen with these exact key strings. The Uri is stored
                // as its string form, so the listener has to parse it back with Uri.parse.
                setFragmentResult(
                    "profile_photo_result",
                    bundleOf(
                        "image_uri" to uri.toString(),
                    )
                )
                // The back navigation runs after the result is set, so the previous screen already
                // has the result waiting when it resumes.
                navigateBack()
            } else {
                showCustomToast(
                    PoKeys.get(PoKeyProperties.profilePhotoNoImageSelectedToast)
                )
            }
        }

    override fun initView() {
        setStaticViews()
        // This bind is paired with the unbind in onDestroyView. Removing either call leaves the
        // manager attached to a dead view or never attached at all.
        viewModel.permissionManager.bind(this)
    }

    /**
     * This is intentionally empty because the view model exposes no observable state.
     */
    override fun initObservers() {
    }

    override fun initListeners() {
        viewBindingScope {
            ivClose.setOnClickListener {
                navigateBack()
            }
            takePicture.root.setOnClickListener {
                takePicturePermission()
            }
            selectPicture.root.setOnClickListener {
                selectPicturePermission()
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivClose.setAccessibilityNavigationButton(NavigationButtonType.CLOSE)
        }
    }

    private fun setStaticViews() {
        viewBindingScope {
            // The labels and icons are set once here, not in XML, because the text comes from
            // PoKeys lookups at runtime.
            takePicture.tvTitle.text = PoKeys.get(PoKeyProperties.personalInfoUpdatePhotoApprove)
            takePicture.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_camera)
            selectPicture.tvTitle.text =
                PoKeys.get(PoKeyProperties.profilePhotoSelectPictureTitle)
            selectPicture.ivStart.setSafeDrawable(com.bridatix.resource.R.drawable.ic_gallery)
        }
    }

    private fun takePicturePermission() {
        // The first callback runs takePicture. The second shows the camera error toast and does
        // not navigate anywhere.
        permissionHandler.requestCameraPermission(
            this,
            {
                takePicture()
            },
            {
                showCustomToast(
                    PoKeys.get(PoKeyProperties.profilePhotoCameraErrorToast)
                )
            })
    }

    private fun takePicture() {
        // The camera destination receives CameraType.SELFIE under "camera_type". The bundle is the
        // only channel for this value, because the same action id in ProfilePhotoFRDirections
        // carries no arguments.
        navigateWithBundleTo(
            R.id.action_profilePhotoFR_to_cameraFR,
            bundleOf(
                "camera_type" to CameraType.SELFIE
            )
        )
    }

    private fun selectPicturePermission() {
        // This goes straight to the picker with no permission request. The permission handler is
        // used only on the camera path.
        selectPicture()
    }

    private fun selectPicture() {
        selectPictureLauncher.launch("image/*")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewModel.permissionManager.unbind()
    }
}
