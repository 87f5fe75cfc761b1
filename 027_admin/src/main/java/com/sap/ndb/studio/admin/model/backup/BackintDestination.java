package com.sap.ndb.studio.admin.model.backup;

import com.sap.ndb.studio.admin.model.storage.Volume;

/**
 * A representation of the model object '<em><b>Backint Destination</b></em>'.
 * <p>
 * A backup destination handled by a third-party backup tool through the Backint interface.
 * </p>
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.sap.ndb.studio.admin.model.backup.BackintDestination#getVolume <em>Volume</em>}</li>
 * </ul>
 *
 * @see com.sap.ndb.studio.admin.model.backup.BackupPackage#getBackintDestination()
 * @model
 */
public interface BackintDestination extends Destination {

	/**
	 * Returns the value of the '<em><b>Volume</b></em>' reference.
	 */
	Volume getVolume();

	/**
	 * Sets the value of the '{@link #getVolume() <em>Volume</em>}' reference.
	 */
	void setVolume(Volume value);

} // BackintDestination
