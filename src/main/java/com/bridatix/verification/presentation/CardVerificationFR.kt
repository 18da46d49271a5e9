/*
 * Runs the card or licence photo step: it shows an intro layout, sends the user to the camera
 * (through a card-type bottom sheet when the step is not for a licence), and takes the photo path
 * back from the "camera_result" fragment result. It then previews the photo and uploads it as
 * base64 through the view model. The key returned by the upload is kept and passed, with all
 * incoming arguments, to the selfie step. `pageType` (INIT, INIT_LICENSE, TAKEN) decides which
 * layout is visible, and `updateUI` must run after each change to it. `preMapOnboardingFlow` picks
 * between the onboarding and the regular navigation actions.
 */
package com.bridatix.verification.presentation

import android.graphics.Bitmap
import android.media.ExifInterface
import android.view.View
import android.widget.TextView
import androidx.activity.OnBackPressedCallback
import androidx.core.os.bundleOf
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.setFragmentResultListener
import androidx.navigation.fragment.findNavController
import com.bridatix.base.basepackage.domain.entitiy.type.CameraType
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.isNotEmptyOrBlank
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.navigateWithBundleTo
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.visible
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.R
import com.bridatix.login.databinding.FragmentCardVerificationBinding
import com.bridatix.verification.domain.entitiy.request.UploadPhotoRequest
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.io.IOException

