/*
 * Holds the state of an ongoing ride read by Gson: a code, a start time and a lock code as
 * strings, the vehicle battery and a timezone as ints, and a nested coupon.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RideStatus implements Serializable {

    @Expose
    @SerializedName("code")
    private String code;
    /**
     * rideStartTime is kept as text, and no conversion to a time is done here.
     */
    @Expose
    @SerializedName("rideStartTime")
    private String rideStartTime;
    @Expose
    @SerializedName("lockCode")
    private String lockCode;
    @Expose
    @SerializedName("vehicleBattery")
    private int vehicleBattery;
    @Expose
    @SerializedName("timezone")
    private int timezone;
    /**
     * Gson builds the JSON object under coupon into a Coupons instance, whose getFormattedDate can
     * then render its expiry; the field stays null when the key is absent or null.
     */
    @Expose
    @SerializedName("coupon")
    private Coupons coupons;

    public String getCode() {
        return code;
    }

    public Coupons getCoupons() {
        return coupons;
    }

    public String getLockCode() {
        return lockCode;
    }

    public String getRideStartTime() {
        return rideStartTime;
    }

    public int getTimezone() {
        return timezone;
    }

    public int getVehicleBattery() {
        return vehicleBattery;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setCoupons(Coupons coupons) {
        this.coupons = coupons;
    }

    public void setLockCode(String lockCode) {
        this.lockCode = lockCode;
    }

    public void setRideStartTime(String rideStartTime) {
        this.rideStartTime = rideStartTime;
    }

    public void setTimezone(int timezone) {
        this.timezone = timezone;
    }

    public void setVehicleBattery(int vehicleBattery) {
        this.vehicleBattery = vehicleBattery;
    }
}
