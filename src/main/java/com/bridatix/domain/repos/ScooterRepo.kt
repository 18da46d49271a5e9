/*
 * Gives callers one object through which to reach the remote calls for rides, reservations,
 * vehicles, zones, wallet, payment cards, profile, consent texts, invoices and subscriptions. Each
 * method passes its argument, if it has one, unchanged to a single call on the injected
 * ScooterApiService and returns that call's result without checking, caching or changing it. The
 * class keeps no state besides that service reference, so its methods can be called in any order.
 * Any sequence a flow needs, such as a check before a reservation or a ride, is decided by the
 * callers. Exceptions thrown by the service are not caught here and reach the coroutine that made
 * the call.
 */
package com.bridatix.domain.repos

import com.bridatix.base.BaseRepo
import com.bridatix.domain.api.ScooterApiService
import com.bridatix.model.request.martipass.MartiPassSubscribeRequest
import com.bridatix.model.request.mopedrequest.AvailableVehiclesRequest
import com.bridatix.model.request.mopedrequest.CheckBeforeReservationRequest
import com.bridatix.model.request.mopedrequest.CheckBeforeRideRequest
import com.bridatix.model.request.mopedrequest.GeoFenceBordersRequest
import com.bridatix.model.request.mopedrequest.IncentivizedZoneRequest
import com.bridatix.model.request.mopedrequest.LatLonVehicleTypeRequest
import com.bridatix.model.request.mopedrequest.RequestVehicleRequest
import com.bridatix.model.request.mopedrequest.RideStatusRequest
import com.bridatix.model.request.mopedrequest.RingBellRequest
import com.bridatix.model.request.mopedrequest.StartReservationRequest
import com.bridatix.model.request.mopedrequest.StartRideRequest
import com.bridatix.model.request.mopedrequest.TopCaseUnlockRequest
import com.bridatix.model.request.mopedrequest.VehicleDetailRequest
import com.bridatix.model.request.scooterrequest.EnabledVehiclesRequest
import com.bridatix.model.request.scooterrequest.FirebasePushTokenUpdateRequest
import com.bridatix.model.request.scooterrequest.IotUnlockRequest
import com.bridatix.model.request.scooterrequest.MasterPassCardRequest
import com.bridatix.model.request.scooterrequest.ReportIssueRequest
import com.bridatix.model.request.scooterrequest.SendMoneyRequest
import com.bridatix.model.request.scooterrequest.request.AddCardRequest
import com.bridatix.model.request.scooterrequest.request.AddCouponRequest
import com.bridatix.model.request.scooterrequest.request.AddIgAccountRequest
import com.bridatix.model.request.scooterrequest.request.AddUserInfoRequest
import com.bridatix.model.request.scooterrequest.request.AuthP1Request
import com.bridatix.model.request.scooterrequest.request.AuthP2Request
import com.bridatix.model.request.scooterrequest.request.AutoTopUpRequest
import com.bridatix.model.request.scooterrequest.request.CancelReservationRequest
import com.bridatix.model.request.scooterrequest.request.CheckBinNumberRequest
import com.bridatix.model.request.scooterrequest.request.CommercialAgreementRequest
import com.bridatix.model.request.scooterrequest.request.DeleteCardRequest
import com.bridatix.model.request.scooterrequest.request.DownloadInvoiceRequest
import com.bridatix.model.request.scooterrequest.request.EndRideRequest
import com.bridatix.model.request.scooterrequest.request.EndTxnRequest
import com.bridatix.model.request.scooterrequest.request.ExplicitConsentTextConfirmRequest
import com.bridatix.model.request.scooterrequest.request.InsertInvoiceAddressRequest
import com.bridatix.model.request.scooterrequest.request.IssueContactRequest
import com.bridatix.model.request.scooterrequest.request.LoginRequest
import com.bridatix.model.request.scooterrequest.request.PayDebtRequest
import com.bridatix.model.request.scooterrequest.request.PayFineRequest
import com.bridatix.model.request.scooterrequest.request.ReadCardResultRequest
import com.bridatix.model.request.scooterrequest.request.RideDetailRequest
import com.bridatix.model.request.scooterrequest.request.RideHistoryListRequest
import com.bridatix.model.request.scooterrequest.request.SearchCardWithAuthP1Request
import com.bridatix.model.request.scooterrequest.request.SetDefaultCardRequest
import com.bridatix.model.request.scooterrequest.request.SetLanguageRequest
import com.bridatix.model.request.scooterrequest.request.TopUpRequest
import com.bridatix.model.request.scooterrequest.request.TransactionsRequest
import com.bridatix.model.request.scooterrequest.request.UpdateCardInstructionRequest
import com.bridatix.model.request.scooterrequest.request.UpdateProfileInfoRequest
import com.bridatix.model.request.scooterrequest.request.UploadPhotoRequest
import com.bridatix.model.request.scooterrequest.request.ValidatePhoneOtpResponse
import com.bridatix.model.request.scooterrequest.request.ValidatePhoneRequest
import com.bridatix.model.request.scooterrequest.request.VerificationRequest
import com.bridatix.model.request.scooterrequest.request.Verify3dRequest
import com.bridatix.model.request.scooterrequest.request.VerifyUserRequest
import com.bridatix.model.request.scooterrequest.request.WriteCardRequest
import com.bridatix.model.request.scooterrequest.request.WriteCardResultRequest
import com.bridatix.model.response.martipass.GetSubscriptionHistoryResponse
import com.bridatix.model.response.martipass.GiftPackageSubscribeResponseData
import com.bridatix.model.response.martipass.MartiPassSubsListResponse
import com.bridatix.model.response.martipass.MartiPassSubsResponse
import com.bridatix.model.response.mopedresponse.CheckBeforeReservationResponse
import com.bridatix.model.response.mopedresponse.CheckBeforeRideResponse
import com.bridatix.model.response.mopedresponse.GeoFenceBordersResponse
import com.bridatix.model.response.mopedresponse.IncentivizedZoneResponse
import com.bridatix.model.response.mopedresponse.ListAvailableResponse
import com.bridatix.model.response.mopedresponse.NotificationCountResponse
import com.bridatix.model.response.mopedresponse.RequestMopedResponse
import com.bridatix.model.response.mopedresponse.RestrictedRideZoneResponse
import com.bridatix.model.response.mopedresponse.RideStatusResponse
import com.bridatix.model.response.mopedresponse.RingBellResponse
import com.bridatix.model.response.mopedresponse.StartReservationResponse
import com.bridatix.model.response.mopedresponse.StartRideResponse
import com.bridatix.model.response.mopedresponse.TopCaseUnlockResponse
import com.bridatix.model.response.mopedresponse.UnavailableParkPointsResponse
import com.bridatix.model.response.mopedresponse.UpdateCardInstructionResponse
import com.bridatix.model.response.mopedresponse.VehicleDetailResponse
import com.bridatix.model.response.mopedresponse.VehicleStatusResponse
import com.bridatix.model.response.mopedresponse.ZeroSpeedZonesResponse
import com.bridatix.model.response.passengerresponse.PayFineResponse
import com.bridatix.model.response.scooterresponse.DisplayMessageResponse
import com.bridatix.model.response.scooterresponse.IotUnlockResponse
import com.bridatix.model.response.scooterresponse.MartiPassHistoryResponse
import com.bridatix.model.response.scooterresponse.MasterpassCardListResponse
import com.bridatix.model.response.scooterresponse.MoneyTransferAmountsResponse
import com.bridatix.model.response.scooterresponse.SendBalanceResponse
import com.bridatix.model.response.scooterresponse.SetLanguageResponse
import com.bridatix.model.response.scooterresponse.TokenResponse
import com.bridatix.model.response.scooterresponse.UnlinkResponse
import com.bridatix.model.response.scooterresponse.response.AddCardResponse
import com.bridatix.model.response.scooterresponse.response.AddCouponResponse
import com.bridatix.model.response.scooterresponse.response.AddIgAccountResponse
import com.bridatix.model.response.scooterresponse.response.AddUserInfoResponse
import com.bridatix.model.response.scooterresponse.response.BaseResponse
import com.bridatix.model.response.scooterresponse.response.CancelReservationResponse
import com.bridatix.model.response.scooterresponse.response.CheckBinNumberResponse
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementConfirmResponse
import com.bridatix.model.response.scooterresponse.response.CommercialAgreementResponse
import com.bridatix.model.response.scooterresponse.response.CommonData
import com.bridatix.model.response.scooterresponse.response.ConfigResponse
import com.bridatix.model.response.scooterresponse.response.CustomerHasPopupResponse
import com.bridatix.model.response.scooterresponse.response.CustomerHasRideResponse
import com.bridatix.model.response.scooterresponse.response.DebtInfoResponse
import com.bridatix.model.response.scooterresponse.response.DefaultCardResponse
import com.bridatix.model.response.scooterresponse.response.DeleteCardResponse
import com.bridatix.model.response.scooterresponse.response.EnabledVehiclesResponse
import com.bridatix.model.response.scooterresponse.response.EndRideResponse
import com.bridatix.model.response.scooterresponse.response.ExplicitConsentTextConfirmResponse
import com.bridatix.model.response.scooterresponse.response.ExplicitConsentTextResponse
import com.bridatix.model.response.scooterresponse.response.IBBCardCommonResponse
import com.bridatix.model.response.scooterresponse.response.InsertInvoiceAddressResponse
import com.bridatix.model.response.scooterresponse.response.InviteFriendResponse
import com.bridatix.model.response.scooterresponse.response.InvoiceAddressResponse
import com.bridatix.model.response.scooterresponse.response.IssueContactResponse
import com.bridatix.model.response.scooterresponse.response.KvkkReadResponse
import com.bridatix.model.response.scooterresponse.response.LoginResponse
import com.bridatix.model.response.scooterresponse.response.MartiCouponListResponse
import com.bridatix.model.response.scooterresponse.response.MasterpassOptInDurationResponse
import com.bridatix.model.response.scooterresponse.response.NeedHelpIssueTypesResponse
import com.bridatix.model.response.scooterresponse.response.PayDebtResponse
import com.bridatix.model.response.scooterresponse.response.PaymentMethodResponse
import com.bridatix.model.response.scooterresponse.response.PaymentPreviewResponse
import com.bridatix.model.response.scooterresponse.response.ProfileResponse
import com.bridatix.model.response.scooterresponse.response.ReservationEndPreviewResponse
import com.bridatix.model.response.scooterresponse.response.RideDetailResponse
import com.bridatix.model.response.scooterresponse.response.RideHistoryResponse
import com.bridatix.model.response.scooterresponse.response.SetDefaultCardResponse
import com.bridatix.model.response.scooterresponse.response.SignInUploadPhotoResponse
import com.bridatix.model.response.scooterresponse.response.TopupVerificationResponse
import com.bridatix.model.response.scooterresponse.response.TransactionsResponse
import com.bridatix.model.response.scooterresponse.response.UpdateProfileInfoResponse
import com.bridatix.model.response.scooterresponse.response.UpdateWalletAgreementResponse
import com.bridatix.model.response.scooterresponse.response.UploadPhotoResponse
import com.bridatix.model.response.scooterresponse.response.Verify3dResponse
import com.bridatix.model.response.scooterresponse.response.VerifyUserResponse
import com.bridatix.model.response.scooterresponse.response.WalletAmountsResponse
import com.bridatix.model.response.scooterresponse.response.WalletAutoTopUpResponse
import com.bridatix.model.response.scooterresponse.response.WalletBalanceResponse
import com.bridatix.model.response.scooterresponse.response.WalletTopUpResponse
import com.bridatix.model.scootermodels.ktxmodel.CountryCodeResponse
import com.bridatix.model.scootermodels.model.fence.CampaignListResponse

