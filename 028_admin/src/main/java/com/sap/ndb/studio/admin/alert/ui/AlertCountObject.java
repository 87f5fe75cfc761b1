/*
 * Holds one alert's id, name, rating and count as strings; the package-private constructor sets
 * them once and the getters only read them back.
 */
package com.sap.ndb.studio.admin.alert.ui;

public class AlertCountObject {
	
	private String id;
	private String name;
	private String count;
	private String rating;
	
	AlertCountObject(String id, String name, String rating, String count) {
		this.id = id;
		this.name = name;
		this.count = count;
		this.rating = rating;
	}

	public String getAlerID() {
		return this.id;
	}
	
	public String getAlertName() {
		return this.name;
	}
	
	public String getRating() {
		return this.rating;
	}

	public String getCount() {
		return this.count;
	}
}
