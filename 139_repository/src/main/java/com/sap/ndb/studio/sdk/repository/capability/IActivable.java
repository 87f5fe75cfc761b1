/*
 * Contract for objects with active and inactive versions that can be activated.
 */
package com.sap.ndb.studio.sdk.repository.capability;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.util.Date;

/**
 *
 * <br><br>
 * <b>PUBLIC API </b>
 */
public interface IActivable {
	public enum ObjectVersion {
		Active,
		Inactive
	}
	public ObjectVersion getVersion();
	
	public boolean versionExists(ObjectVersion version);
	
	/**
	 * The outcome comes back as a status message, since no checked exceptions are declared.
	 */
	public IStatusMessage activate();

	public boolean isActive();

	public Date getActivatedAt();

	public String getActivatedBy();
}
