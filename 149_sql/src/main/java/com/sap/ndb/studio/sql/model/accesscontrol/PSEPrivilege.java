/*
 * A flat privilege whose action may be any EMF Enumerator.
 */
package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.common.util.Enumerator;

public interface PSEPrivilege extends FlatPrivilege {

	Enumerator getAction();
	
	void setAction(Enumerator action);
	
}