/**
 * The service reference is the only field and is fixed at construction. Every member is a suspend
 * function, so it must be called from a coroutine or another suspend function. None of them
 * switches dispatcher, retries or handles errors itself.
 */
class ScooterRepo(private val scooterApiClient: ScooterApiService) : BaseRepo() {
    /**
     * Takes no arguments, so the recipient of the code is settled by the service call alone. The
     * result comes wrapped as CommonData around a BaseResponse rather than as a dedicated response
     * type.
     */
    suspend fun resendSmsCode(): CommonData<BaseResponse> {
        return  scooterApiClient.resendSmsCode()
    }

    /**
     * This history is separate from getSubscriptionHistory further down, which returns
     * GetSubscriptionHistoryResponse. Both take no arguments and go to different service calls.
     */
    suspend fun getMartiPassHistory(): MartiPassHistoryResponse {
        return scooterApiClient.getMartiPassHistory()
    }

    suspend fun getIssueTypes(): NeedHelpIssueTypesResponse {
        return scooterApiClient.getIssueTypes()
    }

    /**
     * The repository method is spelled unLinkMasterpass with a capital L, while the service method
     * it calls is unlinkMasterpass. Callers must use the repository spelling.
     */
    suspend fun unLinkMasterpass(): UnlinkResponse {
        return scooterApiClient.unlinkMasterpass()
    }

