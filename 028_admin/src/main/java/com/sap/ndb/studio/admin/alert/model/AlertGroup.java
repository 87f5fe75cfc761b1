/*
 * Leaf node of the alert tree. AlertRoot creates one for each query row, fills it through the
 * IAlert setters, and gives it that root as parent and the connection the row came from. Apart
 * from the constructor every member is a plain getter or setter. Fields such as rating and
 * timestamp stay null until set. host has no setter here, so getHost returns null.
 */
package com.sap.ndb.studio.admin.alert.model;

import java.sql.Connection;
import java.util.Date;
import java.util.Vector;

public class AlertGroup implements IAlert {

	private ALERT_RATING rating;
	private IAlert parent;
	private String label; // label of alert group
	private Vector<IAlert> alerts = new Vector<IAlert>();
	/**
	 * Starts empty rather than null, and AlertRoot stores an empty string here for a null details
	 * column.
	 */
	private String details = ""; // details of this alert group
	private Date timestamp;
	private String host;
	private String alertInformationDescription; // description of each alert
	private String alertInformationName;
	private String userAction;
	private String id;
	private Connection connection;
	
	public String getHost() {
		return host;
	}


	/**
	 * Parent and connection are fixed here; the parent can be replaced later through setParent,
	 * but the connection cannot.
	 */
	public AlertGroup(IAlert parent,Connection connection) {
		this.parent = parent;
		this.connection = connection;
	}


	@Override
	public ALERT_RATING getRating() {
		return rating;
	}


	@Override
	public void setRating(ALERT_RATING rating) {
		this.rating = rating;

	}

	/**
	 * Stores the vector passed in instead of copying its elements, so later changes to that vector
	 * show through getAlerts.
	 */
	public void addChilds(Vector<IAlert> childs) {
		this.alerts = childs;
		
	}
	
	public Vector<IAlert> getAlerts() {
		return alerts;
	}


	@Override
	public IAlert getParent() {
		return parent;
	}

	public void setParent(IAlert parent) {
		this.parent = parent;
	}

	/**
	 * Returns null, so through the IAlert interface a group reports no children; the vector set by
	 * addChilds can only be reached through getAlerts.
	 */
	@Override
	public Vector<IAlert> getChilds() {
		return null;
	}


	@Override
	public String getLabel() {
		
		return label;
	}


	public void setLabel(String label) {
		this.label = label;

	}

	@Override
	public String getDetails() {
		return this.details;
	}

	@Override
	public Date getTimestamp() {
		return this.timestamp;
	}


	@Override
	public void setDetails(String details) {
		this.details = details;
	}


	@Override
	public void setTimestamp(Date timestamp) {
		this.timestamp = timestamp;

	}


	@Override
	public void setId(String alertId) {
		this.id = alertId;

	} 

	@Override
	public String getId() {
		return id;
	}

	@Override
	public void setAlertInformationName(String alertInformationName) {
		this.alertInformationName = alertInformationName;
		
	}

	@Override
	public void setAlertInformationDescription(
			String alertInformationDescription) {
		this.alertInformationDescription = alertInformationDescription;
		
	}


	@Override
	public void setAlertUserAction(String userAction) {
		this.userAction = userAction;

		
	}


	@Override
	public String getAlertInformationDescription() {
		
		return this.alertInformationDescription;
	}


	@Override
	public String getAlertInformationName() {
		
		return this.alertInformationName;
	}
	
	@Override
	public Connection getConnection() {
		return this.connection ;
	}


	@Override
	public String getAlertUserAction() {
		return userAction;
	}
}
