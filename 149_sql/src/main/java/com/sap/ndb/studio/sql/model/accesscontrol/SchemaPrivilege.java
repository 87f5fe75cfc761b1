package com.sap.ndb.studio.sql.model.accesscontrol;

import org.eclipse.emf.common.util.Enumerator;

public interface SchemaPrivilege extends FlatPrivilege {

	/**
	 * Typed as Enumerator, so a stored value need not be a SchemaAction; check before casting.
	 */
	Enumerator getAction();
	void setAction(Enumerator value);

}
