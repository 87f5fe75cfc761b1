package com.sap.ndb.studio.tools.common.hana.nature;

/***
 * Listener that is notified when the SAP system tree changes.
 */
public interface SapSystemSimpleListener {

	/***
	 * Called whenever an element of the SAP system tree was added, deleted, updated, opened or closed.
	 */
	void sapSystemTreeChanged();
	
}
