/*
 * A folder that also reports the id of the system it holds.
 */
package com.sap.ndb.studio.modeler.base.navigator.localfolder;

public interface ISAPSystemFolder extends IFolder {

	public String getSystemId();

}
