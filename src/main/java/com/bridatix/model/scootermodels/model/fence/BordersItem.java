/*
 * Plain Gson model for one border vertex: the JSON keys lat, lon and point fill the three fields,
 * and the accessors read and write them with no checks.
 */
package com.bridatix.model.scootermodels.model.fence;

import com.google.gson.annotations.SerializedName;

public class BordersItem {
	@SerializedName("lat")
	private double lat;
	@SerializedName("lon")
	private double lon;
	@SerializedName("point")
	private int point;
	public double getLat() {
		return lat;
	}
	public double getLon() {
		return lon;
	}
	public int getPoint() {
		return point;
	}
	public void setLat(double lat) {
		this.lat = lat;
	}
	public void setLon(double lon) {
		this.lon = lon;
	}
	public void setPoint(int point) {
		this.point = point;
	}
	
}
