/*
 * Holds one review category read by Gson: the JSON key value is bound to id and key to tag,
 * alongside a list of star values and a flag for showing a note.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class RideReviewCategories implements Serializable {

    @SerializedName("value")
    private int id;
    @SerializedName("key")
    private String tag;
    /**
     * stars stays null when the key is absent, so callers that iterate it must check for null
     * first.
     */
    @SerializedName("stars")
    private List<Integer> stars;
    @SerializedName("showNote")
    private boolean showNote;

    public int getId() {
        return id;
    }

    public List<Integer> getStars() {
        return stars;
    }

    public String getTag() {
        return tag;
    }

    public boolean isShowNote() {
        return showNote;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setShowNote(boolean showNote) {
        this.showNote = showNote;
    }

    public void setStars(List<Integer> stars) {
        this.stars = stars;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }
}
