/*
 * Declares the app's HTTP endpoints as a Retrofit interface. Each suspend method maps to one
 * request: Retrofit serialises the @Body argument, if there is one, and deserialises the reply
 * into the declared return type. Only getBaseUrl uses GET, with an absolute URL. Every other
 * method is a POST to a path resolved against the Retrofit instance's base URL. The interface
 * keeps no state and enforces no order between calls, so sequences such as reserving before
 * starting a ride, or authorising a card before writing it, are left to the caller. Several
 * methods share one path or one request type and differ only in the typed result they hand back.
 */
package com.bridatix.domain.api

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

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Retrofit builds the implementation at runtime from these annotations. Every method is suspend,
 * so it must be called from a coroutine, and the call suspends rather than blocks. For methods
 * that return a body type, a non-2xx reply is thrown as an HttpException instead of being
 * returned, so callers need a try/catch or a wrapping result type.
 */
interface ScooterApiService {

    /**
     * Because the annotation holds a full URL, Retrofit sends this request to that address and
     * ignores the configured base URL. The String return type needs a converter on the Retrofit
     * instance that can turn the raw reply body into a String.
     */
    @GET("https://config.example/index.txt")
    suspend fun getBaseUrl(): String

    @POST("/app/getConfig")
    suspend fun getConfig(): ConfigResponse

    @POST("/ride/customerHasRide")
    suspend fun checkCustomerHasRide(): CustomerHasRideResponse

    /**
     * The LoginRequest is serialised as the JSON (or other converter) body, and the decoded
     * LoginResponse is returned only when the HTTP status is successful.
     */
    @POST("/customer/signin")
    suspend fun postLogin(@Body request: LoginRequest): LoginResponse

    /**
     * The path is /customer/validatePhone. This endpoint is separate from
     * /settings/validateMyPhone used by validateMyPhone below, although both take a
     * phone-validation style request.
     */
    @POST("/customer/validatePhone")
    suspend fun verifyUser(@Body request: VerifyUserRequest): VerifyUserResponse

    /**
     * The return type ValidatePhoneOtpResponse is imported from the request package. Retrofit only
     * needs the converter to be able to deserialise the reply into that class.
     */
    @POST("/settings/validateMyPhone")
    suspend fun validateMyPhone(@Body body: ValidatePhoneRequest): ValidatePhoneOtpResponse

    @POST("/settings/getMyProfile")
    suspend fun getMyProfile(): ProfileResponse

    @POST("/payment/getToken")
    suspend fun getToken(): TokenResponse

    @POST("/customer/generateInvitationCoupon")
    suspend fun getVoucherCode(): InviteFriendResponse

    /**
     * This call and checkTopupVerification decode into the same TopupVerificationResponse. This
     * one sends an empty body to the code-fetching path, while the check call posts a
     * VerificationRequest. Nothing here links the two, so the caller carries any value from the
     * first reply into the second request.
     */
    @POST("/wallet/getTopupVerificationCode")
    suspend fun getTopupVerification(): TopupVerificationResponse

    @POST("/wallet/checkTopupVerificationCode")
    suspend fun checkTopupVerification(@Body verificationRequest: VerificationRequest): TopupVerificationResponse

    @POST("/wallet/getTransferAmounts")
    suspend fun getTransferAmounts(): MoneyTransferAmountsResponse

    @POST("/wallet/amounts")
    suspend fun getWalletAmounts(): WalletAmountsResponse

    @POST("/payment/default")
    suspend fun getDefaultCard(): DefaultCardResponse

    @POST("/customer/couponList")
    suspend fun getCouponList(): MartiCouponListResponse

    /**
     * The three subscription reads take no body and differ only in path and result type, so each
     * can be called on its own without the others.
     */
    @POST("/subscription/list")
    suspend fun getSubscriptionList(): MartiPassSubsListResponse

    /**
     * getMartiPassHistory further down posts to this same /subscription/history path but decodes
     * into MartiPassHistoryResponse. The same server reply is therefore read through whichever of
     * the two types the caller chooses.
     */
    @POST("/subscription/history")
    suspend fun getSubscriptionHistory(): GetSubscriptionHistoryResponse

    @POST("/subscription/getCustomerSubscription")
    suspend fun getCustomerSubscription(): MartiPassSubsResponse

    @POST("/campaign/list")
    suspend fun getCampaignList(): CampaignListResponse

    /**
     * The reply is decoded into GiftPackageSubscribeResponseData rather than a type named after
     * the subscribe call. Callers read the outcome through that class.
     */
    @POST("/subscription/subscribe")
    suspend fun martiPassSubscribe(@Body martiPassSubscribeRequest: MartiPassSubscribeRequest) : GiftPackageSubscribeResponseData

