/*
 * Holds one vehicle entry as Gson reads it from JSON, with each field bound to its JSON key
 * through @SerializedName and marked @Expose so that a Gson set to require that annotation also
 * keeps it. The class does no work of its own: getters and setters read and write the fields
 * directly, and it implements Serializable so a whole instance can be passed on with Java
 * serialization. Prices come in two forms, plain floats and separate strings for the amounts
 * without discount.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class AvailableScooter implements Serializable {

    /**
     * Both without-discount prices are kept as the JSON strings and are not parsed, so any number
     * formatting is left to whoever displays them; they sit beside the float unitPrice and
     * startingPrice fields.
     */
    @Expose
    @SerializedName("startingPriceWithoutDiscount")
    private String startingPriceWithoutDiscount;

    @Expose
    @SerializedName("unitPriceWithoutDiscount")
    private String unitPriceWithoutDiscount;

    /**
     * The JSON key code is bound to the field id, so getId and setId read and write the code
     * value.
     */
    @Expose
    @SerializedName("code")
    private String id;
    /**
     * Latitude and longitude are boxed Double, so a missing key leaves them null rather than 0,
     * and callers that unbox them must check for null first.
     */
    @Expose
    @SerializedName("latitude")
    private Double latitude;
    @Expose
    @SerializedName("longitude")
    private Double longitude;
    /**
     * Primitive fields such as vehicleType, batteryPercentage and the prices default to 0 or false
     * when their key is absent, and that default cannot be told apart from a zero the server sent.
     */
    @Expose
    @SerializedName("vehicleType")
    private int vehicleType;
    @Expose
    @SerializedName("statusId")
    private String statusId;
    @Expose
    @SerializedName("batteryPercentage")
    private int batteryPercentage;
    /**
     * The JSON key reservable maps to isReservable, which is read back through isReservable() and
     * written by setReservable.
     */
    @Expose
    @SerializedName("reservable")
    private boolean isReservable;
    @Expose
    @SerializedName("unitPrice")
    private float unitPrice;
    @Expose
    @SerializedName("reservationPrice")
    private float reservationPrice;
    @Expose
    @SerializedName("startingPrice")
    private float startingPrice;
    @Expose
    @SerializedName("isIncentivized")
    private boolean isIncentivized;
    @Expose
    @SerializedName("incentivizeAmount")
    private float incentivizeAmount;
    @Expose
    @SerializedName("lastUpdateTime")
    private String lastUpdateTime;

    public int getBatteryPercentage() {
        return batteryPercentage;
    }

    public String getId() {
        return id;
    }

    public float getIncentivizeAmount() {
        return incentivizeAmount;
    }

    public boolean getIsIncentivized() {
        return isIncentivized;
    }

    public String getLastUpdateTime() {
        return lastUpdateTime;
    }

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public float getReservationPrice() {
        return reservationPrice;
    }

    public float getStartingPrice() {
        return startingPrice;
    }

    public String getStartingPriceWithoutDiscount() {
        return startingPriceWithoutDiscount;
    }

    public String getStatusId() {
        return statusId;
    }

    public float getUnitPrice() {
        return unitPrice;
    }

    public String getUnitPriceWithoutDiscount() {
        return unitPriceWithoutDiscount;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public boolean isReservable() {
        return isReservable;
    }

    public void setBatteryPercentage(int batteryPercentage) {
        this.batteryPercentage = batteryPercentage;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIncentivizeAmount(float incentivizeAmount) {
        this.incentivizeAmount = incentivizeAmount;
    }

    public void setIsIncentivized(boolean incentivized) {
        isIncentivized = incentivized;
    }

    public void setLastUpdateTime(String lastUpdateTime) {
        this.lastUpdateTime = lastUpdateTime;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setReservable(boolean reservable) {
        isReservable = reservable;
    }

    public void setReservationPrice(float reservationPrice) {
        this.reservationPrice = reservationPrice;
    }

    public void setStartingPrice(float startingPrice) {
        this.startingPrice = startingPrice;
    }

    public void setStartingPriceWithoutDiscount(String startingPriceWithoutDiscount) {
        this.startingPriceWithoutDiscount = startingPriceWithoutDiscount;
    }

    public void setStatusId(String statusId) {
        this.statusId = statusId;
    }

    public void setUnitPrice(float unitPrice) {
        this.unitPrice = unitPrice;
    }

    public void setUnitPriceWithoutDiscount(String unitPriceWithoutDiscount) {
        this.unitPriceWithoutDiscount = unitPriceWithoutDiscount;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
