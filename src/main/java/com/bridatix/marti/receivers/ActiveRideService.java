/*
 * Keeps a foreground service running for an ongoing ride, tracking the device position and
 * reporting it. A fused-location callback keeps only the newest fix in location; a 15-second timer
 * appends that fix to the stored route as JSON, and a 30-second timer sends the ride id and
 * position in a ride-status request. Successful replies are rebroadcast inside the app, while an
 * invalid-ride, invalid-user or disabled-user reply clears the stored route and ride id and
 * broadcasts that the ride should end. onStartCommand picks the ride id and starts the timers;
 * onDestroy stops the timers, retries and location updates.
 */
package com.bridatix.marti.receivers;

import android.annotation.TargetApi;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.location.Location;
import android.os.Build;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.stream.JsonWriter;
import com.bridatix.common.data.CommonLocalData;
import com.bridatix.domain.legacyapi.NetworkRequests;
import com.bridatix.domain.legacyapi.NetworkResponse;
import com.bridatix.marti.R;
import com.bridatix.model.scootermodels.model.LatLngModel;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.OutputStreamWriter;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Objects;

public class ActiveRideService extends Service {

    /**
     * Newest fix from the location callback; it stays null until the first result arrives, and
     * both timers skip or defer their work while it is null.
     */
    private Location location;
    /**
     * Set in onStartCommand from the intent extra or, after a sticky restart with a null intent,
     * from the stored active ride id.
     */
    private String rideId;
    private final Handler retryHandler = new Handler(Looper.getMainLooper());
    private final Runnable retryUpdate = () -> startUpdate();

    private final LocationCallback mLocationCallback = new LocationCallback() {
        @Override
        public void onLocationResult(LocationResult locationResult) {
            location = locationResult.getLastLocation();
        }
    };

