/*
 * Holds one issue type read by Gson as a pair: the JSON key code is bound to id and the key name
 * to issueName, each with a getter and a setter.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class IssueTypes implements Serializable {

    @Expose
    @SerializedName("code")
    private String id;
    @Expose
    @SerializedName("name")
    private String issueName;

    public String getId() {
        return id;
    }

    public String getIssueName() {
        return issueName;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setIssueName(String issueName) {
        this.issueName = issueName;
    }
}