@AndroidEntryPoint
class CardVerificationFR :
    Hilt_CardVerificationFR<FragmentCardVerificationBinding, CardVerificationVM>() {

    /**
     * These argument fields are filled by getArgs and only forwarded unchanged in the bundle sent
     * to the selfie step.
     */
    private var name: String? = null
    private var surname: String? = null
    private var birthdate: String? = null
    private var gender: String? = null
    private var isCitizen: Boolean? = null
    private var isLicence: Boolean? = null
    private var isFromMenu: Boolean? = null
    /**
     * Starts at INIT; getArgs switches it to INIT_LICENSE for a licence, unless it is already
     * TAKEN.
     */
    private var pageType: CardPageType = CardPageType.INIT
    /**
     * Holds the key returned by the upload, not the image itself; the "use photo" button stays
     * disabled while the key for the current document kind is null.
     */
    private var passPhoto: String? = null
    /**
     * The last path received from the camera; updateUI decodes it again to redraw the preview in
     * the TAKEN state.
     */
    private var photoPath : String? = null
    private var licencePhoto: String? = null
    private var preMapOnboardingFlow: Boolean = false
    /**
     * Set by the bottom sheet choice and reset when the appbar back button leaves the TAKEN state.
     */
    private var selectedDocumentType: SelectedCardType? = null


    /**
     * getArgs must run before updateUI so that the first draw already reflects INIT_LICENSE for a
     * licence.
     */
    override fun initView() {
        getArgs()
        setAppbar()
        updateUI()
        setupBackPress()
    }

    private fun getArgs() {
        // The "none" defaults apply only when a key is missing; if arguments itself is null, every
        // field stays null.
        name = arguments?.getString("name", "none")
        surname = arguments?.getString("surname", "none")
        birthdate = arguments?.getString("birthdate", "none")
        gender = arguments?.getString("gender", "none")
        isCitizen = arguments?.getBoolean("isCitizen", true)
        isLicence = arguments?.getBoolean("isLicence", false)
        isFromMenu = arguments?.getBoolean("isFromMenu", false)
        preMapOnboardingFlow = arguments?.getBoolean("preMapOnboardingIdFlow", false) == true
        // A null isLicence is treated as "not a licence" here and in every other `== true` check.
        if (isLicence == true) {
            if (pageType != CardPageType.TAKEN) {
                pageType = CardPageType.INIT_LICENSE
                updateUI()
            }
        }
    }

    override fun initListeners() {
        with(binding) {
            btnContinue.setOnClickListener {
                // Only an explicit false opens the type sheet; a null isLicence goes straight to
                // the camera like a licence.
                if (isLicence == false) {
                    showCardTypeSelectionBottomSheet()
                } else {
                    navigateToCamera(CameraType.CARD)
                }
            }

            setFragmentResultListener("camera_result") { _, bundle ->
                photoPath = bundle.getString("photo_path")

                // The key for the current document kind is cleared before the new upload, so the
                // button cannot forward a stale key while the new photo is uploading.
                photoPath?.let { path ->
                    if (isLicence == true) {
                        licencePhoto = null
                    } else {
                        passPhoto = null
                    }

                    // A decode failure yields a null bitmap, so the preview is simply cleared.
                    val bitmap = getRotatedBitmap(path)
                    imgCardPreview.setImageBitmap(bitmap)

                    pageType = CardPageType.TAKEN
                    updateUI()

                    val encoded =
                        PhotoUtils.buildSafeBase64Jpeg(path)

                    // If the photo cannot be encoded, no upload is made and a generic toast is
                    // shown; the key stays null, so the button stays disabled.
                    if (!encoded.isNullOrBlank()) {
                        uploadPhoto(encoded)
                    } else {
                        showCustomToast(
                            PoKeys.get(
                                PoKeyProperties.genericWarningMessage
                            )
                        )
                    }
                }
            }


            btnTakeAgain.setOnClickListener {
                navigateToCamera(CameraType.CARD)
            }

            btnUsePhoto.setOnClickListener {
                // The state is reset to INIT before leaving, so coming back to this screen shows
                // the intro rather than the old preview.
                pageType = CardPageType.INIT
                updateUI()
                val target = if (preMapOnboardingFlow) {
                    R.id.action_onboardingCardVerificationFR_to_onboardingSelfieVerificationFR
                } else {
                    R.id.action_cardVerificationFR_to_selfieVerificationFR
                }
                // Null fields are put into the bundle as null values; "preMapOnboardingIdFlow" is
                // added only when true.
                navigateWithBundleTo(target,
                    bundleOf(
                        "name" to name,
                        "surname" to surname,
                        "birthdate" to birthdate,
                        "gender" to gender,
                        "isCitizen" to isCitizen,
                        "pass_photo" to passPhoto,
                        "isLicence" to isLicence,
                        "isFromMenu" to isFromMenu,
                        "licence_photo" to licencePhoto
                    ).apply {
                        if (preMapOnboardingFlow) {
                            putBoolean("preMapOnboardingIdFlow", true)
                        }
                    }
                )
            }

            appbarBackButton.setOnClickListener {
                when (pageType) {
                    CardPageType.INIT, CardPageType.INIT_LICENSE -> {
                        navigateBack()
                    }
                    // From the preview, the back button returns to the intro instead of leaving
                    // the screen.
                    CardPageType.TAKEN -> {
                        pageType = CardPageType.INIT
                        updateUI()
                        selectedDocumentType = null
                    }
                }
            }
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()

        viewBindingScope {
            appbarBackButton.setAccessibilityNavigationButton(NavigationButtonType.BACK)
        }
    }

    private fun showCardTypeSelectionBottomSheet() {
        val bottomSheet = CardTypeSelectionFR()
        bottomSheet.setOnCardTypeSelectedListener { cardType ->
            selectedDocumentType = cardType
            navigateToCamera(CameraType.CARD)
        }
        bottomSheet.show(parentFragmentManager, bottomSheet.tag)
    }

    override fun initObservers() {
        viewModelScope {
            // A null response clears the stored key, which disables the "use photo" button through
            // updateUI.
            collectFlow(uploadPhotoResponse) {
                if (it != null) {
                    passPhoto = it.key
                    updateUI()
                } else {
                    passPhoto = null
                    updateUI()
                }
            }

            collectFlow(uploadPhotoLicenceResponse) {
                if (it != null) {
                    licencePhoto = it.key
                    updateUI()
                } else {
                    licencePhoto = null
                    updateUI()
                }
            }

            // The enabled state is recomputed on every loading change; for example, in licence
            // mode with licencePhoto "k" and loading false, the button is enabled.
            collectFlow(viewModel.blockerLoadingState) { isLoading ->
                val hasPhoto = if (isLicence == true) licencePhoto != null else passPhoto != null
                binding.btnUsePhoto.setButtonState(!isLoading && hasPhoto)
            }
        }
    }

    /**
     * The error is treated as handled (returns true) on every path; a toast appears only when the
     * PoKeys lookup gives non-blank text.
     */
    override fun handleErrorState(errorMessage: String): Boolean {
        if (errorMessage.isNotEmptyOrBlank()) {
            val message = PoKeys.get(errorMessage)
            if (message.isNotEmptyOrBlank()) {
                showCustomToast(message)
                return true
            }
        }
        return true
    }

    private fun uploadPhoto(encodePhoto: String) {
        val request = UploadPhotoRequest(
            encodePhoto
        )
        // The same request goes to the licence endpoint or the card endpoint depending on
        // isLicence, and the matching response flow stores the key.
        if (isLicence == true) {
            viewModel.uploadLicencePhoto(request)
        } else {
            viewModel.uploadPhoto(request)
        }
    }

    private fun updateUI() {
        // Each branch shows one of the two containers and hides the other; INIT_LICENSE also swaps
        // the image and info texts for licence versions.
        when (pageType) {
            CardPageType.INIT -> {
                with(binding) {
                    clBeforeCardLayout.visible()
                    clAfterCardLayout.gone()
                appbarTitle.text =
                    PoKeys.get(PoKeyProperties.cardVerificationAppbarTitle)
                }
            }

            CardPageType.INIT_LICENSE -> {
                with(binding) {
                    clAfterCardLayout.gone()
                    clBeforeCardLayout.visible()

                imgCardInfo.setSafeDrawable(com.bridatix.resource.R.drawable.ic_licence_verification_img)

                infoTitle.text =
                    PoKeys.get(PoKeyProperties.licenceVerificationInfoTitle)

                infoDescription.text =
                    PoKeys.get(PoKeyProperties.licenceVerificationInfoDesc)

                appbarTitle.text =
                    PoKeys.get(PoKeyProperties.licenceVerificationAppBarTitle)
                }
            }

            CardPageType.TAKEN -> {
                with(binding){
                    clAfterCardLayout.visible()
                    clBeforeCardLayout.gone()

                    appbarTitle.text =
                        PoKeys.get(PoKeyProperties.takenCardVerificationAppbarTitle)


                    photoPath?.let { path ->
                        imgCardPreview.setImageBitmap(getRotatedBitmap(path))
                    }

                    val photo =
                        if (isLicence == true) licencePhoto else passPhoto

                    // Reads the current loading value directly, so the button state is right even
                    // before the loading flow emits again.
                    val isLoading = viewModel.blockerLoadingState.value

                    btnUsePhoto.setButtonState(
                        !(photo == null || isLoading)
                    )
                }
            }
        }
    }

    private fun setAppbar() {
        // Adds the status-bar top inset as the appbar's top padding, keeping its other padding,
        // and returns the insets unconsumed.
        ViewCompat.setOnApplyWindowInsetsListener(binding.appbar) { v, insets ->
            val top = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top
            v.setPadding(v.paddingLeft, top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    // Decodes the photo and rotates it according to its EXIF orientation.
    private fun getRotatedBitmap(photoPath: String): Bitmap? {
        return try {
            // A photo without an orientation tag is treated as NORMAL, leaving the matrix identity
            // and the bitmap unrotated.
            val ei = photoPath.let { ExifInterface(it) }
            val orientation = ei.getAttributeInt(
                ExifInterface.TAG_ORIENTATION,
                ExifInterface.ORIENTATION_NORMAL
            )
            val bitmap = BitmapFactoryInstrumentation.decodeFile(photoPath)
            val matrix = android.graphics.Matrix()
            // Only the three plain rotations are applied, and other EXIF values leave the image as
            // decoded; ROTATE_90 on a 4000x3000 image gives 3000x4000.
            when (orientation) {
                ExifInterface.ORIENTATION_ROTATE_90 -> matrix.postRotate(90f)
                ExifInterface.ORIENTATION_ROTATE_180 -> matrix.postRotate(180f)
                ExifInterface.ORIENTATION_ROTATE_270 -> matrix.postRotate(270f)
            }
            Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }
    /**
     * Besides enabling or disabling the view, this swaps the background drawable and, for
     * TextViews, the text color to match.
     */
    private fun View.setButtonState(isEnabled: Boolean) {
        this.isEnabled = isEnabled
        if (isEnabled) {
            this.setBackgroundResource(com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_color_button_primary)
            (this as? TextView)?.setTextColor(requireContext().getColor(com.bridatix.resource.R.color.text_on_color))
        } else {
            this.setBackgroundResource(com.bridatix.resource.R.drawable.background_rectangle_radius_full_8_button_disabled)
            (this as? TextView)?.setTextColor(requireContext().getColor(com.bridatix.resource.R.color.text_tertiary))
        }
    }

    private fun navigateToCamera(cameraType: CameraType) {
        try {
            val currentDestinationId = findNavController().currentDestination?.id
            val isInCardVerification = currentDestinationId == R.id.cardVerificationFR ||
                    currentDestinationId == R.id.onboardingCardVerificationFR

            // Navigates only while this fragment is attached and still the current destination, so
            // a second tap after navigation has started does nothing.
            if (!isAdded || !isInCardVerification) return

            val target = if (preMapOnboardingFlow) {
                R.id.action_onboardingCardVerificationFR_to_onboardingCameraFR
            } else {
                R.id.action_cardVerificationFR_to_cameraFR
            }
            navigateWithBundleTo(
                target,
                bundleOf("camera_type" to cameraType)
            )
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }

    private fun setupBackPress() {
        // The system back button always calls navigateBack, even in the TAKEN state, unlike the
        // appbar button; the callback is tied to the view lifecycle.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    navigateBack()
                }
            }
        )
    }
}