    /**
     * Fires every 15 seconds: onFinish records a point and calls start again, so the timer loops
     * until onDestroy cancels it. It is already started when the field is assigned, before
     * onStartCommand runs.
     */
    private final CountDownTimer routeTimer = new CountDownTimer(15000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            if (location != null) {
                if (CommonLocalData.getInstance().getRoutes() == null)
                    polylineList = new ArrayList<>();
                polylineList.add(new LatLngModel(location.getLatitude(), location.getLongitude()));
                String json;
                // The whole list is serialized again each time, so after three ticks that had a
                // location the stored string is an array of three points.
                json = streamContainersIntoJsonString(polylineList);
                CommonLocalData.getInstance().setRoute(json);
            }
            this.start();
        }
    }.start();
    /**
     * Declared after routeTimer but assigned during construction, well before that timer's first
     * onFinish 15 seconds later.
     */
    private List<LatLngModel> polylineList = CommonLocalData.getInstance().getRoutes();

    private void callNetwork(JsonObject jsonObject) {
        NetworkRequests.with(getApplicationContext()).getRideStatus(jsonObject, new NetworkResponse() {

            @Override
            public void onSuccess(JsonObject data) {
                // A reply counts as success only when isSuccess is present and true; its data
                // object is then rebroadcast as a JSON string to receivers in this package.
                if (data.has("isSuccess") && data.get("isSuccess").getAsBoolean()) {
                    JsonObject dataObject = data.get("data").getAsJsonObject();
                    String str = new Gson().toJson(dataObject);
                    Intent updateIntent = new Intent("com.bridatix.marti.ACTION_UPDATE_RIDE_STATUS")
                            .putExtra("data", str)
                            .setPackage(getPackageName());
                    sendBroadcast(updateIntent);
                    Log.e("JsonData", str);
                } else if (data.has("message")) {
                    String message = data.get("message").getAsString();
                    if ("INVALID_RIDE".equals(message) || "INVALID_USER".equals(message) || "DISABLED_USER".equals(message)) {
                        CommonLocalData.getInstance().setRoute(null);
                        CommonLocalData.getInstance().setActiveRideId(null);
                        Intent updateIntent = new Intent("com.bridatix.marti.KILL_ACTIVE_RIDE");
                        sendBroadcast(updateIntent);
                        stopForeground(true);
                    }
                }
            }

            // Errors are ignored; the next 30-second tick sends a fresh request.
            @Override
            public void onError(String error) {

            }
        });
    }

    /**
     * The first NotificationChannel argument is the channel id, so the returned value is the id
     * the builder needs, while description is the name users see.
     */
    @TargetApi(26)
    @NonNull
    private synchronized String createChannel() {
        NotificationManager mNotificationManager =
                (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

        String name = "Martı Active Ride";
        String description = "Ridely Active Ride ";
        int importance = NotificationManager.IMPORTANCE_LOW;

        NotificationChannel mChannel = new NotificationChannel(name, description, importance);

        mChannel.enableLights(true);

        mChannel.setLightColor(Color.BLUE);

        if (mNotificationManager != null) {
            mNotificationManager.createNotificationChannel(mChannel);
        } else {
            stopSelf();
        }

        return name;
    }

    private Notification getNotification() {

        // Below API 26 the empty id is passed on, and NotificationCompat ignores it there.
        String channel = "";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            channel = createChannel();
        }

        Notification mBuilder;
        // Any locale whose language is "tr", with or without a region such as "tr-TR", gets
        // Turkish text.
        if (Objects.equals(Locale.getDefault().getLanguage(), "tr")) {
            mBuilder = new NotificationCompat.Builder(this, channel)
                    .setSmallIcon(R.drawable.app_bar_logo)
                    .setContentTitle("Sürüşünüz devam ediyor.")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build();
        } else {
            mBuilder = new NotificationCompat.Builder(this, channel)
                    .setSmallIcon(R.drawable.app_bar_logo)
                    .setContentTitle("You are on ride.")
                    .setPriority(NotificationCompat.PRIORITY_HIGH)
                    .setCategory(NotificationCompat.CATEGORY_SERVICE)
                    .build();
        }

        return mBuilder;
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    /**
     * Every 30 seconds sends a status update and restarts itself; started in onStartCommand and
     * cancelled in onDestroy.
     */
    private final CountDownTimer dataTimer = new CountDownTimer(30000, 1000) {
        @Override
        public void onTick(long millisUntilFinished) {

        }

        @Override
        public void onFinish() {
            startUpdate();
            this.start();
        }
    };

    private void startUpdate() {
        // Clears any pending retry first so at most one retry is queued, whether this call came
        // from the timer or from a retry.
        retryHandler.removeCallbacks(retryUpdate);
        if (location != null) {
            JsonObject jsonObject = new JsonObject();
            jsonObject.addProperty("id", rideId);
            jsonObject.addProperty("latitude", location.getLatitude());
            jsonObject.addProperty("longitude", location.getLongitude());
            callNetwork(jsonObject);
        } else {
            // No location yet: retry in a second
            retryHandler.postDelayed(retryUpdate, 1000);
        }
    }

    /**
     * Writes the points as a two-space-indented JSON array, each element serialized by Gson as a
     * LatLngModel; an empty input still yields an array with no elements. On an IOException it
     * logs and returns an empty string.
     */
    public static String streamContainersIntoJsonString(Iterable<LatLngModel> containers) {
        try (ByteArrayOutputStream baos = new ByteArrayOutputStream()) {
            Gson gson = new Gson();
            JsonWriter writer = new JsonWriter(new OutputStreamWriter(baos, StandardCharsets.UTF_8));
            writer.setIndent("  ");
            writer.beginArray(); // [
            for (LatLngModel container : containers) {
                gson.toJson(container, LatLngModel.class, writer);
            }
            writer.endArray(); // ]
            // Closing flushes the buffered writer into baos; reading the bytes before this could
            // miss data.
            writer.close();
            return baos.toString("UTF-8");
        } catch (IOException e) {
            Log.e("Exception", e.getMessage(), e);
            return "";
        }
    }


    @Override
    public void onCreate() {
        super.onCreate();
        LocationRequest mLocationRequest = LocationRequest.create();
        FusedLocationProviderClient mFusedLocationClient;
        mFusedLocationClient = LocationServices.getFusedLocationProviderClient(getApplicationContext());
        // Intervals of 0 ask for fixes as often as the provider can deliver them, at high
        // accuracy.
        mLocationRequest.setInterval(0);
        mLocationRequest.setFastestInterval(0);
        mLocationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
        new LocationSettingsRequest.Builder()
                .addLocationRequest(mLocationRequest)
                .setAlwaysShow(true)
                .build();
        try {
            // A null looper delivers callbacks on the calling thread's looper, here the main
            // thread. Without location permission this throws, the error is logged and location
            // stays null, so status updates keep retrying each second.
            mFusedLocationClient.requestLocationUpdates(mLocationRequest,
                    mLocationCallback, null);
        } catch (SecurityException se) {
            Log.e("SE", se.getMessage(), se);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        retryHandler.removeCallbacks(retryUpdate);
        LocationServices.getFusedLocationProviderClient(getApplicationContext())
                .removeLocationUpdates(mLocationCallback);
        dataTimer.cancel();
        if (routeTimer != null)
            routeTimer.cancel();
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent means the system recreated the sticky service, so the ride id comes from
        // local storage instead.
        if (intent != null) {
            rideId = intent.getStringExtra("id");
        } else {
            rideId = CommonLocalData.getInstance().getActiveRideId();
        }
        try {
            // Any failure while going foreground or starting the timers is only logged, and
            // START_STICKY is still returned.
            startForeground(1, getNotification());
            dataTimer.start();
            routeTimer.start();
        } catch (Exception exception) {
            Log.e("ServiceException", "" + exception.getMessage(), exception);
        }
        return START_STICKY;
    }
}
