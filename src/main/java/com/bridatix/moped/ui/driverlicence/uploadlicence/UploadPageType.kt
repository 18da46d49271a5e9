/*
 * Each constant fixes the three string resources shown by UploadLicenceActivity. It also sets
 * whether the captured image goes straight back to the caller instead of being uploaded, and
 * whether the selfie camera settings and placeholder apply.
 */
package com.bridatix.moped.ui.driverlicence.uploadlicence

import androidx.annotation.StringRes
import com.bridatix.moped.R

enum class UploadPageType(@StringRes val title:Int,
                          @StringRes val upText: Int,
                          @StringRes val downText: Int,
                          val returnImmediately: Boolean = false,
                          val isSelfie:Boolean = false) {
    DRIVER_LICENCE_PHOTO(R.string.licence_verification,R.string.scan_driver_licence, R.string.upload_license_desc,false,false),
    SELFIE_PHOTO(R.string.identity_verification,R.string.take_picture_seen_face, R.string.take_picture_for_face_verify,true,true),
    PASSPORT_PHOTO(R.string.document_verification,R.string.take_picture_seen_identity, R.string.take_picture_for_identity,true,false)
}
