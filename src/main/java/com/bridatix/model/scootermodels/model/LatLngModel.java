package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One point of the route recorded during a ride; the list is stored as JSON in the local data.
 */
public class LatLngModel implements Serializable {

    @SerializedName("latitude")
    private double latitude;
    @SerializedName("longitude")
    private double longitude;

    public LatLngModel(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }
}