    /**
     * The result is the generic BaseResponse, so any invoice content has to come from the fields
     * that type carries. Nothing is written to storage here.
     */
    suspend fun downloadInvoice(requestBody: DownloadInvoiceRequest): BaseResponse {
        return scooterApiClient.downloadInvoice(requestBody)
    }

    suspend fun getWalletAmounts(): WalletAmountsResponse {
        return scooterApiClient.getWalletAmounts()
    }


    /**
     * Sends the user's answer on the commercial agreement. getCommercialAgreement below reads the
     * agreement itself, and this class does not require one call to come before the other.
     */
    suspend fun setCommercialAgreementConfirm(commercialAgreementRequest: CommercialAgreementRequest): CommercialAgreementConfirmResponse {
        return scooterApiClient.setCommercialAgreementConfirm(commercialAgreementRequest)
    }


    /**
     * Returns the same type as getExplicitConsentTextStatus, so code that handles a confirmation
     * result can also handle a status read.
     */
    suspend fun setExplicitConsentTextConfirm(explicitConsentTextConfirmRequest: ExplicitConsentTextConfirmRequest): ExplicitConsentTextConfirmResponse {
        return scooterApiClient.setExplicitConsentTextConfirm(explicitConsentTextConfirmRequest)
    }

    /**
     * Although the repository method reads as a read, it forwards to the service's setKvkkRead.
     * Anyone tracing this call must search for both names.
     */
    suspend fun readKvkkRead(): KvkkReadResponse {
        return scooterApiClient.setKvkkRead()
    }

