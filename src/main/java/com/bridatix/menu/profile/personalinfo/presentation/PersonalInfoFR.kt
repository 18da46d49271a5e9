/*
 * Shows the user's profile (name, phone, email and a verification badge) from
 * viewModel.userProfile and manages the profile photo, caching it on the device through PhotoUtils
 * and uploading new images through viewModel.setProfilePhoto. initView first posts a read of the
 * cached photo, then shows a shimmer that the posted step later replaces with the real container,
 * while onResume refetches the profile each time. Photo and support actions open dynamic dialogs
 * whose answers return as fragment results under the keys 'support_team', 'updatePhoto' and
 * 'removePhoto', and new images arrive under 'profile_photo_result' and 'camera_result'. The text
 * under the photo doubles as state: it holds the edit label only while a non-default photo is
 * shown, and handleProfilePhotoClick branches on it.
 */
package com.bridatix.menu.profile.personalinfo.presentation

import android.view.View
import android.content.ActivityNotFoundException
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.net.toUri
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import com.bridatix.accessibility.dsl.accessibility
import com.bridatix.base.basepackage.domain.entitiy.request.SetProfilePhotoRequest
import com.bridatix.base.basepackage.domain.entitiy.type.ProfileVerificationStatus
import com.bridatix.base.utils.PhotoUtils
import com.bridatix.base.utils.extensions.getParentResultExt
import com.bridatix.base.utils.extensions.gone
import com.bridatix.base.utils.extensions.loadCircleImage
import com.bridatix.base.utils.extensions.navigateBack
import com.bridatix.base.utils.extensions.rotateBitmapIfRequired
import com.bridatix.base.utils.extensions.safeNavigate
import com.bridatix.base.utils.extensions.setSafeDrawable
import com.bridatix.base.utils.extensions.setSafeOnClickListener
import com.bridatix.base.utils.extensions.showCustomToast
import com.bridatix.base.utils.extensions.toBase64
import com.bridatix.base.utils.extensions.visible
import com.bridatix.dialogs.domain.DynamicDialogsArgsModel
import com.bridatix.local.pokey.PoKeyProperties
import com.bridatix.local.pokey.PoKeys
import com.bridatix.local.pokey.ext.NavigationButtonType
import com.bridatix.local.pokey.ext.headingText
import com.bridatix.local.pokey.ext.setAccessibilityNavigationButton
import com.bridatix.login.databinding.FragmentPersonalInfoBinding
import com.bridatix.login.databinding.IncludeItemProfileBinding
import com.bridatix.menu.profile.personalinfo.domain.ChangeNameSurnameArgsModel
import com.bridatix.monitoring.domain.type.SessionReplayMaskScope
import com.bridatix.monitoring.util.registerSessionReplaySensitiveViews
import com.bridatix.permission.util.PermissionHandler
import com.bridatix.resource.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import dagger.hilt.android.AndroidEntryPoint
import java.io.InputStream

