/*
 * Carries the summary of a finished ride, with prices, tax, discounts, duration and payment
 * details, between Android components as a Parcelable. writeToParcel flattens every field into a
 * Parcel, and the Parcel constructor, reached through CREATOR, reads them back in the same order.
 * The two must list the fields in exactly that sequence and with matching types, or later values
 * are read from the wrong bytes. The discount entries travel as a typed list of DiscountsModel,
 * rebuilt with that class's own CREATOR.
 */
package com.bridatix.model.scootermodels.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.bridatix.model.scootermodels.ktxmodel.DiscountsModel;

import java.util.List;

public class EndRideModel implements Parcelable {
    /**
     * Android calls createFromParcel to rebuild an instance and newArray to allocate arrays of
     * this type; the object is rebuilt only from what writeToParcel wrote.
     */
    public static final Parcelable.Creator<EndRideModel> CREATOR = new Parcelable.Creator<EndRideModel>() {
        @Override
        public EndRideModel createFromParcel(Parcel source) {
            return new EndRideModel(source);
        }

        @Override
        public EndRideModel[] newArray(int size) {
            return new EndRideModel[size];
        }
    };
    private boolean showRateUs;
    private int ratePeriod;
    private int duration;
    private float price;
    private float realPrice;
    private float chargedPrice;
    private float totalDiscount;
    private float tax;
    private int taxPercentage;
    private String campaignName;
    private int rideId;
    private int vehicleType;
    private float reservationPrice;
    private List<DiscountsModel> discounts;
    private int paymentType;
    private String lastFourDigits;

    /**
     * The only constructor reads from a Parcel, so the field reads here mirror writeToParcel one
     * for one; adding a field means adding a read and a write at the same position in both.
     */
    public EndRideModel(Parcel in) {
        // The boolean travels as one byte, 1 for true and 0 for false, and any nonzero byte reads
        // back as true.
        this.showRateUs = in.readByte() != 0;
        this.ratePeriod = in.readInt();
        this.duration = in.readInt();
        this.price = in.readFloat();
        this.realPrice = in.readFloat();
        this.chargedPrice = in.readFloat();
        this.totalDiscount = in.readFloat();
        this.tax = in.readFloat();
        this.taxPercentage = in.readInt();
        this.campaignName = in.readString();
        this.rideId = in.readInt();
        this.vehicleType = in.readInt();
        this.reservationPrice = in.readFloat();
        // createTypedArrayList returns null when writeTypedList was given a null list, so
        // discounts can come back null as well as empty.
        this.discounts = in.createTypedArrayList(DiscountsModel.CREATOR);
        this.paymentType = in.readInt();
        this.lastFourDigits = in.readString();
    }

    public String getCampaignName() {
        return campaignName;
    }

    public float getChargedPrice() {
        return chargedPrice;
    }

    public List<DiscountsModel> getDiscounts() {
        return discounts;
    }

    public int getDuration() {
        return duration;
    }

    public String getLastFourDigits() {
        return lastFourDigits;
    }

    public int getPaymentType() {
        return paymentType;
    }

    public float getPrice() {
        return price;
    }

    public int getRatePeriod() {
        return ratePeriod;
    }

    public float getRealPrice() {
        return realPrice;
    }

    public float getReservationPrice() {
        return reservationPrice;
    }

    public int getRideId() {
        return rideId;
    }

    public float getTax() {
        return tax;
    }

    public int getTaxPercentage() {
        return taxPercentage;
    }

    public float getTotalDiscount() {
        return totalDiscount;
    }

    public int getVehicleType() {
        return vehicleType;
    }

    public boolean isShowRateUs() {
        return showRateUs;
    }

    public void setCampaignName(String campaignName) {
        this.campaignName = campaignName;
    }

    public void setChargedPrice(float chargedPrice) {
        this.chargedPrice = chargedPrice;
    }

    public void setDiscounts(List<DiscountsModel> discounts) {
        this.discounts = discounts;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public void setLastFourDigits(String lastFourDigits) {
        this.lastFourDigits = lastFourDigits;
    }

    public void setPaymentType(int paymentType) {
        this.paymentType = paymentType;
    }

    public void setPrice(float price) {
        this.price = price;
    }

    public void setRatePeriod(int ratePeriod) {
        this.ratePeriod = ratePeriod;
    }

    public void setRealPrice(float realPrice) {
        this.realPrice = realPrice;
    }

    public void setReservationPrice(float reservationPrice) {
        this.reservationPrice = reservationPrice;
    }

    public void setRideId(int rideId) {
        this.rideId = rideId;
    }

    public void setShowRateUs(boolean showRateUs) {
        this.showRateUs = showRateUs;
    }

    public void setTax(float tax) {
        this.tax = tax;
    }

    public void setTaxPercentage(int taxPercentage) {
        this.taxPercentage = taxPercentage;
    }

    public void setTotalDiscount(float totalDiscount) {
        this.totalDiscount = totalDiscount;
    }

    public void setVehicleType(int vehicleType) {
        this.vehicleType = vehicleType;
    }

    /**
     * Writes the 16 fields in the order the constructor reads them: the flag byte first, then
     * ints, floats and strings in their set positions, with the discounts list written between
     * reservationPrice and paymentType.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte(this.showRateUs ? (byte) 1 : (byte) 0);
        dest.writeInt(this.ratePeriod);
        dest.writeInt(this.duration);
        dest.writeFloat(this.price);
        dest.writeFloat(this.realPrice);
        dest.writeFloat(this.chargedPrice);
        dest.writeFloat(this.totalDiscount);
        dest.writeFloat(this.tax);
        dest.writeInt(this.taxPercentage);
        dest.writeString(this.campaignName);
        dest.writeInt(this.rideId);
        dest.writeInt(this.vehicleType);
        dest.writeFloat(this.reservationPrice);
        dest.writeTypedList(this.discounts);
        dest.writeInt(this.paymentType);
        dest.writeString(this.lastFourDigits);
    }

    /**
     * Returns 0, declaring no special contents such as file descriptors in the flattened data.
     */
    @Override
    public int describeContents() {
        return 0;
    }
}
