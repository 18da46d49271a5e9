/*
 * Declares the Retrofit endpoints for personal-info settings: phone validation, profile update,
 * SMS-code resend, and reading and writing the profile photo. Each one is a suspend POST, so it
 * must be called from a coroutine. Retrofit throws on a non-success HTTP status instead of
 * returning a value. The leading slash in each path makes it resolve from the host root, dropping
 * any path in the base URL.
 */
package com.bridatix.menu.profile.personalinfo.data.source.remote.api

import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.data.source.remote.api.CommonData
import com.bridatix.base.basepackage.domain.entitiy.request.SetProfilePhotoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneOtpResponse
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetProfilePhotoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetProfilePhotoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse

import retrofit2.http.Body
import retrofit2.http.POST

interface PersonalInfoApiService {

    @POST("/settings/validateMyPhone")
    suspend fun validateMyPhone(@Body request: ValidatePhoneRequest) : ValidatePhoneOtpResponse

    @POST("/settings/updateMyProfile")
    suspend fun updateMyProfile(@Body request: UpdateProfileInfoRequest) : UpdateProfileInfoResponse

    /**
     * This sends no body, and the result is CommonData wrapping a BaseResponse that may be null.
     */
    @POST("/settings/resendSmsCode")
    suspend fun resendSmsCode() : CommonData<BaseResponse?>

    /**
     * The photo is fetched with a bodiless POST, not a GET, so the request and response types
     * fully define the exchange.
     */
    @POST("/settings/getProfilePhoto")
    suspend fun getProfilePhoto() : GetProfilePhotoResponse

    @POST("/settings/setProfilePhoto")
    suspend fun setProfilePhoto(@Body request: SetProfilePhotoRequest) : SetProfilePhotoResponse

}
