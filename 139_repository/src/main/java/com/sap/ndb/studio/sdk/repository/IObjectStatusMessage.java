package com.sap.ndb.studio.sdk.repository;

import com.sap.ndb.studio.sdk.base.IStatusMessage;

import java.net.URI;

/**
 * This interface represents the status of repository actions performed on objects.
 * 
 */
public interface IObjectStatusMessage extends IStatusMessage {

	/**
	 * Returns the file URI relative to the repository object for which the status
	 * message is applicable.
	 * 
	 * @return the file URI
	 */
	public URI getRelativeFileURI();
}