    /**
     * The chosen language travels in the SetLanguageRequest body as built by the caller. No local
     * setting is changed here.
     */
    suspend fun setLanguage(request: SetLanguageRequest): SetLanguageResponse {
        return scooterApiClient.setLanguage(request)
    }

    /**
     * No credentials are passed from this class, so whatever the token call needs must come from
     * the service's own setup.
     */
    suspend fun getToken(): TokenResponse {
        return scooterApiClient.getToken()
    }

    suspend fun getCommercialAgreement(): CommercialAgreementResponse {
        return scooterApiClient.getCommercialAgreement()
    }

    /**
     * Reports the confirmation state using the same type that setExplicitConsentTextConfirm
     * returns. getExplicitConsentTextLink, just below, fetches the text instead.
     */
    suspend fun getExplicitConsentTextStatus(): ExplicitConsentTextConfirmResponse {
        return scooterApiClient.getExplicitConsentTextStatus()
    }

    suspend fun getExplicitConsentTextLink(): ExplicitConsentTextResponse {
        return scooterApiClient.getExplicitConsentTextLink()
    }

    /**
     * Forwards to the service's postIssueType, not a method with a need-help name. It shares
     * IssueContactResponse with postReportIssue, which takes a ReportIssueRequest instead.
     */
    suspend fun postNeedHelpIssue(type: IssueContactRequest): IssueContactResponse {
        return scooterApiClient.postIssueType(type)
    }

    suspend fun postReportIssue(type: ReportIssueRequest): IssueContactResponse {
        return scooterApiClient.postReportIssue(type)
    }

    /**
     * Goes to the service's uploadPhoto. uploadIssuePhoto and signInUploadPhoto take the same
     * UploadPhotoRequest but reach different service calls, so the method chosen, not the body,
     * decides where a photo goes.
     */
    suspend fun uploadRideEndPhoto(requestBody: UploadPhotoRequest): UploadPhotoResponse {
        return scooterApiClient.uploadPhoto(requestBody)
    }

    suspend fun uploadIssuePhoto(requestBody: UploadPhotoRequest): UploadPhotoResponse {
        return scooterApiClient.uploadIssuePhoto(requestBody)
    }

    suspend fun getConfig(): ConfigResponse {
        return scooterApiClient.getConfig()
    }

    /**
     * Gives the same EndRideResponse as endTxn below, which sends an EndTxnRequest to postEndTxn.
     * Callers can process the result of either path with one handler.
     */
    suspend fun postEndRide(requestBody: EndRideRequest): EndRideResponse {
        return scooterApiClient.postEndRide(requestBody)
    }

    suspend fun endTxn(request: EndTxnRequest): EndRideResponse {
        return scooterApiClient.postEndTxn(request)
    }

    suspend fun postDeleteCard(request: DeleteCardRequest): DeleteCardResponse {
        return scooterApiClient.postDeleteCard(request)
    }

    /**
     * Despite the post prefix, this calls getTopupVerification and sends no body.
     * postCheckTopUpVerification then submits a VerificationRequest and returns the same
     * TopupVerificationResponse type.
     */
    suspend fun postGetTopUpVerification(): TopupVerificationResponse {
        return scooterApiClient.getTopupVerification()
    }

    suspend fun postCheckTopUpVerification(request: VerificationRequest): TopupVerificationResponse {
        return scooterApiClient.checkTopupVerification(request)
    }

