/*
 * Models one map fence as Gson reads it from JSON: a name, two message strings, a nested center
 * coordinate, two flags and border data, each filled from the key in its SerializedName
 * annotation. The getters and setters only read and write those fields with no validation, so a
 * key absent from the JSON leaves null for the strings and the center point and false for the
 * flags.
 */
package com.bridatix.model.scootermodels.model.fence;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class MapFence {
	@SerializedName("name")
	private String name;
	@SerializedName("msgTr")
	private String msgTr;
	@SerializedName("msgEn")
	private String msgEn;
	@SerializedName("centerPoint")
	private CenterPoints centerPoint;
	@SerializedName("showCenterPoint")
	private boolean showCenterPoint;
	@SerializedName("opAvailable")
	private boolean opAvailable;
	/**
	 * Border data stays one raw String here; nothing in this class splits it into points.
	 */
	@SerializedName("borders")
	private String borders;
	public String getBorders() {
		return borders;
	}
	public CenterPoints getCenterPoint() {
		return centerPoint;
	}
	public String getMsgEn() {
		return msgEn;
	}
	public String getMsgTr() {
		return msgTr;
	}
	public String getName() {
		return name;
	}
	public boolean isOpAvailable() {
		return opAvailable;
	}
	public boolean isShowCenterPoint() {
		return showCenterPoint;
	}
	public void setBorders(String borders) {
		this.borders = borders;
	}
	public void setCenterPoint(CenterPoints centerPoint) {
		this.centerPoint = centerPoint;
	}
	public void setMsgEn(String msgEn) {
		this.msgEn = msgEn;
	}
	public void setMsgTr(String msgTr) {
		this.msgTr = msgTr;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setOpAvailable(boolean opAvailable) {
		this.opAvailable = opAvailable;
	}
	public void setShowCenterPoint(boolean showCenterPoint) {
		this.showCenterPoint = showCenterPoint;
	}
	/**
	 * The short JSON keys lat and lon land in fields named latitude and longitude, so Java callers
	 * use the longer accessor names while the JSON keeps the short keys.
	 */
	public static class CenterPoints implements Serializable {
        @SerializedName("lat") private double latitude;
        @SerializedName("lon") private double longitude;

        public double getLatitude() {
            return latitude;
        }

        public double getLongitude() {
            return longitude;
        }

        public void setLatitude(double latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(double longitude) {
            this.longitude = longitude;
        }
    }
}
