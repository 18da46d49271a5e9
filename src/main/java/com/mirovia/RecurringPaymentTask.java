/*
 * Makes one recurring payment management call and reports its outcome to a
 * RecurringPaymentListener. A null or empty user id is answered with error E006 before any request
 * is built. Otherwise run() URL-encodes the id, builds a RecurringPaymentRequest with the interval
 * as a string, and hands the raw result of client.a.a for the /initiateManageRecurringPayment path
 * to parseResponse. The parsed type chooses the callback, and a ServiceResponse also replaces the
 * static n.h field before onVerifyUser runs. Exceptions turn into an InternalError with code E001
 * or E000.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.RecurringPaymentListener;
import cardtek.masterpass.management.ServiceResponse;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.response.ServiceResult;
import cardtek.masterpass.results.RecurringPaymentResult;
import cardtek.masterpass.util.ActionType;
import cardtek.masterpass.util.InternalErrorCodes;

import java.net.URLEncoder;

public class RecurringPaymentTask implements Runnable {
    public final cardtek.masterpass.management.n client;
    public final ActionType actionType;
    public final String amount;
    public final String description;
    public final String frequency;
    public final int interval;
    public final RecurringPaymentListener listener;
    public final String merchantId;
    public final String userId;

    /**
     * Parameters come in a different order from the RecurringPaymentRequest arguments in run():
     * userId is second and merchantId fourth. Most of them are Strings, so a swap compiles without
     * error.
     */
    public RecurringPaymentTask(cardtek.masterpass.management.n client, String userId, RecurringPaymentListener listener, String merchantId, int interval, String frequency, String amount, ActionType actionType, String description) {
        this.client = client;
        this.userId = userId;
        this.listener = listener;
        this.merchantId = merchantId;
        this.interval = interval;
        this.frequency = frequency;
        this.amount = amount;
        this.actionType = actionType;
        this.description = description;
    }

    @Override
    public void run() {
        try {
            if (this.userId != null && !this.userId.isEmpty()) {
                // Form-style encoding in UTF-8: a space becomes + and @ becomes %40, so an id like
                // a b@c is sent as a+b%40c.
                String encodedUserId = URLEncoder.encode(this.userId, "utf-8");
                // The int interval is passed as its decimal text, so 3 becomes "3".
                RecurringPaymentRequest request = new RecurringPaymentRequest(this.merchantId, this.client.d, String.valueOf(this.interval), encodedUserId, this.frequency, this.amount, this.actionType, this.description);
                Object response = request.parseResponse(this.client.a.a(request, "/initiateManageRecurringPayment"));
                if (response instanceof ServiceResponse) {
                    // The response is stored in the static field first, and the three result
                    // fields are read from the local copy, so they always match the response
                    // just received.
                    ServiceResponse serviceResponse = (ServiceResponse) response;
                    cardtek.masterpass.management.n.h = serviceResponse;
                    // Only the reference number, response code and description are copied into the
                    // ServiceResult that onVerifyUser receives.
                    ServiceResult serviceResult = new ServiceResult();
                    serviceResult.setRefNo(serviceResponse.getRefNo());
                    serviceResult.setResponseCode(serviceResponse.getResponseCode());
                    serviceResult.setResponseDesc(serviceResponse.getResponseDesc());
                    this.listener.onVerifyUser(serviceResult);
                } else if (response instanceof RecurringPaymentResult) {
                    // Only the ServiceResponse branch touches the static field; a
                    // RecurringPaymentResult or an error leaves n.h as it was.
                    this.listener.onSuccess((RecurringPaymentResult) response);
                } else if (response instanceof ServiceError) {
                    this.listener.onServiceError((ServiceError) response);
                } else if (response instanceof InternalError) {
                    this.listener.onInternalError((InternalError) response);
                }
            } else {
                // This branch throws nothing, so E006 reaches the listener without a stack trace
                // being printed.
                InternalError internalError = new InternalError();
                InternalErrorCodes codes = InternalErrorCodes.E006;
                internalError.setErrorCode(codes.getName());
                internalError.setErrorDesc(codes.getValue());
                this.listener.onInternalError(internalError);
            }
        } catch (Exception e) {
            InternalError internalError = new InternalError();
            // HttpException gives E001 and its message when that is non-empty. Every other
            // exception gives E000 with the default text. The listener is told before the stack
            // trace is printed.
            if (e instanceof HttpException) {
                InternalErrorCodes codes = InternalErrorCodes.E001;
                internalError.setErrorCode(codes.getName());
                internalError.setErrorDesc(!e.getMessage().isEmpty() ? e.getMessage() : codes.getValue());
            } else {
                InternalErrorCodes codes = InternalErrorCodes.E000;
                internalError.setErrorCode(codes.getName());
                internalError.setErrorDesc(codes.getValue());
            }
            this.listener.onInternalError(internalError);
            e.printStackTrace();
        }
    }
}
