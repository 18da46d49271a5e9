/*
 * Drives a selfie capture screen that sends the user to a camera screen, shows the returned photo
 * and uploads it, then submits the upload key with either identity data or a driver licence photo.
 * Navigation arguments read once in initView fix the flow (licence or identity, menu, onboarding
 * or default). The camera result sets the page to TAKEN and starts an upload, and the view model's
 * upload flows later fill selfiePhoto with the server key. The Use Photo button is enabled only
 * once that key is present and no blocking load is running. The final submit response decides
 * where navigation goes next.
 */
package com.bridatix.verification.presentation

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.media.ExifInterface
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.NavOptions
import com.bridatix.base.basepackage.domain.entitiy.request.AddDriverLicenceRequest
import com.bridatix.base.basepackage.domain.entitiy.type.CameraType
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateBackTo
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.safeExecuteOnDestination
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toTF
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentSelfieVerificationBinding
import com.bridatix.monitoring.domain.type.EventTarget
import com.bridatix.monitoring.domain.type.EventTypesNew
import com.bridatix.monitoring.domain.type.PropertyName
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.resource.R
import com.bridatix.verification.domain.entitiy.request.AddUserInfoRequest
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
internal class SelfieVerificationFR :
    Hilt_SelfieVerificationFR<FragmentSelfieVerificationBinding, SelfieVerificationVM>() {
    /**
     * Identity and flow values copied from the navigation arguments by getArgs; they stay null
     * when the fragment has no arguments bundle.
     */
    private var birthdate: String? = null
    private var name: String? = null
    private var gender: String? = null
    private var surname: String? = null
    private var tckn: String? = null
    private var passPhoto: String? = null
    private var isCitizen: Boolean? = null
    private var licencePhoto: String? = null
    private var isLicense: Boolean? = null
    private var isFromMenu: Boolean? = null
    /**
     * Kept non-null because getArgs compares the argument to true, so a missing bundle or key
     * gives false.
     */
    private var preMapOnboardingFlow: Boolean = false

    /**
     * INIT shows the layout from before the capture; TAKEN shows the preview and the Use Photo and
     * Take Again buttons.
     */
    private var pageType: PageType = PageType.INIT
    /**
     * Key returned by the upload call, not image data; null means no finished upload, which keeps
     * Use Photo disabled.
     */
    private var selfiePhoto: String? = null
    /**
     * File path from the camera result; updateUI reads it again whenever the TAKEN state is
     * redrawn.
     */
    private var photoPath: String? = null

    override fun initView() {
        viewBindingScope {
            this@SelfieVerificationFR.registerSessionReplaySensitiveViews(
                arrayOf(
                    imgSelfiePreview,
                ),
                SessionReplayMaskScope.SENSITIVE_VIEWS,
            )
        }
        // Arguments are read before updateUI and before any listener uses the flags; the first
        // draw is always the INIT layout.
        getArgs()
        setAppbar()
        updateUI()
        setupBackPress()
    }

    private fun getArgs() {
        // Each string falls back to the literal "none" when its key is absent, and the tckn check
        // in the submit handler depends on that value. isCitizen defaults to true; isLicence and
        // isFromMenu default to false.
        name = arguments?.getString("name", "none")
        surname = arguments?.getString("surname", "none")
        tckn = arguments?.getString("tckn", "none")
        birthdate = arguments?.getString("birthdate", "none")
        gender = arguments?.getString("gender", "none")
        passPhoto = arguments?.getString("pass_photo", "none")
        isCitizen = arguments?.getBoolean("isCitizen", true)
        licencePhoto = arguments?.getString("licence_photo", "none")
        isLicense = arguments?.getBoolean("isLicence", false)
        isFromMenu = arguments?.getBoolean("isFromMenu", false)
        preMapOnboardingFlow = arguments?.getBoolean("preMapOnboardingIdFlow", false) == true
    }

    override fun initListeners() {
        binding.btnContinue.setOnClickListener {
            openSelfieCameraWithSafeNav()
        }

        // The bundle's photo_path drives everything below; a result without that key leaves the
        // screen unchanged.
        setFragmentResultListener("camera_result") { _, bundle ->
            photoPath = bundle.getString("photo_path")

            photoPath?.let { path ->
                val rotatedBitmap = getRotatedBitmap(path)
                rotatedBitmap?.let {
                    binding.imgSelfiePreview.setImageBitmap(it)
                }
                // Clearing the previous key before redrawing keeps Use Photo disabled until the
                // new upload answers, so an older key is never submitted with a new photo.
                selfiePhoto = null
                pageType = PageType.TAKEN
                updateUI()
                val base64 = PhotoUtils.buildSafeBase64Jpeg(path)

                // When the file can't be encoded, only a toast is shown and no upload runs, so
                // selfiePhoto stays null and Use Photo stays disabled.
                if (base64.isNullOrBlank()) {
                    showCustomToast(PoKeys.get(PoKeyProperties.genericWarningMessage))
                } else {
                    uploadPhoto(base64)
                }
            }
        }

        binding.btnTakeAgain.setOnClickListener {
            openSelfieCameraWithSafeNav()
        }

        binding.btnUsePhoto.setOnClickListener {
            // The licence flow sends the stored licence photo with the selfie key, and its answer
            // comes on addPhotoLicenceResponse. The identity flow sends updateUserInfo, and its
            // answer comes on updateUserResponse.
            if (isLicense == true) {
                val request = AddDriverLicenceRequest(
                    licencePhoto,
                    selfiePhoto
                )

                viewModel.addLicencePhoto(request)
            } else {
                val request = AddUserInfoRequest(
                    name = name!!,
                    surname = surname!!,
                    birthdate = birthdate!!,
                    // "none" marks a missing identity number
                    tckn = tckn.takeIf { it != "none" },
                    isCitizen = isCitizen!!,
                    passPhoto = passPhoto,
                    selfiePhoto = selfiePhoto,
                    gender = gender!!
                )
                viewModel.updateUserInfo(request)
            }
        }

        binding.appbarBackButton.setOnClickListener {
            // In TAKEN the app bar back only returns to INIT and keeps photoPath and selfiePhoto.
            // The system back button, wired in setupBackPress, always leaves the screen.
            when (pageType) {
                PageType.INIT -> {
                    navigateBack()
                }

                PageType.TAKEN -> {
                    pageType = PageType.INIT
                    updateUI()
                }
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            appbarBackButton.setAccessibilityNavigationButton(
                NavigationButtonType.BACK
            )
        }
    }

    override fun initObservers() {
        viewModelScope { vm ->
            collectFlow(vm.uploadPhotoResponse) {
                // Both upload flows share this rule: a response stores its key, and a null
                // response clears it. Both then redraw so the button state follows.
                it?.let {
                    selfiePhoto = it.key
                    updateUI()
                } ?: run {
                    selfiePhoto = null
                    updateUI()
                }
            }

            collectFlow(vm.uploadPhotoLicenceResponse) {
                it?.let {
                    selfiePhoto = it.key
                    updateUI()
                } ?: run {
                    selfiePhoto = null
                    updateUI()
                }
            }
            // Recomputes the button on each loading change, for example enabled when isLoading is
            // false and a key is present, and disabled during any load even with a key.
            collectFlow(viewModel.blockerLoadingState) { isLoading ->
                setButtonState(
                    binding.btnUsePhoto,
                    !isLoading && selfiePhoto != null
                )
            }

            collectFlow(vm.updateUserResponse) {
                // Only a true response submits the event and navigates; false or null does nothing
                // here.
                if (it == true) {
                    viewModel.trackEvent(
                        eventName = EventTypesNew.ID_VERIFICATION_INFO_SUBMITTED,
                        eventProperties = mapOf(
                            PropertyName.IS_FOREIGN.propertyName to (isCitizen == true).toTF(),
                        ),
                        targets = listOf(
                            EventTarget.AMPLITUDE,
                            EventTarget.INSIDER,
                            EventTarget.ADJUST,
                            EventTarget.FIREBASE,
                            EventTarget.DENGAGE
                        )
                    )
                    // Checked in order: a menu entry wins over the onboarding flag, and the main
                    // screen is the fallback. The waiting toast is shown after any of the three.
                    when {
                        isFromMenu == true -> {
                            navigateBackTo(R.id.menuVerificationFR)
                        }
                        preMapOnboardingFlow -> {
                            // Pops back through idInfoFr inclusive and tells the next screen not
                            // to reopen ID verification.
                            safeNavigate(
                                R.id.action_onboardingSelfieVerificationFR_to_transitionFR,
                                bundleOf(
                                    "openOnboardingIdVerification" to false,
                                    "onboardingIdVerificationSkippable" to false,
                                ),
                                NavOptions.Builder()
                                    .setPopUpTo(R.id.idInfoFr, true)
                                    .build(),
                            )
                        }
                        else -> {
                            navigateWithBundleTo(
                                R.id.action_selfieVerificationFR_to_mainFr,
                                bundleOf()
                            )
                        }
                    }
                    showCustomToast(PoKeys.get(PoKeyProperties.menuVerificationWaitingNotificationText))
                }
            }

            // Success and failure both return to the verification menu, or, when the rider came
            // from a moped rather than the menu, to the screen the licence flow began on. Only the
            // toast differs.
            collectFlow(vm.addPhotoLicenceResponse) {
                it?.let {
                    if (it.isSuccess == true) {
                        // navigateBackTo returns false when the target isn't reached, and only
                        // then does the second pop to cardVerificationFR run.
                        if (!navigateBackTo(R.id.menuVerificationFR)) navigateBackTo(R.id.cardVerificationFR, inclusive = true)
                        showCustomToast(PoKeys.get(PoKeyProperties.menuVerificationWaitingNotificationText))
                    } else {
                        if (!navigateBackTo(R.id.menuVerificationFR)) navigateBackTo(R.id.cardVerificationFR, inclusive = true)
                        // The response message is used as a text key. A null message uses the key
                        // "genericWarningMessage", and a blank lookup falls back to the generic
                        // warning property.
                        showCustomToast(
                            PoKeys.get(
                                it.message
                                    ?: "genericWarningMessage"
                            )
                                .takeIf { !it.isNullOrBlank() } ?: PoKeys.get(
                                PoKeyProperties.genericWarningMessage
                            )
                        )
                    }
                }
            }
        }
    }

    private fun uploadPhoto(
        base64Image: String
    ) {
        // Routes by isLicense to one of two upload calls whose answers arrive on separate flows,
        // both handled in initObservers.
        val uploadPhotoRequest = UploadPhotoRequest(
            image = base64Image
        )

        if (isLicense == true) {
            viewModel.uploadLicencePhoto(uploadPhotoRequest)
        } else {
            viewModel.uploadPhoto(uploadPhotoRequest)
        }
    }

    private fun updateUI() {
        binding.apply {
            // Every call redraws the whole state, so it is safe to call repeatedly from listeners
            // and observers.
            when (pageType) {
                PageType.INIT -> {
                    clBeforeSelfieLayout.visible()
                    clAfterSelfieLayout.gone()

                    appbarTitle.text =
                        PoKeys.get(PoKeyProperties.selfieVerificationAppbarTitle)
                }

                PageType.TAKEN -> {
                    clBeforeSelfieLayout.gone()
                    clAfterSelfieLayout.visible()

                    appbarTitle.text =
                        PoKeys.get(PoKeyProperties.takenSelfieVerificationAppbarTitle)

                    // Decodes the photo from disk again on each TAKEN redraw, including redraws
                    // caused by upload responses.
                    photoPath?.let { path ->
                        val rotatedBitmap = getRotatedBitmap(path)
                        imgSelfiePreview.setImageBitmap(rotatedBitmap)
                    }
                    // Uses the same rule as the loading observer. A null loading value counts as
                    // not loading because of the == true comparison.
                    setButtonState(
                        binding.btnUsePhoto,
                        !(selfiePhoto == null || (viewModel.blockerLoadingState.value == true))
                    )
                }
            }
        }
    }

    private fun setButtonState(button: View, isEnabled: Boolean) {
        // Sets the enabled flag and swaps the background. The text colour changes only when the
        // view is a TextView; other views keep their colour.
        button.isEnabled = isEnabled

        if (isEnabled) {
            button.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_color_button_primary)
            (button as? TextView)?.setTextColor(
                requireContext().getColor(R.color.text_on_color)
            )
        } else {
            button.setBackgroundResource(R.drawable.background_rectangle_radius_full_8_button_disabled)
            (button as? TextView)?.setTextColor(
                requireContext().getColor(R.color.text_tertiary)
            )
        }
    }

    private fun setAppbar() {
        // Adds the status bar height as top padding and keeps the other sides, so a 24 px status
        // bar gives the app bar 24 px of top padding.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { view, insets ->
            val statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            view.setPadding(
                view.paddingLeft,
                statusBarHeight,
                view.paddingRight,
                view.paddingBottom
            )
            // The insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    // Decodes the photo and rotates it according to its EXIF orientation
    private fun getRotatedBitmap(path: String): Bitmap? {
        return try {
            val exif = ExifInterface(path)
            // When the file has no orientation tag, ORIENTATION_NORMAL is used and no rotation is
            // applied.
            val orientation = exif.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )

            val bitmap = BitmapFactory.decodeFile(path)
            val matrix = Matrix()

            // Any other orientation value, such as a mirrored one, leaves the matrix as identity,
            // so the image is copied without rotation.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }

            // If decodeFile returned null, reading its width throws here, and the catch below
            // turns that into a null result.
            Bitmap.createBitmap(
                bitmap,
                0,
                0,
                bitmap.width,
                bitmap.height,
                matrix,
                true
            )
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private fun setupBackPress() {
        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }

    override fun handleErrorState(errorMessage: String): Boolean {
        val errorText = PoKeys
            .get(errorMessage)
            .takeIf { !it.isNullOrBlank() }
            ?: PoKeys.get(PoKeyProperties.genericWarningMessage)
        // Texts containing "success", in any letter case, are not shown as errors. The method
        // returns true on every path.
        if (!errorText.contains("success", ignoreCase = true)) {
            showCustomToast(errorText)
        }
        return true
    }

    private fun openSelfieCameraWithSafeNav() {
        // Picks the id of this screen that matches the flow, so the camera action is only run from
        // the matching destination.
        val destinationId = if (preMapOnboardingFlow) {
            R.id.onboardingSelfieVerificationFR
        } else {
            R.id.selfieVerificationFR
        }
        safeExecuteOnDestination(destinationId) {
            navigateWithBundleTo(
                id = selfieToCameraAction(),
                bundle = bundleOf("camera_type" to CameraType.SELFIE),
            )
        }
    }

    /**
     * Uses the same flag as the destination choice above, so the action always belongs to the
     * destination that was checked.
     */
    private fun selfieToCameraAction(): Int {
        return if (preMapOnboardingFlow) {
            R.id.action_onboardingSelfieVerificationFR_to_onboardingCameraFR
        } else {
            R.id.action_selfieVerificationFR_to_cameraFR
        }
    }

}
