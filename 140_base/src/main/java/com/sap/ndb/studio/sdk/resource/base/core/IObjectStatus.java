package com.sap.ndb.studio.sdk.resource.base.core;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;

/**
 * Outcome for a single object within a summary status.
 */
public interface IObjectStatus {

	/**
	 * Which operation the status belongs to.
	 */
	public enum ActivityType{
		ACTIVATION,
		REDEPLOYMENT,
		VALIDATION
	}

	/*
	 * returns Object uri for which status is provided
	 */
	public URI getObjectURI();
	
	/*
	 * returns Object name
	 */
	public String getObjectName();
	
	public String getPackageName();
	
	/*
	 * returns Status of Object
	 */
	public IStatusMessage.StatusType getStatusType();
	
	/*
	 * returns Activity Type
	 * Possible values: activate, validate, redeploy
	 */
	public ActivityType getActivityType();
	
}