    @POST("/wallet/balance")
    suspend fun getWalletBalance(): WalletBalanceResponse

    @POST("/wallet/transactions")
    suspend fun postTransactions(@Body limitRequest: TransactionsRequest): TransactionsResponse

    @POST("/ride/status")
    suspend fun getRideStatus(@Body request: RideStatusRequest): RideStatusResponse

    /**
     * verifyCard and addCard both target paths ending in 3d, and each returns its own response
     * type. Any flow that chains the two has to be driven by the caller.
     */
    @POST("/payment/verify3d")
    suspend fun verifyCard(@Body verify3dRequest: Verify3dRequest): Verify3dResponse

    @POST("/payment/addCard3d")
    suspend fun addCard(@Body addCardRequest: AddCardRequest): AddCardResponse

    @POST("/issue/types")
    suspend fun getIssueTypes(): NeedHelpIssueTypesResponse

    /**
     * postIssueType and postReportIssue post to different /issue paths with different request
     * types, but both decode into IssueContactResponse. A caller can therefore handle either reply
     * with the same code.
     */
    @POST("/issue/contact")
    suspend fun postIssueType(@Body issueContactRequest: IssueContactRequest): IssueContactResponse

    @POST("/issue/send")
    suspend fun postReportIssue(@Body reportIssueRequest: ReportIssueRequest): IssueContactResponse

    /**
     * This is one of six /ibb calls that share IBBCardCommonResponse. Success or failure of a
     * given step has to be read from fields of that common type rather than from a step-specific
     * class.
     */
    @POST("/ibb/readCardResult")
    suspend fun postReadCardResult(@Body readCardResultRequest: ReadCardResultRequest): IBBCardCommonResponse

    @POST("/payment/deleteCard")
    suspend fun postDeleteCard(@Body request: DeleteCardRequest): DeleteCardResponse

    /**
     * The default card is changed through the setDefault3d path, while getDefaultCard above reads
     * it from /payment/default. A caller that needs the updated value must fetch it again.
     */
    @POST("/payment/setDefault3d")
    suspend fun postSetDefaultCard(@Body setDefaultCardRequest: SetDefaultCardRequest): SetDefaultCardResponse

    @POST("/payment/methods")
    suspend fun getPaymentMethods(): PaymentMethodResponse

    /**
     * checkBeforeRide and checkBeforeReservation are separate endpoints with separate request and
     * response types. A pre-ride check does not stand in for a pre-reservation check, or the
     * reverse.
     */
    @POST("/ride/checkBeforeRide")
    suspend fun requestCheckBeforeRide(@Body checkBeforeRideRequest: CheckBeforeRideRequest): CheckBeforeRideResponse

    @POST("/ride/checkBeforeReservation")
    suspend fun checkBeforeReservation(@Body reservationRequest: CheckBeforeReservationRequest): CheckBeforeReservationResponse

    @POST("/geofence/borders")
    suspend fun getGeoFenceBorders(@Body request: GeoFenceBordersRequest): GeoFenceBordersResponse

    /**
     * Four geofence and map-overlay calls (restricted areas, the main incentivized zones, no-speed
     * zones and unavailable park points) all take the same LatLonVehicleTypeRequest. One request
     * object can be reused across them for the same position and vehicle type.
     */
    @POST("/geofence/restrictedAreas")
    suspend fun getRestrictedRideZones(@Body vehicleRequest: LatLonVehicleTypeRequest): RestrictedRideZoneResponse

    /**
     * Both this method and getIncentivizedMainZones post to /geofence/getIncentivizedParkingZones
     * and decode into IncentivizedZoneResponse. They differ only in the body they serialise:
     * IncentivizedZoneRequest here, LatLonVehicleTypeRequest in the other.
     */
    @POST("/geofence/getIncentivizedParkingZones")
    suspend fun getIncentivizedZones(@Body request: IncentivizedZoneRequest): IncentivizedZoneResponse

    @POST("/geofence/getIncentivizedParkingZones")
    suspend fun getIncentivizedMainZones(@Body request: LatLonVehicleTypeRequest): IncentivizedZoneResponse

    @POST("/geofence/noSpeedZones")
    suspend fun getZeroSpeedZones(@Body vehicleRequest: LatLonVehicleTypeRequest): ZeroSpeedZonesResponse

