/*
 * Binds a plain String as the CommonData payload instead of a model class.
 */
package com.bridatix.model.response.scooterresponse.response

import androidx.annotation.Keep

@Keep
class UploadPhotoResponse: CommonData<String>()
