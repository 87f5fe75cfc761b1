/*
 * Plain holder for one alert check: id, name, rating, description, user action, last and next
 * timestamp, interval and an OK flag. It has no logic beyond getters and setters.
 */
package com.sap.ndb.studio.admin.alert.model;

import java.sql.Timestamp;
import java.util.Date;

public class AlertCheck {

	private Timestamp timeStamp = null;
	private String alert_id = "";
	private String alert_name = "";
	/**
	 * Starts as true, and id and name start empty, so a check that was never filled in reads as
	 * OK. Because it is a Boolean it can also be set to null, which isOK then returns.
	 */
	private Boolean ok = true;
	/**
	 * Stored and returned as given; setInterval names its parameter ms but does not convert or
	 * check the value.
	 */
	private int interval;
	private Date nextTimeStamp;
	private int alertRating;
	private String description, useraction;

	
	public Timestamp getTimeStamp() {
		return timeStamp;
	}
	
	
	public  String getAlertID() {
		return alert_id;
	}
	
	public void setAlertID(String id) {
		this.alert_id = id;
	}
	
	public  void setAlertName(String name) {
		this.alert_name = name;
	}
	
	public void setTimeStamp(Timestamp ts) {
		this.timeStamp = ts;
	}
	
	public String getAlertName() {
		return this.alert_name;
	}
	
	public Boolean isOK() {
		return ok;
	}
	
	public void setOK(Boolean ok) {
		this.ok = ok;
	}
	
	public void setNextTimeStamp(Date nextTimestamp) {
		this.nextTimeStamp = nextTimestamp;
	}
	
	public Date getNextTimeStamp() {
		return this.nextTimeStamp;
	}
	
	public void setInterval(int ms) {
		interval = ms;
	}
	
	public int getInterval() {
		return interval;
	}

	public int getAlertRating() {
		return alertRating;
	}

	public void setAlertRating(int rating) {
		this.alertRating = rating;
	}

	public void setDescription(String description) {
		this.description = description ;
		
	}
	
	public String getDescription() {
		return description;
		
	}


	public void setUseraction(String useraction) {
		this.useraction = useraction ;

	}
	
	public String getUserAction() {
		return useraction;

	}
}