    /**
     * The unlock request is posted under the /geofence path, not /ride, while the top-case unlock
     * just below uses /ride/topCaseUnlock. Each has its own request and response types.
     */
    @POST("/geofence/iotUnlock")
    suspend fun iotUnlock(@Body iotUnlockRequest: IotUnlockRequest): IotUnlockResponse

    @POST("/ride/topCaseUnlock")
    suspend fun unlockTopCase(@Body topCaseUnlockRequest: TopCaseUnlockRequest): TopCaseUnlockResponse

    @POST("/geofence/ring")
    suspend fun requestRingBell(@Body ringBellRequest: RingBellRequest): RingBellResponse

    /**
     * The method is named requestMoped, but it posts to /issue/requestScooter with a
     * RequestVehicleRequest and returns RequestMopedResponse.
     */
    @POST("/issue/requestScooter")
    suspend fun requestMoped(@Body requestVehicleRequest: RequestVehicleRequest): RequestMopedResponse

    @POST("/geofence/unavailableParkPoints")
    suspend fun getUnavailableParkPoints(@Body vehicleRequest: LatLonVehicleTypeRequest): UnavailableParkPointsResponse

    /**
     * This method and getAvailablesInRide share AvailableVehiclesRequest and
     * ListAvailableResponse. Only the path differs: /map/listAvailables here,
     * /ride/listAvailablesInRide there. One parsing routine can therefore serve both.
     */
    @POST("/map/listAvailables")
    suspend fun getAvailableVehicles(@Body getAvailableVehiclesRequest: AvailableVehiclesRequest): ListAvailableResponse

    @POST("/ride/start")
    suspend fun sendStartRideRequest(@Body startRideRequest: StartRideRequest): StartRideResponse

    /**
     * getVehicleDetails and getVehicleStatus send the same VehicleDetailRequest to
     * /ride/scooterDetail and /ride/checkAvailableForRide respectively, and decode different
     * response types.
     */
    @POST("/ride/scooterDetail")
    suspend fun getVehicleDetails(@Body getVehicleDetails: VehicleDetailRequest): VehicleDetailResponse

    @POST("/ride/checkAvailableForRide")
    suspend fun getVehicleStatus(@Body getVehicleDetails: VehicleDetailRequest): VehicleStatusResponse

    /**
     * The ride is closed through /ride/end with an EndRideRequest. postEndTxn at the end of the
     * interface also decodes into EndRideResponse, so both replies share that shape.
     */
    @POST("/ride/end")
    suspend fun postEndRide(@Body endRideRequest: EndRideRequest): EndRideResponse

    /**
     * UploadPhotoRequest is posted to three paths: /ride/uploadPhoto here, /settings/uploadPhoto
     * in signInUploadPhoto, and /issue/uploadPhoto in uploadIssuePhoto. The path alone decides
     * where the photo goes, and the sign-in variant decodes into SignInUploadPhotoResponse.
     */
    @POST("/ride/uploadPhoto")
    suspend fun uploadPhoto(@Body uploadPhotoRequest: UploadPhotoRequest): UploadPhotoResponse

    /**
     * Both payment previews, this one and getReservationEndPreviewData, send no body. Which ride
     * or reservation they describe cannot come from the request body.
     */
    @POST("/ride/paymentPreview")
    suspend fun getPaymentPreviewData(): PaymentPreviewResponse

    @POST("/customer/hasPopup")
    suspend fun customerHasPopup(): CustomerHasPopupResponse

    @POST("/settings/uploadPhoto")
    suspend fun signInUploadPhoto(@Body signInUploadPhotoRequest: UploadPhotoRequest): SignInUploadPhotoResponse

    /**
     * The invoice download returns only BaseResponse. Whatever the reply carries has to be read
     * through that base type.
     */
    @POST("/payment/downloadInvoice")
    suspend fun downloadInvoice(@Body downloadInvoiceRequest: DownloadInvoiceRequest) : BaseResponse

    @POST("/settings/updateMyProfile")
    suspend fun updateMyProfile(@Body updateMyProfile: UpdateProfileInfoRequest) : UpdateProfileInfoResponse

    @POST("/customer/payFine")
    suspend fun payFine(@Body payFineRequest: PayFineRequest) : PayFineResponse

    @POST("/payment/checkBinNumber")
    suspend fun checkBinNumber(@Body checkBinNumberRequest: CheckBinNumberRequest): CheckBinNumberResponse

    @POST("/ride/listAvailablesInRide")
    suspend fun getAvailablesInRide(@Body ridingAvailableVehiclesRequest: AvailableVehiclesRequest): ListAvailableResponse

    @POST("/history/list")
    suspend fun getHistoryList(@Body request: RideHistoryListRequest): RideHistoryResponse

