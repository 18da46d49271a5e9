/*
 * Wraps backend endpoints in one method each: the method reads the current session token from
 * CommonLocalData, configures the instance's ApiClient with a path, the token and either a JSON
 * body or named parameters, and ends with callRequest, which receives the caller's
 * NetworkResponse. Instances come from the static with factories or the constructor, and all of
 * them reduce their argument to a Context for ApiClient.with. Every request method of an instance
 * works on that one apiClient field. Calls differ in path, payload shape, whether and how
 * reTryWhenTimeout is called and, for starting and ending a ride, an explicit timeout. Two of them
 * send no token.
 */
package com.bridatix.domain.legacyapi;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.bridatix.common.data.CommonLocalData;

public class NetworkRequests  {

    /**
     * Set once in the constructor from whatever ApiClient.with returns for the given Context. Each
     * request method of this instance starts its builder chain on this same reference.
     */
    private final ApiClient apiClient;


    /**
     * Activity is itself a Context, so this produces the same result as with(Context) would for
     * the same object.
     */
    public static NetworkRequests with(Activity activity){
        return new NetworkRequests(activity);
    }

    /**
     * Fragment.getActivity() returns null while the fragment is not attached, and that null goes
     * straight on to ApiClient.with, so call this only from an attached fragment.
     */
    public static NetworkRequests with(Fragment fragment){
        return new NetworkRequests(fragment.getActivity());
    }

    /**
     * Accepts any Context and hands it to the constructor unchanged.
     */
    public static NetworkRequests with(Context context){
        return new NetworkRequests(context);
    }

    /**
     * Public as well as the factories, so new NetworkRequests(context) and with(context) are
     * interchangeable; the context is used only for the ApiClient.with call.
     */
    public NetworkRequests(Context context) {
        apiClient = ApiClient.with(context);

    }

    /** KVKK **/
    public void readKvkk(NetworkResponse networkResponse){
        // Looked up at call time from the CommonLocalData singleton rather than kept in a field,
        // so a token stored after this object was built is still the one sent. The same lookup
        // opens every request method except signUp and getCountryList.
        String token = CommonLocalData.getInstance().getToken();
        // No reTryWhenTimeout call here, so this request keeps whatever retry behaviour ApiClient
        // has without one. The same applies to checkBeforeRide, getNotificationCount,
        // getRideStatus, customerHasRide, the five zone and parking lookups, customerHasPopup,
        // getAvailables, getConfig and both explicit consent calls.
        apiClient
                .setEndPoint("/customer/readKvkk")
                .setToken(token)
                .callRequest(networkResponse);
    }

    /**
     * The caller's JsonObject is sent as the body exactly as given; nothing here adds, removes or
     * checks fields.
     */
    public void checkBeforeRide(JsonObject jsonObject, NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/ride/checkBeforeRide")
                .setJsonBody(jsonObject)
                .callRequest(response);

    }

