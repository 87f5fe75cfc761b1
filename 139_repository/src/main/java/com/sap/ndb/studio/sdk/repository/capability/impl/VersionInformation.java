/*
 * Holds one version's number, creation time and author; they are set once by the public
 * constructor and have no setters.
 */
package com.sap.ndb.studio.sdk.repository.capability.impl;

import com.sap.ndb.studio.sdk.repository.capability.IVersionInformation;

import java.util.Date;

/**
 * information of a version 
 * <br><br>
 * <b>PUBLIC API </b>
 */
public class VersionInformation implements IVersionInformation {
	private int version;
	private Date createdAt;
	private String createdBy;
	/**
	 * The private no-argument constructor leaves the three-argument one as the only way for other
	 * classes to create instances.
	 */
	@SuppressWarnings("unused")
	private VersionInformation(){}
	public VersionInformation(int vers, Date createDate, String CreatedBy)
	{
		version = vers;
		createdAt = createDate;
		createdBy = CreatedBy;
	}	
	public int getVersionNumber() {
		return version;
	}
	public Date getVersionCreatedAt() {
		return createdAt;
	}
	public String getVersionCreatedBy() {
		return createdBy;
	}
}