    @POST("/customer/ridingDebts")
    suspend fun getDebtInfo(): DebtInfoResponse

    @POST("/customer/payDebt")
    suspend fun payDebt(@Body payDebtRequest: PayDebtRequest): PayDebtResponse

    /**
     * Reservations use three /ride endpoints: reservationStart, reservationPaymentPreview and
     * reservationEnd. The end step is exposed as postCancelReservation with
     * CancelReservationRequest and CancelReservationResponse.
     */
    @POST("/ride/reservationStart")
    suspend fun postStartReservationRequest(@Body reservationRequest: StartReservationRequest): StartReservationResponse

    @POST("/ride/reservationPaymentPreview")
    suspend fun getReservationEndPreviewData(): ReservationEndPreviewResponse

    @POST("/ride/reservationEnd")
    suspend fun postCancelReservation(@Body cancelReservationRequest: CancelReservationRequest): CancelReservationResponse

    @POST("/history/detail")
    suspend fun getRideDetail(@Body rideDetailRequest: RideDetailRequest): RideDetailResponse

    /**
     * Unlike the other paths, this one has no leading slash, so Retrofit resolves it relative to
     * the base URL's path. For example, with a base path of /api/, "/app/getConfig" becomes
     * /app/getConfig at the host root, while "codec/getCustomerPermission" becomes
     * /api/codec/getCustomerPermission. With a base URL at the host root, both forms resolve
     * alike.
     */
    @POST("codec/getCustomerPermission")
    suspend fun getCommercialAgreement(): CommercialAgreementResponse

    /**
     * Like getCommercialAgreement, this path has no leading slash and is resolved under the base
     * URL's path rather than at the host root.
     */
    @POST("codec/iysPermissionUpdate")
    suspend fun setCommercialAgreementConfirm(@Body commercialAgreementRequest: CommercialAgreementRequest): CommercialAgreementConfirmResponse

    @POST("/settings/updateLanguage")
    suspend fun setLanguage(@Body setLanguageRequest: SetLanguageRequest): SetLanguageResponse

    /**
     * There is no return type, so the method returns Unit and Retrofit discards the reply body. A
     * non-2xx status still throws. The request goes to /settings/updateOneSignalId.
     */
    @POST("/settings/updateOneSignalId")
    suspend fun updateFirebaseToken(@Body firebasePushTokenUpdateRequest: FirebasePushTokenUpdateRequest)

    @POST("/customer/insertInvoiceAddress")
    suspend fun insertInvoiceAddress(@Body insertInvoiceAddressRequest: InsertInvoiceAddressRequest) : InsertInvoiceAddressResponse

    @POST("/displayMessage/getCustomerDisplayMessage")
    suspend fun getCustomerDisplayMessage() : DisplayMessageResponse

    /**
     * The coupon is attached through /customer/addCouponToCustomer, whereas getCouponList reads
     * from /customer/couponList. Any list shown earlier is not refreshed by this call.
     */
    @POST("/customer/addCouponToCustomer")
    suspend fun addCoupon(@Body couponRequest: AddCouponRequest): AddCouponResponse

    @POST("/countries/list")
    suspend fun getCountryList(): CountryCodeResponse

    /**
     * Unlike most lookups here, the enabled-vehicle list needs an EnabledVehiclesRequest body, so
     * its result can depend on what the caller sends.
     */
    @POST("/app/enabledVehicleTypes")
    suspend fun getEnabledVehicles(@Body enabledVehiclesRequest: EnabledVehiclesRequest) : EnabledVehiclesResponse

    @POST("/customer/updateName")
    suspend fun addUserInfo(@Body addUserInfoRequest: AddUserInfoRequest): AddUserInfoResponse

    @POST("/issue/uploadPhoto")
    suspend fun uploadIssuePhoto(@Body uploadPhotoRequest: UploadPhotoRequest): UploadPhotoResponse

    /**
     * This method and postMasterpassCardsToServer both decode into MasterpassCardListResponse.
     * This one sends an empty body, while the other posts a MasterPassCardRequest to
     * /payment/listCombinedCards.
     */
    @POST("/payment/getInstructionCardStatus")
    suspend fun getInstructionCardStatus(): MasterpassCardListResponse

    @POST("/settings/addIgAccount")
    suspend fun addIgAccount(@Body addIgAccountRequest: AddIgAccountRequest): AddIgAccountResponse

    @POST("/wallet/updateWalletAgreement")
    suspend fun updateWalletAgreement(): UpdateWalletAgreementResponse

