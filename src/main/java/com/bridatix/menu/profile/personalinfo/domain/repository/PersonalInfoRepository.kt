/*
 * Wraps each PersonalInfoApiService call in a cold Flow that emits the single response. Nothing
 * runs until a collector starts, and each new collection repeats the network call. Any exception
 * from the service reaches the collector and is not caught here. Callers choose the dispatcher and
 * error handling through Flow operators.
 */
package com.bridatix.menu.profile.personalinfo.domain.repository

import com.bridatix.base.base.repo.BaseRepository
import com.bridatix.base.basepackage.data.source.remote.api.BaseResponse
import com.bridatix.base.basepackage.domain.entitiy.request.SetProfilePhotoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.UpdateProfileInfoRequest
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneOtpResponse
import com.bridatix.base.basepackage.domain.entitiy.request.ValidatePhoneRequest
import com.bridatix.base.basepackage.domain.entitiy.response.GetProfilePhotoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.SetProfilePhotoResponse
import com.bridatix.base.basepackage.domain.entitiy.response.UpdateProfileInfoResponse
import com.bridatix.menu.profile.personalinfo.data.source.remote.api.PersonalInfoApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PersonalInfoRepository @Inject constructor(
    private val personalInfoApiService: PersonalInfoApiService,
) :
    BaseRepository() {
    /**
     * Emits exactly one value and then completes, so collectors can use first() or single().
     */
    fun updatePersonalInfo(req: UpdateProfileInfoRequest): Flow<UpdateProfileInfoResponse> =
        flow { emit(personalInfoApiService.updateMyProfile(req)) }

    fun validateMyPhone(req: ValidatePhoneRequest): Flow<ValidatePhoneOtpResponse> =
        flow { emit(personalInfoApiService.validateMyPhone(req)) }

    /**
     * Takes no request because the service call has no parameters, and the result is the generic
     * BaseResponse.
     */
    fun resendSmsCode():Flow<BaseResponse> = flow { emit(personalInfoApiService.resendSmsCode()) }

    fun setProfilePhoto(
        req: SetProfilePhotoRequest
    ):Flow<SetProfilePhotoResponse> = flow { emit(personalInfoApiService.setProfilePhoto(req)) }

    fun getProfilePhoto():Flow<GetProfilePhotoResponse> = flow { emit(personalInfoApiService.getProfilePhoto()) }
}
