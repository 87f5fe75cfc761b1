/*
 * Records one repository object's URI together with a status type and an optional activity type,
 * and derives the object and package names from that URI on request. Status and activity type can
 * be changed after construction, but the URI cannot.
 */
package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.base.IStatusMessage;
import com.sap.ndb.studio.sdk.base.URIToolKit;
import com.sap.ndb.studio.sdk.base.exceptions.InvalidURIException;

import java.net.URI;

public class ObjectStatus implements IObjectStatus {

	private URI objectURI;
	private IStatusMessage.StatusType status;
	/**
	 * Stays null until setActivityType is called, so callers of getActivityType must allow for
	 * null.
	 */
	private ActivityType activityType = null;

	public ObjectStatus(URI objectURI, IStatusMessage.StatusType status) {
		this.objectURI = objectURI;
		this.status = status;
	}

	public void setStatus(IStatusMessage.StatusType status) {
		this.status = status;		
	}
	
	@Override
	public URI getObjectURI() {
		return objectURI;
	}

	@Override
	public String getObjectName() {
		// Stays null when URIToolKit rejects the URI as invalid, because the exception is
		// swallowed; getPackageName behaves the same way.
		String name = null;
		try {
			name = URIToolKit.getObjectNameFromURI(objectURI);
		} catch (InvalidURIException e) {			
			// ignore
		}
		return name;
	}

	@Override
	public String getPackageName() {
		String name = null;
		try {
			name = URIToolKit.getPackageNameFromURI(objectURI);
		} catch (InvalidURIException e) {			
			// ignore
		}
		return name;
	}

	@Override
	public IStatusMessage.StatusType getStatusType() {		
		return status;
	}

	@Override
	public ActivityType getActivityType() {
		return activityType;
	}
	
	public void setActivityType(ActivityType mode) {
		this.activityType = mode;
	}

}