    /**
     * The auto top-up settings are carried entirely in AutoTopUpRequest. postWalletTopUp, below,
     * makes a one-off top-up with its own request and response types.
     */
    suspend fun postWalletAutoTopUp(request: AutoTopUpRequest): WalletAutoTopUpResponse {
        return scooterApiClient.postWalletAutoTopUp(request)
    }

    suspend fun postWalletTopUp(request: TopUpRequest): WalletTopUpResponse {
        return scooterApiClient.postWalletTopUp(request)
    }

    /**
     * Reads the current default card. setDefaultCard near the end changes it through
     * postSetDefaultCard with a SetDefaultCardRequest.
     */
    suspend fun getDefaultCard(): DefaultCardResponse {
        return scooterApiClient.getDefaultCard()
    }

    suspend fun getPaymentMethods(): PaymentMethodResponse {
        return scooterApiClient.getPaymentMethods()
    }

    /**
     * Both preview reads here take no arguments and return different types. The service therefore
     * decides which ride or reservation the preview refers to.
     */
    suspend fun getPaymentPreviewData(): PaymentPreviewResponse {
        return scooterApiClient.getPaymentPreviewData()
    }

    suspend fun getReservationEndPreviewData(): ReservationEndPreviewResponse {
        return scooterApiClient.getReservationEndPreviewData()
    }

    suspend fun getWalletBalance(): WalletBalanceResponse {
        return scooterApiClient.getWalletBalance()
    }

    /**
     * Takes no arguments. The agreement update is triggered by the call itself with no body from
     * this class.
     */
    suspend fun updateWalletAgreement(): UpdateWalletAgreementResponse {
        return scooterApiClient.updateWalletAgreement()
    }
    /**
     * Forwards to the service's verifyCard under the repository name verify3d. The request and
     * response types keep the Verify3d name.
     */
    suspend fun verify3d(request: Verify3dRequest): Verify3dResponse {
        return scooterApiClient.verifyCard(request)
    }

    suspend fun addCoupon(request: AddCouponRequest): AddCouponResponse {
        return scooterApiClient.addCoupon(request)
    }

    suspend fun addCard(request: AddCardRequest): AddCardResponse {
        return scooterApiClient.addCard(request)
    }

    /**
     * The repository names this an update, but it forwards to the service's addUserInfo with
     * AddUserInfoRequest and returns AddUserInfoResponse.
     */
    suspend fun updateUserInfo(userInfoRequest: AddUserInfoRequest): AddUserInfoResponse {
        return scooterApiClient.addUserInfo(userInfoRequest)
    }

    /**
     * The response type ValidatePhoneOtpResponse is imported from the request package, not the
     * response package, so look for it there when changing its fields.
     */
    suspend fun validateMyPhone(verifyUserRequest: ValidatePhoneRequest): ValidatePhoneOtpResponse {
        return scooterApiClient.validateMyPhone(verifyUserRequest)
    }

    /**
     * Forwards to getMyProfile. updateProfileInfo, a few methods below, writes the profile back
     * through updateMyProfile.
     */
    suspend fun getUserInfo(): ProfileResponse {
        return scooterApiClient.getMyProfile()
    }

    /**
     * Uses the same UploadPhotoRequest as the ride-end and issue photo uploads, but returns its
     * own SignInUploadPhotoResponse.
     */
    suspend fun signInUploadPhoto(body: UploadPhotoRequest): SignInUploadPhotoResponse {
       return scooterApiClient.signInUploadPhoto(body)
    }

    suspend fun updateProfileInfo(body: UpdateProfileInfoRequest): UpdateProfileInfoResponse {
        return scooterApiClient.updateMyProfile(body)
    }

    suspend fun postLogin(body: LoginRequest): LoginResponse {
        return scooterApiClient.postLogin(body)
    }

    suspend fun getVoucherCode(): InviteFriendResponse {
        return scooterApiClient.getVoucherCode()
    }

    /**
     * scanCardWithAuthP1, authP1, authP2, writeCard, readCardResult and writeCardResult all return
     * IBBCardCommonResponse, so a caller that chains them handles a single result type. This class
     * enforces no order among them.
     */
    suspend fun scanCardWithAuthP1(searchCardWithAuthP1Request: SearchCardWithAuthP1Request): IBBCardCommonResponse {
        return scooterApiClient.postScanCardWithAuthP1(searchCardWithAuthP1Request)
    }

