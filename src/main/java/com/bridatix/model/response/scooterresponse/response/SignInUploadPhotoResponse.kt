/*
 * Binds SignInUploadPhotoModel as the payload type of the CommonData wrapper.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep

@Keep
class SignInUploadPhotoResponse: CommonData<SignInUploadPhotoModel>()
