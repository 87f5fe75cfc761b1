/*
 * Passes parent, schema name and filter straight to SchemaSDB, adding only the ISchemaNDB type.
 */
package com.sap.ndb.studio.catalog.internal;

import com.sap.ndb.studio.catalog.IConnectionResource;
import com.sap.ndb.studio.catalog.ISchemaNDB;

public class SchemaNDB extends SchemaSDB implements ISchemaNDB {
	public SchemaNDB(IConnectionResource parent, String schemaName, String filter) {
		super(parent, schemaName, filter);
	}
}
