/*
 * Holds one notification read by Gson, with its message, its read state and its date strings, and
 * formats the date for display.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class NotificationModel implements Serializable {
    @Expose
    @SerializedName("id")
    private int id;
    @Expose
    @SerializedName("message")
    private String message;
    @Expose
    @SerializedName("date")
    private String date;
    @Expose
    @SerializedName("readDate")
    private String readDate;
    @Expose
    @SerializedName("isRead")
    private boolean isRead;

    public String getDate() {
        return date;
    }

    /**
     * Returns an empty string for a null or empty date, or for one that fails to parse. Otherwise
     * the text is parsed with the quoted Z taken as a literal letter, so it is read in the
     * device's default zone. It is then printed as day, full month name in the default locale,
     * year and 24-hour time. The three-letter yyy still prints the whole year, since
     * SimpleDateFormat shortens the year only for exactly two letters.
     */
    public String getFormattedDate() {
        if (date != null && !date.equals("")) {
            SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'",
                    Locale.getDefault());
            SimpleDateFormat displayFormat = new SimpleDateFormat("dd MMMM yyy, HH:mm", Locale.getDefault());
            try {
                Date parsedDate = simpleDateFormat.parse(date);
                return displayFormat.format(parsedDate);
            } catch (ParseException e) {
                return "";
            }
        } else {
            return "";
        }
    }

    public int getId() {
        return id;
    }

    public String getMessage() {
        return message;
    }

    public String getReadDate() {
        return readDate;
    }

    public boolean isRead() {
        return isRead;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setRead(boolean read) {
        isRead = read;
    }

    public void setReadDate(String readDate) {
        this.readDate = readDate;
    }
}