    /**
     * Latitude and longitude arrive already as strings and pass through addParams untouched, so
     * their formatting is the caller's choice. Retry on timeout is switched off for this call.
     */
    public void ringBell(String code, String latitude, String longitude, NetworkResponse networkResponse) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .addParams("code", code)
                .addParams("latitude", latitude)
                .addParams("longitude", longitude)
                .reTryWhenTimeout(false)
                .setEndPoint("/geofence/ring")
                .callRequest(networkResponse);

    }

    /** NOTIFICATIONS **/
    public void getNotificationCount(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/customer/notificationCount")
                .setToken(token)
                .callRequest(networkResponse);
    }

    /**
     * The int id is turned into its decimal text before it is added, e.g. 42 becomes "42" under
     * the key id.
     */
    public void setRead(int notificationId, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/customer/readNotification")
                .setToken(token)
                .addParams("id", String.valueOf(notificationId))
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void getNotificationList(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/customer/notificationList")
                .setToken(token)
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    /**
     * Uses the same /customer/updateName path as setUserName, but sends a caller-built JSON body
     * instead of a single name parameter, so a change to that endpoint touches both methods.
     */
    public void addUserInfo(JsonObject jsonObject, NetworkResponse response){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/customer/updateName")
                .setToken(token)
                .setJsonBody(jsonObject)
                .reTryWhenTimeout(false)
                .callRequest(response);
    }


    public void getUserInfo(NetworkResponse response){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/settings/getMyProfile")
                .reTryWhenTimeout(false)
                .callRequest(response);
    }

    public void updateUserInfo(JsonObject jsonObject,NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/settings/updateMyProfile")
                .setJsonBody(jsonObject)
                .setToken(token)
                .reTryWhenTimeout(false)
                .callRequest(response);
    }

    /**
     * Same path as addUserInfo; here only the name string is sent, through addParams.
     */
    public void setUserName(String name, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/customer/updateName")
                .setToken(token)
                .addParams("name", name)
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    /**
     * The photo String is passed as-is under the image key. uploadScooterPhoto and
     * uploadPassportPhoto do the same and differ only in endpoint path.
     */
    public void uploadPhoto(String photo, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/issue/uploadPhoto")
                .addParams("image", photo)
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    //Scooter Photo Upload
    public void uploadScooterPhoto(String photo, NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/ride/uploadPhoto")
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .addParams("image", photo)
                .callRequest(networkResponse);
    }


    public void uploadPassportPhoto(String photo, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/settings/uploadPhoto")
                .addParams("image", photo)
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    //Ride Calls
    public void getRideStatus(JsonObject jsonObject, NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/ride/status")
                .setToken(CommonLocalData.getInstance().getToken())
                .setJsonBody(jsonObject)
                .callRequest(networkResponse);
    }

    /**
     * The code goes out under the key code, the same key that ringBell and setScooterUnlock use.
     */
    public void getScooterDetail(String code, NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/ride/scooterDetail")
                .setToken(CommonLocalData.getInstance().getToken())
                .addParams("code", code)
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    //Start End Ride service
    public void startRide(JsonObject version, NetworkResponse networkResponse){
        // The parameter named version is the whole JSON body. Only this call and endRide pass
        // 60000 to setTimeOut; every other call keeps whatever timeout ApiClient uses without it.
        // Retry on timeout is off.
        apiClient
                .setToken(CommonLocalData.getInstance().getToken())
                .setEndPoint("/ride/start")
                .setJsonBody(version)
                .reTryWhenTimeout(false)
                .setTimeOut(60000)
                .callRequest(networkResponse);
    }

    /**
     * Sends only the code parameter and the token, with retry on timeout disabled.
     */
    public void setScooterUnlock(String code, NetworkResponse networkResponse) {
        apiClient
                .setEndPoint("/geofence/iotUnlock")
                .setToken(CommonLocalData.getInstance().getToken())
                .addParams("code", code)
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void customerHasRide(NetworkResponse networkResponse){
        apiClient
                .setToken(CommonLocalData.getInstance().getToken())
                .setEndPoint("/ride/customerHasRide")
                .callRequest(networkResponse);
    }

    public void getRidePreview(NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/ride/paymentPreview")
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    /**
     * Mirrors startRide: the caller's JsonObject is the body, 60000 is passed to setTimeOut and
     * retry is off; only the path differs.
     */
    public void endRide(JsonObject version, NetworkResponse networkResponse){
        apiClient
                .setToken(CommonLocalData.getInstance().getToken())
                .setEndPoint("/ride/end")
                .setJsonBody(version)
                .reTryWhenTimeout(false)
                .setTimeOut(60000)
                .callRequest(networkResponse);

    }

    public void getRideReviewTags(JsonObject jsonObject,NetworkResponse response){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/ride/getReviewCategories")
                .setJsonBody(jsonObject)
                .reTryWhenTimeout(false)
                .callRequest(response);
    }

    public void sendRideReview(JsonObject jsonObject, NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/ride/review")
                .setJsonBody(jsonObject)
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    /**
     * Sends nothing besides the token, with retry on timeout disabled.
     */
    public void getRidingDebts(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/customer/ridingDebts")
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    //Ride History Lists
    public void getRideHistory(NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/history/list")
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    /**
     * getGeoFence, getLowSpeedZones, getZeroSpeedZones and noParkingAreas share one shape: the
     * caller's JSON body, the token and no retry setting. Only the path differs between them.
     */
    public void getGeoFence(JsonObject jsonObject, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/geofence/borders")
                .setJsonBody(jsonObject)
                .callRequest(networkResponse);
    }

    public void getLowSpeedZones(JsonObject jsonObject, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/geofence/restrictedAreas")
                .setJsonBody(jsonObject)
                .callRequest(networkResponse);
    }

    public void getZeroSpeedZones(JsonObject jsonObject, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/geofence/noSpeedZones")
                .setJsonBody(jsonObject)
                .callRequest(networkResponse);
    }

    /**
     * String.valueOf(double) switches to scientific notation for magnitudes below 0.001, so a
     * latitude of 0.0005 is sent as "5.0E-4", while 41.2 is sent as "41.2". rideId is added
     * unchanged through addJsonParameter.
     */
    public void getIncentivizedZones(double latitude, double longitude,String rideId, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .addJsonParameter("latitude",String.valueOf(latitude))
                .addJsonParameter("longitude",String.valueOf(longitude))
                .addJsonParameter("rideId",rideId)
                .setEndPoint("/geofence/getIncentivizedParkingZones")
                .callRequest(networkResponse);
    }


    public void noParkingAreas(JsonObject jsonObject, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/geofence/unavailableParkPoints")
                .setJsonBody(jsonObject)
                .callRequest(networkResponse);
    }

    //SMS Verification
    public void signUp(String countryCode, String phoneNumber, String oneSignalId, NetworkResponse networkResponse){
        // Gson's addProperty stores a null String as JSON null, so each of the three keys is
        // present in the body even when its argument is null.
        JsonObject object = new JsonObject();
        object.addProperty("mobilePhoneCountryCode",countryCode);
        object.addProperty("mobilePhone",phoneNumber);
        object.addProperty("oneSignalId",oneSignalId);

        // Like getCountryList, this call never sets a token on the client.
        apiClient
                .setJsonBody(object)
                .reTryWhenTimeout(false)
                .setEndPoint("/customer/signin")
                .callRequest(networkResponse);
    }



    public void customerHasPopup(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/customer/hasPopup")
                .callRequest(networkResponse);
    }

    /**
     * The arguments are in the order countryCode, phoneNumber, code, whereas verifyUserFromEdit
     * takes code first. All three are Strings, so a call with swapped arguments still compiles.
     */
    public void verifyUser(String countryCode, String phoneNumber, String code, NetworkResponse networkResponse){

        String token = CommonLocalData.getInstance().getToken();

        apiClient
                .setEndPoint("/customer/validatePhone")
                .setToken(token)
                .addParams("smsCode", code)
                .addParams("mobilePhone", phoneNumber)
                .reTryWhenTimeout(false)
                .addParams("mobilePhoneCountryCode", countryCode)
                .callRequest(networkResponse);
    }

    /**
     * Sends the same three values as verifyUser but to /settings/validateMyPhone, and with the
     * code-first argument order.
     */
    public void verifyUserFromEdit(String code , String countryCode, String phoneNumber, NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/settings/validateMyPhone")
                .addParams("smsCode", code)
                .addParams("mobilePhoneCountryCode",countryCode)
                .reTryWhenTimeout(false)
                .addParams("mobilePhone", phoneNumber)
                .callRequest(response);
    }

    public void getIssueTypes(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/issue/types")
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    //Urgent Support
    public void sendUrgencyReport(NetworkResponse networkResponse){
        // Sends only the token, with no body or parameters, and retry on timeout disabled.
        apiClient
                .setEndPoint("/issue/contact")
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void reserveScooter(JsonObject jsonObject,NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/ride/reservationStart")
                .setJsonBody(jsonObject)
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void sendScooterRequest(JsonObject jsonObject, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/issue/requestScooter")
                .setJsonBody(jsonObject)
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    /**
     * No reservation identifier is passed; the request carries only the token.
     */
    public void cancelReservation(NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/ride/reservationEnd")
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void getWalletBalance(NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/wallet/balance")
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    //Report an issue
    public void addIssueReport(JsonObject jsonObject, NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/issue/send")
                .setJsonBody(jsonObject)
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    /**
     * Same shape as the zone lookups: the caller's body, the token and no retry setting.
     */
    public void getAvailables(JsonObject jsonObject, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/map/listAvailables")
                .setJsonBody(jsonObject)
                .callRequest(networkResponse);
    }

    /** Get Config **/
    public void getConfig(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/app/getConfig")
                .setToken(token)
                .callRequest(networkResponse);
    }

    /**
     * Unlike the addParams calls, the coupon code goes through addJsonParameter under the key
     * code.
     */
    public void addCoupon(String code, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .addJsonParameter("code", code)
                .setEndPoint("/customer/addCouponToCustomer")
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void getCoupons(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/customer/couponList")
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void getCampaignList(NetworkResponse networkResponse){
        apiClient
                .setEndPoint("/campaign/list")
                .setToken(CommonLocalData.getInstance().getToken())
                .reTryWhenTimeout(false)
                .callRequest(networkResponse);
    }

    public void getExplicitConsentTextStatus(NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/ride/showExplicitConsentText")
                .callRequest(networkResponse);
    }

    /**
     * isConfirmed is a boxed Boolean, so String.valueOf resolves to its Object overload: true
     * becomes "true", and null becomes the text "null" instead of throwing.
     */
    public void readExplicitConsentText(Boolean isConfirmed, NetworkResponse networkResponse){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .addJsonParameter("isConfirmed", String.valueOf(isConfirmed))
                .setEndPoint("/ride/confirmExplicitConsentText")
                .callRequest(networkResponse);
    }

    /** PAYMENT **/
    public void addCard(JsonObject jsonObject, NetworkResponse response) {
        // The card data travels only inside the caller's JsonObject; nothing here reads or changes
        // it.
        apiClient
                .setJsonBody(jsonObject)
                .setToken(CommonLocalData.getInstance().getToken())
                .setEndPoint("/payment/addCard")
                .reTryWhenTimeout(false)
                .callRequest(response);
    }

    public void listCreditCards(NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/payment/cardList")
                .reTryWhenTimeout(false)
                .callRequest(response);
    }

    /**
     * Here the card id arrives as a String and is sent unchanged. setDefaultCard and payDebt take
     * an int and convert it with String.valueOf.
     */
    public void deleteCard(String cardId, NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/payment/deleteCard")
                .setToken(token)
                .reTryWhenTimeout(false)
                .addParams("id", cardId)
                .callRequest(response);
    }

    public void setDefaultCard(int cardId, NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .setEndPoint("/payment/setDefault")
                .addParams("id", String.valueOf(cardId))
                .reTryWhenTimeout(false)
                .callRequest(response);
    }

    public void getDefaultCard(NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setToken(token)
                .reTryWhenTimeout(false)
                .setEndPoint("/payment/default")
                .callRequest(response);
    }

    /**
     * The card id goes under the key cardId, not id as in deleteCard and setDefaultCard.
     */
    public void payDebt(int cardId, NetworkResponse response) {
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/customer/payDebt")
                .addParams("cardId", String.valueOf(cardId))
                .reTryWhenTimeout(false)
                .setToken(token)
                .callRequest(response);
    }

    /**
     * Besides signUp, the only call that never sets a token.
     */
    public void getCountryList(NetworkResponse response){
        apiClient
                .setEndPoint("/countries/list")
                .reTryWhenTimeout(false)
                .callRequest(response);
    }

    /**
     * The only call that passes true to reTryWhenTimeout; every other call either passes false or
     * never calls it.
     */
    public void getEnabledVehicleTypes(JsonObject jsonObject,NetworkResponse response){
        String token = CommonLocalData.getInstance().getToken();
        apiClient
                .setEndPoint("/app/enabledVehicleTypes")
                .setToken(token)
                .setJsonBody(jsonObject)
                .reTryWhenTimeout(true)
                .callRequest(response);
    }



}