@AndroidEntryPoint
class PersonalInfoFR :
    Hilt_PersonalInfoFR<FragmentPersonalInfoBinding, PersonalInfoVM>() {

    /**
     * Built on each access, because viewLifecycleOwner exists only once the view is created and
     * changes when the view is recreated. The first use is from a click.
     */
    private val permissionHandler: PermissionHandler
        get() = PermissionHandler(viewModel.permissionManager, viewLifecycleOwner.lifecycleScope)

    /**
     * Order matters: checkAndLoadLocalProfilePhoto only posts its work, so setStaticViews runs
     * first and starts the shimmer, and the posted step stops it afterwards; run synchronously in
     * this order, the load would be undone by setStaticViews hiding the container again.
     */
    override fun initView() {
        registerSessionReplayMasking()
        checkAndLoadLocalProfilePhoto()
        setStaticViews()
        fragmentResultListener()
        listenCameraResult()
    }

    private fun registerSessionReplayMasking() {
        viewBindingScope {
            // Masks the photo and the three value titles (name, phone, email) so those values are
            // hidden in session replay.
            registerSessionReplaySensitiveViews(arrayOf<View>(userProfile.imageProfile, itemNameSurname.tvTitle, itemPhoneNumber.tvTitle, itemEmail.tvTitle), scope = SessionReplayMaskScope.SENSITIVE_VIEWS)
        }
    }

    override fun configureAccessibility() {
        super.configureAccessibility()
        viewBindingScope {
            ivBack.setAccessibilityNavigationButton(NavigationButtonType.BACK)
            tvTitle.accessibility {
                heading(PoKeys.headingText(tvTitle.text.toString()))
            }
            userProfile.root.accessibility {
                // The photo area is announced with the edit label whatever tvDescription currently
                // shows; the surrounding container gets its own name-based label in
                // updateProfilePhotoAccessibility.
                asButton(PoKeys.get(PoKeyProperties.personalInfoEditLabel))
            }
            tvDescription.accessibility {
                asButton(tvDescription.text.toString())
            }
            // The rows are labelled here before profile data exists;
            // updateProfileItemsAccessibility applies the same labelling again once the values are
            // set.
            listOf(
                itemNameSurname,
                itemPhoneNumber,
                itemEmail,
            ).forEach(::configureProfileItemAccessibility)
        }
    }

    override fun initListeners() {
        viewBindingScope {
            ivBack.setOnClickListener { navigateBack() }

            itemNameSurname.root.setOnClickListener {
                // Does nothing while no profile is loaded. With tcknValid true the name is not
                // edited here and the support dialog opens instead; otherwise the current name and
                // surname, nulls turned into empty strings, seed the change screen.
                viewModel.userProfile.value?.let { userProfileModel ->
                    if (userProfileModel.tcknValid) {
                        supportTeamDialog()
                    } else {
                        val args = ChangeNameSurnameArgsModel(
                            name = userProfileModel.name.orEmpty(),
                            surname = userProfileModel.surname.orEmpty(),
                        )
                        val action =
                            PersonalInfoFRDirections.actionPersonalInfoFRToChangeNameSurnameFR(args)
                        safeNavigate(action)
                    }
                }
            }

            itemPhoneNumber.root.setOnClickListener {
                val action = PersonalInfoFRDirections.actionPersonalInfoFRToPhoneNumberFR()
                safeNavigate(action)
            }

            itemEmail.root.setOnClickListener {
                // A null email is passed on as an empty string.
                val currentEmail = viewModel.userProfile.value?.email.orEmpty()
                val action = PersonalInfoFRDirections.actionPersonalInfoFRToChangeEmailFR(currentEmail)
                safeNavigate(action)
            }

            // The photo and its description share one handler, so both follow the same
            // edit-or-pick decision.
            userProfile.root.setSafeOnClickListener {
                handleProfilePhotoClick()
            }

            tvDescription.setSafeOnClickListener {
                handleProfilePhotoClick()
            }
        }
    }

    override fun initObservers() {
        viewModelScope {
            // Null emissions are skipped, leaving the previously shown values in place.
            viewModel.userProfile.collectFlow { userProfile ->
                userProfile ?: return@collectFlow
                viewBindingScope {
                    // REJECTED and WAITING set their own badge; UNVERIFIED and VERIFIED leave
                    // whatever badge is already there. The tcknValid check below runs afterwards,
                    // so for example WAITING with tcknValid true ends with the verified badge.
                    when (ProfileVerificationStatus.from(userProfile.idState)) {
                        ProfileVerificationStatus.UNVERIFIED,
                        ProfileVerificationStatus.VERIFIED,
                        -> Unit

                        ProfileVerificationStatus.REJECTED -> {
                            binding.userProfile.imageVerifyStatusBadge.setSafeDrawable(
                                R.drawable.ic_verify_status_reject
                            )
                        }

                        ProfileVerificationStatus.WAITING -> {
                            binding.userProfile.imageVerifyStatusBadge.setSafeDrawable(
                                R.drawable.ic_verify_status_pending
                            )
                        }
                    }

                    if (userProfile.tcknValid) {
                        binding.userProfile.imageVerifyStatusBadge.setSafeDrawable(
                            R.drawable.ic_verify_status_verified
                        )
                    }

                    // Nulls become empty strings, so a null name with surname 'X' shows ' X';
                    // phone and email fall back to '-' instead.
                    itemNameSurname.tvTitle.text =
                        "${userProfile.name.orEmpty()} ${userProfile.surname.orEmpty()}"
                    itemPhoneNumber.tvTitle.text = userProfile.mobilePhone ?: "-"
                    itemEmail.tvTitle.text = userProfile.email ?: "-"
                    // Called after the texts are set, because both label builders read the current
                    // view texts.
                    updateProfilePhotoAccessibility(userProfile.name, userProfile.surname)
                    updateProfileItemsAccessibility()
                }
            }

            viewModel.setProfilePhoto.collectFlow {
                // A null result or a result without a photo leaves the current image untouched.
                it ?: return@collectFlow

                val photo = it.photo ?: return@collectFlow

                // A photo path containing NoPhoto.jpg in any letter case is the default photo: it
                // is cached with isDefault true, shown from the cached file, and the description
                // switches to the photo prompt with the divider hidden, so the next click goes
                // straight to ProfilePhotoFR.
                val isDefault = photo.contains("NoPhoto.jpg", ignoreCase = true)

                if (isDefault) {
                    viewModel.glideProvider
                        .setNoCache()
                        .loadBitmap(photo, onReady = { bitmap ->

                            if (!isAdded) return@loadBitmap
                            PhotoUtils.clearProfilePhoto(requireContext())

                            PhotoUtils.saveProfilePhoto(
                                requireContext(),
                                bitmap,
                                isDefault
                            )

                            if (!isAdded || view == null) return@loadBitmap

                            safeViewBindingScope {

                                // The image is read back from the cached file rather than from
                                // bitmap; if the URI is not available yet, one retry runs after
                                // 300 ms, and a second miss leaves the image as it was.
                                val uri = PhotoUtils.getProfilePhotoUri(requireContext())

                                if (uri != null) {
                                    viewModel.glideProvider
                                        .setCircleCrop()
                                        .setNoCache()
                                        .load(uri.toString(), userProfile.imageProfile)
                                } else {
                                    root.postDelayed({
                                        if (!isAdded || view == null) return@postDelayed
                                        PhotoUtils.getProfilePhotoUri(requireContext())?.let { retryUri ->
                                            viewModel.glideProvider
                                                .setCircleCrop()
                                                .setNoCache()
                                                .load(retryUri.toString(), userProfile.imageProfile)
                                        }
                                    }, 300)
                                }

                                tvDescription.text =
                                    PoKeys.get(PoKeyProperties.personalInfoPhotoPrompt)
                                divider.gone()
                                // Refreshes the container label so it announces the new prompt
                                // text.
                                viewModel.userProfile.value?.let { profile ->
                                    updateProfilePhotoAccessibility(profile.name, profile.surname)
                                }
                            }
                        })

                } else {
                    // A real photo is cached with isDefault false and shown straight from the
                    // downloaded bitmap; the edit label set here is what makes
                    // handleProfilePhotoClick open the update dialog.
                    viewModel.glideProvider
                        .setNoCache()
                        .loadBitmap(photo, onReady = { bitmap ->
                            if (!isAdded) return@loadBitmap
                            PhotoUtils.clearProfilePhoto(requireContext())

                            PhotoUtils.saveProfilePhoto(
                                requireContext(),
                                bitmap,
                                isDefault
                            )

                            viewBindingScope {
                                userProfile.imageProfile.setImageBitmap(bitmap)
                                tvDescription.text = PoKeys.get(PoKeyProperties.personalInfoEditLabel)
                                divider.visible()
                            }
                            viewModel.userProfile.value?.let { profile ->
                                updateProfilePhotoAccessibility(profile.name, profile.surname)
                            }
                        })

                }

            }
        }
    }

    /**
     * Puts the screen into its loading state: the real container is hidden and the shimmer runs
     * until checkAndLoadLocalProfilePhoto's posted step reverses both. Row captions and start
     * icons are fixed here; only each row's tvTitle changes later.
     */
    private fun setStaticViews() {
        viewBindingScope {
            llUserInfoContainer.gone()
            llUserInfoContainerShimmer.visible()
            shimmerContainer.shimmerLayout.startShimmer()
            itemNameSurname.apply {
                tvDescription.text = PoKeys.get(PoKeyProperties.personalInfoNameSurnameTitle)
                tvDescription.visible()
                ivStart.setSafeDrawable(R.drawable.ic_profile_menu)
            }
            itemPhoneNumber.apply {
                tvDescription.text = PoKeys.get(PoKeyProperties.personalInfoPhoneTitle)
                tvDescription.visible()
                ivStart.setSafeDrawable(R.drawable.ic_mobile)
            }
            itemEmail.apply {
                tvDescription.text = PoKeys.get(PoKeyProperties.personalInfoEmailTitle)
                tvDescription.visible()
                ivStart.setSafeDrawable(R.drawable.ic_mail)
            }
        }
    }

    /**
     * Labels the whole user-info container as one button that announces the formatted name and the
     * current prompt. Parts are trimmed and blanks dropped: name ' A ' with surname null gives
     * 'A'; when both are null or blank the method returns and any earlier label stays.
     */
    private fun updateProfilePhotoAccessibility(name: String?, surname: String?) {
        if (!accessibilityEnabled()) return
        val profileName = listOfNotNull(name?.trim(), surname?.trim())
            .filter { it.isNotEmpty() }
            .joinToString(" ")
            .takeIf { it.isNotEmpty() }
            ?: return
        viewBindingScope {
            val actionText = String.format(
                PoKeys.get(PoKeyProperties.accessibilityProfilePhotoButton),
                profileName,
            )
            // Reads the description at call time, so callers update tvDescription first; both
            // photo branches in initObservers do so.
            val promptText = tvDescription.text?.toString().orEmpty()
            val label = "$actionText, $promptText"
            llUserInfoContainer.apply {
                isFocusable = true
                isClickable = true
                // The container becomes clickable with the same handler as the photo, so it works
                // as a single accessible target.
                setOnClickListener { handleProfilePhotoClick() }
                accessibility { asButton(label) }
            }
        }
    }

    /**
     * Icons and divider are hidden from accessibility, and the row reads 'caption, value', or just
     * the value when the caption is null. Texts are read inside the block, so it is applied again
     * whenever the values change.
     */
    private fun configureProfileItemAccessibility(item: IncludeItemProfileBinding) {
        item.ivStart.accessibility { decorative() }
        item.ivSelect.accessibility { decorative() }
        item.ivAlert.accessibility { decorative() }
        item.divider.accessibility { decorative() }
        item.root.accessibility {
            val description = item.tvDescription.text
            asButton(
                description?.let { "$it, ${item.tvTitle.text}" } ?: item.tvTitle.text.toString(),
            )
        }
    }

    private fun updateProfileItemsAccessibility() {
        // Skipped when accessibility is off; configureAccessibility has already set the initial
        // labels.
        if (!accessibilityEnabled()) return
        viewBindingScope {
            listOf(
                itemNameSurname,
                itemPhoneNumber,
                itemEmail,
            ).forEach(::configureProfileItemAccessibility)
        }
    }

    /**
     * Bottom sheet whose answer comes back under 'support_team'; fragmentResultListener starts the
     * call flow when it reports true.
     */
    private fun supportTeamDialog() {
        val dialogArgs = DynamicDialogsArgsModel(
            null,
            false,
            titleText = PoKeys.get(PoKeyProperties.personalInfoSupportDialogTitle),
            descriptionText = PoKeys.get(PoKeyProperties.personalInfoSupportDialogDescription),
            approveButtonText = PoKeys.get(PoKeyProperties.personalInfoSupportDialogApprove),
            isApproveClickVisibility = true,
            cancelButtonText = PoKeys.get(PoKeyProperties.personalInfoSupportDialogCancel),
            isCancelClickVisibility = true,
            isCanceledOnTouchOutside = true,
            isCancelable = true,
            key = "support_team",
        )

        val action = PersonalInfoFRDirections.actionGlobalDynamicBottomSheetFR(dialogArgs)
        safeNavigate(action)
    }

    private fun fragmentResultListener() {
        // A missing bundle counts as false, so only an explicit true leads to the call-permission
        // request.
        getParentResultExt("support_team") { bundle ->
            val result = bundle?.getBoolean("result") ?: false
            if (result) {
                clickEmergency()
            }
        }

        // True opens ProfilePhotoFR and false or no bundle opens the remove-photo dialog; both
        // wait 300 ms on the main looper before acting.
        getParentResultExt("updatePhoto") { bundle ->
            val result = bundle?.getBoolean("result") ?: false
            if (result) {
                Handler(Looper.getMainLooper()).postDelayed({
                    val action = PersonalInfoFRDirections.actionPersonalInfoFRToProfilePhotoFR()
                    safeNavigate(action)
                }, 300)
            } else {
                Handler(Looper.getMainLooper()).postDelayed({
                    removePhotoDialog()
                }, 300)
            }
        }

        // Reads 'result_key' rather than 'result', and a missing bundle counts as true, so removal
        // happens only when the dialog sends false. Removal sends an empty image string and shows
        // the removed toast.
        getParentResultExt("removePhoto") { bundle ->
            val result = bundle?.getBoolean("result_key") ?: true

            if (result.not()) {
                val removeRequest = SetProfilePhotoRequest(image = "")
                viewModel.setProfilePhoto(removeRequest)
                showCustomToast(
                    PoKeys.get(PoKeyProperties.personalInfoPhotoRemovedToast),
                )
            }
        }

        // The picked image is shown at once from its URI, then decoded and uploaded; a bundle
        // without 'image_uri' does nothing.
        getParentResultExt("profile_photo_result") { bundle ->
            bundle?.getString("image_uri")?.let { uriString ->
                val uri = uriString.toUri()
                loadImageToView(uri.toString())
                encodeAndUploadFromUri(uri)
            }
        }
    }

    private fun clickEmergency() {
        // A denied permission does nothing further.
        permissionHandler.requestCallPermission(
            fragment = this@PersonalInfoFR,
            onGranted = {
                callCustomerCare()
            },
            onDenied = {
                /*no-op*/
            }
        )
    }

    /**
     * ACTION_CALL places the call directly and needs the call permission, which is why
     * clickEmergency requests it first; only ActivityNotFoundException is caught, and it becomes a
     * toast.
     */
    private fun callCustomerCare(phoneNumber: String = "0000 000 0 000") {
        val intent = Intent(Intent.ACTION_CALL).apply {
            data = "tel:$phoneNumber".toUri()
        }

        try {
            startActivity(intent)
        } catch (e: ActivityNotFoundException) {
            showCustomToast(
                PoKeys.get(PoKeyProperties.personalInfoCallFailedToast),
            )
        }
    }

    private fun listenCameraResult() {
        // The fragment-ktx extension listens on the parent fragment manager for this fragment's
        // lifecycle. A missing 'photo_path' or a file that fails to decode is ignored; otherwise
        // the bitmap goes through rotateBitmapIfRequired with its path before upload.
        setFragmentResultListener("camera_result") { _, bundle ->

            bundle.getString("photo_path")?.let { photoPath ->
                BitmapFactoryInstrumentation.decodeFile(photoPath)?.let { bitmap ->
                    val rotatedBitmap = rotateBitmapIfRequired(bitmap, photoPath)
                    encodeImageAndUpload(rotatedBitmap)
                }
            }
        }

    }

    /**
     * Opened only when the description holds the edit label; its 'updatePhoto' answer leads to
     * ProfilePhotoFR or to removePhotoDialog.
     */
    private fun updatePhotoDialog(){
        val dialogArgs = DynamicDialogsArgsModel(
            null,
            false,
            titleText = PoKeys.get(PoKeyProperties.personalInfoUpdatePhotoDialogTitle),
            descriptionText = PoKeys.get(PoKeyProperties.personalInfoUpdatePhotoDialogDescription),
            approveButtonText = PoKeys.get(PoKeyProperties.personalInfoUpdatePhotoApprove),
            isApproveClickVisibility = true,
            cancelButtonText = PoKeys.get(PoKeyProperties.personalInfoUpdatePhotoCancel),
            isCancelClickVisibility = true,
            isCanceledOnTouchOutside = true,
            isCancelable = true,
            key = "updatePhoto"
        )

        val action = PersonalInfoFRDirections.actionGlobalDynamicBottomSheetFR(dialogArgs)
        safeNavigate(action)
    }

    /**
     * Opened as a dialog rather than a bottom sheet; its answer returns under 'removePhoto' and is
     * read from 'result_key'.
     */
    private fun removePhotoDialog(){
        val dialogArgs = DynamicDialogsArgsModel(
            null,
            false,
            titleText = PoKeys.get(PoKeyProperties.personalInfoRemovePhotoDialogTitle),
            descriptionText = PoKeys.get(PoKeyProperties.personalInfoRemovePhotoDialogDescription),
            approveButtonText = PoKeys.get(PoKeyProperties.personalInfoSupportDialogCancel),
            isApproveClickVisibility = true,
            cancelButtonText = PoKeys.get(PoKeyProperties.personalInfoRemovePhotoCancel),
            isCancelClickVisibility = true,
            approveButtonTextColor = com.bridatix.resource.R.color.text_red_button,
            isCanceledOnTouchOutside = true,
            isCancelable = true,
            key = "removePhoto"
        )

        val action = PersonalInfoFRDirections.actionGlobalDynamicDialogFR(dialogArgs)
        safeNavigate(action)
    }

    /**
     * The description text serves as the state check: the edit label means a non-default photo is
     * shown, so the update-or-remove choice is offered; any other text, such as the prompt, goes
     * straight to ProfilePhotoFR.
     */
    private fun handleProfilePhotoClick(){
        if (binding.tvDescription.text.toString() == PoKeys.get(PoKeyProperties.personalInfoEditLabel)){
            updatePhotoDialog()
        } else {
            val action =
                PersonalInfoFRDirections.actionPersonalInfoFRToProfilePhotoFR()
            safeNavigate(action)
        }
    }

    /**
     * Refetches on every resume, so values changed on the name, phone or email screens show up on
     * return through the userProfile observer.
     */
    override fun onResume() {
        super.onResume()
        viewModel.getUserProfile()
    }

    /**
     * Null bitmaps are dropped. The encoded text is prefixed with 'data:image/jpeg;base64,' to
     * form a data URI, and the success toast follows the setProfilePhoto call directly.
     */
    private fun encodeImageAndUpload(bitmap: Bitmap?) {
        bitmap ?: return

        val base64 = bitmap.toBase64()
        val request = SetProfilePhotoRequest(
            image = "data:image/jpeg;base64,${base64}"
        )
        viewModel.setProfilePhoto(request)
        showCustomToast(
            PoKeys.get(PoKeyProperties.personalInfoPhotoUpdatedToast),
        )
    }

    /**
     * Updates the view before the upload so the chosen image appears immediately.
     */
    private fun loadImageToView(uri: String) {
        binding.userProfile.imageProfile.loadCircleImage(
            glideProvider = viewModel.glideProvider,
            url = uri,
        )
    }

    /**
     * Decodes on the calling thread; the stream is closed after decoding, and a failed decode
     * yields null, which encodeImageAndUpload ignores.
     */
    private fun encodeAndUploadFromUri(uri: Uri) {
         val imageStream: InputStream? = requireContext().contentResolver.openInputStream(uri)
        val bitmap = BitmapFactoryInstrumentation.decodeStream(imageStream)
        imageStream?.close()
        encodeImageAndUpload(bitmap)
    }

    /**
     * Posted to the root view so it runs after initView's synchronous steps, including
     * setStaticViews. A cached photo is loaded circle-cropped without cache, and its default flag
     * picks the prompt or the edit label; with no cached photo the prompt shows. Either way the
     * shimmer stops and the real container appears, before the fetched profile arrives.
     */
    private fun checkAndLoadLocalProfilePhoto() {
        binding.root.post {
            val imageUri = PhotoUtils.getProfilePhotoUri(requireContext())
            val isDefaultPhoto = PhotoUtils.isDefaultPhoto(requireContext())

            if (imageUri != null) {
                viewModel.glideProvider
                    .setCircleCrop()
                    .setNoCache()
                    .load(imageUri.toString(), binding.userProfile.imageProfile)

                if (isDefaultPhoto) {
                    binding.tvDescription.text =
                        PoKeys.get(PoKeyProperties.personalInfoPhotoPrompt)
                    binding.divider.gone()
                } else {
                    binding.tvDescription.text =
                        PoKeys.get(PoKeyProperties.personalInfoEditLabel)
                    binding.divider.visible()
                }
            } else {
                binding.tvDescription.text = PoKeys.get(PoKeyProperties.personalInfoPhotoPrompt)
                binding.divider.gone()
            }

            binding.shimmerContainer.shimmerLayout.stopShimmer()
            binding.llUserInfoContainerShimmer.gone()
            binding.llUserInfoContainer.visible()
        }
    }

}