    /**
     * Returns MasterpassCardListResponse, the same type as postMasterpassCardsToServer, even
     * though it takes no request. The instruction status and the card list are read through one
     * result shape.
     */
    suspend fun getInstructionCardStatus(): MasterpassCardListResponse {
        return scooterApiClient.getInstructionCardStatus()
    }

    /**
     * Returns UpdateCardInstructionResponse, which is imported from the moped response package
     * rather than alongside the other card types.
     */
    suspend fun updateCardInstruction(updateCardInstructionRequest: UpdateCardInstructionRequest): UpdateCardInstructionResponse {
        return scooterApiClient.updateCardInstruction(updateCardInstructionRequest)
    }

    suspend fun authP1(searchCardWithAuthP1Request: AuthP1Request): IBBCardCommonResponse {
        return scooterApiClient.postAuthP1(searchCardWithAuthP1Request)
    }

    suspend fun authP2(searchCardWithAuthP1Request: AuthP2Request): IBBCardCommonResponse {
        return scooterApiClient.postAuthP2(searchCardWithAuthP1Request)
    }

    suspend fun writeCard(writeCardRequest: WriteCardRequest): IBBCardCommonResponse {
        return scooterApiClient.postWriteCard(writeCardRequest)
    }

    suspend fun readCardResult(readCardResultRequest: ReadCardResultRequest): IBBCardCommonResponse {
        return scooterApiClient.postReadCardResult(readCardResultRequest)
    }

    suspend fun writeCardResult(writeCardResultRequest: WriteCardResultRequest): IBBCardCommonResponse {
        return scooterApiClient.postWriteCardResult(writeCardResultRequest)
    }

    suspend fun verifyUser(verifyUserRequest: VerifyUserRequest): VerifyUserResponse {
        return scooterApiClient.verifyUser(verifyUserRequest)
    }

    suspend fun addIgAccount(addIgAccountRequest: AddIgAccountRequest): AddIgAccountResponse {
        return scooterApiClient.addIgAccount(addIgAccountRequest)
    }

    /**
     * Starts a reservation from the caller's StartReservationRequest. checkBeforeReservation
     * further down is a separate call, and nothing here makes it run first.
     */
    suspend fun postStartReservationRequest(startReservationRequest: StartReservationRequest): StartReservationResponse {
        return scooterApiClient.postStartReservationRequest(startReservationRequest)
    }

    /**
     * Forwards to the service's postCancelReservation, whose name has no Request suffix, unlike
     * the repository method.
     */
    suspend fun postCancelReservationRequest(cancelReservationRequest: CancelReservationRequest): CancelReservationResponse {
        return scooterApiClient.postCancelReservation(cancelReservationRequest)
    }

    /**
     * The expression-bodied methods that begin here behave exactly like the block-bodied ones.
     * Only the syntax differs.
     */
    suspend fun unlockScooter(iotUnlockRequest: IotUnlockRequest): IotUnlockResponse =
        scooterApiClient.iotUnlock(iotUnlockRequest)

    /**
     * Takes no arguments and returns CustomerHasRideResponse. The service call alone decides which
     * customer is checked.
     */
    suspend fun checkCustomerHasRide(): CustomerHasRideResponse =
        scooterApiClient.checkCustomerHasRide()

    suspend fun unlockTopCase(topCaseUnlockRequest: TopCaseUnlockRequest): TopCaseUnlockResponse =
        scooterApiClient.unlockTopCase(topCaseUnlockRequest)

    /**
     * The requested area is given by GeoFenceBordersRequest. The zone reads further down take
     * LatLonVehicleTypeRequest instead.
     */
    suspend fun getGeoFenceBorders(body: GeoFenceBordersRequest): GeoFenceBordersResponse =
        scooterApiClient.getGeoFenceBorders(body)

    suspend fun getMasterpassOptInDuration(): MasterpassOptInDurationResponse =
        scooterApiClient.getMasterpassOptInDuration()

    suspend fun postTransactions(body: TransactionsRequest): TransactionsResponse {
        return scooterApiClient.postTransactions(body)
    }

    suspend fun payFine(body: PayFineRequest): PayFineResponse {
        return scooterApiClient.payFine(body)
    }

    /**
     * The repository uses the send prefix here, while the service method is requestMoped. The same
     * pattern applies to sendRingBellRequest, which calls requestRingBell.
     */
    suspend fun sendRequestMoped(body: RequestVehicleRequest): RequestMopedResponse =
        scooterApiClient.requestMoped(body)

    suspend fun sendRingBellRequest(body: RingBellRequest): RingBellResponse =
        scooterApiClient.requestRingBell(body)

