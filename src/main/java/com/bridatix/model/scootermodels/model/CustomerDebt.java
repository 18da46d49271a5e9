/*
 * Holds a debt amount and a continue flag read by Gson; the JSON key continue is bound to
 * isContinue, since continue is a reserved word in Java and cannot name a field.
 */
package com.bridatix.model.scootermodels.model;

import com.google.gson.annotations.SerializedName;

public class CustomerDebt {

    @SerializedName("debtAmount")
    private double debtAmount;
    @SerializedName("continue")
    private int isContinue;

    public double getDebtAmount() {
        return debtAmount;
    }

    public int getIsContinue() {
        return isContinue;
    }

    public void setDebtAmount(double debtAmount) {
        this.debtAmount = debtAmount;
    }

    public void setIsContinue(int isContinue) {
        this.isContinue = isContinue;
    }

}
