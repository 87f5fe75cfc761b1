/*
 * Callback that a privilege row passes to report a change to its owner.
 */
package com.sap.ndb.studio.authorization.editor;

public interface IPrivilegeUpdateListener {
	
	void privilegeChanged(IPrivilegeSelector privilegeRow);

}
