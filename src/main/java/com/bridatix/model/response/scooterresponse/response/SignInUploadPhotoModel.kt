package com.bridatix.model.response.scooterresponse.response

import com.bridatix.model.BaseModel
import com.bridatix.model.definitions.Defaults

/**
 * The answer to a sign-in photo upload: key names the stored photo, which the user info form
 * sends on with the selfie or passport page.
 */
data class SignInUploadPhotoModel(
    val key: String? = Defaults.emptyString(),
) : BaseModel()
