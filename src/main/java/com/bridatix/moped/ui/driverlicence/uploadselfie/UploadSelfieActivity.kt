/*
 * Captures a front-camera selfie and submits it with a licence photo that the caller passes in
 * through the "file" extra. The first tap on the take-photo button opens the camera screen, and
 * its base64 result is stored and previewed. A later tap checks the agreement box, then uploads
 * the selfie. The upload response's key is paired with the licence photo in a second request, and
 * its success shows an alert before the screen closes. The agreement screen's result sets the
 * checkbox.
 */
package com.bridatix.moped.ui.driverlicence.uploadselfie

import android.annotation.SuppressLint
import android.content.Intent
import android.hardware.Camera
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import com.duranun.multilinktextview.OnLinkClickListener
import com.bridatix.base.BaseActivity
import com.bridatix.common.customviews.componddrawableclicklistener.CompoundDrawableClickListener
import com.bridatix.common.customviews.cropablecamera.CameraActivity
import com.bridatix.common.customviews.cropablecamera.decodeBitmap
import com.bridatix.common.data.StaticUrls
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.mopedmodels.ContinueModel
import com.bridatix.model.mopedmodels.UploadLicenceModel
import com.bridatix.model.request.mopedrequest.AddDriverLicenceRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.moped.R
import com.bridatix.moped.databinding.ActivityUploadSelfieBinding
import com.bridatix.moped.ui.mopedrentalagreement.MopedRentalAgreementActivity
import java.util.Locale

@SuppressLint("ClickableViewAccessibility")
class UploadSelfieActivity :
    BaseActivity<ActivityUploadSelfieBinding, UploadSelfieViewModel>(
        ActivityUploadSelfieBinding::class,
        UploadSelfieViewModel::class,
    ) {

    /**
     * Base64 selfie from the camera result; once it is non-blank, the take-photo button switches
     * from capturing to sending.
     */
    private var imageString: String? = null
    /**
     * Set once in onCreate; if the extra is absent, addDriverLicence does nothing, so the flow
     * stops after the selfie upload.
     */
    private var licencePhoto: String? = null

    /**
     * Last step of the flow: the activity finishes from the alert's callback.
     */
    private val addLicencePhotoObserver =
        KtxUtils.observerNotNull<ContinueModel> {
            KtxUtils.showAlert(this, message = getString(R.string.upload_driver_licence_success_text)){
                finish()
            }
        }

    private val uploadLicenceObserver =
        KtxUtils.observerNotNull<UploadLicenceModel> {
            // A blank key from the upload skips the add-licence request entirely.
            if (!it.key.isBlank())
                addDriverLicence(it.key)
        }

    private fun addDriverLicence(key: String) {
        licencePhoto?.let {
            val request = AddDriverLicenceRequest(it, key)
            viewModel.addLicencePhoto(request)
        }
    }


    /**
     * Null result data, as on a cancelled capture, leaves the current selfie and button state
     * untouched.
     */
    private val photoResult = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result: ActivityResult ->
        if (result.data != null) {
            // Overwrites any earlier selfie; a missing extra sets this back to null and the button
            // back to capture mode.
            imageString = result.data!!.getStringExtra("imageString")

            if (imageString != null && imageString!!.isNotEmpty()) {
                val decodedBitmap = imageString?.decodeBitmap()
                if (decodedBitmap != null) {
                    viewBinding.previewImage.setImageBitmap(decodedBitmap)
                    // Layout params are edited in place to give the preview a fixed 350dp height
                    // at full width.
                    val params = viewBinding.previewImage.layoutParams
                    params.height = KtxUtils.dpToPixel(350, this)
                    params.width = ViewGroup.LayoutParams.MATCH_PARENT
                    viewBinding.takePhoto.text = getString(R.string.upload_photo)
                }
            }
        }
    }

    private fun initListeners() {

        viewBinding.agreementCheckBox.setOnCheckedChangeListener { _, _ ->
            logEvent(EventTypes.LICENSE_VERIFIY_AGREEMENTCHECKBOX)
        }

        viewBinding.agreementText.addLinkClickListener(object : OnLinkClickListener {
            override fun onLinkClick(view: View, linkId: Int) {
                logEvent(EventTypes.LICENSE_VERIFIY_AGREEMENT)
                val resultIntent = Intent(this@UploadSelfieActivity, MopedRentalAgreementActivity::class.java)
                // A device language of "en" selects the English agreement URL; any other language
                // selects the Turkish one.
                resultIntent.putExtra("data",
                    if(Locale.getDefault().language == "en")
                        StaticUrls.MOPED_AGREEMENT_EN_URL
                    else
                        StaticUrls.MOPED_AGREEMENT_TR_URL
                )
                mopedRentalAgreementLauncher.launch(resultIntent)
            }
        })

        viewBinding.takePhoto.setOnClickListener {
            if (imageString.isNullOrBlank()) {
                logEvent(EventTypes.LICENSE_VERIFIY_SELFIE)
                // Requests the front camera with a 400 by 350 crop frame; the frame's height
                // matches the preview's 350dp height.
                var activity = Intent(this, CameraActivity::class.java)
                activity.putExtra("facing", Camera.CameraInfo.CAMERA_FACING_FRONT)
                activity.putExtra("frameWidth", 400)
                activity.putExtra("frameHeight", 350)
                photoResult.launch(activity)
            } else {
                // Sending requires the agreement to be accepted, but capturing does not.
                if(!viewBinding.agreementCheckBox.isChecked) {
                    KtxUtils.showAlert(this@UploadSelfieActivity, message = (getString(R.string.alert_moped_rental_agreement_required_text)))
                    return@setOnClickListener
                }

                logEvent(EventTypes.LICENSE_VERIFIY_SEND)
                KtxUtils.insiderLog(EventTypes.LICENSE_VERIFIY_SEND)
                uploadDriverLicence(imageString!!)
            }
        }


        viewBinding.appTitle.setOnTouchListener(object : CompoundDrawableClickListener() {
            override fun onDrawableClick(v: View?, drawableIndex: Int) {
                finish()
            }
        })
    }

    private fun initObservers() {
        viewModel.uploadLicenceResponse.observe(this,uploadLicenceObserver)
        viewModel.addLicencePhotoResponse.observe(this,addLicencePhotoObserver)
    }

    // Sends the photo as a JPEG data URI
    private fun uploadDriverLicence(imageString: String) {
        // A camera string "abc" becomes "data:image/jpeg;base64,abc".
        val imageBase64 = "data:image/jpeg;base64,$imageString"
        viewModel.uploadDriverLicence(UploadPhotoRequest(imageBase64))
    }

    /**
     * Result data that is null or lacks the flag unchecks the box, so leaving the agreement screen
     * without confirming clears an earlier check.
     */
    val mopedRentalAgreementLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result: ActivityResult ->
            viewBinding.agreementCheckBox.isChecked = result.data?.getBooleanExtra("isRentalAgreementConfirmed", false) ?: false
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the listeners exist, so addDriverLicence always sees the caller's value.
        licencePhoto = intent.getStringExtra("file")
        initListeners()
        initObservers()
    }

}
