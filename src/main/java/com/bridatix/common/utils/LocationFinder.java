/*
 * Registers for location updates from the network and GPS providers and returns the last known
 * fix, preferring network over GPS. Each provider has its own inner listener, which copies
 * incoming fixes into mLastLocation and passes them to an optional LocationChangeListener.
 * Registration happens at construction and again on every getLocation call, and failures from a
 * missing permission or provider are ignored.
 */
package com.bridatix.common.utils;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.bridatix.common.listeners.LocationChangeListener;

public class LocationFinder {

    private LocationChangeListener locationChangeListener;
    private LocationManager mLocationManager;
    /**
     * Index 0 listens to GPS and index 1 to the network provider.
     */
    private LocationListener[] mLocationListeners;
    private final Context context;


    public LocationFinder(Context context) {
        this.context = context;
        if (mLocationManager == null)
            mLocationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        init();
    }

    private void init() {
        // The pair of listeners is created once; requesting again with the same listener replaces its earlier registration.
        if (mLocationListeners == null) mLocationListeners = new LocationListener[]{
                new LocationListener(LocationManager.GPS_PROVIDER),
                new LocationListener(LocationManager.NETWORK_PROVIDER)
        };
        try {
            // A minimum time of 0 and a minimum distance of 0 ask for every update the provider
            // produces.
            mLocationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 0, 0, mLocationListeners[1]);
        } catch (SecurityException | IllegalArgumentException ex) {
            // Provider unavailable or permission missing; ignore.
        }
        try {
            mLocationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0, 0, mLocationListeners[0]);
        } catch (SecurityException | IllegalArgumentException ex) {
            // Provider unavailable or permission missing; ignore.
        }

    }

    public Location getLocation() {
        init();
        // Either fine or coarse permission is enough to read the cached fixes.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                ||
                ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {

            // A provider with no cached fix falls through to the next one, and null is returned
            // when neither has a fix or no permission is granted.
            if (mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER) != null)
                return mLocationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
            else if (mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER) != null)
                return mLocationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);

        }
        return null;
    }

    /**
     * Shared by both inner listeners, so replacing it redirects later updates from either
     * provider.
     */
    public void setLocationChangeListener(LocationChangeListener onLocationChangeListener) {
        this.locationChangeListener = onLocationChangeListener;
    }


    /**
     * Implements Android's LocationListener; it is unrelated to
     * com.bridatix.common.listeners.LocationListener.
     */
    public class LocationListener implements android.location.LocationListener {
        /**
         * Starts as an empty Location tagged with the provider and is overwritten in place by each
         * update.
         */
        public Location mLastLocation;

        public LocationListener(String provider) {
            mLastLocation = new Location(provider);
        }

        @Override
        public void onLocationChanged(Location location) {
            mLastLocation.set(location);
            // Called for fixes from either provider, with the incoming Location rather than the
            // copy.
            if (locationChangeListener != null)
                locationChangeListener.onLocationChange(location);
        }

        @Override
        public void onProviderDisabled(String provider) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
