/*
 * Holds a saved payment card read by Gson, keeping only the last four digits and building a masked
 * display number from them and the card association.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CardModel implements Serializable {

    @Expose
    @SerializedName("id")
    private int id;
    /**
     * The JSON key last4Digits is stored as cardNumber, so this field holds only those digits, not
     * a full number.
     */
    @Expose
    @SerializedName("last4Digits")
    private String cardNumber;
    @Expose
    @SerializedName("isDefault")
    private boolean isDefault;
    @Expose
    @SerializedName("nameOnCard")
    private String nameOnCard;
    @Expose
    @SerializedName("ccAssociation")
    private String association;

    public String getAssociation() {
        return association;
    }

    /**
     * An association of american_express yields a 4-6-5 mask, so last digits 1234 become ****
     * ****** *1234; any other value, null included, yields **** **** **** 1234. A null cardNumber
     * prints as the text null.
     */
    public String getCardNumber() {
        if ("american_express".equals(getAssociation()))
            return String.format("**** ****** *%s", cardNumber);
        if (null != getAssociation())
            return String.format("**** **** **** %s", cardNumber);
        else
            return String.format("**** **** **** %s", cardNumber);
    }

    public int getId() {
        return id;
    }

    public String getNameOnCard() {
        return nameOnCard;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setAssociation(String association) {
        this.association = association;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setNameOnCard(String nameOnCard) {
        this.nameOnCard = nameOnCard;
    }
}
