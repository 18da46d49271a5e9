/*
 * Receives the fetched result of type T, or error text; getJsonFile uses JsonArray.
 */
package com.bridatix.domain.legacyapi;

public interface AwsJsonFileResponse<T> {
    void onSuccess(T t);
    void onError(String error);
}