    @POST("/customer/notificationCount")
    suspend fun getNotificationCount(): NotificationCountResponse

    @POST("/payment/getMasterpassOptInDuration")
    suspend fun getMasterpassOptInDuration(): MasterpassOptInDurationResponse

    @POST("/subscription/history")
    suspend fun getMartiPassHistory(): MartiPassHistoryResponse

    /**
     * Top-up, money transfer and auto top-up preferences each have their own /wallet path and
     * response type. getWalletBalance and getWalletAmounts remain separate reads.
     */
    @POST("/wallet/topup")
    suspend fun postWalletTopUp(@Body request: TopUpRequest): WalletTopUpResponse

    @POST("/wallet/moneyTransfer")
    suspend fun sendBalance(@Body request: SendMoneyRequest): SendBalanceResponse

    @POST("/wallet/updateTopupPreferences")
    suspend fun postWalletAutoTopUp(@Body request: AutoTopUpRequest): WalletAutoTopUpResponse

    /**
     * The result is the generic CommonData wrapper parameterised with BaseResponse, so the
     * converter must handle the nested generic type when decoding.
     */
    @POST("/settings/resendSmsCode")
    suspend fun resendSmsCode(): CommonData<BaseResponse>

    @POST("/customer/getInvoiceAddress")
    suspend fun getInvoiceAddress(): InvoiceAddressResponse

    /**
     * The three explicit-consent calls share /ride paths. Reading the link and reading the status
     * send no body, while confirming sends an ExplicitConsentTextConfirmRequest. The status read
     * and the confirmation both decode into ExplicitConsentTextConfirmResponse.
     */
    @POST("/ride/getExplicitConsentTextUrl")
    suspend fun getExplicitConsentTextLink(): ExplicitConsentTextResponse

    @POST("/ride/showExplicitConsentText")
    suspend fun getExplicitConsentTextStatus() : ExplicitConsentTextConfirmResponse

    @POST("/ride/confirmExplicitConsentText")
    suspend fun setExplicitConsentTextConfirm(@Body explicitConsentTextConfirmRequest: ExplicitConsentTextConfirmRequest): ExplicitConsentTextConfirmResponse

    /**
     * No body is sent, so this call can only mark the state through the server's knowledge of the
     * caller, not through request data.
     */
    @POST("/customer/readKvkk")
    suspend fun setKvkkRead() : KvkkReadResponse

    /**
     * The method name says it posts cards to the server, and the body is a MasterPassCardRequest.
     * The path lists combined cards, and the reply is a card list of the same type as
     * getInstructionCardStatus.
     */
    @POST("/payment/listCombinedCards")
    suspend fun postMasterpassCardsToServer(@Body masterPassCardRequest: MasterPassCardRequest) : MasterpassCardListResponse

    @POST("/payment/updateCardInstruction")
    suspend fun updateCardInstruction(@Body request: UpdateCardInstructionRequest) : UpdateCardInstructionResponse

    /**
     * The /ibb calls for searching, authP1, authP2, writing and reporting the write result all
     * decode into IBBCardCommonResponse. The interface sets no order among them, so the caller
     * must sequence the steps and pass values between them.
     */
    @POST("/ibb/searchCardWithAuthP1")
    suspend fun postScanCardWithAuthP1(@Body searchCardWithAuthP1Request: SearchCardWithAuthP1Request) : IBBCardCommonResponse

    @POST("/ibb/authP1")
    suspend fun postAuthP1(@Body authP1Request: AuthP1Request) : IBBCardCommonResponse

    @POST("/ibb/authP2")
    suspend fun postAuthP2(@Body authP2Request: AuthP2Request) : IBBCardCommonResponse

    @POST("/ibb/writeCard")
    suspend fun postWriteCard(@Body writeCardRequest: WriteCardRequest) : IBBCardCommonResponse

    @POST("/ibb/writeCardResult")
    suspend fun postWriteCardResult(@Body writeCardResultRequest: WriteCardResultRequest) : IBBCardCommonResponse

    /**
     * Ending the /ibb transaction decodes into EndRideResponse rather than IBBCardCommonResponse.
     * Code handling the card steps needs a separate branch for this last reply.
     */
    @POST("/ibb/endTxn")
    suspend fun postEndTxn(@Body endTxnRequest: EndTxnRequest) : EndRideResponse

    /**
     * The unlink call sends an empty body and returns UnlinkResponse. As with the other bodiless
     * POSTs, the server cannot identify which link to remove from request data.
     */
    @POST("/payment/unlink")
    suspend fun unlinkMasterpass(): UnlinkResponse
}