    /**
     * Starts the ride directly. checkBeforeRide, further down, is a separate call that this method
     * does not make.
     */
    suspend fun sendStartRideRequest(body: StartRideRequest): StartRideResponse =
        scooterApiClient.sendStartRideRequest(body)

    /**
     * The repository spells this getDetDebtInfo, but it forwards to the service's getDebtInfo.
     * payDebt, next, settles the debt with a PayDebtRequest.
     */
    suspend fun getDetDebtInfo(): DebtInfoResponse = scooterApiClient.getDebtInfo()

    suspend fun payDebt(body: PayDebtRequest): PayDebtResponse {
        return scooterApiClient.payDebt(body)
    }

    /**
     * getVehicleStatus takes the same VehicleDetailRequest, so one built request can drive both
     * calls and receive different response types.
     */
    suspend fun getVehicleDetails(body: VehicleDetailRequest): VehicleDetailResponse {
        return scooterApiClient.getVehicleDetails(body)
    }

    suspend fun getVehicleStatus(body: VehicleDetailRequest): VehicleStatusResponse {
        return scooterApiClient.getVehicleStatus(body)
    }

    /**
     * getAvailablesInRide takes the same AvailableVehiclesRequest and returns the same
     * ListAvailableResponse. Only the service endpoint differs, so the caller's choice of method
     * picks the endpoint.
     */
    suspend fun getAvailableVehicles(body: AvailableVehiclesRequest): ListAvailableResponse {
        return scooterApiClient.getAvailableVehicles(body)
    }

    suspend fun getAvailablesInRide(body: AvailableVehiclesRequest): ListAvailableResponse {
        return scooterApiClient.getAvailablesInRide(body)
    }

    /**
     * The only zone read that takes IncentivizedZoneRequest. getIncentivizedMainZones returns the
     * same IncentivizedZoneResponse from a LatLonVehicleTypeRequest.
     */
    suspend fun getIncentivizedZones(body: IncentivizedZoneRequest): IncentivizedZoneResponse {
        return scooterApiClient.getIncentivizedZones(body)
    }

    suspend fun getIncentivizedMainZones(body: LatLonVehicleTypeRequest): IncentivizedZoneResponse {
        return scooterApiClient.getIncentivizedMainZones(body)
    }

    /**
     * The unavailable park points, restricted ride zones and zero-speed zone methods all take
     * LatLonVehicleTypeRequest, so one request object can fetch every overlay for a position.
     */
    suspend fun getUnavailableParkPoints(body: LatLonVehicleTypeRequest): UnavailableParkPointsResponse =
        scooterApiClient.getUnavailableParkPoints(body)

    suspend fun getRestrictedRideZones(body: LatLonVehicleTypeRequest): RestrictedRideZoneResponse {
        return scooterApiClient.getRestrictedRideZones(body)
    }

    suspend fun getZeroSpeedZones(body: LatLonVehicleTypeRequest): ZeroSpeedZonesResponse {
        return scooterApiClient.getZeroSpeedZones(body)
    }

    /**
     * The transfer details travel in SendMoneyRequest. getTransferAmounts, below, reads amounts
     * with no arguments.
     */
    suspend fun sendBalance(body: SendMoneyRequest): SendBalanceResponse {
        return scooterApiClient.sendBalance(body)
    }

    suspend fun getCouponList(): MartiCouponListResponse {
        return scooterApiClient.getCouponList()
    }

    suspend fun getTransferAmounts(): MoneyTransferAmountsResponse {
        return scooterApiClient.getTransferAmounts()
    }

    /**
     * Forwards to the service's requestCheckBeforeRide with the caller's request and returns its
     * CheckBeforeRideResponse unchanged.
     */
    suspend fun checkBeforeRide(checkBeforeRideRequest: CheckBeforeRideRequest): CheckBeforeRideResponse {
        return scooterApiClient.requestCheckBeforeRide(checkBeforeRideRequest)
    }

    suspend fun checkBeforeReservation(checkBeforeRequest: CheckBeforeReservationRequest): CheckBeforeReservationResponse {
        return scooterApiClient.checkBeforeReservation(checkBeforeRequest)
    }

    /**
     * Paging or filter values, if any, travel inside RideHistoryListRequest. getRideDetail then
     * fetches a single ride from a RideDetailRequest.
     */
    suspend fun getHistoryList(rideHistoryListRequest: RideHistoryListRequest): RideHistoryResponse {
        return scooterApiClient.getHistoryList(rideHistoryListRequest)
    }

