/*
 * Runs one capture-and-upload step. The page type read from the launching intent sets the texts
 * and which placeholder shows. The takePhoto button first opens CameraActivity, and once a base64
 * image is held, the same button uploads it through the view model. The upload response arrives
 * through uploadLicenceObserver and moves on to UploadSelfieActivity with the returned key. Pages
 * whose type returns immediately skip the upload and hand the captured image back to the caller
 * instead.
 */
package com.bridatix.moped.ui.driverlicence.uploadlicence

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.Observer
import com.bridatix.base.BaseActivity
import com.bridatix.common.customviews.componddrawableclicklistener.CompoundDrawableClickListener
import com.bridatix.common.customviews.cropablecamera.CameraActivity
import com.bridatix.common.customviews.cropablecamera.decodeBitmap
import com.bridatix.common.helpers.KtxUtils
import com.bridatix.common.helpers.KtxUtils.visibleIf
import com.bridatix.common.utils.EventTypes
import com.bridatix.commonui.utils.logEvent
import com.bridatix.model.mopedmodels.UploadLicenceModel
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.moped.R
import com.bridatix.moped.databinding.ActivityUploadLicenceBinding
import com.bridatix.moped.ui.driverlicence.uploadselfie.UploadSelfieActivity

class UploadLicenceActivity : BaseActivity<ActivityUploadLicenceBinding, UploadLicenceViewModel>(ActivityUploadLicenceBinding::class,UploadLicenceViewModel::class) {

    /**
     * Runs only for non-null responses; a blank key leaves the user on this page with no
     * navigation.
     */
    private val uploadLicenceObserver = KtxUtils.observerNotNull { uploadLicenceResponse: UploadLicenceModel ->
        uploadLicenceResponse.apply {
            if (!key.isBlank()) {
                addDriverLicence(key)
            }
        }
    }

    /**
     * Passes the server key on as the "file" extra and finishes, so going back from the selfie
     * step does not return here.
     */
    private fun addDriverLicence(file: String) {
        val intent = Intent(this, UploadSelfieActivity::class.java)
        intent.putExtra("file",file)
        startActivity(intent)
        finish()
    }

    /**
     * Holds the last captured base64 image; while it is non-blank, the takePhoto button uploads
     * instead of opening the camera.
     */
    private var imageString:String? = null
    private lateinit var uploadPageType: UploadPageType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        logEvent(EventTypes.LICENSE_VERIFIY_OPEN)

        // A missing extra or one of another type makes the cast throw, which falls back to the
        // driver licence page.
        uploadPageType = try {
            intent.getSerializableExtra("driverLicenceDashboardFromPage") as UploadPageType
        }catch (e:Exception){
            UploadPageType.DRIVER_LICENCE_PHOTO
        }
        // initView and the click handler read uploadPageType, so they depend on the assignment
        // above.
        initView()
        initListeners()
        initObservers()
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initListeners() {
        viewBinding.apply {
            takePhoto.setOnClickListener {
                onTakePhotoClick(it)

            }

            // Only a tap on the title's compound drawable closes the page; this touch listener is
            // what the accessibility lint suppression covers.
            appTitle.setOnTouchListener(object :
                CompoundDrawableClickListener() {
                override fun onDrawableClick(view: View?, drawableGravity: Int) {
                    finish()
                }
            })
        }
    }

    private fun onTakePhotoClick(view: View?) {
        if (!imageString.isNullOrBlank()) {
            uploadDriverLicence(imageString!!)
        } else {
            logEvent(EventTypes.LICENSE_VERIFIY_LICENSEPHOTO)

            val takePictureIntent = Intent(this, CameraActivity::class.java)
            // Selfie pages pass extra camera settings for facing and frame size; other pages pass
            // none.
            if (uploadPageType.isSelfie){
                takePictureIntent.putExtra("facing",1)
                takePictureIntent.putExtra("frameWidth",240)
                takePictureIntent.putExtra("frameHeight",280)
            }
            photoResult.launch(takePictureIntent)
        }
    }



    private fun initObservers() {
        viewModel.uploadLicenceResponse.observe(this,uploadLicenceObserver)
    }

    private fun initView() {
        viewBinding.apply {
            appTitle.setText(uploadPageType.title)
            txtUploadLicenceUpText.setText(uploadPageType.upText)
            txtUploadLicenceDownText.setText(uploadPageType.downText)

            cvTakePhotoPicture.visibleIf(!uploadPageType.isSelfie)
            ivSelfiePlaceHolder.visibleIf(uploadPageType.isSelfie)
        }

    }

    private fun uploadDriverLicence(file:String) {
        // Wraps the raw base64 as a data URI, e.g. "abc" becomes "data:image/jpeg;base64,abc".
        val uploadRequest = "data:image/jpeg;base64,$file"
        viewModel.uploadDriverLicence(
            UploadPhotoRequest(uploadRequest))
    }

    /**
     * Registered as a field initializer so it exists before the activity starts, as the result API
     * requires.
     */
    private val photoResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){
        // A camera result with no data intent leaves imageString unchanged; a returned extra
        // replaces it even when decoding then yields null, and a later tap would upload that
        // string.
        it.data?.let {itIntent->
            imageString = itIntent.getStringExtra("imageString")
            imageString?.takeIf { rawImage-> rawImage.isNotEmpty() }?.let {_ ->

                imageString
                    ?.decodeBitmap()
                    .also {
                        if (it!=null) {
                            // Pages that return immediately hand the captured image back to the caller
                            if (uploadPageType.returnImmediately) {
                                // Returns the image plus a boolean under the same key the page
                                // type was read from, here carrying isSelfie.
                                setResult(Activity.RESULT_OK, Intent().putExtra("imageString", imageString).putExtra("driverLicenceDashboardFromPage", uploadPageType.isSelfie))
                                finish()
                            } else {
                                viewBinding.previewImage.setImageBitmap(it)
                                // Relabels the button because the next tap now uploads the held
                                // image.
                                viewBinding.takePhoto.text = getString(R.string.upload_photo)
                            }
                        }
                    }

            }
        }

    }
}
