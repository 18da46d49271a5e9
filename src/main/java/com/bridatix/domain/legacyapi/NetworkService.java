/*
 * Retrofit interface for the client: a POST that takes its URL, headers and JSON body on each call
 * and answers with a JsonObject, plus a bare GET that returns a JsonArray.
 */
package com.bridatix.domain.legacyapi;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.Map;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.Url;

public interface NetworkService {
    @POST
    Call<JsonObject> getService(@Url String url,
                                @HeaderMap Map<String, String> headers,
                                @Body JsonObject body);



    @GET
    Call<JsonArray> getFileService(@Url String url);
}
