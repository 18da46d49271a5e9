/*
 * Holds the customer's current ride and reservation state read by Gson: a flag for whether each
 * exists, their ids and start times as strings, the vehicle type and a code. Only the reservation
 * start has a conversion, getReservationTimeMilis, which turns the timestamp text into epoch
 * milliseconds; rideStart is returned exactly as received.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomerHasRide implements Serializable {

    @SerializedName("hasReservation")
    private boolean hasReservation;
    @SerializedName("hasRide")
    private boolean hasRide;
    @SerializedName("rideId")
    private String rideId;
    @SerializedName("reservationId")
    private String reservationId;
    @SerializedName("reservationStart")
    private String reservationStart;
    @SerializedName("rideStart")
    private String rideStart;
    @SerializedName("vehicleType")
    private int vehicleType;
    @SerializedName("code")
    private String code;
    public String getCode() {
        return code;
    }

    public String getReservationId() {
        return reservationId;
    }

    public String getReservationStart() {
        return reservationStart;
    }

    /**
     * Returns 0 when reservationStart is null, has no T or fails to parse, and prints the stack
     * trace in the last case, so callers must treat 0 as no usable time. The quoted Z in the
     * pattern matches only the letter, so the clock fields are read in the device's default time
     * zone and the result shifts with that zone's offset from UTC.
     */
    public long getReservationTimeMilis() {
        if (reservationStart != null && reservationStart.contains("T")) {
            // Building a new formatter on each call means no SimpleDateFormat instance, which is
            // not thread-safe, is shared between calls.
            SimpleDateFormat timeFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault());
            Date date = null;
            try {
                date = timeFormat.parse(reservationStart);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            if (date == null)
                return 0;
            else
                return date.getTime();
        } else {
            return 0;
        }
    }

    public String getRideId() {
        return rideId;
    }

    public String getRideStart() {
        return rideStart;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public boolean isHasReservation() {
        return hasReservation;
    }

    public boolean isHasRide() {
        return hasRide;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setHasReservation(boolean hasReservation) {
        this.hasReservation = hasReservation;
    }

    public void setHasRide(boolean hasRide) {
        this.hasRide = hasRide;
    }

    public void setReservationId(String reservationId) {
        this.reservationId = reservationId;
    }

    public void setReservationStart(String reservationStart) {
        this.reservationStart = reservationStart;
    }

    public void setRideId(String rideId) {
        this.rideId = rideId;
    }

    public void setRideStart(String rideStart) {
        this.rideStart = rideStart;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }
}
