/*
 * Builds and sends one JSON request through Retrofit for each builder that with() creates. The
 * builder starts with the stored token, a 30-second timeout and retry on timeout. Its setters and
 * add methods chain and must all run before callRequest or getJsonFile, since both build a new
 * OkHttp client and Retrofit instance from the current fields. callRequest merges params into the
 * JSON body, adds fixed headers and enqueues the call. It passes the body to NetworkResponse only
 * on HTTP 200. The reTry field is shared with the enqueued callback, so one instance retries a
 * timeout at most once.
 */
package com.bridatix.domain.legacyapi;

import android.app.Activity;
import android.app.Fragment;
import android.content.Context;
import android.util.Log;

import com.chuckerteam.chucker.api.ChuckerCollector;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.chuckerteam.chucker.api.RetentionManager;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.bridatix.common.R;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.domain.api.UserTokenHeader;

import java.net.SocketTimeoutException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class ApiClient {

    private final Context mContext;
    /**
     * Used as is when no endPoint is set; otherwise getBaseUrl extends it.
     */
    private String baseUrl = "https://api.example";
    /**
     * Used both in the base URL and after "/v13/scooter/dispatch" in the path passed to
     * getService.
     */
    private String endPoint;
    private JsonObject jsonBody;
    private String token;
    /**
     * Filled by both addJsonParameter and addParams, so a repeated key keeps its last value.
     */
    private final Map<String, String> params;
    /**
     * Applies to both the read timeout and the connect timeout.
     */
    private int connectionTimeOutMillis;
    private final Map<String, String> header;
    private boolean reTry;

    private ApiClient(Context context) {
        this.mContext = context;
        this.jsonBody = new JsonObject();
        // The token is read once, here; setToken overrides it, and a null token is sent as an
        // empty header.
        this.token = CommonLocalData.getInstance().getToken();
        this.params = new HashMap<>();
        this.connectionTimeOutMillis = 30000;
        this.header = new HashMap<>();
        this.reTry = true;
    }

    private String getBaseUrl() {
        final StringBuilder request = new StringBuilder();
        request.append(this.baseUrl);

        if (endPoint != null)
            request.append(endPoint).append("/");

        return request.toString();
    }

    private Retrofit getClient() {
        // The collector keeps captured traffic with FOREVER retention, and the interceptor stores
        // bodies up to 250000 bytes.
        ChuckerCollector chuckerCollector = new ChuckerCollector(
                mContext,
                true,
                RetentionManager.Period.FOREVER
        );

        ChuckerInterceptor chuckerInterceptor = new ChuckerInterceptor.Builder(mContext)
                .collector(chuckerCollector)
                .maxContentLength(250000L)
                .alwaysReadResponseBody(true)
                .build();

        // Lenient parsing lets Gson accept JSON that strict mode rejects.
        Gson gson = new GsonBuilder()
                .setLenient()
                .create();

        // HEADERS level logs request and response lines with their headers, but no bodies.
        HttpLoggingInterceptor logging = new HttpLoggingInterceptor();
        logging.level(HttpLoggingInterceptor.Level.HEADERS);
        // Keep the access token out of the header log
        logging.redactHeader("X-ACCESS-TOKEN");

        OkHttpClient client = new OkHttpClient.Builder()
                .addInterceptor(logging)
                .addInterceptor(chuckerInterceptor)
                .readTimeout(connectionTimeOutMillis, TimeUnit.MILLISECONDS)
                .connectTimeout(connectionTimeOutMillis, TimeUnit.MILLISECONDS)
                .build();

        return new Retrofit.Builder()
                .client(client)
                .baseUrl(getBaseUrl())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build();
    }

    private String getLangCode() {
        String lang = "en-US";

        Locale prefLoc = Locale.getDefault();
        String prefLangString = prefLoc.toString();

        // Only a default locale whose text is exactly "tr" selects "tr-TR"; "tr_TR" falls back to
        // "en-US".
        if ("tr".equals(prefLangString)) {
            lang = "tr-TR";
        }

        return lang;
    }

    public static ApiClient with(Context context) {
        return new ApiClient(context);
    }

    public ApiClient addHeader(String key, String value) {
        header.put(key, value);
        return this;
    }

    /**
     * Same effect as addParams: both write into params.
     */
    public ApiClient addJsonParameter(String key, String value) {
        params.put(key, value);
        return this;
    }

    public ApiClient addParams(String key, String value) {
        params.put(key, value);
        return this;
    }


    /**
     * Params are copied into jsonBody at every call, and addProperty replaces any body property
     * with the same name.
     */
    public synchronized void callRequest(NetworkResponse callBack) {

        SimpleDateFormat sdf = new SimpleDateFormat("Z", Locale.getDefault());
        // Pattern "Z" gives an offset such as "+0300"; the first three characters, "+03", parse to
        // 3, and "-0530" gives -5 with its minutes dropped.
        String datehour = sdf.format(Calendar.getInstance().getTime()).substring(0, 3);
        int zone = Integer.parseInt(datehour);

        for (Map.Entry<String, String> set : this.params.entrySet()) {
            jsonBody.addProperty(set.getKey(), set.getValue());
        }

        // These puts come after any addHeader calls, so they replace caller values under the same
        // names; each call gets a fresh request ID.
        header.put("X-REQUEST-ID", UUID.randomUUID().toString());
        header.put("timezone", String.valueOf(zone));
        header.put("Accept-Language", getLangCode());
        header.put("X-ACCESS-TOKEN", (token == null) ? "" : token);
        header.put("User-Agent", UserTokenHeader.getUserAgent());
        header.put("INTEGRATIONID", (CommonLocalData.getInstance().getIntegrationId() == null) ? "" : CommonLocalData.getInstance().getIntegrationId());

        NetworkService service = getClient().create(NetworkService.class);
        Call<JsonObject> call = service.getService("/v13/scooter/dispatch" + endPoint, header, jsonBody);
        Log.e("LegacyApiRequest",jsonBody.toString());

        call.enqueue(new Callback<JsonObject>() {
            @Override
            public void onResponse(@NotNull Call<JsonObject> call, @NotNull Response<JsonObject> response) {
                if (response.isSuccessful()) {
                    // isSuccessful accepts any 2xx code, but only 200 reaches onSuccess; a 204
                    // ends in onError("").
                    if (response.code() == 200) {
                        callBack.onSuccess(response.body());
                        Log.e("LegacyApiResponse",""+response.body().toString());
                    } else {
                        callBack.onError("");
                    }
                } else {
                    callBack.onError("");

                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonObject> call, @NotNull Throwable t) {
                // While reTry is true, a timeout re-enqueues a clone with this same callback once;
                // a second timeout reports CONNECTION_TIME_OUT.
                if (t instanceof SocketTimeoutException || t instanceof TimeoutException) {
                    if (reTry) {
                        reTry = false;
                        // A Retrofit call can be enqueued only once, so a clone carries the same
                        // request on the retry.
                        call.cancel();
                        Call<JsonObject> newCall = call.clone();
                        newCall.enqueue(this);
                    } else {
                        callBack.onError(mContext.getString(R.string.CONNECTION_TIME_OUT));
                    }
                } else {
                    // Any failure other than a timeout reports an empty string and is never
                    // retried.
                    callBack.onError("");
                }
            }
        });
    }

    /**
     * Default is true: one retry, then CONNECTION_TIME_OUT. Pass false to get CONNECTION_TIME_OUT
     * instead of a retry.
     */
    public ApiClient reTryWhenTimeout(boolean reTry) {
        this.reTry = reTry;
        return this;
    }

    public ApiClient setBaseUrl(String baseUrl) {
        this.baseUrl = baseUrl;
        return this;
    }

    public ApiClient setEndPoint(String endPoint) {
        this.endPoint = endPoint;
        return this;
    }

    public ApiClient setJsonBody(JsonObject jsonBody) {
        this.jsonBody = jsonBody;
        return this;
    }

    /**
     * Takes effect only for clients built after this call, so set it before callRequest.
     */
    public ApiClient setTimeOut(int connectionTimeOutMillis) {
        this.connectionTimeOutMillis = connectionTimeOutMillis;
        Log.e("timeout", "" + connectionTimeOutMillis);
        return this;
    }

    public ApiClient setToken(String token) {
        this.token = token;
        return this;
    }

    /**
     * A non-2xx response calls onError with an empty string. Failures pass the exception message,
     * as "null" when it has none.
     */
    public void getJsonFile(String body, AwsJsonFileResponse<JsonArray> callBack) {
        // Only the body string is passed: headers, params and jsonBody are not sent on this
        // request.
        NetworkService service = getClient().create(NetworkService.class);
        Call<JsonArray> call = service.getFileService(body);

        call.enqueue(new Callback<JsonArray>() {
            @Override
            public void onResponse(@NotNull Call<JsonArray> call, @NotNull Response<JsonArray> response) {
                if (response.isSuccessful()) {
                    callBack.onSuccess(response.body());
                } else {
                    callBack.onError("");
                }
            }

            @Override
            public void onFailure(@NotNull Call<JsonArray> call, @NotNull Throwable t) {
                callBack.onError("" + t.getMessage());
            }
        });
    }

    public static ApiClient with(Activity activity) {
        return new ApiClient(activity);
    }

    public static ApiClient with(Fragment fragment) {
        // Uses the fragment's activity as the context.
        return new ApiClient(fragment.getActivity());
    }
}
