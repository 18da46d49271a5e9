/*
 * Request body with two required, non-null strings: licence photo and selfie photo.
 */
package com.bridatix.model.request.mopedrequest

data class AddDriverLicenceRequest(val licencePhoto: String, val selfiePhoto: String)
