/*
 * Holds a ride payment preview read by Gson: a distance as an int, and the price and duration as
 * strings left unformatted.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class PaymentPreview implements Serializable {

    @Expose
    @SerializedName("distance")
    private int distance;
    /**
     * The JSON key price is bound to prie, which is read through getPrice and written through
     * setPrie.
     */
    @Expose
    @SerializedName("price")
    private String prie;
    @Expose
    @SerializedName("duration")
    private String duration;

    public int getDistance() {
        return distance;
    }

    public String getDuration() {
        return duration;
    }

    public String getPrice() {
        return prie;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }

    public void setPrie(String prie) {
        this.prie = prie;
    }
}
