// Stand-in for an internal of the Masterpass payment SDK (not served by any registry): an HTTP failure.
package com.mirovia;

/** An HTTP failure, with the response code when there was one. */
public class HttpException extends Exception {

    private final int code;

    public HttpException(String message) {
        this(0, message);
    }

    public HttpException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
