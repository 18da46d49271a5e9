/*
 * Makes one QR code verification call and reports its outcome to a ParseQrCodeListener. run()
 * builds a QrPaymentRequest from the QR code, the client's d field and the token. It hands the raw
 * result of client.a.a for the /QrPaymentVerify path to parseResponse and picks the callback from
 * the parsed type. Any exception becomes an InternalError passed to onInternalError.
 */
package com.mirovia;

import cardtek.masterpass.interfaces.ParseQrCodeListener;
import cardtek.masterpass.response.InternalError;
import cardtek.masterpass.response.ServiceError;
import cardtek.masterpass.results.ParseQrCodeResult;
import cardtek.masterpass.util.InternalErrorCodes;

public class ParseQrCodeTask implements Runnable {
    public final cardtek.masterpass.management.n client;
    public final String qrCode;
    public final String token;
    public final ParseQrCodeListener listener;

    public ParseQrCodeTask(cardtek.masterpass.management.n client, String qrCode, String token, ParseQrCodeListener listener) {
        this.client = client;
        this.qrCode = qrCode;
        this.token = token;
        this.listener = listener;
    }

    @Override
    public void run() {
        String value;
        try {
            QrPaymentRequest qrPaymentRequest = new QrPaymentRequest(this.qrCode, this.client.d, this.token);
            Object response = qrPaymentRequest.parseResponse(this.client.a.a(qrPaymentRequest, "/QrPaymentVerify"));
            // At most one callback runs. A parsed result of any other type, or null, matches no
            // branch and the listener hears nothing.
            if (response instanceof ParseQrCodeResult) {
                this.listener.onSuccess((ParseQrCodeResult) response);
            } else if (response instanceof ServiceError) {
                this.listener.onServiceError((ServiceError) response);
            } else if (response instanceof InternalError) {
                this.listener.onInternalError((InternalError) response);
            }
        } catch (Exception e) {
            InternalError internalError = new InternalError();
            // HttpException maps to E001 and uses its message when that is non-empty. Any other
            // exception maps to E000 with the code's default text. The listener is notified before
            // the stack trace is printed.
            if (e instanceof HttpException) {
                InternalErrorCodes codes = InternalErrorCodes.E001;
                internalError.setErrorCode(codes.getName());
                // For an HttpException whose message is Error in Certificate, the description is
                // that text; with an empty message it becomes E001's default text.
                value = !e.getMessage().isEmpty() ? e.getMessage() : codes.getValue();
            } else {
                InternalErrorCodes codes = InternalErrorCodes.E000;
                internalError.setErrorCode(codes.getName());
                value = codes.getValue();
            }
            internalError.setErrorDesc(value);
            this.listener.onInternalError(internalError);
            e.printStackTrace();
        }
    }
}
