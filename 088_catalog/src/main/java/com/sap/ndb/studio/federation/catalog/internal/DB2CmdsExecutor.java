/*
 * Supplies the db2 adapter type and passes the extra adapter properties through unchanged as the
 * whole connection string, both when creating and when updating a source.
 */
package com.sap.ndb.studio.federation.catalog.internal;

import java.util.Map;

public class DB2CmdsExecutor extends GenericODBCCmdsExecutor{

	@Override
	protected String getCreateAdapterProperties(Map<String, String> properties) {
		// The pattern is just %s, so the result equals the extra properties, or an empty string
		// when none are given.
		String cnxInfoPattern = "%s"; //$NON-NLS-1$
		String extraAdapterProperties = properties.get("extraadapterproperties"); //$NON-NLS-1$
		if (extraAdapterProperties == null) {
			extraAdapterProperties = ""; //$NON-NLS-1$
		}
		return String.format(cnxInfoPattern, extraAdapterProperties);
	}

	@Override
	protected String getUpdateConnectionInfo(Map<String, String> properties) {
		return getCreateAdapterProperties(properties);
	}

	@Override
	protected String getAdapterType() {
		return "db2"; //$NON-NLS-1$
	}

}
