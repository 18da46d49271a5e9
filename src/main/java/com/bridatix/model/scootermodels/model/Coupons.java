/*
 * Holds a coupon read by Gson and turns its expiry timestamp into a day.month.year string for
 * display; its fields carry @SerializedName but no @Expose, so a Gson set to require @Expose skips
 * them.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class Coupons implements Serializable {

    @SerializedName("expiresAt")
    private String expiresAt;
    @SerializedName("code")
    private String code;
    @SerializedName("amount")
    private float amount;

    public float getAmount() {
        return amount;
    }

    public String getCode() {
        return code;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    /**
     * Returns an empty string when expiresAt is null, empty, lacks a T or fails to parse.
     * Otherwise the text is parsed with the quoted Z matched as a plain letter, so the time is
     * read in the device's default zone before being printed as dd.MM.yyyy.
     */
    public String getFormattedDate() {
        if (expiresAt != null && !expiresAt.equals("") && expiresAt.contains("T")) {
            SimpleDateFormat debtDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault());
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault());
            Date date = null;
            try {
                date = debtDateFormat.parse(expiresAt);
            } catch (ParseException e) {
                return "";
            }
            if (date != null) {
                return displayFormat.format(date);
            } else {
                return "";
            }
        } else {
            return "";
        }
    }

    public void setAmount(float amount) {
        this.amount = amount;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }
}
