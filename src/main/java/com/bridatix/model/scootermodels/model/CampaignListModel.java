package com.bridatix.model.scootermodels.model;

import com.bridatix.model.BaseModel;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * A campaign of the campaign list. The list item carries campaignId, endTime and detailFilePath
 * (the address of a JSON file); the entries of that file carry the texts per language (lang,
 * title, detail, image), and the screens copy the list item's end time into endTime2 of the entry
 * they show.
 */
public class CampaignListModel extends BaseModel implements Serializable {

    @SerializedName("campaignId")
    private int campaignId;
    @SerializedName("detailFilePath")
    private String detailFilePath;
    @SerializedName("endTime")
    private String endTime;
    private String endTime2;
    @SerializedName("lang")
    private String lang;
    @SerializedName("title")
    private String title;
    @SerializedName("detail")
    private String detail;
    @SerializedName("image")
    private String image;

    public int getCampaignId() {
        return campaignId;
    }

    public String getDetailFilePath() {
        return detailFilePath;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getEndTime2() {
        return endTime2;
    }

    public void setEndTime2(String endTime2) {
        this.endTime2 = endTime2;
    }

    public String getLang() {
        return lang;
    }

    public String getTitle() {
        return title;
    }

    public String getDetail() {
        return detail;
    }

    public String getImage() {
        return image;
    }

    /**
     * The last day of the campaign as "dd.MM.yyyy", from endTime2 when the screen has set it,
     * else from endTime; "" when neither parses.
     */
    public String getFormattedEndDate() {
        String end = endTime2 != null ? endTime2 : endTime;
        if (end == null || !end.contains("T")) {
            return "";
        }
        try {
            Date date = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault()).parse(end);
            return date != null ? new SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(date) : "";
        } catch (ParseException e) {
            return "";
        }
    }
}
