package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * One language's entry of an in-app popup message; the dialog shows the entry whose lang is the
 * device's language tag.
 */
public class InAppPopupModel implements Serializable {

    @SerializedName("lang")
    private String lang;
    @SerializedName("title")
    private String title;
    @SerializedName("detail")
    private String detail;
    @SerializedName("image")
    private String image;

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
}