    suspend fun getRideDetail(rideDetailRequest: RideDetailRequest): RideDetailResponse {
        return scooterApiClient.getRideDetail(rideDetailRequest)
    }

    /**
     * The only method here that returns Unit. It awaits the service call and discards its result,
     * but an exception from that call still reaches the caller.
     */
    suspend fun updateFirebasePushToken(request: FirebasePushTokenUpdateRequest) {
        scooterApiClient.updateFirebaseToken(request)
    }

    suspend fun getCustomerDisplayMessage(): DisplayMessageResponse {
        return  scooterApiClient.getCustomerDisplayMessage()
    }

    suspend fun getCountryList(): CountryCodeResponse {
        return  scooterApiClient.getCountryList()
    }

    suspend fun checkBinNumber(request: CheckBinNumberRequest): CheckBinNumberResponse {
        return  scooterApiClient.checkBinNumber(request)
    }

    /**
     * Even this plain value is read through a suspend call on the service, so it must also be
     * fetched from a coroutine.
     */
    suspend fun getBaseUrl(): String {
        return  scooterApiClient.getBaseUrl()
    }

    suspend fun getInvoiceAddress(): InvoiceAddressResponse {
        return  scooterApiClient.getInvoiceAddress()
    }

    /**
     * Writes an address with InsertInvoiceAddressRequest. getInvoiceAddress, just above, reads it
     * back with no arguments.
     */
    suspend fun insertInvoiceAddress(request: InsertInvoiceAddressRequest): InsertInvoiceAddressResponse {
        return  scooterApiClient.insertInvoiceAddress(request)
    }

    /**
     * The parameter keeps the name searchCardWithAuthP1Request, but its type is
     * EnabledVehiclesRequest, and it is passed to getEnabledVehicles as is.
     */
    suspend fun getEnabledVehicles(searchCardWithAuthP1Request: EnabledVehiclesRequest): EnabledVehiclesResponse {
        return scooterApiClient.getEnabledVehicles(searchCardWithAuthP1Request)
    }

    suspend fun getRideStatus(rideStatusRequest: RideStatusRequest): RideStatusResponse {
        return scooterApiClient.getRideStatus(rideStatusRequest)
    }

    /**
     * Forwards to the service's postSetDefaultCard. The new default can be read back with
     * getDefaultCard.
     */
    suspend fun setDefaultCard(setDefaultCardRequest: SetDefaultCardRequest): SetDefaultCardResponse {
        return scooterApiClient.postSetDefaultCard(setDefaultCardRequest)
    }

    /**
     * The caller supplies the cards in MasterPassCardRequest and receives the list type that
     * getInstructionCardStatus also returns.
     */
    suspend fun postMasterpassCardsToServer(request: MasterPassCardRequest): MasterpassCardListResponse {
        return scooterApiClient.postMasterpassCardsToServer(request)
    }

    /**
     * getCustomerSubscription, getSubscriptionList and getSubscriptionHistory all take no
     * arguments. Their results differ only by response type and service endpoint.
     */
    suspend fun getCustomerSubscription(): MartiPassSubsResponse {
        return scooterApiClient.getCustomerSubscription()
    }

    suspend fun getSubscriptionList(): MartiPassSubsListResponse {
        return scooterApiClient.getSubscriptionList()
    }

    suspend fun getSubscriptionHistory(): GetSubscriptionHistoryResponse {
        return scooterApiClient.getSubscriptionHistory()
    }

    /**
     * Returns GiftPackageSubscribeResponseData instead of a response type from the subscription
     * family.
     */
    suspend fun martiPassSubscribe(subscribeRequest: MartiPassSubscribeRequest): GiftPackageSubscribeResponseData {
        // The request object is passed on as is, so every field the subscription needs must be
        // filled in by the caller beforehand.
        return scooterApiClient.martiPassSubscribe(subscribeRequest)
    }

    /**
     * Forwards to the service's getCampaignList.
     */
    suspend fun getCampaigns(): CampaignListResponse {
        // The repository name drops the List suffix used by the service, but the returned type is
        // still CampaignListResponse.
        return scooterApiClient.getCampaignList()
    }

    /**
     * Takes no arguments. Whether a popup is pending comes only from CustomerHasPopupResponse, and
     * nothing here records it.
     */
    suspend fun customerHasPopup(): CustomerHasPopupResponse {
        return scooterApiClient.customerHasPopup()
    }

    /**
     * The count is fetched on each call and not stored, so repeated calls each reach the service.
     */
    suspend fun getNotificationCount(): NotificationCountResponse {
        return scooterApiClient.getNotificationCount()
    }
}
